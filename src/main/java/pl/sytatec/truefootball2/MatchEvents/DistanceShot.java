/*
 * Simulates a long-range shot. The constructor picks the shooter and computes a goal chance from
 * the shooter's overall skill and the defending goalkeeper's GK skill. It then appends either a
 * Goal or one miss outcome to the MatchActivity event list. run() later shows a random commentary
 * line naming the shooter.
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

public class DistanceShot extends MatchEvent {
    public DistanceShot(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context context) {
        delay = ((MatchActivity) context).getCommentarySpeed();
        this.team = attackingTeam;

        if(samePlayer) {
            this.player = previousPlayer;
        }
        else {
            this.player = getPlayerForAction(previousPlayer, false);
        }
        this.context = context;

        Random random = new Random();
        int random100 = random.nextInt(100);
        // The base goal chance is 10 percent, which the two skill bands below scale.
        int chance = 10;

        // Compound assignment on an int truncates after each multiply: skill 90 gives 10 * 1.9 =
        // 19, and skill 25 gives 10 * 0.75 = 7.5, stored as 7.
        if(this.player.getOverallSkill() > 95) {
            chance *= 2;
        }
        else if(this.player.getOverallSkill() > 85) {
            chance *= 1.9;
        }
        else if(this.player.getOverallSkill() > 75) {
            chance *= 1.8;
        }
        else if(this.player.getOverallSkill() > 60) {
            chance *= 1.25;
        }
        else if(this.player.getOverallSkill() > 45) {
            chance *= 1;
        }
        else if(this.player.getOverallSkill() > 30) {
            chance *= 0.85;
        }
        else if(this.player.getOverallSkill() > 20) {
            chance *= 0.75;
        }
        else if(this.player.getOverallSkill() > 10) {
            chance *= 0.65;
        }
        else {
            chance *= 0.6;
        }

        // The first starting-lineup entry is treated as the goalkeeper, so the lineup must not be
        // empty.
        Player goalkeeper = defendingTeam.getStartingLineup().get(0);
        // Strong keepers cut the chance and weak ones raise it, with the factor jumping from 0.75
        // above 60 to 1.75 at 41..60. For example, 19 against a keeper rated 82 becomes 12.35,
        // truncated to 12.
        if(goalkeeper.getSkill(Position.GK) > 90) {
            chance *= 0.5;
        }
        else if(goalkeeper.getSkill(Position.GK) > 85) {
            chance *= 0.6;
        }
        else if(goalkeeper.getSkill(Position.GK) > 80) {
            chance *= 0.65;
        }
        else if(goalkeeper.getSkill(Position.GK) > 70) {
            chance *= 0.7;
        }
        else if(goalkeeper.getSkill(Position.GK) > 60) {
            chance *= 0.75;
        }
        else if(goalkeeper.getSkill(Position.GK) > 40) {
            chance *= 1.75;
        }
        else if(goalkeeper.getSkill(Position.GK) > 20) {
            chance *= 2.25;
        }
        else if(goalkeeper.getSkill(Position.GK) > 10) {
            chance *= 3.5;
        }
        else {
            chance *= 5;
        }

        // The largest product is 10 * 2 * 5 = 100, so the cap always leaves at least a 10 percent
        // miss; the smallest is 6 * 0.5 = 3.
        if(chance > 90) {
            chance = 90;
        }

        // random100 is 0..99, so a chance of 12 scores on 12 of 100 rolls.
        if(random100 < chance) {
            ((MatchActivity)context).getEvents().add(new Goal(player, team, defendingTeam, context, false));
        }
        else {
            // A fresh roll picks the miss: OffTheBar 5 percent, KeeperSave 45, KeeperReflect 20
            // and ShotMissed 30. The two keeper events receive the defending team first.
            random100 = random.nextInt(100);
            if(random100 < 5) {
                ((MatchActivity)context).getEvents().add(new OffTheBar(team, defendingTeam, context));
            }
            else if(random100 < 50) {
                ((MatchActivity)context).getEvents().add(new KeeperSave(defendingTeam, team, context));
            }
            else if(random100 < 70) {
                ((MatchActivity)context).getEvents().add(new KeeperReflect(defendingTeam, team, context));
            }
            else if(random100 < 100) {
                ((MatchActivity)context).getEvents().add(new ShotMissed(context));
            }
        }
    }

    @Override
    public void run() {
        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
        // One of three formatted lines is chosen uniformly.
        String[] commentaries = new String[] {
                String.format(context.getResources().getString(R.string.distanceShotAction1), player.getName()),
                String.format(context.getResources().getString(R.string.distanceShotAction2), player.getName()),
                String.format(context.getResources().getString(R.string.distanceShotAction3), player.getName())
        };
        Random random = new Random();
        ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
    }
}
