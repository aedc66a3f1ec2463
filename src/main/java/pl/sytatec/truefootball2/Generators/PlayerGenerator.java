/*
 * Builds randomised football players from database weights for nationality and names, fills team
 * squads with a fixed position mix, overlays edited player stubs onto them, and fills the chosen
 * team's youth list. Every constructor copies and opens the database through DataBaseHelper. The
 * first two constructors generate players and then close it; the last two leave it open for
 * generatePlayer() or generateYouthPlayer(), so closeDB() must follow. Name lists are cached per
 * country code in firstNames and lastNames, and they must be loaded before a player of that
 * country is built. The single-player methods also need a template player with a team, set by the
 * constructor or by setPlayer.
 */
package pl.sytatec.truefootball2.Generators;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Random;

import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.DataBaseHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Contract;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.Objects.EditedDataWithSkill;
import pl.sytatec.truefootball2.Objects.Name;
import pl.sytatec.truefootball2.Objects.NationChance;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.PlayerStubWithSkill;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;

public class PlayerGenerator {

	/**
	 * Template whose team and first position drive generatePlayer() and generateYouthPlayer(); it
	 * is read but never changed by them.
	 */
	Player player;
	
	/**
	 * Current game date; generateStartContract copies only its year, month and day, so this object
	 * is not mutated.
	 */
	GregorianCalendar calendar;
	Context context;
	
	Random random = new Random();
	
	/**
	 * Caches keyed by country code and filled lazily from the database; getRandomFirstName and
	 * getRandomLastName read only these maps, so a country missing here cannot be used for a name.
	 */
	HashMap<String, ArrayList<Name>> firstNames = new HashMap<String, ArrayList<Name>>();
	HashMap<String, ArrayList<Name>> lastNames = new HashMap<String, ArrayList<Name>>();

	DataBaseHelper dbh;
	
	/**
	 * Generates squads for the given teams, then closes the database, so this instance cannot
	 * generate further players afterwards.
	 */
	public PlayerGenerator(Context context, ArrayList<Team> teams, GregorianCalendar calendar, Team chosenTeam, EditedDataWithSkill ed, UserData ud)
	{
		this.calendar = calendar;
		this.context = context;
		
		dbh = new DataBaseHelper(context);
		// A copy failure is only printed, and opening the database still goes ahead.
		try {dbh.copyDataBase();} catch (IOException io) { io.printStackTrace();}
		dbh.open();
		
		generatePlayers(teams, chosenTeam, ed, ud);
		
		dbh.close();

	}
	/**
	 * With doLosuj false no players are generated, and the database is opened and closed straight
	 * away.
	 */
	public PlayerGenerator(Context context, Collection<Competition> leagues, HashMap<String, ArrayList<Team>> teamGroups, boolean doLosuj, GregorianCalendar calendar, Team chosenTeam, EditedDataWithSkill ed, UserData ud)
	{
		this.calendar = calendar;
		this.context = context;
		
		dbh = new DataBaseHelper(context);
		try {dbh.copyDataBase();} catch (IOException io) { io.printStackTrace();}
		
		dbh.open();
		
		if(doLosuj)
			generatePlayers(leagues, teamGroups, chosenTeam, ed, ud);
		
		dbh.close();
	}
	/**
	 * Leaves the database open for later calls; the caller must finish with closeDB().
	 */
	public PlayerGenerator(Context context, GregorianCalendar calendar)
	{
		this.calendar = calendar;
		this.context = context;
		
		dbh = new DataBaseHelper(context);
		try {dbh.copyDataBase();} catch (IOException io) { io.printStackTrace();}
		dbh.open();
	}
	public PlayerGenerator(Context context, GregorianCalendar calendar, Player p)
	{
		this.calendar = calendar;
		this.context = context;
		player = p;
		
		dbh = new DataBaseHelper(context);
		try {dbh.copyDataBase();} catch (IOException io) { io.printStackTrace();}
		dbh.open();
	}
	public void closeDB()
	{
		this.dbh.close();
	}
	
