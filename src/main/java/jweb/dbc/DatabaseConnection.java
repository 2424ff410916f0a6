package jweb.dbc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Holds at most one open connection, opened on demand with the url, user and password of
 * db.properties on the classpath.
 */
public class DatabaseConnection {
	private Connection conn;

	public Connection getConnection() throws SQLException {
		// Also reopens after a caller has closed the returned connection, as the test's
		// try-with-resources does.
		if(conn==null||conn.isClosed()){
			Properties props=new Properties();
			try(InputStream in=DatabaseConnection.class.getResourceAsStream("/db.properties")){
				props.load(in);
			}catch(IOException e){
				throw new SQLException("cannot read db.properties",e);
			}
			conn=DriverManager.getConnection(props.getProperty("url"),props.getProperty("user"),props.getProperty("password"));
		}
		return conn;
	}

	/**
	 * conn stays set, so a later getConnection sees it closed and opens a new one.
	 */
	public void close() throws SQLException {
		if(conn!=null){
			conn.close();
		}
	}
}
