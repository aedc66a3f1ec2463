/*
 * Checks the league fixture generator by building schedules for each listed team count and round
 * count, then counting who hosted whom. Each test makes fresh teams and one Week per matchday,
 * passes them to Fixtures.getFixtures under a league class name, and walks the returned weeks. It
 * tallies each match by the team's index in a copy of the list taken before the call. The
 * assertions cover matches per week, no team twice in a week, how often each pair meets, and home
 * and away balance.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;
import pl.sytatec.truefootball2.Objects.WeekType;

public class LeagueFixturesTest {

    // class name, team count, rounds (how often each pair meets)
    private static final Object[][] LEAGUES = {
            {"League7", 7, 2}, {"League7_0", 7, 1}, {"League8", 8, 2}, {"League8_0", 8, 1},
            {"League8_4", 8, 4}, {"League9", 9, 2}, {"League9_3", 9, 3}, {"League13", 13, 2},
            {"League14", 14, 2}, {"League15", 15, 2}};

    @Test
    public void everyPairMeetsRoundsTimesWithBalancedGroundsAndNoTeamTwiceAWeek() {
        for (Object[] league : LEAGUES) {
            String name = (String) league[0];
            int n = (Integer) league[1];
            int rounds = (Integer) league[2];
            // With n/2 matches a week, a round needs n-1 weeks for even n and n weeks for odd n,
            // where one team sits out each week. For example, 9 teams make 36 pairs, which at 4
            // matches a week take 9 weeks.
            int weeksPerRound = n % 2 == 0 ? n - 1 : n;

            ArrayList<Team> teams = new ArrayList<Team>();
            for (int i = 0; i < n; i++) {
                teams.add(new Team());
            }
            // Indexes come from this copy, so the tallies do not depend on any reordering of the
            // list handed to getFixtures.
            ArrayList<Team> original = new ArrayList<Team>(teams);
            ArrayList<Week> weeks = new ArrayList<Week>();
            for (int i = 0; i < weeksPerRound * rounds; i++) {
                // Each week gets n/2 Saturday slots, one per match, and week numbers count from 1.
                weeks.add(new Week(WeekType.valueOf("SATURDAY", n / 2), null, TableType.ONE_TABLE, i + 1, 10, 2015, null, false));
            }

            Fixtures fixtures = Fixtures.getFixtures(name, teams, weeks, null);

            // hosted[h][a] counts games team h hosted against team a; home and away count each
            // team's games on either ground.
            int[][] hosted = new int[n][n];
            int[] home = new int[n];
            int[] away = new int[n];
            for (Week week : fixtures.getWeeks()) {
                // Integer division, so 9 teams also give 4 matches, with one team idle.
                assertEquals(name, n / 2, week.getMatches().size());
                Set<Team> playing = new HashSet<Team>();
                for (Match m : week.getMatches()) {
                    // HashSet.add returns false when the team has already been seen this week.
                    assertTrue(name + ": team twice in a week", playing.add(m.getHomeTeam()));
                    assertTrue(name + ": team twice in a week", playing.add(m.getAwayTeam()));
                    int h = original.indexOf(m.getHomeTeam());
                    int a = original.indexOf(m.getAwayTeam());
                    hosted[h][a]++;
                    home[h]++;
                    away[a]++;
                }
            }
            for (int i = 0; i < n; i++) {
                // Starting j at i+1 visits each unordered pair once, and both directions are
                // summed.
                for (int j = i + 1; j < n; j++) {
                    assertEquals(name + ": meetings", rounds, hosted[i][j] + hosted[j][i]);
                    // With 3 rounds a pair's grounds may split 2-1 but not 3-0.
                    assertTrue(name + ": pair grounds", Math.abs(hosted[i][j] - hosted[j][i]) <= 1);
                }
                // An even number of rounds gives exact balance, an odd one at most one game apart.
                assertTrue(name + ": team grounds", Math.abs(home[i] - away[i]) <= rounds % 2);
            }
        }
    }

    @Test
    public void americanLeagueHasNoTeamTwiceAWeekAnd17HomeAnd17AwayEach() {
        ArrayList<Team> teams = new ArrayList<Team>();
        for (int i = 0; i < 19; i++) {
            teams.add(new Team());
        }
        ArrayList<Team> original = new ArrayList<Team>(teams);
        ArrayList<Week> weeks = new ArrayList<Week>();
        // 37 weeks of 9 weekend slots leave room for 333 matches, while 19 teams with 17 home
        // games each make 323, so not every slot has to be filled.
        for (int i = 0; i < 37; i++) {
            weeks.add(new Week(WeekType.valueOf("WEEKEND", 9), null, TableType.ONE_TABLE, i + 1, 10, 2015, null, false));
        }

        int[] home = new int[19];
        int[] away = new int[19];
        for (Week week : Fixtures.getFixtures("AmericanLeague", teams, weeks, null).getWeeks()) {
            Set<Team> playing = new HashSet<Team>();
            for (Match m : week.getMatches()) {
                assertTrue("team twice in week " + week.getWeekNumber(), playing.add(m.getHomeTeam()));
                assertTrue("team twice in week " + week.getWeekNumber(), playing.add(m.getAwayTeam()));
                home[original.indexOf(m.getHomeTeam())]++;
                away[original.indexOf(m.getAwayTeam())]++;
            }
        }
        // Only home and away totals are checked here, not how often each pair meets.
        for (int i = 0; i < 19; i++) {
            assertEquals(17, home[i]);
            assertEquals(17, away[i]);
        }
    }
}
