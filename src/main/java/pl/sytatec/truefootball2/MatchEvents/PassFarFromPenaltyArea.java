/*
 * Handles a pass far from the penalty area. The constructor picks the passer, draws the next event
 * and appends it to the activity's event list. That event is built at this point, so its own
 * constructor runs now. run shows one of four lines naming the player.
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

public class PassFarFromPenaltyArea extends MatchEvent{
	
	public PassFarFromPenaltyArea(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context c){
		delay = ((MatchActivity) c).getCommentarySpeed();
		team = attackingTeam;
		if(samePlayer){
			player=previousPlayer;
		}
		else{
			// Passing false turns off goal scorer weighting, so the passer is a uniform draw from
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
			effect = rand.nextInt(100);	
			
			// Draws below the low bound go left, draws up to the high bound go right, and the
			// center runs to 45. The defaults 10/30 give 10%, 20% and 15%; WINGS (20/40) gives
			// 20%, 20% and 5%; CENTER (5/10) gives 5%, 5% and 35%. The remaining draws give a
			// distance shot 10%, a pass into the area 20% and another far pass 25%.
			int distShotUpBound = 30, distShotLowBound = 10;
			
			if (attackingTeam.getTactics().getAttackSide() == AttackSide.WINGS) {
				distShotUpBound = 40;
				distShotLowBound = 20;
			}
			
			if (attackingTeam.getTactics().getAttackSide() == AttackSide.CENTER) {
				distShotUpBound = 10;
				distShotLowBound = 5;
			}
			
			if(effect<distShotLowBound){
				((MatchActivity)context).getEvents().add(new PassToLeftSide(player, team, defendingTeam, false, c));
			}
			else if(effect<distShotUpBound){
				((MatchActivity)context).getEvents().add(new PassToRightSide(player, team, defendingTeam, false, c));
			}
			else if(effect<45){
				((MatchActivity)context).getEvents().add(new PossesionCenter(player, team, defendingTeam, c));
			}
			else if(effect<55){
				((MatchActivity)context).getEvents().add(new DistanceShot(player, team, defendingTeam, false, c));
			}
			else if(effect<75){
				((MatchActivity)context).getEvents().add(new PassIntoPenaltyArea(player, team, defendingTeam, false, c));
			}
			else if(effect<100){
				((MatchActivity)context).getEvents().add(new PassFarFromPenaltyArea(player, team, defendingTeam, false, c));
			}
		}
	}
	
	@Override
	public void run() {
		((MatchActivity)context).getCommentaryTV().setTextColor(Color.WHITE);
		String[] commentaries = {String.format(context.getResources().getString(R.string.passFarFromPenaltyAreaAction1), player.getName()), 
				String.format(context.getResources().getString(R.string.passFarFromPenaltyAreaAction2), player.getName()),
				String.format(context.getResources().getString(R.string.passFarFromPenaltyAreaAction3), player.getName()),
				String.format(context.getResources().getString(R.string.passFarFromPenaltyAreaAction4), player.getName())};
		Random rand = new Random();
		((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
	}

}
