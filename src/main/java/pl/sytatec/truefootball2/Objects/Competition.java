/*
 * Runs one season of a league or cup for the game: its participants, schedule, current-week
 * pointer, final order and per-player totals. updateFixtures drives the season by walking the
 * CompetitionInfo query script in list order. It handles each query that is not yet done and marks
 * it done, and it stops at the first query whose condition is not yet met (an unplayed week, a
 * later date, a block), so the next call resumes there. ADD_TEAMS queries fill the teams list,
 * WEEK_INFO queries build weeks that the following FIXTURES_INFO query turns into fixtures, and
 * PLAY_WEEK and DONE close weeks and then the season. getOrder produces the ranking that prizes,
 * trophies, messages and other competitions' team selection all read, and the per-team counters
 * derive records straight from the played matches.
 */
package pl.sytatec.truefootball2.Objects;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.StringTokenizer;

import pl.sytatec.truefootball2.Enums.CompetitionQueryType;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.Continent;
import pl.sytatec.truefootball2.Enums.CupWeekType;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Enums.OrderType;
import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Generators.CompetitionGenerator;
import pl.sytatec.truefootball2.Generators.PlayerGenerator;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.DataBaseHelper;
import pl.sytatec.truefootball2.Helpers.MessageHelper;
import pl.sytatec.truefootball2.Helpers.PositionHelper;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Fixtures.Fixtures;

/**
 * Because the class is Serializable, a saved instance carries its teams, fixtures, week pointer
 * and stat lists, so every object reachable from these fields must itself be serializable for a
 * save to succeed.
 */
public class Competition implements Serializable {

    /**
     * A fixed stream identifier lets instances written earlier still be read after edits that keep
     * the field layout compatible; changing it makes previously saved competitions unreadable.
     */
    private static final long serialVersionUID = -1790085598311952883L;

    /**
     * Holds the static description that every method reads: the id, the query script, the order
     * type, the prize and TV amounts and the place ranges checked in getEndingMessages.
     * updateFixtures only changes the done flags of its queries.
     */
    protected CompetitionInfo competitionInfo;
    /**
     * LEAGUE changes two paths: WEEK_INFO then expects no cup week type parameter, and getOrder
     * builds a standings table instead of joining teams and orderedTeams. payPrizesAndBonuses also
     * reads it to choose the income category.
     */
    protected CompetitionType competitionType;
    /**
     * Stays null until a FIXTURES_INFO query runs; getAllTeams and the per-team counters return an
     * empty list or 0 while it is null, whereas getOrder's league branches read its week count
     * directly.
     */
    Fixtures fixtures;
    /**
     * Calendar year passed to each new Week. WEEK_INFO raises it when the week-of-year number
     * drops between consecutive weeks, so once scheduling is done it holds the year of the last
     * week, not the first.
     */
    int year;

    /**
     * Set only by the DONE query, right after prizes are paid.
     */
    boolean finished = false;
    /**
     * Participants. For leagues getOrder maps table rows back to these objects by name; for other
     * types getOrder lists these ahead of orderedTeams. Every ADD_TEAMS query appends here, and
     * player generation then runs over the whole list.
     */
    ArrayList<Team> teams = new ArrayList<Team>();
    /**
     * Zero-based index of the week named by the last PLAY_WEEK query reached; stored as a byte, so
     * it can only address indices 0 to 127.
     */
    byte currentWeek = 0;
    /**
     * For leagues it is replaced by a new list on every getOrder call; for other types getOrder
     * reads it as it is and appends it after teams.
     */
    ArrayList<Team> orderedTeams = new ArrayList<Team>();

    /**
     * Per-player season totals, at most one item per player, matched by reference equality both in
     * the lookups and in addToStats; all four lists become null after clearUnnecessaryData.
     */
    ArrayList<PlayerStatsTableItem> scorers = new ArrayList<PlayerStatsTableItem>();
    ArrayList<PlayerStatsTableItem> apps = new ArrayList<PlayerStatsTableItem>();
    ArrayList<PlayerStatsTableItem> yellowCards = new ArrayList<PlayerStatsTableItem>();
    ArrayList<PlayerStatsTableItem> redCards = new ArrayList<PlayerStatsTableItem>();

    /**
     * Called by the DONE query after the season is archived, so past competitions keep teams and
     * fixtures but drop the per-player tables. From then on getStatsForPlayer, getPlayerApps and
     * addToStats would iterate null lists, so they belong only to a running competition.
     */
    public void clearUnnecessaryData() {
        scorers = null;
        apps = null;
        yellowCards = null;
        redCards = null;
    }

    /**
     * Collects each distinct team that appears as home or away side in any scheduled match, played
     * or not, in fixture order; contains relies on Team.equals. Because it reads the schedule
     * rather than the teams field, DONE uses it as one of its three membership checks. With no
     * fixtures yet the result is an empty list.
     */
    public ArrayList<Team> getAllTeams() {
        ArrayList<Team> resultTeams = new ArrayList<Team>();
        if (fixtures != null) {
            for (Week week : fixtures.getWeeks()) {
                for (Match match : week.getMatches()) {
                    if (!resultTeams.contains(match.getHomeTeam())) {
                        resultTeams.add(match.getHomeTeam());
                    }
                    if (!resultTeams.contains(match.getAwayTeam())) {
                        resultTeams.add(match.getAwayTeam());
                    }
                }
            }
            return resultTeams;
        }
        return resultTeams;
    }

