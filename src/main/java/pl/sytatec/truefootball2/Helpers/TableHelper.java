/*
 * Builds sorted standings and player statistic lists from competition data. League tables are
 * rebuilt on every call by walking the fixtures' weeks. One LeagueTableItem is found or created
 * per team name through existsTeamInTable, and goals, wins, draws and losses are added from each
 * match that has a score. Every league table is ordered by points (three per win, one per draw),
 * then goal difference, then goals scored. The conference, combined and Greek play-off tables all
 * start from getStandardLeagueTable and then filter or merge its rows, while player statistic
 * lists come from the competition and are only sorted here.
 */
package pl.sytatec.truefootball2.Helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Fixtures.Fixtures;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.PlayerStatsTableItem;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

public class TableHelper {
    /**
     * Picks the competition's scorer, yellow-card or red-card list by event type and sorts it:
     * highest result first; for equal results, players without a team come before those with one,
     * then players are ordered by team name A to Z.
     */
    public static ArrayList<PlayerStatsTableItem> getPlayerStatsList(Competition competition, EventType eventType, byte startWeek, byte endWeek) {
        ArrayList<PlayerStatsTableItem> table = new ArrayList<PlayerStatsTableItem>();
        // Any other event type matches none of these checks, and the empty list created above is
        // returned.
        if (eventType == EventType.GOAL) {
            table = competition.getScorers();
        }
        if (eventType == EventType.YELLOW_CARD) {
            table = competition.getYellowCards();
        }
        if (eventType == EventType.RED_CARD) {
            table = competition.getRedCards();
        }
        // Collections.sort reorders the list it is given in place, so the list returned by the
        // competition getter is the object sorted and returned. The sort is stable, so fully tied
        // players keep their prior relative order.
        Collections.sort(table, new Comparator<PlayerStatsTableItem>()
        {
            public int compare(PlayerStatsTableItem t1, PlayerStatsTableItem t2)
            {
                if (t1.getResult() > t2.getResult())
                {
                    return -1;
                }
                else if (t1.getResult() < t2.getResult())
                {
                    return 1;
                }
                else if (t1.getPlayer().getTeam() == null)
                {
                    return t2.getPlayer().getTeam() == null ? 0 : -1;
                }
                else if (t2.getPlayer().getTeam() == null)
                {
                    return 1;
                }
                else if (t1.getPlayer().getTeam().getName().compareTo(t2.getPlayer().getTeam().getName()) > 0)
                {
                    return 1;
                }
                else if (t1.getPlayer().getTeam().getName().compareTo(t2.getPlayer().getTeam().getName()) < 0)
                {
                    return -1;
                }
                else
                {
                    return 0;
                }
            }
        });
        return table;
    }

