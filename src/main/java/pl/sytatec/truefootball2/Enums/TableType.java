/*
 * Serializable table and knockout layouts, plus several TABLE_WITH_ variants each tagged with a
 * three-letter code.
 */
package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

public enum TableType implements Serializable{
	ONE_TABLE,KO_ONE_MATCH,KO_FIRST_LEG,KO_SECOND_LEG,KO_ONE_MATCH_REPLAY,GROUP_TABLE,
	TABLE_WITH_KOR_1,TABLE_WITH_SCO_1,TABLE_WITH_BUL_1,TABLE_WITH_POL_1,TABLE_WITH_BLR_1,TABLE_WITH_CYP_1,TABLE_WITH_ISR_1,
	TABLE_WITH_KAZ_1,TABLE_WITH_SIN_1
}
