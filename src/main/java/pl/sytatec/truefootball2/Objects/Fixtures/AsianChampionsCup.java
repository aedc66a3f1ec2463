/*
 * Runs a continental club cup as a fixture list driven week by week. The constructor seeds a
 * preliminary round in week 0. After each week's results, update removes beaten teams from the
 * shared team list and schedules the next round into later weeks. The week 0 survivors are drawn
 * into eight groups of four that play a home-and-away round robin over weeks 1 to 6; the teams in
 * rows 2 and 3 of each group table then drop out, and the rest are paired into knockout ties. Each
 * eliminated team is inserted at the front of the competition's ordered team list, and after
 * certain weeks the user's chosen team, if still in the cup, is credited a prize.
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

public class AsianChampionsCup extends Fixtures implements Serializable {

    public AsianChampionsCup() {
    }

    /**
     * organizeTeams is applied to positions 0 to 4 and 4 to 8 separately. Week 0 then gets four
     * single matches, 1 v 3, 2 v 4, 5 v 7 and 6 v 8, so each block of four yields two ties.
     */
    public AsianChampionsCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);
        organizeTeams(teams, 0, 4);
        organizeTeams(teams, 4, 8);

        weeks.get(0).addMatch(teams, 1, 3);
        weeks.get(0).addMatch(teams, 2, 4);
        weeks.get(0).addMatch(teams, 5, 7);
        weeks.get(0).addMatch(teams, 6, 8);

        // The weeks list passed in is stored itself, so the matches just added to its first week
        // belong to this fixture's schedule.
        this.weeks = weeks;
    }

    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        if (currentWeek == 0) {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                Match m = weeks.get(currentWeek).getMatches().get(i);
                Team winner = null;
                Team teamToRemove = null;
                // Regular-time goals decide first; a level score is settled by whichever penalty
                // flag the match carries.
                if (m.getHomeGoals() > m.getAwayGoals()) {
                    teamToRemove = m.getAwayTeam();
                    winner = m.getHomeTeam();
                } else if (m.getHomeGoals() < m.getAwayGoals()) {
                    teamToRemove = m.getHomeTeam();
                    winner = m.getAwayTeam();
                } else {
                    if (m.isHomeTeamWonByPenalties()) {
                        teamToRemove = m.getAwayTeam();
                        winner = m.getHomeTeam();
                    } else if (m.isAwayTeamWonByPenalties()) {
                        teamToRemove = m.getHomeTeam();
                        winner = m.getAwayTeam();
                    }
                }
                // The loser is inserted at index 0 of the ordered list, so each later elimination
                // sits in front of the earlier ones.
                teams.remove(teamToRemove);
                competition.getOrderedTeams().add(0, teamToRemove);
                // Winners of the third and fourth ties move to the end of the list, behind the
                // block of sixteen taken next, while winners of the first two ties keep their
                // places.
                if (i > 1) {
                    teams.remove(winner);
                    teams.add(winner);
                }
            }
            // The first sixteen teams are shuffled as one pot and the rest as another, and the pot
            // is put back in front. Group c takes positions c*4+1 to c*4+4, so the first four
            // groups draw only from the first pot.
            ArrayList<Team> shuffledTeams = new ArrayList<Team>();
            for (int c = 0; c < 16; c++) {
                shuffledTeams.add(teams.get(0));
                teams.remove(0);
            }
            Collections.shuffle(shuffledTeams);
            Collections.shuffle(teams);
            teams.addAll(0, shuffledTeams);

            // For group c = 2 the slots are 9 to 12. Over weeks 1 to 6 each pair of slots meets
            // twice with venues swapped, for example 1 v 2 in week 1 and 2 v 1 in week 4, and
            // every team plays once per week.
            for (int c = 0; c < 8; c++) {
                weeks.get(1).addCupMatch(teams, c * 4 + 1, c * 4 + 2, ud);
                weeks.get(1).addCupMatch(teams, c * 4 + 3, c * 4 + 4, ud);

                weeks.get(2).addCupMatch(teams, c * 4 + 4, c * 4 + 1, ud);
                weeks.get(2).addCupMatch(teams, c * 4 + 3, c * 4 + 2, ud);

                weeks.get(3).addCupMatch(teams, c * 4 + 1, c * 4 + 3, ud);
                weeks.get(3).addCupMatch(teams, c * 4 + 2, c * 4 + 4, ud);

                weeks.get(4).addCupMatch(teams, c * 4 + 2, c * 4 + 1, ud);
                weeks.get(4).addCupMatch(teams, c * 4 + 4, c * 4 + 3, ud);

                weeks.get(5).addCupMatch(teams, c * 4 + 1, c * 4 + 4, ud);
                weeks.get(5).addCupMatch(teams, c * 4 + 2, c * 4 + 3, ud);

                weeks.get(6).addCupMatch(teams, c * 4 + 3, c * 4 + 1, ud);
                weeks.get(6).addCupMatch(teams, c * 4 + 4, c * 4 + 2, ud);
            }
        } else if (currentWeek == 6) {
            for (int c = 0; c < 8; c++) {
                // Builds the group table from weeks 1 to 6 for group c; the entries at indexes 2
                // and 3 are the ones dropped.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 1, 6, c, 4);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
                for (int t = 2; t < 4; t++) {
                    LeagueTableItem lti = table.get(t);
                    // Table rows carry only a team name, so the Team objects are found by
                    // comparing names against the survivors.
                    for (Team team : teams) {
                        if (team.getName().equals(lti.getTeamName())) {
                            lostTeamsToRemove.add(team);
                        }
                    }
                }
                // Removal waits until the scan of the group is done, because removing from teams
                // inside the for-each over it would throw ConcurrentModificationException.
                for (Team team : lostTeamsToRemove) {
                    teams.remove(team);
                    competition.getOrderedTeams().add(0, team);
                }
            }
            // Survivors are reordered by organizeTeams over the whole list before pairing. Week 7
            // has position c+1 at home to c+9, for example 1 v 9 up to 8 v 16, and week 8 holds
            // the return legs.
            organizeTeams(teams, 0, teams.size());
            for (int c = 0; c < 8; c++) {
                weeks.get(7).addCupMatch(teams, c + 1, c + 9, ud);
                weeks.get(8).addCupMatch(teams, c + 9, c + 1, ud);
            }
        } else if (weeks.size() > currentWeek){ //other rounds
            // Match i of the previous week must be the first leg of match i here with venues
            // swapped, because the aggregate pairs the two weeks' matches by index.
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);

                    Team teamToRemove = null;
                    // The first-leg host scores m1 home plus m2 away goals. Example: first leg A
                    // 1-2 B, second leg B 0-1 A gives 2-2 on aggregate; B's two away goals beat
                    // A's one, so A is removed.
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getAwayTeam();
                    } else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    } else {
                        // On a level aggregate the side with more away goals goes through; m1's
                        // away goals belong to the first-leg visitor and m2's to the first-leg
                        // host.
                        if (m1.getAwayGoals() > m2.getAwayGoals()) {
                            teamToRemove = m1.getHomeTeam();
                        } else if (m1.getAwayGoals() < m2.getAwayGoals()) {
                            teamToRemove = m1.getAwayTeam();
                        } else {
                            // Only when level on both counts do the second leg's penalty flags
                            // decide.
                            if (m2.isHomeTeamWonByPenalties()) {
                                teamToRemove = m2.getAwayTeam();
                            } else if (m2.isAwayTeamWonByPenalties()) {
                                teamToRemove = m2.getHomeTeam();
                            }
                        }
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // With n as the day count of the next week, CollectionsHelper.shuffle is applied
                // to ranges 0 to n and n to 2n, and slot c+1 hosts slot n+c+1; with n = 4 that
                // gives 1 v 5 up to 4 v 8. The returned list replaces the local teams, which the
                // prize check below then reads.
                if (weeks.size() > currentWeek+1) {
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(), weeks.get(currentWeek + 1).getType().getDays().size()*2, teams);
                    for (int c = 0; c < weeks.get(currentWeek + 1).getType().getDays().size(); c++) {
                        weeks.get(currentWeek + 1).addCupMatch(teams, c + 1, weeks.get(currentWeek + 1).getType().getDays().size() + (c + 1), ud);
                    }

                    // When the next week opens a two-legged tie, the week after it gets the return
                    // fixtures with venues swapped, for example 5 v 1 when n = 4.
                    if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        for (int j = 0; j < weeks.get(currentWeek + 2).getType().getDays().size(); j++) {
                            weeks.get(currentWeek + 2).addCupMatch(teams, weeks.get(currentWeek + 2).getType().getDays().size() + (j + 1), j + 1, ud);
                        }
                    }
                }
            } else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {
                // Single-match ties use the same result rule as week 0, then draw the next round
                // the same way as after a second leg.
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    if (m.getHomeGoals() > m.getAwayGoals()) {
                        teamToRemove = m.getAwayTeam();
                        Team winner = m.getHomeTeam();
                    } else if (m.getHomeGoals() < m.getAwayGoals()) {
                        teamToRemove = m.getHomeTeam();
                        Team winner = m.getAwayTeam();
                    } else {
                        if (m.isHomeTeamWonByPenalties()) {
                            teamToRemove = m.getAwayTeam();
                            Team winner = m.getHomeTeam();
                        } else if (m.isAwayTeamWonByPenalties()) {
                            teamToRemove = m.getHomeTeam();
                            Team winner = m.getAwayTeam();
                        }
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                if (currentWeek + 1 < weeks.size()) {
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek+1).getType().getDays().size(), teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek+1).getType().getDays().size(), weeks.get(currentWeek+1).getType().getDays().size()*2, teams);
                    for (int c = 0; c < weeks.get(currentWeek+1).getType().getDays().size(); c++) {
                        weeks.get(currentWeek + 1).addCupMatch(teams, c + 1, weeks.get(currentWeek+1).getType().getDays().size()+(c + 1), ud);
                    }

                    if (weeks.get(currentWeek+1).getTableType() == TableType.KO_FIRST_LEG) {
                        for (int j = 0; j < weeks.get(currentWeek + 2).getType().getDays().size(); j++) {
                            weeks.get(currentWeek + 2).addCupMatch(teams, weeks.get(currentWeek + 2).getType().getDays().size() + (j + 1), j + 1, ud);
                        }
                    }
                }
            }
        }
        // A prize is added only if the chosen team is still in teams, compared by reference, and
        // dated with the user's current calendar: 300 after week 0, 100 after week 6, 150 after
        // week 8, 200 after week 10 and 800 after weeks 12 and 14.
        if (currentWeek == 0) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 300L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 6) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 8) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 150L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 10) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 200L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 12) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 800L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 14) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 800L, "continentalFederationPrizes"));
                }
            }
        }
    }
}
