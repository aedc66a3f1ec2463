/*
 * Simulates a direct free kick near goal. The constructor picks the taker, works out a scoring
 * chance from his free-kick shooting against the goalkeeper's skill, and appends either a Goal or
 * one of four non-scoring outcomes. run shows three commentary lines, one commentary-speed unit
 * apart, through the activity's handler: the free kick, the distance and the taker stepping up.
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

public class CloseFreeKick extends MatchEvent {

	public CloseFreeKick(Team attackingTeam, Team defendingTeam, Context context) 
	{
		// Set to three times the commentary speed, the span covered by the three timed lines in
		// run.
		this.delay=((MatchActivity) context).getCommentarySpeed()*3;
		
		this.team=attackingTeam;		
		this.player=attackingTeam.getTactics().getCloseFreeKickTaker();
		// A random player replaces the tactics' taker if none is set, if he is injured or
		// unavailable, if his selection value is above 10, or if he is not in this team.
		if(player==null||player.isInjured()||player.isUnavailable()||player.getSelection()>10||!attackingTeam.getPlayers().contains(player))
		{
			player=getRandomPlayer(attackingTeam);
		}
		this.context=context;
		
		Random r=new Random(); 
		
		
		// Integer half of the skill. The goalkeeper is taken as the first player in the defending
		// starting lineup.
		int chance=player.getFreeKickShooting()/2;
		
		Player goalkeeper=defendingTeam.getStartingLineup().get(0);
		// The thresholds are strict, so a GK skill of exactly 90 falls in the over-85 band.
		// Example: shooting 80 gives 40, and a keeper at 75 multiplies it by 0.70 to 28. A goal
		// then needs a roll under 28 out of 120, about 23%.
		if(goalkeeper.getSkill(Position.GK)>90)
		{
			chance=(int) (chance*0.5);
		}
		else if(goalkeeper.getSkill(Position.GK)>85)
		{
			chance=(int) (chance*0.6);
		}
		else if(goalkeeper.getSkill(Position.GK)>80)
		{
			chance=(int) (chance*0.65);
		}
		else if(goalkeeper.getSkill(Position.GK)>70)
		{
			chance=(int) (chance*0.70);
		}
		else if(goalkeeper.getSkill(Position.GK)>60)
		{
			chance=(int) (chance*0.75);
		}
		else if(goalkeeper.getSkill(Position.GK)>40)
		{
			chance=(int) (chance*1.25);
		}
		else if(goalkeeper.getSkill(Position.GK)>20)
		{
			chance=chance*2;
		}
		else if(goalkeeper.getSkill(Position.GK)>10)
		{
			chance=chance*4;
		}
		else 
		{
			chance=chance*10;
		}
		// With this cap, even the weakest keeper leaves at most 90 of 120 rolls, which is 75%.
		if(chance>90)
		{
			chance=90;
		}
		int random=r.nextInt(120);
		
		if(random<chance)
		{
			((MatchActivity) context).getEvents().add(new Goal(player,team,defendingTeam,context,false));
		}
		
		else	
		{
			
			// A fresh roll splits the miss: 5% off the bar, 20% saved, 35% reflected and 40% wide.
			// The keeper events take the defending team first.
			random=r.nextInt(100);
			
			if(random<5)//5
			{
				((MatchActivity) context).getEvents().add(new OffTheBar(team,defendingTeam,context));		
			}
			else if(random<25)//20
			{
				((MatchActivity) context).getEvents().add(new KeeperSave(defendingTeam, team, context));
			}
			else if(random<60)//35
			{
				((MatchActivity) context).getEvents().add(new KeeperReflect(defendingTeam, team, context));
			}
			else if(random<100)//40
			{
				((MatchActivity) context).getEvents().add(new ShotMissed(context));

			}
		}

	}

	@Override
	public void run() 
	{
		((MatchActivity) context).getCommentaryTV().setTextColor(Color.WHITE);
		
		((MatchActivity) context).getCommentaryTV().setText(String.format(context.getResources().getString(R.string.freeKick),team.getName()));
		
		Random r=new Random();
	    // The distance is 18 to 24. It is final so the delayed Runnable can read it.
	    final int distance=r.nextInt(7)+18;
		
		((MatchActivity) context).getHandler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				String[] str=
						{
						String.format(context.getResources().getString(R.string.freeKickLength),distance+"")
						};
						
						Random r=new Random();
						// The array holds one line, so the index is always 0.
						int i=r.nextInt(str.length);
						
						((MatchActivity) context).getCommentaryTV().setText(str[i]);
				
				
			}
		}, ((MatchActivity) context).getCommentarySpeed());
	

		((MatchActivity) context).getHandler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				
		String[] str=
				{
				String.format(context.getResources().getString(R.string.freeKickAction1),player.getName())
				};
				
				Random r=new Random();
				int i=r.nextInt(str.length);
				
				((MatchActivity) context).getCommentaryTV().setText(str[i]);
				
			}
		}, ((MatchActivity) context).getCommentarySpeed()*2);
		
	}

}
