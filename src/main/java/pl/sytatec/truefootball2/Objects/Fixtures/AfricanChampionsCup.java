/*
 * Runs a continental cup over a list of weeks. It starts with a two-legged first round of 16
 * teams, then a double round-robin in two groups of four, then knockout rounds that are built one
 * week at a time. The constructor schedules the first round. update is called after each week
 * index is played: it reads that week's results, drops eliminated teams from the teams list,
 * prepends them to the competition's ordered teams and fills later weeks with fixtures. Fixture
 * slots are 1-based positions in teams, so the list's order at each step decides the pairings.
 * After weeks 1, 7, 9 and 11 the user's team, if still present, is credited a prize.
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

public class AfricanChampionsCup extends Fixtures implements Serializable {
    public AfricanChampionsCup() {
        super();
    }

    public AfricanChampionsCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);
        // organizeTeams runs over positions 0 to 16 before pairing, so the list must hold at least
        // 16 teams, and the order it leaves decides the ties below.
        organizeTeams(teams, 0, 16);

        // Pairs position i+1 with i+9 over both legs. Team 1 hosts team 9 in week 0 and visits it
        // in week 1, and so on down to team 8 against team 16, giving eight ties.
        for (int i = 0; i < 8; i++) {
            weeks.get(0).addMatch(teams, i + 1, i + 9);
            weeks.get(1).addMatch(teams, i + 9, i + 1);
        }

        this.weeks = weeks;
    }

    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {

        // Index 1 is the first round's second leg. Each tie is settled against week 0's match at
        // the same index, so both weeks must list their matches in the same order.
        if (currentWeek == 1) {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                Match m2 = weeks.get(currentWeek).getMatches().get(i);
                Team teamToRemove = null;
                // Aggregate goals: the first-leg hosts score m1 home plus m2 away, and their
                // opponents score m1 away plus m2 home. Example: 2-1, then 1-0 to the return
                // hosts, gives 2 against 2. Away goals then decide: the visitors' 1 in the first
                // leg beats 0, so the first-leg hosts go out.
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
                // Knockout losers are inserted at the front of the ordered list, as are group-stage
                // exits.
                competition.getOrderedTeams().add(0, teamToRemove);
            }

            // The eight survivors are shuffled for the group draw; positions 1-4 form group 0 and
            // positions 5-8 form group 1.
            Collections.shuffle(teams);

            // Double round-robin for each group across weeks 2 to 7, so every pair meets once at
            // each ground; for example, 1 hosts 2 in week 2 and 2 hosts 1 in week 5. Group 0's
            // matches are added to a week before group 1's, and addCupMatch dates each match by
            // its slot in the week, so this order fixes the days.
            for (int i = 0; i < 2; i++) {
                weeks.get(2).addCupMatch(teams, i * 4 + 1, i * 4 + 2, ud);
                weeks.get(2).addCupMatch(teams, i * 4 + 3, i * 4 + 4, ud);
                weeks.get(3).addCupMatch(teams, i * 4 + 4, i * 4 + 1, ud);
                weeks.get(3).addCupMatch(teams, i * 4 + 3, i * 4 + 2, ud);

                weeks.get(4).addCupMatch(teams, i * 4 + 1, i * 4 + 3, ud);
                weeks.get(4).addCupMatch(teams, i * 4 + 2, i * 4 + 4, ud);
                weeks.get(5).addCupMatch(teams, i * 4 + 2, i * 4 + 1, ud);
                weeks.get(5).addCupMatch(teams, i * 4 + 4, i * 4 + 3, ud);

                weeks.get(6).addCupMatch(teams, i * 4 + 1, i * 4 + 4, ud);
                weeks.get(6).addCupMatch(teams, i * 4 + 2, i * 4 + 3, ud);
                weeks.get(7).addCupMatch(teams, i * 4 + 3, i * 4 + 1, ud);
                weeks.get(7).addCupMatch(teams, i * 4 + 4, i * 4 + 2, ud);
            }

        } else if (currentWeek == 7) {
            for (int i = 0; i < 2; i++) {
                // Reads group i's table over weeks 2 to 7 and takes out the teams at rows 2 and 3,
                // matched by name. Row 3 is queued first, so after prepending, the row-2 team sits
                // ahead of it, and group 1's teams end up in front of group 0's.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 2, 7, i, 4);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<>();
                for (int j = 3; j >= 2; j--) {
                    LeagueTableItem lti = table.get(j);
                    for (Team t : teams) {
                        if (t.getName().equals(lti.getTeamName()))
                            lostTeamsToRemove.add(t);
                    }
                }
                for (Team t : lostTeamsToRemove) {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0, t);
                }
            }

            // Four teams remain. After organizeTeams, the semi-finals pair 1 with 3 and 2 with 4,
            // home in week 8 and away in week 9.
            organizeTeams(teams, 0, teams.size());

            weeks.get(8).addCupMatch(teams, 1, 3, ud);
            weeks.get(8).addCupMatch(teams, 2, 4, ud);
            weeks.get(9).addCupMatch(teams, 3, 1, ud);
            weeks.get(9).addCupMatch(teams, 4, 2, ud);
        } else {
            // Later weeks are handled by the table type of the week just played; an index past the
            // end of weeks changes nothing here.
            if (weeks.size() > currentWeek) {
                // Uses the same aggregate, away-goals and penalty rules as the first round,
                // applied to this week's ties and the matching ones in the week before.
                if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                    for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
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
                    // When another week follows, let n be the number of days of its type. The list
                    // ranges [0,n) and [n,2n) are passed to CollectionsHelper.shuffle, and
                    // position i+1 then meets n+i+1; for n=2 the matches are 1 v 3 and 2 v 4.
                    if (weeks.size() > currentWeek + 1) {
                        teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
                        teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(), (weeks.get(currentWeek + 1).getType().getDays().size()) * 2, teams);
                        for (int i = 0; i < (weeks.get(currentWeek + 1).getType().getDays().size()); i++) {
                            weeks.get(currentWeek + 1).addCupMatch(teams, (i + 1), (weeks.get(currentWeek + 1).getType().getDays().size() + (i + 1)), ud);
                        }
                        // A two-legged next round also needs the week after it, where the same
                        // pairs meet with home and away swapped, for example 3 v 1 and 4 v 2.
                        if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                            for (int i = 0; i < (weeks.get(currentWeek + 2).getType().getDays().size()); ++i) {
                                weeks.get(currentWeek + 2).addCupMatch(teams, (weeks.get(currentWeek + 2).getType().getDays().size() + (i + 1)), (i + 1), ud);
                            }
                        }
                    }
                } else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {
                    // Single-match round: goals decide, then the penalty flags. The next week is
                    // then drawn exactly as after a second leg.
                    for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                        Match m = weeks.get(currentWeek).getMatches().get(i);
                        Team teamToRemove = null;
                        if (m.getHomeGoals() > m.getAwayGoals()) {
                            teamToRemove = m.getAwayTeam();
                            m.getHomeTeam();
                        } else if (m.getHomeGoals() < m.getAwayGoals()) {
                            teamToRemove = m.getHomeTeam();
                            m.getAwayTeam();
                        } else if (m.isHomeTeamWonByPenalties()) {
                            teamToRemove = m.getAwayTeam();
                            m.getHomeTeam();
                        } else if (m.isAwayTeamWonByPenalties()) {
                            teamToRemove = m.getHomeTeam();
                            m.getAwayTeam();
                        }
                        teams.remove(teamToRemove);
                        competition.getOrderedTeams().add(0, teamToRemove);
                    }
                    if (currentWeek + 1 < weeks.size()) {
                        teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
                        teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(), (weeks.get(currentWeek + 1).getType().getDays().size()) * 2, teams);

                        for (int i = 0; i < (weeks.get(currentWeek + 1).getType().getDays().size()); i++) {
                            weeks.get(currentWeek + 1).addCupMatch(teams, (i + 1), (weeks.get(currentWeek + 1).getType().getDays().size() + (i + 1)), ud);
                        }
                        if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                            for (int i = 0; i < (weeks.get(currentWeek + 2).getType().getDays().size()); i++) {
                                weeks.get(currentWeek + 2).addCupMatch(teams, (weeks.get(currentWeek + 2).getType().getDays().size() + (i + 1)), (i + 1), ud);
                            }
                        }
                    }
                }
            }
        }
        // Pays a prize if the user's chosen team, compared by identity, is still in the list held
        // here after this week's removals. The amounts are 400 after the first round, 300 after
        // the groups, 300 after week 9 and 500 after week 11, each dated from the user's calendar.
        if (currentWeek == 1) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 400L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 7) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 300L, "continentalFederationPrizes"));
                }
            }

        } else if (currentWeek == 9) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 300L, "continentalFederationPrizes"));
                }
            }

        } else if (currentWeek == 11) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 500L, "continentalFederationPrizes"));
                }
            }
        }
    }
}
