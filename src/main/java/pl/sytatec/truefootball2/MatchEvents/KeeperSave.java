/*
 * Handles a keeper's clean save. The constructor uses a single roll and adds either a
 * CounterAttack for the defending side or an ActionEnd. run() shows one of four save lines, three
 * of them naming the keeper returned by getGoalkeeper.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class KeeperSave extends MatchEvent {

    public KeeperSave(Team defendingTeam, Team attackingTeam, Context context) {
        delay = ((MatchActivity) context).getCommentarySpeed();
        player = getGoalkeeper(defendingTeam);
        this.context = context;
        Random rand = new Random();
        // The roll has only ten outcomes, unlike the 0..99 rolls of the shot events: 0 (10
        // percent) starts a counter-attack, and 1..9 (90 percent) end the action.
        int random = rand.nextInt(10);
        // The team arguments are swapped relative to this constructor, so the side that saved
        // becomes the attacker.
        if (random < 1) {
            ((MatchActivity) context).getEvents().add(new CounterAttack(defendingTeam, attackingTeam, context));
        } else if (random < 10) {
            ((MatchActivity) context).getEvents().add(new ActionEnd(context));
        }
    }

    @Override
    public void run() {
        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
        String[] actions = {
                String.format(context.getResources().getString(R.string.keeperSaveAction1), player.getName()),
                context.getResources().getString(R.string.keeperSaveAction2),
                String.format(context.getResources().getString(R.string.keeperSaveAction3), player.getName()),
                String.format(context.getResources().getString(R.string.keeperSaveAction4), player.getName())
        };
        Random rand = new Random();
        int randAction = rand.nextInt(actions.length);
        ((MatchActivity) context).getCommentaryTV().setText(actions[randAction]);
    }

}
