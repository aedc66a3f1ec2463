/*
 * Draws a home-and-away round-robin for 11 teams over 22 weeks. The team list is shuffled first,
 * and a fixed table then fills weeks 0 to 10 with five matches each, so one team rests every week.
 * A loop copies each of those weeks into the week 11 places later, with home and away swapped. The
 * table names teams by 1-based position in the shuffled list, so the shuffle alone decides who
 * meets whom and when.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League11 extends Fixtures implements Serializable {

    /**
     * Creates a schedule with no matches drawn; weeks is not assigned by this class.
     */
    public League11() {

    }

    /**
     * teams needs at least 11 entries and weeks at least 22, or a get or addMatch call runs out of
     * range; positions above 11 are never used, so any extra teams get no matches.
     */
    public League11(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {

        super(competition);

        // Reorders the caller's list in place; the table positions and the later indexOf look-ups
        // both depend on this one order, so the list must not change between them.
        Collections.shuffle(teams);

        // First leg, first argument at home: in week 0 position 11 rests, and the rest goes to a
        // different position each week (3, 9, 5, ...), so across weeks 0 to 10 every one of the 55
        // pairs meets exactly once.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);

        weeks.get(1).addMatch(teams, 4, 1);
        weeks.get(1).addMatch(teams, 6, 7);
        weeks.get(1).addMatch(teams, 10, 5);
        weeks.get(1).addMatch(teams, 2, 9);
        weeks.get(1).addMatch(teams, 8, 11);

        weeks.get(2).addMatch(teams, 11, 6);
        weeks.get(2).addMatch(teams, 3, 8);
        weeks.get(2).addMatch(teams, 5, 2);
        weeks.get(2).addMatch(teams, 1, 10);
        weeks.get(2).addMatch(teams, 7, 4);

        weeks.get(3).addMatch(teams, 6, 1);
        weeks.get(3).addMatch(teams, 8, 9);
        weeks.get(3).addMatch(teams, 2, 3);
        weeks.get(3).addMatch(teams, 4, 11);
        weeks.get(3).addMatch(teams, 10, 7);

        weeks.get(4).addMatch(teams, 3, 6);
        weeks.get(4).addMatch(teams, 9, 11);
        weeks.get(4).addMatch(teams, 5, 1);
        weeks.get(4).addMatch(teams, 10, 2);
        weeks.get(4).addMatch(teams, 8, 4);

        weeks.get(5).addMatch(teams, 11, 5);
        weeks.get(5).addMatch(teams, 6, 10);
        weeks.get(5).addMatch(teams, 4, 9);
        weeks.get(5).addMatch(teams, 1, 3);
        weeks.get(5).addMatch(teams, 2, 7);

        weeks.get(6).addMatch(teams, 9, 1);
        weeks.get(6).addMatch(teams, 8, 5);
        weeks.get(6).addMatch(teams, 6, 2);
        weeks.get(6).addMatch(teams, 10, 11);
        weeks.get(6).addMatch(teams, 7, 3);

        weeks.get(7).addMatch(teams, 11, 7);
        weeks.get(7).addMatch(teams, 3, 10);
        weeks.get(7).addMatch(teams, 9, 6);
        weeks.get(7).addMatch(teams, 5, 4);
        weeks.get(7).addMatch(teams, 1, 8);

        weeks.get(8).addMatch(teams, 11, 1);
        weeks.get(8).addMatch(teams, 8, 6);
        weeks.get(8).addMatch(teams, 7, 9);
        weeks.get(8).addMatch(teams, 5, 3);
        weeks.get(8).addMatch(teams, 4, 2);

        weeks.get(9).addMatch(teams, 3, 11);
        weeks.get(9).addMatch(teams, 9, 5);
        weeks.get(9).addMatch(teams, 10, 4);
        weeks.get(9).addMatch(teams, 1, 7);
        weeks.get(9).addMatch(teams, 2, 8);

        weeks.get(10).addMatch(teams, 10, 8);
        weeks.get(10).addMatch(teams, 3, 9);
        weeks.get(10).addMatch(teams, 11, 2);
        weeks.get(10).addMatch(teams, 7, 5);
        weeks.get(10).addMatch(teams, 4, 6);

        // Second leg: indexOf turns each Team back into its 0-based place, and passing away before
        // home swaps the venue, so week 0's 1 v 2 becomes 2 v 1 in week 11.
        for (int i = 11; i < 22; i++) {
            // The bound 5 must equal the number of matches per week in the table above.
            for (int j = 0; j < 5; j++) {
                // indexOf returns the first equal entry, so the swap relies on each team appearing
                // only once in the list.
                int t1 = teams.indexOf(weeks.get(i - 11).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 11).getMatches().get(j).getAwayTeam());
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1); // +1 ze wzgledu na konieczne przesuniecie na pozycje 1 nie 0
            }
        }

        // Stores the caller's list object itself, so changes made through either reference are
        // seen by both.
        this.weeks = weeks;
    }

}
