/*
 * Runs a continental cup for one competition: a qualifying tie, then eight groups of four, then
 * knockout rounds, and pays prize money to the user's team as it goes. The constructor fills week
 * 0 and keeps the week list. Each later call to update, given the week just played, removes that
 * week's losers from the shared team list and pushes them onto the front of the competition's
 * ordered list. It then schedules the next stage into the following weeks. Weeks 0 and 6 are
 * hard-coded. Other weeks are driven by each week's table type and day count.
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

public class AsianContinentalCup extends Fixtures implements Serializable
{
    /**
     * Sets no fields itself; only the three-argument constructor builds the schedule.
     */
    public AsianContinentalCup() {}

    public AsianContinentalCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);
        // Only the first four positions are reordered before the qualifying pairs 1 v 3 and 2 v 4
        // are drawn from them.
        organizeTeams(teams, 0, 4);
        weeks.get(0).addMatch(teams, 1, 3);
        weeks.get(0).addMatch(teams, 2, 4);
        // update reads and extends these same Week objects, so the list is shared rather than
        // rebuilt each round.
        this.weeks = weeks;
    }

    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud)
    {
        // Week 0 holds the qualifying single matches. Each one is settled by goals, or on a draw
        // by whichever side is flagged as the penalty winner.
        if(currentWeek == 0)
        {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                Match m = weeks.get(currentWeek).getMatches().get(i);
                Team teamToRemove = null;
                if (m.getHomeGoals() > m.getAwayGoals()) {
                    teamToRemove = m.getAwayTeam();
                    Team other = m.getHomeTeam();

                } else if (m.getHomeGoals() < m.getAwayGoals()) {
                    teamToRemove = m.getHomeTeam();
                    Team other = m.getAwayTeam();
                } else {
                    if (m.isHomeTeamWonByPenalties()) {
                        teamToRemove = m.getAwayTeam();
                        Team other = m.getHomeTeam();
                    }
                    else if (m.isAwayTeamWonByPenalties())
                    {
                        teamToRemove = m.getHomeTeam();
                        Team other = m.getAwayTeam();
                    }
                }
                // The loser leaves the live list and goes to index 0 of the ordered list. Teams
                // knocked out later therefore end up ahead of those knocked out earlier.
                teams.remove(teamToRemove);
                competition.getOrderedTeams().add(0, teamToRemove);
            }

            // the first 16 teams are shuffled among themselves, the rest separately
            ArrayList<Team> shuffledTeams = new ArrayList<>();
            // Needs at least 16 teams left. They are taken from the front one by one, so list
            // order is kept until the shuffle.
            for(int i=0;i<16;i++)
            {
                shuffledTeams.add(teams.get(0));
                teams.remove(0);
            }
            Collections.shuffle(shuffledTeams);
            Collections.shuffle(teams);
            // The 16 go back in front of the separately shuffled rest, so no team crosses that
            // boundary. Group i then draws from positions i*4+1 to i*4+4.
            teams.addAll(0, shuffledTeams);

            // Six matchdays per group of four, in weeks 1 to 6. Every pair meets twice with home
            // and away swapped, e.g. positions 1 and 2 play in week 1 (1 home) and week 4 (2
            // home).
            for(int i=0;i<8;i++)
            {
                weeks.get(1).addCupMatch(teams, i*4+1, i*4+2, ud);
                weeks.get(1).addCupMatch(teams, i*4+3, i*4+4, ud);
                weeks.get(2).addCupMatch(teams, i*4+4, i*4+1, ud);
                weeks.get(2).addCupMatch(teams, i*4+3, i*4+2, ud);
                weeks.get(3).addCupMatch(teams, i*4+1, i*4+3, ud);
                weeks.get(3).addCupMatch(teams, i*4+2, i*4+4, ud);
                weeks.get(4).addCupMatch(teams, i*4+2, i*4+1, ud);
                weeks.get(4).addCupMatch(teams, i*4+4, i*4+3, ud);
                weeks.get(5).addCupMatch(teams, i*4+1, i*4+4, ud);
                weeks.get(5).addCupMatch(teams, i*4+2, i*4+3, ud);
                weeks.get(6).addCupMatch(teams, i*4+3, i*4+1, ud);
                weeks.get(6).addCupMatch(teams, i*4+4, i*4+2, ud);
            }
        }
        else if(currentWeek == 6)
        {
            for(int i=0;i<8;i++)
            {
                // Builds group i's standings from the group weeks. Entries 2 and 3 of the returned
                // table, the last two places, are knocked out.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 1, 6, i, 4);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
                for(int j=2; j < 4; j++)
                {
                    LeagueTableItem lti = table.get(j);
                    for(Team t : teams)
                    {
                        // Tables carry names, not Team objects, so the live team is found by name
                        // comparison.
                        if(t.getName().equals(lti.getTeamName()))
                        {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }
                // Losers are collected first and removed afterwards, so the loop over teams is
                // never changed while it iterates.
                for(Team t : lostTeamsToRemove)
                {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0, t);
                }
            }
            // The 16 survivors are reordered across the whole list before the first knockout draw.
            organizeTeams(teams, 0, teams.size());

            for(int i=0;i<8;i++)
            {
                // Pairs position i+1 with i+9, e.g. 1 v 9 up to 8 v 16. Week 8 holds the return
                // legs with home and away swapped.
                weeks.get(7).addCupMatch(teams, i + 1, i + 1 + 8, ud);
                weeks.get(8).addCupMatch(teams, i + 1 + 8, i + 1, ud);
            }
        }
        else if (weeks.size() > currentWeek)
        {
            // A second leg is resolved against the previous week's match at the same index, so
            // both weeks must list ties in the same order.
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);

                    Team teamToRemove = null;
                    // m1.home + m2.away is the aggregate of the first-leg home side. E.g. 2-1 then
                    // 1-1 gives 3 against 2, and the first-leg away side goes out.
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getAwayTeam();

                    } else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    } else {
                        // On an equal aggregate, more away goals wins. m1's away goals belong to
                        // the first-leg away side and m2's to the first-leg home side.
                        if (m1.getAwayGoals() > m2.getAwayGoals()) {
                            teamToRemove = m1.getHomeTeam();
                        }
                        else if (m1.getAwayGoals() < m2.getAwayGoals())
                        {
                            teamToRemove = m1.getAwayTeam();
                        }
                        else
                            {
                            // With aggregate and away goals both level, the second-leg penalty
                            // flags decide.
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

                if (weeks.size() > currentWeek + 1) {
                    // With n days in the next week, positions 0 to n and n to 2n are shuffled as
                    // two separate blocks. The result replaces the local list, which the prize
                    // check below then uses.
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(), weeks.get(currentWeek + 1).getType().getDays().size()*2, teams);

                    for(int i = 0; i < weeks.get(currentWeek+1).getType().getDays().size(); i++)
                    {
                        // Pairs i+1 with i+1+n. For n = 4 that gives 1 v 5, 2 v 6, 3 v 7 and 4 v
                        // 8.
                        weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, i + 1 + weeks.get(currentWeek+1).getType().getDays().size(), ud);
                    }
                    // A two-legged next round also gets its return legs in the week after, home
                    // and away reversed, sized by that week's own day count.
                    if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        for(int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++)
                        {
                            weeks.get(currentWeek + 2).addCupMatch(teams, i + 1 + weeks.get(currentWeek+2).getType().getDays().size(), i + 1, ud);
                        }
                    }
                }
            }
            else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {
                // Single-match knockout weeks settle each tie as in qualifying: goals first, then
                // the penalty flags.
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m = weeks.get(currentWeek).getMatches().get(i);

                    Team teamToRemove = null;
                    if (m.getHomeGoals() > m.getAwayGoals()) {
                        teamToRemove = m.getAwayTeam();
                        Team other = m.getHomeTeam();

                    } else if (m.getHomeGoals() < m.getAwayGoals()) {
                        teamToRemove = m.getHomeTeam();
                        Team other = m.getAwayTeam();
                    }
                    else {
                        if (m.isHomeTeamWonByPenalties()) {
                            teamToRemove = m.getAwayTeam();
                            Team other = m.getHomeTeam();
                        }
                        else if (m.isAwayTeamWonByPenalties())
                        {
                            teamToRemove = m.getHomeTeam();
                            Team other = m.getAwayTeam();
                        }
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // Draws the next round the same way as after a second leg, once both blocks are
                // shuffled.
                if (currentWeek + 1 < weeks.size()) {
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(), weeks.get(currentWeek + 1).getType().getDays().size()*2, teams);

                    for(int i = 0; i < weeks.get(currentWeek+1).getType().getDays().size(); i++)
                    {
                        weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, i + 1 + weeks.get(currentWeek+1).getType().getDays().size(), ud);
                    }
                    if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        for(int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++)
                        {
                            weeks.get(currentWeek + 2).addCupMatch(teams, i + 1 + weeks.get(currentWeek+2).getType().getDays().size(), i + 1, ud);
                        }

                    }
                }
            }
        }

        // prize money for the chosen team if it is still in the competition after this stage
        if(currentWeek == 0)
        {
            // This runs after the losers are removed, so only a chosen team still in the list is
            // paid. The match is by object identity.
            for(Team t : teams)
                if(t == ud.getChosenTeam())
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100L, "continentalFederationPrizes"));
        }
        else if(currentWeek == 6)
        {
            // Same check after the group stage, with a smaller amount.
            for(Team t : teams)
                if(t == ud.getChosenTeam())
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 50L,"continentalFederationPrizes"));
        }
        else if(currentWeek == 8)
        {
            // Weeks 8, 10, 12 and 14 pay only if those weeks close a round. Otherwise the team is
            // simply still present.
            for(Team t : teams)
                if(t == ud.getChosenTeam())
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 75L, "continentalFederationPrizes"));
        }
        else if(currentWeek == 10)
        {
            for(Team t : teams)
                if(t == ud.getChosenTeam())
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100L,"continentalFederationPrizes"));
        }
        else if(currentWeek == 12)
        {
            // Later rounds pay more: 300 here, then 500 at week 14.
            for(Team t : teams)
                if(t == ud.getChosenTeam())
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 300L, "continentalFederationPrizes"));
        }
        else if(currentWeek == 14)
        {
            for(Team t : teams)
                if(t == ud.getChosenTeam())
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 500L, "continentalFederationPrizes"));
        }
    }
}
