/*
 * Holds the whole state of one career as an Android Application object: league team groups, the
 * game calendar, the managed team and its youth squad, offers to and from other clubs,
 * competitions, finances, stadium, records and a loosely typed `other` list. nextDay is the daily
 * driver; it updates fixtures, advances the calendar one day, then runs money, sponsorship,
 * transfer, job and friendly offer steps, signings, stadium upgrades, training, team-group
 * refreshes, season-end achievements, player updates, bankruptcy and yearly pruning, and returns a
 * small event code. Home matches are priced in two steps: calculateAttendance fills the match
 * attendance and lastHomeMatch, then addHomeMatchFinances books income and costs from it. Most
 * methods assume calendar, chosenTeam, teamGroups, finances, financingLevels, ticketPrices and
 * stadium are set, since the constructor and init leave them null. State moves in wholesale
 * through copyData and through getters and setters that pass references.
 */
package pl.sytatec.truefootball2.Objects;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import pl.sytatec.truefootball2.AI.AI;
import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.Stadium.StadiumActivity;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.Continent;
import pl.sytatec.truefootball2.Enums.OfferType;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Generators.CompetitionGenerator;
import pl.sytatec.truefootball2.Generators.PlayerGenerator;
import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.DataBaseHelper;
import pl.sytatec.truefootball2.Helpers.MessageHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Helpers.PositionHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Helpers.TransferHelper;

/**
 * Implements Serializable and no field is transient, so every field belongs to the serialized
 * form, and Java serialization then needs each object those fields reach to be serializable too.
 */
public class UserData extends Application implements Serializable{
	/**
	 * Fixed stream identifier; Java serialization refuses a stored object whose identifier differs
	 * from the class's, so it stays unchanged while the field layout remains compatible.
	 */
	private static final long serialVersionUID = -1325911401655392776L;

	/**
	 * League team groups keyed by id. The code reads the first three characters as a country code
	 * and the fifth as the league level digit, e.g. "POL_1" gives country "POL" and level 1. After
	 * updateTeamGroup most lists are in last season's finishing order with lastPlace equal to
	 * index plus one; USA and CAN groups keep place numbers from their combined table, and
	 * updateTeamGroup leaves the key "OTHER" alone.
	 */
	HashMap<String, ArrayList<Team>> teamGroups;
	/**
	 * Current game day. Dated entries are written with CalendarHelper.getDateString(calendar), and
	 * the code reads those strings as year in the first four characters, year and month in the
	 * first seven, and month and day from index 5, e.g. "06.30".
	 */
	GregorianCalendar calendar;
	Team chosenTeam;
	ArrayList<Message> messages;
	Match currentMatch;
	/**
	 * Both start at 50 and are bytes. fansTrust feeds attendance, souvenir income and sponsorship
	 * odds; chairmanTrust above 74 opens job offers, with further bands above 83 and 92.
	 */
	byte chairmanTrust, fansTrust;
	/**
	 * Capped at 100 entries by addTrainingResult, which drops the oldest first.
	 */
	ArrayList<TrainingResult> trainingResults;
	ArrayList<FriendlyOffer> pendingFriendlyOffers;
	FinancingLevels financingLevels;
	TicketPrices ticketPrices;
	/**
	 * Set by calculateAttendance to the match whose attendance it just filled.
	 */
	Match lastHomeMatch;
	ArrayList<Sponsorship> pendingSponsorshipOffers;
	/**
	 * Club records; updateRecords refreshes them from currentMatch and the historical stats tables
	 * it reads from here.
	 */
	Records records;
    /**
     * Finished competitions used to look up earlier editions and cup winners. On 1 January nextDay
     * drops any whose year plus two is below the current year, so editions from the current year
     * and the two before remain.
     */
    ArrayList<Competition> pastCompetitions;
    /**
     * Competitions in play, keyed by id. nextDay updates their fixtures daily; getLeague treats
     * keys with a digit from 1 to 9 at index 4 as leagues.
     */
    HashMap<String, Competition> currentCompetitions;
    /**
     * Accepted friendlies; cleared at each season end in nextDay and searched alongside
     * competition fixtures for date clashes and for the next match.
     */
    ArrayList<Match> currentFriendlyMatches;
    /**
     * Transfer offers by stage: offersMade wait for a reply through daysToResponse, offersToMake
     * and offersReceived expire through daysToExpire, and acceptedOffers wait daysToResponse
     * before the player decides; checkOffers counts each list down once per call.
     */
    ArrayList<Offer> offersReceived, offersMade, offersToMake, acceptedOffers;
    ArrayList<FriendlyOffer> friendlyOffers;
    /**
     * Players with a signed future contract; checkPlayersToSign moves each one in on its start
     * date and drops entries whose future contract is gone.
     */
    ArrayList<Player> futurePlayersIn;
    boolean gameOver = false;
    /**
     * Match-fixing flags. fixedMatchesNumber drives the random game-over roll in checkIfGameOver
     * and is reset to zero whenever future competitions are promoted to current ones.
     */
    boolean everFixedMatch, nextMatchFixed, canFixMatch;
    /**
     * matchesPlayedEver starts at zero here and in init and otherwise only moves through copyData
     * and its setter in this class.
     */
    int fixedMatchesNumber, matchesPlayedEver;
    /**
     * Loosely typed extension list: index 0 holds the version string read by getGameVersion, index
     * 1 the job offer list and index 2 the transfer list. The helpers below create missing slots
     * in that order so the indexes stay fixed.
     */
    ArrayList other = null;
    /**
     * Competitions prepared for the coming season; updateTeamGroupsAndCompetitions moves every
     * entry into currentCompetitions on its next call and starts a new empty map.
     */
    HashMap<String, Competition> futureCompetitions;
    Finances finances;
    Stadium stadium;
    /**
     * Youth squad, kept apart from chosenTeam's player list; it is trained, paid, injured and aged
     * alongside the first team and topped up each new year to set counts per position.
     */
    ArrayList<Player> youth;
    ArrayList<Sponsorship> sponsorships;
    /**
     * Achievement data, null until copyData or setAchievements sets it; init sets it back to null.
     */
    ArrayList<Byte> achievements = null;
    
    /**
     * Gives a blank career its empty collections, trust of 50 and cleared fixing counters.
     * teamGroups, calendar, chosenTeam, financingLevels, ticketPrices, finances and stadium stay
     * null, so they must be set before nextDay or any money method runs. The 20 passed to the
     * youth list is only an initial capacity.
     */
    public UserData() {
		youth = new ArrayList<Player>(20);
	    sponsorships = new ArrayList<Sponsorship>();
    	offersReceived = new ArrayList<Offer>();
        offersMade = new ArrayList<Offer>();
        offersToMake = new ArrayList<Offer>();
        friendlyOffers = new ArrayList<FriendlyOffer>();
        messages = new ArrayList<Message>();
        trainingResults = new ArrayList<TrainingResult>();
        pendingFriendlyOffers = new ArrayList<FriendlyOffer>();
        pendingSponsorshipOffers = new ArrayList<Sponsorship>();
        records = new Records();
        pastCompetitions = new ArrayList<Competition>();
        currentCompetitions = new HashMap<String, Competition>();
        futureCompetitions = new HashMap<String, Competition>();
        currentFriendlyMatches = new ArrayList<Match>();
        lastHomeMatch = null;
        currentMatch = null;
        futurePlayersIn = new ArrayList<Player>();
        acceptedOffers = new ArrayList<Offer>();
        chairmanTrust = 50;
        fansTrust = 50;
        everFixedMatch = false;
        nextMatchFixed = false;
        canFixMatch = true;
        fixedMatchesNumber = 0;
        matchesPlayedEver = 0;
        
    }
    
    /**
     * Replaces the current competition map with the caller's own map, not a copy, so later changes
     * on either side are shared.
     */
    public void setCompetitionData(HashMap<String, Competition> competitions){
        currentCompetitions = competitions;
    }
	
	/**
	 * Returns the object to a blank career. Collections are recreated empty, trust goes back to 50
	 * and counters to their start values, while calendar, chosenTeam, teamGroups, financing,
	 * ticket prices, stadium, finances, other and achievements become null. Unlike the constructor
	 * it also clears gameOver and the static MainMenuActivity.matchAwaiting flag, so no match is
	 * marked as awaiting afterwards.
	 */
	public void init(){
		MainMenuActivity.matchAwaiting = false;
		gameOver = false;
		teamGroups = null;
		calendar = null;
		chosenTeam = null;
		youth = new ArrayList<Player>(20);
	    sponsorships = new ArrayList<Sponsorship>();
    	offersReceived = new ArrayList<Offer>();
        offersMade = new ArrayList<Offer>();
        offersToMake = new ArrayList<Offer>();
        friendlyOffers = new ArrayList<FriendlyOffer>();
        messages = new ArrayList<Message>();
        trainingResults = new ArrayList<TrainingResult>();
        pendingFriendlyOffers = new ArrayList<FriendlyOffer>();
        pendingSponsorshipOffers = new ArrayList<Sponsorship>();
        financingLevels = null;
        ticketPrices = null;
        records = new Records();
        pastCompetitions = new ArrayList<Competition>();
        currentCompetitions = new HashMap<String, Competition>();
        futureCompetitions = new HashMap<String, Competition>();
        currentFriendlyMatches = new ArrayList<Match>();
        lastHomeMatch = null;
        currentMatch = null;
        futurePlayersIn = new ArrayList<Player>();
        acceptedOffers = new ArrayList<Offer>();
        chairmanTrust = 50;
        fansTrust = 50;
        everFixedMatch = false;
        nextMatchFixed = false;
        canFixMatch = true;
        fixedMatchesNumber = 0;
        stadium = null;
        finances = null;
        matchesPlayedEver = 0;
        other = null;
        achievements = null;
	}
	
	/**
	 * Loads every field from a UserDataSerializable, assigning each returned reference directly
	 * with no copying or null checks here, so the source's collections become this object's live
	 * state. Everything the constructor or init would set is overwritten, including other and
	 * achievements.
	 */
	public void copyData(UserDataSerializable ud) {
		gameOver = ud.isGameOver();
		teamGroups = ud.getTeamGroups();
		calendar = ud.getCalendar();
		chosenTeam = ud.getChosenTeam();
		youth = ud.getYouth();
		sponsorships = ud.getSponsorships();
		offersReceived = ud.getOffersReceived();
		offersMade = ud.getOffersMade();
		offersToMake = ud.getOffersToMake();
		friendlyOffers = ud.getFriendlyOffers();
		messages = ud.getMessages();
		trainingResults = ud.getTrainingResults();
		pendingFriendlyOffers = ud.getPendingFriendlyOffers();
		pendingSponsorshipOffers = ud.getPendingSponsorshipOffers();
		financingLevels = ud.getFinancingLevels();
		ticketPrices = ud.getTicketPrices();
		records = ud.getRecords();
		pastCompetitions = ud.getPastCompetitions();
		currentCompetitions = ud.getCurrentCompetitions();
		futureCompetitions = ud.getFutureCompetitions();
		currentFriendlyMatches = ud.getCurrentFriendlyMatches();
		lastHomeMatch = ud.getLastHomeMatch();
		currentMatch = ud.getCurrentMatch();
		futurePlayersIn = ud.getFuturePlayersIn();
		acceptedOffers = ud.getAcceptedOffers();
		chairmanTrust = ud.getChairmanTrust();
		fansTrust = ud.getFansTrust();
		everFixedMatch = ud.isEverFixedMatch();
		nextMatchFixed = ud.isNextMatchFixed();
		canFixMatch = ud.isCanFixMatch();
		fixedMatchesNumber = ud.getFixedMatchesNumber();
		stadium = ud.getStadium();
		finances = ud.getFinances();
		matchesPlayedEver = ud.getMatchesPlayedEver();
		other = ud.getOther();
		achievements = ud.getAchievements();
		
		
	}
	
	// Sum of all finance items, leaving out the four most recent months
	public int getCode(){
		int code = 0;
		// Distinct year-month prefixes such as "2014.11"; with a four-digit year and two-digit
		// month the string sort below is also chronological.
		List<String> months = new ArrayList<String>();
		for(FinanceItem fi : finances.getFinanceItems()){
			String month = fi.getDate().substring(0, 7);
			if(!months.contains(month)){
				months.add(month);
			}
		}
		Collections.sort(months);
		
		// Each remove drops the newest remaining month by value. With fewer than four months,
		// get(-1) on the emptied list throws, the catch prints a note and months ends empty, so
		// the code is 0. Example: months 2014.09 through 2015.01 leave only 2014.09.
		try{
			months.remove(months.get(months.size() - 1));
			months.remove(months.get(months.size() - 1));
			months.remove(months.get(months.size() - 1));
			months.remove(months.get(months.size() - 1));
		}
		catch(Exception e){
			System.out.println("Error: no months left");
		}

		// Adds up every item in each remaining month; nextDay appends this total to the date
		// string to form the season code, so the same finances on the same date give the same
		// code.
		for(String month : months){
			for(FinanceItem fi : finances.getFinanceItems()){
				if(fi.getDate().substring(0, 7).equals(month)){
					code += fi.getSum(1.0);
				}
			}
		}
		
		return code;
	}
	
	/**
	 * Maps the string in other[0] to 2 through 6; a null list, "v1" or any unrecognised string
	 * gives 1. Example: other = ["v4", ...] returns 4. The value selects playoff and split-season
	 * country lists, Greek group sizes, the IDN playoff step, the two-group countries in
	 * getSortedTeamsForCountry and a CompetitionGenerator argument.
	 */
	public int getGameVersion(){
		int i = 1;
		if(other != null && !other.get(0).equals("v1")){
			if(other.get(0).equals("v2")){
				i = 2;
			}
			else if(other.get(0).equals("v3")){
				i = 3;
			}
			else if(other.get(0).equals("v4")){
				i = 4;
			}
			else if(other.get(0).equals("v5")){
				i = 5;
			}
			else if(other.get(0).equals("v6")){
				i = 6;
			}
		}
		return i;
	}
	
	/**
	 * Returns the job offer list at index 1, the live one when present. Without that slot it
	 * returns a fresh empty list that is not stored, so changes to it are lost; adding must go
	 * through addJobOffer. Each offer is a raw list [Team, Integer days left] as built by
	 * receivePossibleJobOffers.
	 */
	public ArrayList<ArrayList> getJobOffers(){
		ArrayList<ArrayList> offers = new ArrayList<ArrayList>();
		if(other != null && other.size() > 1){
			offers = (ArrayList<ArrayList>)other.get(1);
		}
		return offers;
	}
	
	/**
	 * Appends a raw job offer. If other is missing it first creates it holding the "v1" marker,
	 * after which getGameVersion returns 1, and it adds the job list at index 1 when that slot is
	 * absent.
	 */
	public void addJobOffer(ArrayList offer){
		if(other == null){
			setOther(new ArrayList());
			other.add(new String("v1"));
		}
		if(other.size() == 1){
			other.add(new ArrayList<ArrayList>());
		}
		((ArrayList<ArrayList>)other.get(1)).add(offer);
	}
	
	/**
	 * Returns the list stored at index 2, the live one when present. Without that slot it returns
	 * a fresh unstored list, so contains is false and remove changes nothing; additions must go
	 * through addPlayerToTransferList.
	 */
	public ArrayList<Player> getTransferList(){
		ArrayList<Player> transferList = new ArrayList<Player>();
		if(other != null && other.size() > 2){
			transferList = (ArrayList<Player>)other.get(2);
		}
		return transferList;
	}
	
	/**
	 * Adds a player, creating missing slots in order: the "v1" marker, an empty job offer list,
	 * then the transfer list. Example: with other null the result is ["v1", [], [player]]. There
	 * is no duplicate check, so a player added twice is listed twice.
	 */
	public void addPlayerToTransferList(Player player){
		if(other == null){
			setOther(new ArrayList());
			other.add(new String("v1"));
		}
		if(other.size() == 1){
			// The empty job list fills index 1 so the transfer list lands at index 2.
			other.add(new ArrayList<ArrayList>());
		}
		if(other.size() == 2){
			other.add(new ArrayList<Player>());
		}
		((ArrayList<Player>)other.get(2)).add(player);	
	}
	
