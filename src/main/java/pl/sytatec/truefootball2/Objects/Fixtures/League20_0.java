/*
 * Fills one leg of a 20-team league over nineteen weeks, using the same position table as the
 * shuffled two-leg schedule. Teams are named by their place in the given list, and the order is
 * taken as given, so the caller's ordering decides every pairing. Only weeks 0 to 18 get matches.
 * Any later weeks in the list are left as they were, and the list is stored in the inherited weeks
 * field.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * A Fixtures subtype that plays each pairing once, with home and away fixed by the order of the
 * table below.
 */
public class League20_0 extends Fixtures implements Serializable
{
    /**
     * Writes no matches and leaves the weeks field as Fixtures sets it.
     */
    public League20_0()
    {

    }

    /**
     * Needs at least 20 teams in table and at least 19 Week objects in weeks, or the get calls
     * throw IndexOutOfBoundsException. Because the team list is not shuffled here, calling twice
     * with the same order gives the same pairings.
     */
    public League20_0(ArrayList<Team> table, ArrayList<Week> weeks, Competition competition)
    {
        // Passes the competition to Fixtures before the weeks are filled.
        super(competition);

            // Positions count from 1, home team first, so (1, 2) sets the first team in table at
            // home to the second. Week 0 uses each position from 1 to 20 once.
            weeks.get(0).addMatch(table, 1, 2);
            weeks.get(0).addMatch(table, 3, 4);
            weeks.get(0).addMatch(table, 5, 6);
            weeks.get(0).addMatch(table, 7, 8);
            weeks.get(0).addMatch(table, 9, 10);
            weeks.get(0).addMatch(table, 11, 12);
            weeks.get(0).addMatch(table, 13, 14);
            weeks.get(0).addMatch(table, 15, 16);
            weeks.get(0).addMatch(table, 17, 18);
            weeks.get(0).addMatch(table, 19, 20);

            // Week 1 opens with position 6 at home to 11; with no second leg, 11 never hosts 6 in
            // this schedule.
            weeks.get(1).addMatch(table, 6, 11);
            weeks.get(1).addMatch(table, 12, 5);
            weeks.get(1).addMatch(table, 4, 1);
            weeks.get(1).addMatch(table, 20, 7);
            weeks.get(1).addMatch(table, 18, 9);
            weeks.get(1).addMatch(table, 14, 15);
            weeks.get(1).addMatch(table, 10, 13);
            weeks.get(1).addMatch(table, 2, 3);
            weeks.get(1).addMatch(table, 8, 17);
            weeks.get(1).addMatch(table, 16, 19);

            weeks.get(2).addMatch(table, 4, 2);
            weeks.get(2).addMatch(table, 9, 7);
            weeks.get(2).addMatch(table, 1, 20);
            weeks.get(2).addMatch(table, 14, 10);
            weeks.get(2).addMatch(table, 18, 6);
            weeks.get(2).addMatch(table, 5, 8);
            weeks.get(2).addMatch(table, 11, 3);
            weeks.get(2).addMatch(table, 19, 17);
            weeks.get(2).addMatch(table, 15, 13);
            weeks.get(2).addMatch(table, 16, 12);

            weeks.get(3).addMatch(table, 20, 4);
            weeks.get(3).addMatch(table, 17, 9);
            weeks.get(3).addMatch(table, 13, 5);
            weeks.get(3).addMatch(table, 6, 14);
            weeks.get(3).addMatch(table, 2, 19);
            weeks.get(3).addMatch(table, 12, 18);
            weeks.get(3).addMatch(table, 8, 16);
            weeks.get(3).addMatch(table, 10, 15);
            weeks.get(3).addMatch(table, 3, 1);
            weeks.get(3).addMatch(table, 7, 11);

            weeks.get(4).addMatch(table, 1, 12);
            weeks.get(4).addMatch(table, 4, 11);
            weeks.get(4).addMatch(table, 8, 10);
            weeks.get(4).addMatch(table, 20, 9);
            weeks.get(4).addMatch(table, 18, 15);
            weeks.get(4).addMatch(table, 2, 7);
            weeks.get(4).addMatch(table, 19, 5);
            weeks.get(4).addMatch(table, 3, 17);
            weeks.get(4).addMatch(table, 6, 13);
            weeks.get(4).addMatch(table, 16, 14);

            weeks.get(5).addMatch(table, 17, 20);
            weeks.get(5).addMatch(table, 12, 8);
            weeks.get(5).addMatch(table, 14, 18);
            weeks.get(5).addMatch(table, 5, 2);
            weeks.get(5).addMatch(table, 11, 1);
            weeks.get(5).addMatch(table, 15, 3);
            weeks.get(5).addMatch(table, 9, 19);
            weeks.get(5).addMatch(table, 13, 16);
            weeks.get(5).addMatch(table, 7, 4);
            weeks.get(5).addMatch(table, 10, 6);

            weeks.get(6).addMatch(table, 20, 5);
            weeks.get(6).addMatch(table, 4, 9);
            weeks.get(6).addMatch(table, 1, 17);
            weeks.get(6).addMatch(table, 16, 10);
            weeks.get(6).addMatch(table, 6, 15);
            weeks.get(6).addMatch(table, 2, 11);
            weeks.get(6).addMatch(table, 8, 14);
            weeks.get(6).addMatch(table, 3, 7);
            weeks.get(6).addMatch(table, 18, 13);
            weeks.get(6).addMatch(table, 19, 12);

            weeks.get(7).addMatch(table, 5, 16);
            weeks.get(7).addMatch(table, 17, 4);
            weeks.get(7).addMatch(table, 10, 18);
            weeks.get(7).addMatch(table, 7, 1);
            weeks.get(7).addMatch(table, 13, 3);
            weeks.get(7).addMatch(table, 9, 8);
            weeks.get(7).addMatch(table, 14, 20);
            weeks.get(7).addMatch(table, 15, 2);
            weeks.get(7).addMatch(table, 12, 6);
            weeks.get(7).addMatch(table, 11, 19);

            // Each week adds ten matches. Changing one number here moves a team into a different
            // fixture for that week only, since nothing is derived from these lines.
            weeks.get(8).addMatch(table, 2, 18);
            weeks.get(8).addMatch(table, 11, 9);
            weeks.get(8).addMatch(table, 4, 15);
            weeks.get(8).addMatch(table, 8, 6);
            weeks.get(8).addMatch(table, 5, 10);
            weeks.get(8).addMatch(table, 12, 13);
            weeks.get(8).addMatch(table, 3, 20);
            weeks.get(8).addMatch(table, 16, 17);
            weeks.get(8).addMatch(table, 1, 19);
            weeks.get(8).addMatch(table, 7, 14);

            weeks.get(9).addMatch(table, 20, 16);
            weeks.get(9).addMatch(table, 14, 12);
            weeks.get(9).addMatch(table, 17, 2);
            weeks.get(9).addMatch(table, 10, 1);
            weeks.get(9).addMatch(table, 6, 4);
            weeks.get(9).addMatch(table, 18, 8);
            weeks.get(9).addMatch(table, 9, 3);
            weeks.get(9).addMatch(table, 15, 5);
            weeks.get(9).addMatch(table, 19, 7);
            weeks.get(9).addMatch(table, 13, 11);

            weeks.get(10).addMatch(table, 11, 20);
            weeks.get(10).addMatch(table, 12, 15);
            weeks.get(10).addMatch(table, 4, 10);
            weeks.get(10).addMatch(table, 1, 14);
            weeks.get(10).addMatch(table, 5, 18);
            weeks.get(10).addMatch(table, 16, 6);
            weeks.get(10).addMatch(table, 7, 17);
            weeks.get(10).addMatch(table, 2, 9);
            weeks.get(10).addMatch(table, 8, 13);
            weeks.get(10).addMatch(table, 3, 19);

            weeks.get(11).addMatch(table, 10, 12);
            weeks.get(11).addMatch(table, 20, 2);
            weeks.get(11).addMatch(table, 17, 11);
            weeks.get(11).addMatch(table, 13, 7);
            weeks.get(11).addMatch(table, 6, 3);
            weeks.get(11).addMatch(table, 15, 8);
            weeks.get(11).addMatch(table, 9, 1);
            weeks.get(11).addMatch(table, 18, 16);
            weeks.get(11).addMatch(table, 14, 5);
            weeks.get(11).addMatch(table, 19, 4);

            weeks.get(12).addMatch(table, 13, 1);
            weeks.get(12).addMatch(table, 8, 20);
            weeks.get(12).addMatch(table, 14, 2);
            weeks.get(12).addMatch(table, 16, 11);
            weeks.get(12).addMatch(table, 10, 7);
            weeks.get(12).addMatch(table, 6, 9);
            weeks.get(12).addMatch(table, 15, 19);
            weeks.get(12).addMatch(table, 12, 3);
            weeks.get(12).addMatch(table, 18, 4);
            weeks.get(12).addMatch(table, 5, 17);

            weeks.get(13).addMatch(table, 11, 14);
            weeks.get(13).addMatch(table, 19, 8);
            weeks.get(13).addMatch(table, 9, 12);
            weeks.get(13).addMatch(table, 1, 18);
            weeks.get(13).addMatch(table, 17, 10);
            weeks.get(13).addMatch(table, 7, 15);
            weeks.get(13).addMatch(table, 4, 16);
            weeks.get(13).addMatch(table, 20, 13);
            weeks.get(13).addMatch(table, 2, 6);
            weeks.get(13).addMatch(table, 3, 5);


            weeks.get(14).addMatch(table, 12, 20);
            weeks.get(14).addMatch(table, 8, 4);
            weeks.get(14).addMatch(table, 5, 7);
            weeks.get(14).addMatch(table, 16, 2);
            weeks.get(14).addMatch(table, 10, 11);
            weeks.get(14).addMatch(table, 18, 3);
            weeks.get(14).addMatch(table, 15, 9);
            weeks.get(14).addMatch(table, 6, 1);
            weeks.get(14).addMatch(table, 13, 19);
            weeks.get(14).addMatch(table, 14, 17);

            weeks.get(15).addMatch(table, 1, 15);
            weeks.get(15).addMatch(table, 20, 10);
            weeks.get(15).addMatch(table, 3, 8);
            weeks.get(15).addMatch(table, 11, 18);
            weeks.get(15).addMatch(table, 2, 13);
            weeks.get(15).addMatch(table, 9, 14);
            weeks.get(15).addMatch(table, 7, 16);
            weeks.get(15).addMatch(table, 4, 5);
            weeks.get(15).addMatch(table, 19, 6);
            weeks.get(15).addMatch(table, 17, 12);

            weeks.get(16).addMatch(table, 2, 10);
            weeks.get(16).addMatch(table, 1, 8);
            weeks.get(16).addMatch(table, 4, 12);
            weeks.get(16).addMatch(table, 17, 13);
            weeks.get(16).addMatch(table, 11, 15);
            weeks.get(16).addMatch(table, 7, 6);
            weeks.get(16).addMatch(table, 9, 5);
            weeks.get(16).addMatch(table, 20, 18);
            weeks.get(16).addMatch(table, 3, 16);
            weeks.get(16).addMatch(table, 19, 14);

            weeks.get(17).addMatch(table, 14, 3);
            weeks.get(17).addMatch(table, 8, 11);
            weeks.get(17).addMatch(table, 5, 1);
            weeks.get(17).addMatch(table, 16, 9);
            weeks.get(17).addMatch(table, 6, 20);
            weeks.get(17).addMatch(table, 15, 17);
            weeks.get(17).addMatch(table, 13, 4);
            weeks.get(17).addMatch(table, 12, 2);
            weeks.get(17).addMatch(table, 18, 7);
            weeks.get(17).addMatch(table, 10, 19);

            // Week 18 is the last one filled, and its pairs use each position from 1 to 20 once.
            weeks.get(18).addMatch(table, 5, 11);
            weeks.get(18).addMatch(table, 16, 1);
            weeks.get(18).addMatch(table, 12, 7);
            weeks.get(18).addMatch(table, 8, 2);
            weeks.get(18).addMatch(table, 14, 4);
            weeks.get(18).addMatch(table, 10, 3);
            weeks.get(18).addMatch(table, 13, 9);
            weeks.get(18).addMatch(table, 18, 19);
            weeks.get(18).addMatch(table, 15, 20);
            weeks.get(18).addMatch(table, 6, 17);

       // Stores the caller's list, not a copy, so the matches added above are visible through both
       // references. Entries past index 18 keep whatever they held before.
       this.weeks = weeks;
    }
}
