/*
 * Runs a cup of two groups of eight. The constructor sets seven weeks of single meetings per
 * group, then seven more weeks of return legs, and update is called with a week whose results are
 * in. After week 13 only each group's top row stays, and those two teams meet once in week 14. Any
 * later single-match week drops its losers and draws the next round in list order. Teams that go
 * out are put at the front of the competition's ordered list.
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

public class PeruvianCup extends Fixtures implements Serializable
{
    public PeruvianCup() {}
    public PeruvianCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);
        // two groups of eight, double round robin
        for (int i = 0; i < 2; i++) {
            // Weeks 0 to 6 give each group four games a week, so each of the eight teams meets the
            // other seven once. addMatch positions start at 1.
            weeks.get(0).addMatch(teams, i*8+1,i*8+2);
            weeks.get(0).addMatch(teams, i*8+3,i*8+4);
            weeks.get(0).addMatch(teams, i*8+5,i*8+6);
            weeks.get(0).addMatch(teams, i*8+7,i*8+8);
            weeks.get(1).addMatch(teams, i*8+4,i*8+5);
            weeks.get(1).addMatch(teams, i*8+6,i*8+1);
            weeks.get(1).addMatch(teams, i*8+2,i*8+7);
            weeks.get(1).addMatch(teams, i*8+8,i*8+3);
            weeks.get(2).addMatch(teams, i*8+7,i*8+4);
            weeks.get(2).addMatch(teams, i*8+6,i*8+2);
            weeks.get(2).addMatch(teams, i*8+1,i*8+3);
            weeks.get(2).addMatch(teams, i*8+5,i*8+8);
            weeks.get(3).addMatch(teams, i*8+7,i*8+5);
            weeks.get(3).addMatch(teams, i*8+4,i*8+1);
            weeks.get(3).addMatch(teams, i*8+3,i*8+6);
            weeks.get(3).addMatch(teams, i*8+8,i*8+2);
            weeks.get(4).addMatch(teams, i*8+2,i*8+4);
            weeks.get(4).addMatch(teams, i*8+7,i*8+1);
            weeks.get(4).addMatch(teams, i*8+5,i*8+3);
            weeks.get(4).addMatch(teams, i*8+6,i*8+8);
            weeks.get(5).addMatch(teams, i*8+5,i*8+2);
            weeks.get(5).addMatch(teams, i*8+4,i*8+6);
            weeks.get(5).addMatch(teams, i*8+3,i*8+7);
            weeks.get(5).addMatch(teams, i*8+8,i*8+1);
            weeks.get(6).addMatch(teams, i*8+6,i*8+7);
            weeks.get(6).addMatch(teams, i*8+2,i*8+3);
            weeks.get(6).addMatch(teams, i*8+1,i*8+5);
            weeks.get(6).addMatch(teams, i*8+4,i*8+8);
            // return legs mirror the first group's pairings, shifted to the current group
            for (int ii = 7; ii < 14; ii++) {
                for (int j = 0; j < 4; j++) {
                    // indexOf gives a 0-based position, and the +1 below turns it into the
                    // numbering used by addMatch. Home and away are swapped for the return leg.
                    int t1 = teams.indexOf(weeks.get(ii - 7).getMatches().get(j).getHomeTeam());
                    t1 += i*8;
                    int t2 = teams.indexOf(weeks.get(ii - 7).getMatches().get(j).getAwayTeam());
                    t2 += i*8;
                    weeks.get(ii).addMatch(teams, t2+1, t1+1);
                }
            }
        }
        this.weeks = weeks;
    }
    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        // Week 13 ends the group round. Rows 1 to 7 of each table go out, matched to Team objects
        // by name, leaving one team per group.
        if (currentWeek == 13) {
            for (int i = 0; i < 2; i++) {
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 0, 13, i,8);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
                for (int j = 1; j < 8; j++) {
                    LeagueTableItem lti = table.get(j);
                    for (Team t : teams) {
                        if (t.getName().equals(lti.getTeamName())) {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }
                // Each insert at index 0 reverses the row order, so row 7 ends up ahead of row 1
                // in the ordered list.
                for (Team t : lostTeamsToRemove) {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0, t);
                }
            }
            // The two group winners left meet once in week 14, with position 1 at home.
            weeks.get(14).addCupMatch(teams,1,2, ud);
        } else {
            if (weeks.size() > currentWeek) {
                if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {
                    for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                        Match m = weeks.get(currentWeek).getMatches().get(i);
                        Team teamToRemove = null;
                        // A single match is won on goals, or on the penalty flags when level. The
                        // loser leaves teams and goes to the front of the ordered list.
                        if (m.getHomeGoals() > m.getAwayGoals()) {
                            teamToRemove = m.getAwayTeam();
                        } else if (m.getHomeGoals() < m.getAwayGoals()) {
                            teamToRemove = m.getHomeTeam();
                        } else {
                            if (m.isHomeTeamWonByPenalties()) {
                                teamToRemove = m.getAwayTeam();
                            } else if (m.isAwayTeamWonByPenalties()) {
                                teamToRemove = m.getHomeTeam();
                            }
                        }
                        teams.remove(teamToRemove);
                        competition.getOrderedTeams().add(0, teamToRemove);
                    }
                    // With n days in the next week's type, position k+1 meets k+1+n. If the next
                    // week is a first leg, the week after also gets those ties with grounds
                    // swapped.
                    if (currentWeek + 1 < weeks.size()) {
                        int k = 0;
                        for (int i = 0; i < weeks.get(currentWeek + 1).getType().getDays().size(); i++) {
                            weeks.get(currentWeek + 1).addCupMatch(teams, k + 1, k + 1 + weeks.get(currentWeek + 1).getType().getDays().size(), ud);
                            k++;
                        }
                        if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                            k = 0;
                            for (int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++) {
                                weeks.get(currentWeek + 2).addCupMatch(teams, k + 1 + weeks.get(currentWeek + 2).getType().getDays().size(), k + 1, ud);
                                k++;
                            }
                        }
                    }
                }
            }
        }
    }
}
