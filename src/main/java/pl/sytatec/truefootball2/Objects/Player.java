/*
 * Models one footballer for the game: skills, positions, form, condition, contracts, injury and
 * suspension, plus the random day-to-day changes to them. Training, random drift, improve and
 * worsen move overallSkill, and improve and worsen recompute the market value through
 * calculateValue. Injury and suspension are nullable objects whose presence is the status.
 * possiblyInjure may create an injury and post a message to UserData, heal counts it down,
 * lowerSuspension counts a suspension down per matching competition, and each clears its field at
 * zero. A sum of the name's code points gives fixed per-player offsets for out-of-position skill
 * and the scouting chance.
 */
package pl.sytatec.truefootball2.Objects;

import android.content.Context;
import android.content.res.Resources;

import java.io.Serializable;
import java.util.Random;

import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Enums.SuspensionType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MessageHelper;
import pl.sytatec.truefootball2.Helpers.TeamHelper;

public class Player implements Serializable {

	private static final long serialVersionUID = -443988807996286040L;

	private boolean edited;
	private String name;
	private Country nationality;
	/**
	 * Package-visible, so same-package code can read them directly. firstPos picks the training
	 * and injury group, and all three steer getSkill.
	 */
	Position firstPos, thirdPos, secondPos;
	/**
	 * condition starts at 100, the ceiling recover caps to. shape is the form value updateShape
	 * walks within -2..2. The skill-changing methods clamp overallSkill to 10..99.
	 */
	private byte shape, overallSkill, condition = 100, leadership, age;
	private long value, futureValue;
	private byte morale = 50, freeKickShooting, crossing, penaltyKickShooting;
	private byte happiness;
	private boolean unavailable = false;
	private byte selection = -1;
	private Team team;
	private Contract currentContract;
	private Contract loanContract;
	private Contract futureContract;
	private Injury injury;
	private Suspension suspension;
	
	/**
	 * Sums the Unicode code points of the string, so anagrams give equal results; for example "Ab"
	 * gives 65 + 98 = 163. It depends only on the name, so every offset drawn from it stays the
	 * same for a player on every call.
	 */
	long hash(String string) {
		long h = 0;
		for (int i = 0; i < string.length(); i++) {
			h += string.codePointAt(i);
		}
		return h;
	}
	
	/**
	 * Scales the name sum by 9999 and drops the sign: a player named "Ab" gets 9999 * 163 =
	 * 1629837, the same on every call.
	 */
	public long getScoutingChance(){
		return Math.abs((9999*hash(name)));
	}
	
	/**
	 * A loan contract takes precedence over the permanent one; with no loan, currentContract must
	 * be set or this throws a NullPointerException.
	 */
	public Team getCurrentTeam(){
		return loanContract != null ? loanContract.getTeam() : currentContract.getTeam();
	}

	public String getName() {
		return name;
	}
	public boolean isSuspended(){
		return suspension!=null;
	}
	/**
	 * Maps the suspension scope onto the competition. ALL blocks everything, DOMESTIC blocks
	 * league, domestic cup and league play-off, DOMESTICCUPS only the domestic cup, and LEAGUE the
	 * league and play-off. INTERNATIONAL blocks the champions and continental cups. Any other
	 * pairing, or no suspension, returns false.
	 */
	public boolean isSuspended(CompetitionType cType){
		boolean isSuspended = false;
		if(suspension != null){
			if(suspension.getType()==SuspensionType.ALL){
				isSuspended = true;
			}
			else if(suspension.getType()==SuspensionType.DOMESTIC && (cType==CompetitionType.LEAGUE || cType==CompetitionType.DOMESTIC_CUP || cType==CompetitionType.LEAGUE_PLAYOFF)){
				isSuspended = true;
			}
			else if(suspension.getType()==SuspensionType.DOMESTICCUPS && cType == CompetitionType.DOMESTIC_CUP){
				isSuspended = true;
			}
			else if(suspension.getType()==SuspensionType.LEAGUE && (cType==CompetitionType.LEAGUE || cType==CompetitionType.LEAGUE_PLAYOFF)){
				isSuspended = true;
			}
			else if(suspension.getType()==SuspensionType.INTERNATIONAL && (cType==CompetitionType.CHAMPIONS_CUP || cType==CompetitionType.CONTINENTAL_CUP)){
				isSuspended = true;
			}
		}
		return isSuspended;
	}
	public boolean isInjured(){
		return injury!=null;
	}

