/*
 * Pairs a season label with two lists, one of live competitions and one of historical ones. There
 * are no add methods, so callers fill the lists through the getters.
 */
package pl.sytatec.truefootball2.Objects;

import java.util.ArrayList;

/**
 * The competitions of one season, "2015" or "2015/2016", for the history screen.
 */
public class Season {
	String year;
	/**
	 * Both lists start empty and the getters return these same objects, so additions made through
	 * them land here.
	 */
	ArrayList<Competition> competitions = new ArrayList<Competition>();
	ArrayList<HistoricalCompetition> historicalCompetitions = new ArrayList<HistoricalCompetition>();

	public Season(String year) {
		this.year = year;
	}

	public String getYear() {
		return year;
	}

	public ArrayList<Competition> getCompetitions() {
		return competitions;
	}

	public ArrayList<HistoricalCompetition> getHistoricalCompetitions() {
		return historicalCompetitions;
	}
}
