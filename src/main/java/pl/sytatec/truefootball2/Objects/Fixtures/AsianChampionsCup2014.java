/*
 * Runs a continental cup from preliminary rounds to the final by rebuilding the shared teams list
 * after each played week. The constructor seeds two single-match rounds. Each update call, given
 * the index of the week just played, removes the losers and inserts each one at the front of the
 * competition's ordered teams. It then re-seeds the survivors and writes the fixtures for the next
 * week or weeks. Calls must come in week order, because each step reads the match list and team
 * positions that the step before it built, and at some weeks the user's team earns a prize if it
 * is still in.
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

public class AsianChampionsCup2014 extends Fixtures implements Serializable {

    public AsianChampionsCup2014() {

    }

    /**
     * Builds the first preliminary round in week 0. The re-organized index ranges line up with the
     * paired positions: range 0–6 with positions 1–6 and range 11–15 with positions 12–15. That
     * gives five single matches: 1v4, 2v5, 3v6, 12v14 and 13v15.
     */
    public AsianChampionsCup2014(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        organizeTeams(teams, 0, 6);
        organizeTeams(teams, 11, 15);

        weeks.get(0).addMatch(teams, 1, 4);
        weeks.get(0).addMatch(teams, 2, 5);
        weeks.get(0).addMatch(teams, 3, 6);

        weeks.get(0).addMatch(teams, 12, 14);
        weeks.get(0).addMatch(teams, 13, 15);

        // The matches were added to the caller's Week objects before this assignment, so the
        // stored list holds the fixtures just written.
        this.weeks = weeks;
    }

    /**
     * Advances the cup after the week at index currentWeek. Weeks 0, 1, 2 and 8 have fixed
     * handling. Any later week is handled by its table type, and the prize block at the end checks
     * the survivors.
     */
    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        // After the first preliminary round, five losers leave. The remaining positions 1–12 are
        // re-seeded into four ties (1v5 to 4v8) and two ties (9v11, 10v12).
        if(currentWeek == 0) {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                Match m = weeks.get(currentWeek).getMatches().get(i);
                // A result is decided by goals first and by the penalty flags only when the score
                // is level.
                Team teamToRemove = null;
                if (m.getHomeGoals() > m.getAwayGoals()) {
                    teamToRemove = m.getAwayTeam();
                    Team wonTeam = m.getHomeTeam();
                } else if (m.getHomeGoals() < m.getAwayGoals()) {
                    teamToRemove = m.getHomeTeam();
                    Team wonTeam = m.getAwayTeam();
                } else if (m.isHomeTeamWonByPenalties()) {
                    teamToRemove = m.getAwayTeam();
                    Team wonTeam = m.getHomeTeam();
                } else if (m.isAwayTeamWonByPenalties()) {
                    teamToRemove = m.getHomeTeam();
                    Team wonTeam = m.getAwayTeam();
                }
                // Each loser is pushed to index 0 of the ordered teams, so teams knocked out
                // earlier drift toward the end. The last team inserted, the final's loser, ends up
                // ahead of all of them.
                teams.remove(teamToRemove);
                competition.getOrderedTeams().add(0, teamToRemove);
            }

            organizeTeams(teams, 0, 8);
            organizeTeams(teams, 8, 12);

            weeks.get(1).addMatch(teams, 1, 5);
            weeks.get(1).addMatch(teams, 2, 6);
            weeks.get(1).addMatch(teams, 3, 7);
            weeks.get(1).addMatch(teams, 4, 8);

            weeks.get(1).addMatch(teams, 9, 11);
            weeks.get(1).addMatch(teams, 10, 12);
        }
        else if(currentWeek == 1) {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                Match m = weeks.get(currentWeek).getMatches().get(i);
                Team teamToRemove = null;
                if (m.getHomeGoals() > m.getAwayGoals()) {
                    teamToRemove = m.getAwayTeam();
                    Team wonTeam = m.getHomeTeam();
                } else if (m.getHomeGoals() < m.getAwayGoals()) {
                    teamToRemove = m.getHomeTeam();
                    Team wonTeam = m.getAwayTeam();
                } else if (m.isHomeTeamWonByPenalties()) {
                    teamToRemove = m.getAwayTeam();
                    Team wonTeam = m.getHomeTeam();
                } else if (m.isAwayTeamWonByPenalties()) {
                    teamToRemove = m.getHomeTeam();
                    Team wonTeam = m.getAwayTeam();
                }
                teams.remove(teamToRemove);
                competition.getOrderedTeams().add(0, teamToRemove);
            }

            organizeTeams(teams, 0, 4);
            organizeTeams(teams, 4, 8);

            weeks.get(2).addMatch(teams, 1, 3);
            weeks.get(2).addMatch(teams, 2, 4);
            weeks.get(2).addMatch(teams, 5, 7);
            weeks.get(2).addMatch(teams, 6, 8);
        }
        else if(currentWeek == 2) {
            // The index is declared outside the loop because the group-building loops below reuse
            // it.
            int i = 0;

            for (i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                Match m = weeks.get(currentWeek).getMatches().get(i);
                Team teamToRemove = null;
                Team wonTeam = null;

                if (m.getHomeGoals() > m.getAwayGoals()) {
                    teamToRemove = m.getAwayTeam();
                    wonTeam = m.getHomeTeam();
                } else if (m.getHomeGoals() < m.getAwayGoals()) {
                    teamToRemove = m.getHomeTeam();
                    wonTeam = m.getAwayTeam();
                } else if (m.isHomeTeamWonByPenalties()) {
                    teamToRemove = m.getAwayTeam();
                    wonTeam = m.getHomeTeam();
                } else if (m.isAwayTeamWonByPenalties()) {
                    teamToRemove = m.getHomeTeam();
                    wonTeam = m.getAwayTeam();
                }
                teams.remove(teamToRemove);
                competition.getOrderedTeams().add(0, teamToRemove);

                // winners of the later qualifying ties go to the end of the list
                if(i > 1) {
                    teams.remove(wonTeam);
                    teams.add(wonTeam);
                }
            }

            // The first 16 teams are taken off the front and shuffled apart from the rest, and the
            // rest are shuffled too. The 16 go back in front, so the draw mixes each pot only
            // within itself.
            ArrayList<Team> shuffledTeams = new ArrayList<>();
            for(i = 0; i < 16; i++) {
                shuffledTeams.add(teams.get(0));
                teams.remove(0);
            }
            Collections.shuffle(shuffledTeams);
            Collections.shuffle(teams);
            teams.addAll(0, shuffledTeams);

            // Group i holds positions 4i+1 to 4i+4, so group 1 is positions 5–8. Across weeks 3–8
            // each of a group's six pairings is played once at each ground, for example 1v2 in
            // week 3 and 2v1 in week 6.
            for(i = 0; i < 8; i++) {
                weeks.get(3).addCupMatch(teams, i*4+1, i*4+2, ud);
                weeks.get(3).addCupMatch(teams, i*4+3, i*4+4, ud);
                weeks.get(4).addCupMatch(teams, i*4+4, i*4+1, ud);
                weeks.get(4).addCupMatch(teams, i*4+3, i*4+2, ud);
                weeks.get(5).addCupMatch(teams, i*4+1, i*4+3, ud);
                weeks.get(5).addCupMatch(teams, i*4+2, i*4+4, ud);
                weeks.get(6).addCupMatch(teams, i*4+2, i*4+1, ud);
                weeks.get(6).addCupMatch(teams, i*4+4, i*4+3, ud);
                weeks.get(7).addCupMatch(teams, i*4+1, i*4+4, ud);
                weeks.get(7).addCupMatch(teams, i*4+2, i*4+3, ud);
                weeks.get(8).addCupMatch(teams, i*4+3, i*4+1, ud);
                weeks.get(8).addCupMatch(teams, i*4+4, i*4+2, ud);
            }
        }
        else if(currentWeek == 8) {
            for(int i = 0; i < 8; i++) {
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 3, 8, i, 4);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<>();
                for (int j = 2; j < 4; j++) {
                    LeagueTableItem lti = table.get(j);
                    for (Team t : teams) {
                        // Table rows carry only team names, so the matching Team objects are found
                        // by comparing names.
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

            // The 16 group survivors are re-seeded. Position i+1 meets position i+9, with week 9
            // as the first leg and week 10 as the return at the other ground.
            organizeTeams(teams, 0, teams.size());
            for(int i = 0; i < 8; i++) {
                weeks.get(9).addCupMatch(teams, i+1, i+9, ud);
                weeks.get(10).addCupMatch(teams, i+9, i+1, ud);
            }
        }
        else if(weeks.size() > currentWeek) {
            // For a second leg, match i of this week is paired with match i of the previous week.
            // Both weeks were filled in the same loop order, so the index links the two legs of
            // one tie.
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;

                    // The first-leg home team's aggregate is its first-leg home goals plus its
                    // second-leg away goals. Example: 2-1 away then 1-0 at home gives 2 against 2.
                    if(m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getAwayTeam();
                    }
                    else if(m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    }
                    else if(m1.getAwayGoals() > m2.getAwayGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    }
                    else if(m1.getAwayGoals() < m2.getAwayGoals()) {
                        teamToRemove = m1.getAwayTeam();
                    }
                    else if (m2.isHomeTeamWonByPenalties()) {
                        teamToRemove = m2.getAwayTeam();
                    } else if (m2.isAwayTeamWonByPenalties()) {
                        teamToRemove = m2.getHomeTeam();
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // With n taken from the size of the next week's day list, ranges [0, n) and [n,
                // 2n) are passed separately to the helper, and position i+1 is paired with
                // position n+i+1. For n = 4 that gives 1v5, 2v6, 3v7 and 4v8.
                if(weeks.size() > currentWeek + 1) {
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(), weeks.get(currentWeek + 1).getType().getDays().size() * 2, teams);

                    for (int i = 0; i < weeks.get(currentWeek + 1).getType().getDays().size(); i++) {
                        weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, weeks.get(currentWeek + 1).getType().getDays().size() + (i + 1), ud);
                    }

                    // When the next round is two-legged, the week after it gets the same ties with
                    // home and away swapped, in the same order, so the second-leg lookup by index
                    // holds.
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
                    if (m.getHomeGoals() > m.getAwayGoals()) {
                        teamToRemove = m.getAwayTeam();
                        Team wonTeam = m.getHomeTeam();
                    } else if (m.getHomeGoals() < m.getAwayGoals()) {
                        teamToRemove = m.getHomeTeam();
                        Team wonTeam = m.getAwayTeam();
                    } else if (m.isHomeTeamWonByPenalties()) {
                        teamToRemove = m.getAwayTeam();
                        Team wonTeam = m.getHomeTeam();
                    } else if (m.isAwayTeamWonByPenalties()) {
                        teamToRemove = m.getHomeTeam();
                        Team wonTeam = m.getAwayTeam();
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }

                if(currentWeek + 1 < weeks.size()) {
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(), weeks.get(currentWeek + 1).getType().getDays().size() * 2, teams);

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

        // The prize blocks run after the round's update, so the teams list holds only survivors.
        // The user's team is matched by reference and gets 300 for reaching the groups, 100 for
        // getting out of them, and 150, 200, 800 and 800 at weeks 10, 12, 14 and 16.
        if(currentWeek == 2) {
            for(Team t : teams) {
                if(t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 300, "continentalFederationPrizes"));
                }
            }
        }
        else if(currentWeek == 8) {
            for(Team t : teams) {
                if(t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100, "continentalFederationPrizes"));
                }
            }
        }
        else if(currentWeek == 10) {
            for(Team t : teams) {
                if(t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 150, "continentalFederationPrizes"));
                }
            }
        }
        else if(currentWeek == 12) {
            for(Team t : teams) {
                if(t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 200, "continentalFederationPrizes"));
                }
            }
        }
        else if(currentWeek == 14) {
            for(Team t : teams) {
                if(t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 800, "continentalFederationPrizes"));
                }
            }

        }
        else if(currentWeek == 16) {
            for(Team t : teams) {
                if(t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 800, "continentalFederationPrizes"));
                }
            }
        }
    }
}
