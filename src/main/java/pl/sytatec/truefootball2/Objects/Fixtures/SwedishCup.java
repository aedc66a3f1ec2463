/*
 * Runs a cup of eight four-team groups followed by knockout ties. The constructor fills the first
 * three weeks with round-robin games inside each block of four team positions. update is called
 * with the week just played: it removes beaten teams from the shared teams list and puts each at
 * the front of the competition's ordered teams, then writes the next round's pairings into the
 * following weeks. After week 2 only each group's table leader stays. Later weeks are settled by
 * aggregate, away goals and penalties, or by score and penalties.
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

public class SwedishCup extends Fixtures implements Serializable{

    public SwedishCup() {

    }

    /**
     * Positions i*4+1 to i*4+4 form group i, so positions 1 to 32 are used; each team meets the
     * other three once, e.g. group 0 plays 1v2 and 3v4, then 4v1 and 3v2, then 1v3 and 2v4.
     */
    public SwedishCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition c) {
        super(c);
        for (int i = 0; i < 8; i++) {
            weeks.get(0).addMatch(teams, i * 4 + 1, i * 4 + 2);
            weeks.get(0).addMatch(teams, i * 4 + 3, i * 4 + 4);
            weeks.get(1).addMatch(teams, i * 4 + 4, i * 4 + 1);
            weeks.get(1).addMatch(teams, i * 4 + 3, i * 4 + 2);
            weeks.get(2).addMatch(teams, i * 4 + 1, i * 4 + 3);
            weeks.get(2).addMatch(teams, i * 4 + 2, i * 4 + 4);
        }
        this.weeks = weeks;
    }

    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        if (currentWeek == 2) {
            for (int i = 0; i < 8; i++) {
                // The table entries after the first are the beaten sides; they are matched back to
                // Team objects by name.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 0, 2, i, 4);
                // only the group winner stays in the cup
                ArrayList<Team> lostTeamsToRemove = new ArrayList<>();
                for (int j = 1; j < 4; j++) {
                    LeagueTableItem LTI = table.get(j);
                    for (Team t : teams) {
                        if (t.getName().equals(LTI.getTeamName()))
                            lostTeamsToRemove.add(t);
                    }
                }
                // Removal waits until the name search is done, because removing from teams while
                // iterating it would throw ConcurrentModificationException; each removed team goes
                // to index 0, so the most recently eliminated comes first.
                for (Team t : lostTeamsToRemove) {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0, t);
                }
            }
            // The eight winners keep their relative order, so week 3 pairs positions 1v2, 3v4,
            // 5v6, 7v8; the return stops the generic knockout code below from also handling week
            // 2.
            for (int i = 0; i < 4; i++) {
                weeks.get(3).addCupMatch(teams, i * 2 + 1, i * 2 + 2, ud);
            }
            return;
        }
        if (weeks.size() > currentWeek) {
            // The tie at index i this week is read as the return of the tie at the same index a
            // week earlier with venues swapped, so m1's home side totals m1 home goals plus m2
            // away goals.
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    // Example: m1 ends 2-1 and m2 1-0, so both sides total 2; the away-goal step
                    // compares m1's away goals (1) with m2's (0), and m1's home team is removed.
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals())
                        teamToRemove = m1.getAwayTeam();
                    else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals())
                        teamToRemove = m1.getHomeTeam();
                    else {
                        if (m1.getAwayGoals() > m2.getAwayGoals()) teamToRemove = m1.getHomeTeam();
                        else if (m1.getAwayGoals() < m2.getAwayGoals()) teamToRemove = m1.getAwayTeam();
                        else {
                            if (m2.isHomeTeamWonByPenalties()) teamToRemove = m2.getAwayTeam();
                            else if (m2.isAwayTeamWonByPenalties()) teamToRemove = m2.getHomeTeam();
                        }
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // The next week pairs position k with n+k, where n is the day count of its type,
                // e.g. n=4 gives 1v5, 2v6, 3v7, 4v8; a first leg there also needs the week after,
                // which gets the reversed pairs.
                if (weeks.size() > currentWeek + 1) {
                    for (int i = 0; i < weeks.get(currentWeek + 1).getType().getDays().size(); i++) {
                        weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, weeks.get(currentWeek + 1).getType().getDays().size() + (i + 1), ud);
                    }
                    if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        for (int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++) {
                            weeks.get(currentWeek + 2).addCupMatch(teams, weeks.get(currentWeek + 2).getType().getDays().size() + (i + 1), i + 1, ud);
                        }
                    }
                }
            } else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    if (m.getHomeGoals() > m.getAwayGoals()) teamToRemove = m.getAwayTeam();
                    else if (m.getHomeGoals() < m.getAwayGoals()) teamToRemove = m.getHomeTeam();
                    else {
                        if (m.isHomeTeamWonByPenalties()) teamToRemove = m.getAwayTeam();
                        else if (m.isAwayTeamWonByPenalties()) teamToRemove = m.getHomeTeam();
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                if (currentWeek + 1 < weeks.size()) {
                    for (int i = 0; i < weeks.get(currentWeek + 1).getType().getDays().size(); i++) {
                        weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, weeks.get(currentWeek + 1).getType().getDays().size() + (i + 1), ud);
                    }
                    if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        for (int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++) {
                            weeks.get(currentWeek + 2).addCupMatch(teams, weeks.get(currentWeek + 2).getType().getDays().size() + (i + 1), i + 1, ud);
                        }
                    }
                }

            }
        }
    }
}
