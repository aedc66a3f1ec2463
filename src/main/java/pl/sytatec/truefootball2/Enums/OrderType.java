package pl.sytatec.truefootball2.Enums;

import java.io.Serializable;

/**
 * Serializable order constants, parsed by CompetitionGenerator from upper-cased order lines.
 */
public enum OrderType implements Serializable{
	SOUTH_AMERICAN,SCOTTISH,KOREAN,GREEK,BULGARIAN,POLISH,BELARUSIAN,CYPRIOT,ISRAELI,KAZAKH,SINGAPOREAN
}
