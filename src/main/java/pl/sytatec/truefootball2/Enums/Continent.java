/*
 * Serializable list of the six continents as plain enum constants.
 */
package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

public enum Continent implements Serializable{
	EUROPE,SOUTH_AMERICA,NORTH_AMERICA,ASIA,AFRICA,OCEANIA
}
