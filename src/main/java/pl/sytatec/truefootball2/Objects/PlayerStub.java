/*
 * Read-only record of an editor-made player. The four-argument constructor fixes name, age,
 * nationality and position, and the getters only read them back; the no-argument constructor
 * leaves every field null or zero.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

import pl.sytatec.truefootball2.Enums.Position;

/**
 * A custom player from the older editor data, without a skill.
 */
public class PlayerStub implements Serializable {
	private static final long serialVersionUID = 7402216145960117325L;

	String name;
	/**
	 * Kept as a byte, so no age above 127 can be stored.
	 */
	byte age;
	Country nationality;
	Position position;

	public PlayerStub() {
	}

	public PlayerStub(String name, byte age, Country nationality, Position position) {
		this.name = name;
		this.age = age;
		this.nationality = nationality;
		this.position = position;
	}

	public String getName() {
		return name;
	}

	public byte getAge() {
		return age;
	}

	public Country getNationality() {
		return nationality;
	}

	public Position getPosition() {
		return position;
	}
}