    /**
     * Looks up the player in the list for the given event type by reference and returns the first
     * entry's total. It returns 0 when the player has no entry, or when the type is not GOAL,
     * YELLOW_CARD or RED_CARD; appearances, stored under a null type, are read through
     * getPlayerApps.
     */
    public int getStatsForPlayer(Player p, Team t, EventType et) {
        int result = 0;
        if (et == EventType.GOAL) {
            for (PlayerStatsTableItem psti : scorers) {
                if (psti.getPlayer() == p) {
                    result = psti.getResult();
                    return result;
                }
            }
            return result;
        } else if (et == EventType.YELLOW_CARD) {
            for (PlayerStatsTableItem psti : yellowCards) {
                if (psti.getPlayer() == p) {
                    result = psti.getResult();
                    return result;
                }
            }
            return result;
        } else if (et == EventType.RED_CARD) {
            for (PlayerStatsTableItem psti : redCards) {
                if (psti.getPlayer() == p) {
                    result = psti.getResult();
                    return result;
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Returns the appearance total that addToStats stores under a null event type, or 0 when the
     * player never appeared; the lookup uses the same reference equality as getStatsForPlayer.
     */
    public int getPlayerApps(Player p, Team t) {
        int result = 0;
        for (PlayerStatsTableItem psti : apps) {
            if (psti.getPlayer() == p) {
                result = psti.getResult();
                return result;
            }
        }
        return result;
    }

    /**
     * Advances the competition script. Each call skips queries already done, handles the run of
     * queries that are ready, and breaks at the first one that has to wait, so callers invoke it
     * repeatedly as the game calendar moves. canFinish allows the DONE query to complete the
     * season; start makes every BLOCK query wait, whatever other competitions have unblocked.
     */
    public void updateFixtures(Activity context, boolean canFinish, boolean start) {

        // The activity's Application object must be the game's UserData; any other application
        // class makes this cast throw ClassCastException.
        UserData ud = (UserData) context.getApplication();

        // Weeks built by WEEK_INFO exist only in this local list. The WEEK_INFO queries and the
        // FIXTURES_INFO query that consumes them must therefore be reached in the same call, with
        // no waiting query in between; weeks from an earlier call are not kept.
        ArrayList<Week> weeks = new ArrayList<Week>();

        // The done flags on the query objects carry progress from one call to the next; once a
        // query is marked done it is never evaluated again, even if the data it depends on changes
        // later.
        for (CompetitionQuery cq : getCompetitionInfo().getQueries()) {

            // skip already processed queries
            if (cq.isDone()) {
                continue;
            }

            // ADD TEAMS
            if (cq.getType() == CompetitionQueryType.ADD_TEAMS) {

                // ADD_TEAMS: the first parameter selects the rule, which is "first_time",
                // "next_time", one of the named selector keywords, a 1-based range ending in
                // "current_season", or else a plain count followed by a group name. Every branch
                // marks the query done, including the branches that add nothing.
                if (cq.getParams().get(0).equals("first_time")) {
                    // ADD TEAMS AT THE FIRST SEASON FOR COMPETITION
                    // params: first_time, number of teams, team group

                    if (ud.getPreviousCompetition(competitionInfo.getId()) == null) {
                        // Teams are added only in the competition's first season, when no previous
                        // competition with this id exists; in later seasons the query is just
                        // consumed. It takes the first N entries of the group in their stored
                        // order: "first_time 3 G" adds entries 0, 1 and 2 of group G, so the group
                        // must hold at least N teams.
                        for (int i = 0; i < Integer.parseInt(cq.getParams().get(1)); i++)
                            getTeams().add(ud.getTeamGroups().get(cq.getParams().get(2)).get(i));
                    }
                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("next_time")) {
                    // ADD TEAMS ALSO BASE ON PREVIOUS SEASON COMPETITION
                    // params: next_time, first place, last place, team group or competition id, previous_season or current_season

                    if (cq.getParams().get(4).equals("previous_season") &&
                            (!ud.getPastCompetitions().isEmpty() || !ud.getRecords().getHistoricalCompetitions().isEmpty())) {

                        // Reached only when at least one past or historical competition exists. In
                        // the very first season neither list has entries, so the query drops to
                        // the final else and is consumed without adding anyone.
                        ArrayList<Team> sortedTeams = new ArrayList<Team>();

                        // Parameter 3 is tried as a team-group name first; only when no group has
                        // that name is it used as a competition id whose ranking supplies the
                        // order.
                        if (ud.getTeamGroups().get(cq.getParams().get(3)) != null) {
                            // sort teams from the last season to add to next season

                            sortedTeams = ud.getTeamGroups().get(cq.getParams().get(3));

                            // Sorts by last place ascending and, on ties, by skill ascending.
                            // Example: (lastPlace, skill) pairs (2, 9), (1, 7), (1, 5) end as (1,
                            // 5), (1, 7), (2, 9), so position 1 goes to the lower-skilled of the
                            // two teams that last placed 1. Collections.sort reorders the very
                            // list object the group lookup returned.
                            Collections.sort(sortedTeams,
                                    new Comparator() {
                                        public int compare(Object o1, Object o2) {
                                            // by last place, then by skill
                                            int result = -1;

                                            Team t1 = (Team) o1;
                                            Team t2 = (Team) o2;

                                            if (t1.getLastPlace() < t2.getLastPlace()) {
                                                result = -1;
                                            } else if (t1.getLastPlace() > t2.getLastPlace()) {
                                                result = 1;
                                            } else {
                                                if (t1.getSkill() < t2.getSkill()) {
                                                    result = -1;
                                                } else if (t1.getSkill() > t2.getSkill()) {
                                                    result = 1;
                                                } else {
                                                    result = 0;
                                                }
                                            }
                                            return result;
                                        }
                                    });
                        } else {
                            // take order of the previous or current competition
                            Competition competition = ud.getPreviousOrCurrentCompetition(cq.getParams().get(3));
                            // Prefers the previous-or-current lookup and falls back to the current
                            // competitions map; the chosen competition's getOrder then supplies a
                            // league table order or, for cups, the teams-first order.
                            if (competition == null)
                                competition = ud.getCurrentCompetitions().get(cq.getParams().get(3));
                            sortedTeams = competition.getOrder(ud);
                        }

                        // Positions are 1-based and inclusive: "next_time 3 5 X previous_season"
                        // appends sortedTeams entries 2, 3 and 4, three teams in ranking order.
                        // The upper bound must not exceed the size of the sorted list.
                        for (int i = Integer.parseInt(cq.getParams().get(1)); i <= Integer.parseInt(cq.getParams().get(2)); i++)
                            teams.add(sortedTeams.get(i - 1));

                        cq.setDone(true);

                    } else if (cq.getParams().get(4).equals("current_season") &&
                            (!ud.getPastCompetitions().isEmpty() || !ud.getRecords().getHistoricalCompetitions().isEmpty())) {

                        // For current_season the source id is the second-to-last parameter, which
                        // is index 3 when the query has exactly five parameters. A current
                        // competition with that id supplies its ranking; otherwise the team group
                        // of that name is used in its stored, unsorted order.
                        Competition competition = ud.getCurrentCompetitions().get(cq.getParams().get(cq.getParams().size() - 2));

                        ArrayList<Team> sortedTeams = new ArrayList<Team>();

                        if (competition != null) {
                            // sort teams from the current season to add to next season
                            sortedTeams = competition.getOrder(ud);
                        } else {
                            sortedTeams = ud.getTeamGroups().get(cq.getParams().get(cq.getParams().size() - 2));
                        }

                        // Same 1-based inclusive range as the previous_season branch, applied to
                        // the current-season order.
                        for (int i = Integer.parseInt(cq.getParams().get(1)); i <= Integer.parseInt(cq.getParams().get(2)); i++)
                            teams.add(sortedTeams.get(i - 1));

                        cq.setDone(true);
                    } else {
                        // Covers a fifth parameter that is neither keyword as well as the first
                        // season without history: the query is consumed and the competition
                        // proceeds without these entrants.
                        cq.setDone(true);
                    }

                } else if (cq.getParams().get(0).equals("asian_champions_cup_2014")) {
                    // sequence: asian_champions_cup_2014

                    addTeamsForAsianChampionsCup2014(ud, context);

                    // Each named keyword hands selection to a private addTeamsFor method that
                    // appends a fixed pattern of teams. When it returns, the shared database load
                    // and player generation at the end of this ADD_TEAMS block still run.
                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("asian_continental_cup")) {
                    // sequence: asian_continental_cup

                    addTeamsForAsianContinentalCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("african_continental_cup")) {
                    // sequence: african_continental_cup

                    addTeamsForAfricanContinentalCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("south_american_continental_cup")) {
                    // sequence: south_american_continental_cup

                    addTeamsForSouthAmericanContinentalCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("asian_champions_cup")) {
                    // sequence: asian_champions_cup

                    addTeamsForAsianChampionsCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("african_champions_cup")) {
                    // sequence: african_champions_cup

                    addTeamsForAfricanChampionsCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("american_league")) {
                    // sequence: american_league

                    addTeamsForAmericanLeague(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("american_playoff")) {
                    // sequence: american_playoff

                    addTeamsForAmericanPlayoff(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("north_american_champions_cup")) {
                    // sequence: north_american_champions_cup

                    addTeamsForNorthAmericanChampionsCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("south_american_champions_cup")) {
                    // sequence: south_american_champions_cup

                    addTeamsForSouthAmericanChampionsCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("european_champions_cup")) {
                    // sequence: european_champions_cup

                    addTeamsForEuropeanChampionsCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("european_federation_cup")) {
                    // sequence: european_federation_cup

                    addTeamsForEuropeanFederationCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("world_cup")) {
                    // sequence: world_cup

                    addTeamsForWorldCup(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("argentinian_final")) {
                    // sequence: argentinian_final

                    addTeamsForArgentinianFinal(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(0).equals("peruvian_final")) {
                    // sequence: peruvian_final

                    addTeamsForPeruvianFinal(ud, context);

                    cq.setDone(true);
                } else if (cq.getParams().get(cq.getParams().size() - 1).equals("current_season")) {
                    // sequence: 1 10 POR_2_1 current_season

                    Competition competition = ud.getCurrentCompetitions().get(cq.getParams().get(cq.getParams().size() - 2));

                    // Range form without a leading keyword: "1 10 POR_2_1 current_season" appends
                    // positions 1 to 10 of the current competition POR_2_1, or of the group named
                    // by parameter 2 when that competition is absent. With four parameters, index
                    // 2 and size minus 2 point at the same entry.
                    ArrayList<Team> sortedTeams = new ArrayList<Team>();

                    if (competition != null) {
                        // sort teams from the current season to add to next season
                        sortedTeams = competition.getOrder(ud);
                    } else {
                        sortedTeams = ud.getTeamGroups().get(cq.getParams().get(2));
                    }

                    for (int i = Integer.parseInt(cq.getParams().get(0)); i <= Integer.parseInt(cq.getParams().get(1)); i++)
                        teams.add(sortedTeams.get(i - 1));

                    cq.setDone(true);
                } else {
                    // Fallback form "<count> <group>": "16 X" appends the first sixteen entries of
                    // group X. Any first word that reaches this branch and is not a number makes
                    // parseInt throw NumberFormatException.
                    for (int i = 0; i < Integer.parseInt(cq.getParams().get(0)); i++)
                        teams.add(ud.getTeamGroups().get(cq.getParams().get(1)).get(i));
                    cq.setDone(true);
                }

                // After every ADD_TEAMS branch the bundled database is copied and opened to read
                // all countries. A failed copy is only printed and opening continues. The country
                // list supplies nationalities for player generation.
                DataBaseHelper dbh = new DataBaseHelper(context);
                try {
                    dbh.copyDataBase();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                dbh.open();

                List<Country> countriesForNationalities = dbh.getAllCountries(context);

                // Closed before generation, because only the loaded list is needed from here on.
                dbh.close();

                // Combines the "edited_data" source with the country list and all positions; every
                // per-country selector below builds the same object before asking UserData for
                // sorted team lists.
                EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

                // generate players to teams
                new PlayerGenerator(context, teams, ud.getCalendar(), ud.getChosenTeam(), ed, ud);
            } // WEEK INFO
            else if (cq.getType() == CompetitionQueryType.WEEK_INFO) {

                // WEEK_INFO parameters are [0] the first integer for Week, [1] the week of year,
                // [2] the table type, [3] the week type, optionally [4] an integer for the week
                // type, then for non-league types a cup week type, then optionally "neutral". Enum
                // names are upper-cased with an English locale so the lookup does not depend on
                // the device language.
                TableType tableType = TableType.valueOf(cq.getParams().get(2).toUpperCase(new Locale("en")));
                WeekType weekType;

                // k is the expected parameter count when the week type carries no number: 4, plus
                // 1 for a cup week type, plus 1 for "neutral". Example: a cup query "<n> <week>
                // <table> <type> <cup> neutral" has six parameters and k reaches 6, so parameter 3
                // is read alone; a seventh parameter means index 4 holds the week type's number.
                int k = 4;

                // CX ROUNDS
                boolean neutral = false;
                CupWeekType cwType = null;
                if (this.competitionType != CompetitionType.LEAGUE) {
                    k++;
                    // With "neutral" in the last slot, the cup week type sits one place earlier.
                    if (cq.getParams().get(cq.getParams().size() - 1).equals("neutral")) {
                        neutral = true;
                        cwType = CupWeekType.valueOf(cq.getParams().get(cq.getParams().size() - 2).toUpperCase(new Locale("en")));
                    } else {
                        cwType = CupWeekType.valueOf(cq.getParams().get(cq.getParams().size() - 1).toUpperCase(new Locale("en")));
                    }
                }

                // Checked again for every competition type: for cups it repeats a flag that is
                // already set but still adds its slot to k, and for leagues this is the only check
                // for neutral.
                if (cq.getParams().get(cq.getParams().size() - 1).equals("neutral")) {
                    k++;
                    neutral = true;
                }

                if (cq.getParams().size() == k) {
                    weekType = WeekType.valueOf(cq.getParams().get(3));
                } else {
                    // The longer form passes parameter 4 as the numeric argument of
                    // WeekType.valueOf.
                    weekType = WeekType.valueOf(cq.getParams().get(3), Integer.parseInt(cq.getParams().get(4)));
                }

                // NEXT YEAR WHEN THE WEEK OF YEAR GOES BACK (SEASON OVER NEW YEAR)
                if (!weeks.isEmpty() && weeks.get(weeks.size() - 1).getWeekOfYear() > Integer.parseInt(cq.getParams().get(1)))
                {
                    // The comparison is with the previous week built in this call only: a
                    // week-of-year of 50 followed by 2 means the season crossed into the next
                    // calendar year, so this week and all later ones get year + 1.
                    year++;
                }

                // NEXT YEAR FOR THE FIRST WEEK OF SOME CUPS WHEN THE GAME STARTS IN ASIA, AFRICA OR SOUTH AMERICA
                Country userCountry = ud.getChosenTeam().getCountry();

                // The version-dependent branches below move the first week of certain cups forward
                // one year. Each one applies only when no week has been built yet in this call,
                // the chosen team's country begin date starts with the tested year, its continent
                // is Asia, Africa or South America, and the game calendar is in that same year.
                if (ud.getGameVersion() < 3) {
                    if (weeks.isEmpty() &&
                            userCountry.getBeginDate().startsWith("2012") &&
                            (userCountry.getContinent() == Continent.ASIA || userCountry.getContinent() == Continent.AFRICA || userCountry.getContinent() == Continent.SOUTH_AMERICA) &&
                            competitionType == CompetitionType.CHAMPIONS_CUP &&
                            ud.getCalendar().get(Calendar.YEAR) == 2012) {
                        year = year + 1;
                    }
                } else if (ud.getGameVersion() == 3) {
                    if (weeks.isEmpty() &&
                            userCountry.getBeginDate().startsWith("2013") &&
                            (userCountry.getContinent() == Continent.ASIA || userCountry.getContinent() == Continent.AFRICA || userCountry.getContinent() == Continent.SOUTH_AMERICA) &&
                            competitionType == CompetitionType.CHAMPIONS_CUP &&
                            ud.getCalendar().get(Calendar.YEAR) == 2013) {
                        year = year + 1;
                    }
                } else if (ud.getGameVersion() > 3 && ud.getGameVersion() <= 5) {
                    if (weeks.isEmpty() &&
                            userCountry.getBeginDate().startsWith("2013") &&
                            (userCountry.getContinent() == Continent.ASIA || userCountry.getContinent() == Continent.AFRICA || userCountry.getContinent() == Continent.SOUTH_AMERICA) &&
                            competitionType == CompetitionType.CHAMPIONS_CUP &&
                            !competitionInfo.getId().equals("WORLD_CUP") &&
                            ud.getCalendar().get(Calendar.YEAR) == 2013) {
                        year = year + 1;
                    }
                } else if (ud.getGameVersion() > 5) {
                    if (weeks.isEmpty() &&
                            userCountry.getBeginDate().startsWith("2013") &&
                            (userCountry.getContinent() == Continent.ASIA || userCountry.getContinent() == Continent.AFRICA ||
                                    userCountry.getContinent() == Continent.SOUTH_AMERICA) &&
                            (competitionType == CompetitionType.CHAMPIONS_CUP || competitionType == CompetitionType.CONTINENTAL_CUP ||
                                    competitionInfo.getId().equals("ARG_CUP")) &&
                            !competitionInfo.getId().equals("WORLD_CUP") &&
                            ud.getCalendar().get(Calendar.YEAR) == 2013) {
                        year = year + 1;
                    } else if (competitionInfo.getId().equals("SAM_EC") &&
                            year == 2013) {
                        // The SAM_EC shift is not limited to the first week, but it triggers only
                        // while year still equals the tested value: the first week raises year,
                        // and every later week sees the new value and keeps it, so the shift
                        // happens at most once.
                        year = year + 1;
                    }
                }

                // Created after all year adjustments, so the week stores the adjusted year; weeks
                // are appended in query order, which becomes the fixture week order.
                Week week = new Week(
                        weekType,
                        cwType,
                        tableType,
                        Integer.parseInt(cq.getParams().get(0)),
                        Integer.parseInt(cq.getParams().get(1)),
                        year,
                        this,
                        neutral);

                weeks.add(week);
                cq.setDone(true);

                // FIXTURES INFO
            } else if (cq.getType() == CompetitionQueryType.FIXTURES_INFO) {

                // Builds the schedule from the format named by parameter 0, the current teams and
                // the weeks made in this call. The break that follows ends this call even when
                // later queries are ready, so the first PLAY_WEEK is examined on the next call.
                setFixtures(Fixtures.getFixtures(
                        cq.getParams().get(0),
                        getTeams(),
                        weeks,
                        this
                ));

                cq.setDone(true);
                break;

            } // PLAY WEEK
            else if (cq.getType() == CompetitionQueryType.PLAY_WEEK) {
                // The PLAY_WEEK parameter is a 1-based week number. currentWeek is set before the
                // check, so callers see the pending week while it is still unplayed: "3" sets
                // currentWeek to 2 and inspects week index 2.
                int week = Integer.parseInt(cq.getParams().get(0));
                currentWeek = (byte) (week - 1);

                boolean allPlayed = true;
                for (Match match : getFixtures().getWeeks().get(Integer.parseInt((cq.getParams().get(0))) - 1).getMatches()) {
                    // A match still counts as unplayed while both goal values hold -1.
                    if (match.getHomeGoals() == -1 && match.getAwayGoals() == -1) {
                        allPlayed = false;
                    }
                }
                if (allPlayed) {
                    cq.setDone(true);

                    // League tables are updated for every table type except ONE_TABLE.
                    if (getFixtures().getWeeks().get(currentWeek).getTableType() != TableType.ONE_TABLE)
                        getFixtures().update(currentWeek, getTeams(), ud);

                    // When the played week is the last scheduled one (week equals the week count),
                    // trophies are recorded before ending messages, and both rank teams through
                    // getOrder.
                    if (week == getFixtures().getWeeks().size()) {
                        addPossibleTrophies(ud, context);
                        getEndingMessages(ud);
                        ud.getChosenTeam().getTactics().setMatchOfTheSeasonAvailable(true);
                    }
                } else {
                    // A week with an unplayed match stops the script here; every later query waits
                    // for a future call.
                    break;
                }

            } // DATE
            else if (cq.getType() == CompetitionQueryType.DATE) {


                // Passes only on the exact day whose calendar date string, after its first five
                // characters are dropped, equals parameter 0; on any other day the loop stops
                // here.
                if (CalendarHelper.getDateString(ud.getCalendar()).substring(5).equals(cq.getParams().get(0))) {
                    cq.setDone(true);
                } else {
                    break;
                }


            } // BLOCK
            else if (cq.getType() == CompetitionQueryType.BLOCK) {

                // A BLOCK waits until some current competition, possibly this one, holds an
                // UNBLOCK query that is already done and whose parameter names this competition's
                // id. With start true nothing is scanned, so the block holds for that whole call.
                boolean unblocked = false;

                if (!start && ud.getCurrentCompetitions() != null) {
                    for (Competition competition : ud.getCurrentCompetitions().values()) {
                        if (competition != null) {
                            for (CompetitionQuery cq2 : competition.getCompetitionInfo().getQueries()) {
                                if (cq2.isDone() &&
                                        cq2.getType() == CompetitionQueryType.UNBLOCK &&
                                        cq2.getParams().get(0).equals(getCompetitionInfo().getId())) {
                                    unblocked = true;
                                }
                            }
                        }
                    }
                }

                if (unblocked) {
                    cq.setDone(true);
                } else {
                    break;
                }
            } // UNBLOCK
            else if (cq.getType() == CompetitionQueryType.UNBLOCK) {

                // Marking itself done is the UNBLOCK query's only effect: BLOCK queries in other
                // competitions look for exactly this flag, so they pass only on a call made after
                // the unblocking competition has reached this query.
                cq.setDone(true);

            } // UPDATE TEAM GROUP
            else if (cq.getType() == CompetitionQueryType.UPDATE_TEAM_GROUP) {

                // Refreshes UserData's team groups for the player's country, and the query is
                // consumed at once.
                ud.updateTeamGroupsForPlayerCountry();

                cq.setDone(true);
            } // DONE
            else if (cq.getType() == CompetitionQueryType.DONE && canFinish) {

                // check if competition is done
                if (CalendarHelper.getDateString(ud.getCalendar()).substring(5).equals(cq.getParams().get(0))) {

                    // pay prizes and bonuses for the chosen team
                    payPrizesAndBonuses(ud);

                    // Reached only with canFinish true on the day named by parameter 0. With
                    // canFinish false, a DONE query matches none of the branches, so the loop
                    // moves past it unmarked without breaking, and it is tried again on a later
                    // call.
                    finished = true;

                    // Marked done before archiving, so the query stays consumed in the saved past
                    // competition as well.
                    cq.setDone(true);

                    // add finished competition to past competitions
                    ud.getPastCompetitions().add(this);

                    // The finished season enters the chosen team's history only if that team
                    // appears in the schedule, the current teams or the ordered teams, and at
                    // least one week was scheduled; checking all three lists finds the team
                    // wherever this competition kept it.
                    if ((getAllTeams().contains(ud.getChosenTeam()) ||
                            getTeams().contains(ud.getChosenTeam()) ||
                            getOrderedTeams().contains(ud.getChosenTeam())) &&
                            getFixtures() != null && getFixtures().getWeeks() != null && getFixtures().getWeeks().size() > 0) {
                        // The HistoricalCompetition is built before clearUnnecessaryData runs, so
                        // the per-player stat lists still exist when this object is passed to it.
                        ud.getRecords().getHistoricalCompetitions().add(new HistoricalCompetition(this, ud.getChosenTeam(), ud));
                    }

                    // clear player stats of the finished competition
                    clearUnnecessaryData();

                    // RE CREATE COMPETITION and put it to future competitions

                    CompetitionGenerator cg = new CompetitionGenerator(
                            context,
                            getCompetitionInfo().getId(),
                            new ArrayList<String>(),
                            ud.getTeamGroups(),
                            ud.getCalendar(),
                            false,
                            ud.getGameVersion());

                    // Generates a fresh competition for the same id from the current calendar,
                    // team groups and game version, and files it among the future competitions
                    // under that id; this object itself stays in pastCompetitions.
                    Competition competition = cg.getCompetitions().get(competitionInfo.getId());

                    ud.getFutureCompetitions().put(competition.getCompetitionInfo().getId(), competition);

                } else {
                    // Before the closing date the loop stops here, and the DONE query is tried
                    // again on a later call.
                    break;
                }
            }
        }

        // run the update again when the competition has no queries

        if (getCompetitionInfo().getQueries().isEmpty()) {
            updateFixtures(context, true, false);
        }
    }

    /**
     * Returns the ranking used for prizes, trophies, messages and qualification elsewhere.
     * Leagues, the GREEK order type and GRE_PLAYOFF2 get a table built according to the order
     * type, mapped back to Team objects and stored in orderedTeams. Every other competition
     * returns teams followed by orderedTeams.
     */
    public ArrayList<Team> getOrder(UserData ud) {

        ArrayList<Team> orderedWithWinner;

        // Any competition whose order type is GREEK takes this branch, whatever its type, as does
        // the GRE_PLAYOFF2 id. Each call replaces orderedTeams with a new list, so a list returned
        // by an earlier call does not change afterwards.
        if (competitionType == CompetitionType.LEAGUE ||
                competitionInfo.getOrderType() == OrderType.GREEK ||
                competitionInfo.getId().equals("GRE_PLAYOFF2")) {

            orderedTeams = new ArrayList<Team>();

            ArrayList<LeagueTableItem> table;

            if (competitionInfo.getOrderType() == OrderType.SOUTH_AMERICAN) {

                // ORDER TEAMS FOR SOUTH AMERICAN LEAGUE BOTH TOURNAMENTS

                String code = competitionInfo.getId().substring(0, 3);

                // The first three characters of this id name both halves of the season: for
                // "ARG_1_2" the tables of ARG_1_1 and ARG_1_2 are summed over both halves'
                // combined week count. Both halves must be current competitions with schedules.
                try {
                    Competition competition1 = ud.getCurrentCompetitions().get(code + "_1_1");
                    Competition competition2 = ud.getCurrentCompetitions().get(code + "_1_2");
                    int fixture1weeksSize = ud.getCurrentCompetitions().get(code + "_1_1").getFixtures().getWeeks().size();
                    int fixture2weeksSize = ud.getCurrentCompetitions().get(code + "_1_2").getFixtures().getWeeks().size();

                    // The combined week count is cast to byte, so the two halves together must
                    // stay below 128 weeks.
                    table = TableHelper.getSumOfTables(competition1, competition2, (byte) 0, (byte) (fixture1weeksSize + fixture2weeksSize));
                } catch (java.lang.NullPointerException n) {
                    // If either half or its schedule is absent, the live teams list itself comes
                    // back unranked, and orderedTeams stays the empty list created above.
                    return teams;
                }


            } else if (competitionInfo.getOrderType() == OrderType.SCOTTISH) {

                // ORDER TEAMS FOR SCOTTISH LEAGUE

                Competition sco1 = ud.getCurrentCompetitions().get("SCO_1");
                // Sums this competition's table with SCO_1's. When the current SCO_1 has no
                // schedule yet, the past SCO_1 with the highest year takes its place; the strict
                // comparison keeps the first one found among equal years.
                if (sco1.getFixtures() == null) {
                    int previousCompetitionYear = -1;
                    for (Competition c : ud.getPastCompetitions()) {
                        if (c.getCompetitionInfo().getId().equals("SCO_1") && c.getYear() > previousCompetitionYear) {
                            sco1 = c;
                            previousCompetitionYear = c.getYear();
                        }
                    }
                }
                // The table covers weeks from 0 up to the two schedules' combined size, cast to
                // byte, so the total must stay below 128.
                table = TableHelper.getSumOfTables(this, sco1, (byte) 0, (byte) (fixtures.getWeeks().size() + sco1.getFixtures().getWeeks().size()));
            } else if (competitionInfo.getOrderType() == OrderType.KOREAN) {

                // ORDER TEAMS FOR KOREAN LEAGUE

                Competition kor1 = ud.getCurrentCompetitions().get("KOR_1");
                // Same two-table sum as the SCO_1 rule, with KOR_1 as the partner and the latest
                // past KOR_1 used when the current one has no schedule.
                if (kor1.getFixtures() == null) {
                    int previousCompetitionYear = -1;
                    for (Competition c : ud.getPastCompetitions()) {
                        if (c.getCompetitionInfo().getId().equals("KOR_1") && c.getYear() > previousCompetitionYear) {
                            kor1 = c;
                            previousCompetitionYear = c.getYear();
                        }
                    }
                }

                table = TableHelper.getSumOfTables(this, kor1, (byte) 0, (byte) (fixtures.getWeeks().size() + kor1.getFixtures().getWeeks().size()));

            } else if (competitionInfo.getOrderType() == OrderType.POLISH) {

                // ORDER TEAMS FOR POLISH LEAGUE

                Competition pol1 = ud.getCurrentCompetitions().get("POL_1");
                // Same two-table sum with POL_1 as the partner.
                if (pol1.getFixtures() == null) {
                    int previousCompetitionYear = -1;
                    for (Competition c : ud.getPastCompetitions()) {
                        if (c.getCompetitionInfo().getId().equals("POL_1") && c.getYear() > previousCompetitionYear) {
                            pol1 = c;
                            previousCompetitionYear = c.getYear();
                        }
                    }
                }

                table = TableHelper.getSumOfTables(this, pol1, (byte) 0, (byte) (fixtures.getWeeks().size() + pol1.getFixtures().getWeeks().size()));

            } else if (competitionInfo.getOrderType() == OrderType.BELARUSIAN) {

                // ORDER TEAMS FOR BELARUSIAN LEAGUE

                Competition blr1 = ud.getCurrentCompetitions().get("BLR_1");
                // Same two-table sum with BLR_1 as the partner.
                if (blr1.getFixtures() == null) {
                    int previousCompetitionYear = -1;
                    for (Competition c : ud.getPastCompetitions()) {
                        if (c.getCompetitionInfo().getId().equals("BLR_1") && c.getYear() > previousCompetitionYear) {
                            blr1 = c;
                            previousCompetitionYear = c.getYear();
                        }
                    }
                }

                table = TableHelper.getSumOfTables(this, blr1, (byte) 0, (byte) (fixtures.getWeeks().size() + blr1.getFixtures().getWeeks().size()));

            } else if (competitionInfo.getOrderType() == OrderType.CYPRIOT) {

                // ORDER TEAMS FOR CYPRIOT LEAGUE

                Competition cyp1 = ud.getCurrentCompetitions().get("CYP_1");
                // Same two-table sum with CYP_1 as the partner.
                if (cyp1.getFixtures() == null) {
                    int previousCompetitionYear = -1;
                    for (Competition c : ud.getPastCompetitions()) {
                        if (c.getCompetitionInfo().getId().equals("CYP_1") && c.getYear() > previousCompetitionYear) {
                            cyp1 = c;
                            previousCompetitionYear = c.getYear();
                        }
                    }
                }

                table = TableHelper.getSumOfTables(this, cyp1, (byte) 0, (byte) (fixtures.getWeeks().size() + cyp1.getFixtures().getWeeks().size()));

            } else if (competitionInfo.getOrderType() == OrderType.ISRAELI) {

                // ORDER TEAMS FOR ISRAELI LEAGUE

                Competition isr1 = ud.getCurrentCompetitions().get("ISR_1");
                // Same two-table sum with ISR_1 as the partner.
                if (isr1.getFixtures() == null) {
                    int previousCompetitionYear = -1;
                    for (Competition c : ud.getPastCompetitions()) {
                        if (c.getCompetitionInfo().getId().equals("ISR_1") && c.getYear() > previousCompetitionYear) {
                            isr1 = c;
                            previousCompetitionYear = c.getYear();
                        }
                    }
                }

                table = TableHelper.getSumOfTables(this, isr1, (byte) 0, (byte) (fixtures.getWeeks().size() + isr1.getFixtures().getWeeks().size()));

            } else if (competitionInfo.getOrderType() == OrderType.KAZAKH) {

                // ORDER TEAMS FOR KAZAKH LEAGUE

                Competition kaz1 = ud.getCurrentCompetitions().get("KAZ_1");
                // Same two-table sum with KAZ_1 as the partner.
                if (kaz1.getFixtures() == null) {
                    int previousCompetitionYear = -1;
                    for (Competition c : ud.getPastCompetitions()) {
                        if (c.getCompetitionInfo().getId().equals("KAZ_1") && c.getYear() > previousCompetitionYear) {
                            kaz1 = c;
                            previousCompetitionYear = c.getYear();
                        }
                    }
                }

                table = TableHelper.getSumOfTables(this, kaz1, (byte) 0, (byte) (fixtures.getWeeks().size() + kaz1.getFixtures().getWeeks().size()));

            } else if (competitionInfo.getOrderType() == OrderType.SINGAPOREAN) {

                // ORDER TEAMS FOR SINGAPOREAN LEAGUE

                Competition sin1 = ud.getCurrentCompetitions().get("SIN_1");
                // Same two-table sum with SIN_1 as the partner.
                if (sin1.getFixtures() == null) {
                    int previousCompetitionYear = -1;
                    for (Competition c : ud.getPastCompetitions()) {
                        if (c.getCompetitionInfo().getId().equals("SIN_1") && c.getYear() > previousCompetitionYear) {
                            sin1 = c;
                            previousCompetitionYear = c.getYear();
                        }
                    }
                }

                table = TableHelper.getSumOfTables(this, sin1, (byte) 0, (byte) (fixtures.getWeeks().size() + sin1.getFixtures().getWeeks().size()));

            } else if (competitionInfo.getOrderType() == OrderType.BULGARIAN) {

                // ORDER TEAMS FOR BULGARIAN LEAGUE

                Competition bul1 = ud.getCurrentCompetitions().get("BUL_1");
                // Same two-table sum with BUL_1 as the partner.
                if (bul1.getFixtures() == null) {
                    int previousCompetitionYear = -1;
                    for (Competition c : ud.getPastCompetitions()) {
                        if (c.getCompetitionInfo().getId().equals("BUL_1") && c.getYear() > previousCompetitionYear) {
                            bul1 = c;
                            previousCompetitionYear = c.getYear();
                        }
                    }
                }

                table = TableHelper.getSumOfTables(this, bul1, (byte) 0, (byte) (fixtures.getWeeks().size() + bul1.getFixtures().getWeeks().size()));

            } else if (competitionInfo.getOrderType() == OrderType.GREEK) {

                // The GREEK table comes from a helper working on UserData as a whole rather than
                // on this competition's fixtures.
                table = TableHelper.getGreekPlayoffTable(ud);

            } else {
                // Default league order: the standard table over all weeks, from 0 to the schedule
                // size.
                table = TableHelper.getStandardLeagueTable(this, (byte) 0, (byte) fixtures.getWeeks().size());
            }

            // Maps table rows back to Team objects by name, in table order: a team whose name has
            // no row is left out, and two teams sharing one name would both be added at every row
            // with that name.
            for (LeagueTableItem lti : table) {
                for (Team team : teams) {
                    if (team.getName().equals(lti.getTeamName())) {
                        orderedTeams.add(team);
                    }
                }
            }

            // reserve teams (" II") placed in the first 8 are moved to the 9th position
            ArrayList<Team> toMove = new ArrayList<Team>();
            // Example: a single " II" team at index 3 of a twelve-team order is removed and
            // reinserted at index 8, so the teams that were at indices 4 to 8 each move up one
            // place. The check uses getOriginalName, so a renamed team is judged by its original
            // name, and the insert needs at least eight teams left after the removal.
            for (int i = 0; i < orderedTeams.size(); i++) {
                if (orderedTeams.get(i).getOriginalName().endsWith(" II") && i < 8) {
                    toMove.add(orderedTeams.get(i));
                }
            }
            for (Team t : toMove) {
                orderedTeams.remove(t);
                orderedTeams.add(8, t);
            }

            orderedWithWinner = orderedTeams;
        } else {
            //  write winners at the begining
            orderedWithWinner = new ArrayList<Team>();
            // A new list with teams first and orderedTeams after, so callers can edit the result
            // without changing either field.
            orderedWithWinner.addAll(teams);
            orderedWithWinner.addAll(orderedTeams);
        }

        return orderedWithWinner;
    }

    /**
     * Counts the team's scheduled matches that have a home score set, comparing teams by
     * reference. Example: results 2-1 and 0-0 plus one unplayed match (goals -1) give 2. Returns 0
     * before fixtures exist.
     */
    public int getTeamMatches(Team team) {
        int result = 0;

        if (fixtures != null) {
            for (Week w : fixtures.getWeeks()) {
                for (Match m : w.getMatches()) {
                    if (m.getHomeGoals() != -1 && (m.getHomeTeam() == team || m.getAwayTeam() == team)) {
                        result++;
                    }
                }
            }
            return result;
        }

        return result;
    }

    /**
     * A win is any played match where the team's own side scored more: a 2-1 home win plus a 3-1
     * match in which it is the away side gives 1.
     */
    public int getTeamWins(Team team) {
        int result = 0;

        if (fixtures != null) {
            for (Week w : fixtures.getWeeks()) {
                for (Match m : w.getMatches()) {
                    if (m.getHomeGoals() != -1 && (m.getHomeTeam() == team || m.getAwayTeam() == team)) {
                        if ((m.getHomeTeam() == team && m.getHomeGoals() > m.getAwayGoals()) ||
                                (m.getAwayTeam() == team && m.getAwayGoals() > m.getHomeGoals())) {
                            result++;
                        }
                    }
                }
            }
            return result;
        }

        return result;
    }

    /**
     * Counts played matches with equal scores that involve the team: 0-0 and 1-1 give 2.
     */
    public int getTeamDraws(Team team) {
        int result = 0;

        if (fixtures != null) {
            for (Week w : fixtures.getWeeks()) {
                for (Match m : w.getMatches()) {
                    if (m.getHomeGoals() != -1 && (m.getHomeTeam() == team || m.getAwayTeam() == team)) {
                        if (m.getHomeGoals() == m.getAwayGoals()) {
                            result++;
                        }
                    }
                }
            }
            return result;
        }

        return result;
    }

    /**
     * A loss is any played match where the team's own side scored fewer: a 2-1 home win plus a 3-1
     * match as the away side gives 1.
     */
    public int getTeamLosses(Team team) {
        int result = 0;

        if (fixtures != null) {
            for (Week w : fixtures.getWeeks()) {
                for (Match m : w.getMatches()) {
                    if (m.getHomeGoals() != -1 && (m.getHomeTeam() == team || m.getAwayTeam() == team)) {
                        if ((m.getHomeTeam() == team && m.getHomeGoals() < m.getAwayGoals()) ||
                                (m.getAwayTeam() == team && m.getAwayGoals() < m.getHomeGoals())) {
                            result++;
                        }
                    }
                }
            }
            return result;
        }

        return result;
    }

    /**
     * Adds home goals for home matches and away goals for away matches, for played matches only: a
     * 2-1 home win plus a 3-1 match as the away side gives 2 + 1 = 3.
     */
    public int getTeamGoalsScored(Team team) {
        int result = 0;

        if (fixtures != null) {
            for (Week w : fixtures.getWeeks()) {
                for (Match m : w.getMatches()) {
                    if (m.getHomeGoals() != -1) {
                        if (m.getHomeTeam() == team) {
                            result = result + m.getHomeGoals();
                        } else if (m.getAwayTeam() == team) {
                            result = result + m.getAwayGoals();
                        }
                    }
                }
            }
            return result;
        }

        return result;
    }

    /**
     * Mirror of getTeamGoalsScored, adding the opponent's goals: the same 2-1 home win plus a 3-1
     * match as the away side gives 1 + 3 = 4.
     */
    public int getTeamGoalsLost(Team team) {
        int result = 0;

        if (fixtures != null) {
            for (Week w : fixtures.getWeeks()) {
                for (Match m : w.getMatches()) {
                    if (m.getHomeGoals() != -1) {
                        if (m.getHomeTeam() == team) {
                            result = result + m.getAwayGoals();
                        } else if (m.getAwayTeam() == team) {
                            result = result + m.getHomeGoals();
                        }
                    }
                }
            }
            return result;
        }

        return result;
    }

    ////////////// 	CREATE EXTERNAL COMPETITIONS ///////////////////////

    private void addTeamsForAfricanContinentalCup(UserData ud, Context context) {

        // Appends 32 teams and shuffles them: index 1 of each of eight lists requested with (2, 1)
        // and indices 2 and 3 of each of twelve lists requested with (4, 2). For game version 6
        // and later these positions complement the indices 0 and 0–1 that the African champions
        // cup takes from lists requested with the same arguments.
        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> cmrTeams = ud.getSortedTeamsForCountry("CMR", context, 4, 2, ed);
        ArrayList<Team> sdnTeams = ud.getSortedTeamsForCountry("SDN", context, 4, 2, ed);
        ArrayList<Team> codTeams = ud.getSortedTeamsForCountry("COD", context, 4, 2, ed);
        ArrayList<Team> egyTeams = ud.getSortedTeamsForCountry("EGY", context, 4, 2, ed);
        ArrayList<Team> marTeams = ud.getSortedTeamsForCountry("MAR", context, 4, 2, ed);
        ArrayList<Team> ngaTeams = ud.getSortedTeamsForCountry("NGA", context, 4, 2, ed);
        ArrayList<Team> rsaTeams = ud.getSortedTeamsForCountry("RSA", context, 2, 1, ed);
        ArrayList<Team> algTeams = ud.getSortedTeamsForCountry("ALG", context, 4, 2, ed);
        ArrayList<Team> tunTeams = ud.getSortedTeamsForCountry("TUN", context, 4, 2, ed);
        ArrayList<Team> ghaTeams = ud.getSortedTeamsForCountry("GHA", context, 4, 2, ed);
        ArrayList<Team> angTeams = ud.getSortedTeamsForCountry("ANG", context, 4, 2, ed);
        ArrayList<Team> cgoTeams = ud.getSortedTeamsForCountry("CGO", context, 4, 2, ed);
        ArrayList<Team> mliTeams = ud.getSortedTeamsForCountry("MLI", context, 4, 2, ed);
        ArrayList<Team> zimTeams = ud.getSortedTeamsForCountry("ZIM", context, 2, 1, ed);
        ArrayList<Team> zamTeams = ud.getSortedTeamsForCountry("ZAM", context, 2, 1, ed);
        ArrayList<Team> civTeams = ud.getSortedTeamsForCountry("CIV", context, 2, 1, ed);
        ArrayList<Team> lbyTeams = ud.getSortedTeamsForCountry("LBY", context, 2, 1, ed);
        ArrayList<Team> nigTeams = ud.getSortedTeamsForCountry("NIG", context, 2, 1, ed);
        ArrayList<Team> kenTeams = ud.getSortedTeamsForCountry("KEN", context, 2, 1, ed);
        ArrayList<Team> bfaTeams = ud.getSortedTeamsForCountry("BFA", context, 2, 1, ed);


        teams.add(bfaTeams.get(1));
        teams.add(kenTeams.get(1));
        teams.add(nigTeams.get(1));
        teams.add(lbyTeams.get(1));
        teams.add(civTeams.get(1));
        teams.add(zamTeams.get(1));
        teams.add(zimTeams.get(1));
        teams.add(rsaTeams.get(1));

        teams.add(ghaTeams.get(2));
        teams.add(ghaTeams.get(3));

        teams.add(cmrTeams.get(2));
        teams.add(cmrTeams.get(3));

        teams.add(angTeams.get(2));
        teams.add(angTeams.get(3));

        teams.add(cgoTeams.get(2));
        teams.add(cgoTeams.get(3));

        teams.add(mliTeams.get(2));
        teams.add(mliTeams.get(3));

        teams.add(algTeams.get(2));
        teams.add(algTeams.get(3));

        teams.add(codTeams.get(2));
        teams.add(codTeams.get(3));

        teams.add(marTeams.get(2));
        teams.add(marTeams.get(3));

        teams.add(sdnTeams.get(2));
        teams.add(sdnTeams.get(3));

        teams.add(ngaTeams.get(2));
        teams.add(ngaTeams.get(3));

        teams.add(egyTeams.get(2));
        teams.add(egyTeams.get(3));

        teams.add(tunTeams.get(2));
        teams.add(tunTeams.get(3));

        // The shuffle covers the whole teams list, including anything earlier queries added, so
        // entry order carries no seeding.
        Collections.shuffle(teams);

    }

    /**
     * From game version 6 on it appends 32 teams: index 0 of eight lists requested with (2, 1) and
     * indices 0 and 1 of twelve lists requested with (4, 2). Earlier versions append 16 teams from
     * nine countries, CMR and SDN contributing index 0 only. The whole list is shuffled at the
     * end.
     */
    private void addTeamsForAfricanChampionsCup(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> cmrTeams = ud.getSortedTeamsForCountry("CMR", context, 4, 2, ed);
        ArrayList<Team> sdnTeams = ud.getSortedTeamsForCountry("SDN", context, 4, 2, ed);
        ArrayList<Team> codTeams = ud.getSortedTeamsForCountry("COD", context, 4, 2, ed);
        ArrayList<Team> egyTeams = ud.getSortedTeamsForCountry("EGY", context, 4, 2, ed);
        ArrayList<Team> marTeams = ud.getSortedTeamsForCountry("MAR", context, 4, 2, ed);
        ArrayList<Team> ngaTeams = ud.getSortedTeamsForCountry("NGA", context, 4, 2, ed);
        ArrayList<Team> rsaTeams = ud.getSortedTeamsForCountry("RSA", context, 2, 1, ed);
        ArrayList<Team> algTeams = ud.getSortedTeamsForCountry("ALG", context, 4, 2, ed);
        ArrayList<Team> tunTeams = ud.getSortedTeamsForCountry("TUN", context, 4, 2, ed);

        ArrayList<Team> ghaTeams = new ArrayList<Team>();
        ArrayList<Team> angTeams = new ArrayList<Team>();
        ArrayList<Team> cgoTeams = new ArrayList<Team>();
        ArrayList<Team> mliTeams = new ArrayList<Team>();
        ArrayList<Team> zimTeams = new ArrayList<Team>();
        ArrayList<Team> zamTeams = new ArrayList<Team>();
        ArrayList<Team> civTeams = new ArrayList<Team>();
        ArrayList<Team> lbyTeams = new ArrayList<Team>();
        ArrayList<Team> nigTeams = new ArrayList<Team>();
        ArrayList<Team> kenTeams = new ArrayList<Team>();
        ArrayList<Team> bfaTeams = new ArrayList<Team>();

        // Version 6 and later widen the field with eleven more countries; for earlier versions
        // their lists stay empty and none of them is read.
        if (ud.getGameVersion() >= 6) {

            ghaTeams = ud.getSortedTeamsForCountry("GHA", context, 4, 2, ed);
            angTeams = ud.getSortedTeamsForCountry("ANG", context, 4, 2, ed);
            cgoTeams = ud.getSortedTeamsForCountry("CGO", context, 4, 2, ed);
            mliTeams = ud.getSortedTeamsForCountry("MLI", context, 4, 2, ed);
            zimTeams = ud.getSortedTeamsForCountry("ZIM", context, 2, 1, ed);
            zamTeams = ud.getSortedTeamsForCountry("ZAM", context, 2, 1, ed);
            civTeams = ud.getSortedTeamsForCountry("CIV", context, 2, 1, ed);
            lbyTeams = ud.getSortedTeamsForCountry("LBY", context, 2, 1, ed);
            nigTeams = ud.getSortedTeamsForCountry("NIG", context, 2, 1, ed);
            kenTeams = ud.getSortedTeamsForCountry("KEN", context, 2, 1, ed);
            bfaTeams = ud.getSortedTeamsForCountry("BFA", context, 2, 1, ed);

            teams.add(bfaTeams.get(0));
            teams.add(kenTeams.get(0));
            teams.add(nigTeams.get(0));
            teams.add(lbyTeams.get(0));
            teams.add(civTeams.get(0));
            teams.add(zamTeams.get(0));
            teams.add(zimTeams.get(0));
            teams.add(rsaTeams.get(0));
            teams.add(ghaTeams.get(0));
            teams.add(ghaTeams.get(1));
            teams.add(cmrTeams.get(0));
            teams.add(cmrTeams.get(1));
            teams.add(angTeams.get(0));
            teams.add(angTeams.get(1));
            teams.add(cgoTeams.get(0));
            teams.add(cgoTeams.get(1));
            teams.add(mliTeams.get(0));
            teams.add(mliTeams.get(1));
            teams.add(algTeams.get(0));
            teams.add(algTeams.get(1));
            teams.add(codTeams.get(0));
            teams.add(codTeams.get(1));
            teams.add(marTeams.get(0));
            teams.add(marTeams.get(1));
            teams.add(sdnTeams.get(0));
            teams.add(sdnTeams.get(1));
            teams.add(ngaTeams.get(0));
            teams.add(ngaTeams.get(1));
            teams.add(egyTeams.get(0));
            teams.add(egyTeams.get(1));
            teams.add(tunTeams.get(0));
            teams.add(tunTeams.get(1));

        } else {

            teams.add(cmrTeams.get(0));
            teams.add(sdnTeams.get(0));
            teams.add(codTeams.get(0));
            teams.add(codTeams.get(1));
            teams.add(egyTeams.get(0));
            teams.add(egyTeams.get(1));
            teams.add(marTeams.get(0));
            teams.add(marTeams.get(1));
            teams.add(ngaTeams.get(0));
            teams.add(ngaTeams.get(1));
            teams.add(rsaTeams.get(0));
            teams.add(rsaTeams.get(1));
            teams.add(algTeams.get(0));
            teams.add(algTeams.get(1));
            teams.add(tunTeams.get(0));
            teams.add(tunTeams.get(1));

        }

        Collections.shuffle(teams);

    }

    /**
     * Returns the team whose name equals the name in the table row at the zero-based position, or
     * null when no team in the list has that name; the position must lie inside the table.
     */
    Team getTeamFromTable(ArrayList<LeagueTableItem> table, ArrayList<Team> teams, int position) {
        for (Team t : teams) {
            if (t.getName().equals(table.get(position).getTeamName())) {
                return t;
            }
        }
        return null;
    }

    /**
     * Appends 24 teams: four each from USA and MEX, three from CRC, two each from SLV, HON, PAN
     * and GUA, one each from CAN and NCA, and three drawn from a pooled group, then shuffles the
     * whole teams list.
     */
    private void addTeamsForNorthAmericanChampionsCup(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> usaTeams = ud.getSortedTeamsForCountry("USA", context, 4, 0, ed);
        ArrayList<Team> canTeams = ud.getSortedTeamsForCountry("CAN", context, 1, 0, ed);
        ArrayList<Team> mexTeams = ud.getSortedTeamsForCountry("MEX", context, 4, 0, ed);
        ArrayList<Team> slvTeams = ud.getSortedTeamsForCountry("SLV", context, 2, 0, ed);
        ArrayList<Team> crcTeams = ud.getSortedTeamsForCountry("CRC", context, 3, 0, ed);
        ArrayList<Team> honTeams = ud.getSortedTeamsForCountry("HON", context, 2, 0, ed);
        ArrayList<Team> guaTeams = ud.getSortedTeamsForCountry("GUA", context, 2, 0, ed);
        ArrayList<Team> panTeams = ud.getSortedTeamsForCountry("PAN", context, 2, 0, ed);
        ArrayList<Team> ncaTeams = ud.getSortedTeamsForCountry("NCA", context, 1, 0, ed);
        ArrayList<Team> crbTeams = ud.getSortedTeamsForCountry("TRI", context, 2, 0, ed);
        // The pool gathers the lists for TRI, PUR, HAI and JAM into the list that TRI's call
        // returned.
        crbTeams.addAll(ud.getSortedTeamsForCountry("PUR", context, 1, 0, ed));
        crbTeams.addAll(ud.getSortedTeamsForCountry("HAI", context, 1, 0, ed));
        crbTeams.addAll(ud.getSortedTeamsForCountry("JAM", context, 2, 0, ed));

        // Shuffling the pool before taking its first three entries picks a random three of the
        // pooled teams each time.
        Collections.shuffle(crbTeams);

        teams.add(usaTeams.get(0));
        teams.add(usaTeams.get(1));
        teams.add(usaTeams.get(2));
        teams.add(usaTeams.get(3));
        teams.add(canTeams.get(0));
        teams.add(mexTeams.get(0));
        teams.add(mexTeams.get(1));
        teams.add(mexTeams.get(2));
        teams.add(mexTeams.get(3));
        teams.add(slvTeams.get(0));
        teams.add(slvTeams.get(1));
        teams.add(crcTeams.get(0));
        teams.add(crcTeams.get(1));
        teams.add(honTeams.get(0));
        teams.add(honTeams.get(1));
        teams.add(panTeams.get(0));
        teams.add(panTeams.get(1));
        teams.add(guaTeams.get(0));
        teams.add(guaTeams.get(1));
        teams.add(ncaTeams.get(0));
        teams.add(crcTeams.get(2));
        teams.add(crbTeams.get(0));
        teams.add(crbTeams.get(1));
        teams.add(crbTeams.get(2));

        Collections.shuffle(teams);

    }

    /**
     * Builds a two-team final from the winners of ARG_1_1 and ARG_1_2. When the same team tops
     * both orders, the second half's runner-up takes the other place: if A wins both, the entrants
     * are A and the second of ARG_1_2. Both competitions must be current, and the shuffle
     * randomises which entrant comes first.
     */
    private void addTeamsForArgentinianFinal(UserData ud, Context context) {

        // final of argentinian league

        ArrayList<Team> argTeams1 = ud.getCurrentCompetitions().get("ARG_1_1").getOrder(ud);
        ArrayList<Team> argTeams2 = ud.getCurrentCompetitions().get("ARG_1_2").getOrder(ud);

        teams.add(argTeams1.get(0));
        if (argTeams2.get(0) == argTeams1.get(0)) {
            teams.add(argTeams2.get(1));
        } else {
            teams.add(argTeams2.get(0));
        }


        Collections.shuffle(teams);

    }

    /**
     * Same two-team final rule as the Argentinian one, using the orders of PER_1_1 and PER_1_2.
     */
    private void addTeamsForPeruvianFinal(UserData ud, Context context) {

        // final of peruvian league

        ArrayList<Team> perTeams1 = ud.getCurrentCompetitions().get("PER_1_1").getOrder(ud);
        ArrayList<Team> perTeams2 = ud.getCurrentCompetitions().get("PER_1_2").getOrder(ud);

        teams.add(perTeams1.get(0));
        if (perTeams2.get(0) == perTeams1.get(0)) {
            teams.add(perTeams2.get(1));
        } else {
            teams.add(perTeams2.get(0));
        }

        Collections.shuffle(teams);
    }

    /**
     * Appends the European champions cup field in four blocks with no shuffle at the end, so
     * Fixtures.getFixtures receives the block order exactly as built. How many teams each
     * country's list is requested with depends on the game version, because the indices picked
     * later must exist in those lists.
     */
    private void addTeamsForEuropeanChampionsCup(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> mltTeams = ud.getSortedTeamsForCountry("MLT", context, 4, 1, ed);
        ArrayList<Team> froTeams = ud.getSortedTeamsForCountry("FRO", context, 4, 1, ed);
        ArrayList<Team> andTeams = ud.getSortedTeamsForCountry("AND", context, 3, 1, ed);
        ArrayList<Team> nirTeams = ud.getSortedTeamsForCountry("NIR", context, 4, 1, ed);
        ArrayList<Team> luxTeams = ud.getSortedTeamsForCountry("LUX", context, 4, 1, ed);
        ArrayList<Team> smrTeams = ud.getSortedTeamsForCountry("SMR", context, 3, 1, ed);
        ArrayList<Team> gibTeams = ud.getSortedTeamsForCountry("GIB", context, 2, 1, ed);

        ArrayList<Team> cypTeams, suiTeams, autTeams, sweTeams, romTeams, scoTeams, nedTeams;

        // Seven countries change list size with the game version; for example NED is requested as
        // (7, 2) before version 2 because index 6 is read by the federation cup for those
        // versions.
        if (ud.getGameVersion() >= 5) {
            cypTeams = ud.getSortedTeamsForCountry("CYP", context, 5, 2, ed);
            suiTeams = ud.getSortedTeamsForCountry("SUI", context, 5, 2, ed);
            autTeams = ud.getSortedTeamsForCountry("AUT", context, 4, 1, ed);
            sweTeams = ud.getSortedTeamsForCountry("SWE", context, 5, 1, ed);
            romTeams = ud.getSortedTeamsForCountry("ROM", context, 4, 1, ed);
            scoTeams = ud.getSortedTeamsForCountry("SCO", context, 4, 1, ed);
            nedTeams = ud.getSortedTeamsForCountry("NED", context, 6, 2, ed);
        } else {
            cypTeams = ud.getSortedTeamsForCountry("CYP", context, 4, 1, ed);
            if (ud.getGameVersion() >= 2) {
                suiTeams = ud.getSortedTeamsForCountry("SUI", context, 5, 2, ed);
                autTeams = ud.getSortedTeamsForCountry("AUT", context, 5, 2, ed);
                sweTeams = ud.getSortedTeamsForCountry("SWE", context, 5, 1, ed);
                romTeams = ud.getSortedTeamsForCountry("ROM", context, 4, 1, ed);
                scoTeams = ud.getSortedTeamsForCountry("SCO", context, 4, 1, ed);
                nedTeams = ud.getSortedTeamsForCountry("NED", context, 6, 2, ed);
            } else {
                suiTeams = ud.getSortedTeamsForCountry("SUI", context, 4, 1, ed);
                autTeams = ud.getSortedTeamsForCountry("AUT", context, 4, 1, ed);
                sweTeams = ud.getSortedTeamsForCountry("SWE", context, 4, 1, ed);
                romTeams = ud.getSortedTeamsForCountry("ROM", context, 5, 2, ed);
                scoTeams = ud.getSortedTeamsForCountry("SCO", context, 5, 2, ed);
                nedTeams = ud.getSortedTeamsForCountry("NED", context, 7, 2, ed);
            }
        }

        ArrayList<Team> isrTeams = ud.getSortedTeamsForCountry("ISR", context, 4, 1, ed);
        ArrayList<Team> czeTeams = ud.getSortedTeamsForCountry("CZE", context, 4, 1, ed);
        ArrayList<Team> bulTeams = ud.getSortedTeamsForCountry("BUL", context, 4, 1, ed);
        ArrayList<Team> croTeams = ud.getSortedTeamsForCountry("CRO", context, 4, 1, ed);
        ArrayList<Team> blrTeams = ud.getSortedTeamsForCountry("BLR", context, 4, 1, ed);
        ArrayList<Team> polTeams = ud.getSortedTeamsForCountry("POL", context, 4, 1, ed);
        ArrayList<Team> svkTeams = ud.getSortedTeamsForCountry("SVK", context, 4, 1, ed);
        ArrayList<Team> norTeams = ud.getSortedTeamsForCountry("NOR", context, 5, 1, ed);
        ArrayList<Team> srbTeams = ud.getSortedTeamsForCountry("SRB", context, 4, 1, ed);
        ArrayList<Team> bihTeams = ud.getSortedTeamsForCountry("BIH", context, 4, 1, ed);
        ArrayList<Team> finTeams = ud.getSortedTeamsForCountry("FIN", context, 5, 1, ed);
        ArrayList<Team> irlTeams = ud.getSortedTeamsForCountry("IRL", context, 4, 1, ed);
        ArrayList<Team> hunTeams = ud.getSortedTeamsForCountry("HUN", context, 4, 1, ed);
        ArrayList<Team> mdaTeams = ud.getSortedTeamsForCountry("MDA", context, 4, 1, ed);
        ArrayList<Team> ltuTeams = ud.getSortedTeamsForCountry("LTU", context, 4, 1, ed);
        ArrayList<Team> lvaTeams = ud.getSortedTeamsForCountry("LVA", context, 4, 1, ed);
        ArrayList<Team> geoTeams = ud.getSortedTeamsForCountry("GEO", context, 4, 1, ed);
        ArrayList<Team> azeTeams = ud.getSortedTeamsForCountry("AZE", context, 4, 1, ed);
        ArrayList<Team> svnTeams = ud.getSortedTeamsForCountry("SVN", context, 4, 1, ed);
        ArrayList<Team> mkdTeams = ud.getSortedTeamsForCountry("MKD", context, 4, 1, ed);
        ArrayList<Team> islTeams = ud.getSortedTeamsForCountry("ISL", context, 4, 1, ed);
        ArrayList<Team> kazTeams = ud.getSortedTeamsForCountry("KAZ", context, 4, 1, ed);
        ArrayList<Team> mneTeams = ud.getSortedTeamsForCountry("MNE", context, 4, 1, ed);
        ArrayList<Team> albTeams = ud.getSortedTeamsForCountry("ALB", context, 4, 1, ed);
        ArrayList<Team> estTeams = ud.getSortedTeamsForCountry("EST", context, 4, 1, ed);
        ArrayList<Team> walTeams = ud.getSortedTeamsForCountry("WAL", context, 4, 1, ed);
        ArrayList<Team> armTeams = ud.getSortedTeamsForCountry("ARM", context, 4, 1, ed);
        ArrayList<Team> belTeams = ud.getSortedTeamsForCountry("BEL", context, 5, 2, ed);
        ArrayList<Team> ukrTeams = ud.getSortedTeamsForCountry("UKR", context, 6, 2, ed);
        ArrayList<Team> turTeams = ud.getSortedTeamsForCountry("TUR", context, 5, 2, ed);
        ArrayList<Team> greTeams = ud.getSortedTeamsForCountry("GRE", context, 5, 2, ed);
        ArrayList<Team> denTeams = ud.getSortedTeamsForCountry("DEN", context, 5, 2, ed);
        ArrayList<Team> engTeams = ud.getSortedTeamsForCountry("ENG", context, 7, 4, ed);
        ArrayList<Team> espTeams = ud.getSortedTeamsForCountry("ESP", context, 7, 4, ed);
        ArrayList<Team> gerTeams = ud.getSortedTeamsForCountry("GER", context, 7, 4, ed);
        ArrayList<Team> fraTeams = ud.getSortedTeamsForCountry("FRA", context, 6, 3, ed);
        ArrayList<Team> itaTeams = ud.getSortedTeamsForCountry("ITA", context, 6, 3, ed);
        ArrayList<Team> porTeams = ud.getSortedTeamsForCountry("POR", context, 6, 3, ed);
        ArrayList<Team> rusTeams = ud.getSortedTeamsForCountry("RUS", context, 6, 2, ed);

        // First block: index 0 from a handful of lists, with the set of countries depending on the
        // game version.
        if (ud.getGameVersion() >= 5) {
            teams.add(estTeams.get(0));
            teams.add(froTeams.get(0));
            teams.add(andTeams.get(0));
            teams.add(smrTeams.get(0));
            teams.add(armTeams.get(0));
            teams.add(gibTeams.get(0));
        } else if (ud.getGameVersion() >= 2) {
            teams.add(armTeams.get(0));
            teams.add(froTeams.get(0));
            teams.add(andTeams.get(0));
            teams.add(smrTeams.get(0));
        } else {
            teams.add(mltTeams.get(0));
            teams.add(nirTeams.get(0));
            teams.add(froTeams.get(0));
            teams.add(luxTeams.get(0));
            teams.add(andTeams.get(0));
            teams.add(smrTeams.get(0));
        }
        // Second block: index 0 from each of a long run of countries, each appearing once.
        if (ud.getGameVersion() >= 5) {
            teams.add(isrTeams.get(0));
            teams.add(scoTeams.get(0));
            teams.add(czeTeams.get(0));
            teams.add(polTeams.get(0));
            teams.add(croTeams.get(0));
            teams.add(romTeams.get(0));
            teams.add(blrTeams.get(0));
            teams.add(sweTeams.get(0));
            teams.add(svkTeams.get(0));
            teams.add(norTeams.get(0));
            teams.add(srbTeams.get(0));
            teams.add(bulTeams.get(0));
            teams.add(hunTeams.get(0));
            teams.add(finTeams.get(0));
            teams.add(geoTeams.get(0));
            teams.add(bihTeams.get(0));
            teams.add(irlTeams.get(0));
            teams.add(svnTeams.get(0));
            teams.add(ltuTeams.get(0));
            teams.add(mdaTeams.get(0));
            teams.add(azeTeams.get(0));
            teams.add(lvaTeams.get(0));
            teams.add(mkdTeams.get(0));
            teams.add(kazTeams.get(0));
            teams.add(islTeams.get(0));
            teams.add(mneTeams.get(0));
            teams.add(albTeams.get(0));
            teams.add(mltTeams.get(0));
            teams.add(walTeams.get(0));
            teams.add(nirTeams.get(0));
            teams.add(luxTeams.get(0));
        } else if (ud.getGameVersion() >= 2) {
            teams.add(isrTeams.get(0));
            teams.add(scoTeams.get(0));
            teams.add(czeTeams.get(0));
            teams.add(polTeams.get(0));
            teams.add(croTeams.get(0));
            teams.add(romTeams.get(0));
            teams.add(blrTeams.get(0));
            teams.add(sweTeams.get(0));
            teams.add(svkTeams.get(0));
            teams.add(norTeams.get(0));
            teams.add(srbTeams.get(0));
            teams.add(bulTeams.get(0));
            teams.add(hunTeams.get(0));
            teams.add(finTeams.get(0));
            teams.add(geoTeams.get(0));
            teams.add(bihTeams.get(0));
            teams.add(irlTeams.get(0));
            teams.add(svnTeams.get(0));
            teams.add(ltuTeams.get(0));
            teams.add(mdaTeams.get(0));
            teams.add(azeTeams.get(0));
            teams.add(lvaTeams.get(0));
            teams.add(mkdTeams.get(0));
            teams.add(kazTeams.get(0));
            teams.add(islTeams.get(0));
            teams.add(mneTeams.get(0));
            teams.add(albTeams.get(0));
            teams.add(mltTeams.get(0));
            teams.add(walTeams.get(0));
            teams.add(estTeams.get(0));
            teams.add(nirTeams.get(0));
            teams.add(luxTeams.get(0));
        } else {
            teams.add(suiTeams.get(0));
            teams.add(isrTeams.get(0));
            teams.add(czeTeams.get(0));
            teams.add(autTeams.get(0));
            teams.add(cypTeams.get(0));
            teams.add(bulTeams.get(0));
            teams.add(croTeams.get(0));
            teams.add(blrTeams.get(0));
            teams.add(polTeams.get(0));
            teams.add(svkTeams.get(0));
            teams.add(norTeams.get(0));
            teams.add(srbTeams.get(0));
            teams.add(sweTeams.get(0));
            teams.add(bihTeams.get(0));
            teams.add(finTeams.get(0));
            teams.add(irlTeams.get(0));
            teams.add(hunTeams.get(0));
            teams.add(mdaTeams.get(0));
            teams.add(ltuTeams.get(0));
            teams.add(lvaTeams.get(0));
            teams.add(geoTeams.get(0));
            teams.add(azeTeams.get(0));
            teams.add(svnTeams.get(0));
            teams.add(mkdTeams.get(0));
            teams.add(islTeams.get(0));
            teams.add(kazTeams.get(0));
            teams.add(mneTeams.get(0));
            teams.add(albTeams.get(0));
            teams.add(estTeams.get(0));
            teams.add(walTeams.get(0));
            teams.add(armTeams.get(0));
        }
        // Third block: extra entries at indices 0 to 3 from lists requested with larger sizes,
        // next to the first picks of a few mid-size countries.
        if (ud.getGameVersion() >= 5) {
            teams.add(denTeams.get(0));
            teams.add(autTeams.get(0));
            teams.add(cypTeams.get(0));
            teams.add(fraTeams.get(2));
            teams.add(rusTeams.get(1));
            teams.add(nedTeams.get(1));
            teams.add(ukrTeams.get(1));
            teams.add(greTeams.get(1));
            teams.add(turTeams.get(1));
            teams.add(belTeams.get(1));
            teams.add(denTeams.get(1));
            teams.add(suiTeams.get(1));
            teams.add(cypTeams.get(1));
            teams.add(engTeams.get(3));
            teams.add(espTeams.get(3));
            teams.add(gerTeams.get(3));
            teams.add(itaTeams.get(2));
            teams.add(porTeams.get(2));
        } else if (ud.getGameVersion() >= 2) {
            teams.add(suiTeams.get(0));
            teams.add(autTeams.get(0));
            teams.add(cypTeams.get(0));
            teams.add(fraTeams.get(2));
            teams.add(rusTeams.get(1));
            teams.add(nedTeams.get(1));
            teams.add(ukrTeams.get(1));
            teams.add(greTeams.get(1));
            teams.add(turTeams.get(1));
            teams.add(belTeams.get(1));
            teams.add(denTeams.get(1));
            teams.add(suiTeams.get(1));
            teams.add(autTeams.get(1));
            teams.add(engTeams.get(3));
            teams.add(espTeams.get(3));
            teams.add(gerTeams.get(3));
            teams.add(itaTeams.get(2));
            teams.add(porTeams.get(2));
        } else {
            teams.add(belTeams.get(0));
            teams.add(romTeams.get(0));
            teams.add(scoTeams.get(0));
            teams.add(ukrTeams.get(1));
            teams.add(nedTeams.get(1));
            teams.add(turTeams.get(1));
            teams.add(greTeams.get(1));
            teams.add(denTeams.get(1));
            teams.add(belTeams.get(1));
            teams.add(romTeams.get(1));
            teams.add(scoTeams.get(1));
            teams.add(espTeams.get(3));
            teams.add(gerTeams.get(3));
            teams.add(fraTeams.get(2));
            teams.add(itaTeams.get(2));
            teams.add(porTeams.get(2));
            teams.add(rusTeams.get(1));
        }

        // Fourth block: the leading entries of the largest lists; before version 2 ENG contributes
        // four teams here and its index 3 is not used in the third block.
        if (ud.getGameVersion() >= 5) {
            teams.add(engTeams.get(0));
            teams.add(engTeams.get(1));
            teams.add(engTeams.get(2));
            teams.add(espTeams.get(0));
            teams.add(espTeams.get(1));
            teams.add(espTeams.get(2));
            teams.add(gerTeams.get(0));
            teams.add(gerTeams.get(1));
            teams.add(gerTeams.get(2));
            teams.add(itaTeams.get(0));
            teams.add(itaTeams.get(1));
            teams.add(fraTeams.get(0));
            teams.add(fraTeams.get(1));
            teams.add(porTeams.get(0));
            teams.add(porTeams.get(1));
            teams.add(rusTeams.get(0));
            teams.add(ukrTeams.get(0));
            teams.add(nedTeams.get(0));
            teams.add(turTeams.get(0));
            teams.add(greTeams.get(0));
            teams.add(suiTeams.get(0));
            teams.add(belTeams.get(0));
        } else if (ud.getGameVersion() >= 2) {
            teams.add(engTeams.get(0));
            teams.add(engTeams.get(1));
            teams.add(engTeams.get(2));
            teams.add(espTeams.get(0));
            teams.add(espTeams.get(1));
            teams.add(espTeams.get(2));
            teams.add(gerTeams.get(0));
            teams.add(gerTeams.get(1));
            teams.add(gerTeams.get(2));
            teams.add(itaTeams.get(0));
            teams.add(itaTeams.get(1));
            teams.add(fraTeams.get(0));
            teams.add(fraTeams.get(1));
            teams.add(porTeams.get(0));
            teams.add(porTeams.get(1));
            teams.add(rusTeams.get(0));
            teams.add(ukrTeams.get(0));
            teams.add(nedTeams.get(0));
            teams.add(turTeams.get(0));
            teams.add(greTeams.get(0));
            teams.add(denTeams.get(0));
            teams.add(belTeams.get(0));
        } else {
            teams.add(engTeams.get(0));
            teams.add(engTeams.get(1));
            teams.add(engTeams.get(2));
            teams.add(engTeams.get(3));
            teams.add(espTeams.get(0));
            teams.add(espTeams.get(1));
            teams.add(espTeams.get(2));
            teams.add(gerTeams.get(0));
            teams.add(gerTeams.get(1));
            teams.add(gerTeams.get(2));
            teams.add(itaTeams.get(0));
            teams.add(itaTeams.get(1));
            teams.add(fraTeams.get(0));
            teams.add(fraTeams.get(1));
            teams.add(porTeams.get(0));
            teams.add(porTeams.get(1));
            teams.add(rusTeams.get(0));
            teams.add(ukrTeams.get(0));
            teams.add(nedTeams.get(0));
            teams.add(turTeams.get(0));
            teams.add(greTeams.get(0));
            teams.add(denTeams.get(0));
        }

    }

    /**
     * Appends the European federation cup field: a first block shuffled together with any earlier
     * entries, then four or five more blocks in fixed order. For the largest lists it takes
     * indices beyond those the champions cup selector uses; for version 5 and later ENG gives
     * indices 4 to 6 against 0 to 3 there.
     */
    private void addTeamsForEuropeanFederationCup(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> lieTeams = ud.getSortedTeamsForCountry("LIE", context, 1, 0, ed);
        ArrayList<Team> mltTeams = ud.getSortedTeamsForCountry("MLT", context, 4, 1, ed);
        ArrayList<Team> froTeams = ud.getSortedTeamsForCountry("FRO", context, 4, 1, ed);
        ArrayList<Team> andTeams = ud.getSortedTeamsForCountry("AND", context, 3, 1, ed);
        ArrayList<Team> nirTeams = ud.getSortedTeamsForCountry("NIR", context, 4, 1, ed);
        ArrayList<Team> luxTeams = ud.getSortedTeamsForCountry("LUX", context, 4, 1, ed);
        ArrayList<Team> smrTeams = ud.getSortedTeamsForCountry("SMR", context, 3, 1, ed);
        ArrayList<Team> gibTeams = ud.getSortedTeamsForCountry("GIB", context, 2, 1, ed);

        ArrayList<Team> cypTeams, suiTeams, autTeams, sweTeams, romTeams, scoTeams, nedTeams;

        if (ud.getGameVersion() >= 5) {
            cypTeams = ud.getSortedTeamsForCountry("CYP", context, 5, 2, ed);
            suiTeams = ud.getSortedTeamsForCountry("SUI", context, 5, 2, ed);
            autTeams = ud.getSortedTeamsForCountry("AUT", context, 4, 1, ed);
            sweTeams = ud.getSortedTeamsForCountry("SWE", context, 5, 1, ed);
            romTeams = ud.getSortedTeamsForCountry("ROM", context, 4, 1, ed);
            scoTeams = ud.getSortedTeamsForCountry("SCO", context, 4, 1, ed);
            nedTeams = ud.getSortedTeamsForCountry("NED", context, 6, 2, ed);
        } else {
            cypTeams = ud.getSortedTeamsForCountry("CYP", context, 4, 1, ed);
            if (ud.getGameVersion() >= 2) {
                suiTeams = ud.getSortedTeamsForCountry("SUI", context, 5, 2, ed);
                autTeams = ud.getSortedTeamsForCountry("AUT", context, 5, 2, ed);
                sweTeams = ud.getSortedTeamsForCountry("SWE", context, 5, 1, ed);
                romTeams = ud.getSortedTeamsForCountry("ROM", context, 4, 1, ed);
                scoTeams = ud.getSortedTeamsForCountry("SCO", context, 4, 1, ed);
                nedTeams = ud.getSortedTeamsForCountry("NED", context, 6, 2, ed);
            } else {
                suiTeams = ud.getSortedTeamsForCountry("SUI", context, 4, 1, ed);
                autTeams = ud.getSortedTeamsForCountry("AUT", context, 4, 1, ed);
                sweTeams = ud.getSortedTeamsForCountry("SWE", context, 4, 1, ed);
                romTeams = ud.getSortedTeamsForCountry("ROM", context, 5, 2, ed);
                scoTeams = ud.getSortedTeamsForCountry("SCO", context, 5, 2, ed);
                nedTeams = ud.getSortedTeamsForCountry("NED", context, 7, 2, ed);
            }
        }

        ArrayList<Team> isrTeams = ud.getSortedTeamsForCountry("ISR", context, 4, 1, ed);
        ArrayList<Team> czeTeams = ud.getSortedTeamsForCountry("CZE", context, 4, 1, ed);
        ArrayList<Team> bulTeams = ud.getSortedTeamsForCountry("BUL", context, 4, 1, ed);
        ArrayList<Team> croTeams = ud.getSortedTeamsForCountry("CRO", context, 4, 1, ed);
        ArrayList<Team> blrTeams = ud.getSortedTeamsForCountry("BLR", context, 4, 1, ed);
        ArrayList<Team> polTeams = ud.getSortedTeamsForCountry("POL", context, 4, 1, ed);
        ArrayList<Team> svkTeams = ud.getSortedTeamsForCountry("SVK", context, 4, 1, ed);
        ArrayList<Team> norTeams = ud.getSortedTeamsForCountry("NOR", context, 5, 1, ed);
        ArrayList<Team> srbTeams = ud.getSortedTeamsForCountry("SRB", context, 4, 1, ed);
        ArrayList<Team> bihTeams = ud.getSortedTeamsForCountry("BIH", context, 4, 1, ed);
        ArrayList<Team> finTeams = ud.getSortedTeamsForCountry("FIN", context, 5, 1, ed);
        ArrayList<Team> irlTeams = ud.getSortedTeamsForCountry("IRL", context, 4, 1, ed);
        ArrayList<Team> hunTeams = ud.getSortedTeamsForCountry("HUN", context, 4, 1, ed);
        ArrayList<Team> mdaTeams = ud.getSortedTeamsForCountry("MDA", context, 4, 1, ed);
        ArrayList<Team> ltuTeams = ud.getSortedTeamsForCountry("LTU", context, 4, 1, ed);
        ArrayList<Team> lvaTeams = ud.getSortedTeamsForCountry("LVA", context, 4, 1, ed);
        ArrayList<Team> geoTeams = ud.getSortedTeamsForCountry("GEO", context, 4, 1, ed);
        ArrayList<Team> azeTeams = ud.getSortedTeamsForCountry("AZE", context, 4, 1, ed);
        ArrayList<Team> svnTeams = ud.getSortedTeamsForCountry("SVN", context, 4, 1, ed);
        ArrayList<Team> mkdTeams = ud.getSortedTeamsForCountry("MKD", context, 4, 1, ed);
        ArrayList<Team> islTeams = ud.getSortedTeamsForCountry("ISL", context, 4, 1, ed);
        ArrayList<Team> kazTeams = ud.getSortedTeamsForCountry("KAZ", context, 4, 1, ed);
        ArrayList<Team> mneTeams = ud.getSortedTeamsForCountry("MNE", context, 4, 1, ed);
        ArrayList<Team> albTeams = ud.getSortedTeamsForCountry("ALB", context, 4, 1, ed);
        ArrayList<Team> estTeams = ud.getSortedTeamsForCountry("EST", context, 4, 1, ed);
        ArrayList<Team> walTeams = ud.getSortedTeamsForCountry("WAL", context, 4, 1, ed);
        ArrayList<Team> armTeams = ud.getSortedTeamsForCountry("ARM", context, 4, 1, ed);
        ArrayList<Team> belTeams = ud.getSortedTeamsForCountry("BEL", context, 5, 2, ed);
        ArrayList<Team> ukrTeams = ud.getSortedTeamsForCountry("UKR", context, 6, 2, ed);
        ArrayList<Team> turTeams = ud.getSortedTeamsForCountry("TUR", context, 5, 2, ed);
        ArrayList<Team> greTeams = ud.getSortedTeamsForCountry("GRE", context, 5, 2, ed);
        ArrayList<Team> denTeams = ud.getSortedTeamsForCountry("DEN", context, 5, 2, ed);
        ArrayList<Team> engTeams = ud.getSortedTeamsForCountry("ENG", context, 7, 4, ed);
        ArrayList<Team> espTeams = ud.getSortedTeamsForCountry("ESP", context, 7, 4, ed);
        ArrayList<Team> gerTeams = ud.getSortedTeamsForCountry("GER", context, 7, 4, ed);
        ArrayList<Team> fraTeams = ud.getSortedTeamsForCountry("FRA", context, 6, 3, ed);
        ArrayList<Team> itaTeams = ud.getSortedTeamsForCountry("ITA", context, 6, 3, ed);
        ArrayList<Team> porTeams = ud.getSortedTeamsForCountry("POR", context, 6, 3, ed);
        ArrayList<Team> rusTeams = ud.getSortedTeamsForCountry("RUS", context, 6, 2, ed);

        // First block: the later entries, usually indices 1 to 3, of the lists requested as (4, 1)
        // and similar sizes, plus the single LIE team.
        if (ud.getGameVersion() >= 5) {
            teams.add(gibTeams.get(1));
            teams.add(sweTeams.get(3));

            teams.add(finTeams.get(3));
            teams.add(norTeams.get(3));

            teams.add(smrTeams.get(1));
            teams.add(smrTeams.get(2));

            teams.add(andTeams.get(1));
            teams.add(andTeams.get(2));

            teams.add(luxTeams.get(1));
            teams.add(luxTeams.get(2));
            teams.add(luxTeams.get(3));

            teams.add(froTeams.get(1));
            teams.add(froTeams.get(2));
            teams.add(froTeams.get(3));

            teams.add(nirTeams.get(1));
            teams.add(nirTeams.get(2));
            teams.add(nirTeams.get(3));

            teams.add(mltTeams.get(1));
            teams.add(mltTeams.get(2));
            teams.add(mltTeams.get(3));

            teams.add(armTeams.get(1));
            teams.add(armTeams.get(2));
            teams.add(armTeams.get(3));

            teams.add(walTeams.get(1));
            teams.add(walTeams.get(2));
            teams.add(walTeams.get(3));

            teams.add(estTeams.get(1));
            teams.add(estTeams.get(2));
            teams.add(estTeams.get(3));

            teams.add(albTeams.get(1));
            teams.add(albTeams.get(2));
            teams.add(albTeams.get(3));

            teams.add(lieTeams.get(0));

            teams.add(mneTeams.get(1));
            teams.add(mneTeams.get(2));
            teams.add(mneTeams.get(3));

            teams.add(islTeams.get(1));
            teams.add(islTeams.get(2));
            teams.add(islTeams.get(3));

            teams.add(kazTeams.get(1));
            teams.add(kazTeams.get(2));
            teams.add(kazTeams.get(3));

            teams.add(mkdTeams.get(1));
            teams.add(mkdTeams.get(2));
            teams.add(mkdTeams.get(3));

            teams.add(lvaTeams.get(1));
            teams.add(lvaTeams.get(2));
            teams.add(lvaTeams.get(3));

            teams.add(azeTeams.get(1));
            teams.add(azeTeams.get(2));

            teams.add(mdaTeams.get(1));
            teams.add(mdaTeams.get(2));
            teams.add(mdaTeams.get(3));

            teams.add(ltuTeams.get(1));
            teams.add(ltuTeams.get(2));
            teams.add(ltuTeams.get(3));

            teams.add(svnTeams.get(1));
            teams.add(svnTeams.get(2));

            teams.add(irlTeams.get(1));
            teams.add(irlTeams.get(2));
            teams.add(irlTeams.get(3));

            teams.add(bihTeams.get(1));
            teams.add(bihTeams.get(2));

            teams.add(geoTeams.get(1));
            teams.add(geoTeams.get(2));

            teams.add(finTeams.get(1));
            teams.add(finTeams.get(2));

            teams.add(hunTeams.get(1));
            teams.add(hunTeams.get(2));

            teams.add(bulTeams.get(1));
            teams.add(bulTeams.get(2));
            teams.add(srbTeams.get(2));

            teams.add(norTeams.get(1));
            teams.add(norTeams.get(2));
            teams.add(svkTeams.get(2));

            teams.add(sweTeams.get(2));

            teams.add(croTeams.get(2));
            teams.add(scoTeams.get(2));
        } else if (ud.getGameVersion() >= 2) {
            teams.add(sweTeams.get(3));

            teams.add(finTeams.get(3));
            teams.add(norTeams.get(3));

            teams.add(smrTeams.get(1));
            teams.add(smrTeams.get(2));

            teams.add(andTeams.get(1));
            teams.add(andTeams.get(2));

            teams.add(luxTeams.get(1));
            teams.add(luxTeams.get(2));
            teams.add(luxTeams.get(3));

            teams.add(froTeams.get(1));
            teams.add(froTeams.get(2));
            teams.add(froTeams.get(3));

            teams.add(nirTeams.get(1));
            teams.add(nirTeams.get(2));
            teams.add(nirTeams.get(3));

            teams.add(mltTeams.get(1));
            teams.add(mltTeams.get(2));
            teams.add(mltTeams.get(3));

            teams.add(armTeams.get(1));
            teams.add(armTeams.get(2));
            teams.add(armTeams.get(3));

            teams.add(walTeams.get(1));
            teams.add(walTeams.get(2));
            teams.add(walTeams.get(3));

            teams.add(estTeams.get(1));
            teams.add(estTeams.get(2));
            teams.add(estTeams.get(3));

            teams.add(albTeams.get(1));
            teams.add(albTeams.get(2));
            teams.add(albTeams.get(3));

            teams.add(lieTeams.get(0));

            teams.add(mneTeams.get(1));
            teams.add(mneTeams.get(2));
            teams.add(mneTeams.get(3));

            teams.add(islTeams.get(1));
            teams.add(islTeams.get(2));
            teams.add(islTeams.get(3));

            teams.add(kazTeams.get(1));
            teams.add(kazTeams.get(2));
            teams.add(kazTeams.get(3));

            teams.add(mkdTeams.get(1));
            teams.add(mkdTeams.get(2));
            teams.add(mkdTeams.get(3));

            teams.add(lvaTeams.get(1));
            teams.add(lvaTeams.get(2));
            teams.add(lvaTeams.get(3));

            teams.add(azeTeams.get(1));
            teams.add(azeTeams.get(2));
            teams.add(azeTeams.get(3));

            teams.add(mdaTeams.get(1));
            teams.add(mdaTeams.get(2));
            teams.add(mdaTeams.get(3));

            teams.add(ltuTeams.get(1));
            teams.add(ltuTeams.get(2));
            teams.add(ltuTeams.get(3));

            teams.add(svnTeams.get(1));
            teams.add(svnTeams.get(2));

            teams.add(irlTeams.get(1));
            teams.add(irlTeams.get(2));

            teams.add(bihTeams.get(1));
            teams.add(bihTeams.get(2));

            teams.add(geoTeams.get(1));
            teams.add(geoTeams.get(2));

            teams.add(finTeams.get(1));
            teams.add(finTeams.get(2));

            teams.add(hunTeams.get(1));
            teams.add(hunTeams.get(2));

            teams.add(bulTeams.get(1));
            teams.add(bulTeams.get(2));
            teams.add(srbTeams.get(2));

            teams.add(norTeams.get(2));
            teams.add(svkTeams.get(2));

            teams.add(sweTeams.get(2));

            teams.add(blrTeams.get(2));
            teams.add(romTeams.get(2));
        } else {
            teams.add(nedTeams.get(5));
            teams.add(finTeams.get(3));
            teams.add(norTeams.get(3));

            teams.add(smrTeams.get(1));
            teams.add(smrTeams.get(2));

            teams.add(andTeams.get(1));
            teams.add(andTeams.get(2));

            teams.add(luxTeams.get(1));
            teams.add(luxTeams.get(2));
            teams.add(luxTeams.get(3));

            teams.add(froTeams.get(1));
            teams.add(froTeams.get(2));
            teams.add(froTeams.get(3));

            teams.add(nirTeams.get(1));
            teams.add(nirTeams.get(2));
            teams.add(nirTeams.get(3));

            teams.add(mltTeams.get(1));
            teams.add(mltTeams.get(2));
            teams.add(mltTeams.get(3));

            teams.add(armTeams.get(1));
            teams.add(armTeams.get(2));
            teams.add(armTeams.get(3));

            teams.add(walTeams.get(1));
            teams.add(walTeams.get(2));
            teams.add(walTeams.get(3));

            teams.add(estTeams.get(1));
            teams.add(estTeams.get(2));
            teams.add(estTeams.get(3));

            teams.add(albTeams.get(1));
            teams.add(albTeams.get(2));
            teams.add(albTeams.get(3));

            teams.add(mneTeams.get(1));
            teams.add(mneTeams.get(2));
            teams.add(mneTeams.get(3));

            teams.add(lieTeams.get(0));

            teams.add(kazTeams.get(1));
            teams.add(kazTeams.get(2));
            teams.add(kazTeams.get(3));

            teams.add(islTeams.get(1));
            teams.add(islTeams.get(2));
            teams.add(islTeams.get(3));

            teams.add(mkdTeams.get(1));
            teams.add(mkdTeams.get(2));
            teams.add(mkdTeams.get(3));

            teams.add(svnTeams.get(1));
            teams.add(svnTeams.get(2));
            teams.add(svnTeams.get(3));

            teams.add(azeTeams.get(1));
            teams.add(azeTeams.get(2));
            teams.add(azeTeams.get(3));

            teams.add(geoTeams.get(1));
            teams.add(geoTeams.get(2));

            teams.add(lvaTeams.get(1));
            teams.add(lvaTeams.get(2));

            teams.add(ltuTeams.get(1));
            teams.add(ltuTeams.get(2));

            teams.add(mdaTeams.get(1));
            teams.add(mdaTeams.get(2));

            teams.add(hunTeams.get(1));
            teams.add(hunTeams.get(2));

            teams.add(irlTeams.get(1));
            teams.add(irlTeams.get(2));

            teams.add(finTeams.get(1));
            teams.add(finTeams.get(2));

            teams.add(bihTeams.get(1));
            teams.add(bihTeams.get(2));

            teams.add(sweTeams.get(1));
            teams.add(sweTeams.get(2));

            teams.add(srbTeams.get(2));
            teams.add(norTeams.get(2));
            teams.add(svkTeams.get(2));
            teams.add(polTeams.get(2));
            teams.add(blrTeams.get(2));
            teams.add(croTeams.get(2));
        }

        // Only the first block and whatever teams already sat in the list are shuffled; the blocks
        // below keep the order in which they are appended.
        Collections.shuffle(teams);

        // Second block: mid-range indices of the larger national lists.
        if (ud.getGameVersion() >= 5) {

            teams.add(svnTeams.get(3));
            teams.add(azeTeams.get(3));
            teams.add(bihTeams.get(3));
            teams.add(geoTeams.get(3));
            teams.add(finTeams.get(4));
            teams.add(hunTeams.get(3));
            teams.add(bulTeams.get(3));
            teams.add(srbTeams.get(1));
            teams.add(srbTeams.get(3));
            teams.add(norTeams.get(4));
            teams.add(svkTeams.get(1));
            teams.add(svkTeams.get(3));
            teams.add(sweTeams.get(1));
            teams.add(sweTeams.get(4));
            teams.add(blrTeams.get(1));
            teams.add(blrTeams.get(2));
            teams.add(blrTeams.get(3));
            teams.add(romTeams.get(1));
            teams.add(romTeams.get(2));
            teams.add(croTeams.get(1));
            teams.add(croTeams.get(3));
            teams.add(polTeams.get(1));
            teams.add(polTeams.get(2));
            teams.add(polTeams.get(3));
            teams.add(czeTeams.get(1));
            teams.add(czeTeams.get(2));
            teams.add(scoTeams.get(1));
            teams.add(scoTeams.get(3));
            teams.add(isrTeams.get(1));
            teams.add(isrTeams.get(2));
            teams.add(cypTeams.get(3));
            teams.add(autTeams.get(1));
            teams.add(autTeams.get(2));
            teams.add(suiTeams.get(3));
            teams.add(denTeams.get(3));
            teams.add(belTeams.get(3));
            teams.add(turTeams.get(3));
            teams.add(greTeams.get(3));
            teams.add(nedTeams.get(4));
            teams.add(ukrTeams.get(4));
            teams.add(rusTeams.get(4));
        } else if (ud.getGameVersion() >= 2) {

            teams.add(svnTeams.get(3));
            teams.add(irlTeams.get(3));
            teams.add(bihTeams.get(3));
            teams.add(geoTeams.get(3));
            teams.add(finTeams.get(4));
            teams.add(hunTeams.get(3));
            teams.add(bulTeams.get(3));
            teams.add(srbTeams.get(1));
            teams.add(srbTeams.get(3));
            teams.add(norTeams.get(1));
            teams.add(norTeams.get(4));
            teams.add(svkTeams.get(1));
            teams.add(svkTeams.get(3));
            teams.add(sweTeams.get(1));
            teams.add(sweTeams.get(4));
            teams.add(blrTeams.get(1));
            teams.add(blrTeams.get(3));
            teams.add(romTeams.get(1));
            teams.add(romTeams.get(3));
            teams.add(croTeams.get(1));
            teams.add(croTeams.get(2));
            teams.add(croTeams.get(3));
            teams.add(polTeams.get(1));
            teams.add(polTeams.get(2));
            teams.add(polTeams.get(3));
            teams.add(czeTeams.get(1));
            teams.add(czeTeams.get(2));
            teams.add(scoTeams.get(1));
            teams.add(scoTeams.get(2));
            teams.add(isrTeams.get(1));
            teams.add(isrTeams.get(2));
            teams.add(cypTeams.get(1));
            teams.add(cypTeams.get(2));
            teams.add(autTeams.get(3));
            teams.add(suiTeams.get(3));
            teams.add(denTeams.get(3));
            teams.add(belTeams.get(3));
            teams.add(turTeams.get(3));
            teams.add(greTeams.get(3));
            teams.add(nedTeams.get(4));
            teams.add(ukrTeams.get(4));
            teams.add(rusTeams.get(4));
        } else {
            teams.add(geoTeams.get(3));
            teams.add(lvaTeams.get(3));
            teams.add(ltuTeams.get(3));
            teams.add(mdaTeams.get(3));
            teams.add(hunTeams.get(3));
            teams.add(irlTeams.get(3));
            teams.add(finTeams.get(4));
            teams.add(bihTeams.get(3));
            teams.add(sweTeams.get(3));
            teams.add(srbTeams.get(1));
            teams.add(srbTeams.get(3));
            teams.add(norTeams.get(1));
            teams.add(norTeams.get(4));
            teams.add(svkTeams.get(1));
            teams.add(svkTeams.get(3));
            teams.add(polTeams.get(1));
            teams.add(polTeams.get(3));
            teams.add(blrTeams.get(1));
            teams.add(blrTeams.get(3));
            teams.add(croTeams.get(1));
            teams.add(croTeams.get(3));
            teams.add(bulTeams.get(1));
            teams.add(bulTeams.get(2));
            teams.add(bulTeams.get(3));
            teams.add(cypTeams.get(1));
            teams.add(cypTeams.get(2));
            teams.add(autTeams.get(1));
            teams.add(autTeams.get(2));
            teams.add(czeTeams.get(1));
            teams.add(czeTeams.get(2));
            teams.add(isrTeams.get(1));
            teams.add(isrTeams.get(2));
            teams.add(suiTeams.get(1));
            teams.add(suiTeams.get(2));
            teams.add(scoTeams.get(3));
            teams.add(romTeams.get(3));
            teams.add(belTeams.get(3));
            teams.add(denTeams.get(3));
            teams.add(greTeams.get(3));
            teams.add(turTeams.get(3));
            teams.add(nedTeams.get(4));
            teams.add(ukrTeams.get(4));
            teams.add(rusTeams.get(4));
        }

        // Third block: one entry each from larger lists, ending with ENG, ESP and GER at index 5.
        if (ud.getGameVersion() >= 5) {

            teams.add(czeTeams.get(3));
            teams.add(cypTeams.get(2));
            teams.add(isrTeams.get(3));
            teams.add(romTeams.get(3));
            teams.add(suiTeams.get(2));
            teams.add(denTeams.get(2));
            teams.add(belTeams.get(2));
            teams.add(turTeams.get(2));
            teams.add(greTeams.get(2));
            teams.add(ukrTeams.get(3));
            teams.add(nedTeams.get(3));
            teams.add(rusTeams.get(3));
            teams.add(fraTeams.get(4));
            teams.add(porTeams.get(4));
            teams.add(itaTeams.get(4));
            teams.add(gerTeams.get(5));
            teams.add(espTeams.get(5));
            teams.add(engTeams.get(5));

        } else if (ud.getGameVersion() >= 2) {

            teams.add(czeTeams.get(3));
            teams.add(scoTeams.get(3));
            teams.add(isrTeams.get(3));
            teams.add(autTeams.get(2));
            teams.add(suiTeams.get(2));
            teams.add(denTeams.get(2));
            teams.add(belTeams.get(2));
            teams.add(turTeams.get(2));
            teams.add(greTeams.get(2));
            teams.add(ukrTeams.get(3));
            teams.add(nedTeams.get(3));
            teams.add(rusTeams.get(3));
            teams.add(fraTeams.get(4));
            teams.add(porTeams.get(4));
            teams.add(itaTeams.get(4));
            teams.add(gerTeams.get(5));
            teams.add(espTeams.get(5));
            teams.add(engTeams.get(5));
        } else {

            teams.add(cypTeams.get(3));
            teams.add(autTeams.get(3));
            teams.add(czeTeams.get(3));
            teams.add(scoTeams.get(2));
            teams.add(romTeams.get(2));
            teams.add(belTeams.get(2));
            teams.add(denTeams.get(2));
            teams.add(greTeams.get(2));
            teams.add(turTeams.get(2));
            teams.add(nedTeams.get(3));
            teams.add(ukrTeams.get(3));
            teams.add(rusTeams.get(3));
            teams.add(porTeams.get(4));
            teams.add(fraTeams.get(4));
            teams.add(itaTeams.get(4));
            teams.add(gerTeams.get(5));
            teams.add(espTeams.get(5));
            teams.add(engTeams.get(5));
        }

        // Fourth block: a further entry from each of the same larger lists, with ENG, ESP and GER
        // at index 4.
        if (ud.getGameVersion() >= 5) {

            teams.add(cypTeams.get(4));
            teams.add(autTeams.get(3));
            teams.add(suiTeams.get(4));
            teams.add(denTeams.get(4));
            teams.add(belTeams.get(4));
            teams.add(turTeams.get(4));
            teams.add(greTeams.get(4));
            teams.add(ukrTeams.get(2));
            teams.add(nedTeams.get(2));
            teams.add(nedTeams.get(5));
            teams.add(rusTeams.get(2));
            teams.add(rusTeams.get(5));
            teams.add(fraTeams.get(3));
            teams.add(porTeams.get(3));
            teams.add(itaTeams.get(3));
            teams.add(gerTeams.get(4));
            teams.add(espTeams.get(4));
            teams.add(engTeams.get(4));

        } else if (ud.getGameVersion() >= 2) {

            teams.add(cypTeams.get(3));
            teams.add(autTeams.get(4));
            teams.add(suiTeams.get(4));
            teams.add(denTeams.get(4));
            teams.add(belTeams.get(4));
            teams.add(turTeams.get(4));
            teams.add(greTeams.get(4));
            teams.add(ukrTeams.get(2));
            teams.add(ukrTeams.get(5));
            teams.add(nedTeams.get(2));
            teams.add(nedTeams.get(5));
            teams.add(rusTeams.get(2));
            teams.add(fraTeams.get(3));
            teams.add(porTeams.get(3));
            teams.add(itaTeams.get(3));
            teams.add(gerTeams.get(4));
            teams.add(espTeams.get(4));
            teams.add(engTeams.get(4));
        } else {

            teams.add(isrTeams.get(3));
            teams.add(suiTeams.get(3));
            teams.add(scoTeams.get(4));
            teams.add(romTeams.get(4));
            teams.add(belTeams.get(4));
            teams.add(denTeams.get(4));
            teams.add(greTeams.get(4));
            teams.add(turTeams.get(4));
            teams.add(nedTeams.get(2));
            teams.add(nedTeams.get(6));
            teams.add(ukrTeams.get(2));
            teams.add(ukrTeams.get(5));
            teams.add(rusTeams.get(2));
            teams.add(porTeams.get(3));
            teams.add(fraTeams.get(3));
            teams.add(itaTeams.get(3));
            teams.add(gerTeams.get(4));
            teams.add(espTeams.get(4));
            teams.add(engTeams.get(4));
        }

        // Fifth block: the deepest entries, index 5 or 6, of seven of the largest lists; the first
        // country differs by version.
        if (ud.getGameVersion() >= 5) {
            teams.add(ukrTeams.get(5));
            teams.add(porTeams.get(5));
            teams.add(fraTeams.get(5));
            teams.add(itaTeams.get(5));
            teams.add(gerTeams.get(6));
            teams.add(engTeams.get(6));
            teams.add(espTeams.get(6));
        } else {
            teams.add(rusTeams.get(5));
            teams.add(porTeams.get(5));
            teams.add(fraTeams.get(5));
            teams.add(itaTeams.get(5));
            teams.add(gerTeams.get(6));
            teams.add(engTeams.get(6));
            teams.add(espTeams.get(6));
        }

    }

    /**
     * Appends 47 teams: indices 3 to 6 of eight countries, ARG 5 to 11 and BRA 6 to 13. These
     * indices are disjoint from the ones the South American champions cup takes from lists
     * requested with the same sizes (ARG 0–4, BRA 0–5, others 0–2).
     */
    private void addTeamsForSouthAmericanContinentalCup(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> argTeams = ud.getSortedTeamsForCountry("ARG", context, 12, 5, ed);
        ArrayList<Team> bolTeams = ud.getSortedTeamsForCountry("BOL", context, 7, 3, ed);
        ArrayList<Team> braTeams = ud.getSortedTeamsForCountry("BRA", context, 14, 6, ed);
        ArrayList<Team> chiTeams = ud.getSortedTeamsForCountry("CHI", context, 7, 3, ed);
        ArrayList<Team> colTeams = ud.getSortedTeamsForCountry("COL", context, 7, 3, ed);
        ArrayList<Team> ecuTeams = ud.getSortedTeamsForCountry("ECU", context, 7, 3, ed);
        ArrayList<Team> parTeams = ud.getSortedTeamsForCountry("PAR", context, 7, 3, ed);
        ArrayList<Team> perTeams = ud.getSortedTeamsForCountry("PER", context, 7, 3, ed);
        ArrayList<Team> uruTeams = ud.getSortedTeamsForCountry("URU", context, 7, 3, ed);
        ArrayList<Team> venTeams = ud.getSortedTeamsForCountry("VEN", context, 7, 3, ed);

        teams.add(bolTeams.get(3));
        teams.add(bolTeams.get(4));
        teams.add(bolTeams.get(5));
        teams.add(bolTeams.get(6));

        teams.add(chiTeams.get(3));
        teams.add(chiTeams.get(4));
        teams.add(chiTeams.get(5));
        teams.add(chiTeams.get(6));

        teams.add(uruTeams.get(3));
        teams.add(uruTeams.get(4));
        teams.add(uruTeams.get(5));
        teams.add(uruTeams.get(6));

        teams.add(parTeams.get(3));
        teams.add(parTeams.get(4));
        teams.add(parTeams.get(5));
        teams.add(parTeams.get(6));

        // Shuffles only the BOL, CHI, URU and PAR entries together with any earlier content;
        // everything appended later keeps its order.
        Collections.shuffle(teams);

        teams.add(perTeams.get(3));
        teams.add(perTeams.get(4));
        teams.add(perTeams.get(5));
        teams.add(perTeams.get(6));

        teams.add(ecuTeams.get(3));
        teams.add(ecuTeams.get(4));
        teams.add(ecuTeams.get(5));
        teams.add(ecuTeams.get(6));

        teams.add(venTeams.get(3));
        teams.add(venTeams.get(4));
        teams.add(venTeams.get(5));
        teams.add(venTeams.get(6));

        teams.add(colTeams.get(3));
        teams.add(colTeams.get(4));
        teams.add(colTeams.get(5));
        teams.add(colTeams.get(6));

        teams.add(argTeams.get(6));
        teams.add(argTeams.get(7));
        teams.add(argTeams.get(8));
        teams.add(argTeams.get(9));
        teams.add(argTeams.get(10));
        teams.add(argTeams.get(11));

        teams.add(braTeams.get(6));
        teams.add(braTeams.get(7));
        teams.add(braTeams.get(8));
        teams.add(braTeams.get(9));
        teams.add(braTeams.get(10));
        teams.add(braTeams.get(11));
        teams.add(braTeams.get(12));
        teams.add(braTeams.get(13));

        // ARG index 5 is appended last, after the BRA block.
        teams.add(argTeams.get(5));

    }

    /**
     * Appends 38 teams: first one entry per country (index 2, or 4 and 5 for BRA, 4 for ARG)
     * shuffled together with any earlier content, then 26 more in fixed country order, four each
     * from ARG and BRA and two from every other list.
     */
    private void addTeamsForSouthAmericanChampionsCup(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> argTeams = ud.getSortedTeamsForCountry("ARG", context, 12, 5, ed);
        ArrayList<Team> bolTeams = ud.getSortedTeamsForCountry("BOL", context, 7, 3, ed);
        ArrayList<Team> braTeams = ud.getSortedTeamsForCountry("BRA", context, 14, 6, ed);
        ArrayList<Team> chiTeams = ud.getSortedTeamsForCountry("CHI", context, 7, 3, ed);
        ArrayList<Team> colTeams = ud.getSortedTeamsForCountry("COL", context, 7, 3, ed);
        ArrayList<Team> ecuTeams = ud.getSortedTeamsForCountry("ECU", context, 7, 3, ed);
        ArrayList<Team> mexTeams = ud.getSortedTeamsForCountry("MEX", context, 7, 3, ed);
        ArrayList<Team> parTeams = ud.getSortedTeamsForCountry("PAR", context, 7, 3, ed);
        ArrayList<Team> perTeams = ud.getSortedTeamsForCountry("PER", context, 7, 3, ed);
        ArrayList<Team> uruTeams = ud.getSortedTeamsForCountry("URU", context, 7, 3, ed);
        ArrayList<Team> venTeams = ud.getSortedTeamsForCountry("VEN", context, 7, 3, ed);

        teams.add(argTeams.get(4));

        teams.add(bolTeams.get(2));

        teams.add(braTeams.get(4));
        teams.add(braTeams.get(5));


        teams.add(chiTeams.get(2));

        teams.add(colTeams.get(2));

        teams.add(ecuTeams.get(2));

        teams.add(mexTeams.get(2));

        teams.add(parTeams.get(2));

        teams.add(perTeams.get(2));

        teams.add(uruTeams.get(2));

        teams.add(venTeams.get(2));

        Collections.shuffle(teams);

        teams.add(argTeams.get(0));
        teams.add(argTeams.get(1));
        teams.add(argTeams.get(2));
        teams.add(argTeams.get(3));

        teams.add(bolTeams.get(0));
        teams.add(bolTeams.get(1));

        teams.add(braTeams.get(0));
        teams.add(braTeams.get(1));
        teams.add(braTeams.get(2));
        teams.add(braTeams.get(3));

        teams.add(chiTeams.get(0));
        teams.add(chiTeams.get(1));

        teams.add(colTeams.get(0));
        teams.add(colTeams.get(1));

        teams.add(ecuTeams.get(0));
        teams.add(ecuTeams.get(1));

        teams.add(mexTeams.get(0));
        teams.add(mexTeams.get(1));

        teams.add(parTeams.get(0));
        teams.add(parTeams.get(1));

        teams.add(perTeams.get(0));
        teams.add(perTeams.get(1));

        teams.add(uruTeams.get(0));
        teams.add(uruTeams.get(1));

        teams.add(venTeams.get(0));
        teams.add(venTeams.get(1));

    }

    private void addTeamsForWorldCup(UserData ud, Context context) {
        // Splits the OTHER group by continent; teams from any other continent are ignored, and
        // each random draw below needs a non-empty pool, since Random.nextInt(0) throws
        // IllegalArgumentException.
        ArrayList<Team> otherTeams = ud.getTeamGroups().get("OTHER");

        ArrayList<Team> eurTeams = new ArrayList<Team>();
        ArrayList<Team> afrTeams = new ArrayList<Team>();
        ArrayList<Team> asiTeams = new ArrayList<Team>();
        ArrayList<Team> samTeams = new ArrayList<Team>();
        ArrayList<Team> namTeams = new ArrayList<Team>();
        ArrayList<Team> oceTeams = new ArrayList<Team>();

        for (Team t : otherTeams) {
            if (t.getCountry().getContinent() == Continent.AFRICA) {
                afrTeams.add(t);
            } else if (t.getCountry().getContinent() == Continent.ASIA) {
                asiTeams.add(t);
            } else if (t.getCountry().getContinent() == Continent.EUROPE) {
                eurTeams.add(t);
            } else if (t.getCountry().getContinent() == Continent.NORTH_AMERICA) {
                namTeams.add(t);
            } else if (t.getCountry().getContinent() == Continent.OCEANIA) {
                oceTeams.add(t);
            } else if (t.getCountry().getContinent() == Continent.SOUTH_AMERICA) {
                samTeams.add(t);
            }
        }

        Random rand = new Random();
        // One Oceania team is drawn at random, and the pool is not reduced because it is not used
        // again.
        teams.add(oceTeams.get(rand.nextInt(oceTeams.size())));

        // Uses the winner of the previous NAM_CC when one exists and otherwise a random North
        // American team.
        if (ud.getPreviousCompetition("NAM_CC") == null) {
            int k = rand.nextInt(namTeams.size());
            teams.add(namTeams.get(k));
            namTeams.remove(k);
        } else {
            teams.add(ud.getPreviousCompetition("NAM_CC").getOrder(ud).get(0));
        }

        // Uses the current AFR_CC winner when there is one and removes it from the African pool,
        // so the extra draw below cannot pick it again; getOrder is called twice here and gives
        // the same first team both times.
        if (ud.getCurrentCompetitions().get("AFR_CC") == null) {
            int k = rand.nextInt(afrTeams.size());
            teams.add(afrTeams.get(k));
            afrTeams.remove(k);
        } else {
            teams.add((ud.getCurrentCompetitions().get("AFR_CC")).getOrder(ud).get(0));
            afrTeams.remove((ud.getCurrentCompetitions().get("AFR_CC")).getOrder(ud).get(0));
        }

        // Same rule for Asia, based on the current ASI_CC.
        if (ud.getCurrentCompetitions().get("ASI_CC") == null) {
            int k = rand.nextInt(asiTeams.size());
            teams.add(asiTeams.get(k));
            asiTeams.remove(k);
        } else {
            teams.add((ud.getCurrentCompetitions().get("ASI_CC")).getOrder(ud).get(0));
            asiTeams.remove((ud.getCurrentCompetitions().get("ASI_CC")).getOrder(ud).get(0));
        }

        // The SAM_CC winner is not removed, because the South American pool is not drawn from
        // again.
        if (ud.getCurrentCompetitions().get("SAM_CC") == null) {
            int k = rand.nextInt(samTeams.size());
            teams.add(samTeams.get(k));
            samTeams.remove(k);
        } else {
            teams.add((ud.getCurrentCompetitions().get("SAM_CC")).getOrder(ud).get(0));
        }

        // Europe uses the previous EUR_CC winner, falling back to a random draw.
        if (ud.getPreviousCompetition("EUR_CC") == null) {
            int k = rand.nextInt(eurTeams.size());
            teams.add(eurTeams.get(k));
            eurTeams.remove(k);
        } else {
            teams.add(ud.getPreviousCompetition("EUR_CC").getOrder(ud).get(0));
        }

        // Drawn every time but used only when both the African and the Asian pools still hold
        // teams.
        boolean b = rand.nextBoolean();

        // The extra entrant goes to index 0 of the whole list, ahead of the six added above:
        // [extra, OCE, NAM, AFR, ASI, SAM, EUR] when teams started empty. An empty Asian pool
        // forces Africa, and the reverse.
        if (asiTeams.isEmpty()) {
            int k = rand.nextInt(afrTeams.size());
            teams.add(0, afrTeams.get(k));
            afrTeams.remove(k);
        } else if (afrTeams.isEmpty()) {
            int k = rand.nextInt(asiTeams.size());
            teams.add(0, asiTeams.get(k));
            asiTeams.remove(k);
        } else {
            if (b) {
                int k = rand.nextInt(afrTeams.size());
                teams.add(0, afrTeams.get(k));
                afrTeams.remove(k);
            } else {
                int k = rand.nextInt(asiTeams.size());
                teams.add(0, asiTeams.get(k));
                asiTeams.remove(k);
            }
        }

    }

    /**
     * Builds ten playoff entrants from USA_1's two conference tables, pairing the same zero-based
     * position from each: 3, then 4, 2, 0 and 1. The result is [W3, E3, W4, E4, W2, E2, W0, E0,
     * W1, E1] and is not shuffled. USA_1 must be current with a schedule.
     */
    private void addTeamsForAmericanPlayoff(UserData ud, Context context) {
        Competition c = ud.getCurrentCompetitions().get("USA_1");

        ArrayList<LeagueTableItem> westTable = TableHelper.getAmericanLeagueTable(c, (byte) 0, (byte) c.getFixtures().getWeeks().size(), 0);
        ArrayList<LeagueTableItem> eastTable = TableHelper.getAmericanLeagueTable(c, (byte) 0, (byte) c.getFixtures().getWeeks().size(), 1);

        teams.add(getTeamFromTable(westTable, c.getTeams(), 3));
        teams.add(getTeamFromTable(eastTable, c.getTeams(), 3));

        teams.add(getTeamFromTable(westTable, c.getTeams(), 4));
        teams.add(getTeamFromTable(eastTable, c.getTeams(), 4));

        teams.add(getTeamFromTable(westTable, c.getTeams(), 2));
        teams.add(getTeamFromTable(eastTable, c.getTeams(), 2));

        teams.add(getTeamFromTable(westTable, c.getTeams(), 0));
        teams.add(getTeamFromTable(eastTable, c.getTeams(), 0));

        teams.add(getTeamFromTable(westTable, c.getTeams(), 1));
        teams.add(getTeamFromTable(eastTable, c.getTeams(), 1));
    }

    /**
     * Appends every team returned for USA and then every team returned for CAN, in the order
     * returned and without shuffling.
     */
    private void addTeamsForAmericanLeague(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> usaTeams = ud.getSortedTeamsForCountry("USA", context, 16, 0, ed);
        ArrayList<Team> canTeams = ud.getSortedTeamsForCountry("CAN", context, 3, 0, ed);

        for (Team team : usaTeams) {
            teams.add(team);
        }
        for (Team team : canTeams) {
            teams.add(team);
        }
    }

    /**
     * Appends 36 teams: three seeding groups (IND/IDN, UAE 2–3, and VIE, MAS, AUS 1, THA 1),
     * followed by the leading teams of QAT, UAE, KSA, UZB, IRN, JPN, KOR, CHN, AUS and THA in
     * fixed order.
     */
    private void addTeamsForAsianChampionsCup(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> uaeTeams = ud.getSortedTeamsForCountry("UAE", context, 4, 0, ed);
        ArrayList<Team> ksaTeams = ud.getSortedTeamsForCountry("KSA", context, 4, 0, ed);
        ArrayList<Team> qatTeams = ud.getSortedTeamsForCountry("QAT", context, 4, 0, ed);
        ArrayList<Team> irnTeams = ud.getSortedTeamsForCountry("IRN", context, 2, 0, ed);
        ArrayList<Team> uzbTeams = ud.getSortedTeamsForCountry("UZB", context, 2, 0, ed);
        ArrayList<Team> jpnTeams = ud.getSortedTeamsForCountry("JPN", context, 4, 0, ed);
        ArrayList<Team> korTeams = ud.getSortedTeamsForCountry("KOR", context, 4, 0, ed);
        ArrayList<Team> chnTeams = ud.getSortedTeamsForCountry("CHN", context, 4, 0, ed);
        ArrayList<Team> ausTeams = ud.getSortedTeamsForCountry("AUS", context, 2, 0, ed);
        ArrayList<Team> thaTeams = ud.getSortedTeamsForCountry("THA", context, 2, 0, ed);
        ArrayList<Team> indTeams = ud.getSortedTeamsForCountry("IND", context, 1, 0, ed);
        ArrayList<Team> idnTeams = ud.getSortedTeamsForCountry("IDN", context, 1, 0, ed);
        ArrayList<Team> vieTeams = ud.getSortedTeamsForCountry("VIE", context, 1, 0, ed);
        ArrayList<Team> masTeams = ud.getSortedTeamsForCountry("MAS", context, 1, 0, ed);

        ArrayList<Team> tmpList = new ArrayList<Team>();
        tmpList.add(indTeams.get(0));
        tmpList.add(idnTeams.get(0));
        // Each shuffled pair only randomises order inside the pair; the pair's slot within the
        // list stays fixed.
        Collections.shuffle(tmpList);
        teams.addAll(tmpList);

        ArrayList<Team> tmpList1 = new ArrayList<Team>();
        tmpList1.add(uaeTeams.get(2));
        tmpList1.add(uaeTeams.get(3));
        Collections.shuffle(tmpList1);
        teams.addAll(tmpList1);

        ArrayList<Team> tmpList2 = new ArrayList<Team>();
        tmpList2.add(vieTeams.get(0));
        tmpList2.add(masTeams.get(0));
        tmpList2.add(ausTeams.get(1));
        tmpList2.add(thaTeams.get(1));
        // The four teams of this group are added in the listed order, without a shuffle.
        teams.addAll(tmpList2);

        teams.add(qatTeams.get(0));
        teams.add(qatTeams.get(1));
        teams.add(qatTeams.get(2));
        teams.add(qatTeams.get(3));

        teams.add(uaeTeams.get(0));
        teams.add(uaeTeams.get(1));

        teams.add(ksaTeams.get(0));
        teams.add(ksaTeams.get(1));
        teams.add(ksaTeams.get(2));
        teams.add(ksaTeams.get(3));

        teams.add(uzbTeams.get(0));
        teams.add(uzbTeams.get(1));

        teams.add(irnTeams.get(0));
        teams.add(irnTeams.get(1));

        teams.add(jpnTeams.get(0));
        teams.add(jpnTeams.get(1));
        teams.add(jpnTeams.get(2));
        teams.add(jpnTeams.get(3));

        teams.add(korTeams.get(0));
        teams.add(korTeams.get(1));
        teams.add(korTeams.get(2));
        teams.add(korTeams.get(3));

        teams.add(chnTeams.get(0));
        teams.add(chnTeams.get(1));
        teams.add(chnTeams.get(2));
        teams.add(chnTeams.get(3));

        teams.add(ausTeams.get(0));
        teams.add(thaTeams.get(0));

    }

    /**
     * Appends 34 teams: four single-team countries in random order, then fourteen and then sixteen
     * more in fixed order. MYA contributes index 1 before index 0.
     */
    private void addTeamsForAsianContinentalCup(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> indTeams = ud.getSortedTeamsForCountry("IND", context, 3, 1, ed);
        ArrayList<Team> idnTeams = ud.getSortedTeamsForCountry("IDN", context, 2, 0, ed);
        ArrayList<Team> vieTeams = ud.getSortedTeamsForCountry("VIE", context, 3, 1, ed);
        ArrayList<Team> masTeams = ud.getSortedTeamsForCountry("MAS", context, 2, 0, ed);
        ArrayList<Team> hkgTeams = ud.getSortedTeamsForCountry("HKG", context, 3, 1, ed);
        ArrayList<Team> sinTeams = ud.getSortedTeamsForCountry("SIN", context, 3, 1, ed);
        ArrayList<Team> phiTeams = ud.getSortedTeamsForCountry("PHI", context, 1, 0, ed);
        ArrayList<Team> myaTeams = ud.getSortedTeamsForCountry("MYA", context, 2, 0, ed);
        ArrayList<Team> camTeams = ud.getSortedTeamsForCountry("CAM", context, 1, 0, ed);
        ArrayList<Team> kgzTeams = ud.getSortedTeamsForCountry("KGZ", context, 1, 0, ed);
        ArrayList<Team> tjkTeams = ud.getSortedTeamsForCountry("TJK", context, 1, 0, ed);
        ArrayList<Team> pleTeams = ud.getSortedTeamsForCountry("PLE", context, 1, 0, ed);
        ArrayList<Team> yemTeams = ud.getSortedTeamsForCountry("YEM", context, 1, 0, ed);
        ArrayList<Team> omaTeams = ud.getSortedTeamsForCountry("OMA", context, 3, 1, ed);
        ArrayList<Team> kuwTeams = ud.getSortedTeamsForCountry("KUW", context, 4, 2, ed);
        ArrayList<Team> jorTeams = ud.getSortedTeamsForCountry("JOR", context, 3, 1, ed);
        ArrayList<Team> bhrTeams = ud.getSortedTeamsForCountry("BHR", context, 3, 1, ed);
        ArrayList<Team> irqTeams = ud.getSortedTeamsForCountry("IRQ", context, 3, 1, ed);
        ArrayList<Team> libTeams = ud.getSortedTeamsForCountry("LIB", context, 2, 0, ed);
        ArrayList<Team> syrTeams = ud.getSortedTeamsForCountry("SYR", context, 2, 0, ed);

        ArrayList<Team> tmpList3 = new ArrayList<Team>();
        tmpList3.add(kgzTeams.get(0));
        tmpList3.add(tjkTeams.get(0));
        tmpList3.add(pleTeams.get(0));
        tmpList3.add(yemTeams.get(0));
        Collections.shuffle(tmpList3);
        teams.addAll(tmpList3);

        teams.add(bhrTeams.get(1));
        teams.add(bhrTeams.get(2));
        teams.add(irqTeams.get(1));
        teams.add(irqTeams.get(2));
        teams.add(jorTeams.get(1));
        teams.add(jorTeams.get(2));
        teams.add(kuwTeams.get(2));
        teams.add(kuwTeams.get(3));
        teams.add(libTeams.get(0));
        teams.add(libTeams.get(1));
        teams.add(omaTeams.get(1));
        teams.add(omaTeams.get(2));
        teams.add(syrTeams.get(0));
        teams.add(syrTeams.get(1));

        teams.add(hkgTeams.get(1));
        teams.add(hkgTeams.get(2));
        teams.add(indTeams.get(1));
        teams.add(indTeams.get(2));
        teams.add(idnTeams.get(0));
        teams.add(idnTeams.get(1));
        teams.add(masTeams.get(0));
        teams.add(masTeams.get(1));
        teams.add(phiTeams.get(0));
        teams.add(myaTeams.get(1));
        teams.add(myaTeams.get(0));
        teams.add(camTeams.get(0));
        teams.add(sinTeams.get(1));
        teams.add(sinTeams.get(2));
        teams.add(vieTeams.get(1));
        teams.add(vieTeams.get(2));

    }

    /**
     * Appends the field in five shuffled groups (of six, five, four, two and two) followed by
     * fixed-order leading teams. From game version 6 the HKG and SIN lists replace IDN and MAS in
     * the third group.
     */
    private void addTeamsForAsianChampionsCup2014(UserData ud, Context context) {

        DataBaseHelper dbh = new DataBaseHelper(context);

        try {
            dbh.copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbh.open();

        List<Country> countriesForNationalities = dbh.getAllCountries(context);

        dbh.close();

        EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());

        ArrayList<Team> uaeTeams = ud.getSortedTeamsForCountry("UAE", context, 4, 4, ed);
        ArrayList<Team> ksaTeams = ud.getSortedTeamsForCountry("KSA", context, 4, 4, ed);
        ArrayList<Team> qatTeams = ud.getSortedTeamsForCountry("QAT", context, 4, 4, ed);
        ArrayList<Team> irnTeams = ud.getSortedTeamsForCountry("IRN", context, 4, 4, ed);
        ArrayList<Team> uzbTeams = ud.getSortedTeamsForCountry("UZB", context, 3, 3, ed);
        ArrayList<Team> jpnTeams = ud.getSortedTeamsForCountry("JPN", context, 4, 4, ed);
        ArrayList<Team> korTeams = ud.getSortedTeamsForCountry("KOR", context, 4, 4, ed);
        ArrayList<Team> chnTeams = ud.getSortedTeamsForCountry("CHN", context, 4, 4, ed);
        ArrayList<Team> ausTeams = ud.getSortedTeamsForCountry("AUS", context, 3, 3, ed);
        ArrayList<Team> thaTeams = ud.getSortedTeamsForCountry("THA", context, 3, 3, ed);
        ArrayList<Team> indTeams = ud.getSortedTeamsForCountry("IND", context, 3, 1, ed);
        ArrayList<Team> idnTeams = ud.getSortedTeamsForCountry("IDN", context, 1, 1, ed);
        ArrayList<Team> vieTeams = ud.getSortedTeamsForCountry("VIE", context, 3, 1, ed);
        ArrayList<Team> masTeams = ud.getSortedTeamsForCountry("MAS", context, 1, 1, ed);
        ArrayList<Team> omaTeams = ud.getSortedTeamsForCountry("OMA", context, 3, 1, ed);
        ArrayList<Team> kuwTeams = ud.getSortedTeamsForCountry("KUW", context, 4, 2, ed);
        ArrayList<Team> jorTeams = ud.getSortedTeamsForCountry("JOR", context, 3, 1, ed);
        ArrayList<Team> bhrTeams = ud.getSortedTeamsForCountry("BHR", context, 3, 1, ed);
        ArrayList<Team> irqTeams = ud.getSortedTeamsForCountry("IRQ", context, 3, 1, ed);

        ArrayList<Team> hkgTeams = new ArrayList<Team>();
        ArrayList<Team> sinTeams = new ArrayList<Team>();

        if (ud.getGameVersion() >= 6) {
            hkgTeams = ud.getSortedTeamsForCountry("HKG", context, 3, 1, ed);
            sinTeams = ud.getSortedTeamsForCountry("SIN", context, 3, 1, ed);
        }

        ArrayList<Team> tmpList3 = new ArrayList<Team>();
        tmpList3.add(omaTeams.get(0));
        tmpList3.add(kuwTeams.get(0));
        tmpList3.add(jorTeams.get(0));
        tmpList3.add(bhrTeams.get(0));
        tmpList3.add(kuwTeams.get(1));
        tmpList3.add(irqTeams.get(0));
        Collections.shuffle(tmpList3);
        teams.addAll(tmpList3);

        ArrayList<Team> tmpList4 = new ArrayList<Team>();
        tmpList4.add(uaeTeams.get(3));
        tmpList4.add(qatTeams.get(2));
        tmpList4.add(uzbTeams.get(1));
        tmpList4.add(qatTeams.get(3));
        tmpList4.add(uzbTeams.get(2));
        Collections.shuffle(tmpList4);
        teams.addAll(tmpList4);

        ArrayList<Team> tmpList5 = new ArrayList<Team>();
        if (ud.getGameVersion() >= 6) {
            tmpList5.add(hkgTeams.get(0));
            tmpList5.add(sinTeams.get(0));
            tmpList5.add(indTeams.get(0));
            tmpList5.add(vieTeams.get(0));
        } else {
            tmpList5.add(idnTeams.get(0));
            tmpList5.add(masTeams.get(0));
            tmpList5.add(indTeams.get(0));
            tmpList5.add(vieTeams.get(0));
        }
        Collections.shuffle(tmpList5);
        teams.addAll(tmpList5);

        ArrayList<Team> tmpList6 = new ArrayList<Team>();
        tmpList6.add(thaTeams.get(2));
        tmpList6.add(thaTeams.get(1));
        Collections.shuffle(tmpList6);
        teams.addAll(tmpList6);

        ArrayList<Team> tmpList7 = new ArrayList<Team>();
        tmpList7.add(chnTeams.get(3));
        tmpList7.add(ausTeams.get(2));
        Collections.shuffle(tmpList7);
        teams.addAll(tmpList7);

        teams.add(irnTeams.get(0));
        teams.add(irnTeams.get(1));
        teams.add(irnTeams.get(2));
        teams.add(irnTeams.get(3));

        teams.add(ksaTeams.get(0));
        teams.add(ksaTeams.get(1));
        teams.add(ksaTeams.get(2));
        teams.add(ksaTeams.get(3));

        teams.add(uaeTeams.get(0));
        teams.add(uaeTeams.get(1));
        teams.add(uaeTeams.get(2));

        teams.add(qatTeams.get(0));
        teams.add(qatTeams.get(1));

        teams.add(uzbTeams.get(0));

        teams.add(jpnTeams.get(0));
        teams.add(jpnTeams.get(1));
        teams.add(jpnTeams.get(2));
        teams.add(jpnTeams.get(3));

        teams.add(korTeams.get(0));
        teams.add(korTeams.get(1));
        teams.add(korTeams.get(2));
        teams.add(korTeams.get(3));

        teams.add(chnTeams.get(0));
        teams.add(chnTeams.get(1));
        teams.add(chnTeams.get(2));

        teams.add(ausTeams.get(0));
        teams.add(ausTeams.get(1));

        teams.add(thaTeams.get(0));

    }

    /**
     * Credits the chosen team's prize money, with a matching player-bonus expense, and TV rights.
     * Both depend on the team's place in getOrder, so this must run before the season is archived
     * and its lists are cleared.
     */
    void payPrizesAndBonuses(UserData ud) {

        // prize money distributed by % of max prize
        if (competitionInfo.getMoneyPrize() > 0) {

            // A zero-based place, or -1 when the chosen team is not in the order.
            int place = getOrder(ud).indexOf(ud.getChosenTeam());

            // The prize falls by a tenth of the maximum per place: with a money prize of 500 and
            // place 2 it is 500 × 8 / 10 = 400. From place 10 on the result is 0 or below, and the
            // cast truncates, so 5 at place 3 gives 3.5, which becomes 3.
            long prize = (long) (competitionInfo.getMoneyPrize() * (10.0 - place) / 10.0);
            // only a team taking part in the competition gets the prize
            if (place >= 0 && prize > 0)
            {
                // Amounts are multiplied by 1000: a prize of 400 records 400,000 of income. The
                // category is continental unless the type is LEAGUE, DOMESTIC_CUP or
                // LEAGUE_PLAYOFF.
                ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), prize * 1000, (competitionType != CompetitionType.LEAGUE && competitionType != CompetitionType.DOMESTIC_CUP && competitionType != CompetitionType.LEAGUE_PLAYOFF) ? "continentalFederationPrizes" : "domesticFederationPrizes"));
                // Player bonuses are booked as an expense equal to half the income: prize × 500
                // with a negative sign, so 400 gives −200,000.
                ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), -prize * 500, "bonusesForPlayers"));
            }
        }

        // tv rights are paid when the chosen team takes part in the competition
        if (competitionInfo.getTvRights() > 0 && getOrder(ud).contains(ud.getChosenTeam())) {
            // The full TV-rights amount is paid whatever the place, also scaled by 1000; getOrder
            // runs a second time for this check.
            ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), competitionInfo.getTvRights() * 1000, "tvRights"));
        }

    }

