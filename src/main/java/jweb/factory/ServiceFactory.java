/*
 * Supplies a new MovieService on each call and hides the implementation class.
 */
package jweb.factory;

import jweb.service.MovieService;
import jweb.service.impl.MovieServiceImpl;

public class ServiceFactory {
	public static MovieService getMovieServiceInstance(){
		return new MovieServiceImpl();
	}
}
