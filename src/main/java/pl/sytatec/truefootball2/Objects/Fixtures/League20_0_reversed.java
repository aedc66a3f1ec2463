/*
 * Fills a fixed 19-week schedule for a league of 20 numbered teams. The constructor walks weeks 0
 * to 18 of the caller's list and calls Week.addMatch ten times per week, each time with a pair of
 * team numbers from 1 to 20. It then stores that same list in the inherited weeks field. In every
 * week each number from 1 to 20 appears exactly once, so all 20 teams play each week, and the 190
 * calls equal the count of distinct pairs among 20 teams, 20 × 19 / 2. Week.addMatch decides how a
 * number picks a Team from listTeams and what the order within a pair means.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Declares no fields of its own. The schedule lives in the weeks field and the competition is
 * passed up to Fixtures, and implementing Serializable marks instances for Java's built-in
 * serialization.
 */
public class League20_0_reversed extends Fixtures implements Serializable{

    /**
     * Adds no matches and calls the Fixtures no-argument constructor implicitly, so weeks keeps
     * whatever value Fixtures gives it.
     */
    public League20_0_reversed(){}

    /**
     * Precondition: weeks must already hold at least 19 Week objects, since indices 0 to 18 are
     * read with get. A shorter list throws IndexOutOfBoundsException partway through, after the
     * earlier weeks have already been changed, and a null weeks throws NullPointerException on the
     * first get. listTeams is not read here, only forwarded to every addMatch call, so it must
     * suit team numbers 1 to 20 as Week.addMatch reads them. Entries beyond index 18 are left
     * untouched.
     */
    public League20_0_reversed(ArrayList<Team> listTeams, ArrayList<Week> weeks, Competition competition){
        // Java requires the super call to be the constructor's first statement, so the competition
        // reaches Fixtures before any match is added.
        super(competition);
        // Week 1 pairs neighbours, each even number with the odd number just below it, 2 with 1 up
        // to 20 with 19, and the even number is always passed first.
        weeks.get(0).addMatch(listTeams, 2, 1);
        weeks.get(0).addMatch(listTeams, 4, 3);
        weeks.get(0).addMatch(listTeams, 6, 5);
        weeks.get(0).addMatch(listTeams, 8, 7);
        weeks.get(0).addMatch(listTeams, 10, 9);
        weeks.get(0).addMatch(listTeams, 12, 11);
        weeks.get(0).addMatch(listTeams, 14, 13);
        weeks.get(0).addMatch(listTeams, 16, 15);
        weeks.get(0).addMatch(listTeams, 18, 17);
        weeks.get(0).addMatch(listTeams, 20, 19);
        //Week 2
        weeks.get(1).addMatch(listTeams, 11, 6);
        // List indices are zero-based, so the block headed Week 2 goes to get(1), and every later
        // header N uses get(N - 1).
        weeks.get(1).addMatch(listTeams, 5, 12);
        // Worked check of the round-robin layout for team 1: across the 19 weeks its partners are
        // 2, 4, 20, 3, 12, 11, 17, 7, 19, 10, 14, 9, 13, 18, 6, 15, 8, 5, 16, which is each other
        // number exactly once.
        weeks.get(1).addMatch(listTeams, 1, 4);
        weeks.get(1).addMatch(listTeams, 7, 20);
        weeks.get(1).addMatch(listTeams, 9, 18);
        weeks.get(1).addMatch(listTeams, 15, 14);
        weeks.get(1).addMatch(listTeams, 13, 10);
        weeks.get(1).addMatch(listTeams, 3, 2);
        weeks.get(1).addMatch(listTeams, 17, 8);
        weeks.get(1).addMatch(listTeams, 19, 16);
        //Week 3
        weeks.get(2).addMatch(listTeams, 2, 4);
        weeks.get(2).addMatch(listTeams, 7, 9);
        // Team 20 checks out the same way: its partners over the season are 19, 7, 1, 4, 9, 17, 5,
        // 14, 3, 16, 11, 2, 8, 13, 12, 10, 18, 6, 15, covering 1 to 19 once each.
        weeks.get(2).addMatch(listTeams, 20, 1);
        weeks.get(2).addMatch(listTeams, 10, 14);
        weeks.get(2).addMatch(listTeams, 6, 18);
        weeks.get(2).addMatch(listTeams, 8, 5);
        weeks.get(2).addMatch(listTeams, 3, 11);
        weeks.get(2).addMatch(listTeams, 17, 19);
        weeks.get(2).addMatch(listTeams, 13, 15);
        weeks.get(2).addMatch(listTeams, 12, 16);
        //Week 4
        weeks.get(3).addMatch(listTeams, 4, 20);
        weeks.get(3).addMatch(listTeams, 9, 17);
        weeks.get(3).addMatch(listTeams, 5, 13);
        weeks.get(3).addMatch(listTeams, 14, 6);
        weeks.get(3).addMatch(listTeams, 19, 2);
        weeks.get(3).addMatch(listTeams, 18, 12);
        weeks.get(3).addMatch(listTeams, 16, 8);
        weeks.get(3).addMatch(listTeams, 15, 10);
        weeks.get(3).addMatch(listTeams, 1, 3);
        weeks.get(3).addMatch(listTeams, 11, 7);
        //Week 5
        weeks.get(4).addMatch(listTeams, 12, 1);
        weeks.get(4).addMatch(listTeams, 11, 4);
        weeks.get(4).addMatch(listTeams, 10, 8);
        weeks.get(4).addMatch(listTeams, 9, 20);
        weeks.get(4).addMatch(listTeams, 15, 18);
        weeks.get(4).addMatch(listTeams, 7, 2);
        weeks.get(4).addMatch(listTeams, 5, 19);
        weeks.get(4).addMatch(listTeams, 17, 3);
        weeks.get(4).addMatch(listTeams, 13, 6);
        weeks.get(4).addMatch(listTeams, 14, 16);
        //Week 6
        weeks.get(5).addMatch(listTeams, 20, 17);
        weeks.get(5).addMatch(listTeams, 8, 12);
        weeks.get(5).addMatch(listTeams, 18, 14);
        weeks.get(5).addMatch(listTeams, 2, 5);
        weeks.get(5).addMatch(listTeams, 1, 11);
        weeks.get(5).addMatch(listTeams, 3, 15);
        weeks.get(5).addMatch(listTeams, 19, 9);
        weeks.get(5).addMatch(listTeams, 16, 13);
        weeks.get(5).addMatch(listTeams, 4, 7);
        weeks.get(5).addMatch(listTeams, 6, 10);
        //Week 7
        weeks.get(6).addMatch(listTeams, 5, 20);
        weeks.get(6).addMatch(listTeams, 9, 4);
        weeks.get(6).addMatch(listTeams, 17, 1);
        weeks.get(6).addMatch(listTeams, 10, 16);
        weeks.get(6).addMatch(listTeams, 15, 6);
        weeks.get(6).addMatch(listTeams, 11, 2);
        weeks.get(6).addMatch(listTeams, 14, 8);
        weeks.get(6).addMatch(listTeams, 7, 3);
        weeks.get(6).addMatch(listTeams, 13, 18);
        weeks.get(6).addMatch(listTeams, 12, 19);
        //Week 8
        weeks.get(7).addMatch(listTeams, 16, 5);
        weeks.get(7).addMatch(listTeams, 4, 17);
        weeks.get(7).addMatch(listTeams, 18, 10);
        weeks.get(7).addMatch(listTeams, 1, 7);
        weeks.get(7).addMatch(listTeams, 3, 13);
        weeks.get(7).addMatch(listTeams, 8, 9);
        weeks.get(7).addMatch(listTeams, 20, 14);
        weeks.get(7).addMatch(listTeams, 2, 15);
        weeks.get(7).addMatch(listTeams, 6, 12);
        weeks.get(7).addMatch(listTeams, 19, 11);
        //Week 9
        weeks.get(8).addMatch(listTeams, 18, 2);
        weeks.get(8).addMatch(listTeams, 9, 11);
        weeks.get(8).addMatch(listTeams, 15, 4);
        weeks.get(8).addMatch(listTeams, 6, 8);
        weeks.get(8).addMatch(listTeams, 10, 5);
        weeks.get(8).addMatch(listTeams, 13, 12);
        weeks.get(8).addMatch(listTeams, 20, 3);
        weeks.get(8).addMatch(listTeams, 17, 16);
        weeks.get(8).addMatch(listTeams, 19, 1);
        weeks.get(8).addMatch(listTeams, 14, 7);
        //Week 10
        weeks.get(9).addMatch(listTeams, 16, 20);
        weeks.get(9).addMatch(listTeams, 12, 14);
        weeks.get(9).addMatch(listTeams, 2, 17);
        weeks.get(9).addMatch(listTeams, 1, 10);
        weeks.get(9).addMatch(listTeams, 4, 6);
        weeks.get(9).addMatch(listTeams, 8, 18);
        weeks.get(9).addMatch(listTeams, 3, 9);
        weeks.get(9).addMatch(listTeams, 5, 15);
        weeks.get(9).addMatch(listTeams, 7, 19);
        weeks.get(9).addMatch(listTeams, 11, 13);
        //Week 11
        weeks.get(10).addMatch(listTeams, 20, 11);
        weeks.get(10).addMatch(listTeams, 15, 12);
        weeks.get(10).addMatch(listTeams, 10, 4);
        weeks.get(10).addMatch(listTeams, 14, 1);
        weeks.get(10).addMatch(listTeams, 18, 5);
        weeks.get(10).addMatch(listTeams, 6, 16);
        weeks.get(10).addMatch(listTeams, 17, 7);
        weeks.get(10).addMatch(listTeams, 9, 2);
        weeks.get(10).addMatch(listTeams, 13, 8);
        weeks.get(10).addMatch(listTeams, 19, 3);
        //Week 12
        weeks.get(11).addMatch(listTeams, 12, 10);
        weeks.get(11).addMatch(listTeams, 2, 20);
        weeks.get(11).addMatch(listTeams, 11, 17);
        weeks.get(11).addMatch(listTeams, 7, 13);
        weeks.get(11).addMatch(listTeams, 3, 6);
        weeks.get(11).addMatch(listTeams, 8, 15);
        weeks.get(11).addMatch(listTeams, 1, 9);
        weeks.get(11).addMatch(listTeams, 16, 18);
        weeks.get(11).addMatch(listTeams, 5, 14);
        // An edit must keep each week's ten pairs covering 1 to 20 once and keep every pairing
        // unique across the season. For example, swapping 19 here with the 9 from the 1 vs 9 match
        // would give 4 vs 9, which already happens in week 7, and 1 vs 19, which already happens
        // in week 9.
        weeks.get(11).addMatch(listTeams, 4, 19);
        //Week 13
        weeks.get(12).addMatch(listTeams, 1, 13);
        weeks.get(12).addMatch(listTeams, 20, 8);
        weeks.get(12).addMatch(listTeams, 2, 14);
        weeks.get(12).addMatch(listTeams, 11, 16);
        weeks.get(12).addMatch(listTeams, 7, 10);
        weeks.get(12).addMatch(listTeams, 9, 6);
        weeks.get(12).addMatch(listTeams, 19, 15);
        weeks.get(12).addMatch(listTeams, 3, 12);
        weeks.get(12).addMatch(listTeams, 4, 18);
        weeks.get(12).addMatch(listTeams, 17, 5);
        //Week 14
        weeks.get(13).addMatch(listTeams, 14, 11);
        weeks.get(13).addMatch(listTeams, 8, 19);
        weeks.get(13).addMatch(listTeams, 12, 9);
        weeks.get(13).addMatch(listTeams, 18, 1);
        weeks.get(13).addMatch(listTeams, 10, 17);
        weeks.get(13).addMatch(listTeams, 15, 7);
        weeks.get(13).addMatch(listTeams, 16, 4);
        weeks.get(13).addMatch(listTeams, 13, 20);
        weeks.get(13).addMatch(listTeams, 6, 2);
        weeks.get(13).addMatch(listTeams, 5, 3);
        //Week 15
        weeks.get(14).addMatch(listTeams, 20, 12);
        weeks.get(14).addMatch(listTeams, 4, 8);
        weeks.get(14).addMatch(listTeams, 7, 5);
        weeks.get(14).addMatch(listTeams, 2, 16);
        weeks.get(14).addMatch(listTeams, 11, 10);
        weeks.get(14).addMatch(listTeams, 3, 18);
        weeks.get(14).addMatch(listTeams, 9, 15);
        weeks.get(14).addMatch(listTeams, 1, 6);
        weeks.get(14).addMatch(listTeams, 19, 13);
        weeks.get(14).addMatch(listTeams, 17, 14);
        //Week 16
        weeks.get(15).addMatch(listTeams, 15, 1);
        weeks.get(15).addMatch(listTeams, 10, 20);
        weeks.get(15).addMatch(listTeams, 8, 3);
        weeks.get(15).addMatch(listTeams, 18, 11);
        weeks.get(15).addMatch(listTeams, 13, 2);
        weeks.get(15).addMatch(listTeams, 14, 9);
        weeks.get(15).addMatch(listTeams, 16, 7);
        weeks.get(15).addMatch(listTeams, 5, 4);
        weeks.get(15).addMatch(listTeams, 6, 19);
        weeks.get(15).addMatch(listTeams, 12, 17);
        //Week 17
        weeks.get(16).addMatch(listTeams, 10, 2);
        weeks.get(16).addMatch(listTeams, 8, 1);
        weeks.get(16).addMatch(listTeams, 12, 4);
        weeks.get(16).addMatch(listTeams, 13, 17);
        weeks.get(16).addMatch(listTeams, 15, 11);
        weeks.get(16).addMatch(listTeams, 6, 7);
        weeks.get(16).addMatch(listTeams, 5, 9);
        weeks.get(16).addMatch(listTeams, 18, 20);
        weeks.get(16).addMatch(listTeams, 16, 3);
        weeks.get(16).addMatch(listTeams, 14, 19);
        //Week 18
        weeks.get(17).addMatch(listTeams, 3, 14);
        weeks.get(17).addMatch(listTeams, 11, 8);
        weeks.get(17).addMatch(listTeams, 1, 5);
        weeks.get(17).addMatch(listTeams, 9, 16);
        weeks.get(17).addMatch(listTeams, 20, 6);
        weeks.get(17).addMatch(listTeams, 17, 15);
        weeks.get(17).addMatch(listTeams, 4, 13);
        weeks.get(17).addMatch(listTeams, 2, 12);
        weeks.get(17).addMatch(listTeams, 7, 18);
        weeks.get(17).addMatch(listTeams, 19, 10);
        //Week 19
        weeks.get(18).addMatch(listTeams, 11, 5);
        weeks.get(18).addMatch(listTeams, 1, 16);
        weeks.get(18).addMatch(listTeams, 7, 12);
        weeks.get(18).addMatch(listTeams, 2, 8);
        weeks.get(18).addMatch(listTeams, 4, 14);
        weeks.get(18).addMatch(listTeams, 3, 10);
        weeks.get(18).addMatch(listTeams, 9, 13);
        weeks.get(18).addMatch(listTeams, 19, 18);
        weeks.get(18).addMatch(listTeams, 20, 15);
        // Last of the 190 calls. Since every week contains each number once, each team ends with
        // exactly 19 matches, one per week.
        weeks.get(18).addMatch(listTeams, 17, 6);

        // Stores the caller's list itself, not a copy, so the Week objects filled above and any
        // later change the caller makes to that list are seen through this fixture's weeks field.
        this.weeks = weeks;
    }

}