    /**
     * Builds the standings of one cup group from weeks startWeek to endWeek, reading only that
     * group's matches in each week; groupNr counts from zero.
     */
    public static ArrayList<LeagueTableItem> getChampionsCupTable(Fixtures championsCup, int startWeek, int endWeek, int groupNr, int numberOfTeamsInGroup) {
        ArrayList<LeagueTableItem> table = new ArrayList<LeagueTableItem>();
        // The upper bound is clamped to the last existing week, so an endWeek past the schedule
        // stops at its end, and a startWeek beyond it yields an empty table.
        for (int i = startWeek; i <= Math.min(endWeek, championsCup.getWeeks().size() - 1); i++) {
            Week week = championsCup.getWeeks().get(i);
            // Each week's match list is read as consecutive blocks of numberOfTeamsInGroup / 2
            // matches, one block per group. With 4 teams per group, group 2 reads match indices 4
            // and 5; integer division makes an odd group size read one match fewer than half.
            for (int j = groupNr * (numberOfTeamsInGroup / 2); j < numberOfTeamsInGroup / 2 * groupNr + numberOfTeamsInGroup / 2; j++) {
                Match match = week.getMatches().get(j);
                String homeTeamName = match.getHomeTeam().getName();
                String awayTeamName = match.getAwayTeam().getName();
                // Teams get a row on first appearance even if the match has no score yet, so a
                // group with no results still lists every team with zero totals.
                LeagueTableItem homeLti = existsTeamInTable(homeTeamName, table);
                if (homeLti == null) {
                    homeLti = new LeagueTableItem(homeTeamName, match.getHomeTeam().getCountry().getCode());
                    table.add(homeLti);
                }
                LeagueTableItem awayLti = existsTeamInTable(awayTeamName, table);
                if (awayLti == null) {
                    awayLti = new LeagueTableItem(awayTeamName, match.getAwayTeam().getCountry().getCode());
                    table.add(awayLti);
                }
                // Only matches where both goal counts are 0 or more are counted; a -1 on either
                // side leaves both rows untouched.
                if (match.getHomeGoals() > -1 && match.getAwayGoals() > -1) {
                    homeLti.setGoalsScored(homeLti.getGoalsScored() + match.getHomeGoals());
                    homeLti.setGoalsLost(homeLti.getGoalsLost() + match.getAwayGoals());
                    awayLti.setGoalsScored(awayLti.getGoalsScored() + match.getAwayGoals());
                    awayLti.setGoalsLost(awayLti.getGoalsLost() + match.getHomeGoals());
                    if (match.getHomeGoals() > match.getAwayGoals()) {
                        homeLti.setWins(homeLti.getWins() + 1);
                        awayLti.setLosses(awayLti.getLosses() + 1);
                    }
                    if (match.getHomeGoals() == match.getAwayGoals()) {
                        homeLti.setDraws(homeLti.getDraws() + 1);
                        awayLti.setDraws(awayLti.getDraws() + 1);
                    }
                    if (match.getHomeGoals() < match.getAwayGoals()) {
                        homeLti.setLosses(homeLti.getLosses() + 1);
                        awayLti.setWins(awayLti.getWins() + 1);
                    }
                }
            }
        }
        // Sorts best first by points = 3 × wins + draws, then goal difference, then goals scored.
        // For example, 2 wins and 1 draw (7 points) beats 1 win and 3 draws (6 points), and two
        // sides on 7 points with goals 8:3 and 6:1 tie on +5, so the side with 8 scored goes
        // first.
        Collections.sort(table, new Comparator<LeagueTableItem>()
        {
            public int compare(LeagueTableItem t1, LeagueTableItem t2)
            {
                if (t1.getWins() * 3 + t1.getDraws() > t2.getWins() * 3 + t2.getDraws()) {
                    return -1;
                }
                else if (t1.getWins() * 3 + t1.getDraws() < t2.getWins() * 3 + t2.getDraws()) {
                    return 1;
                }
                else if (t1.getGoalsScored() - t1.getGoalsLost() > t2.getGoalsScored() - t2.getGoalsLost()) {
                    return -1;
                }
                else if (t1.getGoalsScored() - t1.getGoalsLost() < t2.getGoalsScored() - t2.getGoalsLost()) {
                    return 1;
                }
                else if (t1.getGoalsScored() > t2.getGoalsScored()) {
                    return -1;
                }
                else if (t1.getGoalsScored() < t2.getGoalsScored()) {
                    return 1;
                }
                else {
                    return 0;
                }
            }
        });
        return table;
    }

    /**
     * Returns the standard table for the given weeks with one conference's teams taken out. The
     * remaining rows keep standings order, and rows are linked to competition teams by name.
     */
    public static ArrayList<LeagueTableItem> getAmericanLeagueTable(Competition competition, byte startWeek, byte endWeek, int conference) {
        ArrayList<LeagueTableItem> table = getStandardLeagueTable(competition, startWeek, endWeek);
        ArrayList<LeagueTableItem> toRemove = new ArrayList<LeagueTableItem>();
        for (LeagueTableItem lti : table) {
            for (Team t : competition.getTeams()) {
                if (t.getName().equals(lti.getTeamName()))
                {
                    // Conference 0 drops teams whose league id ends in E, and conference 1 drops
                    // those ending in W; any other value removes nothing and returns the full
                    // table.
                    if ((conference == 0 && t.getLeagueId().endsWith("E")) || ((conference == 1 && t.getLeagueId().endsWith("W"))))
                    {
                        toRemove.add(lti);
                    }
                }
            }
        }
        // Removal happens after the scan because removing from table while the for-each loop walks
        // it would throw ConcurrentModificationException.
        for (LeagueTableItem lti : toRemove)
        {
            table.remove(lti);
        }
        return table;
    }

