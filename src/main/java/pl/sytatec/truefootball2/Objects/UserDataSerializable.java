/*
 * Carries the state of a UserData in one Serializable object. copyData pulls each value from the
 * same-named UserData getter, and the getter and setter pairs below read or replace single fields.
 * copyData assigns all 36 fields, so once it has run no field keeps its initializer. Getters
 * return the held objects themselves, and setters store their argument as given.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Serializable snapshot of UserData. Any new field must also be assigned in copyData, or the
 * snapshot keeps its default. Every object reachable from these fields must be Serializable, or
 * writing fails with NotSerializableException. When the snapshot is written in one stream, a Team
 * reached through several fields is restored as a single instance, and the == check of
 * Team.getRivalryMultiplier depends on that.
 */
public class UserDataSerializable implements Serializable
{
	/**
	 * chosenTeam, currentMatch, lastHomeMatch, calendar, teamGroups, financingLevels,
	 * ticketPrices, stadium and finances have no initializer. They are null in a fresh snapshot
	 * until copyData or a setter fills them.
	 */
	Team						chosenTeam;
	/**
	 * These initializers, like the trust values of 50 and the flags below, take effect only
	 * through new UserDataSerializable(). ObjectInputStream restores every field from the stream
	 * without running them.
	 */
	ArrayList<Sponsorship>		sponsorships		= new ArrayList<Sponsorship>();
	ArrayList<Offer>			offersReceived		= new ArrayList<Offer>();
	ArrayList<Offer>			offersMade			= new ArrayList<Offer>();
	ArrayList<Offer>			offersToMake		= new ArrayList<Offer>();
	ArrayList<FriendlyOffer>	friendlyOffers		= new ArrayList<FriendlyOffer>();
	ArrayList<Message>			messages			= new ArrayList<Message>();
	ArrayList<TrainingResult>	trainingResults		= new ArrayList<TrainingResult>();
	ArrayList<FriendlyOffer>	pendingFriendlyOffers	= new ArrayList<FriendlyOffer>();
	ArrayList<Sponsorship>		pendingSponsorshipOffers = new ArrayList<Sponsorship>();
	ArrayList<Competition>		pastCompetitions	= new ArrayList<Competition>();
	/**
	 * Competitions are keyed by string. HashMap keeps no iteration order, and the order may differ
	 * after a round trip through a stream.
	 */
	HashMap<String, Competition> currentCompetitions = new HashMap<String, Competition>();
	HashMap<String, Competition> futureCompetitions	= new HashMap<String, Competition>();
	ArrayList<Match>			currentFriendlyMatches = new ArrayList<Match>();
	Match						currentMatch;
	Match						lastHomeMatch;
	ArrayList<Player>			futurePlayersIn		= new ArrayList<Player>();
	ArrayList<Offer>			acceptedOffers		= new ArrayList<Offer>();
	Records						records				= new Records();
	/**
	 * GregorianCalendar is itself Serializable, so the current date travels inside the snapshot.
	 */
	GregorianCalendar			calendar;
	HashMap<String, ArrayList<Team>> teamGroups;
	FinancingLevels				financingLevels;
	TicketPrices				ticketPrices;
	/**
	 * These are bytes, so any value from -128 to 127 is stored; nothing in this class bounds them.
	 */
	byte						chairmanTrust		= 50;
	byte						fansTrust			= 50;
	boolean						everFixedMatch		= false;
	boolean						nextMatchFixed		= false;
	boolean						canFixMatch			= true;
	/**
	 * Plain int counters, unlike the byte trust values, so they can hold counts above 127.
	 */
	int							fixedMatchesNumber = 0;
	int							matchesPlayedEver = 0;
	Stadium stadium;
	Finances finances;
	/**
	 * Starts empty; 20 only sizes the first backing array.
	 */
	ArrayList<Player> youth = new ArrayList<Player>(20);
	/**
	 * A raw list: element types are not checked at compile time, and reads need casts. This field
	 * and achievements start null rather than empty.
	 */
	ArrayList other = null;
	ArrayList<Byte> achievements = null;
	boolean gameOver = false;
	
	/**
	 * Leaves the defaults above in place. The snapshot reflects a game only after copyData or the
	 * setters fill it.
	 */
	public UserDataSerializable()
	{
		
	}
	
