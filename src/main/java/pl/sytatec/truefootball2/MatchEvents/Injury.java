/*
 * Handles an injury to a player of the fouled team in one of two modes chosen by playerInjured.
 * With the flag set, the constructor adds an ActionEnd. run() then applies the injury, shows the
 * commentary, shows a follow-up line after one commentary interval, and after two intervals pauses
 * the match and opens SubsActivity in injury mode. Without the flag, the constructor adds a
 * Substitution for the chosen player and run() only shows the commentary lines. simulate() applies
 * the injury regardless of the flag.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Activities.Match.SubsActivity;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class Injury extends MatchEvent {

    /**
     * When true, run() injures the player and sends the user to the substitutions screen; when
     * false, the change is left to the Substitution event added in the constructor.
     */
    boolean playerInjured;

    public Injury(Team fouledTeam, Context context, boolean playerInjured) {
        // This delay is twice the commentary speed, the same span after which run() opens the
        // substitutions screen.
        delay = ((MatchActivity) context).getCommentarySpeed() * 2;
        team = fouledTeam;
        player = getPlayerForCard(fouledTeam);
        this.context = context;
        this.playerInjured = playerInjured;
        if (playerInjured)
            ((MatchActivity) context).getEvents().add(new ActionEnd(context));
        else
            ((MatchActivity) context).getEvents().add(new Substitution(fouledTeam, player, context));
    }

    @Override
    public void simulate() {
        // This applies the injury whatever playerInjured holds, unlike run(), which checks the
        // flag first.
        injurePlayer();
    }

    @Override
    public void run() {
        ((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
        if (playerInjured)
            injurePlayer();
        String commentary = String.format(context.getResources().getString(R.string.playerInjured), player.getName(), team.getName());
        ((MatchActivity) context).getCommentaryTV().setText(commentary);
        ((MatchActivity) context).getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String[] actions = {
                        String.format(context.getResources().getString(R.string.playerInjuredAction1), player.getName()),
                        String.format(context.getResources().getString(R.string.playerInjuredAction2), player.getName())
                };
                Random rand = new Random();
                int randAction = rand.nextInt(actions.length);
                ((MatchActivity) context).getCommentaryTV().setText(actions[randAction]);
            }
        }, ((MatchActivity) context).getCommentarySpeed());
        // Posted at twice the commentary speed, so it runs after the follow-up line posted above.
        // It re-enables the tactics and substitution controls and pauses the match before opening
        // the screen.
        if (playerInjured)
            ((MatchActivity) context).getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((MatchActivity) context).getTactics().setEnabled(true);
                    ((MatchActivity) context).getSubs().setEnabled(true);
                    ((MatchActivity) context).setPause(true);
                    Intent i = new Intent(context, SubsActivity.class);
                    i.putExtra("injuryMode", true);
                    // subLimit is what remains of three substitutions, cast to a byte: with one
                    // already made it is 2. The current starting lineup is stored on the activity
                    // before the screen starts.
                    i.putExtra("subLimit", (byte) (3 - ((MatchActivity) context).getSubsMade()));
                    ((MatchActivity) context).setLineupBeforeSubs(team.getStartingLineup());
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((MatchActivity) context).startActivity(i);
                }
            }, ((MatchActivity) context).getCommentarySpeed() * 2);
    }

    void injurePlayer() {
        // The fully qualified name is needed because this event class is itself called Injury; the
        // value 3 is passed to that object's constructor as a byte.
        pl.sytatec.truefootball2.Objects.Injury injury = new pl.sytatec.truefootball2.Objects.Injury((byte) 3);
        player.setInjury(injury);
    }

}
