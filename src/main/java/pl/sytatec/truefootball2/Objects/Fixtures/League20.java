/*
 * Builds a 38-week, two-leg schedule for a 20-team league whose pairings fall on teams in random
 * order. The constructor first shuffles the given team list in place. It then writes nineteen
 * hand-written weeks of ten matches each, naming teams by their position in that list. Next, a
 * loop copies each of those weeks into the week nineteen places later with home and away swapped.
 * The filled week list is stored in the inherited weeks field, so the caller's team order and week
 * objects are both changed by the call.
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
 * A Fixtures subtype whose fixed pairing table gets fresh meaning each time, because the team
 * order is randomised before the table is applied.
 */
public class League20 extends Fixtures implements Serializable
{
    /**
     * Sets up no matches and leaves the weeks field as Fixtures leaves it; only the three-argument
     * constructor fills a schedule.
     */
    public League20()
    {

    }

    /**
     * Expects table to hold at least 20 teams and weeks to hold at least 38 Week objects, or the
     * get calls throw IndexOutOfBoundsException. Weeks 0 to 18 should start empty, because the
     * mirror loop reads back the first ten matches of each one and expects them to be the ones
     * added here.
     */
    public League20(ArrayList<Team> table, ArrayList<Week> weeks, Competition competition)
    {
        // Hands the competition to Fixtures before any match is written.
        super(competition);

        // Shuffling the caller's own list means that position 1 below is a random team in each new
        // league, and the caller sees the new order afterwards. The mirror loop looks positions up
        // in this same shuffled list, so both halves agree on who each number is.
        Collections.shuffle(table);

            // Arguments are positions counted from 1, home first, as the mirror loop shows by
            // adding 1 to each indexOf result. Week 0 pairs 1 with 2, 3 with 4 and so on up to 19
            // with 20, so each of the 20 positions appears exactly once.
            weeks.get(0).addMatch(table, 1, 2);
            weeks.get(0).addMatch(table, 3, 4);
            weeks.get(0).addMatch(table, 5, 6);
            weeks.get(0).addMatch(table, 7, 8);
            weeks.get(0).addMatch(table, 9, 10);
            weeks.get(0).addMatch(table, 11, 12);
            weeks.get(0).addMatch(table, 13, 14);
            weeks.get(0).addMatch(table, 15, 16);
            weeks.get(0).addMatch(table, 17, 18);
            weeks.get(0).addMatch(table, 19, 20);

            // Week 1 begins with position 6 at home to 11; that fixture comes back in week 20 as
            // 11 at home to 6.
            weeks.get(1).addMatch(table, 6, 11);
            weeks.get(1).addMatch(table, 12, 5);
            weeks.get(1).addMatch(table, 4, 1);
            weeks.get(1).addMatch(table, 20, 7);
            weeks.get(1).addMatch(table, 18, 9);
            weeks.get(1).addMatch(table, 14, 15);
            weeks.get(1).addMatch(table, 10, 13);
            weeks.get(1).addMatch(table, 2, 3);
            weeks.get(1).addMatch(table, 8, 17);
            weeks.get(1).addMatch(table, 16, 19);

            weeks.get(2).addMatch(table, 4, 2);
            weeks.get(2).addMatch(table, 9, 7);
            weeks.get(2).addMatch(table, 1, 20);
            weeks.get(2).addMatch(table, 14, 10);
            weeks.get(2).addMatch(table, 18, 6);
            weeks.get(2).addMatch(table, 5, 8);
            weeks.get(2).addMatch(table, 11, 3);
            weeks.get(2).addMatch(table, 19, 17);
            weeks.get(2).addMatch(table, 15, 13);
            weeks.get(2).addMatch(table, 16, 12);

            weeks.get(3).addMatch(table, 20, 4);
            weeks.get(3).addMatch(table, 17, 9);
            weeks.get(3).addMatch(table, 13, 5);
            weeks.get(3).addMatch(table, 6, 14);
            weeks.get(3).addMatch(table, 2, 19);
            weeks.get(3).addMatch(table, 12, 18);
            weeks.get(3).addMatch(table, 8, 16);
            weeks.get(3).addMatch(table, 10, 15);
            weeks.get(3).addMatch(table, 3, 1);
            weeks.get(3).addMatch(table, 7, 11);

            weeks.get(4).addMatch(table, 1, 12);
            weeks.get(4).addMatch(table, 4, 11);
            weeks.get(4).addMatch(table, 8, 10);
            weeks.get(4).addMatch(table, 20, 9);
            weeks.get(4).addMatch(table, 18, 15);
            weeks.get(4).addMatch(table, 2, 7);
            weeks.get(4).addMatch(table, 19, 5);
            weeks.get(4).addMatch(table, 3, 17);
            weeks.get(4).addMatch(table, 6, 13);
            weeks.get(4).addMatch(table, 16, 14);

            weeks.get(5).addMatch(table, 17, 20);
            weeks.get(5).addMatch(table, 12, 8);
            weeks.get(5).addMatch(table, 14, 18);
            weeks.get(5).addMatch(table, 5, 2);
            weeks.get(5).addMatch(table, 11, 1);
            weeks.get(5).addMatch(table, 15, 3);
            weeks.get(5).addMatch(table, 9, 19);
            weeks.get(5).addMatch(table, 13, 16);
            weeks.get(5).addMatch(table, 7, 4);
            weeks.get(5).addMatch(table, 10, 6);

            weeks.get(6).addMatch(table, 20, 5);
            weeks.get(6).addMatch(table, 4, 9);
            weeks.get(6).addMatch(table, 1, 17);
            weeks.get(6).addMatch(table, 16, 10);
            weeks.get(6).addMatch(table, 6, 15);
            weeks.get(6).addMatch(table, 2, 11);
            weeks.get(6).addMatch(table, 8, 14);
            weeks.get(6).addMatch(table, 3, 7);
            weeks.get(6).addMatch(table, 18, 13);
            weeks.get(6).addMatch(table, 19, 12);

            weeks.get(7).addMatch(table, 5, 16);
            weeks.get(7).addMatch(table, 17, 4);
            weeks.get(7).addMatch(table, 10, 18);
            weeks.get(7).addMatch(table, 7, 1);
            weeks.get(7).addMatch(table, 13, 3);
            weeks.get(7).addMatch(table, 9, 8);
            weeks.get(7).addMatch(table, 14, 20);
            weeks.get(7).addMatch(table, 15, 2);
            weeks.get(7).addMatch(table, 12, 6);
            weeks.get(7).addMatch(table, 11, 19);

            // Editing a pair anywhere in weeks 0 to 18 also changes its mirrored week, since the
            // second half is derived from these lines rather than written out.
            weeks.get(8).addMatch(table, 2, 18);
            weeks.get(8).addMatch(table, 11, 9);
            weeks.get(8).addMatch(table, 4, 15);
            weeks.get(8).addMatch(table, 8, 6);
            weeks.get(8).addMatch(table, 5, 10);
            weeks.get(8).addMatch(table, 12, 13);
            weeks.get(8).addMatch(table, 3, 20);
            weeks.get(8).addMatch(table, 16, 17);
            weeks.get(8).addMatch(table, 1, 19);
            weeks.get(8).addMatch(table, 7, 14);

            weeks.get(9).addMatch(table, 20, 16);
            weeks.get(9).addMatch(table, 14, 12);
            weeks.get(9).addMatch(table, 17, 2);
            weeks.get(9).addMatch(table, 10, 1);
            weeks.get(9).addMatch(table, 6, 4);
            weeks.get(9).addMatch(table, 18, 8);
            weeks.get(9).addMatch(table, 9, 3);
            weeks.get(9).addMatch(table, 15, 5);
            weeks.get(9).addMatch(table, 19, 7);
            weeks.get(9).addMatch(table, 13, 11);

            weeks.get(10).addMatch(table, 11, 20);
            weeks.get(10).addMatch(table, 12, 15);
            weeks.get(10).addMatch(table, 4, 10);
            weeks.get(10).addMatch(table, 1, 14);
            weeks.get(10).addMatch(table, 5, 18);
            weeks.get(10).addMatch(table, 16, 6);
            weeks.get(10).addMatch(table, 7, 17);
            weeks.get(10).addMatch(table, 2, 9);
            weeks.get(10).addMatch(table, 8, 13);
            weeks.get(10).addMatch(table, 3, 19);

            weeks.get(11).addMatch(table, 10, 12);
            weeks.get(11).addMatch(table, 20, 2);
            weeks.get(11).addMatch(table, 17, 11);
            weeks.get(11).addMatch(table, 13, 7);
            weeks.get(11).addMatch(table, 6, 3);
            weeks.get(11).addMatch(table, 15, 8);
            weeks.get(11).addMatch(table, 9, 1);
            weeks.get(11).addMatch(table, 18, 16);
            weeks.get(11).addMatch(table, 14, 5);
            weeks.get(11).addMatch(table, 19, 4);

            weeks.get(12).addMatch(table, 13, 1);
            weeks.get(12).addMatch(table, 8, 20);
            weeks.get(12).addMatch(table, 14, 2);
            weeks.get(12).addMatch(table, 16, 11);
            weeks.get(12).addMatch(table, 10, 7);
            weeks.get(12).addMatch(table, 6, 9);
            weeks.get(12).addMatch(table, 15, 19);
            weeks.get(12).addMatch(table, 12, 3);
            weeks.get(12).addMatch(table, 18, 4);
            weeks.get(12).addMatch(table, 5, 17);

            weeks.get(13).addMatch(table, 11, 14);
            weeks.get(13).addMatch(table, 19, 8);
            weeks.get(13).addMatch(table, 9, 12);
            weeks.get(13).addMatch(table, 1, 18);
            weeks.get(13).addMatch(table, 17, 10);
            weeks.get(13).addMatch(table, 7, 15);
            weeks.get(13).addMatch(table, 4, 16);
            weeks.get(13).addMatch(table, 20, 13);
            weeks.get(13).addMatch(table, 2, 6);
            weeks.get(13).addMatch(table, 3, 5);


            weeks.get(14).addMatch(table, 12, 20);
            weeks.get(14).addMatch(table, 8, 4);
            weeks.get(14).addMatch(table, 5, 7);
            weeks.get(14).addMatch(table, 16, 2);
            weeks.get(14).addMatch(table, 10, 11);
            weeks.get(14).addMatch(table, 18, 3);
            weeks.get(14).addMatch(table, 15, 9);
            weeks.get(14).addMatch(table, 6, 1);
            weeks.get(14).addMatch(table, 13, 19);
            weeks.get(14).addMatch(table, 14, 17);

            weeks.get(15).addMatch(table, 1, 15);
            weeks.get(15).addMatch(table, 20, 10);
            weeks.get(15).addMatch(table, 3, 8);
            weeks.get(15).addMatch(table, 11, 18);
            weeks.get(15).addMatch(table, 2, 13);
            weeks.get(15).addMatch(table, 9, 14);
            weeks.get(15).addMatch(table, 7, 16);
            weeks.get(15).addMatch(table, 4, 5);
            weeks.get(15).addMatch(table, 19, 6);
            weeks.get(15).addMatch(table, 17, 12);

            weeks.get(16).addMatch(table, 2, 10);
            weeks.get(16).addMatch(table, 1, 8);
            weeks.get(16).addMatch(table, 4, 12);
            weeks.get(16).addMatch(table, 17, 13);
            weeks.get(16).addMatch(table, 11, 15);
            weeks.get(16).addMatch(table, 7, 6);
            weeks.get(16).addMatch(table, 9, 5);
            weeks.get(16).addMatch(table, 20, 18);
            weeks.get(16).addMatch(table, 3, 16);
            weeks.get(16).addMatch(table, 19, 14);

            weeks.get(17).addMatch(table, 14, 3);
            weeks.get(17).addMatch(table, 8, 11);
            weeks.get(17).addMatch(table, 5, 1);
            weeks.get(17).addMatch(table, 16, 9);
            weeks.get(17).addMatch(table, 6, 20);
            weeks.get(17).addMatch(table, 15, 17);
            weeks.get(17).addMatch(table, 13, 4);
            weeks.get(17).addMatch(table, 12, 2);
            weeks.get(17).addMatch(table, 18, 7);
            weeks.get(17).addMatch(table, 10, 19);

            // Week 18 is the last hand-written week, and the mirror loop reaches it as i - 19 when
            // i is 37. Its pairs again use each position from 1 to 20 once.
            weeks.get(18).addMatch(table, 5, 11);
            weeks.get(18).addMatch(table, 16, 1);
            weeks.get(18).addMatch(table, 12, 7);
            weeks.get(18).addMatch(table, 8, 2);
            weeks.get(18).addMatch(table, 14, 4);
            weeks.get(18).addMatch(table, 10, 3);
            weeks.get(18).addMatch(table, 13, 9);
            weeks.get(18).addMatch(table, 18, 19);
            weeks.get(18).addMatch(table, 15, 20);
            weeks.get(18).addMatch(table, 6, 17);

        // second half of the season repeats the first with home and away swapped
        for (int i = 19; i < 38; i++)
        {
            // The bound of 10 matches the ten matches written per week above; fewer matches in a
            // source week would make get(j) throw.
            for (int j = 0; j < 10; j++)
            {
                // indexOf returns the 0-based place of the first team in the list that equals the
                // home team. A team missing from table would give -1, and the call below would
                // then receive position 0.
                int t1 = table.indexOf(weeks.get(i - 19).getMatches().get(j).getHomeTeam());
                int t2 = table.indexOf(weeks.get(i - 19).getMatches().get(j).getAwayTeam());

                // Adding 1 turns the 0-based indexes back into the 1-based positions used above,
                // and swapping t1 and t2 reverses home and away. For example, week 0's first
                // match, 1 at home to 2, gives t1 = 0 and t2 = 1, so week 19 gets addMatch(table,
                // 2, 1).
                weeks.get(i).addMatch(table, t2 + 1, t1 + 1);
            }
        }

       // Keeps the caller's list itself, so later changes through either reference affect the same
       // weeks.
       this.weeks = weeks;
    }
}
