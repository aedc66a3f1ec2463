/*
 * Resolves a skilful shot. The goal chance in percent starts at 3, grows with the shooter's
 * overall skill and is scaled by the goalkeeper's GK skill. A 0..99 draw then picks a Goal or one
 * of four non-scoring outcomes, which is appended to the event list. run shows one of four lines
 * naming the shooter.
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

public class TechnicalShot extends MatchEvent {

	public TechnicalShot(Player _previousPlayer, Team _attackingTeam, Team _defendingTeam, boolean _samePlayer, Context _context) {
		
		this.delay = ((MatchActivity)_context).getCommentarySpeed();
		this.team = _attackingTeam;
		this.context = _context;
		if (_samePlayer)
			this.player = _previousPlayer;
		else
			this.player = getPlayerForAction(_previousPlayer, true);
		
		Random r = new Random();
		
		int k = r.nextInt(100);
		// p is an int, so each compound multiply truncates: skill above 85 gives 3*2.5=7.5, stored
		// as 7, and skill above 70 gives 5.25, stored as 5.
		int p = 3;
		if (player.getOverallSkill() > 85)
			p *= 2.5;
		else if (player.getOverallSkill() > 70)
			p *= 1.75;
		
		// The first entry of the defending starting lineup is used as the goalkeeper.
		Player goalkeeper = _defendingTeam.getStartingLineup().get(0);
		
		// For example, shooter skill 90 against keeper GK skill 50 gives 7*1.25=8.75, stored as 8,
		// an 8% goal chance. A keeper above 80 would halve it to 3.
		if (goalkeeper.getSkill(Position.GK) > 80)
			p *= 0.5;
		else if (goalkeeper.getSkill(Position.GK) > 60)
			p *= 0.75;
		else if (goalkeeper.getSkill(Position.GK) > 40)
			p *= 1.25;
		else if (goalkeeper.getSkill(Position.GK) > 20)
			p *= 1.5;
		else if (goalkeeper.getSkill(Position.GK) > 10)
			p *= 2.5;
		else
			p *= 4;
			
		if (p > 90)
			p = 90;

		if (k < p)
			((MatchActivity)_context).getEvents().add(new Goal(this.player, this.team, _defendingTeam, _context, false));
		else {

			// A fresh draw decides the non-goals: off the bar 3%, save 17%, reflect 10% and miss
			// 70%.
			int k1 = r.nextInt(100);
			if (k1 < 3)
				((MatchActivity)_context).getEvents().add(new OffTheBar(this.team, _defendingTeam, _context));
			else if (k1 < 20)
				((MatchActivity)_context).getEvents().add(new KeeperSave(_defendingTeam, this.team, _context));
			else if (k1 < 30)
				((MatchActivity)_context).getEvents().add(new KeeperReflect(_defendingTeam, this.team, _context));
			else if (k1 < 100)
				((MatchActivity)_context).getEvents().add(new ShotMissed(_context));
		}

	}

	@Override
	public void run() {
		
		((MatchActivity)this.context).getCommentaryTV().setTextColor(Color.WHITE);
		
		String[] commentaries = new String[4];

		commentaries[0] = String.format(context.getResources().getString(R.string.technicalShotAction1), player.getName());
		commentaries[1] = String.format(context.getResources().getString(R.string.technicalShotAction2), player.getName());
		commentaries[2] = String.format(context.getResources().getString(R.string.technicalShotAction3), player.getName());
		commentaries[3] = String.format(context.getResources().getString(R.string.technicalShotAction4), player.getName());
		
		
		Random r = new Random();
		int k = r.nextInt(commentaries.length);
		((MatchActivity)this.context).getCommentaryTV().setText(commentaries[k]);
		
	}
    
}
