/*
 * Reads game reference data from a prepackaged SQLite file that is copied out of the app assets
 * into a fixed databases directory and then opened directly, not through the SQLiteOpenHelper
 * create and upgrade path. The expected order is copyDataBase, then open, then the query methods,
 * then close. open sets the shared db handle and fills countriesMap, and every query method reads
 * from db. getTeamsForCountry also reads countriesMap. Each query walks its cursor row by row into
 * app objects, closes the cursor, and for most list results sorts the list before returning it.
 */
package pl.sytatec.truefootball2.Helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import pl.sytatec.truefootball2.Enums.Continent;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.Objects.EditedDataWithSkill;
import pl.sytatec.truefootball2.Objects.Name;
import pl.sytatec.truefootball2.Objects.NationChance;
import pl.sytatec.truefootball2.Objects.PlayableCountry;
import pl.sytatec.truefootball2.Objects.Rivalry;
import pl.sytatec.truefootball2.Objects.Team;

public class DataBaseHelper extends SQLiteOpenHelper {

	/**
	 * Absolute path of the databases directory. dataBaseExists, copyDataBase and open all build
	 * the file path from this and DATABASE_NAME.
	 */
	private static String DATABASE_DIR = "/data/data/pl.sytatec.truefootball2/databases/";
	/**
	 * The asset name and the on-device file name are the same, so copyDataBase copies the asset
	 * under this name.
	 */
	private static String DATABASE_NAME = "data71.png";
	private final Context context;
	/**
	 * Connection set by open(). It stays null until open succeeds, and every query method
	 * dereferences it.
	 */
	private SQLiteDatabase db;

