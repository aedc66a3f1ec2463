/*
 * Base class for match commentary events. A subclass constructor fills delay, team, player and
 * context, and usually appends the next event to the MatchActivity's event list; run later writes
 * that event's commentary. The helpers here pick players from a Team: weighted draws for scorers
 * and own goal scorers, uniform draws for cards and random players, side-based picks from the
 * formation, and bench picks. Most picks skip injured or unavailable players and players whose
 * selection is 0. simulate and run do nothing here and are left for subclasses to override.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Helpers.TeamHelper;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;

public class MatchEvent implements Runnable{
	
	/**
	 * Subclasses set this to a multiple of MatchActivity.getCommentarySpeed, for example three
	 * times that speed for an own goal.
	 */
	int delay;
	/**
	 * The player the commentary names. In OwnGoal this player belongs to the defending team, not
	 * to team.
	 */
	Player player;
	/**
	 * The attacking team. getPlayerForAction draws from its starting lineup and formation.
	 */
	Team team;
	/**
	 * Must be a MatchActivity, because subclasses cast it to reach the event list, the commentary
	 * view and the handler.
	 */
	Context context;
	
	// actionSide: -1 left, 0 center, 1 right
	Player getPlayerForAction(Player previousPlayer, byte actionSide, boolean allowGoalScorer){
		Random rand = new Random();
		Player result;
		
		// Two draws in three (0 or 1 out of 0..2) take a weighted goal scorer. The scorer is
		// redrawn until it differs from previousPlayer, so the loop ends only if another eligible
		// scorer exists.
		if(allowGoalScorer && rand.nextInt(3)<2){
			result = getGoalScorer(team);
			while(result == previousPlayer){
				result = getGoalScorer(team);
			}
		}
		else{
			// Collects fit starters other than previousPlayer whose formation slot matches
			// actionSide. Lineup index i is read against positions[i], so both must use the same
			// order. An actionSide outside -1..1 matches no one.
			ArrayList<Player> players = new ArrayList<Player>();
			ArrayList<Player> startingLineup = team.getStartingLineup();
			for(int i=0; i<startingLineup.size(); i++){
				if(!startingLineup.get(i).isInjured() 
						&& !startingLineup.get(i).isUnavailable() 
						&& startingLineup.get(i)!=previousPlayer){
					if(actionSide==-1){
						if(team.getFormation().getPositions()[i]==Position.LB 
								|| team.getFormation().getPositions()[i]==Position.LM
								|| team.getFormation().getPositions()[i]==Position.LW
								|| team.getFormation().getPositions()[i]==Position.LWB){
							players.add(startingLineup.get(i));
						}
					}
					else if(actionSide==0){
						if(team.getFormation().getPositions()[i]==Position.DM
								|| team.getFormation().getPositions()[i]==Position.AM 
								|| team.getFormation().getPositions()[i]==Position.CM
								|| team.getFormation().getPositions()[i]==Position.CF){
							players.add(startingLineup.get(i));
						}
					}
					else if(actionSide==1){
						if(team.getFormation().getPositions()[i]==Position.RB 
								|| team.getFormation().getPositions()[i]==Position.RM 
								|| team.getFormation().getPositions()[i]==Position.RW
								|| team.getFormation().getPositions()[i]==Position.RWB){
							players.add(startingLineup.get(i));
						}
					}
				}
			}
			if(players.size()>0){
				int index = rand.nextInt(players.size());
				result = players.get(index);
				while(result.isInjured() || result.isUnavailable() || result==previousPlayer){
					index = rand.nextInt(players.size());
					result = players.get(index);
				}
			}
			else{
				// No starter fits the side, for example actionSide -1 in a formation with no
				// left-sided slots, so the pick falls back to the whole outfield.
				result = getPlayerForAction(previousPlayer, allowGoalScorer);
			}
		}
		return result;
	}
	
	/**
	 * Uses the same two-in-three goal scorer chance; otherwise it draws uniformly from lineup
	 * slots 1 to 10 until the player is fit and is not previousPlayer. The lineup must hold at
	 * least 11 players.
	 */
	Player getPlayerForAction(Player previousPlayer, boolean allowGoalScorer){
		Random rand = new Random();
		Player result;
		
		if(allowGoalScorer && rand.nextInt(3)<2){
			result = getGoalScorer(team);
			while(result == previousPlayer){
				result = getGoalScorer(team);
			}
		}
		else{
			ArrayList<Player> startingLineup = team.getStartingLineup();
			// skip the goalkeeper at index 0
			int index = rand.nextInt(10);
			result = startingLineup.get(index+1);
			while(result.isInjured() || result.isUnavailable() || result==previousPlayer){
				index = rand.nextInt(10);
				result = startingLineup.get(index+1);
			}
		}
		return result;
	}
	
	/**
	 * Returns lineup slot 0 with no fitness check; this is the slot the outfield picks skip.
	 */
	Player getGoalkeeper(Team defendingTeam) {
		ArrayList<Player> startingLineup = defendingTeam.getStartingLineup();
		return startingLineup.get(0);
	}
	
	/**
	 * Weighted pick among eligible starters with a nonzero selection. Each player weighs
	 * TeamHelper.getAttackWeight of their position. With weights 2, 5 and 8 the sum is 15, and
	 * draws 0-1, 2-6 and 7-14 pick the first, second and third player.
	 */
	public Player getGoalScorer(Team team){
		ArrayList<Player> startingLineup = team.getStartingLineup();
		Player result = null;
		int goalScorerPointsSum = 0;
		for(Player player: startingLineup){
			if(!player.isInjured() && !player.isUnavailable() && player.getSelection()!=0){
			// The formation slot comes from the player's selection, not from the player's lineup
			// index.
			Position position = team.getFormation().getPositions()[player.getSelection()];
			goalScorerPointsSum += TeamHelper.getAttackWeight(position);
			}
		}
		Random rand = new Random();
		// When no starter is eligible the sum is 0, and nextInt then throws
		// IllegalArgumentException.
		int goalScorerRand = rand.nextInt(goalScorerPointsSum);
		int goalScorerPointsSoFar = 0;
		for(Player player: startingLineup){
			if(!player.isInjured() && !player.isUnavailable() && player.getSelection()!=0){
				Position position = team.getFormation().getPositions()[player.getSelection()];
				goalScorerPointsSoFar += TeamHelper.getAttackWeight(position);
				if(goalScorerRand<goalScorerPointsSoFar){
					result = player;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Uses the same cumulative draw as getGoalScorer, but each weight is 9 minus the attack
	 * weight. Attack weights 2, 5 and 8 become 7, 4 and 1, the sum is 12, and draws 0-6, 7-10 and
	 * 11 pick the three players.
	 */
	public Player getOwnGoalScorer(Team team){
		ArrayList<Player> startingLineup = team.getStartingLineup();
		Player result = null;
		int goalScorerPointsSum = 0;
		for(Player player: startingLineup){
			if(!player.isInjured() && !player.isUnavailable() && player.getSelection()!=0){
				Position position = team.getFormation().getPositions()[player.getSelection()];
				goalScorerPointsSum += 9 - TeamHelper.getAttackWeight(position);
			}
		}
		Random rand = new Random();
		int goalScorerRand = rand.nextInt(goalScorerPointsSum);
		int goalScorerPointsSoFar = 0;
		for(Player player: startingLineup){
			if(!player.isInjured() && !player.isUnavailable() && player.getSelection()!=0){
				Position position = team.getFormation().getPositions()[player.getSelection()];
				goalScorerPointsSoFar += 9 - TeamHelper.getAttackWeight(position);
				if(goalScorerRand<goalScorerPointsSoFar){
					result = player;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Draws r in 0..n-1 and returns the (r+1)th eligible starter in lineup order.
	 */
	public Player getRandomPlayer(Team team){
		ArrayList<Player> startingLineup = team.getStartingLineup();
		Player result = null;
		int playersSum = 0;
		
		for(Player player: startingLineup){
			if(!player.isInjured() && !player.isUnavailable() && player.getSelection()!=0){
				playersSum++;
			}
		}
		
		Random rand = new Random();
		int goalScorerRand = rand.nextInt(playersSum);
		int playersSoFar = 0;
		
		for(Player player:startingLineup){
			if(!player.isInjured() && !player.isUnavailable() && player.getSelection()!=0){
				playersSoFar++;
				if(goalScorerRand<playersSoFar){
					result = player;
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the eligible bench player with the highest overall skill, keeps the earlier player
	 * on a tie, and returns null when no bench player is eligible.
	 */
	Player getBenchedPlayer(Team team, Position position){
		ArrayList<Player> playersOnBench = team.getBench();	
		Player player = null;
		int ability=0;
		for(Player p: playersOnBench){
			if(!p.isInjured() && !p.isUnavailable() && p.getSelection()!=0){
				if(player==null){
					player = p;
					ability = p.getOverallSkill();
				}
				else if(ability<p.getOverallSkill()){
					player = p;
					ability = p.getOverallSkill();	
				}
			}						
		}
		return player;
	}
	
	/**
	 * Uniform pick among eligible bench players, counted and then drawn as in getRandomPlayer.
	 */
	Player getRandomBenchedPlayer(Team team){
		ArrayList<Player> playersOnBench = team.getBench();	
		Player result = null;
		int playerSum=0;
		
		for(Player p: playersOnBench){
			if(!p.isInjured() && !p.isUnavailable() && p.getSelection()!=0){
				playerSum++;
			}						
		}
		
		Random rand = new Random();
		
		int goalScorerRand = rand.nextInt(playerSum);
		int playerSoFar = 0;
		for(Player player:playersOnBench){
			if(!player.isInjured() && !player.isUnavailable() && player.getSelection()!=0){
				playerSoFar++;		
				if(goalScorerRand<playerSoFar){
					result = player;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Uniform pick of a starter, using the same rule as getRandomPlayer.
	 */
	Player getPlayerForCard(Team team){
		ArrayList<Player> startingLineup = team.getStartingLineup();
		Player result = null;
		int playersSum = 0;
		
		for(Player player: startingLineup){
			if(!player.isInjured() && !player.isUnavailable() && player.getSelection()!=0){
				playersSum++;
			}
		}
		
		Random rand = new Random();
		int goalScorerRand = rand.nextInt(playersSum);
		int playersSoFar = 0;
		
		for(Player player:startingLineup){
			if(!player.isInjured() && !player.isUnavailable() && player.getSelection()!=0){
				playersSoFar++;
				if(goalScorerRand<playersSoFar){
					result = player;
					break;
				}
			}
		}
		
		return result;
	}
	
	public void simulate() {
	}
	
	@Override
	public void run() {}


	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

}
