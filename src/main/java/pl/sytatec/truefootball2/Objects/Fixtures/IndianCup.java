/*
 * Runs a cup of four groups of four followed by knockout rounds. The constructor writes a single
 * round-robin for each group into the first three weeks. Once update reaches week index 2, it
 * removes all but each group winner and seeds week 3 with the four winners. After that it decides
 * each knockout tie and fills the following week or weeks from the survivors left in tmp. Every
 * eliminated team leaves tmp and goes to the front of the competition's ordered team list, so
 * later-eliminated teams end up ahead of earlier ones.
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
 * Fixtures for indian cup
 */
public class IndianCup extends Fixtures implements Serializable {

	public IndianCup(){}
	
	public IndianCup(ArrayList<Team> tmp, ArrayList<Week> weeks, Competition comp){
		super(comp);
		// Group i uses positions i*4+1 to i*4+4; over the three weeks each of the six pairs in a
		// group meets exactly once.
		for (int i = 0; i < 4; i++){
			weeks.get(0).addMatch(tmp, i*4+1, i*4+2);
			weeks.get(0).addMatch(tmp, i*4+3, i*4+4);
			
			weeks.get(1).addMatch(tmp, i*4+4, i*4+1);
			weeks.get(1).addMatch(tmp, i*4+3, i*4+2);
			
			weeks.get(2).addMatch(tmp, i*4+1, i*4+3);
			weeks.get(2).addMatch(tmp, i*4+2, i*4+4);
		}
		this.weeks = weeks;
	}
	
	@Override
	public void update(int newWeek, ArrayList<Team> tmp, UserData ud){
 		if (newWeek == 2){
 			// only the group winners stay in the competition
 			for (int i = 0; i < 4; i++){
 				// Only table rows 1 to 3 are read, the teams below the leader, and their names are
 				// matched back to Team objects in tmp.
 				ArrayList<LeagueTableItem> table = TableHelper.getChampionsCupTable(this, 0, 2, i, 4);
 				// Losers are collected first and removed afterwards, since removing from tmp while
 				// iterating over it would throw ConcurrentModificationException.
 				ArrayList<Team> lostTeamsToRemove = new ArrayList<Team>();
 				for (int j = 1; j < 4; j++){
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
 			// The four winners keep their relative order in tmp, so this pairs positions 1 with 2
 			// and 3 with 4 in week 3.
 			for (int i = 0; i < 2; i++){
 				Week quarterFinals = weeks.get(3);
				quarterFinals.addCupMatch(tmp, i*2+1, i*2+2, ud);
			}
 		}
 		else if (weeks.size() > newWeek){
 			if (weeks.get(newWeek).getTableType() == TableType.KO_SECOND_LEG){
	 			for (int i = 0; i < weeks.get(newWeek).getMatches().size(); i++){
	 				// First and second legs are paired by match index, and the second leg swaps
	 				// the sides, so m1's home team scored m1 home goals plus m2 away goals.
	 				Match m1 = weeks.get(newWeek-1).getMatches().get(i);
	 				Match m2 = weeks.get(newWeek).getMatches().get(i);
	 				Team teamToRemove = null;
	 				if (m1.getHomeGoals() + m2.getAwayGoals() > m1.getAwayGoals() + m2.getHomeGoals()){
	 					teamToRemove = m1.getAwayTeam();
	 				}else if (m1.getHomeGoals() + m2.getAwayGoals() < m1.getAwayGoals() + m2.getHomeGoals()){
	 					teamToRemove = m1.getHomeTeam();
	 				}else{
	 					// A level aggregate goes to away goals: m1's away goals are the first-leg
	 					// visitor's, m2's are the first-leg host's. Example: 2-1 then 1-0 is 2-2,
	 					// the visitor has 1 away goal to 0, so m1's home team goes out.
	 					if (m1.getAwayGoals() > m2.getAwayGoals()){
	 						teamToRemove = m1.getHomeTeam();
	 					}else if (m1.getAwayGoals() < m2.getAwayGoals()){
	 						teamToRemove =  m1.getAwayTeam();
	 					}else{
	 						// Still level: the second leg's penalty flags decide, and the team on
	 						// the other side from the flag is removed.
	 						if (m2.isHomeTeamWonByPenalties()){
	 							teamToRemove =  m2.getAwayTeam();
	 						}else if (m2.isAwayTeamWonByPenalties()){
	 							teamToRemove = m2.getHomeTeam();
	 						}
	 					}
	 				}
	            	// The loser leaves tmp, so only survivors are left for the position numbers
	            	// used to pair the next round.
	            	tmp.remove(teamToRemove);
	            	competition.getOrderedTeams().add(0, teamToRemove);
	 			}
	 			if (weeks.size() > newWeek+1){
		 			// With n the size of the next week's day list, positions i+1 and n+i+1 meet,
		 			// e.g. n=2 gives 1 v 3 and 2 v 4.
		 			for (int i = 0; i < weeks.get(newWeek+1).getType().getDays().size(); i++){
		 				weeks.get(newWeek+1).addCupMatch(tmp, i+1, weeks.get(newWeek+1).getType().getDays().size()+(i+1), ud);
		 			}
		 			if (weeks.get(newWeek+1).getTableType() == TableType.KO_FIRST_LEG){
			 			// If the next week is a first leg, the week after it gets the same ties
			 			// with home and away swapped, so weeks.get(newWeek+2) must exist.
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
	 				// One-match ties are decided by goals, then by the penalty flags.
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
