package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Four-round robin for 8 teams over 28 weeks of 4 matches.
 * Each block of 7 weeks repeats the block before it with home and away swapped.
 */
public class League8_4 extends Fixtures implements Serializable {

    public League8_4() {
    }

    /**
     * Needs at least 8 teams and 28 weeks; positions 1 to 8 are 1-based into teams.
     */
    public League8_4(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // Shuffled in place; the mirror loops below rely on this order.
        Collections.shuffle(teams);

        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);

        weeks.get(1).addMatch(teams, 2, 3);
        weeks.get(1).addMatch(teams, 6, 1);
        weeks.get(1).addMatch(teams, 4, 7);
        weeks.get(1).addMatch(teams, 8, 5);

        weeks.get(2).addMatch(teams, 6, 2);
        weeks.get(2).addMatch(teams, 7, 3);
        weeks.get(2).addMatch(teams, 1, 8);
        weeks.get(2).addMatch(teams, 5, 4);

        weeks.get(3).addMatch(teams, 2, 7);
        weeks.get(3).addMatch(teams, 8, 6);
        weeks.get(3).addMatch(teams, 3, 5);
        weeks.get(3).addMatch(teams, 4, 1);

        weeks.get(4).addMatch(teams, 8, 2);
        weeks.get(4).addMatch(teams, 5, 7);
        weeks.get(4).addMatch(teams, 6, 4);
        weeks.get(4).addMatch(teams, 1, 3);

        weeks.get(5).addMatch(teams, 2, 5);
        weeks.get(5).addMatch(teams, 4, 8);
        weeks.get(5).addMatch(teams, 7, 1);
        weeks.get(5).addMatch(teams, 3, 6);

        weeks.get(6).addMatch(teams, 4, 2);
        weeks.get(6).addMatch(teams, 1, 5);
        weeks.get(6).addMatch(teams, 8, 3);
        weeks.get(6).addMatch(teams, 6, 7);

        // Return legs: week i repeats week i - 7 with home and away swapped.
        for (int i = 7; i < 14; i++) {
            for (int j = 0; j < 4; j++) {
                int t1 = teams.indexOf(weeks.get(i - 7).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 7).getMatches().get(j).getAwayTeam());
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1);
            }
        }

        // Copies round 2, so round 3 has the same home sides as round 1.
        for (int i = 14; i < 21; i++) {
            for (int j = 0; j < 4; j++) {
                int t1 = teams.indexOf(weeks.get(i - 7).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 7).getMatches().get(j).getAwayTeam());
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1);
            }
        }

        // Copies round 3, so round 4 has the same home sides as round 2.
        for (int i = 21; i < 28; i++) {
            for (int j = 0; j < 4; j++) {
                int t1 = teams.indexOf(weeks.get(i - 7).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 7).getMatches().get(j).getAwayTeam());
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1);
            }
        }

        this.weeks = weeks;
    }
}
