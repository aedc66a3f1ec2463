/*
 * Records the chosen team's result in one finished competition: its id, a season label, a
 * five-number record and whether the team won it. The label comes from the years of the first and
 * last fixture weeks, with two rules that stretch it one year further. Sibling objects supply
 * every value at construction, so this record does not follow later changes to the competition.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

import pl.sytatec.truefootball2.Enums.CompetitionType;

public class HistoricalCompetition implements Serializable {
	String id;
	String season;
	/**
	 * Holds wins, draws, losses, goals scored and goals lost, in that order.
	 */
	int[] playerRecord;
	boolean won;

	public HistoricalCompetition() {
		super();
	}

	public HistoricalCompetition(Competition competition, Team chosenTeam,
			UserData ud) {
		super();
		this.id = competition.getCompetitionInfo().getId();
		// Needs at least one fixture week, otherwise get(0) throws.
		int startingYear = competition.getFixtures().getWeeks().get(0)
				.getYear();
		int endingYear = competition.getFixtures()
				.getWeeks()
				.get(competition.getFixtures().getWeeks().size() - 1).getYear();
		// Weeks all in 2014 give "2014", and weeks running from 2013 into 2014 give "2013/2014".
		this.season = startingYear == endingYear ? startingYear + ""
				: startingYear + "/" + endingYear;
		// Begin dates are compared as exact strings. For a playoff whose country begins on neither
		// listed date, the end year is pushed one further: "2014" becomes "2014/2015" and
		// "2013/2014" becomes "2013/2015".
		if ((competition.getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF)
				&& !chosenTeam.getCountry().getBeginDate()
						.equals("2013.01.01")
				&& !chosenTeam.getCountry().getBeginDate()
						.equals("2014.01.01")) {
			season = startingYear + "/" + (endingYear + 1);
		}
		// For any of these ids the same one-year extension applies whatever the competition type.
		// If both rules match, the result is the same.
		if (competition.getCompetitionInfo().getId().equals("ARG_1_1")
				|| competition.getCompetitionInfo().getId()
						.equals("ARG_1_2")
				|| competition.getCompetitionInfo().getId()
						.equals("ARG_PLAYOFF1")
				|| competition.getCompetitionInfo().getId()
						.equals("MEX_1_1")
				|| competition.getCompetitionInfo().getId()
						.equals("MEX_1_2")
				|| competition.getCompetitionInfo().getId()
						.equals("CRC_1_1")
				|| competition.getCompetitionInfo().getId()
						.equals("CRC_1_2")
				|| competition.getCompetitionInfo().getId()
						.equals("CRC_PLAYOFF1")
				|| competition.getCompetitionInfo().getId()
						.equals("CRC_PLAYOFF2")
				|| competition.getCompetitionInfo().getId()
						.equals("HON_1_1")
				|| competition.getCompetitionInfo().getId()
						.equals("HON_1_2")
				|| competition.getCompetitionInfo().getId()
						.equals("HON_PLAYOFF1")
				|| competition.getCompetitionInfo().getId()
						.equals("HON_PLAYOFF2")
				|| competition.getCompetitionInfo().getId()
						.equals("CHI_1_1")
				|| competition.getCompetitionInfo().getId()
						.equals("CHI_1_2")
				|| competition.getCompetitionInfo().getId()
						.equals("URU_1_1")
				|| competition.getCompetitionInfo().getId()
						.equals("URU_1_2")
				|| competition.getCompetitionInfo().getId()
						.equals("MEX_PLAYOFF1")
				|| competition.getCompetitionInfo().getId()
						.equals("MEX_PLAYOFF2")
				|| competition.getCompetitionInfo().getId()
						.equals("SCO_1A")
				|| competition.getCompetitionInfo().getId()
						.equals("SCO_1B")
				|| competition.getCompetitionInfo().getId()
						.equals("BUL_1A")
				|| competition.getCompetitionInfo().getId()
						.equals("BUL_1B")
				|| competition.getCompetitionInfo().getId()
						.equals("POL_1A")
				|| competition.getCompetitionInfo().getId()
						.equals("POL_1B")
				|| competition.getCompetitionInfo().getId()
						.equals("CYP_1A")
				|| competition.getCompetitionInfo().getId()
						.equals("CYP_1B")
				|| competition.getCompetitionInfo().getId()
						.equals("ISR_1A")
				|| competition.getCompetitionInfo().getId()
						.equals("ISR_1B")) {
			season = startingYear + "/" + (endingYear + 1);
		}
		this.playerRecord = new int[5];
		playerRecord[0] = competition.getTeamWins(chosenTeam);
		playerRecord[1] = competition.getTeamDraws(chosenTeam);
		playerRecord[2] = competition.getTeamLosses(chosenTeam);
		playerRecord[3] = competition.getTeamGoalsScored(chosenTeam);
		playerRecord[4] = competition.getTeamGoalsLost(chosenTeam);
		// won is set only for competitions flagged as one of the four winner kinds; for all others
		// it stays false.
		if (competition.getCompetitionInfo().isChampionCompetition()
				|| competition.getCompetitionInfo()
						.isChampionsCupWinnerCompetition()
				|| competition.getCompetitionInfo().isCupWinnerCompetition()
				|| competition.getCompetitionInfo()
						.isFederationCupWinnerCompetition()) {
			// Compares the first team in the final order by reference with the user data's chosen
			// team, not with the chosenTeam argument.
			if (competition.getOrder(ud).get(0) == ud.getChosenTeam()) {
				won = true;
			}
		}
	}

	/**
	 * Leaves won false, so callers who need it must call setWon.
	 */
	public HistoricalCompetition(String id, String season, int[] playerRecord) {
		super();
		this.id = id;
		this.season = season;
		this.playerRecord = playerRecord;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSeason() {
		return season;
	}

	public void setSeason(String season) {
		this.season = season;
	}

	public int[] getPlayerRecord() {
		return playerRecord;
	}

	public void setPlayerRecord(int[] playerRecord) {
		this.playerRecord = playerRecord;
	}

	public boolean isWon() {
		return won;
	}

	public void setWon(boolean won) {
		this.won = won;
	}

}
