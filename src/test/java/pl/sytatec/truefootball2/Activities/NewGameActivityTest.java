/*
 * Robolectric tests of the new-game screen and of starting a career. The first test checks that
 * the country spinner is ordered by shown name and that the league and team spinners follow each
 * `Career.pick`. It also checks that the chosen team's name and capacity match the team groups in
 * the shared `UserData`. The second starts a career in one country per continent and checks the
 * team, squad, stadium, competitions and first match that each start builds.
 */
package pl.sytatec.truefootball2.Activities;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewGameActivityTest {

    @Test
    public void browsesCountriesLeaguesAndTeams() {
        NewGameActivity screen = Career.newGameScreen();
        Spinner countries = screen.findViewById(R.id.countrySpinner);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < countries.getCount(); i++)
            names.add(screen.getString(screen.getResources().getIdentifier((String) countries.getItemAtPosition(i), "string", screen.getPackageName())));
        ArrayList<String> sorted = new ArrayList<>(names);
        Collections.sort(sorted);
        assertEquals(sorted, names);
        assertTrue(names.contains("England"));

        Career.pick(screen, "ENG", 0, 2);
        Spinner leagues = screen.findViewById(R.id.leagueSpinner);
        assertEquals(1, leagues.getCount()); // ENG_2, the pool, is hidden
        Spinner teams = screen.findViewById(R.id.teamSpinner);
        assertEquals(20, teams.getCount());
        String team = (String) teams.getSelectedItem();
        UserData ud = Career.userData();
        // The selected team must be entry 2 of group ENG_1, so pick's last argument chooses a team
        // by its position in the league's group.
        assertEquals(team, ud.getTeamGroups().get("ENG_1").get(2).getName());
        // The capacity label is compared with the bare number from `String.valueOf`, so the screen
        // must show it without separators.
        assertEquals(String.valueOf(ud.getTeamGroups().get("ENG_1").get(2).getCapacity()),
                ((TextView) screen.findViewById(R.id.teamStadiumCapacity)).getText().toString());

        // The spinner objects fetched above are reused, so re-picking a country must refill the
        // same `Spinner` views rather than replace them.
        Career.pick(screen, "USA", 1, 0); // both conferences are shown
        assertEquals(2, leagues.getCount());
        // League index 1 for USA gives group USA_1W, and its team 0 is selected.
        assertEquals(ud.getTeamGroups().get("USA_1W").get(0).getName(), teams.getSelectedItem());
    }

    /**
     * Starts a career at team 0 of league 0 of the country, then checks the state built for it.
     * The competitions checked are the given continental one, the world cup, and a domestic cup
     * for every country but USA.
     */
    private static void assertCareer(String country, String league, String continental) {
        Career.start(country, 0, 0);
        UserData ud = Career.userData();
        assertNotNull(ud.getChosenTeam());
        assertEquals(league, ud.getChosenTeam().getLeagueId());
        assertFalse(ud.getChosenTeam().getPlayers().isEmpty());
        // The career's stadium is built with the chosen team's capacity.
        assertEquals(ud.getChosenTeam().getCapacity(), ud.getStadium().getCapacity());
        // On failure the message lists the competition keys that were built.
        assertTrue(ud.getCurrentCompetitions().keySet().toString(), ud.getCurrentCompetitions().containsKey(continental));
        assertTrue(ud.getCurrentCompetitions().containsKey("WORLD_CUP"));
        boolean cup = false;
        for (Competition c : ud.getCurrentCompetitions().values())
            cup |= c.getCompetitionType() == CompetitionType.DOMESTIC_CUP;
        assertTrue(cup || country.equals("USA"));
        assertNotNull(ud.getNextMatch(ud.getChosenTeam()));
    }

    @Test
    public void startsACareerOnEveryContinent() {
        assertCareer("ENG", "ENG_1", "EUR_CC");
        assertCareer("BRA", "BRA_1", "SAM_CC");
        // League 0 for USA is USA_1E, while league 1 gives USA_1W in the test above.
        assertCareer("USA", "USA_1E", "NAM_CC");
        assertCareer("JPN", "JPN_1", "ASI_CC");
        assertCareer("MAR", "MAR_1", "AFR_CC");
    }
}
