/*
 * Runs a cup of eight groups of four followed by knockout rounds. The constructor writes the whole
 * group schedule into weeks 0 to 5. update, called with the week just played, removes that week's
 * losers from the shared team list and prepends them to the competition's ordered list. It then
 * schedules the following round into the next weeks. Week 5 ends the groups. Later weeks are
 * handled by table type, and no shuffling is done, so every pairing follows the order the
 * survivors keep in the list.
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

public class ChileanCup extends Fixtures implements Serializable
{
    /**
     * Sets no fields itself; only the three-argument constructor fills the weeks.
     */
    public ChileanCup() {}

    public ChileanCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition)
    {
        super(competition);

        // Group i uses positions i*4+1 to i*4+4, so 32 team positions are needed. Over six weeks
        // every pair meets once at home and once away, e.g. 1 v 3 in week 2 and 3 v 1 in week 5.
        for(int i=0; i<8;i++)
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
        // The same Week objects are extended later by update.
        this.weeks = weeks;
    }

    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud)
    {
        // After the last group matchday, each group's last two table places, entries 2 and 3, are
        // eliminated.
        if(currentWeek == 5)
        {
            for(int i=0;i<8;i++)
            {
                ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 0, 5, i, 4);
                ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
                for(int j=2; j < 4; j++)
                {
                    LeagueTableItem lti = table.get(j);
                    // Teams are matched to table rows by name, since the table holds names rather
                    // than Team objects.
                    for(Team t : teams)
                    {
                        if(t.getName().equals(lti.getTeamName()))
                        {
                            lostTeamsToRemove.add(t);
                        }
                    }
                }
                // Removal happens after the scan, so teams is not modified while it is being
                // iterated.
                for(Team t : lostTeamsToRemove)
                {
                    teams.remove(t);
                    competition.getOrderedTeams().add(0, t);
                }
            }
            // The 16 survivors are paired by adjacent positions, 1 v 2, 3 v 4 and so on. Week 7
            // repeats each tie with home and away swapped.
            for(int i=0;i<8;i++)
            {
                weeks.get(6).addCupMatch(teams, i*2+1, i*2+2, ud);
                weeks.get(7).addCupMatch(teams, i*2+2, i*2+1, ud);
            }
        }
        else if (weeks.size() > currentWeek)
        {
            if (weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    // The first leg is taken from the previous week at the same index, so the two
                    // weeks must list ties in matching order.
                    Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                    Match m2 = weeks.get(currentWeek).getMatches().get(i);

                    Team teamToRemove = null;
                    // Compares aggregates. E.g. 0-1 then 3-1 gives the first-leg home side 0+1=1
                    // against 1+3=4, so it is removed.
                    if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getAwayTeam();

                    } else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                        teamToRemove = m1.getHomeTeam();
                    } else {
                        // On a level aggregate, more away goals goes through. m1's away goals are
                        // the first-leg visitor's, m2's are the first-leg host's.
                        if (m1.getAwayGoals() > m2.getAwayGoals()) {
                            teamToRemove = m1.getHomeTeam();
                        }
                        else if (m1.getAwayGoals() < m2.getAwayGoals())
                        {
                            teamToRemove = m1.getAwayTeam();
                        }
                        else
                        {
                            // Still level: the second-leg penalty flags decide.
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
                if (weeks.size() > currentWeek + 1) {
                    // With n days in the next week, position i+1 meets i+1+n. This takes the first
                    // 2n positions of the list as it stands after removals.
                    for(int i = 0; i < weeks.get(currentWeek+1).getType().getDays().size(); i++)
                    {
                        weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, i + 1 + weeks.get(currentWeek+1).getType().getDays().size(), ud);
                    }
                    // A two-legged round also gets its return leg in the week after, reversed,
                    // using that week's day count.
                    if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        for(int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++)
                        {
                            weeks.get(currentWeek + 2).addCupMatch(teams, i + 1 + weeks.get(currentWeek+2).getType().getDays().size(), i + 1, ud);
                        }

                    }
                }
            }
            else if (weeks.get(currentWeek).getTableType() == TableType.KO_ONE_MATCH) {
                // A single match is decided by goals, then by the penalty flags.
                for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                    Match m = weeks.get(currentWeek).getMatches().get(i);

                    Team teamToRemove = null;
                    if (m.getHomeGoals() > m.getAwayGoals()) {
                        teamToRemove = m.getAwayTeam();

                    } else if (m.getHomeGoals() < m.getAwayGoals()) {
                        teamToRemove = m.getHomeTeam();
                    }
                    else {
                        if (m.isHomeTeamWonByPenalties()) {
                            teamToRemove = m.getAwayTeam();
                        }
                        else if (m.isAwayTeamWonByPenalties())
                        {
                            teamToRemove = m.getHomeTeam();
                        }
                    }
                    teams.remove(teamToRemove);
                    competition.getOrderedTeams().add(0, teamToRemove);
                }
                // Schedules the next round exactly as after a second leg.
                if (currentWeek + 1 < weeks.size()) {
                    for(int i = 0; i < weeks.get(currentWeek+1).getType().getDays().size(); i++)
                    {
                        weeks.get(currentWeek + 1).addCupMatch(teams, i + 1, i + 1 + weeks.get(currentWeek+1).getType().getDays().size(), ud);
                    }
                    if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                        for(int i = 0; i < weeks.get(currentWeek + 2).getType().getDays().size(); i++)
                        {
                            weeks.get(currentWeek + 2).addCupMatch(teams, i + 1 + weeks.get(currentWeek+2).getType().getDays().size(), i + 1, ud);
                        }
                    }
                }
            }
        }
    }
}
