/*
 * Holds a friendly-match offer between two teams for a date, with a home flag and a response
 * countdown. check makes a random acceptance decision from the gap between the two teams' skill
 * values.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.Random;

public class FriendlyOffer implements Serializable {

	private static final long serialVersionUID = 1390126657779520374L;

	public FriendlyOffer() {
		super();
	}

	public FriendlyOffer(Team from, Team to, String date, boolean home) {
		super();
		this.from = from;
		this.to = to;
		this.date = date;
		this.home = home;
		// The countdown starts at 2. Nothing in this class decrements it.
		this.daysToResponse = 2;
	}

	Team from;
	Team to;
	String date;
	boolean home;
	byte daysToResponse;
	
	/**
	 * Draws a fresh number from 0 to 9 on each call, so repeated calls can disagree. Both teams
	 * must be non-null.
	 */
	public boolean check() {
		boolean accepted = true;
		Random random = new Random();
		int chance = random.nextInt(10);
		// When the receiving team is more than 2 skill points stronger, only a draw of 9 accepts
		// with home set (1 in 10). Without home set, 7 to 9 accept (3 in 10).
		if (to.getSkill() > (from.getSkill() + 2)) {
			if (home) {
				if (chance <= 8) {
					accepted = false;
				}  
			} else {
				if (chance <= 6) {
					accepted = false;
				}
			}
		} else if (to.getSkill() + 2 < from.getSkill()) {
			// an offer from a much stronger team is always accepted
		} else {
			// Within a 2-point gap, home set accepts on 6 to 9 (4 in 10) and otherwise on 4 to 9
			// (6 in 10).
			if (home) {
				if (chance <= 5) {
					accepted = false;
				} 
			} else {
				if (chance <= 3) {
					accepted = false;
				} 
			}
		}
		return accepted;
	}

	public Team getFrom() {
		return from;
	}

	public void setFrom(Team from) {
		this.from = from;
	}

	public Team getTo() {
		return to;
	}

	public void setTo(Team to) {
		this.to = to;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public boolean isHome() {
		return home;
	}

	public void setHome(boolean home) {
		this.home = home;
	}

	public byte getDaysToResponse() {
		return daysToResponse;
	}

	public void setDaysToResponse(byte daysToResponse) {
		this.daysToResponse = daysToResponse;
	}

}
