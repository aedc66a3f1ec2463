/*
 * Lets the user view and edit the chosen team's tactics, held in the application-wide UserData,
 * and writes each change straight into that Tactics object as the control changes. onCreate builds
 * the screen in a fixed order: find the views, attach array adapters, copy the current Tactics
 * into the spinners and checkboxes, then attach listeners. Each of the four spinners is moved only
 * by its pair of arrow buttons, and the spinner's own selection listener turns the new position
 * into an enum value by ordinal. A boolean intent extra marks use during a match, which hides the
 * two next-match options. Both onCreate and onResume show a restart dialog when no team is chosen.
 */
package pl.sytatec.truefootball2.Activities.Team;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import pl.sytatec.truefootball2.Enums.AttackSide;
import pl.sytatec.truefootball2.Enums.DefenseLine;
import pl.sytatec.truefootball2.Enums.Gameplay;
import pl.sytatec.truefootball2.Enums.Tackling;
import pl.sytatec.truefootball2.Objects.Tactics;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class TacticsActivity extends Activity {

    /**
     * Application object cast to UserData, fetched again in onResume. Listeners look up the chosen
     * team's Tactics through it on every event instead of keeping a Tactics reference, so they
     * write to whichever team is chosen when the event fires.
     */
    UserData ud;
    /**
     * Set from the intent in onCreate. While true, matchOfTheSeason and extraBonuses are never
     * bound and stay null, and every use of them is guarded by this flag.
     */
    boolean duringMatch = false;

    Spinner gameplaySpinner;
    Spinner sideOfAttackSpinner;
    Spinner defenseLineSpinner;
    Spinner tacklingSpinner;

    CheckBox pressing;
    CheckBox offsideTraps;
    CheckBox counterAttacks;
    CheckBox delaying;
    CheckBox fakingFouls;

    /**
     * Arrow pairs by number: 1 steps gameplay, 2 side of attack, 3 defense line, 4 tackling.
     */
    Button arrowLeft1, arrowLeft2, arrowLeft3, arrowLeft4;
    Button arrowRight1, arrowRight2, arrowRight3, arrowRight4;

    /**
     * Bound only outside a match; see duringMatch.
     */
    CheckBox matchOfTheSeason;
    CheckBox extraBonuses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tactics);

        ud = (UserData) getApplication();

        if (ud == null) {
            // Non-cancelable dialog whose only button starts the app's own launch intent, with
            // FLAG_ACTIVITY_CLEAR_TOP so that activities above the launcher activity are cleared
            // if it is already in the task.
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
                    .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
            AlertDialog alert = alt_bld.create();
            alert.show();
        }

        // Without a chosen team there is nothing to show; onResume shows the restart dialog.
        if (ud.getChosenTeam() == null)
            return;

        // Bundle.getBoolean returns false when the key is absent, so a caller that omits the flag
        // gets the full pre-match screen.
        duringMatch = getIntent().getExtras().getBoolean("duringMatch");

        // Order matters: adapters need the bound views, the selection positions refer to adapter
        // entries, and listeners come last so the setChecked calls in setSelections are not echoed
        // back into Tactics by the checkbox listeners.
        initViews();
        setAdapters();
        setSelections();
        setListeners();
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

        gameplaySpinner = (Spinner) findViewById(R.id.gameplay);
        sideOfAttackSpinner = (Spinner) findViewById(R.id.sideOfAttack);
        defenseLineSpinner = (Spinner) findViewById(R.id.defenseLine);
        tacklingSpinner = (Spinner) findViewById(R.id.tackling);

        pressing = (CheckBox) findViewById(R.id.pressing);
        offsideTraps = (CheckBox) findViewById(R.id.offsideTraps);
        counterAttacks = (CheckBox) findViewById(R.id.counterattacks);
        delaying = (CheckBox) findViewById(R.id.delaying);
        fakingFouls = (CheckBox) findViewById(R.id.fakingFouls);

        // Outside a match the two next-match checkboxes are bound. During a match their rows and
        // the separator line are set to GONE so they take no space.
        if (!duringMatch) {
            matchOfTheSeason = (CheckBox) findViewById(R.id.matchOfTheSeason);
            extraBonuses = (CheckBox) findViewById(R.id.extraBonuses);
        } else {
            LinearLayout matchOfTheSeasonLL = (LinearLayout) findViewById(R.id.matchOfTheSeasonLL);
            LinearLayout extraBonusesLL = (LinearLayout) findViewById(R.id.extraBonusesLL);
            View nextMatchLine = findViewById(R.id.nextMatchLine);

            matchOfTheSeasonLL.setVisibility(View.GONE);
            extraBonusesLL.setVisibility(View.GONE);
            nextMatchLine.setVisibility(View.GONE);
        }
    }

    void setAdapters() {
        // Each spinner's entries come from a string array whose position i must match ordinal i of
        // the matching enum, because setSelections and the listeners convert by ordinal in both
        // directions.
        ArrayAdapter<CharSequence> gameplayAdapter = ArrayAdapter.createFromResource(this,
                R.array.gameplays, R.layout.spinner_item_small);
        gameplayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gameplaySpinner.setAdapter(gameplayAdapter);

        ArrayAdapter<CharSequence> sideOfAttackAdapter = ArrayAdapter.createFromResource(this,
                R.array.attackSides, R.layout.spinner_item_small);
        sideOfAttackAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sideOfAttackSpinner.setAdapter(sideOfAttackAdapter);

        ArrayAdapter<CharSequence> tacklingAdapter = ArrayAdapter.createFromResource(this,
                R.array.tacklings, R.layout.spinner_item_small);
        tacklingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tacklingSpinner.setAdapter(tacklingAdapter);

        ArrayAdapter<CharSequence> defenseLineAdapter = ArrayAdapter.createFromResource(this,
                R.array.defenseLines, R.layout.spinner_item_small);
        defenseLineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        defenseLineSpinner.setAdapter(defenseLineAdapter);
    }

    void setSelections() {
        Tactics tactics = ud.getChosenTeam().getTactics();

        // Ordinal maps directly to spinner position; for example a gameplay with ordinal 2 selects
        // the third entry of the gameplays array.
        gameplaySpinner.setSelection(tactics.getGameplay().ordinal());
        sideOfAttackSpinner.setSelection(tactics.getAttackSide().ordinal());
        defenseLineSpinner.setSelection(tactics.getDefenseLine().ordinal());
        tacklingSpinner.setSelection(tactics.getTackling().ordinal());

        pressing.setChecked(tactics.isPressing());
        offsideTraps.setChecked(tactics.isOffsideTraps());
        counterAttacks.setChecked(tactics.isCounterAttacks());
        delaying.setChecked(tactics.isDelaying());
        fakingFouls.setChecked(tactics.isFakingFouls());

        // When the match-of-the-season option is not available, the box is disabled and keeps the
        // checked state from the layout instead of the stored value.
        if (!duringMatch) {
            if (tactics.isMatchOfTheSeasonAvailable())
                matchOfTheSeason.setChecked(tactics.isMatchOfTheSeason());
            else
                matchOfTheSeason.setEnabled(false);
            extraBonuses.setChecked(tactics.isExtraBonuses());
        }
    }

    void setListeners() {
        // Runs for every arrow-driven change, since the arrows only call setSelection; position p
        // is stored as Gameplay.values()[p].
        gameplaySpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ud.getChosenTeam().getTactics().setGameplay(Gameplay.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        sideOfAttackSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ud.getChosenTeam().getTactics().setAttackSide(AttackSide.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        tacklingSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ud.getChosenTeam().getTactics().setTackling(Tackling.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        defenseLineSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ud.getChosenTeam().getTactics().setDefenseLine(DefenseLine.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Each checkbox listener copies the new state straight into the matching Tactics flag,
        // with no rule tying one flag to another here.
        pressing.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ud.getChosenTeam().getTactics().setPressing(isChecked);
            }
        });

        offsideTraps.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ud.getChosenTeam().getTactics().setOffsideTraps(isChecked);
            }
        });

        counterAttacks.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ud.getChosenTeam().getTactics().setCounterAttacks(isChecked);
            }
        });

        delaying.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ud.getChosenTeam().getTactics().setDelaying(isChecked);
            }
        });

        fakingFouls.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ud.getChosenTeam().getTactics().setFakingFouls(isChecked);
            }
        });

        // Guarded because both checkboxes are null during a match.
        if (!duringMatch) {
            matchOfTheSeason.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ud.getChosenTeam().getTactics().setMatchOfTheSeason(isChecked);
                }
            });

            extraBonuses.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ud.getChosenTeam().getTactics().setExtraBonuses(isChecked);
                }
            });
        }

        // Steps one entry left, never below 0, then recomputes both arrows from the resulting
        // position; gameplay spans positions 0 to 2. Example: at position 1, pressing left selects
        // 0, so the left arrow is disabled and the right one enabled.
        arrowLeft1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameplaySpinner.getSelectedItemPosition() > 0)
                    gameplaySpinner.setSelection(gameplaySpinner.getSelectedItemPosition() - 1);
                if (gameplaySpinner.getSelectedItemPosition() == 0) {
                    disableLeftButton(arrowLeft1);
                    enableRightButton(arrowRight1);
                } else {
                    enableLeftButton(arrowLeft1);
                    enableRightButton(arrowRight1);
                }
            }
        });

        arrowRight1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound 2 assumes three gameplay entries. Example: at position 1,
                // pressing right selects 2, so the right arrow is disabled and the left one
                // re-enabled.
                if (gameplaySpinner.getSelectedItemPosition() < 2)
                    gameplaySpinner.setSelection(gameplaySpinner.getSelectedItemPosition() + 1);
                if (gameplaySpinner.getSelectedItemPosition() == 2) {
                    disableRightButton(arrowRight1);
                    enableLeftButton(arrowLeft1);
                } else {
                    enableLeftButton(arrowLeft1);
                    enableRightButton(arrowRight1);
                }
            }
        });

        // Initial arrow state, computed after setSelections so it reflects the stored tactic
        // rather than the first entry.
        if (gameplaySpinner.getSelectedItemPosition() == 0) {
            disableLeftButton(arrowLeft1);
            enableRightButton(arrowRight1);
        } else if (gameplaySpinner.getSelectedItemPosition() == 2) {
            disableRightButton(arrowRight1);
            enableLeftButton(arrowLeft1);
        } else {
            enableLeftButton(arrowLeft1);
            enableRightButton(arrowRight1);
        }

        arrowLeft2.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Side of attack has only positions 0 and 1, so a left step from either one ends
                // at 0, which disables the left arrow and enables the right.
                if (sideOfAttackSpinner.getSelectedItemPosition() > 0)
                    sideOfAttackSpinner.setSelection(sideOfAttackSpinner.getSelectedItemPosition() - 1);
                if (sideOfAttackSpinner.getSelectedItemPosition() == 0) {
                    disableLeftButton(arrowLeft2);
                    enableRightButton(arrowRight2);
                } else {
                    enableLeftButton(arrowLeft2);
                    disableRightButton(arrowRight2);
                }
            }
        });

        arrowRight2.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound 1: a right step from either position ends at 1, which disables the
                // right arrow and enables the left.
                if (sideOfAttackSpinner.getSelectedItemPosition() < 1)
                    sideOfAttackSpinner.setSelection(sideOfAttackSpinner.getSelectedItemPosition() + 1);
                if (sideOfAttackSpinner.getSelectedItemPosition() == 1) {
                    disableRightButton(arrowRight2);
                    enableLeftButton(arrowLeft2);
                } else {
                    disableLeftButton(arrowLeft2);
                    enableRightButton(arrowRight2);
                }
            }
        });

        // Initial state, with 1 as the last side-of-attack position.
        if (sideOfAttackSpinner.getSelectedItemPosition() == 0) {
            disableLeftButton(arrowLeft2);
            enableRightButton(arrowRight2);
        } else if (sideOfAttackSpinner.getSelectedItemPosition() == 1) {
            disableRightButton(arrowRight2);
            enableLeftButton(arrowLeft2);
        } else {
            enableLeftButton(arrowLeft2);
            enableRightButton(arrowRight2);
        }

        arrowLeft3.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Defense line uses the same bounds of 0 to 2 and the same arrow rules as
                // gameplay.
                if (defenseLineSpinner.getSelectedItemPosition() > 0)
                    defenseLineSpinner.setSelection(defenseLineSpinner.getSelectedItemPosition() - 1);
                if (defenseLineSpinner.getSelectedItemPosition() == 0) {
                    disableLeftButton(arrowLeft3);
                    enableRightButton(arrowRight3);
                } else {
                    enableLeftButton(arrowLeft3);
                    enableRightButton(arrowRight3);
                }
            }
        });

        arrowRight3.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (defenseLineSpinner.getSelectedItemPosition() < 2)
                    defenseLineSpinner.setSelection(defenseLineSpinner.getSelectedItemPosition() + 1);
                if (defenseLineSpinner.getSelectedItemPosition() == 2) {
                    disableRightButton(arrowRight3);
                    enableLeftButton(arrowLeft3);
                } else {
                    enableLeftButton(arrowLeft3);
                    enableRightButton(arrowRight3);
                }
            }
        });

        // Initial state of the defense line arrows from the stored value.
        if (defenseLineSpinner.getSelectedItemPosition() == 0) {
            disableLeftButton(arrowLeft3);
            enableRightButton(arrowRight3);
        } else if (defenseLineSpinner.getSelectedItemPosition() == 2) {
            disableRightButton(arrowRight3);
            enableLeftButton(arrowLeft3);
        } else {
            enableLeftButton(arrowLeft3);
            enableRightButton(arrowRight3);
        }

        arrowLeft4.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tackling likewise steps within positions 0 to 2.
                if (tacklingSpinner.getSelectedItemPosition() > 0)
                    tacklingSpinner.setSelection(tacklingSpinner.getSelectedItemPosition() - 1);
                if (tacklingSpinner.getSelectedItemPosition() == 0) {
                    disableLeftButton(arrowLeft4);
                    enableRightButton(arrowRight4);
                } else {
                    enableLeftButton(arrowLeft4);
                    enableRightButton(arrowRight4);
                }
            }
        });

        arrowRight4.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tacklingSpinner.getSelectedItemPosition() < 2)
                    tacklingSpinner.setSelection(tacklingSpinner.getSelectedItemPosition() + 1);
                if (tacklingSpinner.getSelectedItemPosition() == 2) {
                    disableRightButton(arrowRight4);
                    enableLeftButton(arrowLeft4);
                } else {
                    enableLeftButton(arrowLeft4);
                    enableRightButton(arrowRight4);
                }
            }
        });

        // Initial state of the tackling arrows from the stored value.
        if (tacklingSpinner.getSelectedItemPosition() == 0) {
            disableLeftButton(arrowLeft4);
            enableRightButton(arrowRight4);
        } else if (tacklingSpinner.getSelectedItemPosition() == 2) {
            disableRightButton(arrowRight4);
            enableLeftButton(arrowLeft4);
        } else {
            enableLeftButton(arrowLeft4);
            enableRightButton(arrowRight4);
        }

        // Spinners are changed only through the arrow buttons
        gameplaySpinner.setEnabled(false);
        sideOfAttackSpinner.setEnabled(false);
        defenseLineSpinner.setEnabled(false);
        tacklingSpinner.setEnabled(false);
    }

    /**
     * A disabled arrow also loses its drawable, so no arrow is shown at the end of a range; the
     * enable helpers put it back.
     */
    void disableLeftButton(Button button) {
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        button.setEnabled(false);
    }

    void enableLeftButton(Button button) {
        // The arrow drawable goes in the left compound slot for left buttons and in the right slot
        // for right buttons; the left and right helpers otherwise do the same thing.
        button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
        button.setEnabled(true);
    }

    void disableRightButton(Button button) {
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        button.setEnabled(false);
    }

    void enableRightButton(Button button) {
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
        button.setEnabled(true);
    }

    @Override
    protected void onResume() {
        ((LinearLayout) findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
        super.onResume();
        // Read again on every resume so the check below sees the currently chosen team; the dialog
        // relaunches the app the same way as in onCreate.
        ud = (UserData) getApplication();
        if (ud.getChosenTeam() == null) {
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
                    .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
            AlertDialog alert = alt_bld.create();
            alert.show();
        }
    }

    @Override
    protected void onPause() {
        // Clearing the background drawable's callback stops it from invalidating or referring back
        // to this layout while paused.
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        if (mainLayout.getBackground() != null)
            mainLayout.getBackground().setCallback(null);
        super.onPause();
    }

}
