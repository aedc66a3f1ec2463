/*
 * Serializable competition kinds, inferred from competition ids and read from data files.
 */
package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

public enum CompetitionType implements Serializable{
	LEAGUE,LEAGUE_PLAYOFF,DOMESTIC_CUP,CONTINENTAL_CUP,CHAMPIONS_CUP
}
