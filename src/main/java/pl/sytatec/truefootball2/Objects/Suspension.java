/*
 * Records a ban of a given number of matches and the group of competitions it covers, with a
 * remaining count and an int description that is set only through its setter.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.SuspensionType;

public class Suspension implements Serializable {

    /**
     * Fixed so that saved suspensions still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = -4190180944692745626L;
    private SuspensionType type;
    private byte matchesSuspended, matchesLeft;
    private int description;

    public Suspension() {
    }

    /**
     * LEAGUE and LEAGUE_PLAYOFF map to LEAGUE, DOMESTIC_CUP to DOMESTICCUPS, and CHAMPIONS_CUP and
     * CONTINENTAL_CUP to INTERNATIONAL; any other value, null included, leaves type null. Both
     * counters start at matches, and nothing here lowers matchesLeft.
     */
    public Suspension(CompetitionType ct, byte matches) {
        if (ct == CompetitionType.LEAGUE)
            type = SuspensionType.LEAGUE;
        else if (ct == CompetitionType.LEAGUE_PLAYOFF) {
            type = SuspensionType.LEAGUE;
        } else if (ct == CompetitionType.DOMESTIC_CUP) {
            type = SuspensionType.DOMESTICCUPS;
        } else if (ct == CompetitionType.CHAMPIONS_CUP) {
            type = SuspensionType.INTERNATIONAL;
        } else if (ct == CompetitionType.CONTINENTAL_CUP) {
            type = SuspensionType.INTERNATIONAL;
        }
        this.matchesSuspended = matches;
        this.matchesLeft = matches;
    }

    public SuspensionType getType() {
        return type;
    }

    public void setType(SuspensionType type) {
        this.type = type;
    }

    public byte getMatchesSuspended() {
        return matchesSuspended;
    }

    public void setMatchesSuspended(byte matchesSuspended) {
        this.matchesSuspended = matchesSuspended;
    }

    public byte getMatchesLeft() {
        return matchesLeft;
    }

    public void setMatchesLeft(byte matchesLeft) {
        this.matchesLeft = matchesLeft;
    }

    public int getDescription() {
        return description;
    }

    public void setDescription(int description) {
        this.description = description;
    }
}
