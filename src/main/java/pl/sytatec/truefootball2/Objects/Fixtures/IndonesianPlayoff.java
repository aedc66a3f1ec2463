/*
 * Runs two groups of four playing home and away, then a two-legged semifinal and later knockout
 * rounds. The constructor reorders the team list and writes six group weeks. At week index 5,
 * update drops the bottom two of each group and fills weeks 6 and 7 with the semifinal legs. For
 * later weeks it decides each tie and fills the next round from the survivors in tmp. Eliminated
 * teams leave tmp and go to the front of the competition's ordered team list.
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

/**
 * Fixtures for indonesian playoff
 */
public class IndonesianPlayoff extends Fixtures implements Serializable {

	public IndonesianPlayoff(){}
	
	public IndonesianPlayoff(ArrayList<Team> tmp, ArrayList<Week> weeks, Competition comp){
		super(comp);
		// move some teams to the end of the list to spread them over both groups
		Team t = tmp.remove(1); tmp.add(t);
		// Each move takes a team out and appends it, shifting the rest left. Example with A to H:
		// the four moves send B, then C, then E, then G to the end, giving A, D, F, H, B, C, E, G.
		t = tmp.remove(1); tmp.add(t);
		t = tmp.remove(2); tmp.add(t);
		t = tmp.remove(3); tmp.add(t);
		// Weeks 3 to 5 repeat weeks 0 to 2 with home and away swapped, so each pair in a group
		// meets once at each ground.
		for (int i = 0; i < 2; i++){
			weeks.get(0).addMatch(tmp, i*4+1, i*4+2);
			weeks.get(0).addMatch(tmp, i*4+3, i*4+4);
			
			weeks.get(1).addMatch(tmp, i*4+4, i*4+1);
			weeks.get(1).addMatch(tmp, i*4+3, i*4+2);
			
			weeks.get(2).addMatch(tmp, i*4+1, i*4+3);
			weeks.get(2).addMatch(tmp, i*4+2, i*4+4);
			
			weeks.get(3).addMatch(tmp, i*4+2, i*4+1);
			weeks.get(3).addMatch(tmp, i*4+4, i*4+3);
			
			weeks.get(4).addMatch(tmp, i*4+1, i*4+4);
			weeks.get(4).addMatch(tmp, i*4+2, i*4+3);
			
			weeks.get(5).addMatch(tmp, i*4+3, i*4+1);
			weeks.get(5).addMatch(tmp, i*4+4, i*4+2);
		}
		this.weeks = weeks;
	}
	
