/*
 * Runs a short knockout cup of single matches. The constructor sets one opening tie, and update
 * handles only weeks whose table type is a one-match knockout. It removes each loser from the
 * shared teams list and prepends it to the competition's ordered teams. It then writes fixed
 * pairings into the next week.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

public class WorldCup extends Fixtures implements Serializable{

    public WorldCup() {

    }

    public WorldCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition c) {
        super(c);
        // Only positions 1 and 2 play in week 0.
        weeks.get(0).addMatch(teams, 1, 2);

        this.weeks = weeks;
    }

    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        if (weeks.size() > currentWeek)
            if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    if (m.getHomeGoals() > m.getAwayGoals()) teamToRemove = m.getAwayTeam();
                    else if (m.getHomeGoals() < m.getAwayGoals()) teamToRemove = m.getHomeTeam();
                    else {
                        if (m.isHomeTeamWonByPenalties()) teamToRemove = m.getAwayTeam();
                        else if (m.isAwayTeamWonByPenalties()) teamToRemove = m.getHomeTeam();
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // The next week's ties depend on currentWeek: after week 0 it pairs 1v2 and 3v4,
                // after week 1 it pairs 1v3 and 2v4, and after week 2 it sets one 1v2 tie. Any
                // later week gets no new ties.
                if (currentWeek == 0) {
                    weeks.get(currentWeek + 1).addCupMatch(teams, 1, 2, ud);
                    weeks.get(currentWeek + 1).addCupMatch(teams, 3, 4, ud);
                } else if (currentWeek == 1) {
                    weeks.get(currentWeek + 1).addCupMatch(teams, 1, 3, ud);
                    weeks.get(currentWeek + 1).addCupMatch(teams, 2, 4, ud);
                } else if (currentWeek == 2) {
                    weeks.get(currentWeek + 1).addCupMatch(teams, 1, 2, ud);
                }


            }
    }
}
