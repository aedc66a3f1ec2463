/*
 * Static money rules for a club. Running costs and most financing amounts are returned as negative
 * numbers, while sponsorship pay and fees are positive. Financing levels go through fitted
 * polynomials in poly and are clamped to zero or below. The formatting helpers treat amounts as
 * thousands, so the sum 5 stands for 5 000. The remaining methods generate sponsorship deals,
 * total their pay, and price cup fees, trips, match organization, stadium upkeep and contract
 * termination.
 */
package pl.sytatec.truefootball2.Helpers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;

import pl.sytatec.truefootball2.Enums.SponsorshipType;
import pl.sytatec.truefootball2.Objects.Contract;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Sponsorship;
import pl.sytatec.truefootball2.Objects.Stadium;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;

public class MoneyHelper {

	/**
	 * Coefficients run from the highest degree down. Compound assignment truncates to long after
	 * each term. For {2, 3, 1} at x = 2 the running total is 8, then 14, then 15.
	 */
	public static long poly(double[] polynomial, byte x) {
		byte degree = (byte) (polynomial.length - 1);
		long result = 0;
		for (int i = 0; i < polynomial.length; i++) {
			result += Math.pow(x, (degree - i)) * polynomial[i];
		}
		return result;
	}

	public static long getEmployeesSalaries(Team team) {
		long sum = 0;
		// Step cost by budget. For example, a budget of 10000 falls in the second tier and returns
		// -25.
		if (team.getBudget() < 5000) {
			sum = 10;
		} else if (team.getBudget() < 15000) {
			sum = 25;
		} else if (team.getBudget() < 40000) {
			sum = 50;
		} else {
			sum = 100;
		}

		return -sum;
	}

	public static long getPlayerSalaries(Team team, ArrayList<Player> youthTeam) {
		long sum = 0;
		for (Player pl : team.getPlayers()) {
			// A loan contract, when present, replaces the player's own contract in the salary sum.
			if (pl.getLoanContract() != null) {
				sum += pl.getLoanContract().getMonthSalary(1.0);
			} else {
				sum += pl.getCurrentContract().getMonthSalary(1.0);
			}
		}

		for (Player pl : youthTeam) {
			if (pl.getLoanContract() != null) {
				sum += pl.getLoanContract().getMonthSalary(1.0);
			} else {
				sum += pl.getCurrentContract().getMonthSalary(1.0);
			}
		}

		return -sum;
	}

	public static long getMarketingFinancing(byte marketing) {
		// The polynomial value is negated and capped at 0, so the result is never positive. If the
		// polynomial is negative at a level, the result is 0.
		return Math.min(0, -poly(new double[] { 0.0000000068382352930385700, -0.0000012806372545745800,
				0.0000948614253020430000, -0.0029175450755051000, 0.0340511928778910000, 0.5959080629217100000,
				-0.2289181409219070000 }, marketing));
	}

	public static long getTripsAcommodationsFinancing(byte level) {

		return Math.min(0, -poly(new double[] { -0.0000000018872549016450600, 0.0000005100867269026750,
				-0.0000486679864144090000, 0.0020347207933354400, -0.0313017002467630000, 0.2656989577878960000,
				4.9796380091232500000 }, level));
	}

	public static long getMedicalServicesFinancing(byte level) {
		return Math.min(
				0,
				-poly(new double[] { -0.0000000000079299992350148600, 0.0000000030450739382717200,
						-0.0000004664748871980660, 0.0000368299515312502000, -0.0016026123666079100,
						0.0379675239845654000, -0.4458327087093620000, 2.2003485310606800000, -0.0120431823299019000 },
						level));
	}

	public static long getScoutingFinancing(byte level) {
		return Math.min(0, -poly(new double[] { 0.0000000007352941175791090, 0.0000002505656108805040,
				-0.0000550810708922801000, 0.0039888677500234900, -0.1163338818074740000, 1.9276079802798600000,
				-0.2538050185209860000 }, level));
	}

	public static long getYouthFinancing(byte level) {
		return Math.min(
				0,
				-poly(new double[] { 0.0000000000219951379457151, -0.00000000772137454549965,
						0.0000011122912447223500, -0.0000842909791488663000, 0.0035855663662095900,
						-0.0842854468213537000, 0.9920567667681950000, -3.8722199248700600000, 0.0385921389612730000 },
						level));
	}

	public static double round(double value, int places) {
		if (places < 0) {
			throw new IllegalArgumentException();
		}

		// Rounds half up using Math.round on the scaled value. round(1.25, 1) scales to 12.5,
		// rounds to 13 and returns 1.3.
		long factor = (long) Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}

	public static String formatSmallSum(int sum, String sign) {
		if (sum == 0) {
			return "0";
		} else if (sum < 1000) {
			// Below 1000 the amount is shown plainly with the sign. From 1000 up to one million it
			// is grouped with spaces, so 12345 becomes "12 345 " followed by the sign. At one
			// million or more only the digits are returned.
			return sum + " " + sign;
		} else if (sum < 1000000) {
			Locale locale = new Locale("en", "US");
			DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols(locale);
			unusualSymbols.setGroupingSeparator(' ');
			DecimalFormat formatter = new DecimalFormat("###,###", unusualSymbols);
			return formatter.format(sum) + " " + sign;
		} else {
			return sum + "";
		}
	}

