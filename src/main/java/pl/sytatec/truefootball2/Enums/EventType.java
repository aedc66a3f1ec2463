/*
 * Serializable match event kinds covering cards, goals, injuries and shoot-out wins.
 */
package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

public enum EventType implements Serializable{
	YELLOW_CARD,RED_CARD,
	GOAL,OWN_GOAL,PENALTY_GOAL,
	INJURY,EXTRA_TIME_WON,PENALTIES_WON
}
