/*
 * Holds one fixture between two teams in a competition and decides its result. simulateMatch draws
 * a scoreline from weighted tables driven by the gap in the teams' match skill. It then feeds
 * appearances, goals and cards into the competition's stats and, when isExtraTime holds, settles a
 * shootout by coin flip. homeTeamAdvanced, awayTeamAdvanced, isExtraTime and isNeutralGround each
 * find the week in the competition's fixtures whose list holds this very object and read its table
 * type. For a second leg they pair this match with the match at the same list position in the
 * previous week.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.MatchHelper;
import pl.sytatec.truefootball2.MatchEvents.MatchEvent;

public class Match implements Serializable {

	boolean awayTeamWonByPenalties, awayTeamWonInExtraTime;
	/**
	 * Stays null until setAttendance is called.
	 */
	int[] attendance = null;

	static final long serialVersionUID = -7142870232301680883L;
	/**
	 * -1 marks a match with no score yet; homeTeamAdvanced and awayTeamAdvanced return false while
	 * homeGoals is still -1. Counts are bytes, so values above 127 would wrap.
	 */
	byte homeGoals = -1, awayGoals = -1;
	Competition competition;
	Team homeTeam, awayTeam;
	boolean homeTeamWonByPenalties, homeTeamWonInExtraTime;

	String date;

	public Match() {
	}

	public Match(Team homeTeam, Team awayTeam, String date,
			Competition competition) {
		this.competition = competition;
		this.homeTeam = homeTeam;
		this.awayTeam = awayTeam;
		this.date = date;
	}

	/**
	 * Returns true only when the week holding this match is a knockout type and the home side
	 * comes out ahead. A level single match or replay gives false, and the penalty flags are not
	 * consulted here.
	 */
	public boolean homeTeamAdvanced() {
		if (getCompetition() != null) {
			if (homeGoals != -1) {
				for (int i = 0; i < getCompetition().getFixtures().getWeeks()
						.size(); i++) {
					Week w = getCompetition().getFixtures().getWeeks().get(i);
					if (w.getMatches().contains(this)) {
						if (w.getTableType() == TableType.KO_ONE_MATCH) {
							if (getHomeGoals() > getAwayGoals()) {
								return true;
							} else {
								return false;
							}
						} else if (w.getTableType() == TableType.KO_SECOND_LEG) {
							// Aggregate check: this match's home goals plus the earlier match's
							// away goals, against this match's away goals plus the earlier match's
							// home goals. For example, a 2:1 here after a 1:2 before gives 2+2
							// against 1+1, so true. get(i - 1) needs a week before the second leg
							// with a match at the same position.
							if (getHomeGoals()
									+ getCompetition()
											.getFixtures()
											.getWeeks()
											.get(i - 1)
											.getMatches()
											.get(w.getMatches().indexOf(this))
											.getAwayGoals() > getAwayGoals()
									+ getCompetition()
											.getFixtures()
											.getWeeks()
											.get(i - 1)
											.getMatches()
											.get(w.getMatches().indexOf(this))
											.getHomeGoals()) {
								return true;
							} else if (getHomeGoals()
									+ getCompetition()
											.getFixtures()
											.getWeeks()
											.get(i - 1)
											.getMatches()
											.get(w.getMatches().indexOf(this))
											.getAwayGoals() == getAwayGoals()
									+ getCompetition()
											.getFixtures()
											.getWeeks()
											.get(i - 1)
											.getMatches()
											.get(w.getMatches().indexOf(this))
											.getHomeGoals()) {
								// On a level aggregate the earlier match's away goals are compared
								// with this match's away goals, and the home side goes through
								// only when the earlier figure is larger. For example, 1:1 before
								// and 0:0 here gives 1 against 0, so true.
								if (getCompetition()
										.getFixtures()
										.getWeeks()
										.get(i - 1)
										.getMatches()
										.get(w.getMatches().indexOf(this))
										.getAwayGoals() > getAwayGoals()) {
									return true;
								} else {
									return false;
								}
							} else {
								return false;
							}
						} else if (w.getTableType() == TableType.KO_ONE_MATCH_REPLAY) {
							if (getHomeGoals() > getAwayGoals()) {
								return true;
							} else {
								return false;
							}
						} else {
							return false;
						}
					}

				}
			}
		}
		return false;
	}

	/**
	 * Mirrors homeTeamAdvanced with each comparison reversed. Both return false when the tie-break
	 * is also level, e.g. 1:1 in both matches.
	 */
	public boolean awayTeamAdvanced() {
		if (getCompetition() != null) {
			if (homeGoals != -1) {
				for (int i = 0; i < getCompetition().getFixtures().getWeeks()
						.size(); i++) {
					Week w = getCompetition().getFixtures().getWeeks().get(i);
					if (w.getMatches().contains(this)) {
						if (w.getTableType() == TableType.KO_ONE_MATCH) {
							if (getHomeGoals() < getAwayGoals()) {
								return true;
							} else {
								return false;
							}
						} else if (w.getTableType() == TableType.KO_SECOND_LEG) {
							if (getHomeGoals()
									+ getCompetition()
											.getFixtures()
											.getWeeks()
											.get(i - 1)
											.getMatches()
											.get(w.getMatches().indexOf(this))
											.getAwayGoals() < getAwayGoals()
									+ getCompetition()
											.getFixtures()
											.getWeeks()
											.get(i - 1)
											.getMatches()
											.get(w.getMatches().indexOf(this))
											.getHomeGoals()) {
								return true;
							} else if (getHomeGoals()
									+ getCompetition()
											.getFixtures()
											.getWeeks()
											.get(i - 1)
											.getMatches()
											.get(w.getMatches().indexOf(this))
											.getAwayGoals() == getAwayGoals()
									+ getCompetition()
											.getFixtures()
											.getWeeks()
											.get(i - 1)
											.getMatches()
											.get(w.getMatches().indexOf(this))
											.getHomeGoals()) {
								if (getCompetition()
										.getFixtures()
										.getWeeks()
										.get(i - 1)
										.getMatches()
										.get(w.getMatches().indexOf(this))
										.getAwayGoals() < getAwayGoals()) {
									return true;
								} else {
									return false;
								}
							} else {
								return false;
							}
						} else if (w.getTableType() == TableType.KO_ONE_MATCH_REPLAY) {
							if (getAwayGoals() > getHomeGoals()) {
								return true;
							} else {
								return false;
							}
						} else {
							return false;
						}
					}

				}
			}
		}
		return false;
	}

	/**
	 * True for a level single-match knockout, or for a second leg where the aggregate is level and
	 * the earlier match's away goals equal this match's, which is the case both advancement checks
	 * leave undecided. Replay weeks, other table types and a match in no week give false.
	 */
	public boolean isExtraTime() {
		if (getCompetition() != null) {
			for (int i = 0; i < getCompetition().getFixtures().getWeeks()
					.size(); i++) {
				Week w = getCompetition().getFixtures().getWeeks().get(i);
				if (w.getMatches().contains(this)) {
					if (w.getTableType() == TableType.KO_ONE_MATCH) {
						if (getHomeGoals() == getAwayGoals()) {
							return true;
						}
					} else if (w.getTableType() == TableType.KO_SECOND_LEG) {
						if (getHomeGoals()
								+ getCompetition()
										.getFixtures()
										.getWeeks()
										.get(i - 1)
										.getMatches()
										.get(w.getMatches().indexOf(this))
										.getAwayGoals() == getAwayGoals()
								+ getCompetition()
										.getFixtures()
										.getWeeks()
										.get(i - 1)
										.getMatches()
										.get(w.getMatches().indexOf(this))
										.getHomeGoals()) {
							if (getCompetition()
									.getFixtures()
									.getWeeks()
									.get(i - 1)
									.getMatches()
									.get(w.getMatches().indexOf(this))
									.getAwayGoals() == getAwayGoals()) {
								return true;
							}
						}
					}
					// Reached for any other table type or an unlevel result, so the search stops
					// at the first week holding this match.
					return false;
				}

			}
		}
		return false;
	}

	/**
	 * Extra time and a shootout share one condition, so simulateMatch settles every such tie
	 * through the penalty flags.
	 */
	public boolean arePenalties() {
		return isExtraTime();
	}

	/**
	 * Uses the flag of the first week whose list holds this object; a match in no week returns
	 * false, so simulateMatch applies home advantage.
	 */
	public boolean isNeutralGround() {
		if (getCompetition() != null) {
			for (int i = 0; i < getCompetition().getFixtures().getWeeks()
					.size(); i++) {
				Week w = getCompetition().getFixtures().getWeeks().get(i);
				if (w.getMatches().contains(this)) {
					return w.isNeutralGround();
				}

			}
		}

		return false;
	}

	/**
	 * Needs homeTeam, awayTeam and competition set, since they are used without null checks. The
	 * shootout check must come after the score is drawn, because isExtraTime reads the goals just
	 * set. An unseeded Random makes each call differ.
	 */
	public void simulateMatch(UserData ud) {
		ArrayList<Player> startingLineup = homeTeam.getStartingLineup();
		for (Player p : startingLineup) {
			// Each starter is recorded with a null event type and a count of one before any goal
			// is drawn.
			getCompetition().addToStats(p, null, 1, ud);
		}
		for (Player p : awayTeam.getStartingLineup()) {
			getCompetition().addToStats(p, null, 1, ud);
		}
		// Any earlier score is discarded before the draw.
		homeGoals = 0;
		awayGoals = 0;
		float homeSkill = MatchHelper.getMatchSkill(homeTeam);
		float awaySkill = MatchHelper.getMatchSkill(awayTeam);
		// Away from neutral ground the home skill rises by 5% and the away skill falls by 5%, so
		// 80 and 80 become 84 and 76, a diff of 8.
		if (!isNeutralGround()) {
			homeSkill *= 1.05;
			awaySkill *= 0.95;
		}
		Random random = new Random();

		// Scanned from largest to smallest, so the first threshold below diff picks the band row:
		// a diff of 27 fails 50, 40 and 30 and takes row 3.
		int[] diffThresholds = { 50, 40, 30, 20, 10, 0 };

		// Each row sums to 50, matching random.nextInt(50), so a table index is always found.
		// Index 6 has weight 0 in every row and is never reached.
		int[] bandWeights1 = { 12, 29, 7, 1, 1, 0, 0 };
		int[] bandWeights2 = { 6, 29, 12, 2, 1, 0, 0 };
		int[] bandWeights3 = { 4, 18, 21, 5, 2, 0, 0 };
		int[] bandWeights4 = { 2, 10, 25, 9, 4, 0, 0 };
		int[] bandWeights5 = { 0, 4, 26, 12, 8, 0, 0 };
		int[] bandWeights6 = { 0, 4, 13, 16, 13, 4, 0 };

		int[][] bandWeights = { bandWeights1, bandWeights2, bandWeights3,
				bandWeights4, bandWeights5, bandWeights6 };

		// Each totals array sums to 100, matching random.nextInt(100), so a score position is
		// always picked; the home and away arrays give the goals at that position.
		int[] wTotals = { 59, 20, 7, 6, 2, 3, 1, 2 };
		int[] wHome = { 5, 6, 6, 7, 7, 8, 8, 9 };
		int[] wAway  = { 0, 0, 1, 0, 1, 0, 1, 0 };

		int[] xTotals = { 47, 30, 14, 5, 3, 1 };
		int[] xHome = { 3, 4, 4, 5, 5, 6 };
		int[] xAway  = { 0, 0, 1, 1, 2, 2 };
		
		int[] yTotals = { 32, 27, 21, 8, 6, 4, 1, 1 };
		int[] yHome = { 1, 2, 2, 3, 3, 4, 4, 5 };
		int[] yAway   = { 0, 0, 1, 1, 2, 2, 3, 3};
		
		int[] zTotals = { 41, 35, 17, 6, 1 };
		int[] zHome = { 1, 0, 2, 3, 4 };
		int[] zAway   = { 1, 0, 2, 3, 4 };   
		
		
		// The seven table indexes run w, x, y, z, y, x, w. Indexes 4 to 6 swap the home and away
		// columns, so there the larger count goes to the side with less skill.
		int[][] totalsByIndex = { wTotals, xTotals, yTotals, zTotals, yTotals, xTotals, wTotals };
		int[][] homeByIndex = { wHome, xHome, yHome, zHome, yAway, xAway, wAway };
		int[][] awayByIndex = { wAway, xAway, yAway, zAway, yHome, xHome, wHome };
		
		// Skills are truncated before subtracting: 70.9 against 70.1 gives diff 0, no band, and a
		// 0:0 result.
		int diff = Math.abs((int)homeSkill - (int)awaySkill);
		
		int i = 0;
		
		// Pick a skill band, then a score table within it, then a score; no band means 0:0
		for (i = 0; i < 6; i++){
			if (diff > diffThresholds[i]){
				// With diff 27, m = 15 walks row 3's running totals 2, 12, 37 and stops at table 2
				// (y). Then m = 40 walks 32, 59 and stops at position 1, giving 2 goals to the
				// stronger side and 0 to the other.
				int m = random.nextInt(50);
				int bandTotal = 0;
				for (int j = 0; j < 7; j++){
					bandTotal = bandTotal + bandWeights[i][j];
					if (bandTotal > m){
						m = random.nextInt(100);
						int scoreTotal = 0;
						for (int h = 0; h < totalsByIndex[j].length; h++){
							scoreTotal = scoreTotal+totalsByIndex[j][h];
							if (scoreTotal > m){
								// The tables are read from the stronger side's view; when
								// homeSkill is not greater, the away team takes the home column.
								if (homeSkill > awaySkill){
									homeGoals = (byte) homeByIndex[j][h];
									awayGoals = (byte) awayByIndex[j][h];
								}else{
									homeGoals = (byte) awayByIndex[j][h];
									awayGoals = (byte) homeByIndex[j][h];	
								}
								break;
							}
						}
						break;
					}
				}
				break;
			}
		}

		// Goals and cards go to the competition stats
		MatchEvent me = new MatchEvent();

		// One scorer is drawn per goal, so the same player can be credited several times.
		for (i = 0; i < homeGoals; i++) {
			Player scorer;
			scorer = me.getGoalScorer(homeTeam);
			getCompetition().addToStats(scorer, EventType.GOAL, 1, ud);
		}

		for (i = 0; i < awayGoals; i++) {
			Player scorer;
			scorer = me.getGoalScorer(awayTeam);
			getCompetition().addToStats(scorer, EventType.GOAL, 1, ud);
		}

		// Each team gets six tries, each landing with chance 89 in 400 (m runs 1 to 400 and must
		// be below 90). A player drawn twice is kept once, so each carded player gets a single
		// outcome below.
		ArrayList<Player> cards = new ArrayList<Player>();
		for (i = 0; i < 6; i++) {
			int m = random.nextInt(400) + 1;
			if (m < 90) {
				Player pl1 = me.getRandomPlayer(homeTeam);
				if (!cards.contains(pl1)) {
					cards.add(pl1);
				}
			}
		}

		for (i = 0; i < 6; i++) {
			int m = random.nextInt(400) + 1;
			if (m < 90) {
				Player pl1 = me.getRandomPlayer(awayTeam);
				if (!cards.contains(pl1)) {
					cards.add(pl1);
				}
			}
		}
		// m of 0 (1 in 100) gives a red only; 1 to 4 (4 in 100) gives a red plus two yellows; the
		// rest give one yellow.
		for (Player pl1 : cards) {
			int m = random.nextInt(100);
			if (m == 0) {
				competition.addToStats(pl1, EventType.RED_CARD, 1, ud);
			} else if (m < 5) {
				competition.addToStats(pl1, EventType.RED_CARD, 1, ud);
				competition.addToStats(pl1, EventType.YELLOW_CARD, 2, ud);
			} else {
				competition.addToStats(pl1, EventType.YELLOW_CARD, 1, ud);
			}
		}

		// The shootout winner is a fair coin, and the scoreline is left unchanged.
		if (arePenalties()) {
			boolean homeWinsShootout = random.nextBoolean();
			if (homeWinsShootout){
				homeTeamWonByPenalties = true;
			}else{
				awayTeamWonByPenalties = true;
			}
		}
	}

	public Team getHomeTeam() {
		return homeTeam;
	}

	public void setHomeTeam(Team homeTeam) {
		this.homeTeam = homeTeam;
	}

	public Team getAwayTeam() {
		return awayTeam;
	}

	public void setAwayTeam(Team awayTeam) {
		this.awayTeam = awayTeam;
	}

	public Competition getCompetition() {
		return competition;
	}

	public void setCompetition(Competition competition) {
		this.competition = competition;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int[] getAttendance() {
		return attendance;
	}

	public void setAttendance(int[] attendance) {
		this.attendance = attendance;
	}

	public byte getHomeGoals() {
		return homeGoals;
	}

	/**
	 * Setting -1 puts the match back in the unplayed state the advancement checks look for.
	 */
	public void setHomeGoals(byte homeGoals) {
		this.homeGoals = homeGoals;
	}

	public byte getAwayGoals() {
		return awayGoals;
	}

	public void setAwayGoals(byte awayGoals) {
		this.awayGoals = awayGoals;
	}

	public boolean isHomeTeamWonByPenalties() {
		return homeTeamWonByPenalties;
	}

	public void setHomeTeamWonByPenalties(boolean homeTeamWonByPenalties) {
		this.homeTeamWonByPenalties = homeTeamWonByPenalties;
	}

	public boolean isAwayTeamWonByPenalties() {
		return awayTeamWonByPenalties;
	}

	public void setAwayTeamWonByPenalties(boolean awayTeamWonByPenalties) {
		this.awayTeamWonByPenalties = awayTeamWonByPenalties;
	}

	public boolean isHomeTeamWonInExtraTime() {
		return homeTeamWonInExtraTime;
	}

	public void setHomeTeamWonInExtraTime(boolean homeTeamWonInExtraTime) {
		this.homeTeamWonInExtraTime = homeTeamWonInExtraTime;
	}

	public boolean isAwayTeamWonInExtraTime() {
		return awayTeamWonInExtraTime;
	}

	public void setAwayTeamWonInExtraTime(boolean awayTeamWonInExtraTime) {
		this.awayTeamWonInExtraTime = awayTeamWonInExtraTime;
	}

}
