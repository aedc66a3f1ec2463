/*
 * Holds one round of a competition: its matches, a WeekType whose getDays list gives a weekday for
 * each match slot, and the week of the year and year used to turn those days into dates. addMatch
 * and addCupMatch append a match at slot matches.size(), take its teams from 1-based positions in
 * a list and take its day from that slot. Both move weekOfYear forward when the new day comes
 * before the previous slot's day. Callers later read the matches back by index, so the order of
 * additions matters.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.CupWeekType;
import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;

public class Week implements Serializable {
    private static final long serialVersionUID = -5425994183122757171L;
    ArrayList<Match> matches;
    Competition competition;
    WeekType type;
    CupWeekType cwType;
    TableType tableType;
    /**
     * The add methods raise weekOfYear, so once matches are added it holds the week of the latest
     * match, not the first.
     */
    int weekNumber, weekOfYear, year;
    boolean neutralGround;

    /**
     * Leaves type and competition null; both add methods call getType() and so need type set
     * first.
     */
    public Week() {
        matches = new ArrayList<>();
    }

    public Week(WeekType type, CupWeekType cwType, TableType tableType, int weekNumber, int weekOfYear, int year, Competition competition, boolean neutral) {
        matches = new ArrayList<>();
        this.competition = competition;
        this.type = type;
        this.cwType = cwType;
        this.tableType = tableType;
        this.weekNumber = weekNumber;
        this.weekOfYear = weekOfYear;
        this.year = year;
        this.neutralGround = neutral;
    }

    /**
     * Works like addMatch, but also passes the new match's date, both teams and this competition's
     * id to ud.getRidOfMatchesCollidingThisDate. The day list must have more entries than matches
     * already added, or the get call throws.
     */
    public void addCupMatch(ArrayList<Team> teams, int team1, int team2, UserData ud) {
        if (!matches.isEmpty()) {
            // Days are shifted down by one, with 0 wrapped to 7, so raw 1 becomes 7 and raw 2
            // becomes 1. With raw days 6 then 2, the values 5 and 1 move weekOfYear on by one, and
            // that increase stays for all later matches.
            int day1 = getType().getDays().get(matches.size() - 1) - 1;
            if (day1 == 0)
                day1 = 7;
            int day2 = getType().getDays().get(matches.size()) - 1;
            if (day2 == 0)
                day2 = 7;
            if (day1 > day2) {
                weekOfYear++;
            }
        }
        Team t1 = null, t2 = null;
        // Team positions are 1-based; a position of 0 or less leaves that side null.
        if (team1 - 1 >= 0)
            t1 = teams.get(team1 - 1);
        if (team2 - 1 >= 0)
            t2 = teams.get(team2 - 1);
        String date = CalendarHelper.getDate(getType().getDays().get(matches.size()), weekOfYear, getYear());
        matches.add(new Match(t1, t2, date, competition));
        ud.getRidOfMatchesCollidingThisDate(date, t1, t2, competition.getCompetitionInfo().getId());
    }

    /**
     * Appends a match with the same slot and date rules as addCupMatch, but without passing its
     * date to UserData.
     */
    public void addMatch(ArrayList<Team> teams, int team1, int team2) {
        // days counted Monday-first; if this match's day comes before the previous one's, it falls in the next week
        if (!matches.isEmpty()) {
            int day1 = getType().getDays().get(matches.size() - 1) - 1;
            int day2 = getType().getDays().get(matches.size()) - 1;
            if (day1 == 0)
                day1 = 7;
            if (day2 == 0)
                day2 = 7;
            if (day1 > day2) {
                weekOfYear++;
            }
        }
        Team t1 = null, t2 = null;
        if (team1 - 1 >= 0)
            t1 = teams.get(team1 - 1);
        if (team2 - 1 >= 0)
            t2 = teams.get(team2 - 1);
        matches.add(new Match(t1, t2, CalendarHelper.getDate(getType().getDays().get(matches.size()), weekOfYear, getYear()), competition));
    }

    public WeekType getType() {
        return type;
    }

    public void setType(WeekType type) {
        this.type = type;
    }

    public ArrayList<Match> getMatches() {
        return matches;
    }

    public void setMatches(ArrayList<Match> matches) {
        this.matches = matches;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    public int getWeekOfYear() {
        return weekOfYear;
    }

    public void setWeekOfYear(int weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public TableType getTableType() {
        return tableType;
    }

    public void setTableType(TableType tableType) {
        this.tableType = tableType;
    }

    public boolean isNeutralGround() {
        return neutralGround;
    }

    public void setNeutralGround(boolean neutralGround) {
        this.neutralGround = neutralGround;
    }

    public CupWeekType getCwType() {
        return cwType;
    }

    public void setCwType(CupWeekType cwType) {
        this.cwType = cwType;
    }
}
