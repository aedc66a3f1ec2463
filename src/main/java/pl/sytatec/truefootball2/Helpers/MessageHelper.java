/*
 * Builds the in-game inbox Message objects for transfer and loan replies, contract renewals,
 * injuries, penalties and season outcomes. Each static builder stamps the message with a date
 * string and an author id. It then appends localisation keys to the title and content id lists,
 * and for each key a list of string parameters, keeping the lists in step so that entry i of the
 * ids matches entry i of the params. The loan and contract-offer builders also change game state:
 * they create Contract objects, call TransferHelper to move or loan the player (passing the shared
 * messages list), record achievements, and for a renewal edit the player's current contract.
 * Button ids name the screen a message links to.
 */
package pl.sytatec.truefootball2.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import pl.sytatec.truefootball2.Enums.ContractType;
import pl.sytatec.truefootball2.Objects.Contract;
import pl.sytatec.truefootball2.Objects.FriendlyOffer;
import pl.sytatec.truefootball2.Objects.Injury;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Message;
import pl.sytatec.truefootball2.Objects.Offer;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.TransferWindow;
import pl.sytatec.truefootball2.Objects.UserData;

/**
 * Holds only static builders and no fields, so the builders can be called in any order and share
 * nothing between calls.
 */
public class MessageHelper {
	
	/**
	 * The two empty parameter lists keep the title and content parameter lists as long as their id
	 * lists, even though the welcome text takes no values.
	 */
	public static Message buildChairmanStartingMessage(GregorianCalendar calendar) {
		// The stored date is the string form of the calendar as produced by CalendarHelper, the
		// same form every calendar-based builder below uses.
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("chairmanStartingMessageTitle");
		msg.getContentIds().add("chairmanStartingMessageContent");
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	/**
	 * Built the same way as the chairman's welcome, with one title key, one content key and no
	 * parameters.
	 */
	public static Message buildAssistantStartingMessage(GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("assistant");
		msg.getTitleIds().add("assistantStartingMessageTitle");
		msg.getContentIds().add("assistantStartingMessageContent");
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	/**
	 * Turns a selling club's answer to a transfer bid into a message. An accepted bid gets a
	 * general paragraph, a paragraph on the squad role, a prompt to propose a contract and a
	 * button. A rejected bid gets only the general and squad-role paragraphs.
	 */
	public static Message buildBuyOfferMessage(int answer, GregorianCalendar calendar, Offer o,
			Context context) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		// The author is the selling club's name, reached through the player's current team, so the
		// player must have a team or this line throws.
		msg.setAuthorId(o.getPlayer().getTeam().getName());
		
		// Relies on the Offer answer codes being ordered so that every accepted code is greater
		// than REJECTED_RESERVE; any code at or below it takes the rejection branch.
		if (answer > Offer.REJECTED_RESERVE) {
			// offer accepted
			msg.getTitleIds().add("offerAcceptedTitle");
			ArrayList<String> titleParam = new ArrayList<String>();
			titleParam.add(o.getPlayer().getName());
			msg.getTitleParams().add(titleParam);
			
			msg.getContentIds().add("offerAcceptedContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			contentParam.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam);
			
			// At most one of the three squad-role keys is appended; its name parameter list is
			// added once after the chain rather than inside each branch.
			if (answer == Offer.ACCEPTED_FIRST_SQUAD) {
				msg.getContentIds().add("offerAcceptedFirstSquadContent");
			}
			else if (answer == Offer.ACCEPTED_BENCH) {
				msg.getContentIds().add("offerAcceptedBenchContent");
			}
			else if (answer == Offer.ACCEPTED_RESERVE) {
				msg.getContentIds().add("offerAcceptedReserveContent");
			}
			// This list pairs with the squad-role key above, so it must be added before the
			// proposal key's list to keep ids and parameters aligned.
			ArrayList<String> contentParam2 = new ArrayList<String>();
			contentParam2.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam2);
			
			msg.getContentIds().add("offerAcceptedProposeContract");
			ArrayList<String> contentParam3 = new ArrayList<String>();
			contentParam3.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam3);
			
			// Only accepted bids carry a button; the rejection branch adds none.
			msg.getButtonIds().add("TransferOffersActivity");
		}
		// offer rejected
		else {
			msg.getTitleIds().add("offerRejectedTitle");
			ArrayList<String> titleParam = new ArrayList<String>();
			titleParam.add(o.getPlayer().getName());
			msg.getTitleParams().add(titleParam);
			
			msg.getContentIds().add("offerRejectedContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			contentParam.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam);
			
			// Mirrors the accepted branch with one rejection-reason key and its name list, but no
			// contract proposal and no button.
			if (answer == Offer.REJECTED_FIRST_SQUAD) {
				msg.getContentIds().add("offerRejectedFirstSquadContent");
			}
			else if (answer == Offer.REJECTED_BENCH) {
				msg.getContentIds().add("offerRejectedBenchContent");
			}
			else if (answer == Offer.REJECTED_RESERVE) {
				msg.getContentIds().add("offerRejectedReserveContent");
			}
			ArrayList<String> contentParam2 = new ArrayList<String>();
			contentParam2.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam2);
		}
		
		return msg;
	}
	
