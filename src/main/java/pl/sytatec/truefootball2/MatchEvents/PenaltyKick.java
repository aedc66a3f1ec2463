/*
 * Resolves a penalty kick. The constructor picks the taker, plus an attacker and a defender who
 * are named in the reason text. It computes the scoring chance from the taker's penalty skill and
 * the goalkeeper's GK skill, rolls once, and appends either a Goal or one of four miss outcomes to
 * MatchActivity's event list. run() shows a headline, then posts three more commentary lines on
 * the activity's handler at one, two and three commentary intervals. The fields keep what those
 * delayed runnables read after the constructor has returned.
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

public class PenaltyKick extends MatchEvent {

    /**
     * Attacker named in the first reason text. It is chosen by getGoalScorer, independently of the
     * penalty taker.
     */
    Player attackingPlayer;
    /**
     * Defender named in the second reason text, chosen with getPlayerForCard.
     */
    Player defendingPlayer;
    /**
     * Kept because the delayed reason text needs the defending team's name.
     */
    Team defendingTeam;
    boolean goal;


    public PenaltyKick(Team attackingTeam, Team defendingTeam, Context context) {
        // Five commentary intervals, which is longer than the three-interval span of the messages
        // run() schedules.
        delay = ((MatchActivity) context).getCommentarySpeed() * 5;
        team = attackingTeam;
        attackingPlayer = getGoalScorer(attackingTeam);

        //wyznaczenie zawodnika wykonującego rzut karny
        player = attackingTeam.getTactics().getPenaltyKickTaker();
        // The tactic's chosen taker is replaced by getRandomPlayer when the taker is missing,
        // injured, unavailable, has a selection value above 10, or is not in the team's players.
        // The null test comes first, so the later calls never run on null.
        if (player == null || player.isInjured() || player.isUnavailable()
                || player.getSelection() > 10 || !attackingTeam.getPlayers().contains(player)) {
            player = getRandomPlayer(attackingTeam);
        }

        defendingPlayer = getPlayerForCard(defendingTeam);

        this.defendingTeam = defendingTeam;
        this.context = context;

        Random random = new Random();
        int randomValue = random.nextInt(100);

        //wyliczenie szans na gol
        int goalChance = 90;
        // goalChance is an int, so each *= multiplies in double and truncates back. A taker skill
        // above 75 gives 90 * 1.1 = 99.00000000000001, which becomes 99. A skill below 30 gives
        // 67.5, which becomes 67. Skills from 30 to 75 inclusive keep 90.
        if (player.getPenaltyKickShooting() > 75) {
            goalChance *= 1.1;
        } else if (player.getPenaltyKickShooting() < 30) {
            goalChance *= .75;
        }
        // Index 0 of the starting lineup is read as the goalkeeper, so the lineup must not be
        // empty. Exactly one factor applies, tested from the top. For example, skill 70 with a
        // plain taker gives 90 * .95 = 85.5, truncated to 85. A skill of exactly 80 falls into the
        // > 60 branch.
        Player goalkeeper = defendingTeam.getStartingLineup().get(0);
        if (goalkeeper.getSkill(Position.GK) > 80) {
            goalChance *= .85;
        } else if (goalkeeper.getSkill(Position.GK) > 60) {
            goalChance *= .95;
        } else if (goalkeeper.getSkill(Position.GK) > 40) {
            goalChance *= 1.1;
        } else if (goalkeeper.getSkill(Position.GK) > 20) {
            goalChance *= 1.2;
        } else {
            goalChance *= 1.3;
        }

        // Anything above 95 is capped at 95. For example 99 * 1.1 = 108 becomes 95, and 94 stays
        // 94. The lowest reachable value is 67 * .85, which truncates to 56.
        if (goalChance > 95) goalChance = 95;

        // randomValue is 0 to 99, so a goalChance of 85 scores on 85 rolls out of 100.
        if (randomValue < goalChance) {
            ((MatchActivity) context).getEvents().add(new Goal(player, team, defendingTeam, context, true));
        } else {
            // A miss takes a fresh 0-99 roll: OffTheBar 0-4 (5%), KeeperSave 5-39 (35%),
            // KeeperReflect 40-79 (40%), ShotMissed 80-99 (20%). Both keeper events receive the
            // defending team as the first argument.
            randomValue = random.nextInt(100);
            if (randomValue < 5) {
                ((MatchActivity) context).getEvents().add(new OffTheBar(team, defendingTeam, context));
            } else if (randomValue < 40) {
                ((MatchActivity) context).getEvents().add(new KeeperSave(defendingTeam, team, context));
            } else if (randomValue < 80) {
                ((MatchActivity) context).getEvents().add(new KeeperReflect(defendingTeam, team, context));
            } else if (randomValue < 100) {
                ((MatchActivity) context).getEvents().add(new ShotMissed(context));
            }
        }
    }


    /**
     * All three runnables are posted during this call, so each delay counts from now rather than
     * from the previous message. Their rising delays (1x, 2x, 3x the speed) keep them in order.
     * The speed is read at posting time, so a change made afterwards does not affect them.
     */
    @Override
    public void run() {

        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
        ((MatchActivity) context).getCommentaryTV().setText(context.getResources().getString(R.string.penaltyKick));

        //dlaczego rzut karny

        ((MatchActivity) context).getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Picks, with equal chance, a reason naming the attacker and his team or one
                // naming the defender and the defending team.
                String commentaries[] = new String[]{
                        String.format(context.getResources().getString(R.string.penaltyKickReason1), attackingPlayer.getName(), team.getName()),
                        String.format(context.getResources().getString(R.string.penaltyKickReason2), defendingPlayer.getName(), defendingTeam.getName())
                };

                Random random = new Random();

                ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
            }
        }, ((MatchActivity) context).getCommentarySpeed());

        ((MatchActivity) context).getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Four fixed lines with no names, one of them chosen at random for the second
                // interval.
                String commentaries[] = new String[]{
                        context.getResources().getString(R.string.penaltyKickAction1),
                        context.getResources().getString(R.string.penaltyKickAction2),
                        context.getResources().getString(R.string.penaltyKickAction3),
                        context.getResources().getString(R.string.penaltyKickAction4)
                };

                Random random = new Random();

                ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
            }
        }, ((MatchActivity) context).getCommentarySpeed() * 2);

        ((MatchActivity) context).getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Shown last: one of three lines formatted with the taker's name.
                String commentaries[] = new String[]{
                        String.format(context.getResources().getString(R.string.penaltyKickAction5), player.getName()),
                        String.format(context.getResources().getString(R.string.penaltyKickAction6), player.getName()),
                        String.format(context.getResources().getString(R.string.penaltyKickAction7), player.getName())
                };

                Random random = new Random();

                ((MatchActivity) context).getCommentaryTV().setText(commentaries[random.nextInt(commentaries.length)]);
            }
        }, ((MatchActivity) context).getCommentarySpeed() * 3);
    }
}