	public static String shortFormat(long sum, String suffix) {
		if (sum == 0) {
			return "0 ";
		} else if (sum < 1000) {
			// The input is taken as thousands. For example, 2500 becomes round(2.5, 1) and
			// displays as "2.5M".
			return sum + "k";
		} else if (sum < 1000000) {
			return round(sum / 1000.0, 1) + "M";
		} else if (sum < 1000000000) {
			return round(sum / 1000000.0, 1) + "G";
		} else {
			return round(sum / 1000000000.0, 1) + "T";
		}
	}

	public static String format(long sum, String sign) {
		if (sum == 0) {
			return "0 " + sign;
		} else {
			Locale locale = new Locale("en", "US");
			DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols(locale);
			unusualSymbols.setGroupingSeparator(' ');
			DecimalFormat formatter = new DecimalFormat("###,###", unusualSymbols);
			// The appended " 000" turns thousands into full units. For example, 1234 is shown as
			// "1 234 000" followed by the sign.
			return formatter.format(sum) + " 000 " + sign;
		}
	}

	public static ArrayList<Sponsorship> generateSponsorships(long budget, GregorianCalendar today) {
		ArrayList<Sponsorship> sponsorships = new ArrayList<>();
		// Always nine deals: one main, one primary shirt, two secondary shirt and five stadium.
		sponsorships.add(new Sponsorship(budget, today, SponsorshipType.MAIN));
		sponsorships.add(new Sponsorship(budget, today, SponsorshipType.SHIRT_PRIMARY));
		for (int i = 0; i < 2; i++) {
			sponsorships.add(new Sponsorship(budget, today, SponsorshipType.SHIRT_SECONDARY));
		}
		for (int i = 0; i < 5; i++) {
			sponsorships.add(new Sponsorship(budget, today, SponsorshipType.STADIUM));
		}
		return sponsorships;
	}

	public static long getSponsorshipSum(ArrayList<Sponsorship> sponsorships) {
		long sum = 0;
		for (Sponsorship s : sponsorships) {
			sum += s.getMonthlyPay();
		}
		return sum;
	}

	public static long calculateFee(Team team, int currentActiveCupValue, UserData ud, int stage, int expenses) {
		long fee = 0;
		// A base fee applies only when the opponent is at least 1 skill point stronger. It is 250
		// at a gap of 1, 500 at 2.5 and 1000 at 4.
		if (team.getSkill() >= ud.getChosenTeam().getSkill() + 4) {
			fee = 1000;
		} else if (team.getSkill() >= ud.getChosenTeam().getSkill() + 2.5) {
			fee = 500;
		} else if (team.getSkill() >= ud.getChosenTeam().getSkill() + 1) {
			fee = 250;
		}

		// Only when the cup value is 1, the trip cost is added in full for a gap of 1.5 or more.
		// Otherwise it is halved when the stage is past 1.
		if (currentActiveCupValue == 1) {
			if (team.getSkill() >= ud.getChosenTeam().getSkill() + 4) {
				fee += calculateTripCost(ud, stage, expenses);
			} else if (team.getSkill() >= ud.getChosenTeam().getSkill() + 1.5) {
				fee += calculateTripCost(ud, stage, expenses);
			} else if (stage > 1) {
				fee += calculateTripCost(ud, stage, expenses) / 2;
			}
		}

		return fee;
	}

	public static int calculateTripCost(UserData ud, int stage, int expenses) {
		// The trip financing is 0 or below, and the -1 factor makes the cost positive for positive
		// stage and expenses.
		return stage * -1 * expenses
				* ((int) MoneyHelper.getTripsAcommodationsFinancing(ud.getFinancingLevels().getTripsAcommodationsFinancing()));
	}

	public static int calculateMatchOrganizationCost(int stadiumCapacity, boolean isFriendly) {
		// For example, 8000 seats in a non-friendly match give max(40, 25) = 40 and return -40.
		// Friendlies divide by 400 with a minimum of 10.
		return isFriendly ? Math.max(stadiumCapacity / 400, 10) * -1 : Math.max(stadiumCapacity / 200, 25) * -1;
	}

	public static long getStadiumMaintenanceCost(Stadium stadium) {
		long stadiumMaintenanceCost = 0;
		// Capacity tiers 0, 1 and 2 are weighted 10, 5 and 2. The total is divided by 1000 with
		// truncation and then negated.
		stadiumMaintenanceCost += (stadium.getCapacity(0)) * 10;
		stadiumMaintenanceCost += (stadium.getCapacity(1)) * 5;
		stadiumMaintenanceCost += (stadium.getCapacity(2)) * 2;

		stadiumMaintenanceCost /= 1000;
		return -stadiumMaintenanceCost;
	}

	public static long getPenaltyForTerminateContract(Contract currentContract, GregorianCalendar today) {
		long sum = currentContract.getMonthSalary(1.0);

		GregorianCalendar gc = CalendarHelper.getCalendar(today);
		// Starts with one monthly salary and adds one more for each month stepped until the date
		// passes the contract end. The do-while means at least two salaries are always charged.
		do {
			gc.add(GregorianCalendar.MONTH, 1);
			sum += currentContract.getMonthSalary(1.0);
		} while (!(gc.after(CalendarHelper.getContractEndCalendar(currentContract.getEndDate()))));

		return sum;
	}
}
