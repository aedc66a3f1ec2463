/*
 * Fills a caller-supplied list of weeks with a fixed 18-team schedule of 17 rounds, nine matches
 * per round. Each match is added by calling Week.addMatch with a pair of 1-based positions into
 * the caller's team list. Nothing is shuffled, so the order of the teams list alone decides who
 * meets whom and in which round. The competition goes to the Fixtures constructor first, and the
 * filled list is then stored as this object's weeks.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Fixtures subclass whose whole schedule is written out as literal position pairs in the
 * three-argument constructor.
 */
public class League18_0_reversed extends Fixtures implements Serializable {

    /**
     * Runs Fixtures' no-argument constructor and assigns no weeks here.
     */
    public League18_0_reversed() {
    }

    /**
     * Needs weeks to hold at least 17 entries (indices 0 to 16) and teams to cover positions 1 to
     * 18; a shorter weeks list makes weeks.get throw IndexOutOfBoundsException. Matches are added
     * to the caller's Week objects in place, so the caller's list changes as well as this
     * object's.
     */
    public League18_0_reversed(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {

        super(competition);

        // Round 0 pairs neighbouring positions with the even one listed first: 2 with 1, 4 with 3,
        // and so on up to 18 with 17.
        weeks.get(0).addMatch(teams, 2, 1);
        weeks.get(0).addMatch(teams, 4, 3);
        weeks.get(0).addMatch(teams, 6, 5);
        weeks.get(0).addMatch(teams, 8, 7);
        weeks.get(0).addMatch(teams, 10, 9);
        weeks.get(0).addMatch(teams, 12, 11);
        weeks.get(0).addMatch(teams, 14, 13);
        weeks.get(0).addMatch(teams, 16, 15);
        weeks.get(0).addMatch(teams, 18, 17);
        // In every round from 0 to 16, each position from 1 to 18 appears exactly once among the
        // nine calls, so no team sits out or is booked twice in a round.
        weeks.get(1).addMatch(teams, 13, 2);
        weeks.get(1).addMatch(teams, 9, 14);
        weeks.get(1).addMatch(teams, 15, 8);
        weeks.get(1).addMatch(teams, 1, 10);
        weeks.get(1).addMatch(teams, 17, 12);
        weeks.get(1).addMatch(teams, 11, 4);
        weeks.get(1).addMatch(teams, 3, 18);
        weeks.get(1).addMatch(teams, 7, 6);
        weeks.get(1).addMatch(teams, 5, 16);
        // Position 1 meets a different opponent in each of the 17 rounds (2, 10, 14, 16, 13, 9,
        // 15, 7, 5, 11, 3, 12, 17, 4, 18, 6, 8), which is every other position once. It is listed
        // first in nine rounds and second in eight.
        weeks.get(2).addMatch(teams, 12, 18);
        weeks.get(2).addMatch(teams, 14, 1);
        weeks.get(2).addMatch(teams, 16, 3);
        weeks.get(2).addMatch(teams, 10, 7);
        weeks.get(2).addMatch(teams, 2, 17);
        weeks.get(2).addMatch(teams, 8, 5);
        weeks.get(2).addMatch(teams, 6, 11);
        weeks.get(2).addMatch(teams, 4, 15);
        weeks.get(2).addMatch(teams, 13, 9);
        weeks.get(3).addMatch(teams, 3, 13);
        weeks.get(3).addMatch(teams, 17, 6);
        weeks.get(3).addMatch(teams, 5, 10);
        weeks.get(3).addMatch(teams, 12, 8);
        weeks.get(3).addMatch(teams, 7, 14);
        weeks.get(3).addMatch(teams, 11, 2);
        weeks.get(3).addMatch(teams, 1, 16);
        weeks.get(3).addMatch(teams, 15, 9);
        weeks.get(3).addMatch(teams, 18, 4);
        weeks.get(4).addMatch(teams, 16, 7);
        weeks.get(4).addMatch(teams, 9, 3);
        weeks.get(4).addMatch(teams, 6, 18);
        weeks.get(4).addMatch(teams, 8, 17);
        weeks.get(4).addMatch(teams, 10, 15);
        weeks.get(4).addMatch(teams, 13, 1);
        weeks.get(4).addMatch(teams, 2, 5);
        weeks.get(4).addMatch(teams, 14, 11);
        weeks.get(4).addMatch(teams, 4, 12);
        weeks.get(5).addMatch(teams, 3, 8);
        weeks.get(5).addMatch(teams, 18, 2);
        weeks.get(5).addMatch(teams, 12, 10);
        weeks.get(5).addMatch(teams, 7, 13);
        weeks.get(5).addMatch(teams, 5, 14);
        weeks.get(5).addMatch(teams, 11, 16);
        weeks.get(5).addMatch(teams, 15, 6);
        weeks.get(5).addMatch(teams, 1, 9);
        weeks.get(5).addMatch(teams, 17, 4);
        weeks.get(6).addMatch(teams, 2, 3);
        weeks.get(6).addMatch(teams, 14, 18);
        weeks.get(6).addMatch(teams, 9, 7);
        weeks.get(6).addMatch(teams, 1, 15);
        weeks.get(6).addMatch(teams, 8, 4);
        weeks.get(6).addMatch(teams, 6, 12);
        weeks.get(6).addMatch(teams, 16, 17);
        weeks.get(6).addMatch(teams, 10, 11);
        weeks.get(6).addMatch(teams, 13, 5);
        weeks.get(7).addMatch(teams, 3, 6);
        weeks.get(7).addMatch(teams, 17, 10);
        weeks.get(7).addMatch(teams, 18, 8);
        weeks.get(7).addMatch(teams, 7, 1);
        weeks.get(7).addMatch(teams, 15, 14);
        weeks.get(7).addMatch(teams, 12, 16);
        weeks.get(7).addMatch(teams, 11, 13);
        weeks.get(7).addMatch(teams, 5, 9);
        weeks.get(7).addMatch(teams, 4, 2);
        // Changing any single pair here breaks the once-per-round rule for both teams involved, so
        // a swap must be matched by a swap elsewhere in the same round.
        weeks.get(8).addMatch(teams, 1, 5);
        weeks.get(8).addMatch(teams, 13, 17);
        weeks.get(8).addMatch(teams, 10, 3);
        weeks.get(8).addMatch(teams, 16, 18);
        weeks.get(8).addMatch(teams, 14, 12);
        weeks.get(8).addMatch(teams, 7, 15);
        weeks.get(8).addMatch(teams, 6, 4);
        weeks.get(8).addMatch(teams, 2, 8);
        weeks.get(8).addMatch(teams, 9, 11);
        weeks.get(9).addMatch(teams, 5, 7);
        weeks.get(9).addMatch(teams, 3, 14);
        weeks.get(9).addMatch(teams, 15, 13);
        weeks.get(9).addMatch(teams, 18, 10);
        weeks.get(9).addMatch(teams, 8, 6);
        weeks.get(9).addMatch(teams, 11, 1);
        weeks.get(9).addMatch(teams, 12, 2);
        weeks.get(9).addMatch(teams, 4, 16);
        weeks.get(9).addMatch(teams, 17, 9);
        weeks.get(10).addMatch(teams, 16, 8);
        weeks.get(10).addMatch(teams, 10, 4);
        weeks.get(10).addMatch(teams, 9, 18);
        weeks.get(10).addMatch(teams, 14, 17);
        weeks.get(10).addMatch(teams, 13, 12);
        weeks.get(10).addMatch(teams, 1, 3);
        weeks.get(10).addMatch(teams, 5, 15);
        weeks.get(10).addMatch(teams, 7, 11);
        weeks.get(10).addMatch(teams, 6, 2);
        weeks.get(11).addMatch(teams, 3, 15);
        weeks.get(11).addMatch(teams, 18, 13);
        weeks.get(11).addMatch(teams, 12, 1);
        weeks.get(11).addMatch(teams, 6, 10);
        weeks.get(11).addMatch(teams, 8, 14);
        weeks.get(11).addMatch(teams, 11, 5);
        weeks.get(11).addMatch(teams, 2, 16);
        weeks.get(11).addMatch(teams, 4, 9);
        weeks.get(11).addMatch(teams, 17, 7);
        weeks.get(12).addMatch(teams, 16, 6);
        weeks.get(12).addMatch(teams, 14, 4);
        weeks.get(12).addMatch(teams, 5, 18);
        weeks.get(12).addMatch(teams, 9, 12);
        weeks.get(12).addMatch(teams, 13, 8);
        weeks.get(12).addMatch(teams, 1, 17);
        weeks.get(12).addMatch(teams, 7, 3);
        weeks.get(12).addMatch(teams, 10, 2);
        weeks.get(12).addMatch(teams, 15, 11);
        weeks.get(13).addMatch(teams, 18, 11);
        weeks.get(13).addMatch(teams, 6, 14);
        weeks.get(13).addMatch(teams, 4, 1);
        weeks.get(13).addMatch(teams, 12, 7);
        weeks.get(13).addMatch(teams, 16, 13);
        weeks.get(13).addMatch(teams, 8, 10);
        weeks.get(13).addMatch(teams, 2, 9);
        weeks.get(13).addMatch(teams, 3, 5);
        weeks.get(13).addMatch(teams, 17, 15);
        weeks.get(14).addMatch(teams, 10, 16);
        weeks.get(14).addMatch(teams, 9, 8);
        weeks.get(14).addMatch(teams, 5, 17);
        weeks.get(14).addMatch(teams, 1, 18);
        weeks.get(14).addMatch(teams, 13, 6);
        weeks.get(14).addMatch(teams, 15, 12);
        weeks.get(14).addMatch(teams, 11, 3);
        weeks.get(14).addMatch(teams, 14, 2);
        weeks.get(14).addMatch(teams, 7, 4);
        weeks.get(15).addMatch(teams, 4, 13);
        weeks.get(15).addMatch(teams, 8, 11);
        weeks.get(15).addMatch(teams, 12, 5);
        weeks.get(15).addMatch(teams, 2, 15);
        weeks.get(15).addMatch(teams, 10, 14);
        weeks.get(15).addMatch(teams, 18, 7);
        weeks.get(15).addMatch(teams, 16, 9);
        weeks.get(15).addMatch(teams, 6, 1);
        weeks.get(15).addMatch(teams, 17, 3);
        // Round 16 is the last one filled; any weeks at index 17 or above are left untouched by
        // this constructor.
        weeks.get(16).addMatch(teams, 11, 17);
        weeks.get(16).addMatch(teams, 13, 10);
        weeks.get(16).addMatch(teams, 3, 12);
        weeks.get(16).addMatch(teams, 14, 16);
        weeks.get(16).addMatch(teams, 1, 8);
        weeks.get(16).addMatch(teams, 7, 2);
        weeks.get(16).addMatch(teams, 5, 4);
        weeks.get(16).addMatch(teams, 9, 6);
        weeks.get(16).addMatch(teams, 15, 18);


        // Stores the very list object the caller passed, now holding the added matches, not a copy
        // of it.
        this.weeks = weeks;
    }
}
