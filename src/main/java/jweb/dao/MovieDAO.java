/*
 * Declares the data operations on movie records keyed by rank: insert, update, batch delete,
 * single and full lookups, and a keyword match count.
 */
package jweb.dao;

import java.sql.SQLException;
import java.util.List;

import jweb.vo.Movie;

public interface MovieDAO {
	public boolean doInsert(Movie vo) throws SQLException;
	public boolean doUpdate(Movie vo) throws SQLException;
	public boolean doRemoveBatch(List<Integer> ranks) throws SQLException;
	public Movie findByRank(Integer rank) throws SQLException;
	public List<Movie> findAll() throws SQLException;
	public Integer getAllCount(String column, String keyWord) throws SQLException;
}
