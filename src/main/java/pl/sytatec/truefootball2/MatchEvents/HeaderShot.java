/*
 * Resolves a header at goal. The constructor picks the header taker and turns his overall skill
 * and the defending keeper's goalkeeping skill into a goal chance. It then queues the outcome, a
 * Goal or one of four miss events, on the activity's event list. run() only shows one of three
 * header lines naming the taker.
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

public class HeaderShot extends MatchEvent {
	public HeaderShot(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context context){
		this.delay = ((MatchActivity)context).getCommentarySpeed();
		this.team = attackingTeam;
		// samePlayer keeps the previous player; otherwise getPlayerForAction chooses one based on
		// previousPlayer.
		if(samePlayer)
			this.player = previousPlayer;
		else
			this.player = getPlayerForAction(previousPlayer, true);
		this.context = context;
		Random gen = new Random();
		int roll = gen.nextInt(100);
		
		// Base 15%, scaled by the taker's overall skill and then by the keeper's, truncating to
		// int after each step; e.g. skill 80 gives 22, then a keeper at 65 gives 16, a 16% goal
		// chance.
		int chance = 15;
		if(player.getOverallSkill() > 95)
			chance *= 1.8;
		else if(player.getOverallSkill() > 85)
			chance *= 1.65;
		else if(player.getOverallSkill() > 75)
			chance *= 1.5;
		else if(player.getOverallSkill() > 60)
			chance *= 1.25;
		else if(player.getOverallSkill() > 45)
			chance *= 1.0;
		else if(player.getOverallSkill() > 30)
			chance *= 0.85;
		else if(player.getOverallSkill() > 20)
			chance *= 0.75;
		else if(player.getOverallSkill() > 10)
			chance *= 0.65;
		else
			chance *= 0.6;
		// The first player of the defending starting lineup is taken as the goalkeeper.
		Player goalkeeper = defendingTeam.getStartingLineup().get(0);
		if(goalkeeper.getSkill(Position.GK) > 90) chance *= 0.5;
		else if(goalkeeper.getSkill(Position.GK) > 85) chance *= 0.6;
		else if(goalkeeper.getSkill(Position.GK) > 80) chance *= 0.65;
		else if(goalkeeper.getSkill(Position.GK) > 70) chance *= 0.7;
		else if(goalkeeper.getSkill(Position.GK) > 60) chance *= 0.75;
		else if(goalkeeper.getSkill(Position.GK) > 40) chance *= 1.25;
		else if(goalkeeper.getSkill(Position.GK) > 20) chance *= 2.0;
		else if(goalkeeper.getSkill(Position.GK) > 10) chance *= 3.5;
		else chance *= 5.0;
		// Caps the chance below certainty: skill 96 gives 27, and a keeper at 5 pushes it to 135,
		// capped at 90.
		if(chance > 90) chance = 90;
		
		// Goal's own constructor queues its offside or end event before this add appends the Goal.
		if(roll < chance)
			((MatchActivity)this.context).getEvents().add(new Goal(player, team, defendingTeam, this.context, false));
		else{
			// A fresh roll picks the miss kind: 0-4 off the bar (5%), 5-39 keeper save (35%),
			// 40-69 keeper reflect (30%), 70-99 shot missed (30%).
			roll = gen.nextInt(100);
			if(roll < 5)
				((MatchActivity)this.context).getEvents().add(new OffTheBar(team, defendingTeam, context));
			else if(roll < 40)
				((MatchActivity)this.context).getEvents().add(new KeeperSave(defendingTeam, team, context));
			else if(roll < 70)
					((MatchActivity)this.context).getEvents().add(new KeeperReflect(defendingTeam, team, context));
				else if(roll < 100)
					((MatchActivity)this.context).getEvents().add(new ShotMissed(context));
		}
	}
	
	public void run(){
		((MatchActivity)context).getCommentaryTV().setTextColor(Color.WHITE);
		String[] commentaries = {String.format(context.getResources().getString(R.string.headerShotAction1), player.getName()),
				String.format(context.getResources().getString(R.string.headerShotAction2), player.getName()),
				String.format(context.getResources().getString(R.string.headerShotAction3), player.getName())};
		Random rand = new Random();
		((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
	}
}
