/*
 * Builds a double round-robin schedule for 18 teams across 34 weeks and stores the filled week
 * list on the Fixtures base. The constructor first shuffles the caller's team list. It then writes
 * 17 weeks of hard-coded pairings, given as team numbers 1 to 18, through Week.addMatch, with nine
 * matches per week. Weeks 17 to 33 are built by reading each first-round match back, finding both
 * teams in the shuffled list and adding the pair again with the sides swapped. Both lists are
 * changed in place, so the caller sees the shuffled team order and the filled weeks.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League18 extends Fixtures implements Serializable {

    //<editor-fold desc="Constructors">
    public League18() {
    }
    /**
     * Needs at least 18 teams, since number 18 is passed to addMatch, and at least 34 weeks, since
     * the mirror loop calls weeks.get(33). The shuffle reorders the caller's own list, so the
     * fixed number table falls on different teams each time. That same shuffled list is the one
     * indexOf searches later.
     */
    public League18(ArrayList<Team> teams, ArrayList<Week> weeks, Competition comp) {
        super(comp);

        /** Shuffle teams in fast way */
        Collections.shuffle(teams);

        /** Put matches in there */
        /* First round */
        weeks.get(0).addMatch(teams, 1, 2);
        // Week 0 pairs neighbouring numbers, 1 v 2 up to 17 v 18. This week and each later
        // first-round week name all 18 numbers exactly once across their nine calls.
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);
        weeks.get(0).addMatch(teams, 11, 12);
        weeks.get(0).addMatch(teams, 13, 14);
        weeks.get(0).addMatch(teams, 15, 16);
        weeks.get(0).addMatch(teams, 17, 18);

        // The table only looks scattered. Team 1, for example, meets 2, 10, 14, 16, 13, 9, 15, 7,
        // 5, 11, 3, 12, 17, 4, 18, 6 and 8 in weeks 0 to 16, which is each other number exactly
        // once.
        weeks.get(1).addMatch(teams, 2, 13);
        weeks.get(1).addMatch(teams, 14, 9);
        weeks.get(1).addMatch(teams, 8, 15);
        weeks.get(1).addMatch(teams, 10, 1);
        weeks.get(1).addMatch(teams, 12, 17);
        weeks.get(1).addMatch(teams, 4, 11);
        weeks.get(1).addMatch(teams, 18, 3);
        weeks.get(1).addMatch(teams, 6, 7);
        weeks.get(1).addMatch(teams, 16, 5);

        // Team 1 alternates venue early on: it is the first argument in weeks 0, 2 and 4 and the
        // second in weeks 1, 3 and 5.
        weeks.get(2).addMatch(teams, 18, 12);
        weeks.get(2).addMatch(teams, 1, 14);
        weeks.get(2).addMatch(teams, 3, 16);
        weeks.get(2).addMatch(teams, 7, 10);
        weeks.get(2).addMatch(teams, 17, 2);
        weeks.get(2).addMatch(teams, 5, 8);
        weeks.get(2).addMatch(teams, 11, 6);
        weeks.get(2).addMatch(teams, 15, 4);
        weeks.get(2).addMatch(teams, 9, 13);

        weeks.get(3).addMatch(teams, 13, 3);
        weeks.get(3).addMatch(teams, 6, 17);
        weeks.get(3).addMatch(teams, 10, 5);
        weeks.get(3).addMatch(teams, 8, 12);
        weeks.get(3).addMatch(teams, 14, 7);
        weeks.get(3).addMatch(teams, 2, 11);
        weeks.get(3).addMatch(teams, 16, 1);
        weeks.get(3).addMatch(teams, 9, 15);
        weeks.get(3).addMatch(teams, 4, 18);

        weeks.get(4).addMatch(teams, 7, 16);
        weeks.get(4).addMatch(teams, 3, 9);
        weeks.get(4).addMatch(teams, 18, 6);
        weeks.get(4).addMatch(teams, 17, 8);
        weeks.get(4).addMatch(teams, 15, 10);
        weeks.get(4).addMatch(teams, 1, 13);
        weeks.get(4).addMatch(teams, 5, 2);
        weeks.get(4).addMatch(teams, 11, 14);
        weeks.get(4).addMatch(teams, 12, 4);

        weeks.get(5).addMatch(teams, 8, 3);
        weeks.get(5).addMatch(teams, 2, 18);
        weeks.get(5).addMatch(teams, 10, 12);
        weeks.get(5).addMatch(teams, 13, 7);
        weeks.get(5).addMatch(teams, 14, 5);
        weeks.get(5).addMatch(teams, 16, 11);
        weeks.get(5).addMatch(teams, 6, 15);
        weeks.get(5).addMatch(teams, 9, 1);
        weeks.get(5).addMatch(teams, 4, 17);

        weeks.get(6).addMatch(teams, 3, 2);
        weeks.get(6).addMatch(teams, 18, 14);
        weeks.get(6).addMatch(teams, 7, 9);
        weeks.get(6).addMatch(teams, 15, 1);
        weeks.get(6).addMatch(teams, 4, 8);
        weeks.get(6).addMatch(teams, 12, 6);
        weeks.get(6).addMatch(teams, 17, 16);
        weeks.get(6).addMatch(teams, 11, 10);
        weeks.get(6).addMatch(teams, 5, 13);

        weeks.get(7).addMatch(teams, 6, 3);
        weeks.get(7).addMatch(teams, 10, 17);
        weeks.get(7).addMatch(teams, 8, 18);
        weeks.get(7).addMatch(teams, 1, 7);
        weeks.get(7).addMatch(teams, 14, 15);
        weeks.get(7).addMatch(teams, 16, 12);
        weeks.get(7).addMatch(teams, 13, 11);
        weeks.get(7).addMatch(teams, 9, 5);
        weeks.get(7).addMatch(teams, 2, 4);

        // Changing a single number in one call leaves that week with one number twice and another
        // missing, so edits have to be made as swaps.
        weeks.get(8).addMatch(teams, 5, 1);
        weeks.get(8).addMatch(teams, 17, 13);
        weeks.get(8).addMatch(teams, 3, 10);
        weeks.get(8).addMatch(teams, 18, 16);
        weeks.get(8).addMatch(teams, 12, 14);
        weeks.get(8).addMatch(teams, 15, 7);
        weeks.get(8).addMatch(teams, 4, 6);
        weeks.get(8).addMatch(teams, 8, 2);
        weeks.get(8).addMatch(teams, 11, 9);

        weeks.get(9).addMatch(teams, 7, 5);
        weeks.get(9).addMatch(teams, 14, 3);
        weeks.get(9).addMatch(teams, 13, 15);
        weeks.get(9).addMatch(teams, 10, 18);
        weeks.get(9).addMatch(teams, 6, 8);
        weeks.get(9).addMatch(teams, 1, 11);
        weeks.get(9).addMatch(teams, 2, 12);
        weeks.get(9).addMatch(teams, 16, 4);
        weeks.get(9).addMatch(teams, 9, 17);

        weeks.get(10).addMatch(teams, 8, 16);
        weeks.get(10).addMatch(teams, 4, 10);
        weeks.get(10).addMatch(teams, 18, 9);
        weeks.get(10).addMatch(teams, 17, 14);
        weeks.get(10).addMatch(teams, 12, 13);
        weeks.get(10).addMatch(teams, 3, 1);
        weeks.get(10).addMatch(teams, 15, 5);
        weeks.get(10).addMatch(teams, 11, 7);
        weeks.get(10).addMatch(teams, 2, 6);


        weeks.get(11).addMatch(teams, 15, 3);
        weeks.get(11).addMatch(teams, 13, 18);
        weeks.get(11).addMatch(teams, 1, 12);
        weeks.get(11).addMatch(teams, 10, 6);
        weeks.get(11).addMatch(teams, 14, 8);
        weeks.get(11).addMatch(teams, 5, 11);
        weeks.get(11).addMatch(teams, 16, 2);
        weeks.get(11).addMatch(teams, 9, 4);
        weeks.get(11).addMatch(teams, 7, 17);

        weeks.get(12).addMatch(teams, 6, 16);
        weeks.get(12).addMatch(teams, 4, 14);
        weeks.get(12).addMatch(teams, 18, 5);
        weeks.get(12).addMatch(teams, 12, 9);
        weeks.get(12).addMatch(teams, 8, 13);
        weeks.get(12).addMatch(teams, 17, 1);
        weeks.get(12).addMatch(teams, 3, 7);
        weeks.get(12).addMatch(teams, 2, 10);
        weeks.get(12).addMatch(teams, 11, 15);

        weeks.get(13).addMatch(teams, 11, 18);
        weeks.get(13).addMatch(teams, 14, 6);
        weeks.get(13).addMatch(teams, 1, 4);
        weeks.get(13).addMatch(teams, 7, 12);
        weeks.get(13).addMatch(teams, 13, 16);
        weeks.get(13).addMatch(teams, 10, 8);
        weeks.get(13).addMatch(teams, 9, 2);
        weeks.get(13).addMatch(teams, 5, 3);
        weeks.get(13).addMatch(teams, 15, 17);

        weeks.get(14).addMatch(teams, 16, 10);
        weeks.get(14).addMatch(teams, 8, 9);
        weeks.get(14).addMatch(teams, 17, 5);
        weeks.get(14).addMatch(teams, 18, 1);
        weeks.get(14).addMatch(teams, 6, 13);
        weeks.get(14).addMatch(teams, 12, 15);
        weeks.get(14).addMatch(teams, 3, 11);
        weeks.get(14).addMatch(teams, 2, 14);
        weeks.get(14).addMatch(teams, 4, 7);

        weeks.get(15).addMatch(teams, 13, 4);
        weeks.get(15).addMatch(teams, 11, 8);
        weeks.get(15).addMatch(teams, 5, 12);
        weeks.get(15).addMatch(teams, 15, 2);
        weeks.get(15).addMatch(teams, 14, 10);
        weeks.get(15).addMatch(teams, 7, 18);
        weeks.get(15).addMatch(teams, 9, 16);
        weeks.get(15).addMatch(teams, 1, 6);
        weeks.get(15).addMatch(teams, 3, 17);

        // Week 16 closes the first round. The mirror loop reads exactly weeks 0 to 16, so adding
        // or removing a first-round week also means changing its bounds.
        weeks.get(16).addMatch(teams, 17, 11);
        weeks.get(16).addMatch(teams, 10, 13);
        weeks.get(16).addMatch(teams, 12, 3);
        weeks.get(16).addMatch(teams, 16, 14);
        weeks.get(16).addMatch(teams, 8, 1);
        weeks.get(16).addMatch(teams, 2, 7);
        weeks.get(16).addMatch(teams, 4, 5);
        weeks.get(16).addMatch(teams, 6, 9);
        weeks.get(16).addMatch(teams, 18, 15);

        /* Second round: first round mirrored with home and away swapped */
        for (int i = 17; i < 34; i++) {
            // j stops at 8 because each first-round week got nine calls. getMatches().get(j)
            // relies on positions 0 to 8 holding those nine matches in call order.
            for (int j = 0; j < 9; j++) {
                // i - 17 maps week 17 to week 0 and week 33 to week 16. indexOf turns a stored
                // team back into its 0-based position in the shuffled list; a team that is not
                // found gives -1, which becomes 0 below.
                int t1 = teams.indexOf(weeks.get(i - 17).getMatches().get(j).getHomeTeam());
                int t2 = teams.indexOf(weeks.get(i - 17).getMatches().get(j).getAwayTeam());
                // The arguments are swapped to flip home and away, and each is raised by one to
                // match the 1-based numbers used above. For example, if the home team is at index
                // 0 and the away team at index 1, week 17 gets addMatch(teams, 2, 1).
                weeks.get(i).addMatch(teams, t2 + 1, t1 + 1);
            }
        }

        /** Make bind between fixtures and weeks */
        this.weeks = weeks;
    }
    //</editor-fold>

}
