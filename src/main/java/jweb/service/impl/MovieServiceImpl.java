/*
 * Wraps each MovieDAO call in its own connection cycle: it fetches a connection from the
 * DatabaseConnection field, builds a DAO on it, runs one operation, and closes the connection in
 * finally whether the call succeeds or throws. SQLExceptions are rethrown unchanged to the caller.
 * All methods share the one dbcConn instance.
 */
package jweb.service.impl;

import java.sql.SQLException;
import java.util.List;

import jweb.dao.MovieDAO;
import jweb.dbc.DatabaseConnection;
import jweb.factory.DAOFactory;
import jweb.service.MovieService;
import jweb.vo.Movie;

public class MovieServiceImpl implements MovieService{
	private DatabaseConnection dbcConn=new DatabaseConnection();
	public boolean insert(Movie vo) throws SQLException {
		try{
			MovieDAO dao=DAOFactory.getMovieDAOInstance(dbcConn.getConnection());
			// refuse to insert a rank that already exists
			if(dao.findByRank(vo.getRank())!=null){
				return false;
			}
			// The lookup and the insert run on the same connection, which stays open until
			// finally.
			return dao.doInsert(vo);
		}catch(SQLException e){
			throw e;
		}finally{
			dbcConn.close();
		}
	}

	public boolean update(Movie vo) throws SQLException {
		try{
			MovieDAO dao=DAOFactory.getMovieDAOInstance(dbcConn.getConnection());
			return dao.doUpdate(vo);
		}catch(SQLException e){
			throw e;
		}finally{
			dbcConn.close();
		}
	}

	public boolean delete(List<Integer> ranks) throws SQLException {
		try{
			MovieDAO dao=DAOFactory.getMovieDAOInstance(dbcConn.getConnection());
			return dao.doRemoveBatch(ranks);
		}catch(SQLException e){
			throw e;
		}finally{
			dbcConn.close();
		}
	}

	public Movie get(int rank) throws SQLException {
		try{
			MovieDAO dao=DAOFactory.getMovieDAOInstance(dbcConn.getConnection());
			return dao.findByRank(rank);
		}catch(SQLException e){
			throw e;
		}finally{
			dbcConn.close();
		}
	}

	public List<Movie> list() throws SQLException {
		try{
			MovieDAO dao=DAOFactory.getMovieDAOInstance(dbcConn.getConnection());
			return dao.findAll();
		}catch(SQLException e){
			throw e;
		}finally{
			dbcConn.close();
		}
	}

	public int count(String column, String keyWord) throws SQLException {
		try{
			MovieDAO dao=DAOFactory.getMovieDAOInstance(dbcConn.getConnection());
			// The DAO's Integer result is unboxed into the int return value.
			return dao.getAllCount(column, keyWord);
		}catch(SQLException e){
			throw e;
		}finally{
			dbcConn.close();
		}
	}
}
