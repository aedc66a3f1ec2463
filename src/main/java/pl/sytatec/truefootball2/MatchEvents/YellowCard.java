/*
 * Books a player of the fouling team. The constructor picks the player and, if the activity
 * reports an earlier yellow for that player, queues a SecondYellowCard, which queues its own
 * ActionEnd; otherwise it queues an ActionEnd. run and simulate log a YELLOW_CARD in the report
 * and competition stats. run also shows a yellow headline and, one commentary interval later, a
 * line naming player and team, hence the doubled delay.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Objects.MatchReportEvent;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class YellowCard extends MatchEvent {

    public YellowCard(Team _foulingTeam, final Context _context) {

        this.delay = ((MatchActivity)_context).getCommentarySpeed()*2;
        this.team = _foulingTeam;
        this.context = _context;
        this.player = getPlayerForCard(_foulingTeam);

        UserData ud = (UserData) _context.getApplicationContext();

        // The check runs at construction, before this card's own report entry is added by run or
        // simulate.
        if (((MatchActivity)_context).hasYellowCard(player))
            ((MatchActivity)_context).getEvents().add(new SecondYellowCard(player, _foulingTeam, _context));
        else
            ((MatchActivity)_context).getEvents().add((new ActionEnd(_context)));

    }

    @Override
    public void simulate(){
        updateMatchReport();
    }

    @Override
    public void run() {

        updateMatchReport();

        ((MatchActivity)this.context).getCommentaryTV().setTextColor(Color.YELLOW);
        ((MatchActivity)this.context).getCommentaryTV().setText(context.getResources().getString(R.string.yellowCard));

        ((MatchActivity)this.context).getHandler().postDelayed(new Runnable() {

            @Override
            public void run() {

                String[] commentaries = new String[1];

                commentaries[0] = String.format(context.getResources().getString(R.string.xBookedYellow), player.getName(), team.getName());

                Random r = new Random();
                int k = r.nextInt(commentaries.length);
                ((MatchActivity)context).getCommentaryTV().setText(commentaries[k]);
            }
        }, ((MatchActivity)this.context).getCommentarySpeed());

    }

    void updateMatchReport() {

        // The match minute is narrowed to a byte. The report entry and refresh happen in every
        // case, while the stats update happens only inside a competition.
        MatchReportEvent mre = new MatchReportEvent(this.player, this.team,
                (byte)((MatchActivity)this.context).getTime(), EventType.YELLOW_CARD);

        UserData ud = (UserData) this.context.getApplicationContext();

        if (ud.getCurrentMatch().getCompetition() != null)
            ud.getCurrentMatch().getCompetition().addToStats(player, EventType.YELLOW_CARD, 1, ud);

        ((MatchActivity)this.context).getReport().getEvents().add(mre);
        ((MatchActivity)this.context).updateReport();
    }

}