	/**
	 * A null ud throws NullPointerException at the first getter call. Each value a getter returns
	 * replaces the field's default even when it is null, so a UserData with a null list yields a
	 * snapshot with null there, not an empty list.
	 */
	public void copyData(UserData ud)
	{
		this.gameOver = ud.isGameOver();
		this.teamGroups = ud.getTeamGroups();
		this.calendar = ud.getCalendar();
		this.chosenTeam = ud.getChosenTeam();
		this.offersReceived = ud.getOffersReceived();
		this.offersMade = ud.getOffersMade();
		this.offersToMake = ud.getOffersToMake();
		this.friendlyOffers = ud.getFriendlyOffers();
		this.messages = ud.getMessages();
		this.trainingResults = ud.getTrainingResults();
		this.pendingFriendlyOffers = ud.getPendingFriendlyOffers();
		this.pendingSponsorshipOffers = ud.getPendingSponsorshipOffers();
		this.financingLevels = ud.getFinancingLevels();
		this.ticketPrices = ud.getTicketPrices();
		this.records = ud.getRecords();
		this.pastCompetitions = ud.getPastCompetitions();
		this.currentCompetitions = ud.getCurrentCompetitions();
		this.futureCompetitions = ud.getFutureCompetitions();
		this.currentFriendlyMatches = ud.getCurrentFriendlyMatches();
		this.lastHomeMatch = ud.getLastHomeMatch();
		this.currentMatch = ud.getCurrentMatch();
		this.futurePlayersIn = ud.getFuturePlayersIn();
		this.acceptedOffers = ud.getAcceptedOffers();
		this.chairmanTrust = ud.getChairmanTrust();
		this.fansTrust = ud.getFansTrust();
		this.everFixedMatch = ud.isEverFixedMatch();
		this.nextMatchFixed = ud.isNextMatchFixed();
		this.canFixMatch = ud.isCanFixMatch();
		this.fixedMatchesNumber = ud.getFixedMatchesNumber();
		this.stadium = ud.getStadium();
		this.finances = ud.getFinances();
		this.youth = ud.getYouth();
		this.sponsorships = ud.getSponsorships();
		this.achievements = ud.getAchievements();
		this.other = ud.getOther();
		this.matchesPlayedEver = ud.getMatchesPlayedEver();
	}
	
	public HashMap<String, ArrayList<Team>> getTeamGroups()
	{
		return teamGroups;
	}
	
	/**
	 * Stores the given map itself. Entries the caller later adds or removes also appear in the
	 * snapshot and in anything written from it afterwards.
	 */
	public void setTeamGroups(HashMap<String, ArrayList<Team>> teamGroups)
	{
		this.teamGroups = teamGroups;
	}
	
	/**
	 * Returns the held calendar, so add or set calls on it move the snapshot's date as well.
	 */
	public GregorianCalendar getCalendar()
	{
		return calendar;
	}
	
	public void setCalendar(GregorianCalendar calendar)
	{
		this.calendar = calendar;
	}

	public Team getChosenTeam()
	{
		return chosenTeam;
	}
	
	public void setChosenTeam(Team chosenTeam)
	{
		this.chosenTeam = chosenTeam;
	}
	
	public ArrayList<Message> getMessages()
	{
		return messages;
	}
	
	public void setMessages(ArrayList<Message> messages)
	{
		this.messages = messages;
	}
	
	public Match getCurrentMatch()
	{
		return currentMatch;
	}
	
	public void setCurrentMatch(Match currentMatch)
	{
		this.currentMatch = currentMatch;
	}
	
	public byte getChairmanTrust()
	{
		return chairmanTrust;
	}

	public void setChairmanTrust(byte chairmanTrust)
	{
		this.chairmanTrust = chairmanTrust;
	}

	public byte getFansTrust()
	{
		return fansTrust;
	}

	public void setFansTrust(byte fansTrust)
	{
		this.fansTrust = fansTrust;
	}

	public ArrayList<TrainingResult> getTrainingResults()
	{
		return trainingResults;
	}

	public void setTrainingResults(ArrayList<TrainingResult> trainingResults)
	{
		this.trainingResults = trainingResults;
	}

	public ArrayList<FriendlyOffer> getPendingFriendlyOffers()
	{
		return pendingFriendlyOffers;
	}

	public void setPendingFriendlyOffers(ArrayList<FriendlyOffer> pendingFriendlyOffers)
	{
		this.pendingFriendlyOffers = pendingFriendlyOffers;
	}

	public FinancingLevels getFinancingLevels()
	{
		return financingLevels;
	}

	public void setFinancingLevels(FinancingLevels financingLevels)
	{
		this.financingLevels = financingLevels;
	}

	public TicketPrices getTicketPrices()
	{
		return ticketPrices;
	}

	public void setTicketPrices(TicketPrices ticketPrices)
	{
		this.ticketPrices = ticketPrices;
	}

	public Match getLastHomeMatch()
	{
		return lastHomeMatch;
	}

	public void setLastHomeMatch(Match lastHomeMatch)
	{
		this.lastHomeMatch = lastHomeMatch;
	}

	public ArrayList<Sponsorship> getPendingSponsorshipOffers()
	{
		return pendingSponsorshipOffers;
	}

	public void setPendingSponsorshipOffers(ArrayList<Sponsorship> pendingSponsorshipOffers)
	{
		this.pendingSponsorshipOffers = pendingSponsorshipOffers;
	}

