package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Single round robin for 7 teams over 7 weeks of 3 matches; one team sits out each week.
 * There is no shuffle and no return leg: positions follow the caller's order.
 */
public class League7_0 extends Fixtures implements Serializable {

    public League7_0() {
    }

    /**
     * Needs at least 7 teams and 7 weeks; positions 1 to 7 are 1-based into teams.
     */
    public League7_0(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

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

        this.weeks = weeks;
    }
}
