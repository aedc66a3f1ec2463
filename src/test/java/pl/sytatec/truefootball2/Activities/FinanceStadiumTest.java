/*
 * Drives a freshly started career through the office's finance screens and the stadium's screens,
 * clicking views as a user would and checking both the widgets and the UserData model behind them.
 * Each test starts its own career with Career.start and reads the model through Career.userData,
 * so a value set on one screen is checked in the model and again after reopening the screen with
 * open. rows reads labels out of list adapters, tap steps ValuePickers, and playNextMatch presses
 * Continue until the squad screen opens and then drives the match screen by idling the main
 * looper. One test instead scans the main source tree for FinanceItem bookings and checks that
 * each id names a string resource.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import pl.sytatec.truefootball2.AI.AI;
import pl.sytatec.truefootball2.Activities.Finances.BalanceActivity;
import pl.sytatec.truefootball2.Activities.Finances.FinanceOptionsActivity;
import pl.sytatec.truefootball2.Activities.Finances.SponsorsActivity;
import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Activities.Stadium.AttendancesActivity;
import pl.sytatec.truefootball2.Activities.Stadium.StadiumActivity;
import pl.sytatec.truefootball2.Activities.Stadium.TicketPricesActivity;
import pl.sytatec.truefootball2.Activities.Stadium.UpgradeTribuneActivity;
import pl.sytatec.truefootball2.Activities.Team.SquadActivity;
import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.SponsorshipType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Sponsorship;
import pl.sytatec.truefootball2.Objects.Tribune;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.ValuePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.pressContinue;
import static pl.sytatec.truefootball2.Career.sleep;
import static pl.sytatec.truefootball2.Career.text;

/** The office's finance screens and the stadium page's screens of a new career. */
@RunWith(RobolectricTestRunner.class)
public class FinanceStadiumTest {

    /** Opens a main menu page (office, stadium...) and one of its screens. */
    private static <T extends Activity> T open(MainMenuActivity menu, int page, int button, Class<T> screen) {
        // The page button is clicked first, as a user would flip to that page, then the screen's
        // button; Career.next then yields the started screen as type T.
        menu.findViewById(page).performClick();
        menu.findViewById(button).performClick();
        return Career.next(menu, screen);
    }

    private static TreeSet<String> rows(Activity screen, int list, String key) {
        // A sorted set makes the comparison independent of row order, and repeated labels collapse
        // into one entry.
        TreeSet<String> rows = new TreeSet<>();
        ListView lv = screen.findViewById(list);
        // Each adapter item must be a Map holding key, and its value's toString is collected; an
        // item of another type fails the cast, and a row lacking the key fails on toString.
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            rows.add(((Map<?, ?>) lv.getAdapter().getItem(i)).get(key).toString());
        return rows;
    }

    private static void tap(ValuePicker picker, int button, int times) {
        // Clicks the picker's child button the given number of times, so a count of 0 leaves the
        // picker untouched.
        for (int i = 0; i < times; i++)
            picker.findViewById(button).performClick();
    }

    @Test
    public void balanceShowsTheMonthsItemsAndItsTotal() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        BalanceActivity balance = open(menu, R.id.officeButton, R.id.balanceButton, BalanceActivity.class);

