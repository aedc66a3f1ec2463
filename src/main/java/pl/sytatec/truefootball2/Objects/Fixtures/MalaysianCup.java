/*
 * Runs a sixteen-team cup. The constructor fills weeks 0 to 5 with four groups of four, and each
 * pair plays home and away. update is called with a week whose results are in and moves the cup
 * on. After week 5 the bottom two rows of each group go out, and the eight teams left are shuffled
 * into two-legged ties. After each knockout week the losers go out and the next ties are drawn in
 * list order. Teams that go out leave teams and are put at the front of the competition's ordered
 * list.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

public class MalaysianCup extends Fixtures implements Serializable
{
    public MalaysianCup() {}
    /**
     * addMatch positions start at 1, so group i is positions i*4+1 to i*4+4, and weeks needs at
     * least six entries. Each pair meets once at each ground: for example 1 v 2 in week 0 and 2 v
     * 1 in week 3.
     */
    public MalaysianCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);
        // four groups of four, double round robin
        for (int i = 0; i < 4; i++) {
            weeks.get(0).addMatch(teams,i*4+1,i*4+2);
            weeks.get(0).addMatch(teams,i*4+3,i*4+4);
            weeks.get(1).addMatch(teams,i*4+4,i*4+1);
            weeks.get(1).addMatch(teams,i*4+3,i*4+2);
            weeks.get(2).addMatch(teams,i*4+1,i*4+3);
            weeks.get(2).addMatch(teams,i*4+2,i*4+4);
            weeks.get(3).addMatch(teams,i*4+2,i*4+1);
            weeks.get(3).addMatch(teams,i*4+4,i*4+3);
            weeks.get(4).addMatch(teams,i*4+1,i*4+4);
            weeks.get(4).addMatch(teams,i*4+2,i*4+3);
            weeks.get(5).addMatch(teams,i*4+3,i*4+1);
            weeks.get(5).addMatch(teams,i*4+4,i*4+2);
        }
        this.weeks = weeks;
    }
    /**
     * Reads the stored results of week currentWeek, so it must run after that week is played.
     * teams is edited in place, and ud is passed to every addCupMatch call.
     */
    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        if (currentWeek == 5) {
            for (int i = 0; i < 4; i++) {
                // Rows 2 and 3 of each group's table go out. Rows hold only names, so each row is
                // matched back to Team objects by name.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this,0,5,i,4);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
                for (int j = 2; j < 4; j++) {
                    LeagueTableItem lti = table.get(j);
                    for (Team t : teams) {
                        if (t.getName().equals(lti.getTeamName())) {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }
                // Removal waits until the scan ends, because changing teams inside the for-each
                // would throw. Each insert at index 0 puts the fourth-row team ahead of the
                // third-row one.
                for (Team t : lostTeamsToRemove) {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0,t);
                }
            }
            // The shuffle is the draw: positions 1 v 2, 3 v 4, 5 v 6 and 7 v 8 play in week 6, and
            // week 7 swaps grounds.
            Collections.shuffle(teams);
            for (int i = 0; i < 4; i++) {
                weeks.get(6).addCupMatch(teams,i*2+1,i*2+2, ud);
                weeks.get(7).addCupMatch(teams,i*2+2,i*2+1, ud);
            }
        }
        else if (weeks.size() > currentWeek) {
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    // Legs are paired by index, so both weeks must list their ties in the same
                    // order, with m2 being m1 with grounds swapped.
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    // m1's home team totals m1.home + m2.away. For example 2-1 then 1-1 gives 3 to
                    // 2, so m1's away team goes out.
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getAwayTeam();
                    } else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    } else {
                        // When aggregate is level, away goals decide. m1.away counts for m1's away
                        // team and m2.away for m1's home team. For example 1-1 then 2-2 is 3-3,
                        // and m1's home team has 2 away goals to 1, so m1's away team goes out.
                        if (m1.getAwayGoals() > m2.getAwayGoals()) {
                            teamToRemove = m1.getHomeTeam();
                        } else if (m1.getAwayGoals() < m2.getAwayGoals()) {
                            teamToRemove = m1.getAwayTeam();
                        } else if (m2.isHomeTeamWonByPenalties()) {
                            teamToRemove = m2.getAwayTeam();
                        } else if (m2.isAwayTeamWonByPenalties()) {
                            teamToRemove = m2.getHomeTeam();
                        }
                    }
                    // Winners keep their relative order in teams, and that order fixes the next
                    // pairings.
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0,teamToRemove);
                }
                // With n days in the next week's type, n ties pair position k+1 with k+1+n. Four
                // teams and n = 2 give 1 v 3 and 2 v 4, and a two-legged round also gets 3 v 1 and
                // 4 v 2 the week after.
                if (weeks.size() > currentWeek+1) {
                    int k = 0;
                    for (int i = 0; i < weeks.get(currentWeek+1).getType().getDays().size(); i++) {
                        weeks.get(currentWeek+1).addCupMatch(teams,k+1,k+1+weeks.get(currentWeek+1).getType().getDays().size(), ud);
                        k++;
                    }
                    if (weeks.get(currentWeek+1).getTableType() == TableType.KO_FIRST_LEG) {
                        k = 0;
                        for (int i = 0; i < weeks.get(currentWeek+2).getType().getDays().size(); i++) {
                            weeks.get(currentWeek+2).addCupMatch(teams,k+1+weeks.get(currentWeek+2).getType().getDays().size(),k+1, ud);
                            k++;
                        }
                    }
                }
            } else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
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
                if (currentWeek+1 < weeks.size()) {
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
