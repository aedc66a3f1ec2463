/*
 * Checks the transfer windows a Country holds, and how TransferHelper finds them for a team on a
 * given date. Windows are kept as month.day strings, while calendar dates are year.month.day.
 */
package pl.sytatec.truefootball2.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import pl.sytatec.truefootball2.Enums.Continent;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.TransferHelper;

public class CountryTest {

	private static Team team(String beginDate) {
		Team team = new Team();
		team.setCountry(new Country("POL", Continent.EUROPE, beginDate));
		return team;
	}

	@Test
	public void everyCountryHasTheWinterAndTheSummerWindow() {
		// Both constructors, with and without a continent and date, must give the same two
		// windows.
		for (Country c : new Country[] {new Country("BRA", Continent.SOUTH_AMERICA, "2013.01.01"), new Country("ITA")}) {
			assertEquals(2, c.getTransferWindows().size());
			assertEquals("01.01", c.getTransferWindows().get(0).getBeginDate());
			assertEquals("01.31", c.getTransferWindows().get(0).getEndDate());
			assertEquals("07.01", c.getTransferWindows().get(1).getBeginDate());
			assertEquals("08.31", c.getTransferWindows().get(1).getEndDate());
		}
	}

	@Test
	public void nextTransferWindowDateIsTheNextWindowStart() {
		Team team = team("2013.07.01");
		// Before the July window, the next start is in the same year. After that window closes, as
		// on 2013.09.15, the next start is the January window of 2014.
		assertEquals("2013.07.01", TransferHelper.getNextTransferWindowDate(team, CalendarHelper.getCalendar("2013.03.10")));
		assertEquals("2014.01.01", TransferHelper.getNextTransferWindowDate(team, CalendarHelper.getCalendar("2013.09.15")));
		// inside a window the current window's start is returned
		assertEquals("2013.07.01", TransferHelper.getNextTransferWindowDate(team, CalendarHelper.getCalendar("2013.08.20")));
		assertEquals("2014.01.01", TransferHelper.getNextTransferWindowDate(team, CalendarHelper.getCalendar("2014.01.15")));
	}

	@Test
	public void transferWindowIsOpenOnlyBetweenItsDates() {
		Team team = team("2013.01.01");
		assertEquals("01.01", TransferHelper.getTransferWindow(team, CalendarHelper.getCalendar("2014.01.20")).getBeginDate());
		assertEquals("07.01", TransferHelper.getTransferWindow(team, CalendarHelper.getCalendar("2013.08.10")).getBeginDate());
		// October 1 lies after the August 31 end and before January 1, so no window is open and
		// null comes back.
		assertNull(TransferHelper.getTransferWindow(team, CalendarHelper.getCalendar("2013.10.01")));
	}
}