	/**
	 * Reports a player's answer to a loan offer and, when it is accepted, carries the loan out at
	 * once. It builds a LOAN contract starting on the current date and hands it to
	 * TransferHelper.loanPlayer together with the messages list. No transfer window is consulted
	 * on this path.
	 */
	public static Message buildLoanOfferMessage(int answer, GregorianCalendar calendar, Offer o, Team chosenTeam,
			ArrayList<Message> messages, Context context) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId(o.getPlayer().getTeam().getName());
		
		// Accepted codes are those above REJECTED_HAPPY in the Offer ordering; the reason texts
		// reused here are the contract-offer keys.
		if (answer > Offer.REJECTED_HAPPY) {
			// offer accepted
			msg.getTitleIds().add("loanOfferAcceptedTitle");
			ArrayList<String> titleParam = new ArrayList<String>();
			titleParam.add(o.getPlayer().getName());
			msg.getTitleParams().add(titleParam);
			
			msg.getContentIds().add("loanOfferAcceptedContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			contentParam.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam);
			
			// Appends one reason key describing how the player rates the chosen team; the matching
			// name parameter list follows the chain.
			if (answer == Offer.ACCEPTED_MUCH_WORSE_TEAM) {
				msg.getContentIds().add("contractOfferAcceptedMuchWorseTeamContent");
			}
			else if (answer == Offer.ACCEPTED_WORSE_TEAM) {
				msg.getContentIds().add("contractOfferAcceptedWorseTeamContent");
			}
			else if (answer == Offer.ACCEPTED_SIMILAR_TEAM) {
				msg.getContentIds().add("contractOfferAcceptedSimilarTeamContent");
			}
			else if (answer == Offer.ACCEPTED_UNHAPPY) {
				msg.getContentIds().add("contractOfferAcceptedUnhappyContent");
			}
			ArrayList<String> contentParam2 = new ArrayList<String>();
			contentParam2.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam2);
			
			// The start comes from today's calendar and the end from the offer; the salary is the
			// offer's player salary narrowed to int by the cast.
			Contract c = new Contract();
			c.setStartDate(CalendarHelper.getContractStartDateId(calendar));
			c.setEndDate(o.getContractEnd());
			c.setTeam(chosenTeam);
			c.setType(ContractType.LOAN);
			c.setMonthSalary((int)o.getPlayerSalary());
			// This key is paired with an empty parameter list because the sentence takes no
			// values.
			msg.getContentIds().add("contractWillBeSignedToday");
			msg.getContentParams().add(new ArrayList<String>());
			// The loan is applied before the message is returned, so game state has already
			// changed by the time the caller stores the message.
			TransferHelper.loanPlayer(o.getPlayer(), chosenTeam, c, CalendarHelper.getDateString(calendar), messages);
			// The achievement is updated only on an accepted loan, never on a rejection.
			AchievementHelper.setAchievementResult(3, 1, context);

		}
		// offer rejected
		else {
			msg.getTitleIds().add("loanOfferRejectedTitle");
			ArrayList<String> titleParam = new ArrayList<String>();
			titleParam.add(o.getPlayer().getName());
			msg.getTitleParams().add(titleParam);
			
			msg.getContentIds().add("loanOfferRejectedContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			contentParam.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam);
			
			// Team-comparison reasons take the player's name. The first-squad and bench reasons
			// below take an empty list. Each branch adds its own list so that ids and params stay
			// paired.
			if (answer == Offer.REJECTED_MUCH_WORSE_TEAM) {
				msg.getContentIds().add("contractOfferRejectedMuchWorseTeamContent");
				ArrayList<String> contentParam2 = new ArrayList<String>();
				contentParam2.add(o.getPlayer().getName());
				msg.getContentParams().add(contentParam2);
			}
			else if (answer == Offer.REJECTED_WORSE_TEAM) {
				msg.getContentIds().add("contractOfferRejectedWorseTeamContent");
				ArrayList<String> contentParam2 = new ArrayList<String>();
				contentParam2.add(o.getPlayer().getName());
				msg.getContentParams().add(contentParam2);
			}
			else if (answer == Offer.REJECTED_SIMILAR_TEAM) {
				msg.getContentIds().add("contractOfferRejectedSimilarTeamContent");
				ArrayList<String> contentParam2 = new ArrayList<String>();
				contentParam2.add(o.getPlayer().getName());
				msg.getContentParams().add(contentParam2);
			}
			else if (answer == Offer.REJECTED_HAPPY) {
				msg.getContentIds().add("contractOfferRejectedHappyContent");
				ArrayList<String> contentParam2 = new ArrayList<String>();
				contentParam2.add(o.getPlayer().getName());
				msg.getContentParams().add(contentParam2);
			}
			else if (answer == Offer.REJECTED_FIRST_SQUAD) {
				// First-squad and bench refusals use loan-specific keys whose text takes no
				// parameters.
				msg.getContentIds().add("loanOfferRejectedFirstSquadContent");
				msg.getContentParams().add(new ArrayList<String>());
			}
			else if (answer == Offer.REJECTED_BENCH) {
				msg.getContentIds().add("loanOfferRejectedBenchContent");
				msg.getContentParams().add(new ArrayList<String>());
			}
		}
		
		return msg;
	}
	
