/*
 * Robolectric tests of the achievements screen and the score leaderboard, each run on a fresh
 * install with reset Query state. The tests unlock achievements and write trophy preferences, then
 * check the listed rows and point sums. They seed users through Firebase and submit a score from
 * the dialog, checking what is saved and where the user appears on the board. A last test plays a
 * career until an achievement is met and checks that its dialog is shown only once. The helpers
 * unlock, seed and submit are shared by the tests.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.Query;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.pressContinue;
import static pl.sytatec.truefootball2.Career.row;
import static pl.sytatec.truefootball2.Career.text;

@RunWith(RobolectricTestRunner.class)
public class AchievementsActivityTest {

    /**
     * Root under which seed writes each user into the users child; the leaderboard tests expect
     * the screen to list these same entries.
     */
    private static final String SERVER = "https://YOUR_FIREBASE_APP.firebaseio.com";

    private Context context;

    @Before
    public void setUp() {
        // Runs before every test, so achievement results, unlock flags, trophies and seeded users
        // never carry over from one test to the next. initAchievements is called last because it
        // needs the context taken from the fresh user data.
        Career.freshInstall();
        Query.reset();
        context = Career.userData();
        AchievementHelper.initAchievements(context);
    }

    /** Meets an achievement's requirement and marks it unlocked, as the career and the main menu do. */
    private void unlock(int which) {
        // Setting the result to exactly the requirement is enough to meet it. The second call then
        // records the unlock, so tests that check the trophy icon or the points need both calls.
        AchievementHelper.setAchievementResult(which, AchievementHelper.getAchievementReq()[which], context);
        AchievementHelper.getAchievementsToShow(context);
    }

    /**
     * The score is stored as text, so 6500 is written as "6500". The completion listener is empty,
     * so the result of the write is not checked here.
     */
    private static void seed(String key, String name, int score, String nationality) {
        Map<String, String> data = new HashMap<>();
        data.put("displayedname", name);
        data.put("score", score + "");
        data.put("nationality", nationality);
        new Firebase(SERVER).child("users").child(key).setValue(data, new Firebase.CompletionListener() {
            @Override
            public void onComplete(FirebaseError error, Firebase ref) {
            }
        });
    }

    /** Opens the submit dialog, types the name, steps the country once and submits; returns the dialog shown next. */
    private Dialog submit(AchievementsActivity screen, String name, String[] country) {
        screen.findViewById(R.id.submitScore).performClick();
        // The dialog opened by the screen's submit button is the latest one shown, so it is read
        // right after the click.
        Dialog submit = ShadowDialog.getLatestDialog();
        ((EditText) submit.findViewById(R.id.yourName)).setText(name);
        submit.findViewById(R.id.arrowRight1).performClick();
        // The country is read after a single step of the arrow. Callers can then compare it with
        // the value saved in preferences.
        country[0] = (String) ((Spinner) submit.findViewById(R.id.yourCountry)).getSelectedItem();
        submit.findViewById(R.id.submitScore).performClick();
        // Runs the tasks waiting on the main looper, so the submission's callbacks have finished
        // before the test checks that the dialog closed and reads the next dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsAchievementsAndTrophiesAndSumsThePoints() {
        // Points add up as 1000 for this achievement and 120 for the trophy below, which gives the
        // 1120 total checked at the end.
        unlock(29); // 1000 pts
        AchievementHelper.addToAchievementResult(10, 3, context); // 3 of 25, still locked
        SharedPreferences.Editor trophies = context.getSharedPreferences("trophies", Context.MODE_PRIVATE).edit();
        // Semicolon-separated fields: the screen shows the country prefix of the competition id as
        // the title, the fifth field as the name, the third as the date and the fourth as the
        // points.
        trophies.putString("trophies_0", "2024;ENG_1;2024.05.20;120;Arsenal;true"); // as Competition.saveTrophy writes it
        trophies.putInt("trophies_size", 1);
        trophies.commit();

        AchievementsActivity screen = Robolectric.buildActivity(AchievementsActivity.class).setup().get();
        ListView achievements = screen.findViewById(R.id.achievements);
        // There is one row per achievement, indices 0 to 30, the same range the threshold test
        // unlocks in its loop.
        assertEquals(31, achievements.getAdapter().getCount());
        View met = row(achievements, 29);
        assertEquals(screen.getString(R.string.achievement29), text(met, R.id.name));
        // The result column shows progress as current/requirement. For achievement 10, three of 25
        // gives "3/25", and its trophy icon stays invisible because it is still locked.
        assertEquals("500/500", text(met, R.id.result));
        assertEquals("1000 pts", text(met, R.id.points));
        assertEquals(View.VISIBLE, met.findViewById(R.id.trophy).getVisibility());
        View open = row(achievements, 10);
        assertEquals("3/25", text(open, R.id.result));
        assertEquals(View.INVISIBLE, open.findViewById(R.id.trophy).getVisibility());

        ListView won = screen.findViewById(R.id.trophies);
        assertEquals(1, won.getAdapter().getCount());
        View trophy = row(won, 0);
        assertEquals(screen.getString(R.string.ENG), text(trophy, R.id.title));
        assertEquals("Arsenal", text(trophy, R.id.name));
        assertEquals("2024.05.20", text(trophy, R.id.date));
        assertEquals("120 pts", text(trophy, R.id.points));

        assertEquals("1000", ((TextView) screen.findViewById(R.id.pointsForAchievements)).getText().toString());
        assertEquals("120", ((TextView) screen.findViewById(R.id.pointsForTrophies)).getText().toString());
        assertEquals("1120", ((TextView) screen.findViewById(R.id.yourScore)).getText().toString());

        TextView title = screen.findViewById(R.id.achievementsTrophies);
        assertEquals(screen.getString(R.string.achievements), title.getText().toString());
        // The flipper has two pages, achievements and trophies. On the first page the left arrow
        // is disabled; after one right click the second page shows, the right arrow turns disabled
        // and the left one enabled.
        assertFalse(screen.findViewById(R.id.arrowLeft).isEnabled());
        screen.findViewById(R.id.arrowRight).performClick();
        assertEquals(1, ((ViewFlipper) screen.findViewById(R.id.achievementsTrophiesVF)).getDisplayedChild());
        assertEquals(screen.getString(R.string.trophies), title.getText().toString());
        assertFalse(screen.findViewById(R.id.arrowRight).isEnabled());
        assertTrue(screen.findViewById(R.id.arrowLeft).isEnabled());
    }

    @Test
    public void scoreAboveThresholdIsWrittenAndShownInItsPlace() {
        // Seeds 12 better scores (6500 up to 7600) and 3 worse ones (100, 200, 300). With the
        // user's 6403 there are 16 entries, and the user is 13th behind the twelve better ones.
        for (int i = 0; i < 31; i++)
            unlock(i); // 6403 pts
        for (int k = 0; k < 12; k++)
            seed("a" + k, "Better" + k, 6500 + 100 * k, "GER");
        for (int k = 1; k <= 3; k++)
            seed("b" + k, "Worse" + k, 100 * k, "FRA");

        AchievementsActivity screen = Robolectric.buildActivity(AchievementsActivity.class).setup().get();
        assertEquals("6403", ((TextView) screen.findViewById(R.id.yourScore)).getText().toString());
        String[] country = new String[1];
        Dialog board = submit(screen, "Tester", country);
        assertTrue(board instanceof AchievementsActivity.LeaderboardDialog);

        SharedPreferences userPass = context.getSharedPreferences("userPass", Context.MODE_PRIVATE);
        assertEquals("Tester", userPass.getString("displayedname", null));
        assertEquals(country[0], userPass.getString("country", null));
        // The arrow must have moved the spinner away from its default, otherwise the saved country
        // would not show that the selected value was used.
        assertNotEquals("ENG", country[0]); // the arrow moved off the default

        // Places 1 to 10 fill the first list. The second list holds places 11 to 16: index 0 and 1
        // are the two lowest better scores, index 2 is the user at place 13, and index 5 is the
        // lowest seeded score, 100.
        ListView first = board.findViewById(R.id.leaderboard1);
        assertEquals(10, first.getAdapter().getCount());
        assertEquals("7600", text(row(first, 0), R.id.points)); // highest first
        assertEquals("1", text(row(first, 0), R.id.place));
        ListView second = board.findViewById(R.id.leaderboard2);
        assertEquals(6, second.getAdapter().getCount()); // places 11-16
        View user = row(second, 2);
        assertEquals("13", text(user, R.id.place));
        assertEquals("Tester", text(user, R.id.name));
        assertEquals("6403", text(user, R.id.points));
        assertNotEquals(((ColorDrawable) row(second, 1).getBackground()).getColor(),
                ((ColorDrawable) user.getBackground()).getColor()); // the user's row is marked
        assertEquals("100", text(row(second, 5), R.id.points));
        // The range spinner at position 1 and flipper child 1 make the board open on the page that
        // holds the user's place. The separate userPlace row is hidden because the user is already
        // in the list.
        assertEquals(1, ((Spinner) board.findViewById(R.id.range)).getSelectedItemPosition());
        assertEquals(1, ((ViewFlipper) board.findViewById(R.id.leaderboards)).getDisplayedChild());
        assertEquals(View.GONE, board.findViewById(R.id.userPlace).getVisibility());
    }

    @Test
    public void scoreBelowThresholdShowsTheBoardWithoutWriting() {
        // With 1000 points the user is not added to the board, which keeps only the two seeded
        // entries. The name is still saved to preferences, and the user's own score is shown in
        // the separate userPlace row.
        unlock(29); // 1000 pts
        seed("a", "Other1", 7000, "GER");
        seed("b", "Other2", 6500, "FRA");

        AchievementsActivity screen = Robolectric.buildActivity(AchievementsActivity.class).setup().get();
        Dialog board = submit(screen, "Tester", new String[1]);
        assertTrue(board instanceof AchievementsActivity.LeaderboardDialog);
        assertEquals("Tester", context.getSharedPreferences("userPass", Context.MODE_PRIVATE).getString("displayedname", null));

        ListView first = board.findViewById(R.id.leaderboard1);
        assertEquals(2, first.getAdapter().getCount()); // nothing was added
        assertEquals("Other1", text(row(first, 0), R.id.name));
        assertEquals("Other2", text(row(first, 1), R.id.name));
        View userPlace = board.findViewById(R.id.userPlace);
        assertEquals(View.VISIBLE, userPlace.getVisibility());
        assertEquals("Tester", text(userPlace, R.id.name));
        assertEquals("1000", text(userPlace, R.id.points));
    }

    @Test
    public void achievementMetInACareerIsRecordedAndShownOnce() {
        // Starts an ENG career with the first club and checks that achievement 23 has no result
        // yet. A single finance entry of 10,000,000 is then added to the user's finances.
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        assertEquals(0, AchievementHelper.getAchievementUserResult(23, context));
        UserData ud = Career.userData(); // a rich takeover: the club account passes 10,000,000
        ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 10000000, "sponsorship"));

        Button next = menu.findViewById(R.id.continueButton);
        Intent opened = pressContinue(menu); // a few days pass
        // A non-null intent means another screen was opened on the way, so the menu is built again
        // as when the user comes back from it. Otherwise the continue button must be enabled
        // again, which shows that the days were simulated.
        if (opened != null) // an offer came and opened its screen: back from it, the menu shows again
            Robolectric.buildActivity(MainMenuActivity.class).setup();
        else
            assertTrue("days not simulated", next.isEnabled());
        // After the days pass, the result for 23 has reached the added amount, the unlock flag
        // "23" is set, and the dialog lists the achievement's name.
        assertTrue(AchievementHelper.getAchievementUserResult(23, context) >= 10000000);
        assertTrue(context.getSharedPreferences("achievementUnlocked", Context.MODE_PRIVATE).getBoolean("23", false));
        Dialog unlocked = ShadowDialog.getLatestDialog();
        assertTrue(unlocked.isShowing());
        assertEquals(" - " + menu.getString(R.string.achievement23) + "\n",
                ((TextView) unlocked.findViewById(R.id.achievements)).getText().toString());

        // A second menu setup must not raise the dialog again: assertSame checks that no newer
        // dialog was created.
        Robolectric.buildActivity(MainMenuActivity.class).setup(); // the menu opened again
        assertSame(unlocked, ShadowDialog.getLatestDialog());
    }
}
