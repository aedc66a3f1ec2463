package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

/**
 * A change a training day made to a player's skill ("overall", "crossing", "freeKicks" or
 * "penalties").
 */
public class TrainingResult implements Serializable {
	private static final long serialVersionUID = 3349270918235460877L;

	Player player;
	String skill;
	String date;
	byte result;

	public TrainingResult() {
	}

	public TrainingResult(Player player, String skill, String date, byte result) {
		this.player = player;
		this.skill = skill;
		this.date = date;
		this.result = result;
	}

	public Player getPlayer() {
		return player;
	}

	public String getSkill() {
		return skill;
	}

	public String getDate() {
		return date;
	}

	public byte getResult() {
		return result;
	}
}
