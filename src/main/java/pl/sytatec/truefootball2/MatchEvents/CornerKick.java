/*
 * Simulates a corner kick and chooses its follow-up in the constructor. One corner in five is
 * played short, and then the taker keeps the ball and plays a build-up event. Otherwise his
 * crossing skill decides whether the delivery reaches the box. A second roll then picks a shot,
 * pass, scramble or own goal, or, after a failed delivery, a ball loss, pass or scramble. run
 * shows the corner at once and a short- or long-corner line one commentary-speed unit later.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class CornerKick extends MatchEvent {
	/**
	 * Set in the constructor and read by run's delayed Runnable to choose which line to show.
	 */
	boolean shortPlayed;

	public CornerKick(Team attackingTeam, Team defendingTeam, Context context) 
{
		// Twice the commentary speed, covering the two timed lines in run.
		this.delay=((MatchActivity) context).getCommentarySpeed()*2;
		
		team=attackingTeam;	
		this.player=attackingTeam.getTactics().getCornerKickTaker();
		// A random player replaces the taker if none is set, if he is injured or unavailable, if
		// his selection value is above 10, or if he is not in this team.
		if(player==null||player.isInjured()||player.isUnavailable()||player.getSelection()>10||!attackingTeam.getPlayers().contains(player))
		{
			player=getRandomPlayer(attackingTeam);
		}
		this.context=context;
		
		
		Random r=new Random();
		// nextInt(5) gives 0 to 4, and only 0 plays the corner short, which is one case in five.
		int random=r.nextInt(5);
		
		if(random==0)
		{
			shortPlayed=true;
		}
		
		else
		{
			shortPlayed=false;
		}
		
		int centerPassBound,crossBound,distanceShotBound,ballLossBound; 
		
		if(shortPlayed)
		{
			
			
				// Cumulative bounds over 100: pass to center 10%, cross 45%, distance shot 5%,
				// ball loss 10% and pass into the penalty area 30%. Each of these passes
				// samePlayer as true, so the taker stays on the ball.
				centerPassBound=10;
				crossBound=55; 
				distanceShotBound=60;
				ballLossBound=70;
				
				random=r.nextInt(100);
				
				if(random<centerPassBound)
				{
					((MatchActivity) context).getEvents().add(new PassToCenter(player,team,defendingTeam,true,context));
				}

				
				else if(random<crossBound)
				{
					((MatchActivity) context).getEvents().add(new Cross(player,team,defendingTeam,true,context));
				}

				else if(random<distanceShotBound	)
				{
					((MatchActivity) context).getEvents().add(new DistanceShot(player, team, defendingTeam,true,context));

				}

				else if(random<ballLossBound)
				{
					((MatchActivity) context).getEvents().add(new BallLoss(player,team,defendingTeam,true,context));
				}

				else if(random<100)
				{
					((MatchActivity) context).getEvents().add(new PassIntoPenaltyArea(player,team,defendingTeam,true,context));
				}
			
		}
		else
		{
			random=r.nextInt(100);
			// Crossing skill acts as the success percentage against a roll of 0 to 99. A skill of
			// 70 succeeds on 70 rolls, and 100 or more never fails.
			int chance=player.getCrossing();
			
			if(random<chance)
			{
				// Out of 200: header 20%, low shot 10%, high shot 30%, technical and heel shots 3%
				// each, pass in the area 14%, chaos 19.5%, and own goal only on roll 199 (0.5%).
				random=r.nextInt(200);
				
				if(random<40)
				{
					((MatchActivity) context).getEvents().add(new HeaderShot(player, team, defendingTeam,false,context));
					
				}
				else if(random<60)
				{
					((MatchActivity) context).getEvents().add(new LowShot(player, team, defendingTeam,false,context));
					
				}
				else if(random<120)
				{
					((MatchActivity) context).getEvents().add(new HighShot(player, team, defendingTeam,false,context));
					
				}
				else if(random<126)
				{
					((MatchActivity) context).getEvents().add(new TechnicalShot(player, team, defendingTeam,false,context));
					
				}
				else if(random<132)
				{
					((MatchActivity) context).getEvents().add(new HeelShot(player, team, defendingTeam,false,context));
					
				}
				else if(random<160)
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
					// A failed delivery gives 80% ball loss, 5% pass in the area and 15% chaos.
					random=r.nextInt(100);
					
					if(random<80)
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
			
}

	@Override
	public void run() 
	{
		((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
		
		((MatchActivity) context).getCommentaryTV().setText(String.format(context.getResources().getString(R.string.cornerKick),team.getName()));
		
		((MatchActivity) context).getHandler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
		
				String[] strShort=
						{
						String.format(context.getResources().getString(R.string.shortCornerKickAction1),player.getName())
						};
				
				String[] strLong=
						{
						String.format(context.getResources().getString(R.string.longCornerKickAction1),player.getName())
						};
						
						Random r=new Random();
						// Both arrays hold one line, so the index drawn is always 0.
						int i=0;
						if(shortPlayed)
						{
							i=r.nextInt(strShort.length);
						
							((MatchActivity) context).getCommentaryTV().setText(strShort[i]);
						}
						else
						{
							i=r.nextInt(strLong.length);
							
							((MatchActivity) context).getCommentaryTV().setText(strLong[i]);
						}
				
				
			}
		}, ((MatchActivity) context).getCommentarySpeed());
		
	}
}
