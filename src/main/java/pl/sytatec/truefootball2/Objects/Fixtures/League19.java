/*
 * Builds a 19-team schedule of 38 weeks into a caller-supplied list. It first shuffles the
 * caller's team list, then writes 19 weeks of nine literal matches by 1-based position. Weeks 19
 * to 37 are derived by reading back each earlier match and adding it again with the two positions
 * swapped. Because 19 is odd, nine matches cover 18 teams, so one team rests each week. The
 * mirrored half depends on the shuffled order staying unchanged and on getMatches returning
 * matches in the order they were added.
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
 * Fixtures subclass for 19 teams: the first half of the season is literal and the second half is
 * computed from it.
 */
public class League19 extends Fixtures implements Serializable {

    /**
     * Runs Fixtures' no-argument constructor and assigns no weeks here.
     */
    public League19() {
    }

    /**
     * Needs at least 38 entries in weeks and 19 in teams. Both the order of the teams list and the
     * Week objects are changed in place, so the caller sees both changes.
     */
    public League19(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // Shuffles the caller's list in place with the default random source, so the fixed
        // position pairs below land on different real pairings from run to run. Every later
        // position, including those computed in the mirror loop, refers to this shuffled order.
        Collections.shuffle(teams);

        // Round 0 pairs 1 with 2, 3 with 4, and so on up to 17 with 18, leaving position 19 out.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);
        weeks.get(0).addMatch(teams, 11, 12);
        weeks.get(0).addMatch(teams, 13, 14);
        weeks.get(0).addMatch(teams, 15, 16);
        weeks.get(0).addMatch(teams, 17, 18);
        // Each round from 0 to 18 lists 18 distinct positions and leaves one out. The resting
        // positions are, in round order, 19, 7, 1, 4, 9, 17, 5, 14, 3, 16, 11, 2, 8, 13, 12, 10,
        // 18, 6, 15, so each team rests exactly once per half. In this round, position 7 is the
        // one absent.
        weeks.get(1).addMatch(teams, 6, 11);
        weeks.get(1).addMatch(teams, 12, 5);
        weeks.get(1).addMatch(teams, 4, 1);
        weeks.get(1).addMatch(teams, 18, 9);
        weeks.get(1).addMatch(teams, 14, 15);
        weeks.get(1).addMatch(teams, 10, 13);
        weeks.get(1).addMatch(teams, 2, 3);
        weeks.get(1).addMatch(teams, 8, 17);
        weeks.get(1).addMatch(teams, 16, 19);
        weeks.get(2).addMatch(teams, 4, 2);
        weeks.get(2).addMatch(teams, 9, 7);
        weeks.get(2).addMatch(teams, 14, 10);
        weeks.get(2).addMatch(teams, 18, 6);
        weeks.get(2).addMatch(teams, 5, 8);
        weeks.get(2).addMatch(teams, 11, 3);
        weeks.get(2).addMatch(teams, 19, 17);
        weeks.get(2).addMatch(teams, 15, 13);
        weeks.get(2).addMatch(teams, 16, 12);
        weeks.get(3).addMatch(teams, 17, 9);
        weeks.get(3).addMatch(teams, 13, 5);
        weeks.get(3).addMatch(teams, 6, 14);
        weeks.get(3).addMatch(teams, 2, 19);
        weeks.get(3).addMatch(teams, 12, 18);
        weeks.get(3).addMatch(teams, 8, 16);
        weeks.get(3).addMatch(teams, 10, 15);
        weeks.get(3).addMatch(teams, 3, 1);
        weeks.get(3).addMatch(teams, 7, 11);
        weeks.get(4).addMatch(teams, 1, 12);
        weeks.get(4).addMatch(teams, 4, 11);
        weeks.get(4).addMatch(teams, 8, 10);
        weeks.get(4).addMatch(teams, 18, 15);
        weeks.get(4).addMatch(teams, 2, 7);
        weeks.get(4).addMatch(teams, 19, 5);
        weeks.get(4).addMatch(teams, 3, 17);
        weeks.get(4).addMatch(teams, 6, 13);
        weeks.get(4).addMatch(teams, 16, 14);
        weeks.get(5).addMatch(teams, 12, 8);
        weeks.get(5).addMatch(teams, 14, 18);
        weeks.get(5).addMatch(teams, 5, 2);
        weeks.get(5).addMatch(teams, 11, 1);
        weeks.get(5).addMatch(teams, 15, 3);
        weeks.get(5).addMatch(teams, 9, 19);
        weeks.get(5).addMatch(teams, 13, 16);
        weeks.get(5).addMatch(teams, 7, 4);
        weeks.get(5).addMatch(teams, 10, 6);
        weeks.get(6).addMatch(teams, 4, 9);
        weeks.get(6).addMatch(teams, 1, 17);
        weeks.get(6).addMatch(teams, 16, 10);
        weeks.get(6).addMatch(teams, 6, 15);
        weeks.get(6).addMatch(teams, 2, 11);
        weeks.get(6).addMatch(teams, 8, 14);
        weeks.get(6).addMatch(teams, 3, 7);
        weeks.get(6).addMatch(teams, 18, 13);
        weeks.get(6).addMatch(teams, 19, 12);
        weeks.get(7).addMatch(teams, 5, 16);
        weeks.get(7).addMatch(teams, 17, 4);
        weeks.get(7).addMatch(teams, 10, 18);
        weeks.get(7).addMatch(teams, 7, 1);
        weeks.get(7).addMatch(teams, 13, 3);
        weeks.get(7).addMatch(teams, 9, 8);
        weeks.get(7).addMatch(teams, 15, 2);
        weeks.get(7).addMatch(teams, 12, 6);
        weeks.get(7).addMatch(teams, 11, 19);
        // Rounds are not arranged in a simple rotation, so editing one pair means re-checking that
        // round's single resting position and the once-per-half rest rule.
        weeks.get(8).addMatch(teams, 2, 18);
        weeks.get(8).addMatch(teams, 11, 9);
        weeks.get(8).addMatch(teams, 4, 15);
        weeks.get(8).addMatch(teams, 8, 6);
        weeks.get(8).addMatch(teams, 5, 10);
        weeks.get(8).addMatch(teams, 12, 13);
        weeks.get(8).addMatch(teams, 16, 17);
        weeks.get(8).addMatch(teams, 1, 19);
        weeks.get(8).addMatch(teams, 7, 14);
        weeks.get(9).addMatch(teams, 14, 12);
        weeks.get(9).addMatch(teams, 17, 2);
        weeks.get(9).addMatch(teams, 10, 1);
        weeks.get(9).addMatch(teams, 6, 4);
        weeks.get(9).addMatch(teams, 18, 8);
        weeks.get(9).addMatch(teams, 9, 3);
        weeks.get(9).addMatch(teams, 15, 5);
        weeks.get(9).addMatch(teams, 19, 7);
        weeks.get(9).addMatch(teams, 13, 11);
        weeks.get(10).addMatch(teams, 12, 15);
        weeks.get(10).addMatch(teams, 4, 10);
        weeks.get(10).addMatch(teams, 1, 14);
        weeks.get(10).addMatch(teams, 5, 18);
        weeks.get(10).addMatch(teams, 16, 6);
        weeks.get(10).addMatch(teams, 7, 17);
        weeks.get(10).addMatch(teams, 2, 9);
        weeks.get(10).addMatch(teams, 8, 13);
        weeks.get(10).addMatch(teams, 3, 19);
        weeks.get(11).addMatch(teams, 10, 12);
        weeks.get(11).addMatch(teams, 17, 11);
        weeks.get(11).addMatch(teams, 13, 7);
        weeks.get(11).addMatch(teams, 6, 3);
        weeks.get(11).addMatch(teams, 15, 8);
        weeks.get(11).addMatch(teams, 9, 1);
        weeks.get(11).addMatch(teams, 18, 16);
        weeks.get(11).addMatch(teams, 14, 5);
        weeks.get(11).addMatch(teams, 19, 4);
        weeks.get(12).addMatch(teams, 13, 1);
        weeks.get(12).addMatch(teams, 14, 2);
        weeks.get(12).addMatch(teams, 16, 11);
        weeks.get(12).addMatch(teams, 10, 7);
        weeks.get(12).addMatch(teams, 6, 9);
        weeks.get(12).addMatch(teams, 15, 19);
        weeks.get(12).addMatch(teams, 12, 3);
        weeks.get(12).addMatch(teams, 18, 4);
        weeks.get(12).addMatch(teams, 5, 17);
        weeks.get(13).addMatch(teams, 11, 14);
        weeks.get(13).addMatch(teams, 19, 8);
        weeks.get(13).addMatch(teams, 9, 12);
        weeks.get(13).addMatch(teams, 1, 18);
        weeks.get(13).addMatch(teams, 17, 10);
        weeks.get(13).addMatch(teams, 7, 15);
        weeks.get(13).addMatch(teams, 4, 16);
        weeks.get(13).addMatch(teams, 2, 6);
        weeks.get(13).addMatch(teams, 3, 5);
        weeks.get(14).addMatch(teams, 8, 4);
        weeks.get(14).addMatch(teams, 5, 7);
        weeks.get(14).addMatch(teams, 16, 2);
        weeks.get(14).addMatch(teams, 10, 11);
        weeks.get(14).addMatch(teams, 18, 3);
        weeks.get(14).addMatch(teams, 15, 9);
        weeks.get(14).addMatch(teams, 6, 1);
        weeks.get(14).addMatch(teams, 13, 19);
        weeks.get(14).addMatch(teams, 14, 17);
        weeks.get(15).addMatch(teams, 1, 15);
        weeks.get(15).addMatch(teams, 3, 8);
        weeks.get(15).addMatch(teams, 11, 18);
        weeks.get(15).addMatch(teams, 2, 13);
        weeks.get(15).addMatch(teams, 9, 14);
        weeks.get(15).addMatch(teams, 7, 16);
        weeks.get(15).addMatch(teams, 4, 5);
        weeks.get(15).addMatch(teams, 19, 6);
        weeks.get(15).addMatch(teams, 17, 12);
        weeks.get(16).addMatch(teams, 2, 10);
        weeks.get(16).addMatch(teams, 1, 8);
        weeks.get(16).addMatch(teams, 4, 12);
        weeks.get(16).addMatch(teams, 17, 13);
        weeks.get(16).addMatch(teams, 11, 15);
        weeks.get(16).addMatch(teams, 7, 6);
        weeks.get(16).addMatch(teams, 9, 5);
        weeks.get(16).addMatch(teams, 3, 16);
        weeks.get(16).addMatch(teams, 19, 14);
        weeks.get(17).addMatch(teams, 14, 3);
        weeks.get(17).addMatch(teams, 8, 11);
        weeks.get(17).addMatch(teams, 5, 1);
        weeks.get(17).addMatch(teams, 16, 9);
        weeks.get(17).addMatch(teams, 15, 17);
        weeks.get(17).addMatch(teams, 13, 4);
        weeks.get(17).addMatch(teams, 12, 2);
        weeks.get(17).addMatch(teams, 18, 7);
        weeks.get(17).addMatch(teams, 10, 19);
        // Week 18 is the last literal round; the loop below mirrors its matches into week 37.
        weeks.get(18).addMatch(teams, 5, 11);
        weeks.get(18).addMatch(teams, 16, 1);
        weeks.get(18).addMatch(teams, 12, 7);
        weeks.get(18).addMatch(teams, 8, 2);
        weeks.get(18).addMatch(teams, 14, 4);
        weeks.get(18).addMatch(teams, 10, 3);
        weeks.get(18).addMatch(teams, 13, 9);
        weeks.get(18).addMatch(teams, 18, 19);
        weeks.get(18).addMatch(teams, 6, 17);


        // Second half of the season mirrors the first with home and away swapped
        for (int w = 19; w < 38; w++) {

            // The bound of nine matches the nine literal calls in each earlier round, so week w -
            // 19 must hold at least nine matches. Indexes 0 to 8 are copied in the order they were
            // added.
            for (int i = 0; i < 9; i++) {
                // indexOf finds the stored Team's zero-based position in the shuffled list by
                // equals. If the list held the same team twice, the first position would be
                // returned.
                int t1 = teams.indexOf(weeks.get(w - 19).getMatches().get(i).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(w - 19).getMatches().get(i).getAwayTeam());
                // Adding one returns to the 1-based numbering used by the literal calls, with the
                // away position now first. For example, week 0's match of 1 against 2 becomes week
                // 19's 2 against 1. The team resting in week w - 19 also rests in week w.
                weeks.get(w).addMatch(teams, t2 + 1, t1 + 1);
            }

        }

        // Stores the caller's own list, which now holds matches in all 38 weeks.
        this.weeks = weeks;

    }
}