	public ArrayList<Competition> getPastCompetitions()
	{
		return pastCompetitions;
	}

	public void setPastCompetitions(ArrayList<Competition> pastCompetitions)
	{
		this.pastCompetitions = pastCompetitions;
	}

	public HashMap<String, Competition> getCurrentCompetitions()
	{
		return currentCompetitions;
	}

	public void setCurrentCompetitions(HashMap<String, Competition> currentCompetitions)
	{
		this.currentCompetitions = currentCompetitions;
	}

	public ArrayList<Match> getCurrentFriendlyMatches()
	{
		return currentFriendlyMatches;
	}

	public void setCurrentFriendlyMatches(ArrayList<Match> currentFriendlyMatches)
	{
		this.currentFriendlyMatches = currentFriendlyMatches;
	}

	public boolean isGameOver()
	{
		return gameOver;
	}

	public void setGameOver(boolean gameOver)
	{
		this.gameOver = gameOver;
	}

	public ArrayList<Offer> getOffersReceived()
	{
		return offersReceived;
	}

	public void setOffersReceived(ArrayList<Offer> offersReceived)
	{
		this.offersReceived = offersReceived;
	}

	public ArrayList<Offer> getOffersMade()
	{
		return offersMade;
	}

	public void setOffersMade(ArrayList<Offer> offersMade)
	{
		this.offersMade = offersMade;
	}

	public ArrayList<Offer> getOffersToMake()
	{
		return offersToMake;
	}

	public void setOffersToMake(ArrayList<Offer> offersToMake)
	{
		this.offersToMake = offersToMake;
	}

	public ArrayList<FriendlyOffer> getFriendlyOffers()
	{
		return friendlyOffers;
	}

	public void setFriendlyOffers(ArrayList<FriendlyOffer> friendlyOffers)
	{
		this.friendlyOffers = friendlyOffers;
	}

	public Records getRecords()
	{
		return records;
	}

	public void setRecords(Records records)
	{
		this.records = records;
	}

	public HashMap<String, Competition> getFutureCompetitions()
	{
		return futureCompetitions;
	}

	public void setFutureCompetitions(HashMap<String, Competition> futureCompetitions)
	{
		this.futureCompetitions = futureCompetitions;
	}

	public ArrayList<Player> getFuturePlayersIn()
	{
		return futurePlayersIn;
	}

	public void setFuturePlayersIn(ArrayList<Player> futurePlayersIn)
	{
		this.futurePlayersIn = futurePlayersIn;
	}

	public ArrayList<Offer> getAcceptedOffers()
	{
		return acceptedOffers;
	}

	public void setAcceptedOffers(ArrayList<Offer> acceptedOffers)
	{
		this.acceptedOffers = acceptedOffers;
	}

	public boolean isEverFixedMatch()
	{
		return everFixedMatch;
	}

	public void setEverFixedMatch(boolean everFixedMatch)
	{
		this.everFixedMatch = everFixedMatch;
	}

	public boolean isNextMatchFixed()
	{
		return nextMatchFixed;
	}

	public void setNextMatchFixed(boolean nextMatchFixed)
	{
		this.nextMatchFixed = nextMatchFixed;
	}

	public boolean isCanFixMatch()
	{
		return canFixMatch;
	}

	public void setCanFixMatch(boolean canFixMatch)
	{
		this.canFixMatch = canFixMatch;
	}

	public int getFixedMatchesNumber()
	{
		return fixedMatchesNumber;
	}

	public void setFixedMatchesNumber(int fixedMatchesNumber)
	{
		this.fixedMatchesNumber = fixedMatchesNumber;
	}

	public Stadium getStadium()
	{
		return stadium;
	}

	public void setStadium(Stadium stadium)
	{
		this.stadium = stadium;
	}

	public Finances getFinances()
	{
		return finances;
	}

	public void setFinances(Finances finances)
	{
		this.finances = finances;
	}

	public ArrayList<Player> getYouth()
	{
		return youth;
	}

	public void setYouth(ArrayList<Player> youth)
	{
		this.youth = youth;
	}

	public ArrayList<Sponsorship> getSponsorships()
	{
		return sponsorships;
	}

	public void setSponsorships(ArrayList<Sponsorship> sponsorships)
	{
		this.sponsorships = sponsorships;
	}

	public int getMatchesPlayedEver()
	{
		return matchesPlayedEver;
	}

	public void setMatchesPlayedEver(int matchesPlayedEver)
	{
		this.matchesPlayedEver = matchesPlayedEver;
	}

	public ArrayList getOther()
	{
		return other;
	}

	public void setOther(ArrayList other)
	{
		this.other = other;
	}

	/**
	 * Returns null unless a setter or copyData stored a non-null list.
	 */
	public ArrayList<Byte> getAchievements()
	{
		return achievements;
	}

	public void setAchievements(ArrayList<Byte> achievements)
	{
		this.achievements = achievements;
	}
}
