/*
 * Maps training intensity and player position to fixed numeric weights through chained conditional
 * expressions, keeping no state between calls.
 */
package pl.sytatec.truefootball2.Helpers;

import pl.sytatec.truefootball2.Enums.Position;

public class TeamHelper {
    /**
     * Intensity 1 to 10 gives a pair whose first value rises from 0 to 15 while the second falls
     * from 20 to 0; for example, intensity 5 gives {5, 3}. Any other value, including 0, gives {1,
     * 1}, and each call returns a new array.
     */
    public static int[] getTrainingResultModifiers(byte intensity) {
        return (intensity == 1) ? new int[] { 0, 20 } : ((intensity == 2) ? new int[] { 1, 12 } :
            ((intensity == 3) ? new int[] { 2, 8 } :
                ((intensity == 4) ? new int[] { 3, 5 } :
                    ((intensity == 5) ? new int[] { 5, 3 } :
                        ((intensity == 6) ? new int[] { 6, 2 } :
                            ((intensity == 7) ? new int[] { 8, 1 } :
                                ((intensity == 8) ? new int[] { 10, 1 } :
                                    ((intensity == 9) ? new int[] { 12, 0 } :
                                        ((intensity == 10) ? new int[] { 15, 0 } : new int[] { 1, 1 }
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        );
    }

    /**
     * Attack weight of a position: GK 0, CB and SW 1, LB, RB and DM 2, LWB, RWB, CM, LM and RM 3,
     * every other position 10.
     */
    public static byte getAttackWeight(Position position) {
        // Positions are compared by reference, so a null position also falls through to 10.
        return (byte)((position == Position.GK) ? 0 :
            ((position == Position.CB || position == Position.SW) ? 1 :
                ((position == Position.LB || position == Position.RB || position == Position.DM) ? 2 :
                    ((position == Position.LWB || position == Position.RWB || position == Position.CM || position == Position.LM || position == Position.RM) ? 3 :
                        10
                    )
                )
            )
        );
    }
}
