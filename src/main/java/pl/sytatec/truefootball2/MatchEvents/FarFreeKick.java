/*
 * Simulates a free kick from distance. The constructor picks the taker, rolls against their
 * crossing stat and appends one follow-up event to the MatchActivity event list. run() then shows
 * three commentary lines in sequence: the team announcement at once, the distance one commentary
 * step later and the delivery after two. Unlike the cross, no offside outcome is possible here.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class FarFreeKick extends MatchEvent {
    public FarFreeKick(Team attackingTeam, Team defendingTeam, Context context) {
        // The delay is three commentary steps, matching the three lines run() spreads over that
        // span.
        delay = ((MatchActivity) context).getCommentarySpeed() * 3;

        this.team = attackingTeam;
        this.player = attackingTeam.getTactics().getFarFreeKickTaker();
        // The tactics taker is replaced by a random player when missing, injured, unavailable,
        // having a selection above 10 or no longer in the squad. The null test comes first so the
        // later calls never run on null.
        if (this.player == null || this.player.isInjured() || this.player.isUnavailable() || this.player.getSelection() > 10
                || !attackingTeam.getPlayers().contains(this.player)) {
            this.player = getRandomPlayer(attackingTeam);
        }
        this.context = context;

        Random random = new Random();
        int roll = random.nextInt(100);
        int chance = this.player.getCrossing();

        // nextInt(100) gives 0..99, so the crossing stat acts as the success percentage.
        if (roll < chance) {
            // Out of 200: header 50 values (25 percent), low and high shots 40 each, technical and
            // heel shots 6 each, a pass in the box 28, chaos 29 (170..198) and an own goal only on
            // 199.
            roll = random.nextInt(200);
            if (roll < 50) {
                ((MatchActivity) context).getEvents().add(new HeaderShot(player, team, defendingTeam, false, context));
            } else if (roll < 90) {
                ((MatchActivity) context).getEvents().add(new LowShot(player, team, defendingTeam, false, context));
            } else if (roll < 130) {
                ((MatchActivity) context).getEvents().add(new HighShot(player, team, defendingTeam, false, context));
            } else if (roll < 136) {
                ((MatchActivity) context).getEvents().add(new TechnicalShot(player, team, defendingTeam, false, context));
            } else if (roll < 142) {
                ((MatchActivity) context).getEvents().add(new HeelShot(player, team, defendingTeam, false, context));
            } else if (roll < 170) {
                ((MatchActivity) context).getEvents().add(new PassInPenaltyArea(player, team, defendingTeam, false, context));
            } else if (roll < 200 - 1) {
                ((MatchActivity) context).getEvents().add(new ChaosInPenaltyArea(team, defendingTeam, context));
            } else if (roll < 200) {
                ((MatchActivity) context).getEvents().add(new OwnGoal(team, defendingTeam, context));
            }
        } else {
            // A failed delivery gives ball loss 70 percent, a pass in the box 15 and chaos 15.
            roll = random.nextInt(100);
            if (roll < 70) {
                ((MatchActivity) context).getEvents().add(new BallLoss(player, team, defendingTeam, false, context));
            } else if (roll < 85) {
                ((MatchActivity) context).getEvents().add(new PassInPenaltyArea(player, team, defendingTeam, false, context));
            } else if (roll < 100) {
                ((MatchActivity) context).getEvents().add(new ChaosInPenaltyArea(team, defendingTeam, context));
            }
        }
    }

    @Override
    public void run() {
        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
        ((MatchActivity) context).getCommentaryTV().setText(String.format(context.getResources().getString(R.string.freeKick), team.getName()));

        Random random = new Random();
        // nextInt(7) is 0..6, so the reported distance is 26..32. It is final so the posted
        // Runnable can capture it.
        final int distance = random.nextInt(7) + 26;

        ((MatchActivity) context).getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // distance + "" turns the int into a String for the format argument. With one
                // entry, the random index is always 0.
                String[] commentaries = new String[]{
                        String.format(context.getResources().getString(R.string.freeKickLength), distance + "")
                };
                Random random = new Random();
                ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
            }
        }, ((MatchActivity) context).getCommentarySpeed());

        ((MatchActivity) context).getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reuses the cross commentary string with the taker's name, posted two steps after
                // the announcement.
                String[] commentaries = new String[]{
                        String.format(context.getResources().getString(R.string.crossAction3), player.getName())
                };
                Random random = new Random();
                ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
            }
        }, ((MatchActivity) context).getCommentarySpeed() * 2);
    }
}
