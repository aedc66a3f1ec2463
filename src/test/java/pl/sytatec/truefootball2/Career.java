package pl.sytatec.truefootball2;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.io.File;
import java.util.List;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.NewGameActivity;
import pl.sytatec.truefootball2.Activities.StartActivity;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers that drive the program's own screens: a fresh install, the New game screen, a started career and its Continue. */
public final class Career {

    private Career() {
    }

    /** As on a new install: the app's data folder exists and holds no copy of the database yet. */
    public static void freshInstall() {
        File dir = new File("/data/data/pl.sytatec.truefootball2/databases");
        dir.mkdirs();
        new File(dir, "data71.png").delete();
    }

    public static UserData userData() {
        return (UserData) RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the screen has started another one (its tasks run in the background). */
    public static Intent nextStarted(Activity activity) {
        for (int i = 0; i < 1200; i++) {
            idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null)
                return intent;
            sleep();
        }
        return null;
    }

    /** Builds the screen that the activity started, as the system would. */
    public static <T extends Activity> T next(Activity activity, Class<T> expected) {
        Intent intent = nextStarted(activity);
        assertNotNull("no screen started", intent);
        if (!intent.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("started " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The New game screen, opened by the start screen's New game button (which resets the game state). */
    public static NewGameActivity newGameScreen() {
        freshInstall();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.newGame).performClick();
        NewGameActivity screen = next(start, NewGameActivity.class);
        Spinner countries = screen.findViewById(R.id.countrySpinner);
        for (int i = 0; i < 1200 && countries.getAdapter() == null; i++) {
            idle();
            sleep();
        }
        assertNotNull("countries not loaded", countries.getAdapter());
        return screen;
    }

    /** Picks country, league (index among those shown) and team (index) on the New game screen. */
    public static void pick(NewGameActivity screen, String country, int league, int team) {
        Spinner countries = screen.findViewById(R.id.countrySpinner);
        for (int i = 0; i < countries.getCount(); i++)
            if (country.equals(countries.getItemAtPosition(i))) {
                countries.setSelection(i);
                idle();
            }
        ((Spinner) screen.findViewById(R.id.leagueSpinner)).setSelection(league);
        idle();
        ((Spinner) screen.findViewById(R.id.teamSpinner)).setSelection(team);
        idle();
    }

    /** Starts a career for the picked club and returns the main menu the program opens. */
    public static MainMenuActivity start(String country, int league, int team) {
        NewGameActivity screen = newGameScreen();
        pick(screen, country, league, team);
        screen.findViewById(R.id.startGame).performClick();
        return next(screen, MainMenuActivity.class);
    }

    /** The index of the strongest club (highest skill; the first of equals). */
    public static int strongest(List<Team> clubs) {
        int best = 0;
        for (int i = 1; i < clubs.size(); i++)
            if (clubs.get(i).getSkill() > clubs.get(best).getSkill())
                best = i;
        return best;
    }

    /** Presses the main menu's Continue and waits for its task: the screen it opened, or null when the menu is ready again. */
    public static Intent pressContinue(MainMenuActivity menu) {
        View button = menu.findViewById(R.id.continueButton);
        button.performClick();
        for (int i = 0; i < 4800; i++) {
            idle();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            if (intent != null)
                return intent;
            if (button.isEnabled())
                return null;
            sleep();
        }
        throw new AssertionError("continue never finished");
    }

    /** The user leaves the screen for another one and comes back to it. */
    public static void comeBack(Activity screen) {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
        idle();
    }

    /** The row view the list's adapter makes for a position. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of the screen's TextView with the id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the id in a row or other view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the background tasks a moment. */
    public static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
