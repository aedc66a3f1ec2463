/*
 * Plays out a scored goal for a match shown in MatchActivity. The constructor decides at once
 * whether the goal is ruled offside. It queues the follow-up event (an Offside flag or an
 * ActionEnd) on the activity's event list and sets how long this event holds the commentary. run()
 * blinks the goal caption and raises the shared score in the application's current match. It then
 * either keeps the goal, writing the report and a commentary line chosen by the new goal
 * difference and minute, or takes it back after the offside delay. simulate() applies only the
 * score and report change, touching no views.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.DefenseLine;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Objects.MatchReportEvent;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class Goal extends MatchEvent {
	/**
	 * When true, the report entry becomes PENALTY_GOAL and the offside roll is skipped.
	 */
	boolean penalty;
	/**
	 * The opponent: its tactics set the offside chance and its name fills many commentary strings.
	 */
	Team defendingTeam;
	/**
	 * Decided once in the constructor; when true, run() shows the goal briefly then reverts it,
	 * and simulate() changes nothing.
	 */
	boolean offside;

	/**
	 * context must be a MatchActivity whose application context is UserData, as every cast in this
	 * class assumes.
	 */
	public Goal(Player scorer, Team attackingTeam, Team defendingTeam, Context context, boolean penalty){
		this.penalty = penalty;
		this.team = attackingTeam;
		this.defendingTeam = defendingTeam;
		this.player = scorer;
		this.context = context;
		Random gen = new Random();
		// roll is 0 to 99, so roll < chance happens with a probability of chance percent.
		int roll = gen.nextInt(100);

		//offside sprawdzanie
		int chance = 7;
		// Compound assignment truncates to int after each factor: 7 becomes 12 with an offside
		// trap, then 18 with an offensive line, an 18% offside risk.
		if(defendingTeam.getTactics().isOffsideTraps())
			chance *= 1.75;
		// A defensive line lowers it: 7 * 0.7 = 4.9 becomes 4, or 12 * 0.7 = 8.4 becomes 8 with a
		// trap.
		if(defendingTeam.getTactics().getDefenseLine() == DefenseLine.OFFENSIVE)
			chance *= 1.5;
		else if(defendingTeam.getTactics().getDefenseLine() == DefenseLine.DEFENSIVE)
			chance *= 0.7;

		offside = false;
		
		// Penalties are never offside; the chance above is computed but unused for them.
		if(!this.penalty){
			// Queued from inside the constructor, so when a caller writes getEvents().add(new
			// Goal(...)) this follow-up lands in the list before the Goal itself.
			if(roll < chance){
				((MatchActivity)this.context).getEvents().add(new Offside(true, this.context));
				offside = true;
			}
			else if(roll < 100)
				((MatchActivity)this.context).getEvents().add(new ActionEnd(context));
		}
		else ((MatchActivity)this.context).getEvents().add(new ActionEnd(context));
		
		// An offside goal holds the commentary for one commentary period and a real goal for
		// three, covering run()'s blink of one or two periods and the line posted after two.
		delay = offside ? ((MatchActivity)this.context).getCommentarySpeed() : ((MatchActivity)this.context).getCommentarySpeed() * 3;
	}
	
	/**
	 * Adds a goal to the scorer's side and a GOAL report entry, without updating score views,
	 * competition stats or the penalty type, which updateMatchReport() handles on the run() path.
	 */
	@Override
	public void simulate() {
		if(!offside){
			UserData ud = (UserData)context.getApplicationContext();
			// Sides are matched by reference, so team must be the very Team object the current
			// match holds.
			if(ud.getCurrentMatch().getHomeTeam() == team){
				// Goals are bytes; the cast wraps 127 + 1 to -128.
				ud.getCurrentMatch().setHomeGoals((byte) (ud.getCurrentMatch().getHomeGoals() + 1));
			}
			else{
				ud.getCurrentMatch().setAwayGoals((byte) (ud.getCurrentMatch().getAwayGoals() + 1));
			}
			// The match minute is narrowed to byte for the report entry.
			MatchReportEvent mre = new MatchReportEvent(player, team, (byte)((MatchActivity)context).getTime(), EventType.GOAL);
			((MatchActivity)context).getReport().getEvents().add(mre);
		}
	}

	@Override
	public void run() {
		((MatchActivity)context).getCommentaryTV().setTextColor(Color.WHITE);
		// Blink length in ms: one commentary period for offside, two for a goal.
		int duration;
		if(offside)
			duration = ((MatchActivity)context).getCommentarySpeed();
		else
			duration = ((MatchActivity)context).getCommentarySpeed() * 2;
		// One post per 75 ms slot, caption on even slots and blank on odd, from time 0; with
		// commentarySpeed 1500 a goal posts 40 frames ending at 2925 ms, and an offside posts 20
		// ending at 1425 ms. A duration under 75 posts nothing.
		for(int i = 0; i < duration/75; i++){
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
		// The score rises on the board even for an offside goal, so the viewer sees it before it
		// is taken back.
		changeResult();
		
		if(!offside){
			// Runs before the commentary delay, so the report and stats already hold the goal
			// while the caption blinks.
			updateMatchReport();
			((MatchActivity)context).getHandler().postDelayed(new Runnable() {
				// Posted two commentary periods out, at or after the last blink frame, so this
				// line replaces the blinking caption.
				public void run() {
					// Read when the runnable fires, after changeResult(), so diff is the scorer's
					// margin including this goal: 1 means this goal put them one up, 0 means it
					// levelled.
					int diff = getDiff();
					// Branches by diff: above 3 uses goal1, 2 or 3 uses goal2, 1 and 0 split at
					// minute 85 with both late cases sharing goal7, -1 uses goal4, and -2 or lower
					// falls to goal5.
					if(diff > 3){
						String[] commentaries = {String.format(context.getResources().getString(R.string.goal1Text1), team.getName()),
								String.format(context.getResources().getString(R.string.goal1Text2), defendingTeam.getName()),
								String.format(context.getResources().getString(R.string.goal1Text3), team.getName()),
								context.getResources().getString(R.string.goal1Text4),
								context.getResources().getString(R.string.goal1Text5),
								String.format(context.getResources().getString(R.string.goal1Text6), defendingTeam.getName()),
								context.getResources().getString(R.string.goal1Text7),
								String.format(context.getResources().getString(R.string.goal1Text8), team.getName()),
								String.format(context.getResources().getString(R.string.goal1Text9), defendingTeam.getName()),
								context.getResources().getString(R.string.goal1Text10)};
						// Each branch picks one array entry uniformly with a fresh Random.
						Random rand = new Random();
						((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
					}
					else if(diff > 1){
						String[] commentaries = {String.format(context.getResources().getString(R.string.goal2Text1), team.getName()),
								String.format(context.getResources().getString(R.string.goal2Text2), team.getName()),
								String.format(context.getResources().getString(R.string.goal2Text3), defendingTeam.getName()),
								String.format(context.getResources().getString(R.string.goal2Text4), team.getName()),
								String.format(context.getResources().getString(R.string.goal2Text5), team.getName()),
								context.getResources().getString(R.string.goal2Text6),
								String.format(context.getResources().getString(R.string.goal2Text7), defendingTeam.getName())};
						Random rand = new Random();
						((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
					}
					else if(diff == 1 && ((MatchActivity)context).getTime() > 85){
						// Example: scoring to make it 3-2 in minute 88 gives diff 1 with time
						// above 85, so one of these four lines shows; the same four serve a late
						// levelling goal below.
						String[] commentaries = {String.format(context.getResources().getString(R.string.goal7Text1), player.getName(), team.getName()),
								String.format(context.getResources().getString(R.string.goal7Text2), team.getName()),
								context.getResources().getString(R.string.goal7Text3),
								context.getResources().getString(R.string.goal7Text4)};
						Random rand = new Random();
						((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
					}
					else if(diff == 1 && ((MatchActivity)context).getTime() <= 85){
						String[] commentaries = {String.format(context.getResources().getString(R.string.goal3Text1), team.getName()),
								String.format(context.getResources().getString(R.string.goal3Text2), team.getName()),
								String.format(context.getResources().getString(R.string.goal3Text3), defendingTeam.getName()),
								String.format(context.getResources().getString(R.string.goal3Text4), team.getName()),
								String.format(context.getResources().getString(R.string.goal3Text5), team.getName()),
								String.format(context.getResources().getString(R.string.goal3Text6), team.getName()),
								String.format(context.getResources().getString(R.string.goal3Text7), defendingTeam.getName())};
						Random rand = new Random();
						((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
					}
					else if(diff == 0 && ((MatchActivity)context).getTime() > 85){
						String[] commentaries = {String.format(context.getResources().getString(R.string.goal7Text1), player.getName(), team.getName()),
								String.format(context.getResources().getString(R.string.goal7Text2), team.getName()),
								context.getResources().getString(R.string.goal7Text3),
								context.getResources().getString(R.string.goal7Text4)};
						Random rand = new Random();
						((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
					}
					else if(diff == 0 && ((MatchActivity)context).getTime() <= 85){
						String[] commentaries = {String.format(context.getResources().getString(R.string.goal6Text1), defendingTeam.getName()),
								String.format(context.getResources().getString(R.string.goal6Text2), team.getName()),
								context.getResources().getString(R.string.goal6Text3),
								context.getResources().getString(R.string.goal6Text4),
								context.getResources().getString(R.string.goal6Text5)};
						Random rand = new Random();
						((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
					}
					else if(diff == -1){
						String[] commentaries = {String.format(context.getResources().getString(R.string.goal4Text1), team.getName()),
								context.getResources().getString(R.string.goal4Text2),
								String.format(context.getResources().getString(R.string.goal4Text3), team.getName()),
								String.format(context.getResources().getString(R.string.goal4Text4), defendingTeam.getName()),
								String.format(context.getResources().getString(R.string.goal4Text5), team.getName()),
								String.format(context.getResources().getString(R.string.goal4Text6), defendingTeam.getName()),
								context.getResources().getString(R.string.goal4Text7),
								String.format(context.getResources().getString(R.string.goal4Text8), team.getName())};
						Random rand = new Random();
						((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
					}
					else{
						// Reached for diff -2 or lower, the scorer still two or more behind after
						// this goal.
						String[] commentaries = {context.getResources().getString(R.string.goal5Text1),
								context.getResources().getString(R.string.goal5Text2),
								context.getResources().getString(R.string.goal5Text3),
								context.getResources().getString(R.string.goal5Text4),
								String.format(context.getResources().getString(R.string.goal5Text5), defendingTeam.getName()),
								context.getResources().getString(R.string.goal5Text6),
								String.format(context.getResources().getString(R.string.goal5Text7), team.getName()),
								context.getResources().getString(R.string.goal5Text8),
								String.format(context.getResources().getString(R.string.goal5Text9), team.getName()),
								context.getResources().getString(R.string.goal5Text10)};
						Random rand = new Random();
						((MatchActivity)context).getCommentaryTV().setText(commentaries[rand.nextInt(commentaries.length)]);
					}
				}
			}, ((MatchActivity)context).getCommentarySpeed() * 2);
		}
		else{
			((MatchActivity)context).getHandler().postDelayed(new Runnable() {
				public void run() {
					// Fires one commentary period out, as the offside blink ends, removing the
					// goal changeResult() added; no report entry or stats were written for it.
					undoChangeResult();
				}
			}, ((MatchActivity)context).getCommentarySpeed() * 1);
		}
	}

	/**
	 * This goal's team's goals minus the opponent's, read from the shared current match.
	 */
	int getDiff(){
		UserData ud = (UserData)context.getApplicationContext();
		int diff;
		if(ud.getCurrentMatch().getHomeTeam() == team)
			diff = ud.getCurrentMatch().getHomeGoals() - ud.getCurrentMatch().getAwayGoals();
		else
			diff = ud.getCurrentMatch().getAwayGoals() - ud.getCurrentMatch().getHomeGoals();
		return diff;
	}

	/**
	 * Adds one goal to the scoring side in the shared match and copies the new count into that
	 * side's score view; undoChangeResult() is its exact inverse.
	 */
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
	
	/**
	 * Called only from the offside runnable, after changeResult() has already added the goal being
	 * removed.
	 */
	void undoChangeResult(){
		UserData ud = (UserData)context.getApplicationContext();
		if(ud.getCurrentMatch().getHomeTeam() == team){
			ud.getCurrentMatch().setHomeGoals((byte) (ud.getCurrentMatch().getHomeGoals() - 1));
			((MatchActivity)context).getHomeGoalsTV().setText(ud.getCurrentMatch().getHomeGoals() + "");
		}
		else{
			ud.getCurrentMatch().setAwayGoals((byte) (ud.getCurrentMatch().getAwayGoals() - 1));
			((MatchActivity)context).getAwayGoalsTV().setText(ud.getCurrentMatch().getAwayGoals() + "");
		}
	}

	/**
	 * Records a kept goal: the report entry with the minute as byte, competition stats when the
	 * match has a competition, then a report refresh in the activity.
	 */
	void updateMatchReport(){
		MatchReportEvent mre = new MatchReportEvent(player, team, (byte)((MatchActivity)context).getTime(), EventType.GOAL);
		// Only the report entry is marked PENALTY_GOAL; competition stats always count a plain
		// GOAL.
		if(penalty)
			mre.setType(EventType.PENALTY_GOAL);
		UserData ud = (UserData)context.getApplicationContext();
		// A match with no competition skips stats entirely.
		if(ud.getCurrentMatch().getCompetition() != null)
			ud.getCurrentMatch().getCompetition().addToStats(player, EventType.GOAL, 1, ud);
		((MatchActivity)context).getReport().getEvents().add(mre);
		((MatchActivity)context).updateReport();
	}
}
