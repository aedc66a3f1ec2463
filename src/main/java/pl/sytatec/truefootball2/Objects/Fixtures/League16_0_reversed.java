/*
 * Fills weeks 1 to 15 of a 16-team schedule with the mirror of the unshuffled table. Every pairing
 * sits in the same week and the same slot within that week, but with home and away swapped. Teams
 * are not shuffled, so for a given team order this yields exactly the matches the shuffled 30-week
 * variant derives for weeks 16 to 30. The caller's weeks list, with the matches added, becomes the
 * stored schedule.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League16_0_reversed extends Fixtures implements Serializable  {

    /**
     * This constructor adds no matches.
     */
    public League16_0_reversed() {}

    /**
     * Only week indices 0–14 are read, so weeks needs at least 15 entries, or ArrayList.get throws
     * IndexOutOfBoundsException. Positions 1–16 refer to teams in the order given.
     */
    public League16_0_reversed(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);

        // The forward table's 1 v 2 becomes 2 v 1 here, with the first number naming the home
        // position.
        weeks.get(0).addMatch(teams, 2, 1);
        weeks.get(0).addMatch(teams, 4, 3);
        weeks.get(0).addMatch(teams, 6, 5);
        weeks.get(0).addMatch(teams, 8, 7);
        weeks.get(0).addMatch(teams, 10, 9);
        weeks.get(0).addMatch(teams, 12, 11);
        weeks.get(0).addMatch(teams, 14, 13);
        weeks.get(0).addMatch(teams, 16, 15);

        // The order within each week follows the forward table too. Its 3 v 8 becomes 8 v 3 here,
        // so the j-th match of every week is the forward j-th match reversed.
        weeks.get(1).addMatch(teams, 8, 3);
        weeks.get(1).addMatch(teams, 11, 14);
        weeks.get(1).addMatch(teams, 1, 6);
        weeks.get(1).addMatch(teams, 13, 12);
        weeks.get(1).addMatch(teams, 7, 2);
        weeks.get(1).addMatch(teams, 9, 16);
        weeks.get(1).addMatch(teams, 5, 10);
        weeks.get(1).addMatch(teams, 15, 4);

        weeks.get(2).addMatch(teams, 3, 11);
        weeks.get(2).addMatch(teams, 14, 1);
        weeks.get(2).addMatch(teams, 6, 7);
        weeks.get(2).addMatch(teams, 13, 15);
        weeks.get(2).addMatch(teams, 16, 5);
        weeks.get(2).addMatch(teams, 10, 2);
        weeks.get(2).addMatch(teams, 12, 9);
        weeks.get(2).addMatch(teams, 4, 8);

        weeks.get(3).addMatch(teams, 15, 11);
        weeks.get(3).addMatch(teams, 8, 16);
        weeks.get(3).addMatch(teams, 2, 6);
        weeks.get(3).addMatch(teams, 3, 13);
        weeks.get(3).addMatch(teams, 1, 10);
        weeks.get(3).addMatch(teams, 9, 4);
        weeks.get(3).addMatch(teams, 7, 14);
        weeks.get(3).addMatch(teams, 5, 12);

        weeks.get(4).addMatch(teams, 13, 5);
        weeks.get(4).addMatch(teams, 11, 1);
        weeks.get(4).addMatch(teams, 15, 9);
        weeks.get(4).addMatch(teams, 14, 8);
        weeks.get(4).addMatch(teams, 10, 6);
        weeks.get(4).addMatch(teams, 16, 3);
        weeks.get(4).addMatch(teams, 12, 7);
        weeks.get(4).addMatch(teams, 4, 2);

        weeks.get(5).addMatch(teams, 5, 15);
        weeks.get(5).addMatch(teams, 3, 12);
        weeks.get(5).addMatch(teams, 8, 11);
        weeks.get(5).addMatch(teams, 2, 14);
        weeks.get(5).addMatch(teams, 10, 16);
        weeks.get(5).addMatch(teams, 7, 13);
        weeks.get(5).addMatch(teams, 1, 9);
        weeks.get(5).addMatch(teams, 6, 4);

        // Position 1 plays away at 13 here and at 4 next week. In the forward table these were two
        // straight home games.
        weeks.get(6).addMatch(teams, 13, 1);
        weeks.get(6).addMatch(teams, 15, 3);
        weeks.get(6).addMatch(teams, 12, 8);
        weeks.get(6).addMatch(teams, 16, 2);
        weeks.get(6).addMatch(teams, 14, 6);
        weeks.get(6).addMatch(teams, 4, 10);
        weeks.get(6).addMatch(teams, 11, 7);
        weeks.get(6).addMatch(teams, 9, 5);

        weeks.get(7).addMatch(teams, 16, 11);
        weeks.get(7).addMatch(teams, 7, 3);
        weeks.get(7).addMatch(teams, 6, 9);
        weeks.get(7).addMatch(teams, 8, 5);
        weeks.get(7).addMatch(teams, 4, 1);
        weeks.get(7).addMatch(teams, 2, 15);
        weeks.get(7).addMatch(teams, 10, 13);
        weeks.get(7).addMatch(teams, 14, 12);

        weeks.get(8).addMatch(teams, 6, 16);
        weeks.get(8).addMatch(teams, 7, 4);
        weeks.get(8).addMatch(teams, 5, 11);
        weeks.get(8).addMatch(teams, 1, 15);
        weeks.get(8).addMatch(teams, 9, 13);
        weeks.get(8).addMatch(teams, 3, 14);
        weeks.get(8).addMatch(teams, 2, 12);
        weeks.get(8).addMatch(teams, 8, 10);

        weeks.get(9).addMatch(teams, 9, 2);
        // Position 1 hosts 8 this week. Over all fifteen weeks it is home seven times and away
        // eight, one home game fewer than in the forward table.
        weeks.get(9).addMatch(teams, 1, 8);
        weeks.get(9).addMatch(teams, 5, 7);
        weeks.get(9).addMatch(teams, 10, 3);
        weeks.get(9).addMatch(teams, 12, 4);
        weeks.get(9).addMatch(teams, 11, 6);
        weeks.get(9).addMatch(teams, 13, 16);
        weeks.get(9).addMatch(teams, 15, 14);

        weeks.get(10).addMatch(teams, 11, 10);
        weeks.get(10).addMatch(teams, 16, 12);
        weeks.get(10).addMatch(teams, 2, 13);
        weeks.get(10).addMatch(teams, 3, 5);
        weeks.get(10).addMatch(teams, 7, 1);
        weeks.get(10).addMatch(teams, 6, 15);
        weeks.get(10).addMatch(teams, 8, 9);
        weeks.get(10).addMatch(teams, 4, 14);

        weeks.get(11).addMatch(teams, 2, 5);
        weeks.get(11).addMatch(teams, 13, 6);
        weeks.get(11).addMatch(teams, 14, 16);
        weeks.get(11).addMatch(teams, 12, 10);
        weeks.get(11).addMatch(teams, 4, 11);
        weeks.get(11).addMatch(teams, 15, 8);
        weeks.get(11).addMatch(teams, 1, 3);
        weeks.get(11).addMatch(teams, 9, 7);

        weeks.get(12).addMatch(teams, 10, 14);
        weeks.get(12).addMatch(teams, 3, 9);
        weeks.get(12).addMatch(teams, 7, 15);
        weeks.get(12).addMatch(teams, 6, 12);
        weeks.get(12).addMatch(teams, 11, 2);
        weeks.get(12).addMatch(teams, 5, 1);
        weeks.get(12).addMatch(teams, 16, 4);
        weeks.get(12).addMatch(teams, 8, 13);

        weeks.get(13).addMatch(teams, 2, 8);
        weeks.get(13).addMatch(teams, 10, 7);
        weeks.get(13).addMatch(teams, 11, 13);
        weeks.get(13).addMatch(teams, 16, 1);
        weeks.get(13).addMatch(teams, 4, 5);
        weeks.get(13).addMatch(teams, 12, 15);
        weeks.get(13).addMatch(teams, 14, 9);
        weeks.get(13).addMatch(teams, 6, 3);

        // In this final week, position 1 hosts 12, and all sixteen positions appear once, as in
        // every week above.
        weeks.get(14).addMatch(teams, 7, 16);
        weeks.get(14).addMatch(teams, 3, 2);
        weeks.get(14).addMatch(teams, 13, 4);
        weeks.get(14).addMatch(teams, 1, 12);
        weeks.get(14).addMatch(teams, 8, 6);
        weeks.get(14).addMatch(teams, 9, 11);
        weeks.get(14).addMatch(teams, 5, 14);
        weeks.get(14).addMatch(teams, 15, 10);

        // The caller's list object itself becomes the inherited schedule field, now holding weeks
        // 1–15 filled.
        this.weeks = weeks;
    }
}