	/**
	 * Removes the first entry equal to player; an absent player leaves the list unchanged. Slots
	 * are created exactly as when adding, so calling this on a save without other leaves the "v1"
	 * marker and two empty lists behind.
	 */
	public void removePlayerFromTransferList(Player player){
		if(other == null){
			setOther(new ArrayList());
			other.add(new String("v1"));
		}
		if(other.size() == 1){
			other.add(new ArrayList<ArrayList>());
		}
		if(other.size() == 2){
			other.add(new ArrayList<Player>());
		}
		((ArrayList<Player>)other.get(2)).remove(player);
		
	}

	/**
	 * Returns the past competition with this id and the highest year, or null for a null id or no
	 * match. maxYear starts at -1 so any non-negative year qualifies, and with equal years the
	 * first one in list order is kept because the test is strict.
	 */
	Competition getPreviousCompetition(String id){
        Competition competition = null;
    	if(id == null){
    		return null;
    	}
        int maxYear = -1;
        for(Competition c : pastCompetitions){
            if(c.getCompetitionInfo().getId().equals(id)){
                if(c.getYear() > maxYear){
                    competition = c;
                    maxYear = c.getYear();
                }
            }
        }        
        return competition;
    }

    // A current competition counts as finished once only its final teams are left in it
    Competition getPreviousOrCurrentCompetition(String id){
        Competition competition = null;
    	if(id == null){
    		return null;
    	}
        int maxYear = -1;
        // Team counts that mark a current competition as done, by id: 1 for any id; 2 for the four
        // listed playoff ids; 8 for POL_1A, POL_1B and ISR_1B; 6 or 7 for BUL_1A and BUL_1B; 6 for
        // the other listed ids. Example: a current "SCO_1A" holding 6 teams is returned as it is;
        // holding a count other than 1 or 6, the newest past SCO_1A is returned instead.
        if(currentCompetitions.get(id) != null 
        		&& (currentCompetitions.get(id).getTeams().size() == 1
        		|| ((id.equals("TUN_PLAYOFF2") || id.equals("MNE_PLAYOFF1") || id.equals("NED_PLAYOFF1") || id.equals("RUS_PLAYOFF1"))
        				&& currentCompetitions.get(id).getTeams().size() == 2)
        		|| ((id.equals("POL_1A") || id.equals("POL_1B")) && currentCompetitions.get(id).getTeams().size() == 8) 
				|| ((id.equals("BUL_1A") || id.equals("BUL_1B")) && currentCompetitions.get(id).getTeams().size() == 7)
				|| ((id.equals("BUL_1A") || id.equals("BUL_1B")) && currentCompetitions.get(id).getTeams().size() == 6)
				|| ((id.equals("BLR_1A") || id.equals("BLR_1B")) && currentCompetitions.get(id).getTeams().size() == 6)
				|| ((id.equals("CYP_1A") || id.equals("CYP_1B")) && currentCompetitions.get(id).getTeams().size() == 6)
				|| ((id.equals("SIN_1A") || id.equals("SIN_1B")) && currentCompetitions.get(id).getTeams().size() == 6)
				|| ((id.equals("KOR_1A") || id.equals("KOR_1B")) && currentCompetitions.get(id).getTeams().size() == 6)
				|| ((id.equals("KAZ_1A") || id.equals("KAZ_1B")) && currentCompetitions.get(id).getTeams().size() == 6)
				|| (id.equals("GRE_PLAYOFF2") && currentCompetitions.get(id).getTeams().size() == 6)
				|| (id.equals("ISR_1A") && currentCompetitions.get(id).getTeams().size() == 6)
				|| (id.equals("ISR_1B") && currentCompetitions.get(id).getTeams().size() == 8)
				|| ((id.equals("SCO_1A") || id.equals("SCO_1B")) && currentCompetitions.get(id).getTeams().size() == 6)
       			)){
        	return currentCompetitions.get(id);
        }
        // Same newest-year search over pastCompetitions as getPreviousCompetition.
        for(Competition c : pastCompetitions){
            if(c.getCompetitionInfo().getId().equals(id)){
                if(c.getYear() > maxYear){
                    competition = c;
                    maxYear = c.getYear();
                }
            }
        }        
        return competition;
    }
    
    /**
     * Like getPreviousOrCurrentCompetition, but a current competition is returned only when
     * exactly one team remains; otherwise the newest past edition, or null.
     * getSortedTeamsForCountry passes the country code plus "_CUP" and treats
     * getOrder(this).get(0) of the result as the cup winner.
     */
    Competition getPreviousCup(String id){
        Competition competition = null;
    	if(id == null){
    		return null;
    	}
        int maxYear = -1;
        if(currentCompetitions.get(id) != null 
        		&& currentCompetitions.get(id).getTeams().size() == 1){
        	return currentCompetitions.get(id);
        }
        for(Competition c : pastCompetitions){
            if(c.getCompetitionInfo().getId().equals(id)){
                if(c.getYear() > maxYear){
                    competition = c;
                    maxYear = c.getYear();
                }
            }
        }        
        return competition;
    }
    
    /**
     * Delegates to ticketPrices, which must be set; calculateAttendance reads the result at
     * indexes 0 to 2, one factor per attendance index.
     */
    double[] calculateTicketsExpensiveness(Competition competition){
        return ticketPrices.areExpensive(competition);
    }
    
    /**
     * A null competition, as in a friendly, gives a fixed 0.2. Otherwise the competition's fans
     * interest plus fansTrust/100, capped at 1.0. Example: interest 0.6 with trust 50 gives 1.1,
     * capped to 1.0; interest 0.3 with trust 20 gives 0.5.
     */
    double calculateFansInterest(Competition competition){
        if(competition == null){
            return 0.2;
        }
        return Math.min(1.0, competition.getCompetitionInfo().getFansInterest() + ((double)fansTrust)/100);
    }
    
