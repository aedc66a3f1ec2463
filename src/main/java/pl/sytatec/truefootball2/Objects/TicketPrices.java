/*
 * Holds three ticket prices for each kind of match, read at indexes 0 to 2. areExpensive maps each
 * price through a per-competition straight line into a factor that falls as the price rises.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

import pl.sytatec.truefootball2.Enums.CompetitionType;

public class TicketPrices implements Serializable
{
	/**
	 * These arrays are null after the no-argument constructor. areExpensive needs the array its
	 * branch reads to be non-null and to hold at least three entries.
	 */
	int[]	league;
	int[]	domesticCups;
	int[]	continentalCups;
	int[]	friendlies;
	
	public TicketPrices()
	{
	}
	
	public TicketPrices(long budget)
	{
		league = new int[] {40, 20, 10};
		domesticCups = new int[] {50, 30, 15};
		continentalCups = new int[] {80, 50, 30};
		friendlies = new int[] {10, 5, 2};
	}
	
	public TicketPrices(int[] league, int[] domesticCups, int[] continentalCups, int[] friendlies)
	{
		this.league = league;
		this.domesticCups = domesticCups;
		this.continentalCups = continentalCups;
		this.friendlies = friendlies;
	}
	
	/**
	 * A null competition is priced as a friendly. Any type other than LEAGUE, LEAGUE_PLAYOFF or
	 * DOMESTIC_CUP is priced as a continental cup. Each result is slope times price plus offset:
	 * league[0] = 40 gives -0.0133 × 40 + 1.33 ≈ 0.80. Every default price from the budget
	 * constructor likewise gives about 0.80, for example friendlies 10, 5 and 2.
	 */
	public double[] areExpensive(Competition competition)
	{
		double[] result;
		if (competition == null)
		{
			result = new double[] {-0.04 * friendlies[0] + 1.2, -0.066 * friendlies[1] + 1.133, -0.2 * friendlies[2] + 1.2};
		}
		else if (competition.getCompetitionType() == CompetitionType.LEAGUE
				|| competition.getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF)
		{
			result = new double[] {-0.0133 * league[0] + 1.33, -0.04 * league[1] + 1.6, -0.04 * league[2] + 1.2};
		}
		else if (competition.getCompetitionType() == CompetitionType.DOMESTIC_CUP)
		{
			result = new double[] {-0.0133 * domesticCups[0] + 1.466, -0.02 * domesticCups[1] + 1.4,
					-0.02 * domesticCups[2] + 1.1};
		}
		else
		{
			result = new double[] {-0.008 * continentalCups[0] + 1.44, -0.0133 * continentalCups[1] + 1.466,
					-0.02 * continentalCups[2] + 1.4};
		}
		return result;
	}
	
	public int[] getLeague()
	{
		return league;
	}
	
	public void setLeague(int[] league)
	{
		this.league = league;
	}
	
	public int[] getDomesticCups()
	{
		return domesticCups;
	}
	
	public void setDomesticCups(int[] domesticCups)
	{
		this.domesticCups = domesticCups;
	}
	
	public int[] getContinentalCups()
	{
		return continentalCups;
	}
	
	public void setContinentalCups(int[] continentalCups)
	{
		this.continentalCups = continentalCups;
	}
	
	public int[] getFriendlies()
	{
		return friendlies;
	}
	
	public void setFriendlies(int[] friendlies)
	{
		this.friendlies = friendlies;
	}
}
