/*
 * Draws and settles a cup competition one round at a time. The constructor pairs the teams for
 * week 0. If week 0 is KO_FIRST_LEG, it also fills week 1 with the return legs. update reads the
 * results of the given week according to its table type. It removes each eliminated side from the
 * supplied teams list and prepends it to the competition's ordered teams, then draws the following
 * round from the teams left. Weeks must appear in round order, because update reads week - 1 for
 * first legs and writes to week + 1 and week + 2.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CollectionsHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Klasa reprezentująca terminarz dla rozgrywek pucharowych.
 */
public class Knockout extends Fixtures implements Serializable {
    public Knockout() {
    }

    public Knockout(ArrayList<Team> teams, ArrayList<Week> weeks, Competition cup) {
        super(cup);

        // n, the day count of week 0's type, is the number of ties. The helper is called on the
        // range 0..n and then on n..2n, and its result is read as n home slots followed by n away
        // slots.
        ArrayList<Team> first = CollectionsHelper.shuffle(0, weeks.get(0).getType().getDays().size(), teams);
        ArrayList<Team> shuffled = CollectionsHelper.shuffle(weeks.get(0).getType().getDays().size(), weeks.get(0).getType().getDays().size() * 2, first);

        int i = 0;
        // Home slot i + 1 meets away slot n + i + 1, and addMatch positions are 1-based; with n =
        // 4 this gives 1 v 5, 2 v 6, 3 v 7 and 4 v 8.
        for (i = 0; i < weeks.get(0).getType().getDays().size(); i++) {
            weeks.get(0).addMatch(shuffled, i + 1, weeks.get(0).getType().getDays().size() + i + 1);
        }
        if (weeks.size() > 1) {
            // A two-legged opening round gets its return legs in week 1 with the same pairs and
            // the hosts swapped, e.g. 5 v 1. The loop bound uses week 1's own day count.
            if (weeks.get(0).getTableType() == TableType.KO_FIRST_LEG) {
                for (i = 0; i < weeks.get(1).getType().getDays().size(); i++) {
                    weeks.get(1).addMatch(shuffled, weeks.get(1).getType().getDays().size() + i + 1, i + 1);
                }
            }
        }

        // Keeps a reference to the caller's list, which has now been filled with the drawn
        // matches.
        this.weeks = weeks;
    }

