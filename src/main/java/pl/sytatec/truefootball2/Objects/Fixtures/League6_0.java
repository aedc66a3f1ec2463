/*
 * Writes the same five-week, three-match table as League6, giving each of the fifteen couples of
 * six teams one meeting. It skips both the shuffle and the mirrored second half, so the same teams
 * list in the same order always yields the same fixtures.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League6_0 extends Fixtures implements Serializable {
    public League6_0() { }

    /**
     * Only weeks 0 to 4 are filled, so weeks needs at least five entries. teams is not reordered
     * here.
     */
    public League6_0(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // With no shuffle, number 1 is always the first team in the list as passed in.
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

        // Weeks 5 onward, if present, are stored untouched along with the filled ones.
        this.weeks = weeks;
    }
}
