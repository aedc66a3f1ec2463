/*
 * Builds user-facing labels from Android string resources for season weeks, event leaderboards,
 * competition codes and dates. The methods share no state and each needs a Context to look up
 * resources. Competition codes are read by character position: index 4 gives the division or
 * playoff, index 5 a group or cup kind, index 6 a championship half or domestic cup. The trophy
 * and full-name methods both hand off to getNameForCompetition, the only method that parses those
 * positions in full.
 */
package pl.sytatec.truefootball2.Helpers;

import android.content.Context;

import java.util.Locale;

import pl.sytatec.truefootball2.Enums.CupWeekType;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Objects.Week;
import pl.sytatec.truefootball2.R;

public class StringHelper
{

	/**
	 * Picks a base label from the current week's cup type, then may add a leg or replay suffix,
	 * and falls back to a numbered week label only if the result is still empty.
	 */
	public static String getStringForWeek(Week prevWeek, Week currWeek, int weekNumber, Context context)
	{
		String name = "";
		// Each group phase is shown as the group-stage label plus the weekX text in parentheses,
		// lowercased with an English locale. For example, GROUP_PHASE_3 gives groupStage + " (" +
		// weekX formatted with "3", lowercased + ")". All four qualification types share one
		// label.
		if (currWeek.getCwType() == CupWeekType.FINAL) name = context.getString(R.string.finalGame);
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_1)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "1").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_2)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "2").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_3)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "3").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_4)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "4").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_5)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "5").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_6)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "6").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_7)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "7").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_8)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "8").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_9)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "9").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_10)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "10").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_11)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "11").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_12)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "12").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_13)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "13").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.GROUP_PHASE_14)
			name = context.getString(R.string.groupStage) + " (" + String.format(context.getString(R.string.weekX), "14").toLowerCase(new Locale("en")) + ")";
		else if (currWeek.getCwType() == CupWeekType.PLAYOFF) name = context.getString(R.string.playoff);
		else if (currWeek.getCwType() == CupWeekType.QUALIFICATION) name = context.getString(R.string.qualification);
		else if (currWeek.getCwType() == CupWeekType.QUALIFICATION_1) name = context.getString(R.string.qualification);
		else if (currWeek.getCwType() == CupWeekType.QUALIFICATION_2) name = context.getString(R.string.qualification);
		else if (currWeek.getCwType() == CupWeekType.QUALIFICATION_3) name = context.getString(R.string.qualification);
		else if (currWeek.getCwType() == CupWeekType.QUARTERFINAL) name = context.getString(R.string.quarterfinals);
		else if (currWeek.getCwType() == CupWeekType.ROUND_1)
			name = String.format(context.getString(R.string.weekX), "1");
		else if (currWeek.getCwType() == CupWeekType.ROUND_2)
			name = String.format(context.getString(R.string.weekX), "2");
		else if (currWeek.getCwType() == CupWeekType.ROUND_3)
			name = String.format(context.getString(R.string.weekX), "3");
		else if (currWeek.getCwType() == CupWeekType.ROUND_OF_16) name = context.getString(R.string.roundOf16);
		else if (currWeek.getCwType() == CupWeekType.ROUND_OF_32) name = context.getString(R.string.roundOf32);
		else if (currWeek.getCwType() == CupWeekType.ROUND_OF_64) name = context.getString(R.string.roundOf64);
		else if (currWeek.getCwType() == CupWeekType.SEMIFINAL) name = context.getString(R.string.semifinals);

		// The suffix is added even when no cup type matched, so such a week becomes " (firstLeg)"
		// and skips the numbered fallback below. The replay suffix depends on the previous week's
		// table type, which is why prevWeek is checked for null first.
		if (currWeek.getTableType() == TableType.KO_FIRST_LEG)
			name += " (" + context.getString(R.string.firstLeg) + ")";
		else if (currWeek.getTableType() == TableType.KO_SECOND_LEG)
			name += " (" + context.getString(R.string.secondLeg) + ")";
		else if (prevWeek != null && prevWeek.getTableType() == TableType.KO_ONE_MATCH_REPLAY)
			name += " (" + context.getString(R.string.replay) + ")";

		// weekNumber counts from zero, so week 0 is shown as weekX formatted with "1".
		if (name.equals("")) name = String.format(context.getString(R.string.weekX), "" + (weekNumber + 1));
		return name;
	}

	/**
	 * Maps a stat event type to its leaderboard title. Any other type returns an empty string.
	 */
	public static String getNameForEventType(EventType eType, Context context)
	{
		String string = "";
		switch (eType)
		{
			case YELLOW_CARD:
				string = context.getString(R.string.mostYellowCards);
				break;
			case RED_CARD:
				string = context.getString(R.string.mostRedCards);
				break;
			case GOAL:
				string = context.getString(R.string.mostGoals);
				break;
			default:
				break;
		}
		return string;
	}

	public static String getTrophyNameForCompetition(String competition, Context context)
	{
		String name = "";
		// Index 4 is read before the PLAYOFF test, so codes shorter than five characters throw
		// StringIndexOutOfBoundsException. For top-division and playoff codes, the first three
		// characters name a string resource found through getIdentifier. If no such resource
		// exists, getIdentifier returns 0 and getString throws Resources.NotFoundException.
		if (competition.charAt(4) == '1' || competition.contains("PLAYOFF")) name = context.getResources().getString(context.getResources().getIdentifier(competition.substring(0, 3), "string", context.getPackageName()));
		else name += getNameForCompetition(competition, context);
		return name;
	}

	/**
	 * Gives the same result as getNameForCompetition, starting from an empty string.
	 */
	public static String getFullNameForCompetition(String competition, Context context)
	{
		String name = "";
		name += getNameForCompetition(competition, context);
		return name;
	}

	/**
	 * Adds label parts in a fixed order: division or playoff, then the index-5 suffix, then the
	 * index-6 suffix, then World Cup. A code with '2' at index 4 and 'B' at index 5 gives the
	 * second-division label followed by " (" + secondGroup + ")".
	 */
	public static String getNameForCompetition(String competition, Context context)
	{
		String comp = "";

		// The index-4 division checks come before the PLAYOFF checks, so a code reaches a playoff
		// branch only when index 4 is not '1' to '5' or 'O'.
		if (competition.charAt(4) == '1') comp += context.getString(R.string.firstDivision);
		else if (competition.charAt(4) == '2') comp += context.getString(R.string.secondDivision);
		else if (competition.charAt(4) == '3') comp += context.getString(R.string.thirdDivision);
		else if (competition.charAt(4) == '4') comp += context.getString(R.string.forthDivision);
		else if (competition.charAt(4) == '5') comp += context.getString(R.string.fifthDivision);
		else if (competition.charAt(4) == 'O') comp += context.getString(R.string.other);
		else if (competition.contains("PLAYOFF1"))
		{
			comp += context.getString(R.string.playoff);
		}
		else if (competition.contains("PLAYOFF2"))
		{
			comp += context.getString(R.string.playoff);
			comp += " (2)";
		}
		else if (competition.contains("PLAYOFF3"))
		{
			comp += context.getString(R.string.playoff);
			comp += " (3)";
		}

		// Group letters add a parenthesized suffix. The CC and EC endings are tested only when
		// index 5 is not a group letter, and their cup label is joined straight on with no space.
		if (competition.length() > 5)
		{
			if (competition.charAt(5) == 'A')
			{
				comp += " (";
				comp += context.getString(R.string.firstGroup);
				comp += ")";
			}
			else if (competition.charAt(5) == 'B')
			{
				comp += " (";
				comp += context.getString(R.string.secondGroup);
				comp += ")";
			}
			else if (competition.charAt(5) == 'E')
			{
				comp += " (";
				comp += context.getString(R.string.eastGroup);
				comp += ")";
			}
			else if (competition.charAt(5) == 'W')
			{
				comp += " (";
				comp += context.getString(R.string.westGroup);
				comp += ")";
			}
			else if (competition.endsWith("CC"))
			{
				comp += context.getString(R.string.championsCup);
			}
			else if (competition.endsWith("EC"))
			{
				comp += context.getString(R.string.federationCup);
			}
		}

		// Index 6 is read only for codes of seven or more characters. 'P' joins the domestic-cup
		// label with no separator, while '1' and '2' add parenthesized championship labels.
		if (competition.length() > 6)
		{
			if (competition.charAt(6) == '1')
			{
				comp += " (";
				comp += context.getString(R.string.firstChampionship);
				comp += ")";
			}
			else if (competition.charAt(6) == '2')
			{
				comp += " (";
				comp += context.getString(R.string.secondChampionship);
				comp += ")";
			}
			else if (competition.charAt(6) == 'P')
			{
				comp += context.getString(R.string.domesticCup);
			}
		}

		// "WORLD_CUP" has 'D' at index 4, '_' at index 5 and 'C' at index 6, so no earlier branch
		// matches and the result is just the World Cup label.
		if (competition.equals("WORLD_CUP")) comp += context.getString(R.string.worldCup);

		return comp;
	}

	/**
	 * Expects the year in the first four characters and a two-digit month at indices 5 and 6. A
	 * string shorter than seven characters throws StringIndexOutOfBoundsException.
	 */
	public static String getMonthName(String date, Context context)
	{
		String name = "";

		String month = date.substring(5, 7);

		// A month outside "01" to "12" adds no name, so the result is a space followed by the
		// year.
		if (month.equals("01")) name += context.getString(R.string.january);
		else if (month.equals("02")) name += context.getString(R.string.february);
		else if (month.equals("03")) name += context.getString(R.string.march);
		else if (month.equals("04")) name += context.getString(R.string.april);
		else if (month.equals("05")) name += context.getString(R.string.may);
		else if (month.equals("06")) name += context.getString(R.string.june);
		else if (month.equals("07")) name += context.getString(R.string.july);
		else if (month.equals("08")) name += context.getString(R.string.august);
		else if (month.equals("09")) name += context.getString(R.string.september);
		else if (month.equals("10")) name += context.getString(R.string.october);
		else if (month.equals("11")) name += context.getString(R.string.november);
		else if (month.equals("12")) name += context.getString(R.string.december);

		name += " ";
		// The year comes after the month name, giving month name, space, then four-digit year.
		name += date.substring(0, 4);
		return name;
	}
}
