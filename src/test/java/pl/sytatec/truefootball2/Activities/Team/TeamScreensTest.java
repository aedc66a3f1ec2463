/*
 * Robolectric tests go through the screens of the main menu's team page: squad, player card, youth
 * squad, formation, tactics, kick takers, training and friendlies. Each test presses buttons and
 * checks that the change lands in the chosen Team, its Tactics or Training, or in UserData. open
 * taps the team button, expects flipper child 2, taps the given button and returns the opened
 * screen once idle. row maps a list position to its laid-out child, and passDays forces one-day
 * simulation and presses Continue until the calendar reaches a target date. Every test starts its
 * own career with Career.start, and several read MainMenuActivity.player, a static field shared by
 * the squad screens and the player card.
 */
package pl.sytatec.truefootball2.Activities.Team;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.Transfers.OfferActivity;
import pl.sytatec.truefootball2.Activities.Youth.YouthSquadActivity;
import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Enums.DefenseLine;
import pl.sytatec.truefootball2.Enums.Gameplay;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.Formation;
import pl.sytatec.truefootball2.Objects.FriendlyOffer;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Message;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Tactics;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Training;
import pl.sytatec.truefootball2.Objects.TrainingResult;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.ValuePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.idle;
import static pl.sytatec.truefootball2.Career.pressContinue;
import static pl.sytatec.truefootball2.Career.text;

@RunWith(RobolectricTestRunner.class)
public class TeamScreensTest {

    /** Opens the main menu's team page and taps one of its buttons; returns the screen it opens. */
    private static <T extends Activity> T open(MainMenuActivity menu, int button, Class<T> screen) {
        menu.findViewById(R.id.teamButton).performClick();
        // The team page is child 2 of the main flipper. Checking it first makes sure the next tap
        // goes to a button on the page that is shown.
        assertEquals(2, ((ViewFlipper) menu.findViewById(R.id.mainViewFlipper)).getDisplayedChild());
        menu.findViewById(button).performClick();
        T opened = Career.next(menu, screen);
        // The shared idle step runs before returning, so the caller reads views only after the
        // screen's queued work has finished.
        idle();
        return opened;
    }

    /** The shown row at a list position. */
    private static View row(ListView list, int position) {
        idle();
        // getChildAt takes an index among the laid-out children, so the adapter position is
        // shifted by the first visible position. A row scrolled out of view comes back as null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Presses Continue until the calendar moved the given number of days (one day a press). */
    private static void passDays(MainMenuActivity menu, int days) {
        UserData ud = Career.userData();
        // Mode 0 moves one day per Continue, as the settings test shows. commit writes the value
        // at once, before the first press.
        menu.getSharedPreferences("tf2", Context.MODE_PRIVATE).edit().putInt("simulationMode", 0).commit();
        // Cloning keeps the target date fixed while the live calendar advances.
        GregorianCalendar end = (GregorianCalendar) ud.getCalendar().clone();
        end.add(Calendar.DAY_OF_MONTH, days);
        // before is false once the calendar equals the end, so the loop stops on the target day
        // itself.
        while (ud.getCalendar().before(end)) {
            Button next = menu.findViewById(R.id.continueButton);
            Intent opened = pressContinue(menu);
            // A press that neither left Continue enabled nor opened a screen means the days
            // stopped moving, and the loop would otherwise never end.
            assertTrue("days not simulated", next.isEnabled() || opened != null);
            if (opened != null) { // an offer opened its screen: back from it, the menu shows again
                assertFalse("a match day came first", opened.getBooleanExtra("matchToday", false));
                // The loop goes on with a newly built main menu, because the old one sits behind
                // the screen the offer opened.
                menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
            }
        }
    }

    @Test
    public void playerSelectedOnTheSquadScreenIsInTheLineup() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        Team team = Career.userData().getChosenTeam();
        assertEquals(11, team.getStartingLineup().size()); // the AI picked one
        SquadActivity screen = open(menu, R.id.squadButton, SquadActivity.class);
        assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());
        ListView list = screen.findViewById(R.id.squadLV);
        assertEquals(team.getPlayers().size(), list.getAdapter().getCount());