    /**
     * Returns the highest team skill among the team groups whose key starts with the chosen team's
     * country code, for example every key starting with "POL" for a POL team. USA and CAN teams
     * look at both countries' groups, and the result never falls below 0.5.
     */
    float getMaxSkill(UserData ud) {
        String countryCode = ud.getChosenTeam().getCountry().getCode();
        float maxSkill = 0.5f;
        for (String code : ud.getTeamGroups().keySet()) {
            if (countryCode.equals("USA") || countryCode.equals("CAN")) {
                if (code.startsWith("USA") || code.startsWith("CAN")) {
                    for (Team team : ud.getTeamGroups().get(code)) {
                        if (maxSkill < team.getSkill()) {
                            maxSkill = team.getSkill();
                        }
                    }
                }
            } else {
                if (code.startsWith(countryCode)) {
                    for (Team team : ud.getTeamGroups().get(code)) {
                        if (maxSkill < team.getSkill()) {
                            maxSkill = team.getSkill();
                        }
                    }
                }
            }
        }

        return maxSkill;
    }

    /**
     * Keeps trophies in the "trophies" SharedPreferences as numbered strings "trophies_0",
     * "trophies_1" and so on, counted by "trophies_size". Each string has the form
     * season;competition id;real date;points;team name;false. A trophy is stored once per season
     * code and competition id, and storing one raises the "new_trophy" flag.
     */
    void saveTrophy(Context context, String seasonCode, String currentRealDate, int points, UserData ud) {

        SharedPreferences spTrophies = context.getSharedPreferences("trophies", Context.MODE_PRIVATE);
        boolean exists = false;

        // The count defaults to 0, so the first trophy goes to "trophies_0".
        int size = spTrophies.getInt("trophies_size", 0);

        for (int i = 0; i < size; i++) {
            String tc = spTrophies.getString("trophies_" + i, null);
            StringTokenizer st = new StringTokenizer(tc, ";");

            // Only the first two tokens, the season code and the competition id, decide whether
            // the trophy already exists.
            if (seasonCode.equals(st.nextElement()) && competitionInfo.getId().equals(st.nextElement())) {
                exists = true;
            }
        }


        if (!exists) {
            SharedPreferences.Editor editor = spTrophies.edit();
            editor.putString("trophies_" + size, seasonCode + ";" + competitionInfo.getId() + ";" + currentRealDate + ";" + points + ";" + ud.getChosenTeam().getName() + ";false");
            editor.putInt("trophies_size", size + 1);
            editor.putBoolean("new_trophy", true);
            // commit writes synchronously, so the count and the new entry are on disk before the
            // method returns.
            editor.commit();
        }

    }

