/*
 * Sends off a player of the fouling team. The constructor picks the carded player and queues an
 * ActionEnd, so the attack stops here. Both run and simulate record the card in the match report
 * and competition stats, then suspend the player. run also shows a red headline and, one
 * commentary interval later, a line naming player and team, which is why delay is twice the
 * commentary speed.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.Objects.MatchReportEvent;
import pl.sytatec.truefootball2.Objects.Suspension;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class RedCard extends MatchEvent {

    public RedCard(Team _foulingTeam, final Context _context) {

        this.delay = ((MatchActivity)_context).getCommentarySpeed()*2;
        this.team = _foulingTeam;
        this.context = _context;

        this.player = getPlayerForCard(_foulingTeam);

        ((MatchActivity)_context).getEvents().add(new ActionEnd(_context));
    }

    @Override
    public void simulate(){
        updateMatchReport();
        suspendPlayer();
    }

    public void run() {

        updateMatchReport();
        suspendPlayer();

        ((MatchActivity)this.context).getCommentaryTV().setTextColor(ColorHelper.getRedColor());
        ((MatchActivity)this.context).getCommentaryTV().setText(context.getResources().getString(R.string.redCard));

        ((MatchActivity)this.context).getHandler().postDelayed(new Runnable() {

            @Override
            public void run() {

                String[] commentaries = new String[1];
                commentaries[0] = String.format(context.getResources().getString(R.string.xBookedRed), player.getName(), team.getName());

                Random r = new Random();
                int k = r.nextInt(commentaries.length);
                ((MatchActivity)context).getCommentaryTV().setText(commentaries[k]);
            }
        }, ((MatchActivity)this.context).getCommentarySpeed());
    }

    /**
     * Stores the current match minute, narrowed to a byte, with a RED_CARD event. Competition
     * stats are updated only when the match belongs to a competition, while the report always gets
     * the entry and is refreshed.
     */
    void updateMatchReport() {

        MatchReportEvent mre = new MatchReportEvent(player, team,
                (byte)((MatchActivity)context).getTime(), EventType.RED_CARD);

        UserData ud = (UserData) context.getApplicationContext();

        if (ud.getCurrentMatch().getCompetition() != null)
            ud.getCurrentMatch().getCompetition().addToStats(player, EventType.RED_CARD, 1, ud);

        ((MatchActivity)context).getReport().getEvents().add(mre);
        ((MatchActivity)context).updateReport();
    }

    /**
     * In a competition the player gets a Suspension built with the competition type and 2, where a
     * second yellow uses 1. In every case the player is marked unavailable.
     */
    void suspendPlayer(){
        UserData ud = (UserData) context.getApplicationContext();

        if (ud.getCurrentMatch().getCompetition() != null){

            Suspension suspension = new Suspension(
                    ud.getCurrentMatch().getCompetition().getCompetitionType(), (byte) 2);

            this.player.setSuspension(suspension);
            this.player.setUnavailable(true);
        }
        else
            this.player.setUnavailable(true);
    }

}
