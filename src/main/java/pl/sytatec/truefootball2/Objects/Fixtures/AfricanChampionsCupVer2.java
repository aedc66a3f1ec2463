/*
 * Runs a cup competition of 32 teams, kept in one team list that update() narrows week by week.
 * The constructor pairs the teams into sixteen two-legged ties in weeks 0 and 1. Each update()
 * call settles the current week's ties or single matches, removes the losers from teams and
 * prepends them to the competition's ordered list. It then writes the next round's matches into
 * later weeks. At week 3 the losers also go to the AFR_EC competition, and the rest are drawn into
 * two groups of four for weeks 4 to 9; week 9 drops each group's bottom two and sets up the ties
 * of weeks 10 and 11.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.CollectionsHelper;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Fixtures for the African Champions Cup: two-legged knockout round, group phase and knockout stages
 */
public class AfricanChampionsCupVer2 extends Fixtures implements Serializable {

    public AfricanChampionsCupVer2() {
        super();
    }

    /**
     * Needs at least 32 teams and two weeks. After organizeTeams, the positions 1 to 32 passed to
     * addMatch form the ties: for i=0, team 1 is at home to team 17 in week 0, and team 17 is at
     * home to team 1 in week 1.
     */
    public AfricanChampionsCupVer2(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // Sixteen ties times two gives the field size of 32 that is handed to organizeTeams.
        int matchesNumber = 16;
        int teamsPerGroup = 0;

        organizeTeams(teams, teamsPerGroup, matchesNumber*2);

        for (int i=0; i<matchesNumber; i++) {
            // week 0
            weeks.get(0).addMatch(teams, i+1, i+matchesNumber+1); // 1-16, 17-32

            // Week 1 match i must stay the return leg of week 0 match i, because update() pairs
            // the matches of the two weeks by index when it settles the round.
            weeks.get(1).addMatch(teams, i+matchesNumber+1, i+1); // 17-32, 1-16
        }

        // The caller's list is kept by reference, so later update() calls add matches to these
        // same Week objects.
        this.weeks = weeks;
    }

    /**
     * Reads the results of week currentWeek, and of currentWeek-1 for return legs, so it must run
     * after that week is played. It mutates teams, the competition's ordered list and later weeks,
     * then pays a prize if the chosen team is still in teams.
     */
    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {

        // Drives both the group fixture index arithmetic and the table size read at week 9.
        int teamsPerGroup = 4;
        int grupKnockOutCount = 2;
        if (currentWeek == 3) {

            // knockout cup
            for (int i=0; i<weeks.get(currentWeek).getMatches().size(); i++) {

                // The first leg of tie i is match i of the previous week; the draw further down
                // writes return legs in that same order.
                Match m1 = weeks.get(currentWeek-1).getMatches().get(i);
                Match m2 = weeks.get(currentWeek).getMatches().get(i);

                // m1's home team scores its m1 home goals plus its m2 away goals. A level
                // aggregate goes to away goals, then to the penalty winner of m2. Example: 2-1,
                // then 1-0 to the other side, gives 2-2 with away goals 1 to 0, so m1's home team
                // is removed.
                Team teamToRemove = null;

                //check if home or away teams from previous match won tie
                if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                    teamToRemove = m1.getAwayTeam();
                }
                //check if home or away teams from previous match won tie
                else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                    teamToRemove = m1.getHomeTeam();
                }
                //check if home or away teams from previous match won tie
                else if (m1.getAwayGoals() > m2.getAwayGoals()) {
                    // On a level aggregate, m1's away goals belong to the visitors and m2's away
                    // goals belong to m1's home team, so more in the first leg knocks out m1's
                    // home team.
                    teamToRemove = m1.getHomeTeam();
                }
                //check if home or away teams from previous match won tie
                else if (m1.getAwayGoals() < m2.getAwayGoals()) {
                    teamToRemove = m1.getAwayTeam();
                }
                else if (m2.isHomeTeamWonByPenalties()) {
                    // m2's home team is m1's away team, so penalties won at home in the return leg
                    // eliminate m2's away side.
                    teamToRemove = m2.getAwayTeam();
                }
                else if (m2.isAwayTeamWonByPenalties()) {
                    teamToRemove = m2.getHomeTeam();
                }

                teams.remove(teamToRemove);
                // Prepending puts this round's losers ahead of any team eliminated earlier. The
                // next statement also inserts the loser at index 0 of the team list held under the
                // AFR_EC key.
                competition.getOrderedTeams().add(0, teamToRemove);

                // eliminated team moves to the other continental cup
                ud.getCurrentCompetitions().get("AFR_EC").getTeams().add(0, teamToRemove);

            }

