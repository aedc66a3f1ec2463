/*
 * Resolves a high shot when constructed. The chance starts at 15 percent, is scaled through nine
 * shooter-skill bands and nine keeper bands, and is capped at 90. A failed roll is split among
 * hitting the bar, a save, a reflection and a miss. Because each outcome is built as the argument
 * to add, anything its own constructor adds, such as the follow-up of a KeeperSave, enters the
 * events collection before the outcome itself. run() only shows one of three commentary lines.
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

public class HighShot extends MatchEvent {

    public HighShot(Player player, Team attackingTeam, Team defendingTeam, boolean previousInPenalty, Context context) {
        delay = ((MatchActivity) context).getCommentarySpeed();
        team = attackingTeam;
        // A shot that follows a penalty-area action keeps the given player; otherwise
        // getPlayerForAction chooses the shooter.
        if (previousInPenalty)
            this.player = player;
        else
            this.player = getPlayerForAction(player, true);
        this.context = context;
        Random rand = new Random();
        int random = rand.nextInt(100);
        // The base of 15 percent is truncated per band: above 95 gives 27, above 85 gives 24 (from
        // 24.75), above 75 gives 22, above 60 gives 18, above 45 stays 15, above 30 gives 12,
        // above 20 gives 11, and 10 or less gives 9.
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
        // The keeper factor truncates as well: a shooter at 24 against a keeper of 75 gets
        // (int)(24*0.7) = 16 percent. Keepers at 40 or below raise the chance instead of lowering
        // it.
        if (goalkeeper.getSkill(Position.GK) > 90) prob *= 0.5;
        else if (goalkeeper.getSkill(Position.GK) > 85) prob *= 0.6;
        else if (goalkeeper.getSkill(Position.GK) > 80) prob *= 0.65;
        else if (goalkeeper.getSkill(Position.GK) > 70) prob *= 0.7;
        else if (goalkeeper.getSkill(Position.GK) > 60) prob *= 0.75;
        else if (goalkeeper.getSkill(Position.GK) > 40) prob *= 1.25;
        else if (goalkeeper.getSkill(Position.GK) > 20) prob *= 2;
        else if (goalkeeper.getSkill(Position.GK) > 10) prob *= 3.5;
        else prob *= 5;
        // The cap is reachable here: a shooter at 27 against a keeper of 10 or less would reach
        // 135, which becomes 90.
        if (prob > 90) prob = 90;
        if (random < prob) {
            ((MatchActivity) context).getEvents().add(new Goal(this.player, team, defendingTeam, context,false));
        } else {
            random = rand.nextInt(100);
            // The non-goal roll gives 0..4 off the bar, 5..39 a save, 40..69 a reflection and
            // 70..99 a miss, so each share applies only to shots that did not score.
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
                String.format(context.getResources().getString(R.string.highShotAction1), player.getName()),
                String.format(context.getResources().getString(R.string.highShotAction2), player.getName()),
                String.format(context.getResources().getString(R.string.highShotAction3), player.getName())
        };
        Random rand = new Random();
        int randAction = rand.nextInt(actions.length);
        ((MatchActivity) context).getCommentaryTV().setText(actions[randAction]);
    }

}
