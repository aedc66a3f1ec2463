package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

/**
 * A player's count in one statistic (goals, appearances, yellow or red cards).
 */
public class PlayerStatsTableItem implements Serializable {
	private static final long serialVersionUID = -2876310551438205466L;

	Player player;
	int result;

	public PlayerStatsTableItem() {
	}

	public PlayerStatsTableItem(Player player, int result) {
		this.player = player;
		this.result = result;
	}

	public Player getPlayer() {
		return player;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
