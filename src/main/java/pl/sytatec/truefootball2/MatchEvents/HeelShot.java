/*
 * Resolves a heel shot as soon as it is constructed. The constructor picks the shooter, turns the
 * shooter's overall skill and the opposing keeper's GK skill into a goal chance in percent, rolls
 * against it, and adds either a Goal or a save, reflection or miss event to the activity's events.
 * run() later only writes one of two commentary lines naming the shooter.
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

public class HeelShot extends MatchEvent {

    public HeelShot(Player player, Team attackingTeam, Team defendingTeam, boolean previousInPenalty, Context context) {
        delay = ((MatchActivity) context).getCommentarySpeed();
        team = attackingTeam;
        // If the previous action was already in the penalty area, the given player shoots;
        // otherwise getPlayerForAction chooses the shooter from it.
        if (previousInPenalty)
            this.player = player;
        else
            this.player = getPlayerForAction(player, true);
        this.context = context;
        Random rand = new Random();
        int random = rand.nextInt(100);
        // The base chance is 3 percent and the casts truncate: skill above 85 gives (int)7.5 = 7,
        // and skill above 70 gives (int)5.25 = 5.
        int prob = 3;
        if (this.player.getOverallSkill() > 85)
            prob = (int) (prob *2.5);
        else if (this.player.getOverallSkill() > 70)
            prob = (int) (prob *1.75);
        Player goalkeeper = defendingTeam.getStartingLineup().get(0);
        // Index 0 of the defending starting lineup is taken as the keeper. Compound *= on an int
        // also truncates: 7 against a keeper above 80 becomes (int)3.5 = 3, while 3 against a
        // keeper of 10 or less becomes 15.
        if(goalkeeper.getSkill(Position.GK) > 80) prob *= 0.5;
        else if(goalkeeper.getSkill(Position.GK) > 60) prob *= 0.75;
        else if(goalkeeper.getSkill(Position.GK) > 40) prob *= 1.25;
        else if(goalkeeper.getSkill(Position.GK) > 20) prob *= 1.5;
        else if(goalkeeper.getSkill(Position.GK) > 10) prob *= 2.5;
        else prob *= 5;
        if (prob > 90) prob = 90;
        // random is uniform over 0..99, so prob acts as the goal chance in percent.
        if (random < prob) {
            ((MatchActivity) context).getEvents().add(new Goal(this.player, team, defendingTeam, context,false));
        } else {
            // A second roll splits the non-goal outcomes: 0..69 is a save, 70..74 a reflection and
            // 75..99 a miss.
            random = rand.nextInt(100);
            if (random < 70) {
                ((MatchActivity) context).getEvents().add(new KeeperSave(defendingTeam, team, context));
            } else if (random < 75) {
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
                String.format(context.getResources().getString(R.string.heelShotAction1), player.getName()),
                String.format(context.getResources().getString(R.string.heelShotAction2), player.getName())
        };
        Random rand = new Random();
        int randAction = rand.nextInt(actions.length);
        ((MatchActivity) context).getCommentaryTV().setText(actions[randAction]);
    }

}
