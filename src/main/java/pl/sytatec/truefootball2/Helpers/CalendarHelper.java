/*
 * Converts between half-year indexes, GregorianCalendar and "yyyy.MM.dd" strings. A dateId counts
 * half-years from 2000: even ids are January to June and odd ids are July to December. Contract
 * start and end dates are the first and last days of that half. getDateString and getCalendar
 * format and parse the shared string form used by the other methods.
 */
package pl.sytatec.truefootball2.Helpers;

import java.util.GregorianCalendar;
import java.util.StringTokenizer;

public class CalendarHelper
{
	public static GregorianCalendar getContractEndCalendar(int dateId)
	{
		// Example dateId 5: odd, so month 11, year 5 / 2 + 2000 = 2002, last day 31, giving
		// 2002.12.31. The day is set last so getActualMaximum uses the right month, giving 30 for
		// June.
		GregorianCalendar gc = new GregorianCalendar(2000, 0, 1);
		if (dateId % 2 == 0)
		{
			gc.set(GregorianCalendar.MONTH, 5);
			gc.set(GregorianCalendar.YEAR, dateId / 2 + 2000);
			gc.set(GregorianCalendar.DAY_OF_MONTH, gc.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
		}
		else
		{
			gc.set(GregorianCalendar.MONTH, 11);
			gc.set(GregorianCalendar.YEAR, dateId / 2 + 2000);
			gc.set(GregorianCalendar.DAY_OF_MONTH, gc.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
		}
		return gc;
	}

	public static String getContractEndDate(int dateId)
	{
		return getDateString(getContractEndCalendar(dateId));
	}

	public static int getContractEndDateId(GregorianCalendar gc)
	{
		// Inverse of getContractEndCalendar, but only December counts as the second half; any
		// other month gives the even id. Example 2002.12.31 gives 2 * 2 + 1 = 5.
		int dateId = (gc.get(GregorianCalendar.YEAR) - 2000) * 2;
		if (gc.get(GregorianCalendar.MONTH) == 11)
			dateId++;

		return dateId;
	}

	public static String getContractStartDate(int dateId)
	{
		// Example dateId 5 gives 2002.07.01; dateId 4 gives 2002.01.01.
		GregorianCalendar gc = new GregorianCalendar(2000, 0, 1);
		if (dateId % 2 == 0)
		{
			gc.set(GregorianCalendar.MONTH, 0);
			gc.set(GregorianCalendar.YEAR, dateId / 2 + 2000);
			gc.set(GregorianCalendar.DAY_OF_MONTH, 1);
		}
		else
		{
			gc.set(GregorianCalendar.MONTH, 6);
			gc.set(GregorianCalendar.YEAR, dateId / 2 + 2000);
			gc.set(GregorianCalendar.DAY_OF_MONTH, 1);
		}
		return getDateString(gc);
	}

	public static int getContractStartDateId(GregorianCalendar gc)
	{
		int dateId = (gc.get(GregorianCalendar.YEAR) - 2000) * 2;
		// Only July counts as the second half; any other month gives the even id.
		if (gc.get(GregorianCalendar.MONTH) == 6)
			dateId++;

		return dateId;
	}

	public static String getDateString(GregorianCalendar gc)
	{
		String dateString = "";

		if (gc != null)
		{
			dateString += gc.get(GregorianCalendar.YEAR);
			// MONTH is zero-based, hence the +1; month and day are padded to two digits, so
			// February 3 2015 becomes "2015.02.03". A null calendar yields "".
			dateString += (gc.get(GregorianCalendar.MONTH) < 9) ? ".0" + (gc.get(GregorianCalendar.MONTH) + 1) : "."
					+ (gc.get(GregorianCalendar.MONTH) + 1);
			dateString += (gc.get(GregorianCalendar.DAY_OF_MONTH) < 10) ? ".0" + gc.get(GregorianCalendar.DAY_OF_MONTH) : "."
					+ gc.get(GregorianCalendar.DAY_OF_MONTH);
		}

		return dateString;
	}

	public static GregorianCalendar getCalendar(String dateString)
	{
		GregorianCalendar calendar = null;

		try
		{
			// Expects three dot-separated numbers; a missing token or non-numeric part throws
			// inside the try and the method returns null.
			StringTokenizer st = new StringTokenizer(dateString, ".");

			String year = st.nextToken();
			String month = st.nextToken();
			String day = st.nextToken();

			calendar = new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
		}
		catch (Exception ex)
		{
			// an unparsable date yields null
		}

		return calendar;
	}

	public static String getDate(Integer day, int weekNumber, int yearNumber)
	{
		// Starts from February 1 of the year, with Monday (2) as first day of the week; day uses
		// the Calendar DAY_OF_WEEK constants, where 1 is Sunday.
		GregorianCalendar gc = new GregorianCalendar(yearNumber, 1, 1);
		gc.setFirstDayOfWeek(2);
		gc.set(GregorianCalendar.WEEK_OF_YEAR, weekNumber);
		gc.set(GregorianCalendar.DAY_OF_WEEK, day);

		return getDateString(gc);
	}

	public static boolean areDatesEqual(String dateString, GregorianCalendar gc)
	{
		boolean equals = false;
		// A 5-character "MM.dd" is compared with the formatted date minus its "yyyy." prefix, so
		// "03.15" matches March 15 of any year; a 10-character string is compared in full; any
		// other length returns false.
		if (dateString.length() == 5)
		{
			String dateToString = getDateString(gc).substring(5);
			equals = dateString.equals(dateToString);
		}
		else if (dateString.length() == 10)
		{
			String dateToString = getDateString(gc);
			equals = dateString.equals(dateToString);
		}

		return equals;
	}

	public static GregorianCalendar getCalendar(GregorianCalendar calendar)
	{
		// Copies through the string form, so only year, month and day survive; a null input
		// formats to "" and parses back to null.
		return getCalendar(getDateString(calendar));
	}

}
