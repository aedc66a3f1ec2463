package pl.sytatec.truefootball2;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.NewGameActivity;
import pl.sytatec.truefootball2.Activities.StartActivity;
import pl.sytatec.truefootball2.Objects.UserData;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers that drive the program's own screens: a fresh install, the New game screen, a started career. */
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
            shadowOf(Looper.getMainLooper()).idle();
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
            shadowOf(Looper.getMainLooper()).idle();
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
                shadowOf(Looper.getMainLooper()).idle();
            }
        ((Spinner) screen.findViewById(R.id.leagueSpinner)).setSelection(league);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) screen.findViewById(R.id.teamSpinner)).setSelection(team);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts a career for the picked club and returns the main menu the program opens. */
    public static MainMenuActivity start(String country, int league, int team) {
        NewGameActivity screen = newGameScreen();
        pick(screen, country, league, team);
        screen.findViewById(R.id.startGame).performClick();
        return next(screen, MainMenuActivity.class);
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
