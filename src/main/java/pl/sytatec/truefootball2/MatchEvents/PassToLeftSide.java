/*
 * Models a pass out to the left flank: the constructor fixes the passer and rolls for a lost ball.
 * If the ball is kept, it rolls again to choose one follow-up event and appends it to
 * MatchActivity's event list. run() later displays the commentary. The successor is constructed
 * before the add call runs, so a successor such as PassToCenter or PassToRightSide appends its own
 * follow-up to the list first. Pressing by the defenders raises the loss chance, and the
 * attackers' attack side resizes the flank bands.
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

public class PassToLeftSide extends MatchEvent {

    /**
     * The context is cast to MatchActivity in every step, so it must be that activity. samePlayer
     * decides between keeping previousPlayer and calling getPlayerForAction, and every successor
     * built here receives false.
     */
    public PassToLeftSide(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, final Context context) {

        delay = ((MatchActivity) context).getCommentarySpeed();

        team = attackingTeam;

        //zawodnik jest albo ten sam albo inny
        if (samePlayer)
        player = previousPlayer;
        else

        {
            player = getPlayerForAction(previousPlayer, false);
        }

        this.context = context;

        //strata
        Random random = new Random();
        // The roll is 0 to 19: a threshold of 4 means a 20% loss against pressing, and a threshold
        // of 1 means 5%. A loss replaces the whole continuation, so only one event is appended.
        int roll = random.nextInt(20);
        int ballLossChance;
        if (defendingTeam.getTactics().isPressing()) ballLossChance = 4;
        else ballLossChance =1;

        if (roll < ballLossChance) ((MatchActivity) context).getEvents().add(new BallLoss(player,team, defendingTeam, false, context));
        else {

            //kontynuacja akcji
            roll = random.nextInt(100);
            // possessionBound ends the left-possession band and switchPassBound the switch to the
            // right. Default is 10% and 20%, WINGS 30% and 10%, CENTER 5% and 5%. The CENTER check
            // runs last and overrides the rest.
            int possessionBound = 10;
            int switchPassBound = 30;
            if (attackingTeam.getTactics().getAttackSide() == AttackSide.WINGS) {
                possessionBound = 30;
                switchPassBound = 40;
            }
                if (attackingTeam.getTactics().getAttackSide() == AttackSide.CENTER) {
                    possessionBound = 5;
                    switchPassBound = 10;
                }
                // Traced with the default bounds on the 0-99 roll: stay on the left 0-9, switch
                // right 10-29, pass to the centre 30-44 (15%), cross 45-59 (15%), low shot 60-63,
                // high shot 64-67, long shot 68-75, offside 76-79, pass into the area 80-99 (20%).
                // The centre pass gets whatever the tactic bounds leave below 45: 5% under WINGS
                // and 35% under CENTER. The bounds must stay rising and under 45, or a band is
                // never reached.
                if (roll < possessionBound)
                    ((MatchActivity) context).getEvents().add(new PossesionLeftSide(player, team, defendingTeam, context));
                else if (roll < switchPassBound)
                    ((MatchActivity) context).getEvents().add(new PassToRightSide(player, team, defendingTeam, false, context));
                else if (roll < 45)
                    ((MatchActivity) context).getEvents().add(new PassToCenter(player, team, defendingTeam, false, context));
                else if (roll < 60)
                    ((MatchActivity) context).getEvents().add(new CrossFromLeft(player, team, defendingTeam, false, context));
                else if (roll < 64)
                    ((MatchActivity) context).getEvents().add(new LowShot(player, team, defendingTeam, false, context));
                else if (roll < 68)
                    ((MatchActivity) context).getEvents().add(new HighShot(player, team, defendingTeam, false, context));
                else if (roll < 76)
                    ((MatchActivity) context).getEvents().add(new DistanceShot(player, team, defendingTeam, false, context));
                else if (roll < 80)
                    ((MatchActivity) context).getEvents().add(new Offside(false, context));
                else if (roll < 100)
                    ((MatchActivity) context).getEvents().add(new PassIntoPenaltyArea(player, team, defendingTeam, false, context));
            }

        }

    @Override
    public void run() {

        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);

        // One of two texts carrying the passer's name is chosen with equal chance, after the
        // commentary view is reset to white.
        String commentaries[] = new String[]{
                String.format(context.getResources().getString(R.string.passToLeftSideAction1), player.getName()),
                String.format(context.getResources().getString(R.string.passToLeftSideAction2), player.getName())
        };

        Random random = new Random();

        ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
    }
}
