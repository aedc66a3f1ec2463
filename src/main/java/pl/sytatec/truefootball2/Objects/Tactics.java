/*
 * Holds match tactics: four enum style settings, the players chosen for set pieces and a set of
 * on/off switches. All of them are read and changed through plain accessors, with no checks or
 * links between fields. A shared STANDARD instance carries the defaults set by the field
 * initializers.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

import pl.sytatec.truefootball2.Enums.AttackSide;
import pl.sytatec.truefootball2.Enums.DefenseLine;
import pl.sytatec.truefootball2.Enums.Gameplay;
import pl.sytatec.truefootball2.Enums.Tackling;

public class Tactics implements Serializable {
    /**
     * Public, static and not final, with public setters, so a change made through STANDARD is seen
     * by every piece of code that reads it.
     */
    public static Tactics STANDARD = new Tactics();
    /**
     * Fixed so that saved tactics still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = -9138852585353145682L;
    /**
     * Style settings start at NORMAL, except attack side at CENTER, so a new instance and STANDARD
     * begin equal in these four.
     */
    Gameplay gameplay = Gameplay.NORMAL;
    AttackSide attackSide = AttackSide.CENTER;
    DefenseLine defenseLine = DefenseLine.NORMAL;
    Tackling tackling = Tackling.NORMAL;
    /**
     * Set-piece takers start null and stay null until a setter is called; nothing here checks who
     * is assigned.
     */
    Player penaltyKickTaker;
    Player closeFreeKickTaker;
    Player farFreeKickTaker;
    Player cornerKickTaker;
    boolean pressing;
    boolean offsideTraps;
    boolean counterAttacks;
    boolean delaying;
    boolean fakingFouls;
    boolean extraBonuses;
    boolean matchOfTheSeason;
    /**
     * Starts true while matchOfTheSeason starts false, and the class does not change one when the
     * other is set.
     */
    boolean matchOfTheSeasonAvailable = true;

    public boolean isOffsideTraps() {
        return offsideTraps;
    }

    public void setOffsideTraps(boolean offsideTraps) {
        this.offsideTraps = offsideTraps;
    }

    public boolean isCounterAttacks() {
        return counterAttacks;
    }

    public void setCounterAttacks(boolean counterAttacks) {
        this.counterAttacks = counterAttacks;
    }

    public boolean isDelaying() {
        return delaying;
    }

    public void setDelaying(boolean delaying) {
        this.delaying = delaying;
    }

    public boolean isFakingFouls() {
        return fakingFouls;
    }

    public void setFakingFouls(boolean fakingFouls) {
        this.fakingFouls = fakingFouls;
    }

    public boolean isExtraBonuses() {
        return extraBonuses;
    }

    public void setExtraBonuses(boolean extraBonuses) {
        this.extraBonuses = extraBonuses;
    }

    public boolean isMatchOfTheSeason() {
        return matchOfTheSeason;
    }

    public void setMatchOfTheSeason(boolean matchOfTheSeason) {
        this.matchOfTheSeason = matchOfTheSeason;
    }

    public boolean isMatchOfTheSeasonAvailable() {
        return matchOfTheSeasonAvailable;
    }

    public void setMatchOfTheSeasonAvailable(boolean matchOfTheSeasonAvailable) {
        this.matchOfTheSeasonAvailable = matchOfTheSeasonAvailable;
    }

    public Gameplay getGameplay() {
        return gameplay;
    }

    public void setGameplay(Gameplay gameplay) {
        this.gameplay = gameplay;
    }

    public AttackSide getAttackSide() {
        return attackSide;
    }

    public void setAttackSide(AttackSide attackSide) {
        this.attackSide = attackSide;
    }

    public DefenseLine getDefenseLine() {
        return defenseLine;
    }

    public void setDefenseLine(DefenseLine defenseLine) {
        this.defenseLine = defenseLine;
    }

    public Tackling getTackling() {
        return tackling;
    }

    public void setTackling(Tackling tackling) {
        this.tackling = tackling;
    }

    /**
     * Returns null when no penalty taker has been chosen.
     */
    public Player getPenaltyKickTaker() {
        return penaltyKickTaker;
    }

    public void setPenaltyKickTaker(Player penaltyKickTaker) {
        this.penaltyKickTaker = penaltyKickTaker;
    }

    public Player getCloseFreeKickTaker() {
        return closeFreeKickTaker;
    }

    public void setCloseFreeKickTaker(Player closeFreeKickTaker) {
        this.closeFreeKickTaker = closeFreeKickTaker;
    }

    public Player getFarFreeKickTaker() {
        return farFreeKickTaker;
    }

    public void setFarFreeKickTaker(Player farFreeKickTaker) {
        this.farFreeKickTaker = farFreeKickTaker;
    }

    public Player getCornerKickTaker() {
        return cornerKickTaker;
    }

    public void setCornerKickTaker(Player cornerKickTaker) {
        this.cornerKickTaker = cornerKickTaker;
    }

    /**
     * Like the other switches without an initializer, pressing starts false.
     */
    public boolean isPressing() {
        return pressing;
    }

    public void setPressing(boolean pressing) {
        this.pressing = pressing;
    }
}
