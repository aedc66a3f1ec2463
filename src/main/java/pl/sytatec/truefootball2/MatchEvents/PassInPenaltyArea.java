/*
 * Handles a pass inside the penalty area. The constructor uses previousPlayer when samePlayer is
 * set and otherwise makes a pick that favours likely scorers. It then draws the follow-up event
 * and appends it to the activity's events, and run shows one of four lines naming the player.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class PassInPenaltyArea extends MatchEvent{
	
	public PassInPenaltyArea(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context c){
		delay = ((MatchActivity) c).getCommentarySpeed();
		team = attackingTeam;
		if(samePlayer){
			player=previousPlayer;
		}
		else{
			// Passing true lets getPlayerForAction take a weighted goal scorer two times in three;
			// PassIntoPenaltyArea passes false here.
			player = getPlayerForAction(previousPlayer, true);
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
			// Out of 200 draws: 0 is an own goal (0.5%), 1-53 a low shot, 54-95 a high shot,
			// 96-103 a heel shot, 104-169 another pass in the area and 170-199 chaos in the area.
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
		String[] commentaries = {String.format(context.getResources().getString(R.string.passInPenaltyAreaAction1), player.getName()), 
				String.format(context.getResources().getString(R.string.passInPenaltyAreaAction2), player.getName()),
				String.format(context.getResources().getString(R.string.passInPenaltyAreaAction3), player.getName()),
				String.format(context.getResources().getString(R.string.passInPenaltyAreaAction4), player.getName())};
		Random rand = new Random();
		((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
	}

}
