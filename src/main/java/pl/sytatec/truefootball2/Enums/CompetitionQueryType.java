/*
 * Serializable query kinds; CompetitionGenerator maps unrecognised data-file keywords onto these
 * by upper-casing them.
 */
package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

public enum CompetitionQueryType implements Serializable {
	ADD_TEAMS,WEEK_INFO,FIXTURES_INFO,PLAY_WEEK,PROMOTE_TEAMS,RELEGATE_TEAMS,QUALIFY_TEAMS_FOR_CUPS,DONE,DATE,BLOCK,UNBLOCK,MAKE_GROUPS,UPDATE_TEAM_GROUP
}