	/**
	 * Handles a player's answer to a contract offer, written as from his agent. One entry point
	 * covers renewals (REJECTED_SMALL_SALARY and ACCEPTED) and signings from another club, where
	 * codes above REJECTED_HAPPY mean accepted and all others mean rejected. Accepted renewals and
	 * signings change game state before the message is returned.
	 */
	public static Message buildContractOfferMessage(Context context, UserData ud, int answer,
	GregorianCalendar calendar, Offer o, Team chosenTeam,
	ArrayList<Message> messages) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("playerAgent");
		
		// The two renewal codes are tested first, so they are handled as renewals even if their
		// values would also satisfy the comparison further down.
		if (answer == Offer.REJECTED_SMALL_SALARY) {
			// player refused to renew contract
			msg.getTitleIds().add("playerRefusedToRenewContractTitle");
			ArrayList<String> titleParam = new ArrayList<String>();
			titleParam.add(o.getPlayer().getName());
			msg.getTitleParams().add(titleParam);
			
			msg.getContentIds().add("playerRefusedToRenewContractContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			contentParam.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam);
		}
		else if (answer == Offer.ACCEPTED) {
			// player renewed contract
			msg.getTitleIds().add("playerRenewedContractTitle");
			ArrayList<String> titleParam = new ArrayList<String>();
			titleParam.add(o.getPlayer().getName());
			msg.getTitleParams().add(titleParam);
			
			msg.getContentIds().add("playerRenewedContractContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			contentParam.add(o.getPlayer().getName());
			// The second content parameter is the new end date rendered by CalendarHelper from the
			// offer's contract end.
			contentParam.add(CalendarHelper.getContractEndDate(o.getContractEnd()));
			msg.getContentParams().add(contentParam);
			
			// A renewal edits the existing contract in place rather than creating one;
			// getCurrentContract must be non-null here, or this line throws.
			o.getPlayer().getCurrentContract().setEndDate(o.getContractEnd());
			o.getPlayer().getCurrentContract().setMonthSalary((int)o.getPlayerSalary());

			AchievementHelper.setAchievementResult(4, 1, context);

		}
		else if (answer > Offer.REJECTED_HAPPY) {
			// offer accepted
			msg.getTitleIds().add("contractOfferAcceptedTitle");
			ArrayList<String> titleParam = new ArrayList<String>();
			titleParam.add(o.getPlayer().getName());
			msg.getTitleParams().add(titleParam);
			
			msg.getContentIds().add("contractOfferAcceptedContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			contentParam.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam);
			
			if (answer == Offer.ACCEPTED_MUCH_WORSE_TEAM) {
				msg.getContentIds().add("contractOfferAcceptedMuchWorseTeamContent");
			}
			else if (answer == Offer.ACCEPTED_WORSE_TEAM) {
				msg.getContentIds().add("contractOfferAcceptedWorseTeamContent");
			}
			else if (answer == Offer.ACCEPTED_SIMILAR_TEAM) {
				msg.getContentIds().add("contractOfferAcceptedSimilarTeamContent");
			}
			else if (answer == Offer.ACCEPTED_UNHAPPY) {
				msg.getContentIds().add("contractOfferAcceptedUnhappyContent");
			}
			ArrayList<String> contentParam2 = new ArrayList<String>();
			contentParam2.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam2);
			
			// The new contract starts at the chosen team's next transfer window. That date string
			// is turned back into a calendar to get the start id, and the same string is shown to
			// the user when the player cannot join today.
			Contract c = new Contract();
			String contractStart = TransferHelper.getNextTransferWindowDate(chosenTeam, calendar);
			c.setStartDate(CalendarHelper.getContractStartDateId(CalendarHelper.getCalendar(contractStart)));
			c.setEndDate(o.getContractEnd());
			c.setTeam(chosenTeam);
			c.setType(ContractType.REGULAR);
			c.setMonthSalary((int)o.getPlayerSalary());
			
			// The achievement is recorded on every accepted signing, whether the player joins
			// today or later.
			AchievementHelper.setAchievementResult(1, 1, context);

			// A null window takes the deferred path with the immediate flag false; any non-null
			// window means the player joins today with the flag true.
			TransferWindow tw = TransferHelper.getTransferWindow(chosenTeam, calendar);
			if (tw == null) {
				// player will come soon
				msg.getContentIds().add("contractWillBeSigned");
				ArrayList<String> contentParam3 = new ArrayList<String>();
				contentParam3.add(contractStart);
				msg.getContentParams().add(contentParam3);
				// The boolean argument is the only difference between the two movePlayer calls;
				// both pass the offer's player value and the new contract.
				TransferHelper.movePlayer(context, ud, o.getPlayer(), chosenTeam, o.getPlayerValue(), c, false, 
						CalendarHelper.getDateString(calendar), messages);
			}
			else {
				// player will come today
				msg.getContentIds().add("contractWillBeSignedToday");
				msg.getContentParams().add(new ArrayList<String>());
				TransferHelper.movePlayer(context, ud, o.getPlayer(), chosenTeam, o.getPlayerValue(), c, true,
						CalendarHelper.getDateString(calendar), messages);
			}
		}
		// offer rejected
		else {
			msg.getTitleIds().add("contractOfferRejectedTitle");
			ArrayList<String> titleParam = new ArrayList<String>();
			titleParam.add(o.getPlayer().getName());
			msg.getTitleParams().add(titleParam);
			
			msg.getContentIds().add("contractOfferRejectedContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			contentParam.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam);
			
			// One rejection key follows the same team-comparison reasons as the acceptance branch,
			// with the player's name as its parameter.
			if (answer == Offer.REJECTED_MUCH_WORSE_TEAM) {
				msg.getContentIds().add("contractOfferRejectedMuchWorseTeamContent");
			}
			else if (answer == Offer.REJECTED_WORSE_TEAM) {
				msg.getContentIds().add("contractOfferRejectedWorseTeamContent");
			}
			else if (answer == Offer.REJECTED_SIMILAR_TEAM) {
				msg.getContentIds().add("contractOfferRejectedSimilarTeamContent");
			}
			else if (answer == Offer.REJECTED_HAPPY) {
				msg.getContentIds().add("contractOfferRejectedHappyContent");
			}
			ArrayList<String> contentParam2 = new ArrayList<String>();
			contentParam2.add(o.getPlayer().getName());
			msg.getContentParams().add(contentParam2);
		}
		
		return msg;
	}
	
	/**
	 * Announces a loan start from the chairman. The content takes the player, his previous club
	 * and the contract end date formatted by CalendarHelper, in that order.
	 */
	public static Message buildLoanBeganMessage(String date, String previousTeamName, Player player, Contract c) {
		Message msg = new Message(date);
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("loanBeganTitle");
		ArrayList<String> titleParam = new ArrayList<String>();
		titleParam.add(player.getName());
		msg.getTitleParams().add(titleParam);
		
		msg.getContentIds().add("loanBeganContent");
		ArrayList<String> contentParam = new ArrayList<String>();
		contentParam.add(player.getName());
		contentParam.add(previousTeamName);
		contentParam.add("" + CalendarHelper.getContractEndDate(c.getEndDate()));
		msg.getContentParams().add(contentParam);
		
		return msg;
	}
	
	/**
	 * Tells the user that a club has bid for one of his players. The title takes the bidder and
	 * the player; the content takes the same pair, but the bidder name may carry a country suffix.
	 */
	public static Message buildOfferReceivedMessage(Offer offer, String date, 
			Context context) {
		Message msg = new Message(date);
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("offerReceivedTitle");
		ArrayList<String> titleParam1 = new ArrayList<String>();
		titleParam1.add(offer.getTeam().getName());
		titleParam1.add(offer.getPlayer().getName());
		msg.getTitleParams().add(titleParam1);
		
		msg.getContentIds().add("offerReceivedContent");
		ArrayList<String> contentParam1 = new ArrayList<String>();
		String teamName = offer.getTeam().getName();
		// The suffix is added only when the player's club and both countries are known and the
		// countries differ; for example, a bid from abroad reads as the club name followed by the
		// country name in parentheses.
		if (offer.getPlayer().getTeam() != null && 
				offer.getPlayer().getTeam().getCountry() != null &&
				offer.getTeam().getCountry() != null) {
			if (!offer.getPlayer().getTeam().getCountry().equals(offer.getTeam().getCountry())) {
				teamName += " (";
				// The country code is used as the name of a string resource looked up at run time.
				// Such a resource must exist for every country code, since getIdentifier returns 0
				// for a missing name and getString(0) throws.
				teamName += context.getString(context.getResources().getIdentifier(offer.getTeam().getCountry().getCode(), 
						"string", context.getPackageName()));
				teamName += ")";
			}
		}
		contentParam1.add(teamName);
		contentParam1.add(offer.getPlayer().getName());
		msg.getContentParams().add(contentParam1);
		
		// The button leads to the same transfer offers screen that accepted bids link to.
		msg.getButtonIds().add("TransferOffersActivity");
		return msg;
	}
	
	/**
	 * The sponsorship notice has no parameters but still appends empty lists to keep ids and
	 * params aligned, and it links to the sponsors screen.
	 */
	public static Message buildSponsorshipOfferReceivedMessage(String date) {
		Message msg = new Message(date);
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("newSponsorshipOfferTitle");
		ArrayList<String> titleParam1 = new ArrayList<String>();
		msg.getTitleParams().add(titleParam1);
		
		msg.getContentIds().add("newSponsorshipOfferContent");
		ArrayList<String> contentParam1 = new ArrayList<String>();
		msg.getContentParams().add(contentParam1);
		
		msg.getButtonIds().add("SponsorsActivity");
		return msg;
	}
	
	/**
	 * Parameter order is player name, then team name, in both the title and content lists.
	 */
	public static Message buildPlayerRefusedTransferMessage(String date, Team team,
			Player player) {
		Message msg = new Message(date);
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("playerRefusedTransferTitle");
		ArrayList<String> titleParam1 = new ArrayList<String>();
		titleParam1.add(player.getName());
		titleParam1.add(team.getName());
		msg.getTitleParams().add(titleParam1);
		
		msg.getContentIds().add("playerRefusedTransferContent");
		ArrayList<String> contentParam1 = new ArrayList<String>();
		contentParam1.add(player.getName());
		contentParam1.add(team.getName());
		msg.getContentParams().add(contentParam1);
		
		return msg;
	}
	
	/**
	 * The team named in title and content is the player's current team, read through
	 * player.getTeam(), so it must be set when this is called.
	 */
	public static Message buildPlayerSoldMessage(String date, Player player,
			long value, float modifier, String currency) {
		Message msg = new Message(date);
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("playerSoldTitle");
		ArrayList<String> titleParam1 = new ArrayList<String>();
		titleParam1.add(player.getName());
		titleParam1.add(player.getTeam().getName());
		msg.getTitleParams().add(titleParam1);
		
		msg.getContentIds().add("playerSoldContent");
		ArrayList<String> contentParam1 = new ArrayList<String>();
		contentParam1.add(player.getName());
		contentParam1.add(player.getTeam().getName());
		// The amount is value scaled by the currency modifier, computed in float and truncated to
		// long; for example, value 2,000,000 with modifier 0.5 gives 1,000,000. A float holds
		// about seven significant digits, so large values are rounded before truncation.
		contentParam1.add(MoneyHelper.format((long)(value * modifier), currency));
		msg.getContentParams().add(contentParam1);
		
		return msg;
	}
	
	/**
	 * Uses the same money formatting as the sold message, but the team named is the previous club
	 * passed in by the caller, not read from the player.
	 */
	public static Message buildContractSignedMessage(String date, String previousTeamName, Player player,
			long value, float modifier, String currency) {
		Message msg = new Message(date);
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("contractSignedTitle");
		ArrayList<String> titleParam1 = new ArrayList<String>();
		titleParam1.add(player.getName());
		msg.getTitleParams().add(titleParam1);
		
		msg.getContentIds().add("contractSignedContent");
		ArrayList<String> contentParam1 = new ArrayList<String>();
		contentParam1.add(player.getName());
		contentParam1.add(previousTeamName);
		contentParam1.add(MoneyHelper.format((long)(value * modifier), currency));
		msg.getContentParams().add(contentParam1);
		
		return msg;
	}
	
	/**
	 * Names the player in both the title and the content, with no other parameters.
	 */
	public static Message buildTransferCancelledMessage(String date, Player player) {
		Message msg = new Message(date);
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("transferCancelledTitle");
		ArrayList<String> titleParam1 = new ArrayList<String>();
		titleParam1.add(player.getName());
		msg.getTitleParams().add(titleParam1);
		
		msg.getContentIds().add("transferCancelledContent");
		ArrayList<String> contentParam1 = new ArrayList<String>();
		contentParam1.add(player.getName());
		msg.getContentParams().add(contentParam1);
		
		return msg;
	}
	
	/**
	 * Written as from the club the friendly was offered to. An acceptance carries the offer's date
	 * as its parameter; a rejection carries an empty list.
	 */
	public static Message buildFriendlyOfferMessage(boolean answer, GregorianCalendar calendar, FriendlyOffer fo) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId(fo.getTo().getName());
		
		if (answer == true) {
			msg.getTitleIds().add("friendlyMatchOfferAcceptedTitle");
			
			msg.getContentIds().add("friendlyMatchOfferAcceptedContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			contentParam.add(fo.getDate());
			msg.getContentParams().add(contentParam);
		}
		else {
			msg.getTitleIds().add("friendlyMatchOfferRejectedTitle");
			
			msg.getContentIds().add("friendlyMatchOfferRejectedContent");
			ArrayList<String> contentParam = new ArrayList<String>();
			msg.getContentParams().add(contentParam);
		}
		
		// Title parameters are added after the branch because both outcomes use the same one; only
		// the final list lengths matter for alignment.
		ArrayList<String> titleParam = new ArrayList<String>();
		titleParam.add(fo.getTo().getName());
		msg.getTitleParams().add(titleParam);
		
		return msg;
	}
	
	/**
	 * Finds the opponent by comparing team references, not names; if chosenTeam plays on neither
	 * side, rivalName stays an empty string.
	 */
	public static Message buildFriendlyMatchCancelledMessage(boolean answer, GregorianCalendar calendar, Team chosenTeam, Match match) {
		String rivalName = "";
		if (match.getHomeTeam() == chosenTeam) {
			rivalName = match.getAwayTeam().getName();
		}
		if (match.getAwayTeam() == chosenTeam) {
			rivalName = match.getHomeTeam().getName();
		}
		
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("friendlyMatchCancelledTitle");
		msg.getContentIds().add("friendlyMatchCancelledContent");
		
		ArrayList<String> titleParam = new ArrayList<String>();
		titleParam.add(rivalName);
		msg.getTitleParams().add(titleParam);
		
		ArrayList<String> contentParam = new ArrayList<String>();
		contentParam.add(rivalName);
		// The content takes the rival name and then the match date string.
		contentParam.add(match.getDate());
		msg.getContentParams().add(contentParam);
		
		return msg;
	}
	
	/**
	 * Penalty notice from the association. behaviourType must name a string resource; it is
	 * resolved to text and becomes the first content parameter, ahead of the rival and the amount.
	 */
	public static Message buildFansBehaviourPenaltyMessage(String rivalName, long penalty, 
			String behaviourType, GregorianCalendar calendar, Context context) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("association");
		msg.getTitleIds().add("fansBehaviourPenaltyTitle");
		msg.getContentIds().add("fansBehaviourPenaltyContent");
		
		msg.getTitleParams().add(new ArrayList<String>());
		ArrayList<String> contentParam = new ArrayList<String>();
		contentParam.add(context.getResources().getString(context.getResources().getIdentifier(behaviourType, 
				"string", context.getPackageName())));
		contentParam.add(rivalName);
		// Currency settings come from the tf2 preferences and default to modifier 1.0 and EUR when
		// unset. For example, a penalty of 50,000 with modifier 4.0 is shown as 200,000 in the
		// stored currency.
		SharedPreferences sp = context.getSharedPreferences("tf2", Context.MODE_PRIVATE);
		float modifier = sp.getFloat("currencyModifier", 1.0f);
		String currency = sp.getString("currencyName", "EUR");
		contentParam.add(MoneyHelper.format((long)(penalty*modifier), currency));
		msg.getContentParams().add(contentParam);
		
		return msg;
	}
	
	/**
	 * Team doctor's report; the training flag only picks which content key says where the injury
	 * happened.
	 */
	public static Message buildInjuryMessage(boolean training, String name, Injury injury,
			GregorianCalendar calendar, Context context) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("teamDoctor");
		msg.getTitleIds().add("playerInjuredTitle");
		if (training) {
			msg.getContentIds().add("playerInjuredTrainingContent");
		}
		else {
			msg.getContentIds().add("playerInjuredMatchContent");
		}
		
		ArrayList<String> titleParam = new ArrayList<String>();
		titleParam.add(name);
		msg.getTitleParams().add(titleParam);
		
		ArrayList<String> contentParam = new ArrayList<String>();
		contentParam.add(name);
		// weeks to recover, rounded up
		contentParam.add(((injury.getDaysToRecover() + 6) / 7) + "");
		msg.getContentParams().add(contentParam);
		
		return msg;
	}
	
