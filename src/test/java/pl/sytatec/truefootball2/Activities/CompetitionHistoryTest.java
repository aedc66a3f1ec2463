/*
 * Robolectric tests that play careers through the main menu and check the competition and history
 * screens against the model. startCareer and startWithTheStrongestClub set up an ENG career whose
 * Continue runs to the next match day. playNextMatch then presses Continue and, on the user's
 * match day, plays the match with play, which frames it as the match screen does. Expected figures
 * are worked out from each Competition's fixtures by played and the other helpers, and compared
 * with the rows that open shows through the competitions page. The last test only checks that four
 * screens start from the manifest with their layouts.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.sytatec.truefootball2.Activities.Competition.LeagueFixturesActivity;
import pl.sytatec.truefootball2.Activities.Competition.LeagueTableActivity;
import pl.sytatec.truefootball2.Activities.Competition.MatchDetailsActivity;
import pl.sytatec.truefootball2.Activities.Competition.PlayerStatsActivity;
import pl.sytatec.truefootball2.Activities.History.RecordsActivity;
import pl.sytatec.truefootball2.Activities.History.SeasonsStatsActivity;
import pl.sytatec.truefootball2.Activities.History.TrophiesActivity;
import pl.sytatec.truefootball2.Activities.Messages.OfficeActivity;
import pl.sytatec.truefootball2.Activities.Messages.SupportersActivity;
import pl.sytatec.truefootball2.Activities.Team.SquadActivity;
import pl.sytatec.truefootball2.Activities.Transfers.ScoutingActivity;
import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.HistoricalCompetition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.FixturesView;
import pl.sytatec.truefootball2.Views.PlayerStatsView;
import pl.sytatec.truefootball2.Views.TableView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static pl.sytatec.truefootball2.Career.comeBack;
import static pl.sytatec.truefootball2.Career.idle;
import static pl.sytatec.truefootball2.Career.row;
import static pl.sytatec.truefootball2.Career.strongest;
import static pl.sytatec.truefootball2.Career.text;

@RunWith(RobolectricTestRunner.class)
public class CompetitionHistoryTest {

    /** A new ENG career whose Continue runs to the next match day (simulation mode 3, as set in Settings). */
    private static MainMenuActivity startCareer() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        // The "tf2" preference is written after the career starts and committed at once, so the
        // first Continue press already runs in mode 3.
        menu.getSharedPreferences("tf2", Context.MODE_PRIVATE).edit().putInt("simulationMode", 3).commit();
        return menu;
    }

    /** As startCareer, with the strongest club of the league (the one least likely to be sacked at the season's end). */
    private static MainMenuActivity startWithTheStrongestClub() {
        NewGameActivity screen = Career.newGameScreen();
        // Picks club 0 first so that the ENG_1 team group exists in the user data. The strongest
        // index is then found in that group and picked again before starting.
        Career.pick(screen, "ENG", 0, 0);
        List<Team> clubs = Career.userData().getTeamGroups().get("ENG_1");
        int best = strongest(clubs);
        Career.pick(screen, "ENG", 0, best);
        screen.findViewById(R.id.startGame).performClick();
        MainMenuActivity menu = Career.next(screen, MainMenuActivity.class);
        // The chosen team must be the same object as the strongest club, so the later season
        // records belong to it.
        assertSame(clubs.get(best), Career.userData().getChosenTeam());
        menu.getSharedPreferences("tf2", Context.MODE_PRIVATE).edit().putInt("simulationMode", 3).commit();
        return menu;
    }

    /** Career.pressContinue on a career that is not over. */
    private static Intent pressContinue(MainMenuActivity menu) {
        // Fails with a clear message as soon as the career is over, instead of failing later on a
        // screen that never opens.
        assertFalse("the career is over", Career.userData().isGameOver());
        return Career.pressContinue(menu);
    }

    /** Continues to the user's next match day and plays it; other screens on the way are left. */
    private static Match playNextMatch(MainMenuActivity menu) {
        // Presses Continue at most 20 times. A null intent means days passed without a new screen;
        // a SquadActivity intent marks the user's match day, and only then is the match played.
        // Any other screen is left with comeBack, and the loop goes on.
        for (int i = 0; i < 20; i++) {
            Intent screen = pressContinue(menu);
            if (screen == null)
                continue;
            Match match = screen.getComponent().getClassName().equals(SquadActivity.class.getName()) ? play(menu) : null;
            comeBack(menu);
            if (match != null)
                return match;
        }
        throw new AssertionError("no match day");
    }

    /**
     * Plays the user's match of the day as the match screen frames it (attendance at a home
     * kick-off, records at the end), with the simulation UserData.playMatches uses for the others;
     * the user then comes back to the menu.
     */
    private static Match play(MainMenuActivity menu) {
        UserData ud = Career.userData();
        Match match = ud.getCurrentMatch();
        // Attendance is worked out only for the user's home match on a ground that is not neutral,
        // the same case in which the fixtures and records tests read a crowd.
        if (match.getHomeTeam() == ud.getChosenTeam() && !match.isNeutralGround())
            ud.calculateAttendance(match);
        match.simulateMatch(ud);
        // afterMatch runs after simulateMatch, so the records and the career state see the final
        // score.
        ud.afterMatch(menu);
        return match;
    }

    @Test
    public void fixturesShowPlayedResultsAndARowOpensTheMatch() {
        MainMenuActivity menu = startCareer();
        UserData ud = Career.userData();
        Competition league = ud.getCurrentCompetitions().get("ENG_1");
        Match home = null;
        // The first home match among three is kept. The loop below then finds the week whose match
        // list contains it, which gives the spinner position to select.
        for (int i = 0; i < 3; i++) {
            Match m = playNextMatch(menu);
            if (home == null && m.getHomeTeam() == ud.getChosenTeam())
                home = m;
        }
        assertNotNull("no home match in three", home);
        int week = 0;
        while (!league.getFixtures().getWeeks().get(week).getMatches().contains(home))
            week++;

        LeagueFixturesActivity fixtures = open(menu, R.id.fixturesButton, LeagueFixturesActivity.class);
        assertEquals(StringHelper.getFullNameForCompetition("ENG_1", fixtures), text(fixtures, R.id.competitionName));
        FixturesView page = (FixturesView) ((ViewFlipper) fixtures.findViewById(R.id.fixturesvf)).getCurrentView();
        // The fixtures page opens on the league's current week.
        assertEquals(league.getCurrentWeek(), page.getWeekSpinner().getSelectedItemPosition());

        page.getWeekSpinner().setSelection(week);
        idle();
        List<View> rows = fixtureRows(page);
        assertEquals(league.getFixtures().getWeeks().get(week).getMatches().size(), rows.size());
        View userRow = null;
        for (View row : rows) {
            // A played match shows digits, colon, digits. Unplayed ones show "-:-", as checked for
            // the last week below.
            assertTrue(text(row, R.id.result).matches("\\d+:\\d+")); // the whole week is played
            if (text(row, R.id.homeTeam).equals(home.getHomeTeam().getName()))
                userRow = row;
        }
        assertNotNull(userRow);
        assertEquals(home.getAwayTeam().getName(), text(userRow, R.id.awayTeam));
        assertEquals(home.getHomeGoals() + ":" + home.getAwayGoals(), text(userRow, R.id.result));

        userRow.performClick();
        MatchDetailsActivity details = Career.next(fixtures, MatchDetailsActivity.class);
        assertEquals(StringHelper.getFullNameForCompetition("ENG_1", details), text(details, R.id.competition));
        assertEquals(home.getDate(), text(details, R.id.date));
        assertEquals(home.getHomeTeam().getName(), text(details, R.id.homeTeam));
        assertEquals(home.getAwayTeam().getName(), text(details, R.id.awayTeam));
        assertEquals(String.valueOf(home.getHomeGoals()), text(details, R.id.homeGoals));
        assertEquals(String.valueOf(home.getAwayGoals()), text(details, R.id.awayGoals));
        int[] crowd = home.getAttendance();
        // Attendance is kept in three parts that are summed for the details screen; for example,
        // parts of 1000, 2000 and 3000 must show a text containing 6000.
        assertTrue(text(details, R.id.attendance).contains(String.valueOf(crowd[0] + crowd[1] + crowd[2])));

        // The last week of the season is not played yet, so every row must show "-:-".
        page.getWeekSpinner().setSelection(league.getFixtures().getWeeks().size() - 1);
        idle();
        for (View row : fixtureRows(page))
            assertEquals("-:-", text(row, R.id.result));
    }

    @Test
    public void groupWeekShowsTheGroupsMatchesWithFlagsAndItsTable() {
        MainMenuActivity menu = startCareer();
        UserData ud = Career.userData();
        Competition cup = ud.getCurrentCompetitions().get("EUR_CC");
        int week = 0;
        // The first week with a group table. Its match list is empty until the groups are drawn,
        // so up to six matches are played, checking the list again each time.
        while (cup.getFixtures().getWeeks().get(week).getTableType() != TableType.GROUP_TABLE)
            week++;
        List<Match> groupWeek = cup.getFixtures().getWeeks().get(week).getMatches();
        for (int i = 0; i < 6 && groupWeek.isEmpty(); i++)
            playNextMatch(menu); // until the groups are drawn
        // Sixteen matches means eight groups of four teams, each playing two matches in the week.
        assertEquals(16, groupWeek.size()); // eight groups of four

        LeagueFixturesActivity fixtures = open(menu, R.id.fixturesButton, LeagueFixturesActivity.class);
        // Steps right at most five times until the page titled with the cup's name shows.
        for (int i = 0; i < 5 && !text(fixtures, R.id.competitionName).equals(StringHelper.getFullNameForCompetition("EUR_CC", fixtures)); i++)
            fixtures.findViewById(R.id.arrowRight).performClick();
        assertEquals(StringHelper.getFullNameForCompetition("EUR_CC", fixtures), text(fixtures, R.id.competitionName));
        FixturesView page = (FixturesView) ((ViewFlipper) fixtures.findViewById(R.id.fixturesvf)).getCurrentView();
        page.getWeekSpinner().setSelection(week);
        idle();
        assertEquals(View.VISIBLE, page.getGroupLL().getVisibility());
        assertEquals(8, page.getGroupSpinner().getCount());
        for (int group = 0; group < 2; group++) {
            page.getGroupSpinner().setSelection(group);
            idle();
            ListView matches = null, table = null;
            // Of the ListView children of the layout, matches keeps the first (the group's
            // matches) and table is overwritten until it holds the last one (the group table).
            for (int i = 0; i < page.getLlayout().getChildCount(); i++)
                if (page.getLlayout().getChildAt(i) instanceof ListView) {
                    table = (ListView) page.getLlayout().getChildAt(i);
                    if (matches == null)
                        matches = table;
                }
            Set<String> teams = new HashSet<>();
            for (int i = 0; i < 2; i++) {
                // The matches of group g sit at indices 2g and 2g+1 of the week; group 1, for
                // example, uses 2 and 3. Their four teams must be exactly the teams shown in the
                // list and in the table.
                Match m = groupWeek.get(group * 2 + i);
                teams.add(m.getHomeTeam().getName());
                teams.add(m.getAwayTeam().getName());
            }
            Set<String> shown = new HashSet<>();
            for (int i = 0; i < matches.getAdapter().getCount(); i++) {
                View row = row(matches, i);
                shown.add(text(row, R.id.homeTeam));
                shown.add(text(row, R.id.awayTeam));
                assertNotNull(((ImageView) row.findViewById(R.id.homeFlag)).getDrawable());
                assertNotNull(((ImageView) row.findViewById(R.id.awayFlag)).getDrawable());
            }
            assertEquals(teams, shown);
            assertEquals(5, table.getAdapter().getCount()); // the header and the group's four teams
            shown.clear();
            // Row 0 is the header, so the four teams are rows 1 to 4, each with a flag image.
            for (int i = 1; i < 5; i++) {
                shown.add(text(row(table, i), R.id.team));
                assertNotNull(((ImageView) row(table, i).findViewById(R.id.flag)).getDrawable());
            }
            assertEquals(teams, shown);
        }
    }

    @Test
    public void tableRanksTeamsByPointsFromTheResults() {
        MainMenuActivity menu = startCareer();
        UserData ud = Career.userData();
        Competition league = ud.getCurrentCompetitions().get("ENG_1");
        for (int i = 0; i < 3; i++)
            playNextMatch(menu);
        // One more press plays the rest of the week, so the expected figures below cover every
        // team's results.
        pressContinue(menu); // the rest of the week

        // Expected figures give each team its matches played and points, at 3 for a win and 1 for
        // a draw, read from the played results.
        Map<String, int[]> expected = played(league);

        LeagueTableActivity table = open(menu, R.id.tableButton, LeagueTableActivity.class);
        assertEquals(StringHelper.getFullNameForCompetition("ENG_1", table), text(table, R.id.competitionName));
        ListView list = ((TableView) ((ViewFlipper) table.findViewById(R.id.tablevf)).getCurrentView()).getListview();
        // A single-table league hides the group spinner, and the header row shows the points
        // label.
        assertEquals(View.GONE, ((TableView) ((ViewFlipper) table.findViewById(R.id.tablevf)).getCurrentView()).getSpinner().getVisibility());
        assertEquals(table.getString(R.string.pointsTable), text(row(list, 0), R.id.points));
        assertRanked(list, expected, 20);
    }

    @Test
    public void usaTableShowsTheUsersConferenceAndItsSpinnerTheOther() {
        MainMenuActivity menu = Career.start("USA", 0, 0);
        UserData ud = Career.userData();
        Competition league = ud.getCurrentCompetitions().get("USA_1");
        // The conference is read from the end of the chosen team's league id. Spinner position 0
        // is the West group and 1 the East group, so selecting east ? 0 : 1 switches to the other
        // conference.
        boolean east = ud.getChosenTeam().getLeagueId().endsWith("E");
        LeagueTableActivity table = open(menu, R.id.tableButton, LeagueTableActivity.class);
        assertEquals(StringHelper.getFullNameForCompetition("USA_1", table), text(table, R.id.competitionName));
        ViewFlipper pages = table.findViewById(R.id.tablevf);
        Spinner conference = ((TableView) pages.getCurrentView()).getSpinner();
        assertEquals(View.VISIBLE, conference.getVisibility());
        assertEquals(table.getString(east ? R.string.eastGroup : R.string.westGroup), conference.getSelectedItem());
        assertEquals(conferenceTeams(league, east ? "E" : "W"), tableTeams((TableView) pages.getCurrentView()));

        conference.setSelection(east ? 0 : 1);
        idle();
        assertEquals(conferenceTeams(league, east ? "W" : "E"), tableTeams((TableView) pages.getCurrentView()));
        assertEquals(table.getString(east ? R.string.westGroup : R.string.eastGroup),
                ((TableView) pages.getCurrentView()).getSpinner().getSelectedItem());
    }

    @Test
    public void southAmericanTableSumsBothHalvesOfTheSeason() {
        MainMenuActivity menu = Career.start("ARG", 0, 0);
        menu.getSharedPreferences("tf2", Context.MODE_PRIVATE).edit().putInt("simulationMode", 3).commit();
        UserData ud = Career.userData();
        Competition first = ud.getCurrentCompetitions().get("ARG_1_1"), second = ud.getCurrentCompetitions().get("ARG_1_2");
        // Plays up to 40 matches until the second half has at least one played result.
        for (int i = 0; i < 40 && played(second).isEmpty(); i++)
            playNextMatch(menu); // into the second half
        pressContinue(menu); // the rest of the week
        assertFalse(played(second).isEmpty());
        // The displayed table sums both halves per team; for example, 10 matches and 18 points in
        // the first half plus 2 matches and 3 points in the second gives 12 and 21.
        Map<String, int[]> expected = played(first);
        for (Map.Entry<String, int[]> team : played(second).entrySet()) {
            int[] t = expected.computeIfAbsent(team.getKey(), k -> new int[2]);
            t[0] += team.getValue()[0];
            t[1] += team.getValue()[1];
        }

        LeagueTableActivity table = open(menu, R.id.tableButton, LeagueTableActivity.class);
        assertEquals(StringHelper.getFullNameForCompetition("ARG_1", table), text(table, R.id.competitionName));
        ListView list = ((TableView) ((ViewFlipper) table.findViewById(R.id.tablevf)).getCurrentView()).getListview();
        assertRanked(list, expected, first.getTeams().size());
    }

    @Test
    public void scorersListCountsTheGoalsOfTheDay() {
        MainMenuActivity menu = startCareer();
        UserData ud = Career.userData();
        Match match = playNextMatch(menu);
        // Plays the day's other matches. The totals below then count every result of week 0 whose
        // home score is above -1, the marker used here for a played match.
        ud.playMatches(menu); // the day's other matches, as after the match screen
        Competition league = match.getCompetition();
        assertEquals("ENG_1", league.getCompetitionInfo().getId());
        Map<String, Integer> goals = new HashMap<>();
        int total = 0;
        for (Match m : league.getFixtures().getWeeks().get(0).getMatches())
            if (m.getHomeGoals() > -1) {
                goals.merge(m.getHomeTeam().getName(), (int) m.getHomeGoals(), Integer::sum);
                goals.merge(m.getAwayTeam().getName(), (int) m.getAwayGoals(), Integer::sum);
                total += m.getHomeGoals() + m.getAwayGoals();
            }
        assertTrue(total > 0);

        PlayerStatsActivity stats = open(menu, R.id.playerStatsButton, PlayerStatsActivity.class);
        assertEquals(StringHelper.getFullNameForCompetition("ENG_1", stats), text(stats, R.id.competitionName));
        ListView scorers = ((PlayerStatsView) ((ViewFlipper) stats.findViewById(R.id.playerstatsvf)).getCurrentView()).getPlayerStatsLV(0);
        assertEquals(View.VISIBLE, scorers.getVisibility());
        assertEquals(View.GONE, stats.findViewById(R.id.playerStatsTV).getVisibility());
        int rows = scorers.getAdapter().getCount();
        // The list shows at most 20 scorers. Goals go down the list, each at least 1; only with
        // fewer than 20 rows is every scorer listed, so the totals are compared only then.
        assertTrue(rows > 0 && rows <= 20);
        int shown = 0, previous = Integer.MAX_VALUE;
        Map<String, Integer> byTeam = new HashMap<>();
        for (int i = 0; i < rows; i++) {
            View row = row(scorers, i);
            int n = Integer.parseInt(text(row, R.id.goals));
            assertTrue(n > 0 && n <= previous);
            previous = n;
            shown += n;
            byTeam.merge(text(row, R.id.team), n, Integer::sum);
        }
        if (rows < 20) { // every scorer is listed
            assertEquals(total, shown);
            for (Map.Entry<String, Integer> team : byTeam.entrySet())
                assertEquals(team.getKey(), goals.get(team.getKey()), team.getValue());
        }

        // The second right arrow switches the statistic to yellow cards, and the scorers list is
        // hidden.
        stats.findViewById(R.id.arrowRight2).performClick(); // yellow cards
        assertEquals(StringHelper.getNameForEventType(EventType.YELLOW_CARD, stats),
                text(stats, R.id.statsType));
        assertEquals(View.GONE, scorers.getVisibility());
    }

    @Test
    public void recordsAndSeasonHistoryShowThePlayedSeason() {
        MainMenuActivity menu = startWithTheStrongestClub();
        UserData ud = Career.userData();
        Team user = ud.getChosenTeam();
        Competition league = ud.getCurrentCompetitions().get("ENG_1");
        // Indices 0 to 2 count league wins, draws and losses, and 3 and 4 count goals for and
        // against. Matches in other competitions still count toward played, the best win, the
        // worst loss and the crowd.
        int[] record = new int[5]; // league wins, draws, losses, goals for and against
        int played = 0, teamGoals = 0, bestWin = 0, worstLoss = 0, crowd = 0;
        Match win = null, loss = null;
        // Runs until the ENG_1 entry of the current competitions is a different object, that is,
        // until the next season starts. At most 200 presses are allowed, and a failure reports the
        // current date.
        for (int presses = 0; ud.getCurrentCompetitions().get("ENG_1") == league; presses++) { // until the next season starts
            assertTrue(CalendarHelper.getDateString(ud.getCalendar()), presses < 200);
            Intent screen = pressContinue(menu);
            if (screen == null)
                continue;
            boolean matchDay = screen.getComponent().getClassName().equals(SquadActivity.class.getName());
            // A match is played only while the same league is current, so a match day of the new
            // season is not counted.
            Match m = matchDay && ud.getCurrentCompetitions().get("ENG_1") == league ? play(menu) : null;
            comeBack(menu);
            if (m == null)
                continue;
            boolean home = m.getHomeTeam() == user;
            int own = home ? m.getHomeGoals() : m.getAwayGoals(), other = home ? m.getAwayGoals() : m.getHomeGoals();
            played++;
            teamGoals += own;
            if (own - other > bestWin) {
                bestWin = own - other;
                win = m;
            }
            if (other - own > worstLoss) {
                worstLoss = other - own;
                loss = m;
            }
            if (home && m.getAttendance() != null)
                crowd = Math.max(crowd, m.getAttendance()[0] + m.getAttendance()[1] + m.getAttendance()[2]);
            if (m.getCompetition() == league) {
                record[own > other ? 0 : own == other ? 1 : 2]++;
                record[3] += own;
                record[4] += other;
            }
        }
        // 38 league matches: 20 teams, each playing the other 19 home and away.
        assertEquals(38, record[0] + record[1] + record[2]);

        RecordsActivity records = open(menu, R.id.recordsButton, RecordsActivity.class);
        assertEquals(describe(win, user), text(records, R.id.highestWin));
        assertEquals(describe(loss, user), text(records, R.id.highestLoss));
        assertTrue(text(records, R.id.biggestAttendance).startsWith(crowd + " (vs "));
        String apps = text(records, R.id.mostApps);
        // Most appearances must equal the number of matches played in all competitions.
        assertTrue(apps, apps.startsWith(played + " - ")); // the same eleven started every match
        String scorer = text(records, R.id.topScorer);
        // If ten players share teamGoals, the best of them has at least a tenth; for example, 75
        // goals needs a top scorer with at least 8, since 8 times 10 is at least 75.
        assertTrue(scorer, Integer.parseInt(scorer.split(" - ")[0]) * 10 >= teamGoals); // ten outfield starters share the goals
        comeBack(menu);

        SeasonsStatsActivity seasons = open(menu, R.id.seasonsButton, SeasonsStatsActivity.class);
        // The history may open on an earlier single-year season; one step right then reaches the
        // league season.
        if (text(seasons, R.id.season).equals("2014")) // drawn at random for Europe in the December world cup
            seasons.findViewById(R.id.arrowRight).performClick();
        assertEquals("2014/2015", text(seasons, R.id.season));
        ViewGroup stats = seasons.findViewById(R.id.stats);
        View leagueRow = null;
        List<String> won = new ArrayList<>();
        // Trophies won this season are listed in the order of the records, and the trophies list
        // must show the same names in the same order.
        for (HistoricalCompetition hc : ud.getRecords().getHistoricalCompetitions())
            if (hc.isWon() && hc.getSeason().equals("2014/2015"))
                won.add(StringHelper.getTrophyNameForCompetition(hc.getId(), seasons));
        for (int i = 0; i < stats.getChildCount(); i++)
            if (text(stats.getChildAt(i), R.id.competition).equals(StringHelper.getFullNameForCompetition("ENG_1", seasons)))
                leagueRow = stats.getChildAt(i);
        assertNotNull(leagueRow);
        assertEquals(record[0] + " - " + record[1] + " - " + record[2], text(leagueRow, R.id.winsDrawsLosses));
        assertEquals(record[3] + ":" + record[4], text(leagueRow, R.id.goalBalance));
        ViewGroup trophies = seasons.findViewById(R.id.trophiesLL);
        if (won.isEmpty())
            assertEquals(0, trophies.getChildCount());
        else {
            ListView list = trophies.findViewById(R.id.trophiesList);
            assertEquals(won.size(), list.getAdapter().getCount());
            for (int i = 0; i < won.size(); i++)
                assertEquals(won.get(i), text(row(list, i), R.id.name));
        }

        // The new season's first row shows no results, and the right arrow is disabled because
        // this is the newest season.
        seasons.findViewById(R.id.arrowRight).performClick(); // the new season, nothing played yet
        assertEquals("2015/2016", text(seasons, R.id.season));
        assertEquals("0 - 0 - 0", text(stats.getChildAt(0), R.id.winsDrawsLosses));
        assertFalse(seasons.findViewById(R.id.arrowRight).isEnabled());
    }

    @Test
    public void screensNothingStartsOpenWithTheirLayouts() throws Exception {
        // The start screen is set up first so the user data exists before the trust values are set
        // and shown by the office screen.
        Robolectric.buildActivity(StartActivity.class).setup(); // the app is running
        UserData ud = Career.userData();
        ud.setChairmanTrust((byte) 72);
        ud.setFansTrust((byte) 35);
        OfficeActivity office = opens(OfficeActivity.class);
        assertEquals("72", text(office, R.id.chairmanTrust));
        assertEquals("35", text(office, R.id.fansTrust));
        assertEquals(office.getString(R.string.spokesmanForFans), header(opens(SupportersActivity.class)));
        assertEquals(office.getString(R.string.trophies), header(opens(TrophiesActivity.class)));
        assertEquals(office.getString(R.string.scouting), header(opens(ScoutingActivity.class)));
    }

    // --- helpers -------------------------------------------------------------------------------

    /** Opens the competitions page of the main menu and one of its screens. */
    private static <T extends Activity> T open(MainMenuActivity menu, int button, Class<T> expected) {
        menu.findViewById(R.id.competitionsButton).performClick();
        menu.findViewById(button).performClick();
        T screen = Career.next(menu, expected);
        // Runs pending tasks so the new screen has filled its lists before the caller reads them.
        // The menu then gets a back press before the screen is returned.
        idle();
        menu.onBackPressed();
        return screen;
    }

    /** A screen declared in the manifest, started as the system would. */
    private static <T extends Activity> T opens(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // getActivityInfo throws if the screen is not declared in the manifest, which is why the
        // method throws Exception.
        assertNotNull(activity.getPackageManager().getActivityInfo(new ComponentName(activity, screen), 0));
        return activity;
    }

    /** The text of the first view of the screen's layout. */
    private static String header(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Reads the first child of the first view under the content root, where these screens put
        // their title.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /** The rows of the fixture lists the page shows for its week, one per match. */
    private static List<View> fixtureRows(FixturesView page) {
        List<View> rows = new ArrayList<>();
        ViewGroup days = page.getLlayout();
        // Only ListView children hold match rows; other children of the layout are skipped.
        for (int i = 0; i < days.getChildCount(); i++)
            if (days.getChildAt(i) instanceof ListView) {
                ListView list = (ListView) days.getChildAt(i);
                for (int j = 0; j < list.getAdapter().getCount(); j++)
                    rows.add(row(list, j));
            }
        return rows;
    }

    /** "3:0 (vs Rival, date)" from the user's side, as the records screen shows a match. */
    private static String describe(Match m, Team user) {
        // "-" stands for no such match, for example when the user never won all season.
        if (m == null)
            return "-";
        boolean home = m.getHomeTeam() == user;
        // The score is written from the user's side: for a 1:3 home defeat of an opponent, it
        // reads "3:1 (vs" followed by that opponent's name and the date.
        return (home ? m.getHomeGoals() + ":" + m.getAwayGoals() : m.getAwayGoals() + ":" + m.getHomeGoals())
                + " (vs " + (home ? m.getAwayTeam() : m.getHomeTeam()).getName() + ", " + m.getDate() + ")";
    }

    /** Matches played and points won per team, from the competition's results. */
    private static Map<String, int[]> played(Competition competition) {
        Map<String, int[]> table = new HashMap<>();
        for (Week week : competition.getFixtures().getWeeks())
            for (Match m : week.getMatches())
                if (m.getHomeGoals() > -1) {
                    // The home side gets 3, 1 or 0 points, and the away side gets the opposite: 0,
                    // 1 or 3. For example, 2:1 gives the home team 3 and the away team 0.
                    int home = m.getHomeGoals() > m.getAwayGoals() ? 3 : m.getHomeGoals() == m.getAwayGoals() ? 1 : 0;
                    add(table, m.getHomeTeam().getName(), home);
                    add(table, m.getAwayTeam().getName(), home == 3 ? 0 : home == 1 ? 1 : 3);
                }
        return table;
    }

    /** Rows 1..teams show each team's matches and points, highest points first. */
    private static void assertRanked(ListView list, Map<String, int[]> expected, int teams) {
        // The extra row is the header, so 20 teams give 21 rows. A team missing from the expected
        // map must show zero matches and zero points.
        assertEquals(teams + 1, list.getAdapter().getCount());
        int previous = Integer.MAX_VALUE;
        for (int i = 1; i <= teams; i++) {
            View row = row(list, i);
            int[] team = expected.getOrDefault(text(row, R.id.team), new int[2]);
            assertEquals(i + ".", text(row, R.id.place));
            assertEquals(text(row, R.id.team), String.valueOf(team[0]), text(row, R.id.matches));
            int points = Integer.parseInt(text(row, R.id.points));
            assertEquals(team[1], points);
            assertTrue(points <= previous);
            previous = points;
        }
    }

    private static Set<String> conferenceTeams(Competition league, String side) {
        Set<String> names = new HashSet<>();
        for (Team t : league.getTeams())
            if (t.getLeagueId().endsWith(side))
                names.add(t.getName());
        return names;
    }

    private static Set<String> tableTeams(TableView page) {
        Set<String> names = new HashSet<>();
        ListView list = page.getListview();
        // Starts at 1 to skip the header row.
        for (int i = 1; i < list.getAdapter().getCount(); i++)
            names.add(text(row(list, i), R.id.team));
        return names;
    }

    private static void add(Map<String, int[]> table, String team, int points) {
        // Each call counts one more match for the team and adds that match's points.
        int[] t = table.computeIfAbsent(team, k -> new int[2]);
        t[0]++;
        t[1] += points;
    }
}