            // The random order decides the groups: shuffled positions 1-4 form group 0 and
            // positions 5-8 form group 1.
            Collections.shuffle(teams);

            // add group phase for 8 teams
            for (int i=0; i<teamsPerGroup/2; i++) { // two groups of four teams

                // Over weeks 4 to 9, the pairs 1-2, 3-4, 1-4, 2-3, 1-3 and 2-4 of each group each
                // appear once in each direction, so every team meets every other home and away,
                // with two games per group each week.
                weeks.get(4).addCupMatch(teams, i*teamsPerGroup+1, i*teamsPerGroup+2, ud); // 1,2 5,6 - matches for week 4
                weeks.get(4).addCupMatch(teams, i*teamsPerGroup+3, i*teamsPerGroup+4, ud); // 3,4 7,8 - matches for week 4

                weeks.get(5).addCupMatch(teams, i*teamsPerGroup+4, i*teamsPerGroup+1, ud); // 4,1 8,5 - matches for week 5
                weeks.get(5).addCupMatch(teams, i*teamsPerGroup+3, i*teamsPerGroup+2, ud); // 3,2 7,6 ....

                weeks.get(6).addCupMatch(teams, i*teamsPerGroup+1, i*teamsPerGroup+3, ud);
                weeks.get(6).addCupMatch(teams, i*teamsPerGroup+2, i*teamsPerGroup+4, ud);

                weeks.get(7).addCupMatch(teams, i*teamsPerGroup+2, i*teamsPerGroup+1, ud);
                weeks.get(7).addCupMatch(teams, i*teamsPerGroup+4, i*teamsPerGroup+3, ud);

                weeks.get(8).addCupMatch(teams, i*teamsPerGroup+1, i*teamsPerGroup+4, ud);
                weeks.get(8).addCupMatch(teams, i*teamsPerGroup+2, i*teamsPerGroup+3, ud);

                weeks.get(9).addCupMatch(teams, i*teamsPerGroup+3, i*teamsPerGroup+1, ud);
                weeks.get(9).addCupMatch(teams, i*teamsPerGroup+4, i*teamsPerGroup+2, ud);
            }
        }

        else if (currentWeek == 9) {

            for (int i=0; i<grupKnockOutCount;i++) {
                // Standings of group i over weeks 4 to 9; rows 3 and 2 are then treated as the two
                // eliminated teams.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 4, 9, i, teamsPerGroup);

                ArrayList<Team> lostTeamsToRemove = new ArrayList<>();

                for (int j=3; j>=2; j--) {
                    // last two teams of every group are eliminated
                    LeagueTableItem lti = table.get(j);
                    // Table rows hold only a team name, so each Team is found by matching names
                    // against the remaining field; if two teams share a name, both are added.
                    for (Team t : teams) {
                        if (t.getName().equals(lti.getTeamName())) {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }

                // Row 3 is collected before row 2, so after both prepends the row-2 team sits at
                // index 0 just ahead of the row-3 team, and group 1's pair lands ahead of group
                // 0's.
                for (Team t : lostTeamsToRemove) {
                    teams.remove(t);
                    // Group losers are prepended, so they precede every team already in the ordered
                    // list.
                    competition.getOrderedTeams().add(0, t);
                }

            }

            // The ties below read positions 1 to 4 after organizeTeams: 1 meets 3 and 2 meets 4,
            // at home in week 10 and reversed in week 11.
            organizeTeams(teams, 0, teams.size());

            weeks.get(10).addCupMatch(teams, 1, 3, ud);
            weeks.get(10).addCupMatch(teams, 2, 4, ud);

            weeks.get(11).addCupMatch(teams, 3, 1, ud);
            weeks.get(11).addCupMatch(teams, 4, 2, ud);

        }

        else if (weeks.size() > currentWeek) {

            //check if arrived at two legs stage
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                // Uses the same aggregate, away-goal and penalty order as week 3, matching week
                // currentWeek-1 match i with week currentWeek match i.
                for (int i=0; i<weeks.get(currentWeek).getMatches().size(); i++) {

                    Match m1 = weeks.get(currentWeek-1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);

                    Team teamToRemove = null;

                    //check if home or away teams from previous match won tie
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getAwayTeam();
                    }
                    //check if home or away teams from previous match won tie
                    else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    }
                    //check if home or away teams from previous match won tie
                    else if (m1.getAwayGoals() > m2.getAwayGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    }
                    //check if home or away teams from previous match won tie
                    else if (m1.getAwayGoals() < m2.getAwayGoals()) {
                        teamToRemove = m1.getAwayTeam();
                    }
                    else if (m2.isHomeTeamWonByPenalties()) {
                        teamToRemove = m2.getAwayTeam();
                    }
                    else if (m2.isAwayTeamWonByPenalties()) {
                        teamToRemove = m2.getHomeTeam();
                    }

                    // In this branch, losers go only to the ordered list, not to AFR_EC.
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);

                }

                // A draw needs a following week. Its number of days, n, sets how many matches it
                // gets, one per day, so field positions 1 to 2n are used.
                if (weeks.size() > currentWeek+1) {
                    // draw pairs for the next round
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek+1).getType().getDays().size(), teams);
                    // The two shuffle calls work on the blocks bounded by 0..n and n..2n
                    // separately. Pairing i+1 with n+i+1 then sets each first-block team at home
                    // to a second-block team: for n=4 the ties are 1-5, 2-6, 3-7 and 4-8.
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek+1).getType().getDays().size(), weeks.get(currentWeek+1).getType().getDays().size()*2, teams);

                    for (int i=0; i<weeks.get(currentWeek+1).getType().getDays().size(); i++) {
                        weeks.get(currentWeek+1).addCupMatch(teams, i+1, (weeks.get(currentWeek+1).getType().getDays().size()+(i+1)), ud);
                    }
                    //check if in next weeks upcoming there are also two legs
                    if (weeks.get(currentWeek+1).getTableType() == TableType.KO_FIRST_LEG) {

                        // When the next week is a first leg, the week after gets the return legs
                        // in the same order with venues swapped (for n=4: 5-1, 6-2, 7-3, 8-4).
                        // That week's own day count is used, so it must equal the first-leg
                        // week's.
                        for (int i=0; i<weeks.get(currentWeek+2).getType().getDays().size(); i++) {
                            weeks.get(currentWeek+2).addCupMatch(teams, weeks.get(currentWeek+2).getType().getDays().size()+(i+1), (i+1), ud);
                        }
                    }
                }
            }
            //check if arrived at elimination stage with one match
            else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {

                // In a single-match round, goals decide, then penalties.
                for (int i=0; i<weeks.get(currentWeek).getMatches().size(); i++) {

                    Match m = weeks.get(currentWeek).getMatches().get(i);

                    Team teamToRemove = null;

                    //check if home or away team won the match
                    if (m.getHomeGoals() > m.getAwayGoals()) {
                        teamToRemove = m.getAwayTeam();
                    }
                    //check if home or away team won the match
                    else if (m.getHomeGoals() < m.getAwayGoals()) {
                        teamToRemove = m.getHomeTeam();
                    }
                    else if (m.isHomeTeamWonByPenalties()) {
                        teamToRemove = m.getAwayTeam();
                    }
                    else if (m.isAwayTeamWonByPenalties()) {
                        teamToRemove = m.getHomeTeam();
                    }

                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);

                }

                // The draw is the same as after a two-legged round.
                if (currentWeek+1 < weeks.size()) {
                    // draw pairs for the next round
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek+1).getType().getDays().size(), teams);
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek+1).getType().getDays().size(), weeks.get(currentWeek+1).getType().getDays().size()*2, teams);

                    for (int i=0; i<weeks.get(currentWeek+1).getType().getDays().size(); i++) {
                        weeks.get(currentWeek+1).addCupMatch(teams, i+1, (weeks.get(currentWeek+1).getType().getDays().size()+(i+1)), ud); 
                    }
                    //check if in next weeks upcoming there are also two legs
                    if (weeks.get(currentWeek+1).getTableType() == TableType.KO_FIRST_LEG) {

                        for (int i=0; i<weeks.get(currentWeek+2).getType().getDays().size(); i++) {
                            weeks.get(currentWeek+2).addCupMatch(teams, weeks.get(currentWeek+2).getType().getDays().size()+(i+1), (i+1), ud);
                        }
                    }
                }
            }
        }


        // add cash prize 
        if (currentWeek == 3) {
            // The prize is paid only if the chosen team's object is still in teams after this
            // week's removals; == compares references, not names.
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 400,"continentalFederationPrizes")); 
                }
            }
            return;
        }
        else if (currentWeek == 9) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    // Paid to a chosen team that survived the group eliminations made above.
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 300,"continentalFederationPrizes")); 
                }
            }
        }
        else if (currentWeek == 11) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    // Week 11 goes through the generic branch, so this checks the field left after
                    // that week's results.
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 300,"continentalFederationPrizes")); 
                }
            }
        }
        else if (currentWeek == 13) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    // Largest amount, paid under the same survival check at week 13.
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 500,"continentalFederationPrizes")); 
                }
            }
        }
    }
}