	/**
	 * Returns the full overallSkill at firstPos and lowered figures elsewhere, using the name sum
	 * as a fixed per-player offset. At the second or third position it is overallSkill/10*9 plus
	 * 0..4, capped at overallSkill, so 75 gives 63..67. A non-keeper in goal gets 1..8 and a
	 * keeper outfield gets 5..7. Any other position gets overallSkill/2 plus 0..4, capped, so 75
	 * gives 37..41. The secondary check comes first, so an outfielder listed with GK as a second
	 * position uses the secondary formula.
	 */
	public byte getSkill(Position inPos) {
		byte skill;
		if (firstPos == inPos)
			skill = overallSkill;
		else if (secondPos == inPos || thirdPos == inPos)
			skill = (byte)Math.min(overallSkill,overallSkill/10*9+(hash(name)%5));
		else if (inPos == Position.GK && firstPos!=Position.GK)
			skill = (byte)(1+hash(name)%8);
		else if (firstPos==Position.GK)
			skill = (byte)((hash(name)%3)+5);
		else skill = (byte)Math.min(overallSkill,(overallSkill/2+(hash(name)%5)));
		return skill;
	}
	
	/**
	 * Joins the second and third positions with a comma and returns "-" when neither is set.
	 */
	public String getOtherPositions(){
		String pos = "";
		if(secondPos!=null)
			pos += secondPos;
		if(thirdPos!=null)
			pos+=(", "+thirdPos);
		if(pos.equals(""))
			pos="-";
		return pos;
	}
	
	/**
	 * Picks the drawable form0 to form4 for form -2 to 2, looked up by name in the given package.
	 * Any other form, or a missing resource, yields 0, the value getIdentifier uses for not found.
	 */
	public int getDrawableForForm(int form, Resources res, String packageName){
		int id = 0;
		switch(form){
		case -2:
			id = res.getIdentifier("form0", "drawable", packageName);
			break;
		case -1:
			id = res.getIdentifier("form1", "drawable", packageName);
			break;
		case 0:
			id = res.getIdentifier("form2", "drawable", packageName);
			break;
		case 1:
			id = res.getIdentifier("form3", "drawable", packageName);
			break;
		case 2:
			id = res.getIdentifier("form4", "drawable", packageName);
			break;
		}
		return id;
	}

	/**
	 * Raises overallSkill, caps it at 99 and recomputes the market value from the new figure.
	 */
	public void improve(int howMuch) {
		overallSkill += howMuch;
		if (overallSkill > 99)
			overallSkill = 99;
		calculateValue(overallSkill);
	}

	/**
	 * Lowers overallSkill, floors it at 10 and recomputes the market value from the new figure.
	 */
	public void worsen(int howMuch) {
		overallSkill -= howMuch;
		if (overallSkill < 10)
			overallSkill = 10;
		calculateValue(overallSkill);
	}

	/**
	 * Applies an independent random drift of -2 to +2 to overallSkill, leadership and each of the
	 * three set-piece skills, clamping each to 10..99.
	 */
	public void improveOrWorsen() {
		Random r = new Random();
		int drift = r.nextInt(5)-2;
		overallSkill += drift;
		if (overallSkill < 10) {
			overallSkill = 10;
		}
		if (overallSkill > 99) {
			overallSkill = 99;
		}
		// The min/max pair keeps the result in 10..99 for stored values in that range: leadership
		// 98 with +2 gives 100, which is cut to 99.
		byte newValue = (byte)(leadership+r.nextInt(5)-2);
		leadership = (byte)Math.max(10,(byte)Math.min(newValue,99));
		newValue = (byte)(penaltyKickShooting+r.nextInt(5)-2);
		penaltyKickShooting = (byte)Math.max(10,(byte)Math.min(newValue,99));
		
		newValue = (byte)(freeKickShooting+r.nextInt(5)-2);
		freeKickShooting = (byte)Math.max(10,(byte)Math.min(newValue,99));
		
		newValue = (byte)(crossing+r.nextInt(5)-2);
		crossing = (byte)Math.max(10,(byte)Math.min(newValue,99));
	}

