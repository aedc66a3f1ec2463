/*
 * Turns a player's second booking into a sending-off. The constructor takes the player it is given
 * and queues an ActionEnd. Both run and simulate go through updateMatchReport, which suspends the
 * player first and then logs the event as a RED_CARD in the report and competition stats. run also
 * shows one red line naming player and team, so a single commentary interval is used for delay.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.Objects.MatchReportEvent;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Suspension;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class SecondYellowCard extends MatchEvent {

    public SecondYellowCard(Player _player, Team _foulingTeam, final Context _context) {

        this.delay = ((MatchActivity)_context).getCommentarySpeed();
        this.team = _foulingTeam;
        this.context = _context;

        this.player = _player;

        ((MatchActivity)_context).getEvents().add(new ActionEnd(_context));

    }

    @Override
    public void run() {

        updateMatchReport();

        String[] commentaries = new String[1];

        commentaries[0] = String.format(context.getResources().getString(R.string.secondYellowCard), player.getName(), team.getName());

        Random r = new Random();
        int k = r.nextInt(commentaries.length);
        ((MatchActivity)context).getCommentaryTV().setTextColor(ColorHelper.getRedColor());
        ((MatchActivity)context).getCommentaryTV().setText(commentaries[k]);
    }

    @Override
    public void simulate(){
        updateMatchReport();
    }

    void updateMatchReport() {

        // Suspension comes before the report entry inside this method, so it applies on both the
        // shown and the simulated path.
        suspendPlayer();

        MatchReportEvent mre = new MatchReportEvent(player, team,
                (byte)((MatchActivity)context).getTime(), EventType.RED_CARD);

        UserData ud = (UserData) context.getApplicationContext();

        if (ud.getCurrentMatch().getCompetition() != null)
            ud.getCurrentMatch().getCompetition().addToStats(player, EventType.RED_CARD, 1, ud);

        ((MatchActivity)context).getReport().getEvents().add(mre);
        ((MatchActivity)context).updateReport();
    }

    void suspendPlayer(){
        UserData ud = (UserData) context.getApplicationContext();

        if (ud.getCurrentMatch().getCompetition() != null){

            // Built with 1 where RedCard uses 2. Outside a competition the player is still marked
            // unavailable.
            Suspension suspension = new Suspension(
                    ud.getCurrentMatch().getCompetition().getCompetitionType(), (byte) 1);

            this.player.setSuspension(suspension);
            this.player.setUnavailable(true);
        }
        else
            this.player.setUnavailable(true);
    }
    
}
