/*
 * Pairs a rival team with a byte named meaning. It is serializable, with a no-argument constructor
 * that leaves both fields unset and one that sets both.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

public class Rivalry implements Serializable {

	Team team;
	byte meaning;
	
	public Rivalry(){}
	
	public Rivalry(Team rivalTeam, byte meaning) {
		this.team = rivalTeam;
		this.meaning = meaning;
	}

	public byte getMeaning() {
		return meaning;
	}

	public void setMeaning(byte meaning) {
		this.meaning = meaning;
	}

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

}
