/*
 * Describes the attacking side losing the ball, and in its constructor decides what follows: a
 * counterattack by the other side or the end of the action. The counterattack chance starts at 10
 * out of 100. It is scaled by the attacking team's gameplay and defense-line tactics and by
 * whether the defending team plays counterattacks. run prints one of four random commentary lines
 * in white.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.DefenseLine;
import pl.sytatec.truefootball2.Enums.Gameplay;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class BallLoss extends MatchEvent {

	public BallLoss(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context context) 
	{
		this.delay=((MatchActivity) context).getCommentarySpeed();

		team=attackingTeam;
		
		// samePlayer keeps the player who already had the ball; otherwise getPlayerForAction picks
		// one based on the previous player.
		if(samePlayer)
		{
			player=previousPlayer;
		}
		else
			player=getPlayerForAction(previousPlayer,false);
		
		this.context=context;
		int chance=10; 
			Random r=new Random();
		int random=r.nextInt(100);
		
		// Each scaling truncates to int, so rounding builds up step by step. Example: 10 becomes
		// 15 with offensive gameplay, then 22 (not 22.5) with an offensive defense line, then 55
		// if the defenders counterattack. Two defensive settings give 8 and then 6.
		if(attackingTeam.getTactics().getGameplay()==Gameplay.OFFENSIVE)
		{
			chance=(int) (chance*1.5);
		}
		
		if(attackingTeam.getTactics().getGameplay()==Gameplay.DEFENSIVE)
		{
			chance=(int) (chance*0.8);
		}		
		
		if(attackingTeam.getTactics().getDefenseLine()==DefenseLine.OFFENSIVE)
		{
			chance=(int) (chance*1.5);
		}
		
		if(attackingTeam.getTactics().getDefenseLine()==DefenseLine.DEFENSIVE)
		{
			chance=(int) (chance*0.8);
		}

		if(defendingTeam.getTactics().isCounterAttacks())
		{
			chance=(int) (chance*2.5);
		}
		
		
		
		// The roles swap here, so the defending team becomes the attacker in the CounterAttack.
		// The else branch takes every other roll, since nextInt(100) never reaches 100.
		if(random<chance)
		{
			((MatchActivity) context).getEvents().add(new CounterAttack(defendingTeam,team,context));
		}
		else if(random<100)
		{
			((MatchActivity) context).getEvents().add(new ActionEnd(context));
		}
	}

	@Override
	public void run() 
	{
		((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
		
			String[] str=
			{
					String.format(context.getResources().getString(R.string.ballLossAction1),player.getName()),
					String.format(context.getResources().getString(R.string.ballLossAction2),team.getName()),
					context.getResources().getString(R.string.ballLossAction3),
					String.format(context.getResources().getString(R.string.ballLossAction4),player.getName())					
			};
			
			Random r=new Random();
			int i=r.nextInt(str.length);
			
			((MatchActivity) context).getCommentaryTV().setText(str[i]);
	}
}
