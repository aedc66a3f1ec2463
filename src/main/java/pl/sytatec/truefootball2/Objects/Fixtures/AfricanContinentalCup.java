/*
 * Runs a cup competition of 32 teams, kept in one team list that update() narrows week by week.
 * The constructor pairs the teams into sixteen two-legged ties in weeks 0 and 1. Each update()
 * call settles the current week's ties or single matches, removes the losers from teams and
 * prepends them to the competition's ordered list. It then writes the next round's matches into
 * later weeks. At week 5 the survivors are drawn into two groups of four for weeks 6 to 11; week
 * 11 drops each group's bottom two and sets up the two-legged ties of weeks 12 and 13. The chosen
 * team receives prize money at weeks 5, 11, 13 and 15 if it is still in the list.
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
 * Class contains data about fixtures for competitions with cup format
 */
public class AfricanContinentalCup extends Fixtures implements Serializable {

    public AfricanContinentalCup() {
        super();
    }

    /**
     * Needs at least 32 teams and two weeks. Tie i pairs positions i+1 and i+17, at home in week 0
     * and reversed in week 1; for example, team 1 hosts team 17 first.
     */
    public AfricanContinentalCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);

        // Sixteen ties times two gives the field size of 32 that is handed to organizeTeams.
        int matchesNumber = 16;
        int teamsPerGroup = 0;

        organizeTeams(teams, teamsPerGroup, matchesNumber*2);

        for (int i=0; i<matchesNumber; i++) {
            // week 0
            weeks.get(0).addMatch(teams, i+1, i+matchesNumber+1); // 1-16, 17-32

            // Week 1 match i must stay the return leg of week 0 match i, because update() settles
            // a two-legged round by pairing the matches of both weeks by index.
            weeks.get(1).addMatch(teams, i+matchesNumber+1, i+1); // 17-32, 1-16

        }

        // The caller's list is kept by reference, so update() later adds matches to these same
        // Week objects.
        this.weeks = weeks;
    }

    /**
     * Reads the results of week currentWeek, and of currentWeek-1 for return legs, so it must run
     * after that week is played. It changes teams, the ordered list and later weeks, then pays a
     * prize if the chosen team remains.
     */
    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {

        // Used for the group fixture indices and as the table size read at week 11.
        int teamsPerGroup = 4;
        int grupKnockOutCount = 2;

        if (currentWeek == 5) {

            // knockout cup
            for (int i=0; i<weeks.get(currentWeek).getMatches().size(); i++) {
                // Match i of the previous week is the first leg of this tie; the draw below keeps
                // return legs in the same order.
                Match m1 = weeks.get(currentWeek-1).getMatches().get(i);
                Match m2 = weeks.get(currentWeek).getMatches().get(i);

                // m1's home team scores its m1 home goals plus its m2 away goals. Example: 1-1,
                // then 2-2, gives 3-3; away goals are then 1 for the visitors against 2 for m1's
                // home team, so the branch two steps down removes m1's away team.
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
                    // m1's away goals belong to the visitors, so if they scored more away, m1's
                    // home team goes out.
                    teamToRemove = m1.getHomeTeam();
                }
                //check if home or away teams from previous match won tie
                else if (m1.getAwayGoals() < m2.getAwayGoals()) {
                    teamToRemove = m1.getAwayTeam();
                }
                else if (m2.isHomeTeamWonByPenalties()) {
                    // m2 is hosted by m1's away team, so a home penalty win in m2 eliminates the
                    // other side.
                    teamToRemove = m2.getAwayTeam();
                }
                else if (m2.isAwayTeamWonByPenalties()) {
                    teamToRemove = m2.getHomeTeam();
                }

                teams.remove(teamToRemove);
                // Prepending puts this round's losers ahead of earlier ones in the ordered list.
                competition.getOrderedTeams().add(0, teamToRemove);
                
            }

            // The shuffled positions 1-4 become group 0 and positions 5-8 become group 1, so at
            // least eight teams must be in the list here.
            Collections.shuffle(teams);

            // add group phase for 8 teams
            for (int i=0; i<teamsPerGroup/2; i++) { // two groups of four teams

                // Across weeks 6 to 11, each group plays the pairs 1-2, 3-4, 1-4, 2-3, 1-3 and 2-4
                // once in each direction, two games a week, so every team meets every other home
                // and away.
                weeks.get(6).addCupMatch(teams, i*teamsPerGroup+1, i*teamsPerGroup+2, ud); // 1,2 5,6 - matches for week 6
                weeks.get(6).addCupMatch(teams, i*teamsPerGroup+3, i*teamsPerGroup+4, ud); // 3,4 7,8 - matches for week 6

                weeks.get(7).addCupMatch(teams, i*teamsPerGroup+4, i*teamsPerGroup+1, ud); // 4,1 8,5 - matches for week 7
                weeks.get(7).addCupMatch(teams, i*teamsPerGroup+3, i*teamsPerGroup+2, ud); // 3,2 7,6 ....

                weeks.get(8).addCupMatch(teams, i*teamsPerGroup+1, i*teamsPerGroup+3, ud);
                weeks.get(8).addCupMatch(teams, i*teamsPerGroup+2, i*teamsPerGroup+4, ud);

                weeks.get(9).addCupMatch(teams, i*teamsPerGroup+2, i*teamsPerGroup+1, ud);
                weeks.get(9).addCupMatch(teams, i*teamsPerGroup+4, i*teamsPerGroup+3, ud);

                weeks.get(10).addCupMatch(teams, i*teamsPerGroup+1, i*teamsPerGroup+4, ud);
                weeks.get(10).addCupMatch(teams, i*teamsPerGroup+2, i*teamsPerGroup+3, ud);

                weeks.get(11).addCupMatch(teams, i*teamsPerGroup+3, i*teamsPerGroup+1, ud);
                weeks.get(11).addCupMatch(teams, i*teamsPerGroup+4, i*teamsPerGroup+2, ud);
            }
        }

        else if (currentWeek == 11) {

            for (int i=0; i<grupKnockOutCount;i++) {
                // Standings of group i over weeks 6 to 11; rows 2 and 3 are taken as the two
                // eliminated teams.
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 6, 11, i, teamsPerGroup);

                ArrayList<Team> lostTeamsToRemove = new ArrayList<>();

                for (int j=2; j<4; j++) {
                    //find eliminated 2 teams
                    LeagueTableItem lti = table.get(j);
                    // Rows hold only a team name, so Team objects are found by name among the
                    // remaining teams; a duplicated name would add more than one team.
                    for (Team t : teams) {
                        if (t.getName().equals(lti.getTeamName())) {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }

                for (Team t : lostTeamsToRemove) {
                    teams.remove(t);
                    // Group losers are prepended, so they come ahead of earlier-round losers,
                    // with the third placed team ahead of the fourth.
                    competition.getOrderedTeams().add(lostTeamsToRemove.indexOf(t), t);
                }
            }

            // After organizeTeams, positions 1 to 4 form the ties 1-3 and 2-4, at home in week 12
            // and reversed in week 13.
            organizeTeams(teams, 0, teams.size());

            weeks.get(12).addCupMatch(teams, 1, 3, ud);
            weeks.get(12).addCupMatch(teams, 2, 4, ud);

            weeks.get(13).addCupMatch(teams, 3, 1, ud);
            weeks.get(13).addCupMatch(teams, 4, 2, ud);

        }
        else if (weeks.size() > currentWeek) {
            //check if arrived at two legs stage

            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {

                // Uses the same aggregate, away-goal and penalty order as week 5, with week
                // currentWeek-1 match i as the first leg of week currentWeek match i.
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

                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);

                }

                // A draw needs a following week. Its number of days, n, is the number of matches
                // added there, using field positions 1 to 2n.
                if (weeks.size() > currentWeek+1) {
                    // draw pairs for the next round
                    teams = CollectionsHelper.shuffle(0, weeks.get(currentWeek+1).getType().getDays().size(), teams);
                    // The shuffle calls treat the blocks 0..n and n..2n separately. The pairing
                    // then sets position i+1 against n+i+1, so for n=2 the ties are 1-3 and 2-4.
                    teams = CollectionsHelper.shuffle(weeks.get(currentWeek+1).getType().getDays().size(), weeks.get(currentWeek+1).getType().getDays().size()*2, teams);

                    for (int i=0; i<weeks.get(currentWeek+1).getType().getDays().size(); i++) {
                        weeks.get(currentWeek+1).addCupMatch(teams, i+1, (weeks.get(currentWeek+1).getType().getDays().size()+(i+1)), ud);
                    }
                    //check if in next weeks upcoming there are also two legs
                    if (weeks.get(currentWeek+1).getTableType() == TableType.KO_FIRST_LEG) {

                        // For a first-leg next week, the week after receives the same ties with
                        // venues swapped, in the same order; its own day count is used, so it must
                        // equal the previous week's.
                        for (int i=0; i<weeks.get(currentWeek+2).getType().getDays().size(); i++) {
                            weeks.get(currentWeek+2).addCupMatch(teams, weeks.get(currentWeek+2).getType().getDays().size()+(i+1), (i+1), ud);
                        }
                    }
                }
            }

            else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {

                // A single match is settled by goals, then by penalties.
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

                // The draw is the same as the one that follows a two-legged round.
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
        if (currentWeek == 5) {
            // The chosen team is paid only if its object is still in teams after this week's
            // removals; == compares references.
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100,"continentalFederationPrizes"));
                }
            }
            return;
        }
        else if (currentWeek == 11) {
            // Paid to a chosen team that is left after the group eliminations made above.
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100,"continentalFederationPrizes"));
                }
            }
        }
        else if (currentWeek == 13) {
            // Week 13 is handled by the generic branch, so this checks the field left after that
            // week's results.
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100,"continentalFederationPrizes"));
                }
            }
        }
        else if (currentWeek == 15) {
            // Largest amount, paid at week 15 under the same survival check.
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 150,"continentalFederationPrizes"));
                }
            }
        }


    }

}
