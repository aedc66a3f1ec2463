/*
 * Models a buy, contract or loan offer for a player and decides the answer at random within set
 * bounds. A constructor fixes the type and figures, then check compares the offered sum or salary
 * against bars derived from the player's value, current contract salary, squad selection,
 * happiness and the gap between teamSkill and the player's team skill. Both checks return the int
 * codes below and need the player set first.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.Random;

import pl.sytatec.truefootball2.Enums.OfferType;

public class Offer implements Serializable{
	private static final long serialVersionUID = -5787538782769211661L;

	/**
	 * Answer codes from the check methods; the first six follow squad place, the later ones team
	 * strength, happiness or salary.
	 */
	public static int REJECTED_FIRST_SQUAD = 0;
	public static int REJECTED_BENCH = 1;
	public static int REJECTED_RESERVE = 2;
	public static int ACCEPTED_FIRST_SQUAD = 3;
	public static int ACCEPTED_BENCH = 4;
	public static int ACCEPTED_RESERVE = 5;
	
	public static int REJECTED_MUCH_WORSE_TEAM = 6;
	public static int REJECTED_WORSE_TEAM = 7;
	public static int REJECTED_SIMILAR_TEAM = 8;
	public static int REJECTED_HAPPY = 10;
	public static int ACCEPTED_MUCH_WORSE_TEAM = 11;
	public static int ACCEPTED_WORSE_TEAM = 12;
	public static int ACCEPTED_SIMILAR_TEAM = 13;
	public static int ACCEPTED_UNHAPPY = 14;
	public static int REJECTED_SMALL_SALARY = 15;
	public static int ACCEPTED = 16;

	Team team;
	byte daysToExpire = 0;
	byte daysToResponse;
	int contractEnd;
	OfferType type;
	Player player;
	long playerSalary;
	long playerValue;
	
	public Offer(){
		
	}
	
	public Offer(long playerSalary, long playerValue, int contractEnd, OfferType type,
			Player player) {
		Random rand = new Random();
		// nextInt(3) yields 0 to 2, so the response delay is 2, 3 or 4 days.
		daysToResponse = (byte) (rand.nextInt(3)+2);
		this.contractEnd = contractEnd;
		this.type = type;
		this.player = player;
		this.playerSalary = playerSalary;
		this.playerValue = playerValue;
	}
	
	public Offer(long playerValue, Player player){
		Random rand = new Random();
		daysToResponse = (byte) (rand.nextInt(3)+2);
		this.type = OfferType.BUY;
		this.player = player;
		this.playerValue = playerValue;
	}
	
	/**
	 * Sets no response delay, so daysToResponse stays 0, and gives the offer 10 days before it
	 * expires.
	 */
	public Offer(long playerValue, Player player, OfferType type){
		this.playerValue = playerValue;
		this.player = player;
		this.type = type;
		this.daysToExpire = 10;
	}
	
	public int check(){
		Random rand = new Random();
		// salaryDiff falls in [1.0, 1.5); if the current contract's monthly salary for that factor
		// exceeds the offered salary the answer is REJECTED_SMALL_SALARY.
		double salaryDiff = 1+(rand.nextDouble()/2);
		if(player.getCurrentContract().getMonthSalary(salaryDiff) > this.playerSalary){
			return REJECTED_SMALL_SALARY;
		} else {
			return ACCEPTED;
		}
	}
	
	public int check(float teamSkill){
		Random rand = new Random();
		// Stays -1 when no branch sets it: for a type other than BUY, CONTRACT or LOAN, a contract
		// offer to a player without a team, or an unhappy player offered less than the current
		// salary.
		int result = -1;
		
		if(type == OfferType.BUY){
			// The price needed depends on the player's place in the squad
			if(player.getSelection() >= 0 && player.getSelection() <= 11){
				// Selection 0 to 11 counts as first squad and needs more than 150 to 169 percent
				// of getValue(1.0); with a value of 1,000,000 and a draw of 5 the bar is
				// 1,550,000.
				if(playerValue > (rand.nextInt(20) + 150)*player.getValue(1.0)/100){
					result = ACCEPTED_FIRST_SQUAD;
				} else {
					result = REJECTED_FIRST_SQUAD;
				}
			} else if(player.getSelection() > 11){
				if(playerValue > (rand.nextInt(20) + 110)*player.getValue(1.0)/100){
					result = ACCEPTED_BENCH;
				} else {
					result = REJECTED_BENCH;
				}
			} else {
				if(playerValue > (rand.nextInt(15) + 90)*player.getValue(1.0)/100){
					result = ACCEPTED_RESERVE;
				} else {
					result = REJECTED_RESERVE;
				}
			}
			
		} else if(type == OfferType.CONTRACT){
			// Both happiness tests require a team; a player without one falls to the else branch
			// and ends with -1.
			if(player.getHappiness() > 80 && player.getTeam() != null){
				result = REJECTED_HAPPY;
			} else if(player.getHappiness() < 20 && player.getTeam() != null){
				if(playerSalary >= player.getCurrentContract().getMonthSalary(1.0)){
					result = ACCEPTED_UNHAPPY;
				}
			} else {
				if(player.getTeam() != null){
					// A negative ratio means the offering side is weaker; the salary bar rises
					// from 120 to 250 to 500 percent of the current monthly salary as the ratio
					// drops below -1 and -2.5, so 10,000 at ratio -1.5 needs more than 25,000.
					float teamRatio = teamSkill - player.getTeam().getSkill();
					if(teamRatio < -2.5){
						if(playerSalary > player.getCurrentContract().getMonthSalary(1.0)*500/100){
							result = ACCEPTED_MUCH_WORSE_TEAM;
						} else {
							result = REJECTED_MUCH_WORSE_TEAM;
						}
					} else if(teamRatio < -1){
						if(playerSalary > player.getCurrentContract().getMonthSalary(1.0)*250/100){
							result = ACCEPTED_WORSE_TEAM;
						} else {
							result = REJECTED_WORSE_TEAM;
						}
					} else {
						if(playerSalary > player.getCurrentContract().getMonthSalary(1.0)*120/100){
							result = ACCEPTED_SIMILAR_TEAM;
						} else {
							result = REJECTED_SIMILAR_TEAM;
						}
					}
				}
			}
		} else if(type == OfferType.LOAN){
			if(player.getHappiness() > 80){
				result = REJECTED_HAPPY;
			} else if(player.getHappiness() < 20){
				if(playerSalary >= player.getCurrentContract().getMonthSalary(1.0)){
					result = ACCEPTED_UNHAPPY;
				}
			} else {
				// A player selected at 0 to 11 or above 11 always refuses a loan; only a negative
				// selection reaches the salary tests.
				if(player.getSelection() >= 0 && player.getSelection() <= 11){
					result = REJECTED_FIRST_SQUAD;
				} else if(player.getSelection() > 11){
					result = REJECTED_BENCH;
				} else {
					float teamRatio = teamSkill - player.getTeam().getSkill();
					// Below -2.5 a loan is refused whatever the salary; below -1 it needs more
					// than 150 percent.
					if(teamRatio < -2.5){
							result = REJECTED_MUCH_WORSE_TEAM;
					} else if(teamRatio < -1){
						if(playerSalary > player.getCurrentContract().getMonthSalary(1.0)*150/100){
							result = ACCEPTED_WORSE_TEAM;
						} else {
							result = REJECTED_WORSE_TEAM;
						}
					} else {
						if(playerSalary > player.getCurrentContract().getMonthSalary(1.0)*120/100){
							result = ACCEPTED_SIMILAR_TEAM;
						} else {
							result = REJECTED_SIMILAR_TEAM;
						}
					}
				}
			}
		}
		
		return result;
	}

	public long getPlayerSalary() {
		return playerSalary;
	}

	public void setPlayerSalary(long playerSalary) {
		this.playerSalary = playerSalary;
	}

	public byte getDaysToResponse() {
		return daysToResponse;
	}

	public void setDaysToResponse(byte daysToResponse) {
		this.daysToResponse = daysToResponse;
	}

	public int getContractEnd() {
		return contractEnd;
	}

	public void setContractEnd(int contractEnd) {
		this.contractEnd = contractEnd;
	}

	public OfferType getType() {
		return type;
	}

	public void setType(OfferType type) {
		this.type = type;
	}

	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public long getPlayerValue() {
		return playerValue;
	}

	public void setPlayerValue(long playerValue) {
		this.playerValue = playerValue;
	}

	public byte getDaysToExpire() {
		return daysToExpire;
	}

	public void setDaysToExpire(byte daysToExpire) {
		this.daysToExpire = daysToExpire;
	}

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}
	
	
}
