/*
 * Exercises Knockout and TableHelper on hand-made cups. Weeks are built with a table type and tie
 * count, Knockout spreads the given teams over them, and the tests write results into the drawn
 * matches. update then cuts the team list down to the winners in place. The knockout tests need
 * the application's UserData, so they run under Robolectric and call init first. The group test
 * skips Knockout and feeds fixed results into a bare Fixtures.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Enums.CupWeekType;
import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.CompetitionInfo;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;
import pl.sytatec.truefootball2.Objects.WeekType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules that decide cup ties and rank groups. */
@RunWith(RobolectricTestRunner.class)
public class CupRulesTest {

    /**
     * Names run T0 to T(n-1); the group test's assertions rely on them.
     */
    private static ArrayList<Team> teams(int n) {
        ArrayList<Team> teams = new ArrayList<>();
        for (int i = 0; i < n; i++)
            teams.add(new Team("T" + i, "white", 5, 1000, 1, (byte) (i + 1), "ENG_1", new Country("ENG")));
        return teams;
    }

    private static Competition cup() {
        Competition cup = new Competition();
        CompetitionInfo info = new CompetitionInfo();
        info.setId("ENG_CUP");
        cup.setCompetitionInfo(info);
        return cup;
    }

    /**
     * Every week is a round-one Wednesday of 2014; only the table type, tie count and week of year
     * vary.
     */
    private static Week week(Competition cup, TableType type, int ties, int weekOfYear) {
        return new Week(WeekType.valueOf("WEDNESDAY", ties), CupWeekType.ROUND_1, type, 1, weekOfYear, 2014, cup, false);
    }

    private static void result(Match m, int home, int away) {
        m.setHomeGoals((byte) home);
        m.setAwayGoals((byte) away);
    }

    @Test
    public void twoLeggedTiesGoToTheAggregateThenAwayGoalsThenPenalties() {
        UserData ud = Career.userData();
        ud.init();
        Competition cup = cup();
        ArrayList<Week> weeks = new ArrayList<>();
        weeks.add(week(cup, TableType.KO_FIRST_LEG, 3, 40));
        weeks.add(week(cup, TableType.KO_SECOND_LEG, 3, 42));
        weeks.add(week(cup, TableType.KO_ONE_MATCH, 1, 44));
        ArrayList<Team> teams = teams(6);
        Knockout ko = new Knockout(teams, weeks, cup);
        cup.setFixtures(ko);
        // Match i of the second leg is taken as the return of match i of the first with the sides
        // swapped, as the expectations below assume.
        ArrayList<Match> first = weeks.get(0).getMatches(), second = weeks.get(1).getMatches();
        result(first.get(0), 1, 1); // 1:1 on aggregate, but only the visitor of the first leg scored away
        result(second.get(0), 0, 0);
        result(first.get(1), 1, 1); // 2:2, one away goal each: penalties in the second leg
        result(second.get(1), 1, 1);
        // The second leg's away side is the first leg's home side, so the penalty winner is read
        // from first.get(1).getHomeTeam().
        second.get(1).setAwayTeamWonByPenalties(true);
        // The 1:0 second leg is won by the first leg's visitor, so the first leg's home side goes
        // through.
        result(first.get(2), 2, 0); // 2:1 on aggregate
        result(second.get(2), 1, 0);
        Team awayGoals = first.get(0).getAwayTeam(), penalties = first.get(1).getHomeTeam(), aggregate = first.get(2).getHomeTeam();

        // Index 1 is the second-leg week. Three survivors must remain in teams, and the cup's
        // ordered list must hold three teams, none of them the away-goals winner.
        ko.update(1, teams, ud);
        assertEquals(3, teams.size());
        assertTrue(teams.contains(awayGoals) && teams.contains(penalties) && teams.contains(aggregate));
        assertFalse(cup.getOrderedTeams().contains(awayGoals));
        assertEquals(3, cup.getOrderedTeams().size());
    }

    @Test
    public void oneMatchTieLevelIsDecidedByThePenaltyFlag() {
        UserData ud = Career.userData();
        ud.init();
        Competition cup = cup();
        ArrayList<Week> weeks = new ArrayList<>();
        weeks.add(week(cup, TableType.KO_ONE_MATCH, 2, 40));
        weeks.add(week(cup, TableType.KO_ONE_MATCH, 1, 42));
        ArrayList<Team> teams = teams(4);
        Knockout ko = new Knockout(teams, weeks, cup);
        cup.setFixtures(ko);
        Match level = weeks.get(0).getMatches().get(0), won = weeks.get(0).getMatches().get(1);
        result(level, 1, 1);
        level.setHomeTeamWonByPenalties(true);
        result(won, 0, 2);

        // After the first week, the two winners stay in teams and also fill the single match of
        // the next week.
        ko.update(0, teams, ud);
        assertEquals(2, teams.size());
        assertTrue(teams.contains(level.getHomeTeam()) && teams.contains(won.getAwayTeam()));
        Match fin = weeks.get(1).getMatches().get(0); // the winners meet in the next round
        assertTrue(teams.contains(fin.getHomeTeam()) && teams.contains(fin.getAwayTeam()));
    }

    @Test
    public void groupTableRanksByPointsThenGoalDifferenceThenGoals() {
        Competition cup = cup();
        ArrayList<Team> teams = teams(4);
        ArrayList<Week> weeks = new ArrayList<>();
        // Each row is home index, away index, home goals and away goals over T0 to T3, two matches
        // a week for three weeks.
        int[][] results = {{0, 1, 2, 0}, {2, 3, 2, 0}, {0, 2, 1, 0}, {1, 3, 4, 0}, {0, 3, 1, 0}, {1, 2, 1, 1}};
        for (int i = 0; i < 3; i++) {
            Week w = week(cup, TableType.GROUP_TABLE, 2, 40 + i);
            for (int j = 0; j < 2; j++) {
                int[] r = results[2 * i + j];
                // addMatch takes one-based positions, hence the +1.
                w.addMatch(teams, r[0] + 1, r[1] + 1);
                result(w.getMatches().get(j), r[2], r[3]);
            }
            weeks.add(w);
        }
        // The anonymous subclass gives a Fixtures that holds only these weeks.
        Fixtures group = new Fixtures() {
        };
        group.setWeeks(weeks);
        // T1 scores 5 and concedes 3, and T2 scores 3 and concedes 2, so goal difference alone
        // separates them on 4 points.
        ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(group, 0, 2, 0, 4);
        // T0: 9 pts; T1 and T2: 4 pts, T1 ahead on goal difference (+2 against +1); T3: 0 pts
        assertEquals("T0", table.get(0).getTeamName());
        assertEquals("T1", table.get(1).getTeamName());
        assertEquals("T2", table.get(2).getTeamName());
        assertEquals("T3", table.get(3).getTeamName());
    }
}
