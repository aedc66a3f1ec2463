/*
 * Models holding the ball on the left flank. The constructor picks the carrier, rolls for a lost
 * ball, otherwise chooses one follow-up event and appends it to MatchActivity's event list. run()
 * shows commentary. Follow-ups are built with samePlayer true, so the carrier stays the actor. The
 * attack side only moves the boundary between crossing and passing inside. Constructing a
 * follow-up such as PassToCenter appends its own successor before this add call finishes.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.AttackSide;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class PossesionLeftSide extends MatchEvent {

    public PossesionLeftSide(Player previousPlayer, Team attackingTeam, Team defendingTeam, Context context) {

        delay = ((MatchActivity) context).getCommentarySpeed();

        team = attackingTeam;

        // The carrier comes from getPlayerForAction with the byte argument -1.
        player = getPlayerForAction(previousPlayer, (byte) -1, false);

        this.context = context;

        Random rnd = new Random();
        // x is the 0-19 loss roll and y its threshold: 4 of 20 (20%) when the defenders press, 1
        // of 20 (5%) otherwise.
        int x = rnd.nextInt(20);
        int y;
        if (defendingTeam.getTactics().isPressing()) {
            y = 4;
        } else y = 1;
        if (x < y) {
            ((MatchActivity) context).getEvents().add(new BallLoss(player, team, defendingTeam, false, context));
        } else {

            // x is reused for a fresh 0-99 roll.
            x = rnd.nextInt(100);
            int right = 10;
            int crossChance = 30;

            // right stays 10 in every branch; only crossChance moves: 30 by default, 50 under
            // WINGS, 20 under CENTER.
            if (attackingTeam.getTactics().getAttackSide() == AttackSide.WINGS){
                right = 10;
                crossChance = crossChance+20;
            }else right = 10;
            if (attackingTeam.getTactics().getAttackSide() == AttackSide.CENTER){
                right = 10;
                crossChance = crossChance-10;
            }
            // Default bands: switch right 0-9, cross 10-29 (20%), pass to the centre 30-63 (34%),
            // low shot 64-67, high shot 68-73, long shot 74-79, pass into the area 80-99 (20%).
            // WINGS makes the cross 10-49 (40%) and the centre pass 14%. CENTER makes the cross
            // 10-19 and the centre pass 44%. crossChance must stay below 64, or the centre-pass
            // band is never reached.
            if (x < right) {
                ((MatchActivity) context).getEvents().add(new PassToRightSide(player, team, defendingTeam, true, context));
            } else if (x < crossChance) {
                ((MatchActivity) context).getEvents().add(new CrossFromLeft(player, team, defendingTeam, true, context));
            } else if (x < 64) {
                ((MatchActivity) context).getEvents().add(new PassToCenter(player, team, defendingTeam, true, context));
            } else if (x < 68) {
                ((MatchActivity) context).getEvents().add(new LowShot(player, team, defendingTeam, true, context));
            } else if (x < 74) {
                ((MatchActivity) context).getEvents().add(new HighShot(player, team, defendingTeam, true, context));
            } else if (x < 80) {
                ((MatchActivity) context).getEvents().add(new DistanceShot(player, team, defendingTeam, true, context));
            } else if (x < 100) {
                ((MatchActivity) context).getEvents().add(new PassIntoPenaltyArea(player, team, defendingTeam, true, context));
            }
        }
    }

    @Override
    public void run() {

        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);

        // The first two texts are specific to the left side, and the other three share the
        // centre-possession strings. Each of the five is drawn with chance 1/5 and formatted with
        // the carrier's name.
        String commentaries[] = new String[]{
                String.format(context.getResources().getString(R.string.possesionLeftSideAction1), player.getName()),
                String.format(context.getResources().getString(R.string.possesionLeftSideAction2), player.getName()),
                String.format(context.getResources().getString(R.string.possesionCenterAction3), player.getName()),
                String.format(context.getResources().getString(R.string.possesionCenterAction4), player.getName()),
                String.format(context.getResources().getString(R.string.possesionCenterAction5), player.getName())
        };

        Random random = new Random();

        ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
    }
}
