/*
 * Schedules and advances a cup of 16 teams: a three-week group stage of four groups of four, then
 * knockout weeks. The constructor fills weeks 0 to 2 with group games. Each call to update after a
 * finished week removes the beaten teams from the shared teams list and inserts each of them at
 * the front of the competition's ordered team list. It then writes the next pairings from the
 * positions of the remaining teams in that list.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

public class CostaricanCup extends Fixtures implements Serializable {
	
	public CostaricanCup() {
		super();
	}
	
	public CostaricanCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition cup) {
		super(cup);
		
		// Group i uses team positions 4i+1 to 4i+4, and over the three weeks every pair in a group
		// meets once; for example, group 0 plays 1-2 and 3-4, then 4-1 and 3-2, then 1-3 and 2-4.
		for (int i = 0; i < 4; i++) {
			weeks.get(0).addMatch(teams, i*4+1, i*4+2);
			weeks.get(0).addMatch(teams, i*4+3, i*4+4);
			weeks.get(1).addMatch(teams, i*4+4, i*4+1);
			weeks.get(1).addMatch(teams, i*4+3, i*4+2);
			weeks.get(2).addMatch(teams, i*4+1, i*4+3);
			weeks.get(2).addMatch(teams, i*4+2, i*4+4);
		}
		
		this.weeks = weeks;
	}
	
	@Override
	public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
		if (currentWeek == 2) {
			for (int j = 0; j < 4; j++) {
				// Only the top team of group j goes on; table rows 1 to 3 are matched to Team
				// objects by name.
				ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 0, 2, j, 4);
				// Teams are collected first and removed afterwards, so the teams list is not
				// changed while it is being iterated.
				ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
				for (int k = 1; k < 4; k++) {
					LeagueTableItem lti = table.get(k);
					for (Team t : teams) {
						if (t.getName().equals(lti.getTeamName())) {
							lostTeamsToRemove.add(t);
						}
					}				
				}
				for (Team t : lostTeamsToRemove) {
					teams.remove(t);
					// Each insert at index 0 moves earlier exits back, so later exits come first;
					// a group ends up as 4th, 3rd, 2nd at the front.
					competition.getOrderedTeams().add(0, t);
				}
			}
			
			// The four group winners, in group order, meet as 1 v 2 and 3 v 4, and week 4 repeats
			// the ties with home sides swapped.
			for (int i = 0; i < 2; i++) {
				weeks.get(3).addCupMatch(teams, i*2+1, i*2+2, ud);
				weeks.get(4).addCupMatch(teams, i*2+2, i*2+1, ud);
			}
		}else {		
			if (weeks.size() > currentWeek) {
				if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
					for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
						// Relies on match i of the previous week being the same tie with venues
						// swapped, so m1's home team totals m1 home plus m2 away; for example, 2-1
						// then 1-1 is 3-2 and removes m1's away team.
						Match m1 = weeks.get(currentWeek-1).getMatches().get(i);
						Match m2 = weeks.get(currentWeek).getMatches().get(i);
						Team teamToRemove = null;
						if ((m1.getHomeGoals() + m2.getAwayGoals()) > (m1.getAwayGoals() + m2.getHomeGoals())) {
							teamToRemove = m1.getAwayTeam();
						}else if ((m1.getHomeGoals() + m2.getAwayGoals()) < (m1.getAwayGoals() + m2.getHomeGoals())) {
							teamToRemove = m1.getHomeTeam();
						}else{
							// On a level aggregate, m1's away goals belong to m1's away team and
							// m2's away goals to m1's home team, so more away goals wins.
							// Second-leg penalties settle a tie that is still level.
							if (m1.getAwayGoals() > m2.getAwayGoals()) {
								teamToRemove = m1.getHomeTeam();
							}else if (m1.getAwayGoals() < m2.getAwayGoals()) {
								teamToRemove = m1.getAwayTeam();
							}else {
								if (m2.isHomeTeamWonByPenalties()) {
									teamToRemove = m2.getAwayTeam();
								}else if (m2.isAwayTeamWonByPenalties()) {
									teamToRemove = m2.getHomeTeam();
								}
							}
						}
						teams.remove(teamToRemove);
						competition.getOrderedTeams().add(0, teamToRemove);
					}
					
					if (weeks.size() > currentWeek+1) {
						// The next week's day count n sets the number of ties, with position i+1
						// against i+1+n; n=1 gives 1 v 2.
						for (int i = 0; i < weeks.get(currentWeek + 1).getType().getDays().size(); i++) {
							weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, i + 1 + weeks.get(currentWeek + 1).getType().getDays().size(), ud);
						}
						
						// A two-legged next round also fills the week after it with the same ties,
						// home and away reversed.
						if (weeks.get(currentWeek+1).getTableType() == TableType.KO_FIRST_LEG) {
							for (int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++) {
								weeks.get(currentWeek + 2).addCupMatch(teams, i + 1 + weeks.get(currentWeek + 2).getType().getDays().size(), i + 1, ud);
							}
						}
					}
				}else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {
					// A one-match round is decided by the score, and by the penalty flags on a
					// draw.
					for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
						Match m = weeks.get(currentWeek).getMatches().get(i);
						Team teamToRemove = null;
						if (m.getHomeGoals() > m.getAwayGoals()) {
							teamToRemove = m.getAwayTeam();
						}else if (m.getHomeGoals() < m.getAwayGoals()) {
							teamToRemove = m.getHomeTeam();
						}else {
							if (m.isHomeTeamWonByPenalties()) {
								teamToRemove = m.getAwayTeam();
							} else if (m.isAwayTeamWonByPenalties()) {
								teamToRemove = m.getHomeTeam();
							}
						}
						teams.remove(teamToRemove);
						competition.getOrderedTeams().add(0, teamToRemove);
					}
					
					// Pairings for the following round or rounds are built here in the same way as
					// after a second leg.
					if (currentWeek + 1 < weeks.size()) {
						for (int i = 0; i < weeks.get(currentWeek + 1).getType().getDays().size(); i++) {
							weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, i + 1 + weeks.get(currentWeek + 1).getType().getDays().size(), ud);
						}
						
						if (weeks.get(currentWeek+1).getTableType() == TableType.KO_FIRST_LEG) {
							for (int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++) {
								weeks.get(currentWeek + 2).addCupMatch(teams, i + 1 + weeks.get(currentWeek + 2).getType().getDays().size(), i + 1, ud);
							}
						}
					}
				}
			}
		}
	}
}
