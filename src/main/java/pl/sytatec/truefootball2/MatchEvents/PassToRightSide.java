package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.AttackSide;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

/**
 * Mirror of the left-wing pass. The constructor rolls the outcome and queues the next event; run()
 * only writes the commentary.
 */
public class PassToRightSide extends MatchEvent {

    public PassToRightSide(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context context) {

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
        // Roll of 0 to 19 gives a 20% ball loss against pressing and 5% otherwise.
        int RandomValue = random.nextInt(20);
        int LossBallChance;
        if (defendingTeam.getTactics().isPressing()) LossBallChance = 4;
        else LossBallChance =1;

        if (RandomValue < LossBallChance) ((MatchActivity) context).getEvents().add(new BallLoss(player,team, defendingTeam, false, context));
        else {

            //kontynuacja akcji
            RandomValue = random.nextInt(100);
            // left bounds the right-possession band and sideShot the switch to the left. Default
            // is 10% and 20%, WINGS 30% and 10%, CENTER 5% and 5%, with the CENTER check applied
            // last.
            int left = 10;
            int sideShot = 30;
            if (attackingTeam.getTactics().getAttackSide() == AttackSide.WINGS) {
                left = 30;
                sideShot = 40;
            }
                if (attackingTeam.getTactics().getAttackSide() == AttackSide.CENTER) {
                    left = 5;
                    sideShot = 10;
                }
                // Both bounds must stay at or under 45. Pass to centre fills up to 45, then cross
                // 15%, low shot 4%, high shot 4%, distance shot 8%, offside 4% and pass into the
                // box 20%.
                if (RandomValue < left)
                    ((MatchActivity) context).getEvents().add(new PossesionRightSide(player, team, defendingTeam, context));
                else if (RandomValue < sideShot)
                    ((MatchActivity) context).getEvents().add(new PassToLeftSide(player, team, defendingTeam, false, context));
                else if (RandomValue < 45)
                    ((MatchActivity) context).getEvents().add(new PassToCenter(player, team, defendingTeam, false, context));
                else if (RandomValue < 60)
                    ((MatchActivity) context).getEvents().add(new CrossFromRight(player, team, defendingTeam, false, context));
                else if (RandomValue < 64)
                    ((MatchActivity) context).getEvents().add(new LowShot(player, team, defendingTeam, false, context));
                else if (RandomValue < 68)
                    ((MatchActivity) context).getEvents().add(new HighShot(player, team, defendingTeam, false, context));
                else if (RandomValue < 76)
                    ((MatchActivity) context).getEvents().add(new DistanceShot(player, team, defendingTeam, false, context));
                else if (RandomValue < 80)
                    ((MatchActivity) context).getEvents().add(new Offside(false, context));
                else if (RandomValue < 100)
                    ((MatchActivity) context).getEvents().add(new PassIntoPenaltyArea(player, team, defendingTeam, false, context));
            }

        }

    @Override
    public void run() {

        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);

        String commentaries[] = new String[]{
                String.format(context.getResources().getString(R.string.passToRightSideAction1), player.getName()),
                String.format(context.getResources().getString(R.string.passToRightSideAction2), player.getName())
        };

        Random random = new Random();

        ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
    }
}
