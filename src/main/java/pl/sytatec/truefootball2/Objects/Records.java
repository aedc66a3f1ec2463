/*
 * Holds the game's all-time records. These are the matches with the biggest win, loss, goal total
 * and attendance, and the players leading in appearances, goals and cards. It also keeps four
 * running counts and historical tables of player stats and competitions. It has no logic of its
 * own, and every value changes only through its setters or the lists its getters return.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;

//contains football records within game
public class Records implements Serializable {

	Match highestWin;
	Match highestLoss;
	Match mostGoals;
	Player mostApps;
	Player topScorer;
	Player mostYellowCards;
	Player mostRedCards;
	Match biggestAttendance;

	/**
	 * The counters start at zero and change only through their setters; nothing in this class
	 * links them to the player records above.
	 */
	int apps = 0;
	int goals = 0;
	int yellowCards = 0;
	int redCards = 0;

	/**
	 * Each list starts empty, so getters return a usable list until a setter replaces it. Getters
	 * hand back the live list, so adding to it changes the records in place.
	 */
	ArrayList<PlayerStatsTableItem> historicalScorers = new ArrayList<PlayerStatsTableItem>();
	ArrayList<PlayerStatsTableItem> historicalApps = new ArrayList<PlayerStatsTableItem>();
	ArrayList<PlayerStatsTableItem> historicalYellowCards = new ArrayList<PlayerStatsTableItem>();
	ArrayList<PlayerStatsTableItem> historicalRedCards = new ArrayList<PlayerStatsTableItem>();

	ArrayList<HistoricalCompetition> historicalCompetitions = new ArrayList<HistoricalCompetition>();
	
	/**
	 * Package-private, so only code in this package can create a Records. Each field keeps its
	 * default or initial value.
	 */
	Records(){};
	
	public Match getHighestWin() {
		return highestWin;
	}

	public void setHighestWin(Match highestWin) {
		this.highestWin = highestWin;
	}

	public Match getHighestLoss() {
		return highestLoss;
	}

	public void setHighestLoss(Match highestLoss) {
		this.highestLoss = highestLoss;
	}

	public Match getMostGoals() {
		return mostGoals;
	}

	public void setMostGoals(Match mostGoals) {
		this.mostGoals = mostGoals;
	}

	public Player getMostApps() {
		return mostApps;
	}

	public void setMostApps(Player mostApps) {
		this.mostApps = mostApps;
	}

	public Player getTopScorer() {
		return topScorer;
	}

	public void setTopScorer(Player topScorer) {
		this.topScorer = topScorer;
	}

	public Player getMostYellowCards() {
		return mostYellowCards;
	}

	public void setMostYellowCards(Player mostYellowCards) {
		this.mostYellowCards = mostYellowCards;
	}

	public Player getMostRedCards() {
		return mostRedCards;
	}

	public void setMostRedCards(Player mostRedCards) {
		this.mostRedCards = mostRedCards;
	}

	public Match getBiggestAttendance() {
		return biggestAttendance;
	}

	public void setBiggestAttendance(Match biggestAttendance) {
		this.biggestAttendance = biggestAttendance;
	}

	public int getApps() {
		return apps;
	}

	public void setApps(int apps) {
		this.apps = apps;
	}

	public int getGoals() {
		return goals;
	}

	public void setGoals(int goals) {
		this.goals = goals;
	}

	public int getYellowCards() {
		return yellowCards;
	}

	public void setYellowCards(int yellowCards) {
		this.yellowCards = yellowCards;
	}

	public int getRedCards() {
		return redCards;
	}

	public void setRedCards(int redCards) {
		this.redCards = redCards;
	}

	public ArrayList<PlayerStatsTableItem> getHistoricalScorers() {
		return historicalScorers;
	}

	/**
	 * Setters replace the whole list reference, dropping the previous list rather than merging its
	 * entries.
	 */
	public void setHistoricalScorers(
			ArrayList<PlayerStatsTableItem> historicalScorers) {
		this.historicalScorers = historicalScorers;
	}

	public ArrayList<PlayerStatsTableItem> getHistoricalApps() {
		return historicalApps;
	}

	public void setHistoricalApps(ArrayList<PlayerStatsTableItem> historicalApps) {
		this.historicalApps = historicalApps;
	}

	public ArrayList<PlayerStatsTableItem> getHistoricalYellowCards() {
		return historicalYellowCards;
	}

	public void setHistoricalYellowCards(
			ArrayList<PlayerStatsTableItem> historicalYellowCards) {
		this.historicalYellowCards = historicalYellowCards;
	}

	public ArrayList<PlayerStatsTableItem> getHistoricalRedCards() {
		return historicalRedCards;
	}

	public void setHistoricalRedCards(
			ArrayList<PlayerStatsTableItem> historicalRedCards) {
		this.historicalRedCards = historicalRedCards;
	}

	public ArrayList<HistoricalCompetition> getHistoricalCompetitions() {
		return historicalCompetitions;
	}

	public void setHistoricalCompetitions(ArrayList<HistoricalCompetition> historicalCompetitions) {
		this.historicalCompetitions = historicalCompetitions;
	}

}
