/*
 * Replaces a player of one team with a benched player. The constructor settles who goes off and
 * who comes on, credits the incoming player in competition stats and queues an ActionEnd. run
 * performs the swap by exchanging the two players' selection values and marks the outgoing player
 * unavailable. It then increments the activity's rival substitution count and shows the
 * commentary.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class Substitution extends MatchEvent {

    /**
     * out leaves the pitch; in is taken from the bench by out's first position.
     */
    Player out, in;

    public Substitution(Team _subbingTeam, Player playerOut, Context _context) {

        // delay also serves as a mode flag read by run. It is twice the commentary speed when the
        // outgoing player is chosen at random, and one speed when a specific player is given.
        this.delay  = ((MatchActivity)_context).getCommentarySpeed()*2;
        this.team   = _subbingTeam;
        this.context   = _context;

        if (playerOut != null){
            this.out    = playerOut;
            this.delay  = ((MatchActivity)_context).getCommentarySpeed();
        }
        else
            this.out    = getRandomPlayer(_subbingTeam);

        this.in	        = getBenchedPlayer(_subbingTeam, this.out.getFirstPos());

        UserData ud = (UserData) _context.getApplicationContext();

        if (ud.getCurrentMatch().getCompetition() != null)
            ud.getCurrentMatch().getCompetition().addToStats(this.in, null, 1, ud);

        ((MatchActivity)_context).getEvents().add(new ActionEnd(_context));
    }

    @Override
    public void run() {

        ((MatchActivity)this.context).getCommentaryTV().setTextColor(Color.WHITE);

        // Swapping the selection bytes puts the incoming player into the outgoing player's slot
        // and moves the outgoing player to the incoming player's old one.
        byte sel1 = this.out.getSelection();
        byte sel2 = this.in.getSelection();

        this.out.setSelection(sel2);
        this.in.setSelection(sel1);

        out.setUnavailable(true);
        ((MatchActivity)this.context).setSubsMadeByRival((byte)(((MatchActivity)this.context).getSubsMadeByRival() + 1));

        String[] outCommentaries = new String[3];

        outCommentaries[0] = context.getResources().getString(R.string.subOutText1);
        outCommentaries[1] = context.getResources().getString(R.string.subOutText2);
        outCommentaries[2] = context.getResources().getString(R.string.subOutText3);

        final String[] inCommentaries = new String[3];

        inCommentaries[0] = context.getResources().getString(R.string.subInText1);
        inCommentaries[1] = context.getResources().getString(R.string.subInText2);
        inCommentaries[2] = context.getResources().getString(R.string.subInText3);

        // With a random choice, two lines show: the outgoing player, then one commentary interval
        // later the incoming one. With a given player, only the incoming line shows.
        if (delay == ((MatchActivity)this.context).getCommentarySpeed()*2){

            Random r = new Random();
            int k = r.nextInt(outCommentaries.length);
            ((MatchActivity)this.context).getCommentaryTV().setText(String.format(outCommentaries[k], out.getName()));

            ((MatchActivity)this.context).getHandler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    Random r = new Random();
                    int k = r.nextInt(inCommentaries.length);
                    ((MatchActivity)context).getCommentaryTV().setText(String.format(inCommentaries[k], in.getName()));
                }
            }, ((MatchActivity)this.context).getCommentarySpeed());
        }
        else {

            Random r = new Random();
            int k = r.nextInt(outCommentaries.length);
            ((MatchActivity)this.context).getCommentaryTV().setText(String.format(inCommentaries[k], in.getName()));
        }

    }

}
