/*
 * Runs a cup in stages over a week list supplied by the caller. The constructor writes only the
 * two-leg qualifying ties. After that, update is called with each week index, and on week 1, week
 * 7 and every week whose TableType is KO_SECOND_LEG it removes the losers from the live teams
 * list, prepends them to competition.getOrderedTeams(), and writes the next stage's matches into
 * later weeks. The knockout branch sizes each round from the next week's WeekType day count. Weeks
 * must therefore be updated in order, because each stage is drawn only once the previous results
 * exist.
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

/**
 * 38 teams: six two-legged qualifying ties (weeks 0-1), eight groups of four (weeks 2-7, top two go
 * on), then two-legged rounds of 16, quarter-finals, semi-finals and final (weeks 8-15).
 * Script: 16 week_info lines; WeekType day count = matches: weeks 0-1 6, 2-7 16, 8-9 8, 10-11 4,
 * 12-13 2, 14-15 1. TableType: GROUP_TABLE on weeks 2-7, KO_FIRST_LEG on 0/8/10/12/14, KO_SECOND_LEG
 * on 1/9/11/13/15.
 */
public class SouthAmericanChampionsCup extends Fixtures implements Serializable {

    /**
     * Adds no matches and leaves weeks unassigned here.
     */
    public SouthAmericanChampionsCup() {
    }

