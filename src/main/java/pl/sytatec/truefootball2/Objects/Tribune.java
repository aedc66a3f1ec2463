package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

import pl.sytatec.truefootball2.Enums.TribuneType;

/**
 * One stand of the stadium. While upgrade is set the stand is closed for works.
 */
public class Tribune implements Serializable {
	private static final long serialVersionUID = -8815406373380165492L;

	TribuneType type;
	int capacity;
	TribuneUpgrade upgrade;

	public Tribune() {
	}

	public Tribune(TribuneType type, int capacity) {
		this.type = type;
		this.capacity = capacity;
	}

	public int getCapacity() {
		return capacity;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public TribuneUpgrade getUpgrade() {
		return upgrade;
	}

	public void setUpgrade(TribuneUpgrade upgrade) {
		this.upgrade = upgrade;
	}
}
