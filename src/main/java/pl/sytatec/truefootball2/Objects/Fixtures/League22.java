/*
 * Builds a 42-week double round-robin for a 22-team competition: 21 weeks of pairings are written
 * out by hand, and the other 21 are derived from them with home and away reversed. The constructor
 * shuffles the caller's team list first, so the fixed table of positions lands on a random draw of
 * teams. The hand-written weeks must be filled before the mirroring loop, because that loop reads
 * their matches back by position to build weeks 21 to 41. The filled weeks list is then stored in
 * the inherited weeks field, and the competition goes to the Fixtures constructor.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Fixture generator for exactly 22 teams: each of weeks 0 to 20 gets 11 matches, enough for 22
 * teams when every position appears once, as positions 1 to 22 do in week 0.
 */
public class League22 extends Fixtures implements Serializable {


    /**
     * Adds no matches and skips the competition-taking superclass constructor, so an instance made
     * this way holds no schedule from this class.
     */
    public League22() {
    }

    /**
     * Preconditions: team needs at least 22 entries and weeks at least 42, and weeks 0 to 20
     * should hold no matches beforehand, because the mirroring loop reads match j of each week as
     * the j-th pairing written here. The Week objects in the list are changed in place through
     * addMatch.
     */
    public League22(ArrayList<Team> team, ArrayList<Week> weeks, Competition c) {

        super(c);

        // Shuffling comes before any pairing so the fixed position table maps onto a random order
        // of teams. It reorders the caller's own list, and the mirroring loop later relies on that
        // same order through indexOf.
        Collections.shuffle(team);

        // Pairings use positions in the shuffled list counted from one, matching the plus-one
        // conversion in the mirroring loop, and the first number is the home side. Week 0 pairs
        // neighbours: 1 and 2, 3 and 4, up to 21 and 22.
        weeks.get(0).addMatch(team, 1, 2);
        weeks.get(0).addMatch(team, 3, 4);
        weeks.get(0).addMatch(team, 5, 6);
        weeks.get(0).addMatch(team, 7, 8);
        weeks.get(0).addMatch(team, 9, 10);
        weeks.get(0).addMatch(team, 11, 12);
        weeks.get(0).addMatch(team, 13, 14);
        weeks.get(0).addMatch(team, 15, 16);
        weeks.get(0).addMatch(team, 17, 18);
        weeks.get(0).addMatch(team, 19, 20);
        weeks.get(0).addMatch(team, 21, 22);

        // From here the pairings are scattered rather than consecutive. Each week block keeps 11
        // calls so the loop below can read match indices 0 to 10. For example, position 2, away in
        // week 0, is at home against 11 here.
        weeks.get(1).addMatch(team, 2, 11);
        weeks.get(1).addMatch(team, 8, 5);
        weeks.get(1).addMatch(team, 18, 7);
        weeks.get(1).addMatch(team, 20, 17);
        weeks.get(1).addMatch(team, 14, 9);
        weeks.get(1).addMatch(team, 16, 21);
        weeks.get(1).addMatch(team, 4, 15);
        weeks.get(1).addMatch(team, 12, 3);
        weeks.get(1).addMatch(team, 6, 1);
        weeks.get(1).addMatch(team, 10, 19);
        weeks.get(1).addMatch(team, 22, 13);

        weeks.get(2).addMatch(team, 7, 20);
        weeks.get(2).addMatch(team, 19, 14);
        weeks.get(2).addMatch(team, 9, 22);
        weeks.get(2).addMatch(team, 21, 4);
        weeks.get(2).addMatch(team, 15, 12);
        weeks.get(2).addMatch(team, 11, 3);
        weeks.get(2).addMatch(team, 5, 18);
        weeks.get(2).addMatch(team, 2, 6);
        weeks.get(2).addMatch(team, 13, 16);
        weeks.get(2).addMatch(team, 17, 10);
        weeks.get(2).addMatch(team, 1, 8);

        weeks.get(3).addMatch(team, 12, 21);
        weeks.get(3).addMatch(team, 8, 2);
        weeks.get(3).addMatch(team, 18, 1);
        weeks.get(3).addMatch(team, 20, 5);
        weeks.get(3).addMatch(team, 3, 15);
        weeks.get(3).addMatch(team, 10, 7);
        weeks.get(3).addMatch(team, 14, 17);
        weeks.get(3).addMatch(team, 6, 11);
        weeks.get(3).addMatch(team, 22, 19);
        weeks.get(3).addMatch(team, 16, 9);
        weeks.get(3).addMatch(team, 4, 13);

        weeks.get(4).addMatch(team, 6, 8);
        weeks.get(4).addMatch(team, 2, 18);
        weeks.get(4).addMatch(team, 1, 20);
        weeks.get(4).addMatch(team, 17, 22);
        weeks.get(4).addMatch(team, 19, 16);
        weeks.get(4).addMatch(team, 9, 4);
        weeks.get(4).addMatch(team, 13, 12);
        weeks.get(4).addMatch(team, 11, 15);
        weeks.get(4).addMatch(team, 21, 3);
        weeks.get(4).addMatch(team, 7, 14);
        weeks.get(4).addMatch(team, 5, 10);

        weeks.get(5).addMatch(team, 10, 1);
        weeks.get(5).addMatch(team, 8, 11);
        weeks.get(5).addMatch(team, 20, 2);
        weeks.get(5).addMatch(team, 14, 5);
        weeks.get(5).addMatch(team, 16, 17);
        weeks.get(5).addMatch(team, 4, 19);
        weeks.get(5).addMatch(team, 12, 9);
        weeks.get(5).addMatch(team, 3, 13);
        weeks.get(5).addMatch(team, 18, 6);
        weeks.get(5).addMatch(team, 22, 7);
        weeks.get(5).addMatch(team, 15, 21);

        weeks.get(6).addMatch(team, 6, 20);
        weeks.get(6).addMatch(team, 7, 16);
        weeks.get(6).addMatch(team, 1, 14);
        weeks.get(6).addMatch(team, 5, 22);
        weeks.get(6).addMatch(team, 17, 4);
        weeks.get(6).addMatch(team, 9, 3);
        weeks.get(6).addMatch(team, 13, 15);
        weeks.get(6).addMatch(team, 11, 21);
        weeks.get(6).addMatch(team, 8, 18);
        weeks.get(6).addMatch(team, 19, 12);
        weeks.get(6).addMatch(team, 2, 10);

        weeks.get(7).addMatch(team, 18, 11);
        weeks.get(7).addMatch(team, 20, 8);
        weeks.get(7).addMatch(team, 22, 1);
        weeks.get(7).addMatch(team, 4, 7);
        weeks.get(7).addMatch(team, 12, 17);
        weeks.get(7).addMatch(team, 3, 19);
        weeks.get(7).addMatch(team, 15, 9);
        weeks.get(7).addMatch(team, 14, 2);
        weeks.get(7).addMatch(team, 21, 13);
        weeks.get(7).addMatch(team, 16, 5);
        weeks.get(7).addMatch(team, 10, 6);

        weeks.get(8).addMatch(team, 18, 20);
        weeks.get(8).addMatch(team, 1, 16);
        weeks.get(8).addMatch(team, 17, 3);
        weeks.get(8).addMatch(team, 9, 21);
        weeks.get(8).addMatch(team, 11, 13);
        weeks.get(8).addMatch(team, 5, 4);
        weeks.get(8).addMatch(team, 19, 15);
        weeks.get(8).addMatch(team, 8, 10);
        weeks.get(8).addMatch(team, 7, 12);
        weeks.get(8).addMatch(team, 2, 22);
        weeks.get(8).addMatch(team, 6, 14);

        weeks.get(9).addMatch(team, 22, 6);
        weeks.get(9).addMatch(team, 20, 11);
        weeks.get(9).addMatch(team, 10, 18);
        weeks.get(9).addMatch(team, 16, 2);
        weeks.get(9).addMatch(team, 3, 7);
        weeks.get(9).addMatch(team, 15, 17);
        weeks.get(9).addMatch(team, 13, 9);
        weeks.get(9).addMatch(team, 12, 5);
        weeks.get(9).addMatch(team, 14, 8);
        weeks.get(9).addMatch(team, 21, 19);
        weeks.get(9).addMatch(team, 4, 1);

        // Sides alternate from week to week here: position 1 is at home against 12 after being
        // away at 4 in the previous block.
        weeks.get(10).addMatch(team, 1, 12);
        weeks.get(10).addMatch(team, 2, 4);
        weeks.get(10).addMatch(team, 18, 14);
        weeks.get(10).addMatch(team, 8, 22);
        weeks.get(10).addMatch(team, 5, 3);
        weeks.get(10).addMatch(team, 6, 16);
        weeks.get(10).addMatch(team, 20, 10);
        weeks.get(10).addMatch(team, 7, 15);
        weeks.get(10).addMatch(team, 17, 21);
        weeks.get(10).addMatch(team, 19, 13);
        weeks.get(10).addMatch(team, 11, 9);

        weeks.get(11).addMatch(team, 3, 1);
        weeks.get(11).addMatch(team, 15, 5);
        weeks.get(11).addMatch(team, 21, 7);
        weeks.get(11).addMatch(team, 13, 17);
        weeks.get(11).addMatch(team, 10, 11);
        weeks.get(11).addMatch(team, 22, 18);
        weeks.get(11).addMatch(team, 4, 6);
        weeks.get(11).addMatch(team, 14, 20);
        weeks.get(11).addMatch(team, 9, 19);
        weeks.get(11).addMatch(team, 16, 8);
        weeks.get(11).addMatch(team, 12, 2);

        weeks.get(12).addMatch(team, 7, 13);
        weeks.get(12).addMatch(team, 18, 16);
        weeks.get(12).addMatch(team, 1, 15);
        weeks.get(12).addMatch(team, 8, 4);
        weeks.get(12).addMatch(team, 11, 19);
        weeks.get(12).addMatch(team, 10, 14);
        weeks.get(12).addMatch(team, 5, 21);
        weeks.get(12).addMatch(team, 20, 22);
        weeks.get(12).addMatch(team, 2, 3);
        weeks.get(12).addMatch(team, 17, 9);
        weeks.get(12).addMatch(team, 6, 12);

        weeks.get(13).addMatch(team, 16, 20);
        weeks.get(13).addMatch(team, 13, 5);
        weeks.get(13).addMatch(team, 21, 1);
        weeks.get(13).addMatch(team, 9, 7);
        weeks.get(13).addMatch(team, 14, 11);
        weeks.get(13).addMatch(team, 22, 10);
        weeks.get(13).addMatch(team, 12, 8);
        weeks.get(13).addMatch(team, 19, 17);
        weeks.get(13).addMatch(team, 4, 18);
        weeks.get(13).addMatch(team, 3, 6);
        weeks.get(13).addMatch(team, 15, 2);

        weeks.get(14).addMatch(team, 14, 22);
        weeks.get(14).addMatch(team, 10, 16);
        weeks.get(14).addMatch(team, 18, 12);
        weeks.get(14).addMatch(team, 7, 19);
        weeks.get(14).addMatch(team, 8, 3);
        weeks.get(14).addMatch(team, 5, 9);
        weeks.get(14).addMatch(team, 1, 13);
        weeks.get(14).addMatch(team, 20, 4);
        weeks.get(14).addMatch(team, 2, 21);
        weeks.get(14).addMatch(team, 11, 17);
        weeks.get(14).addMatch(team, 6, 15);

        weeks.get(15).addMatch(team, 21, 6);
        weeks.get(15).addMatch(team, 22, 11);
        weeks.get(15).addMatch(team, 16, 14);
        weeks.get(15).addMatch(team, 9, 1);
        weeks.get(15).addMatch(team, 12, 20);
        weeks.get(15).addMatch(team, 13, 2);
        weeks.get(15).addMatch(team, 4, 10);
        weeks.get(15).addMatch(team, 3, 18);
        weeks.get(15).addMatch(team, 15, 8);
        weeks.get(15).addMatch(team, 17, 7);
        weeks.get(15).addMatch(team, 19, 5);

        weeks.get(16).addMatch(team, 14, 4);
        weeks.get(16).addMatch(team, 18, 15);
        weeks.get(16).addMatch(team, 2, 9);
        weeks.get(16).addMatch(team, 1, 19);
        weeks.get(16).addMatch(team, 8, 21);
        weeks.get(16).addMatch(team, 22, 16);
        weeks.get(16).addMatch(team, 10, 12);
        weeks.get(16).addMatch(team, 20, 3);
        weeks.get(16).addMatch(team, 5, 17);
        weeks.get(16).addMatch(team, 11, 7);
        weeks.get(16).addMatch(team, 6, 13);

        weeks.get(17).addMatch(team, 9, 6);
        weeks.get(17).addMatch(team, 4, 22);
        weeks.get(17).addMatch(team, 17, 1);
        weeks.get(17).addMatch(team, 7, 5);
        weeks.get(17).addMatch(team, 21, 18);
        weeks.get(17).addMatch(team, 13, 8);
        weeks.get(17).addMatch(team, 19, 2);
        weeks.get(17).addMatch(team, 16, 11);
        weeks.get(17).addMatch(team, 12, 14);
        weeks.get(17).addMatch(team, 3, 10);
        weeks.get(17).addMatch(team, 15, 20);

        weeks.get(18).addMatch(team, 11, 5);
        weeks.get(18).addMatch(team, 6, 19);
        weeks.get(18).addMatch(team, 2, 17);
        weeks.get(18).addMatch(team, 22, 12);
        weeks.get(18).addMatch(team, 1, 7);
        weeks.get(18).addMatch(team, 16, 4);
        weeks.get(18).addMatch(team, 14, 3);
        weeks.get(18).addMatch(team, 10, 15);
        weeks.get(18).addMatch(team, 20, 21);
        weeks.get(18).addMatch(team, 18, 13);
        weeks.get(18).addMatch(team, 8, 9);

        weeks.get(19).addMatch(team, 12, 16);
        weeks.get(19).addMatch(team, 13, 20);
        weeks.get(19).addMatch(team, 5, 1);
        weeks.get(19).addMatch(team, 17, 6);
        weeks.get(19).addMatch(team, 21, 10);
        weeks.get(19).addMatch(team, 7, 2);
        weeks.get(19).addMatch(team, 11, 4);
        weeks.get(19).addMatch(team, 3, 22);
        weeks.get(19).addMatch(team, 15, 14);
        weeks.get(19).addMatch(team, 9, 18);
        weeks.get(19).addMatch(team, 19, 8);

        // Week 20 is the last hand-written week. The loop below mirrors weeks 0 to 20 one for one,
        // so adding or removing a block shifts every week of the second half.
        weeks.get(20).addMatch(team, 18, 19);
        weeks.get(20).addMatch(team, 1, 11);
        weeks.get(20).addMatch(team, 2, 5);
        weeks.get(20).addMatch(team, 16, 3);
        weeks.get(20).addMatch(team, 10, 13);
        weeks.get(20).addMatch(team, 6, 7);
        weeks.get(20).addMatch(team, 4, 12);
        weeks.get(20).addMatch(team, 20, 9);
        weeks.get(20).addMatch(team, 8, 17);
        weeks.get(20).addMatch(team, 22, 15);
        weeks.get(20).addMatch(team, 14, 21);

        // second half of the season repeats the first with home and away swapped
        for (int i = 21; i < 42; i++) {
            // t1 and t2 hold zero-based indexOf results for the original home and away teams.
            int t1, t2;
            // Eleven matches per week, the count written in each hand-written block.
            for (int j = 0; j < 11; j++) {

                // Finds the team from week i minus 21 by equality in the shuffled list to recover
                // its position. This works because the list has not been reordered since the
                // pairings were made. For i equal to 21 and j equal to 0, it reads week 0's first
                // match, positions 1 and 2, giving t1 = 0 and t2 = 1.
                t1 = team.indexOf(weeks.get(i - 21).getMatches().get(j).getHomeTeam());
                t2 = team.indexOf(weeks.get(i - 21).getMatches().get(j).getAwayTeam());

                // Adds one to get back to the one-based positions used above, and passes the old
                // away team first so it becomes the home side. Continuing the example, week 21
                // gets position 2 at home against 1.
                weeks.get(i).addMatch(team, t2 + 1, t1 + 1);
            }

        }

        // Stores the caller's list reference itself in the inherited field, so later changes to
        // that list are seen through this fixture.
        this.weeks = weeks;


    }

}
