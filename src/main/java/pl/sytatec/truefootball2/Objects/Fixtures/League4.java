/*
 * Builds a six-week schedule for four teams. After a shuffle, three fixed weeks of two matches
 * give each of the six possible couples one meeting. The loop then fills weeks 3 to 5 with the
 * same pairings, sides swapped, looking each team's position back up with indexOf in the same
 * shuffled list.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League4 extends Fixtures implements Serializable {
    public League4() { }

    /**
     * weeks needs at least six Week objects. The shuffle reorders the caller's teams list in
     * place, and numbers below are 1-based positions in that shuffled order.
     */
    public League4(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);
        Collections.shuffle(teams);

        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(1).addMatch(teams, 3, 2);
        weeks.get(1).addMatch(teams, 4, 1);
        weeks.get(2).addMatch(teams, 1, 3);
        weeks.get(2).addMatch(teams, 2, 4);

        // Second half of the season: the same pairings with home and away swapped
        for (int j = 3; j < 3 + 3; j++) {
            // j - 3 picks the table week being mirrored, and i runs over its two matches. For
            // example, week 0's 1 against 2 becomes 2 against 1 in week 3.
            for (int i = 0; i < 2; i++) {
                int m1 = teams.indexOf(weeks.get(j - 3).getMatches().get(i).getHomeTeam());
                int m2 = teams.indexOf(weeks.get(j - 3).getMatches().get(i).getAwayTeam());
                weeks.get(j).addMatch(teams, m2 + 1, m1 + 1);
            }
        }

        // Stores the caller's list itself rather than a new one.
        this.weeks = weeks;
    }
}
