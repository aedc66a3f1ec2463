/*
 * Picks a team's match squad and its set-piece takers greedily from player skill values.
 * selectStartingLineup clears every selection to -1, then fills each of the formation's 11
 * positions with the best free player for that position, then fills 7 bench slots by overall
 * skill. The stored selection numbers the slot: 0-10 for starters and 11-17 for the bench.
 * selectKickTakers walks the starting line-up and keeps, for each set piece, whoever rates highest
 * in the matching attribute.
 */
package pl.sytatec.truefootball2.AI;

import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;

public class AI {

    public static void selectStartingLineup(Team team, CompetitionType cType) {
        for (Player p : team.getPlayers()) {
            // -1 marks a player as free, which both selection passes test before choosing anyone.
            p.setSelection((byte) -1);
        }

        // starting line-up
        for (int i = 0; i < 11; i++) {
            // The comparison is strict and starts from 0, so a player rated 0 is never picked and
            // the earlier player in the list wins ties; if nobody qualifies, no player gets slot
            // i.
            byte skill = 0;
            Player selectedPlayer = null;
            for (Player pl : team.getPlayers()) {
                if (!pl.isInjured() && !pl.isSuspended(cType) && pl.getSelection() == -1 && pl.getSkill(team.getFormation().getPositions()[i]) > skill) {
                    skill = pl.getSkill(team.getFormation().getPositions()[i]);
                    selectedPlayer = pl;
                }

            }

            if (selectedPlayer != null) {
                // Slot i matches getPositions()[i], so the selection number doubles as the
                // formation index.
                selectedPlayer.setSelection((byte) i);
            }
        }

        // substitutes
        for (int i = 0; i < 7; i++) {
            byte skill = 0;
            Player selectedPlayer = null;
            for (Player pl : team.getPlayers()) {
                if (!pl.isInjured() && !pl.isSuspended() && pl.getSelection() == -1 && pl.getOverallSkill() > skill) {
                    skill = pl.getOverallSkill();
                    selectedPlayer = pl;
                }

            }

            if (selectedPlayer != null) {
                // Bench slots follow the 11 starting slots: i=0 gives 11 and i=6 gives 17.
                selectedPlayer.setSelection((byte) (i + 11));
            }
        }
    }

    public static void selectKickTakers(Team team) {
        for (Player p : team.getStartingLineup()) {
            // A taker already stored is compared rather than cleared; the null check only seeds an
            // empty slot with the first line-up player.
            if (team.getTactics().getCloseFreeKickTaker() == null) {
                team.getTactics().setCloseFreeKickTaker(p);
            }

            if (team.getTactics().getCloseFreeKickTaker().getFreeKickShooting() < p.getFreeKickShooting()) {
                team.getTactics().setCloseFreeKickTaker(p);
            }

            if (team.getTactics().getCornerKickTaker() == null) {
                team.getTactics().setCornerKickTaker(p);
            }

            if (team.getTactics().getCornerKickTaker().getCrossing() < p.getCrossing()) {
                team.getTactics().setCornerKickTaker(p);
            }

            if (team.getTactics().getFarFreeKickTaker() == null) {
                team.getTactics().setFarFreeKickTaker(p);
            }

            // The far free-kick taker is ranked by crossing, like the corner taker.
            if (team.getTactics().getFarFreeKickTaker().getCrossing() < p.getCrossing()) {
                team.getTactics().setFarFreeKickTaker(p);
            }

            if (team.getTactics().getPenaltyKickTaker() == null) {
                team.getTactics().setPenaltyKickTaker(p);
            }

            if (team.getTactics().getPenaltyKickTaker().getPenaltyKickShooting() < p.getPenaltyKickShooting()) {
                team.getTactics().setPenaltyKickTaker(p);
            }
        }
    }
}
