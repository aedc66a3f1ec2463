/*
 * Handles a shot that hits the bar. The constructor queues the follow-up event, and run shows one
 * of two commentary lines in white.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class OffTheBar extends MatchEvent{
	
	public OffTheBar(Team attackingTeam, Team defendingTeam, Context c){
		delay = ((MatchActivity) c).getCommentarySpeed();
		team = attackingTeam;
		
		context = c;
		
		Random rand = new Random();		
		// A draw of 0 out of 0..9 (10%) queues a counter attack for the defending team, which is
		// passed as the first argument. Draws 1-9 end the action.
		int effect = rand.nextInt(10);
		
		if(effect<1){
			((MatchActivity)context).getEvents().add(new CounterAttack(defendingTeam, team, c));
		}
		else if(effect<10){
			((MatchActivity)context).getEvents().add(new ActionEnd(c));
		}	
	}
	
	@Override
	public void run() {
		((MatchActivity)context).getCommentaryTV().setTextColor(Color.WHITE);
		
		String[] commentaries = {context.getResources().getString(R.string.offTheBarAction1), 
				context.getResources().getString(R.string.offTheBarAction2)};
		
		Random rand = new Random();
		
		((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
	}

}