	/**
	 * Restores condition by howMuch plus a random 0..2, capped at 100. Passing -1 takes the amount
	 * from the trips and accommodations level 1..10, rising from 10 to 42.
	 */
	public void recover(int howMuch, Random random, byte tripsAccommodationsLevel) {
		if(howMuch==-1){
			switch(tripsAccommodationsLevel){
			case 1:
				howMuch = 10;
				break;
			case 2:
				howMuch = 12;
				break;
			case 3:
				howMuch = 15;
				break;
			case 4:
				howMuch = 18;
				break;
			case 5:
				howMuch = 21;
				break;
			case 6:
				howMuch = 25;
				break;
			case 7:
				howMuch = 29;
				break;
			case 8:
				howMuch = 33;
				break;
			case 9:
				howMuch = 37;
				break;
			case 10:
				howMuch = 42;
				break;
			}
		}
		// Example: level 3 gives 15, so condition 80 becomes 95, 96 or 97. Condition 90 at level
		// 10 reaches the 100 cap.
		this.setCondition((byte) Math.min(100, this.getCondition() + howMuch + random.nextInt(3)));
	}

	/**
	 * Counts one day off the injury and clears it when the count reaches zero. Call this only
	 * while isInjured() is true, since a null injury throws here.
	 */
	public void heal() {
		injury.setDaysLeft(injury.getDaysLeft() - 1);
		if (injury.getDaysLeft() == 0) {
			injury = null;
		}
	}

	/**
	 * Random walk of form within -2..2. Inside the range it moves by -1, 0 or +1 with equal
	 * chance. At either end it stays or steps one back inward with even odds, so it never leaves
	 * the range once inside, matching the forms getDrawableForForm maps.
	 */
	public void updateShape() {
		Random r = new Random();
		if (shape > -2 && shape < 2) {
			int image = r.nextInt(3)-1;
			shape += image;
		} else if (shape == -2) {
			int image = r.nextInt(2);
			shape += image;
		} else if (shape == 2) {
			int image = r.nextInt(2);
			shape -= image;
		}
	}

	/**
	 * Rolls one injury chance of 1 in injuryFactor, so a lower factor means more injuries. A
	 * higher training level for the player's line lowers the factor, and a better medical level
	 * raises it.
	 */
	public void possiblyInjure(byte medicalServicesLevel, Training training, Random random, Context context, UserData userData) {
		double injuryFactor = 1000;
		// The position weight picks the training level: 0-2 defence, 3 midfield, 10 attack; any
		// other weight leaves the base 1000. Example: defence level 10 gives 0.5 squared = 0.25,
		// so 250, while level 5 gives 1.0, so 1000.
		byte b = TeamHelper.getAttackWeight(firstPos);
		if (b == 0 || b==1 || b==2)
			injuryFactor *= Math.pow(0.5+(0.1*(10-training.getDefense())),2);
		else if (b == 3)
			injuryFactor *= Math.pow(0.5+(0.1*(10-training.getMidfield())),2);
		else if (b == 10)
			injuryFactor *= Math.pow(0.5+(0.1*(10-training.getAttack())),2);

		// Medical level scales the factor by 0.5 plus 0.1 per level. Level 5 keeps it, and level
		// 10 multiplies it by 1.5, so defence level 5 with medical 10 gives 1500.
		injuryFactor *= 0.5+0.1*medicalServicesLevel;
		// The floor of 200 limits the chance to 1 in 200 per call and keeps the nextInt bound
		// positive.
		if(injuryFactor<200)
			injuryFactor = 200;
		
		int i = random.nextInt((int)injuryFactor);
		if(i==0){
			injure(context, medicalServicesLevel, userData);
		}
	}

	/**
	 * Creates the injury from the medical level, then builds an injury message and appends it to
	 * the user's messages.
	 */
	private void injure(Context context, byte medicalServicesLevel, UserData userData) {
		injury = new Injury(medicalServicesLevel);
		Message msg = MessageHelper.buildInjuryMessage(true, getName(), injury, userData.getCalendar(), context);
		userData.getMessages().add(msg);
	}

	/**
	 * Counts one match off the suspension when the competition lies within its scope:
	 * INTERNATIONAL for champions and continental cups, DOMESTICCUPS for the domestic cup, LEAGUE
	 * for league and league play-off, and ALL for any match. Every branch reads the suspension, so
	 * call this only while isSuspended() is true.
	 */
	public void lowerSuspension(CompetitionType cType){
		if(cType == CompetitionType.CHAMPIONS_CUP && suspension.getType()==SuspensionType.INTERNATIONAL
				|| cType == CompetitionType.CONTINENTAL_CUP && suspension.getType()==SuspensionType.INTERNATIONAL
				|| cType == CompetitionType.DOMESTIC_CUP && suspension.getType()==SuspensionType.DOMESTICCUPS
				|| cType == CompetitionType.LEAGUE && suspension.getType()==SuspensionType.LEAGUE
				|| cType == CompetitionType.LEAGUE_PLAYOFF && suspension.getType()==SuspensionType.LEAGUE
				|| suspension.getType()==SuspensionType.ALL){
			// Clears the suspension once the count reaches zero, which makes isSuspended return
			// false.
			suspension.setMatchesLeft((byte)(suspension.getMatchesLeft()-1));
			if(suspension.getMatchesLeft()==0)
				suspension = null;
		}
	}
	
