/*
 * Runs a cup with single-match opening rounds, two four-team groups, then two-legged knockout
 * ties. The constructor fills week 0 with 27 ties. update is called with the week just played and
 * removes losers from the shared teams list, prepending each to the competition's ordered teams.
 * After week 2 it shuffles the survivors into groups played over weeks 3 to 8. After week 8 it
 * keeps each group's top two and draws weeks 9 and 10. Other weeks follow the generic second-leg
 * or one-match handling.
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

public class TurkishCup extends Fixtures implements Serializable{

    public TurkishCup() {

    }

    public TurkishCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition c) {
        super(c);
        // Position k meets position k+27, so positions 1 to 54 are used.
        for (int i = 0; i < 27; i++) {
            weeks.get(0).addMatch(teams, i + 1, i + 28);
        }

        this.weeks = weeks;
    }

    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        // Week 2 is always settled as single matches, by score and then by the penalty flags,
        // without checking the week's table type.
        if (currentWeek == 2) {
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

            // Shuffling before the group draw makes group membership random, since groups are
            // formed from list positions.
            Collections.shuffle(teams);

            // Group i uses positions i*4+1 to i*4+4 and each pair meets twice with venues swapped,
            // e.g. 1v2 in week 3 and 2v1 in week 6, so eight teams must remain.
            for (int i = 0; i < 2; i++) {
                weeks.get(3).addCupMatch(teams, i * 4 + 1, i * 4 + 2, ud);
                weeks.get(3).addCupMatch(teams, i * 4 + 3, i * 4 + 4, ud);
                weeks.get(4).addCupMatch(teams, i * 4 + 4, i * 4 + 1, ud);
                weeks.get(4).addCupMatch(teams, i * 4 + 3, i * 4 + 2, ud);
                weeks.get(5).addCupMatch(teams, i * 4 + 1, i * 4 + 3, ud);
                weeks.get(5).addCupMatch(teams, i * 4 + 2, i * 4 + 4, ud);
                weeks.get(6).addCupMatch(teams, i * 4 + 2, i * 4 + 1, ud);
                weeks.get(6).addCupMatch(teams, i * 4 + 4, i * 4 + 3, ud);
                weeks.get(7).addCupMatch(teams, i * 4 + 1, i * 4 + 4, ud);
                weeks.get(7).addCupMatch(teams, i * 4 + 2, i * 4 + 3, ud);
                weeks.get(8).addCupMatch(teams, i * 4 + 3, i * 4 + 1, ud);
                weeks.get(8).addCupMatch(teams, i * 4 + 4, i * 4 + 2, ud);
            }
            return;
        }
        if (currentWeek == 8) {
            for (int i = 0; i < 2; i++) {
                // Table positions 2 and 3 (third and fourth) are removed, leaving each group's top
                // two.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 3, 8, i, 4);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<>();
                for (int j = 2; j < 4; j++) {
                    LeagueTableItem LTI = table.get(j);
                    for (Team t : teams) {
                        if (t.getName().equals(LTI.getTeamName()))
                            lostTeamsToRemove.add(t);
                    }
                }
                for (Team t : lostTeamsToRemove) {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0, t);
                }
            }
            // Removal keeps the shuffled order of the rest, so positions 1 and 2 hold group 0's
            // qualifiers and 3 and 4 group 1's; week 10 replays both ties with venues reversed.
            for (int i = 0; i < 2; i++) {
                weeks.get(9).addCupMatch(teams, i * 2 + 1, i * 2 + 2, ud);
                weeks.get(10).addCupMatch(teams, i * 2 + 2, i * 2 + 1, ud);
            }
        } else if (weeks.size() > currentWeek) {
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    // Aggregate, then away goals, then second-leg penalties; e.g. 2-1 and 1-0
                    // level at 2, and m1's away goals (1) beat m2's (0), so m1's home team goes
                    // out.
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
                if (weeks.size() > currentWeek + 1) {
                    // Position k meets n+k, where n is the day count of the next week's type; a
                    // first leg there also needs the week after, which gets the reversed pairs.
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