	/**
	 * Loads the nationality chances for the template team's league and caches names for any new
	 * country, then builds a fresh adult player for that team at the template's first position.
	 */
	public Player generatePlayer()
	{
		ArrayList<NationChance> nationalities = dbh.getNationalityChances(player.getTeam().getLeagueId());
		for(NationChance nc : nationalities)
		{
			String c = nc.getCountry().getCode();
			if(firstNames.get(c) == null)
			{
				firstNames.put(c, dbh.getFirstNames(c));
				lastNames.put(c, dbh.getLastNames(c));
			}
		}
		
		return  generatePlayer(player.getTeam(), player.getFirstPos(), nationalities, false);
	}
	
	/**
	 * Same preparation as generatePlayer(), but builds a youth player: most likely nationality,
	 * age 16 to 18, and skill based on the team's youth training level.
	 */
	public Player generateYouthPlayer()
	{
		ArrayList<NationChance> nationalities = dbh.getNationalityChances(player.getTeam().getLeagueId());
		for(NationChance nc : nationalities)
		{
			String c = nc.getCountry().getCode();
			if(firstNames.get(c) == null)
			{
				firstNames.put(c, dbh.getFirstNames(c));
				lastNames.put(c, dbh.getLastNames(c));
			}
		}
		
		return  generatePlayer(player.getTeam(), player.getFirstPos(), nationalities, true);
	}
	
