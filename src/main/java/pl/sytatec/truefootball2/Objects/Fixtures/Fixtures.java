/*
 * Base type for a competition's match schedule. A subclass constructor fills the shared list of
 * weeks with matches from a team list. Later calls to update eliminate teams and fill later
 * rounds. getFixtures picks the subclass from a string name, and organizeTeams is a helper that
 * reorders a team list in place. The weeks list and the competition are the state these steps
 * share, and instances are Serializable so a schedule can be stored with the rest of the game
 * data.
 */
package pl.sytatec.truefootball2.Objects.Fixtures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;

/**
 * Abstract class for fixtures
 */
public abstract class Fixtures implements Serializable {

	/**
	 * Ordered list of weeks; subclass constructors assign the list they filled, so this holds the
	 * caller's list reference rather than a new one.
	 */
	ArrayList<Week> weeks = new ArrayList<Week>();
	/**
	 * Set only by the one-argument constructor; the shown subclasses prepend eliminated teams to
	 * its ordered team list, so it must be non-null before update runs.
	 */
	Competition competition;
	
	/**
	 * Leaves competition null, so this form suits only objects whose update never records an
	 * eliminated team.
	 */
	public Fixtures(){}
	
	public Fixtures(Competition comp){
		this.competition = comp;
	}

	/**
	 * Maps an exact, case-sensitive name to a new subclass built from the team list, week list and
	 * competition; an unknown name gives null, and a null name throws NullPointerException from
	 * equals. Because each test is an exact match, "League16" never catches "League16_0", so the
	 * order of the checks has no effect.
	 */
	public static Fixtures getFixtures(String className, ArrayList<Team> tmp, ArrayList<Week> weeks, Competition comp){
		return className.equals("League10_3") ? new League10_3(tmp, weeks, comp)
				:className.equals("League10_4") ? new League10_4(tmp, weeks, comp)
				:className.equals("League10") ? new League10(tmp, weeks, comp)
				:className.equals("League11") ? new League11(tmp, weeks, comp)
				:className.equals("League11_3") ? new League11_3(tmp, weeks, comp)
				:className.equals("League12_3") ? new League12_3(tmp, weeks, comp)
				:className.equals("League12") ? new League12(tmp, weeks, comp)
				:className.equals("League13") ? new League13(tmp, weeks, comp)
				:className.equals("League14") ? new League14(tmp, weeks, comp)
				:className.equals("League15") ? new League15(tmp, weeks, comp)
				:className.equals("League16_0_reversed") ? new League16_0_reversed(tmp, weeks, comp)
				:className.equals("League16_0") ? new League16_0(tmp, weeks, comp)
				:className.equals("League16") ? new League16(tmp, weeks, comp)
				:className.equals("League18_0_reversed") ? new League18_0_reversed(tmp, weeks, comp)
				:className.equals("League18_0") ? new League18_0(tmp, weeks, comp)
				:className.equals("League18") ? new League18(tmp, weeks, comp)
				:className.equals("League19") ? new League19(tmp, weeks, comp)
				:className.equals("League20_0_reversed") ? new League20_0_reversed(tmp, weeks, comp)
				:className.equals("League20_0") ? new League20_0(tmp, weeks, comp)
				:className.equals("League20") ? new League20(tmp, weeks, comp)
				:className.equals("League22") ? new League22(tmp, weeks, comp)
				:className.equals("League24") ? new League24(tmp, weeks, comp)
				:className.equals("League4") ? new League4(tmp, weeks, comp)
				:className.equals("League6") ? new League6(tmp, weeks, comp)
				:className.equals("League6_0") ? new League6_0(tmp, weeks, comp)
				:className.equals("League7_0") ? new League7_0(tmp, weeks, comp)
				:className.equals("League8_0") ? new League8_0(tmp, weeks, comp)
				:className.equals("League8_4") ? new League8_4(tmp, weeks, comp)
				:className.equals("League7") ? new League7(tmp, weeks, comp)
				:className.equals("League8") ? new League8(tmp, weeks, comp)
				:className.equals("League9") ? new League9(tmp, weeks, comp)
				:className.equals("League9_3") ? new League9_3(tmp, weeks, comp)
				:className.equals("Knockout") ? new Knockout(tmp, weeks, comp)
				:className.equals("AsianContinentalCup") ? new AsianContinentalCup(tmp, weeks, comp)
				:className.equals("AsianChampionsCup") ? new AsianChampionsCup(tmp, weeks, comp)
				:className.equals("AsianChampionsCup2014") ? new AsianChampionsCup2014(tmp, weeks, comp)
				:className.equals("AfricanChampionsCup") ? new AfricanChampionsCup(tmp, weeks, comp)
				:className.equals("AfricanContinentalCup") ? new AfricanContinentalCup(tmp, weeks, comp)
				:className.equals("AfricanChampionsCupVer2") ? new AfricanChampionsCupVer2(tmp, weeks, comp)
				:className.equals("AmericanLeague") ? new AmericanLeague(tmp, weeks, comp)
				:className.equals("NorthAmericanChampionsCup") ? new NorthAmericanChampionsCup(tmp, weeks, comp)
				:className.equals("SouthAmericanChampionsCup") ? new SouthAmericanChampionsCup(tmp, weeks, comp)
				:className.equals("SouthAmericanContinentalCup") ? new SouthAmericanContinentalCup(tmp, weeks, comp)
				:className.equals("EuropeanChampionsCup") ? new EuropeanChampionsCup(tmp, weeks, comp)
				:className.equals("EuropeanFederationCup") ? new EuropeanFederationCup(tmp, weeks, comp)
				:className.equals("WorldCup") ? new WorldCup(tmp, weeks, comp)
				:className.equals("TurkishCup") ? new TurkishCup(tmp, weeks, comp)
				:className.equals("SwedishCup") ? new SwedishCup(tmp, weeks, comp)
				:className.equals("TunisianPlayoff") ? new TunisianPlayoff(tmp, weeks, comp)
				:className.equals("IndonesianPlayoff") ? new IndonesianPlayoff(tmp, weeks, comp)
				:className.equals("ColombianPlayoff") ? new ColombianPlayoff(tmp, weeks, comp)
				:className.equals("IndianCup") ? new IndianCup(tmp, weeks, comp)
				:className.equals("CostaricanCup") ? new CostaricanCup(tmp, weeks, comp)
				:className.equals("ChileanCup") ? new ChileanCup(tmp, weeks, comp)
				:className.equals("MalaysianCup") ? new MalaysianCup(tmp, weeks, comp)
				:className.equals("PeruvianCup") ? new PeruvianCup(tmp, weeks, comp)
				:null;
	}
	
