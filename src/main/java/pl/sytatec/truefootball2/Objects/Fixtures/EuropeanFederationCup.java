/*
 * Builds and advances a continental club cup across a season of numbered weeks: two-legged
 * qualifying ties, a 48-team group stage of twelve groups of four, then knockout rounds. The
 * constructor fills the first two weeks, and each call to update, made after a week's results
 * exist, eliminates losers and schedules the next round. The caller's team list and the
 * competition's ordered teams are shared state: eliminated clubs leave the list and are prepended
 * to the ordering, so later eliminations rank ahead of earlier ones. The same call also adds the
 * chosen team's prize money to its finances.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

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
 * Keeps its schedule in the inherited weeks list, which update both reads for results and writes
 * for new fixtures, so it is Serializable with the rest of the saved season.
 */
public class EuropeanFederationCup extends Fixtures implements Serializable
{

    /**
     * Picks the opening round size from the number of match days in the first week, 37, 38 or 39
     * ties, and draws first and second legs from the same team slots; any other day count
     * schedules nothing but still stores the weeks.
     */
    public EuropeanFederationCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);
        // For 37 days the first 74 teams are arranged, then slot i+1 meets slot i+38, so team 1
        // faces team 38 and team 37 faces team 74, with home sides swapped in the second week.
        if (weeks.get(0).getType().getDays().size() == 37)
        {
            organizeTeams(teams, 0, 74);
            for (int i = 0; i < 37; i++)
            {
                weeks.get(0).addMatch(teams, i + 1, i + 38);
                weeks.get(1).addMatch(teams, i + 38, i + 1);
            }
        }
        else if (weeks.get(0).getType().getDays().size() == 38)
        {
            organizeTeams(teams, 0, 76);
            for (int i = 0; i < 38; i++)
            {
                weeks.get(0).addMatch(teams, i + 1, i + 39);
                weeks.get(1).addMatch(teams, i + 39, i + 1);
            }
        }
        else if (weeks.get(0).getType().getDays().size() == 39)
        {
            organizeTeams(teams, 0, 78);
            for (int i = 0; i < 39; i++)
            {
                weeks.get(0).addMatch(teams, i + 1, i + 40);
                weeks.get(1).addMatch(teams, i + 40, i + 1);
            }
        }
        // Assigned after scheduling, so the matches added above are kept in the list this cup
        // later reads.
        this.weeks = weeks;
    }

    /**
     * Empty constructor leaves weeks and competition unset; update must not run until they are
     * filled.
     */
    public EuropeanFederationCup() {}

    /**
     * Called once per finished week with its index; week 7 closes qualifying and draws the groups,
     * week 13 closes the groups and draws the first knockout round, and other two-legged or
     * single-match weeks resolve ties generically. Prize payouts follow, using the list as it
     * stands after that week's eliminations.
     */
    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData userData)
    {
        if (currentWeek == 7)
        {
            for (int k = 0; k < weeks.get(currentWeek).getMatches().size(); k++)
            {
                // The tie is the k-th match of week 6 paired with the k-th match of week 7, so
                // both legs must be stored in the same order.
                Match m1 = weeks.get(currentWeek - 1).getMatches().get(k);
                Match m2 = weeks.get(currentWeek).getMatches().get(k);
                Team teamToRemove = null;
                // Aggregate for the first-leg home side is its home goals plus its second-leg away
                // goals; the loser of a higher aggregate is the first-leg away side.
                if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals())
                {
                    teamToRemove = m1.getAwayTeam();
                }
                else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals())
                {
                    teamToRemove = m1.getHomeTeam();
                }
                else if (m1.getAwayGoals() > m2.getAwayGoals())
                {
                    // Level aggregate falls to away goals: m1's away goals belong to the first-leg
                    // visitors and m2's to the first-leg hosts. Example: 2-1 then 1-0 is 2-2
                    // overall, the visitors scored 1 away against 0, so the first-leg home side
                    // goes out.
                    teamToRemove = m1.getHomeTeam();
                }
                else if (m1.getAwayGoals() < m2.getAwayGoals())
                {
                    teamToRemove = m1.getAwayTeam();
                }
                else if (m2.isHomeTeamWonByPenalties())
                {
                    // Still level, the second-leg shootout decides; if no rule applies,
                    // teamToRemove stays null.
                    teamToRemove = m2.getAwayTeam();
                }
                else if (m2.isAwayTeamWonByPenalties())
                {
                    teamToRemove = m2.getHomeTeam();
                }
                // Removal by identity from the caller's list is what makes the elimination visible
                // to later weeks and prize checks.
                teams.remove(teamToRemove);
                // Prepending means a club knocked out later sits nearer the front of the final
                // ordering.
                competition.getOrderedTeams().add(0, teamToRemove);
            }
            // Sorts survivors by ascending skill so indices 0-11, 12-24, 24-36 and 36-48 form four
            // strength bands of twelve, weakest first.
            Collections.sort(teams, new Comparator<Team>()
            {
                public int compare(Team t1, Team t2)
                {
                    if (t1.getSkill() < t2.getSkill())
                    {
                        return -1;
                    }
                    else if (t1.getSkill() > t2.getSkill())
                    {
                        return 1;
                    }
                    return 0;
                }
            });
            int sort = 0;
            // Reshuffles each band in place until no group has two clubs from one country, giving
            // up after 100 attempts and keeping the last draw.
            do
            {
                sort++;
                // Each call shuffles only within its band, so a team never moves to another
                // strength tier.
                teams = CollectionsHelper.shuffle(0, 12, teams);
                teams = CollectionsHelper.shuffle(12, 24, teams);
                teams = CollectionsHelper.shuffle(24, 36, teams);
                teams = CollectionsHelper.shuffle(36, 48, teams);
            } while (areGroupsReady(teams) == false && sort < 100);

            // Regroups so group k takes the k-th club of every band; with 48 teams group 0 gets
            // indices 0, 12, 24, 36. areGroupsReady must run on the banded order above, before
            // this reorder.
            ArrayList<Team> orderedTeams = new ArrayList<>();
            for (int k = 0; k < teams.size() / 4; k++)
            {
                orderedTeams.add(teams.get(k));
                orderedTeams.add(teams.get(teams.size() / 4 + k));
                orderedTeams.add(teams.get(teams.size() / 4 * 2 + k));
                orderedTeams.add(teams.get(teams.size() / 4 * 3 + k));
            }
            teams = orderedTeams;

            // Six matchdays in weeks 8 to 13 form a double round robin per group; slots are
            // 1-based, and every pair of the four meets once at each home ground.
            for (int k = 0; k < 12; k++)
            {
                weeks.get(8).addCupMatch(teams, k * 4 + 1, k * 4 + 2, userData);
                weeks.get(8).addCupMatch(teams, k * 4 + 3, k * 4 + 4, userData);

                weeks.get(9).addCupMatch(teams, k * 4 + 4, k * 4 + 1, userData);
                weeks.get(9).addCupMatch(teams, k * 4 + 3, k * 4 + 2, userData);

                weeks.get(10).addCupMatch(teams, k * 4 + 1, k * 4 + 3, userData);
                weeks.get(10).addCupMatch(teams, k * 4 + 2, k * 4 + 4, userData);

                weeks.get(11).addCupMatch(teams, k * 4 + 2, k * 4 + 1, userData);
                weeks.get(11).addCupMatch(teams, k * 4 + 4, k * 4 + 3, userData);

                weeks.get(12).addCupMatch(teams, k * 4 + 1, k * 4 + 4, userData);
                weeks.get(12).addCupMatch(teams, k * 4 + 2, k * 4 + 3, userData);

                weeks.get(13).addCupMatch(teams, k * 4 + 3, k * 4 + 1, userData);
                weeks.get(13).addCupMatch(teams, k * 4 + 4, k * 4 + 2, userData);

            }
        }
        else if (currentWeek == 13)
        {
            // Week 13 resolves the twelve groups, whose fixtures sit in four-team blocks over
            // weeks 8 to 13.
            for (int k = 0; k < 12; k++)
            {
                // Builds the standing for group k from its matches over weeks 8 to 13.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 8, 13, k, 4);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<>();
                // Entries at indices 2 and 3, the third and fourth rows, are eliminated.
                for (int j = 2; j < 4; j++)
                {
                    LeagueTableItem lti = table.get(j);
                    for (Team t : teams)
                    {
                        // Table rows carry only a team name, so clubs are matched back by name;
                        // two clubs sharing a name would both be removed.
                        if (t.getName().equals(lti.getTeamName()))
                        {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }
                for (Team t : lostTeamsToRemove)
                {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0, t);
                }
            }
            // Rearranges all survivors before the draw; the fixed pairing below uses slots 1 to
            // 32.
            organizeTeams(teams, 0, teams.size());

            // Sixteen ties: slot k+1 hosts slot k+17 in week 14, and the return leg in week 15
            // swaps them.
            for (int k = 0; k < 16; k++)
            {
                weeks.get(14).addCupMatch(teams, k + 1, k + 17, userData);
                weeks.get(15).addCupMatch(teams, k + 17, k + 1, userData);
            }
        }
        else if (weeks.size() > currentWeek)
        {
            // Any other week must exist in the schedule; its table type picks between two-legged
            // and single-match resolution.
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG)
            {
                for (int k = 0; k < weeks.get(currentWeek).getMatches().size(); k++)
                {
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(k);
                    Match m2 = weeks.get(currentWeek).getMatches().get(k);
                    Team teamToRemove = null;
                    // Same aggregate, away-goal and penalty order as the qualifying ties,
                    // comparing week currentWeek-1 with week currentWeek.
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals())
                    {
                        teamToRemove = m1.getAwayTeam();
                    }
                    else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals())
                    {
                        teamToRemove = m1.getHomeTeam();
                    }
                    else if (m1.getAwayGoals() > m2.getAwayGoals())
                    {
                        teamToRemove = m1.getHomeTeam();
                    }
                    else if (m1.getAwayGoals() < m2.getAwayGoals())
                    {
                        teamToRemove = m1.getAwayTeam();
                    }
                    else if (m2.isHomeTeamWonByPenalties())
                    {
                        teamToRemove = m2.getAwayTeam();
                    }
                    else if (m2.isAwayTeamWonByPenalties())
                    {
                        teamToRemove = m2.getHomeTeam();
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // Qualifying rounds use fixed team counts for the arrangement step: 80 after week
                // 1, 58 after week 3 and 62 after week 5; later rounds use whatever remains.
                if (currentWeek == 1)
                {
                    organizeTeams(teams, 0, 80);
                }
                else if (currentWeek == 3)
                {
                    organizeTeams(teams, 0, 58);
                }
                else if (currentWeek == 5)
                {
                    organizeTeams(teams, 0, 62);
                }
                else
                {
                    organizeTeams(teams, 0, teams.size());
                }
                // The next week's match-day count n sets the pairing: slot k+1 hosts slot n+k+1.
                for (int k = 0; k < weeks.get(currentWeek + 1).getType().getDays().size(); k++)
                {
                    weeks.get(currentWeek + 1).addCupMatch(teams, k + 1, weeks.get(currentWeek + 1).getType().getDays().size() + (k + 1), userData);
                }
                // When the next round is a first leg, the week after gets the return legs with the
                // same slots and home sides swapped, so both legs are drawn together.
                if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG)
                {
                    for (int k = 0; k < weeks.get(currentWeek + 2).getType().getDays().size(); k++)
                    {
                        weeks.get(currentWeek + 2).addCupMatch(teams, (weeks.get(currentWeek + 2).getType().getDays().size() + (k + 1)), k + 1, userData);
                    }
                }
            }
            else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH)
            {
                // Single-match rounds are decided by goals and then penalties; a draw without a
                // shootout result removes nothing.
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++)
                {
                    Match m = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    if (m.getHomeGoals() > m.getAwayGoals())
                    {
                        teamToRemove = m.getAwayTeam();
                        m.getHomeTeam();
                    }
                    else if (m.getHomeGoals() < m.getAwayGoals())
                    {
                        teamToRemove = m.getHomeTeam();
                        m.getAwayTeam();
                    }
                    else if (m.isHomeTeamWonByPenalties())
                    {
                        teamToRemove = m.getAwayTeam();
                        m.getHomeTeam();
                    }
                    else if (m.isAwayTeamWonByPenalties())
                    {
                        teamToRemove = m.getHomeTeam();
                        m.getAwayTeam();
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // Skipped after the last week, so no fixtures are drawn once the cup ends.
                if (currentWeek + 1 < weeks.size())
                {
                    // Shuffles the first n and the next n slots separately, then pairs across the
                    // two halves, so two teams from one half never meet.
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(),
                            weeks.get(currentWeek + 1).getType().getDays().size() * 2, teams);
                    for (int i = 0; i < weeks.get(currentWeek + 1).getType().getDays().size(); i++)
                    {
                        weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, weeks.get(currentWeek + 1).getType().getDays().size() + (i + 1), userData);
                    }
                    if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG)
                    {
                        for (int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++)
                        {
                            weeks.get(currentWeek + 2).addCupMatch(teams, (weeks.get(currentWeek + 2).getType().getDays().size() + (i + 1)), i + 1, userData);
                        }
                    }
                }
            }
        }
        // Qualifying weeks 0, 2, 4 and 6 each pay 100 for every match in that week involving the
        // chosen team, checked by identity.
        if (currentWeek == 0)
        {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++)
            {
                Match m = weeks.get(currentWeek).getMatches().get(i);
                if (m.getHomeTeam() == userData.getChosenTeam() || m.getAwayTeam() == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 100, "continentalFederationPrizes"));
                }
            }
        }
        if (currentWeek == 2)
        {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++)
            {
                Match m = weeks.get(currentWeek).getMatches().get(i);
                if (m.getHomeTeam() == userData.getChosenTeam() || m.getAwayTeam() == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 100, "continentalFederationPrizes"));
                }
            }
        }
        if (currentWeek == 4)
        {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++)
            {
                Match m = weeks.get(currentWeek).getMatches().get(i);
                if (m.getHomeTeam() == userData.getChosenTeam() || m.getAwayTeam() == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 100, "continentalFederationPrizes"));
                }
            }
        }
        if (currentWeek == 6)
        {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++)
            {
                Match m = weeks.get(currentWeek).getMatches().get(i);
                if (m.getHomeTeam() == userData.getChosenTeam() || m.getAwayTeam() == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 100, "continentalFederationPrizes"));
                }
            }
        }
        // By now the week 7 losers are gone, so 1300 is paid only if the chosen team reached the
        // groups.
        if (currentWeek == 7)
        {
            for (Team t : teams)
            {
                if (t == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 1300, "continentalFederationPrizes"));
                }
            }
        }
        // Group-stage results pay 200 for a win and 100 for a draw; nothing for a loss.
        if (currentWeek >= 8 && currentWeek <= 13)
        {
            for (int k = 0; k < weeks.get(currentWeek).getMatches().size(); k++)
            {
                Match m = weeks.get(currentWeek).getMatches().get(k);
                // A home score of -1 marks a match without a result, which earns nothing.
                if (m.getHomeGoals() == -1)
                {
                    continue;
                }
                // && binds tighter than ||, so this reads as chosen team at home and winning, or
                // chosen team away and winning.
                if (m.getHomeTeam() == userData.getChosenTeam() && m.getHomeGoals() > m.getAwayGoals() || m.getAwayTeam() == userData.getChosenTeam() && m.getAwayGoals() > m.getHomeGoals())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 200, "continentalFederationPrizes"));
                }
                else if ((m.getHomeTeam() == userData.getChosenTeam() || m.getAwayTeam() == userData.getChosenTeam()) && m.getHomeGoals() == m.getAwayGoals())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 100, "continentalFederationPrizes"));
                }
            }
        }
        // Runs after the group eliminations above, so 600 goes to the chosen team only if it
        // finished in the top two.
        if (currentWeek == 13)
        {
            for (Team t : teams)
            {
                if (t == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 600, "continentalFederationPrizes"));
                }
            }
        }
        // Weeks 15, 17, 19 and 21 pay 150, 200, 500 and 1500 to the chosen team if it survived
        // that knockout round.
        if (currentWeek == 15)
        {
            for (Team t : teams)
            {
                if (t == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 150, "continentalFederationPrizes"));
                }
            }
        }
        if (currentWeek == 17)
        {
            for (Team t : teams)
            {
                if (t == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 200, "continentalFederationPrizes"));
                }
            }
        }
        if (currentWeek == 19)
        {
            for (Team t : teams)
            {
                if (t == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 500, "continentalFederationPrizes"));
                }
            }
        }
        if (currentWeek == 21)
        {
            for (Team t : teams)
            {
                if (t == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 1500, "continentalFederationPrizes"));
                }
            }
        }
        // Week 22 pays 2500 if the chosen team is still listed after that week's elimination.
        if (currentWeek == 22)
        {
            for (Team t : teams)
            {
                if (t == userData.getChosenTeam())
                {
                    userData.getFinances().add(new FinanceItem(CalendarHelper.getDateString(userData.getCalendar()), 2500, "continentalFederationPrizes"));
                }
            }
        }
    }

    // Checks that no group holds two teams from the same country
    boolean areGroupsReady(ArrayList<Team> teams)
    {

        // Reads the banded layout: group i is indices i, n/4+i, n/2+i and 3n/4+i, and a growing
        // list of country codes catches any repeat within those four.
        for (int i = 0; i < teams.size() / 4; i++)
        {
            ArrayList<String> nations = new ArrayList<>();
            nations.add(teams.get(i).getCountry().getCode());
            // Returns at the first clash, so the caller reshuffles without checking the remaining
            // groups.
            if (nations.contains(teams.get(teams.size() / 4 + i).getCountry().getCode()))
            {
                return false;
            }
            nations.add(teams.get(teams.size() / 4 + i).getCountry().getCode());
            if (nations.contains(teams.get(teams.size() / 4 * 2 + i).getCountry().getCode()))
            {
                return false;
            }
            nations.add(teams.get(teams.size() / 4 * 2 + i).getCountry().getCode());
            if (nations.contains(teams.get(teams.size() / 4 * 3 + i).getCountry().getCode()))
            {
                return false;
            }
            nations.add(teams.get(teams.size() / 4 * 3 + i).getCountry().getCode());
        }
        return true;
    }
}
