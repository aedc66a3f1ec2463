/*
 * Builds a fixed season calendar. The constructor shuffles the team list, then hands Week.addMatch
 * two position numbers per call, week by week, into the supplied Week objects. The position pairs
 * are written out literally, so every run produces the same pattern of pairings; only the teams
 * that the shuffle places at each position change. The competition goes to the Fixtures
 * constructor first, and at the end the filled week list is stored in the inherited weeks field.
 * The shuffle has to run before the addMatch calls for the random placement to reach the schedule.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Adds no fields of its own; the schedule this class builds is kept in the weeks field inherited
 * from Fixtures.
 */
public class AmericanLeague extends Fixtures implements Serializable {
    /**
     * Builds an instance with no shuffle, no matches and no competition set here. The implicit
     * super() call needs Fixtures to have a no-argument constructor.
     */
    public AmericanLeague() { }

    /**
     * Preconditions follow from the numbers used below. weekList needs at least 37 entries because
     * the highest index read is 36; a shorter list makes get throw IndexOutOfBoundsException part
     * way through, after earlier weeks have already gained matches. The position numbers passed to
     * addMatch run from 1 to 19, and teamList must hold enough teams for however addMatch resolves
     * them. Both arguments are changed in place: teamList is reordered and the Week objects inside
     * weekList gain matches, so the caller sees both effects.
     */
    public AmericanLeague(ArrayList<Team> teamList, ArrayList<Week> weekList, Competition competition) {
        super(competition);
        // The position pairs below never change, so this step alone decides which real team fills
        // each position for the season. For example, the first call pairs positions 1 and 8, which
        // means whichever two teams the shuffle moved into those places.
        Collections.shuffle(teamList);

        //1
        weekList.get(0).addMatch(teamList, 1, 8);
        // The //N labels count weeks from 1, while weekList is indexed from 0, so the block
        // labelled 1 fills index 0. Its nine calls name eighteen distinct positions out of the
        // nineteen used in the file, and position 9 has no match this week.
        weekList.get(0).addMatch(teamList, 15, 10);
        weekList.get(0).addMatch(teamList, 5, 2);
        weekList.get(0).addMatch(teamList, 16, 17);
        weekList.get(0).addMatch(teamList, 19, 6);
        weekList.get(0).addMatch(teamList, 13, 7);
        weekList.get(0).addMatch(teamList, 14, 4);
        weekList.get(0).addMatch(teamList, 18, 3);
        weekList.get(0).addMatch(teamList, 11, 12);

        //2
        weekList.get(1).addMatch(teamList, 10, 8);
        weekList.get(1).addMatch(teamList, 2, 12);
        weekList.get(1).addMatch(teamList, 15, 6);
        weekList.get(1).addMatch(teamList, 4, 9);
        weekList.get(1).addMatch(teamList, 18, 7);
        weekList.get(1).addMatch(teamList, 17, 1);
        weekList.get(1).addMatch(teamList, 19, 16);
        weekList.get(1).addMatch(teamList, 11, 3);
        // This call targets index 16, the week labelled 17, not index 1. It runs before any call
        // in the //17 block, so this pairing of 5 and 8 is added to that week ahead of the others.
        weekList.get(16).addMatch(teamList, 5, 8);

        //3
        weekList.get(2).addMatch(teamList, 3, 2);
        // In the week labelled 3, the nine pairings leave only position 15 without a match.
        weekList.get(2).addMatch(teamList, 8, 4);
        weekList.get(2).addMatch(teamList, 7, 10);
        weekList.get(2).addMatch(teamList, 1, 9);
        weekList.get(2).addMatch(teamList, 6, 11);
        weekList.get(2).addMatch(teamList, 12, 17);
        weekList.get(2).addMatch(teamList, 13, 18);
        weekList.get(2).addMatch(teamList, 16, 5);
        weekList.get(2).addMatch(teamList, 14, 19);

        //4
        weekList.get(3).addMatch(teamList, 2, 6);
        weekList.get(3).addMatch(teamList, 9, 8);
        weekList.get(3).addMatch(teamList, 7, 3);
        weekList.get(3).addMatch(teamList, 5, 15);
        weekList.get(3).addMatch(teamList, 14, 17);
        weekList.get(3).addMatch(teamList, 11, 13);
        weekList.get(3).addMatch(teamList, 4, 19);
        // The eight pairings in this block leave positions 1, 10 and 16 without a match in the
        // week labelled 4.
        weekList.get(3).addMatch(teamList, 18, 12);

        //5
        weekList.get(4).addMatch(teamList, 10, 14);
        weekList.get(4).addMatch(teamList, 3, 1);
        weekList.get(4).addMatch(teamList, 9, 16);
        weekList.get(4).addMatch(teamList, 17, 18);
        weekList.get(4).addMatch(teamList, 8, 7);
        weekList.get(4).addMatch(teamList, 5, 11);
        weekList.get(4).addMatch(teamList, 12, 13);
        weekList.get(4).addMatch(teamList, 19, 15);

        //6
        weekList.get(5).addMatch(teamList, 8, 2);
        weekList.get(5).addMatch(teamList, 10, 16);
        weekList.get(5).addMatch(teamList, 6, 1);
        weekList.get(5).addMatch(teamList, 17, 12);
        weekList.get(5).addMatch(teamList, 11, 15);
        weekList.get(5).addMatch(teamList, 14, 7);
        weekList.get(5).addMatch(teamList, 18, 5);
        weekList.get(5).addMatch(teamList, 4, 3);
        // Position 9 again has no match here, as in the week labelled 1; the other eighteen
        // positions each appear once.
        weekList.get(5).addMatch(teamList, 13, 19);

        //7
        weekList.get(6).addMatch(teamList, 7, 6);
        weekList.get(6).addMatch(teamList, 15, 12);
        weekList.get(6).addMatch(teamList, 13, 9);
        weekList.get(6).addMatch(teamList, 1, 10);
        weekList.get(6).addMatch(teamList, 2, 3);
        weekList.get(6).addMatch(teamList, 16, 14);
        weekList.get(6).addMatch(teamList, 19, 17);
        weekList.get(6).addMatch(teamList, 5, 4);
        // In the week labelled 7, position 8 is the one left without a match.
        weekList.get(6).addMatch(teamList, 18, 11);

        //8
        weekList.get(7).addMatch(teamList, 10, 5);
        weekList.get(7).addMatch(teamList, 17, 13);
        weekList.get(7).addMatch(teamList, 3, 9);
        weekList.get(7).addMatch(teamList, 16, 15);
        weekList.get(7).addMatch(teamList, 4, 6);
        weekList.get(7).addMatch(teamList, 12, 19);
        weekList.get(7).addMatch(teamList, 14, 8);
        weekList.get(7).addMatch(teamList, 2, 1);
        // In the week labelled 8, position 7 is the one left without a match.
        weekList.get(7).addMatch(teamList, 11, 18);

        //9
        weekList.get(8).addMatch(teamList, 10, 3);
        weekList.get(8).addMatch(teamList, 7, 4);
        weekList.get(8).addMatch(teamList, 15, 16);
        weekList.get(8).addMatch(teamList, 9, 1);
        weekList.get(8).addMatch(teamList, 6, 2);
        weekList.get(8).addMatch(teamList, 8, 18);
        weekList.get(8).addMatch(teamList, 12, 14);
        weekList.get(8).addMatch(teamList, 19, 11);
        // In the week labelled 9, position 13 is the one left without a match.
        weekList.get(8).addMatch(teamList, 5, 17);

        //10
        weekList.get(9).addMatch(teamList, 18, 9);
        weekList.get(9).addMatch(teamList, 6, 3);
        weekList.get(9).addMatch(teamList, 11, 7);
        weekList.get(9).addMatch(teamList, 1, 13);
        weekList.get(9).addMatch(teamList, 17, 10);
        weekList.get(9).addMatch(teamList, 12, 15);
        weekList.get(9).addMatch(teamList, 8, 19);
        weekList.get(9).addMatch(teamList, 14, 5);
        // In the week labelled 10, position 2 is the one left without a match.
        weekList.get(9).addMatch(teamList, 16, 4);

        //11
        weekList.get(10).addMatch(teamList, 2, 5);
        weekList.get(10).addMatch(teamList, 3, 7);
        weekList.get(10).addMatch(teamList, 9, 12);
        weekList.get(10).addMatch(teamList, 8, 13);
        weekList.get(10).addMatch(teamList, 16, 18);
        weekList.get(10).addMatch(teamList, 11, 10);
        // This block stops here, so positions 4, 6, 15, 17 and 19 have no match in the week
        // labelled 11.
        weekList.get(10).addMatch(teamList, 1, 14);

        //12
        weekList.get(11).addMatch(teamList, 4, 1);
        weekList.get(11).addMatch(teamList, 7, 12);
        weekList.get(11).addMatch(teamList, 13, 11);
        weekList.get(11).addMatch(teamList, 15, 14);
        weekList.get(11).addMatch(teamList, 9, 3);
        weekList.get(11).addMatch(teamList, 6, 17);
        weekList.get(11).addMatch(teamList, 16, 2);
        weekList.get(11).addMatch(teamList, 18, 19);
        weekList.get(11).addMatch(teamList, 5, 8);

        //13
        weekList.get(12).addMatch(teamList, 10, 6);
        weekList.get(12).addMatch(teamList, 15, 18);
        weekList.get(12).addMatch(teamList, 1, 4);
        weekList.get(12).addMatch(teamList, 5, 9);
        weekList.get(12).addMatch(teamList, 13, 16);
        weekList.get(12).addMatch(teamList, 11, 17);
        weekList.get(12).addMatch(teamList, 3, 14);
        weekList.get(12).addMatch(teamList, 2, 8);
        // In the week labelled 13, position 7 is the one left without a match.
        weekList.get(12).addMatch(teamList, 19, 12);

        //14
        weekList.get(13).addMatch(teamList, 7, 1);
        weekList.get(13).addMatch(teamList, 2, 18);
        weekList.get(13).addMatch(teamList, 9, 10);
        weekList.get(13).addMatch(teamList, 16, 11);
        weekList.get(13).addMatch(teamList, 17, 19);
        weekList.get(13).addMatch(teamList, 12, 4);
        weekList.get(13).addMatch(teamList, 8, 5);
        weekList.get(13).addMatch(teamList, 3, 6);
        // In the week labelled 14, position 15 is the one left without a match.
        weekList.get(13).addMatch(teamList, 14, 13);

        //15
        weekList.get(14).addMatch(teamList, 10, 1);
        weekList.get(14).addMatch(teamList, 3, 15);
        weekList.get(14).addMatch(teamList, 6, 5);
        weekList.get(14).addMatch(teamList, 8, 7);
        weekList.get(14).addMatch(teamList, 17, 16);
        weekList.get(14).addMatch(teamList, 12, 11);
        weekList.get(14).addMatch(teamList, 19, 13);
        weekList.get(14).addMatch(teamList, 9, 14);
        // In the week labelled 15, position 18 is the one left without a match.
        weekList.get(14).addMatch(teamList, 4, 2);

        //16
        weekList.get(15).addMatch(teamList, 1, 6);
        weekList.get(15).addMatch(teamList, 13, 15);
        weekList.get(15).addMatch(teamList, 9, 2);
        weekList.get(15).addMatch(teamList, 4, 18);
        weekList.get(15).addMatch(teamList, 12, 14);
        weekList.get(15).addMatch(teamList, 3, 8);
        weekList.get(15).addMatch(teamList, 19, 16);
        weekList.get(15).addMatch(teamList, 17, 11);
        // In the week labelled 16, position 10 is the one left without a match.
        weekList.get(15).addMatch(teamList, 7, 5);
        //17
        weekList.get(16).addMatch(teamList, 2, 10);
        weekList.get(16).addMatch(teamList, 6, 7);
        weekList.get(16).addMatch(teamList, 16, 12);
        weekList.get(16).addMatch(teamList, 4, 17);
        weekList.get(16).addMatch(teamList, 15, 19);
        // Weeks 11 and 17 get seven calls each (one of week 17's is listed under week 2) and weeks
        // 2, 4, 5, 22, 23 and 35 get eight each, while most weeks get nine. Nothing here evens out
        // these counts, so the number of matches differs from week to week.
        weekList.get(16).addMatch(teamList, 14, 18);

        //18
        weekList.get(17).addMatch(teamList, 2, 11);
        weekList.get(17).addMatch(teamList, 6, 4);
        weekList.get(17).addMatch(teamList, 16, 8);
        weekList.get(17).addMatch(teamList, 5, 10);
        weekList.get(17).addMatch(teamList, 12, 13);
        weekList.get(17).addMatch(teamList, 1, 3);
        weekList.get(17).addMatch(teamList, 18, 17);
        weekList.get(17).addMatch(teamList, 19, 14);
        // In the week labelled 18, position 7 is the one left without a match.
        weekList.get(17).addMatch(teamList, 15, 9);

        //19
        weekList.get(18).addMatch(teamList, 10, 12);
        weekList.get(18).addMatch(teamList, 1, 16);
        weekList.get(18).addMatch(teamList, 7, 17);
        weekList.get(18).addMatch(teamList, 2, 15);
        weekList.get(18).addMatch(teamList, 8, 6);
        weekList.get(18).addMatch(teamList, 11, 14);
        weekList.get(18).addMatch(teamList, 19, 9);
        weekList.get(18).addMatch(teamList, 3, 5);
        weekList.get(18).addMatch(teamList, 18, 13);

        //20
        weekList.get(19).addMatch(teamList, 10, 7);
        weekList.get(19).addMatch(teamList, 8, 15);
        weekList.get(19).addMatch(teamList, 4, 11);
        weekList.get(19).addMatch(teamList, 12, 1);
        weekList.get(19).addMatch(teamList, 13, 2);
        weekList.get(19).addMatch(teamList, 16, 19);
        weekList.get(19).addMatch(teamList, 17, 3);
        weekList.get(19).addMatch(teamList, 9, 5);
        // In the week labelled 20, position 18 is the one left without a match.
        weekList.get(19).addMatch(teamList, 14, 6);

        //21
        weekList.get(20).addMatch(teamList, 7, 19);
        weekList.get(20).addMatch(teamList, 9, 11);
        weekList.get(20).addMatch(teamList, 5, 1);
        weekList.get(20).addMatch(teamList, 15, 13);
        weekList.get(20).addMatch(teamList, 4, 8);
        weekList.get(20).addMatch(teamList, 6, 18);
        weekList.get(20).addMatch(teamList, 17, 2);
        // This block lists eight pairings for index 20. The call for positions 10 and 3 in the
        // block labelled 23 also targets index 20 and is added later. Together they leave only
        // position 12 without a match in that week.
        weekList.get(20).addMatch(teamList, 14, 16);

        //22
        weekList.get(21).addMatch(teamList, 1, 19);
        weekList.get(21).addMatch(teamList, 15, 4);
        weekList.get(21).addMatch(teamList, 3, 7);
        weekList.get(21).addMatch(teamList, 17, 9);
        weekList.get(21).addMatch(teamList, 8, 10);
        weekList.get(21).addMatch(teamList, 16, 12);
        weekList.get(21).addMatch(teamList, 11, 13);
        // Positions 2, 5 and 6 have no match in the week labelled 22.
        weekList.get(21).addMatch(teamList, 18, 14);

        //23
        weekList.get(22).addMatch(teamList, 19, 10);
        weekList.get(22).addMatch(teamList, 7, 16);
        // This call goes to index 20, the week labelled 21, whose own block has already run. It is
        // therefore added after that week's other pairings, not among those of index 22.
        weekList.get(20).addMatch(teamList, 10, 3);
        weekList.get(22).addMatch(teamList, 6, 9);
        weekList.get(22).addMatch(teamList, 1, 18);
        weekList.get(22).addMatch(teamList, 4, 2);
        weekList.get(22).addMatch(teamList, 12, 8);
        weekList.get(22).addMatch(teamList, 14, 15);
        // The calls that do target index 22 leave positions 3, 5 and 11 without a match in the
        // week labelled 23.
        weekList.get(22).addMatch(teamList, 13, 17);

        //24
        weekList.get(23).addMatch(teamList, 7, 8);
        weekList.get(23).addMatch(teamList, 10, 6);
        weekList.get(23).addMatch(teamList, 15, 1);
        weekList.get(23).addMatch(teamList, 3, 12);
        weekList.get(23).addMatch(teamList, 2, 9);
        weekList.get(23).addMatch(teamList, 5, 4);
        weekList.get(23).addMatch(teamList, 17, 14);
        weekList.get(23).addMatch(teamList, 11, 18);
        weekList.get(23).addMatch(teamList, 13, 19);

        //25
        weekList.get(24).addMatch(teamList, 2, 7);
        weekList.get(24).addMatch(teamList, 1, 4);
        weekList.get(24).addMatch(teamList, 8, 3);
        weekList.get(24).addMatch(teamList, 17, 12);
        weekList.get(24).addMatch(teamList, 5, 6);
        weekList.get(24).addMatch(teamList, 13, 16);
        weekList.get(24).addMatch(teamList, 18, 15);
        weekList.get(24).addMatch(teamList, 9, 10);
        // In the week labelled 25, position 14 is the one left without a match.
        weekList.get(24).addMatch(teamList, 11, 19);

        //26
        weekList.get(25).addMatch(teamList, 15, 11);
        weekList.get(25).addMatch(teamList, 10, 13);
        weekList.get(25).addMatch(teamList, 6, 3);
        weekList.get(25).addMatch(teamList, 1, 2);
        weekList.get(25).addMatch(teamList, 4, 7);
        weekList.get(25).addMatch(teamList, 8, 9);
        weekList.get(25).addMatch(teamList, 12, 5);
        weekList.get(25).addMatch(teamList, 16, 14);
        weekList.get(25).addMatch(teamList, 19, 17);

        //27
        weekList.get(26).addMatch(teamList, 7, 2);
        weekList.get(26).addMatch(teamList, 6, 10);
        weekList.get(26).addMatch(teamList, 9, 4);
        weekList.get(26).addMatch(teamList, 3, 1);
        weekList.get(26).addMatch(teamList, 17, 15);
        weekList.get(26).addMatch(teamList, 5, 13);
        weekList.get(26).addMatch(teamList, 14, 12);
        weekList.get(26).addMatch(teamList, 18, 16);
        weekList.get(26).addMatch(teamList, 11, 8);

        //28
        weekList.get(27).addMatch(teamList, 7, 5);
        weekList.get(27).addMatch(teamList, 15, 14);
        weekList.get(27).addMatch(teamList, 4, 8);
        weekList.get(27).addMatch(teamList, 2, 10);
        weekList.get(27).addMatch(teamList, 16, 11);
        weekList.get(27).addMatch(teamList, 12, 6);
        weekList.get(27).addMatch(teamList, 19, 3);
        weekList.get(27).addMatch(teamList, 9, 1);
        weekList.get(27).addMatch(teamList, 13, 18);

        //29
        weekList.get(28).addMatch(teamList, 10, 9);
        weekList.get(28).addMatch(teamList, 12, 18);
        weekList.get(28).addMatch(teamList, 15, 19);
        weekList.get(28).addMatch(teamList, 6, 13);
        weekList.get(28).addMatch(teamList, 1, 7);
        weekList.get(28).addMatch(teamList, 3, 2);
        weekList.get(28).addMatch(teamList, 8, 17);
        weekList.get(28).addMatch(teamList, 14, 11);
        weekList.get(28).addMatch(teamList, 4, 5);

        //30
        weekList.get(29).addMatch(teamList, 9, 7);
        weekList.get(29).addMatch(teamList, 16, 15);
        weekList.get(29).addMatch(teamList, 8, 6);
        weekList.get(29).addMatch(teamList, 13, 4);
        weekList.get(29).addMatch(teamList, 14, 17);
        weekList.get(29).addMatch(teamList, 18, 10);
        weekList.get(29).addMatch(teamList, 5, 3);
        weekList.get(29).addMatch(teamList, 19, 2);
        // In the week labelled 30, position 12 is the one left without a match.
        weekList.get(29).addMatch(teamList, 11, 1);

        //31
        weekList.get(30).addMatch(teamList, 7, 6);
        weekList.get(30).addMatch(teamList, 13, 12);
        weekList.get(30).addMatch(teamList, 3, 10);
        weekList.get(30).addMatch(teamList, 1, 5);
        weekList.get(30).addMatch(teamList, 4, 9);
        weekList.get(30).addMatch(teamList, 17, 16);
        weekList.get(30).addMatch(teamList, 19, 18);
        weekList.get(30).addMatch(teamList, 11, 15);
        weekList.get(30).addMatch(teamList, 2, 14);

        //32
        weekList.get(31).addMatch(teamList, 7, 15);
        weekList.get(31).addMatch(teamList, 10, 8);
        weekList.get(31).addMatch(teamList, 18, 17);
        weekList.get(31).addMatch(teamList, 9, 2);
        weekList.get(31).addMatch(teamList, 6, 4);
        weekList.get(31).addMatch(teamList, 5, 19);
        weekList.get(31).addMatch(teamList, 12, 11);
        weekList.get(31).addMatch(teamList, 14, 13);
        weekList.get(31).addMatch(teamList, 3, 16);

        //33
        weekList.get(32).addMatch(teamList, 15, 12);
        weekList.get(32).addMatch(teamList, 10, 2);
        weekList.get(32).addMatch(teamList, 8, 1);
        weekList.get(32).addMatch(teamList, 9, 5);
        weekList.get(32).addMatch(teamList, 4, 7);
        weekList.get(32).addMatch(teamList, 18, 14);
        weekList.get(32).addMatch(teamList, 16, 6);
        weekList.get(32).addMatch(teamList, 13, 3);
        weekList.get(32).addMatch(teamList, 19, 11);

        //34
        weekList.get(33).addMatch(teamList, 2, 4);
        weekList.get(33).addMatch(teamList, 5, 7);
        weekList.get(33).addMatch(teamList, 15, 18);
        weekList.get(33).addMatch(teamList, 3, 9);
        weekList.get(33).addMatch(teamList, 6, 8);
        weekList.get(33).addMatch(teamList, 1, 10);
        weekList.get(33).addMatch(teamList, 12, 16);
        weekList.get(33).addMatch(teamList, 17, 13);
        // In the week labelled 34, position 11 is the one left without a match.
        weekList.get(33).addMatch(teamList, 14, 19);

        //35
        weekList.get(34).addMatch(teamList, 6, 5);
        weekList.get(34).addMatch(teamList, 10, 4);
        weekList.get(34).addMatch(teamList, 13, 15);
        weekList.get(34).addMatch(teamList, 11, 17);
        weekList.get(34).addMatch(teamList, 7, 9);
        weekList.get(34).addMatch(teamList, 2, 1);
        weekList.get(34).addMatch(teamList, 12, 19);
        // Positions 3, 8 and 14 have no match in the week labelled 35.
        weekList.get(34).addMatch(teamList, 18, 16);

        //36
        weekList.get(35).addMatch(teamList, 8, 2);
        weekList.get(35).addMatch(teamList, 7, 1);
        weekList.get(35).addMatch(teamList, 16, 13);
        weekList.get(35).addMatch(teamList, 17, 15);
        weekList.get(35).addMatch(teamList, 9, 6);
        weekList.get(35).addMatch(teamList, 4, 10);
        weekList.get(35).addMatch(teamList, 18, 12);
        weekList.get(35).addMatch(teamList, 5, 3);
        // In the week labelled 36, position 19 is the one left without a match.
        weekList.get(35).addMatch(teamList, 14, 11);

        //37
        weekList.get(36).addMatch(teamList, 10, 7);
        weekList.get(36).addMatch(teamList, 1, 8);
        weekList.get(36).addMatch(teamList, 11, 16);
        weekList.get(36).addMatch(teamList, 15, 17);
        weekList.get(36).addMatch(teamList, 19, 18);
        weekList.get(36).addMatch(teamList, 2, 5);
        weekList.get(36).addMatch(teamList, 6, 9);
        weekList.get(36).addMatch(teamList, 3, 4);
        // Index 36 is the highest week index used in the file, which is why weekList needs at
        // least 37 entries. In this last week, position 12 is the one left without a match.
        weekList.get(36).addMatch(teamList, 13, 14);
        // This stores the same list object the caller passed in, not a copy. The superclass's
        // weeks field and the caller's weekList then refer to one list, so later changes through
        // either are seen by both. If any get above threw, this line is never reached, and weeks
        // keeps whatever the Fixtures constructor left there.
        super.weeks = weekList;
    }
}