	/**
	 * Fills every team that has no players with 20 generated players, overlays the team's edited
	 * stubs, and adds 18 youth players to ud's youth list when the team is the chosen one.
	 */
	void generatePlayers(ArrayList<Team> teams, Team chosenTeam, EditedDataWithSkill ed, UserData ud)
	{
		// Local to this call, so nationality chances are queried at most once per league per call.
		HashMap<String, ArrayList<NationChance>> nationalitiesByLeague = new HashMap<String, ArrayList<NationChance>>();

		
		for(Team t : teams)
		{
			// Teams that already have players are left as they are, so a team listed twice, or
			// passed again later, is filled only once.
			if(!t.getPlayers().isEmpty())
				continue;
			
			ArrayList<PlayerStubWithSkill> ep = new ArrayList<>();
			// Edited stubs are looked up by the team's original name; when there are none, the
			// empty list means nothing is overlaid.
			if(ed.getEditedPlayers().get(t.getOriginalName()) != null)
				ep = ed.getEditedPlayers().get(t.getOriginalName());
			
			ArrayList<NationChance> nationalities = new ArrayList<>();
			if(nationalitiesByLeague.get(t.getLeagueId()) != null)
				nationalities = nationalitiesByLeague.get(t.getLeagueId());
			else
			{
				nationalities = dbh.getNationalityChances(t.getLeagueId());
				nationalitiesByLeague.put(t.getLeagueId(), nationalities);
				for(NationChance nc : nationalities)
				{
					String c = nc.getCountry().getCode();
					if(firstNames.get(c) == null)
					{
						firstNames.put(c, dbh.getFirstNames(c));
						lastNames.put(c, dbh.getLastNames(c));
					}
				}
			}
			
			// Squad mix: 2 GK, LB, 2 CB, RB, 3 B, LM, 2 CM, RM, 2 M, 3 CF, 2 F, which is 20
			// players; the generic B, M and F are resolved to concrete positions in
			// generatePositions.
			for(int i = 0; i < 2; i++)
				t.getPlayers().add(generatePlayer(t, Position.GK, nationalities, false));
			t.getPlayers().add(generatePlayer(t, Position.LB, nationalities, false));
			for(int i = 0; i < 2; i++)
				t.getPlayers().add(generatePlayer(t, Position.CB, nationalities, false));
			t.getPlayers().add(generatePlayer(t, Position.RB, nationalities, false));
			for(int i = 0; i < 3; i++)
				t.getPlayers().add(generatePlayer(t, Position.B, nationalities, false));
			t.getPlayers().add(generatePlayer(t, Position.LM, nationalities, false));
			for(int i = 0; i < 2; i++)
				t.getPlayers().add(generatePlayer(t, Position.CM, nationalities, false));
			t.getPlayers().add(generatePlayer(t, Position.RM, nationalities, false));
			for(int i = 0; i < 2; i++)
				t.getPlayers().add(generatePlayer(t, Position.M, nationalities, false));
			t.getPlayers().add(generatePlayer(t, Position.CF, nationalities, false));
			t.getPlayers().add(generatePlayer(t, Position.CF, nationalities, false));
			t.getPlayers().add(generatePlayer(t, Position.CF, nationalities, false));
			for(int i = 0; i < 2; i++)
				t.getPlayers().add(generatePlayer(t, Position.F, nationalities, false));
			
			// The team's skill times ten is the base for edited players; for example, a skill of 6
			// gives 60.
			byte ts = (byte) (t.getSkill()*10);
			// Each stub takes over one player, trying three places in order: an unedited player
			// whose first position matches, then any unedited player, then a newly appended
			// player.
			for(PlayerStubWithSkill ps : ep)
			{
				boolean done = false;
				
				// prefer an unedited player already on the edited player's position
				for(Player p : t.getPlayers())
				{
					if(p.getFirstPos() == ps.getPosition() && !p.isEdited())
					{
						p.setAge(ps.getAge());
						p.setNationality(ps.getNationality());
						p.setName(ps.getName());
						p.setEdited(true);
						// Overall is ts - 2 + 0..3 + (stub skill - 6) * 2. For example, ts 60 and
						// stub skill 8 give 62..65, which is then held within 1..99.
						p.setOverallSkill((byte) (random.nextInt(4)+ts-2+(ps.getSkill()-6)*2));
						
						if(p.getOverallSkill() > 99)
							p.setOverallSkill((byte) 99);
						if(p.getOverallSkill() < 1)
							p.setOverallSkill((byte) 1);
						
						byte ss = p.getOverallSkill();
						// Goalkeepers get a set-piece base of 5..24 instead of their overall.
						if(p.getFirstPos() == Position.GK)
							ss = (byte) (5+random.nextInt(20));	
						// Each set-piece skill is ss - 15 + 0..24, held within 1..99; for example,
						// ss 62 gives 47..71.
						p.setCrossing((byte) (Math.max(1, Math.min(ss-15+random.nextInt(25), 99))));
						p.setFreeKickShooting((byte) (Math.max(1, Math.min(ss-15+random.nextInt(25), 99))));
						p.setPenaltyKickShooting((byte) (Math.max(1, Math.min(ss-15+random.nextInt(25), 99))));
						
						p.calculateValue(p.getOverallSkill());
						// This branch keeps the player's second and third positions, so the
						// contract's position count can be 2 or 3.
						p.setCurrentContract(generateStartContract(p.getOverallSkill(), (p.getThirdPos() != null ? 3 : p.getSecondPos() != null ? 2 : 1), false));
						
						done = true;
						break;
					}
				}
				// No unedited player has the stub's position, so the first unedited player is
				// taken over. Its extra positions are cleared, which makes the contract count 1.
				if(!done)
				{
					for(Player p : t.getPlayers())
					{
						if(!p.isEdited())
						{
							p.setFirstPos(ps.getPosition());
							p.setSecondPos(null);
							p.setThirdPos(null);
							p.setAge(ps.getAge());
							p.setNationality(ps.getNationality());
							p.setName(ps.getName());
							p.setEdited(true);
							p.setOverallSkill((byte) (random.nextInt(4)+ts-2+(ps.getSkill()-6)*2));
							
							if(p.getOverallSkill() > 99)
								p.setOverallSkill((byte) 99);
							if(p.getOverallSkill() < 1)
								p.setOverallSkill((byte) 1);
							
							byte ss = p.getOverallSkill();
							if(p.getFirstPos() == Position.GK)
								ss = (byte) (5+random.nextInt(20));	
							p.setCrossing((byte) (Math.max(1, Math.min(ss-15+random.nextInt(25), 99))));
							p.setFreeKickShooting((byte) (Math.max(1, Math.min(ss-15+random.nextInt(25), 99))));
							p.setPenaltyKickShooting((byte) (Math.max(1, Math.min(ss-15+random.nextInt(25), 99))));
							
							p.calculateValue(p.getOverallSkill());
							p.setCurrentContract(generateStartContract(p.getOverallSkill(), (p.getThirdPos() != null ? 3 : p.getSecondPos() != null ? 2 : 1), false));
							
							done = true;
							break;
						}
					}
				}
				// Every player is already edited, so a new player is generated, overwritten with
				// the stub and appended, and the squad grows past 20.
				if(!done)
				{
					Player p = generatePlayer(t, Position.F, nationalities, false);
					p.setFirstPos(ps.getPosition());
					p.setSecondPos(null);
					p.setThirdPos(null);
					p.setAge(ps.getAge());
					p.setNationality(ps.getNationality());
					p.setName(ps.getName());
					p.setEdited(true);
					p.setOverallSkill((byte) (random.nextInt(4)+ts-2+(ps.getSkill()-6)*2));
					
					if(p.getOverallSkill() > 99)
						p.setOverallSkill((byte) 99);
					if(p.getOverallSkill() < 1)
						p.setOverallSkill((byte) 1);
					
					byte ss = p.getOverallSkill();
					if(p.getFirstPos() == Position.GK)
						ss = (byte) (5+random.nextInt(20));	
					p.setCrossing((byte) (Math.max(1, Math.min(ss-15+random.nextInt(25), 99))));
					p.setFreeKickShooting((byte) (Math.max(1, Math.min(ss-15+random.nextInt(25), 99))));
					p.setPenaltyKickShooting((byte) (Math.max(1, Math.min(ss-15+random.nextInt(25), 99))));
					
					p.calculateValue(p.getOverallSkill());
					p.setCurrentContract(generateStartContract(p.getOverallSkill(), (p.getThirdPos() != null ? 3 : p.getSecondPos() != null ? 2 : 1), false));
					
					t.getPlayers().add(p);
				}
			}
			
			// Compared by reference. The youth list gets 18 players (2 GK, LB, 2 CB, RB, 2 B, LM,
			// 2 CM, RM, 2 M, 3 CF, F), and only if the chosen team was empty when reached.
			if(t == chosenTeam)
			{
				for(int i = 0; i < 2; i++)
					ud.getYouth().add(generatePlayer(t, Position.GK, nationalities, true));
				ud.getYouth().add(generatePlayer(t, Position.LB, nationalities, true));
				for(int i = 0; i < 2; i++)
					ud.getYouth().add(generatePlayer(t, Position.CB, nationalities, true));
				ud.getYouth().add(generatePlayer(t, Position.RB, nationalities, true));
				for(int i = 0; i < 2; i++)
					ud.getYouth().add(generatePlayer(t, Position.B, nationalities, true));
				ud.getYouth().add(generatePlayer(t, Position.LM, nationalities, true));
				for(int i = 0; i < 2; i++)
					ud.getYouth().add(generatePlayer(t, Position.CM, nationalities, true));
				ud.getYouth().add(generatePlayer(t, Position.RM, nationalities, true));
				for(int i = 0; i < 2; i++)
					ud.getYouth().add(generatePlayer(t, Position.M, nationalities, true));
				ud.getYouth().add(generatePlayer(t, Position.CF, nationalities, true));
				ud.getYouth().add(generatePlayer(t, Position.CF, nationalities, true));
				ud.getYouth().add(generatePlayer(t, Position.CF, nationalities, true));
				ud.getYouth().add(generatePlayer(t, Position.F, nationalities, true));
			}
		}
	}
	
