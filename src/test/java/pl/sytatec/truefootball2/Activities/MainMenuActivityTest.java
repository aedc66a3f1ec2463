/*
 * Checks the main menu of a new career: what it shows, where its buttons lead, how Continue moves
 * the calendar in each simulation mode, and the dialogs it raises on Back, help, game over, on
 * coming back and without a career. Most tests start from Career.start and read the model through
 * Career.userData; the last two build screens with no career started. today turns the model's date
 * string into a LocalDate so that advance can measure how far one Continue press moved the date,
 * allowing a shorter step only when one of EVENT_SCREENS was opened. setMode goes through the
 * settings screen and comes back to the menu, so the chosen mode is in place for the next press.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import pl.sytatec.truefootball2.Activities.Competition.LeagueFixturesActivity;
import pl.sytatec.truefootball2.Activities.Competition.LeagueTableActivity;
import pl.sytatec.truefootball2.Activities.Competition.PlayerStatsActivity;
import pl.sytatec.truefootball2.Activities.Finances.BalanceActivity;
import pl.sytatec.truefootball2.Activities.Finances.FinanceOptionsActivity;
import pl.sytatec.truefootball2.Activities.Finances.SponsorsActivity;
import pl.sytatec.truefootball2.Activities.History.RecordsActivity;
import pl.sytatec.truefootball2.Activities.History.SeasonsStatsActivity;
import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Activities.Messages.InboxActivity;
import pl.sytatec.truefootball2.Activities.Messages.JobOffersActivity;
import pl.sytatec.truefootball2.Activities.Stadium.AttendancesActivity;
import pl.sytatec.truefootball2.Activities.Stadium.StadiumActivity;
import pl.sytatec.truefootball2.Activities.Stadium.TicketPricesActivity;
import pl.sytatec.truefootball2.Activities.Team.FormationActivity;
import pl.sytatec.truefootball2.Activities.Team.FriendliesActivity;
import pl.sytatec.truefootball2.Activities.Team.KickTakersActivity;
import pl.sytatec.truefootball2.Activities.Team.SquadActivity;
import pl.sytatec.truefootball2.Activities.Team.TacticsActivity;
import pl.sytatec.truefootball2.Activities.Team.TrainingActivity;
import pl.sytatec.truefootball2.Activities.Transfers.SearchActivity;
import pl.sytatec.truefootball2.Activities.Transfers.TransferOffersActivity;
import pl.sytatec.truefootball2.Activities.Youth.YouthSquadActivity;
import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Offer;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.comeBack;
import static pl.sytatec.truefootball2.Career.pressContinue;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    /**
     * The pattern of the date strings CalendarHelper.getDateString writes, so today can parse
     * them.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    /**
     * The only screens a Continue press may open before its days run out; advance fails on any
     * other.
     */
    private static final List<String> EVENT_SCREENS = Arrays.asList(TransferOffersActivity.class.getName(),
            JobOffersActivity.class.getName(), SponsorsActivity.class.getName());

    /**
     * Reads a TextView inside a custom dialog; the call and help dialogs share ids such as call.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static LocalDate today() {
        UserData ud = Career.userData();
        // As a LocalDate the date can be counted in days across month ends, e.g. from the last day
        // of a 31-day month to the 2nd of the next is 2 days.
        return LocalDate.parse(CalendarHelper.getDateString(ud.getCalendar()), DATE);
    }

    /** Picks a simulation mode on the settings screen opened from the menu. */
    private static void setMode(MainMenuActivity menu, int mode) {
        menu.findViewById(R.id.settingsButton).performClick();
        SettingsActivity settings = Career.next(menu, SettingsActivity.class);
        ((Spinner) settings.findViewById(R.id.simulationMode)).setSelection(mode);
        // Idling lets the spinner's selection callback run before the test leaves the settings
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        comeBack(menu);
    }

    /**
     * Presses Continue in the given mode and checks it moved the date by its days: fewer only when an
     * event opened its screen (then the user comes back to the menu).
     */
    private static void advance(MainMenuActivity menu, int days) {
        LocalDate before = today();
        Intent screen = pressContinue(menu);
        long moved = ChronoUnit.DAYS.between(before, today());
        // A null intent means no screen was started, so the press ran its whole step.
        if (screen == null) {
            assertEquals(days, moved);
            // The menu's date label must show the model's new date.
            assertEquals(CalendarHelper.getDateString(Career.userData().getCalendar()), Career.text(menu, R.id.dateTV));
        } else {
            assertTrue(screen.getComponent().getClassName(), EVENT_SCREENS.contains(screen.getComponent().getClassName()));
            // An event stops the step early: at least one day passes and never more than the
            // mode's step.
            assertTrue(moved >= 1 && moved <= days);
            // Coming back to the menu makes it ready for the next press.
            comeBack(menu);
        }
    }

    @Test
    public void newCareerMenuShowsDateNextMatchTrustAndItsPages() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        assertEquals("2014.07.01", Career.text(menu, R.id.dateTV));
        Match next = ud.getNextMatch(ud.getChosenTeam());
        // The label starts with the next match's date, then its home team and " - ".
        assertTrue(Career.text(menu, R.id.nextMatchTV).startsWith(next.getDate() + ", " + next.getHomeTeam().getName() + " - "));
        // Both trust bars start at 50 in a new career.
        assertEquals(50, ((ProgressBar) menu.findViewById(R.id.chairmanTrust)).getProgress());
        assertEquals(50, ((ProgressBar) menu.findViewById(R.id.fansTrust)).getProgress());
        assertEquals(String.valueOf(ud.getStadium().getCapacity()), Career.text(menu, R.id.stadiumCapacity));
        assertEquals(2, ud.getMessages().size()); // the two unread welcome messages
        // Index 1 of getCompoundDrawables is the top drawable; the office and inbox buttons must
        // show the ones made from these resources while the messages are unread.
        assertEquals(R.drawable.office_with_mail, shadowOf(((Button) menu.findViewById(R.id.officeButton)).getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(R.drawable.inbox_2, shadowOf(((Button) menu.findViewById(R.id.inboxButton)).getCompoundDrawables()[1]).getCreatedFromResId());

        ViewFlipper pages = menu.findViewById(R.id.mainViewFlipper);
        assertEquals(0, pages.getDisplayedChild());
        int[] buttons = {R.id.officeButton, R.id.teamButton, R.id.stadiumButton, R.id.competitionsButton};
        // Page n is reached with buttons[n - 1]; help is disabled on every page but page 0, and
        // Back returns to page 0 each time.
        for (int page = 1; page <= 4; page++) {
            menu.findViewById(buttons[page - 1]).performClick();
            assertEquals(page, pages.getDisplayedChild());
            assertFalse(menu.findViewById(R.id.help).isEnabled());
            menu.onBackPressed();
            assertEquals(0, pages.getDisplayedChild());
            assertTrue(menu.findViewById(R.id.help).isEnabled());
        }
        // None of these steps may have raised an alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void continueMovesTheDateBySimulationModeAndStopsOnTheMatchDay() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        Match first = ud.getNextMatch(ud.getChosenTeam());
        // The first match's date string gives the day the mode-3 loop must stop on.
        LocalDate matchDay = LocalDate.parse(first.getDate(), DATE);

        advance(menu, 3); // the default mode
        // Mode 0 must move the date by 1 day and mode 2 by 7.
        setMode(menu, 0);
        advance(menu, 1);
        setMode(menu, 2);
        advance(menu, 7);
        setMode(menu, 3); // to the season's end: it stops on the match day
        // Each mode-3 press must go the whole distance left to the match day unless an event opens
        // a screen first; 50 presses bound the loop.
        for (int i = 0; i < 50 && today().isBefore(matchDay); i++)
            advance(menu, (int) ChronoUnit.DAYS.between(today(), matchDay));
        assertEquals(matchDay, today());
        assertEquals(first.getDate(), Career.text(menu, R.id.dateTV));

        // On the match day itself Continue opens the squad screen with matchToday set and leaves
        // the date where it is.
        Intent intent = pressContinue(menu);
        assertEquals(SquadActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("matchToday", false));
        // The current match is the same object as the next match found at the start.
        assertSame(first, ud.getCurrentMatch());
        assertEquals(matchDay, today());
        // Building the squad screen from that intent checks it sets up without failing.
        Robolectric.buildActivity(SquadActivity.class, intent).setup();
    }

    @Test
    public void anAnsweredOfferOpensTheTransferOffersScreen() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        Match next = ud.getNextMatch(ud.getChosenTeam());
        // The wanted player is the first player of the rival in the next match.
        Player wanted = (next.getHomeTeam() == ud.getChosenTeam() ? next.getAwayTeam() : next.getHomeTeam()).getPlayers().get(0);
        Offer offer = new Offer(wanted.getValue(1.0) * 3, wanted); // as the offer screen makes it
        offer.setDaysToResponse((byte) 1); // answered tomorrow
        ud.getOffersMade().add(offer);
        // Mode 3 would run to the match day, so stopping after 1 day shows the answer broke the
        // step.
        setMode(menu, 3);

        Intent intent = pressContinue(menu);
        assertEquals(TransferOffersActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(LocalDate.of(2014, 7, 2), today());
        // The answered offer's player now heads getOffersToMake.
        assertSame(wanted, ud.getOffersToMake().get(0).getPlayer());
        Robolectric.buildActivity(TransferOffersActivity.class, intent).setup();
    }

    @Test
    public void phoneCallFixesTheNextMatchOnlyWhenAccepted() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        String rival = ud.getNextNonFriendlyRivalName();
        // The number of items before the call, which is also the index the new fee must take.
        int items = ud.getFinances().getFinanceItems().size();
        menu.findViewById(R.id.officeButton).performClick();
        View phone = menu.findViewById(R.id.phoneButton);
        assertTrue(phone.isEnabled());

        phone.performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        // The call's text names the next non-friendly rival.
        assertTrue(text(call, R.id.call).contains(rival));
        call.findViewById(R.id.no).performClick();
        // Declining swaps the text for the richieCall4 string; the match stays open and no item is
        // booked.
        assertEquals(menu.getString(R.string.richieCall4), text(call, R.id.call));
        assertFalse(ud.isNextMatchFixed());
        assertEquals(items, ud.getFinances().getFinanceItems().size());
        call.findViewById(R.id.ok).performClick();

        phone.performClick();
        call = ShadowDialog.getLatestDialog();
        call.findViewById(R.id.yes).performClick();
        // Accepting marks the next match and counts one such match.
        assertTrue(ud.isNextMatchFixed());
        assertEquals(1, ud.getFixedMatchesNumber());
        // The fee is appended at the old size, i.e. as the last item.
        FinanceItem fee = ud.getFinances().getFinanceItems().get(items);
        assertEquals("fixingMatch", fee.getDescriptionId());
        assertEquals(-250, fee.getSum(1.0)); // a league match
        // The fee is dated the day the call was taken, the career's first day.
        assertEquals("2014.07.01", fee.getDate());
        call.findViewById(R.id.ok).performClick();

        phone.performClick(); // fixed already: nothing more to pay
        call = ShadowDialog.getLatestDialog();
        // A second call only shows the richieCall1 string with the yes/no row hidden, and books
        // nothing.
        assertEquals(menu.getString(R.string.richieCall1), text(call, R.id.call));
        assertEquals(View.GONE, call.findViewById(R.id.noYesLayout).getVisibility());
        assertEquals(items + 1, ud.getFinances().getFinanceItems().size());
    }

    @Test
    public void backAsksBeforeRelaunchingTheStartScreen() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        menu.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(menu.getString(R.string.returnToMainMenu), shadowOf(ask).getMessage().toString());
        // The negative button closes the question and starts no screen.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.onBackPressed();
        // The positive button relaunches StartActivity with FLAG_ACTIVITY_CLEAR_TOP set.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Robolectric.buildActivity(StartActivity.class, intent).setup();
    }

    @Test
    public void eachButtonStartsItsScreen() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        // Each pair maps a button id to the screen its click must start; buttons of every page are
        // clicked without flipping pages, since findViewById reaches them all.
        Object[][] buttons = {
                {R.id.achievementsButton, AchievementsActivity.class},
                {R.id.squadButton, SquadActivity.class},
                {R.id.youthSquadButton, YouthSquadActivity.class},
                {R.id.jobOffersButton, JobOffersActivity.class},
                {R.id.searchPlayersButton, SearchActivity.class},
                {R.id.transfersButton, TransferOffersActivity.class},
                {R.id.inboxButton, InboxActivity.class},
                {R.id.formationButton, FormationActivity.class},
                {R.id.tacticsButton, TacticsActivity.class},
                {R.id.trainingButton, TrainingActivity.class},
                {R.id.kickTakersButton, KickTakersActivity.class},
                {R.id.friendliesButton, FriendliesActivity.class},
                {R.id.fixturesButton, LeagueFixturesActivity.class},
                {R.id.balanceButton, BalanceActivity.class},
                {R.id.financeOptionsButton, FinanceOptionsActivity.class},
                {R.id.sponsorsButton, SponsorsActivity.class},
                {R.id.stadiumUpgradeButton, StadiumActivity.class},
                {R.id.ticketPricesButton, TicketPricesActivity.class},
                {R.id.attendancesButton, AttendancesActivity.class},
                {R.id.tableButton, LeagueTableActivity.class},
                {R.id.playerStatsButton, PlayerStatsActivity.class},
                {R.id.recordsButton, RecordsActivity.class},
                {R.id.seasonsButton, SeasonsStatsActivity.class},
                {R.id.saveButton, SaveActivity.class},
                {R.id.settingsButton, SettingsActivity.class},
                {R.id.ratingButton, RateActivity.class},
        };
        for (Object[] b : buttons) {
            menu.findViewById((Integer) b[0]).performClick();
            // The unchecked cast relies on each second element being an Activity class.
            Career.next(menu, (Class<? extends Activity>) b[1]);
        }

        // fbButton instead starts an ACTION_VIEW intent whose data is a web address.
        menu.findViewById(R.id.fbButton).performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("http"));
    }

    @Test
    public void helpAndGameOverShowTheirDialogs() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        menu.findViewById(R.id.help).performClick();
        // The help dialog reuses the call dialog's text view and hides its ok row.
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.mainMenuHelp), text(help, R.id.call));
        assertEquals(View.GONE, help.findViewById(R.id.okLayout).getVisibility());
        help.dismiss();

        ud.setGameOver(true); // as a bankruptcy or a sacking leaves it
        // With the game over, Continue shows the fired message, starts no screen and leaves the
        // date on the career's first day.
        menu.findViewById(R.id.continueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu.getString(R.string.fired), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(LocalDate.of(2014, 7, 1), today());
    }

    @Test
    public void comingBackAnnouncesAchievementsAndTrophiesOnce() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        // Records a result for achievement 8 and writes one trophy with the new_trophy flag into
        // the trophies preferences, both to be announced when the menu is come back to.
        AchievementHelper.setAchievementResult(8, 1, menu);
        menu.getSharedPreferences("trophies", 0).edit()
                .putString("trophies_0", "2015.06.30x;ENG_1;2014.07.01;100;" + Career.userData().getChosenTeam().getName() + ";false")
                .putInt("trophies_size", 1).putBoolean("new_trophy", true).commit();
        // Dialogs shown so far, so that only those raised by comeBack are counted.
        int shown = ShadowDialog.getShownDialogs().size();

        comeBack(menu);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Coming back shows exactly two dialogs: the achievement list, then the trophy.
        assertEquals(shown + 2, dialogs.size());
        // The list holds a single line: " - ", the achievement's name and a newline.
        assertEquals(" - " + menu.getString(R.string.achievement8) + "\n", text(dialogs.get(shown), R.id.achievements));
        assertTrue(text(dialogs.get(shown + 1), R.id.trophy).contains(StringHelper.getTrophyNameForCompetition("ENG_1", menu)));

        // A second return shows nothing new, so both announcements are shown once only.
        comeBack(menu);
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void withoutACareerTheMenuOffersARestart() {
        Robolectric.buildActivity(StartActivity.class).setup(); // the app was opened, then its state was lost
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // Without a career the menu raises the nullPointer dialog as it is created.
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(restart);
        assertEquals(menu.getString(R.string.nullPointer), shadowOf(restart).getMessage().toString());
        // The neutral button must start StartActivity.
        restart.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void screensRestoredAfterTheProcessDiedOfferARestart() {
        List<Class<? extends Activity>> screens = Arrays.asList(MainMenuActivity.class, LeagueTableActivity.class,
                SquadActivity.class, TacticsActivity.class, MatchActivity.class, StadiumActivity.class, SeasonsStatsActivity.class);
        for (Class<? extends Activity> screen : screens) {
            // Each screen gets the extras some of them read, with the application as the intent's
            // context.
            Intent intent = new Intent(Career.userData(), screen).putExtra("matchToday", false).putExtra("duringMatch", false);
            Activity restored = Robolectric.buildActivity(screen, intent).setup().get();
            AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(screen.getSimpleName(), restored.getString(R.string.nullPointer), shadowOf(restart).getMessage().toString());
            // Resetting makes the next screen's dialog the latest one, so each screen is checked
            // on its own.
            ShadowAlertDialog.reset();
        }
    }
}