	/**
	 * Keeps the first teams in place, sorts the teams between the two indices by skill
	 * and shuffles the weaker half and the stronger half separately.
	 */
	public void organizeTeams(ArrayList<Team> tmp, int elements, int teamCount){
		// Works in place on tmp: teams are taken off the front, regrouped here and put back at the
		// front, so tmp needs at least teamCount teams, and teams after that stay behind them.
		// Example: elements 2 and teamCount 10 keep the first 2, then give the 4 weakest of the
		// next 8 in random order, then the 4 strongest in random order.
		ArrayList<Team> organizedTeams = new ArrayList<Team>();
    	for (int i = 0; i < elements; i++){
    		organizedTeams.add(tmp.get(0));
    		tmp.remove(0);
    	}
    	ArrayList<Team> tmpList = new ArrayList<Team>();
    	// The loop bounds only count passes; each pass takes the current head of tmp, which is the
    	// team after the ones already moved.
    	for (int i = elements; i < teamCount; i++){
    		tmpList.add(tmp.get(0));
    		tmp.remove(0);
    	}
    	// Ascending skill, so the weakest teams come first and the first half taken below is the
    	// weaker half.
    	Collections.sort(tmpList, new Comparator() {
    		public int compare(Object o1, Object o2) { 
    			Team t1 = (Team)o1;
    			Team t2 = (Team)o2;
    			return t1.getSkill() < t2.getSkill() ? -1 : t1.getSkill() > t2.getSkill() ? +1 : 0;
    		}
    	});
    	ArrayList<Team> tmpList2 = new ArrayList<Team>();
    	// Integer division: with an odd count such as 7 each half is 3, and the strongest team
    	// stays in tmpList instead of going into the result.
    	for (int i = 0; i < (teamCount - elements)/2; i++){
    		tmpList2.add(tmpList.get(0));
    		tmpList.remove(0);
    	}
    	Collections.shuffle(tmpList2);
    	for (int i = 0; i < (teamCount - elements)/2; i++){
    		organizedTeams.add(tmpList2.get(0));
    		tmpList2.remove(0);
    	}
    	
    	// tmpList2 is empty again after the previous loop, so it is reused for the stronger half.
    	for (int i = 0; i < (teamCount - elements)/2; i++){
    		tmpList2.add(tmpList.get(0));
    		tmpList.remove(0);
    	}
    	Collections.shuffle(tmpList2);
    	for (int i = 0; i < (teamCount - elements)/2; i++){
    		organizedTeams.add(tmpList2.get(0));
    		tmpList2.remove(0);
    	}
    	
    	// Inserting at index 0 while walking backwards puts the organized teams back at the front
    	// of tmp in the order they were built.
    	for (int i = organizedTeams.size() -1; i >=  0; i--){ 
        	tmp.add(0, organizedTeams.get(i));
    	}
	}
	
	/**
	 * Does nothing here; the shown subclasses override it to act on the results of week newWeek
	 * and schedule what follows.
	 */
	public void update(int newWeek, ArrayList<Team> tmp, UserData ud){
		
	}

	public ArrayList<Week> getWeeks() {
		return weeks;
	}

	public void setWeeks(ArrayList<Week> weeks) {
		this.weeks = weeks;
	}	
}