    /**
     * Records a trophy only when the chosen team is first in getOrder. Points grow with w = 1 +
     * maxSkill − userSkill, so a team weaker than the benchmark earns more. The competition flags
     * are tested in the order champion, champions cup, federation cup, cup, and the first one that
     * matches decides.
     */
    void addPossibleTrophies(UserData ud, Context context) {
        if (getOrder(ud).get(0) == ud.getChosenTeam()) {

            SimpleDateFormat dt = new SimpleDateFormat("yyyy.MM.dd");
            // Uses the device clock, not the game calendar, for the real-world date stored with
            // the trophy.
            String currentRealDate = dt.format(new Date(System.currentTimeMillis()));

            // The season code joins the game calendar's date string with the UserData code;
            // together with the competition id it keys duplicate detection in saveTrophy.
            String seasonCode = CalendarHelper.getDateString(ud.getCalendar()) + ud.getCode();

            float userSkill = ud.getChosenTeam().getSkill();

            if (competitionInfo.isChampionCompetition()) {

                float maxSkill = getMaxSkill(ud);

                // Example: a benchmark of 8.0 and a user skill of 6.0 give w = 3.0, so a league
                // title is worth 25 × 3 = 75 points.
                float w = 1.0f + maxSkill - userSkill;
                float k = 1.0f;

                if (competitionInfo.getId().startsWith("CHI") || competitionInfo.getId().startsWith("PAR") ||
                        competitionInfo.getId().startsWith("URU") || competitionInfo.getId().startsWith("ECU")) {
                    // For ids starting with CHI, PAR, URU or ECU the factor halves the score: with
                    // w = 3.0, 25 × 3 × 0.5 = 37.5, which the cast truncates to 37.
                    k = 0.5f;
                }

                int points = (int) (25.0f * w * k);

                saveTrophy(context, seasonCode, currentRealDate, points, ud);

            } else if (competitionInfo.isChampionsCupWinnerCompetition()) {

                if (competitionInfo.getId().equals("WORLD_CUP")) {
                    float maxSkill = 10.0f;
                    float w = 1.0f + maxSkill - userSkill;
                    // World cup points use a fixed benchmark of 10: a skill of 7 gives w = 4 and
                    // 35 × 4 = 140 points.
                    int points = (int) (35.0f * w);

                    saveTrophy(context, seasonCode, currentRealDate, points, ud);

                } else {

                    // The continental benchmark is raised to the team's own skill when that is
                    // higher, so w never drops below 1 for the listed continents; for any other
                    // continent it stays at 0.5 and w becomes 1.5 minus the team's skill.
                    float maxSkill = 0.5f;

                    if (ud.getChosenTeam().getCountry().getContinent() == Continent.EUROPE) {
                        maxSkill = Math.max(10.0f, userSkill);
                    } else if (ud.getChosenTeam().getCountry().getContinent() == Continent.AFRICA) {
                        maxSkill = Math.max(7.0f, userSkill);
                    } else if (ud.getChosenTeam().getCountry().getContinent() == Continent.ASIA) {
                        maxSkill = Math.max(7.0f, userSkill);
                    } else if (ud.getChosenTeam().getCountry().getContinent() == Continent.NORTH_AMERICA) {
                        maxSkill = Math.max(7.0f, userSkill);
                    } else if (ud.getChosenTeam().getCountry().getContinent() == Continent.SOUTH_AMERICA) {
                        maxSkill = Math.max(8.5f, userSkill);
                    }
                    float w = 1.0f + maxSkill - userSkill;
                    // Example: a European team with skill 8 gives a benchmark of 10, w = 3 and 50
                    // × 3 = 150 points.
                    int points = (int) (50.0f * w);

                    saveTrophy(context, seasonCode, currentRealDate, points, ud);
                }
            } else if (competitionInfo.isFederationCupWinnerCompetition()) {

                // Same benchmark rule as the champions cup with lower floors per continent and a
                // base of 40: a European skill of 8 gives benchmark 9, w = 2 and 80 points.
                float maxSkill = 0.5f;

                if (ud.getChosenTeam().getCountry().getContinent() == Continent.EUROPE) {
                    maxSkill = Math.max(9.0f, userSkill);
                } else if (ud.getChosenTeam().getCountry().getContinent() == Continent.AFRICA) {
                    maxSkill = Math.max(6.0f, userSkill);
                } else if (ud.getChosenTeam().getCountry().getContinent() == Continent.ASIA) {
                    maxSkill = Math.max(6.0f, userSkill);
                } else if (ud.getChosenTeam().getCountry().getContinent() == Continent.NORTH_AMERICA) {
                    maxSkill = Math.max(6.0f, userSkill);
                } else if (ud.getChosenTeam().getCountry().getContinent() == Continent.SOUTH_AMERICA) {
                    maxSkill = Math.max(7.5f, userSkill);
                }
                float w = 1.0f + maxSkill - userSkill;
                int points = (int) (40.0f * w);

                saveTrophy(context, seasonCode, currentRealDate, points, ud);

            } else if (competitionInfo.isCupWinnerCompetition()) {

                // Domestic cup points measure the team against the strongest team of its own
                // country, on a base of 15.
                float maxSkill = getMaxSkill(ud);

                float w = 1.0f + maxSkill - userSkill;
                int points = (int) (15.0f * w);
                saveTrophy(context, seasonCode, currentRealDate, points, ud);

            }
        }
    }