    /**
     * Adds the second competition's totals for the same weeks into the first competition's rows
     * and re-sorts the first table, which is the one returned.
     */
    public static ArrayList<LeagueTableItem> getSumOfTables(Competition competition1, Competition competition2, byte startWeek, byte endWeek) {
        ArrayList<LeagueTableItem> table1 = getStandardLeagueTable(competition1, startWeek, endWeek);
        ArrayList<LeagueTableItem> table2 = getStandardLeagueTable(competition2, startWeek, endWeek);
        for (LeagueTableItem lti1 : table1) {
            for (LeagueTableItem lti2 : table2) {
                // Rows are matched by team name and merged once. A team present only in
                // competition2 gets no row in the result, and a team found only in competition1
                // keeps its own totals.
                if (lti1.getTeamName().equals(lti2.getTeamName())) {
                    lti1.setDraws(lti1.getDraws() + lti2.getDraws());
                    lti1.setGoalsLost(lti1.getGoalsLost() + lti2.getGoalsLost());
                    lti1.setGoalsScored(lti1.getGoalsScored() + lti2.getGoalsScored());
                    lti1.setLosses(lti1.getLosses() + lti2.getLosses());
                    lti1.setWins(lti1.getWins() + lti2.getWins());
                    break;
                }
            }
        }
        // Merged totals change points and goal difference, so the table is sorted again in the
        // same points, goal difference, goals scored order.
        Collections.sort(table1, new Comparator<LeagueTableItem>()
        {
            public int compare(LeagueTableItem t1, LeagueTableItem t2)
            {
                if (t1.getWins() * 3 + t1.getDraws() > t2.getWins() * 3 + t2.getDraws()) {
                    return -1;
                }
                else if (t1.getWins() * 3 + t1.getDraws() < t2.getWins() * 3 + t2.getDraws()) {
                    return 1;
                }
                else if (t1.getGoalsScored() - t1.getGoalsLost() > t2.getGoalsScored() - t2.getGoalsLost()) {
                    return -1;
                }
                else if (t1.getGoalsScored() - t1.getGoalsLost() < t2.getGoalsScored() - t2.getGoalsLost()) {
                    return 1;
                }
                else if (t1.getGoalsScored() > t2.getGoalsScored()) {
                    return -1;
                }
                else if (t1.getGoalsScored() < t2.getGoalsScored()) {
                    return 1;
                }
                else {
                    return 0;
                }
            }
        });
        return table1;
    }

    /**
     * Builds the standard table over the whole competition stored under the key GRE_PLAYOFF1 in
     * the user's current competitions.
     */
    public static ArrayList<LeagueTableItem> getGreekPlayoffTable(UserData ud) {
        // Weeks are indexed from 0, so passing the week count as endWeek is one past the last
        // index; getStandardLeagueTable clamps it to size - 1, which covers every week.
        ArrayList<LeagueTableItem> playoffTable = getStandardLeagueTable(ud.getCurrentCompetitions().get("GRE_PLAYOFF1"), (byte)0, (byte)ud.getCurrentCompetitions().get("GRE_PLAYOFF1").getFixtures().getWeeks().size());
        return playoffTable;
    }

