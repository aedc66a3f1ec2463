/*
 * Builds an eighteen-week schedule for ten teams. The team list is shuffled and a fixed table
 * assigns five matches per week by list position for weeks 0–8. Weeks 9–17 then repeat those pairs
 * with the hosts swapped.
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
 * Klasa reprezentująca terminarz dla ligi o 10 zespołach
 */
public class League10 extends Fixtures implements Serializable {

    public League10() {
    }

    /**
     * Requires at least ten teams and eighteen weeks, since positions up to 10 and week indexes up
     * to 17 are read.
     */
    public League10(ArrayList<Team> teams, ArrayList<Week> weeks, Competition league) {
        super(league);
        // Shuffles the caller's list in place, so the random order decides which team fills each
        // fixed slot, and the caller sees that order.
        Collections.shuffle(teams);

        // addMatch takes 1-based positions with the host first. Each of weeks 0–8 uses every
        // position from 1 to 10 exactly once.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);

        weeks.get(1).addMatch(teams, 4, 5);
        weeks.get(1).addMatch(teams, 6, 1);
        weeks.get(1).addMatch(teams, 2, 7);
        weeks.get(1).addMatch(teams, 8, 9);
        weeks.get(1).addMatch(teams, 10, 3);

        weeks.get(2).addMatch(teams, 7, 4);
        weeks.get(2).addMatch(teams, 2, 6);
        weeks.get(2).addMatch(teams, 8, 10);
        weeks.get(2).addMatch(teams, 9, 5);
        weeks.get(2).addMatch(teams, 1, 3);

        weeks.get(3).addMatch(teams, 2, 5);
        weeks.get(3).addMatch(teams, 4, 1);
        weeks.get(3).addMatch(teams, 10, 7);
        weeks.get(3).addMatch(teams, 6, 8);
        weeks.get(3).addMatch(teams, 3, 9);

        weeks.get(4).addMatch(teams, 8, 2);
        weeks.get(4).addMatch(teams, 7, 6);
        weeks.get(4).addMatch(teams, 5, 3);
        weeks.get(4).addMatch(teams, 1, 10);
        weeks.get(4).addMatch(teams, 9, 4);

        weeks.get(5).addMatch(teams, 5, 8);
        weeks.get(5).addMatch(teams, 4, 6);
        weeks.get(5).addMatch(teams, 9, 1);
        weeks.get(5).addMatch(teams, 3, 7);
        weeks.get(5).addMatch(teams, 10, 2);

        weeks.get(6).addMatch(teams, 8, 3);
        weeks.get(6).addMatch(teams, 2, 4);
        weeks.get(6).addMatch(teams, 1, 5);
        weeks.get(6).addMatch(teams, 7, 9);
        weeks.get(6).addMatch(teams, 6, 10);

        weeks.get(7).addMatch(teams, 3, 2);
        weeks.get(7).addMatch(teams, 1, 7);
        weeks.get(7).addMatch(teams, 9, 6);
        weeks.get(7).addMatch(teams, 4, 8);
        weeks.get(7).addMatch(teams, 5, 10);

        weeks.get(8).addMatch(teams, 8, 1);
        weeks.get(8).addMatch(teams, 6, 3);
        weeks.get(8).addMatch(teams, 10, 4);
        weeks.get(8).addMatch(teams, 7, 5);
        weeks.get(8).addMatch(teams, 2, 9);

        // rewanże: kolejki z pierwszej rundy z zamienionymi gospodarzami
        for (int i = 9; i < 18; i++) {
            for (int j = 0; j < 5; j++) {
                // indexOf turns each team of week i - 9 back into its 0-based position, hence the
                // + 1. For example, week 9's first match puts position 2 at home to position 1.
                // This relies on teams keeping the shuffled order and on week i - 9 already
                // holding five matches.
                int homeIndex = teams.indexOf(weeks.get(i - 9).getMatches().get(j).getHomeTeam());
                int awayIndex = teams.indexOf(weeks.get(i - 9).getMatches().get(j).getAwayTeam());
                weeks.get(i).addMatch(teams, awayIndex + 1, homeIndex + 1);
            }
        }

        // Keeps a reference to the caller's list, now filled in place.
        this.weeks = weeks;
    }
}
