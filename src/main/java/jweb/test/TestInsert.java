/*
 * Builds a sample Movie with rank 10 and inserts it through the service, printing true on success
 * or false if rank 10 already exists.
 */
package jweb.test;

import java.sql.SQLException;

import jweb.factory.ServiceFactory;
import jweb.vo.Movie;

public class TestInsert {
	public static void main(String[] args) {
		Movie m=new Movie();
		m.setRank(10);
		m.setName("机器人总动员");
		m.setScore(93);
		m.setYear(2008);
		m.setDirector("安德鲁 斯坦顿");
		try {
			System.out.println(ServiceFactory.getMovieServiceInstance().insert(m));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
