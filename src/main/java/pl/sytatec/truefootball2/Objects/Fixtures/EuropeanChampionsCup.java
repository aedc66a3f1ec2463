/*
 * Builds and advances a continental cup fixture list, one played week at a time. The constructor
 * seeds the opening two-legged qualifying round. After each week, update resolves that week's ties
 * and removes the losers from the live team list. It records each loser at the front of the
 * competition's ordered teams and adds the next round's matches to later weeks. After week 7 it
 * draws eight groups of four for weeks 8 to 13, and after week 13 it turns the group tables into a
 * round of sixteen; other weeks follow two-legged or single-match knockout rules, and the chosen
 * user team is credited prize money at fixed weeks.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.CollectionsHelper;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * The weeks and competition fields it works on are inherited from Fixtures.
 */
public class EuropeanChampionsCup extends Fixtures implements Serializable
{
	public EuropeanChampionsCup()
	{
		
	}
	/**
	 * The number of days in the first week's type decides whether three or two ties are drawn,
	 * with week 0 holding first legs and week 1 the reversed second legs. With any other day count
	 * no matches are added, but the weeks are still stored.
	 */
	public EuropeanChampionsCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
	{
		super(competition);
		if(weeks.get(0).getType().getDays().size() == 3)
		{
			organizeTeams(teams, 0, 6);
			for(int x = 0; x < 3; x++)
			{
				// With six teams, ties pair positions 1 and 4, 2 and 5, 3 and 6, as numbered in
				// the addMatch calls; week 1 swaps home and away so each pair meets once at each
				// ground.
				weeks.get(0).addMatch(teams, x + 1, x + 4);
				weeks.get(1).addMatch(teams, x + 4, x + 1);
			}
		}
		else if(weeks.get(0).getType().getDays().size() == 2)
		{
			organizeTeams(teams, 0, 4);
			for(int x = 0; x < 2; x++)
			{
				weeks.get(0).addMatch(teams, x + 1, x + 3);
				weeks.get(1).addMatch(teams, x + 3, x + 1);
			}
		}
		// Stored only after the opening matches are added; update later reads and extends this
		// same list.
		this.weeks = weeks;
	}