    public SouthAmericanChampionsCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);
        // Only the 12 qualifiers are reordered: the weaker six meet the stronger six, 1 v 7 … 6 v
        // 12, and week 1 repeats the pairs at the same index with grounds swapped.
        organizeTeams(teams, 0, 12);

        for (int i = 0; i < 6; i++) {
            // teams must hold at least 12 entries; for i = 0, position 1 hosts 7 in week 0 and 7
            // hosts 1 in week 1, so both legs of a tie share index i, which update relies on.
            weeks.get(0).addMatch(teams, i + 1, i + 7);
            weeks.get(1).addMatch(teams, i + 7, i + 1);
        }

        this.weeks = weeks;
    }

    /**
     * teams is shrunk in place across calls; the positions used assume 38 entries before week 1,
     * giving 38 - 6 = 32 for eight groups of four and then 32 - 16 = 16 for the round of 16.
     */
    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        if (currentWeek == 1) {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                Match m2 = weeks.get(currentWeek).getMatches().get(i);
                Team teamToRemove = null;
                // m1's home side scored m1.getHomeGoals() + m2.getAwayGoals() in total; e.g. 2-1
                // then 1-1 gives 3 v 2, so m1's away side goes out. With 1-2 then 2-1 the
                // aggregate is 3 v 3, but m1's away side scored 2 away goals against 1, so m1's
                // home side goes out; only after that do the second leg's penalty flags decide.
                if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                    teamToRemove = m1.getAwayTeam();
                } else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                    teamToRemove = m1.getHomeTeam();
                } else if (m1.getAwayGoals() > m2.getAwayGoals()) {
                    teamToRemove = m1.getHomeTeam();
                } else if (m1.getAwayGoals() < m2.getAwayGoals()) {
                    teamToRemove = m1.getAwayTeam();
                } else if (m2.isHomeTeamWonByPenalties()) {
                    teamToRemove = m2.getAwayTeam();
                } else if (m2.isAwayTeamWonByPenalties()) {
                    teamToRemove = m2.getHomeTeam();
                }
                teams.remove(teamToRemove);
                // Prepending means teams knocked out later end up ahead of those knocked out
                // earlier.
                competition.getOrderedTeams().add(0, teamToRemove);
            }

            // 6 winners and 26 seeded teams: positions c*4+1 to c*4+4 form group c.
            Collections.shuffle(teams);

            // Each group plays a double round robin over weeks 2-7, stored group after group as
            // TableHelper.getChampionsCupTable reads them.
            for (int c = 0; c < 8; c++) {
                weeks.get(2).addCupMatch(teams, c * 4 + 1, c * 4 + 2, ud);
                weeks.get(2).addCupMatch(teams, c * 4 + 3, c * 4 + 4, ud);

                // Weeks 5 to 7 mirror weeks 2 to 4 with grounds swapped; e.g. for c = 1, position
                // 5 hosts 6 in week 2 and 6 hosts 5 in week 5.
                weeks.get(3).addCupMatch(teams, c * 4 + 4, c * 4 + 1, ud);
                weeks.get(3).addCupMatch(teams, c * 4 + 3, c * 4 + 2, ud);

                weeks.get(4).addCupMatch(teams, c * 4 + 1, c * 4 + 3, ud);
                weeks.get(4).addCupMatch(teams, c * 4 + 2, c * 4 + 4, ud);

                weeks.get(5).addCupMatch(teams, c * 4 + 2, c * 4 + 1, ud);
                weeks.get(5).addCupMatch(teams, c * 4 + 4, c * 4 + 3, ud);

                weeks.get(6).addCupMatch(teams, c * 4 + 1, c * 4 + 4, ud);
                weeks.get(6).addCupMatch(teams, c * 4 + 2, c * 4 + 3, ud);

                weeks.get(7).addCupMatch(teams, c * 4 + 3, c * 4 + 1, ud);
                weeks.get(7).addCupMatch(teams, c * 4 + 4, c * 4 + 2, ud);
            }
        } else if (currentWeek == 7) {
            for (int c = 0; c < 8; c++) {
                // Third and fourth place go out; table rows are matched to teams by name.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 2, 7, c, 4);
                // Losers are collected first and removed only after the scan, so teams is not
                // changed while the for-each loop walks it.
                ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
                for (int j = 2; j < 4; j++) {
                    LeagueTableItem lti = table.get(j);
                    for (Team t : teams) {
                        if (t.getName().equals(lti.getTeamName())) {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }
                for (Team t : lostTeamsToRemove) {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0, t);
                }
            }
            // Only the 16 group qualifiers remain at this point, so organizeTeams covers the whole
            // list.
            organizeTeams(teams, 0, teams.size());

            // Round of 16: position c+1 hosts c+9 in week 8, return leg in week 9.
            for (int c = 0; c < 8; c++) {
                // e.g. c = 0 pairs position 1 with 9, and c = 7 pairs 8 with 16.
                weeks.get(8).addCupMatch(teams, c + 1, c + 9, ud);
                weeks.get(9).addCupMatch(teams, c + 9, c + 1, ud);
            }
        } else if (weeks.size() > currentWeek) {
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    // The first leg is read from the previous week at the same index; this holds
                    // because both legs are written in the same c order, here and at week 7.
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getAwayTeam();
                    } else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    } else if (m1.getAwayGoals() > m2.getAwayGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    } else if (m1.getAwayGoals() < m2.getAwayGoals()) {
                        teamToRemove = m1.getAwayTeam();
                    } else if (m2.isHomeTeamWonByPenalties()) {
                        teamToRemove = m2.getAwayTeam();
                    } else if (m2.isAwayTeamWonByPenalties()) {
                        teamToRemove = m2.getHomeTeam();
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // After the last week in the list there is no next round to draw, so only the
                // eliminations and any prize happen.
                if (weeks.size() > currentWeek + 1) {
                    // With n days in the next week, positions 1..n meet n+1..2n; the first leg is
                    // mirrored into the week after it.
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
                    // From here on, teams refers to the list CollectionsHelper.shuffle returns,
                    // and the prize loop below reads that reference; e.g. after week 9 with 4 days
                    // in week 10, week 10 gets 1 v 5 to 4 v 8 and week 11 gets 5 v 1 to 8 v 4.
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(), weeks.get(currentWeek + 1).getType().getDays().size() * 2, teams);
                    for (int c = 0; c < weeks.get(currentWeek + 1).getType().getDays().size(); c++) {
                        weeks.get(currentWeek + 1).addCupMatch(teams, c + 1, weeks.get(currentWeek + 1).getType().getDays().size() + (c + 1), ud);
                    }
                    if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        // Reads currentWeek + 2, so a first-leg week must be followed by another
                        // week in the list.
                        for (int c = 0; c < weeks.get(currentWeek + 2).getType().getDays().size(); c++) {
                            weeks.get(currentWeek + 2).addCupMatch(teams, weeks.get(currentWeek + 2).getType().getDays().size() + (c + 1), c + 1, ud);
                        }
                    }
                }
            }
        }
        // Prizes are paid after this week's eliminations, to the chosen team only while it is
        // still in teams.
        if (currentWeek == 1) {
            // After week 1 the six qualifying winners and the 26 entries that skipped qualifying
            // are all in teams, so a chosen team that never played qualifying is paid too.
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 300L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 7) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 9) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 150L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 11) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 200L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 13) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 800L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 15) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    // Week 15 pays after the final's loser is removed, so only the final's winner
                    // gets this amount, while week 13 pays both finalists.
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 800L, "continentalFederationPrizes"));
                }
            }
        }
    }
}
