/*
 * Names a team formation and the eleven positions it fields. A set of shared presets is built once
 * when the class loads. getAllFormations gathers all eleven presets into a fresh list in a fixed
 * display order. Each preset lists exactly eleven positions with GK first.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.Position;

public class Formation implements Serializable {

	private static final long serialVersionUID = -7068568501944657808L;
	
	/**
	 * The name string, not the field name, carries the shape: DIAMOND_442 is "4-1-2-1-2" and
	 * DIAMOND_451 is "4-2-3-1". These fields are shared by every caller, so setName or
	 * setPositions on a preset changes it for everyone who reads that field.
	 */
	public static Formation REGULAR_442 = new Formation("4-4-2",
			new Position[] { Position.GK, Position.LB, Position.CB, Position.CB, Position.RB, Position.LM, Position.CM, Position.CM, Position.RM, Position.CF, Position.CF });
	public static Formation DIAMOND_442 = new Formation("4-1-2-1-2",
		new Position[] { Position.GK, Position.LB, Position.CB, Position.CB, Position.RB, Position.DM, Position.LM, Position.RM, Position.AM, Position.CF, Position.CF});
	public static Formation REGULAR_532 = new Formation("5-3-2",
			new Position[] { Position.GK, Position.LB, Position.CB, Position.CB,Position.CB, Position.RB, Position.LM, Position.CM, Position.RM, Position.CF, Position.CF});
	public static Formation DIAMOND_532 = new Formation("5-3-2 (2)",
			new Position[] { Position.GK, Position.SW, Position.CB, Position.CB,Position.LWB, Position.RWB, Position.LM, Position.CM, Position.RM, Position.CF, Position.CF});
	public static Formation REGULAR_541 = new Formation("5-4-1",
			new Position[] { Position.GK, Position.LB, Position.CB, Position.CB,Position.CB, Position.RB, Position.LM, Position.CM, Position.CM, Position.RM, Position.CF});
	public static Formation DIAMOND_541 = new Formation("5-4-1 (2)",
			new Position[] { Position.GK, Position.SW, Position.CB, Position.CB,Position.LWB, Position.RWB, Position.LM, Position.CM, Position.CM, Position.RM, Position.CF});
	public static Formation REGULAR_433 = new Formation("4-3-3",
			new Position[] { Position.GK, Position.LB, Position.CB, Position.CB, Position.RB, Position.LM, Position.CM, Position.RM, Position.LW, Position.CF, Position.RW });
	public static Formation REGULAR_451 = new Formation("4-5-1",
			new Position[] { Position.GK, Position.LB, Position.CB, Position.CB, Position.RB, Position.LM, Position.CM, Position.CM, Position.CM, Position.RM, Position.CF });
	public static Formation DIAMOND_451 = new Formation("4-2-3-1",
			new Position[] { Position.GK, Position.LB, Position.CB, Position.CB, Position.RB, Position.DM, Position.DM, Position.LM, Position.CM, Position.RM, Position.CF });
	public static Formation DIAMOND_451_2 = new Formation("4-3-2-1",
		new Position[] { Position.GK, Position.LB, Position.CB, Position.CB, Position.RB, Position.DM, Position.DM,Position.DM, Position.LM, Position.RM, Position.CF });
	public static Formation REGULAR_352 = new Formation("3-5-2",
		new Position[] { Position.GK, Position.LB, Position.CB, Position.RB, Position.LM, Position.CM, Position.CM, Position.CM, Position.RM, Position.CF, Position.CF});

	/**
	 * Needed for serialization. A deserialized formation is a new object, and equals is not
	 * overridden here, so it is never == to a preset; matching it to one has to go by its fields.
	 */
	public Formation() {
		super();
	}

	public Formation(String name, Position[] positions) {
		super();
		this.name = name;
		this.positions = positions;
	}

	private String name;

	private Position[] positions;
	
	/**
	 * Builds a new list on each call, so reordering or removing entries does not affect other
	 * callers. The presets inside are still the shared instances.
	 */
	public static ArrayList<Formation> getAllFormations() {
		ArrayList<Formation> list = new ArrayList<Formation>();
		list.add(DIAMOND_442);
		list.add(REGULAR_433);
		list.add(REGULAR_442);
		list.add(REGULAR_451);
		list.add(REGULAR_532);
		list.add(DIAMOND_532);
		list.add(REGULAR_541);
		list.add(DIAMOND_541);
		list.add(DIAMOND_451);
		list.add(DIAMOND_451_2);
		list.add(REGULAR_352);
		return list;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the stored array itself, so writing into it alters this formation, including a
	 * shared preset.
	 */
	public Position[] getPositions() {
		return positions;
	}

	public void setPositions(Position[] positions) {
		this.positions = positions;
	}

}
