/*
 * Provides the full set of 15 playing positions as a new list.
 */
package pl.sytatec.truefootball2.Helpers;

import java.util.ArrayList;
import java.util.List;

import pl.sytatec.truefootball2.Enums.Position;

public class PositionHelper {

	public static List<Position> getAllPositions(){
		// Fixed order from goalkeeper through defence and midfield to centre forward. A new list
		// is built on every call, so callers may change it.
		List<Position> allPositions = new ArrayList<>();
		allPositions.add(Position.GK);
		allPositions.add(Position.SW);
		allPositions.add(Position.LB);
		allPositions.add(Position.CB);
		allPositions.add(Position.RB);
		allPositions.add(Position.LWB);
		allPositions.add(Position.RWB);
		allPositions.add(Position.LM);
		allPositions.add(Position.DM);
		allPositions.add(Position.CM);
		allPositions.add(Position.AM);
		allPositions.add(Position.RM);
		allPositions.add(Position.LW);
		allPositions.add(Position.RW);
		allPositions.add(Position.CF);
		return allPositions;
	}
}
