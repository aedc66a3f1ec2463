/*
 * Records one timed match event: the player, the team, the minute and the event type. toString
 * builds a display line from the player's name and minute, with a localized suffix for own goals
 * and penalty goals. setRandomTime gives the event a minute not already used by any event in a
 * report.
 */
package pl.sytatec.truefootball2.Objects;

import android.content.Context;

import java.io.Serializable;
import java.util.Random;

import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.R;

public class MatchReportEvent implements Serializable{

	private static final long serialVersionUID = 9080047663275596587L;
	private Player player;
	private Team team;
	private byte time;
	private EventType type;
	
	
	
	public MatchReportEvent() {
		super();
	}
	public MatchReportEvent(Player player, Team team, byte time, EventType type) {
		super();
		this.player = player;
		this.team = team;
		this.time = time;
		this.type = type;
	}

	/**
	 * Needs player set; only OWN_GOAL and PENALTY_GOAL add a suffix, read from the app's string
	 * resources.
	 */
	public String toString(Context context){
		String string = new String();
		string += player.getName()+" "+time+"'";
		
		if (type == EventType.OWN_GOAL){
			string += " " +context.getResources().getString(R.string.ownGoal);
		}
		if (type ==EventType.PENALTY_GOAL){
			string += " "+context.getResources().getString(R.string.penaltyGoal);
		}
		return string;
	}
	/**
	 * Draws minutes 1 to 90 until one matches no event already in the report, so it needs at least
	 * one minute free. The event is not added to the report here.
	 */
	public void setRandomTime(MatchReport report){
		Random random = new Random();
		int k = random.nextInt(90)+1;
		boolean existing;
		done: while(true){
			existing = false;
			for (MatchReportEvent mre : report.getEvents()){
				if(mre.getTime() == (byte) k){
					existing = true;
				}		
			}
			if (!existing){
				this.time = (byte) k;		
				break done;
			}
			k = random.nextInt(90)+1;		
		}
	
	}
	
	public Player getPlayer() {
		return player;
	}
	public void setPlayer(Player player) {
		this.player = player;
	}
	public Team getTeam() {
		return team;
	}
	public void setTeam(Team team) {
		this.team = team;
	}
	public byte getTime() {
		return time;
	}
	public void setTime(byte time) {
		this.time = time;
	}
	public EventType getType() {
		return type;
	}
	public void setType(EventType type) {
		this.type = type;
	}
	
	
}