	/**
	 * For each league, merges its teamGroups entry, getAllTeams() and getTeams() into one list.
	 * Overlaps do no harm because filled teams are skipped.
	 */
	void generatePlayers(Collection<Competition> leagues, HashMap<String, ArrayList<Team>> teamGroups, Team chosenTeam, EditedDataWithSkill ed, UserData ud)
	{
		for(Competition l : leagues)
		{
			// A league is skipped only when it has no teamGroups entry and no teams.
			if(teamGroups.get(l.getCompetitionInfo().getId()) == null && l.getTeams().isEmpty())
				continue;
			
			ArrayList<Team> teams = new ArrayList<>();
			if(teamGroups.get(l.getCompetitionInfo().getId()) != null)
				teams.addAll(teamGroups.get(l.getCompetitionInfo().getId()));
			teams.addAll(l.getAllTeams());
			teams.addAll(l.getTeams());
			
			generatePlayers(teams, chosenTeam, ed, ud);
		}
		// teamGroups must contain an "OTHER" list. A null list would fail in the for loop.
		generatePlayers(teamGroups.get(("OTHER")), chosenTeam, ed, ud);
	}
	
	/**
	 * Weighted pick: r falls in [0, sum) and the first country whose running total passes r wins.
	 * With chances 70 and 30, r 0..69 picks the first and r 70..99 the second. The chances must
	 * sum to a positive value, or nextInt throws.
	 */
	Country getRandomNationality(ArrayList<NationChance> nationalities)
	{
		Random random = new Random();
		int sum = 0;
		for(NationChance nc : nationalities)
		{
			sum += nc.getChance();
		}
		int r = random.nextInt(sum);
		sum = 0;
		for(NationChance nc : nationalities)
		{
			sum += nc.getChance();
			if(r < sum)
				return nc.getCountry();
		}
		return null;
	}
	/**
	 * Returns the country with the highest chance; because the comparison is strict, the earliest
	 * one wins ties. Returns null when the list is empty or no chance is above zero.
	 */
	Country getFirstNationality(ArrayList<NationChance> nationalities)
	{
		int max = 0;
		Country c = null;
		for(NationChance nc : nationalities)
		{
			if(max < nc.getChance())
			{
				max = nc.getChance();
				c = nc.getCountry();
			}
		}
		return c;
	}
	/**
	 * Same cumulative weighted pick as for nationality, over the cached first names of the
	 * country's code.
	 */
	String getRandomFirstName(Country nationality)
	{
		Random random = new Random();
		int sum = 0;
		ArrayList<Name> list = firstNames.get(nationality.getCode());
		for(Name n : list)
		{
			sum += n.getChance();
		}
		int r = random.nextInt(sum);
		sum = 0;
		for(Name n : list)
		{
			sum += n.getChance();
			if(r < sum)
				return n.getName();
		}
		return null; 
	}
	/**
	 * Picks uniformly, ignoring each name's chance; the country's list must be cached and
	 * non-empty.
	 */
	String getRandomLastName(Country nationality)
	{
		Random random = new Random();
		int i = random.nextInt(lastNames.get(nationality.getCode()).size());
		return lastNames.get(nationality.getCode()).get(i).getName();
	}
	