	/**
	 * Acts on the week just played; the second-leg branches read the previous week as the first
	 * leg, so a second-leg week must never be week 0.
	 */
	@Override
	public void update(int currentWeek, ArrayList<Team> teams, UserData ud)
	{
		// After the last qualifying second leg, the losers leave and the survivors are drawn into
		// groups. This relies on exactly 32 survivors, since the pot shuffles and the group
		// schedule use fixed blocks of eight and eight groups.
		if(currentWeek == 7)
		{
			for(int x = 0; x < weeks.get(currentWeek).getMatches().size(); x++)
			{
				Match m1 = weeks.get(currentWeek - 1).getMatches().get(x);
				Match m2 = weeks.get(currentWeek).getMatches().get(x);
				Team lostTeam = null;
				// m2 is the reverse fixture, so m1 home goals plus m2 away goals is the first-leg
				// home side's aggregate. Example: 1-0 then 2-1 gives 2-2; away goals then compare
				// m1's 0 with m2's 1, so the first-leg away side loses. Second-leg penalties
				// decide a fully level tie.
				if(m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals())
					lostTeam = m1.getAwayTeam();
				else if(m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals())
					lostTeam = m1.getHomeTeam();
				else if(m1.getAwayGoals() > m2.getAwayGoals())
					lostTeam = m1.getHomeTeam();
				else if(m1.getAwayGoals() < m2.getAwayGoals())
					lostTeam = m1.getAwayTeam();
				else if(m2.isHomeTeamWonByPenalties())
					lostTeam = m2.getAwayTeam();
				else if(m2.isAwayTeamWonByPenalties())
					lostTeam = m2.getHomeTeam();
				// Losers are pushed to the front, so teams that go out earlier sit further back in
				// the ordered teams. Those leaving here also go to the front of the team list of
				// the competition stored under EUR_EC.
				teams.remove(lostTeam);
				competition.getOrderedTeams().add(0, lostTeam);
				ud.getCurrentCompetitions().get("EUR_EC").getTeams().add(0, lostTeam);
			}
			
			Collections.sort(teams, new Comparator<Team>()
			{
				@Override
				public int compare(Team t1, Team t2)
				{
					// Ascending skill, so positions 0 to 7 form the weakest pot and 24 to 31 the
					// strongest.
					return t1.getSkill() < t2.getSkill() ? -1 : t1.getSkill() > t2.getSkill() ? 1 : 0;
				}
			});

			// shuffle each pot of 8 until no group holds two teams of one country (at most 100 tries)
			int sort = 0;
			do
			{
				// If no clash-free draw is found within 100 attempts, the last shuffle is kept as
				// it is.
				sort++;
				teams = CollectionsHelper.shuffle(0, 8, teams);
				teams = CollectionsHelper.shuffle(8, 16, teams);
				teams = CollectionsHelper.shuffle(16, 24, teams);
				teams = CollectionsHelper.shuffle(24, 32, teams);
				
			}
			while(!areGroupsReady(teams) && sort < 100);
			
			// Group x takes the x-th team of each pot, and the groups are laid out in consecutive
			// blocks of four, so group y occupies 1-based positions y*4+1 to y*4+4.
			ArrayList<Team> orderedTeams = new ArrayList<Team>();
			
			for(int x = 0; x < teams.size()/4; x++)
			{
				orderedTeams.add(teams.get(x));
				orderedTeams.add(teams.get(teams.size()/4 + x));
				orderedTeams.add(teams.get((teams.size()/4)*2 + x));
				orderedTeams.add(teams.get((teams.size()/4)*3 + x));
			}
			
			teams = orderedTeams;
			
			// The six matchdays form a double round robin: each of the six pairs in a group meets
			// twice, once at each ground, for example 1 v 2 in week 8 and 2 v 1 in week 11.
			for(int y = 0; y < 8; y++)
			{
				weeks.get(8).addCupMatch(teams, y*4 + 1, y*4 + 2, ud);
				weeks.get(8).addCupMatch(teams, y*4 + 3, y*4 + 4, ud);
				
				weeks.get(9).addCupMatch(teams, y*4 + 4, y*4 + 1, ud);
				weeks.get(9).addCupMatch(teams, y*4 + 3, y*4 + 2, ud);
				
				weeks.get(10).addCupMatch(teams, y*4 + 1, y*4 + 3, ud);
				weeks.get(10).addCupMatch(teams, y*4 + 2, y*4 + 4, ud);
				
				weeks.get(11).addCupMatch(teams, y*4 + 2, y*4 + 1, ud);
				weeks.get(11).addCupMatch(teams, y*4 + 4, y*4 + 3, ud);
				
				weeks.get(12).addCupMatch(teams, y*4 + 1, y*4 + 4, ud);
				weeks.get(12).addCupMatch(teams, y*4 + 2, y*4 + 3, ud);
				
				weeks.get(13).addCupMatch(teams, y*4 + 3, y*4 + 1, ud);
				weeks.get(13).addCupMatch(teams, y*4 + 4, y*4 + 2, ud);
			}
		}
		else if(currentWeek == 13)
		{
			// For each of the eight groups, the teams in table rows 2 and 3 (third and fourth) are
			// eliminated. Only the third-placed team is also prepended to the EUR_EC competition's
			// teams.
			for(int x = 0; x < 8; x++)
			{
				ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 8, 13, x, 4);
				ArrayList<Team> t2 = new ArrayList<Team>();
				for(int y = 2; y < 4; y++)
				{
					LeagueTableItem lti = table.get(y);
					for(Team t : teams)
					{
						// Table rows carry only names, so the Team objects are found by name among
						// the remaining teams; two teams sharing a name would both be matched.
						if(t.getName().equals(lti.getTeamName()))
						{
							t2.add(t);
							if(y == 2)
								ud.getCurrentCompetitions().get("EUR_EC").getTeams().add(0, t);
						}
					}
				}
				// Removal happens in a separate loop so that teams is not modified while the scan
				// above iterates over it.
				for(Team t : t2)
				{
					teams.remove(t);
					competition.getOrderedTeams().add(0, t);
				}
			}
			
			// The sixteen group survivors are prepared and paired 1 to 9 through 8 to 16, with
			// week 15 reversing the venues.
			organizeTeams(teams, 0, teams.size());
			
			for(int x = 0; x < 8; x++)
			{
				weeks.get(14).addCupMatch(teams, x + 1, x + 9, ud);
				weeks.get(15).addCupMatch(teams, x + 9, x + 1, ud);
			}
			
		}
		else if(weeks.size() > currentWeek)
		{
			
			// Only a first round of exactly three matches is checked, and only its six team slots.
			boolean hasGibraltar = false;
			
			// a Gibraltar team in the three-tie first round changes the later round sizes
			if(weeks.get(0).getMatches().size() == 3)
			{
				if(weeks.get(0).getMatches().get(0).getHomeTeam().getCountry().getCode().equals("GIB") ||
				   weeks.get(0).getMatches().get(0).getAwayTeam().getCountry().getCode().equals("GIB") ||	
				   weeks.get(0).getMatches().get(1).getHomeTeam().getCountry().getCode().equals("GIB") ||
				   weeks.get(0).getMatches().get(1).getAwayTeam().getCountry().getCode().equals("GIB") ||
				   weeks.get(0).getMatches().get(2).getHomeTeam().getCountry().getCode().equals("GIB") ||
				   weeks.get(0).getMatches().get(2).getAwayTeam().getCountry().getCode().equals("GIB"))
					hasGibraltar = true;
			}
			
			// A second-leg week resolves each tie against the match at the same index in the
			// previous week, so both weeks must hold their matches in the same order.
			if(weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG)
			{
				for(int x = 0; x < weeks.get(currentWeek).getMatches().size(); x++)
				{
					Match m1 = weeks.get(currentWeek - 1).getMatches().get(x);
					Match m2 = weeks.get(currentWeek).getMatches().get(x);
					Team lostTeam = null;
					if(m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals())
						lostTeam = m1.getAwayTeam();
					else if(m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals())
						lostTeam = m1.getHomeTeam();
					else if(m1.getAwayGoals() > m2.getAwayGoals())
						lostTeam = m1.getHomeTeam();
					else if(m1.getAwayGoals() < m2.getAwayGoals())
						lostTeam = m1.getAwayTeam();
					else if(m2.isHomeTeamWonByPenalties())
						lostTeam = m2.getAwayTeam();
					else if(m2.isAwayTeamWonByPenalties())
						lostTeam = m2.getHomeTeam();
					teams.remove(lostTeam);
					competition.getOrderedTeams().add(0, lostTeam);
					// Only the losers of week 5 are passed on to the EUR_EC competition here.
					if(currentWeek == 5)
						ud.getCurrentCompetitions().get("EUR_EC").getTeams().add(0, lostTeam);
				}
				
				// The survivors are regrouped in blocks whose bounds depend on the week and on the
				// first round's size. For example, after week 3 with three opening ties and no
				// Gibraltar team, the blocks are 0 to 20 and 20 to 28.
				if(currentWeek == 1)
					organizeTeams(teams, 0, 34);
				else if(currentWeek == 3)
				{
					if(weeks.get(0).getType().getDays().size() == 3)
					{
						if(hasGibraltar)
						{
							organizeTeams(teams, 0, 20);
							organizeTeams(teams, 20, 30);
						}
						else
						{
							organizeTeams(teams, 0, 20);
							organizeTeams(teams, 20, 28);
						}
					}
					else if(weeks.get(0).getType().getDays().size() == 2)
					{
						organizeTeams(teams, 0, 20);
						organizeTeams(teams, 20, 30);
					}
				}
				else if(currentWeek == 5)
				{
					organizeTeams(teams, 0, 10);
					organizeTeams(teams, 10, 20);
				}
				else
					organizeTeams(teams, 0, teams.size());
				// After week 3, ten ties pair 1–10 with 11–20. A second block pairs 21–24 with
				// 25–28, or 21–25 with 26–30 when that block holds ten teams. Each first leg goes
				// in week 4 and its reverse in week 5.
				if(currentWeek == 3)
				{
					for(int x = 0; x < 10; x++)
					{
						weeks.get(currentWeek + 1).addCupMatch(teams, x + 1, x + 11, ud);
						weeks.get(currentWeek + 2).addCupMatch(teams, x + 11, x + 1, ud);
					}
					if(weeks.get(0).getType().getDays().size() == 3)
					{
						if(hasGibraltar)
						{
							for(int w = 20; w < 20 + 5; w++)
							{
								weeks.get(currentWeek + 1).addCupMatch(teams, w +  1, w +  6, ud);
								weeks.get(currentWeek + 2).addCupMatch(teams, w +  6, w +  1, ud);
							}
						}
						else
						{
							for(int w = 20; w < 20 + 4; w++)
							{
								weeks.get(currentWeek + 1).addCupMatch(teams, w +  1, w +  5, ud);
								weeks.get(currentWeek + 2).addCupMatch(teams, w +  5, w +  1, ud);
							}
						}
					}
					else if(weeks.get(0).getType().getDays().size() == 2)
					{
						for(int w = 20; w < 20 + 5; w++)
						{
							weeks.get(currentWeek + 1).addCupMatch(teams, w +  1, w +  6, ud);
							weeks.get(currentWeek + 2).addCupMatch(teams, w +  6, w +  1, ud);
						}
					}
				}
				else if(currentWeek == 5)
				{
					// After week 5, the two blocks of ten each give five ties: 1–5 with 6–10 and
					// 11–15 with 16–20.
					for(int x = 0; x < 5; x++)
					{
						weeks.get(currentWeek + 1).addCupMatch(teams, x + 1, x + 6, ud);
						weeks.get(currentWeek + 2).addCupMatch(teams, x + 6, x + 1, ud);
					}
					for(int x = 10; x < 15; x++)
					{
						weeks.get(currentWeek + 1).addCupMatch(teams, x + 1, x + 6, ud);
						weeks.get(currentWeek + 2).addCupMatch(teams, x + 6, x + 1, ud);
					}
				}
				else
				{	
					// The next week's day count n sets the number of ties, pairing position y+1
					// with y+n+1; for n=4 that gives 1 v 5, 2 v 6, 3 v 7 and 4 v 8. A reverse leg
					// goes two weeks ahead only when the next week is a first leg.
					for(int y = 0; y < weeks.get(currentWeek + 1).getType().getDays().size(); y++)
						weeks.get(currentWeek + 1).addCupMatch(teams, y + 1, y + weeks.get(currentWeek + 1).getType().getDays().size() + 1, ud);
					if(weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG)
					{
						for(int y = 0; y < weeks.get(currentWeek + 2).getType().getDays().size(); y++)
							weeks.get(currentWeek + 2).addCupMatch(teams, y + weeks.get(currentWeek + 2).getType().getDays().size() + 1, y + 1, ud);
					}
				}
			}
			else if(weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH)
			{
				// A single-match week decides each tie by the score alone and then by penalties.
				for(int x = 0; x < weeks.get(currentWeek).getMatches().size(); x++)
				{
					Match m = weeks.get(currentWeek).getMatches().get(x);
	
					Team teamToRemove = null;
					if(m.getHomeGoals() > m.getAwayGoals())
					{
						teamToRemove = m.getAwayTeam();
						m.getHomeTeam();
	
					}
					else if(m.getHomeGoals() < m.getAwayGoals())
					{
						teamToRemove = m.getHomeTeam();
						m.getAwayTeam();
					}
					else if(m.isHomeTeamWonByPenalties())
					{
						teamToRemove = m.getAwayTeam();
						m.getHomeTeam();
						
					}
					else if(m.isAwayTeamWonByPenalties())
					{
						teamToRemove = m.getHomeTeam();
						m.getAwayTeam();
					}
					teams.remove(teamToRemove);
					competition.getOrderedTeams().add(0, teamToRemove);
				}
				// Nothing is drawn after the last week in the list.
				if(currentWeek + 1 < weeks.size())
				{
					// With n ties next week, each half of the first 2n teams is shuffled
					// separately before the halves are paired, so the draw is random but one half
					// always meets the other.
					teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek + 1).getType().getDays().size(), teams);
					teams = CollectionsHelper.shuffle(weeks.get(currentWeek + 1).getType().getDays().size(), weeks.get(currentWeek + 1).getType().getDays().size()*2, teams);	
					for(int y = 0; y < weeks.get(currentWeek + 1).getType().getDays().size(); y++)
						weeks.get(currentWeek + 1).addCupMatch(teams, y + 1, y + weeks.get(currentWeek + 1).getType().getDays().size() + 1, ud);
					if(weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG)
					{
						for(int y = 0; y < weeks.get(currentWeek + 2).getType().getDays().size(); y++)
							weeks.get(currentWeek + 2).addCupMatch(teams, y + weeks.get(currentWeek + 2).getType().getDays().size() + 1, y + 1, ud);
					}
				}
		
			}
		}
		
		// Prizes are credited after the elimination work above, so the checks against teams see
		// the list with this week's losers already removed.
		if(currentWeek == 6)
		{
			for(int x = 0; x < weeks.get(currentWeek).getMatches().size(); x++)
			{
				Match m = weeks.get(currentWeek).getMatches().get(x);
				// Any week 6 match involving the chosen team adds a 2000 entry.
				if(m.getHomeTeam() == ud.getChosenTeam() || m.getAwayTeam() == ud.getChosenTeam())
					ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 2000l, "continentalFederationPrizes"));
			}
		}
		// Still being in teams after week 7 means the chosen team reached the group stage, which
		// pays 8500.
		if(currentWeek == 7)
		{
			for(Team t : teams)
			{
				if(t == ud.getChosenTeam())
				{
					ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 8500l, "continentalFederationPrizes"));
				}
			}
		}
		if(currentWeek >= 8 && currentWeek <= 13)
		{
			for(int x = 0; x < weeks.get(currentWeek).getMatches().size(); x++)
			{
				Match m = weeks.get(currentWeek).getMatches().get(x);
				// A home goal count of -1 marks an unplayed match, which earns nothing; a group
				// win pays 1000 and a draw 500.
				if(m.getHomeGoals() != -1)
				{
					if((m.getHomeTeam() == ud.getChosenTeam() && m.getHomeGoals() > m.getAwayGoals()) || (m.getAwayTeam() ==  ud.getChosenTeam() && m.getAwayGoals() > m.getHomeGoals()))
					{
						ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 1000l, "continentalFederationPrizes"));
					}
					else if((m.getHomeTeam() == ud.getChosenTeam() || m.getAwayTeam() ==  ud.getChosenTeam()) && m.getHomeGoals() == m.getAwayGoals())
					{
						ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 500l, "continentalFederationPrizes"));
					}
				}
			}
		}
		// Surviving the week 13 group cut pays 3500.
		if(currentWeek == 13)
		{
			for(Team t : teams)
			{
				if(t == ud.getChosenTeam())
				{
					ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 3500l, "continentalFederationPrizes"));
				}
			}
		}
		// A chosen team still present after weeks 15, 17, 19 and 20 is paid 500, 1000, 1500 and
		// 4000 respectively.
		if(currentWeek == 15)
		{
			for(Team t : teams)
			{
				if(t == ud.getChosenTeam())
				{
					ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 500l, "continentalFederationPrizes"));
				}
			}
		}
		if(currentWeek == 17)
		{
			for(Team t : teams)
			{
				if(t == ud.getChosenTeam())
				{
					ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 1000l, "continentalFederationPrizes"));
				}
			}
		}
		if(currentWeek == 19)
		{
			for(Team t : teams)
			{
				if(t == ud.getChosenTeam())
				{
					ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 1500l, "continentalFederationPrizes"));
				}
			}
		}
		if(currentWeek == 20)
		{
			for(Team t : teams)
			{
				if(t == ud.getChosenTeam())
				{
					ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 4000l, "continentalFederationPrizes"));
				}
			}
			return;
		}
	}
	
	// true when none of the groups formed from the four pots contains two teams of the same country
	boolean areGroupsReady(ArrayList<Team> teams)
	{
		// With n a quarter of the list, pot p holds positions p*n to p*n+n-1, so for 32 teams
		// group x is made of positions x, 8+x, 16+x and 24+x. Each member's country code is
		// checked against those already collected for the group.
		for(int x = 0; x < teams.size()/4; x++)
		{
			ArrayList<String> nations = new ArrayList<String>();
			nations.add(teams.get(x).getCountry().getCode());
			if(nations.contains(teams.get(teams.size()/4 + x).getCountry().getCode()))
				return false;
			nations.add(teams.get(teams.size()/4 + x).getCountry().getCode());
			if(nations.contains(teams.get((teams.size()/4)*2 + x).getCountry().getCode()))
				return false;
			nations.add(teams.get((teams.size()/4)*2 + x).getCountry().getCode());
			if(nations.contains(teams.get((teams.size()/4)*3 + x).getCountry().getCode()))
				return false;
			nations.add(teams.get((teams.size()/4)*3 + x).getCountry().getCode());
		}
		
		// Reaching here means every group has four distinct country codes.
		return true;
	}
}
