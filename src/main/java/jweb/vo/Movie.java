/*
 * Mutable bean carrying one movie's rank, name, score, year and director, each field reached only
 * through its getter and setter.
 */
package jweb.vo;

/**
 * One row of the movie table.
 */
public class Movie {
	/**
	 * Integer fields start null, so unset numbers read back null, not zero.
	 */
	private Integer rank;
	private String name;
	private Integer score;
	private Integer year;
	private String director;

	public Integer getRank() {
		return rank;
	}
	public void setRank(Integer rank) {
		this.rank = rank;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getScore() {
		return score;
	}
	public void setScore(Integer score) {
		this.score = score;
	}
	public Integer getYear() {
		return year;
	}
	public void setYear(Integer year) {
		this.year = year;
	}
	public String getDirector() {
		return director;
	}
	public void setDirector(String director) {
		this.director = director;
	}
}
