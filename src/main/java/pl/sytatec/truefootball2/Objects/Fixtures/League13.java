/*
 * Builds the whole league calendar in the constructor. It shuffles the caller's team list and
 * hard-codes thirteen first-half rounds as pairs of 1-based positions passed to Week.addMatch. It
 * then derives each return round by reading back the matches it just added and looking their teams
 * up in the same shuffled list. The filled week list is kept in weeks at the end; the no-argument
 * constructor fills nothing.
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
 * Double round robin for 13 teams over 26 weeks of 6 matches; one team sits out each week.
 * Weeks 13 to 25 repeat weeks 0 to 12 with home and away swapped.
 */
public class League13 extends Fixtures implements Serializable {

    /**
     * Creates the object without shuffling teams or adding any match.
     */
    public League13() {
    }

    /**
     * Needs at least 13 teams and 26 weeks; positions 1 to 13 are 1-based into teams.
     */
    public League13(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // Shuffled in place; the mirror loops below rely on this order.
        Collections.shuffle(teams);

        // Position 13 sits out in week 0.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);
        weeks.get(0).addMatch(teams, 11, 12);

        // Position 1 sits out here. Across weeks 0 to 12 the byes run 13, 1, 4, 5, 8, 9, 12, 11,
        // 10, 7, 6, 3, 2, so each position rests once per half, because the mirror keeps the same
        // pairs. From here position 13 alternates away and home each week.
        weeks.get(1).addMatch(teams, 4, 13);
        weeks.get(1).addMatch(teams, 2, 5);
        weeks.get(1).addMatch(teams, 8, 3);
        weeks.get(1).addMatch(teams, 6, 9);
        weeks.get(1).addMatch(teams, 12, 7);
        weeks.get(1).addMatch(teams, 10, 11);

        weeks.get(2).addMatch(teams, 5, 1);
        weeks.get(2).addMatch(teams, 13, 8);
        weeks.get(2).addMatch(teams, 9, 2);
        weeks.get(2).addMatch(teams, 3, 12);
        weeks.get(2).addMatch(teams, 11, 6);
        weeks.get(2).addMatch(teams, 7, 10);

        weeks.get(3).addMatch(teams, 8, 4);
        weeks.get(3).addMatch(teams, 1, 9);
        weeks.get(3).addMatch(teams, 12, 13);
        weeks.get(3).addMatch(teams, 2, 11);
        weeks.get(3).addMatch(teams, 10, 3);
        weeks.get(3).addMatch(teams, 6, 7);

        weeks.get(4).addMatch(teams, 9, 5);
        weeks.get(4).addMatch(teams, 4, 12);
        weeks.get(4).addMatch(teams, 11, 1);
        weeks.get(4).addMatch(teams, 13, 10);
        weeks.get(4).addMatch(teams, 7, 2);
        weeks.get(4).addMatch(teams, 3, 6);

        weeks.get(5).addMatch(teams, 12, 8);
        weeks.get(5).addMatch(teams, 5, 11);
        weeks.get(5).addMatch(teams, 10, 4);
        weeks.get(5).addMatch(teams, 1, 7);
        weeks.get(5).addMatch(teams, 6, 13);
        weeks.get(5).addMatch(teams, 2, 3);

        weeks.get(6).addMatch(teams, 11, 9);
        weeks.get(6).addMatch(teams, 8, 10);
        weeks.get(6).addMatch(teams, 7, 5);
        weeks.get(6).addMatch(teams, 4, 6);
        weeks.get(6).addMatch(teams, 3, 1);
        weeks.get(6).addMatch(teams, 13, 2);

        weeks.get(7).addMatch(teams, 10, 12);
        weeks.get(7).addMatch(teams, 9, 7);
        weeks.get(7).addMatch(teams, 6, 8);
        weeks.get(7).addMatch(teams, 5, 3);
        weeks.get(7).addMatch(teams, 2, 4);
        weeks.get(7).addMatch(teams, 1, 13);

        weeks.get(8).addMatch(teams, 7, 11);
        weeks.get(8).addMatch(teams, 12, 6);
        weeks.get(8).addMatch(teams, 3, 9);
        weeks.get(8).addMatch(teams, 8, 2);
        weeks.get(8).addMatch(teams, 13, 5);
        weeks.get(8).addMatch(teams, 4, 1);

        weeks.get(9).addMatch(teams, 6, 10);
        weeks.get(9).addMatch(teams, 11, 3);
        weeks.get(9).addMatch(teams, 2, 12);
        weeks.get(9).addMatch(teams, 9, 13);
        weeks.get(9).addMatch(teams, 1, 8);
        weeks.get(9).addMatch(teams, 5, 4);

        weeks.get(10).addMatch(teams, 3, 7);
        weeks.get(10).addMatch(teams, 10, 2);
        weeks.get(10).addMatch(teams, 13, 11);
        weeks.get(10).addMatch(teams, 12, 1);
        weeks.get(10).addMatch(teams, 4, 9);
        weeks.get(10).addMatch(teams, 8, 5);

        weeks.get(11).addMatch(teams, 2, 6);
        weeks.get(11).addMatch(teams, 7, 13);
        weeks.get(11).addMatch(teams, 1, 10);
        weeks.get(11).addMatch(teams, 11, 4);
        weeks.get(11).addMatch(teams, 5, 12);
        weeks.get(11).addMatch(teams, 9, 8);

        // Position 2 sits out, the last of the rota; position 13 is at home, ending its away-home
        // alternation.
        weeks.get(12).addMatch(teams, 13, 3);
        weeks.get(12).addMatch(teams, 6, 1);
        weeks.get(12).addMatch(teams, 4, 7);
        weeks.get(12).addMatch(teams, 10, 5);
        weeks.get(12).addMatch(teams, 8, 11);
        weeks.get(12).addMatch(teams, 12, 9);

        // Return legs: week i repeats week i - 13 with home and away swapped.
        for (int i = 13; i < 26; i++) {
            // Weeks 0 to 12 must hold no matches before this constructor runs. Match j of week i -
            // 13 is read by index, so an earlier match would be mirrored in place of the scheduled
            // one.
            for (int j = 0; j < 6; j++) {
                // indexOf gives a 0-based index and finds each team only while the list keeps its
                // shuffled order; a team listed twice would resolve to its first slot.
                int t1 = teams.indexOf(weeks.get(i - 13).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 13).getMatches().get(j).getAwayTeam());
                // Adding 1 returns to addMatch's 1-based positions, with the former away team
                // first. For example, week 1's 4 v 13 becomes week 14's 13 v 4.
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1);
            }
        }

        // Stores the caller's own list, so the Week objects the caller passed now carry every
        // added match.
        this.weeks = weeks;
    }
}
