/*
 * After the keeper parries a shot, the constructor rolls once from 0 to 99 to decide how play
 * continues and adds that follow-up event. run() then shows one of three lines. Rolls 0..9 give a
 * counter-attack with the team arguments swapped, so the defending side attacks. Rolls 10..39 give
 * a pass in the penalty area and 40..59 a second shot for the attackers, both with a null player
 * and previousInPenalty false. Rolls 60..69 give chaos in the area, and 70..99 end the action.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class KeeperReflect extends MatchEvent {

    public KeeperReflect(Team defendingTeam, Team attackingTeam, Context context) {
        delay = ((MatchActivity) context).getCommentarySpeed();
        player = getGoalkeeper(defendingTeam);
        this.context = context;
        Random rand = new Random();
        int random = rand.nextInt(100);
        if (random < 10) {
            ((MatchActivity) context).getEvents().add(new CounterAttack(defendingTeam, attackingTeam, context));
        } else if (random < 40) {
            ((MatchActivity) context).getEvents().add(new PassInPenaltyArea(null, attackingTeam, defendingTeam, false, context));
        } else if (random < 60) {
            ((MatchActivity) context).getEvents().add(new SecondShot(null, attackingTeam, defendingTeam, false, context));
        } else if (random < 70) {
            ((MatchActivity) context).getEvents().add(new ChaosInPenaltyArea(attackingTeam, defendingTeam, context));
        } else if (random < 100) {
            ((MatchActivity) context).getEvents().add(new ActionEnd(context));
        }
    }

    @Override
    public void run() {
        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
        // The first line takes no name argument, so it is read without formatting; the other two
        // insert the keeper's name.
        String[] actions = {
                context.getResources().getString(R.string.keeperReflectAction1),
                String.format(context.getResources().getString(R.string.keeperReflectAction2), player.getName()),
                String.format(context.getResources().getString(R.string.keeperReflectAction3), player.getName())
        };
        Random rand = new Random();
        int randAction = rand.nextInt(actions.length);
        ((MatchActivity) context).getCommentaryTV().setText(actions[randAction]);
    }

}
