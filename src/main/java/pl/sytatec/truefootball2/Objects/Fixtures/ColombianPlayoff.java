/*
 * Runs a small playoff: eight teams reordered into two groups of four, a double round-robin over
 * weeks 0 to 5, and a two-legged final. The constructor builds the group schedule. update, given
 * the week just played, either cuts each group to its winner and schedules the final, or resolves
 * a second leg. Eliminated teams leave the shared team list and are prepended to the competition's
 * ordered list.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

public class ColombianPlayoff extends Fixtures implements Serializable
{
    /**
     * Sets no fields itself; only the three-argument constructor builds the schedule.
     */
    public ColombianPlayoff(){}

    public ColombianPlayoff(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);

        // reorder teams before splitting them into two groups of four
        teams.add(teams.remove(1));
        teams.add(teams.remove(1));
        teams.add(teams.remove(2));
        teams.add(teams.remove(3));

        // Each group plays six matchdays. Every pair meets twice with home and away swapped, e.g.
        // 1 v 2 in week 0 and 2 v 1 in week 3.
        for(int i=0; i<2;i++)
        {
            weeks.get(0).addMatch(teams, i * 4 + 1, i * 4 + 2);
            weeks.get(0).addMatch(teams, i * 4 + 3, i * 4 + 4);
            weeks.get(1).addMatch(teams, i * 4 + 4, i * 4 + 1);
            weeks.get(1).addMatch(teams, i * 4 + 3, i * 4 + 2);
            weeks.get(2).addMatch(teams, i * 4 + 1, i * 4 + 3);
            weeks.get(2).addMatch(teams, i * 4 + 2, i * 4 + 4);
            weeks.get(3).addMatch(teams, i * 4 + 2, i * 4 + 1);
            weeks.get(3).addMatch(teams, i * 4 + 4, i * 4 + 3);
            weeks.get(4).addMatch(teams, i * 4 + 1, i * 4 + 4);
            weeks.get(4).addMatch(teams, i * 4 + 2, i * 4 + 3);
            weeks.get(5).addMatch(teams, i * 4 + 3, i * 4 + 1);
            weeks.get(5).addMatch(teams, i * 4 + 4, i * 4 + 2);
        }
        this.weeks = weeks;
    }

    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud)
    {
        // After the last group week, only the group leader stays. Table entries 1 to 3 are
        // removed.
        if(currentWeek == 5)
        {
            for(int i=0;i<2;i++)
            {
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 0, 5, i, 4);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
                for(int j=1; j < 4; j++)
                {
                    LeagueTableItem lti = table.get(j);
                    // Table rows are matched to live teams by name.
                    for(Team t : teams)
                    {
                        if(t.getName().equals(lti.getTeamName()))
                        {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }
                // Losers are removed after the scan, so teams is not changed during iteration.
                for(Team t : lostTeamsToRemove)
                {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0, t);
                }
            }
            // With the three losers of both groups gone, the two leaders at positions 1 and 2 meet
            // in weeks 6 and 7, with home and away reversed.
            weeks.get(6).addCupMatch(teams, 1, 2, ud);
            weeks.get(7).addCupMatch(teams, 2, 1, ud);
        }
        else if (weeks.size() > currentWeek && weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                // The first leg is the previous week's match at the same index.
                Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                Match m2 = weeks.get(currentWeek).getMatches().get(i);

                Team teamToRemove = null;
                // Aggregate of the first-leg home side against the visitor. E.g. 1-0 then 2-2
                // gives 3 against 2, and the visitor goes out.
                if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                    teamToRemove = m1.getAwayTeam();

                } else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                    teamToRemove = m1.getHomeTeam();
                } else {
                    // On a level aggregate, more away goals wins. m1 holds the visitor's away
                    // goals, m2 the host's.
                    if (m1.getAwayGoals() > m2.getAwayGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    }
                    else if (m1.getAwayGoals() < m2.getAwayGoals())
                    {
                        teamToRemove = m1.getAwayTeam();
                    }
                    else
                    {
                        // If away goals are also level, the second-leg penalty flags decide.
                        if (m2.isHomeTeamWonByPenalties()) {
                            teamToRemove = m2.getAwayTeam();
                        } else if (m2.isAwayTeamWonByPenalties()) {
                            teamToRemove = m2.getHomeTeam();
                        }
                    }
                }
                teams.remove(teamToRemove);
                competition.getOrderedTeams().add(0, teamToRemove);
            }
            // For the final in week 7, this runs only if more weeks follow it.
            if (weeks.size() > currentWeek + 1) {
                for(int i = 0; i < weeks.get(currentWeek+1).getType().getDays().size(); i++)
                {
                    // Pairs position i+1 with i+1+n, where n is the next week's day count.
                    weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, i + 1 + weeks.get(currentWeek+1).getType().getDays().size(), ud);
                }
                if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                    // A following first leg also gets its reversed return leg in the week after.
                    for(int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++)
                    {
                        weeks.get(currentWeek + 2).addCupMatch(teams, i + 1 + weeks.get(currentWeek+2).getType().getDays().size(), i + 1, ud);
                    }
                }
            }
        }
    }
}
