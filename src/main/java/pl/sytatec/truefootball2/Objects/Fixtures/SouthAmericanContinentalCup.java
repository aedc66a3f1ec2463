package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * 47 teams, two-legged knockout only: round 1 has 16 ties between the first 32 (weeks 0-1), round 2
 * has 15 ties of the winners and the 14 ARG/BRA teams while the last team waits (weeks 2-3), then
 * rounds of 16, quarter-finals, semi-finals and final (weeks 4-11).
 * Script: 12 week_info lines; WeekType day count = matches: weeks 0-1 16, 2-3 15, 4-5 8, 6-7 4, 8-9
 * 2, 10-11 1. TableType: KO_FIRST_LEG on even weeks, KO_SECOND_LEG on odd weeks.
 */
public class SouthAmericanContinentalCup extends Fixtures implements Serializable {

    public SouthAmericanContinentalCup() {
    }

    public SouthAmericanContinentalCup(ArrayList<Team> teams, ArrayList<Week> weeks, Competition competition) {
        super(competition);
        // Positions 1-16 (BOL, CHI, URU, PAR) and 17-32 (PER, ECU, VEN, COL) are drawn separately,
        // weaker half against stronger half: 1 v 9 … 8 v 16 and 17 v 25 … 24 v 32. Positions 33-47
        // enter in round 2.
        organizeTeams(teams, 0, 16);
        organizeTeams(teams, 16, 32);

        for (int i = 0; i < 8; i++) {
            weeks.get(0).addMatch(teams, i + 1, i + 9);
            weeks.get(0).addMatch(teams, i + 17, i + 25);
        }
        // The return legs keep the first legs' index order, which update relies on.
        for (int i = 0; i < 8; i++) {
            weeks.get(1).addMatch(teams, i + 9, i + 1);
            weeks.get(1).addMatch(teams, i + 25, i + 17);
        }

        this.weeks = weeks;
    }

    @Override
    public void update(int currentWeek, ArrayList<Team> teams, UserData ud) {
        if (weeks.size() > currentWeek && weeks.get(currentWeek).getTableType() == TableType.KO_SECOND_LEG) {
            for (int i = 0; i < weeks.get(currentWeek).getMatches().size(); i++) {
                Match m1 = weeks.get(currentWeek - 1).getMatches().get(i);
                Match m2 = weeks.get(currentWeek).getMatches().get(i);
                Team teamToRemove = null;
                if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()) {
                    teamToRemove = m1.getAwayTeam();
                } else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()) {
                    teamToRemove = m1.getHomeTeam();
                } else if (m1.getAwayGoals() > m2.getAwayGoals()) {
                    teamToRemove = m1.getHomeTeam();
                } else if (m1.getAwayGoals() < m2.getAwayGoals()) {
                    teamToRemove = m1.getAwayTeam();
                } else if (m2.isHomeTeamWonByPenalties()) {
                    teamToRemove = m2.getAwayTeam();
                } else if (m2.isAwayTeamWonByPenalties()) {
                    teamToRemove = m2.getHomeTeam();
                }
                teams.remove(teamToRemove);
                competition.getOrderedTeams().add(0, teamToRemove);
            }
            if (weeks.size() > currentWeek + 1) {
                // After round 1, 31 teams remain: the first 30 are drawn and the last one (ARG's
                // fifth) sits out until the round of 16.
                if (currentWeek == 1) {
                    organizeTeams(teams, 0, 30);
                } else {
                    organizeTeams(teams, 0, teams.size());
                }
                // With n days in the next week, position k+1 meets n+k+1; the first leg is mirrored
                // into the week after it.
                for (int k = 0; k < weeks.get(currentWeek + 1).getType().getDays().size(); k++) {
                    weeks.get(currentWeek + 1).addCupMatch(teams, k + 1, weeks.get(currentWeek + 1).getType().getDays().size() + (k + 1), ud);
                }
                if (weeks.get(currentWeek + 1).getTableType() == TableType.KO_FIRST_LEG) {
                    for (int k = 0; k < weeks.get(currentWeek + 2).getType().getDays().size(); k++) {
                        weeks.get(currentWeek + 2).addCupMatch(teams, weeks.get(currentWeek + 2).getType().getDays().size() + (k + 1), k + 1, ud);
                    }
                }
            }
        }
        // Prizes are paid after this week's eliminations, to the chosen team only while it is
        // still in teams.
        if (currentWeek == 1) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 3) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 50L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 5) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 75L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 7) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 100L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 9) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 300L, "continentalFederationPrizes"));
                }
            }
        } else if (currentWeek == 11) {
            for (Team t : teams) {
                if (t == ud.getChosenTeam()) {
                    ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 500L, "continentalFederationPrizes"));
                }
            }
        }
    }
}
