/*
 * Writes a single round of an 18-team league, 17 weeks of nine matches each, into the supplied
 * week list and stores that list on the Fixtures base. The team list is not shuffled, so the fixed
 * pairing table is applied to the teams in the order the caller gives them. No return leg is
 * added, so each pair meets once. Weeks after index 16 are left as they were.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League18_0 extends Fixtures implements Serializable {

    //<editor-fold desc="Constructors">
    public League18_0() {
    }
    /**
     * Needs at least 18 teams, since number 18 is passed to addMatch, and at least 17 weeks, since
     * weeks.get(16) is the highest index used. Because the teams list is never reordered, the
     * calling code decides which team takes each number in the table.
     */
    public League18_0(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        /** Put matches in there, keeping the given team order */
        /* First round */
        weeks.get(0).addMatch(teams, 1, 2);
        // Week 0 pairs adjacent numbers, 1 v 2 through 17 v 18. This week and every later week
        // here name all 18 numbers exactly once across their nine calls.
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);
        weeks.get(0).addMatch(teams, 11, 12);
        weeks.get(0).addMatch(teams, 13, 14);
        weeks.get(0).addMatch(teams, 15, 16);
        weeks.get(0).addMatch(teams, 17, 18);

        // The later weeks follow one fixed table. Team 18, for instance, meets 17, 3, 12, 4, 6, 2,
        // 14, 8, 16, 10, 9, 13, 5, 11, 1, 7 and 15 in weeks 0 to 16, which is each other number
        // once.
        weeks.get(1).addMatch(teams, 2, 13);
        weeks.get(1).addMatch(teams, 14, 9);
        weeks.get(1).addMatch(teams, 8, 15);
        weeks.get(1).addMatch(teams, 10, 1);
        weeks.get(1).addMatch(teams, 12, 17);
        weeks.get(1).addMatch(teams, 4, 11);
        weeks.get(1).addMatch(teams, 18, 3);
        weeks.get(1).addMatch(teams, 6, 7);
        weeks.get(1).addMatch(teams, 16, 5);

        weeks.get(2).addMatch(teams, 18, 12);
        weeks.get(2).addMatch(teams, 1, 14);
        weeks.get(2).addMatch(teams, 3, 16);
        weeks.get(2).addMatch(teams, 7, 10);
        weeks.get(2).addMatch(teams, 17, 2);
        weeks.get(2).addMatch(teams, 5, 8);
        weeks.get(2).addMatch(teams, 11, 6);
        weeks.get(2).addMatch(teams, 15, 4);
        weeks.get(2).addMatch(teams, 9, 13 );

        weeks.get(3).addMatch(teams, 13, 3);
        weeks.get(3).addMatch(teams, 6, 17);
        weeks.get(3).addMatch(teams, 10, 5);
        weeks.get(3).addMatch(teams, 8, 12);
        weeks.get(3).addMatch(teams, 14, 7);
        weeks.get(3).addMatch(teams, 2, 11);
        weeks.get(3).addMatch(teams, 16, 1);
        weeks.get(3).addMatch(teams, 9, 15);
        weeks.get(3).addMatch(teams, 4, 18);

        weeks.get(4).addMatch(teams, 7, 16);
        weeks.get(4).addMatch(teams, 3, 9);
        weeks.get(4).addMatch(teams, 18, 6);
        weeks.get(4).addMatch(teams, 17, 8);
        weeks.get(4).addMatch(teams, 15, 10);
        weeks.get(4).addMatch(teams, 1, 13);
        weeks.get(4).addMatch(teams, 5, 2);
        weeks.get(4).addMatch(teams, 11, 14);
        weeks.get(4).addMatch(teams, 12, 4);

        weeks.get(5).addMatch(teams, 8, 3);
        weeks.get(5).addMatch(teams, 2, 18);
        weeks.get(5).addMatch(teams, 10, 12);
        weeks.get(5).addMatch(teams, 13, 7);
        weeks.get(5).addMatch(teams, 14, 5);
        weeks.get(5).addMatch(teams, 16, 11);
        weeks.get(5).addMatch(teams, 6, 15);
        weeks.get(5).addMatch(teams, 9, 1);
        weeks.get(5).addMatch(teams, 4, 17);

        weeks.get(6).addMatch(teams, 3, 2);
        weeks.get(6).addMatch(teams, 18, 14);
        weeks.get(6).addMatch(teams, 7, 9);
        weeks.get(6).addMatch(teams, 15, 1);
        weeks.get(6).addMatch(teams, 4, 8);
        weeks.get(6).addMatch(teams, 12, 6);
        weeks.get(6).addMatch(teams, 17, 16);
        weeks.get(6).addMatch(teams, 11, 10);
        weeks.get(6).addMatch(teams, 5, 13);

        weeks.get(7).addMatch(teams, 6, 3);
        weeks.get(7).addMatch(teams, 10, 17);
        weeks.get(7).addMatch(teams, 8, 18);
        weeks.get(7).addMatch(teams, 1, 7);
        weeks.get(7).addMatch(teams, 14, 15);
        weeks.get(7).addMatch(teams, 16, 12);
        weeks.get(7).addMatch(teams, 13, 11);
        weeks.get(7).addMatch(teams, 9, 5);
        weeks.get(7).addMatch(teams, 2, 4);

        // Changing a single number in one call leaves that week with one number twice and another
        // missing, so edits have to be made as swaps.
        weeks.get(8).addMatch(teams, 5, 1);
        weeks.get(8).addMatch(teams, 17, 13);
        weeks.get(8).addMatch(teams, 3, 10);
        weeks.get(8).addMatch(teams, 18, 16);
        weeks.get(8).addMatch(teams, 12, 14);
        weeks.get(8).addMatch(teams, 15, 7);
        weeks.get(8).addMatch(teams, 4, 6);
        weeks.get(8).addMatch(teams, 8, 2);
        weeks.get(8).addMatch(teams, 11, 9);

        weeks.get(9).addMatch(teams, 7, 5);
        weeks.get(9).addMatch(teams, 14, 3);
        weeks.get(9).addMatch(teams, 13, 15);
        weeks.get(9).addMatch(teams, 10, 18);
        weeks.get(9).addMatch(teams, 6, 8);
        weeks.get(9).addMatch(teams, 1, 11);
        weeks.get(9).addMatch(teams, 2, 12);
        weeks.get(9).addMatch(teams, 16, 4);
        weeks.get(9).addMatch(teams, 9, 17);

        weeks.get(10).addMatch(teams, 8, 16);
        weeks.get(10).addMatch(teams, 4, 10);
        weeks.get(10).addMatch(teams, 18, 9);
        weeks.get(10).addMatch(teams, 17, 14);
        weeks.get(10).addMatch(teams, 12, 13);
        weeks.get(10).addMatch(teams, 3, 1);
        weeks.get(10).addMatch(teams, 15, 5);
        weeks.get(10).addMatch(teams, 11, 7);
        weeks.get(10).addMatch(teams, 2, 6);


        weeks.get(11).addMatch(teams, 15, 3);
        weeks.get(11).addMatch(teams, 13, 18);
        weeks.get(11).addMatch(teams, 1, 12);
        weeks.get(11).addMatch(teams, 10, 6);
        weeks.get(11).addMatch(teams, 14, 8);
        weeks.get(11).addMatch(teams, 5, 11);
        weeks.get(11).addMatch(teams, 16, 2);
        weeks.get(11).addMatch(teams, 9, 4);
        weeks.get(11).addMatch(teams, 7, 17);

        weeks.get(12).addMatch(teams, 6, 16);
        weeks.get(12).addMatch(teams, 4, 14);
        weeks.get(12).addMatch(teams, 18, 5);
        weeks.get(12).addMatch(teams, 12, 9);
        weeks.get(12).addMatch(teams, 8, 13);
        weeks.get(12).addMatch(teams, 17, 1);
        weeks.get(12).addMatch(teams, 3, 7);
        weeks.get(12).addMatch(teams, 2, 10);
        weeks.get(12).addMatch(teams, 11, 15);

        weeks.get(13).addMatch(teams, 11, 18);
        weeks.get(13).addMatch(teams, 14, 6);
        weeks.get(13).addMatch(teams, 1, 4);
        weeks.get(13).addMatch(teams, 7, 12);
        weeks.get(13).addMatch(teams, 13, 16);
        weeks.get(13).addMatch(teams, 10, 8);
        weeks.get(13).addMatch(teams, 9, 2);
        weeks.get(13).addMatch(teams, 5, 3);
        weeks.get(13).addMatch(teams, 15, 17);

        weeks.get(14).addMatch(teams, 16, 10);
        weeks.get(14).addMatch(teams, 8, 9);
        weeks.get(14).addMatch(teams, 17, 5);
        weeks.get(14).addMatch(teams, 18, 1);
        weeks.get(14).addMatch(teams, 6, 13);
        weeks.get(14).addMatch(teams, 12, 15);
        weeks.get(14).addMatch(teams, 3, 11);
        weeks.get(14).addMatch(teams, 2, 14);
        weeks.get(14).addMatch(teams, 4, 7);

        weeks.get(15).addMatch(teams, 13, 4);
        weeks.get(15).addMatch(teams, 11, 8);
        weeks.get(15).addMatch(teams, 5, 12);
        weeks.get(15).addMatch(teams, 15, 2);
        weeks.get(15).addMatch(teams, 14, 10);
        weeks.get(15).addMatch(teams, 7, 18);
        weeks.get(15).addMatch(teams, 9, 16);
        weeks.get(15).addMatch(teams, 1, 6);
        weeks.get(15).addMatch(teams, 3, 17);

        // Week 16 is the last week written. With no mirrored half, each pair has a single meeting,
        // with the sides fixed by the order of the two numbers in its call.
        weeks.get(16).addMatch(teams, 17, 11);
        weeks.get(16).addMatch(teams, 10, 13);
        weeks.get(16).addMatch(teams, 12, 3);
        weeks.get(16).addMatch(teams, 16, 14);
        weeks.get(16).addMatch(teams, 8, 1);
        weeks.get(16).addMatch(teams, 2, 7);
        weeks.get(16).addMatch(teams, 4, 5);
        weeks.get(16).addMatch(teams, 6, 9);
        weeks.get(16).addMatch(teams, 18, 15);

        /** Make bind between fixtures and weeks */
        this.weeks = weeks;
    }
    //</editor-fold>

}