    /**
     * Prices each of the three attendance entries with the price array for the match kind and
     * books the total as "ticketIncome" dated today. The match's attendance must already be
     * filled, as calculateAttendance does.
     */
    void addTicketIncome(Match match){
    	long income = 0;
    	for(int i = 0; i < 3; ++i){
    		// A match without a competition is priced at friendly rates.
    		if(match.getCompetition() == null){
    			income += (long)(match.getAttendance()[i] * ticketPrices.getFriendlies()[i]);
    		}
    		else{
	    		if(match.getCompetition().getCompetitionType() == CompetitionType.LEAGUE
	    				|| match.getCompetition().getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF){
	    			income += (long)(match.getAttendance()[i] * ticketPrices.getLeague()[i]);
	    		}
	    		else if(match.getCompetition().getCompetitionType() == CompetitionType.DOMESTIC_CUP
	    				&& match.getCompetition().getCompetitionInfo().isCupWinnerCompetition()){
	    			income += (long)(match.getAttendance()[i] * ticketPrices.getDomesticCups()[i]);
	    		}
	    		else{
	    			income += (long)(match.getAttendance()[i] * ticketPrices.getContinentalCups()[i]);
	    		}
    		}
    	}
    	// Each product is truncated to long before summing, and the sum is divided by 1000 with
    	// integer division when booked. Example: attendance {1000, 2000, 500} at prices {20, 30,
    	// 50} gives 105000, booked as 105.
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), income/1000, "ticketIncome"));
    }
    
    /**
     * Books MoneyHelper's cost for the stadium's total capacity, with the friendly flag set when
     * the match has no competition; the amount is booked as returned, without the division by 1000
     * used for ticket income.
     */
    public void addMatchOrganisationCost(Match match){
    	int organisationCost = MoneyHelper.calculateMatchOrganizationCost(stadium.getCapacity(), match.getCompetition() == null);
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), organisationCost, "matchOrganisation"));
    }
    
    /**
     * Books a random fine for crowd trouble and adds a message about it. The hate flag, passed by
     * addHomeMatchFinances as the rivalry result, shifts the odds towards the heavier fines.
     */
    public void addPenaltyForFansBehaviour(Match match, Context context, boolean hate){
    	String behaviourType = "";
    	long penalty = 0;
    	Random random = new Random();
    	// One draw from 0 to 9 picks the incident. With hate: 0 to 5 give 250, 6 and 7 give 150, 8
    	// gives 75 and 9 gives 50. Without: 0 and 1 give 150, 2 to 6 give 75 and 7 to 9 give 50.
    	// The behaviour key set alongside goes to the message builder.
    	int k = random.nextInt(10);
    	if(hate){
    		if(k < 6){
    			penalty = 250;
    			behaviourType = "hooligansFight";
    		}
    		else if(k < 8){
    			penalty = 150;
    			behaviourType = "hooligansPoliceFight";
    		}
    		else if(k < 9){
    			penalty = 75;
    			behaviourType = "pyrotechnics";
    		}
    		else if(k < 10){
    			penalty = 50;
    			behaviourType = "racism";
    		}
    	}
    	else{
    		if(k < 2){
    			penalty = 150;
    			behaviourType = "hooligansPoliceFight";
    		}
    		else if(k < 7){
    			penalty = 75;
    			behaviourType = "pyrotechnics";
    		}
    		else if(k < 10){
    			penalty = 50;
    			behaviourType = "racism";
    		}
    		
    	}
    	// Booked as a negative amount so it lowers the balance.
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), -penalty, "contractTerminatePenalty"));
    	
    	// The message names the away team and carries the penalty and behaviour key chosen above.
    	Message message = MessageHelper.buildFansBehaviourPenaltyMessage(match.getAwayTeam().getName(), penalty, behaviourType, calendar, context);
    	messages.add(message);
    }
    
    /**
     * Books MoneyHelper's amount for the current trips and accommodation financing level, dated
     * today; financingLevels must be set.
     */
    void addTripCost(){
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.getTripsAcommodationsFinancing(financingLevels.getTripsAcommodationsFinancing()), "tripsAcommodations"));
    }
    
    /**
     * An away match books only the trip cost.
     */
    public void addAwayMatchFinances(){
    	addTripCost();
    }
    
    /**
     * Books the fee MoneyHelper.calculateFee derives from the rival, k, this state and the abroad
     * and otherContinent values, under "friendlyFees"; the sign is whatever that helper returns.
     */
    public void payFeeForRival(Team rival, int k, int abroad, int otherContinent){
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.calculateFee(rival, k, this, abroad, otherContinent), "friendlyFees"));
    }
    
    /**
     * Books souvenir income in one of two modes: from a match's attendance, or, when match is null
     * as in nextDay's Monday call, from a random weekly draw shaped by fansTrust. Every step uses
     * integer arithmetic, so small amounts round down to 0.
     */
    public void addSouvenirSaleIncome(Match match){
    	int income;
    	Random random = new Random();
    	if(match != null){
	    	// Example: total attendance 30000 gives 300; fansTrust 50 keeps 300; a jitter draw of
	    	// 0.5 leaves it at 300; times 20 divided by 1000 gives 6; marketing level 3 scales by
	    	// 80% to 4.
	    	income = (int) (0.01 * (match.getAttendance()[0] + match.getAttendance()[1] + match.getAttendance()[2]));
	    	income = (50 + fansTrust) * income / 100;
	    	// nextDouble()/10 - 0.05 lies in [-0.05, 0.05), so subtracting that share of income
	    	// moves it by up to 5% either way.
	    	income = (int) (income - ((random.nextDouble()/10) - 0.05) * income);
	    	income = 20 * income / 1000; 
	    	income = (50 + financingLevels.getMarketingLevel()*10) * income / 100;
    	}
    	else{
    		// Without a match the draw's upper bound is MoneyHelper.poly of these coefficients at
    		// fansTrust; Math.max keeps the bound at least 1 because Random.nextInt throws for a
    		// bound of zero or less.
    		double[] p = new double[4];
    		p[3] = 5;
    		p[2] = -0.283333333333328;
    		p[1] = 0.00299999999999986;
    		p[0] = 9.33333333333342E-5;
    		
    		income = random.nextInt(Math.max(1, (int)MoneyHelper.poly(p, fansTrust)));
    		// Example: a draw of 10 becomes 1400, marketing level 2 scales it to 80%, 1120, and
    		// the final division by 1000 books 1.
    		income *= 140;
        	income = (50 + financingLevels.getMarketingLevel()*15) * income / 100;
        	income /= 1000;
    	}
    	
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), income , "merchandiseSale"));
    	
    }
    
    /**
     * Books ticket income, organisation cost and souvenir income, then may fine crowd trouble. The
     * match's attendance must already be filled by calculateAttendance, since every step reads it.
     */
    public void addHomeMatchFinances(Match match, Context context){
    	addTicketIncome(match);
    	addMatchOrganisationCost(match);
    	addSouvenirSaleIncome(match);
    	// Trouble is only rolled when attendance[2] exceeds 500.
    	if(match.getAttendance()[2] > 500){
	    	// k is drawn from 0 to 99, tripled for a rivalry and scaled by the competition's fans
	    	// behaviour; a result of 95 or more triggers a fine. With a behaviour factor of 1 that
	    	// is 5% without a rivalry and 68% with one, since 3k reaches 95 from k = 32.
	    	int k = new Random().nextInt(100);
	    	boolean rivalry = match.getHomeTeam().getRivalryMultiplier(match.getAwayTeam()) >= 1.2 ? true : false;
	    	if(rivalry){
	    		k *= 3;
	    	}
	    	if(match.getCompetition() != null){
		    	k *= match.getCompetition().getCompetitionInfo().getFansBehaviour();
	    	}
	    	if(k >= 95){
	    		addPenaltyForFansBehaviour(match, context, rivalry);
	    	}
    	}
    }
    
    /**
     * Fills the match attendance for each index as the product of ticket expensiveness, fans
     * interest, rivalry multiplier, skill modifier, marketing modifier, a random modifier and that
     * index's capacity, then records the match as lastHomeMatch. ticketPrices, financingLevels and
     * stadium must be set.
     */
    public void calculateAttendance(Match match){
        double[] ticketsExpensiveness = calculateTicketsExpensiveness(match.getCompetition());
        double fansInterest = calculateFansInterest(match.getCompetition());
        double rivalryModifier = match.getHomeTeam().getRivalryMultiplier(match.getAwayTeam());
        double skillModifier = 1;
        // skillModifier is 1 plus the skill gap when the visitor is stronger and 1 otherwise, so
        // only a stronger visitor raises attendance.
        if(match.getHomeTeam().getSkill() < match.getAwayTeam().getSkill()){
            skillModifier = 1 + match.getAwayTeam().getSkill() - match.getHomeTeam().getSkill();
        }
        Random random = new Random();
        // Marketing gives 0.5 plus 0.1 per level, so level 5 gives 1.0; the random modifier lies
        // in [0.95, 1.05).
        double marketingModifier = 0.5 + 0.1 * financingLevels.getMarketingLevel();
        double randomModifier = 0.95 + random.nextDouble()/10;
        match.setAttendance(new int[]{-1, -1, -1});
        for(int i = 0; i < 3; ++i){
            // Example: expensiveness 0.8, interest 0.7, rivalry 1.0, skill 1.0, marketing 1.0,
            // random 1.0 and capacity 10000 give 5600, truncated to int.
            match.getAttendance()[i] = (int) (ticketsExpensiveness[i] * fansInterest * rivalryModifier * skillModifier * marketingModifier * randomModifier * stadium.getCapacity(i));
            // A product above capacity is replaced by capacity minus up to 5%, e.g. capacity 10000
            // gives between 9501 and 10000.
            if(match.getAttendance()[i] > stadium.getCapacity(i)){
                match.getAttendance()[i] = stadium.getCapacity(i) - (int)(random.nextDouble() * (0.05* stadium.getCapacity(i)));
            }
        }
        lastHomeMatch = match;
    }
    
    /**
     * Books one month of running costs and sponsor income, dated today; nextDay calls it when the
     * advanced date is the 1st of a month. financingLevels, stadium, finances and chosenTeam must
     * be set.
     */
    public void makeMonthlyFinances(){
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.getYouthFinancing(financingLevels.getYouthTrainingFinancing()), "youthTraining"));
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.getScoutingFinancing(financingLevels.getScoutingFinancing()), "scouting"));
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.getMedicalServicesFinancing(financingLevels.getMedicalServicesFinancing()), "medicalServices"));
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.getMarketingFinancing(financingLevels.getMarketingFinancing()), "marketing"));
    	// The four financing items above are booked with the levels as they stand before
    	// updateLevels runs; the items after it do not read the levels.
    	financingLevels.updateLevels();
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.getStadiumMaintenanceCost(stadium), "stadiumMaintenance"));
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.getPlayerSalaries(chosenTeam, youth), "playerSalaries"));
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.getSponsorshipSum(sponsorships), "sponsorship"));
    	finances.add(new FinanceItem(CalendarHelper.getDateString(calendar), 
    			MoneyHelper.getEmployeesSalaries(chosenTeam), "employeesSalaries"));
    }
	
    /**
     * Lists players of other known teams whom scouting has found, optionally filtered by any of a
     * player's three positions (null means every position), sorted by value, highest first. A
     * player passes on a fixed per-player scouting number checked against the scouting level, with
     * stricter tests for foreign teams and for players above the skill threshold k.
     */
    public ArrayList<Player> getAllKnownPlayers(Position position){
    	ArrayList<Player> players = new ArrayList<Player>();
    	
		// Skill threshold for stricter tests: the team's average player skill plus 10, capped at
		// 90; e.g. an average of 75 gives 85 and an average of 85 gives 90.
		int k = Math.min(90, chosenTeam.getAveragePlayerSkill() + 10);
    	ArrayList<Team> teams = getKnownTeams(false);
    	for(Team t : teams){
    		if(t != chosenTeam){
    			for(Player p : t.getPlayers()){
    				if(position == null || p.getFirstPos() == position || p.getSecondPos() == position || p.getThirdPos() == position){
        				long hash = p.getScoutingChance();
        				// With scouting level L, the last digit must be below L; foreign players
        				// also need the last two digits below L squared, and players above k need
        				// the last three below L cubed. Example with L = 3 and number 4321: last
        				// digit 1 passes, so a domestic player below k is listed, but a foreign
        				// one fails since 21 is not below 9.
        				if((hash % 10) < financingLevels.getScoutingLevel()){
        					if(t.getCountry().equals(chosenTeam.getCountry())){
        						if(p.getOverallSkill() > k){
        							if(hash % 1000 < Math.pow(financingLevels.getScoutingLevel(), 3)){
        								players.add(p);
        							}
        						}
        						else{
        							players.add(p);
        						}
        					}
        					else if((hash % 100) < Math.pow(financingLevels.getScoutingLevel(), 2)){
        							if(p.getOverallSkill() > k){
    									if(hash % 1000 < Math.pow(financingLevels.getScoutingLevel(), 3)){
    										players.add(p);
    									}
        							}
        							else{
        								players.add(p);
        							}
        					}
        				}
    				}
    			}
    		}
    	}
    	// Sorts by getValue(1) descending; Collections.sort is stable, so equal values keep the
    	// order teams and players were scanned in.
    	Collections.sort(players, new Comparator() {
   		 public int compare(Object arg0, Object arg1) {
      			 Player p1 = (Player) arg0;
      			 Player p2 = (Player) arg1;
     			 int result = 0;
     			 if(p1.getValue(1) > p2.getValue(1)) result = -1;
     			 else if(p1.getValue(1) < p2.getValue(1)) result = 1;
     			 return result;
      		 }
      	}); 
    	return players;
    }
    
    /**
     * Counts each pending friendly offer down one day; at zero the offer's check decides, a
     * message is added either way, an accepted offer becomes a friendly match on the offered date,
     * and the offer is dropped.
     */
    public void checkFriendlyOffers(Context context){
        ArrayList<FriendlyOffer> toRemove = new ArrayList<FriendlyOffer>();
        for(FriendlyOffer fo : pendingFriendlyOffers){
            // daysToResponse is a byte and only exactly zero resolves an offer, so offers need to
            // start at 1 or more.
            fo.setDaysToResponse((byte) (fo.getDaysToResponse() - 1));
            if(fo.getDaysToResponse() == 0){
                boolean answer = fo.check();
                
                Message message = MessageHelper.buildFriendlyOfferMessage(answer, calendar, fo);
                
                if(answer){
                    Match friendlyMatch = new Match();
                    // When isHome is set the offering team hosts; otherwise the receiving team
                    // does.
                    if(fo.isHome()){                        
                        friendlyMatch.setHomeTeam(fo.getFrom());
                        friendlyMatch.setAwayTeam(fo.getTo());
                    }
                    else{
                        friendlyMatch.setHomeTeam(fo.getTo());
                        friendlyMatch.setAwayTeam(fo.getFrom());
                    }
                    friendlyMatch.setDate(fo.getDate());
                    currentFriendlyMatches.add(friendlyMatch);
                }
                messages.add(message);
                toRemove.add(fo);
            }
        }
        // Removal happens after the loop because removing from an ArrayList while iterating it
        // with for-each throws ConcurrentModificationException; the other deferred toRemove lists
        // here follow the same rule.
        for(FriendlyOffer fo : toRemove){
            pendingFriendlyOffers.remove(fo);
        }
    }
    
    /**
     * Drops every CONTRACT offer in offersMade for this player, matched by identity.
     */
    public void removeContractOffers(Player p){
    	ArrayList<Offer> toRemove = new ArrayList<Offer>();
    	for(Offer o : offersMade){
    		if(o.getType() == OfferType.CONTRACT && o.getPlayer() == p){
    			toRemove.add(o);
    		}
    	}
    	for(Offer o : toRemove){
    		offersMade.remove(o);
    	}
    }
    
    /**
     * Runs one day of every offer countdown and returns true only when an accepted BUY creates a
     * new CONTRACT offer to make. Replies to offersMade add messages through MessageHelper,
     * expired offersToMake, offersReceived and sponsorship offers are dropped, due acceptedOffers
     * are settled by a coin flip, and job offers lose a day until they reach zero.
     */
    public boolean checkOffers(Context context){
    	boolean isNewOffer = false;
        ArrayList<Offer> toRemove = new ArrayList<Offer>();
        for(Offer o : offersMade){
            o.setDaysToResponse((byte) (o.getDaysToResponse() - 1));
            if(o.getDaysToResponse() == 0){
                int answer;
            	// Offers for the managed team's own players are judged by check(); offers for
            	// other players also pass the managed team's skill.
            	if(o.getPlayer().getTeam() == chosenTeam){
            		answer = o.check();
            	}
            	else
            	{
            		answer = o.check(chosenTeam.getSkill());
            	}
                if(o.getType() == OfferType.BUY){
                    Message message = MessageHelper.buildBuyOfferMessage(answer, calendar, o, context);                    
                    messages.add(message);
                    // Only answer codes above Offer.REJECTED_RESERVE count as acceptance; the
                    // follow-up CONTRACT offer keeps the agreed player value.
                    if(answer > Offer.REJECTED_RESERVE){                               
                        Offer offer = new Offer(o.getPlayerValue(), o.getPlayer(), OfferType.CONTRACT);
                        offersToMake.add(offer);
                        isNewOffer = true;
                    }
                }
                else if(o.getType() == OfferType.CONTRACT){
                	Message message = MessageHelper.buildContractOfferMessage(context, this, answer, calendar, o, chosenTeam, messages);
                    messages.add(message);
                }
                else if(o.getType() == OfferType.LOAN){
                	Message message = MessageHelper.buildLoanOfferMessage(answer, calendar, o, chosenTeam, messages, context);
                    messages.add(message);
                }
                toRemove.add(o);
            }
        }
        for(Offer o : toRemove){
            offersMade.remove(o);
        }
        toRemove = new ArrayList<Offer>();
        for(Offer o : offersToMake){
            o.setDaysToExpire((byte) (o.getDaysToExpire() - 1));
            if(o.getDaysToExpire() == 0){
                toRemove.add(o);
            }
        }
        for(Offer o : toRemove){
            offersToMake.remove(o);
        }
        toRemove = new ArrayList<Offer>();
        for(Offer o : offersReceived){
            o.setDaysToExpire((byte) (o.getDaysToExpire() - 1));
            if(o.getDaysToExpire() == 0){
                toRemove.add(o);
            }
        }
        for(Offer o : toRemove){
            offersReceived.remove(o);
        }
        toRemove = new ArrayList<Offer>();
        for(Offer o : acceptedOffers){
        	o.setDaysToResponse((byte)(o.getDaysToResponse() - 1));
        	// An accepted offer is settled only when its day comes and the player is still in the
        	// first team or youth squad.
        	if(o.getDaysToResponse() == 0 && (chosenTeam.getPlayers().contains(o.getPlayer()) || youth.contains(o.getPlayer()))){
                // Heads: a random contract is built from the player's current monthly salary for
                // the buying team. The move, and achievement 2, happen only while a transfer
                // window is open; the offer is removed either way. Tails: the player refuses with
                // a message.
                Random random = new Random();
                if(random.nextBoolean()){
                	TransferWindow tw = TransferHelper.getTransferWindow(chosenTeam, calendar);
                	Contract contract = new Contract();
                	contract.initRandomContract(calendar, o.getPlayer().getCurrentContract().getMonthSalary(1.0), o.getTeam());
                	if(tw != null){
                		AchievementHelper.setAchievementResult(2, 1, context);
                		TransferHelper.movePlayer(context, this, o.getPlayer(), o.getTeam(), o.getPlayerValue(), 
                    			contract, true, CalendarHelper.getDateString(calendar), messages);
                	}
        			toRemove.add(o);
                }
                else{
                	messages.add(MessageHelper.buildPlayerRefusedTransferMessage(CalendarHelper.getDateString(calendar), o.getTeam(), o.getPlayer()));
                	toRemove.add(o);
                }
        	}
        }
        for(Offer o : toRemove){
        	acceptedOffers.remove(o);
        }
        
        // Pending sponsorship offers lose a day and are dropped at zero.
        ArrayList<Sponsorship> toRemove2 = new ArrayList<Sponsorship>();
        for(Sponsorship s : pendingSponsorshipOffers){
        	s.setDaysToExpire((byte)(s.getDaysToExpire() - 1));
        	if(s.getDaysToExpire() == 0){
        		toRemove2.add(s);
        	}
        }
        
        for(Sponsorship s : toRemove2){
        	pendingSponsorshipOffers.remove(s);
        }
        
        // Job offers are [Team, Integer days]; index 1 is decremented in place and offers reaching
        // zero are removed from the live list.
        ArrayList<ArrayList> jobOffersToRemove = new ArrayList<ArrayList>();
        for(ArrayList al : getJobOffers()){
        	al.set(1, ((Integer)al.get(1)) - 1);
        	if(((Integer)al.get(1)) == 0){
        		jobOffersToRemove.add(al);
        	}
        }
        for(ArrayList al : jobOffersToRemove){
        	getJobOffers().remove(al);
        }
        return isNewOffer;
    }
    
    /**
     * Moves future signings into chosenTeam on the day their contract starts, at their future
     * value, then clears the future fields; entries without a future contract are removed at once.
     */
    public void checkPlayersToSign(Context context){
        ArrayList<Player> toRemove = new ArrayList<Player>();
        for(Player p : getFuturePlayersIn()){
            if(p.getFutureContract() != null){
                // The start date derived by CalendarHelper must equal today's date string exactly,
                // so a signing is only picked up on that day.
                if(CalendarHelper.getContractStartDate(p.getFutureContract().getStartDate()).equals(CalendarHelper.getDateString(calendar))){
                TransferHelper.movePlayer(context, this, p, chosenTeam, p.getFutureValue(), 
                		p.getFutureContract(), true, CalendarHelper.getDateString(calendar), messages);
                toRemove.add(p);
                p.setFutureContract(null);
                p.setFutureValue(-1);
            }
            }
            else{
            	toRemove.add(p);
            }
        }
        for(Player p : toRemove){
            getFuturePlayersIn().remove(p);
        }
    }
    
    /**
     * Updates match records from currentMatch, which must be set and played, then rescans the
     * historical stats tables for leaders, passing results to several achievements along the way.
     * A draw touches neither the win nor the loss record.
     */
    void updateRecords(Context context){
        int[] result;
        // result holds the managed team's goals first and the opponent's second, whichever side it
        // played.
        if(currentMatch.getHomeTeam() == chosenTeam){
            result = new int[]{currentMatch.getHomeGoals(), currentMatch.getAwayGoals()};
        }
        else{
            result = new int[]{currentMatch.getAwayGoals(), currentMatch.getHomeGoals()};
        }
        
        // A null record is filled at once; otherwise only a strictly higher goal total replaces
        // it.
        if(records.getMostGoals() != null){
            if(records.getMostGoals().getHomeGoals() + records.getMostGoals().getAwayGoals() < result[0]+result[1]){
                records.setMostGoals(currentMatch);
            }
        }
        else{
            records.setMostGoals(currentMatch);
        }
        // A win sets achievement 0 to 1, adds 1 to achievements 10, 15, 25 and 30, and sets 7, 13
        // and 20 to the winning margin.
        if(result[0] > result[1]){
        	AchievementHelper.setAchievementResult(0, 1, context);
        	AchievementHelper.addToAchievementResult(10, 1, context);
        	AchievementHelper.addToAchievementResult(15, 1, context);
        	AchievementHelper.addToAchievementResult(25, 1, context);
        	AchievementHelper.addToAchievementResult(30, 1, context);

        	AchievementHelper.setAchievementResult(7, result[0] - result[1], context);
        	AchievementHelper.setAchievementResult(13, result[0] - result[1], context);
        	AchievementHelper.setAchievementResult(20, result[0] - result[1], context);
        	
            if(records.getHighestWin() != null){
                // The stored record's margin is taken with Math.abs because that match may have
                // been won at home or away.
                if(Math.abs(records.getHighestWin().getHomeGoals() - records.getHighestWin().getAwayGoals()) < result[0] - result[1]){
                    records.setHighestWin(currentMatch);
                }
            }
            else{
                records.setHighestWin(currentMatch);
            }
        }
        else if(result[0] < result[1]){
            if(records.getHighestLoss() != null){
                if(Math.abs(records.getHighestLoss().getHomeGoals() - records.getHighestLoss().getAwayGoals()) < result[1] - result[0]){
                    records.setHighestLoss(currentMatch);
                }
            }
            else{
                records.setHighestLoss(currentMatch);
            }
        }
        
        // Only home matches with attendance filled can set the attendance record, compared by the
        // sum of all three entries.
        if(currentMatch.getHomeTeam() == chosenTeam && currentMatch.getAttendance() != null){
        	if(records.getBiggestAttendance() != null){
	        	if(currentMatch.getAttendance()[0] + currentMatch.getAttendance()[1] + currentMatch.getAttendance()[2] > records.getBiggestAttendance().getAttendance()[0] 
	        			+ records.getBiggestAttendance().getAttendance()[1] + records.getBiggestAttendance().getAttendance()[2]){
	        		records.setBiggestAttendance(currentMatch);
	        	}
        	}
        	else{
        		records.setBiggestAttendance(currentMatch);
        	}
        }
        
        // Each scan keeps the first entry holding the highest result, since the test is strict; a
        // table whose results are all zero sets nothing. Example: results 30, 45, 45 make the
        // first 45 the leader, and the achievements receive 30 then 45.
        int apps = 0;
        for(PlayerStatsTableItem psti : records.getHistoricalApps()){
            if(psti.getResult() > apps){
            	apps = psti.getResult();
        		records.setMostApps(psti.getPlayer());
        		records.setApps(psti.getResult());
        		AchievementHelper.setAchievementResult(11, psti.getResult(), context);
        		AchievementHelper.setAchievementResult(21, psti.getResult(), context);
        		AchievementHelper.setAchievementResult(28, psti.getResult(), context);
            }
        }
        
        int goals = 0;
        for(PlayerStatsTableItem psti : records.getHistoricalScorers()){
            if(psti.getResult() > goals){
            	goals = psti.getResult();
        		records.setTopScorer(psti.getPlayer());
        		records.setGoals(psti.getResult());
        		AchievementHelper.setAchievementResult(12, psti.getResult(), context);
        		AchievementHelper.setAchievementResult(22, psti.getResult(), context);
        		AchievementHelper.setAchievementResult(29, psti.getResult(), context);
            }
        }
        
        int yelCards = 0;
        for(PlayerStatsTableItem psti : records.getHistoricalYellowCards()){
            if(psti.getResult() > yelCards){
            	yelCards = psti.getResult();
        		records.setMostYellowCards(psti.getPlayer());
        		records.setYellowCards(psti.getResult());
            }
        }
        
        int redCards = 0;
        for(PlayerStatsTableItem psti : records.getHistoricalRedCards()){
            if(psti.getResult() > redCards){
            	redCards = psti.getResult();
        		records.setMostRedCards(psti.getPlayer());
        		records.setRedCards(psti.getResult());
            }
        }
        
        
        
    }
    
    /**
     * Runs the record update for the match just played; currentMatch must be that match.
     */
    public void afterMatch(Context context){
    	updateRecords(context);
    }
    
    /**
     * Advances the game one day and returns an event code: 3 for a sponsorship offer, 1 for
     * transfer offers, 2 for a job offer, 0 for none. The checks run in that order and later ones
     * overwrite, so a job offer with a sponsorship offer returns 2, and a new contract offer from
     * checkOffers returns 1 over both.
     */
    public byte nextDay(Activity context, boolean afterMatch){
        byte event = 0;
        // Fixtures are updated before the calendar moves, so updateCompetitions sees the day just
        // ending.
        updateCompetitions(context);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Runs on the new date, so monthly items are dated the 1st of the new month.
        if(calendar.get(Calendar.DAY_OF_MONTH) == 1){
        	makeMonthlyFinances();
        }
        checkSponsorshipContracts();
        if(generateSponsorshipOffers()){
            event = 3;
        }
        if(receivePossibleOffers(context)){
            event = 1;
        }
        if(receivePossibleJobOffers(context)){
        	event = 2;
        }
        if(checkOffers(context)){
        	event = 1;
        }
        
        checkFriendlyOffers(context);
        checkPlayersToSign(context);
        checkTribuneUpgrades(context);
    	
    	// The weekly souvenir draw without a match happens each Monday.
    	if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY){
    		addSouvenirSaleIncome(null);
    	}
    	
        updateTrainingResults();
        // Future competitions are promoted here, and on 06.29 or 12.31 team groups are refreshed.
        updateTeamGroupsAndCompetitions();
    	Country userCountry = chosenTeam.getCountry();
        // Season end: 06.30 for countries whose begin date contains "07.01", 12.31 for those with
        // "01.01". Example: with a begin date containing "07.01", the block runs on the 06.30
        // reached by this call.
        if((CalendarHelper.getDateString(calendar).substring(5).equals("06.30") 
        			&& (chosenTeam.getCountry().getBeginDate().contains("07.01")))
        	|| (CalendarHelper.getDateString(calendar).substring(5).equals("12.31") 
        			&& (chosenTeam.getCountry().getBeginDate().contains("01.01")))){
        	boolean isLoss = false;
        	boolean allWon = true;
        	// allWon stays true when every league match played was won, and also when no league or
        	// league playoff competition exists; isLoss needs one league loss.
        	for(Competition cmp : currentCompetitions.values()){
        		if(cmp.getCompetitionInfo().getCompetitionType() == CompetitionType.LEAGUE
        				|| cmp.getCompetitionInfo().getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF){
            		if(cmp.getTeamLosses(chosenTeam) > 0){
            			isLoss = true;
            		}
            		if(cmp.getTeamWins(chosenTeam) != cmp.getTeamMatches(chosenTeam)){
            			allWon = false;
            		}
        		}
        	}
        	if(allWon){
        		AchievementHelper.setAchievementResult(26, 1, context);
        	}
    		if(!isLoss){
    			AchievementHelper.setAchievementResult(19, 1, context);
    		}
    		
    		currentFriendlyMatches.clear();
    		
        	// The season code is today's date string followed by getCode().
        	String seasonCode = CalendarHelper.getDateString(calendar) + getCode();
    		
    		SharedPreferences spSeasonCodes = context.getSharedPreferences("seasonCodes", Context.MODE_PRIVATE);
        	boolean exists = false;

        	// The codes are stored in the "seasonCodes" preferences as an indexed list:
        	// "seasonCodes_size" holds the count and "seasonCodes_0" onward the entries.
        	int size = spSeasonCodes.getInt("seasonCodes_size", 0); 
        	
        	for(int i = 0; i < size; i++){ 
	        	String sc = spSeasonCodes.getString("seasonCodes_" + i, null);
	        	if(seasonCode.equals(sc)){
	        		exists = true;
	        	}
         	} 
        	
        	// Achievements 8, 14, 24 and 27 count a season end only the first time its code is
        	// seen, so reaching the same date with the same finances again adds nothing; commit
        	// writes the new entry synchronously.
        	if(!exists){
        		AchievementHelper.setAchievementResult(8, 1, context);
        		AchievementHelper.addToAchievementResult(14, 1, context);
        		AchievementHelper.addToAchievementResult(24, 1, context);
        		AchievementHelper.addToAchievementResult(27, 1, context);
            	SharedPreferences.Editor editor = spSeasonCodes.edit();
            	editor.putString("seasonCodes_" + size, seasonCode); 
        		editor.putInt("seasonCodes_size", size + 1);
            	editor.commit();
        	}

        }
    	// In the first season only (no past competitions), European countries whose begin date is
    	// "2013.01.01" or "2014.01.01" get the European cups added on 06.30.
    	if(CalendarHelper.getDateString(calendar).substring(5).equals("06.30")
    			&& (userCountry.getBeginDate().equals("2013.01.01") || userCountry.getBeginDate().equals("2014.01.01"))
    			&& pastCompetitions.isEmpty() && userCountry.getContinent() == Continent.EUROPE){
    		addEuropeanCups(context);
    	}
    	// On ordinary days only the managed team and youth are updated; on 06.30 and 12.31 every
    	// known team is, with ageing on 12.31 only.
    	if(!CalendarHelper.getDateString(calendar).substring(5).equals("06.30") && !CalendarHelper.getDateString(calendar).substring(5).equals("12.31")){
    		updateChosenTeamPlayers(true, context, afterMatch);
    	}
    	else{
    		updateAllPlayers(CalendarHelper.getDateString(calendar).substring(5).equals("12.31"), context);
    	}
    	// The managed team's skill is recalculated on 12.31 of even years.
    	if(CalendarHelper.getDateString(calendar).substring(5).equals("12.31") && (calendar.get(Calendar.YEAR)%2)==0){
    		chosenTeam.setSkill(chosenTeam.calculateSkill());
    	}
		// A negative balance ends the game with a bankruptcy message.
		if(finances.getAccountBalance(1.0) < 0){
			gameOver = true;
			messages.add(MessageHelper.buildBankrupcyMessage(calendar));
		}
    	// On 1 January, competitions, finance items and messages whose year plus two is below the
    	// new year are removed. Example: on 2016.01.01 entries from 2013 go and those from 2014
    	// stay; removed competitions have their fixtures nulled first.
    	if(calendar.get(Calendar.DAY_OF_YEAR) == 1){
    		ArrayList<Competition> toRemove = new ArrayList<Competition>();
    		for(Competition past : pastCompetitions){
    			if((past.getYear()+2 < calendar.get(Calendar.YEAR))){
    				past.setFixtures(null);	
    				toRemove.add(past);
    			}
    		}
    		for(Competition past : toRemove){
    			pastCompetitions.remove(past);
    		}
    		
    		ArrayList<FinanceItem> financesToRemove = new ArrayList<FinanceItem>();
    		for(FinanceItem f : finances.getFinanceItems()){
    			if((Integer.parseInt(f.getDate().substring(0, 4))+2 < calendar.get(Calendar.YEAR))){
    				financesToRemove.add(f);
    			}
    		}
    		for(FinanceItem f : financesToRemove){
    			finances.getFinanceItems().remove(f);
    		}
    		
    		ArrayList<Message> messagesToRemove = new ArrayList<Message>();
    		for(Message m : messages){
    			if((Integer.parseInt(m.getDate().substring(0, 4))+2 < calendar.get(Calendar.YEAR))){
    				messagesToRemove.add(m);
    			}
    		}
    		for(Message m : messagesToRemove){
    			messages.remove(m);
    		}
    		
    	}
    	
    	// Achievement 23 receives the balance truncated to int every day.
    	AchievementHelper.setAchievementResult(23, (int)finances.getAccountBalance(1.0), context);

        // Runs last, so the rivalry notice and the game-over roll see the day's final state.
        checkForRivalryMatch();
        checkIfGameOver();
        
        return event;
    }
    
    /**
     * From 3 fixed matches on, rolls for game over each call: 1 in 1000 up to 5 fixed, 1 in 500
     * from 6 to 10, 1 in 200 above 10. Example: 7 fixed matches give 1 in 500.
     */
    void checkIfGameOver(){
    	if(fixedMatchesNumber >= 3){
    		Random random = new Random();
    		int k = 1000;
    		if(fixedMatchesNumber > 10){
    			k = 200;
    		}
    		else if(fixedMatchesNumber > 5){
    			k = 500;
    		}
    		if(random.nextInt(k) == 0){
    			gameOver = true;
    			messages.add(MessageHelper.buildCorruptionMessage(calendar));
    		}
    	}
    }
    
    /**
     * Generates the two European cups from the current team groups and calendar and puts each
     * generated competition into currentCompetitions, replacing any entry with the same key.
     */
    private void addEuropeanCups(Activity context){
    	ArrayList<String> competitionsToAdd = new ArrayList<String>();
    	competitionsToAdd.add("EUR_CC");
    	competitionsToAdd.add("EUR_EC");
    	
    	CompetitionGenerator cg = new CompetitionGenerator(context, competitionsToAdd, teamGroups, calendar, true, getGameVersion());
    	for(String competitionId : cg.getCompetitions().keySet()){
    		currentCompetitions.put(competitionId, cg.getCompetitions().get(competitionId));
    	}
    }
    
    private void printTeamGroups(){
        for(String id : teamGroups.keySet()){
        	for(Team team : teamGroups.get(id)){
        	}
        }
    }
    
    
    /**
     * Builds a USA group order from the USA_1 table: the USA_PLAYOFF1 winner first and runner-up
     * second, then the rest. Teams whose league id contains "CAN" are removed before numbering, so
     * lastPlace counts the combined USA table, then only teams of the requested id are returned.
     * Both competitions must exist and the playoff must order at least two teams.
     */
    private ArrayList<Team> updateAmericanTeamGroup(String id){
    	ArrayList<Team> order = currentCompetitions.get("USA_1").getOrder(this);

    	
    	Team winner = currentCompetitions.get("USA_PLAYOFF1").getOrder(this).get(0);
    	Team runnerUp = currentCompetitions.get("USA_PLAYOFF1").getOrder(this).get(1);
    	
    	// Example: table [A, B, C, D] with winner C and runner-up A becomes [A, B, C, D] then [C,
    	// A, B, D].
    	order.remove(runnerUp);
    	order.add(0, runnerUp);
    	order.remove(winner);
    	order.add(0, winner);
        
    	ArrayList<Team> toRemove = new ArrayList<Team>();
    	
    	for(Team t : order){
    		if(t.getLeagueId().contains("CAN")){
    			toRemove.add(t);
    		}
    	}
    	for(Team t : toRemove){
    		order.remove(t);
    	}
    	
    	for(Team t : order){
        	// Place numbers are the positions in the combined order, not within the group, which
        	// is why updateTeamGroup skips renumbering for these ids.
        	t.setLastPlace((byte) (order.indexOf(t)+1));
        }
    	
    	toRemove = new ArrayList<Team>();
    	for(Team t : order){
    		if(!t.getLeagueId().equals(id)){
    			toRemove.add(t);
    		}
    	}
    	for(Team t : toRemove){
    		order.remove(t);
    	}
    	
    	return order;
    }
    
    /**
     * Numbers every team by its CAN_CUP finish, then returns only teams whose league id matches,
     * keeping those cup place numbers.
     */
    private ArrayList<Team> updateCanadianTeamGroup(String id){
    	ArrayList<Team> order = currentCompetitions.get("CAN_CUP").getOrder(this);
    	for(Team t : order){
        	t.setLastPlace((byte) (order.indexOf(t) + 1));
        }
    	ArrayList<Team> toRemove = new ArrayList<Team>();
    	for(Team t : order){
    		if(!t.getLeagueId().equals(id)){
    			toRemove.add(t);
    		}
    	}
    	for(Team t : toRemove){
    		order.remove(t);
    	}
    	return order;
    }
    
    /**
     * Appends the KOR_1B order after the KOR_1A order, so every KOR_1A team ranks above every
     * KOR_1B team.
     */
    private ArrayList<Team> updateKoreanTeamGroup(){
    	ArrayList<Team> order1 = currentCompetitions.get("KOR_1A").getOrder(this);
    	ArrayList<Team> order2 = currentCompetitions.get("KOR_1B").getOrder(this);
    	
    	for(Team t : order2){
    		order1.add(t);
    	}
    	
    	return order1;
    }
    
    /**
     * Puts the GRE_1 leader first, then the GRE_PLAYOFF1 order, then GRE_1 from index 5; league
     * places 1 to 4 enter only through the playoff order.
     */
    private ArrayList<Team> updateGreekTeamGroup(){
    	ArrayList<Team> order1 = currentCompetitions.get("GRE_1").getOrder(this);
    	ArrayList<Team> order2 = currentCompetitions.get("GRE_PLAYOFF1").getOrder(this);
    	
    	ArrayList<Team> order = new ArrayList<Team>();
    	
    	order.add(order1.get(0));
    	order.addAll(order2);
    	
    	// Version 1 appends indexes 5 to 15 (11 teams) and later versions 5 to 17 (13 teams);
    	// GRE_1's order must be that long.
    	if(getGameVersion() == 1){
	    	for(int i = 5; i < 16; i++){
	    		order.add(order1.get(i));
	    	}
    	}
    	else if(getGameVersion() >= 2){
    		for(int i = 5; i < 18; i++){
	    		order.add(order1.get(i));
	    	}
    	}
    	
    	return order;
    }
    
    /**
     * Refreshes every group whose first three characters equal the managed team's country code.
     * updateTeamGroup only puts values under keys already present, so iterating the key set here
     * sees no structural change.
     */
    public void updateTeamGroupsForPlayerCountry(){
        for(String id : teamGroups.keySet()){
            if(id.substring(0, 3).equals(chosenTeam.getCountry().getCode())){
                updateTeamGroup(id);
            }
        }
    }
    
    /**
     * Rebuilds a group's order from its finished competition, with special ordering for listed
     * countries, or shuffles it by skill when no competition runs. It then syncs the league below
     * when that league has a group but no competition, numbers lastPlace and stores the new order.
     */
    public void updateTeamGroup(String id){
        if(!id.equals("OTHER")){
            ArrayList<Team> order = new ArrayList<Team>();
            // USA and CAN groups come from their combined competitions, KOR_1 and GRE_1 from their
            // helpers; each needs its source competition present.
            if((id.equals("USA_1E") || id.equals("USA_1W")) && currentCompetitions.get("USA_1") != null){
            	order = updateAmericanTeamGroup(id);
            }
            else if((id.equals("CAN_1E") || id.equals("CAN_1W")) && currentCompetitions.get("CAN_CUP") != null){
            	order = updateCanadianTeamGroup(id);
            }
            else if(id.equals("KOR_1") && currentCompetitions.get("KOR_1") != null){
            	order = updateKoreanTeamGroup();
            }
            else if(id.equals("GRE_1") && currentCompetitions.get("GRE_1") != null){
            	order = updateGreekTeamGroup();
            }
            else if(currentCompetitions.get(id) != null){
            	order = currentCompetitions.get(id).getOrder(this);
	            // Split-season leagues put both stage winners on top, the second stage's winner
	            // first. Example: [A, B, C] with winner1 C and winner2 B gives [C, A, B], then [B,
	            // C, A].
	            if(id.equals("ARG_1")){
	                Team winner1 = currentCompetitions.get("ARG_1_1").getOrder(this).get(0);
	                Team winner2 = currentCompetitions.get("ARG_1_2").getOrder(this).get(0);
	                order.remove(winner1);
	                order.add(0, winner1);
	                order.remove(winner2);
	                order.add(0, winner2);
	            }
	            else if(id.equals("MEX_1")){
	                // Resulting top four: winner2, winner1, runnerUp2, runnerUp1.
	                Team winner1 = currentCompetitions.get("MEX_PLAYOFF1").getOrder(this).get(0);
	                Team runnerUp1 = currentCompetitions.get("MEX_PLAYOFF1").getOrder(this).get(1);
	                Team winner2 = currentCompetitions.get("MEX_PLAYOFF2").getOrder(this).get(0);
	                Team runnerUp2 = currentCompetitions.get("MEX_PLAYOFF2").getOrder(this).get(1);
	                order.remove(runnerUp1);
	                order.add(0, runnerUp1);
	                order.remove(runnerUp2);
	                order.add(0, runnerUp2);
	                order.remove(winner1);
	                order.add(0, winner1);
	                order.remove(winner2);
	                order.add(0, winner2);
	            }
	            else if(id.equals("CHI_1")){
	                Team winner1 = currentCompetitions.get("CHI_1_1").getOrder(this).get(0);
	                Team winner2 = currentCompetitions.get("CHI_1_2").getOrder(this).get(0);
	                order.remove(winner1);
	                order.add(0, winner1);
	                order.remove(winner2);
	                order.add(0, winner2);
	            }
	            else if(id.equals("PAR_1")){
	                Team winner1 = currentCompetitions.get("PAR_1_1").getOrder(this).get(0);
	                Team winner2 = currentCompetitions.get("PAR_1_2").getOrder(this).get(0);
	                order.remove(winner1);
	                order.add(0, winner1);
	                order.remove(winner2);
	                order.add(0, winner2);
	            }
	            else if(id.equals("URU_1")){
	                Team winner1 = currentCompetitions.get("URU_1_1").getOrder(this).get(0);
	                Team winner2 = currentCompetitions.get("URU_1_2").getOrder(this).get(0);
	                order.remove(winner1);
	                order.add(0, winner1);
	                order.remove(winner2);
	                order.add(0, winner2);
	            }
	            else if(id.equals("ECU_1")){
	                Team winner1 = currentCompetitions.get("ECU_1_1").getOrder(this).get(0);
	                Team winner2 = currentCompetitions.get("ECU_1_2").getOrder(this).get(0);
	                order.remove(winner1);
	                order.add(0, winner1);
	                order.remove(winner2);
	                order.add(0, winner2);
	            }
	            else if(id.equals("CRC_1")){
	                Team winner1 = currentCompetitions.get("CRC_1_1").getOrder(this).get(0);
	                Team winner2 = currentCompetitions.get("CRC_1_2").getOrder(this).get(0);
	                order.remove(winner1);
	                order.add(0, winner1);
	                order.remove(winner2);
	                order.add(0, winner2);
	            }
	            else if(id.equals("COL_1")){
	                Team winner1 = currentCompetitions.get("COL_PLAYOFF1").getOrder(this).get(0);
	                Team winner2 = currentCompetitions.get("COL_PLAYOFF2").getOrder(this).get(0);
	                order.remove(winner1);
	                order.add(0, winner1);
	                order.remove(winner2);
	                order.add(0, winner2);
	            }
	            else if(id.equals("IDN_1") && getGameVersion() > 2){
	            	
	                Team winner1 = currentCompetitions.get("IDN_PLAYOFF1").getOrder(this).get(0);
	                order.remove(winner1);
	                order.add(0, winner1);
	            }
            }
        	else{
        		// Without a current competition the group is shuffled by skill through order(id).
        		order = order(id);
        	}
            // Promotion and relegation sync with the league below, done only when this league has
            // a current competition.
            if(currentCompetitions.get(id) != null){
	            // Neighbour ids swap the level digit at index 4, e.g. "POL_2" gives "POL_3" below
	            // and "POL_1" above; the character must be a digit or parseInt throws.
	            String secondId = new String(id.substring(0, 4));
	            String thirdId = new String(id.substring(0, 4));
	            int lowerLeague = Integer.parseInt((id.substring(4, 5))) + 1;
	            int higherLeague = Integer.parseInt((id.substring(4, 5))) - 1;
	            secondId += lowerLeague;
	            thirdId += higherLeague;
	            // Only a lower league with a stored group and no current competition is synced
	            // here.
	            if((currentCompetitions.get(secondId) == null && teamGroups.containsKey(secondId))){
	                ArrayList<Team> newTeams = new ArrayList<Team>();
	                ArrayList<Team> missingTeams = new ArrayList<Team>();
	                for(Team t : order){
	                    if(!teamGroups.get(id).contains(t)){
	                        newTeams.add(t);
	                    }
	                }
	                for(Team t : teamGroups.get(id)){
	                    if(!order.contains(t)){
	                    	boolean add = true;
	                        // A team that left this group but plays in the league above was
	                        // promoted, so it is not sent down.
	                        if(currentCompetitions.get(thirdId) != null && currentCompetitions.get(thirdId).getTeams().contains(t)){
	                        	add = false;
	                        }
	                        
	                        // For GRE_2A and GRE_2B, a team now in the sibling group is not sent
	                        // down either.
	                        if(id.equals("GRE_2A") && currentCompetitions.get("GRE_2B").getTeams().contains(t)){
	                        	add = false;
	                        }
	                        if(id.equals("GRE_2B") && currentCompetitions.get("GRE_2A").getTeams().contains(t)){
	                        	add = false;
	                        }
	                        
	                        if(add){
	                        	missingTeams.add(t);
	                        }
	                    }
	                }
	                // Teams that came up from below leave the lower group and teams that went down
	                // join it; the lower group is then shuffled and numbered.
	                for(Team t : newTeams){
	                    teamGroups.get(secondId).remove(t);
	                }
	                for(Team t : missingTeams){
	                    teamGroups.get(secondId).add(t);
	                }
	                ArrayList<Team> newOrder = order(secondId);
	                for(Team t : newOrder){
	                    t.setLastPlace((byte) (newOrder.indexOf(t) + 1));
	                }
	                teamGroups.put(secondId, newOrder);
	            }
        	}
            
            // USA and CAN groups already carry place numbers from their helpers, so they are not
            // renumbered here.
            if(!id.equals("CAN_1E") && !id.equals("CAN_1W") && !id.equals("USA_1E") && !id.equals("USA_1W")){
	            for(Team t : order){
	                t.setLastPlace((byte) (order.indexOf(t) + 1));
	            }
            }
            teamGroups.put(id, order);
        }
    }
    
    /**
     * Promotes future competitions to current ones, resetting fixedMatchesNumber, then on 06.29 or
     * 12.31 refreshes team groups. Countries in the split-season list refresh on 12.31 and the
     * rest on 06.29; the managed country's groups are skipped when that country is in the playoff
     * list.
     */
    private void updateTeamGroupsAndCompetitions(){
    	String[] springAutumnCountriesTab = new String[] {"BRA", "CHI", "CHN", "COL", "ECU", "FIN", "FRO", "EGY", "IDN", "IRL",
    			"JPN", "KOR", "MAS", "NOR", "NGA", "PAR", "SWE", "THA", "USA", "UZB", "CAN", "VIE"};
    	String[] playOffCountriesTab = new String[] {"AZE", "COL", "GER", "IRL", "IRN", "SVN", "KOR", "NOR", "QAT", "RSA", "RUS", "SCO", "SWE", "TUN", "CRO", "SRB"};
    	
    	// From version 3 both country lists are replaced by longer ones.
    	if(getGameVersion() >= 3){
    		playOffCountriesTab = new String[] {"AZE", "COL", "GER", "IRL", "IRN", "SVN", "KOR", "NOR", "QAT", "RSA", "RUS", "SCO", "SWE", "CRO", "SRB", "EST", "GEO", "KAZ", "LVA",
    			"MNE", "RSA"};
    	}
    	
    	if(getGameVersion() >= 3){
	    	springAutumnCountriesTab = new String[] {"BRA", "CHN", "COL", "ECU", "FIN", "FRO", "EGY", "IDN", "IRL",
	    			"JPN", "KOR", "MAS", "NOR", "NGA", "PAR", "SWE", "THA", "USA", "UZB", "CAN", "VIE", "BLR", "EST", "ISL", "KAZ", "LTU", "LVA",  
	    			"SIN", "CAM", "ANG", "PER", "KEN"};
    	}
    	
    	List springAutumnCountries = Arrays.asList(springAutumnCountriesTab);
    	List playOffCountries = Arrays.asList(playOffCountriesTab);
    	String date = CalendarHelper.getDateString(calendar);
    	// Runs on any day future competitions exist, not only at season turnover.
    	if(futureCompetitions.size() > 0){
    		for(String key : futureCompetitions.keySet()){
    			currentCompetitions.put(key, futureCompetitions.get(key));
    		}
    		futureCompetitions = new HashMap<String, Competition>();
    		fixedMatchesNumber = 0;
    	}
    	
        // Example with version 1: "BRA_1" refreshes on 12.31 and "POL_1" on 06.29; if the managed
        // team's country were "SWE", its groups would be skipped.
        if(date.substring(5).equals("06.29") || date.substring(5).equals("12.31")){
            for(String id : teamGroups.keySet()){
                if((springAutumnCountries.contains(id.substring(0, 3)) && date.substring(5).equals("12.31")) 
                        || (!springAutumnCountries.contains(id.substring(0, 3)) && date.substring(5).equals("06.29"))){
	                if(!id.substring(0, 3).equals(chosenTeam.getCountry().getCode()) || !playOffCountries.contains(id.substring(0, 3))){
	                	updateTeamGroup(id);
	                }
                }
            }
        }
            
            
    }
    
    /**
     * Shuffles the stored group list in place, weighted by skill, and returns that same list. Each
     * team scores its skill times a factor in [2.5, 3.5), highest first; skills 70 and 80 give
     * ranges 175 to 245 and 200 to 280, so the weaker can finish first when the draws overlap. The
     * id must exist in teamGroups.
     */
    public ArrayList<Team> order(final String id){
        ArrayList<Team> beforeOrder = teamGroups.get(id);
        Random random = new Random();
        final double[] randomOrder = new double[beforeOrder.size()];
        for(int i = 0; i < beforeOrder.size(); ++i){
            randomOrder[i] = (2.5 + random.nextDouble()) * beforeOrder.get(i).getSkill();
        }
        // The copy keeps each team's original index for looking up its score, since sorting moves
        // teams within beforeOrder.
        final ArrayList<Team> beforeOrderFinal = new ArrayList<Team>(beforeOrder);
        Collections.sort(beforeOrder, new Comparator(){
        public int compare(Object arg0, Object arg1) {
                Team t1 = (Team) arg0;
                Team t2 = (Team) arg1;
                int i = beforeOrderFinal.indexOf(t1);
                int j = beforeOrderFinal.indexOf(t2);
                int result = 0;
                if(randomOrder[i] > randomOrder[j]) result = -1;
                else if(randomOrder[i] < randomOrder[j]) result = 1;
                return result;
            }
        });
        return beforeOrder;
    }
    
    /**
     * Simulates every match dated today in current competitions that does not involve the managed
     * team, picking lineups and kick takers for both sides first. An exception in one match is
     * printed and skipped so the rest still run; friendlies are not handled here.
     */
    public void playMatches(Context context){
    	for(Competition competition : currentCompetitions.values()){
    		if(competition.getFixtures() != null){
	    		for(Week week : competition.getFixtures().getWeeks()){
	    			for(Match match : week.getMatches()){
	        			if(match.getDate().equals(CalendarHelper.getDateString(calendar))){
	        				boolean playerMatch = false;
	        				if(match.getHomeTeam() == chosenTeam || match.getAwayTeam() == chosenTeam){
	        					playerMatch = true;
	        				}
	        				if(!playerMatch){
	        					try{
	        						AI.selectStartingLineup(match.getHomeTeam(), competition.getCompetitionType());
	        						AI.selectKickTakers(match.getHomeTeam());
	        						AI.selectStartingLineup(match.getAwayTeam(), competition.getCompetitionType());
	        						AI.selectKickTakers(match.getAwayTeam());
	        						match.simulateMatch(this);
	        					}catch(Exception e){
	        						System.out.println(e);
	        					}
	        				}
	        			}
	    			}
	    		}
    		}
    	}
    }
    
    /**
     * Copies the competitions into a list first, so the loop does not iterate the live map while
     * updateFixtures runs; if that call added or removed entries, iterating the map's values view
     * would throw ConcurrentModificationException.
     */
    public void updateCompetitions(Activity context){
    	ArrayList<Competition> currentCompetitionsList = new ArrayList<Competition>();
    	for(Competition competition : currentCompetitions.values()){
    		currentCompetitionsList.add(competition);
    	}

    	for(Competition competition : currentCompetitionsList){
    		competition.updateFixtures(context, true, false);
    	}
    }
    
    public void printCompetitions(){
    }

    /**
     * Each first-team and youth player independently has an even chance per call of training.
     */
    public void updateTrainingResults(){
        Random random = new Random();
        for(Player player : chosenTeam.getPlayers()){
            if(random.nextBoolean()){
                player.train(this);
            }
        }
        for(Player player : youth){
            if(random.nextBoolean()){
                player.trainYouth(this);
            }
        }
    }
    
    /**
     * Returns the first current competition whose id has a digit from 1 to 9 at index 4 and whose
     * getAllTeams contains the team, or null. "POL_1" qualifies while "POL_CUP" does not; HashMap
     * order is unspecified, so a team in several such competitions may match any of them.
     */
    public Competition getLeague(Team team){
        for(String code : currentCompetitions.keySet()){
            if(code.charAt(4) >= '1' && code.charAt(4) <= '9'){
                Competition competition = currentCompetitions.get(code);
                if(competition.getAllTeams().contains(team)){
                    return competition;
                }
            }
        }
        return null;
    }
    
    /**
     * Collects distinct teams from every group, skipping teams with no players; the managed team
     * is removed unless includeChosenTeam is set.
     */
    public ArrayList<Team> getKnownTeams(boolean includeChosenTeam){
        ArrayList<Team> teams = new ArrayList<Team>();
        for(ArrayList<Team> teamGroup : teamGroups.values()){
            for(Team team : teamGroup){
            	if(!team.getPlayers().isEmpty()){
	                if(!teams.contains(team)){
	                    teams.add(team);
	                }
            	}
            }
        }
        if(!includeChosenTeam){
            teams.remove(chosenTeam);
        }
        return teams;
    }
    
    /**
     * Friendly opponents are every other known team with players.
     */
    public ArrayList<Team> getTeamsForFriendlyMatch(){
        return getKnownTeams(false);
    }
    
    /**
     * Collects distinct teams from every current LEAGUE competition except the managed team;
     * LEAGUE_PLAYOFF and cups are not read.
     */
    public ArrayList<Team> getPlayableTeamsFromCountry(){
        ArrayList<Team> teams = new ArrayList<Team>();
    	for(Competition c : currentCompetitions.values()){
    		if(c.getCompetitionType() == CompetitionType.LEAGUE){
    			for(Team t : c.getTeams()){
    				if(!teams.contains(t) && t != chosenTeam){
    					teams.add(t);
    				}
    			}
    		}
    	}
        return teams;
    }
    
    /**
     * Lists candidate friendly dates for two teams, starting eight days after the base date, then
     * removes dates clashing with either team's fixtures or friendlies and with any pending
     * friendly offer. Example: base 2014.03.01 with days 3 gives 03.09, 03.10 and 03.11 before
     * removals. A passed calendar2 is advanced in place; null starts from a copy of today.
     */
    public ArrayList<String> getAvailableDatesForFriendlyMatches(Team team1, Team team2, GregorianCalendar calendar2, int days){
        ArrayList<String> dates = new ArrayList<String>();
        if(calendar2 == null){
        	calendar2 = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        calendar2.add(Calendar.DAY_OF_MONTH, 7);
        for(int i = 0; i < days; ++i){
        	calendar2.add(Calendar.DAY_OF_MONTH, 1);
        	dates.add(CalendarHelper.getDateString(calendar2));
        }
        for(Competition competition : currentCompetitions.values()){
            if(competition.getFixtures() != null && competition.getFixtures().getWeeks() != null){
            	for(Week week : competition.getFixtures().getWeeks()){
            		for(Match match : week.getMatches()){
            			if(match.getHomeTeam() == team1 
                				|| match.getAwayTeam() == team1
                				|| match.getHomeTeam() == team2
                				|| match.getAwayTeam() == team2){
            				checkIfDateIsAvailable(match.getDate(), dates, calendar2);
            			}
            		}
            	}
            }
        }
        for(Match match : currentFriendlyMatches){
			if(match.getHomeTeam() == team1 
    				|| match.getAwayTeam() == team1
    				|| match.getHomeTeam() == team2
    				|| match.getAwayTeam() == team2){
				checkIfDateIsAvailable(match.getDate(), dates, calendar2);
			}
        }
        // Pending friendly offers block dates regardless of which teams they involve.
        for(FriendlyOffer fo : pendingFriendlyOffers){
        	checkIfDateIsAvailable(fo.getDate(), dates, calendar2);
        }
        return dates;
    }
    
    /**
     * Clears the three days around a newly chosen date for both teams: clashing competition
     * matches, except in the competition with this id, are postponed, clashing friendlies are
     * cancelled and clashing pending friendly offers are rejected, each with a message.
     */
    public void getRidOfMatchesCollidingThisDate(String date, final Team team1, final Team team2, final String id){
    	GregorianCalendar cal = CalendarHelper.getCalendar(date);
    	cal.add(Calendar.DAY_OF_MONTH, -2);
        ArrayList<String> dates = new ArrayList<String>();
        for(int i = 0; i < 3; ++i){
        	cal.add(Calendar.DAY_OF_MONTH, 1);
        	dates.add(CalendarHelper.getDateString(cal));
        }
        for(Competition competition : currentCompetitions.values()){
            if(competition.getFixtures() != null && competition.getCompetitionInfo().getId() != id && competition.getFixtures().getWeeks() != null){
            	for(Week week : competition.getFixtures().getWeeks()){
            		for(Match match : week.getMatches()){
            			if(match.getHomeTeam() == team1 
                				|| match.getAwayTeam() == team1
                				|| match.getHomeTeam() == team2
                				|| match.getAwayTeam() == team2){
            				if(dates.contains(match.getDate())){
	            				GregorianCalendar gc2 = CalendarHelper.getCalendar(match.getDate());
	            				// The match still carries its old date while free days are
	            				// searched, so the day after it always clashes with itself; a
	            				// postponed match therefore moves at least two days, and the
	            				// search continues until checkIfDateIsAvailable passes for its two
	            				// teams.
	            				do{
	            					gc2.add(Calendar.DAY_OF_MONTH, 1);
	            				}while(!checkIfDateIsAvailable(CalendarHelper.getDateString(gc2), match.getHomeTeam(), match.getAwayTeam()));
	            				
	            				match.setDate(CalendarHelper.getDateString(gc2));
            				}
            			}
            		}
            	}
            }
        }
        
        // Clashing friendlies of either team are cancelled with a message.
        ArrayList<Match> toRemove = new ArrayList<Match>();
        for(Match match : currentFriendlyMatches){
			if(match.getHomeTeam() == team1 
    				|| match.getAwayTeam() == team1
    				|| match.getHomeTeam() == team2
    				|| match.getAwayTeam() == team2){
				if(dates.contains(match.getDate())){
					Message message = MessageHelper.buildFriendlyMatchCancelledMessage(false, calendar, chosenTeam, match);
					messages.add(message);
					toRemove.add(match);
				}
			}
        }
        for(Match match : toRemove){
        	currentFriendlyMatches.remove(match);
        }
        
        // Clashing pending offers from or to either team are answered as rejected and dropped.
        ArrayList<FriendlyOffer> toRemove2 = new ArrayList<FriendlyOffer>();
        for(FriendlyOffer fo : pendingFriendlyOffers){
			if(fo.getFrom() == team1 
    				|| fo.getFrom() == team2
    				|| fo.getTo() == team1
    				|| fo.getTo() == team2){
				if(dates.contains(fo.getDate())){
                	Message message = MessageHelper.buildFriendlyOfferMessage(false, calendar, fo);
                	messages.add(message);
					toRemove2.add(fo);
				}
			}
        }
        for(FriendlyOffer fo : toRemove2){
        	pendingFriendlyOffers.remove(fo);
        }
    }
    
    /**
     * Returns false if either team has a competition match, friendly or pending friendly offer on
     * the day before, the day itself or the day after; true otherwise.
     */
    boolean checkIfDateIsAvailable(String date, final Team team1, final Team team2){
    	GregorianCalendar cal = CalendarHelper.getCalendar(date);
    	cal.add(Calendar.DAY_OF_MONTH, -2);
        ArrayList<String> dates = new ArrayList<String>();
        for(int i = 0; i < 3; ++i){
        	cal.add(Calendar.DAY_OF_MONTH, 1);
        	dates.add(CalendarHelper.getDateString(cal));
        }
        for(Competition competition : currentCompetitions.values()){
            if(competition.getFixtures() != null && competition.getFixtures().getWeeks() != null){
            	for(Week week : competition.getFixtures().getWeeks()){
            		for(Match match : week.getMatches()){
            			if(match.getHomeTeam() == team1 
                				|| match.getAwayTeam() == team1
                				|| match.getHomeTeam() == team2
                				|| match.getAwayTeam() == team2){
            				if(dates.contains(match.getDate())){
            					return false;
            				}
            			}
            		}
            	}
            }
        }
        
        for(Match match : currentFriendlyMatches){
			if(match.getHomeTeam() == team1 
    				|| match.getAwayTeam() == team1
    				|| match.getHomeTeam() == team2
    				|| match.getAwayTeam() == team2){
				if(dates.contains(match.getDate())){
					return false;
				}
			}
        }
        
        for(FriendlyOffer fo : pendingFriendlyOffers){
			if(fo.getFrom() == team1 
    				|| fo.getFrom() == team2
    				|| fo.getTo() == team1
    				|| fo.getTo() == team2){
				if(dates.contains(fo.getDate())){
					return false;
				}
			}
        }
        
        return true;
    }
    
    /**
     * Removes from the candidate list the four dates from the day before the given date to two
     * days after it. Example: a match on 03.10 removes 03.09, 03.10, 03.11 and 03.12. The local
     * calendar hides the field of the same name.
     */
    void checkIfDateIsAvailable(String date, ArrayList<String> dates, GregorianCalendar calendar2){
    	GregorianCalendar calendar = CalendarHelper.getCalendar(date);
    	calendar.add(Calendar.DAY_OF_MONTH, -2);
		for(int i = 0; i <= 3; ++i){
			calendar.add(Calendar.DAY_OF_MONTH, 1);
        	if(dates.contains(CalendarHelper.getDateString(calendar))){
        		dates.remove(CalendarHelper.getDateString(calendar));
        	}
		}
    }
    
    void checkTribuneUpgrade(TribuneUpgrade tu){
    	tu.getEndDate().equals(CalendarHelper.getDateString(calendar));
    }
    
    /**
     * Finishes stand upgrades due today. Each field of exactly type Tribune declared on the
     * stadium's runtime class is read by reflection, made accessible first since the fields may be
     * private; a finished upgrade adds its new seats, is cleared and sets achievement 6.
     */
    public void checkTribuneUpgrades(Context context){
	    for (Field field : stadium.getClass().getDeclaredFields()) {  
	        if (field.getType() == Tribune.class) {  
	            try {
	                field.setAccessible(true);
	                Tribune tribune = (Tribune) field.get(stadium);  
	                if(tribune.getUpgrade() != null){
		    			if(tribune.getUpgrade().getEndDate().equals(CalendarHelper.getDateString(calendar))){
		                    tribune.setCapacity(tribune.getCapacity() + tribune.getUpgrade().getNewSeats());
		                    tribune.setUpgrade(null);
		                    AchievementHelper.setAchievementResult(6, 1, context);
		                    // Achievement 16 needs each of the eight stands within 1000 seats of
		                    // its maximum, e.g. a maximum of 20000 is met from 19001 seats.
		                    if(stadium.getEast().getCapacity() + 1000 > StadiumActivity.MAX_EAST_CAPACITY 
		                    		&& stadium.getNorth().getCapacity() + 1000 > StadiumActivity.MAX_NORTH_CAPACITY 
		                    		&& stadium.getNorthEast().getCapacity() + 1000 > StadiumActivity.MAX_NORTH_EAST_CAPACITY 
		                    		&& stadium.getNorthWest().getCapacity() + 1000 > StadiumActivity.MAX_NORTH_WEST_CAPACITY 
		                    		&& stadium.getSouth().getCapacity() + 1000 > StadiumActivity.MAX_SOUTH_CAPACITY 
		                    		&& stadium.getSouthEast().getCapacity() + 1000 > StadiumActivity.MAX_SOUTH_EAST_CAPACITY 
		                    		&& stadium.getSouthWest().getCapacity() + 1000 > StadiumActivity.MAX_SOUTH_WEST_CAPACITY 
		                    		&& stadium.getWest().getCapacity() + 1000 > StadiumActivity.MAX_WEST_CAPACITY){
		                    	AchievementHelper.setAchievementResult(16, 1, context);
		                    }
		    			}
	                }
	    			
	            } catch (IllegalArgumentException e) {  
	                e.printStackTrace();
	            } catch (IllegalAccessException e) {  
	                e.printStackTrace();  
	            }  
	        }  
	    } 
    }
    
    /**
     * Drops sponsorships whose contract end string equals today's date string exactly.
     */
    void checkSponsorshipContracts(){
    	ArrayList<Sponsorship> toRemove = new ArrayList<Sponsorship>();
    	for(Sponsorship s : sponsorships){
    		if(s.getContractEnd().equals(CalendarHelper.getDateString(calendar))){
    			toRemove.add(s);
    		}
    	}
    	for(Sponsorship s : toRemove){
    		sponsorships.remove(s);
    	}
    }
    
    /**
     * For every known team, the managed team included, and the youth squad: players below full
     * condition recover, shape updates when shape is set, injured players heal, and only uninjured
     * first-team players of the managed team and every youth player roll for injury. Recovery uses
     * the managed team's trips financing level for every team.
     */
    public void updatePlayers(boolean shape, Context context){
    	Random random = new Random();
        for(Team team : getKnownTeams(true)){
            for(Player player : team.getPlayers()){
            	if(player.getCondition() < 100){
            		player.recover(-1, random, chosenTeam.getFinancingLevels().getTripsAcommodationsLevel());
            	}
            	if(shape){
                    player.updateShape();
            	}
            	if(player.isInjured()){
            		player.heal();
            	}
            	else{
	            	if(team == chosenTeam){
	            		player.possiblyInjure(financingLevels.getMedicalServicesLevel(), chosenTeam.getTraining(), random, context, this);
	            	}
            	}
            }
        }
        for(Player player : youth){
        	if(player.getCondition() < 100){
        		player.recover(-1, random, chosenTeam.getFinancingLevels().getTripsAcommodationsLevel());
        	}
        	if(shape){
                player.updateShape();
        	}
        	if(player.isInjured()){
        		player.heal();
        	}
        	player.possiblyInjure(financingLevels.getMedicalServicesLevel(), chosenTeam.getTraining(), random, context, this);
        }
    }
    
    /**
     * Daily update for the managed team and youth only. afterMatch skips recovery and injury rolls
     * while shape updates and healing still run; nextDay passes shape as true on ordinary days.
     */
    public void updateChosenTeamPlayers(boolean shape, Context context, boolean afterMatch){
    	Random random = new Random();
        for(Player player : chosenTeam.getPlayers()){
        	if(!afterMatch && player.getCondition() < 100){
        		player.recover(-1, random, chosenTeam.getFinancingLevels().getTripsAcommodationsLevel());
        	}
        	if(shape){
                player.updateShape();
        	}
        	if(player.isInjured()){
        		player.heal();
        	}
        	else{
        		if(!afterMatch){
        			player.possiblyInjure(financingLevels.getMedicalServicesLevel(), chosenTeam.getTraining(), random, context, this);
        		}
        	}
        }
        for(Player player : youth){
        	if(!afterMatch && player.getCondition() < 100){
        		// Youth players recover with 30 and level 0, not the first team's financing level.
        		player.recover(30, random, (byte)0);
        	}
        	if(shape){
                player.updateShape();
        	}
        	if(player.isInjured()){
        		player.heal();
        	}
        	else{
        		if(!afterMatch){
        			player.possiblyInjure(financingLevels.getMedicalServicesLevel(), chosenTeam.getTraining(), random, context, this);
        		}
        	}
        }
    }
    
    /**
     * Season-turn update for every known team, then the youth squad. Players may age, retire,
     * return from loan, see contracts end and, outside the managed team, change skill and value;
     * youth players leave, are promoted or replaced, and on a new year the squad is topped up per
     * position. The PlayerGenerator's database is closed at the end.
     */
    public void updateAllPlayers(boolean newYear, Context context){
    	Random random = new Random();
    	PlayerGenerator pg = new PlayerGenerator(context, calendar);
        for(Team team : getKnownTeams(true)){
        	ArrayList<Player> toAdd = new ArrayList<Player>();
        	ArrayList<Player> toRemove = new ArrayList<Player>();
            for(Player player : team.getPlayers()){
            	if(newYear){
            		player.setAge((byte)(player.getAge()+1));
            		// Players over 35 worsen by 2 each new year, then retire with a one-in-three
            		// chance, always at 44. A retiree from the managed team gets an end-of-career
            		// message; others are replaced by a player generated from the retiree.
            		if(player.getAge() > 35){
	            		player.worsen(2);
	            		int k = random.nextInt(3);
	            		if(k == 0 || player.getAge() == 44){
	            			if(team == chosenTeam){
		            			messages.add(MessageHelper.buildEndOfCareerMessage(player.getName(), player.getAge(), calendar));
	            				if(getTransferList().contains(player)){
	            					getTransferList().remove(player);
	            				}
	            			}
	            			else{
		            			pg.setPlayer(player);
		            			toAdd.add(pg.generatePlayer());
	            			}
	            			toRemove.add(player);
	            		}
            		}
            	}
            	// A loan ending today sends the player back to his parent club with a renewed
            	// contract, adding him to that club's list when it differs from the loan club.
            	if(player.getLoanContract() != null && CalendarHelper.areDatesEqual(CalendarHelper.getContractEndDate(player.getLoanContract().getEndDate()), calendar)){
                    messages.add(MessageHelper.buildContractExpiredMessage(player.getName(), calendar));
                    removeContractOffers(player);
                    toRemove.add(player);
        			if(getTransferList().contains(player)){
    					getTransferList().remove(player);
    				}
                    player.setTeam(player.getCurrentContract().getTeam());
                    player.setLoanContract(null);
                    player.getCurrentContract().renew(calendar);
                    if(team != player.getCurrentContract().getTeam()){
                        player.getCurrentContract().getTeam().getPlayers().add(player);
                    }
            	}
            	// A player without a current contract throws here and is skipped by the catch; at
            	// the managed team an expiring contract means the player leaves, elsewhere it
            	// renews.
            	try{
		            if(CalendarHelper.areDatesEqual(CalendarHelper.getContractEndDate(player.getCurrentContract().getEndDate()), calendar)){
		            	if(team == chosenTeam){
		                    messages.add(MessageHelper.buildContractExpiredMessage(player.getName(), calendar));
		                    removeContractOffers(player);
		                    toRemove.add(player);
		        			if(getTransferList().contains(player)){
		    					getTransferList().remove(player);
		    				}
		            	}
		            	else{
		            		player.getCurrentContract().renew(calendar);
		            	}
		            }
            	}
            	catch(NullPointerException e){
            		
            	}
                // Only players outside the managed team change skill and get revalued here.
                if(team != chosenTeam){
                    player.improveOrWorsen();
                    player.calculateValue(player.getOverallSkill());
                }
            }
            for(Player player : toAdd){
            	team.getPlayers().add(player);
            }
            for(Player player : toRemove){
            	team.getPlayers().remove(player);
            }
        }
    	ArrayList<Player> toAdd = new ArrayList<Player>();
    	ArrayList<Player> toRemove = new ArrayList<Player>();
    	ArrayList<Player> toAddYouth = new ArrayList<Player>();
    	ArrayList<Player> toRemoveYouth = new ArrayList<Player>();
        // A youth player whose contract ends today leaves with a message and is replaced by a
        // newly generated youth player.
        for(Player player : youth){
            if(CalendarHelper.areDatesEqual(CalendarHelper.getContractEndDate(player.getCurrentContract().getEndDate()), calendar)){
                messages.add(MessageHelper.buildContractExpiredMessage(player.getName(), calendar));
                removeContractOffers(player);
                toRemoveYouth.add(player);
    			if(getTransferList().contains(player)){
					getTransferList().remove(player);
				}
                pg.setPlayer(player);
                toAddYouth.add(pg.generateYouthPlayer());
            }
            if(newYear){
            	player.setAge((byte)(player.getAge()+1));
            	// On a new year a youth player older than 18 who is not already leaving improves
            	// by 2, gets a salary recalculated from skill and position count (3, 2 or 1),
            	// moves to the first team and is replaced in the youth squad.
            	if(player.getAge() > 18 && !toRemoveYouth.contains(player)){
            		player.improve(2);
                    player.getCurrentContract().setMonthSalary(player.getCurrentContract().calculateSalary(
                    		player.getOverallSkill(), player.getThirdPos() != null ? 3 : (player.getSecondPos() != null ? 2 : 1)));
                	toAdd.add(player);
                	toRemoveYouth.add(player);
                    messages.add(MessageHelper.buildYouthPlayerMovedMessage(player.getName(), calendar));
                    pg.setPlayer(player);
                    toAddYouth.add(pg.generateYouthPlayer());
            	}
            }
        }
        for(Player player : toAddYouth){
        	youth.add(player);
        }
        for(Player player : toRemoveYouth){
        	youth.remove(player);
        }
        if(newYear){
        	// Targets per first position sum to 14 players. Existing players lower their count,
        	// which can go negative without effect; example: one GK and three CB in youth add one
        	// GK and no CB.
        	int[] youthPositionsNeeded = {2, 1, 2, 1, 1, 2, 1, 1, 2, 1};
            Position[] youthPositions = {Position.GK, Position.LB, Position.CB, Position.RB, Position.LM, Position.CM, Position.RM, Position.LW, Position.CF, Position.RW}; 
        	for(Player player : youth){
        		for(int i = 0; i < 10; ++i){
        			if(player.getFirstPos() == youthPositions[i]){
        				youthPositionsNeeded[i] = youthPositionsNeeded[i] - 1;
        			}
        		}
        	}
        	
        	toAddYouth.clear();
        	
        	for(int i = 0; i < 10; ++i){
        		for(int j = 0; j < youthPositionsNeeded[i]; ++j){
        			Player player = new Player();
        			player.setFirstPos(youthPositions[i]);
        			player.setTeam(chosenTeam);
        			pg.setPlayer(player);
        			toAddYouth.add(pg.generateYouthPlayer());
        		}
        	}
        	
        	for(Player player : toAddYouth){
        		youth.add(player);
        	}
        	
        }
        
        // Promotions and departures are applied to the first team only after the youth loop.
        for(Player player : toAdd){
        	chosenTeam.getPlayers().add(player);
        }
        for(Player player : toRemove){
        	chosenTeam.getPlayers().remove(player);
        }
        pg.closeDB();
    }
    
    /**
     * Each day of an open transfer window with chairmanTrust above 74 there is a one-in-five
     * chance of a job offer from a league team. Teams are sorted strongest first, a trust band
     * trims the list, one team is drawn, and the offer [team, 10 days] is added unless that team
     * already has one; returns true only when an offer is added.
     */
    public boolean receivePossibleJobOffers(Context context){
    	TransferWindow tw = TransferHelper.getTransferWindow(chosenTeam, calendar);
    	if(tw != null){
	    	Random rand = new Random();
	    	if(chairmanTrust > 74){
	    		if(rand.nextInt(5) == 0)
	    		{
	    			ArrayList offer = new ArrayList();
	    			ArrayList<Team> potentialTeams = getPlayableTeamsFromCountry();
	    			Collections.sort(potentialTeams, new Comparator() {
	    		   		 public int compare(Object arg0, Object arg1) {
	    		      			 Team t1 = (Team) arg0;
	    		      			 Team t2 = (Team) arg1;
	    		     			 int result = 0;
	    		     			 if(t1.getSkill() > t2.getSkill()) result = -1;
	    		     			 else if(t1.getSkill() < t2.getSkill()) result = 1;
	    		     			 return result;
	    		      		 }
	    		      	}); 
	    			// Example with 18 teams: trust above 92 keeps the strongest 12, above 83 the
	    			// weakest 12, above 74 the weakest 6. Random.nextInt needs a positive bound,
	    			// so at least one team must remain.
	    			if(chairmanTrust > 92){
	    				int toCut = potentialTeams.size()/3;
	    				for(int i = 0; i < toCut; ++i){
	    					potentialTeams.remove(potentialTeams.size()-1);
	    				}
	    			}
	    			else if(chairmanTrust > 83){
	    				int toCut = potentialTeams.size()/3;
	    				for(int i = 0; i < toCut; ++i){
	    					potentialTeams.remove(0);
	    				}
	    			}
		    		else if(chairmanTrust > 74){
		    			int toCut = potentialTeams.size()*2/3;
		    			for(int i = 0; i < toCut; ++i){
		    				potentialTeams.remove(0);
		    			}
		    		}
					Team offeredTeam = potentialTeams.get(rand.nextInt(potentialTeams.size()));
					boolean exists = false;
					for(ArrayList al : getJobOffers()){
						if(((Team)al.get(0)) == offeredTeam){
							exists = true;
						}
					}
					if(!exists){
						offer.add(offeredTeam);
						offer.add(10);
						addJobOffer(offer);
						return true;
					}
	    		}
	    	}
    	}
    	return false;
    }
    
    /**
     * On the window's opening day or days, as isBeginningOfTransferWindow decides, each managed
     * player not on loan and without a received or accepted offer may draw a bid. A bid opens a
     * five-day BUY offer with a message; returns true when any offer is added.
     */
    public boolean receivePossibleOffers(Context context){
    	boolean isNewOffer = false;
        TransferWindow tw = TransferHelper.getTransferWindow(chosenTeam, calendar);
        if(tw != null && tw.isBeginningOfTransferWindow(calendar)){
            Random random = new Random();
            for(Player player : chosenTeam.getPlayers()){
                if(player.getLoanContract() == null){
                	boolean isOffered = false;
                	for(Offer offer : acceptedOffers){
                		if(offer.getPlayer() == player){
                			isOffered = true;
                		}
                	}
                	for(Offer offer : offersReceived){
                		if(offer.getPlayer() == player){
                			isOffered = true;
                		}
                	}
                	// The daily chance is 1 in 500, or 1 in 2 for a transfer-listed player.
                	int chance = 500;
                    if(getTransferList().contains(player)){
                    	chance = 2;
                    }
                	if(random.nextInt(chance) == 0 && !isOffered){
                    	ArrayList<Team> potentialBuyers = new ArrayList<Team>();
                    	ArrayList<Team> allTeams = getKnownTeams(false);
                    	// A known team bids only if it has a player in the same first position and
                    	// none there better than this player.
                    	for(Team t : allTeams){
                    		boolean want = true;
                    		boolean existPlayerWithPos = false;
                    		for(Player p : t.getPlayers()){
                    			if(p.getFirstPos() == player.getFirstPos()){
                    				existPlayerWithPos = true;
                    				if(player.getOverallSkill() < p.getOverallSkill()){
                    					want = false;
                    				}
                    			}
                    		}
                    		if(want & existPlayerWithPos){
                    			potentialBuyers.add(t);
                    		}
                    	}
                    	Collections.sort(potentialBuyers, new Comparator() {
                    		 public int compare(Object arg0, Object arg1) {
                       			 Team t1 = (Team) arg0;
                       			 Team t2 = (Team) arg1;
                      			 int result = 0;
                      			 if(t1.getSkill() > t2.getSkill()) result = -1;
                      			 else if(t1.getSkill() < t2.getSkill()) result = 1;
                      			 return result;
                       		 }
                       	}); 
                    
	                    // The buyer is drawn from the five strongest candidates, or all of them
	                    // when fewer; e.g. seven candidates give one of the top five.
	                    if(!potentialBuyers.isEmpty()){
	                    	Team buyer;
	                    	if(potentialBuyers.size() > 4){
	                    		buyer = potentialBuyers.get(random.nextInt(5));
	                    	}
	                    	else if(potentialBuyers.size() > 3){
	                    		buyer = potentialBuyers.get(random.nextInt(4));
	                    	}
	                    	else if(potentialBuyers.size() > 2){
	                    		buyer = potentialBuyers.get(random.nextInt(3));
	                    	}
	                    	else if(potentialBuyers.size() > 1){
	                    		buyer = potentialBuyers.get(random.nextInt(2));
	                    	}
	                    	else{
	                    		buyer = potentialBuyers.get(0);
	                    	}
	                        Offer offer = new Offer();
	                        offer.setDaysToExpire((byte) 5);
	                        offer.setTeam(buyer);
	                        offer.setPlayer(player);
	                        // The offered value is the player's value at a factor from 1 up to but
	                        // not including 2.
	                        offer.setPlayerValue(player.getValue(1 + random.nextDouble()));
	                        offer.setType(OfferType.BUY);
	                        offersReceived.add(offer);
	                        messages.add(MessageHelper.buildOfferReceivedMessage(offer, CalendarHelper.getDateString(calendar), context));
	                        isNewOffer = true;
	                    }
                	}
                }
            }
            return isNewOffer;
        }
		return isNewOffer;
    }
    
    /**
     * Rolls once for a sponsorship offer with odds of 1 in chance. Example: marketing level 5 and
     * fansTrust 50 give 200 × 1.0 × (125 − 25)/100 = 200; trust 100 gives 50. chance is truncated
     * to int for nextInt and must stay positive.
     */
    public boolean generateSponsorshipOffers(){
    	double chance = 200;
    	chance *= 1.5 - 0.1*financingLevels.getMarketingLevel();
    	chance *= (125 - (((double)(fansTrust)*fansTrust)/100))/100;
    	Random random = new Random();
    	int k = random.nextInt((int) chance);
    	if(k == 0){
    		Sponsorship sponsorship = new Sponsorship(sponsorships, (int) chance, calendar, finances.getAccountBalance(1.0));
    		pendingSponsorshipOffers.add(sponsorship);
    		messages.add(MessageHelper.buildSponsorshipOfferReceivedMessage(CalendarHelper.getDateString(calendar)));
    		return true;
    	}
    	return false;
    }
    
    /**
     * True only when exactly one current competition reports itself finished; none or more than
     * one gives false.
     */
    public boolean canCreateNewSeason(){
        int sum = 0;
        for(Competition competition : currentCompetitions.values()){
            if(competition.isFinished()){
                ++sum;
            }
        }
        return (sum == 1) ? true : false;
    }
    
    /**
     * Requires 11 starters and at least 5 on the bench, and no selected player (selection not -1)
     * injured or suspended for the next match's competition type, null for a friendly. A next
     * match must exist.
     */
    public boolean isSquadCorrect(){
    	if(chosenTeam.getStartingLineup().size() == 11 && chosenTeam.getBench().size() >= 5){
        	CompetitionType cType =  null;
        	if(getNextMatch(chosenTeam).getCompetition() != null){
        		cType = getNextMatch(chosenTeam).getCompetition().getCompetitionType();
        	}
    		for(Player p : chosenTeam.getPlayers()){
    			if(p.getSelection() != -1){
    				if(p.isInjured() || p.isSuspended(cType)){
    					return false;
    				}
    			}
    		}
    		return true;
    	}
    	return false;
    }
    
    /**
     * Adds a rivalry notice on the day before a competition match against a rival with multiplier
     * 1.2 or more; e.g. a match on 2014.03.10 is announced on 03.09.
     */
    public void checkForRivalryMatch(){
        Match nextMatch = getNextMatch(chosenTeam);
        if(nextMatch != null && nextMatch.getCompetition() != null){
            Team awayTeam;
            if(chosenTeam == nextMatch.getHomeTeam()){
                awayTeam = nextMatch.getAwayTeam();
            }
            else{
                awayTeam = nextMatch.getHomeTeam();
            }
            if(chosenTeam.getRivalryMultiplier(awayTeam) >= 1.2){
            	GregorianCalendar tmp = CalendarHelper.getCalendar(nextMatch.getDate());
            	tmp.add(Calendar.DATE, -1);
            	if(CalendarHelper.areDatesEqual(CalendarHelper.getDateString(tmp), calendar)){                
                    messages.add(MessageHelper.buildRivalryMatchMessage(awayTeam.getName(), calendar));
            	}
            }
        }
    }
    
    /**
     * Returns the earliest unplayed match of the team, one with homeGoals still -1, across
     * competition fixtures and friendlies, or null. The date strings start with the year, so
     * compareTo orders them by date; with equal dates the first match found is kept.
     */
    public Match getNextMatch(Team team){
        Match nextMatch = null;
        for(Competition c : currentCompetitions.values()){
            if(c.getFixtures() != null && c.getFixtures().getWeeks() != null){
                for(Week w : c.getFixtures().getWeeks()){
                    for(Match m : w.getMatches()){
                        if((m.getHomeTeam() == team || m.getAwayTeam() == team) && m.getHomeGoals() == -1){
                            if(nextMatch == null){
                                nextMatch = m;
                            }
                            else{
                                if(m.getDate().compareTo(nextMatch.getDate()) < 0){
                                    nextMatch = m;
                                }
                            }
                        }
                    }
                }
            }
        }
        for(Match m : currentFriendlyMatches){
            if((m.getHomeTeam() == team || m.getAwayTeam() == team) && m.getHomeGoals() == -1){
                if(nextMatch == null){
                    nextMatch = m;
                }
                else{
                    if(m.getDate().compareTo(nextMatch.getDate()) < 0){
                        nextMatch = m;
                    }
                }
            }
        }
        return nextMatch;
    }
    
    /**
     * Formats the next match as "date, Home - Away" plus the competition name in brackets when it
     * has one, or returns an empty string.
     */
    public String getNextMatchString(Team team, Context context){
        String result = "";
        Match nextMatch = getNextMatch(team);
        if(nextMatch != null){
        	result += nextMatch.getDate();
        	result += ", ";
        	result += nextMatch.getHomeTeam().getName();
        	result += " - ";
        	result += nextMatch.getAwayTeam().getName();
        	if(nextMatch.getCompetition() != null){
        		result += " (" + StringHelper.getNameForCompetition(nextMatch.getCompetition().getCompetitionInfo().getId(), context) + ")";
        	}
        }
        return result;
    }
    
    /**
     * Formats currentMatch as "date, Home 2:1 Away" plus the competition name in brackets when it
     * has one, or an empty string when currentMatch is null.
     */
    public String getCurrentMatchString(Team team, Context context){
        String result = "";
        if(currentMatch != null){
        	result += currentMatch.getDate();
        	result += ", ";
        	result += currentMatch.getHomeTeam().getName();
        	result += " ";
        	result += currentMatch.getHomeGoals();
        	result += ":";
        	result += currentMatch.getAwayGoals();
        	result += " ";
        	result += currentMatch.getAwayTeam().getName();
        	if(currentMatch.getCompetition() != null){
        		result += " (" + StringHelper.getNameForCompetition(currentMatch.getCompetition().getCompetitionInfo().getId(), context) + ")";
        	}
        }
        return result;
    }
    
    /**
     * Cost by competition type: 250 for a league, 500 for a league playoff or domestic cup, 1000
     * for a continental cup, 2000 for a champions cup, 0 for a friendly, no match or any other
     * type.
     */
    public int getNextMatchFixingCost(){
    	int i = 0;
        Match nextMatch = getNextMatch(chosenTeam);
        if(nextMatch != null && nextMatch.getCompetition() != null){
        	if(nextMatch.getCompetition().getCompetitionType() == CompetitionType.LEAGUE){
        		i = 250;
        	}
        	else if(nextMatch.getCompetition().getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF){
        		i = 500;
        	}
        	else if(nextMatch.getCompetition().getCompetitionType() == CompetitionType.DOMESTIC_CUP){
        		i = 500;
        	}
        	else if(nextMatch.getCompetition().getCompetitionType() == CompetitionType.CONTINENTAL_CUP){
        		i = 1000;
        	}
        	else if(nextMatch.getCompetition().getCompetitionType() == CompetitionType.CHAMPIONS_CUP){
        		i = 2000;
        	}
        }
        return i; 
    }
    
    /**
     * Returns the opponent's name in the managed team's next match, or an empty string.
     */
    public String getNextNonFriendlyRivalName(){
        Match nextMatch = getNextMatch(chosenTeam);
        if(nextMatch != null){
        	return (nextMatch.getHomeTeam() == chosenTeam) ?
        			nextMatch.getAwayTeam().getName() : nextMatch.getHomeTeam().getName();
        }
        return "";
    }

    /**
     * Returns the howMany best top-flight teams of a country, loading missing groups from the
     * database. Teams are sorted by lastPlace, then skill; when championsCupTeams is non-zero the
     * previous cup winner is added or moved within the list. sortedTeams must hold at least
     * howMany teams.
     */
    public ArrayList<Team> getSortedTeamsForCountry(String countryCode, Context context, final int howMany, final int championsCupTeams, EditedDataWithSkill ed){
        ArrayList<Team> sortedTeams = new ArrayList<Team>();
        // These countries' top flight has two groups, _1A and _1B; CAN and USA use _1E and _1W;
        // others one _1 group.
        if((countryCode.equals("TUN") && getGameVersion() < 3) || (countryCode.equals("IDN") && getGameVersion() >= 3) || countryCode.equals("EGY")){
        	if(teamGroups.get(countryCode + "_1A") == null || teamGroups.get(countryCode + "_1B") == null){
            	DataBaseHelper dbh = new DataBaseHelper(context);
            	try{
        			dbh.copyDataBase();
        		}
        		catch(IOException e){
        			e.printStackTrace();
        		}
        		dbh.open();
        		teamGroups.put(countryCode + "_1A", dbh.getTeamsForCountry(new PlayableCountry(countryCode), ed).get(countryCode + "_1A"));
        		teamGroups.put(countryCode + "_1B", dbh.getTeamsForCountry(new PlayableCountry(countryCode), ed).get(countryCode + "_1B"));
        		sortedTeams.addAll(teamGroups.get(countryCode + "_1A"));
        		sortedTeams.addAll(teamGroups.get(countryCode + "_1B"));
            	dbh.close();
            }
            else{
            	sortedTeams.addAll(teamGroups.get(countryCode + "_1A"));
            	sortedTeams.addAll(teamGroups.get(countryCode + "_1B"));
            }
        }
        else if(countryCode.equals("CAN") || countryCode.equals("USA")){
        	if(teamGroups.get(countryCode + "_1W") == null || teamGroups.get(countryCode + "_1E") == null){
            	DataBaseHelper dbh = new DataBaseHelper(context);
            	try{
        			dbh.copyDataBase();
        		}
        		catch(IOException e){
        			e.printStackTrace();
        		}
        		dbh.open();
        		teamGroups.put(countryCode + "_1E", dbh.getTeamsForCountry(new PlayableCountry(countryCode), ed).get(countryCode + "_1E"));
        		teamGroups.put(countryCode + "_1W", dbh.getTeamsForCountry(new PlayableCountry(countryCode), ed).get(countryCode + "_1W"));
        		sortedTeams.addAll(teamGroups.get(countryCode + "_1E"));
        		sortedTeams.addAll(teamGroups.get(countryCode + "_1W"));
            	dbh.close();
            }
            else{
            	sortedTeams.addAll(teamGroups.get(countryCode + "_1E"));
            	sortedTeams.addAll(teamGroups.get(countryCode + "_1W"));
            }
        }
        else{
	        if(teamGroups.get(countryCode + "_1") == null){
	        	DataBaseHelper dbh = new DataBaseHelper(context);
	        	try{
	    			dbh.copyDataBase();
	    		}
	    		catch(IOException e){
	    			e.printStackTrace();
	    		}
	    		dbh.open();
	    		teamGroups.put(countryCode + "_1", dbh.getTeamsForCountry(new PlayableCountry(countryCode), ed).get(countryCode + "_1"));
	    		sortedTeams.addAll(teamGroups.get(countryCode + "_1"));
	        	dbh.close();
	        }
	        else{
	        	sortedTeams.addAll(teamGroups.get(countryCode + "_1"));
	        }
	        
	        // In the first season only, each of four countries adds one named team from its
	        // second-league group, loading that group first if needed.
	        if(pastCompetitions.isEmpty()){
		        if(countryCode.equals("NOR")){
		        	initTeamGroup("NOR", "NOR_2", context);
		        	for(Team t : teamGroups.get("NOR_2")){
		        		if(t.getOriginalName().equals("Tromsø")){
		        			sortedTeams.add(t);
		        		}
		        	}
		        }
		        if(countryCode.equals("AUT")){
		        	initTeamGroup("AUT", "AUT_2", context);
		        	for(Team t : teamGroups.get("AUT_2")){
		        		if(t.getOriginalName().equals("St. Pölten")){
		        			sortedTeams.add(t);
		        		}
		        	}
		        }
		        if(countryCode.equals("MNE")){
		        	initTeamGroup("MNE", "MNE_2", context);
		        	for(Team t : teamGroups.get("MNE_2")){
		        		if(t.getOriginalName().equals("Č. Nikšić")){
		        			sortedTeams.add(t);
		        		}
		        	}
		        }   
		        if(countryCode.equals("EST")){
		        	initTeamGroup("EST", "EST_2", context);
		        	for(Team t : teamGroups.get("EST_2")){
		        		if(t.getOriginalName().equals("Tartu S.")){
		        			sortedTeams.add(t);
		        		}
		        	}
		        }
	        }
        }

        // Ordered by last place, best first. Equal places are ordered by skill, highest first.
        Collections.sort(sortedTeams, new Comparator() {
   		 public int compare(Object arg0, Object arg1) {
      			 Team t1 = (Team) arg0;
      			 Team t2 = (Team) arg1;
     			 int result = 0;
     			 if(t1.getLastPlace() < t2.getLastPlace()) result = -1;
     			 else if(t1.getLastPlace() > t2.getLastPlace()) result = 1;
     			 else if(t1.getSkill() > t2.getSkill()) result = -1;
     			 else if(t1.getSkill() < t2.getSkill()) result = 1;
     			 return result;
      		 }
      	}); 
        // The first howMany sorted teams form the result.
        ArrayList<Team> resultList = new ArrayList<Team>();
        for(int i = 0; i < howMany; ++i){
        	resultList.add(sortedTeams.get(i));
        }
        // A cup winner outside the top howMany takes the last slot; one placed at or after index
        // championsCupTeams is moved to the end. Example: howMany 4, championsCupTeams 2 and
        // winner W at index 2 turn [t0, t1, W, t3] into [t0, t1, t3, W].
        if(championsCupTeams != 0){
            Competition previousDomesticCup = getPreviousCup(countryCode + "_CUP");
            if(previousDomesticCup != null){
                Team cupWinner = previousDomesticCup.getOrder(this).get(0); 
                boolean cupWinnerQualifiedToChampionsCup = false;
                boolean cupWinnerQualifiedToFederationCup = false;
                for(int i = 0; i < howMany; ++i){
                	if(sortedTeams.get(i) == cupWinner && i < championsCupTeams){
                        cupWinnerQualifiedToChampionsCup = true;
                	}
                	if(sortedTeams.get(i) == cupWinner && i >= championsCupTeams){
                        cupWinnerQualifiedToFederationCup = true;
                    }
                }
                if(!cupWinnerQualifiedToChampionsCup && !cupWinnerQualifiedToFederationCup){
                    resultList.set(howMany-1, cupWinner);
                }
                else{
	                if(cupWinnerQualifiedToFederationCup){
	                	resultList.remove(cupWinner);
	                	resultList.add(cupWinner);
	                }
                }
            }
        }
        return resultList;
    }
    
    /**
     * Loads a league group from the database only when it is missing, building the edited-data set
     * from every country and position before reading; the database is closed afterwards.
     */
    void initTeamGroup(String country, String league, Context context){
    	if(teamGroups.get(league) == null){
    		DataBaseHelper dbh = new DataBaseHelper(context);
        	try{
    			dbh.copyDataBase();
    		}
    		catch(IOException e){
    			e.printStackTrace();
    		}
    		dbh.open();
    		List<Country> countriesForNationalities = dbh.getAllCountries(context);
    		EditedDataWithSkill ed = new EditedDataWithSkill("edited_data", context, countriesForNationalities, PositionHelper.getAllPositions());
    		teamGroups.put(league, dbh.getTeamsForCountry(new PlayableCountry(country), ed).get(league));
        	dbh.close();
    	}
    }
    
    /**
     * Keeps at most 100 results: with 100 stored, the oldest is removed before adding, leaving
     * 100.
     */
    public void addTrainingResult(TrainingResult trainingResult){
    	while(trainingResults.size() > 99){
    		trainingResults.remove(0);
    	}
    	trainingResults.add(trainingResult);
    }
    
	/**
	 * Returns the live map; order() sorts the lists inside it in place.
	 */
	public HashMap<String, ArrayList<Team>> getTeamGroups() {
		return teamGroups;
	}
	
	public void setTeamGroups(HashMap<String, ArrayList<Team>> teamGroups) {
		this.teamGroups = teamGroups;
	}
	
	public GregorianCalendar getCalendar() {
		return calendar;
	}
	
	/**
	 * Stores the caller's calendar itself, which nextDay then advances in place each day.
	 */
	public void setCalendar(GregorianCalendar calendar) {
		this.calendar = calendar;
	}
	
	public Team getChosenTeam() {
		return chosenTeam;
	}
	
	public void setChosenTeam(Team chosenTeam) {
		this.chosenTeam = chosenTeam;
	}
	
	/**
	 * Live list that most methods here append to; nextDay removes messages from years more than
	 * two before the current one on 1 January.
	 */
	public ArrayList<Message> getMessages() {
		return messages;
	}
	
	public void setMessages(ArrayList<Message> messages) {
		this.messages = messages;
	}
	
	public Match getCurrentMatch() {
		return currentMatch;
	}
	
	public void setCurrentMatch(Match currentMatch) {
		this.currentMatch = currentMatch;
	}
	
	public byte getChairmanTrust() {
		return chairmanTrust;
	}
	
	/**
	 * Stored as a byte; receivePossibleJobOffers compares it with 74, 83 and 92.
	 */
	public void setChairmanTrust(byte chairmanTrust) {
		this.chairmanTrust = chairmanTrust;
	}
	
	public byte getFansTrust() {
		return fansTrust;
	}
	
	public void setFansTrust(byte fansTrust) {
		this.fansTrust = fansTrust;
	}

	public ArrayList<TrainingResult> getTrainingResults() {
		return trainingResults;
	}

	public void setTrainingResults(ArrayList<TrainingResult> trainingResults) {
		this.trainingResults = trainingResults;
	}

	public ArrayList<FriendlyOffer> getPendingFriendlyOffers() {
		return pendingFriendlyOffers;
	}

	public void setPendingFriendlyOffers(ArrayList<FriendlyOffer> pendingFriendlyOffers) {
		this.pendingFriendlyOffers = pendingFriendlyOffers;
	}

	public FinancingLevels getFinancingLevels() {
		return financingLevels;
	}

	/**
	 * Needed before nextDay: monthly costs, attendance, souvenirs, sponsorship odds, scouting and
	 * injuries all read these levels.
	 */
	public void setFinancingLevels(FinancingLevels financingLevels) {
		this.financingLevels = financingLevels;
	}

	public TicketPrices getTicketPrices() {
		return ticketPrices;
	}

	public void setTicketPrices(TicketPrices ticketPrices) {
		this.ticketPrices = ticketPrices;
	}

	public Match getLastHomeMatch() {
		return lastHomeMatch;
	}

	public void setLastHomeMatch(Match lastHomeMatch) {
		this.lastHomeMatch = lastHomeMatch;
	}

	public ArrayList<Sponsorship> getPendingSponsorshipOffers() {
		return pendingSponsorshipOffers;
	}

	public void setPendingSponsorshipOffers(ArrayList<Sponsorship> pendingSponsorshipOffers) {
		this.pendingSponsorshipOffers = pendingSponsorshipOffers;
	}

	public Records getRecords() {
		return records;
	}

	public void setRecords(Records records) {
		this.records = records;
	}

	public ArrayList<Competition> getPastCompetitions() {
		return pastCompetitions;
	}

	public void setPastCompetitions(ArrayList<Competition> pastCompetitions) {
		this.pastCompetitions = pastCompetitions;
	}

	/**
	 * Returns the live map that nextDay and updateTeamGroup read and change.
	 */
	public HashMap<String, Competition> getCurrentCompetitions() {
		return currentCompetitions;
	}

	public void setCurrentCompetitions(HashMap<String, Competition> currentCompetitions) {
		this.currentCompetitions = currentCompetitions;
	}

	public ArrayList<Match> getCurrentFriendlyMatches() {
		return currentFriendlyMatches;
	}

	public void setCurrentFriendlyMatches(ArrayList<Match> currentFriendlyMatches) {
		this.currentFriendlyMatches = currentFriendlyMatches;
	}

	public ArrayList<Offer> getOffersReceived() {
		return offersReceived;
	}

	public void setOffersReceived(ArrayList<Offer> offersReceived) {
		this.offersReceived = offersReceived;
	}

	public ArrayList<Offer> getOffersMade() {
		return offersMade;
	}

	public void setOffersMade(ArrayList<Offer> offersMade) {
		this.offersMade = offersMade;
	}

	public ArrayList<Offer> getOffersToMake() {
		return offersToMake;
	}

	public void setOffersToMake(ArrayList<Offer> offersToMake) {
		this.offersToMake = offersToMake;
	}

	public ArrayList<FriendlyOffer> getFriendlyOffers() {
		return friendlyOffers;
	}

	public void setFriendlyOffers(ArrayList<FriendlyOffer> friendlyOffers) {
		this.friendlyOffers = friendlyOffers;
	}

	public ArrayList<Player> getFuturePlayersIn() {
		return futurePlayersIn;
	}

	public void setFuturePlayersIn(ArrayList<Player> futurePlayersIn) {
		this.futurePlayersIn = futurePlayersIn;
	}

	public ArrayList<Offer> getAcceptedOffers() {
		return acceptedOffers;
	}

	public void setAcceptedOffers(ArrayList<Offer> acceptedOffers) {
		this.acceptedOffers = acceptedOffers;
	}

	public boolean isGameOver() {
		return gameOver;
	}

	/**
	 * Set here, by nextDay on a negative balance and by checkIfGameOver on a failed roll; besides
	 * this setter only init and copyData clear it.
	 */
	public void setGameOver(boolean gameOver) {
		this.gameOver = gameOver;
	}

	public HashMap<String, Competition> getFutureCompetitions() {
		return futureCompetitions;
	}

	public void setFutureCompetitions(HashMap<String, Competition> futureCompetitions) {
		this.futureCompetitions = futureCompetitions;
	}
    
	public boolean isEverFixedMatch() {
		return everFixedMatch;
	}

	public void setEverFixedMatch(boolean everFixedMatch) {
		this.everFixedMatch = everFixedMatch;
	}

	public boolean isNextMatchFixed() {
		return nextMatchFixed;
	}

	public void setNextMatchFixed(boolean nextMatchFixed) {
		this.nextMatchFixed = nextMatchFixed;
	}

	public boolean isCanFixMatch() {
		return canFixMatch;
	}

	public void setCanFixMatch(boolean canFixMatch) {
		this.canFixMatch = canFixMatch;
	}

	public int getFixedMatchesNumber() {
		return fixedMatchesNumber;
	}

	/**
	 * checkIfGameOver rolls from 3 upward; updateTeamGroupsAndCompetitions resets it to 0 when
	 * future competitions are promoted.
	 */
	public void setFixedMatchesNumber(int fixedMatchesNumber) {
		this.fixedMatchesNumber = fixedMatchesNumber;
	}

	public Finances getFinances() {
		return finances;
	}
	
	public void setFinances(Finances finances) {
		this.finances = finances;
	}

	public Stadium getStadium() {
		return stadium;
	}

	/**
	 * checkTribuneUpgrades reads this stadium's Tribune fields by reflection, so only fields
	 * declared on its runtime class are upgraded.
	 */
	public void setStadium(Stadium stadium) {
		this.stadium = stadium;
	}

	public ArrayList<Player> getYouth() {
		return youth;
	}

	public void setYouth(ArrayList<Player> youth) {
		this.youth = youth;
	}

	public ArrayList<Sponsorship> getSponsorships() {
		return sponsorships;
	}

	public void setSponsorships(ArrayList<Sponsorship> sponsorships) {
		this.sponsorships = sponsorships;
	}

	public int getMatchesPlayedEver() {
		return matchesPlayedEver;
	}

	public void setMatchesPlayedEver(int matchesPlayedEver) {
		this.matchesPlayedEver = matchesPlayedEver;
	}

	/**
	 * Raw list: index 0 version string, 1 job offers, 2 transfer list; getGameVersion,
	 * getJobOffers and getTransferList rely on that layout.
	 */
	public ArrayList getOther() {
		return other;
	}

	/**
	 * Replaces the list wholesale; the helpers above expect the same slot layout in whatever list
	 * is passed.
	 */
	public void setOther(ArrayList other) {
		this.other = other;
	}

	public ArrayList<Byte> getAchievements() {
		return achievements;
	}

	public void setAchievements(ArrayList<Byte> achievements) {
		this.achievements = achievements;
	}	

}
