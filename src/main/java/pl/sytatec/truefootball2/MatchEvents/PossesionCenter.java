/*
 * Models holding the ball in the centre. The constructor picks the carrier, rolls for a lost ball,
 * and otherwise chooses one follow-up event and appends it to MatchActivity's event list. run()
 * shows one of five commentary lines. Every follow-up is built with samePlayer true, so the
 * carrier who keeps the ball here is also the actor of the next pass or shot. Successors such as
 * the side passes append their own follow-ups before this constructor's add completes.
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

public class PossesionCenter extends MatchEvent {

    public PossesionCenter(Player previousPlayer, Team attackingTeam, Team defendingTeam, Context context) {

        delay = ((MatchActivity) context).getCommentarySpeed();

        team = attackingTeam;

        // The carrier always comes from getPlayerForAction, called with the byte argument 0, even
        // when previousPlayer already had the ball.
        player = getPlayerForAction(previousPlayer, (byte) 0, false); //zawodnik posiadajacy pilke

        this.context = context;

        Random rnd = new Random();
        // A 0-19 roll below 4 (pressing defenders) or below 1 loses the ball: 20% or 5%.
        int roll = rnd.nextInt(20);
        int ballLossChance;
        if (defendingTeam.getTactics().isPressing()) {
            ballLossChance = 4;
        } else {
            ballLossChance = 1;
        }
        if (roll < ballLossChance) {
            ((MatchActivity) context).getEvents().add(new BallLoss(player, team, defendingTeam, false, context));
        } else {

            roll = rnd.nextInt(100);
            int leftPassBound = 10;
            int rightPassBound = 30;

           // leftPassBound ends the left pass and rightPassBound the right pass. Default is 10%
           // and 20%, WINGS 40% and 15%, CENTER 10% and 10%. Only one tactic can match, so the
           // changes never stack. rightPassBound must stay under 70.
           if (attackingTeam.getTactics().getAttackSide() == AttackSide.WINGS){
               // Both tactic cases adjust rightPassBound relative to its starting 30, so editing
               // that start also shifts the WINGS and CENTER results.
               leftPassBound = 10+30;
               rightPassBound = rightPassBound+25;
            }
            if (attackingTeam.getTactics().getAttackSide() == AttackSide.CENTER){
                leftPassBound = 10;
                rightPassBound = rightPassBound-10;
            }
            // Default bands on the 0-99 roll: left 0-9, right 10-29, pass into the area 30-69
            // (40%), low shot 70-74, high shot 75-83, long shot 84-99 (16%). The pass into the
            // area takes the room left below 70: 15% under WINGS (55-69) and 50% under CENTER
            // (20-69). This table has no offside and no cross.
            if (roll < leftPassBound){//U ze zrzuceniem na boki
                ((MatchActivity) context).getEvents().add(new PassToLeftSide(player, team, defendingTeam, true, context));
            } else if(roll<rightPassBound) {
                ((MatchActivity) context).getEvents().add(new PassToRightSide(player, team, defendingTeam, true, context));
            } else if (roll < 70) {
                ((MatchActivity) context).getEvents().add(new PassIntoPenaltyArea(player, team, defendingTeam, true, context));//U ze zrzuceniem do pola karnego
            } else if (roll < 75) {
                ((MatchActivity) context).getEvents().add(new LowShot(player, team, defendingTeam, true, context));
            } else if (roll < 84) {
                ((MatchActivity) context).getEvents().add(new HighShot(player, team, defendingTeam, true, context));
            } else if (roll < 100) {
                ((MatchActivity) context).getEvents().add(new DistanceShot(player, team, defendingTeam, true, context));
            }
        }
    }

    @Override
    public void run() { //obsluga komentarza TV

        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);

        // Five texts, each formatted with the carrier's name, so each is shown with chance 1/5.
        // The view is reset to white first.
        String commentaries[] = new String[]{
                String.format(context.getResources().getString(R.string.possesionCenterAction1), player.getName()),
                String.format(context.getResources().getString(R.string.possesionCenterAction2), player.getName()),
                String.format(context.getResources().getString(R.string.possesionCenterAction3), player.getName()),
                String.format(context.getResources().getString(R.string.possesionCenterAction4), player.getName()),
                String.format(context.getResources().getString(R.string.possesionCenterAction5), player.getName())
        };

        Random random = new Random();

        ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
    }
}
