/*
 * Represents a contract with a team: start and end day ids, a monthly salary, the team and a
 * contract type. Both initRandomContract and renew choose the end date through getRandomEndDate
 * and store it as an id from CalendarHelper. calculateSalary reads none of the stored fields and
 * maps skill and reputation to a salary figure.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.GregorianCalendar;
import java.util.Random;

import pl.sytatec.truefootball2.Enums.ContractType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;

public class Contract implements Serializable {
    private static final long serialVersionUID = 7842427962684157350L;
    private int startDate;
    private int endDate;
    private int monthSalary;
    private Team team;

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    /**
     * Scales the stored monthly salary by percentage and truncates the result toward zero, e.g.
     * 1000 * 0.75 gives 750.
     */
    public int getMonthSalary(double percentage) {
        return (int) (monthSalary * percentage);
    }

    public void setMonthSalary(int monthSalary) {
        this.monthSalary = monthSalary;
    }

    public ContractType getType() {
        return type;
    }

    public void setType(ContractType type) {
        this.type = type;
    }

    private ContractType type;

    public int getStartDate() {
        return startDate;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public int getEndDate() {
        return endDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    /**
     * Treats a month as 4.28 weeks, e.g. 1000 / 4.28 ≈ 233.6, and at percentage 1.0 the cast gives
     * 233.
     */
    private int getWeekSalary(double percentage){
        return (int)((float)monthSalary / 4.28f * percentage);
    }

    /**
     * Only endDate moves; the start date, salary, team and type stay as they were.
     */
    public void renew(GregorianCalendar startDay){
        GregorianCalendar endDay = getRandomEndDate(startDay);
        this.endDate = CalendarHelper.getContractEndDateId(endDay);
    }

    /**
     * Stores the salary 20% above the given figure, truncated, so 1000 becomes 1200. startDate is
     * not set here.
     */
    public void initRandomContract(GregorianCalendar startDay, int monthSalary, Team team){
        this.monthSalary = (int) (monthSalary * 1.2);
        this.team = team;
        GregorianCalendar endDay = getRandomEndDate(startDay);
        this.endDate = CalendarHelper.getContractEndDateId(endDay);
        this.type = ContractType.REGULAR;

    }

    /**
     * The date-string round trip copies startDay, so the caller's calendar is not modified.
     */
    GregorianCalendar getRandomEndDate(GregorianCalendar startDay){
        GregorianCalendar returnCal = CalendarHelper.getCalendar(CalendarHelper.getDateString(startDay));
        Random r = new Random();
        boolean winter = r.nextBoolean();

        // The month and day are set within the start year before years are added. For example, an
        // August start that takes the June branch with nextInt giving 1 first moves back to June
        // 30 of the same year and then ends three years later.
        if (winter){
            returnCal.set(GregorianCalendar.MONTH, GregorianCalendar.DECEMBER );
            returnCal.set(GregorianCalendar.DAY_OF_MONTH, 31);
        }
        else {
            returnCal.set(GregorianCalendar.MONTH, GregorianCalendar.JUNE );
            returnCal.set(GregorianCalendar.DAY_OF_MONTH, 30);

        }
        // nextInt(3) yields 0..2, so the end falls two to four years after the start year.
        returnCal.add(GregorianCalendar.YEAR, r.nextInt(3) + 2 );
        return returnCal;
    }

    /**
     * Uses a piecewise-linear curve in skill. Anything below 30 gives 1, skill 80 gives 80*5-350 =
     * 50, and skill 90 gives 90*60-5200 = 200.
     */
    public int calculateSalary(int skill, int reputation){
        double baseMax;
        if (skill < 10 ) baseMax = 1;
        else if (skill < 30) baseMax = 1;
        else if (skill < 35) baseMax = skill * 0.2 - 5;
        else if (skill < 40) baseMax = skill * 0.2 - 5;
        else if (skill < 45) baseMax = skill * 0.4 - 13;
        else if (skill < 50) baseMax = skill * 0.6 - 22;
        else if (skill < 55) baseMax = skill * 0.8 - 32;
        else if (skill < 60) baseMax = skill * 1 - 43;
        else if (skill < 65) baseMax = skill * 1.6 - 79;
        else if (skill < 70) baseMax = skill * 1 - 40;
        else if (skill < 75) baseMax = skill * 1.4 - 68;
        else if (skill < 80) baseMax = skill * 2.6 - 158;
        else if (skill < 85) baseMax = skill * 5 - 350;
        else if (skill < 90) baseMax = skill * 25 - 2050;
        else if (skill < 95) baseMax = skill * 60 - 5200;
        else baseMax = skill * 100 - 9000;

        // Reputation above 2 scales the figure by 1.6, and reputation of exactly 2 scales it by
        // 1.2. For example, skill 80 with reputation 3 gives 50*1.6 = 80, truncated to an int.
        if (reputation > 2){
            baseMax *= 1.6;
        }
        else if (reputation > 1){
            baseMax *= 1.2;
        }
        return (int) baseMax;

    }
}