	/**
	 * Builds one player: nationality, name, age and positions, then overall and set-piece skills
	 * from a base level, then value and a starting contract.
	 */
	Player generatePlayer(Team team, Position pos, ArrayList<NationChance> nationalities, boolean young)
	{
		Player p = new Player();
		
		// Youth players always take the league's most likely nationality; adults draw one by
		// weight.
		if(young)
			p.setNationality(getFirstNationality(nationalities));
		else
			p.setNationality(getRandomNationality(nationalities));
		p.setName(getRandomFirstName(p.getNationality()) + " " + getRandomLastName(p.getNationality()));
		p.setTeam(team);
		// Youth ages are 16..18 and adult ages 18..34.
		if(young)
			p.setAge((byte)(16+random.nextInt(3)));
		else
			p.setAge((byte)(18+random.nextInt(17)));
		// Shape is drawn in -2..2 here and drawn again further down; the later draw is the one
		// kept.
		p.setShape((byte)(random.nextInt(5)-2));

		ArrayList<Position> positions = this.generatePositions(pos);
		p.setFirstPos(positions.get(0));
		if(positions.size() > 1)
			p.setSecondPos(positions.get(1));
		if(positions.size() > 2)
			p.setThirdPos(positions.get(2));
		
		// The base is the team's skill times ten. For youth it is the youth training level times
		// seven, capped at 65: level 5 gives 35, and level 10 would give 70 and becomes 65.
		byte ss, ts = (byte) (team.getSkill()*10);
		
		if(young)
			ts = (byte) Math.min(team.getFinancingLevels().getYouthTrainingLevel()*7, 65);
		
		// ss keeps the base before the jitter below, so set pieces follow the base rather than the
		// final overall.
		ss = ts;
		
		// Uses the requested position; GK is never resolved to another position, so this matches
		// the final first position.
		if(pos == Position.GK)
			ss = (byte) (5+random.nextInt(20));
		
		// The jitter is -12..+3; for example, base 60 gives 48..63. Anything above 97 is redrawn
		// as 94..97, and anything below 1 becomes 1.
		ts = (byte) (ts+random.nextInt(16)-12);
		
		if(ts > 97)
			ts = (byte) (94+random.nextInt(4));
		
		if(ts < 1)
			ts = 1;
		
		p.setOverallSkill(ts);
		
		// Each set-piece skill is ss - 20 + 0..34, held within 1..99; for example, ss 60 gives
		// 40..74.
		p.setCrossing((byte) (Math.max(1, Math.min(ss-20+random.nextInt(35), 99))));
		p.setFreeKickShooting((byte) (Math.max(1, Math.min(ss-20+random.nextInt(35), 99))));
		p.setPenaltyKickShooting((byte) (Math.max(1, Math.min(ss-20+random.nextInt(35), 99))));
		
		p.setLeadership((byte) (random.nextInt(100)));
		p.setHappiness((byte) (random.nextInt(100)));

		p.setShape((byte)(random.nextInt(5)-2));
		
		p.calculateValue(ts);
		// The contract receives the number of positions the player holds, from 1 to 3.
		p.setCurrentContract(generateStartContract(ts, (p.getThirdPos() != null ? 3 : p.getSecondPos() != null ? 2 : 1), young));
		return p;
		
	}
	
