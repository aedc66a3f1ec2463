/*
 * Models a pass into the centre during a simulated match: the constructor fixes the passer, then
 * rolls dice to choose exactly one follow-up event and appends it to the list returned by
 * MatchActivity.getEvents(). run() shows a commentary line later. Each successor is built inside
 * this constructor. Successors such as the side passes build their own successors the same way, so
 * one constructor call can append a chain of events before it returns. The defenders' pressing
 * setting and the attackers' attack side shape the odds. The context must be a MatchActivity, or
 * every cast throws ClassCastException.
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

public class PassToCenter extends MatchEvent {

    /**
     * samePlayer true keeps previousPlayer as the actor, and false leaves the choice to
     * getPlayerForAction. Every successor built here passes false, so each of them asks
     * getPlayerForAction for its own actor.
     */
    public PassToCenter(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context context) {

        delay = ((MatchActivity) context).getCommentarySpeed();

        team = attackingTeam;

        //zawodnik jest albo ten sam albo inny
        if (samePlayer) {
            player = previousPlayer;
        } else {
            player = getPlayerForAction(previousPlayer, false);
        }

        this.context = context;

        //strata
        Random random = new Random();
        // nextInt(20) yields 0 to 19. A threshold of 4 therefore loses the ball on 4 rolls in 20
        // (20%) against a pressing side, and a threshold of 1 on 1 roll in 20 (5%).
        int roll = random.nextInt(20);
        int ballLossChance;
        if (defendingTeam.getTactics().isPressing()) {
            ballLossChance = 4;
        } else {
            ballLossChance = 1;
        }
        // A loss skips the continuation roll entirely, so exactly one successor is appended on
        // either path.
        if (roll < ballLossChance) {
            ((MatchActivity) context).getEvents().add(new BallLoss(player, team, defendingTeam, false, context));
        } else {

            //kontynuacja akcji
            roll = random.nextInt(100);
            int leftPassBound;
            int rightPassBound = 30;
            // leftPassBound ends the left-pass band and rightPassBound the right-pass band. Default
            // gives left 10% and right 20%. WINGS gives 20% and 20%. CENTER, checked after and
            // overriding, gives 5% and 5%.
            if (attackingTeam.getTactics().getAttackSide() == AttackSide.WINGS) {
                leftPassBound = 20;
                rightPassBound = 40;
            } else {
                leftPassBound = 10;
            }
            if (attackingTeam.getTactics().getAttackSide() == AttackSide.CENTER) {
                leftPassBound = 5;
                rightPassBound = 10;
            }
            // The bands are read in order on the 0 to 99 roll, and each takes the values between
            // the previous bound and its own. With the default tactic: left 0-9, right 10-29, keep
            // possession 30-44 (15%), low shot 45-53, high shot 54-61, long shot 62-74, offside
            // 75-78, pass into the area 79-99 (21%). The possession band takes whatever the side
            // bands leave below 45: 10-44 (35%) under CENTER, 40-44 (5%) under WINGS. The last
            // test, roll < 100, always holds.
            if (roll < leftPassBound) {
                ((MatchActivity) context).getEvents().add(new PassToLeftSide(player, team, defendingTeam, false, context));
            } else if (roll < rightPassBound) {
                ((MatchActivity) context).getEvents().add(new PassToRightSide(player, team, defendingTeam, false, context));
            } else if (roll < 45) {
                ((MatchActivity) context).getEvents().add(new PossesionCenter(player, team, defendingTeam, context));
            } else if (roll < 54) {
                ((MatchActivity) context).getEvents().add(new LowShot(player, team, defendingTeam, false, context));
            } else if (roll < 62) {
                ((MatchActivity) context).getEvents().add(new HighShot(player, team, defendingTeam, false, context));
            } else if (roll < 75) {
                ((MatchActivity) context).getEvents().add(new DistanceShot(player, team, defendingTeam, false, context));
            } else if (roll < 79) {
                ((MatchActivity) context).getEvents().add(new Offside(false, context));
            } else if (roll < 100) {
                ((MatchActivity) context).getEvents().add(new PassIntoPenaltyArea(player, team, defendingTeam, false, context));
            }
        }
    }

    @Override
    public void run() {

        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);

        // Two texts, each formatted with the passer's name, are drawn with equal chance. The view
        // is set to white first, so the colour of earlier commentary does not carry over.
        String commentaries[] = new String[]{
                String.format(context.getResources().getString(R.string.passToCenterAction1), player.getName()),
                String.format(context.getResources().getString(R.string.passToCenterAction2), player.getName())
        };

        Random random = new Random();

        ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
    }
}