	@Override
	public void update(int newWeek, ArrayList<Team> tmp, UserData ud){
 		if (newWeek == 5){
 			// the two best teams of each group go to the playoff
 			for (int i = 0; i < 2; i++){
 				// Rows 2 and 3 are the third and fourth placed teams; they are matched to tmp by
 				// name and removed only after the scan, since removing during it would break the
 				// iteration.
 				ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 0, 5, i, 4);
 				ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
 				for (int j = 2; j < 4; j++){
 					LeagueTableItem lti = table.get(j);
            		for (Team t : tmp){
            			if (t.getName().equals(lti.getTeamName())){
            				lostTeamsToRemove.add(t);
            			}
            		}
 				}
 				for (Team t : lostTeamsToRemove){
 					tmp.remove(t);
 					competition.getOrderedTeams().add(0, t);
 				}
 			}
			// The four survivors stay in their tmp order, not table order; position 1 meets 4 and
			// 2 meets 3 in week 6, and week 7 holds the return legs.
			Week playoff = weeks.get(6);
			playoff.addCupMatch(tmp, 1, 4, ud);
			playoff.addCupMatch(tmp, 2, 3, ud);
			Week playoffReturn = weeks.get(7);
			playoffReturn.addCupMatch(tmp, 4, 1, ud);
			playoffReturn.addCupMatch(tmp, 3, 2, ud);
 		}else if (weeks.size() > newWeek){
 			// From here on, newWeek is the week whose results are read; each second-leg match is
 			// paired by index with the previous week's first leg.
 			if (weeks.get(newWeek).getTableType() == TableType.KO_SECOND_LEG){
	 			for (int i = 0; i < weeks.get(newWeek).getMatches().size(); i++){
	 				Match m1 = weeks.get(newWeek-1).getMatches().get(i);
	 				Match m2 = weeks.get(newWeek).getMatches().get(i);
	 				Team teamToRemove = null;
	 				// The second leg swaps home and away, so the first-leg host's aggregate is m1
	 				// home goals plus m2 away goals.
	 				if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()){
	 					teamToRemove = m1.getAwayTeam();
	 				}else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()){
	 					teamToRemove = m1.getHomeTeam();
	 				}else{
	 					// Away goals: m1.getAwayGoals() belongs to the first-leg visitor and
	 					// m2.getAwayGoals() to the first-leg host. Example: 1-1 then 0-0 is level
	 					// at 1-1, the visitor has 1 away goal to 0, so m1's home team is removed.
	 					if (m1.getAwayGoals() > m2.getAwayGoals()){
	 						teamToRemove = m1.getHomeTeam();
	 					}else if (m1.getAwayGoals() < m2.getAwayGoals()){
	 						teamToRemove =  m1.getAwayTeam();
	 					}else{
	 						// Level on away goals too: the second leg's penalty flags decide, and
	 						// the team opposite the flagged winner is removed.
	 						if (m2.isHomeTeamWonByPenalties()){
	 							teamToRemove =  m2.getAwayTeam();
	 						}else if (m2.isAwayTeamWonByPenalties()){
	 							teamToRemove = m2.getHomeTeam();
	 						}
	 					}
	 				}
	            	tmp.remove(teamToRemove);
	            	competition.getOrderedTeams().add(0, teamToRemove);
	 			}
	 			if (weeks.size() > newWeek+1){
		 			// The next round pairs position i+1 with n+i+1, where n is the number of days
		 			// of the next week, e.g. n=1 gives 1 v 2.
		 			for (int i = 0; i < weeks.get(newWeek+1).getType().getDays().size(); i++){
		 				weeks.get(newWeek+1).addCupMatch(tmp, i+1, weeks.get(newWeek+1).getType().getDays().size()+(i+1), ud);
		 			}
		 			// If the next week is a first leg, the week after holds the return legs with
		 			// the same pairs reversed, so that week must exist.
		 			if (weeks.get(newWeek+1).getTableType() == TableType.KO_FIRST_LEG){
			 			for (int i = 0; i < weeks.get(newWeek+2).getType().getDays().size(); i++){
			 				weeks.get(newWeek+2).addCupMatch(tmp, weeks.get(newWeek+2).getType().getDays().size()+(i+1), i+1, ud);
			 			}
		 			}
	 			}
 			}
 			else if (weeks.get(newWeek).getTableType() == TableType.KO_ONE_MATCH){
 				for (int i = 0; i < weeks.get(newWeek).getMatches().size(); i++){
	 				Match m = weeks.get(newWeek).getMatches().get(i);
	 				Team teamToRemove = null;
	 				// Single match: goals decide, then the penalty flags.
	 				if (m.getHomeGoals() > m.getAwayGoals()){
	 					teamToRemove = m.getAwayTeam();
	 				}else if (m.getHomeGoals()< m.getAwayGoals()){
	 					teamToRemove = m.getHomeTeam();
	 				}else{
 						if (m.isHomeTeamWonByPenalties()){
 							teamToRemove =  m.getAwayTeam();
 						}else if (m.isAwayTeamWonByPenalties()){
 							teamToRemove = m.getHomeTeam();
 						}	 					
	 				}
	            	tmp.remove(teamToRemove);
	            	competition.getOrderedTeams().add(0, teamToRemove);
	 			}
	 			// Skipped after the last week, so deciding the final schedules nothing further.
	 			if ((newWeek + 1) < weeks.size()){
		 			for (int i = 0; i < weeks.get(newWeek+1).getType().getDays().size(); i++){
		 				weeks.get(newWeek+1).addCupMatch(tmp, i+1, weeks.get(newWeek+1).getType().getDays().size()+(i+1), ud);
		 			}
		 			if (weeks.get(newWeek+1).getTableType() == TableType.KO_FIRST_LEG){
			 			for (int i = 0; i < weeks.get(newWeek+2).getType().getDays().size(); i++){
			 				weeks.get(newWeek+2).addCupMatch(tmp, weeks.get(newWeek+2).getType().getDays().size()+(i+1), i+1, ud);
			 			}
		 			}
	 			}
 			}
 		}
	}
}
