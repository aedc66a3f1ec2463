/*
 * Handles an offside. The constructor queues an ActionEnd, and run writes white commentary. When
 * afterGoal is set, run first announces a disallowed goal and then, one commentary interval later
 * through the activity's Handler, says it was offside.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.R;

public class Offside extends MatchEvent{
	boolean afterGoal;
	
	public Offside(boolean afterGoal, Context c){
		// The after-goal case waits twice the commentary speed, while a plain offside waits one
		// interval.
		delay = (afterGoal) ? ((MatchActivity) c).getCommentarySpeed()*2 : ((MatchActivity) c).getCommentarySpeed();
		context = c;
		this.afterGoal = afterGoal;
		((MatchActivity)context).getEvents().add(new ActionEnd(c));
	}
	
	@Override
	public void run() {
		((MatchActivity)context).getCommentaryTV().setTextColor(Color.WHITE);
		if(afterGoal){
			String[] commentaries = {context.getResources().getString(R.string.noGoalAction1), 
									 context.getResources().getString(R.string.noGoalAction2), 
									 context.getResources().getString(R.string.noGoalAction3)};
			Random rand = new Random();
			((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
			((MatchActivity)context).getHandler().postDelayed(new Runnable(){
	            public void run(){ 		
	            	String[] commentaries = {context.getResources().getString(R.string.noGoalOffsideAction1), 
	            			 context.getResources().getString(R.string.noGoalOffsideAction2),
	            			 context.getResources().getString(R.string.noGoalOffsideAction3),
	            			 context.getResources().getString(R.string.offsideAction1)};
	            	Random rand = new Random();
	    			((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
	            } 
	          }, ((MatchActivity)context).getCommentarySpeed());
		}
		else{
			String[] commentaries = {context.getResources().getString(R.string.offsideAction1), 
					context.getResources().getString(R.string.offsideAction2), 
					context.getResources().getString(R.string.offsideAction3)};
			Random rand = new Random();
			((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
		}
	}

}