	/**
	 * Derives the market value from the given skill, age, extra positions and set-piece skills,
	 * and stores it as a whole number. The parameter and the local variable shadow the fields of
	 * the same names.
	 */
	public void calculateValue(int overallSkill) {
		// Piecewise linear in skill, and neighbouring pieces meet at each boundary from 10 up. For
		// example, 55 gives 150 from both 10*55-400 and 20*55-950, and 95 gives 45000 from both,
		// so value rises without jumps.
		double value = 0;
		// OVERALL SKILL
		if (overallSkill < 10)
			value = 0;
		else if (overallSkill < 15)
			value = (0.20 * (overallSkill) - 1.00);
		else if (overallSkill < 20)
			value = (0.60 * (overallSkill) - 07);
		else if (overallSkill < 25)
			value = (1 * (overallSkill) - 15);
		else if (overallSkill < 30)
			value = (2 * (overallSkill) - 40);
		else if (overallSkill < 35)
			value = (3 * (overallSkill) - 70);
		else if (overallSkill < 40)
			value = (4 * (overallSkill) - 105);
		else if (overallSkill < 45)
			value = (4 * (overallSkill) - 105);
		else if (overallSkill < 50)
			value = (5 * (overallSkill) - 150);
		else if (overallSkill < 55)
			value = (10 * (overallSkill) - 400);
		else if (overallSkill < 60)
			value = (20 * (overallSkill) - 950);
		else if (overallSkill < 65)
			value = (40 * (overallSkill) - 2150);
		else if (overallSkill < 70)
			value = (50 * (overallSkill) - 2800);
		else if (overallSkill < 75)
			value = (60 * (overallSkill) - 3500);
		else if (overallSkill < 80)
			value = (80 * (10 * (overallSkill)) - 59000);
		else if (overallSkill < 85)
			value = (100 * (10 * (overallSkill)) - 75000);
		else if (overallSkill < 90)
			value = (200 * (10 * (overallSkill)) - 160000);
		else if (overallSkill < 95)
			value = (500 * (10 * (overallSkill)) - 430000);
		else
			value = (600 * (10 * (overallSkill)) - 525000);

		// AGE
		double factor = 0.0166 * (age - 18);
		// Age removes 1.66% of the value per year over 18 and adds it per year under 18, so age 28
		// removes 16.6%. A third position then multiplies by 1.6, and a second position alone by
		// 1.2.
		double amount = factor * value;
		value -= amount;

		// ALTERNATE POSITIONS
		if (thirdPos != null)
			value *= 1.6;
		else if (secondPos != null)
			value *= 1.2;

		// COMPETENCES
		if (crossing > overallSkill || crossing > 90)
			value *= 1.1;
		else if (crossing < overallSkill - 20)
			value *= 0.95;
		// Each set-piece skill multiplies the value by 1.1 when it is above overallSkill or above
		// 90, and by 0.95 when it is more than 20 below overallSkill.
		if (penaltyKickShooting > overallSkill || penaltyKickShooting > 90)
			value *= 1.1;
		else if (penaltyKickShooting < overallSkill - 20)
			value *= 0.95;
		if (freeKickShooting > overallSkill || freeKickShooting > 90)
			value *= 1.1;
		else if (freeKickShooting < overallSkill - 20)
			value *= 0.95;

		// Example: skill 60 gives 250, and age 28 leaves 208.5. A second position only makes
		// 250.2, and crossing 70 above the skill gives 275.22. Penalties 35, more than 20 below,
		// give 261.459, free kicks 50 change nothing, and 261 is stored.
		this.value = (int) value;
	}

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	public byte getAge() {
		return age;
	}

	public void setAge(byte age) {
		this.age = age;
	}

	/**
	 * Scales the stored value by forwardFactor and truncates toward zero; a factor of 1.0 returns
	 * it unchanged.
	 */
	public long getValue(double forwardFactor) {
		return (long) (value*forwardFactor);
	}
	
