/*
 * Runs the same steps as Cross but with a different success table. The constructor picks the
 * crosser, tests his crossing skill against a roll of 0 to 99, and appends a follow-up from one of
 * two weighted tables. run prints one of the same three cross lines. Unless samePlayer keeps the
 * previous player, the crosser comes from getPlayerForAction with an extra byte argument of -1.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class CrossFromLeft extends MatchEvent {

	public CrossFromLeft(Player previousPlayer, Team attackingTeam, Team defendingTeam, boolean samePlayer, Context context) 
	{
		this.delay=((MatchActivity) context).getCommentarySpeed();
		
			team=attackingTeam;
			
			if(samePlayer)
			{
				player=previousPlayer;
			}
			else
				player=getPlayerForAction(previousPlayer,(byte)-1,false);
			
			this.context=context;
			
			Random r=new Random();
			int random=r.nextInt(100);
			int chance=player.getCrossing();
			
			if(random<chance)
			{
				// Out of 200: header, low and high shot 18% each, technical and heel shots 4%
				// each, offside 13%, pass in the area 13%, chaos 11.5%, and own goal only on roll
				// 199. Compared with Cross, offside here covers rolls 124 to 149, and a pass in
				// the area only rolls 150 to 175.
				random=r.nextInt(200);
				
				if(random<36)
				{
					((MatchActivity) context).getEvents().add(new HeaderShot(player, team, defendingTeam,false,context));
					
				}
				else if(random<72)
				{
					((MatchActivity) context).getEvents().add(new LowShot(player, team, defendingTeam,false,context));
					
				}
				else if(random<108)
				{
					((MatchActivity) context).getEvents().add(new HighShot(player, team, defendingTeam,false,context));
					
				}
				else if(random<116)
				{
					((MatchActivity) context).getEvents().add(new TechnicalShot(player, team, defendingTeam,false,context));
					
				}
				else if(random<124)
				{
					((MatchActivity) context).getEvents().add(new HeelShot(player, team, defendingTeam,false,context));
					
				}
				
				else if(random<150)
				{
					((MatchActivity) context).getEvents().add(new Offside(false,context));
				}
				
				else if(random<176)
				{
					((MatchActivity) context).getEvents().add(new PassInPenaltyArea(player,team,defendingTeam,false,context));
				}
				else if(random<199)
				{
					
						((MatchActivity) context).getEvents().add(new ChaosInPenaltyArea(team, defendingTeam,context));
					
				}
				else if(random<200)
				{
					((MatchActivity) context).getEvents().add(new OwnGoal(team,defendingTeam,context));
				}
					
			}
			else 
			{
					// A failed cross gives 20% offside, 60% ball loss, 5% pass in the area and 15%
					// chaos, the same split as in Cross.
					random=r.nextInt(100);
					
					if(random<20)
						{
							((MatchActivity) context).getEvents().add(new Offside(false,context));
					
						}
					else if(random<80)
					{
						((MatchActivity) context).getEvents().add(new BallLoss(player, team, defendingTeam,false,context));
						
					}
					else if(random<85)
					{
						((MatchActivity) context).getEvents().add(new PassInPenaltyArea(player,team,defendingTeam,false,context));
					}
				
					else if(random<100)
					{
						
							((MatchActivity) context).getEvents().add(new ChaosInPenaltyArea(team, defendingTeam,context));
						
					}
				
			}
	}

	@Override
	public void run() 
	{
		((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
	
			
				String[] str=
				{
						String.format(context.getResources().getString(R.string.crossAction1),player.getName()),
						String.format(context.getResources().getString(R.string.crossAction2),player.getName()),
						String.format(context.getResources().getString(R.string.crossAction3),player.getName())
				};
					
					Random r=new Random();
					int i=r.nextInt(str.length);
					
					((MatchActivity) context).getCommentaryTV().setText(str[i]);
			
	}

}
