/*
 * Builds a full 14-team calendar when constructed. It shuffles the caller's team list and
 * hard-codes thirteen first-half rounds as pairs of 1-based positions given to Week.addMatch. It
 * then creates each return round by reading the first-half matches back and finding their teams'
 * places in the shuffled list. With 14 teams every position plays every week, so there are no
 * byes. The filled list is kept in weeks at the end.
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
 * Double round robin for 14 teams over 26 weeks of 7 matches.
 * Weeks 13 to 25 repeat weeks 0 to 12 with home and away swapped.
 */
public class League14 extends Fixtures implements Serializable {

    /**
     * Creates the object without shuffling teams or adding matches.
     */
    public League14() {
    }

    /**
     * Needs at least 14 teams and 26 weeks; positions 1 to 14 are 1-based into teams.
     */
    public League14(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // Shuffled in place; the mirror loops below rely on this order.
        Collections.shuffle(teams);

        // Week 0 pairs neighbouring positions with the odd one at home, from 1 v 2 up to 13 v 14.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);
        weeks.get(0).addMatch(teams, 11, 12);
        weeks.get(0).addMatch(teams, 13, 14);

        // Position 2 is listed first in every later week and swaps between home and away each
        // week. It is at home here after week 0's away game and away again in week 12.
        weeks.get(1).addMatch(teams, 2, 3);
        weeks.get(1).addMatch(teams, 6, 1);
        weeks.get(1).addMatch(teams, 4, 7);
        weeks.get(1).addMatch(teams, 10, 5);
        weeks.get(1).addMatch(teams, 8, 11);
        weeks.get(1).addMatch(teams, 14, 9);
        weeks.get(1).addMatch(teams, 12, 13);

        weeks.get(2).addMatch(teams, 6, 2);
        weeks.get(2).addMatch(teams, 7, 3);
        weeks.get(2).addMatch(teams, 1, 10);
        weeks.get(2).addMatch(teams, 11, 4);
        weeks.get(2).addMatch(teams, 5, 14);
        weeks.get(2).addMatch(teams, 13, 8);
        weeks.get(2).addMatch(teams, 9, 12);

        weeks.get(3).addMatch(teams, 2, 7);
        weeks.get(3).addMatch(teams, 10, 6);
        weeks.get(3).addMatch(teams, 3, 11);
        weeks.get(3).addMatch(teams, 14, 1);
        weeks.get(3).addMatch(teams, 4, 13);
        weeks.get(3).addMatch(teams, 12, 5);
        weeks.get(3).addMatch(teams, 8, 9);

        weeks.get(4).addMatch(teams, 10, 2);
        weeks.get(4).addMatch(teams, 11, 7);
        weeks.get(4).addMatch(teams, 6, 14);
        weeks.get(4).addMatch(teams, 13, 3);
        weeks.get(4).addMatch(teams, 1, 12);
        weeks.get(4).addMatch(teams, 9, 4);
        weeks.get(4).addMatch(teams, 5, 8);

        weeks.get(5).addMatch(teams, 2, 11);
        weeks.get(5).addMatch(teams, 14, 10);
        weeks.get(5).addMatch(teams, 7, 13);
        weeks.get(5).addMatch(teams, 12, 6);
        weeks.get(5).addMatch(teams, 3, 9);
        weeks.get(5).addMatch(teams, 8, 1);
        weeks.get(5).addMatch(teams, 4, 5);

        weeks.get(6).addMatch(teams, 14, 2);
        weeks.get(6).addMatch(teams, 13, 11);
        weeks.get(6).addMatch(teams, 10, 12);
        weeks.get(6).addMatch(teams, 9, 7);
        weeks.get(6).addMatch(teams, 6, 8);
        weeks.get(6).addMatch(teams, 5, 3);
        weeks.get(6).addMatch(teams, 1, 4);

        weeks.get(7).addMatch(teams, 2, 13);
        weeks.get(7).addMatch(teams, 12, 14);
        weeks.get(7).addMatch(teams, 11, 9);
        weeks.get(7).addMatch(teams, 8, 10);
        weeks.get(7).addMatch(teams, 7, 5);
        weeks.get(7).addMatch(teams, 4, 6);
        weeks.get(7).addMatch(teams, 3, 1);

        weeks.get(8).addMatch(teams, 12, 2);
        weeks.get(8).addMatch(teams, 9, 13);
        weeks.get(8).addMatch(teams, 14, 8);
        weeks.get(8).addMatch(teams, 5, 11);
        weeks.get(8).addMatch(teams, 10, 4);
        weeks.get(8).addMatch(teams, 1, 7);
        weeks.get(8).addMatch(teams, 6, 3);

        weeks.get(9).addMatch(teams, 2, 9);
        weeks.get(9).addMatch(teams, 8, 12);
        weeks.get(9).addMatch(teams, 13, 5);
        weeks.get(9).addMatch(teams, 4, 14);
        weeks.get(9).addMatch(teams, 11, 1);
        weeks.get(9).addMatch(teams, 3, 10);
        weeks.get(9).addMatch(teams, 7, 6);

        weeks.get(10).addMatch(teams, 8, 2);
        weeks.get(10).addMatch(teams, 5, 9);
        weeks.get(10).addMatch(teams, 12, 4);
        weeks.get(10).addMatch(teams, 1, 13);
        weeks.get(10).addMatch(teams, 14, 3);
        weeks.get(10).addMatch(teams, 6, 11);
        weeks.get(10).addMatch(teams, 10, 7);

        weeks.get(11).addMatch(teams, 2, 5);
        weeks.get(11).addMatch(teams, 4, 8);
        weeks.get(11).addMatch(teams, 9, 1);
        weeks.get(11).addMatch(teams, 3, 12);
        weeks.get(11).addMatch(teams, 13, 6);
        weeks.get(11).addMatch(teams, 7, 14);
        weeks.get(11).addMatch(teams, 11, 10);

        weeks.get(12).addMatch(teams, 4, 2);
        weeks.get(12).addMatch(teams, 1, 5);
        weeks.get(12).addMatch(teams, 8, 3);
        weeks.get(12).addMatch(teams, 6, 9);
        weeks.get(12).addMatch(teams, 12, 7);
        weeks.get(12).addMatch(teams, 10, 13);
        weeks.get(12).addMatch(teams, 14, 11);

        // Return legs: week i repeats week i - 13 with home and away swapped.
        for (int i = 13; i < 26; i++) {
            // Weeks 0 to 12 must have been empty before this constructor runs. Match j of week i -
            // 13 is read by index, so earlier matches would be mirrored instead of the scheduled
            // ones.
            for (int j = 0; j < 7; j++) {
                // indexOf is 0-based and locates each team in the list as shuffled above; with a
                // team present twice it would return the first slot.
                int t1 = teams.indexOf(weeks.get(i - 13).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 13).getMatches().get(j).getAwayTeam());
                // Adding 1 converts back to 1-based positions, with the away team first. For
                // example, week 0's 1 v 2 turns into week 13's 2 v 1, so position 2's home-away
                // swap continues through the second half.
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1);
            }
        }

        // Keeps the caller's own list, so the passed Week objects hold all 182 added matches.
        this.weeks = weeks;
    }
}