	public void setValue(long value) {
		this.value = value;
	}

	public byte getShape() {
		return shape;
	}

	public void setShape(byte shape) {
		this.shape = shape;
	}

	public byte getCondition() {
		return condition;
	}

	public void setCondition(byte condition) {
		this.condition = condition;
	}

	public byte getMorale() {
		return morale;
	}

	public void setMorale(byte morale) {
		this.morale = morale;
	}

	public byte getLeadership() {
		return leadership;
	}

	public void setLeadership(byte leadership) {
		this.leadership = leadership;
	}

	public byte getPenaltyKickShooting() {
		return penaltyKickShooting;
	}

	public void setPenaltyKickShooting(byte penaltyKickShooting) {
		this.penaltyKickShooting = penaltyKickShooting;
	}

	public byte getFreeKickShooting() {
		return freeKickShooting;
	}

	public void setFreeKickShooting(byte freeKickShooting) {
		this.freeKickShooting = freeKickShooting;
	}

	public byte getCrossing() {
		return crossing;
	}

	public void setCrossing(byte crossing) {
		this.crossing = crossing;
	}

	public Injury getInjury() {
		return injury;
	}

	public void setInjury(Injury injury) {
		this.injury = injury;
	}

	public Suspension getSuspension() {
		return suspension;
	}

	public void setSuspension(Suspension suspension) {
		this.suspension = suspension;
	}

	public boolean isUnavailable() {
		return unavailable;
	}

	public void setUnavailable(boolean unavailable) {
		this.unavailable = unavailable;
	}


	public Contract getCurrentContract() {
		return currentContract;
	}

	public void setCurrentContract(Contract currentContract) {
		this.currentContract = currentContract;
	}

	public Contract getLoanContract() {
		return loanContract;
	}

	public void setLoanContract(Contract loanContract) {
		this.loanContract = loanContract;
	}

	public byte getSelection() {
		return selection;
	}

	public void setSelection(byte selection) {
		this.selection = selection;
	}

	public Contract getFutureContract() {
		return futureContract;
	}

	public void setFutureContract(Contract futureContract) {
		this.futureContract = futureContract;
	}

	public byte getHappiness() {
		return happiness;
	}

	public void setHappiness(byte happiness) {
		this.happiness = happiness;
	}

	public long getFutureValue() {
		return futureValue;
	}

	public void setFutureValue(long futureValue) {
		this.futureValue = futureValue;
	}

	/**
	 * Youth training uses the first and second modifiers for the youth level as improve and worsen
	 * weights out of 275, checking worsen first. Example: weights 30 and 10 give a 10/275 chance
	 * of -1 and a 30/275 chance of a rise. Each change is recorded as a TrainingResult dated from
	 * the calendar.
	 */
	public void trainYouth(UserData ud) {
		int improve = TeamHelper.getTrainingResultModifiers(ud.getFinancingLevels().getYouthTrainingLevel())[0];
		int worsen = TeamHelper.getTrainingResultModifiers(ud.getFinancingLevels().getYouthTrainingLevel())[1];
		Random r = new Random();
		int i = r.nextInt(275);
		if (i < worsen && overallSkill>10) {
			ud.getTrainingResults().add(new TrainingResult(this,"overall",CalendarHelper.getDateString(ud.getCalendar()),(byte)-1));
			worsen(1);
		}
		else if (i < improve+worsen && overallSkill<99) {
			// A rise is +2 one time in four and +1 otherwise.
			int image = r.nextInt(4);
			if(image==0){
				improve(2);
				ud.addTrainingResult(new TrainingResult(this,"overall",CalendarHelper.getDateString(ud.getCalendar()),(byte)+2));
			}
			else{
				improve(1);
				ud.addTrainingResult(new TrainingResult(this,"overall",CalendarHelper.getDateString(ud.getCalendar()),(byte)+1));
			}
		}
	}

