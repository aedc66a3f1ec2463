/*
 * Keeps the timed events of one match and answers questions about them. getStatsForPlayer counts a
 * player's events by type. deleteEventsAfterRedCard strips a sent-off player's later events and
 * takes their goals back off the Match score. getSecondYellowCardTime sorts the list by minute
 * before scanning it. Players, teams and events are matched by reference.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pl.sytatec.truefootball2.Enums.EventType;

public class MatchReport implements Serializable {

	private static final long serialVersionUID = -5946153567943228943L;
	/**
	 * Starts empty with room for 30. getEvents returns this same list, so callers edit it
	 * directly.
	 */
	private ArrayList<MatchReportEvent> events = new ArrayList<MatchReportEvent>(
			30);

	/**
	 * Asking for GOAL also counts PENALTY_GOAL, so one of each gives 2; any other type counts
	 * exact matches only.
	 */
	public int getStatsForPlayer(Player p, EventType et) {
		int result = 0;
		for (MatchReportEvent e : events) {
			if (et == EventType.GOAL) {
				if (e.getPlayer() == p
						&& (e.getType() == EventType.PENALTY_GOAL || e
								.getType() == EventType.GOAL)) {
					result++;
				}
			} else if (e.getPlayer() == p && e.getType() == et) {
				result++;
			}
		}
		return result;
	}

	/**
	 * Removes each event of mre's player at mre's minute or later whose type differs from mre's,
	 * so the red card itself stays. Each removed goal, penalty goal or own goal lowers by one the
	 * score of the side equal to the event's team. Removals are applied after the loop because
	 * removing inside a for-each would throw.
	 */
	void deleteEventsAfterRedCard(Match match, MatchReportEvent mre) {
		ArrayList<MatchReportEvent> toRemove = new ArrayList<MatchReportEvent>();
		for (MatchReportEvent mre2 : events) {
			if (mre2.getTime() >= mre.getTime()) {
				if (mre2.getPlayer() == mre.getPlayer()) {
					if (mre2.getType() != mre.getType()) {
						toRemove.add(mre2);
						if ((mre2.getType() == EventType.GOAL)
								|| (mre2.getType() == EventType.PENALTY_GOAL)
								|| (mre2.getType() == EventType.OWN_GOAL)) {
							if (mre2.getTeam() == match.getHomeTeam()) {
								match.setHomeGoals((byte) (match
										.getHomeGoals() - 1));
							}
							if (mre2.getTeam() == match.getAwayTeam()) {
								match.setAwayGoals((byte) (match
										.getAwayGoals() - 1));
							}

						}

					}
				}
			}
		}
		events.removeAll(toRemove);

	}

	/**
	 * Orders events by minute. Pairs not covered by the card rule compare equal, and
	 * Collections.sort keeps those in their current order.
	 */
	void sort() {

		Collections.sort(events, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				// Starting at -1 makes the empty first branch mean "earlier".
				int result = -1;
				MatchReportEvent mre1 = (MatchReportEvent) o1;
				MatchReportEvent mre2 = (MatchReportEvent) o2;
				if (mre1.getTime() < mre2.getTime()) {
				} else if (mre1.getTime() == mre2.getTime()) {
					// At the same minute a yellow card comes before a red card
					if ((mre1.getType() == EventType.YELLOW_CARD)
							&& (mre2.getType() == EventType.RED_CARD)) {
						result = -1;
					} else if ((mre1.getType() == EventType.RED_CARD)
							&& (mre2.getType() == EventType.YELLOW_CARD)) {
						result = 1;
					} else {
						result = 0;
					}
				} else {
					result = 1;
				}
				return result;
			}

		});

	}

	/**
	 * Sorting first makes the second YELLOW_CARD met the later one in time. Returns its minute, or
	 * -1 when the player has fewer than two.
	 */
	byte getSecondYellowCardTime(Player player) {
		byte result = -1;
		sort();
		byte first = -1;
		byte second = -1;

		for (MatchReportEvent mre : events) {
			if (mre.getPlayer() == player) {
				if (mre.getType() == EventType.YELLOW_CARD) {
					if (first == -1) {
						first = mre.getTime();
					} else if (second == -1) {
						result = mre.getTime();
						break;
					}
				}
			}
		}
		return result;
	}

	public ArrayList<MatchReportEvent> getEvents() {
		return events;
	}

	public void setEvents(ArrayList<MatchReportEvent> events) {
		this.events = events;
	}

}
