/*
 * Simulates a cross. The constructor picks the crosser, rolls against their crossing stat and
 * appends one follow-up event to the MatchActivity event list. run() later shows a random
 * commentary line naming that player. The outcome is decided at construction, before the
 * commentary runs.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class CrossFromRight extends MatchEvent {
    public CrossFromRight(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context context) {
        // The delay copies the activity's commentary speed when the event is built.
        delay = ((MatchActivity) context).getCommentarySpeed();
        this.team = attackingTeam;

        // samePlayer keeps the previous event's player on the ball; otherwise getPlayerForAction
        // picks the crosser.
        if(samePlayer) {
            this.player = previousPlayer;
        }
        else {
            this.player = getPlayerForAction(previousPlayer, (byte) 1, false);
        }
        this.context = context;

        Random random = new Random();
        int roll = random.nextInt(100);
        int chance = this.player.getCrossing();
        // nextInt(100) yields 0..99, so crossing 70 succeeds on rolls 0..69, 70 percent of the
        // time; a stat of 100 or more never fails.
        if(roll < chance) {
            // Out of 200: header, low and high shots get 36 values (18 percent) each, technical
            // and heel shots 8 each, offside and a pass in the box 26 each, chaos 23 values
            // (176..198), and an own goal only on 199.
            roll = random.nextInt(200);
            if (roll < 36) {
                ((MatchActivity) context).getEvents().add(new HeaderShot(player, team, defendingTeam, false, context));
            } else if (roll < 72) {
                ((MatchActivity) context).getEvents().add(new LowShot(player, team, defendingTeam, false, context));
            } else if (roll < 108) {
                ((MatchActivity) context).getEvents().add(new HighShot(player, team, defendingTeam, false, context));
            } else if (roll < 116) {
                ((MatchActivity) context).getEvents().add(new TechnicalShot(player, team, defendingTeam, false, context));
            } else if (roll < 124) {
                ((MatchActivity) context).getEvents().add(new HeelShot(player, team, defendingTeam, false, context));
            } else if (roll < 150) {
                ((MatchActivity) context).getEvents().add(new Offside(false, context));
            } else if (roll < 176) {
                ((MatchActivity) context).getEvents().add(new PassInPenaltyArea(player, team, defendingTeam, false, context));
            } else if (roll < 200 - 1) {
                ((MatchActivity) context).getEvents().add(new ChaosInPenaltyArea(team, defendingTeam, context));
            } else if (roll < 200) {
                ((MatchActivity) context).getEvents().add(new OwnGoal(team, defendingTeam, context));
            }
        }
        else {
            // A failed cross gives offside 20 percent, ball loss 60, a pass in the box 5 and chaos
            // 15; every roll 0..99 lands in exactly one branch.
            roll = random.nextInt(100);
            if (roll < 20) {
                ((MatchActivity) context).getEvents().add(new Offside(false, context));
            } else if (roll < 80) {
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
        // All three lines are formatted with the player's name, then one is chosen uniformly.
        String[] commentaries = new String[] {
                String.format(context.getResources().getString(R.string.crossAction1), player.getName()),
                String.format(context.getResources().getString(R.string.crossAction2), player.getName()),
                String.format(context.getResources().getString(R.string.crossAction3), player.getName())
        };
        Random random = new Random();
        ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
    }
}
