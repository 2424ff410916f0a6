/*
 * Declares movie operations for callers, one per DAO method, with get taking a primitive rank and
 * count returning a primitive int.
 */
package jweb.service;

import java.sql.SQLException;
import java.util.List;

import jweb.vo.Movie;

public interface MovieService {
	public boolean insert(Movie vo) throws SQLException;
	public boolean update(Movie vo) throws SQLException;
	public boolean delete(List<Integer> ranks) throws SQLException;
	public Movie get(int rank) throws SQLException;
	public List<Movie> list() throws SQLException;
	public int count(String column,String keyWord) throws SQLException;
}