	/**
	 * The end date lies 1..3 years ahead (3..5 for youth) on the last day of June or December. The
	 * start date goes back the same number of years, or one more, to 1 January or 1 July. For
	 * example, from year Y with df 2, the end is 30 June or 31 December of Y+2, and the start is
	 * in Y or Y-1.
	 */
	Contract generateStartContract(int skill, int pos, boolean young)
	{
		Contract c = new Contract();
		GregorianCalendar gc = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		byte df = (byte)(random.nextInt(3)+1);
		if(young)
			df = (byte)(random.nextInt(3)+3);
		gc.add(Calendar.YEAR, df);
		// Setting day 10 before changing the month keeps a lenient calendar from rolling over; for
		// example, a 31st moved into June would become 1 July.
		gc.set(Calendar.DAY_OF_MONTH, 10);
		int k = random.nextInt(2);
		if(k == 0)
			gc.set(Calendar.MONTH, 5);
		else
			gc.set(Calendar.MONTH, 11);
		// Moves to the month's last day, which is 30 June or 31 December.
		gc.set(Calendar.DAY_OF_MONTH, gc.getActualMaximum(Calendar.DAY_OF_MONTH));
		c.setEndDate(CalendarHelper.getContractEndDateId(gc));
		
		gc.add(Calendar.YEAR, -(df+(random.nextInt(2))));
		if(random.nextInt(2) == 0)
			gc.set(Calendar.MONTH, 6);
		else
			gc.set(Calendar.MONTH, 0);
		gc.set(Calendar.DAY_OF_MONTH, 1);
		c.setStartDate(CalendarHelper.getContractStartDateId(gc));
		
		// The salary depends only on skill and position count, through Contract.calculateSalary.
		c.setMonthSalary(c.calculateSalary(skill, pos));

		return c;
	}
	
