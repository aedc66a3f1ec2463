/*
 * Robolectric tests of the office page of the main menu: the inbox, job offers, player search,
 * received bids and offers made. Each test first runs `startMenu`, which picks a team on the
 * new-game screen and builds the `MainMenuActivity`. It then reaches a screen through
 * `officeScreen` and `open`, which read the intent the previous screen started. All screens share
 * the career state returned by `Career.userData()`, and the search list hands its clicked player
 * over through the static `MainMenuActivity.player`. Days pass only through `advance`, which
 * presses Continue and resumes the menu after any screen the day's events open.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.sytatec.truefootball2.Activities.Messages.InboxActivity;
import pl.sytatec.truefootball2.Activities.Messages.JobOffersActivity;
import pl.sytatec.truefootball2.Activities.Team.PlayerInfoDialog;
import pl.sytatec.truefootball2.Activities.Team.TeamPreviewActivity;
import pl.sytatec.truefootball2.Activities.Transfers.OfferActivity;
import pl.sytatec.truefootball2.Activities.Transfers.OfferReceivedActivity;
import pl.sytatec.truefootball2.Activities.Transfers.SearchActivity;
import pl.sytatec.truefootball2.Activities.Transfers.TransferOffersActivity;
import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Enums.OfferType;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MessageHelper;
import pl.sytatec.truefootball2.Objects.Contract;
import pl.sytatec.truefootball2.Objects.FriendlyOffer;
import pl.sytatec.truefootball2.Objects.Injury;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Message;
import pl.sytatec.truefootball2.Objects.Offer;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.pressContinue;
import static pl.sytatec.truefootball2.Career.row;
import static pl.sytatec.truefootball2.Career.sleep;
import static pl.sytatec.truefootball2.Career.text;

/** The office page of the main menu: inbox, job offers, player search, transfer offers and offers made. */
@RunWith(RobolectricTestRunner.class)
public class OfficeScreensTest {

    /**
     * Matches positional format specifiers such as `%2$s`, capturing the argument index.
     * `formatFaults` treats the highest index as the argument count, so "%1$s sold to %2$s" takes
     * 2.
     */
    private static final Pattern FORMAT = Pattern.compile("%(\\d+)\\$[a-z]");

