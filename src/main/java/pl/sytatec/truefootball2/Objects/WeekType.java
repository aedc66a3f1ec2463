package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Match days of one competition week. getDays() holds one Calendar.DAY_OF_WEEK value per match
 * slot, in play order.
 *
 * Names accepted by valueOf (any case), as the WeekType of a week_info line:
 * MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY - every slot on that day;
 * WEEKEND - Saturday, then Sunday; MIDWEEK - Tuesday, then Wednesday.
 *
 * The optional int of week_info is the number of slots: valueOf(name, n) spreads n slots over the
 * days in order, the earlier day taking the odd one (WEEKEND 9 = 5 Saturdays, 4 Sundays).
 * Without it a week has 12 slots, enough for the largest league (24 teams). Knockout rounds must
 * give the number, because they read the number of ties from getDays().size(); so must any week
 * with more than 12 matches.
 */
public class WeekType implements Serializable {
	private static final long serialVersionUID = -3172599620954761045L;

	static final int DEFAULT_SLOTS = 12;

	String name;
	ArrayList<Integer> days = new ArrayList<Integer>();

	public WeekType() {
	}

	public static WeekType valueOf(String name) {
		return valueOf(name, DEFAULT_SLOTS);
	}

	public static WeekType valueOf(String name, int slots) {
		WeekType weekType = new WeekType();
		weekType.name = name.toUpperCase(new Locale("en"));
		int[] pattern = getPattern(weekType.name);
		// Monday-first order is kept, so Week does not move later slots into the next week.
		for (int i = 0; i < slots; i++) {
			weekType.days.add(pattern[i * pattern.length / slots]);
		}
		return weekType;
	}

	static int[] getPattern(String name) {
		switch (name) {
			case "MONDAY":
				return new int[] {Calendar.MONDAY};
			case "TUESDAY":
				return new int[] {Calendar.TUESDAY};
			case "WEDNESDAY":
				return new int[] {Calendar.WEDNESDAY};
			case "THURSDAY":
				return new int[] {Calendar.THURSDAY};
			case "FRIDAY":
				return new int[] {Calendar.FRIDAY};
			case "SATURDAY":
				return new int[] {Calendar.SATURDAY};
			case "SUNDAY":
				return new int[] {Calendar.SUNDAY};
			case "WEEKEND":
				return new int[] {Calendar.SATURDAY, Calendar.SUNDAY};
			case "MIDWEEK":
				return new int[] {Calendar.TUESDAY, Calendar.WEDNESDAY};
			default:
				throw new IllegalArgumentException("No week type " + name);
		}
	}

	public List<Integer> getDays() {
		return days;
	}
}
