/*
 * Robolectric tests drive the save, load and settings screens through their buttons and list rows,
 * and check what reaches the files directory, the in-memory career and the preferences. Static
 * helpers count and tap rows of the savedGames list, wait for a screen's background work to end,
 * and reduce a career to one string. That string lets a career taken before saving be compared
 * with the one after loading. The two round-trip tests call init on the career before loading, so
 * a match can only come from the file.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Output;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TreeSet;

import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.EnumMapSerializer;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.UserDataSerializable;
import pl.sytatec.truefootball2.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.pressContinue;
import static pl.sytatec.truefootball2.Career.sleep;

@RunWith(RobolectricTestRunner.class)
public class SaveLoadSettingsTest {

    /** Team, date, squad and competitions: what a loaded career must bring back. */
    private static String career(UserData ud) {
        // Builds the team name, the date string, each player's name, overall skill and age in
        // squad order, and the competition keys. The TreeSet sorts the keys, so the map's
        // iteration order cannot make two equal careers differ, while squad order still counts.
        ArrayList<String> squad = new ArrayList<>();
        for (Player p : ud.getChosenTeam().getPlayers())
            squad.add(p.getName() + " " + p.getOverallSkill() + " " + p.getAge());
        return ud.getChosenTeam().getName() + " " + CalendarHelper.getDateString(ud.getCalendar()) + " " + squad
                + " " + new TreeSet<>(ud.getCurrentCompetitions().keySet());
    }

    private static void tapRow(Activity screen, int row) {
        // Goes through Robolectric's ListView shadow so the item-click listener fires for that
        // adapter position, as a real tap would.
        shadowOf((ListView) screen.findViewById(R.id.savedGames)).performItemClick(row);
    }

    private static int rows(Activity screen) {
        // Counts adapter entries rather than laid-out children, so entries such as the save
        // screen's "new save" row are included.
        return ((ListView) screen.findViewById(R.id.savedGames)).getAdapter().getCount();
    }

    /** Runs the screen's background task until the screen closes. */
    private static void untilFinished(Activity screen) {
        // Each round drains the main looper's queued work and then pauses with the shared sleep,
        // so results posted by background work get delivered. After at most 1200 rounds the assert
        // below fails instead of the test hanging.
        for (int i = 0; i < 1200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertTrue("screen did not close", screen.isFinishing());
    }

    private static File[] saves(Activity screen) {
        // Only names ending in .sav count, so .bin and .info files written by the older format are
        // left out.
        return screen.getFilesDir().listFiles((dir, name) -> name.endsWith(".sav"));
    }

    @Test
    public void careerSavedFromMainMenuLoadsBackFromStartScreen() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        // The summary is taken before anything is saved, so later changes to the career cannot
        // hide a failed round trip.
        String saved = career(ud);
        String team = ud.getChosenTeam().getName();

        menu.findViewById(R.id.saveButton).performClick();
        SaveActivity save = Career.next(menu, SaveActivity.class);
        assertEquals(1, rows(save)); // only "new save"
        tapRow(save, 0);
        save.findViewById(R.id.save).performClick();
        untilFinished(save);
        // The finished save screen must report result code 6.
        assertEquals(6, shadowOf(save).getResultCode());
        File[] files = saves(save);
        assertEquals(1, files.length);
        // The new file is named after the team, then an underscore, digits and .sav, and it is the
        // only .sav present.
        assertTrue(files[0].getName(), files[0].getName().matches(team + "_\\d+\\.sav"));

        // saving over the existing row writes a new file and deletes the old one
        menu.findViewById(R.id.saveButton).performClick();
        save = Career.next(menu, SaveActivity.class);
        // Two rows now: the file just written and the new-save entry. Row 0 is the existing save,
        // since tapping it below replaces that file.
        assertEquals(2, rows(save));
        tapRow(save, 0);
        save.findViewById(R.id.save).performClick();
        untilFinished(save);
        File[] replaced = saves(save);
        assertEquals(1, replaced.length);
        // One file with a changed name shows the old file was removed and a new one written, not
        // the same file rewritten in place.
        assertNotEquals(files[0].getName(), replaced[0].getName());

        ud.init(); // no career in memory any more
        LoadActivity load = loadScreen();
        assertEquals(1, rows(load));
        // Each load-list row is a map, and its "team" entry must hold the team name of the saved
        // career.
        assertEquals(team, ((Map<?, ?>) ((ListView) load.findViewById(R.id.savedGames)).getItemAtPosition(0)).get("team"));
        tapRow(load, 0);
        load.findViewById(R.id.load).performClick();
        MainMenuActivity loaded = Career.next(load, MainMenuActivity.class);
        // Comparing with the summary taken before saving shows that squad, date and competitions
        // were read back from the file.
        assertEquals(saved, career(ud));
        // The loaded main menu's date label must show the restored calendar.
        assertEquals(CalendarHelper.getDateString(ud.getCalendar()), ((TextView) loaded.findViewById(R.id.dateTV)).getText().toString());
    }

    /** Opens the start screen's load list. */
    private static LoadActivity loadScreen() {
        // A new start screen is built on each call, so every load list comes from a freshly opened
        // LoadActivity.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.loadGame).performClick();
        return Career.next(start, LoadActivity.class);
    }

    @Test
    public void olderKryoSaveLoads() throws Exception {
        MainMenuActivity menu = Career.start("ENG", 0, 1);
        UserData ud = Career.userData();
        String saved = career(ud);
        // written as the older version did, on the SD card: a .bin through kryo and an .info holding the team
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(menu.getExternalFilesDir(null), "True Football 2");
        dir.mkdirs();
        UserDataSerializable uds = new UserDataSerializable();
        uds.copyData(ud);
        Kryo kryo = new Kryo();
        // EnumMaps are written with the project's EnumMapSerializer, so the file can be read back
        // only by a Kryo set up with the same serializer.
        kryo.register(EnumMap.class, new EnumMapSerializer());
        Output output = new Output(new FileOutputStream(new File(dir, "old.bin")));
        kryo.writeObject(output, uds);
        output.close();
        // The .info file holds the team name followed by a newline.
        write(new File(dir, "old.info"), ud.getChosenTeam().getName() + "\n");

        ud.init();
        LoadActivity load = loadScreen();
        // One row: the .bin and its .info together make one save.
        assertEquals(1, rows(load));
        tapRow(load, 0);
        load.findViewById(R.id.load).performClick();
        Career.next(load, MainMenuActivity.class);
        assertEquals(saved, career(ud));
    }

    /**
     * Replaces the file's contents with the text, in the platform's default charset.
     */
    private static void write(File file, String text) throws Exception {
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
    }

    /** Taps the row, then delete, and answers the question. */
    private static void delete(Activity screen, int row, int answer) {
        tapRow(screen, row);
        screen.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        // Draining the looper after the answer lets any list refresh it posts run before the
        // caller counts rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletedSaveIsGoneFromTheList() throws Exception {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        // The files go into the same internal files directory that both lists read. Empty contents
        // are enough because only listing and deleting are checked.
        File dir = menu.getFilesDir();
        write(new File(dir, "Arsenal_1.sav"), "");
        write(new File(dir, "old.bin"), "");
        write(new File(dir, "old.info"), "Chelsea\n");

        menu.findViewById(R.id.saveButton).performClick();
        SaveActivity save = Career.next(menu, SaveActivity.class);
        assertEquals(3, rows(save)); // the .sav, the .bin with its .info, "new save"
        // A negative answer must change nothing. Row 1 is the .bin/.info pair, as the existence
        // checks after the positive answer show.
        delete(save, 1, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, rows(save));
        delete(save, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, rows(save));
        // Deleting the pair removes both the .bin and its .info.
        assertFalse(new File(dir, "old.bin").exists());
        assertFalse(new File(dir, "old.info").exists());

        LoadActivity load = loadScreen();
        // Only the .sav is left, and the load list has no "new save" row, so it shows exactly one
        // entry.
        assertEquals(1, rows(load));
        delete(load, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(load));
        assertFalse(new File(dir, "Arsenal_1.sav").exists());
    }

    @Test
    public void damagedSaveShowsTheErrorAndStaysListed() throws Exception {
        // No career is started here. The text is not a valid save, so reading it must fail.
        write(new File(Career.userData().getFilesDir(), "Arsenal_1.sav"), "not a save");
        LoadActivity load = loadScreen();
        tapRow(load, 0);
        load.findViewById(R.id.load).performClick();
        Career.nextStarted(load);
        // The toast text must begin with the exception's class name.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("java.io.StreamCorruptedException"));
        // With no chosen team, the failed load has left no partly loaded career in memory.
        assertNull(Career.userData().getChosenTeam());
        // The damaged file is not deleted: a freshly opened load list still shows it.
        assertEquals(1, rows(loadScreen()));
    }

    @Test
    public void changedSettingIsKeptAndUsed() {
        MainMenuActivity menu = Career.start("ENG", 0, 0);
        UserData ud = Career.userData();
        menu.findViewById(R.id.settingsButton).performClick();
        SettingsActivity settings = Career.next(menu, SettingsActivity.class);
        assertEquals(1, ((Spinner) settings.findViewById(R.id.simulationMode)).getSelectedItemPosition()); // 3 days
        settings.findViewById(R.id.arrowLeft1).performClick(); // 1 day
        settings.findViewById(R.id.arrowRight2).performClick(); // EUR -> GBP
        ((CheckBox) settings.findViewById(R.id.pressConference)).setChecked(false);
        // The arrow clicks and the checkbox change their widgets, and the looper is drained so any
        // work those changes post has run before the screen is reopened.
        shadowOf(Looper.getMainLooper()).idle();

        menu.findViewById(R.id.settingsButton).performClick();
        settings = Career.next(menu, SettingsActivity.class);
        assertEquals(0, ((Spinner) settings.findViewById(R.id.simulationMode)).getSelectedItemPosition());
        // At position 0 the left arrow is disabled, so the first option is the lower bound.
        assertFalse(settings.findViewById(R.id.arrowLeft1).isEnabled());
        assertEquals("GBP", ((Spinner) settings.findViewById(R.id.currency)).getSelectedItem());
        assertFalse(((CheckBox) settings.findViewById(R.id.pressConference)).isChecked());
        SharedPreferences sp = menu.getSharedPreferences("tf2", 0);
        // Choosing GBP must store currencyModifier 0.84 in the "tf2" preferences. The default of 1
        // would show up if nothing had been stored, and the delta of 0 demands an exact match.
        assertEquals(0.84f, sp.getFloat("currencyModifier", 1f), 0f);

        // Rebuilding the calendar from its date string gives a copy holding only the day, one the
        // live calendar cannot move.
        GregorianCalendar day = CalendarHelper.getCalendar(CalendarHelper.getDateString(ud.getCalendar()));
        // The next match must fall after today, so that a match day cannot interrupt the single
        // Continue below.
        assertTrue(ud.getNextMatch(ud.getChosenTeam()).getDate().compareTo(CalendarHelper.getDateString(day)) > 0);
        pressContinue(menu);
        // Simulation mode 0 was just saved, so one Continue must move the calendar exactly one
        // day, for example from the 1st to the 2nd.
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(CalendarHelper.getDateString(day), CalendarHelper.getDateString(ud.getCalendar()));
    }
}
