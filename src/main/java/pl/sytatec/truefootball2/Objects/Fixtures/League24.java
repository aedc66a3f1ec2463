/*
 * Builds a 46-week, two-half schedule for 24 teams. The teams list is shuffled, then weeks 0 to 22
 * get 12 matches each from a fixed table of team numbers, and the loop at the end fills weeks 23
 * to 45 with the same pairings, sides swapped. Both halves read positions from the same shuffled
 * list, so the shuffle must come first and the list must not be reordered before the loop has run.
 * The caller's week list is filled in place and stored as this object's weeks.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

public class League24 extends Fixtures implements Serializable {
    /**
     * Builds no matches; the Fixtures no-argument constructor runs implicitly, so weeks keeps
     * whatever value Fixtures gives it.
     */
    public League24() { }

    /**
     * weeks must hold at least 46 Week objects (indices 0 to 45), or ArrayList.get throws
     * IndexOutOfBoundsException partway through. The shuffle reorders the caller's teams list in
     * place, and the caller sees that new order after this returns.
     */
    public League24(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);
        // Shuffling decides which team gets which number in the table below. The table itself is
        // fixed, so this is the only thing that differs between two schedules built from the same
        // teams.
        Collections.shuffle(teams);

        // Numbers are positions in teams counted from 1, with the side passed first in each call
        // as home. Week 0 pairs neighbours: 1 with 2, 3 with 4, up to 23 with 24, so every number
        // from 1 to 24 appears once.
        weeks.get(0).addMatch(teams, 1, 2);
        weeks.get(0).addMatch(teams, 3, 4);
        weeks.get(0).addMatch(teams, 5, 6);
        weeks.get(0).addMatch(teams, 7, 8);
        weeks.get(0).addMatch(teams, 9, 10);
        weeks.get(0).addMatch(teams, 11, 12);
        weeks.get(0).addMatch(teams, 13, 14);
        weeks.get(0).addMatch(teams, 15, 16);
        weeks.get(0).addMatch(teams, 17, 18);
        weeks.get(0).addMatch(teams, 19, 20);
        weeks.get(0).addMatch(teams, 21, 22);
        weeks.get(0).addMatch(teams, 23, 24);

        // As in week 0, each number from 1 to 24 appears once among these 12 calls, so no team is
        // given two matches in this week.
        weeks.get(1).addMatch(teams, 12, 15);
        weeks.get(1).addMatch(teams, 4, 13);
        weeks.get(1).addMatch(teams, 22, 9);
        weeks.get(1).addMatch(teams, 16, 17);
        weeks.get(1).addMatch(teams, 14, 5);
        weeks.get(1).addMatch(teams, 18, 19);
        weeks.get(1).addMatch(teams, 2, 21);
        // Here 24 is listed first against 1. The loop at the end writes this pairing into week 24
        // (1 + 23) as 1 against 24.
        weeks.get(1).addMatch(teams, 24, 1);
        weeks.get(1).addMatch(teams, 10, 7);
        weeks.get(1).addMatch(teams, 6, 11);
        weeks.get(1).addMatch(teams, 20, 3);
        weeks.get(1).addMatch(teams, 8, 23);

        // Week 2 also uses each number from 1 to 24 once. It is mirrored into week 25, where 6
        // against 21 becomes 21 against 6.
        weeks.get(2).addMatch(teams, 6, 21);
        weeks.get(2).addMatch(teams, 22, 1);
        weeks.get(2).addMatch(teams, 16, 23);
        weeks.get(2).addMatch(teams, 12, 19);
        weeks.get(2).addMatch(teams, 2, 5);
        weeks.get(2).addMatch(teams, 14, 9);
        weeks.get(2).addMatch(teams, 24, 13);
        weeks.get(2).addMatch(teams, 4, 11);
        weeks.get(2).addMatch(teams, 20, 7);
        weeks.get(2).addMatch(teams, 18, 3);
        weeks.get(2).addMatch(teams, 8, 17);
        weeks.get(2).addMatch(teams, 10, 15);

        // Week 3 is mirrored into week 26. Its first call, 19 against 14, reappears there as 14
        // against 19.
        weeks.get(3).addMatch(teams, 19, 14);
        weeks.get(3).addMatch(teams, 5, 24);
        weeks.get(3).addMatch(teams, 23, 6);
        weeks.get(3).addMatch(teams, 7, 2);
        weeks.get(3).addMatch(teams, 21, 16);
        weeks.get(3).addMatch(teams, 13, 22);
        weeks.get(3).addMatch(teams, 15, 18);
        weeks.get(3).addMatch(teams, 11, 10);
        weeks.get(3).addMatch(teams, 9, 12);
        weeks.get(3).addMatch(teams, 3, 8);
        weeks.get(3).addMatch(teams, 17, 20);
        weeks.get(3).addMatch(teams, 1, 4);

        // Week 4 is mirrored into week 27. The loop reads matches back by their index 0 to 11
        // within the week, so 16 against 9 here is match 0 and becomes match 0 of week 27, 9
        // against 16.
        weeks.get(4).addMatch(teams, 16, 9);
        weeks.get(4).addMatch(teams, 24, 12);
        weeks.get(4).addMatch(teams, 5, 18);
        weeks.get(4).addMatch(teams, 22, 8);
        weeks.get(4).addMatch(teams, 21, 15);
        weeks.get(4).addMatch(teams, 1, 3);
        weeks.get(4).addMatch(teams, 14, 7);
        weeks.get(4).addMatch(teams, 23, 19);
        weeks.get(4).addMatch(teams, 6, 10);
        weeks.get(4).addMatch(teams, 13, 20);
        weeks.get(4).addMatch(teams, 2, 11);
        weeks.get(4).addMatch(teams, 4, 17);

        weeks.get(5).addMatch(teams, 15, 6);
        weeks.get(5).addMatch(teams, 18, 22);
        weeks.get(5).addMatch(teams, 19, 1);
        weeks.get(5).addMatch(teams, 11, 16);
        weeks.get(5).addMatch(teams, 10, 24);
        weeks.get(5).addMatch(teams, 3, 23);
        weeks.get(5).addMatch(teams, 8, 13);
        weeks.get(5).addMatch(teams, 9, 21);
        weeks.get(5).addMatch(teams, 20, 14);
        weeks.get(5).addMatch(teams, 7, 4);
        weeks.get(5).addMatch(teams, 12, 2);
        weeks.get(5).addMatch(teams, 17, 5);

        // Week 6 is mirrored into week 29. For example, 9 against 1 here becomes 1 against 9
        // there.
        weeks.get(6).addMatch(teams, 8, 14);
        weeks.get(6).addMatch(teams, 12, 6);
        weeks.get(6).addMatch(teams, 11, 5);
        weeks.get(6).addMatch(teams, 10, 22);
        weeks.get(6).addMatch(teams, 18, 4);
        weeks.get(6).addMatch(teams, 3, 21);
        weeks.get(6).addMatch(teams, 19, 24);
        weeks.get(6).addMatch(teams, 9, 1);
        weeks.get(6).addMatch(teams, 7, 16);
        weeks.get(6).addMatch(teams, 15, 13);
        weeks.get(6).addMatch(teams, 17, 23);
        weeks.get(6).addMatch(teams, 20, 2);

        weeks.get(7).addMatch(teams, 6, 9);
        weeks.get(7).addMatch(teams, 14, 17);
        weeks.get(7).addMatch(teams, 5, 19);
        weeks.get(7).addMatch(teams, 2, 10);
        weeks.get(7).addMatch(teams, 16, 8);
        weeks.get(7).addMatch(teams, 13, 7);
        weeks.get(7).addMatch(teams, 1, 20);
        weeks.get(7).addMatch(teams, 23, 18);
        weeks.get(7).addMatch(teams, 22, 3);
        weeks.get(7).addMatch(teams, 4, 12);
        weeks.get(7).addMatch(teams, 24, 15);
        weeks.get(7).addMatch(teams, 21, 11);

        // Week 8 is mirrored into week 31. For example, 22 against 19 becomes 19 against 22.
        weeks.get(8).addMatch(teams, 22, 19);
        weeks.get(8).addMatch(teams, 2, 17);
        weeks.get(8).addMatch(teams, 24, 7);
        weeks.get(8).addMatch(teams, 1, 15);
        weeks.get(8).addMatch(teams, 4, 9);
        weeks.get(8).addMatch(teams, 16, 10);
        weeks.get(8).addMatch(teams, 5, 12);
        weeks.get(8).addMatch(teams, 23, 20);
        weeks.get(8).addMatch(teams, 13, 18);
        weeks.get(8).addMatch(teams, 6, 3);
        weeks.get(8).addMatch(teams, 14, 11);
        weeks.get(8).addMatch(teams, 21, 8);

        weeks.get(9).addMatch(teams, 9, 5);
        weeks.get(9).addMatch(teams, 12, 23);
        weeks.get(9).addMatch(teams, 15, 2);
        weeks.get(9).addMatch(teams, 20, 16);
        weeks.get(9).addMatch(teams, 19, 6);
        weeks.get(9).addMatch(teams, 18, 21);
        weeks.get(9).addMatch(teams, 17, 22);
        weeks.get(9).addMatch(teams, 8, 4);
        weeks.get(9).addMatch(teams, 11, 24);
        weeks.get(9).addMatch(teams, 10, 14);
        weeks.get(9).addMatch(teams, 3, 13);
        weeks.get(9).addMatch(teams, 7, 1);

        // Week 10 is mirrored into week 33. For example, 12 against 3 here becomes 3 against 12
        // there.
        weeks.get(10).addMatch(teams, 12, 3);
        weeks.get(10).addMatch(teams, 9, 19);
        weeks.get(10).addMatch(teams, 23, 7);
        weeks.get(10).addMatch(teams, 6, 22);
        weeks.get(10).addMatch(teams, 11, 8);
        weeks.get(10).addMatch(teams, 2, 4);
        weeks.get(10).addMatch(teams, 24, 14);
        weeks.get(10).addMatch(teams, 10, 18);
        weeks.get(10).addMatch(teams, 16, 13);
        weeks.get(10).addMatch(teams, 15, 17);
        weeks.get(10).addMatch(teams, 21, 1);
        weeks.get(10).addMatch(teams, 5, 20);

        weeks.get(11).addMatch(teams, 7, 11);
        weeks.get(11).addMatch(teams, 19, 15);
        weeks.get(11).addMatch(teams, 18, 2);
        weeks.get(11).addMatch(teams, 13, 9);
        weeks.get(11).addMatch(teams, 22, 5);
        weeks.get(11).addMatch(teams, 1, 10);
        weeks.get(11).addMatch(teams, 3, 16);
        weeks.get(11).addMatch(teams, 17, 24);
        weeks.get(11).addMatch(teams, 14, 23);
        weeks.get(11).addMatch(teams, 4, 6);
        weeks.get(11).addMatch(teams, 20, 21);
        weeks.get(11).addMatch(teams, 8, 12);

        // Week 12 again uses each number from 1 to 24 once. Its mirror, week 35, opens with 5
        // against 1.
        weeks.get(12).addMatch(teams, 1, 5);
        weeks.get(12).addMatch(teams, 7, 12);
        weeks.get(12).addMatch(teams, 18, 11);
        weeks.get(12).addMatch(teams, 13, 21);
        weeks.get(12).addMatch(teams, 3, 15);
        weeks.get(12).addMatch(teams, 8, 10);
        weeks.get(12).addMatch(teams, 4, 16);
        weeks.get(12).addMatch(teams, 17, 9);
        weeks.get(12).addMatch(teams, 19, 2);
        weeks.get(12).addMatch(teams, 14, 6);
        weeks.get(12).addMatch(teams, 20, 24);
        weeks.get(12).addMatch(teams, 22, 23);

        weeks.get(13).addMatch(teams, 24, 3);
        weeks.get(13).addMatch(teams, 12, 18);
        weeks.get(13).addMatch(teams, 2, 22);
        weeks.get(13).addMatch(teams, 21, 19);
        weeks.get(13).addMatch(teams, 15, 7);
        weeks.get(13).addMatch(teams, 5, 4);
        weeks.get(13).addMatch(teams, 10, 17);
        weeks.get(13).addMatch(teams, 11, 20);
        weeks.get(13).addMatch(teams, 9, 8);
        weeks.get(13).addMatch(teams, 23, 13);
        weeks.get(13).addMatch(teams, 16, 14);
        weeks.get(13).addMatch(teams, 6, 1);

        // Week 14 is mirrored into week 37. For example, 15 against 22 here becomes 22 against 15.
        weeks.get(14).addMatch(teams, 15, 22);
        weeks.get(14).addMatch(teams, 10, 19);
        weeks.get(14).addMatch(teams, 23, 4);
        weeks.get(14).addMatch(teams, 12, 20);
        weeks.get(14).addMatch(teams, 24, 18);
        weeks.get(14).addMatch(teams, 5, 3);
        weeks.get(14).addMatch(teams, 2, 8);
        weeks.get(14).addMatch(teams, 11, 13);
        weeks.get(14).addMatch(teams, 21, 14);
        weeks.get(14).addMatch(teams, 16, 1);
        weeks.get(14).addMatch(teams, 6, 17);
        weeks.get(14).addMatch(teams, 9, 7);

        weeks.get(15).addMatch(teams, 14, 12);
        weeks.get(15).addMatch(teams, 17, 21);
        weeks.get(15).addMatch(teams, 20, 6);
        weeks.get(15).addMatch(teams, 8, 15);
        weeks.get(15).addMatch(teams, 7, 5);
        weeks.get(15).addMatch(teams, 1, 23);
        weeks.get(15).addMatch(teams, 13, 2);
        weeks.get(15).addMatch(teams, 18, 9);
        weeks.get(15).addMatch(teams, 4, 24);
        weeks.get(15).addMatch(teams, 3, 10);
        weeks.get(15).addMatch(teams, 19, 11);
        weeks.get(15).addMatch(teams, 22, 16);

        // Week 16's first call, 17 against 7, reappears in week 39 as 7 against 17.
        weeks.get(16).addMatch(teams, 17, 7);
        weeks.get(16).addMatch(teams, 22, 20);
        weeks.get(16).addMatch(teams, 2, 24);
        weeks.get(16).addMatch(teams, 15, 23);
        weeks.get(16).addMatch(teams, 21, 12);
        weeks.get(16).addMatch(teams, 10, 4);
        weeks.get(16).addMatch(teams, 1, 14);
        weeks.get(16).addMatch(teams, 6, 13);
        weeks.get(16).addMatch(teams, 5, 16);
        weeks.get(16).addMatch(teams, 9, 11);
        weeks.get(16).addMatch(teams, 18, 8);
        weeks.get(16).addMatch(teams, 19, 3);

        weeks.get(17).addMatch(teams, 24, 6);
        weeks.get(17).addMatch(teams, 12, 17);
        weeks.get(17).addMatch(teams, 16, 2);
        weeks.get(17).addMatch(teams, 7, 18);
        weeks.get(17).addMatch(teams, 23, 5);
        weeks.get(17).addMatch(teams, 20, 10);
        weeks.get(17).addMatch(teams, 8, 19);
        weeks.get(17).addMatch(teams, 13, 1);
        weeks.get(17).addMatch(teams, 4, 21);
        weeks.get(17).addMatch(teams, 14, 22);
        weeks.get(17).addMatch(teams, 3, 9);
        weeks.get(17).addMatch(teams, 11, 15);

        // Week 18 is mirrored into week 41. For example, 14 against 2 becomes 2 against 14.
        weeks.get(18).addMatch(teams, 14, 2);
        weeks.get(18).addMatch(teams, 23, 9);
        weeks.get(18).addMatch(teams, 11, 1);
        weeks.get(18).addMatch(teams, 13, 5);
        weeks.get(18).addMatch(teams, 4, 19);
        weeks.get(18).addMatch(teams, 12, 10);
        weeks.get(18).addMatch(teams, 7, 21);
        weeks.get(18).addMatch(teams, 16, 18);
        weeks.get(18).addMatch(teams, 24, 22);
        weeks.get(18).addMatch(teams, 3, 17);
        weeks.get(18).addMatch(teams, 20, 15);
        weeks.get(18).addMatch(teams, 8, 6);

        weeks.get(19).addMatch(teams, 15, 14);
        weeks.get(19).addMatch(teams, 2, 3);
        weeks.get(19).addMatch(teams, 19, 16);
        weeks.get(19).addMatch(teams, 6, 7);
        weeks.get(19).addMatch(teams, 18, 20);
        weeks.get(19).addMatch(teams, 9, 24);
        weeks.get(19).addMatch(teams, 10, 13);
        weeks.get(19).addMatch(teams, 21, 23);
        weeks.get(19).addMatch(teams, 22, 4);
        weeks.get(19).addMatch(teams, 17, 11);
        weeks.get(19).addMatch(teams, 5, 8);
        weeks.get(19).addMatch(teams, 1, 12);

        // Week 20 is mirrored into week 43. For example, 8 against 1 becomes 1 against 8.
        weeks.get(20).addMatch(teams, 8, 1);
        weeks.get(20).addMatch(teams, 11, 3);
        weeks.get(20).addMatch(teams, 2, 6);
        weeks.get(20).addMatch(teams, 17, 13);
        weeks.get(20).addMatch(teams, 18, 14);
        weeks.get(20).addMatch(teams, 10, 23);
        weeks.get(20).addMatch(teams, 21, 5);
        weeks.get(20).addMatch(teams, 12, 22);
        weeks.get(20).addMatch(teams, 16, 24);
        weeks.get(20).addMatch(teams, 9, 20);
        weeks.get(20).addMatch(teams, 7, 19);
        weeks.get(20).addMatch(teams, 4, 15);

        weeks.get(21).addMatch(teams, 23, 2);
        weeks.get(21).addMatch(teams, 19, 17);
        weeks.get(21).addMatch(teams, 1, 18);
        weeks.get(21).addMatch(teams, 24, 21);
        weeks.get(21).addMatch(teams, 5, 10);
        weeks.get(21).addMatch(teams, 14, 4);
        weeks.get(21).addMatch(teams, 15, 9);
        weeks.get(21).addMatch(teams, 20, 8);
        weeks.get(21).addMatch(teams, 6, 16);
        weeks.get(21).addMatch(teams, 22, 11);
        weeks.get(21).addMatch(teams, 3, 7);
        weeks.get(21).addMatch(teams, 13, 12);

        // Index 22 is the last week of the table, and each number from 1 to 24 appears once in it.
        // It is mirrored into week 45, the highest index the loop fills.
        weeks.get(22).addMatch(teams, 20, 4);
        weeks.get(22).addMatch(teams, 11, 23);
        weeks.get(22).addMatch(teams, 18, 6);
        weeks.get(22).addMatch(teams, 3, 14);
        weeks.get(22).addMatch(teams, 7, 22);
        weeks.get(22).addMatch(teams, 19, 13);
        weeks.get(22).addMatch(teams, 10, 21);
        weeks.get(22).addMatch(teams, 12, 16);
        weeks.get(22).addMatch(teams, 17, 1);
        weeks.get(22).addMatch(teams, 15, 5);
        weeks.get(22).addMatch(teams, 9, 2);
        weeks.get(22).addMatch(teams, 8, 24);

        // Second half of the season: the same pairings with home and away swapped
        for (int j = 23; j < 46; j++) {
            // j - 23 selects the table week being mirrored, so week 23 copies week 0 and week 45
            // copies week 22. i stops at 12 because each of those weeks received 12 calls above.
            for (int i = 0; i < 12; i++) {
                // indexOf maps the stored Team back to its 0-based position in the shuffled list.
                // It compares with equals and returns the first hit. A team not found in the list
                // gives -1, which would become number 0 below.
                int m1 = teams.indexOf(weeks.get(j - 23).getMatches().get(i).getHomeTeam());
                int m2 = teams.indexOf(weeks.get(j - 23).getMatches().get(i).getAwayTeam());
                // Adding 1 returns to the table's 1-based numbering, and passing m2 + 1 first
                // swaps the sides. Example: if week 0's first match holds the teams at indices 0
                // and 1, then m1 = 0 and m2 = 1, and week 23 gets addMatch(teams, 2, 1).
                weeks.get(j).addMatch(teams, m2 + 1, m1 + 1);
            }
        }

        // Assigns the caller's list itself, so the Week objects filled above are the ones this
        // schedule holds.
        this.weeks = weeks;
    }
}