        // a new career has booked the running costs and the sponsors of its first month
        assertEquals("July 2014", text(balance, R.id.month));
        assertEquals(new TreeSet<>(List.of("Sponsorship")), rows(balance, R.id.revenueList, "thing"));
        assertEquals(new TreeSet<>(List.of("Youth training", "Scouting", "Medical services", "Marketing",
                "Stadium maintenance", "Player salaries", "Staff salaries")), rows(balance, R.id.expenditureList, "thing"));
        // The expected monthly balance is the sum of getSum(1) over every booked item, formatted
        // in EUR the same way the screen must format it.
        long total = 0;
        for (FinanceItem fi : ud.getFinances().getFinanceItems())
            total += fi.getSum(1);
        assertEquals(MoneyHelper.format(total, "EUR"), text(balance, R.id.monthlyBalance));
        // The account label must match getAccountBalance(1) formatted the same way.
        assertEquals(MoneyHelper.format(ud.getFinances().getAccountBalance(1), "EUR"), text(balance, R.id.accountBalance));
    }

    /** The balance shows every item by its descriptionId's string: each id the code books must name one. */
    @Test
    public void everyBookedFinanceItemNamesAString() throws IOException {
        // Only the application's resources are needed here, so no career is started.
        UserData app = Career.userData();
        // DOTALL lets a constructor call span several lines; the captured argument text runs up to
        // the first semicolon, so new FinanceItem(a, b); yields "a, b".
        Pattern booking = Pattern.compile("new FinanceItem\\(([^;]*)\\);", Pattern.DOTALL);
        // Only literals made of word characters count, and every such literal among the arguments
        // is collected, not just the first, so each of them must name a string.
        Pattern literal = Pattern.compile("\"(\\w+)\"");
        TreeSet<String> ids = new TreeSet<>();
        List<Path> sources;
        // The path is relative, so the test must run with the module directory as its working
        // directory; try-with-resources closes the walk's stream.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            sources = files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList());
        }
        for (Path source : sources) {
            // For example a booking whose arguments hold the literal "fixingMatch" adds
            // fixingMatch to ids.
            Matcher m = booking.matcher(new String(Files.readAllBytes(source), "UTF-8"));
            while (m.find()) {
                Matcher l = literal.matcher(m.group(1));
                // A booking with no quoted word among its arguments fails here, naming the source
                // file and the whole matched call.
                assertTrue("no description in " + source + ": " + m.group(), l.find());
                do
                    ids.add(l.group(1));
                while (l.find());
            }
        }
        // A floor on the number of distinct ids found, so a pattern that stops matching the
        // bookings cannot pass by checking nothing.
        assertTrue(ids.size() > 15);
        // getIdentifier returns 0 when the package holds no string resource of that name.
        for (String id : ids)
            assertNotEquals("no string " + id, 0, app.getResources().getIdentifier(id, "string", app.getPackageName()));
    }

    @Test
    public void financingLevelsSetAreKept() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        // Bar i gets progress 90 - 10 * i, which gives 90, 80, 70, 60 and 50 in this order,
        // matching the getters checked below.
        int[] bars = {R.id.youthTrainingSeekBar, R.id.scoutingSeekBar, R.id.medicalServicesSeekBar,
                R.id.tripsAcommodationsSeekBar, R.id.marketingSeekBar};
        FinanceOptionsActivity options = open(menu, R.id.officeButton, R.id.financeOptionsButton, FinanceOptionsActivity.class);
        for (int i = 0; i < bars.length; i++)
            ((SeekBar) options.findViewById(bars[i])).setProgress(90 - 10 * i);
        // Leaving the screen with Back is the step after which the asserts expect the bars stored
        // in FinancingLevels.
        options.onBackPressed();

        assertEquals(90, ud.getFinancingLevels().getYouthTrainingFinancing());
        assertEquals(80, ud.getFinancingLevels().getScoutingFinancing());
        assertEquals(70, ud.getFinancingLevels().getMedicalServicesFinancing());
        assertEquals(60, ud.getFinancingLevels().getTripsAcommodationsFinancing());
        assertEquals(50, ud.getFinancingLevels().getMarketingFinancing());
        // Reopening builds a new screen, which must read the stored levels back into its bars.
        options = open(menu, R.id.officeButton, R.id.financeOptionsButton, FinanceOptionsActivity.class);
        for (int i = 0; i < bars.length; i++)
            assertEquals(90 - 10 * i, ((SeekBar) options.findViewById(bars[i])).getProgress());
        // The youth label shows the monthly cost of level 90 as a negative amount.
        assertEquals(MoneyHelper.format(-MoneyHelper.getYouthFinancing((byte) 90), "EUR"), text(options, R.id.youthTrainingFinancing));
    }

    @Test
    public void acceptedSponsorOfferBecomesAContractWithinItsTypesCap() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        // two stadium offers, made as the day's step makes them; a new club has 5 of the 6 stadium sponsors allowed
        for (int i = 0; i < 2; i++) {
            Sponsorship offer;
            do
                offer = new Sponsorship(ud.getSponsorships(), 100, ud.getCalendar(), ud.getFinances().getAccountBalance(1));
            while (offer.getType() != SponsorshipType.STADIUM);
            ud.getPendingSponsorshipOffers().add(offer);
        }
        Sponsorship first = ud.getPendingSponsorshipOffers().get(0);
        SponsorsActivity sponsors = open(menu, R.id.officeButton, R.id.sponsorsButton, SponsorsActivity.class);
        // The contracts list holds the new club's 9 contracts before any offer is taken.
        assertEquals(9, ((ListView) sponsors.findViewById(R.id.sponsorshipList)).getAdapter().getCount());
        // arrowRight flips the screen to its offers page, whose title is checked next.
        sponsors.findViewById(R.id.arrowRight).performClick();
        assertEquals("Sponsorship offers", text(sponsors, R.id.sponsorshipsAndOffers));

        ListView offers = sponsors.findViewById(R.id.sponsorshipOfferList);
        // Selecting row 0 picks the first pending offer for the accept button.
        shadowOf(offers).performItemClick(0);
        sponsors.findViewById(R.id.acceptOffer).performClick();
        assertTrue(ud.getSponsorships().contains(first));
        // The contract end must be a date string of the same length as the ones
        // CalendarHelper.getDateString returns.
        assertEquals(CalendarHelper.getDateString(ud.getCalendar()).length(), first.getContractEnd().length());
        assertEquals(1, ud.getPendingSponsorshipOffers().size());
        // 9 + 1 = 10 contracts, and the accepted offer has left the pending list.
        assertEquals(10, ((ListView) sponsors.findViewById(R.id.sponsorshipList)).getAdapter().getCount());

        // a seventh stadium sponsor is refused and the offer stays
        shadowOf(offers).performItemClick(0);
        sponsors.findViewById(R.id.acceptOffer).performClick();
        // The refusal is an AlertDialog with the noRoomForSponsor message; the contracts and the
        // pending offer stay as they were.
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(refusal);
        assertEquals(sponsors.getString(R.string.noRoomForSponsor), shadowOf(refusal).getMessage().toString());
        assertEquals(10, ud.getSponsorships().size());
        assertEquals(1, ud.getPendingSponsorshipOffers().size());

        // terminating a stadium contract costs its penalty and makes room for the offer
        sponsors.findViewById(R.id.arrowLeft).performClick();
        // Index 4 of the model's contracts must be a stadium one, and row 4 of the list is clicked
        // to select the same contract.
        Sponsorship stadium = ud.getSponsorships().get(4);
        assertEquals(SponsorshipType.STADIUM, stadium.getType());
        long balance = ud.getFinances().getAccountBalance(1);
        shadowOf((ListView) sponsors.findViewById(R.id.sponsorshipList)).performItemClick(4);
        sponsors.findViewById(R.id.terminateContract).performClick();
        // Confirming with the positive button terminates the contract; idling the looper runs
        // whatever the click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly the contract's penalty is taken from the account balance.
        assertEquals(balance - stadium.getPenalty(), ud.getFinances().getAccountBalance(1));
        assertTrue(!ud.getSponsorships().contains(stadium));
        sponsors.findViewById(R.id.arrowRight).performClick();
        shadowOf(offers).performItemClick(0);
        // With 5 stadium sponsors again the remaining offer fits: 9 + 1 = 10 contracts and none
        // pending.
        sponsors.findViewById(R.id.acceptOffer).performClick();
        assertEquals(10, ud.getSponsorships().size());
        assertEquals(0, ud.getPendingSponsorshipOffers().size());

        // the day's event opens the screen on its offers
        sponsors = Robolectric.buildActivity(SponsorsActivity.class,
                new Intent(menu, SponsorsActivity.class).putExtra("newOffer", true)).setup().get();
        assertEquals("Sponsorship offers", text(sponsors, R.id.sponsorshipsAndOffers));
        assertEquals(1, ((ViewFlipper) sponsors.findViewById(R.id.sponsorshipsAndOffersVF)).getDisplayedChild());
    }

    @Test
    public void standUpgradeChargesItsCostAndAddsItsSeatsWhenTheWorksEnd() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        // Later asserts read north directly, so it must be the object the model updates when the
        // works start and end.
        Tribune north = ud.getStadium().getNorth();
        int seats = north.getCapacity();
        int capacity = ud.getStadium().getCapacity();
        long balance = ud.getFinances().getAccountBalance(1);
        StadiumActivity stadium = open(menu, R.id.stadiumButton, R.id.stadiumUpgradeButton, StadiumActivity.class);
        // The stand's capacity label shows the bare seat count.
        assertEquals("" + seats, text(stadium, R.id.northTribuneCapacity));

        stadium.findViewById(R.id.upgradeNorthTribune).performClick();
        UpgradeTribuneActivity upgrade = Career.next(stadium, UpgradeTribuneActivity.class);
        tap(upgrade.findViewById(R.id.numberOfSeatsPicker), R.id.rightButton, 1);
        // 2000 seats: 2 per seat plus 5000, and 3 months
        assertTrue(text(upgrade, R.id.notes), text(upgrade, R.id.notes).contains("Cost: " + MoneyHelper.format(9000, "EUR")));
        assertTrue(text(upgrade, R.id.notes), text(upgrade, R.id.notes).contains("Time: 3 month(s)"));
        upgrade.findViewById(R.id.ok).performClick();
        // Pressing ok must both book the cost and finish the screen.
        assertTrue(upgrade.isFinishing());

        // The cost of 9000 is taken straight from the account balance.
        assertEquals(balance - 9000, ud.getFinances().getAccountBalance(1));
        // The expected end is today plus 3 months; the round trip through the date string drops
        // any time of day before the months are added.
        GregorianCalendar end = CalendarHelper.getCalendar(CalendarHelper.getDateString(ud.getCalendar()));
        end.add(Calendar.MONTH, 3);
        assertEquals(CalendarHelper.getDateString(end), north.getUpgrade().getEndDate());
        // the stand is closed while the works last
        assertEquals(capacity - seats, ud.getStadium().getCapacity());
        stadium = open(menu, R.id.stadiumButton, R.id.stadiumUpgradeButton, StadiumActivity.class);
        // The closed stand shows 0 seats, and its label carries the end date of the works.
        assertEquals("0", text(stadium, R.id.northTribuneCapacity));
        assertTrue(text(stadium, R.id.northTribune).contains(north.getUpgrade().getEndDate()));

        // the day the works end, the stand reopens with its new seats
        end.add(Calendar.DAY_OF_MONTH, -1);
        ud.getCalendar().setTime(end.getTime());
        ud.nextDay(menu, false);
        // The finished upgrade is cleared, and its 2000 seats are added to both the stand and the
        // stadium.
        assertNull(north.getUpgrade());
        assertEquals(seats + 2000, north.getCapacity());
        assertEquals(capacity + 2000, ud.getStadium().getCapacity());
        stadium = open(menu, R.id.stadiumButton, R.id.stadiumUpgradeButton, StadiumActivity.class);
        assertEquals("" + (seats + 2000), text(stadium, R.id.northTribuneCapacity));
    }

    @Test
    public void ticketPricesSetAreKept() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        TicketPricesActivity prices = open(menu, R.id.stadiumButton, R.id.ticketPricesButton, TicketPricesActivity.class);
        // Each tap moves one category's price by one step; the arrays below are the values this
        // must produce.
        tap(prices.findViewById(R.id.leagueCategory1), R.id.rightButton, 2);
        tap(prices.findViewById(R.id.domesticCupsCategory2), R.id.leftButton, 1);
        tap(prices.findViewById(R.id.continentalCupsCategory3), R.id.rightButton, 1);
        tap(prices.findViewById(R.id.friendliesCategory3), R.id.leftButton, 1);
        // Back is the step after which the picked prices must be found in TicketPrices.
        prices.onBackPressed();

        assertEquals("[44, 20, 10]", Arrays.toString(ud.getTicketPrices().getLeague()));
        assertEquals("[50, 28, 15]", Arrays.toString(ud.getTicketPrices().getDomesticCups()));
        assertEquals("[80, 50, 32]", Arrays.toString(ud.getTicketPrices().getContinentalCups()));
        // no price goes below 2
        assertEquals("[10, 5, 2]", Arrays.toString(ud.getTicketPrices().getFriendlies()));
        prices = open(menu, R.id.stadiumButton, R.id.ticketPricesButton, TicketPricesActivity.class);
        // The reopened picker shows the stored price followed by the currency.
        assertEquals("44 EUR", ((ValuePicker) prices.findViewById(R.id.leagueCategory1)).getStringValue());
    }

    /** Continue up to the next match day, then the squad and the match screens as a user goes through them. */
    private static Match playNextMatch(MainMenuActivity menu) {
        Intent intent = null;
        // At most 40 presses, stopping at the first intent that names SquadActivity; null intents
        // and other screens are passed over.
        for (int i = 0; i < 40 && (intent == null || !intent.getComponent().getClassName().equals(SquadActivity.class.getName())); i++)
            intent = pressContinue(menu);
        // The squad screen is built from the very intent Continue produced, with whatever extras
        // it set.
        SquadActivity squad = Robolectric.buildActivity(SquadActivity.class, intent).setup().get();
        // A disabled Continue on the squad screen means the current lineup cannot play the match.
        if (!squad.findViewById(R.id.continueGame).isEnabled()) {
            // injured or suspended players picked: the user picks fit ones, as the program picks for its teams
            Match next = Career.userData().getCurrentMatch();
            AI.selectStartingLineup(Career.userData().getChosenTeam(),
                    next.getCompetition() == null ? null : next.getCompetition().getCompetitionType());
            // updateButton re-checks the lineup after the AI picked it, so the button can become
            // enabled.
            squad.updateButton();
        }
        assertTrue(squad.findViewById(R.id.continueGame).isEnabled());
        squad.findViewById(R.id.continueGame).performClick();
        MatchActivity screen = Career.next(squad, MatchActivity.class);
        // Read once the match screen is up, the current match is the one about to be played, and
        // it is returned even after the screen finishes.
        Match match = Career.userData().getCurrentMatch();
        // start, half time, full time: the last press runs the task that closes the match
        for (int i = 0; i < 6 && !screen.isFinishing(); i++) {
            // over is read before the click: only a click made while the commentary reads the
            // full-time string starts the closing, and only then is the polling below run.
            boolean over = text(screen, R.id.commentary).equals(screen.getString(R.string.fullTime));
            screen.findViewById(R.id.startButton).performClick();
            // idleFor advances the main looper's clock by 10 minutes, running the delayed posts
            // that play out that stretch of the match.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
            // After the final click the closing work finishes off the looper, so it is polled:
            // idle, then sleep, for at most 1200 rounds until the screen finishes.
            for (int j = 0; over && j < 1200 && !screen.isFinishing(); j++) {
                shadowOf(Looper.getMainLooper()).idle();
                sleep();
            }
        }
        assertTrue("match not over", screen.isFinishing());
        return match;
    }

    @Test
    public void homeMatchPlayedShowsInTheAttendances() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        AttendancesActivity attendances = open(menu, R.id.stadiumButton, R.id.attendancesButton, AttendancesActivity.class);
        // A new career has no league match yet, so the empty-list notice is visible.
        assertEquals(View.VISIBLE, attendances.findViewById(R.id.noLeagueMatchesLL).getVisibility());

        // The pressConference flag in the tf2 preferences is switched off before any match is
        // played.
        menu.getSharedPreferences("tf2", 0).edit().putBoolean("pressConference", false).commit();
        Match home = null;
        // Up to 4 matches are played looking for the first home league match; away games,
        // friendlies and cups are skipped.
        for (int i = 0; i < 4 && home == null; i++) {
            Match played = playNextMatch(menu);
            if (played.getHomeTeam() == ud.getChosenTeam() && played.getCompetition() != null
                    && played.getCompetition().getCompetitionType() == CompetitionType.LEAGUE)
                home = played;
        }
        assertNotNull("no home league match", home);
        // -1 home goals would mean the match has no result; the played match must have one.
        assertNotEquals(-1, home.getHomeGoals());

        // The attendance comes in three parts that the cell shows summed, e.g. 100, 200 and 300
        // would show as 600 followed by a space.
        int[] crowd = home.getAttendance();
        attendances = open(menu, R.id.stadiumButton, R.id.attendancesButton, AttendancesActivity.class);
        assertEquals(View.GONE, attendances.findViewById(R.id.noLeagueMatchesLL).getVisibility());
        ListView league = attendances.findViewById(R.id.leagueMatches);
        // The one home league match played is the only row listed.
        assertEquals(1, league.getAdapter().getCount());
        Map<?, ?> row = (Map<?, ?>) league.getAdapter().getItem(0);
        assertTrue(row.get("dateAndRival").toString(), row.get("dateAndRival").toString().contains(home.getAwayTeam().getName()));
        assertEquals(home.getHomeGoals() + ":" + home.getAwayGoals(), row.get("result"));
        assertTrue(row.get("attendance").toString().startsWith((crowd[0] + crowd[1] + crowd[2]) + " "));
    }
}
