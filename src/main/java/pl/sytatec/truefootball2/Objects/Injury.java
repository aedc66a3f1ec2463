/*
 * Models an injury with a random recovery length shortened by the club's medical services level.
 * The days left start equal to the full length.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.Random;

public class Injury implements Serializable
{
	private static final long serialVersionUID = -8477510845529284036L;
	private String description;
	private int daysToRecover;
	private int daysLeft;

	public Injury() {
		super();
	}

	public Injury(byte medicalServicesLevel)
	{
		super();
		Random r = new Random();
		// The base length is 20 to 319 days. A positive level divides it, with a floor of 8: 200
		// at level 5 gives 40, and 30 at level 10 gives 3, which is raised to 8. A level of 0 or
		// below keeps the full length. The description stays null here.
		daysToRecover = 20 + r.nextInt(300);
		// Medical services
		if (medicalServicesLevel > 0)
		{
			daysToRecover = Math.max(8, daysToRecover / medicalServicesLevel);
		}
		
		daysLeft = daysToRecover;
	}

	public int getDaysToRecover()
	{
		return daysToRecover;
	}

	public void setDaysToRecover(int daysToRecover)
	{
		this.daysToRecover = daysToRecover;
	}

	public int getDaysLeft()
	{
		return daysLeft;
	}

	public void setDaysLeft(int daysLeft)
	{
		this.daysLeft = daysLeft;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
