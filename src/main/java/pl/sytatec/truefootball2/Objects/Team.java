/*
 * Holds one club's data and derives match-day views from its players. Lineup and bench are rebuilt
 * on each call from every player's selection number: 0 to 10 for starters, 11 or more for
 * substitutes. calculateSkill and getAveragePlayerSkill rank the same squad. getFinancingLevels
 * reads only the stored skill field, which calculateSkill leaves unchanged. Both constructors give
 * the same defaults for formation, rivalries, tactics and training.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class Team implements Serializable
{
	/**
	 * Changing this value makes Team objects written earlier unreadable, with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7934819119368824757L;
	
	String				originalName;
	String				editedName;
	String				emblemFileName;
	String 				leagueId;
	/**
	 * Starts empty; 25 only sizes the first backing array.
	 */
	ArrayList<Player>	players	= new ArrayList<Player>(25);
	Formation			formation;
	ArrayList<Rivalry>	rivalries;
	Tactics				tactics;
	Training			training;
	float 				skill;
	Country				country;
	byte				lastPlace	= 0;
	int					budget;
	int					capacity;
	
	public Team()
	{
		formation = Formation.REGULAR_442;
		rivalries = new ArrayList<Rivalry>();
		tactics = new Tactics();
		// Shares the single Training.STANDARD object rather than creating a new Training.
		training = Training.STANDARD;
	}
	
	/**
	 * A lastPlace of 0 or below becomes 20, so -1 and 0 both give 20 while 5 stays 5. The skill
	 * argument is narrowed from double to float.
	 */
	public Team(String name, String emblem, double skill, int stadiumCapacity, int budget, byte lastPlace, String leagueId, Country country)
	{
		this.originalName = name;
		this.emblemFileName = emblem;
		this.skill = (float) skill;
		this.capacity = stadiumCapacity;
		this.budget = budget;
		this.formation = Formation.REGULAR_442;
		this.rivalries = new ArrayList<Rivalry>();
		this.tactics = new Tactics();
		this.training = Training.STANDARD;
		this.leagueId = leagueId;
		this.country = country;

		if (lastPlace > 0)
		{
			this.lastPlace = lastPlace;
		}
		else
		{
			this.lastPlace = 20;
		}
	}
	
	/**
	 * Returns players with selection 11 or more who are neither unavailable nor injured. They are
	 * ordered by first-position ordinal, then by selection, so ordinal 1 with selection 14 comes
	 * before ordinal 2 with selection 11. A player with a negative selection appears in neither
	 * the bench nor the lineup.
	 */
	public ArrayList<Player> getBench()
	{
		ArrayList<Player> bench = new ArrayList<Player>();
		
		for (Player player : players)
		{
			if (player.getSelection() >= 11 && !player.isUnavailable() && !player.isInjured())
			{
				bench.add(player);
			}
		}
		Collections.sort(bench, new Comparator()
		{
			@Override
			public int compare(Object object1, Object object2)
			{
				// The default of 1 covers a higher ordinal, or an equal ordinal with a larger
				// selection, and places player1 after player2.
				int result = 1;
				Player player1 = (Player) object1;
				Player player2 = (Player) object2;
				if (player1.getFirstPos().ordinal() <= player2.getFirstPos().ordinal())
				{
					if (player1.getFirstPos().ordinal() < player2.getFirstPos().ordinal())
					{
						result = -1;
					}
					else if (player1.getSelection() <= player2.getSelection())
					{
						if (player1.getSelection() < player2.getSelection())
						{
							result = -1;
						}
						else
						{
							result = 0;
						}
					}
				}
				return result;
			}
		});
		return bench;
	}
	
	/**
	 * Returns selections 0 to 10 in ascending order. Unlike getBench, it makes no injury or
	 * availability check.
	 */
	public ArrayList<Player> getStartingLineup()
	{
		ArrayList<Player> startingLineup = new ArrayList<Player>();
		
		for (Player player : players)
		{
			if (player.getSelection() >= 0 && player.getSelection() < 11)
			{
				startingLineup.add(player);
			}
		}
		
		Collections.sort(startingLineup, new Comparator()
		{
			@Override
			public int compare(Object object1, Object object2)
			{
				int result = 0;
				Player player1 = (Player) object1;
				Player player2 = (Player) object2;
				
				if (player1.getSelection() > player2.getSelection())
				{
					result = 1;
				}
				else if (player1.getSelection() < player2.getSelection())
				{
					result = -1;
				}
				
				return result;
			}
			
		});
		return startingLineup;
	}
	
	public double getRivalryMultiplier(Team team)
	{
		for (Rivalry rivalry : rivalries)
		{
			// Compares by reference, so the argument must be the very Team object that the Rivalry
			// holds.
			if (rivalry.getTeam() == team)
			{
				// Meanings 3, 2 and 1 give 1.6, 1.4 and 1.1. A matching rivalry with any other
				// meaning is skipped, and no match at all gives 1.
				if (rivalry.getMeaning() == 3)
				{
					return 1.6;
				}
				else if (rivalry.getMeaning() == 2)
				{
					return 1.4;
				}
				else if (rivalry.getMeaning() == 1)
				{
					return 1.1;
				}
			}
		}
		return 1;
	}
	
	/**
	 * Takes the best 18 truncated skills, or all of them if there are fewer, and shifts each by 12
	 * minus a random 0 to 15, which is -3 to +12. It floors the sum at 0, averages it and divides
	 * by 10: eighteen 70s with offsets averaging 4.5 return 7.45. With no players the result is
	 * NaN, because 0 is divided by 0.0f. The skill field is not updated.
	 */
	public float calculateSkill()
	{
		Random random = new Random();
		ArrayList<Integer> skills = new ArrayList<Integer>();
		for (Player p : players)
		{
			skills.add((int) p.getOverallSkill());
		}
		Collections.sort(skills);
		Collections.reverse(skills);
		
		int limit = Math.min(18, skills.size());
		int skill = 0;
		for (int i = 0; i < limit; i++)
		{
			skill += skills.get(i) + 12 - random.nextInt(16);
		}
		if (skill < 0)
		{
			skill = 0;
		}
		return skill / (float) (limit) / 10;
	}
	
	/**
	 * Averages the same top 18 without noise, using integer division: 70, 71 and 71 give 212 / 3 =
	 * 70. An empty squad makes limit 0, and the division throws ArithmeticException.
	 */
	public int getAveragePlayerSkill()
	{
		ArrayList<Integer> skills = new ArrayList<Integer>();
		for (Player p : players)
		{
			skills.add((int) p.getOverallSkill());
		}
		Collections.sort(skills);
		Collections.reverse(skills);
		
		int sum = 0, limit = Math.min(18, skills.size());
		for (int i = 0; i < limit; i++)
		{
			sum += skills.get(i);
		}
		
		return sum / limit;
	}

	public String getLeagueId()
	{
		return leagueId;
	}

	public void setLeagueId(String leagueId)
	{
		this.leagueId = leagueId;
	}
	
	/**
	 * Returns the live list, so changes made through it alter what getBench and getStartingLineup
	 * return.
	 */
	public ArrayList<Player> getPlayers()
	{
		return players;
	}
	
	public float getSkill()
	{
		return skill;
	}
	
	public String getName()
	{
		return editedName == null ? originalName : editedName;
	}
	
	public String getOriginalName()
	{
		return originalName;
	}

	public void setOriginalName(String originalName)
	{
		this.originalName = originalName;
	}

	public String getEditedName()
	{
		return editedName;
	}

	public void setEditedName(String editedName)
	{
		this.editedName = editedName;
	}

	public String getEmblemFileName()
	{
		return emblemFileName;
	}

	public void setEmblemFileName(String emblemFileName)
	{
		this.emblemFileName = emblemFileName;
	}

	public Formation getFormation()
	{
		return formation;
	}

	public void setFormation(Formation formation)
	{
		this.formation = formation;
	}

	public ArrayList<Rivalry> getRivalries()
	{
		return rivalries;
	}

	public void setRivalries(ArrayList<Rivalry> rivalries)
	{
		this.rivalries = rivalries;
	}

	public void setPlayers(ArrayList<Player> players)
	{
		this.players = players;
	}

	public void setSkill(float skill)
	{
		this.skill = skill;
	}
	
	public Tactics getTactics()
	{
		return tactics;
	}
	
	public void setTactics(Tactics tactics)
	{
		this.tactics = tactics;
	}

	public Training getTraining()
	{
		return training;
	}

	public void setTraining(Training training)
	{
		this.training = training;
	}

	/**
	 * Rounds the stored skill, subtracts 1 and raises any result under 1 to 1: 7.45 gives 6, and
	 * 1.4 gives 1.
	 */
	public FinancingLevels getFinancingLevels()
	{
		byte level = (byte) (Math.round(skill) - 1);
		if (level < 1)
		{
			level = 1;
		}
		return new FinancingLevels(level);
	}

	public byte getLastPlace()
	{
		return lastPlace;
	}

	public void setLastPlace(byte lastPlace)
	{
		this.lastPlace = lastPlace;
	}

	public Country getCountry()
	{
		return country;
	}

	public void setCountry(Country country)
	{
		this.country = country;
	}

	public int getBudget()
	{
		return budget;
	}

	public void setBudget(int budget)
	{
		this.budget = budget;
	}
	
	public int getCapacity()
	{
		return capacity;
	}
	
	public void setCapacity(int capacity)
	{
		this.capacity = capacity;
	}
}