    /**
     * Adds end-of-season messages: a trophy message when the chosen team wins, then game-over,
     * relegation and promotion notices whenever its 1-based place falls inside the inclusive
     * ranges from CompetitionInfo.
     */
    void getEndingMessages(UserData ud) {
        if (getOrder(ud).get(0) == ud.getChosenTeam()) {
            // trophy messages for the winner
            if (competitionInfo.isChampionCompetition()) {
                ud.getMessages().add(MessageHelper.buildChampionMessage(ud.getCalendar(), getTeams(), ud.getChosenTeam()));
            } else if (competitionInfo.isChampionsCupWinnerCompetition()) {
                // A WORLD_CUP win is announced with the federation cup message builder, every
                // other champions cup win with the champions cup builder.
                if (competitionInfo.getId().equals("WORLD_CUP"))
                    ud.getMessages().add(MessageHelper.buildFederationCupMessage(ud.getCalendar()));
                else
                    ud.getMessages().add(MessageHelper.buildChampionsCupMessage(ud.getCalendar()));
            } else if (competitionInfo.isFederationCupWinnerCompetition()) {
                ud.getMessages().add(MessageHelper.buildFederationCupMessage(ud.getCalendar()));
            } else if (competitionInfo.isCupWinnerCompetition()) {
                ud.getMessages().add(MessageHelper.buildDomesticCupMessage(ud.getCalendar()));
            }
        }

        // indexOf gives −1 for an absent team, so place becomes 0 and can only match a range whose
        // lower bound is 0 or less.
        int place = getOrder(ud).indexOf(ud.getChosenTeam()) + 1;

        if (getCompetitionInfo().getGameOverPlaces() != null &&
                getCompetitionInfo().getGameOverPlaces()[0] <= place &&
                place <= getCompetitionInfo().getGameOverPlaces()[1]) {
            ud.getMessages().add(MessageHelper.buildGameOverMessage(ud.getCalendar(), true));
            // Besides queuing the message, this marks the whole game as over in UserData.
            ud.setGameOver(true);
        }

        // important competition end news

        if (getCompetitionInfo().getRelegationPlaces() != null &&
                getCompetitionInfo().getRelegationPlaces()[0] <= place &&
                place <= getCompetitionInfo().getRelegationPlaces()[1]) {
            // Relegation range example: with bounds [17, 18], only 17th and 18th place get the
            // notice.
            ud.getMessages().add(MessageHelper.buildRelegationMessage(ud.getCalendar()));
        }
        if (getCompetitionInfo().getPromotionPlaces() != null &&
                getCompetitionInfo().getPromotionPlaces()[0] <= place &&
                place <= getCompetitionInfo().getPromotionPlaces()[1]) {
            ud.getMessages().add(MessageHelper.buildPromotionMessage(ud.getCalendar()));
        }
        // Promotion-or-staying places promote only when the team also sits in the upper half of
        // its league order: in an 18-team league the zero-based index must be below 9, that is
        // places 1 to 9.
        if (getCompetitionInfo().getPromotionOrStayingPlaces() != null &&
                getCompetitionInfo().getPromotionOrStayingPlaces()[0] <= place &&
                place <= getCompetitionInfo().getPromotionOrStayingPlaces()[1] &&
                // promotion only when the chosen team is in the upper half of its league
                ud.getLeague(ud.getChosenTeam()).getOrder(ud).indexOf(ud.getChosenTeam()) < ud.getLeague(ud.getChosenTeam()).getOrder(ud).size() / 2) {
            ud.getMessages().add(MessageHelper.buildPromotionMessage(ud.getCalendar()));
        }
        // Relegation-or-staying places relegate only when the league index is above half the size:
        // in an 18-team league, index 10 or more (places 11 to 18), so place 10 triggers neither
        // notice.
        if (getCompetitionInfo().getRelegationOrStayingPlaces() != null &&
                getCompetitionInfo().getRelegationOrStayingPlaces()[0] <= place &&
                place <= getCompetitionInfo().getRelegationOrStayingPlaces()[1] &&
                // relegation only when the chosen team is in the lower half of its league
                ud.getLeague(ud.getChosenTeam()).getOrder(ud).indexOf(ud.getChosenTeam()) > ud.getLeague(ud.getChosenTeam()).getOrder(ud).size() / 2) {
            ud.getMessages().add(MessageHelper.buildRelegationMessage(ud.getCalendar()));
        }
    }

