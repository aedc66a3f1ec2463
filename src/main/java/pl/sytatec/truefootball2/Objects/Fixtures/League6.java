/*
 * Builds a ten-week schedule for six teams. After a shuffle, five fixed weeks of three matches use
 * each number once per week and give each of the fifteen couples one meeting. The loop then fills
 * weeks 5 to 9 with the same pairings, sides swapped, finding each team's 1-based number again
 * through indexOf on the shuffled list.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League6 extends Fixtures implements Serializable {
    public League6() { }

    /**
     * weeks needs at least ten Week objects. Shuffling reorders the caller's teams list in place
     * before any number is resolved.
     */
    public League6(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);
        Collections.shuffle(teams);

        // Numbers are 1-based positions in the shuffled teams list, with the side passed first as
        // home.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);

        weeks.get(1).addMatch(teams, 2, 5);
        weeks.get(1).addMatch(teams, 4, 1);
        weeks.get(1).addMatch(teams, 6, 3);

        weeks.get(2).addMatch(teams, 1, 5);
        weeks.get(2).addMatch(teams, 3, 2);
        weeks.get(2).addMatch(teams, 4, 6);

        weeks.get(3).addMatch(teams, 6, 1);
        weeks.get(3).addMatch(teams, 2, 4);
        weeks.get(3).addMatch(teams, 5, 3);

        weeks.get(4).addMatch(teams, 1, 3);
        weeks.get(4).addMatch(teams, 4, 5);
        weeks.get(4).addMatch(teams, 6, 2);

        // Second half of the season: the same pairings with home and away swapped
        for (int j = 5; j < 5 + 5; j++) {
            // Each table week j - 5 is copied into week j with sides swapped. For example, week
            // 1's 2 against 5 becomes 5 against 2 in week 6.
            for (int i = 0; i < 3; i++) {
                int m1 = teams.indexOf(weeks.get(j - 5).getMatches().get(i).getHomeTeam());
                int m2 = teams.indexOf(weeks.get(j - 5).getMatches().get(i).getAwayTeam());
                weeks.get(j).addMatch(teams, m2 + 1, m1 + 1);
            }
        }

        // Stores the caller's list itself, so the filled weeks are shared with the caller.
        this.weeks = weeks;
    }
}
