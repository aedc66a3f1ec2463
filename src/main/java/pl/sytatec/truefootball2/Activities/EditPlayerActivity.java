/*
 * Creates or edits one custom player entry in EditorActivity.customPlayers. onCreate reads the
 * "id" extra: an id inside the list edits that entry, and an id equal to the list size appends a
 * default player, creating the list first if it is null. Four spinners hold nationality, position,
 * age and skill, and each has a left and a right arrow button that step through its choices and
 * wrap at the ends. OK writes the name and the spinner values into the shared player object in
 * place. Cancel and Back drop the appended player when creating. A banner ad is loaded and follows
 * the activity's pause, resume and destroy calls.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.sytatec.truefootball2.Adapters.CountrySpinnerAdapter;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Helpers.PositionHelper;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.Objects.PlayerStubWithSkill;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class EditPlayerActivity extends Activity {

    /**
     * False means this screen appended the player, so leaving without OK must remove it again.
     */
    boolean edit;

    int id;

    /**
     * Static and the same object as the list entry, so the OK listener changes the editor's data
     * directly and nothing has to be re-added.
     */
    public static PlayerStubWithSkill player;

    UserData ud;

    /**
     * Backs the position spinner; on OK the spinner's selected index is looked up here.
     */
    List<Position> positions;

    Team t;

    AdView mAdView;

    AdView adView;

    /**
     * Arrow pairs 1-4 drive the country, position, age and skill spinners in that order.
     */
    Button arrowLeft1, arrowLeft2, arrowLeft3, arrowLeft4, arrowRight1, arrowRight2, arrowRight3, arrowRight4;

    Spinner countrySpinner;
    Spinner positionSpinner;
    Spinner ageSpinner;
    Spinner skillSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_edit_player);

        initAds();

        id = getIntent().getExtras().getInt("id");

        if (EditorActivity.customPlayers != null) {
            if (EditorActivity.customPlayers.size() > id) {
                edit = true;
                player = EditorActivity.customPlayers.get(id);
            } else if (EditorActivity.customPlayers.size() == id) {
                edit = false;
                // Default new player: name "player", age 25, the editor's current country,
                // goalkeeper, skill 4. Age 25 falls inside the age spinner's 16-40 range, and
                // skill 4 selects "5/10".
                player = new PlayerStubWithSkill("player",(byte)25, EditorActivity.country, Position.GK,(byte)4);
                EditorActivity.customPlayers.add(player);
            }
        } else {
            edit = false;
            player = new PlayerStubWithSkill("player",(byte)25, EditorActivity.country, Position.GK,(byte)4);
            EditorActivity.customPlayers = new ArrayList<PlayerStubWithSkill>();
            EditorActivity.customPlayers.add(player);
        }

        // Runs after player is set, because each spinner preselects the player's current value.
        initViews();
    }

    void initAds() {
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any error code hides the banner, so a failed load leaves no empty slot in the
                // layout.
                switch (errorCode) {
                default: {
                    mAdView.setVisibility(View.GONE);
                    break;
                }
                }
            }
        });

        mAdView.loadAd(new AdRequest.Builder().build());
    }

    void initViews() {
        arrowLeft1 = (Button) findViewById(R.id.arrowLeft1);
        arrowLeft2 = (Button) findViewById(R.id.arrowLeft2);
        arrowLeft3 = (Button) findViewById(R.id.arrowLeft3);
        arrowLeft4 = (Button) findViewById(R.id.arrowLeft4);
        arrowRight1 = (Button) findViewById(R.id.arrowRight1);
        arrowRight2 = (Button) findViewById(R.id.arrowRight2);
        arrowRight3 = (Button) findViewById(R.id.arrowRight3);
        arrowRight4 = (Button) findViewById(R.id.arrowRight4);

        // The spinners are set up here; the arrow listeners read the spinner fields only when
        // clicked.
        initCountrySpinner();
        initPositionSpinner();
        initAgeSpinner();
        initSkillSpinner();

        arrowLeft1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Steps back one item and wraps from the first to the last: with 10 items, index 0
                // goes to 9.
                if (countrySpinner.getSelectedItemPosition() - 1 >= 0) {
                    countrySpinner.setSelection(countrySpinner.getSelectedItemPosition() - 1, true);
                } else {
                    countrySpinner.setSelection(countrySpinner.getCount() - 1, true);
                }
            }

        });

        arrowLeft2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (positionSpinner.getSelectedItemPosition() - 1 >= 0) {
                    positionSpinner.setSelection(positionSpinner.getSelectedItemPosition() - 1, true);
                } else {
                    positionSpinner.setSelection(positionSpinner.getCount() - 1, true);
                }
            }

        });

        arrowLeft3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ageSpinner.getSelectedItemPosition() - 1 >= 0) {
                    ageSpinner.setSelection(ageSpinner.getSelectedItemPosition() - 1, true);
                } else {
                    ageSpinner.setSelection(ageSpinner.getCount() - 1, true);
                }
            }

        });

        arrowLeft4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (skillSpinner.getSelectedItemPosition() - 1 >= 0) {
                    skillSpinner.setSelection(skillSpinner.getSelectedItemPosition() - 1, true);
                } else {
                    skillSpinner.setSelection(skillSpinner.getCount() - 1, true);
                }
            }

        });

        arrowRight1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Steps forward and wraps from the last item back to index 0.
                if (countrySpinner.getSelectedItemPosition() + 1 < countrySpinner.getCount()) {
                    countrySpinner.setSelection(countrySpinner.getSelectedItemPosition() + 1, true);
                } else {
                    countrySpinner.setSelection(0, true);
                }
            }

        });

        arrowRight2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (positionSpinner.getSelectedItemPosition() + 1 < positionSpinner.getCount()) {
                    positionSpinner.setSelection(positionSpinner.getSelectedItemPosition() + 1, true);
                } else {
                    positionSpinner.setSelection(0, true);
                }
            }

        });

        arrowRight3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ageSpinner.getSelectedItemPosition() + 1 < ageSpinner.getCount()) {
                    ageSpinner.setSelection(ageSpinner.getSelectedItemPosition() + 1, true);
                } else {
                    ageSpinner.setSelection(0, true);
                }
            }

        });

        arrowRight4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (skillSpinner.getSelectedItemPosition() + 1 < skillSpinner.getCount()) {
                    skillSpinner.setSelection(skillSpinner.getSelectedItemPosition() + 1, true);
                } else {
                    skillSpinner.setSelection(0, true);
                }
            }

        });

        final EditText playerName = (EditText) findViewById(R.id.playerName);
        playerName.setText(player.getName());

        Button cancel = (Button) findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!edit) {
                    // Undoes the append from onCreate; it assumes the new player is still the last
                    // element.
                    EditorActivity.customPlayers.remove(EditorActivity.customPlayers.size() - 1);
                }

                finish();
            }

        });

        Button ok = (Button) findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Age is parsed back from the spinner's text; every value from 16 to 40 fits in a
                // byte.
                EditPlayerActivity.player.setAge(Byte.parseByte(ageSpinner.getSelectedItem().toString()));
                EditPlayerActivity.player.setName(playerName.getText().toString());
                // The index is valid because the country spinner was built from this same list in
                // the same order.
                EditPlayerActivity.player.setNationality(EditorActivity.tg.getCountriesForNationalities().get(countrySpinner.getSelectedItemPosition()));
                EditPlayerActivity.player.setPosition(positions.get(positionSpinner.getSelectedItemPosition()));
                // Skill is stored as the zero-based index: "1/10" gives 0 and "10/10" gives 9.
                // initSkillSpinner selects by that same index, so the value survives a later edit.
                EditPlayerActivity.player.setSkill((byte) skillSpinner.getSelectedItemPosition());

                // Nothing is saved here; the edits live in the list object that EditorActivity
                // holds.
                finish();
            }

        });
    }

    void initCountrySpinner() {
        countrySpinner = (Spinner) this.findViewById(R.id.playerNationality);

        ArrayList<String> countries = new ArrayList<String>(); // List copy for
                                                               // adapter

        for (Country c : EditorActivity.tg.getCountriesForNationalities()) {
            // The adapter shows country codes, and the initial selection below looks up the
            // player's code by index.
            countries.add(c.getCode());
        }

        String[] countriesTab = new String[countries.size()];
        countriesTab = countries.toArray(countriesTab);

        countrySpinner.setAdapter(new CountrySpinnerAdapter(this, R.layout.spinner_country_row, countriesTab, true));
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int pos, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        countrySpinner.setSelection(countries.indexOf(player.getNationality().getCode()));
    }

    void initPositionSpinner() {
        positionSpinner = (Spinner) this.findViewById(R.id.playerPosition);

        // Items are Position values shown through their toString text.
        positions = PositionHelper.getAllPositions();
        ArrayAdapter<Position> positionAdapter = new ArrayAdapter<Position>(this, R.layout.spinner_item, positions);
        positionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        positionSpinner.setAdapter(positionAdapter);

        positionSpinner.setSelection(positions.indexOf(player.getPosition()), true);
    }

    void initAgeSpinner() {
        ageSpinner = (Spinner) this.findViewById(R.id.playerAge);

        ArrayList<Byte> ages = new ArrayList<Byte>();
        // Builds ages 16 to 40, since i runs 0-24 and 16 is added; the default age 25 sits at
        // index 9.
        for (byte i = 0; i < 25; i++) {
            ages.add((byte) (i + 16));
        }

        ArrayAdapter<Byte> ageAdapter = new ArrayAdapter<Byte>(this, R.layout.spinner_item, ages);
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(ageAdapter);

        // Selects the entry equal to the player's age, e.g. 25 gives index 9.
        ageSpinner.setSelection(ages.indexOf(player.getAge()), true);
    }

    void initSkillSpinner() {
        skillSpinner = (Spinner) this.findViewById(R.id.playerSkill);

        ArrayList<String> skills = new ArrayList<String>();
        for (byte i = 0; i < 10; i++) {
            // Labels read "1/10" to "10/10", one above their index.
            skills.add((i + 1) + "/10");
        }

        ArrayAdapter<String> skillAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, skills);
        skillAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        skillSpinner.setAdapter(skillAdapter);

        skillSpinner.setSelection(player.getSkill(), true);
    }

    void initFlagView() {
        ImageView flag = (ImageView) this.findViewById(R.id.flag);
        // The flag drawable is found by name: the selected country code is lowercased and given
        // the suffix "_big". The English locale keeps the lowercasing independent of the device's
        // language.
        int resId = this.getResources().getIdentifier(
                EditorActivity.tg.getCountriesForNationalities().get(countrySpinner.getSelectedItemPosition()).getCode().toLowerCase(new Locale("en")) + "_big", "drawable",
                this.getPackageName());
        flag.setImageResource(resId);
    }

    @Override
    public void onBackPressed() {
        // Leaving with Back drops a newly appended player the same way cancel does.
        if (!edit) {
            EditorActivity.customPlayers.remove(EditorActivity.customPlayers.size() - 1);
        }

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        ((LinearLayout) findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);

        super.onResume();
        // The ad view is resumed after the activity and paused before it, and destroyed in
        // onDestroy.
        mAdView.resume();
    }

    @Override
    protected void onPause() {
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        if (mainLayout.getBackground() != null) {
            mainLayout.getBackground().setCallback(null);
        }
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAdView.destroy();

        super.onDestroy();
    }

}
