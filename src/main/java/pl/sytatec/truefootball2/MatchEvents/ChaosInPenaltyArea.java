/*
 * Models a scramble in the penalty area. The constructor rolls 0 to 199 and appends one follow-up
 * event, and run prints one of four random commentary lines in white. Each follow-up gets no
 * previous player, so it chooses its own.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class ChaosInPenaltyArea extends MatchEvent {
	
	public ChaosInPenaltyArea(Team attackingTeam, Team defendingTeam, Context context) 
{
		this.delay=((MatchActivity) context).getCommentarySpeed();
		
			team=attackingTeam;
			
			this.context=context;
			
			Random r=new Random();
		// Out of 200, low shot, high shot, ball loss and pass in the penalty area take 40 rolls
		// each (20%). An own goal takes only roll 160 (0.5%), and GoalAfterChaos takes the
		// remaining 39 rolls (19.5%).
		int random=r.nextInt(200);
		
		if(random<40)
		{
			((MatchActivity) context).getEvents().add(new LowShot(null, team, defendingTeam,false,context));
		}
		else if(random<80)
		{
			((MatchActivity) context).getEvents().add(new HighShot(null, team, defendingTeam,false,context));
		}
		else if(random<120)
		{
			((MatchActivity) context).getEvents().add(new BallLoss(null, team, defendingTeam,false,context));
		}
		else if(random<160)
		{
			((MatchActivity) context).getEvents().add(new PassInPenaltyArea(null,team,defendingTeam,false,context));
		}
		else if(random<161)
		{
			((MatchActivity) context).getEvents().add(new OwnGoal(team,defendingTeam,context));
		}
		else if(random<200)
		{
			((MatchActivity) context).getEvents().add(new GoalAfterChaos(team, defendingTeam,context));
		}
			
}

	@Override
	public void run() 
	{
		((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
		
			String[] str=
			{
					context.getResources().getString(R.string.chaosInPenaltyAreaAction1),
					context.getResources().getString(R.string.chaosInPenaltyAreaAction2),
					context.getResources().getString(R.string.chaosInPenaltyAreaAction3),
					context.getResources().getString(R.string.chaosInPenaltyAreaAction4)					
			};
			
			Random r=new Random();
			int i=r.nextInt(str.length);
			
			((MatchActivity) context).getCommentaryTV().setText(str[i]);
	}
}
