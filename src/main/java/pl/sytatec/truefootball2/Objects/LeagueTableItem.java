/*
 * Holds one team's row of a standings table: the name and country code are fixed when the row is
 * built, and five counters (wins, draws, losses, goals scored, goals lost) are written one by one
 * through their setters. Points and goal difference are not stored, so whoever reads a row works
 * them out from these counters.
 */
package pl.sytatec.truefootball2.Objects;

/**
 * One row of a table. The no-arg constructor gives the blank header row.
 */
public class LeagueTableItem {
	String teamName;
	/**
	 * Country code of the team.
	 */
	String flag;
	/**
	 * All five counters start at zero, so a row whose setters were never called shows an empty
	 * record.
	 */
	int wins, draws, losses, goalsScored, goalsLost;

	public LeagueTableItem() {
	}

	public LeagueTableItem(String teamName, String flag) {
		this.teamName = teamName;
		this.flag = flag;
	}

	public String getTeamName() {
		return teamName;
	}

	public String getFlag() {
		return flag;
	}

	public int getWins() {
		return wins;
	}

	public void setWins(int wins) {
		this.wins = wins;
	}

	public int getDraws() {
		return draws;
	}

	public void setDraws(int draws) {
		this.draws = draws;
	}

	public int getLosses() {
		return losses;
	}

	public void setLosses(int losses) {
		this.losses = losses;
	}

	public int getGoalsScored() {
		return goalsScored;
	}

	public void setGoalsScored(int goalsScored) {
		this.goalsScored = goalsScored;
	}

	public int getGoalsLost() {
		return goalsLost;
	}

	public void setGoalsLost(int goalsLost) {
		this.goalsLost = goalsLost;
	}
}
