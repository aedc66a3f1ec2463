package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

/**
 * Serializable stadium stand positions, including four corners and VIP.
 */
public enum TribuneType implements Serializable{
	SOUTH,NORTH,EAST,WEST,VIP,NORTH_EAST,NORTH_WEST,SOUTH_EAST,SOUTH_WEST
}
