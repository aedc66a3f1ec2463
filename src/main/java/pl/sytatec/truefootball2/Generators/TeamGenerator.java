/*
 * Builds and holds a map from group key to team lists, read from the database through
 * DataBaseHelper. Each method that queries calls copyDataBase, opens the helper, queries and
 * closes it again, so no connection stays open between calls. The second constructor chooses which
 * countries to load based on editor mode and, when asked, fills the map at once.
 * addTeamsFromCountryToTeamGroups adds one country later and creates the edited data on first use.
 * A key loaded later replaces any earlier entry with the same key.
 */
package pl.sytatec.truefootball2.Generators;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import pl.sytatec.truefootball2.Helpers.DataBaseHelper;
import pl.sytatec.truefootball2.Helpers.PositionHelper;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.Objects.EditedDataWithSkill;
import pl.sytatec.truefootball2.Objects.PlayableCountry;
import pl.sytatec.truefootball2.Objects.Rivalry;
import pl.sytatec.truefootball2.Objects.Team;

public class TeamGenerator
{
	/**
	 * Group key to teams; the first constructor replaces this with the caller's map, so later
	 * additions change that same map object.
	 */
	HashMap<String, ArrayList<Team>> teamGroups = new HashMap<String, ArrayList<Team>>();
	/**
	 * Null until the constructor generates teams or addTeamsFromCountryToTeamGroups first needs
	 * it.
	 */
	EditedDataWithSkill ed = null;

	DataBaseHelper dbh;

	ArrayList<PlayableCountry> countriesWithTeams;
	ArrayList<Country> countriesForNationalities;

	/**
	 * Does not open the database or load country lists, so countriesForNationalities stays null
	 * until set through its setter; addTeamsFromCountryToTeamGroups passes it on when it creates
	 * the edited data.
	 */
	public TeamGenerator(Context context, HashMap<String, ArrayList<Team>> teamGroups)
	{
		this.dbh = new DataBaseHelper(context);
		this.teamGroups = teamGroups;
	}

	public TeamGenerator(Context context, boolean forEditor, boolean generate)
	{
		this.dbh = new DataBaseHelper(context);
		try
		{
			dbh.copyDataBase();
		}
		catch (IOException e)
		{
			// A failed copy is only printed and the helper is opened regardless.
			e.printStackTrace();
		}
		this.dbh.open();

		// Outside the editor only playable countries get teams; the editor loads every country
		// with at least one team. Both modes load all countries for nationalities.
		if (!forEditor)
		{
			this.countriesWithTeams = this.dbh.getPlayableCountries(context);
			this.countriesForNationalities = this.dbh.getAllCountries(context);
		}
		else
		{
			this.countriesWithTeams = this.dbh.getCountriesWithAtLeastOneTeam(context);
			this.countriesForNationalities = this.dbh.getAllCountries(context);
		}

		if (generate)
		{
			// Must come after countriesForNationalities is loaded, because that list is passed in.
			this.ed = new EditedDataWithSkill("edited_data", context, this.countriesForNationalities, PositionHelper.getAllPositions());
			generateTeams(this.ed);
		}

		// Closed only after generateTeams, which queries through this open helper.
		this.dbh.close();
	}

	public ArrayList<Rivalry> getRivalries(Team chosenTeam)
	{
		try
		{
			this.dbh.copyDataBase();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		this.dbh.open();
		// The current teamGroups is passed along, so the result depends on which groups have been
		// loaded so far.
		ArrayList<Rivalry> rivalries = this.dbh.getRivalries(chosenTeam, teamGroups);
		this.dbh.close();
		return rivalries;
	}

	public void addTeamsFromCountryToTeamGroups(PlayableCountry pc, Context context)
	{
		try
		{
			dbh.copyDataBase();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		dbh.open();

		if (this.ed == null)
			this.ed = new EditedDataWithSkill("edited_data", context, this.countriesForNationalities, PositionHelper.getAllPositions());

		HashMap<String, ArrayList<Team>> countryTeamGroups = this.dbh.getTeamsForCountry(pc, this.ed);

		// put overwrites an existing key, so reloading a country replaces its groups instead of
		// duplicating them.
		for (String key : countryTeamGroups.keySet())
		{
			this.teamGroups.put(key, countryTeamGroups.get(key));

		}
		this.dbh.close();
	}

	/**
	 * Does not open or close the helper itself; it relies on the constructor having opened it and
	 * closing it afterwards.
	 */
	void generateTeams(EditedDataWithSkill ed)
	{
		for (PlayableCountry pc : countriesWithTeams)
		{
			HashMap<String, ArrayList<Team>> countryTeamGroups = this.dbh.getTeamsForCountry(pc, ed);
			for (String key : countryTeamGroups.keySet())
			{
				this.teamGroups.put(key, countryTeamGroups.get(key));
			}

		}
	}

	public EditedDataWithSkill getEditedData()
	{
		return ed;
	}

	public HashMap<String, ArrayList<Team>> getTeamGroups()
	{
		return teamGroups;
	}

	public ArrayList<Country> getCountriesForNationalities()
	{
		return countriesForNationalities;
	}

	public void setCountriesForNationalities(ArrayList<Country> countriesForNationalities)
	{
		this.countriesForNationalities = countriesForNationalities;
	}

	public ArrayList<PlayableCountry> getCountriesWithTeams()
	{
		return countriesWithTeams;
	}

	public void setCountriesWithTeams(ArrayList<PlayableCountry> countriesWithTeams)
	{
		this.countriesWithTeams = countriesWithTeams;
	}

}