	public DataBaseHelper(Context context) {
		// Version 1 and empty onCreate/onUpgrade mean the helper never builds a schema; the tables
		// come only from the copied asset.
		super(context, DATABASE_NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	/**
	 * Counts the database as present only if the file opens read-only. Any exception, such as a
	 * missing or unreadable file, gives false.
	 */
	public boolean dataBaseExists()
	{
		File f = new File(DATABASE_DIR);
		// Creates the directory first so that the copy in copyDataBase has a place to write the
		// file.
		if(!f.exists()){
			f.mkdir();
		}
		SQLiteDatabase db_test = null;
		boolean result = true;
		try {
			db_test = SQLiteDatabase.openDatabase(DATABASE_DIR + DATABASE_NAME, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch(Exception e) {
			result = false;
		}
		if (db_test != null) {
			db_test.close();
		}

		return result;
	}

	public void copyDataBase() throws IOException {
		// Copies only when no openable database exists, so an existing file is never overwritten.
		if (dataBaseExists() == false) {
			InputStream myInput = this.context.getAssets().open(DATABASE_NAME);
			try {
				String outFileName = DATABASE_DIR + DATABASE_NAME;

				OutputStream myOutput = new FileOutputStream(outFileName);
				try {
					byte[] buffer = new byte[1024];
					int length;
					// Copies in 1 KB chunks until read reports no more bytes. The nested finally
					// blocks close both streams even if a write fails.
					while ((length = myInput.read(buffer)) > 0) {
						myOutput.write(buffer, 0, length);
					}

					myOutput.flush();
				} finally {
					myOutput.close();
				}
			} finally {
				myInput.close();
			}

		}
	}

	/**
	 * Opens read-write and then caches every country in countriesMap. On failure the error is
	 * printed, false is returned and countriesMap is left as it was.
	 */
	public boolean open() {
		boolean result = false;
		try {
			db = SQLiteDatabase.openDatabase(DATABASE_DIR + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
			result = true;
		} catch (Exception ex) {
			System.err.println(ex);
		}
		// Countries load only after a successful open, because getCountries needs db.
		if (result) {
			countriesMap = getCountries();
		}
		return result;
	}

	@Override
	public synchronized void close() {

		// Closes the directly opened connection before the helper's own close, since super.close
		// does not know about db.
		if (db != null) {
			db.close();
		}

		super.close();
	}

	/**
	 * Joins the first column of every row with no separator. If there are no rows the result is
	 * the empty string.
	 */
	public String executeQuery(String sql) {
		String result = "";
		Cursor c;

		c = db.rawQuery(sql, null);
		if (c.moveToFirst()) {
			do {
				result += c.getString(0);
			} while (c.moveToNext());
		}

		c.close();

		return result;
	}

	/**
	 * The first column is the name and the second is its chance, both passed to Name. An unknown
	 * nationality gives an empty list.
	 */
	public ArrayList<Name> getFirstNames(String nationality) {
		Cursor c = db.rawQuery("SELECT name, chance FROM first_names WHERE nationality = ?;",
				new String[] { String.valueOf(nationality) });
		ArrayList<Name> firstNames = new ArrayList<>();
		if (c.moveToFirst()) {
			do {
				firstNames.add(new Name(c.getString(0), c.getInt(1)));
			} while (c.moveToNext());
		}

		c.close();

		return firstNames;
	}

	/**
	 * Last names carry only the name, with no chance value.
	 */
	public ArrayList<Name> getLastNames(String nationality) {
		Cursor c = db.rawQuery("SELECT name FROM last_names WHERE nationality = ?;",
				new String[] { String.valueOf(nationality) });
		ArrayList<Name> lastNames = new ArrayList<>();
		if (c.moveToFirst()) {
			do {
				lastNames.add(new Name(c.getString(0)));
			} while (c.moveToNext());
		}

		c.close();

		return lastNames;
	}

	public ArrayList<PlayableCountry> getCountriesWithAtLeastOneTeam(final Context context) {
		// One row per distinct league_id in teams. The leading characters of league_id serve as
		// the country code, which the subqueries use to fetch that country's continent and begin
		// date.
		Cursor c = db.rawQuery("SELECT league_id, substr(league_id, 0, 4), (SELECT continent_id FROM countries WHERE "
				+ "code =substr(league_id, 0, 4)), (SELECT begin_date FROM countries WHERE code=substr(league_id, 0, 4)) FROM teams GROUP BY league_id", null);

		ArrayList<PlayableCountry> countries = new ArrayList<>();
		if (c.moveToFirst()) {
			do {
				String leagueId = c.getString(0);
				String countryId = c.getString(1);
				String beginDate = c.getString(3);
				int continentId = c.getInt(2);

				// Linear scan that merges all leagues of one country into one PlayableCountry. If
				// the code is new, a country is created with that first league.
				boolean exists = false;
				for(PlayableCountry co : countries){
					if (co.getCode().equals(countryId)){
						exists = true;
						co.getLeagues().add(leagueId);
					}
				}

				if(!exists){
					// continent_id is 1-based, so 1 maps to Continent.values()[0].
					PlayableCountry country = new PlayableCountry(countryId, Continent.values()[continentId - 1], beginDate);
					country.getLeagues().add(leagueId);
					countries.add(country);
				}
			} while (c.moveToNext());
		}

		c.close();

		Collections.sort(countries, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				PlayableCountry p1 = (PlayableCountry) o1;
				PlayableCountry p2 = (PlayableCountry) o2;

				// Sorts by the localized country name, found as a string resource whose name is
				// the country code.
				int name1 = context.getResources().getIdentifier(p1.getCode(), "string", context.getPackageName());
				int name2 = context.getResources().getIdentifier(p2.getCode(), "string", context.getPackageName());
				return 1 > context.getResources().getString(name1).compareTo(context.getResources().getString(name2)) ? -1 : 1;
			}
		});

		return countries;
	}

	public ArrayList<Country> getAllCountries(final Context context) {
		// Only rows whose available column holds the text 'true' are returned.
		Cursor c = db.rawQuery("SELECT code, continent_id, begin_date FROM countries WHERE available = 'true'", null);

		ArrayList<Country> countries = new ArrayList<>();
		if (c.moveToFirst()) {
			do {
				String countryId = c.getString(0);
				String beginDate = c.getString(2);
				int continentId = c.getInt(1);

				Country country = new Country(countryId, Continent.values()[continentId - 1], beginDate);
				countries.add(country);
			} while (c.moveToNext());
		}

		c.close();

		Collections.sort(countries, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				Country p1 = (Country) o1;
				Country p2 = (Country) o2;

				// Sorts by country code, not by display name.
				return 1 > p1.getCode().compareTo(p2.getCode()) ? -1 : 1;
			}
		});

		return countries;
	}

	/**
	 * Cache of all countries by code, filled by open() and used by getTeamsForCountry.
	 */
	HashMap<String, Country> countriesMap;

	/**
	 * Unlike getAllCountries, this ignores the available flag. A repeated code would keep only the
	 * last row.
	 */
	public HashMap<String, Country> getCountries() {
		Cursor c = db.rawQuery("SELECT code, continent_id, begin_date FROM countries", null);

		HashMap<String, Country> countries = new HashMap<>();
		if (c.moveToFirst()) {
			do {
				String code = c.getString(0);
				int continent = c.getInt(1);
				String beginDate = c.getString(2);

				Country country = new Country(code, Continent.values()[continent - 1], beginDate);
				countries.put(code, country);
			} while (c.moveToNext());
		}

		c.close();

		return countries;
	}

	public ArrayList<NationChance> getNationalityChances(String nationality) {
		ArrayList<NationChance> nationalities = new ArrayList<>();
		// The id column is matched against the given nationality. Each chance is narrowed to a
		// byte.
		Cursor c = db.rawQuery("SELECT nationality, chance FROM nationality_chances WHERE id = ?;",
				new String[] { String.valueOf(nationality) });
		if (c.moveToFirst()) {
			do {
				nationalities.add(new NationChance(c.getString(0), (byte) c.getInt(1)));
			} while (c.moveToNext());
		}

		c.close();

		return nationalities;
	}

	public ArrayList<PlayableCountry> getPlayableCountries(final Context context) {
		// Takes leagues from the leagues table joined to countries, rather than from teams, then
		// merges them per country as in getCountriesWithAtLeastOneTeam.
		Cursor c = db
				.rawQuery(
						"SELECT league_id, country_id, countries.continent_id, countries.begin_date FROM"
								+ " leagues JOIN countries ON country_id = countries.code",
						null);

		ArrayList<PlayableCountry> countries = new ArrayList<>();
		if (c.moveToFirst()) {
			do {
				String leagueId = c.getString(0);
				String countryId = c.getString(1);
				String beginDate = c.getString(3);
				int continentId = c.getInt(2);

				boolean exists = false;
				for(PlayableCountry co : countries){
					if (co.getCode().equals(countryId)){
						exists = true;
						co.getLeagues().add(leagueId);
					}
				}

				if(!exists){
					PlayableCountry country = new PlayableCountry(countryId, Continent.values()[continentId - 1], beginDate);
					country.getLeagues().add(leagueId);
					countries.add(country);
				}
			} while (c.moveToNext());
		}

		c.close();
		Collections.sort(countries, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				PlayableCountry p1 = (PlayableCountry) o1;
				PlayableCountry p2 = (PlayableCountry) o2;

				int name1 = context.getResources().getIdentifier(p1.getCode(), "string", context.getPackageName());
				int name2 = context.getResources().getIdentifier(p2.getCode(), "string", context.getPackageName());
				return context.getResources().getString(name1).compareTo(context.getResources().getString(name2));
			}
		});
		return countries;
	}

	public ArrayList<Rivalry> getRivalries(Team chosenTeam, HashMap<String, ArrayList<Team>> teamGroups) {
		// Finds rows where the chosen team is on either side, matched by original name.
		Cursor c = db.rawQuery(
				"SELECT rival1, rival2, importance1, importance2 FROM rivalries WHERE rival1 = ? OR rival2 = ?;",
				new String[] { String.valueOf(chosenTeam.getOriginalName()),
						String.valueOf(chosenTeam.getOriginalName()) });

		ArrayList<Rivalry> rivalries = new ArrayList<>();
		if (c.moveToFirst()) {
			do {
				String rivalName1 = c.getString(0);
				String rivalName2 = c.getString(1);
				byte importance1 = (byte) c.getInt(2);
				byte importance2 = (byte) c.getInt(3);

				// The importance used is the one on the chosen team's side. If the chosen team is
				// rival1, the opponent is rival2 with importance1, and the reverse for rival2. An
				// opponent not found in teamGroups adds nothing.
				if (rivalName1.equals(chosenTeam.getOriginalName())) {
					for (ArrayList<Team> teams : teamGroups.values()) {
						for (Team team : teams) {
							if (rivalName2.equals(team.getOriginalName())) {
								rivalries.add(new Rivalry(team, importance1));
								break;
							}
						}
					}
				} else if (rivalName2.equals(chosenTeam.getOriginalName())) {
					for (ArrayList<Team> teams : teamGroups.values()) {
						for (Team team : teams) {
							if (rivalName1.equals(team.getOriginalName())) {
								rivalries.add(new Rivalry(team, importance2));
								break;
							}
						}
					}
				}

			} while (c.moveToNext());

		}

		c.close();

		return rivalries;
	}

	public HashMap<String, ArrayList<Team>> getTeamsForCountry(PlayableCountry pc, EditedDataWithSkill ed) {
		// The LIKE prefix selects every league whose id starts with the country code, for example
		// code plus "%".
		Cursor c = db.rawQuery("SELECT name, emblem, skill, stadium_capacity, budget, last_place, league_id FROM teams"
						+ " WHERE league_id LIKE ?;", new String[] { pc.getCode() + "%" });

		HashMap<String, ArrayList<Team>> teamGroups = new HashMap<>();

		if (c.moveToFirst()) {
			do {
				// The stored budget is multiplied by 1000. The country comes from countriesMap, so
				// open() must have run first.
				Team team = new Team(c.getString(0), c.getString(1), c.getDouble(2), c.getInt(3),
						c.getInt(4) * 1000, (byte) c.getInt(5), c.getString(6), countriesMap.get(pc.getCode()));
				// Creates the league's list the first time that league_id appears.
				if (teamGroups.get(team.getLeagueId()) == null) {
					teamGroups.put(team.getLeagueId(), new ArrayList<Team>());
				}

				// Applies the user's renamed team, keyed by original name, when one exists.
				if (ed.getEditedTeamNames().get(team.getOriginalName()) != null) {
					team.setEditedName(ed.getEditedTeamNames().get(team.getOriginalName()));
				}

				ArrayList<Team> teams = teamGroups.get(team.getLeagueId());
				teams.add(team);
				teamGroups.put(team.getLeagueId(), teams);
			} while (c.moveToNext());
		}

		c.close();


		for (ArrayList<Team> list : teamGroups.values()) {
			// Each league's teams are sorted by getName, after any edited names have been applied.
			Collections.sort(list, new Comparator() {
				@Override
				public int compare(Object o1, Object o2) {
					Team t1 = (Team) o1;
					Team t2 = (Team) o2;

					return t1.getName().compareTo(t2.getName());
				}
			});
		}

		return teamGroups;
	}
}