    @Override
    public void update(int week, ArrayList<Team> teams, UserData userData) {
        // 1-based slots into the freshly drawn list, reused by each pairing loop below.
        int homeTeamIndex = 0;
        int awayTeamIndex = 0;
        if (weeks.size() > week) { //sprawdzam czy kolejka istnieje
            int i;

            if (weeks.get(week).getTableType() == TableType.KO_ONE_MATCH) {
                for (i = 0; i < weeks.get(week).getMatches().size(); i++) { //sprawdzam rezultaty kolejki pucharowej
                    Match match = weeks.get(week).getMatches().get(i);

                    Team team1 = null;
                    Team team2 = null;

                    // team1 ends as the loser and team2 as the winner. A home win knocks out the
                    // away side and an away win knocks out the home side; a level score falls back
                    // to the match's penalty flags.
                    if (match.getHomeGoals() > match.getAwayGoals()) {
                        team1 = match.getAwayTeam();
                        team2 = match.getHomeTeam();

                    } else if (match.getHomeGoals() < match.getAwayGoals()) {
                        team1 = match.getHomeTeam();
                        team2 = match.getAwayTeam();
                    } else { //remis, trzeba sprawdzić karne
                        if (match.isHomeTeamWonByPenalties()) {
                            team1 = match.getAwayTeam();
                            team2 = match.getHomeTeam();
                        } else if (match.isAwayTeamWonByPenalties()) {
                            team1 = match.getHomeTeam();
                            team2 = match.getAwayTeam();
                        }
                    }
                    teams.remove(team1); //wywalam z listy drużynę, która odpadła
                    // Inserting at index 0 puts teams knocked out in later rounds ahead of those
                    // knocked out earlier.
                    competition.getOrderedTeams().add(0, team1); //wrzucam drużyynę, która odpadła z pucharu, na listę tabeli
                }
                // The next round is drawn only when a further week exists. It uses the
                // constructor's slot scheme but goes through addCupMatch, which also receives
                // userData.
                if (week + 1 < weeks.size()) {
                    ArrayList<Team> first = CollectionsHelper.shuffle(0, weeks.get(week + 1).getType().getDays().size(), teams);
                    ArrayList<Team> shuffled = CollectionsHelper.shuffle(weeks.get(week + 1).getType().getDays().size(), weeks.get(week + 1).getType().getDays().size() * 2, first);

                    for (i = 0; i < weeks.get(week + 1).getType().getDays().size(); i++) {
                        homeTeamIndex = i + 1;
                        awayTeamIndex = weeks.get(week + 1).getType().getDays().size() + homeTeamIndex;

                        weeks.get(week + 1).addCupMatch(shuffled, homeTeamIndex, awayTeamIndex, userData);
                    }
                    // If the next round is two-legged, week + 2 receives the reversed pairs, so
                    // such a week must follow in the list.
                    if (weeks.get(week + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        for (i = 0; i < weeks.get(week + 2).getType().getDays().size(); i++) {
                            homeTeamIndex = weeks.get(week + 2).getType().getDays().size() + (i + 1);
                            awayTeamIndex = i + 1;
                            weeks.get(week + 2).addCupMatch(shuffled, homeTeamIndex, awayTeamIndex, userData);
                        }
                    }
                }
            } else if (weeks.get(week).getTableType() == TableType.KO_SECOND_LEG) {
                // Match i of this week is treated as the return leg of match i of week - 1, so
                // both weeks must list their ties in the same order.
                for (i = 0; i < weeks.get(week).getMatches().size(); i++) {
                    Match match1 = weeks.get(week - 1).getMatches().get(i);
                    Match match2 = weeks.get(week).getMatches().get(i);

                    Team team = null;

                    // The first-leg host's aggregate is match1 home goals plus match2 away goals,
                    // with match2 hosted by the other side. Example: 2–1 then 1–0 gives 2 + 0 = 2
                    // against 1 + 1 = 2, which is level.
                    if ((match1.getHomeGoals() + match2.getAwayGoals()) > (match1.getAwayGoals() + match2.getHomeGoals())) {
                        team = match1.getAwayTeam();
                    } else if ((match1.getHomeGoals() + match2.getAwayGoals()) < (match1.getAwayGoals() + match2.getHomeGoals())) {
                        team = match1.getHomeTeam();
                    } else {
                        // On a level aggregate, more away goals wins. In the 2–1, 1–0 example the
                        // first-leg visitor scored 1 away against 0, so match1's home team goes
                        // out. If away goals are also equal, match2's penalty flags decide.
                        if (match1.getAwayGoals() > match2.getAwayGoals()) {
                            team = match1.getHomeTeam();
                        } else if (match1.getAwayGoals() < match2.getAwayGoals()) {
                            team = match1.getAwayTeam();
                        } else {
                            if (match2.isHomeTeamWonByPenalties()) {
                                team = match2.getAwayTeam();
                            } else if (match2.isAwayTeamWonByPenalties()) {
                                team = match2.getHomeTeam();
                            }
                        }
                    }
                    teams.remove(team);
                    competition.getOrderedTeams().add(0, team);
                }
                // The draw after a second leg follows the same slot layout as the single-match
                // branch.
                if (weeks.size() > week + 1) {
                    ArrayList<Team> first = CollectionsHelper.shuffle(0, weeks.get(week + 1).getType().getDays().size(), teams);
                    ArrayList<Team> shuffled = CollectionsHelper.shuffle(weeks.get(week + 1).getType().getDays().size(), weeks.get(week + 1).getType().getDays().size() * 2, first);
                    for (i = 0; i < weeks.get(week + 1).getType().getDays().size(); i++) {
                        homeTeamIndex = i + 1;
                        awayTeamIndex = weeks.get(week + 1).getType().getDays().size() + 1 + i;
                        weeks.get(week + 1).addCupMatch(shuffled, homeTeamIndex, awayTeamIndex, userData);
                    }
                    if (weeks.get(week + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        for (i = 0; i < weeks.get(week + 2).getType().getDays().size(); i++) {
                            homeTeamIndex = i + 1;
                            awayTeamIndex = weeks.get(week + 2).getType().getDays().size() + 1 + i;
                            // Arguments are passed as (away slot, home slot), so slot n + 1 + i
                            // hosts slot i + 1, the reverse of the first leg.
                            weeks.get(week + 2).addCupMatch(shuffled, awayTeamIndex, homeTeamIndex, userData);
                        }
                    }
                }
            } else if (weeks.get(week).getTableType() == TableType.KO_ONE_MATCH_REPLAY) {
                // A draw is not settled here. Instead, a replay is added to week + 1 with the
                // hosts swapped, located by 1-based position in the current teams list.
                for (i = 0; i < weeks.get(week).getMatches().size(); i++) {
                    Team team = null;
                    Team team1 = null;
                    Match match = weeks.get(week).getMatches().get(i);
                    if (match.getHomeGoals() > match.getAwayGoals()) {
                        team = match.getAwayTeam();
                        team1 = match.getHomeTeam();
                    } else if (match.getHomeGoals() < match.getAwayGoals()) {
                        team = match.getHomeTeam();
                        team1 = match.getAwayTeam();
                    } else {
                        weeks.get(week + 1).addCupMatch(teams, teams.indexOf(match.getAwayTeam()) + 1, teams.indexOf(match.getHomeTeam()) + 1, userData);
                    }

                    // team1 is set only on a decisive score, so a drawn tie removes nobody until
                    // its replay has been played.
                    if (team1 != null) {
                        teams.remove(team);
                        competition.getOrderedTeams().add(0, team);
                    }
                }
            }
        }
    }
}
