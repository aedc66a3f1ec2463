package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

/**
 * Serializable suspension scopes, from league-only up to all competitions.
 */
public enum SuspensionType implements Serializable{
	LEAGUE,DOMESTICCUPS,DOMESTIC,INTERNATIONAL,ALL
}
