/*
 * Unit tests for match odds, penalty chances and trust changes, run on hand-built teams without
 * Robolectric. The team helper gives every player the same overall and penalty skill, so one
 * number sets a side's whole strength. The assertions compare entries of the array from
 * getPossibilities, or the pair from changeTrustAfterMatch.
 */
package pl.sytatec.truefootball2.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Tactics;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;

public class MatchHelperTest {

	/**
	 * Needs a formation with at least eleven positions; selection bytes run 0 to 10. Team skill is
	 * the player skill divided by ten, so 80 gives 8.0.
	 */
	private static Team team(String name, int skill) {
		Team team = new Team();
		team.setOriginalName(name);
		team.setTactics(new Tactics());
		team.setSkill(skill / 10f);
		Position[] positions = team.getFormation().getPositions();
		for (int i = 0; i < 11; i++) {
			team.getPlayers().add(player(name + i, positions[i], skill, (byte) i));
		}
		return team;
	}

	/**
	 * Skill is cast to byte, so only values up to 127 keep their value; the tests use 45 to 85.
	 */
	private static Player player(String name, Position position, int skill, byte selection) {
		Player p = new Player();
		p.setName(name);
		p.setFirstPos(position);
		p.setOverallSkill((byte) skill);
		p.setPenaltyKickShooting((byte) skill);
		p.setSelection(selection);
		return p;
	}

	private static float sum(float[] possibilities) {
		float sum = 0;
		for (float f : possibilities) {
			sum += f;
		}
		return sum;
	}

	@Test
	public void betterSkillGivesBetterOdds() {
		Team strong = team("A", 80), weak = team("B", 50);
		assertTrue(MatchHelper.getMatchSkill(strong) > MatchHelper.getMatchSkill(weak));
		// Only the first flag is set. Entries 0 and 12 must favour the first team, and the whole
		// array must sum to at most 1.
		float[] p = MatchHelper.getPossibilities(strong, weak, true, false, false, false);
		assertTrue(p[0] > p[1]);
		assertTrue(p[12] > p[13]);
		assertTrue(sum(p) <= 1);
	}

	@Test
	public void homeGroundHelpsHomeSideUnlessNeutral() {
		Team home = team("A", 70), away = team("B", 70);
		float[] p = MatchHelper.getPossibilities(home, away, false, false, false, false);
		assertTrue(p[0] > p[1]);
		p = MatchHelper.getPossibilities(home, away, true, false, false, false);
		// Between equal teams, a clear first flag gives the first team the higher entry 0; with it
		// set, entries 0 and 1 must match within 1e-6.
		assertEquals(p[0], p[1], 1e-6);
	}

	@Test
	public void fixedMatchFavoursItsSide() {
		Team home = team("A", 70), away = team("B", 70);
		// Only the third flag is set. Between equal sides, entry 1 must exceed 1.5 times entry 0.
		float[] p = MatchHelper.getPossibilities(home, away, false, false, true, false);
		assertTrue(p[1] > 1.5f * p[0]);
		assertTrue(p[7] > p[6]);
		assertTrue(p[3] < p[2]);
	}

	@Test
	public void betterKeeperLowersPenaltyChance() {
		Player taker = player("T", Position.CF, 60, (byte) 10);
		int againstWeak = MatchHelper.getPossibilityForPenaltyGoal(taker, player("K1", Position.GK, 45, (byte) 0));
		int againstStrong = MatchHelper.getPossibilityForPenaltyGoal(taker, player("K2", Position.GK, 85, (byte) 0));
		assertTrue(againstStrong < againstWeak);
	}

	@Test
	public void winRaisesAndLossLowersTrust() {
		Team mine = team("A", 50), rival = team("B", 80);
		UserData ud = new UserData();
		ud.setChosenTeam(mine);
		Match match = new Match(mine, rival, "2015.08.01", null);

		match.setHomeGoals((byte) 1);
		match.setAwayGoals((byte) 0);
		// mine is the home side of the match and won 1:0, so both returned values must be
		// positive.
		int[] win = MatchHelper.changeTrustAfterMatch(ud, match);
		assertTrue(win[0] > 0 && win[1] > 0);

		// a loss costs even when the chosen team was the favourite away from home
		ud.setChosenTeam(rival);
		int[] loss = MatchHelper.changeTrustAfterMatch(ud, match);
		assertTrue(loss[0] < 0 && loss[1] < 0);
	}
}
