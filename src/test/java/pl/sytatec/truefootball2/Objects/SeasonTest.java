/*
 * Plays one career through a whole season under Robolectric. It presses continue on the main menu
 * and, whenever that opens the squad screen, picks a line-up and runs the match screen until the
 * activity finishes. Once the user's first league match of the next season is due, it checks each
 * first-season competition: it must be among the past ones, with league tables complete and cups
 * down to one team. It then checks promotion against the second-division pool, the veteran's age,
 * a youth intake and the history record. A separate test checks that the pool ordering follows
 * skill.
 */
package pl.sytatec.truefootball2.Objects;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import pl.sytatec.truefootball2.AI.AI;
import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Activities.NewGameActivity;
import pl.sytatec.truefootball2.Activities.Team.SquadActivity;
import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.pressContinue;
import static pl.sytatec.truefootball2.Career.strongest;

/** A whole season of a career, played as a user plays it: continue on the main menu, the user's matches on the match screens. */
@RunWith(RobolectricTestRunner.class)
public class SeasonTest {

    /** Picks the line-up as the AI does for the user, then plays the match on the match screen to its end. */
    private static void playMatch(Intent squadIntent) throws InterruptedException {
        UserData ud = Career.userData();
        Match match = ud.getCurrentMatch();
        ud.setChairmanTrust((byte) 50); // a run of defeats would get the manager sacked, which ends the season early
        SquadActivity squad = Robolectric.buildActivity(SquadActivity.class, squadIntent).setup().get();
        Button continueGame;
        do { // too many hurt or banned: a youth player comes up, as the player card's button moves him
            // The competition type is passed as null when the match has no competition.
            AI.selectStartingLineup(ud.getChosenTeam(), match.getCompetition() == null ? null : match.getCompetition().getCompetitionType());
            // The screen is rebuilt after each pick, so the continue button's enabled state
            // reflects the new line-up and squad.
            squad = Robolectric.buildActivity(SquadActivity.class, squadIntent).setup().get();
            continueGame = squad.findViewById(R.id.continueGame);
            // The loop stops when continue is enabled or the youth list runs out, so the assertion
            // below fails only once no youth player is left to bring up.
            if (!continueGame.isEnabled() && !ud.getYouth().isEmpty()) {
                ud.getChosenTeam().getPlayers().add(ud.getYouth().get(0));
                ud.getYouth().remove(0);
            }
        } while (!continueGame.isEnabled() && !ud.getYouth().isEmpty());
        assertTrue("no correct squad on " + match.getDate(), continueGame.isEnabled());
        continueGame.performClick();
        // Career.nextStarted gives the intent the squad screen started on the click, which must be
        // the match screen.
        Intent intent = Career.nextStarted(squad);
        assertEquals(MatchActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class, intent).setup();
        MatchActivity screen = controller.get();
        String fullTime = screen.getString(R.string.fullTime);
        screen.findViewById(R.id.startButton).performClick();
        // Each pass advances the main looper by one simulated second, for at most 3000 passes,
        // until the commentary shows the full-time text from resources.
        for (int i = 0; i < 3000 && !fullTime.equals(((TextView) screen.findViewById(R.id.commentary)).getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            if (shadowOf(screen).getNextStartedActivity() != null) // an injury: the substitutions screen, left as it is
                controller.pause().resume();
            else if (screen.isPause()) // half time, extra time
                screen.findViewById(R.id.startButton).performClick();
        }
        screen.findViewById(R.id.startButton).performClick(); // the day goes on in the background
        // Thread.sleep lets real time pass, which idle() alone does not; the loop gives up after
        // 4000 passes.
        for (int i = 0; i < 4000 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("match not finished on " + match.getDate() + ": " + ((TextView) screen.findViewById(R.id.commentary)).getText() + " " + ((TextView) screen.findViewById(R.id.time)).getText(), screen.isFinishing());
        assertTrue(match.getHomeGoals() >= 0 && match.getAwayGoals() >= 0);
    }

    @Test
    public void aSeasonEndsEveryCompetitionAndStartsTheNext() throws Exception {
        NewGameActivity newGame = Career.newGameScreen();
        UserData ud = Career.userData();
        ArrayList<Team> league = ud.getTeamGroups().get("ENG_1");
        Career.pick(newGame, "ENG", 0, strongest(league));
        newGame.findViewById(R.id.startGame).performClick();
        MainMenuActivity menu = Career.next(newGame, MainMenuActivity.class);
        // commit writes these settings at once, so the first continue already plays with them.
        menu.getSharedPreferences("tf2", Context.MODE_PRIVATE).edit().putInt("matchSpeed", 25)
                .putInt("commentarySpeed", 250).putInt("simulationMode", 3).putBoolean("pressConference", false).commit();

        Team user = ud.getChosenTeam();
        // The map is copied, but the competitions inside are the same objects, which lets the
        // identity check below spot a new ENG_1.
        HashMap<String, Competition> firstSeason = new HashMap<>(ud.getCurrentCompetitions());
        // Other competition keys may be present; only these five are required.
        assertTrue(firstSeason.keySet().toString(), firstSeason.keySet().containsAll(java.util.Arrays.asList("ENG_1", "ENG_CUP", "EUR_CC", "EUR_EC", "WORLD_CUP")));
        // The second division at the start, used later to tell which teams were promoted.
        HashSet<Team> pool = new HashSet<>(ud.getTeamGroups().get("ENG_2"));
        // The squad's first player and age, taken before the season, for the ageing check.
        Player veteran = user.getPlayers().get(0);
        byte age = veteran.getAge();
        HashSet<Player> youth = new HashSet<>(ud.getYouth());

        Competition next = null;
        // At most 1000 presses; the loop stops as soon as next is set.
        for (int i = 0; i < 1000 && next == null; i++) {
            assertFalse("career over on " + CalendarHelper.getDateString(ud.getCalendar()), ud.isGameOver());
            Intent intent = pressContinue(menu);
            // Only a squad screen leads to a match; any other screen continue opens is left as it
            // is.
            if (intent != null && intent.getComponent().getClassName().equals(SquadActivity.class.getName()))
                playMatch(intent);
            if (intent != null) // back from the screen continue opened
                menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
            // The next season is reached when ENG_1 maps to a different competition object, and
            // the user's next match belongs to it and is dated today.
            Competition current = ud.getCurrentCompetitions().get("ENG_1");
            Match upcoming = ud.getNextMatch(user);
            if (current != firstSeason.get("ENG_1") && upcoming != null && upcoming.getCompetition() == current
                    && upcoming.getDate().equals(CalendarHelper.getDateString(ud.getCalendar())))
                next = current;
        }
        assertNotNull("no first match of the next season", next);

        for (Competition c : firstSeason.values()) {
            assertTrue(c.getCompetitionInfo().getId() + " not finished", ud.getPastCompetitions().contains(c));
            if (c.getCompetitionType() == CompetitionType.LEAGUE) // a complete table
                for (LeagueTableItem item : TableHelper.getStandardLeagueTable(c, (byte) 0, (byte) 100))
                    assertEquals(2 * (c.getTeams().size() - 1), item.getWins() + item.getDraws() + item.getLosses());
            else // a cup decided down to its winner
                assertEquals(c.getCompetitionInfo().getId(), 1, c.getTeams().size());
        }
        // promotion and relegation: the bottom of the final table went down, as many of the pool came up
        ArrayList<Team> order = firstSeason.get("ENG_1").getOrder(ud);
        // The teams in the new season that came from the starting second-division pool, that is,
        // the promoted ones.
        HashSet<Team> up = new HashSet<>(next.getTeams());
        up.retainAll(pool);
        // The league keeps its size, so as many went down as came up.
        assertEquals(league.size(), next.getTeams().size());
        assertTrue(up.size() > 0);
        // With 20 teams and 3 promoted, places 0 to 16 stay and places 17 to 19 are gone.
        for (int place = 0; place < order.size(); place++)
            assertEquals(place < order.size() - up.size(), next.getTeams().contains(order.get(place)));
        // a year older, the youth intake, the season kept for the history screens
        if (veteran.getTeam() == user)
            assertEquals(age + 1, veteran.getAge());
        // The youth now, less those there before the season, is the new intake.
        HashSet<Player> intake = new HashSet<>(ud.getYouth());
        intake.removeAll(youth);
        assertFalse(intake.isEmpty());
        boolean kept = false;
        // Looks for any historical record with the id ENG_1.
        for (HistoricalCompetition h : ud.getRecords().getHistoricalCompetitions())
            kept |= h.getId().equals("ENG_1");
        assertTrue(kept);
    }

    @Test
    public void orderRanksAPoolBySkillWhenSkillsAreFarApart() {
        ArrayList<Team> pool = new ArrayList<Team>();
        // The skills are powers of two given out of order, so any two differ by at least a factor
        // of two. Names come out as T8.0 and so on.
        for (double skill : new double[] {8, 1, 32, 4, 128, 2, 64, 16})
            pool.add(new Team("T" + skill, "white", skill, 1000, 1, (byte) 1, "ENG_2", new Country("ENG")));
        HashMap<String, ArrayList<Team>> groups = new HashMap<String, ArrayList<Team>>();
        groups.put("ENG_2", pool);
        // A fresh UserData whose only group is this pool.
        UserData ud = new UserData();
        ud.setTeamGroups(groups);
        ArrayList<Team> order = ud.order("ENG_2"); // weights of 2.5 to 3.5 times the skill cannot swap a skill and its double
        // Strictly falling skill down the whole order.
        for (int i = 1; i < order.size(); i++)
            assertTrue(order.get(i - 1).getSkill() > order.get(i).getSkill());
    }
}