    /**
     * Adds howMany to the player's season total in the list for the event type, with a null type
     * meaning an appearance, and creates the entry when none exists. When the player belongs to
     * the chosen team, the same amount also goes into the matching all-time record list in
     * UserData. A negative howMany lowers the totals.
     */
    public void addToStats(Player player, EventType eventType, int howMany, UserData ud) {

        if (eventType == EventType.GOAL) {
            boolean exists = false;

            for (PlayerStatsTableItem psti : scorers) {
                if (psti.getPlayer() == player) {
                    // The loop has no break, so every entry with this player is updated; since new
                    // entries are created only when none match, a list normally holds one entry
                    // per player.
                    psti.setResult(psti.getResult() + howMany);
                    exists = true;
                }
            }

            if (!exists) {
                PlayerStatsTableItem psti = new PlayerStatsTableItem(player, howMany);
                scorers.add(psti);
            }

            // Only the chosen team's players reach the all-time records; other teams' players
            // count in this season's tables alone.
            if (player.getTeam() == ud.getChosenTeam()) {
                exists = false;

                for (PlayerStatsTableItem psti : ud.getRecords().getHistoricalScorers()) {
                    if (psti.getPlayer() == player) {
                        psti.setResult(psti.getResult() + howMany);
                        exists = true;
                    }
                }

                if (!exists) {
                    PlayerStatsTableItem psti = new PlayerStatsTableItem(player, howMany);
                    ud.getRecords().getHistoricalScorers().add(psti);
                }
            }
        } else if (eventType == EventType.YELLOW_CARD) {
            boolean exists = false;

            // Yellow cards follow the same update-or-create rule as goals.
            for (PlayerStatsTableItem psti : yellowCards) {
                if (psti.getPlayer() == player) {
                    psti.setResult(psti.getResult() + howMany);
                    exists = true;
                }
            }

            if (!exists) {
                PlayerStatsTableItem psti = new PlayerStatsTableItem(player, howMany);
                yellowCards.add(psti);
            }

            if (player.getTeam() == ud.getChosenTeam()) {
                exists = false;

                for (PlayerStatsTableItem psti : ud.getRecords().getHistoricalYellowCards()) {
                    if (psti.getPlayer() == player) {
                        psti.setResult(psti.getResult() + howMany);
                        exists = true;
                    }
                }

                if (!exists) {
                    PlayerStatsTableItem psti = new PlayerStatsTableItem(player, howMany);
                    ud.getRecords().getHistoricalYellowCards().add(psti);
                }
            }
        } else if (eventType == EventType.RED_CARD) {
            boolean exists = false;

            // Red cards follow the same update-or-create rule as goals.
            for (PlayerStatsTableItem psti : redCards) {
                if (psti.getPlayer() == player) {
                    psti.setResult(psti.getResult() + howMany);
                    exists = true;
                }
            }

            if (!exists) {
                PlayerStatsTableItem psti = new PlayerStatsTableItem(player, howMany);
                redCards.add(psti);
            }

            if (player.getTeam() == ud.getChosenTeam()) {
                exists = false;

                for (PlayerStatsTableItem psti : ud.getRecords().getHistoricalRedCards()) {
                    if (psti.getPlayer() == player) {
                        psti.setResult(psti.getResult() + howMany);
                        exists = true;
                    }
                }

                if (!exists) {
                    PlayerStatsTableItem psti = new PlayerStatsTableItem(player, howMany);
                    ud.getRecords().getHistoricalRedCards().add(psti);
                }
            }
        } else if (eventType == null) {
            boolean exists = false;

            // Appearances are recorded under a null event type and read back through
            // getPlayerApps.
            for (PlayerStatsTableItem psti : apps) {
                if (psti.getPlayer() == player) {
                    psti.setResult(psti.getResult() + howMany);
                    exists = true;
                }
            }

            if (!exists) {
                PlayerStatsTableItem psti = new PlayerStatsTableItem(player, howMany);
                apps.add(psti);
            }

            if (player.getTeam() == ud.getChosenTeam()) {
                exists = false;

                for (PlayerStatsTableItem psti : ud.getRecords().getHistoricalApps()) {
                    if (psti.getPlayer() == player) {
                        psti.setResult(psti.getResult() + howMany);
                        exists = true;
                    }
                }

                if (!exists) {
                    PlayerStatsTableItem psti = new PlayerStatsTableItem(player, howMany);
                    ud.getRecords().getHistoricalApps().add(psti);
                }
            }
        }
    }