	/**
	 * Gives a value that is piecewise linear in skill, then discounted by age and raised for
	 * multi-position players, with a floor of 1. For example, skill 60, age 28 and pos 1 give 40 *
	 * 60 - 2150 = 250; the discount is 0.166 * 250 = 41.5, which leaves 208.
	 */
	int calculateValue(int skill, int pos, int age)
	{
		double value;
		
		if(skill < 10)
			value = 1;
		else if(skill < 15)
			value = (0.2*skill - 1);
		else if(skill < 20)
			value = (0.6*skill - 7);
		else if(skill < 25)
			value = (1*skill - 15);
		else if(skill < 30)
			value = (2*skill - 40);
		else if(skill < 35)
			value = (3*skill - 70);
		else if(skill < 40)
			value = (4*skill - 105);
		else if(skill < 45)
			value = (4*skill - 105);
		else if(skill < 50)
			value = (5*skill - 150);
		else if(skill < 55)
			value = (10*skill - 400);
		else if(skill < 60)
			value = (20*skill - 950);
		else if(skill < 65)
			value = (40*skill - 2150);
		else if(skill < 70)
			value = (50*skill - 2800);
		else if(skill < 75)
			value = (60*skill - 3500);
		else if(skill < 80)
			value = (800*skill - 59000);
		else if(skill < 85)
			value = (1000*skill - 75000);
		else if(skill < 90)
			value = (2000*skill - 160000);
		else if(skill < 95)
			value = (5000*skill - 430000);
		else
			value = (6000*skill - 525000);
		
		// The discount is 1.66% per year over 18; players younger than 18 get a negative discount,
		// which raises their value.
		double a = 0.0166*(age - 18);
		value = value - a*value;
		
		// Three positions multiply the value by 1.6 and then by 1.2, which is 1.92 in all; two
		// positions multiply it by 1.2.
		if(pos > 2)
			value *= 1.6;
		if(pos > 1)
			value *= 1.2;
		
		if(value < 1)
			value = 1;
		
		return (int)value;
	}

