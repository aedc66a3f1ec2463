/*
 * Builds a 30-week, 16-team schedule from a hard-coded table of one-based team positions, after
 * shuffling which team holds each position. Weeks 1–15 each get eight matches straight from the
 * table. A loop then derives weeks 16–30 by reading each first-half match back and re-adding it
 * with home and away swapped. Both lists passed in are changed in place, and the weeks list itself
 * is kept as the schedule.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League16 extends Fixtures implements Serializable  {

    /**
     * This constructor adds no matches; only the three-argument constructor fills any weeks.
     */
    public League16() {}

    /**
     * The table uses week indices 0 to 29, so weeks needs at least 30 entries, or ArrayList.get
     * throws IndexOutOfBoundsException. The positions run from 1 to 16 in teams.
     */
    public League16(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);

        // The shuffle reorders the caller's own list, so which real team sits at each table
        // position differs from call to call. The caller sees the shuffled order afterwards, and
        // the mirror loop below reads positions from this same list.
        Collections.shuffle(teams);
        
        // Week: 1
        weeks.get(0).addMatch(teams, 1, 2);
        // Each of the fifteen listed weeks names every position from 1 to 16 exactly once, so no
        // team plays twice in a week. Week 1 simply pairs neighbours, 1 v 2 up to 15 v 16.
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);
        weeks.get(0).addMatch(teams, 11, 12);
        weeks.get(0).addMatch(teams, 13, 14);
        weeks.get(0).addMatch(teams, 15, 16);

        // Week: 2
        weeks.get(1).addMatch(teams, 3, 8);
        weeks.get(1).addMatch(teams, 14, 11);
        // Position 1 meets 2, 6, 14, 10, 11, 9, 13, 4, 15, 8, 7, 3, 5, 16 and 12 over weeks 1–15,
        // so it plays every other position once. It is at home eight times and away seven.
        weeks.get(1).addMatch(teams, 6, 1);
        weeks.get(1).addMatch(teams, 12, 13);
        weeks.get(1).addMatch(teams, 2, 7);
        weeks.get(1).addMatch(teams, 16, 9);
        weeks.get(1).addMatch(teams, 10, 5);
        weeks.get(1).addMatch(teams, 4, 15);

        // Week: 3
        weeks.get(2).addMatch(teams, 11, 3);
        weeks.get(2).addMatch(teams, 1, 14);
        weeks.get(2).addMatch(teams, 7, 6);
        weeks.get(2).addMatch(teams, 15, 13);
        weeks.get(2).addMatch(teams, 5, 16);
        weeks.get(2).addMatch(teams, 2, 10);
        weeks.get(2).addMatch(teams, 9, 12);
        weeks.get(2).addMatch(teams, 8, 4);

        // Week: 4
        weeks.get(3).addMatch(teams, 11, 15);
        weeks.get(3).addMatch(teams, 16, 8);
        weeks.get(3).addMatch(teams, 6, 2);
        weeks.get(3).addMatch(teams, 13, 3);
        weeks.get(3).addMatch(teams, 10, 1);
        weeks.get(3).addMatch(teams, 4, 9);
        weeks.get(3).addMatch(teams, 14, 7);
        weeks.get(3).addMatch(teams, 12, 5);

        // Week: 5
        weeks.get(4).addMatch(teams, 5, 13);
        weeks.get(4).addMatch(teams, 1, 11);
        weeks.get(4).addMatch(teams, 9, 15);
        weeks.get(4).addMatch(teams, 8, 14);
        weeks.get(4).addMatch(teams, 6, 10);
        weeks.get(4).addMatch(teams, 3, 16);
        weeks.get(4).addMatch(teams, 7, 12);
        weeks.get(4).addMatch(teams, 2, 4);

        // Week: 6
        weeks.get(5).addMatch(teams, 15, 5);
        weeks.get(5).addMatch(teams, 12, 3);
        weeks.get(5).addMatch(teams, 11, 8);
        weeks.get(5).addMatch(teams, 14, 2);
        weeks.get(5).addMatch(teams, 16, 10);
        weeks.get(5).addMatch(teams, 13, 7);
        weeks.get(5).addMatch(teams, 9, 1);
        weeks.get(5).addMatch(teams, 4, 6);

        // Week: 7
        weeks.get(6).addMatch(teams, 1, 13);
        weeks.get(6).addMatch(teams, 3, 15);
        weeks.get(6).addMatch(teams, 8, 12);
        weeks.get(6).addMatch(teams, 2, 16);
        weeks.get(6).addMatch(teams, 6, 14);
        weeks.get(6).addMatch(teams, 10, 4);
        weeks.get(6).addMatch(teams, 7, 11);
        weeks.get(6).addMatch(teams, 5, 9);

        // Week: 8
        weeks.get(7).addMatch(teams, 11, 16);
        weeks.get(7).addMatch(teams, 3, 7);
        weeks.get(7).addMatch(teams, 9, 6);
        weeks.get(7).addMatch(teams, 5, 8);
        // Position 1 hosts 13 in week 7 and 4 here in week 8, so home and away do not strictly
        // alternate for a team.
        weeks.get(7).addMatch(teams, 1, 4);
        weeks.get(7).addMatch(teams, 15, 2);
        weeks.get(7).addMatch(teams, 13, 10);
        weeks.get(7).addMatch(teams, 12, 14);

        // Week: 9
        weeks.get(8).addMatch(teams, 16, 6);
        weeks.get(8).addMatch(teams, 4, 7);
        weeks.get(8).addMatch(teams, 11, 5);
        weeks.get(8).addMatch(teams, 15, 1);
        weeks.get(8).addMatch(teams, 13, 9);
        weeks.get(8).addMatch(teams, 14, 3);
        weeks.get(8).addMatch(teams, 12, 2);
        weeks.get(8).addMatch(teams, 10, 8);

        // Week: 10
        weeks.get(9).addMatch(teams, 2, 9);
        weeks.get(9).addMatch(teams, 8, 1);
        weeks.get(9).addMatch(teams, 7, 5);
        weeks.get(9).addMatch(teams, 3, 10);
        weeks.get(9).addMatch(teams, 4, 12);
        weeks.get(9).addMatch(teams, 6, 11);
        weeks.get(9).addMatch(teams, 16, 13);
        weeks.get(9).addMatch(teams, 14, 15);

        // Week: 11
        weeks.get(10).addMatch(teams, 10, 11);
        weeks.get(10).addMatch(teams, 12, 16);
        weeks.get(10).addMatch(teams, 13, 2);
        weeks.get(10).addMatch(teams, 5, 3);
        weeks.get(10).addMatch(teams, 1, 7);
        weeks.get(10).addMatch(teams, 15, 6);
        weeks.get(10).addMatch(teams, 9, 8);
        weeks.get(10).addMatch(teams, 14, 4);

        // Week: 12
        weeks.get(11).addMatch(teams, 5, 2);
        weeks.get(11).addMatch(teams, 6, 13);
        weeks.get(11).addMatch(teams, 16, 14);
        weeks.get(11).addMatch(teams, 10, 12);
        weeks.get(11).addMatch(teams, 11, 4);
        weeks.get(11).addMatch(teams, 8, 15);
        weeks.get(11).addMatch(teams, 3, 1);
        weeks.get(11).addMatch(teams, 7, 9);

        // Week: 13
        weeks.get(12).addMatch(teams, 14, 10);
        weeks.get(12).addMatch(teams, 9, 3);
        weeks.get(12).addMatch(teams, 15, 7);
        weeks.get(12).addMatch(teams, 12, 6);
        weeks.get(12).addMatch(teams, 2, 11);
        weeks.get(12).addMatch(teams, 1, 5);
        weeks.get(12).addMatch(teams, 4, 16);
        weeks.get(12).addMatch(teams, 13, 8);

        // Week: 14
        weeks.get(13).addMatch(teams, 8, 2);
        weeks.get(13).addMatch(teams, 7, 10);
        weeks.get(13).addMatch(teams, 13, 11);
        // The 1 v 16 match here reappears as 16 v 1 in week 29 (index 28) through the loop below.
        weeks.get(13).addMatch(teams, 1, 16);
        weeks.get(13).addMatch(teams, 5, 4);
        weeks.get(13).addMatch(teams, 15, 12);
        weeks.get(13).addMatch(teams, 9, 14);
        weeks.get(13).addMatch(teams, 3, 6);

        // Week: 15
        weeks.get(14).addMatch(teams, 16, 7);
        weeks.get(14).addMatch(teams, 2, 3);
        weeks.get(14).addMatch(teams, 4, 13);
        weeks.get(14).addMatch(teams, 12, 1);
        weeks.get(14).addMatch(teams, 6, 8);
        weeks.get(14).addMatch(teams, 11, 9);
        weeks.get(14).addMatch(teams, 14, 5);
        weeks.get(14).addMatch(teams, 10, 15);

        // Weeks 16-30 repeat weeks 1-15 with home and away swapped
        for (int i = 15; i < 30; i++)
        {
            // j walks the eight matches that week i - 15 received above, read back through
            // getMatches in list order.
            for (int j = 0; j < 8; j++)
            {
                // indexOf compares with equals and returns a zero-based index, the first one if
                // teams holds equal duplicates. The +1 restores the one-based numbering of the
                // table.
                int homeIndex = teams.indexOf(weeks.get(i - 15).getMatches().get(j).getHomeTeam());
                int awayIndex = teams.indexOf(weeks.get(i - 15).getMatches().get(j).getAwayTeam());

                // Passing the away position first swaps the venues. Week 1's first match, 1 v 2,
                // gives home index 0 and away index 1, so week 16 (index 15) gets addMatch(teams,
                // 2, 1).
                weeks.get(i).addMatch(teams, awayIndex + 1, homeIndex + 1);
            }
        }

        // The caller's list object, now holding all 30 weeks, becomes the inherited schedule
        // field, so later changes through either reference are shared.
        this.weeks = weeks;
    }
}
