package pl.sytatec.truefootball2.Helpers;

import pl.sytatec.truefootball2.Enums.AttackSide;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.Gameplay;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Enums.Tackling;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Tactics;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;

public class MatchHelper {

	/**
	 * Average over the eleven line-up slots, on the player scale (10..99). Each available starter
	 * counts with his skill in his formation slot, scaled by condition, morale and form. Sent-off,
	 * injured and empty slots count as 0, so a red card weakens the side.
	 */
	public static float getMatchSkill(Team team) {
		float sum = 0;
		for (Player p : team.getStartingLineup()) {
			if (!p.isUnavailable() && !p.isInjured()) {
				float skill = p.getSkill(team.getFormation().getPositions()[p.getSelection()]);
				skill *= 0.75f + 0.25f * p.getCondition() / 100;
				skill *= 0.9f + 0.2f * p.getMorale() / 100;
				skill *= 1 + 0.03f * p.getShape();
				sum += skill;
			}
		}
		if (team.getTactics().isExtraBonuses()) {
			sum *= 1.03f;
		}
		if (team.getTactics().isMatchOfTheSeason()) {
			sum *= 1.05f;
		}
		return sum / 11;
	}

	/**
	 * Chances of this minute's event, indexed home/away alternately: action, yellow card, red card,
	 * penalty, close free kick, far free kick, corner, injury. Cards and injuries belong to the side
	 * that suffers them, the rest to the side that attacks. The total stays below 1 and the rest
	 * means nothing happens.
	 */
	public static float[] getPossibilities(Team home, Team away, boolean neutralGround, boolean homeFixed, boolean awayFixed, boolean firstOrLastMinute) {
		float homeSkill = getMatchSkill(home);
		float awaySkill = getMatchSkill(away);
		// same home advantage as Match.simulateMatch
		if (!neutralGround) {
			homeSkill *= 1.05f;
			awaySkill *= 0.95f;
		}
		if (homeFixed) {
			homeSkill *= 1.5f;
		}
		if (awayFixed) {
			awaySkill *= 1.5f;
		}
		// Squared, so the better side clearly gets more of the play. Equal sides get 0.5 each.
		float homeShare = homeSkill * homeSkill / (homeSkill * homeSkill + awaySkill * awaySkill);

		float[] possibilities = new float[16];
		fillSide(possibilities, 0, 2 * homeShare, home.getTactics(), away.getTactics(), homeFixed, awayFixed, firstOrLastMinute);
		fillSide(possibilities, 1, 2 * (1 - homeShare), away.getTactics(), home.getTactics(), awayFixed, homeFixed, firstOrLastMinute);
		return possibilities;
	}

	/**
	 * attack is 1 for equal sides and at most 2. Even with every multiplier at its maximum both
	 * sides together stay below 1.
	 */
	private static void fillSide(float[] p, int side, float attack, Tactics own, Tactics rival, boolean fixed, boolean rivalFixed, boolean firstOrLastMinute) {
		float actions = 0.05f;
		float fouls = 1;
		float awarded = 1;

		if (own.getGameplay() == Gameplay.OFFENSIVE) {
			actions *= 1.2f;
		} else if (own.getGameplay() == Gameplay.DEFENSIVE) {
			actions *= 0.8f;
		}
		// an open rival leaves more space, a defensive one less
		if (rival.getGameplay() == Gameplay.OFFENSIVE) {
			actions *= 1.1f;
		} else if (rival.getGameplay() == Gameplay.DEFENSIVE) {
			actions *= 0.9f;
		}
		if (own.isDelaying()) {
			actions *= 0.9f;
			fouls *= 1.2f;
		}
		if (rival.isDelaying()) {
			actions *= 0.9f;
		}
		if (own.getTackling() == Tackling.AGGRESIVE) {
			fouls *= 1.6f;
		} else if (own.getTackling() == Tackling.LIGHT) {
			fouls *= 0.6f;
		}
		if (own.isPressing()) {
			fouls *= 1.2f;
		}
		// dives win set pieces but also cards
		if (own.isFakingFouls()) {
			awarded *= 1.3f;
			fouls *= 1.2f;
		}
		if (rival.getTackling() == Tackling.AGGRESIVE) {
			awarded *= 1.4f;
		} else if (rival.getTackling() == Tackling.LIGHT) {
			awarded *= 0.7f;
		}
		// a bought referee
		if (fixed) {
			fouls *= 0.5f;
			awarded *= 2;
		}
		if (rivalFixed) {
			fouls *= 2;
			awarded *= 0.5f;
		}
		if (firstOrLastMinute) {
			actions *= 1.5f;
		}

		p[side] = actions * attack;
		p[side + 2] = 0.02f * fouls;
		p[side + 4] = 0.0012f * fouls;
		p[side + 6] = 0.0018f * attack * awarded;
		p[side + 8] = 0.008f * attack * awarded;
		p[side + 10] = 0.012f * attack * awarded;
		p[side + 12] = (own.getAttackSide() == AttackSide.WINGS ? 0.036f : 0.03f) * attack;
		p[side + 14] = rival.getTackling() == Tackling.AGGRESIVE ? 0.009f : 0.006f;
	}