        // Clear empties the lineup, so the taps below fill slots starting from the first.
        click(screen, R.id.clear);
        assertTrue(team.getStartingLineup().isEmpty());
        View first = row(list, 0);
        assertEquals("", text(first, R.id.selection));
        first.performClick(); // the first free slot: the keeper's
        Player picked = team.getPlayers().get(0);
        // getSelection is the player's lineup slot, and -1 means not selected.
        assertEquals(0, picked.getSelection());
        assertEquals(1, team.getStartingLineup().size());
        assertSame(picked, team.getStartingLineup().get(0));
        // The selection column shows the formation's position name for that slot, here slot 0.
        assertEquals(team.getFormation().getPositions()[0].name(), text(row(list, 0), R.id.selection));
        row(list, 1).performClick();
        assertEquals(1, team.getPlayers().get(1).getSelection());
        row(list, 0).performClick(); // deselected: the slot is free again
        assertEquals(-1, picked.getSelection());
        assertEquals(1, team.getStartingLineup().size());
        // The third player takes slot 0, which was freed just before, and not slot 2: the lowest
        // free slot is filled first.
        row(list, 2).performClick();
        assertEquals(0, team.getPlayers().get(2).getSelection());

        click(screen, R.id.sort); // by selection: the selected come first, in slot order
        // After sorting, the slot-0 player is first, the slot-1 player second, and an unselected
        // player follows.
        assertEquals(0, team.getPlayers().get(0).getSelection());
        assertEquals(1, team.getPlayers().get(1).getSelection());
        assertEquals(-1, team.getPlayers().get(2).getSelection());

