/*
 * Fills the first fifteen weeks of a 16-team schedule from the same table of one-based team
 * positions that the shuffled 30-week variant uses, but keeps teams in the order the caller
 * passes. Each week pairs all sixteen positions into eight matches. No second half is generated,
 * so weeks from index 15 onwards are left as they were. The caller's weeks list, with the matches
 * added, becomes the stored schedule.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League16_0 extends Fixtures implements Serializable  {

    /**
     * This constructor adds no matches and leaves the schedule field as Fixtures sets it.
     */
    public League16_0() {}

    /**
     * Only week indices 0–14 are used, so weeks needs at least 15 entries, or ArrayList.get throws
     * IndexOutOfBoundsException. This constructor does not reorder teams, so position 1 is always
     * the list's first element.
     */
    public League16_0(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);

        // Week 1 pairs neighbouring positions, 1 v 2 up to 15 v 16. The first position of each
        // call is the home side, as the League16 mirror loop shows by passing the away position
        // first to swap venues.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);
        weeks.get(0).addMatch(teams, 11, 12);
        weeks.get(0).addMatch(teams, 13, 14);
        weeks.get(0).addMatch(teams, 15, 16);

        // Every week still names each position once. Here position 1 plays away at 6, while
        // position 16 hosts 9.
        weeks.get(1).addMatch(teams, 3, 8);
        weeks.get(1).addMatch(teams, 14, 11);
        weeks.get(1).addMatch(teams, 6, 1);
        weeks.get(1).addMatch(teams, 12, 13);
        weeks.get(1).addMatch(teams, 2, 7);
        weeks.get(1).addMatch(teams, 16, 9);
        weeks.get(1).addMatch(teams, 10, 5);
        weeks.get(1).addMatch(teams, 4, 15);

        weeks.get(2).addMatch(teams, 11, 3);
        weeks.get(2).addMatch(teams, 1, 14);
        weeks.get(2).addMatch(teams, 7, 6);
        weeks.get(2).addMatch(teams, 15, 13);
        weeks.get(2).addMatch(teams, 5, 16);
        weeks.get(2).addMatch(teams, 2, 10);
        weeks.get(2).addMatch(teams, 9, 12);
        weeks.get(2).addMatch(teams, 8, 4);

        weeks.get(3).addMatch(teams, 11, 15);
        weeks.get(3).addMatch(teams, 16, 8);
        weeks.get(3).addMatch(teams, 6, 2);
        weeks.get(3).addMatch(teams, 13, 3);
        weeks.get(3).addMatch(teams, 10, 1);
        weeks.get(3).addMatch(teams, 4, 9);
        weeks.get(3).addMatch(teams, 14, 7);
        weeks.get(3).addMatch(teams, 12, 5);

        weeks.get(4).addMatch(teams, 5, 13);
        weeks.get(4).addMatch(teams, 1, 11);
        weeks.get(4).addMatch(teams, 9, 15);
        weeks.get(4).addMatch(teams, 8, 14);
        weeks.get(4).addMatch(teams, 6, 10);
        weeks.get(4).addMatch(teams, 3, 16);
        weeks.get(4).addMatch(teams, 7, 12);
        weeks.get(4).addMatch(teams, 2, 4);

        weeks.get(5).addMatch(teams, 15, 5);
        weeks.get(5).addMatch(teams, 12, 3);
        weeks.get(5).addMatch(teams, 11, 8);
        weeks.get(5).addMatch(teams, 14, 2);
        weeks.get(5).addMatch(teams, 16, 10);
        weeks.get(5).addMatch(teams, 13, 7);
        weeks.get(5).addMatch(teams, 9, 1);
        weeks.get(5).addMatch(teams, 4, 6);

        // Position 1 hosts 13 here and 4 in the next week, so it has two home games in a row.
        weeks.get(6).addMatch(teams, 1, 13);
        weeks.get(6).addMatch(teams, 3, 15);
        weeks.get(6).addMatch(teams, 8, 12);
        weeks.get(6).addMatch(teams, 2, 16);
        weeks.get(6).addMatch(teams, 6, 14);
        weeks.get(6).addMatch(teams, 10, 4);
        weeks.get(6).addMatch(teams, 7, 11);
        weeks.get(6).addMatch(teams, 5, 9);

        weeks.get(7).addMatch(teams, 11, 16);
        weeks.get(7).addMatch(teams, 3, 7);
        weeks.get(7).addMatch(teams, 9, 6);
        weeks.get(7).addMatch(teams, 5, 8);
        weeks.get(7).addMatch(teams, 1, 4);
        weeks.get(7).addMatch(teams, 15, 2);
        weeks.get(7).addMatch(teams, 13, 10);
        weeks.get(7).addMatch(teams, 12, 14);

        weeks.get(8).addMatch(teams, 16, 6);
        weeks.get(8).addMatch(teams, 4, 7);
        weeks.get(8).addMatch(teams, 11, 5);
        weeks.get(8).addMatch(teams, 15, 1);
        weeks.get(8).addMatch(teams, 13, 9);
        weeks.get(8).addMatch(teams, 14, 3);
        weeks.get(8).addMatch(teams, 12, 2);
        weeks.get(8).addMatch(teams, 10, 8);

        weeks.get(9).addMatch(teams, 2, 9);
        // Across the fifteen weeks, position 1 meets 2, 6, 14, 10, 11, 9, 13, 4, 15, 8, 7, 3, 5,
        // 16 and 12, each other position once. In this week it plays away at 8.
        weeks.get(9).addMatch(teams, 8, 1);
        weeks.get(9).addMatch(teams, 7, 5);
        weeks.get(9).addMatch(teams, 3, 10);
        weeks.get(9).addMatch(teams, 4, 12);
        weeks.get(9).addMatch(teams, 6, 11);
        weeks.get(9).addMatch(teams, 16, 13);
        weeks.get(9).addMatch(teams, 14, 15);

        weeks.get(10).addMatch(teams, 10, 11);
        weeks.get(10).addMatch(teams, 12, 16);
        weeks.get(10).addMatch(teams, 13, 2);
        weeks.get(10).addMatch(teams, 5, 3);
        weeks.get(10).addMatch(teams, 1, 7);
        weeks.get(10).addMatch(teams, 15, 6);
        weeks.get(10).addMatch(teams, 9, 8);
        weeks.get(10).addMatch(teams, 14, 4);

        weeks.get(11).addMatch(teams, 5, 2);
        weeks.get(11).addMatch(teams, 6, 13);
        weeks.get(11).addMatch(teams, 16, 14);
        weeks.get(11).addMatch(teams, 10, 12);
        weeks.get(11).addMatch(teams, 11, 4);
        weeks.get(11).addMatch(teams, 8, 15);
        weeks.get(11).addMatch(teams, 3, 1);
        weeks.get(11).addMatch(teams, 7, 9);

        weeks.get(12).addMatch(teams, 14, 10);
        weeks.get(12).addMatch(teams, 9, 3);
        weeks.get(12).addMatch(teams, 15, 7);
        weeks.get(12).addMatch(teams, 12, 6);
        weeks.get(12).addMatch(teams, 2, 11);
        weeks.get(12).addMatch(teams, 1, 5);
        weeks.get(12).addMatch(teams, 4, 16);
        weeks.get(12).addMatch(teams, 13, 8);

        weeks.get(13).addMatch(teams, 8, 2);
        weeks.get(13).addMatch(teams, 7, 10);
        weeks.get(13).addMatch(teams, 13, 11);
        weeks.get(13).addMatch(teams, 1, 16);
        weeks.get(13).addMatch(teams, 5, 4);
        weeks.get(13).addMatch(teams, 15, 12);
        weeks.get(13).addMatch(teams, 9, 14);
        weeks.get(13).addMatch(teams, 3, 6);

        // In this last listed week, position 1 plays away at 12, which leaves it with eight home
        // and seven away matches in total.
        weeks.get(14).addMatch(teams, 16, 7);
        weeks.get(14).addMatch(teams, 2, 3);
        weeks.get(14).addMatch(teams, 4, 13);
        weeks.get(14).addMatch(teams, 12, 1);
        weeks.get(14).addMatch(teams, 6, 8);
        weeks.get(14).addMatch(teams, 11, 9);
        weeks.get(14).addMatch(teams, 14, 5);
        weeks.get(14).addMatch(teams, 10, 15);

        // The caller's own list object, not a new one, is stored as the inherited schedule field.
        this.weeks = weeks;
    }
}
