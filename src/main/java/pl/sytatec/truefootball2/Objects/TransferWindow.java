/*
 * Holds a transfer window as begin and end strings in month.day form and checks whether a date
 * lies in the window's opening stretch.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.sytatec.truefootball2.Helpers.CalendarHelper;

public class TransferWindow implements Serializable
{	
	private static final long	serialVersionUID	= -6506287829227251027L;
	
	String				beginDate;
	String				endDate;

	public TransferWindow()
	{
	}
	
	/**
	 * Any windowType other than 0 or 1 leaves both strings null.
	 */
	public TransferWindow(int windowType)
	{
		// 0 - winter window, 1 - summer window
		if (windowType == 0)
		{
			beginDate = "01.01";
			endDate = "01.31";
		}
		else if (windowType == 1)
		{
			beginDate = "07.01";
			endDate = "08.31";
		}
	}
	
	public boolean isBeginningOfTransferWindow(GregorianCalendar date)
	{
		boolean beginning = false;
		// The winter begin string gets a 15-day stretch; any other begin string gets 45 days.
		int dayRange = beginDate.equals("01.01") ? 15 : 45;
		// The calendar is built from the date's own year. A date earlier in that year than the
		// begin day therefore yields false instead of matching an earlier year's window.
		GregorianCalendar beginCalendar = CalendarHelper.getCalendar(date.get(Calendar.YEAR) + "." + beginDate);
		// Both checks are inclusive, so a date exactly at the begin calendar, or exactly dayRange
		// days after it, counts.
		if (!date.before(beginCalendar))
		{
			beginCalendar.add(Calendar.DAY_OF_MONTH, dayRange);
			if (!date.after(beginCalendar))
			{
				beginning = true;
			}
		}
		return beginning;
	}
	
	public String getBeginDate()
	{
		return beginDate;
	}
	
	public void setBeginDate(String beginDate)
	{
		this.beginDate = beginDate;
	}
	
	public String getEndDate()
	{
		return endDate;
	}
	
	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}
}
