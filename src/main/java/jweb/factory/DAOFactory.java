/*
 * Gives callers a MovieDAO built on their connection and hides the implementation class.
 */
package jweb.factory;

import java.sql.Connection;

import jweb.dao.MovieDAO;
import jweb.dao.impl.MovieDAOImpl;

public class DAOFactory {
	public static MovieDAO getMovieDAOInstance(Connection conn){
		return new MovieDAOImpl(conn);
	}
}
