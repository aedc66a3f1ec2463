/*
 * Runs a two-legged playoff among four teams. The constructor sets both legs, and update removes
 * the loser of each tie after the second leg. Removed teams go to the front of the competition's
 * ordered teams. No later round is drawn.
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

public class TunisianPlayoff extends Fixtures implements Serializable{

    public TunisianPlayoff() {

    }

    public TunisianPlayoff(ArrayList<Team> teams, ArrayList<Week> weeks, Competition c) {
        super(c);
        // Position 1 meets 3 and 2 meets 4, with venues swapped in week 1, so the second-leg tie
        // at each index matches the first leg at the same index.
        weeks.get(0).addMatch(teams, 1, 3);
        weeks.get(0).addMatch(teams, 2, 4);
        weeks.get(1).addMatch(teams, 3, 1);
        weeks.get(1).addMatch(teams, 4, 2);
        this.weeks = weeks;
    }

    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        if (weeks.size() > currentWeek) {
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);
                    Team teamToRemove = null;
                    // Aggregate for m1's home side is its home goals plus its away goals in m2.
                    // When that is level, the side that scored more away goals goes through, then
                    // the second-leg penalty flags decide.
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals())
                        teamToRemove = m1.getAwayTeam();
                    else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals())
                        teamToRemove = m1.getHomeTeam();
                    else {
                        if (m1.getAwayGoals() > m2.getAwayGoals()) teamToRemove = m1.getHomeTeam();
                        else if (m1.getAwayGoals() < m2.getAwayGoals()) teamToRemove = m1.getAwayTeam();
                        else {
                            if (m2.isHomeTeamWonByPenalties()) teamToRemove = m2.getAwayTeam();
                            else if (m2.isAwayTeamWonByPenalties()) teamToRemove = m2.getHomeTeam();
                        }
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
            }
        }
    }
}