	/**
	 * The assistant's note that a contract ran out; the name fills both the title and the content.
	 */
	public static Message buildContractExpiredMessage(String name, GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("assistant");
		msg.getTitleIds().add("contractExpiredTitle");
		msg.getContentIds().add("contractExpiredContent");
		
		ArrayList<String> titleParam = new ArrayList<String>();
		titleParam.add(name);
		msg.getTitleParams().add(titleParam);
		
		ArrayList<String> contentParam = new ArrayList<String>();
		contentParam.add(name);
		msg.getContentParams().add(contentParam);
		
		return msg;
	}
	
	/**
	 * The age is turned into text by string concatenation and follows the name in the content.
	 */
	public static Message buildEndOfCareerMessage(String name, int age, GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("assistant");
		msg.getTitleIds().add("endOfCareerTitle");
		msg.getContentIds().add("endOfCareerContent");
		
		ArrayList<String> titleParam = new ArrayList<String>();
		titleParam.add(name);
		msg.getTitleParams().add(titleParam);
		
		ArrayList<String> contentParam = new ArrayList<String>();
		contentParam.add(name);
		contentParam.add(age + "");
		msg.getContentParams().add(contentParam);
		
		return msg;
	}
	
	/**
	 * Sent as from the fans' spokesman, with the given name filling both the title and the
	 * content.
	 */
	public static Message buildRivalryMatchMessage(String name, GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("spokesmanForFans");
		msg.getTitleIds().add("rivalryMatchTitle");
		msg.getContentIds().add("rivalryMatchContent");
		
		ArrayList<String> titleParam = new ArrayList<String>();
		titleParam.add(name);
		msg.getTitleParams().add(titleParam);
		
		ArrayList<String> contentParam = new ArrayList<String>();
		contentParam.add(name);
		msg.getContentParams().add(contentParam);
		
		return msg;
	}
	
