/*
 * Runs SQL against a movie table over a connection handed in at construction, and maps each row's
 * five columns to and from Movie objects. Every method prepares its statement into the shared
 * field prepare and replaces the previous one, so calls on one instance should not overlap.
 */
package jweb.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jweb.dao.MovieDAO;
import jweb.vo.Movie;

public class MovieDAOImpl implements MovieDAO{
	private Connection conn;
	private PreparedStatement prepare;
	
	public MovieDAOImpl (Connection conn){
		this.conn=conn;
	}
	
	public boolean doInsert(Movie vo) throws SQLException {
		// Values bind by position, so the table's columns must be in the order rank, name, score,
		// year, director.
		String sql="Insert into Movie values(?,?,?,?,?)";
		prepare=conn.prepareStatement(sql);
		prepare.setInt(1,vo.getRank());
		prepare.setString(2,vo.getName());
		prepare.setInt(3,vo.getScore());
		prepare.setInt(4,vo.getYear());
		prepare.setString(5,vo.getDirector());
		if(prepare.executeUpdate()>0){
			return true;
		}
		return false;
	}

	public boolean doUpdate(Movie vo) throws SQLException {
		// Rank fills both the SET and the WHERE slots, so the row keyed by vo's rank is rewritten
		// and keeps its rank; a rank with no row gives false.
		String sql="Update movie set rank=?,name=?,score=?,year=?,director=? where rank=?";
		prepare=conn.prepareStatement(sql);
		prepare.setInt(1,vo.getRank());
		prepare.setString(2,vo.getName());
		prepare.setInt(3,vo.getScore());
		prepare.setInt(4,vo.getYear());
		prepare.setString(5,vo.getDirector());
		prepare.setInt(6, vo.getRank());
		if(prepare.executeUpdate()>0){
			return true;
		}
		return false;
	}

	public boolean doRemoveBatch(List<Integer> ranks) throws SQLException {
		// A null or empty list returns false without touching the database.
		if(ranks!=null&&ranks.size()!=0){
			StringBuffer buff=new StringBuffer();
			buff.append("Delete from movie where rank in (");
			Iterator<Integer> iter=ranks.iterator();
			while(iter.hasNext()){
				// For ranks [3, 5] the text becomes "Delete from movie where rank in (3,5," before
				// the trailing comma is dropped.
				buff.append(iter.next()+",");
			}
			// drop the trailing comma
			buff.delete(buff.length()-1, buff.length());
			buff.append(")");
			prepare=conn.prepareStatement(buff.toString());
			// True only when the deleted row count equals the list size, so a duplicate such as
			// [3, 3] or a missing rank yields false even if some rows were deleted.
			if(prepare.executeUpdate()==ranks.size()){
				return true;
			}
		}
		return false;
	}

	public Movie findByRank(Integer rank) throws SQLException {
		Movie vo=null;
		String sql="select rank,name,score,year,director from movie where rank=?";
		prepare=conn.prepareStatement(sql);
		prepare.setInt(1, rank);
		ResultSet result=prepare.executeQuery();
		// Only the first matching row is read; with none, null is returned.
		if(result.next()){
			vo=new Movie();
			vo.setRank(result.getInt(1));
			vo.setName(result.getString(2));
			vo.setScore(result.getInt(3));
			vo.setYear(result.getInt(4));
			vo.setDirector(result.getString(5));
		}
		return vo;
	}

	public List<Movie> findAll() throws SQLException {
		List<Movie> lis=new ArrayList<Movie>();
		String sql="select rank,name,score,year,director from movie";
		prepare=conn.prepareStatement(sql);
		ResultSet result=prepare.executeQuery();
		while(result.next()){
			Movie vo=new Movie();
			vo.setRank(result.getInt(1));
			vo.setName(result.getString(2));
			vo.setScore(result.getInt(3));
			vo.setYear(result.getInt(4));
			vo.setDirector(result.getString(5));
			lis.add(vo);
		}
		return lis;
	}

	public Integer getAllCount(String column, String keyWord)
			throws SQLException {
		// The column name is quoted as an identifier, since a parameter would bind it as text.
		String sql="select count(rank) from movie where `"+column.replace("`","``")+"` like ?";
		prepare=conn.prepareStatement(sql);
		// The keyword is wrapped in % for a substring match: column name and keyword ab give name
		// like '%ab%'.
		prepare.setString(1, "%"+keyWord+"%");
		ResultSet result=prepare.executeQuery();
		if(result.next()){
			return result.getInt(1);
		}
		return null;
	}
}
