/*
 * Checks the movie service from ServiceFactory end to end against a real movie table, plus the
 * printed output of TestInsert.main. Each test starts with the table emptied and seeds its own
 * rows through store, so results depend only on what that test writes.
 */
package jweb.service;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import jweb.dbc.DatabaseConnection;
import jweb.factory.ServiceFactory;
import jweb.test.TestInsert;
import jweb.vo.Movie;

/**
 * Runs against the jweb_test database of src/test/resources/db.properties, each test from an
 * empty movie table.
 */
public class MovieServiceTest {
	private MovieService service=ServiceFactory.getMovieServiceInstance();

	@Before
	public void emptyTable() throws Exception {
		DatabaseConnection dbc=new DatabaseConnection();
		try(Connection conn=dbc.getConnection()){
			conn.createStatement().executeUpdate("delete from movie");
		}
	}

	/**
	 * The assertTrue stops a test if its seed insert is refused; the fixed score, year and
	 * director are what the get test checks.
	 */
	private Movie store(int rank,String name) throws Exception {
		Movie m=new Movie();
		m.setRank(rank);
		m.setName(name);
		m.setScore(90);
		m.setYear(2000);
		m.setDirector("导演");
		assertTrue(service.insert(m));
		return m;
	}

	@Test
	public void insertRefusesAnExistingRank() throws Exception {
		Movie m=store(1,"first");
		m.setName("second");
		// Reusing rank 1 must be refused without overwriting, so the stored name stays first.
		assertFalse(service.insert(m));
		assertEquals("first",service.get(1).getName());
	}

	@Test
	public void getReturnsTheStoredFieldsOrNull() throws Exception {
		store(10,"机器人总动员");
		Movie got=service.get(10);
		assertEquals(Integer.valueOf(10),got.getRank());
		assertEquals("机器人总动员",got.getName());
		assertEquals(Integer.valueOf(90),got.getScore());
		assertEquals(Integer.valueOf(2000),got.getYear());
		assertEquals("导演",got.getDirector());
		assertNull(service.get(11));
	}

	@Test
	public void updateChangesTheRowOfItsRank() throws Exception {
		Movie m=store(1,"old");
		m.setName("new");
		m.setScore(70);
		m.setYear(1999);
		m.setDirector("someone");
		assertTrue(service.update(m));
		Movie got=service.get(1);
		assertEquals("new",got.getName());
		assertEquals(Integer.valueOf(70),got.getScore());
		assertEquals(Integer.valueOf(1999),got.getYear());
		assertEquals("someone",got.getDirector());
		// No row has rank 2, so update must report false rather than insert one.
		m.setRank(2);
		assertFalse(service.update(m));
	}

	@Test
	public void listReturnsEveryMovie() throws Exception {
		store(1,"a");
		store(2,"b");
		List<Movie> all=service.list();
		assertEquals(2,all.size());
		assertEquals("a",all.get(0).getName());
		assertEquals("b",all.get(1).getName());
	}

	@Test
	public void countMatchesTheKeyword() throws Exception {
		store(1,"alien");
		store(2,"bee");
		// An empty keyword matches both rows and li only alien, so count matches substrings of the
		// named column.
		assertEquals(2,service.count("name",""));
		assertEquals(0,service.count("name","zz"));
		assertEquals(1,service.count("name","li"));
	}

	@Test
	public void deleteRemovesTheListedRanks() throws Exception {
		store(1,"a");
		store(2,"b");
		store(3,"c");
		assertFalse(service.delete(Collections.<Integer>emptyList()));
		assertEquals(3,service.list().size());
		assertTrue(service.delete(Arrays.asList(1,2)));
		assertNull(service.get(1));
		assertNull(service.get(2));
		// Rank 4 is absent so the call reports false, yet rank 3 is still expected to be gone.
		assertFalse(service.delete(Arrays.asList(3,4)));
		assertTrue(service.list().isEmpty());
	}

	@Test
	public void testInsertPrintsTrueThenFalse() throws Exception {
		PrintStream out=System.out;
		ByteArrayOutputStream buf=new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf,true,"UTF-8"));
		try{
			// The second run's insert must be refused, so it prints false after the first run's
			// true.
			TestInsert.main(new String[0]);
			TestInsert.main(new String[0]);
		}finally{
			System.setOut(out);
		}
		// Carriage returns are dropped so the check holds with either \n or \r\n line endings.
		assertEquals("true\nfalse\n",buf.toString("UTF-8").replace("\r",""));
	}
}
