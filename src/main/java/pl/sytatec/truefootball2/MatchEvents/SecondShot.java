/*
 * Resolves a second shot attempt. The constructor chooses the shooter, draws the outcome and
 * appends it to the event list. run shows one of three commentary lines naming the shooter.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class SecondShot extends MatchEvent {

	public SecondShot(Player _previousPlayer, Team _attackingTeam, Team _defendingTeam, boolean _samePlayer, Context _context) {
		
		this.delay = ((MatchActivity)_context).getCommentarySpeed();
		this.team = _attackingTeam;
		this.player = getPlayerForAction(_previousPlayer, true);
		this.context = _context;
		
		Random r = new Random();
		int k;

		// Outcome bands on 0..99 are off the bar 5%, keeper save 35%, keeper reflect 20%, goal 10%
		// and miss 30%. Unlike TechnicalShot, no skill of shooter or keeper changes these odds.
		k = r.nextInt(100);
		if (k < 5)
			((MatchActivity)_context).getEvents().add(new OffTheBar(this.team, _defendingTeam, _context));
		else if (k < 40)
			((MatchActivity)_context).getEvents().add(new KeeperSave(_defendingTeam, this.team, _context));
		else if (k < 60)
			((MatchActivity)_context).getEvents().add(new KeeperReflect(_defendingTeam, this.team, _context));
		else if (k < 70)
			((MatchActivity)_context).getEvents().add(new Goal(this.player, this.team, _defendingTeam, _context, false));
		else if (k < 100)
			((MatchActivity)_context).getEvents().add(new ShotMissed(_context));
	}
	
	@Override
	public void run() {
		
		((MatchActivity)this.context).getCommentaryTV().setTextColor(Color.WHITE);
		
		// One of three texts, each formatted with the shooter's name, is chosen uniformly.
		String[] commentaries = new String[3];

		commentaries[0] = String.format(context.getResources().getString(R.string.secondShotAction1), player.getName());
		commentaries[1] = String.format(context.getResources().getString(R.string.secondShotAction2), player.getName());
		commentaries[2] = String.format(context.getResources().getString(R.string.secondShotAction3), player.getName());
		
		
		Random r = new Random();
		int k = r.nextInt(commentaries.length);
		((MatchActivity)this.context).getCommentaryTV().setText(commentaries[k]);
		
	}
    
}
