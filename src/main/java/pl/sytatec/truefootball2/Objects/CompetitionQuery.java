package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.CompetitionQueryType;

/**
 * One line of a competition script: its key as the type, the rest as params.
 */
public class CompetitionQuery implements Serializable {
	private static final long serialVersionUID = 2184653908113527046L;

	CompetitionQueryType type;
	ArrayList<String> params = new ArrayList<String>();
	boolean done;

	public CompetitionQuery() {
	}

	public CompetitionQueryType getType() {
		return type;
	}

	public void setType(CompetitionQueryType type) {
		this.type = type;
	}

	public ArrayList<String> getParams() {
		return params;
	}

	public boolean isDone() {
		return done;
	}

	public void setDone(boolean done) {
		this.done = done;
	}
}
