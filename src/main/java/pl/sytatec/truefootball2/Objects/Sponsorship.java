/*
 * Prices a sponsorship deal: a monthly pay, a penalty, a length in months and an end date string.
 * Each of the two generating constructors takes a base pay, fixes the penalty at three times it,
 * then scales the pay by a random band that narrows as the base grows. A third constructor
 * restores stored values. calculateContractEnd and getContractEnd turn length into a date through
 * CalendarHelper.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

import pl.sytatec.truefootball2.Enums.SponsorshipType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;

public class Sponsorship implements Serializable {
    String contractEnd = "";
    long penalty;
    long monthlyPay;
    SponsorshipType type;
    int length;
    byte daysToExpire = 28;

    public Sponsorship() {
    }

    /**
     * Base pay is budget divided by a per-type factor, raised by 1 when it is 2 or less, and the
     * penalty is taken from that base before the random scaling. For a budget of 1,000,000 and
     * MAIN, the base is 12,500, the penalty is 37,500 and the pay lands between 10,000 and 14,875.
     * A null type throws from the switch.
     */
    public Sponsorship(long budget, GregorianCalendar nextMatch, SponsorshipType type) {
        Random generator = new Random();
        calculateContractEnd(nextMatch, true);
        switch (type) {
            case MAIN:
                monthlyPay = budget / 80;
                break;
            case SHIRT_PRIMARY:
                monthlyPay = budget / 250;
                break;
            case SHIRT_SECONDARY:
                monthlyPay = budget / 500;
                break;
            case STADIUM:
                monthlyPay = budget / 1000;
                break;
            default:
                break;
        }
        if (monthlyPay <= 2) monthlyPay += 1;
        penalty = monthlyPay * 3;
        // Small bases get the widest band, 0.2 to 1.79 times. The compound multiply truncates back
        // to long, so a base of 3 can drop to 0, which the check below then lifts to 1.
        if (monthlyPay <= 5)
            monthlyPay *= (0.2 + generator.nextInt(160) * 0.01);
        else if (monthlyPay <= 10) monthlyPay *= (0.5 + generator.nextInt(100) * 0.01);
        else
            monthlyPay = (int) ((0.8 + generator.nextInt(40) * 0.01) * monthlyPay);
        if (monthlyPay < 1)
            monthlyPay = 1;

        this.type = type;
    }

    public Sponsorship(String contractEnd, long penalty, long monthlyPay, SponsorshipType type) {
        this.contractEnd = contractEnd;
        this.penalty = penalty;
        this.monthlyPay = monthlyPay;
        this.type = type;
    }

    /**
     * Types are drawn with odds of 5% MAIN, 7% SHIRT_PRIMARY, 12% SHIRT_SECONDARY and 76% STADIUM.
     */
    public Sponsorship(ArrayList<Sponsorship> sponsorships, int reputation, Calendar date, long budget) {
        Random generator = new Random();

        switch (generator.nextInt(100)) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                type = SponsorshipType.MAIN;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                type = SponsorshipType.SHIRT_PRIMARY;
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                type = SponsorshipType.SHIRT_SECONDARY;
                break;
            default:
                type = SponsorshipType.STADIUM;
                break;
        }

        int pay = 0;
        int count = 0;
        // Base pay is the integer average of existing deals of the drawn type; only when none
        // exist does it fall back to the budget factor and the +1 floor.
        for (Sponsorship sponsorship : sponsorships) {
            if (sponsorship.getType() == type) {
                count++;
                pay += sponsorship.getMonthlyPay();
            }
        }
        if (count > 0)
            pay /= count;
        else {
            switch (type) {
                case MAIN:
                    pay = (int) (budget / 80);
                    break;
                case SHIRT_PRIMARY:
                    pay = (int) (budget / 250);
                    break;
                case SHIRT_SECONDARY:
                    pay = (int) (budget / 500);
                    break;
                case STADIUM:
                    pay = (int) (budget / 1000);
                    break;
                default:
                    break;
            }
            if (pay <= 2) pay += 1;
        }

        // One draw in 150 doubles the base, and because the penalty is taken after this, the
        // penalty doubles too.
        if (generator.nextInt(150) == 0) pay *= 2;

        penalty = pay * 3;
        if (pay <= 5) pay *= 0.2 + 0.01 * generator.nextInt(160);
        else if (pay <= 10) pay *= 0.5 + 0.01 * generator.nextInt(100);
        else
            pay *= 0.8 + 0.01 * generator.nextInt(40);
        if (pay < 1) pay = 1;

        monthlyPay = pay;
        // Length is 24 to 59 months, the same range as calculateContractEnd, and no contract end
        // date is computed here.
        length = (generator.nextInt(3) + 2) * 12 + generator.nextInt(12);
    }

    /**
     * With init true, this draws 2 to 4 years plus 0 to 11 months, stores the total in length and
     * moves the end to the last day of the resulting month; with init false it reuses length and
     * keeps the day. From 15 March with 30 months, the end falls in September two years later: the
     * 30th with init, the 15th without.
     */
    public void calculateContractEnd(Calendar date, boolean init) {
        int length1 = 0;
        int length2 = 0;

        if (init) {
            Random generator = new Random();
            length1 = generator.nextInt(3) + 2;
            length2 = generator.nextInt(12);
            this.length = length1 * 12 + length2;
        } else {
            length1 = length / 12;
            length2 = length % 12;
        }

        GregorianCalendar gc = new GregorianCalendar(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH));
        gc.add(GregorianCalendar.YEAR, length1);
        gc.add(GregorianCalendar.MONTH, length2);
        if (init) gc.set(Calendar.DAY_OF_MONTH, gc.getActualMaximum(Calendar.DAY_OF_MONTH));
        this.contractEnd = CalendarHelper.getDateString(gc);
    }

    /**
     * Adds the whole length as months to the given date, without the month-end adjustment, so a
     * length of 0 gives that same date.
     */
    public String getContractEnd(GregorianCalendar calendar) {
        GregorianCalendar tmp = CalendarHelper.getCalendar(calendar);
        tmp.add(GregorianCalendar.MONTH, length);
        return CalendarHelper.getDateString(tmp);
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public void setContractEnd(String contractEnd) {
        this.contractEnd = contractEnd;
    }

    public long getPenalty() {
        return penalty;
    }

    public void setPenalty(long penalty) {
        this.penalty = penalty;
    }

    public long getMonthlyPay() {
        return monthlyPay;
    }

    public void setMonthlyPay(long monthlyPay) {
        this.monthlyPay = monthlyPay;
    }

    public SponsorshipType getType() {
        return type;
    }

    public void setType(SponsorshipType type) {
        this.type = type;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte getDaysToExpire() {
        return daysToExpire;
    }

    public void setDaysToExpire(byte daysToExpire) {
        this.daysToExpire = daysToExpire;
    }
}