    //////////////// GETTERS AND SETTERS /////////////////////

    public void setCompetitionInfo(CompetitionInfo competitionInfo) {
        this.competitionInfo = competitionInfo;
    }

    public CompetitionInfo getCompetitionInfo() {
        return competitionInfo;
    }

    public Fixtures getFixtures() {
        return fixtures;
    }

    public void setFixtures(Fixtures fixtures) {
        this.fixtures = fixtures;
    }

    public ArrayList<Team> getTeams() {
        // Returns the live list, so callers that add to or shuffle it change this competition's
        // participants directly.
        return teams;
    }

    public CompetitionType getCompetitionType() {
        return competitionType;
    }

    public void setCompetitionType(CompetitionType competitionType) {
        this.competitionType = competitionType;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setTeams(ArrayList<Team> teams) {
        // Replaces the participant list that getOrder ranks and that ADD_TEAMS queries append to.
        this.teams = teams;
    }

    public byte getCurrentWeek() {
        return currentWeek;
    }

    public void setCurrentWeek(byte currentWeek) {
        // Normally set by PLAY_WEEK as the week number minus one; a value outside the schedule
        // would point table updates at a week that does not exist.
        this.currentWeek = currentWeek;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public ArrayList<Team> getOrderedTeams() {
        return orderedTeams;
    }

    public void setOrderedTeams(ArrayList<Team> orderedTeams) {
        // For leagues the next getOrder call replaces whatever is set here; for cups this list is
        // appended after teams in the returned order.
        this.orderedTeams = orderedTeams;
    }

    public ArrayList<PlayerStatsTableItem> getScorers() {
        return scorers;
    }

    public void setScorers(ArrayList<PlayerStatsTableItem> scorers) {
        this.scorers = scorers;
    }

    public ArrayList<PlayerStatsTableItem> getApps() {
        return apps;
    }

    public void setApps(ArrayList<PlayerStatsTableItem> apps) {
        this.apps = apps;
    }

    public ArrayList<PlayerStatsTableItem> getYellowCards() {
        return yellowCards;
    }

    public void setYellowCards(ArrayList<PlayerStatsTableItem> yellowCards) {
        this.yellowCards = yellowCards;
    }

    public ArrayList<PlayerStatsTableItem> getRedCards() {
        return redCards;
    }

    public void setRedCards(ArrayList<PlayerStatsTableItem> redCards) {
        this.redCards = redCards;
    }

}