	/**
	 * Picks the line's training level from the position weight (0-2 defence, 3 midfield, 10
	 * attack), as possiblyInjure does. Any other weight leaves both weights at 0, so overallSkill
	 * does not change. A separate set-piece roll follows.
	 */
	public void train(UserData ud) {
		Training t = ud.getChosenTeam().getTraining();
		byte b = TeamHelper.getAttackWeight(firstPos);
		int improve = 0;
		int worsen = 0;
		if (b == 0 || b==1 || b==2) {
			improve = TeamHelper.getTrainingResultModifiers(t.getDefense())[0];
			worsen = TeamHelper.getTrainingResultModifiers(t.getDefense())[1];
		} else if (b == 3) {
			improve = TeamHelper.getTrainingResultModifiers(t.getMidfield())[0];
			worsen = TeamHelper.getTrainingResultModifiers(t.getMidfield())[1];
		} else if (b == 10) {
			improve = TeamHelper.getTrainingResultModifiers(t.getAttack())[0];
			worsen = TeamHelper.getTrainingResultModifiers(t.getAttack())[1];
		}
		Random r = new Random();
		// The roll is out of 300, and improve is checked first, the reverse of trainYouth. Weights
		// 30 and 10 give 30/300 for +1 and 10/300 for -1.
		int i = r.nextInt(300);
		if (improve > i && overallSkill < 99) {
			ud.addTrainingResult(new TrainingResult(this,"overall",CalendarHelper.getDateString(ud.getCalendar()),(byte)+1));
			improve(1);
		}
		else if ((worsen+improve) > i && overallSkill > 10) {
			ud.addTrainingResult(new TrainingResult(this,"overall",CalendarHelper.getDateString(ud.getCalendar()),(byte)-1));
			worsen(1);
		}
		
		
		
		// The set-piece roll uses the setPieces level out of 250. An improve or worsen hit picks
		// crossing, free kicks or penalties at random, with a change of 1..3.
		improve = TeamHelper.getTrainingResultModifiers(t.getSetPieces())[0];
		worsen = TeamHelper.getTrainingResultModifiers(t.getSetPieces())[1];
		i = r.nextInt(250);
		if(improve > i){
			int k = r.nextInt(3);
			int improveBy = r.nextInt(3)+1;
			// A change that would pass 99 or drop below 10 is skipped rather than clamped, and
			// nothing is recorded, so crossing 98 with a rise of 2 stays 98.
			if(k==0 && crossing+improveBy<=99){
				ud.addTrainingResult(new TrainingResult(this,"crossing",CalendarHelper.getDateString(ud.getCalendar()),(byte)+improveBy));
				crossing+=improveBy;
			}
			else if(k==1 && freeKickShooting+improveBy<=99){
				ud.addTrainingResult(new TrainingResult(this,"freeKicks",CalendarHelper.getDateString(ud.getCalendar()),(byte)+improveBy));
				freeKickShooting+=improveBy;
			}
			else if(k==2 && penaltyKickShooting+improveBy<=99){
				ud.addTrainingResult(new TrainingResult(this,"penalties",CalendarHelper.getDateString(ud.getCalendar()),(byte)+improveBy));
				penaltyKickShooting+=improveBy;
			}
		}
		else if((worsen+improve) > i){
			int k = r.nextInt(3);
			int worsenBy = r.nextInt(3)+1;
			if(k==0 && crossing-worsenBy>=10){
				ud.addTrainingResult(new TrainingResult(this,"crossing",CalendarHelper.getDateString(ud.getCalendar()),(byte)-worsenBy));
				crossing-=worsenBy;
			}
			else if(k==1 && freeKickShooting-worsenBy>=10){
				ud.addTrainingResult(new TrainingResult(this,"freeKicks",CalendarHelper.getDateString(ud.getCalendar()),(byte)-worsenBy));
				freeKickShooting-=worsenBy;
			}
			else if(k==2 && penaltyKickShooting-worsenBy>=10){
				ud.addTrainingResult(new TrainingResult(this,"penalties",CalendarHelper.getDateString(ud.getCalendar()),(byte)-worsenBy));
				penaltyKickShooting-=worsenBy;
			}
		}
	}

	public boolean isEdited() {return edited;}

	public void setEdited(boolean edited) {this.edited = edited;}

	public Country getNationality() {return nationality;}

	public void setNationality(Country nationality) {this.nationality = nationality;}

	public void setName(String name) {this.name = name;}
	
	public byte getOverallSkill() {return overallSkill;}

	public void setOverallSkill(byte overallSkill) {this.overallSkill = overallSkill;}

	public Position getFirstPos() {return firstPos;}

	public void setFirstPos(Position firstPos) {this.firstPos = firstPos;}

	public Position getSecondPos() {return secondPos;}

	public void setSecondPos(Position secondPos) {this.secondPos = secondPos;}

	public Position getThirdPos() {return thirdPos;}

	public void setThirdPos(Position thirdPos) {this.thirdPos = thirdPos;}
}