	/**
	 * Returns the first position, followed by up to two extra positions in falling order of
	 * similarity.
	 */
	ArrayList<Position> generatePositions(Position pos)
	{
		ArrayList<Position> positions = new ArrayList<>();
		// generic positions are resolved to a random concrete one
		if(pos == Position.B || pos == Position.M || pos == Position.F)
		{
			// B, M and F are replaced by a uniformly chosen key of their similarity map, whose
			// weights are all fixed at 1, so both calls see the same keys.
			pos = (Position) (getSimilarPositions(pos).keySet().toArray())[random.nextInt(getSimilarPositions(pos).keySet().size())];
		}
		positions.add(pos);
		// A non-goalkeeper gets extra positions half the time, then 0..2 of them, so one extra and
		// two extras each have a chance of 1/6.
		if(pos != Position.GK && random.nextInt(2) == 0)
		{
			byte k = (byte) (random.nextInt(3));
			if(k > 0)
			{
				HashMap<Position, Byte> similarPositions = getSimilarPositions(pos);
				for(int i = 0; i < k; i++)
				{
					// Takes the highest remaining weight; with the strict comparison, ties go to
					// whichever key the HashMap yields first. Removing the chosen key stops it
					// being picked twice.
					Position mostSimilar = null;
					byte s = 0;
					for(Position p : similarPositions.keySet())
					{
						if(s < similarPositions.get(p))
						{
							s = similarPositions.get(p);
							mostSimilar = p;
						}
					}
					similarPositions.keySet().remove(mostSimilar);
					positions.add(mostSimilar);
				}
			}
		}
		return positions;
	}
	/**
	 * Maps a position to related positions with weights from 1 to 3, some of them random. GK and
	 * any position not listed get an empty map.
	 */
	HashMap<Position, Byte> getSimilarPositions(Position pos)
	{
		HashMap<Position, Byte> similarPositions = new HashMap<Position, Byte>();
		switch(pos)
		{
		case SW:
			similarPositions.put(Position.CB, (byte)3);
			similarPositions.put(Position.LB, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.RB, (byte)(1+random.nextInt(2)));
			break;
		case LB:
			similarPositions.put(Position.LWB, (byte)3);
			similarPositions.put(Position.RB, (byte)2);
			similarPositions.put(Position.LM, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.CB, (byte)1);
			break;
		case CB:
			similarPositions.put(Position.SW, (byte)3);
			similarPositions.put(Position.LB, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.RB, (byte)(1+random.nextInt(2)));
			break;
		case RB:
			similarPositions.put(Position.RWB, (byte)3);
			similarPositions.put(Position.LB, (byte)2);
			similarPositions.put(Position.RM, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.CB, (byte)1);
			break;
		case LWB:
			similarPositions.put(Position.LB, (byte)3);
			similarPositions.put(Position.LM, (byte)2);
			similarPositions.put(Position.RWB, (byte)(1+random.nextInt(2)));
			break;
		case RWB:
			similarPositions.put(Position.RB, (byte)3);
			similarPositions.put(Position.RM, (byte)2);
			similarPositions.put(Position.LWB, (byte)(1+random.nextInt(2)));
			break;
		case B:
			similarPositions.put(Position.LWB, (byte)1);
			similarPositions.put(Position.LB, (byte)1);
			similarPositions.put(Position.CB, (byte)1);
			similarPositions.put(Position.SW, (byte)1);
			similarPositions.put(Position.RB, (byte)1);
			similarPositions.put(Position.RWB, (byte)1);
			break;
		case LM:
			similarPositions.put(Position.LWB, (byte)2);
			similarPositions.put(Position.LW, (byte)2);
			similarPositions.put(Position.RM, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.CM, (byte)1);
			break;
		case DM:
			similarPositions.put(Position.CM, (byte)(random.nextInt(3)+1));
			similarPositions.put(Position.CB, (byte)(random.nextInt(3)+1));
			similarPositions.put(Position.AM, (byte)1);
			break;
		case CM:
			similarPositions.put(Position.AM, (byte)(random.nextInt(3)+1));
			similarPositions.put(Position.DM, (byte)(random.nextInt(3)+1));
			similarPositions.put(Position.CF, (byte)1);
			similarPositions.put(Position.CB, (byte)1);
			break;
		case AM:
			similarPositions.put(Position.CM, (byte)(random.nextInt(3) + 1));
			similarPositions.put(Position.CF, (byte)(random.nextInt(2) + 1));
			similarPositions.put(Position.DM, (byte)1);
			break;
		case RM:
			similarPositions.put(Position.RWB, (byte)2);
			similarPositions.put(Position.RW, (byte)2);
			similarPositions.put(Position.LM, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.CM, (byte)1);
			break;
		case LW:
			similarPositions.put(Position.LM, (byte)3);
			similarPositions.put(Position.RW, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.CF, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.LWB, (byte)1);
			break;
		case RW:
			similarPositions.put(Position.RM, (byte)3);
			similarPositions.put(Position.LW, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.CF, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.RWB, (byte)1);
			break;
		case M:
			similarPositions.put(Position.LM, (byte)1);
			similarPositions.put(Position.DM, (byte)1);
			similarPositions.put(Position.CM, (byte)1);
			similarPositions.put(Position.AM, (byte)1);
			similarPositions.put(Position.RM, (byte)1);
			break;
		case CF:
			similarPositions.put(Position.LW, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.RW, (byte)(1+random.nextInt(2)));
			similarPositions.put(Position.AM, (byte)(1+random.nextInt(2)));
			break;
		case F:
			similarPositions.put(Position.LW, (byte)1);
			similarPositions.put(Position.CF, (byte)1);
			similarPositions.put(Position.RW, (byte)1);
			break;
		default:
			break;
		}
		return similarPositions;
	}
	void toString(Player p)
	{
	}
	public Player getPlayer() {
		return player;
	}

	/**
	 * Replaces the template used by generatePlayer() and generateYouthPlayer().
	 */
	public void setPlayer(Player player) {
		this.player = player;
	}
}
