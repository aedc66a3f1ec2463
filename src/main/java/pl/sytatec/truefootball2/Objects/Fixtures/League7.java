package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Double round robin for 7 teams over 14 weeks of 3 matches; one team sits out each week.
 * Weeks 7 to 13 repeat weeks 0 to 6 with home and away swapped.
 */
public class League7 extends Fixtures implements Serializable {

    public League7() {
    }

    /**
     * Needs at least 7 teams and 14 weeks; positions 1 to 7 are 1-based into teams.
     */
    public League7(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // Shuffled in place; the mirror loops below rely on this order.
        Collections.shuffle(teams);

        // Position 7 sits out in week 0.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);

        weeks.get(1).addMatch(teams, 4, 7);
        weeks.get(1).addMatch(teams, 2, 5);
        weeks.get(1).addMatch(teams, 6, 3);

        weeks.get(2).addMatch(teams, 5, 1);
        weeks.get(2).addMatch(teams, 7, 6);
        weeks.get(2).addMatch(teams, 3, 2);

        weeks.get(3).addMatch(teams, 6, 4);
        weeks.get(3).addMatch(teams, 1, 3);
        weeks.get(3).addMatch(teams, 2, 7);

        weeks.get(4).addMatch(teams, 3, 5);
        weeks.get(4).addMatch(teams, 4, 2);
        weeks.get(4).addMatch(teams, 7, 1);

        weeks.get(5).addMatch(teams, 2, 6);
        weeks.get(5).addMatch(teams, 5, 7);
        weeks.get(5).addMatch(teams, 1, 4);

        weeks.get(6).addMatch(teams, 7, 3);
        weeks.get(6).addMatch(teams, 6, 1);
        weeks.get(6).addMatch(teams, 4, 5);

        // Return legs: week i repeats week i - 7 with home and away swapped.
        for (int i = 7; i < 14; i++) {
            for (int j = 0; j < 3; j++) {
                int t1 = teams.indexOf(weeks.get(i - 7).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 7).getMatches().get(j).getAwayTeam());
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1);
            }
        }

        this.weeks = weeks;
    }
}
