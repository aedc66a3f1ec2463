/*
 * Moves players between teams for transfers and loans, and works out transfer window dates from
 * the windows of the team's country. movePlayer either completes a transfer at once, updating
 * squads, the user's finances and the message list, or queues the player with a future contract
 * and value. loanPlayer moves a player and records the parent team on the current contract. The
 * window methods build dates in the calendar's year from each window's begin and end strings
 * through CalendarHelper.
 */
package pl.sytatec.truefootball2.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.sytatec.truefootball2.Generators.PlayerGenerator;
import pl.sytatec.truefootball2.Objects.Contract;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.Message;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.TransferWindow;
import pl.sytatec.truefootball2.Objects.UserData;

public class TransferHelper {
    public static void movePlayer(Context context, UserData ud, Player player, Team team, long value, Contract contract, boolean now, String date, ArrayList<Message> messages) {
        // A sale is detected when the player currently belongs to the user's chosen team, compared
        // by reference; otherwise the user is treated as the buyer.
        boolean userPlayerSold = (ud.getChosenTeam() == player.getTeam());
        if (userPlayerSold && ud.getTransferList().contains(player))
        {
            ud.getTransferList().remove(player);
        }
        if (now) {
            // A purchase goes through only if the balance is strictly greater than value, so a
            // balance equal to the price cancels it; a sale skips the balance check.
            if ((!userPlayerSold && ud.getFinances().getAccountBalance(1.0) > value) || userPlayerSold) {
                player.setSelection((byte)-1);
                team.getPlayers().add(player);
                // The old team's name is read here, before setTeam below replaces the team
                // reference.
                String previousTeamName = player.getTeam().getName();
                if (player.getTeam().getPlayers().contains(player)) {
                    player.getTeam().getPlayers().remove(player);
                }
                if (ud.getYouth().contains(player)) {
                    ud.getYouth().remove(player);
                }
                // This runs while player.getTeam() is still the selling team, so the generated
                // replacement joins that team; placing it after setTeam would add it to the buyer.
                if (!userPlayerSold) {
                    PlayerGenerator pg = new PlayerGenerator(context, ud.getCalendar(), player);
                    player.getTeam().getPlayers().add(pg.generatePlayer());
                    pg.closeDB();
                }
                player.setTeam(team);
                player.setCurrentContract(contract);
                SharedPreferences sp = context.getSharedPreferences("tf2", Context.MODE_PRIVATE);
                float modifier = sp.getFloat("currencyModifier", 1.0f);
                String currency = sp.getString("currencyName", "EUR");
                if (userPlayerSold) {
                    // A sale books +value under transfersOut and a purchase books -value under
                    // transfersIn; the currency settings read above only feed the message text.
                    ud.getFinances().add(new FinanceItem(date, value, "transfersOut"));
                    messages.add(MessageHelper.buildPlayerSoldMessage(date, player, value, modifier, currency));
                }
                else
                {
                    ud.getFinances().add(new FinanceItem(date, -value, "transfersIn"));
                    messages.add(MessageHelper.buildContractSignedMessage(date, previousTeamName, player, value, modifier, currency));
                }
            }
            else
            {
                messages.add(MessageHelper.buildTransferCancelledMessage(date, player));
            }
        }
        else
        {
            // A deferred transfer only queues the player and stores the contract and value on it;
            // the team, squads and finances stay unchanged here.
            ud.getFuturePlayersIn().add(player);
            player.setFutureContract(contract);
            player.setFutureValue(value);
            player.setSelection((byte)-1);
        }
    }

    public static void loanPlayer(Player player, Team team, Contract contract, String date, ArrayList<Message> messages) {
        team.getPlayers().add(player);
        // The contract's team is set before setTeam, so it keeps pointing at the parent team
        // during the loan; no finance entry is made.
        player.getCurrentContract().setTeam(player.getTeam());
        String previousTeamName = player.getTeam().getName();
        player.getTeam().getPlayers().remove(player);
        player.setTeam(team);
        player.setSelection((byte)-1);
        player.setLoanContract(contract);
        messages.add(MessageHelper.buildLoanBeganMessage(date, previousTeamName, player, contract));
    }

    public static TransferWindow getTransferWindow(Team t, GregorianCalendar calendar) {
        for (TransferWindow tw : t.getCountry().getTransferWindows()) {
            // Begin and end dates are both compared strictly, so a window's first and last days
            // count as outside. The first matching window is returned, and null means none is
            // open.
            if (calendar.after(CalendarHelper.getCalendar(String.valueOf(calendar.get(Calendar.YEAR)) + "." + tw.getBeginDate())) && calendar.before(CalendarHelper.getCalendar(String.valueOf(calendar.get(Calendar.YEAR)) + "." + tw.getEndDate()))) {
                return tw;
            }
        }
        return null;
    }

    public static String getNextTransferWindowDate(Team t, GregorianCalendar calendar) {
        for (TransferWindow tw : t.getCountry().getTransferWindows()) {
            if (calendar.after(CalendarHelper.getCalendar(String.valueOf(calendar.get(Calendar.YEAR)) + "." + tw.getBeginDate())) && calendar.before(CalendarHelper.getCalendar(String.valueOf(calendar.get(Calendar.YEAR)) + "." + tw.getEndDate()))) {
                return String.valueOf(calendar.get(Calendar.YEAR)) + "." + tw.getBeginDate();
            }
        }
        // A copy without the time of day is stepped forward, leaving the caller's calendar
        // untouched. If today is a begin date it is returned at once, because the strict check
        // above did not match it.
        GregorianCalendar calendarCopy = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        while (true) {
            for (TransferWindow tw : t.getCountry().getTransferWindows()) {
                if (CalendarHelper.areDatesEqual(tw.getBeginDate(), calendarCopy)) {
                    return CalendarHelper.getDateString(calendarCopy);
                }
            }
            calendarCopy.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
