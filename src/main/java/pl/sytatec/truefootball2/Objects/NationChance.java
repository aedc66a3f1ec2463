/*
 * Pairs a Country, built from a country string by the two-argument constructor, with a byte
 * chance, so the chance must fit in -128 to 127.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

public class NationChance implements Serializable {
	private static final long serialVersionUID = 6875900968888998347L;

	Country country;
	byte chance;
	
	public NationChance(){
		
	}
	
	public NationChance(String country, byte chance){
		this.country = new Country(country);
		this.chance = chance;
	}

	public Country getCountry() {
		return country;
	}

	public byte getChance() {
		return chance;
	}
}
