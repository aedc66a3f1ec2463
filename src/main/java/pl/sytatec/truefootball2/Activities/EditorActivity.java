/*
 * Lets the user pick a country, league and team through three chained spinners, then rename that
 * team and edit its list of custom players. All changes go into the edited data held by the public
 * static TeamGenerator tg, which must be set before onCreate, because initViews reads it at once.
 * Picking a country rebuilds the leagues and teams, picking a league rebuilds the teams, and
 * picking a team sets chosenTeam and rebuilds the player list. The public static customPlayers and
 * country are reachable from other classes, while editCustomPlayer passes only a row index to
 * EditPlayerActivity. On back press the user may write the edited data to a file with Java
 * serialization.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.esotericsoftware.kryo.Kryo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import pl.sytatec.truefootball2.Adapters.CountrySpinnerAdapter;
import pl.sytatec.truefootball2.Adapters.CustomPlayerAdapter;
import pl.sytatec.truefootball2.Generators.TeamGenerator;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.Objects.EditedData;
import pl.sytatec.truefootball2.Objects.EditedDataWithSkill;
import pl.sytatec.truefootball2.Objects.PlayableCountry;
import pl.sytatec.truefootball2.Objects.PlayerStubWithSkill;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class EditorActivity extends Activity {

    Spinner countrySpinner;
    Spinner leagueSpinner;
    Spinner teamSpinner;

    /**
     * The list stored in tg's edited players map under chosenTeam's original name, the same object
     * that map holds, so removing from it changes the stored data too; it is null when that team
     * has no entry.
     */
    public static ArrayList<PlayerStubWithSkill> customPlayers;
    /**
     * Each of these lists is indexed by the position of its spinner; leagues holds team-group keys
     * and teams holds display names.
     */
    ArrayList<String> countries;
    ArrayList<String> leagues;
    ArrayList<String> teams;

    public static TeamGenerator tg;
    /**
     * Edits for this team are keyed by its original name, so a rename never moves its players to
     * another key.
     */
    Team chosenTeam;

    public static Country country;

    UserData userData;

    /**
     * Set by saveChanges and read by the Yes handler right after that call.
     */
    boolean saveFailed;

    Button arrowLeft1;
    Button arrowLeft2;
    Button arrowLeft3;

    Button arrowRight1;
    Button arrowRight2;
    Button arrowRight3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editor);

        // The application object must be a UserData, or this cast throws.
        userData = ((UserData) getApplication());


        // On null, the dialog relaunches the app's launch intent with CLEAR_TOP, but initViews
        // still runs below without waiting for the dialog.
        if (userData == null) {
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
                    .setNeutralButton(getResources().getString(R.string.ok),new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage( getBaseContext().getPackageName() );
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
            AlertDialog alert = alt_bld.create();
            alert.show();
        }
        initViews();

    }

    void initViews() {

        final Activity activity = this;
        ImageView helpButton = (ImageView) findViewById(R.id.help);
        helpButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_phone_call);
                ((ImageView) dialog.findViewById(R.id.face)).setImageResource(R.drawable.helpguy);
                ((TextView) dialog.findViewById(R.id.call)).setText(R.string.editorHelp);

                LinearLayout noYesLL = (LinearLayout) dialog.findViewById(R.id.noYesLayout);
                LinearLayout okLL = (LinearLayout) dialog.findViewById(R.id.okLayout);

                noYesLL.setVisibility(View.GONE);
                okLL.setVisibility(View.GONE);

                dialog.show();

            }
        });

        countrySpinner = (Spinner) findViewById(R.id.countrySpinner);
        leagueSpinner = (Spinner) findViewById(R.id.leagueSpinner);
        teamSpinner = (Spinner) findViewById(R.id.teamSpinner);

        arrowLeft1 = (Button) findViewById(R.id.arrowLeft1);
        arrowLeft2 = (Button) findViewById(R.id.arrowLeft2);
        arrowLeft3 = (Button) findViewById(R.id.arrowLeft3);

        arrowRight1 = (Button) findViewById(R.id.arrowRight1);
        arrowRight2 = (Button) findViewById(R.id.arrowRight2);
        arrowRight3 = (Button) findViewById(R.id.arrowRight3);

        countries = new ArrayList<String>();
        // Country codes follow the order of tg.getCountriesWithTeams(), so a country spinner
        // position also indexes that list in initLeagueSpinner and initFlagView.
        for (PlayableCountry pc : tg.getCountriesWithTeams()) {
            countries.add(pc.getCode());
        }

        String[] countriesTab = countries.toArray(new String[countries.size()]);

        countrySpinner.setAdapter(new CountrySpinnerAdapter(this, R.layout.spinner_country_row, countriesTab, false));
        countrySpinner.setSelection(0, true);

        // Leagues must be built before teams, because initTeamSpinner reads leagues at the league
        // spinner's position.
        initLeagueSpinner();
        initTeamSpinner();

        countrySpinner.setEnabled(true);
        // The league spinner can't be opened by touch; only its two arrow buttons change it.
        leagueSpinner.setEnabled(false);
        teamSpinner.setEnabled(true);

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {
                initLeagueSpinner();
                initTeamSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        leagueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {
                initTeamSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {


                // The team is looked up by league key and spinner position, which works because
                // initTeamSpinner adds names in the order of that same group list.
                chosenTeam = tg.getTeamGroups().get(leagues.get(leagueSpinner.getSelectedItemPosition())).get(position);

                initCustomPlayersList();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


        // Sets the first team of the selected league directly, so chosenTeam is not null when
        // onResume later reads its original name.
        chosenTeam = tg.getTeamGroups().get(leagues.get(leagueSpinner.getSelectedItemPosition())).get(0);

        initCustomPlayersList();


        Button editTeamName = (Button) findViewById(R.id.editTeamName);
        editTeamName.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                AlertDialog.Builder editalert = new AlertDialog.Builder(activity);

                editalert.setTitle(R.string.editTeamName);
                editalert.setMessage(R.string.insertNewTeamName);

                final EditText input = new EditText(activity);
                input.setText(chosenTeam.getName());
                editalert.setView(input);

                // OK applies the name only if no other team already has it; otherwise it shows an
                // error and leaves all data unchanged.
                editalert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {


                        boolean doubled = false;

                        String newName = input.getText().toString();


                        // Checks every team in every group; chosenTeam is skipped by reference, so
                        // confirming the unchanged name is accepted.
                        search_for_doubles:
                        for (ArrayList<Team> teams : tg.getTeamGroups().values()) {
                            for (Team t : teams) {
                                if (t != chosenTeam && newName.equals(t.getName())) {
                                    doubled = true;
                                    break search_for_doubles;
                                }

                            }
                        }
                        if (!doubled) {
                            // The new name is stored under the original name, so a second rename
                            // replaces the first rather than chaining.
                            tg.getEditedData().getEditedTeamNames().put(chosenTeam.getOriginalName(), (newName));
                            chosenTeam.setEditedName(input.getText().toString());

                            // initTeamSpinner resets the selection to 0, so the position is saved
                            // first and restored after the list shows the new name.
                            int pos = teamSpinner.getSelectedItemPosition();
                            initTeamSpinner();
                            teamSpinner.setSelection(pos);
                        } else {

                            AlertDialog.Builder alt_bld = new AlertDialog.Builder(EditorActivity.this);
                            alt_bld.setMessage(getResources().getString(R.string.teamAlreadyExists)).setCancelable(false)
                                    .setNeutralButton(getResources().getString(R.string.ok),new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog alert = alt_bld.create();
                            alert.show();

                        }
                    }
                });

                editalert.show();

            }
        });

        // The arrow buttons step their spinner by one and wrap around: with 5 entries, left from 0
        // goes to 4 and right from 4 goes to 0.
        arrowLeft1.setOnClickListener(new View.OnClickListener() {

            // <---- Called when the "previous" button is clicked.
            public void onClick(View arg0) {

                if (countrySpinner.getSelectedItemPosition() - 1 >= 0) {
                    countrySpinner.setSelection(countrySpinner.getSelectedItemPosition() - 1, true);
                } else {
                    countrySpinner.setSelection(countrySpinner.getCount() - 1, true);
                }
            }
        });

        arrowLeft2.setOnClickListener(new View.OnClickListener() {

            // <---- Called when the "previous" button is clicked.
            public void onClick(View arg0) {

                if (leagueSpinner.getSelectedItemPosition() - 1 >= 0) {
                    leagueSpinner.setSelection(leagueSpinner.getSelectedItemPosition() - 1, true);
                } else {
                    leagueSpinner.setSelection(leagueSpinner.getCount() - 1, true);
                }
            }
        });

        arrowLeft3.setOnClickListener(new View.OnClickListener() {

            // <---- Called when the "previous" button is clicked.
            public void onClick(View arg0) {

                if (teamSpinner.getSelectedItemPosition() - 1 >= 0) {
                    teamSpinner.setSelection(teamSpinner.getSelectedItemPosition() - 1, true);
                } else {
                    teamSpinner.setSelection(teamSpinner.getCount() - 1, true);
                }
            }
        });

        arrowRight1.setOnClickListener(new View.OnClickListener() {

            // <---- Called when the "next" button is clicked.
            public void onClick(View arg0) {

                if (countrySpinner.getSelectedItemPosition() + 1 < countrySpinner.getCount()) {
                    countrySpinner.setSelection(countrySpinner.getSelectedItemPosition() + 1, true);
                } else {
                    countrySpinner.setSelection(0, true);
                }
            }
        });

        arrowRight2.setOnClickListener(new View.OnClickListener() {

            // <---- Called when the "next" button is clicked.
            public void onClick(View arg0) {

                if (leagueSpinner.getSelectedItemPosition() + 1 < leagueSpinner.getCount()) {
                    leagueSpinner.setSelection(leagueSpinner.getSelectedItemPosition() + 1, true);
                } else {
                    leagueSpinner.setSelection(0, true);
                }
            }
        });

        arrowRight3.setOnClickListener(new View.OnClickListener() {

            // <---- Called when the "next" button is clicked.
            public void onClick(View arg0) {

                if (teamSpinner.getSelectedItemPosition() + 1 < teamSpinner.getCount()) {
                    teamSpinner.setSelection(teamSpinner.getSelectedItemPosition() + 1, true);
                } else {
                    teamSpinner.setSelection(0, true);
                }
            }
        });

    }

    void initCustomPlayersList() {

        // Reading the map again here picks up any edit made while the other activity was open.
        customPlayers = tg.getEditedData().getEditedPlayers().get(chosenTeam.getOriginalName());

        country = chosenTeam.getCountry();

        final Button deleteButton = (Button) findViewById(R.id.delete);
        final Button editButton = (Button) findViewById(R.id.edit);
        deleteButton.setEnabled(false);
        editButton.setEnabled(false);

        final ListView customPlayersLV = (ListView) findViewById(R.id.customPlayers);
        final ArrayList<Map<String, Object>> players = new ArrayList<Map<String, Object>>();


        // With no entry for this team, the list shows only the trailing new player row.
        if (tg.getEditedData().getEditedPlayers().get(chosenTeam.getOriginalName()) != null) {
            for (PlayerStubWithSkill ps : tg.getEditedData().getEditedPlayers().get(chosenTeam.getOriginalName())) {

                Map<String, Object> map = new HashMap<String, Object>();
                // The flag drawable is found by the nationality code lowercased with an English
                // locale, so the name does not depend on the device locale; getIdentifier gives 0
                // when no drawable has that name.
                map.put("imageUri", Uri.parse("android.resource://pl.sytatec.truefootball2/" + getResources().getIdentifier(ps.getNationality().getCode().toLowerCase(new Locale("en")), "drawable", getPackageName())));
                map.put("name", ps.getName());
                map.put("age", ps.getAge());
                map.put("position", ps.getPosition());

                players.add(map);
            }
        }

        // The new player row always comes last, so with 3 custom players it sits at index 3, equal
        // to their count, and rows 0 to 2 match customPlayers index for index.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("name", "" + getResources().getString(R.string.newPlayer));
        map.put("position", "");
        map.put("age", "");
        map.put("imageUri", "");
        players.add(map);

        final CustomPlayerAdapter customPlayerAdapter = new CustomPlayerAdapter(this, 0, players);

        customPlayersLV.setAdapter(customPlayerAdapter);

        customPlayersLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int i, long id) {

                customPlayerAdapter.setSelectedPosition(i);

                // Delete is offered only for real player rows; the last row turns the edit button
                // into an add button with delete disabled.
                if (i > -1) {

                    if (i != players.size() - 1) {
                        enable(deleteButton);
                        editButton.setText(R.string.edit);

                        deleteButton.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                // Rows and customPlayers are built from the same list in the same
                                // order, so index i removes the same player from both.
                                players.remove(i);
                                customPlayers.remove(i);

                                // Puts the shortened list back under the team's original name,
                                // which is the same list the map already held.
                                tg.getEditedData().getEditedPlayers().put(chosenTeam.getOriginalName(), customPlayers);

                                customPlayerAdapter.notifyDataSetChanged();
                                // The selection is cleared and both buttons disabled, so no
                                // handler keeps acting on an index that now points at a different
                                // row.
                                customPlayerAdapter.setSelectedPosition(-1);
                                disable(deleteButton);
                                disable(editButton);
                            }
                        });
                    } else {
                        disable(deleteButton);
                        editButton.setText(R.string.add);
                    }

                    enable(editButton);
                    editButton.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            editCustomPlayer(i);
                        }
                    });
                }
            }
        });
        // Each rebuild resets the label, since a previous click may have left it showing add.
        editButton.setText(R.string.edit);

    }

    void disable(Button b) {
        b.setEnabled(false);
    }

    void enable(Button b) {
        b.setEnabled(true);
    }

    /**
     * Only the row index travels in the intent; for the last row it equals the custom player
     * count.
     */
    public void editCustomPlayer(int i) {

        Intent intent = new Intent(EditorActivity.this, EditPlayerActivity.class);
        intent.putExtra("id", i);
        startActivity(intent);
    }

    /**
     * The large flag drawable's name is the selected country code in lowercase followed by _big.
     */
    void initFlagView() {

        ImageView flag = (ImageView) findViewById(R.id.flag);
        int resId = getResources().getIdentifier(tg.getCountriesWithTeams().get(countrySpinner.getSelectedItemPosition()).getCode().toLowerCase(new Locale("en")) + "_big", "drawable", getPackageName());
        flag.setImageResource(resId);
    }

    /**
     * Keeps every team-group key that starts with the selected country code, and builds a display
     * name for each through StringHelper.
     */
    void initLeagueSpinner() {

        leagues = new ArrayList<String>();
        ArrayList<String> leagueNames = new ArrayList<String>();
        String selectedCountry = tg.getCountriesWithTeams().get(countrySpinner.getSelectedItemPosition()).getCode();
        Set leagueSet = tg.getTeamGroups().keySet();
        for (Object s : leagueSet) {
            if (((String) s).startsWith(selectedCountry)) {
                leagues.add((String) s);
                leagueNames.add(StringHelper.getNameForCompetition((String) s, this));
            }
        }


        // Both comparators return the sign of String.compareTo, so each list is sorted in
        // ascending natural string order, one separately from the other.
        Collections.sort(leagues, new Comparator() {
            public int compare(final Object o1, final Object o2) {
                String s = (String) o1;
                String s2 = (String) o2;
                return s.compareTo(s2) < 0 ? -1 : s.compareTo(s2) > 0 ? 1 : 0;
            }
        });

        Collections.sort(leagueNames, new Comparator() {
            public int compare(final Object o1, final Object o2) {
                String s = (String) o1;
                String s2 = (String) o2;
                return s.compareTo(s2) < 0 ? -1 : s.compareTo(s2) > 0 ? 1 : 0;
            }
        });

        ArrayAdapter leagueAdapter = new ArrayAdapter(this, R.layout.spinner_item, leagueNames);
        leagueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        leagueSpinner.setAdapter(leagueAdapter);
        // Always starts at the first league, so a country change never keeps a league position
        // from another country.
        leagueSpinner.setSelection(0, true);

        // With a single league both arrows lose their images; otherwise the left image sits at the
        // button's right edge and the right image at its left edge.
        if (leagues.size() == 1) {
            arrowLeft2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            arrowRight2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            arrowLeft2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_left), null);
            arrowRight2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_right), null, null, null);
        }
    }

    void initTeamSpinner() {

        teams = new ArrayList<String>();
        // Must run after initLeagueSpinner so the league position and leagues agree.
        String selectedLeague = leagues.get(leagueSpinner.getSelectedItemPosition());

        for (Team t : tg.getTeamGroups().get(selectedLeague)) {
            teams.add(t.getName());
        }

        ArrayAdapter teamAdapter = new ArrayAdapter(this, R.layout.spinner_item, teams);
        teamAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        teamSpinner.setAdapter(teamAdapter);
        teamSpinner.setSelection(0, true);
    }

    /**
     * Runs after onCreate and again on return from EditPlayerActivity, so the player list always
     * reflects customPlayers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The background is set again on each resume because onPause detaches the drawable's
        // callback.
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        mainLayout.setBackgroundResource(R.drawable.background);

        // Stores customPlayers under the current team's key before the rebuild reads it back; this
        // stores null when the team had no list.
        tg.getEditedData().getEditedPlayers().put(chosenTeam.getOriginalName(), customPlayers);

        initCustomPlayersList();

    }

    /**
     * Builds a Kryo instance with the two edited-data classes registered.
     */
    Kryo getKryo() {
        Kryo kryo = new Kryo();
        kryo.register(EditedData.class);
        kryo.register(EditedDataWithSkill.class);
        return kryo;
    }

    /**
     * Writes tg's edited data to edited_data.bin and sets saveFailed to tell the caller whether it
     * worked.
     */
    void saveChanges() {

        saveFailed = false;
        File folder;
        // When external storage is mounted, the file goes into an app folder under the external
        // files directory; otherwise it goes into internal files.
        Boolean hasExternalStorage = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (hasExternalStorage) {
            folder = new File(getExternalFilesDir(null), "True Football 2");
        } else {
            folder = getFilesDir();
        }

        boolean success = true;
        if (!folder.exists()) {
            // If the folder cannot be created, nothing is written and the save counts as failed.
            success = folder.mkdirs();
            saveFailed = !success;
        }

        if (success) {

            try {
                // Each save overwrites the whole file with the current edited data. A write error
                // is logged and the save counts as failed.
                File file = new File(folder, "edited_data.bin");
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    ObjectOutputStream os = new ObjectOutputStream(fos);
                    os.writeObject(tg.getEditedData());
                    os.close();
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                Log.e("True Football 2", "I has a error", e);
                saveFailed = true;

            }
        }
    }


    /**
     * The default back action is not called, so the activity closes only through one of the
     * dialog's buttons.
     */
    @Override
    public void onBackPressed() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.doYouWantToSaveChanges);
        // "Yes" saves and then leaves, or stays when the save failed. "No" leaves without saving,
        // but the in-memory edits in tg remain.
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                saveChanges();
                dialog.dismiss();
                if (saveFailed) {
                    Toast.makeText(EditorActivity.this, R.string.editedDataNotSaved, Toast.LENGTH_LONG).show();
                    return;
                }
                finish();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create();
        builder.create().show();
    }

    /**
     * Clearing the background drawable's callback drops its link to the layout while the activity
     * is paused, and onResume sets the background again.
     */
    @Override
    protected void onPause() {
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        if (mainLayout.getBackground() != null) {
            mainLayout.getBackground().setCallback(null);
        }
        super.onPause();
    }
}