	/**
	 * Percent chance that the taker scores, with the same model as the in-match PenaltyKick.
	 */
	public static int getPossibilityForPenaltyGoal(Player taker, Player keeper) {
		int chance = 90;
		if (taker.getPenaltyKickShooting() > 75) {
			chance *= 1.1;
		} else if (taker.getPenaltyKickShooting() < 30) {
			chance *= .75;
		}
		byte keeperSkill = keeper.getSkill(Position.GK);
		if (keeperSkill > 80) {
			chance *= .85;
		} else if (keeperSkill > 60) {
			chance *= .95;
		} else if (keeperSkill > 40) {
			chance *= 1.1;
		} else if (keeperSkill > 20) {
			chance *= 1.2;
		} else {
			chance *= 1.3;
		}
		if (chance > 95) {
			chance = 95;
		}
		return chance;
	}

	/**
	 * [0] chairman and [1] fans trust change for the chosen team. A win always gains and a loss
	 * always costs; the expectation (skill gap, +1 at home and -1 away as in the press conference)
	 * shifts both. A margin of 3 or more adds 1 more either way, fans weigh rivalries and the
	 * chairman weighs continental matches.
	 */
	public static int[] changeTrustAfterMatch(UserData ud, Match match) {
		Team team = ud.getChosenTeam();
		boolean home = match.getHomeTeam() == team;
		Team rival = home ? match.getAwayTeam() : match.getHomeTeam();
		int goalDiff = home ? match.getHomeGoals() - match.getAwayGoals() : match.getAwayGoals() - match.getHomeGoals();
		int result = Integer.signum(goalDiff);
		if (result == 0 && (match.isHomeTeamWonByPenalties() || match.isAwayTeamWonByPenalties())) {
			result = match.isHomeTeamWonByPenalties() == home ? 1 : -1;
		}

		float gap = team.getSkill() - rival.getSkill();
		if (!match.isNeutralGround()) {
			gap += home ? 1 : -1;
		}
		int expected = Math.max(-2, Math.min(2, Math.round(gap / 1.5f)));

		int chairman = 3 * result - expected;
		int fans = 3 * result - expected / 2;
		if (Math.abs(goalDiff) >= 3) {
			chairman += result;
			fans += result;
		}
		fans = (int) Math.round(fans * team.getRivalryMultiplier(rival));
		if (match.getCompetition() != null
				&& (match.getCompetition().getCompetitionType() == CompetitionType.CONTINENTAL_CUP
				|| match.getCompetition().getCompetitionType() == CompetitionType.CHAMPIONS_CUP)) {
			chairman = Math.round(chairman * 1.5f);
		}
		return new int[] { chairman, fans };
	}
}
