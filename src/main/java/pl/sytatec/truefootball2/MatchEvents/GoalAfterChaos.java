/*
 * Plays out a goal scored after a scramble, with no offside check. The constructor picks the
 * scorer through getGoalScorer, queues an ActionEnd and holds the commentary for three periods.
 * run() raises the shared score and writes the report and competition stats at once, blinks the
 * goal caption for two periods, then shows one of four scramble lines. simulate() does only the
 * score and report change.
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

public class GoalAfterChaos extends MatchEvent {
	/**
	 * The defending team is not kept; only the attacking side's score and report change.
	 */
	public GoalAfterChaos(Team attackingTeam, Team defendingTeam, Context context){
		delay = ((MatchActivity)context).getCommentarySpeed() * 3;
		team = attackingTeam;
		player = getGoalScorer(attackingTeam);
		this.context = context;
		((MatchActivity)this.context).getEvents().add(new ActionEnd(context));
	}
	
	@Override
	public void simulate(){
		UserData ud = (UserData)context.getApplicationContext();
		// Sides are matched by reference; goals are bytes, so 127 + 1 wraps to -128.
		if(ud.getCurrentMatch().getHomeTeam() == team){
			ud.getCurrentMatch().setHomeGoals((byte) (ud.getCurrentMatch().getHomeGoals() + 1));
		}
		else{
			ud.getCurrentMatch().setAwayGoals((byte) (ud.getCurrentMatch().getAwayGoals() + 1));
		}
		MatchReportEvent mre = new MatchReportEvent(player, team, (byte)((MatchActivity)context).getTime(), EventType.GOAL);
		((MatchActivity)context).getReport().getEvents().add(mre);
	}
	
	@Override
	public void run(){
		((MatchActivity)context).getCommentaryTV().setTextColor(Color.WHITE);
		// Score, report and stats are updated before any blinking, since this goal cannot be taken
		// back.
		changeResult();
		updateMatchReport();
		
		int j = ((MatchActivity)context).getCommentarySpeed() * 2;
		// With commentarySpeed 1500, j is 3000 and 40 frames go out from 0 to 2925 ms, with the
		// caption on even slots.
		for(int i = 0; i < j/75; i++) {
			if(i % 2 == 0){
				((MatchActivity)context).getHandler().postDelayed(new Runnable() {
					public void run() {
						((MatchActivity)context).getCommentaryTV().setText(context.getResources().getString(R.string.goal));
					}
				}, i*75);
			}
			else{
				((MatchActivity)context).getHandler().postDelayed(new Runnable() {
					public void run() {
						((MatchActivity)context).getCommentaryTV().setText("");
					}
				}, i*75);
			}
		}
		
		((MatchActivity)context).getCommentaryTV().setText(context.getResources().getString(R.string.goal));
		((MatchActivity)context).getHandler().postDelayed(new Runnable() {
			// Shown at two periods, after the last blink frame; the direct setText just before
			// shows the caption until the first posted frame runs.
			public void run() {
				String[] commentaries = {context.getResources().getString(R.string.goalAfterChaosAction1),
						context.getResources().getString(R.string.goalAfterChaosAction2),
						String.format(context.getResources().getString(R.string.goalAfterChaosAction3), player.getName()),
						String.format(context.getResources().getString(R.string.goalAfterChaosAction4), player.getName())};
				Random rand = new Random();
				((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
			}
		}, ((MatchActivity)context).getCommentarySpeed() * 2);
	}
	
	void changeResult(){
		UserData ud = (UserData)context.getApplicationContext();
		if(ud.getCurrentMatch().getHomeTeam() == team){
			ud.getCurrentMatch().setHomeGoals((byte) (ud.getCurrentMatch().getHomeGoals() + 1));
			((MatchActivity)context).getHomeGoalsTV().setText(ud.getCurrentMatch().getHomeGoals() + "");
		}
		else{
			ud.getCurrentMatch().setAwayGoals((byte) (ud.getCurrentMatch().getAwayGoals() + 1));
			((MatchActivity)context).getAwayGoalsTV().setText(ud.getCurrentMatch().getAwayGoals() + "");
		}
	}
	
	void updateMatchReport(){
		MatchReportEvent mre = new MatchReportEvent(player, team, (byte)((MatchActivity)context).getTime(), EventType.GOAL);
		UserData ud = (UserData)context.getApplicationContext();
		if(ud.getCurrentMatch().getCompetition() != null)
			ud.getCurrentMatch().getCompetition().addToStats(player, EventType.GOAL, 1, ud);
		((MatchActivity)context).getReport().getEvents().add(mre);
		((MatchActivity)context).updateReport();
	}
}
