package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Double round robin for 9 teams over 18 weeks of 4 matches; one team sits out each week.
 * Weeks 9 to 17 repeat weeks 0 to 8 with home and away swapped.
 */
public class League9 extends Fixtures implements Serializable {

    public League9() {
    }

    /**
     * Needs at least 9 teams and 18 weeks; positions 1 to 9 are 1-based into teams.
     */
    public League9(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // Shuffled in place; the mirror loops below rely on this order.
        Collections.shuffle(teams);

        // Position 9 sits out in week 0.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);

        weeks.get(1).addMatch(teams, 4, 9);
        weeks.get(1).addMatch(teams, 2, 5);
        weeks.get(1).addMatch(teams, 8, 3);
        weeks.get(1).addMatch(teams, 6, 7);

        weeks.get(2).addMatch(teams, 5, 1);
        weeks.get(2).addMatch(teams, 9, 8);
        weeks.get(2).addMatch(teams, 7, 2);
        weeks.get(2).addMatch(teams, 3, 6);

        weeks.get(3).addMatch(teams, 8, 4);
        weeks.get(3).addMatch(teams, 1, 7);
        weeks.get(3).addMatch(teams, 6, 9);
        weeks.get(3).addMatch(teams, 2, 3);

        weeks.get(4).addMatch(teams, 7, 5);
        weeks.get(4).addMatch(teams, 4, 6);
        weeks.get(4).addMatch(teams, 3, 1);
        weeks.get(4).addMatch(teams, 9, 2);

        weeks.get(5).addMatch(teams, 6, 8);
        weeks.get(5).addMatch(teams, 5, 3);
        weeks.get(5).addMatch(teams, 2, 4);
        weeks.get(5).addMatch(teams, 1, 9);

        weeks.get(6).addMatch(teams, 3, 7);
        weeks.get(6).addMatch(teams, 8, 2);
        weeks.get(6).addMatch(teams, 9, 5);
        weeks.get(6).addMatch(teams, 4, 1);

        weeks.get(7).addMatch(teams, 2, 6);
        weeks.get(7).addMatch(teams, 7, 9);
        weeks.get(7).addMatch(teams, 1, 8);
        weeks.get(7).addMatch(teams, 5, 4);

        weeks.get(8).addMatch(teams, 9, 3);
        weeks.get(8).addMatch(teams, 6, 1);
        weeks.get(8).addMatch(teams, 4, 7);
        weeks.get(8).addMatch(teams, 8, 5);

        // Return legs: week i repeats week i - 9 with home and away swapped.
        for (int i = 9; i < 18; i++) {
            for (int j = 0; j < 4; j++) {
                int t1 = teams.indexOf(weeks.get(i - 9).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 9).getMatches().get(j).getAwayTeam());
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1);
            }
        }

        this.weeks = weeks;
    }
}
