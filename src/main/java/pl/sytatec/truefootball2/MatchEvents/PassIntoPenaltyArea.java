/*
 * Handles a pass into the penalty area. The passer is previousPlayer when samePlayer is set and
 * otherwise a uniform outfield pick. The constructor draws the follow-up event from the same table
 * as PassInPenaltyArea and appends it to the activity's events. run shows one of three lines
 * naming the player.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class PassIntoPenaltyArea extends MatchEvent{
	
	public PassIntoPenaltyArea(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context c){
		delay = ((MatchActivity) c).getCommentarySpeed();
		team = attackingTeam;
		if(samePlayer){
			player=previousPlayer;
		}
		else{
			// Passing false turns off goal scorer weighting, so the passer is drawn uniformly from
			// lineup slots 1-10.
			player = getPlayerForAction(previousPlayer, false);
		}
		context = c;		
		
		Random rand = new Random();		
		int effect = rand.nextInt(20);
		
		int effectMax = 1;
		
		// When the defenders press, the ball-loss chance rises from 1 in 20 to 4 in 20.
		if (defendingTeam.getTactics().isPressing()) {
			effectMax = 4;
		}
		
		if(effect<effectMax){
			((MatchActivity)context).getEvents().add(new BallLoss(player, team, defendingTeam, false, c));
		}
		else{
			// Draws 104-169 out of 0..199 (33%) continue with PassInPenaltyArea. A draw of 0 gives
			// an own goal credited to team.
			effect = rand.nextInt(200);
			if(effect<1){
				((MatchActivity)context).getEvents().add(new OwnGoal(team, defendingTeam, c));
			}
			else if(effect<54){
				((MatchActivity)context).getEvents().add(new LowShot(player, team, defendingTeam, false, c));
			}
			else if(effect<96){
				((MatchActivity)context).getEvents().add(new HighShot(player, team, defendingTeam, false, c));
			}
			else if(effect<104){
				((MatchActivity)context).getEvents().add(new HeelShot(player, team, defendingTeam, false, c));
			}
			else if(effect<170){
				((MatchActivity)context).getEvents().add(new PassInPenaltyArea(player, team, defendingTeam, false, c));
			}
			else if(effect<200){
				((MatchActivity)context).getEvents().add(new ChaosInPenaltyArea(team, defendingTeam, c));
			}
		}
	}
	
	@Override
	public void run() {
		((MatchActivity)context).getCommentaryTV().setTextColor(Color.WHITE);
		String[] commentaries = {String.format(context.getResources().getString(R.string.passIntoPenaltyAreaAction1), player.getName()), 
				String.format(context.getResources().getString(R.string.passIntoPenaltyAreaAction2), player.getName()),
				String.format(context.getResources().getString(R.string.passIntoPenaltyAreaAction3), player.getName())};
		Random rand = new Random();
		((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
	}

}
