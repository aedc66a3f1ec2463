/*
 * Robolectric tests drive the editor as a user would: they enter it through the start screen's
 * Editor button, choose a country and team with spinners, rename the team through an alert dialog,
 * add, cancel and delete custom players on the player screen, and leave through the
 * save-or-discard prompt. Saved edits are then checked as a new game screen or a started career
 * sees them. Assertions read the static EditorActivity.tg directly for the loaded team groups and
 * edited data. The tests drive lifecycle by hand: the editor is paused before the player screen is
 * built and resumed after it finishes.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Career;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Helpers.PositionHelper;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.PlayerStubWithSkill;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.sytatec.truefootball2.Career.idle;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    /** The editor as the start screen's Editor button opens it. */
    private static ActivityController<EditorActivity> editor() {
        Career.freshInstall();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.editor).performClick();
        // The editor is built from the intent the start screen fired, taken through
        // Career.nextStarted, so it gets exactly the extras the Editor button attaches.
        return Robolectric.buildActivity(EditorActivity.class, Career.nextStarted(start)).setup();
    }

    /** Picks country and team (index in the country's first group). */
    private static Team pick(EditorActivity editor, String country, int team) {
        Spinner countries = editor.findViewById(R.id.countrySpinner);
        // If no item matches, the spinner keeps its current country. If several matched, the last
        // one would stay selected.
        for (int i = 0; i < countries.getCount(); i++)
            if (country.equals(countries.getItemAtPosition(i)))
                countries.setSelection(i);
        // setSelection only posts the selection callback, so idle() lets it run and refill the
        // team spinner before a team is chosen from it.
        idle();
        ((Spinner) editor.findViewById(R.id.teamSpinner)).setSelection(team);
        idle();
        // The index counts only within the country's first group, so pick(editor, "ENG", 2)
        // returns tg.getTeamGroups().get("ENG_1").get(2). That is the live Team object, which
        // later asserts read after renaming.
        return EditorActivity.tg.getTeamGroups().get(country + "_1").get(team);
    }

    private static void rename(EditorActivity editor, String name) {
        editor.findViewById(R.id.editTeamName).performClick();
        // The cast below needs the rename dialog to be the latest alert dialog and its custom view
        // to be the EditText itself.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Back, then yes (save) or no. */
    private static void leave(EditorActivity editor, boolean save) {
        editor.onBackPressed();
        // The back press must raise the leave prompt: save clicks the positive button, otherwise
        // the negative one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(save ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Both answers are expected to finish the editor.
        assertTrue(editor.isFinishing());
    }

    /** Taps the list row, then edit/add: returns the player screen it opens. */
    private static ActivityController<EditPlayerActivity> openPlayer(ActivityController<EditorActivity> editor, int row) {
        ListView list = editor.get().findViewById(R.id.customPlayers);
        // A null view is enough to select the row. In these tests row 0 is the add row while the
        // team has no custom players.
        list.performItemClick(null, row, 0);
        editor.get().findViewById(R.id.edit).performClick();
        // Pausing the editor before the player screen is built mirrors a real switch of screens;
        // close() resumes it in the matching order.
        editor.pause();
        // The player screen is built from the intent the editor just started, so it receives
        // whatever extras identify the selected row.
        return Robolectric.buildActivity(EditPlayerActivity.class, shadowOf(editor.get()).getNextStartedActivity()).setup();
    }

    /** The player screen's button finishes it; the editor comes back. */
    private static void close(ActivityController<EditorActivity> editor, ActivityController<EditPlayerActivity> player, int button) {
        player.get().findViewById(button).performClick();
        assertTrue(player.get().isFinishing());
        // The order follows Android's own: the finishing screen pauses, the one beneath resumes,
        // and only then is the top one stopped and destroyed.
        player.pause();
        editor.resume();
        player.stop().destroy();
    }

    /**
     * The cast needs the team spinner's adapter to hold Strings.
     */
    private static ArrayList<String> teamsShown(Spinner teams) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < teams.getCount(); i++)
            names.add((String) teams.getItemAtPosition(i));
        return names;
    }

    @Test
    public void helpShowsTheEditorHelp() {
        EditorActivity editor = editor().get();
        editor.findViewById(R.id.help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // The help text is expected in the TextView with id call inside the latest shown dialog.
        assertEquals(editor.getString(R.string.editorHelp), ((TextView) help.findViewById(R.id.call)).getText().toString());
    }

    @Test
    public void renamedAndSavedTeamShowsInNewGame() {
        // With storage mounted, saving is expected under the external files dir, which the file
        // check after leaving looks for.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on most devices
        EditorActivity editor = editor().get();
        Team team = pick(editor, "ENG", 2);
        assertEquals(2, ((Spinner) editor.findViewById(R.id.leagueSpinner)).getCount()); // the pool ENG_2 too
        String original = team.getName();
        rename(editor, "Editor Rovers");
        assertTrue(teamsShown(editor.findViewById(R.id.teamSpinner)).contains("Editor Rovers"));
        leave(editor, true);
        assertTrue(new File(editor.getExternalFilesDir(null), "True Football 2/edited_data.bin").exists());

        NewGameActivity screen = Career.newGameScreen();
        Career.pick(screen, "ENG", 0, 0);
        ArrayList<String> shown = teamsShown(screen.findViewById(R.id.teamSpinner));
        // Checking for both names proves the rename replaced the original in a new game instead of
        // adding a second entry.
        assertTrue(shown.contains("Editor Rovers"));
        assertFalse(shown.contains(original));
    }

    @Test
    public void customPlayerSavedIsInTheSquadOfANewCareer() {
        ActivityController<EditorActivity> editor = editor();
        Team team = pick(editor.get(), "ENG", 2);
        ActivityController<EditPlayerActivity> player = openPlayer(editor, 0); // the add row
        EditPlayerActivity screen = player.get();
        ((EditText) screen.findViewById(R.id.playerName)).setText("Custom Striker");
        Spinner countries = screen.findViewById(R.id.playerNationality);
        for (int i = 0; i < countries.getCount(); i++)
            if ("BRA".equals(countries.getItemAtPosition(i)))
                countries.setSelection(i);
        ((Spinner) screen.findViewById(R.id.playerPosition)).setSelection(PositionHelper.getAllPositions().indexOf(Position.CF));
        ((Spinner) screen.findViewById(R.id.playerAge)).setSelection(3); // 19
        ((Spinner) screen.findViewById(R.id.playerSkill)).setSelection(9); // 10/10
        // Pressing ok returns to the editor, whose save then has a custom player to write.
        close(editor, player, R.id.ok);
        leave(editor.get(), true);

        // Team index 2 matches the team picked in the editor, so the custom player should be in
        // that team's squad.
        Career.start("ENG", 0, 2);
        Team chosen = Career.userData().getChosenTeam();
        // Teams are compared by original name, the key under which edited players are stored.
        assertEquals(team.getOriginalName(), chosen.getOriginalName());
        Player custom = null;
        for (Player p : chosen.getPlayers())
            if ("Custom Striker".equals(p.getName()))
                custom = p;
        assertNotNull("not in the squad", custom);
        assertEquals(19, custom.getAge());
        assertEquals("BRA", custom.getNationality().getCode());
        assertEquals(Position.CF, custom.getFirstPos());
        // team skill x 10, -2..+1, plus (skill 9 - 6) x 2
        int base = (byte) (chosen.getSkill() * 10) + 6;
        assertTrue(custom.getOverallSkill() + " for base " + base, custom.getOverallSkill() >= base - 2 && custom.getOverallSkill() <= base + 1);
    }

    @Test
    public void nameOfAnotherTeamIsRefused() {
        EditorActivity editor = editor().get();
        // Team 3 is picked only to read its name; the switch to team 2 makes that name belong to
        // another team.
        Team other = pick(editor, "ENG", 3);
        Team team = pick(editor, "ENG", 2);
        String original = team.getName();
        rename(editor, other.getName());
        assertEquals(editor.getString(R.string.teamAlreadyExists), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(original, team.getName());
        // A refused rename must record nothing in the edited team names.
        assertTrue(EditorActivity.tg.getEditedData().getEditedTeamNames().isEmpty());
    }

    @Test
    public void cancelOrBackOnNewPlayerLeavesNoneAndDeleteRemovesOne() {
        ActivityController<EditorActivity> editor = editor();
        Team team = pick(editor.get(), "ENG", 2);
        ListView list = editor.get().findViewById(R.id.customPlayers);

        ActivityController<EditPlayerActivity> player = openPlayer(editor, 0); // the add row
        ((EditText) player.get().findViewById(R.id.playerName)).setText("Kept Player");
        close(editor, player, R.id.ok);
        // With one custom player in the list, the add row is now row 1. Cancel and then back are
        // each tried on a fresh new player.
        player = openPlayer(editor, 1);
        close(editor, player, R.id.cancel);
        player = openPlayer(editor, 1);
        // Back is driven by hand because close() only clicks buttons; the player screen is paused
        // but never stopped or destroyed.
        player.get().onBackPressed();
        assertTrue(player.get().isFinishing());
        player.pause();
        editor.resume();
        ArrayList<PlayerStubWithSkill> stubs = EditorActivity.tg.getEditedData().getEditedPlayers().get(team.getOriginalName());
        assertEquals(1, stubs.size());
        assertEquals("Kept Player", stubs.get(0).getName());
        // One kept player plus the add row make two rows.
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        editor.get().findViewById(R.id.delete).performClick();
        // Deleting row 0 removes the stub from the edited data and leaves only the add row.
        assertTrue(EditorActivity.tg.getEditedData().getEditedPlayers().get(team.getOriginalName()).isEmpty());
        assertEquals(1, list.getAdapter().getCount());
        leave(editor.get(), false);
        // Leaving without saving must not write the file to internal storage either.
        assertFalse(new File(editor.get().getFilesDir(), "edited_data.bin").exists()); // no external storage here
    }

    @Test
    public void editedDataXmlIsReadWithoutBin() throws Exception {
        // The XML goes into the internal files dir before the editor is built, so the editor finds
        // it when it loads its data.
        File folder = RuntimeEnvironment.getApplication().getFilesDir(); // no external storage here
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<teams>\n"
                + "<team name=\"Kinminster United\">\n<customname>Kinminster Ü</customname>\n"
                + "<player><name>Xml Player</name><age>19</age><country>BRA</country><skill>8</skill><position>CF</position></player>\n"
                + "</team>\n</teams>\n";
        try (FileOutputStream out = new FileOutputStream(new File(folder, "edited_data.xml"))) {
            out.write(xml.getBytes(StandardCharsets.UTF_8));
        }

        EditorActivity editor = editor().get();
        pick(editor, "ENG", 0);
        assertTrue(teamsShown(editor.findViewById(R.id.teamSpinner)).contains("Kinminster Ü"));
        // Edited players are keyed by the team's name attribute, not by its custom name.
        PlayerStubWithSkill stub = EditorActivity.tg.getEditedData().getEditedPlayers().get("Kinminster United").get(0);
        assertEquals("Xml Player", stub.getName());
        assertEquals(19, stub.getAge());
        assertEquals("BRA", stub.getNationality().getCode());
        assertEquals(8, stub.getSkill());
        assertEquals(Position.CF, stub.getPosition());
    }
}
