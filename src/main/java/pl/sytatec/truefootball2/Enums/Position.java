package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

/**
 * Serializable player position codes, held as plain two-letter and one-letter constants.
 */
public enum Position implements Serializable{
	GK,SW,LB,CB,RB,LWB,RWB,B,LM,DM,CM,AM,RM,LW,RW,M,CF,F
}
