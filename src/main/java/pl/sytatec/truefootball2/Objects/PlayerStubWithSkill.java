/*
 * Editable record of an editor-made player: the same four fields as PlayerStub plus a skill byte,
 * each with its own getter and setter. No setter checks its value, so the skill range named above
 * and any limit on age are kept only by the code that calls them.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

import pl.sytatec.truefootball2.Enums.Position;

/**
 * A custom player from the editor. skill is 0-9.
 */
public class PlayerStubWithSkill implements Serializable {
	private static final long serialVersionUID = -5830126744417913904L;

	String name;
	byte age;
	Country nationality;
	Position position;
	/**
	 * A byte, so the class itself takes any value from -128 to 127.
	 */
	byte skill;

	public PlayerStubWithSkill() {
	}

	public PlayerStubWithSkill(String name, byte age, Country nationality, Position position, byte skill) {
		this.name = name;
		this.age = age;
		this.nationality = nationality;
		this.position = position;
		this.skill = skill;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public byte getAge() {
		return age;
	}

	public void setAge(byte age) {
		this.age = age;
	}

	public Country getNationality() {
		return nationality;
	}

	public void setNationality(Country nationality) {
		this.nationality = nationality;
	}

	public Position getPosition() {
		return position;
	}

	public void setPosition(Position position) {
		this.position = position;
	}

	public byte getSkill() {
		return skill;
	}

	public void setSkill(byte skill) {
		this.skill = skill;
	}
}