    /**
     * Builds standings from every match of weeks startWeek to endWeek inclusive, clamped to the
     * last week; the byte parameters keep week indices at most 127.
     */
    public static ArrayList<LeagueTableItem> getStandardLeagueTable(Competition competition, byte startWeek, byte endWeek) {
        ArrayList<LeagueTableItem> table = new ArrayList<LeagueTableItem>();
        for (int i = startWeek; i <= Math.min(endWeek, competition.getFixtures().getWeeks().size() - 1); i++) {
            Week week = competition.getFixtures().getWeeks().get(i);
            for (Match match : week.getMatches()) {
                String homeTeamName = match.getHomeTeam().getName();
                String awayTeamName = match.getAwayTeam().getName();
                LeagueTableItem homeLti = existsTeamInTable(homeTeamName, table);
                if (homeLti == null) {
                    homeLti = new LeagueTableItem(homeTeamName, match.getHomeTeam().getCountry().getCode());
                    table.add(homeLti);
                }
                LeagueTableItem awayLti = existsTeamInTable(awayTeamName, table);
                if (awayLti == null) {
                    awayLti = new LeagueTableItem(awayTeamName, match.getAwayTeam().getCountry().getCode());
                    table.add(awayLti);
                }
                // For a 2:1 home win, the home row gets 2 scored, 1 lost and a win, and the away
                // row gets 1 scored, 2 lost and a loss; exactly one of the three outcome branches
                // runs per counted match.
                if (match.getHomeGoals() > -1 && match.getAwayGoals() > -1) {
                    homeLti.setGoalsScored(homeLti.getGoalsScored() + match.getHomeGoals());
                    homeLti.setGoalsLost(homeLti.getGoalsLost() + match.getAwayGoals());
                    awayLti.setGoalsScored(awayLti.getGoalsScored() + match.getAwayGoals());
                    awayLti.setGoalsLost(awayLti.getGoalsLost() + match.getHomeGoals());
                    if (match.getHomeGoals() > match.getAwayGoals()) {
                        homeLti.setWins(homeLti.getWins() + 1);
                        awayLti.setLosses(awayLti.getLosses() + 1);
                    }
                    if (match.getHomeGoals() == match.getAwayGoals()) {
                        homeLti.setDraws(homeLti.getDraws() + 1);
                        awayLti.setDraws(awayLti.getDraws() + 1);
                    }
                    if (match.getHomeGoals() < match.getAwayGoals()) {
                        homeLti.setLosses(homeLti.getLosses() + 1);
                        awayLti.setWins(awayLti.getWins() + 1);
                    }
                }
            }
        }
        // Uses the same order as the cup table, best first: points, then goal difference, then
        // goals scored. Fully tied rows keep their first-appearance order because the sort is
        // stable.
        Collections.sort(table, new Comparator<LeagueTableItem>()
        {
            public int compare(LeagueTableItem t1, LeagueTableItem t2)
            {
                if (t1.getWins() * 3 + t1.getDraws() > t2.getWins() * 3 + t2.getDraws()) {
                    return -1;
                }
                else if (t1.getWins() * 3 + t1.getDraws() < t2.getWins() * 3 + t2.getDraws()) {
                    return 1;
                }
                else if (t1.getGoalsScored() - t1.getGoalsLost() > t2.getGoalsScored() - t2.getGoalsLost()) {
                    return -1;
                }
                else if (t1.getGoalsScored() - t1.getGoalsLost() < t2.getGoalsScored() - t2.getGoalsLost()) {
                    return 1;
                }
                else if (t1.getGoalsScored() > t2.getGoalsScored()) {
                    return -1;
                }
                else if (t1.getGoalsScored() < t2.getGoalsScored()) {
                    return 1;
                }
                else {
                    return 0;
                }
            }
        });
        return table;
    }

    /**
     * Finds a player's stats row by reference identity (==) rather than equals, so a different
     * Player object with the same data is not found; returns null when the player is absent.
     */
    static PlayerStatsTableItem existsPlayerInTable(Player player, ArrayList<PlayerStatsTableItem> table) {
        for (PlayerStatsTableItem psti : table) {
            if (psti.getPlayer() == player) {
                return psti;
            }
        }
        return null;
    }

    /**
     * Searches linearly by exact, case-sensitive team name and returns the first row or null. It
     * runs for both teams of every match, so building a table costs rows × matches comparisons.
     */
    static LeagueTableItem existsTeamInTable(String teamName, ArrayList<LeagueTableItem> table) {
        for (LeagueTableItem lti : table) {
            if (lti.getTeamName().equals(teamName)) {
                return lti;
            }
        }
        return null;
    }
}
