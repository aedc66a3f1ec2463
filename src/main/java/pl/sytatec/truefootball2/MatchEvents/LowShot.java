/*
 * Resolves a low shot with the same skill bands, keeper factors, cap and miss split as HighShot;
 * only the commentary strings differ. Everything is decided in the constructor. The outcome event
 * is added to the activity's events, and any event that outcome's own constructor adds is placed
 * in the collection before it, because the argument is built first. run() just picks one of three
 * lines naming the shooter.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class LowShot extends MatchEvent {

    public LowShot(Player player, Team attackingTeam, Team defendingTeam, boolean previousInPenalty, Context context) {
        delay = ((MatchActivity) context).getCommentarySpeed();
        team = attackingTeam;
        // The given player is kept only when the previous action was in the penalty area;
        // otherwise getPlayerForAction picks from it.
        if (previousInPenalty)
            this.player = player;
        else
            this.player = getPlayerForAction(player, true);
        this.context = context;
        Random rand = new Random();
        int random = rand.nextInt(100);
        // The shooter's skill scales the base of 15 with truncation, from 27 above 95 down to 9 at
        // 10 or less; for example, skill 70 gives (int)18.75 = 18.
        int prob = 15;
        if (this.player.getOverallSkill() > 95)
            prob = (int) (prob * 1.8);
        else if (this.player.getOverallSkill() > 85)
            prob = (int) (prob * 1.65);
        else if (this.player.getOverallSkill() > 75)
            prob = (int) (prob * 1.5);
        else if (this.player.getOverallSkill() > 60)
            prob = (int) (prob * 1.25);
        else if (this.player.getOverallSkill() > 45)
            prob = (int) (prob * 1);
        else if (this.player.getOverallSkill() > 30)
            prob = (int) (prob * 0.85);
        else if (this.player.getOverallSkill() > 20)
            prob = (int) (prob * 0.75);
        else if (this.player.getOverallSkill() > 10)
            prob = (int) (prob * 0.65);
        else
            prob = (int) (prob * 0.6);
        Player goalkeeper = defendingTeam.getStartingLineup().get(0);
        // Index 0 of the defending lineup counts as the keeper. A shooter at 18 against a keeper
        // of 30 gets 18*2 = 36 percent, and against a keeper of 95 gets 9.
        if (goalkeeper.getSkill(Position.GK) > 90) prob *= 0.5;
        else if (goalkeeper.getSkill(Position.GK) > 85) prob *= 0.6;
        else if (goalkeeper.getSkill(Position.GK) > 80) prob *= 0.65;
        else if (goalkeeper.getSkill(Position.GK) > 70) prob *= 0.7;
        else if (goalkeeper.getSkill(Position.GK) > 60) prob *= 0.75;
        else if (goalkeeper.getSkill(Position.GK) > 40) prob *= 1.25;
        else if (goalkeeper.getSkill(Position.GK) > 20) prob *= 2;
        else if (goalkeeper.getSkill(Position.GK) > 10) prob *= 3.5;
        else prob *= 5;
        // Without the cap, a 27 shooter against the weakest keeper band would reach 135.
        if (prob > 90) prob = 90;
        if (random < prob) {
            ((MatchActivity) context).getEvents().add(new Goal(this.player, team, defendingTeam, context,false));
        } else {
            // The second roll is taken only after a failed goal roll: 5 percent off the bar, 35 a
            // save, 30 a reflection and 30 a miss.
            random = rand.nextInt(100);
            if (random < 5) {
                ((MatchActivity) context).getEvents().add(new OffTheBar(team, defendingTeam, context));
            } else if (random < 40) {
                ((MatchActivity) context).getEvents().add(new KeeperSave(defendingTeam, team, context));
            } else if (random < 70) {
                ((MatchActivity) context).getEvents().add(new KeeperReflect(defendingTeam, team, context));
            } else if (random < 100) {
                ((MatchActivity) context).getEvents().add(new ShotMissed(context));
            }
        }
    }

    @Override
    public void run() {
        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
        String[] actions = {
                String.format(context.getResources().getString(R.string.lowShotAction1), player.getName()),
                String.format(context.getResources().getString(R.string.lowShotAction2), player.getName()),
                String.format(context.getResources().getString(R.string.lowShotAction3), player.getName())
        };
        Random rand = new Random();
        int randAction = rand.nextInt(actions.length);
        ((MatchActivity) context).getCommentaryTV().setText(actions[randAction]);
    }

}
