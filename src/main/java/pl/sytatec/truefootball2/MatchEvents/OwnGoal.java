/*
 * Handles an own goal. The constructor picks the scorer from the defending team through
 * getOwnGoalScorer, credits the goal to team (the attacking side) and queues an ActionEnd. run
 * raises the score and its TextView, adds an OWN_GOAL entry to the report and shows one line, then
 * after two commentary intervals a second line naming the player. simulate makes the same score
 * and report changes without touching any view.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Objects.MatchReportEvent;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class OwnGoal extends MatchEvent{
		
	public OwnGoal(Team attackingTeam, Team defendingTeam, Context c){
		// Waits three commentary intervals, compared with one interval for the pass events.
		delay = ((MatchActivity) c).getCommentarySpeed()*3;
		team = attackingTeam;
		player = getOwnGoalScorer(defendingTeam);
		context = c;
		((MatchActivity)context).getEvents().add(new ActionEnd(c));
	}
	
	@Override
	public void simulate(){
		UserData applicationContext = (UserData)context.getApplicationContext();
		// Teams are compared by reference: the home score rises only if team is the same object as
		// the current match's home team; otherwise the away score rises.
		if(applicationContext.getCurrentMatch().getHomeTeam()==team){
			// Goals are stored as byte, so the incremented value is cast back to byte.
			applicationContext.getCurrentMatch().setHomeGoals((byte)(applicationContext.getCurrentMatch().getHomeGoals()+1));
		}
		else{
	       applicationContext.getCurrentMatch().setAwayGoals((byte)(applicationContext.getCurrentMatch().getAwayGoals()+1));
	       }
		
		// The report minute is MatchActivity.getTime cast to byte.
		MatchReportEvent mre = new MatchReportEvent(player ,team, (byte)((MatchActivity) context).getTime(), EventType.OWN_GOAL);
		 ((MatchActivity) context).getReport().getEvents().add(mre);
	}
	
	@Override
	public void run() {
		((MatchActivity)context).getCommentaryTV().setTextColor(Color.WHITE);
		changeResult();
		updateMatchReport();
		String[] commentaries = {context.getResources().getString(R.string.ownGoalAction1), 
				context.getResources().getString(R.string.ownGoalAction2)};
		Random rand = new Random();
		((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
		((MatchActivity)context).getHandler().postDelayed(new Runnable(){
            // This runs later on the activity's Handler and reads the player field, so it names
            // the scorer chosen in the constructor.
            public void run(){ 
            	String[] commentaries = {String.format(context.getResources().getString(R.string.afterOwnGoalAction1), player.getName()),
            			String.format(context.getResources().getString(R.string.afterOwnGoalAction2), player.getName())};
            	Random rand = new Random();
    			((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
            } 
          }, ((MatchActivity)context).getCommentarySpeed()*2);
	}
	
	/**
	 * Takes the same home or away branch as simulate and also updates the TextView of the side
	 * credited with the goal.
	 */
	void changeResult(){
		UserData applicationContext = (UserData)context.getApplicationContext();
		if(applicationContext.getCurrentMatch().getHomeTeam()==team){
			applicationContext.getCurrentMatch().setHomeGoals((byte)(applicationContext.getCurrentMatch().getHomeGoals()+1));
			((MatchActivity)context).getHomeGoalsTV().setText(applicationContext.getCurrentMatch().getHomeGoals()+"");
		}
		else{
	       applicationContext.getCurrentMatch().setAwayGoals((byte)(applicationContext.getCurrentMatch().getAwayGoals()+1));
	       ((MatchActivity)context).getAwayGoalsTV().setText(applicationContext.getCurrentMatch().getAwayGoals()+"");
	       }

	}
	
	/**
	 * Appends the OWN_GOAL entry and then calls the activity's updateReport.
	 */
	void updateMatchReport(){
		MatchReportEvent mre = new MatchReportEvent(player ,team, (byte)((MatchActivity) context).getTime(), EventType.OWN_GOAL);
		UserData applicationContext = (UserData)context.getApplicationContext();
		 ((MatchActivity) context).getReport().getEvents().add(mre);
		 ((MatchActivity) context).updateReport();
	}

}
