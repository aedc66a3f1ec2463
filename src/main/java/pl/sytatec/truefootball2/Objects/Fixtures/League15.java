/*
 * Builds a fixed 15-team fixture list. The caller's team list is shuffled in place, weeks 0 to 14
 * get hand-written pairings of 1-based positions through Week.addMatch, and weeks 15 to 29 are
 * then derived from those weeks by looking each first-leg team up again in teams. The mirror phase
 * turns Team objects back into positions with indexOf, so teams must keep the shuffled order
 * between the two phases. The week list is filled and then kept as the inherited weeks field, so
 * the caller sees the added matches.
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
 * Double round robin for 15 teams over 30 weeks of 7 matches; one team sits out each week.
 * Weeks 15 to 29 repeat weeks 0 to 14 with home and away swapped.
 */
public class League15 extends Fixtures implements Serializable {

    /**
     * Adds no matches and leaves weeks unassigned here.
     */
    public League15() {
    }

    /**
     * Needs at least 15 teams and 30 weeks; positions 1 to 15 are 1-based into teams.
     */
    public League15(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // Shuffled in place; the mirror loops below rely on this order.
        Collections.shuffle(teams);

        // Position 15 sits out in week 0.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);
        weeks.get(0).addMatch(teams, 11, 12);
        // Week 0 uses positions 1 to 14 in consecutive pairs, with the odd position at home.
        weeks.get(0).addMatch(teams, 13, 14);

        // Position 1 rests in week 1; over weeks 0 to 14 the resting position runs 15, 1, 4, 5, 8,
        // 9, 12, 13, 14, 11, 10, 7, 6, 3, 2, so each position rests exactly once.
        weeks.get(1).addMatch(teams, 4, 15);
        weeks.get(1).addMatch(teams, 2, 5);
        weeks.get(1).addMatch(teams, 8, 3);
        weeks.get(1).addMatch(teams, 6, 9);
        weeks.get(1).addMatch(teams, 12, 7);
        weeks.get(1).addMatch(teams, 10, 13);
        weeks.get(1).addMatch(teams, 14, 11);

        weeks.get(2).addMatch(teams, 5, 1);
        weeks.get(2).addMatch(teams, 15, 8);
        weeks.get(2).addMatch(teams, 9, 2);
        weeks.get(2).addMatch(teams, 3, 12);
        weeks.get(2).addMatch(teams, 13, 6);
        weeks.get(2).addMatch(teams, 7, 14);
        weeks.get(2).addMatch(teams, 11, 10);

        weeks.get(3).addMatch(teams, 8, 4);
        weeks.get(3).addMatch(teams, 1, 9);
        weeks.get(3).addMatch(teams, 12, 15);
        weeks.get(3).addMatch(teams, 2, 13);
        weeks.get(3).addMatch(teams, 14, 3);
        weeks.get(3).addMatch(teams, 6, 11);
        weeks.get(3).addMatch(teams, 10, 7);

        weeks.get(4).addMatch(teams, 9, 5);
        weeks.get(4).addMatch(teams, 4, 12);
        weeks.get(4).addMatch(teams, 13, 1);
        weeks.get(4).addMatch(teams, 15, 14);
        weeks.get(4).addMatch(teams, 11, 2);
        weeks.get(4).addMatch(teams, 3, 10);
        weeks.get(4).addMatch(teams, 7, 6);

        weeks.get(5).addMatch(teams, 12, 8);
        weeks.get(5).addMatch(teams, 5, 13);
        weeks.get(5).addMatch(teams, 14, 4);
        weeks.get(5).addMatch(teams, 1, 11);
        weeks.get(5).addMatch(teams, 10, 15);
        weeks.get(5).addMatch(teams, 2, 7);
        weeks.get(5).addMatch(teams, 6, 3);

        weeks.get(6).addMatch(teams, 13, 9);
        weeks.get(6).addMatch(teams, 8, 14);
        weeks.get(6).addMatch(teams, 11, 5);
        weeks.get(6).addMatch(teams, 4, 10);
        weeks.get(6).addMatch(teams, 7, 1);
        weeks.get(6).addMatch(teams, 15, 6);
        weeks.get(6).addMatch(teams, 3, 2);

        weeks.get(7).addMatch(teams, 14, 12);
        weeks.get(7).addMatch(teams, 9, 11);
        weeks.get(7).addMatch(teams, 10, 8);
        weeks.get(7).addMatch(teams, 5, 7);
        weeks.get(7).addMatch(teams, 6, 4);
        weeks.get(7).addMatch(teams, 1, 3);
        weeks.get(7).addMatch(teams, 2, 15);

        weeks.get(8).addMatch(teams, 11, 13);
        weeks.get(8).addMatch(teams, 12, 10);
        weeks.get(8).addMatch(teams, 7, 9);
        weeks.get(8).addMatch(teams, 8, 6);
        weeks.get(8).addMatch(teams, 3, 5);
        weeks.get(8).addMatch(teams, 4, 2);
        weeks.get(8).addMatch(teams, 15, 1);

        weeks.get(9).addMatch(teams, 10, 14);
        weeks.get(9).addMatch(teams, 13, 7);
        weeks.get(9).addMatch(teams, 6, 12);
        weeks.get(9).addMatch(teams, 9, 3);
        weeks.get(9).addMatch(teams, 2, 8);
        weeks.get(9).addMatch(teams, 5, 15);
        weeks.get(9).addMatch(teams, 1, 4);

        weeks.get(10).addMatch(teams, 7, 11);
        weeks.get(10).addMatch(teams, 14, 6);
        weeks.get(10).addMatch(teams, 3, 13);
        weeks.get(10).addMatch(teams, 12, 2);
        weeks.get(10).addMatch(teams, 15, 9);
        weeks.get(10).addMatch(teams, 8, 1);
        weeks.get(10).addMatch(teams, 4, 5);

        weeks.get(11).addMatch(teams, 6, 10);
        weeks.get(11).addMatch(teams, 11, 3);
        weeks.get(11).addMatch(teams, 2, 14);
        weeks.get(11).addMatch(teams, 13, 15);
        weeks.get(11).addMatch(teams, 1, 12);
        weeks.get(11).addMatch(teams, 9, 4);
        weeks.get(11).addMatch(teams, 5, 8);

        weeks.get(12).addMatch(teams, 3, 7);
        weeks.get(12).addMatch(teams, 10, 2);
        weeks.get(12).addMatch(teams, 15, 11);
        weeks.get(12).addMatch(teams, 14, 1);
        weeks.get(12).addMatch(teams, 4, 13);
        weeks.get(12).addMatch(teams, 12, 5);
        weeks.get(12).addMatch(teams, 8, 9);

        weeks.get(13).addMatch(teams, 2, 6);
        weeks.get(13).addMatch(teams, 7, 15);
        weeks.get(13).addMatch(teams, 1, 10);
        weeks.get(13).addMatch(teams, 11, 4);
        weeks.get(13).addMatch(teams, 5, 14);
        weeks.get(13).addMatch(teams, 13, 8);
        weeks.get(13).addMatch(teams, 9, 12);

        // From week 2 on, position 1 is at home in odd weeks and away in even ones, and position
        // 15 is the reverse from week 1, so neither plays two home games in a row.
        weeks.get(14).addMatch(teams, 15, 3);
        weeks.get(14).addMatch(teams, 6, 1);
        weeks.get(14).addMatch(teams, 4, 7);
        weeks.get(14).addMatch(teams, 10, 5);
        weeks.get(14).addMatch(teams, 8, 11);
        weeks.get(14).addMatch(teams, 14, 9);
        weeks.get(14).addMatch(teams, 12, 13);

        // Return legs: week i repeats week i - 15 with home and away swapped.
        for (int i = 15; i < 30; i++) {
            // Reads exactly seven matches from each of weeks 0 to 14, so those weeks must each
            // hold at least seven; the j-th first leg becomes the j-th return leg.
            for (int j = 0; j < 7; j++) {
                // indexOf turns the stored Team back into its 0-based place in the shuffled list,
                // and the +1 below converts it to the 1-based position addMatch takes; e.g. week
                // 0's first match, positions 1 v 2, gives t1 = 0 and t2 = 1, so week 15 receives
                // position 2 v 1.
                int t1 = teams.indexOf(weeks.get(i - 15).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 15).getMatches().get(j).getAwayTeam());
                // Arguments are reversed, so the first leg's away side now hosts.
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1);
            }
        }

        // The list passed in is the one stored, so later changes through either reference are
        // shared.
        this.weeks = weeks;
    }
}
