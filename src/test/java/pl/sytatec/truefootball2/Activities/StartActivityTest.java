/*
 * Robolectric tests of the start screen check which activity each menu button starts, that the
 * credits page flips in and that back flips it out, and that picking a language sets the default
 * locale and restarts the screen in it. The JVM-wide default locale is captured for each test
 * instance and restored after each test, because the language test changes it.
 */
package pl.sytatec.truefootball2.Activities;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import pl.sytatec.truefootball2.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.nextStarted;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * JUnit creates a new instance for each test, so this holds the locale as it was before that
     * test ran.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static String startedBy(int button) {
        // A new start screen is built for every button, so no intent left over from an earlier
        // click can answer for this one.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(button).performClick();
        Intent intent = nextStarted(start);
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void buttonsStartTheirScreens() throws Exception {
        assertEquals(NewGameActivity.class.getName(), startedBy(R.id.newGame));
        assertEquals(LoadActivity.class.getName(), startedBy(R.id.loadGame));
        assertEquals(EditorActivity.class.getName(), startedBy(R.id.editor));
        assertEquals(AchievementsActivity.class.getName(), startedBy(R.id.achievements));
    }

    @Test
    public void creditsShowPageOneAndBackReturns() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewFlipper flipper = start.findViewById(R.id.mainFlipper);
        start.findViewById(R.id.credits).performClick();
        // The credits are child 1 of the main flipper, and back returns to child 0 instead of
        // closing the screen.
        assertEquals(1, flipper.getDisplayedChild());
        start.onBackPressed();
        assertEquals(0, flipper.getDisplayedChild());
    }

    @Test
    public void pickingALanguageRestartsTheScreenInIt() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((Spinner) start.findViewById(R.id.languageSpinner)).setSelection(1); // Deutsch
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals(StartActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The old screen finishes once it has started its replacement.
        assertEquals(true, start.isFinishing());

        ((Spinner) start.findViewById(R.id.languageSpinner)).setSelection(8); // Indonesian
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(start).getNextStartedActivity();
        // The screen is rebuilt from the restart intent to check that it shows position 8. It must
        // also start nothing and stay open, since a second restart would repeat endlessly.
        StartActivity reopened = Robolectric.buildActivity(StartActivity.class, restart).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, ((Spinner) reopened.findViewById(R.id.languageSpinner)).getSelectedItemPosition());
        assertNull(shadowOf(reopened).getNextStartedActivity());
        assertEquals(false, reopened.isFinishing());
    }
}
