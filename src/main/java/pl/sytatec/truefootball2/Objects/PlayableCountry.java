/*
 * Extends Country with a list of league strings that starts empty under every constructor; the
 * constructors only pass their arguments on to Country, and getLeagues hands out the stored list
 * itself, so changes made through it stay on this object.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.Continent;

public class PlayableCountry extends Country implements Serializable {
	private static final long serialVersionUID = 9077416194962089023L;
	
	private ArrayList<String> leagues = new ArrayList<String>();
	
	public PlayableCountry(){
		
	}
	
	public PlayableCountry(String code, Continent continent, String beginDate){
		super(code, continent, beginDate);
	}

	public ArrayList<String> getLeagues() {
		return leagues;
	}

	public void setLeagues(ArrayList<String> leagues) {
		this.leagues = leagues;
	}

	public PlayableCountry(String code) {
		super(code);
	}
	
}
