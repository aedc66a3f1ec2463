package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

/**
 * Serializable sponsorship slots: main, two shirt placements and stadium.
 */
public enum SponsorshipType implements Serializable{
	MAIN,SHIRT_PRIMARY,SHIRT_SECONDARY,STADIUM
}
