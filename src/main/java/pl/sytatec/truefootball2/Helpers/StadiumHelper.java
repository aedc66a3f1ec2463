/*
 * Stadium upgrade cost is two per seat plus 5000, and duration is seats divided by 4000, plus
 * three.
 */
package pl.sytatec.truefootball2.Helpers;

public class StadiumHelper {

	public static long calculateUpgradeCost(int seats) {
		return (seats * 2) + 5000;
	}

	public static int calculateUpgradeTime(int seatsCount) {
		return (seatsCount / 4000 + 3);
	}
}