        TextView parameter = screen.findViewById(R.id.parameter);
        assertEquals(screen.getString(R.string.skill), parameter.getText().toString());
        // Each tap on the label moves it on, from skill to shape to other positions. In shape mode
        // each row shows its form view.
        parameter.performClick();
        assertEquals(screen.getString(R.string.shape), parameter.getText().toString());
        idle();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.form).getVisibility());
        parameter.performClick();
        assertEquals(screen.getString(R.string.otherPositions), parameter.getText().toString());
        // In other-positions mode, the text before the first comma of the skill column is the
        // second position, or "-" when the player has none.
        assertEquals(team.getPlayers().get(0).getSecondPos() == null ? "-" : team.getPlayers().get(0).getSecondPos().toString(),
                text(row(list, 0), R.id.skill).split(",")[0]);

        click(screen, R.id.help);
        assertEquals(screen.getString(R.string.teamHelp), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.call));

        // Tapping the info area of a row opens the player card instead of changing the selection.
        row(list, 3).findViewById(R.id.playerInfoLL).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof PlayerInfoDialog);
        assertEquals(team.getPlayers().get(3).getName(), text(card.getWindow().getDecorView(), R.id.name));
        assertEquals(-1, team.getPlayers().get(3).getSelection()); // opening the card selects nobody
    }

    @Test
    public void playerCardListsAndReleasesAPlayer() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        Team team = ud.getChosenTeam();
        SquadActivity screen = open(menu, R.id.squadButton, SquadActivity.class);
        ListView list = screen.findViewById(R.id.squadLV);
        int squad = team.getPlayers().size();
        Player player = team.getPlayers().get(5);

        row(list, 5).findViewById(R.id.playerInfoLL).performClick();
        PlayerInfoDialog card = (PlayerInfoDialog) ShadowDialog.getLatestDialog();
        // For a player of your own club, the buy and move-to-first-team buttons are hidden.
        assertEquals(View.GONE, card.findViewById(R.id.buy).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.moveToFirstTeam).getVisibility());
        Button transferList = card.findViewById(R.id.transferList);
        assertEquals(screen.getString(R.string.putToTransferList), transferList.getText().toString());
        transferList.performClick();
        assertTrue(ud.getTransferList().contains(player));
        assertEquals(screen.getString(R.string.removeFromTransferList), transferList.getText().toString());
        transferList.performClick();
        assertFalse(ud.getTransferList().contains(player));
        transferList.performClick(); // listed again: the release takes him off

        card.findViewById(R.id.arrowRight).performClick(); // the statistics page
        // The right arrow flips the card to page 1 and retitles it as statistics, and that page
        // has stat rows.
        assertEquals(1, ((ViewFlipper) card.findViewById(R.id.matchTypesVF)).getDisplayedChild());
        assertEquals(screen.getString(R.string.stats), ((TextView) card.findViewById(R.id.playerInfo)).getText().toString());
        assertTrue(((ViewGroup) card.findViewById(R.id.playerStatsLL)).getChildCount() > 0);

        card.findViewById(R.id.renewContract).performClick();
        // Renew contract starts OfferActivity with buy set to false, and leaves this player in
        // MainMenuActivity.player.
        Intent offer = shadowOf(screen).getNextStartedActivity();
        assertEquals(OfferActivity.class.getName(), offer.getComponent().getClassName());
        assertFalse(offer.getBooleanExtra("buy", true));
        assertSame(player, MainMenuActivity.player);
        Robolectric.buildActivity(OfferActivity.class, offer).setup(); // it opens for him

        long balance = ud.getFinances().getAccountBalance(1);
        // The penalty comes from the current contract and today's date. It must be positive, or
        // the balance check below could not show a charge.
        long penalty = MoneyHelper.getPenaltyForTerminateContract(player.getCurrentContract(), ud.getCalendar());
        assertTrue(penalty > 0);
        card.findViewById(R.id.releasePlayer).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A confirmed release closes the card, takes the player out of the squad and the transfer
        // list, and clears his team. The balance drops by exactly the penalty.
        assertFalse(card.isShowing());
        assertFalse(team.getPlayers().contains(player));
        assertFalse(ud.getTransferList().contains(player));
        assertNull(player.getTeam());
        assertEquals(balance - penalty, ud.getFinances().getAccountBalance(1));
        FinanceItem item = null;
        // Searches this month's finance items for the contract-termination entry, and the last one
        // found is kept. It must record the penalty as a negative sum.
        for (FinanceItem fi : ud.getFinances().getMonthlyFinanceItems(CalendarHelper.getDateString(ud.getCalendar())))
            if ("contractTerminatePenalty".equals(fi.getDescriptionId()))
                item = fi;
        assertNotNull(item);
        assertEquals(-penalty, item.getSum(1));
        assertEquals(squad - 1, list.getAdapter().getCount()); // the list was rebuilt
    }

    @Test
    public void otherClubsPlayerCardOffersABuyOrALoan() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        SquadActivity screen = open(menu, R.id.squadButton, SquadActivity.class);
        // A team from the friendly-match list supplies a player from another club.
        Team rival = ud.getTeamsForFriendlyMatch().get(0);
        Player player = rival.getPlayers().get(0);
        MainMenuActivity.player = player; // as the search screen sets it
        PlayerInfoDialog card = new PlayerInfoDialog(screen, player, ud);
        card.show();
        // For another club's player, own-player actions are hidden and the team label shows his
        // club.
        assertEquals(View.GONE, card.findViewById(R.id.transferList).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.releasePlayer).getVisibility());
        assertEquals(rival.getName(), ((TextView) card.findViewById(R.id.team)).getText().toString());
        card.findViewById(R.id.loan).performClick();
        Intent loan = shadowOf(screen).getNextStartedActivity();
        assertEquals(OfferActivity.class.getName(), loan.getComponent().getClassName());
        // The loan button starts OfferActivity with loan set to true, and the buy button starts it
        // with buy set to true.
        assertTrue(loan.getBooleanExtra("loan", false));
        Robolectric.buildActivity(OfferActivity.class, loan).setup();
        card.findViewById(R.id.buy).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getBooleanExtra("buy", false));
    }

    @Test
    public void promotedYouthPlayerJoinsTheSquad() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        Team team = ud.getChosenTeam();
        YouthSquadActivity screen = open(menu, R.id.youthSquadButton, YouthSquadActivity.class);
        ListView list = screen.findViewById(R.id.squadLV);
        int youth = ud.getYouth().size();
        assertTrue(youth > 0);
        assertEquals(youth, list.getAdapter().getCount());
        int squad = team.getPlayers().size();

        View first = row(list, 0);
        // Tapping a youth row opens the card at once and sets MainMenuActivity.player, which must
        // match the row's name.
        first.performClick();
        PlayerInfoDialog card = (PlayerInfoDialog) ShadowDialog.getLatestDialog();
        Player player = MainMenuActivity.player;
        assertEquals(player.getName(), text(first, R.id.name));
        // A youth player has no move-to-youth button.
        assertEquals(View.GONE, card.findViewById(R.id.moveToYouth).getVisibility());
        card.findViewById(R.id.moveToFirstTeam).performClick();
        idle();
        assertTrue(team.getPlayers().contains(player));
        // Promotion adds the player to the squad, takes him out of the youth list, and the list on
        // screen shrinks by one.
        assertEquals(squad + 1, team.getPlayers().size());
        assertFalse(ud.getYouth().contains(player));
        assertEquals(youth - 1, list.getAdapter().getCount());

        // Row 0 now holds another youth player. Releasing him after confirmation removes him from
        // both lists, leaving youth − 2 rows.
        row(list, 0).performClick();
        Player released = MainMenuActivity.player;
        ShadowDialog.getLatestDialog().findViewById(R.id.releasePlayer).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ud.getYouth().contains(released));
        assertFalse(team.getPlayers().contains(released));
        assertEquals(youth - 2, list.getAdapter().getCount());
    }

    @Test
    public void pickedFormationIsTheTeams() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        Team team = Career.userData().getChosenTeam();
        FormationActivity screen = open(menu, R.id.formationButton, FormationActivity.class);
        Spinner spinner = screen.findViewById(R.id.formationSpinner);
        ArrayList<Formation> all = Formation.getAllFormations();
        assertEquals(all.size(), spinner.getCount());
        // The spinner lists formation names, one for each formation, and starts on the team's
        // current formation.
        assertEquals(team.getFormation().getName(), spinner.getSelectedItem());
        int shown = spinner.getSelectedItemPosition();

        click(screen, R.id.arrowRight);
        // The arrows wrap around: with n formations, a shown position of n − 1 moves right to 0.
        int next = (shown + 1) % all.size();
        assertEquals(next, spinner.getSelectedItemPosition());
        assertEquals(all.get(next).getName(), team.getFormation().getName());
        click(screen, R.id.arrowLeft);
        click(screen, R.id.arrowLeft);
        // Two lefts from next land one before the starting position. Adding the size before the
        // modulo keeps the result from going negative, so shown 0 gives n − 1.
        int previous = (shown + all.size() - 1) % all.size();
        assertEquals(all.get(previous).getName(), team.getFormation().getName());
    }

    @Test
    public void setTacticIsTheTeams() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        Tactics tactics = Career.userData().getChosenTeam().getTactics();
        TacticsActivity screen = open(menu, R.id.tacticsButton, TacticsActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.matchOfTheSeasonLL).getVisibility());
        Spinner gameplay = screen.findViewById(R.id.gameplay);
        assertEquals(tactics.getGameplay().ordinal(), gameplay.getSelectedItemPosition());

        click(screen, R.id.arrowRight1);
        click(screen, R.id.arrowRight1);
        // After two taps the gameplay sits at index 2 and the right arrow is disabled, so this
        // arrow stops at the end instead of wrapping; the defense line likewise stops at index 0.
        assertEquals(Gameplay.values()[2], tactics.getGameplay());
        assertFalse(screen.findViewById(R.id.arrowRight1).isEnabled());
        click(screen, R.id.arrowLeft3);
        click(screen, R.id.arrowLeft3);
        assertEquals(DefenseLine.values()[0], tactics.getDefenseLine());
        assertFalse(screen.findViewById(R.id.arrowLeft3).isEnabled());
        boolean pressing = tactics.isPressing();
        click(screen, R.id.pressing);
        assertEquals(!pressing, tactics.isPressing());
        click(screen, R.id.matchOfTheSeason);
        assertTrue(tactics.isMatchOfTheSeason());
        click(screen, R.id.extraBonuses);
        assertTrue(tactics.isExtraBonuses());

        tactics.setMatchOfTheSeason(false);
        tactics.setMatchOfTheSeasonAvailable(false); // as after this season's match of the season
        TacticsActivity again = open(menu, R.id.tacticsButton, TacticsActivity.class);
        // When the match of the season is no longer available, its checkbox is disabled. Extra
        // bonuses and the gameplay set earlier are still shown.
        assertFalse(again.findViewById(R.id.matchOfTheSeason).isEnabled());
        assertTrue(((CheckBox) again.findViewById(R.id.extraBonuses)).isChecked());
        assertEquals(2, ((Spinner) again.findViewById(R.id.gameplay)).getSelectedItemPosition());
    }

    @Test
    public void chosenKickTakersAreKept() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        Team team = Career.userData().getChosenTeam();
        Tactics tactics = team.getTactics();
        // Clearing the takers makes every spinner start on the random entry.
        tactics.setPenaltyKickTaker(null);
        tactics.setCornerKickTaker(null);
        ArrayList<Player> lineup = team.getStartingLineup();
        KickTakersActivity screen = open(menu, R.id.kickTakersButton, KickTakersActivity.class);
        Spinner penalty = screen.findViewById(R.id.penaltyTaker);
        assertEquals(12, penalty.getCount()); // random and the eleven starters
        assertEquals(screen.getString(R.string.randomPlayer), penalty.getSelectedItem());

        click(screen, R.id.arrowRight1);
        click(screen, R.id.arrowRight1);
        // Position 0 is random, so position k names lineup.get(k − 1): two taps give lineup index
        // 1.
        assertSame(lineup.get(1), tactics.getPenaltyKickTaker());
        click(screen, R.id.arrowRight4);
        assertSame(lineup.get(0), tactics.getCornerKickTaker());
        click(screen, R.id.arrowLeft4); // back to random
        assertNull(tactics.getCornerKickTaker());
        click(screen, R.id.arrowRight2);
        click(screen, R.id.arrowRight3);
        click(screen, R.id.arrowRight3);
        click(screen, R.id.arrowRight3);
        // One tap on arrow 2 sets the close free-kick taker to starter 0, and three taps on arrow
        // 3 set the far one to starter 2.
        assertSame(lineup.get(0), tactics.getCloseFreeKickTaker());
        assertSame(lineup.get(2), tactics.getFarFreeKickTaker());

        KickTakersActivity again = open(menu, R.id.kickTakersButton, KickTakersActivity.class);
        assertEquals(lineup.get(1).getName(), ((Spinner) again.findViewById(R.id.penaltyTaker)).getSelectedItem());
        assertEquals(lineup.get(2).getName(), ((Spinner) again.findViewById(R.id.farFreeKickTaker)).getSelectedItem());
        // A null taker is shown as position 0, the random entry.
        assertEquals(0, ((Spinner) again.findViewById(R.id.cornerKickTaker)).getSelectedItemPosition());
        assertSame(lineup.get(1), tactics.getPenaltyKickTaker()); // opening changed nothing
    }

    @Test
    public void trainingIntensitiesBecomeTheTeamsWithinTheCap() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        Training training = ud.getChosenTeam().getTraining();
        // The default intensities add up to 20, the cap. Attack is 5, and its plus button is
        // disabled because any increase would go past the cap.
        assertEquals(20, training.getSumOfIntensities());
        TrainingActivity screen = open(menu, R.id.trainingButton, TrainingActivity.class);
        ValuePicker attack = screen.findViewById(R.id.attackTraining);
        ValuePicker defense = screen.findViewById(R.id.defenseTraining);
        ValuePicker setPieces = screen.findViewById(R.id.setPiecesTraining);
        assertEquals("5", attack.getStringValue());
        assertFalse(attack.findViewById(R.id.rightButton).isEnabled()); // at the cap

        attack.findViewById(R.id.leftButton).performClick();
        attack.findViewById(R.id.leftButton).performClick();
        // Two minus presses take attack to 3 and free 2 points. Defense and set pieces take one
        // each, from 5 to 6, which brings the sum back to 20 and disables the plus buttons again.
        assertEquals(3, training.getAttack());
        assertEquals("3", attack.getStringValue());
        assertTrue(defense.findViewById(R.id.rightButton).isEnabled());
        defense.findViewById(R.id.rightButton).performClick();
        assertEquals(6, training.getDefense());
        assertTrue(setPieces.findViewById(R.id.rightButton).isEnabled());
        setPieces.findViewById(R.id.rightButton).performClick();
        assertEquals(6, training.getSetPieces());
        assertEquals(20, training.getSumOfIntensities());
        assertFalse(defense.findViewById(R.id.rightButton).isEnabled());
        defense.findViewById(R.id.rightButton).performClick(); // held at the cap
        assertEquals(6, training.getDefense());
        assertEquals(20, training.getSumOfIntensities());
        // Eight more presses from 3 would reach −5 without a floor.
        for (int i = 0; i < 8; i++)
            attack.findViewById(R.id.leftButton).performClick();
        assertEquals(1, training.getAttack()); // never below 1

        TextView header = screen.findViewById(R.id.trainingHeader);
        assertEquals(screen.getString(R.string.trainingIntensity), header.getText().toString());
        // The right arrow flips to page 1 and changes the header to training results. With no
        // results yet, the noResults view is shown.
        click(screen, R.id.arrowRight);
        assertEquals(1, ((ViewFlipper) screen.findViewById(R.id.matchTypesVF)).getDisplayedChild());
        assertEquals(screen.getString(R.string.trainingResults), header.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noResults).getVisibility());

        Player player = ud.getChosenTeam().getPlayers().get(0);
        // The result is added straight to UserData. The reopened screen must keep attack at 1 and
        // list this one result.
        ud.addTrainingResult(new TrainingResult(player, "crossing", CalendarHelper.getDateString(ud.getCalendar()), (byte) 2));
        TrainingActivity again = open(menu, R.id.trainingButton, TrainingActivity.class);
        assertEquals("1", ((ValuePicker) again.findViewById(R.id.attackTraining)).getStringValue());
        ListView results = again.findViewById(R.id.trainingResults);
        assertEquals(View.VISIBLE, results.getVisibility());
        // getView with a null convertView builds the row straight from the adapter, whether or not
        // the list has been laid out.
        View row = results.getAdapter().getView(0, null, results);
        assertEquals(player.getName(), text(row, R.id.name));
        assertEquals(again.getString(R.string.crossing2), text(row, R.id.what));
    }

    @Test
    public void arrangedFriendlyBecomesAnOfferAndThenAFixtureOrARefusal() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        FriendliesActivity friendlies = open(menu, R.id.friendliesButton, FriendliesActivity.class);
        assertEquals(View.VISIBLE, friendlies.findViewById(R.id.noFriendlies).getVisibility());
        friendlies.findViewById(R.id.arrangeFriendly).performClick();
        ArrangeFriendlyActivity arrange = Career.next(friendlies, ArrangeFriendlyActivity.class);
        idle();

        Spinner rival = arrange.findViewById(R.id.rivalSpinner);
        assertEquals(ud.getTeamsForFriendlyMatch().size(), rival.getCount());
        // Arrow 1 moves the rival to position 1, arrow 2 moves the date on, and OK is enabled
        // because more than one date is on offer.
        click(arrange, R.id.arrowRight1);
        assertEquals(1, rival.getSelectedItemPosition());
        Spinner date = arrange.findViewById(R.id.dateSpinner);
        assertTrue(date.getCount() > 1);
        assertTrue(arrange.findViewById(R.id.ok).isEnabled());
        click(arrange, R.id.arrowRight2);
        String day = (String) date.getSelectedItem();
        String notes = text(arrange.getWindow().getDecorView(), R.id.notes);
        // Only the text before the first % is compared: the fixed start of the cost note, since
        // the amount that fills it in is not computed here.
        assertTrue(notes, notes.contains(arrange.getString(R.string.organisationCostNote).split("%")[0]));
        click(arrange, R.id.arrowRight3); // away
        notes = text(arrange.getWindow().getDecorView(), R.id.notes);
        assertTrue(notes, notes.contains(arrange.getString(R.string.tripCostNote).split("%")[0]));
        String shown = (String) rival.getSelectedItem();

        // OK closes the screen and records one pending offer from the chosen team to the rival,
        // away, on the chosen day.
        click(arrange, R.id.ok);
        assertTrue(arrange.isFinishing());
        assertEquals(1, ud.getPendingFriendlyOffers().size());
        FriendlyOffer offer = ud.getPendingFriendlyOffers().get(0);
        assertSame(ud.getChosenTeam(), offer.getFrom());
        Team opponent = offer.getTo();
        String code = opponent.getCountry().getCode();
        // The rival label is the plain name when both clubs share a country code, and otherwise
        // the name followed by the code in parentheses.
        assertEquals(code.equals(ud.getChosenTeam().getCountry().getCode()) ? opponent.getName() : opponent.getName() + " (" + code + ")", shown);
        assertEquals(day, offer.getDate());
        assertFalse(offer.isHome());
        // The booked day is no longer among the free dates for this pair of teams.
        assertFalse(ud.getAvailableDatesForFriendlyMatches(ud.getChosenTeam(), opponent, null, 30).contains(day));

        int messages = ud.getMessages().size();
        // With one day per press, the offer is still pending after the first day and has been
        // answered after the second.
        passDays(menu, 1);
        assertEquals(1, ud.getPendingFriendlyOffers().size()); // not answered yet
        passDays(menu, 1);
        assertTrue(ud.getPendingFriendlyOffers().isEmpty());
        Message answer = null;
        // The answer is found among the messages added since the offer, by its title prefix, and
        // its author id must be the opponent's name.
        for (Message m : ud.getMessages().subList(messages, ud.getMessages().size()))
            if (m.getTitleIds().get(0).startsWith("friendlyMatchOffer"))
                answer = m;
        assertNotNull(answer);
        assertEquals(opponent.getName(), answer.getAuthorId());

        FriendliesActivity after = Robolectric.buildActivity(FriendliesActivity.class).setup().get();
        ListView list = after.findViewById(R.id.friendlyMatches);
        // The test accepts either answer. An accepted offer becomes a friendly with the opponent
        // at home and the chosen team away on the chosen day, listed with result "-:-". A refused
        // one leaves no friendlies, and the empty notice is shown.
        if (answer.getTitleIds().get(0).equals("friendlyMatchOfferAcceptedTitle")) {
            assertEquals(1, ud.getCurrentFriendlyMatches().size());
            Match match = ud.getCurrentFriendlyMatches().get(0);
            assertSame(opponent, match.getHomeTeam());
            assertSame(ud.getChosenTeam(), match.getAwayTeam());
            assertEquals(day, match.getDate());
            View row = list.getAdapter().getView(0, null, list);
            assertEquals(opponent.getName(), text(row, R.id.rival));
            assertEquals(day, text(row, R.id.date));
            assertEquals(after.getString(R.string.away), text(row, R.id.place));
            assertEquals("-:-", text(row, R.id.result));
        } else {
            assertEquals("friendlyMatchOfferRejectedTitle", answer.getTitleIds().get(0));
            assertTrue(ud.getCurrentFriendlyMatches().isEmpty());
            assertEquals(View.VISIBLE, after.findViewById(R.id.noFriendlies).getVisibility());
        }
    }
}
