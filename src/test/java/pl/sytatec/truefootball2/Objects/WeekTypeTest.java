/*
 * Checks WeekType.valueOf: how a name and slot count become a list of Calendar day numbers, the
 * twelve-slot default, and that an unknown name throws IllegalArgumentException. It also checks
 * that a WEEKEND week dates its matches on one Saturday and the Sunday after.
 */
package pl.sytatec.truefootball2.Objects;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;

public class WeekTypeTest {

	@Test
	public void slotsAreSpreadOverTheDaysInOrder() {
		// Names match in any case. The values are Calendar constants: 7 is Saturday, 1 Sunday, 3
		// Tuesday, 4 Wednesday and 5 Thursday, so five weekend slots give three Saturdays then two
		// Sundays.
		assertEquals(Arrays.asList(7, 7, 7, 1, 1), WeekType.valueOf("weekend", 5).getDays());
		assertEquals(Arrays.asList(3, 3, 4, 4), WeekType.valueOf("MIDWEEK", 4).getDays());
		assertEquals(Arrays.asList(5, 5), WeekType.valueOf("Thursday", 2).getDays());
	}

	@Test
	public void withoutACountAWeekHasTwelveSlots() {
		assertEquals(12, WeekType.valueOf("SATURDAY").getDays().size());
		// The last of the twelve default slots falls on Saturday.
		assertEquals(Integer.valueOf(Calendar.SATURDAY), WeekType.valueOf("SATURDAY").getDays().get(11));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownNameThrows() {
		WeekType.valueOf("HOLIDAY");
	}

	@Test
	public void weekendMatchesFallOnOneSaturdayAndTheSundayAfter() {
		ArrayList<Team> teams = new ArrayList<Team>();
		for (int i = 0; i < 8; i++) {
			teams.add(new Team());
		}
		Week week = new Week(WeekType.valueOf("WEEKEND", 4), null, TableType.ONE_TABLE, 0, 10, 2014, null, false);
		for (int i = 0; i < 4; i++) {
			// Pairs team positions 1-2, 3-4, 5-6 and 7-8, one per slot.
			week.addMatch(teams, i * 2 + 1, i * 2 + 2);
		}
		GregorianCalendar saturday = CalendarHelper.getCalendar(week.getMatches().get(0).getDate());
		assertEquals(Calendar.SATURDAY, saturday.get(Calendar.DAY_OF_WEEK));
		assertEquals(week.getMatches().get(0).getDate(), week.getMatches().get(1).getDate());
		// The fourth match is dated the day after the first.
		saturday.add(Calendar.DAY_OF_MONTH, 1);
		assertEquals(CalendarHelper.getDateString(saturday), week.getMatches().get(3).getDate());
	}
}
