/*
 * Runs a cup for twenty-four teams. The constructor sets eight groups of three that play home and
 * away over weeks 0 to 5, and update is called with a week whose results are in. After week 5 only
 * each group's top row stays, and those eight go through organizeTeams, are shuffled and are drawn
 * into two-legged ties. After each knockout week the losers leave teams and go to the front of the
 * competition's ordered list, then the next round is drawn. Last, if the user's chosen team is
 * still in teams at week 0, 5, 7, 9 or 11, a prize entry is added to the user's finances.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.CollectionsHelper;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

public class NorthAmericanChampionsCup extends Fixtures implements Serializable
{
    public NorthAmericanChampionsCup() {}
    public NorthAmericanChampionsCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);
        // eight groups of three, double round robin
        for (int i = 0; i < 8; i++) {
            weeks.get(0).addMatch(teams,i*3+1,i*3+2);
            weeks.get(1).addMatch(teams,i*3+3,i*3+1);
            weeks.get(2).addMatch(teams,i*3+2,i*3+3);
            weeks.get(3).addMatch(teams,i*3+2,i*3+1);
            weeks.get(4).addMatch(teams,i*3+1,i*3+3);
            weeks.get(5).addMatch(teams,i*3+3,i*3+2);
        }
        this.weeks = weeks;
    }
    /**
     * Reads the stored results of week currentWeek. In the knockout branches teams is reassigned
     * to what CollectionsHelper.shuffle returns, and the prize check at the end reads that
     * reassigned list.
     */
    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        if (currentWeek == 5) {
            for (int i = 0; i < 8; i++) {
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this,0,5,i,3);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
                // Rows 1 and 2 of each group's table go out, leaving one team per group. Rows hold
                // names, which are matched to Team objects, and removal waits until after the
                // scan.
                for (int j = 1; j < 3; j++) {
                    LeagueTableItem lti = table.get(j);
                    for (Team t : teams) {
                        if (t.getName().equals(lti.getTeamName())) {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }
                for (Team t : lostTeamsToRemove) {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0,t);
                }
            }
            // organizeTeams runs on the whole list before the random shuffle. The draw then pairs
            // position i+1 with i+5, so 1 v 5, 2 v 6, 3 v 7 and 4 v 8, and week 7 swaps grounds.
            organizeTeams(teams,0,teams.size());
            Collections.shuffle(teams);
            for (int i = 0; i < 4; i++) {
                weeks.get(6).addCupMatch(teams,i+1,i+5, ud);
                weeks.get(7).addCupMatch(teams,i+5,i+1, ud);
            }
        }
        else if (weeks.size() > currentWeek) {
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    // Two-legged ties are decided first by aggregate, which is m1.home + m2.away
                    // for m1's home team. Next come away goals, then m2's penalty flags. Both
                    // weeks must list their ties in the same order.
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getAwayTeam();
                    } else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    } else {
                        // For example 1-0 then 1-0 is 1-1 on aggregate with no away goals on
                        // either side, so m2's penalty flags decide.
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
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0,teamToRemove);
                }
                if (weeks.size() > currentWeek+1) {
                    // Let n be the number of days in the next week's type.
                    // CollectionsHelper.shuffle is called with bounds 0 to n and n to 2n, and then
                    // the draw pairs position k+1 with k+1+n. With n = 2 that gives 1 v 3 and 2 v
                    // 4, and if the next week is a first leg, the week after gets 3 v 1 and 4 v 2.
                    teams = CollectionsHelper.shuffle(0,weeks.get(currentWeek+1).getType().getDays().size(),teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek+1).getType().getDays().size(),weeks.get(currentWeek+1).getType().getDays().size()*2,teams);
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
                    // A single match is won on goals, or on the penalty flags when level, and only
                    // the loser leaves teams.
                    Team teamToRemove = null; Team teamToAdd = null;
                    if (m.getHomeGoals() > m.getAwayGoals()) {
                        teamToRemove = m.getAwayTeam();
                        teamToAdd = m.getHomeTeam();
                    } else if (m.getHomeGoals() < m.getAwayGoals()) {
                        teamToRemove = m.getHomeTeam();
                        teamToAdd = m.getAwayTeam();
                    } else {
                        if (m.isHomeTeamWonByPenalties()) {
                            teamToRemove = m.getAwayTeam();
                            teamToAdd = m.getHomeTeam();
                        } else if (m.isAwayTeamWonByPenalties()) {
                            teamToRemove = m.getHomeTeam();
                            teamToAdd = m.getAwayTeam();
                        }
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // The next round is drawn exactly as after a second leg, including the same
                // shuffle bounds.
                if (currentWeek+1 < weeks.size()) {
                    teams = CollectionsHelper.shuffle(0,weeks.get(currentWeek+1).getType().getDays().size(),teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek+1).getType().getDays().size(),weeks.get(currentWeek+1).getType().getDays().size()*2,teams);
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
        // The prize check runs after the round logic above, so at week 5 only group winners still
        // in teams are paid. At later weeks only teams still in after that week's eliminations are
        // paid. The amounts are 50 at weeks 0 and 5, 125 at week 7, 250 at week 9 and 750 at week
        // 11.
        if (currentWeek == 0) {
            for (Team t : teams) {
                // The match is by object identity, so the chosen team must be the same Team
                // instance held in teams. The entry is dated from ud's calendar.
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()),50L,"continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 5) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()),50L,"continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 7) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()),125L,"continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 9) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()),250L,"continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 11) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()),750L,"continentalFederationPrizes"));
                }
            }
        }
    }
}
