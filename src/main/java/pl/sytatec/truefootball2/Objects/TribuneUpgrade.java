/*
 * Pairs a number of seats to add with an end date kept as a string. It carries data only, with no
 * logic or validation.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

public class TribuneUpgrade implements Serializable
{
	int newSeats;
	String endDate;
	
	public TribuneUpgrade()
	{
	}
	
	public TribuneUpgrade(int newSeats, String endDate)
	{
		this.newSeats = newSeats;
		this.endDate = endDate;
	}
	
	public int getNewSeats()
	{
		return newSeats;
	}
	
	public void setNewSeats(int newSeats)
	{
		this.newSeats = newSeats;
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
