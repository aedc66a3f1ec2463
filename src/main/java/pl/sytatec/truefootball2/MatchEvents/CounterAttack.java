/*
 * Starts a counterattack for the team passed as attacker; BallLoss fills this with the side that
 * just won the ball. The constructor appends one of four build-up events, each with a 25% chance
 * and no previous player. run prints one of three random lines in white.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class CounterAttack extends MatchEvent {

	public CounterAttack(Team attackingTeam, Team defendingTeam, Context context) 
{
		this.delay=((MatchActivity) context).getCommentarySpeed();
		team=attackingTeam;
		this.context=context;
			Random r=new Random();
		// Rolls 0 to 3, and each value maps to one event: left pass, right pass, central
		// possession, or long pass far from the penalty area. No side possession event is offered
		// here.
		int random=r.nextInt(4);
		
		if(random<1)
		{
			((MatchActivity) context).getEvents().add(new PassToLeftSide(null,team,defendingTeam,false,context));
		}				
		else if(random<2)
		{
			((MatchActivity) context).getEvents().add(new PassToRightSide(null,team,defendingTeam,false,context));
		}
		else if(random<3)
		{
			((MatchActivity) context).getEvents().add(new PossesionCenter(null,team,defendingTeam,context));
		}
		else if(random<4)
		{
		
			((MatchActivity) context).getEvents().add(new PassFarFromPenaltyArea(null,team, defendingTeam,false,context));

		}
			
			

}


	@Override
	public void run() 
	{
		((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
		
			String[] str=
			{
					String.format(context.getResources().getString(R.string.counterAttackAction1),team.getName()),
					context.getResources().getString(R.string.counterAttackAction2),
					String.format(context.getResources().getString(R.string.counterAttackAction3),team.getName())
			};
				
				Random r=new Random();
				int i=r.nextInt(str.length);
				
				((MatchActivity) context).getCommentaryTV().setText(str[i]);
				
				
			
		
	}

}
