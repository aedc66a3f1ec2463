/*
 * Robolectric checks of a career's match day, driven through its screens as a player would: the
 * squad, the press conferences, the match itself, substitutions, tactics and formation, and a
 * penalty shoot-out. The helpers start an ENG career with fast preference values and press
 * continue from the main menu until the first match-day squad screen opens. They also click views
 * and advance the main looper's clock so the match runs. The screens and the assertions share one
 * state, Career.userData(), so every check reads what the screens just changed. The flow keeps a
 * fixed order: the squad, then a conference when enabled, then the match, then a conference after
 * the match.
 */
package pl.sytatec.truefootball2.Activities.Match;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;

import pl.sytatec.truefootball2.AI.AI;
import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.Team.FormationActivity;
import pl.sytatec.truefootball2.Activities.Team.SquadActivity;
import pl.sytatec.truefootball2.Activities.Team.TacticsActivity;
import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Injury;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.MatchReportEvent;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;
import pl.sytatec.truefootball2.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.pressContinue;
import static pl.sytatec.truefootball2.Career.text;

/**
 * Each test builds its own career, so no state carries over between methods beyond what
 * Career.start resets.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDayTest {

    /** Idles the main looper's clock, on which the match runs its minutes and commentary. */
    private static void idleFor(long millis) {
        // Runs every task posted to the main looper that falls due within the given span;
        // idleFor(1000) advances the match by whatever one second of its timers covers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A new ENG career with the fastest settings (as in Settings: match and commentary speed at
     * the right end, simulation until something happens), continued from the main menu until the
     * squad screen of its first match day opens. Offers and other screens on the way are left.
     */
    private static SquadActivity firstMatchDaySquad(boolean pressConference) {
        // The two zero arguments are passed on to Career.start as they stand.
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        // commit writes synchronously, so the speeds and flags are stored before the first
        // continue reads them.
        menu.getSharedPreferences("tf2", Context.MODE_PRIVATE).edit().putInt("matchSpeed", 25)
                .putInt("commentarySpeed", 250).putInt("simulationMode", 3)
                .putBoolean("pressConference", pressConference).commit();
        // Gives up after ten presses with an AssertionError, so a career that never reaches a
        // match day fails here.
        for (int i = 0; i < 10; i++) {
            Intent intent = pressContinue(menu);
            // A press that opens nothing returns null; any other screen is skipped by pressing
            // again.
            if (intent != null && intent.getComponent().getClassName().equals(SquadActivity.class.getName())) {
                // The squad has 20 players; those hurt in training since the start are healed so
                // that every test has the 17 fit players it needs
                for (Player p : Career.userData().getChosenTeam().getPlayers())
                    p.setInjury(null);
                // setup() takes the squad screen through its creation and resume, so its views and
                // list adapter are ready to click.
                return Robolectric.buildActivity(SquadActivity.class, intent).setup().get();
            }
        }
        throw new AssertionError("no match day");
    }

    /**
     * Builds the row view from the adapter and clicks it directly, so it fires the row's own click
     * listener, not the list's item listener.
     */
    private static void tapRow(ListView list, int row) {
        list.getAdapter().getView(row, null, list).performClick();
    }

    /**
     * Reads the current match's competition type, so it may only be called once a match day has
     * set the current match.
     */
    private static boolean fit(Player p) {
        return !p.isInjured() && !p.isSuspended(Career.userData().getCurrentMatch().getCompetition().getCompetitionType());
    }

    /** Continues from the squad screen with the line-up the career keeps, which is correct. */
    private static void continueGame(SquadActivity squad) {
        // Asserting before the click makes a rejected line-up fail here rather than on a later
        // screen.
        Button continueGame = squad.findViewById(R.id.continueGame);
        assertTrue(continueGame.isEnabled());
        continueGame.performClick();
    }

    /**
     * Unlike tapRow, this goes through the list's item click listener, passing the row as both the
     * position and the id.
     */
    private static void clickItem(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** Picks the given answer (0-based) to each of the three questions; ends on the results page. */
    private static void answer(ConferenceActivity conference, int... answers) {
        // Each index picks one of five answer buttons; answer(c, 1, 2, 0) clicks the second, third
        // and first. An index above 4 throws ArrayIndexOutOfBoundsException.
        int[] ids = { R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4, R.id.answer5 };
        for (int a : answers) {
            conference.findViewById(ids[a]).performClick();
            // Continue after each answer moves to the next question, and after the third to the
            // results page.
            conference.findViewById(R.id.continueButton).performClick();
        }
    }

    /**
     * Plays the match on the looper's clock to its final whistle: start at kick-off and after
     * every break; an injury opens the substitutions, where the injured starter is replaced.
     */
    private static void playToFullTime(ActivityController<MatchActivity> controller) {
        MatchActivity match = controller.get();
        String fullTime = match.getString(R.string.fullTime);
        match.findViewById(R.id.startButton).performClick();
        // Bounded at 2000 rounds of one looper second each, stopping as soon as the commentary
        // shows the full-time text.
        for (int i = 0; i < 2000 && !text(match, R.id.commentary).equals(fullTime); i++) {
            idleFor(1000);
            // getNextStartedActivity consumes the intent, so each opened substitution screen is
            // handled only once.
            Intent started = shadowOf(match).getNextStartedActivity();
            if (started != null) {
                assertEquals(SubsActivity.class.getName(), started.getComponent().getClassName());
                SubsActivity subs = Robolectric.buildActivity(SubsActivity.class, started).setup().get();
                ArrayList<Player> lineup = Career.userData().getChosenTeam().getStartingLineup();
                // Relies on the firstSquad list showing the starters in starting-line-up order.
                // Reserve row 0 brings on the first bench player for each injured starter.
                for (int row = 0; row < lineup.size(); row++)
                    if (lineup.get(row).isInjured()) {
                        clickItem(subs.findViewById(R.id.firstSquad), row);
                        clickItem(subs.findViewById(R.id.reserve), 0);
                        subs.findViewById(R.id.replace_button).performClick();
                    }
                // Backing out closes the screen only after no injured starter is left, which the
                // assertion checks.
                subs.onBackPressed();
                assertTrue(subs.isFinishing());
                // Pausing and resuming the controller returns the match screen to the foreground,
                // as when the substitution screen closes.
                controller.pause().resume();
            } else if (match.isPause()) {
                match.findViewById(R.id.startButton).performClick();
            }
        }
        // Fails if the 2000 rounds ran out before the final whistle.
        assertEquals(fullTime, text(match, R.id.commentary));
    }

    /**
     * Counts goal, penalty-goal and own-goal events whose team is the given object. If the report
     * has a goal and an own goal for the home team, it returns 2.
     */
    private static int goals(MatchActivity match, Team team) {
        int goals = 0;
        for (MatchReportEvent e : match.getReport().getEvents())
            if (e.getTeam() == team && (e.getType() == EventType.GOAL || e.getType() == EventType.PENALTY_GOAL
                    || e.getType() == EventType.OWN_GOAL))
                goals++;
        return goals;
    }

    @Test
    public void squadScreenLetsOnlyACorrectSquadContinueToTheConference() throws Exception {
        // With conferences on, continuing from the squad leads to the conference screen.
        SquadActivity squad = firstMatchDaySquad(true);
        UserData ud = Career.userData();
        Button continueGame = squad.findViewById(R.id.continueGame);
        ListView list = squad.findViewById(R.id.squadLV);
        assertTrue(continueGame.isEnabled()); // the line-up the career keeps

        // Clearing empties the selection, so no line-up exists and continue is disabled.
        squad.findViewById(R.id.clear).performClick();
        assertFalse(continueGame.isEnabled());
        // Holds indices into the players list rather than players, so each tap targets the right
        // row.
        ArrayList<Integer> fit = new ArrayList<>();
        for (int i = 0; i < ud.getChosenTeam().getPlayers().size(); i++) {
            Player p = ud.getChosenTeam().getPlayers().get(i);
            if (fit(p))
                fit.add(i);
        }
        // The steps below tap seventeen distinct fit players, fit.get(0) to fit.get(16).
        assertTrue(fit.size() >= 17);
        Player first = ud.getChosenTeam().getPlayers().get(fit.get(0));
        // The first fit player is injured after being counted, so he still gets picked as a
        // starter and blocks continue.
        first.setInjury(new Injury((byte) 3));
        // Taps fill slots in order: the first eleven get 0 to 10 and the next four get 11 to 14.
        for (int i = 0; i < 15; i++)
            tapRow(list, fit.get(i));
        assertEquals(0, first.getSelection());
        assertEquals(11, ud.getChosenTeam().getStartingLineup().size());
        assertFalse(continueGame.isEnabled()); // 4 on the bench, an injured starter
        tapRow(list, fit.get(15));
        // The sixteenth tap takes slot 15, a fifth bench place.
        assertEquals(15, ud.getChosenTeam().getPlayers().get(fit.get(15)).getSelection());
        assertFalse(continueGame.isEnabled()); // 5 on the bench, an injured starter
        // Tapping a selected player drops him to -1, which frees slot 0.
        tapRow(list, fit.get(0));
        assertEquals(-1, first.getSelection());
        // The next tap takes the lowest free slot, 0, not 16.
        tapRow(list, fit.get(16)); // takes the freed slot
        assertEquals(0, ud.getChosenTeam().getPlayers().get(fit.get(16)).getSelection());
        assertTrue(continueGame.isEnabled());

        TextView parameter = squad.findViewById(R.id.parameter);
        parameter.performClick();
        assertEquals(squad.getString(R.string.shape), parameter.getText().toString());
        squad.findViewById(R.id.sort).performClick(); // by selection: the goalkeeper's slot first
        assertEquals(0, ud.getChosenTeam().getPlayers().get(0).getSelection());

        continueGame.performClick();
        // Career.next is used to check that the conference is the screen opened next.
        Career.next(squad, ConferenceActivity.class);
        assertTrue(squad.isFinishing());
    }

    @Test
    public void conferenceAnswersChangeTrustAndMorale() throws Exception {
        SquadActivity squad = firstMatchDaySquad(true);
        UserData ud = Career.userData();
        continueGame(squad);
        ConferenceActivity conference = Career.next(squad, ConferenceActivity.class);
        // Trust values and the starters' total morale are taken before answering, as the baselines
        // for the comparisons.
        int chairman = ud.getChairmanTrust(), fans = ud.getFansTrust(), morale = 0;
        for (Player p : ud.getChosenTeam().getStartingLineup())
            morale += p.getMorale();

        // "We will win easily", then "They are much better than us": the chairman minds the
        // contradiction (-10) and the starters lose morale
        answer(conference, 0, 4, 0);
        // The message carries both values so a failure shows the size of the change.
        assertTrue(ud.getChairmanTrust() + " after " + chairman, ud.getChairmanTrust() <= chairman - 10);
        // These answers leave the fans' trust unchanged.
        assertEquals(fans, ud.getFansTrust());
        // The screen shows the change as a plain number; trust going from 50 to 38 shows "-12".
        assertEquals(String.valueOf(ud.getChairmanTrust() - chairman),
                ((TextView) conference.findViewById(R.id.chairmanTrustDiff)).getText().toString());
        assertEquals(ud.getChairmanTrust(), ((ProgressBar) conference.findViewById(R.id.chairmanTrust)).getProgress());
        int after = 0;
        for (Player p : ud.getChosenTeam().getStartingLineup())
            after += p.getMorale();
        assertTrue(after < morale);
        // One row for each of the eleven starters.
        assertEquals(11, ((ListView) conference.findViewById(R.id.playersList)).getAdapter().getCount());

        conference.findViewById(R.id.continueButton).performClick();
        Career.next(conference, MatchActivity.class);
    }

    @Test
    public void matchDayPlaysFromTheMainMenuToTheResultInTheTable() throws Exception {
        SquadActivity squad = firstMatchDaySquad(true);
        UserData ud = Career.userData();
        Match played = ud.getCurrentMatch();
        Competition league = played.getCompetition();
        String day = played.getDate();
        continueGame(squad);
        ConferenceActivity before = Career.next(squad, ConferenceActivity.class);
        // Picks the second, third and first answers.
        answer(before, 1, 2, 0);
        before.findViewById(R.id.continueButton).performClick();
        // Takes the intent rather than a built screen, so the match can be built with a controller
        // that can pause and resume it later.
        Intent intent = Career.nextStarted(before);
        assertEquals(MatchActivity.class.getName(), intent.getComponent().getClassName());
        // Account 1's balance is read before building the match, because setup already books the
        // money at kick-off.
        long balance = ud.getFinances().getAccountBalance(1);
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class, intent).setup();
        MatchActivity match = controller.get();
        assertNotEquals(balance, ud.getFinances().getAccountBalance(1)); // the takings or the trip, at kick-off
        // Attendance is only required when the chosen club plays at home.
        if (played.getHomeTeam() == ud.getChosenTeam())
            assertNotNull(played.getAttendance());

        playToFullTime(controller);
        Team home = played.getHomeTeam(), away = played.getAwayTeam();
        assertEquals(String.valueOf(played.getHomeGoals()), text(match, R.id.homeGoals));
        assertEquals(String.valueOf(played.getAwayGoals()), text(match, R.id.awayGoals));
        // The scoreboard, the match object and the report's goal events must all agree.
        assertEquals(played.getHomeGoals(), goals(match, home));
        assertEquals(played.getAwayGoals(), goals(match, away));
        int reported = match.getReport().getEvents().size();
        // The report list is compared only when the report has events.
        if (reported > 0)
            assertEquals(reported, ((ListView) match.findViewById(R.id.raport)).getAdapter().getCount());
        assertTrue(text(match, R.id.time).startsWith("90'"));

        // At full time the start button leads on to the post-match conference.
        match.findViewById(R.id.startButton).performClick();
        ConferenceActivity after = Career.next(match, ConferenceActivity.class);
        assertTrue(match.isFinishing());
        // Goal difference from the chosen club's side. At home 1, away 2 with the club away, our
        // is 1 and its signum is 1. A draw gives 0 and a loss -1. The default of -2 makes a
        // missing extra fail.
        int our = home == ud.getChosenTeam() ? played.getHomeGoals() - played.getAwayGoals() : played.getAwayGoals() - played.getHomeGoals();
        assertEquals(Integer.signum(our), after.getIntent().getByteExtra("matchResult", (byte) -2));
        answer(after, 0, 2, 0);
        after.findViewById(R.id.continueButton).performClick();
        // Alternates looper idling with real 25 ms sleeps, up to 400 rounds, until the conference
        // screen finishes.
        for (int i = 0; i < 400 && !after.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(after.isFinishing());
        // The day has moved on, so the club's next match is on another date.
        assertFalse(day.equals(ud.getNextMatch(ud.getChosenTeam()).getDate()));

        // the other matches of the day are played and the table counts ours
        for (Week w : league.getFixtures().getWeeks())
            if (w.getMatches().contains(played))
                for (Match m : w.getMatches())
                    if (m.getDate().equals(day))
                        assertTrue(m.getHomeGoals() >= 0 && m.getAwayGoals() >= 0);
        for (LeagueTableItem item : TableHelper.getStandardLeagueTable(league, (byte) 0, (byte) 100))
            if (item.getTeamName().equals(ud.getChosenTeam().getName())) {
                // The table counts exactly one game for the chosen club.
                assertEquals(1, item.getWins() + item.getDraws() + item.getLosses());
                assertEquals(our, item.getGoalsScored() - item.getGoalsLost());
            }
    }

    @Test
    public void backForfeitsTheMatchNilThreeAndTheDayGoesOn() throws Exception {
        // Conferences off, so continue goes straight to the match.
        SquadActivity squad = firstMatchDaySquad(false);
        UserData ud = Career.userData();
        Match played = ud.getCurrentMatch();
        // The day is read from the calendar, so the check below can see it advance.
        String day = CalendarHelper.getDateString(ud.getCalendar());
        int chairman = ud.getChairmanTrust();
        continueGame(squad);
        MatchActivity match = Career.next(squad, MatchActivity.class);

        match.onBackPressed();
        // Back asks for confirmation; the positive button confirms the forfeit.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the confirmation posted before checking its effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(match.isFinishing());
        boolean home = played.getHomeTeam() == ud.getChosenTeam();
        // The chosen club loses 0:3, so at home the score is 0:3 and away it is 3:0.
        assertEquals(home ? 0 : 3, played.getHomeGoals());
        assertEquals(home ? 3 : 0, played.getAwayGoals());
        // without a conference the loss costs trust at once and the day is played on
        assertTrue(ud.getChairmanTrust() < chairman);
        // No screen opens after the forfeit.
        assertNull(shadowOf(match).getNextStartedActivity());
        assertFalse(day.equals(CalendarHelper.getDateString(ud.getCalendar())));
    }

    @Test
    public void substitutionsSwapPlayersUpToThreeAndNotWithAnInjuredStarter() throws Exception {
        SquadActivity squad = firstMatchDaySquad(false);
        UserData ud = Career.userData();
        continueGame(squad);
        Intent intent = Career.nextStarted(squad);
        assertEquals(MatchActivity.class.getName(), intent.getComponent().getClassName()); // no conference
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class, intent).setup();
        MatchActivity match = controller.get();
        Button start = match.findViewById(R.id.startButton);
        Button subsButton = match.findViewById(R.id.subsButton);
        // Substitutions stay disabled until kick-off.
        assertFalse(subsButton.isEnabled());
        start.performClick();
        // 200 ms of looper time keeps the match short of half time.
        idleFor(200);
        start.performClick(); // pause, before half time
        assertTrue(subsButton.isEnabled());
        subsButton.performClick();
        SubsActivity subs = Career.next(match, SubsActivity.class);
        // The match passes a limit of three substitutions to the screen.
        assertEquals(3, subs.getIntent().getByteExtra("subLimit", (byte) 0));

        Team team = ud.getChosenTeam();
        ArrayList<Player> starters = team.getStartingLineup();
        ArrayList<Player> bench = team.getBench();
        Button replace = subs.findViewById(R.id.replace_button);
        // Swaps starter i with bench player i for i from 1 to 4. The fourth swap is over the
        // limit.
        for (int i = 1; i <= 4; i++) {
            if (i == 3) { // an injured starter keeps the screen open until he is replaced
                starters.get(3).setInjury(new Injury((byte) 3));
                subs.onBackPressed();
                assertFalse(subs.isFinishing());
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // The warning names the injured starter through the playerIsInjured format string.
                assertEquals(String.format(subs.getString(R.string.playerIsInjured), starters.get(3).getName()),
                        shadowOf(dialog).getMessage().toString());
            }
            Player off = starters.get(i), on = bench.get(i);
            // The starter's slot is kept to check that it passes to the incoming player.
            byte slot = off.getSelection();
            // Rows are looked up afresh through the team, since each swap changes both lists.
            clickItem(subs.findViewById(R.id.firstSquad), team.getStartingLineup().indexOf(off));
            clickItem(subs.findViewById(R.id.reserve), team.getBench().indexOf(on));
            // Replace is enabled for the first three swaps and disabled for the fourth.
            assertEquals(i <= 3, replace.isEnabled());
            replace.performClick();
            if (i <= 3) {
                assertEquals(slot, on.getSelection());
                // The outgoing starter moves to a bench slot, 11 or above.
                assertTrue(off.getSelection() >= 11);
            } else {
                // The refused fourth swap leaves the starter in his slot.
                assertEquals(slot, off.getSelection());
            }
        }
        // Starter 3 was replaced at i == 3, so back now closes the screen.
        subs.onBackPressed();
        assertTrue(subs.isFinishing());

        controller.pause().resume(); // back on the match screen, which plays on
        // The match screen counts the three substitutions and plays on unpaused.
        assertEquals(3, match.getSubsMade());
        assertFalse(match.isPause());
        // This click pauses again; with all three substitutions used, the button stays disabled.
        start.performClick();
        assertFalse(subsButton.isEnabled());
    }

    @Test
    public void tacticsAndFormationChangeDuringAPausedMatch() throws Exception {
        SquadActivity squad = firstMatchDaySquad(false);
        UserData ud = Career.userData();
        continueGame(squad);
        MatchActivity match = Career.next(squad, MatchActivity.class);
        Button start = match.findViewById(R.id.startButton);
        // Tactics stay disabled until kick-off.
        assertFalse(match.findViewById(R.id.tacticsButton).isEnabled());
        start.performClick();
        idleFor(200);
        start.performClick(); // pause, before half time
        assertTrue(match.isPause());

        match.findViewById(R.id.tacticsButton).performClick();
        TacticsActivity tactics = Career.next(match, TacticsActivity.class);
        CheckBox pressing = tactics.findViewById(R.id.pressing);
        boolean was = ud.getChosenTeam().getTactics().isPressing();
        // The checkbox writes straight into the team's tactics object.
        pressing.performClick();
        assertEquals(!was, ud.getChosenTeam().getTactics().isPressing());

        match.findViewById(R.id.formationButton).performClick();
        FormationActivity formation = Career.next(match, FormationActivity.class);
        String name = ud.getChosenTeam().getFormation().getName();
        formation.findViewById(R.id.arrowRight).performClick();
        // Runs the work the arrow click posted before the formation is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(name.equals(ud.getChosenTeam().getFormation().getName()));
        // Changing formation keeps eleven starters.
        assertEquals(11, ud.getChosenTeam().getStartingLineup().size());
    }

    @Test
    public void matchScreenWithNoCurrentMatchTakesTheClubsNextMatchFromNilNil() {
        // A fresh career with no match day reached, so no current match is set.
        Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        assertNull(ud.getCurrentMatch());
        Match next = ud.getNextMatch(ud.getChosenTeam());
        // Built without an intent, so the screen must find its match itself.
        MatchActivity match = Robolectric.buildActivity(MatchActivity.class).setup().get();
        // The screen makes the club's next match the current one, the same object and not a copy.
        assertSame(next, ud.getCurrentMatch());
        assertEquals(0, next.getHomeGoals());
        assertEquals(0, next.getAwayGoals());
        assertFalse(match.isFinishing());
    }

    @Test
    public void clubsChoosingKickTakersEachKeepTheirOwn() {
        Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        // The first two playable clubs of the country stand for the two sides of one match.
        Team first = ud.getPlayableTeamsFromCountry().get(0), second = ud.getPlayableTeamsFromCountry().get(1);
        // as UserData.playMatches prepares both sides of a match
        for (Team club : new Team[] {first, second}) {
            // The line-up is picked before the kick takers, the same order as in the cup tie
            // below.
            AI.selectStartingLineup(club, CompetitionType.LEAGUE);
            AI.selectKickTakers(club);
        }
        // Each club's takers come from its own squad, not from the other club, which was prepared
        // after it.
        assertTrue(first.getPlayers().contains(first.getTactics().getPenaltyKickTaker()));
        assertTrue(second.getPlayers().contains(second.getTactics().getPenaltyKickTaker()));
        assertTrue(first.getPlayers().contains(first.getTactics().getCornerKickTaker()));
    }

    @Test
    public void knockoutTieLevelAfterExtraTimeIsDecidedOnPenalties() throws Exception {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        // Only the speeds are set here; no simulation mode or conference flag is written.
        menu.getSharedPreferences("tf2", Context.MODE_PRIVATE).edit().putInt("matchSpeed", 25)
                .putInt("commentarySpeed", 250).commit();
        UserData ud = Career.userData();
        // the club's first cup tie, made today's match as the main menu does on a match day
        Match tie = null;
        // The tie == null guard keeps the first single-leg knockout match of ENG_CUP that involves
        // the chosen club.
        for (Week w : ud.getCurrentCompetitions().get("ENG_CUP").getFixtures().getWeeks())
            for (Match m : w.getMatches())
                if (tie == null && w.getTableType() == TableType.KO_ONE_MATCH
                        && (m.getHomeTeam() == ud.getChosenTeam() || m.getAwayTeam() == ud.getChosenTeam()))
                    tie = m;
        assertNotNull(tie);
        // Only the rival is prepared; the chosen club keeps the line-up the career gives it.
        Team rival = tie.getHomeTeam() == ud.getChosenTeam() ? tie.getAwayTeam() : tie.getHomeTeam();
        AI.selectStartingLineup(rival, CompetitionType.DOMESTIC_CUP);
        AI.selectKickTakers(rival);
        ud.setCurrentMatch(tie);
        // No intent again, so the screen plays the current match set just above.
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class).setup();
        MatchActivity match = controller.get();

        // With the clock at 119, one looper second takes it to 120'.
        match.setTime(119); // the last minute of extra time, 0:0
        match.findViewById(R.id.startButton).performClick();
        idleFor(1000);
        assertEquals("120'", text(match, R.id.time));
        // At 120' with the score level, the commentary announces penalties and the match pauses.
        assertEquals(match.getString(R.string.fullExtraTimePenalties), text(match, R.id.commentary));
        assertTrue(match.isPause());
        match.findViewById(R.id.startButton).performClick();
        // Up to 200 looper seconds for the shoot-out to reach the final whistle.
        for (int i = 0; i < 200 && !text(match, R.id.commentary).equals(match.getString(R.string.fullTime)); i++)
            idleFor(1000);

        assertEquals(match.getString(R.string.fullTime), text(match, R.id.commentary));
        // The shoot-out leaves the 0:0 score alone; its goals are shown apart.
        assertEquals(0, tie.getHomeGoals());
        assertEquals(0, tie.getAwayGoals());
        // Exactly one side is marked as the penalty winner.
        assertTrue(tie.isHomeTeamWonByPenalties() != tie.isAwayTeamWonByPenalties());
        Team winner = tie.isHomeTeamWonByPenalties() ? tie.getHomeTeam() : tie.getAwayTeam();
        int homePens = Integer.parseInt(text(match, R.id.homePenGoals));
        int awayPens = Integer.parseInt(text(match, R.id.awayPenGoals));
        // The penalty counters on screen agree with the recorded winner and can't be level.
        assertEquals(tie.isHomeTeamWonByPenalties(), homePens > awayPens);
        assertTrue(homePens != awayPens);
        // The report ends with the shoot-out's result event, naming the winning team.
        MatchReportEvent last = match.getReport().getEvents().get(match.getReport().getEvents().size() - 1);
        assertEquals(EventType.PENALTIES_WON, last.getType());
        assertSame(winner, last.getTeam());
    }
}