	/**
	 * The assistant's note naming the youth player in both the title and the content.
	 */
	public static Message buildYouthPlayerMovedMessage(String name, GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("assistant");
		msg.getTitleIds().add("youthPlayerMovedTitle");
		msg.getContentIds().add("youthPlayerMovedContent");
		
		ArrayList<String> titleParam = new ArrayList<String>();
		titleParam.add(name);
		msg.getTitleParams().add(titleParam);
		
		ArrayList<String> contentParam = new ArrayList<String>();
		contentParam.add(name);
		msg.getContentParams().add(contentParam);
		
		return msg;
	}
	
	/**
	 * From here through the cup notices, messages take no parameters, but each still appends one
	 * empty list per id so that the lists stay aligned.
	 */
	public static Message buildRelegationMessage(GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("relegationTitle");
		msg.getContentIds().add("relegationContent");
		
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	public static Message buildPromotionMessage(GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("promotionTitle");
		msg.getContentIds().add("promotionContent");
		
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	public static Message buildBankrupcyMessage(GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("bankrupcyTitle");
		msg.getContentIds().add("bankrupcyContent");
		
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	public static Message buildCorruptionMessage(GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("corruptionTitle");
		msg.getContentIds().add("corruptionContent");
		
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	/**
	 * The relegation flag only selects between two content keys under the same title.
	 */
	public static Message buildGameOverMessage(GregorianCalendar calendar, boolean relegation) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("gameOverTitle");
		if (relegation == false) {
			msg.getContentIds().add("gameOverContent");
		}
		else {
			msg.getContentIds().add("relegationGameOverContent");
		}
		
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	public static Message buildDomesticCupMessage(GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("domesticCupTitle");
		msg.getContentIds().add("domesticCupContent");
		
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	public static Message buildFederationCupMessage(GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("federationCupTitle");
		msg.getContentIds().add("federationCupContent");
		
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	public static Message buildChampionsCupMessage(GregorianCalendar calendar) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("championsCupTitle");
		msg.getContentIds().add("championsCupContent");
		
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}
	
	/**
	 * Picks the favourite or non-favourite version of the title-winning text by counting teams
	 * with strictly higher skill than the chosen one.
	 */
	public static Message buildChampionMessage(GregorianCalendar calendar, ArrayList<Team> teams,
			Team chosenTeam) {
		Message msg = new Message(CalendarHelper.getDateString(calendar));
		msg.setAuthorId("chairman");
		msg.getTitleIds().add("championTitle");
		// k counts the other teams stronger than chosenTeam; equal skill does not count, and
		// chosenTeam itself is skipped by reference.
		int k = 0;
		for (Team t : teams) {
			if (t != chosenTeam) {
				if (chosenTeam.getSkill() < t.getSkill()) {
					k++;
				}
			}
		}
		// Fewer than four stronger teams counts as favourite. With four teams at 80, 85, 90 and 95
		// above a chosen 78, k is 4 and the non-favourite text is used; with three of them, k is 3
		// and the favourite text is used.
		if (k < 4) {
			msg.getContentIds().add("championContentFavorite");
		}
		else {
			msg.getContentIds().add("championContentNonFavorite");
		}
		
		msg.getTitleParams().add(new ArrayList<String>());
		msg.getContentParams().add(new ArrayList<String>());
		
		return msg;
	}

}