    @Test
    public void openedMessageIsMarkedReadAndShowsItsFilledText() {
        ActivityController<MainMenuActivity> menu = startMenu();
        // One day passes first, so the bid's message is dated after the two welcome messages of
        // the start day.
        advance(menu);
        UserData ud = Career.userData();
        Team buyer = ud.getPlayableTeamsFromCountry().get(0);
        Offer offer = receivedBid(ud, buyer, ud.getChosenTeam().getPlayers().get(0));
        // `receivedBid` appends its message, so the bid's message is the last one in the list.
        Message message = ud.getMessages().get(ud.getMessages().size() - 1);

        InboxActivity inbox = officeScreen(menu.get(), R.id.inboxButton, InboxActivity.class).get();
        // The index is read after the inbox has opened. The loop below shows the list is then
        // ordered newest first, so this index is also the row the inbox shows.
        int row = ud.getMessages().indexOf(message);
        for (int i = 1; i < ud.getMessages().size(); i++) // newest first
            assertTrue(ud.getMessages().get(i - 1).getDate().compareTo(ud.getMessages().get(i).getDate()) >= 0);
        assertTrue(row < ud.getMessages().size() - 2); // before the two welcome messages of the start day
        // No message has been opened yet, so the unread count equals the total; the string takes
        // the unread count first, then the total.
        assertEquals(inbox.getString(R.string.unreadMessages, ud.getMessages().size(), ud.getMessages().size()), text(inbox, R.id.unreadMessages));
        View rowView = row(inbox.findViewById(R.id.mailList), row);
        String title = inbox.getString(R.string.offerReceivedTitle, buyer.getName(), offer.getPlayer().getName());
        assertEquals(title, text(rowView, R.id.title));
        // Unread rows show their title in bold.
        assertEquals(Typeface.BOLD, ((TextView) rowView.findViewById(R.id.title)).getTypeface().getStyle());

        clickRow(inbox.findViewById(R.id.mailList), row);
        assertTrue(message.isRead());
        assertEquals(inbox.getString(R.string.unreadMessages, ud.getMessages().size() - 1, ud.getMessages().size()), text(inbox, R.id.unreadMessages));
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.mailContentLayout).getVisibility());
        assertEquals(inbox.getString(R.string.chairman), text(inbox, R.id.mailAuthor));
        assertEquals(message.getDate(), text(inbox, R.id.mailDate));
        assertEquals(inbox.getString(R.string.offerReceivedContent, buyer.getName(), offer.getPlayer().getName()), text(inbox, R.id.mailContent));
        Typeface read = ((TextView) row(inbox.findViewById(R.id.mailList), row).findViewById(R.id.title)).getTypeface();
        // After opening, the title's typeface may be unset (null) or merely not bold.
        assertTrue(read == null || !read.isBold());

        Button button = inbox.findViewById(R.id.mailButton1);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The button of a bid message opens the transfer-offers screen.
        assertEquals(TransferOffersActivity.class.getName(), shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
    }

    /** Every message MessageHelper builds names existing strings whose format arguments match the parameters it passes. */
    @Test
    public void everyMessageShowsItsAuthorTitleAndFilledContent() {
        ActivityController<MainMenuActivity> menu = startMenu();
        MainMenuActivity context = menu.get();
        UserData ud = Career.userData();
        Team own = ud.getChosenTeam();
        ArrayList<Team> teams = ud.getPlayableTeamsFromCountry();
        Team other = teams.get(0);
        // The last team in group OTHER whose country differs from the career's; it stays null if
        // that group has none.
        Team foreign = null;
        for (Team t : ud.getTeamGroups().get("OTHER"))
            if (!t.getCountry().equals(own.getCountry()))
                foreign = t;
        ArrayList<Player> sellers = new ArrayList<>();
        for (Team t : teams)
            sellers.addAll(t.getPlayers());
        Player mine = own.getPlayers().get(0);
        ArrayList<Message> built = new ArrayList<>();
        // Labels the message-builder calls whose answer code varies, so a fault names the case;
        // other messages are labelled by their title ids.
        Map<Message, String> builder = new HashMap<>();

        built.add(MessageHelper.buildChairmanStartingMessage(ud.getCalendar()));
        built.add(MessageHelper.buildAssistantStartingMessage(ud.getCalendar()));
        // the answers Offer.check gives for each kind of offer
        for (int answer : new int[]{0, 1, 2, 3, 4, 5}) {
            Player p = sellers.remove(0);
            built.add(MessageHelper.buildBuyOfferMessage(answer, ud.getCalendar(), new Offer(p.getValue(1.0), p), context));
            builder.put(built.get(built.size() - 1), "buy " + answer);
        }
        for (int answer : new int[]{-1, 0, 1, 6, 7, 8, 10, 12, 13, 14}) {
            built.add(MessageHelper.buildLoanOfferMessage(answer, ud.getCalendar(), madeOffer(sellers.remove(0), OfferType.LOAN), own, ud.getMessages(), context));
            builder.put(built.get(built.size() - 1), "loan " + answer);
        }
        for (int answer : new int[]{-1, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16}) {
            // Answers from `Offer.REJECTED_SMALL_SALARY` upward build the offer for the career's
            // own second player; lower answers take the next player from another club.
            Player p = answer >= Offer.REJECTED_SMALL_SALARY ? own.getPlayers().get(1) : sellers.remove(0);
            built.add(MessageHelper.buildContractOfferMessage(context, ud, answer, ud.getCalendar(), madeOffer(p, OfferType.CONTRACT), own, ud.getMessages()));
            builder.put(built.get(built.size() - 1), "contract " + answer);
        }
        Player p = sellers.remove(0);
        Contract loan = new Contract();
        // The loan ends two contract-date ids after the id `CalendarHelper` gives for the current
        // date.
        loan.setEndDate(CalendarHelper.getContractEndDateId(ud.getCalendar()) + 2);
        built.add(MessageHelper.buildLoanBeganMessage("2014.07.02", other.getName(), p, loan));
        Offer bid = new Offer();
        bid.setTeam(foreign);
        bid.setPlayer(mine);
        built.add(MessageHelper.buildOfferReceivedMessage(bid, "2014.07.02", context));
        built.add(MessageHelper.buildSponsorshipOfferReceivedMessage("2014.07.02"));
        built.add(MessageHelper.buildPlayerRefusedTransferMessage("2014.07.02", other, mine));
        built.add(MessageHelper.buildPlayerSoldMessage("2014.07.02", p, 1000000, 1.0f, "EUR"));
        built.add(MessageHelper.buildContractSignedMessage("2014.07.02", other.getName(), p, 1000000, 1.0f, "EUR"));
        built.add(MessageHelper.buildTransferCancelledMessage("2014.07.02", p));
        FriendlyOffer friendly = new FriendlyOffer(own, other, "2014.07.20", true);
        built.add(MessageHelper.buildFriendlyOfferMessage(true, ud.getCalendar(), friendly));
        built.add(MessageHelper.buildFriendlyOfferMessage(false, ud.getCalendar(), friendly));
        built.add(MessageHelper.buildFriendlyMatchCancelledMessage(false, ud.getCalendar(), own, new Match(own, other, "2014.07.20", null)));
        for (String behaviour : new String[]{"hooligansPoliceFight", "pyrotechnics", "racism"})
            built.add(MessageHelper.buildFansBehaviourPenaltyMessage(other.getName(), 75, behaviour, ud.getCalendar(), context));
        built.add(MessageHelper.buildInjuryMessage(true, mine.getName(), new Injury((byte) 5), ud.getCalendar(), context));
        built.add(MessageHelper.buildInjuryMessage(false, mine.getName(), new Injury((byte) 5), ud.getCalendar(), context));
        built.add(MessageHelper.buildContractExpiredMessage(mine.getName(), ud.getCalendar()));
        built.add(MessageHelper.buildEndOfCareerMessage(mine.getName(), 36, ud.getCalendar()));
        built.add(MessageHelper.buildRivalryMatchMessage(other.getName(), ud.getCalendar()));
        built.add(MessageHelper.buildYouthPlayerMovedMessage(mine.getName(), ud.getCalendar()));
        built.add(MessageHelper.buildRelegationMessage(ud.getCalendar()));
        built.add(MessageHelper.buildPromotionMessage(ud.getCalendar()));
        built.add(MessageHelper.buildBankrupcyMessage(ud.getCalendar()));
        built.add(MessageHelper.buildCorruptionMessage(ud.getCalendar()));
        built.add(MessageHelper.buildGameOverMessage(ud.getCalendar(), false));
        built.add(MessageHelper.buildGameOverMessage(ud.getCalendar(), true));
        built.add(MessageHelper.buildDomesticCupMessage(ud.getCalendar()));
        built.add(MessageHelper.buildFederationCupMessage(ud.getCalendar()));
        built.add(MessageHelper.buildChampionsCupMessage(ud.getCalendar()));
        built.add(MessageHelper.buildChampionMessage(ud.getCalendar(), teams, own));
        // The champion message is also built with an empty team list.
        built.add(MessageHelper.buildChampionMessage(ud.getCalendar(), new ArrayList<Team>(), own));

        // The inbox then shows exactly the built messages, one row each.
        ud.getMessages().clear();
        ud.getMessages().addAll(built);
        InboxActivity inbox = officeScreen(context, R.id.inboxButton, InboxActivity.class).get();
        ListView list = inbox.findViewById(R.id.mailList);
        ArrayList<String> faults = new ArrayList<>();
        for (int row = 0; row < built.size(); row++) {
            // Reads the message from `UserData` rather than from `built`, so row and message still
            // match after the inbox reorders the list.
            Message m = ud.getMessages().get(row);
            String name = builder.containsKey(m) ? builder.get(m) : m.getTitleIds().toString();
            faults.addAll(formatFaults(inbox, name, m.getTitleIds(), m.getTitleParams()));
            faults.addAll(formatFaults(inbox, name, m.getContentIds(), m.getContentParams()));
            String title = text(row(list, row), R.id.title);
            clickRow(list, row);
            String content = text(inbox, R.id.mailContent);
            String author = text(inbox, R.id.mailAuthor);
            // An author id is either a string-resource name, shown as its text, or shown as is
            // when no such resource exists (id 0).
            int authorId = inbox.getResources().getIdentifier(m.getAuthorId(), "string", inbox.getPackageName());
            if (!author.equals(authorId != 0 ? inbox.getString(authorId) : m.getAuthorId()))
                faults.add(name + ": author " + author);
            Button button = inbox.findViewById(R.id.mailButton1);
            // The button must be visible exactly when the message has button ids. A mismatch in
            // either direction is a fault.
            if (m.getButtonIds().isEmpty() == (button.getVisibility() == View.VISIBLE))
                faults.add(name + ": button shown " + (button.getVisibility() == View.VISIBLE));
            else if (!m.getButtonIds().isEmpty()) {
                button.performClick();
                Intent started = shadowOf(inbox).getNextStartedActivity();
                // The first button id is the simple class name of the screen the button opens.
                if (!started.getComponent().getClassName().endsWith("." + m.getButtonIds().get(0)))
                    faults.add(name + ": button opens " + started.getComponent().getClassName());
            }
            // A `%` left in shown text means a format string was shown unfilled.
            if (title.isEmpty() || content.isEmpty() || title.contains("%") || content.contains("%"))
                faults.add(name + ": shown " + title + " | " + content);
            for (int i = 0; i < m.getContentIds().size(); i++)
                for (String param : m.getContentParams().get(i))
                    if (!content.contains(param))
                        faults.add(name + ": " + m.getContentIds().get(i) + " does not show " + param);
        }
        // Faults are collected rather than asserted one by one, so a single failure lists every
        // broken message.
        assertEquals("[]", faults.toString());
    }

    @Test
    public void acceptedJobOfferMakesTheOfferingClubTheCareersTeam() {
        ActivityController<MainMenuActivity> menu = startMenu();
        UserData ud = Career.userData();
        Team oldTeam = ud.getChosenTeam();
        Team rejected = ud.getPlayableTeamsFromCountry().get(0);
        Team offering = ud.getPlayableTeamsFromCountry().get(1);
        // Offers are added in this order, and the list shows them in that order, so row 0 is the
        // rejected club.
        jobOffer(ud, rejected);
        jobOffer(ud, offering);

        ActivityController<JobOffersActivity> offers = officeScreen(menu.get(), R.id.jobOffersButton, JobOffersActivity.class);
        ListView list = offers.get().findViewById(R.id.jobOffers);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(rejected.getName(), text(row(list, 0), R.id.teamName));
        clickRow(list, 0);
        TeamPreviewActivity preview = open(offers.get(), TeamPreviewActivity.class).get();
        assertEquals(rejected.getName(), text(preview, R.id.header));
        assertEquals(rejected.getPlayers().size(), ((ListView) preview.findViewById(R.id.squadLV)).getAdapter().getCount());
        // Rejecting asks for confirmation; saying yes finishes the preview and removes only that
        // offer.
        preview.findViewById(R.id.reject).performClick();
        answerYes();
        assertTrue(preview.isFinishing());
        assertEquals(1, ud.getJobOffers().size());

        // Pausing and resuming reloads the list, which now holds only the remaining offer.
        offers.pause().resume();
        list = offers.get().findViewById(R.id.jobOffers);
        assertEquals(offering.getName(), text(row(list, 0), R.id.teamName));
        clickRow(list, 0);
        Intent previewIntent = Career.nextStarted(offers.get());
        // The preview is built from the captured intent, which is reused below when the result is
        // passed back.
        preview = Robolectric.buildActivity(TeamPreviewActivity.class, previewIntent).setup().get();
        preview.findViewById(R.id.accept).performClick();
        answerYes();
        // Taking the job runs asynchronously, so the looper is idled up to 2400 times until the
        // preview finishes.
        for (int i = 0; i < 2400 && !preview.isFinishing(); i++)
            idle();
        assertTrue(preview.isFinishing());
        // Result code 2 is the one the job-offers screen and the menu react to below.
        assertEquals(2, shadowOf(preview).getResultCode());

        assertSame(offering, ud.getChosenTeam());
        assertTrue(ud.getJobOffers().isEmpty());
        // The expected capacity is what a new `Stadium` built from the club's capacity holds,
        // which allows for any adjustment its constructor makes.
        assertEquals(new pl.sytatec.truefootball2.Objects.Stadium(offering.getCapacity()).getCapacity(), ud.getStadium().getCapacity());
        assertFalse(ud.getSponsorships().isEmpty());
        // Exactly 11 players of the new club have a selection in 0..10, the starting eleven.
        int starters = 0;
        for (Player p : offering.getPlayers())
            if (p.getSelection() >= 0 && p.getSelection() < 11)
                starters++;
        assertEquals(11, starters);
        // The inbox of the new career is reset to two messages.
        assertEquals(2, ud.getMessages().size());
        assertNotSame(oldTeam, ud.getChosenTeam());

        // Result 2 passed back makes the job-offers screen finish with 2 in turn, and the menu
        // then returns to its first page (child 0).
        shadowOf(offers.get()).receiveResult(previewIntent, 2, null);
        assertTrue(offers.get().isFinishing());
        assertEquals(2, shadowOf(offers.get()).getResultCode());
        shadowOf(menu.get()).receiveResult(new Intent(menu.get(), JobOffersActivity.class), 2, null);
        assertEquals(0, ((ViewFlipper) menu.get().findViewById(R.id.mainViewFlipper)).getDisplayedChild());
    }

    @Test
    public void jobOfferFromAClubWithNoMatchLeftStillCompletesTheChange() {
        ActivityController<MainMenuActivity> menu = startMenu();
        UserData ud = Career.userData();
        Team offering = ud.getPlayableTeamsFromCountry().get(1);
        // the club's season is over: every match it had is played
        for (Match m = ud.getNextMatch(offering); m != null; m = ud.getNextMatch(offering)) {
            m.setHomeGoals((byte) 1);
            m.setAwayGoals((byte) 0);
        }
        jobOffer(ud, offering);
        ActivityController<JobOffersActivity> offers = officeScreen(menu.get(), R.id.jobOffersButton, JobOffersActivity.class);
        clickRow(offers.get().findViewById(R.id.jobOffers), 0);
        TeamPreviewActivity preview = open(offers.get(), TeamPreviewActivity.class).get();
        preview.findViewById(R.id.accept).performClick();
        answerYes();
        for (int i = 0; i < 2400 && !preview.isFinishing(); i++)
            idle();
        assertEquals(2, shadowOf(preview).getResultCode());
        assertSame(offering, ud.getChosenTeam());
        assertEquals(2, ud.getMessages().size());
    }

    @Test
    public void searchForAPositionListsOnlyPlayersOfIt() {
        ActivityController<MainMenuActivity> menu = startMenu();
        UserData ud = Career.userData();
        SearchActivity search = officeScreen(menu.get(), R.id.searchPlayersButton, SearchActivity.class).get();
        // Three presses of the right arrow move the position spinner to `CB`, as asserted next.
        for (int i = 0; i < 3; i++)
            search.findViewById(R.id.arrowRight).performClick();
        assertEquals(Position.CB, ((Spinner) search.findViewById(R.id.playerPosition)).getSelectedItem());
        ListView list = searchFor(search);

        int count = list.getAdapter().getCount();
        assertTrue(count > 0);
        // The list holds every known player of that position.
        assertEquals(ud.getAllKnownPlayers(Position.CB).size(), count);
        assertEquals(search.getString(R.string.knownPlayers, count), text(search, R.id.knownPlayers));
        for (int row = 0; row < count; row++) {
            row(list, row).performClick();
            // Clicking a row stores its player in `MainMenuActivity.player` and shows the player
            // card checked after the loop.
            Player p = MainMenuActivity.player;
            assertTrue(p.getName(), p.getFirstPos() == Position.CB || p.getSecondPos() == Position.CB || p.getThirdPos() == Position.CB);
            // The career's own players are never listed.
            assertNotSame(ud.getChosenTeam(), p.getTeam());
        }
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof PlayerInfoDialog);
        assertTrue(card.isShowing());
        assertEquals(MainMenuActivity.player.getName(), ((TextView) card.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void acceptedBidMovesThePlayerOnItsDayAndRejectedBidIsGone() {
        ActivityController<MainMenuActivity> menu = startMenu();
        UserData ud = Career.userData();
        Team buyer = ud.getPlayableTeamsFromCountry().get(0);
        ArrayList<Player> squad = new ArrayList<>(ud.getChosenTeam().getPlayers());
        // One bid from the same club for every player of the squad.
        for (Player p : squad)
            receivedBid(ud, buyer, p);

        ActivityController<TransferOffersActivity> transfers = officeScreen(menu.get(), R.id.transfersButton, TransferOffersActivity.class);
        Map<Offer, String> dueDays = new HashMap<>();
        Offer rejected = null;
        // Each round answers the top bid, which leaves the list, so the count drops by one per
        // round.
        for (int i = 0; i < squad.size(); i++) {
            ListView list = transfers.get().findViewById(R.id.offersToCheck);
            assertEquals(squad.size() - i, list.getAdapter().getCount());
            clickRow(list, 0);
            Offer offer = ud.getOffersReceived().get(0);
            OfferReceivedActivity screen = open(transfers.get(), OfferReceivedActivity.class).get();
            assertEquals(buyer.getName(), text(screen, R.id.team));
            assertEquals(offer.getPlayer().getName(), text(screen, R.id.player));
            // Only the first bid is rejected; every later one is accepted.
            boolean accept = i > 0;
            screen.findViewById(accept ? R.id.yes : R.id.no).performClick();
            assertTrue(screen.isFinishing());
            assertFalse(ud.getOffersReceived().contains(offer));
            assertEquals(accept, ud.getAcceptedOffers().contains(offer));
            if (accept) {
                // An accepted bid is answered 2 to 4 days later, and the due date is recorded for
                // the message check below.
                assertTrue(offer.getDaysToResponse() >= 2 && offer.getDaysToResponse() <= 4);
                dueDays.put(offer, daysLater(ud, offer.getDaysToResponse()));
            } else
                rejected = offer;
            // Pause and resume reload the offer list for the next round.
            transfers.pause().resume();
        }
        assertEquals(View.VISIBLE, transfers.get().findViewById(R.id.noOffers1).getVisibility());

        // Four days is the latest possible answer, so days are simulated until then.
        String lastDue = daysLater(ud, 4);
        // The dates are compared as strings, which follows calendar order for zero-padded
        // year.month.day strings such as "2014.07.02".
        while (CalendarHelper.getDateString(ud.getCalendar()).compareTo(lastDue) < 0)
            advance(menu);
        assertTrue(ud.getAcceptedOffers().isEmpty());
        int moved = 0;
        for (Map.Entry<Offer, String> due : dueDays.entrySet()) {
            Player p = due.getKey().getPlayer();
            // Each accepted player either moves to the buyer, with a sold message on its due date,
            // or stays, with a refusal message on that date.
            if (p.getTeam() == buyer) {
                moved++;
                assertTrue(buyer.getPlayers().contains(p));
                assertFalse(ud.getChosenTeam().getPlayers().contains(p));
                assertNotNull(p.getName(), message(ud, "playerSoldTitle", p.getName(), due.getValue()));
            } else {
                assertTrue(ud.getChosenTeam().getPlayers().contains(p));
                assertNotNull(p.getName(), message(ud, "playerRefusedTransferTitle", p.getName(), due.getValue()));
            }
        }
        assertTrue(moved > 0); // each player agrees at even odds: all refusing is 1 in 2^19
        assertTrue(ud.getChosenTeam().getPlayers().contains(rejected.getPlayer()));
        assertFalse(ud.getAcceptedOffers().contains(rejected));
    }

    @Test
    public void offerMadeIsAnsweredInTheInboxAndAcceptedMovesThePlayer() {
        ActivityController<MainMenuActivity> menu = startMenu();
        UserData ud = Career.userData();
        SearchActivity search = officeScreen(menu.get(), R.id.searchPlayersButton, SearchActivity.class).get();
        ListView list = searchFor(search);
        Player player = null;
        // the cheapest player whose agent weighs the salary (happiness 20..80)
        for (int row = list.getAdapter().getCount() - 1; row >= 0 && player == null; row--) {
            // Rows are scanned from the last upward, and the first player meeting the conditions
            // is taken.
            row(list, row).performClick();
            Player p = MainMenuActivity.player;
            // The fee must be under half the balance, leaving room for the fee raise below.
            if (p.getHappiness() >= 20 && p.getHappiness() <= 80 && p.getCurrentContract().getMonthSalary(1.0) > 0
                    && p.getValue(1.0) * 2 < ud.getFinances().getAccountBalance(1.0))
                player = p;
        }
        assertNotNull(player);
        Team seller = player.getTeam();

        // The buy button is on the player card opened by the last row click.
        ShadowDialog.getLatestDialog().findViewById(R.id.buy).performClick();
        OfferActivity buy = open(search, OfferActivity.class).get();
        assertEquals(player.getName(), text(buy, R.id.name));
        // The fee is raised to 1.75 times the suggested amount.
        long fee = raise(buy, R.id.offer, 1.75);
        buy.findViewById(R.id.confirm).performClick();
        assertTrue(buy.isFinishing());
        assertEquals(OfferType.BUY, ud.getOffersMade().get(0).getType());
        assertEquals(fee, ud.getOffersMade().get(0).getPlayerValue());

        String offered = CalendarHelper.getDateString(ud.getCalendar());
        Intent event = null;
        // Days pass until the acceptance message arrives or four days have gone. `event` keeps the
        // screen the last simulated day opened.
        while (message(ud, "offerAcceptedTitle", player.getName(), null) == null && daysSince(ud, offered) < 4)
            event = advance(menu);
        Message answer = message(ud, "offerAcceptedTitle", player.getName(), null);
        assertNotNull("no answer within four days", answer);
        // The day the answer came also opened the transfer-offers screen, and that intent is used
        // to build it below.
        assertEquals(TransferOffersActivity.class.getName(), event.getComponent().getClassName()); // the day's event
        assertTrue(daysBetween(offered, answer.getDate()) >= 2 && daysBetween(offered, answer.getDate()) <= 4);

        TransferOffersActivity transfers = Robolectric.buildActivity(TransferOffersActivity.class, event).setup().get();
        ListView toMake = transfers.findViewById(R.id.offersToMake);
        // An accepted bid leaves the player in offers-to-make, awaiting the contract offer.
        assertEquals(1, toMake.getAdapter().getCount());
        assertEquals(player.getName(), text(row(toMake, 0), R.id.player));
        clickRow(toMake, 0);
        OfferActivity contract = open(transfers, OfferActivity.class).get();
        // The salary is raised to 5.1 times the starting amount.
        long salary = raise(contract, R.id.offer, 5.1);
        contract.findViewById(R.id.confirm).performClick();
        assertTrue(ud.getOffersToMake().isEmpty());
        assertEquals(OfferType.CONTRACT, ud.getOffersMade().get(0).getType());

        offered = CalendarHelper.getDateString(ud.getCalendar());
        while (message(ud, "contractOfferAcceptedTitle", player.getName(), null) == null && daysSince(ud, offered) < 4)
            advance(menu);
        answer = message(ud, "contractOfferAcceptedTitle", player.getName(), null);
        assertNotNull("no contract answer within four days", answer);
        assertTrue(daysBetween(offered, answer.getDate()) <= 4);
        // Acceptance of the contract moves the player from the seller to the career's team at the
        // offered salary.
        assertSame(ud.getChosenTeam(), player.getTeam());
        assertTrue(ud.getChosenTeam().getPlayers().contains(player));
        assertFalse(seller.getPlayers().contains(player));
        assertEquals(salary, (long) player.getCurrentContract().getMonthSalary(1.0));
        assertNotNull(message(ud, "contractSignedTitle", player.getName(), answer.getDate()));
    }

    // --- helpers -------------------------------------------------------------------------------

    /** A new career at the first English club; the menu's controller lets a test resume it after another screen. */
    private static ActivityController<MainMenuActivity> startMenu() {
        // League 0 and team 0 of England.
        NewGameActivity screen = Career.newGameScreen();
        Career.pick(screen, "ENG", 0, 0);
        screen.findViewById(R.id.startGame).performClick();
        return open(screen, MainMenuActivity.class);
    }

    /**
     * Fails unless the last screen `from` started is of class `expected`, then builds it from that
     * intent and runs its setup lifecycle.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent intent = Career.nextStarted(from);
        assertNotNull("no screen started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Opens the office page of the main menu and one of its screens. */
    private static <T extends Activity> ActivityController<T> officeScreen(MainMenuActivity menu, int button, Class<T> expected) {
        menu.findViewById(R.id.officeButton).performClick();
        // Child 1 of the main view flipper is the office page.
        assertEquals(1, ((ViewFlipper) menu.findViewById(R.id.mainViewFlipper)).getDisplayedChild());
        menu.findViewById(button).performClick();
        return open(menu, expected);
    }

    /** Presses Continue until the days are simulated; returns the screen the day's events open (the menu is then resumed), or null. */
    private static Intent advance(ActivityController<MainMenuActivity> menu) {
        assertTrue(menu.get().findViewById(R.id.continueButton).isEnabled());
        Intent started = pressContinue(menu.get());
        if (started != null) {
            // A started `SquadActivity` means a match day came; these tests assume none does
            // within the simulated days.
            assertFalse("a match day came", started.getComponent().getClassName().endsWith("SquadActivity"));
            // Pause and resume bring the menu back to front after the event screen, as a user's
            // return would.
            menu.pause().resume();
        }
        return started;
    }

    /** Presses OK on the search screen and waits for the known players of the chosen position. */
    private static ListView searchFor(SearchActivity search) {
        search.findViewById(R.id.ok).performClick();
        View players = search.findViewById(R.id.playersLL);
        // The search fills its list asynchronously, so the looper is idled up to 2400 times until
        // the player layout is shown.
        for (int i = 0; i < 2400 && players.getVisibility() != View.VISIBLE; i++)
            idle();
        assertEquals(View.VISIBLE, players.getVisibility());
        return search.findViewById(R.id.searchPlayersLV);
    }

    /** A bid for an own player, received as UserData.receivePossibleOffers makes one. */
    private static Offer receivedBid(UserData ud, Team buyer, Player player) {
        Offer offer = new Offer();
        offer.setDaysToExpire((byte) 5);
        offer.setTeam(buyer);
        offer.setPlayer(player);
        offer.setPlayerValue(player.getValue(1.5));
        offer.setType(OfferType.BUY);
        ud.getOffersReceived().add(offer);
        ud.getMessages().add(MessageHelper.buildOfferReceivedMessage(offer, CalendarHelper.getDateString(ud.getCalendar()), ud));
        return offer;
    }

    /** A job offer, as UserData.receivePossibleJobOffers makes one: [team, days left]. */
    private static void jobOffer(UserData ud, Team team) {
        // Raw list in the layout `addJobOffer` takes: index 0 the team, index 1 the days left.
        ArrayList offer = new ArrayList();
        offer.add(team);
        offer.add(10);
        ud.addJobOffer(offer);
    }

    private static Offer madeOffer(Player p, OfferType type) {
        // Offers twice the current salary (factor 2.0), the value at factor 1.0, and a contract
        // end two past the current end date.
        return new Offer(p.getCurrentContract().getMonthSalary(2.0), p.getValue(1.0), p.getCurrentContract().getEndDate() + 2, type, p);
    }

    /** Presses the picker's plus button until its shown amount reaches factor times the start; returns the amount. */
    private static long raise(Activity screen, int picker, double factor) {
        // If the start amount is 0, the target is 0 and the loop never runs, so 0 is returned.
        // With a start of 1000 and factor 1.75, it stops at the first shown amount of at least
        // 1750.
        View vp = screen.findViewById(picker);
        long start = amount(vp);
        while (amount(vp) < start * factor)
            vp.findViewById(R.id.rightButton).performClick();
        return amount(vp);
    }

    /** The amount a money picker shows, in the game's units (MoneyHelper.format shows thousands). */
    private static long amount(View picker) {
        // Every non-digit is stripped before parsing, so "1,250,000" gives 1250000 and then 1250.
        return Long.parseLong(((TextView) picker.findViewById(R.id.value)).getText().toString().replaceAll("[^0-9]", "")) / 1000;
    }

    /** Strings named by id must exist and take exactly the parameters passed with them. */
    private static ArrayList<String> formatFaults(Activity a, String builder, ArrayList<String> ids, ArrayList<ArrayList<String>> params) {
        ArrayList<String> faults = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            int id = a.getResources().getIdentifier(ids.get(i), "string", a.getPackageName());
            if (id == 0) {
                faults.add(builder + ": no string " + ids.get(i));
                continue;
            }
            int args = 0;
            Matcher m = FORMAT.matcher(a.getString(id));
            while (m.find())
                args = Math.max(args, Integer.parseInt(m.group(1)));
            // -1 marks an id with no parameter list, which never equals a count. For example,
            // "%1$s ... %2$s" passed one parameter gives "takes 2, gets 1".
            int passed = i < params.size() ? params.get(i).size() : -1;
            if (args != passed)
                faults.add(builder + ": " + ids.get(i) + " takes " + args + ", gets " + passed);
        }
        return faults;
    }

    private static Message message(UserData ud, String titleId, String player, String date) {
        // Matches on the first title id and its first parameter, the player's name. A null date
        // matches any day, and the first match in list order is returned.
        for (Message m : ud.getMessages())
            if (m.getTitleIds().get(0).equals(titleId) && m.getTitleParams().get(0).get(0).equals(player)
                    && (date == null || date.equals(m.getDate())))
                return m;
        return null;
    }

    /** Answers Yes in the "Are you sure?" dialog. */
    private static void answerYes() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so work started by the Yes answer runs before the caller's checks.
        idle();
    }

    private static String daysLater(UserData ud, int days) {
        java.util.GregorianCalendar c = CalendarHelper.getCalendar(ud.getCalendar());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return CalendarHelper.getDateString(c);
    }

    private static long daysSince(UserData ud, String date) {
        return daysBetween(date, CalendarHelper.getDateString(ud.getCalendar()));
    }

    private static long daysBetween(String from, String to) {
        // Rounding the day count absorbs the hour a daylight-saving change adds to or removes from
        // the span.
        return Math.round((CalendarHelper.getCalendar(to).getTimeInMillis() - CalendarHelper.getCalendar(from).getTimeInMillis()) / 86400000.0);
    }

    private static void clickRow(ListView list, int row) {
        // Clicks through the list's own item-click path, with the row's view and adapter id, then
        // lets the posted work run.
        list.performItemClick(row(list, row), row, list.getAdapter().getItemId(row));
        idle();
    }

    private static void idle() {
        // Runs pending work and then waits, so background tasks posted by a click can finish.
        Career.idle();
        sleep();
    }
}
