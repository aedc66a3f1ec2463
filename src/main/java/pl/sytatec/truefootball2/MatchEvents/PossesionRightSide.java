/*
 * Plays one right-flank possession by an attacking player. The constructor picks the player, draws
 * what happens next and appends that follow-up event to the activity's event list, so the chain is
 * built before anything is shown. Pressing by the defending team raises the chance of losing the
 * ball. Otherwise the attacking team's attack side shifts weight between crosses and passes to the
 * centre. run later colours the commentary white and shows one of five lines naming the player.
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

public class PossesionRightSide extends MatchEvent {

    public PossesionRightSide(Player _previousPlayer, Team _attackingTeam, Team _defendingTeam, final Context _context) {

        this.delay = ((MatchActivity)_context).getCommentarySpeed();
        this.team = _attackingTeam;
        this.player = getPlayerForAction(_previousPlayer, (byte) 1, false);
        this.context = _context;

        Random r = new Random();

        // A draw of 0..19 against p gives a BallLoss chance of 1 in 20 (5%) normally and 4 in 20
        // (20%) when the defenders press.
        int k = r.nextInt(20);
        int p = 1;
        if (_defendingTeam.getTactics().isPressing())
            p = 4;
        if (k < p)
            ((MatchActivity)_context).getEvents().add(new BallLoss(this.player, this.team, _defendingTeam, false, _context));
        else {
            k = r.nextInt(100);
            // These are cumulative thresholds on a 0..99 draw. The left pass is always 10%, and
            // the cross is cross minus 10: 20% by default, 40% with WINGS and 10% with CENTER. The
            // centre-pass band, which ends at 64, shrinks or grows by the same amount: 34% by
            // default, 14% with WINGS and 44% with CENTER.
            int left = 10, cross = 30;
            if (_attackingTeam.getTactics().getAttackSide() == AttackSide.WINGS) {
                left = 10;
                cross = 50;
            }
            if (_attackingTeam.getTactics().getAttackSide() == AttackSide.CENTER) {
                left = 10;
                cross = 20;
            }
            // The shot bands do not depend on tactics: low shot 4%, high shot 6% and distance shot
            // 6%, covering draws 64..79. Draws 80..99 (20%) become a pass into the penalty area.
            if (k < left)
                ((MatchActivity) _context).getEvents().add(new PassToLeftSide(this.player, this.team, _defendingTeam, true, _context));
            else if (k < cross)
                ((MatchActivity) _context).getEvents().add(new CrossFromRight(this.player, this.team, _defendingTeam, true, _context));
            else if (k < 64)
                ((MatchActivity) _context).getEvents().add(new PassToCenter(this.player, this.team, _defendingTeam, true, _context));
            else if (k < 68)
                ((MatchActivity) _context).getEvents().add(new LowShot(this.player, this.team, _defendingTeam, true, _context));
            else if (k < 74)
                ((MatchActivity) _context).getEvents().add(new HighShot(this.player, this.team, _defendingTeam, true, _context));
            else if (k < 80)
                ((MatchActivity) _context).getEvents().add(new DistanceShot(this.player, this.team, _defendingTeam, true, _context));
            else if (k < 100)
                ((MatchActivity) _context).getEvents().add(new PassIntoPenaltyArea(this.player, this.team, _defendingTeam, true, _context));
        }
    }

    @Override
    public void run() {

        ((MatchActivity)this.context).getCommentaryTV().setTextColor(Color.WHITE);

        // The last three texts reuse the centre possession strings. Each of the five is formatted
        // with the player's name, and one is picked uniformly.
        String[] commentaries = new String[5];

        commentaries[0] = String.format(context.getResources().getString(R.string.possesionRightSideAction1), player.getName());
        commentaries[1] = String.format(context.getResources().getString(R.string.possesionRightSideAction2), player.getName());
        commentaries[2] = String.format(context.getResources().getString(R.string.possesionCenterAction3), player.getName());
        commentaries[3] = String.format(context.getResources().getString(R.string.possesionCenterAction4), player.getName());
        commentaries[4] = String.format(context.getResources().getString(R.string.possesionCenterAction5), player.getName());


        Random r = new Random();
        int k = r.nextInt(commentaries.length);
        ((MatchActivity)this.context).getCommentaryTV().setText(commentaries[k]);

    }

}
