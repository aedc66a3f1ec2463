/*
 * Lets the user choose the penalty, close free kick, far free kick and corner taker from the
 * chosen team's starting lineup, and writes each choice directly into that team's Tactics on the
 * application object. onCreate builds four spinners, each listing a random-player entry followed
 * by the lineup names. It then selects the current takers and wires the listeners. The spinners
 * themselves are disabled, so the paired left and right arrow buttons are the only way to step
 * through entries. Each step calls setSelection, which fires that spinner's listener and updates
 * Tactics. onCreate and onResume both check for a missing chosen team and offer to restart the
 * app.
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
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Tactics;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class KickTakersActivity extends Activity {
	/**
	 * Application object cast to UserData; it supplies the chosen team and its Tactics, and
	 * onResume fetches it again.
	 */
	UserData ud;
	/**
	 * One spinner per set-piece role: index 0 is the random-player entry, and lineup player i sits
	 * at index i + 1.
	 */
	Spinner penaltyKickSpinner, closeFreeKickSpinner, farFreeKickSpinner, cornerKickSpinner;
	/**
	 * Arrow pairs are numbered by role: 1 is the penalty, 2 the close free kick, 3 the far free
	 * kick and 4 the corner.
	 */
	Button arrowLeft1, arrowLeft2, arrowLeft3, arrowLeft4, arrowRight1, arrowRight2, arrowRight3, arrowRight4;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_kicktakers);

		ud = (UserData) getApplication();
		if (ud == null) {
			// The dialog is not cancelable, so OK is the only way out; it relaunches the package's
			// launch intent with FLAG_ACTIVITY_CLEAR_TOP.
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
						}
					});
			AlertDialog alert = alt_bld.create();
			alert.show();
		}

		// Without a chosen team nothing below can be built; onResume offers the restart.
		if (ud.getChosenTeam() == null) {
			return;
		}

		// The arrow buttons must be looked up before setListeners, which attaches their handlers
		// and sets their starting state.
		arrowLeft1 = (Button) findViewById(R.id.arrowLeft1);
		arrowLeft2 = (Button) findViewById(R.id.arrowLeft2);
		arrowLeft3 = (Button) findViewById(R.id.arrowLeft3);
		arrowLeft4 = (Button) findViewById(R.id.arrowLeft4);
		arrowRight1 = (Button) findViewById(R.id.arrowRight1);
		arrowRight2 = (Button) findViewById(R.id.arrowRight2);
		arrowRight3 = (Button) findViewById(R.id.arrowRight3);
		arrowRight4 = (Button) findViewById(R.id.arrowRight4);

		// The order matters: spinners must exist before adapters are set, and adapters must be set
		// before a selection index can be valid. setListeners reads the current selection to
		// decide which arrows start enabled, so it must come after setSelections.
		initViews();
		setAdapters();
		setSelections();
		setListeners();
	}

	void initViews() {
		this.penaltyKickSpinner = (Spinner) findViewById(R.id.penaltyTaker);
		this.closeFreeKickSpinner = (Spinner) findViewById(R.id.closeFreeKickTaker);
		this.farFreeKickSpinner = (Spinner) findViewById(R.id.farFreeKickTaker);
		this.cornerKickSpinner = (Spinner) findViewById(R.id.cornerKickTaker);
	}

	void setAdapters() {
		ArrayList<String> playerList = new ArrayList<String>();
		// The string is looked up by name at runtime; this first entry means no fixed taker, and
		// the listeners store it as null.
		playerList.add(getString(getResources().getIdentifier("randomPlayer", "string", getPackageName())));
		for (Player player : ud.getChosenTeam().getStartingLineup()) {
			playerList.add(player.getName());
		}

		// All four adapters share the same playerList, so every spinner has identical positions,
		// each offset by one from startingLineup.
		ArrayAdapter<String> penaltyKickAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_small, playerList);
		penaltyKickAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> closeFreeKickAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_small, playerList);
		closeFreeKickAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> farFreeKickAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_small, playerList);
		farFreeKickAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> cornerKickAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_small, playerList);
		cornerKickAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		penaltyKickSpinner.setAdapter(penaltyKickAdapter);
		closeFreeKickSpinner.setAdapter(closeFreeKickAdapter);
		farFreeKickSpinner.setAdapter(farFreeKickAdapter);
		cornerKickSpinner.setAdapter(cornerKickAdapter);
	}

	void setSelections() {
		Tactics tactics = ud.getChosenTeam().getTactics();
		ArrayList<Player> startingLineup = ud.getChosenTeam().getStartingLineup();

		// A stored taker maps to indexOf + 1. For example, the third lineup player has indexOf 2
		// and is shown at position 3. A taker not found in the lineup gives -1 + 1 = 0, which
		// shows the random entry, just as null does.
		if (tactics.getPenaltyKickTaker() != null) {
			penaltyKickSpinner.setSelection(startingLineup.indexOf(tactics.getPenaltyKickTaker()) + 1);
		}
		else {
			penaltyKickSpinner.setSelection(0);
		}
		if (tactics.getCloseFreeKickTaker() != null) {
			closeFreeKickSpinner.setSelection(startingLineup.indexOf(tactics.getCloseFreeKickTaker()) + 1);
		}
		else {
			closeFreeKickSpinner.setSelection(0);
		}
		if (tactics.getFarFreeKickTaker() != null) {
			farFreeKickSpinner.setSelection(startingLineup.indexOf(tactics.getFarFreeKickTaker()) + 1);
		}
		else {
			farFreeKickSpinner.setSelection(0);
		}
		if (tactics.getCornerKickTaker() != null) {
			cornerKickSpinner.setSelection(startingLineup.indexOf(tactics.getCornerKickTaker()) + 1);
		}
		else {
			cornerKickSpinner.setSelection(0);
		}
	}

	void setListeners() {
		// Listeners map a position back with get(position - 1). With an 11-player lineup the
		// positions run from 0 to 11, position 11 picks get(10), and position 0 stores null.
		final ArrayList<Player> startingLineup = ud.getChosenTeam().getStartingLineup();
		penaltyKickSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				if (position == 0) {
					ud.getChosenTeam().getTactics().setPenaltyKickTaker(null);
				}
				else {
					ud.getChosenTeam().getTactics().setPenaltyKickTaker(startingLineup.get(position - 1));
				}
			}

			public void onNothingSelected(AdapterView<?> parentView) {

			}
		});
		closeFreeKickSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				if (position == 0) {
					ud.getChosenTeam().getTactics().setCloseFreeKickTaker(null);
				}
				else {
					ud.getChosenTeam().getTactics().setCloseFreeKickTaker(startingLineup.get(position - 1));
				}
			}

			public void onNothingSelected(AdapterView<?> parentView) {

			}
		});
		farFreeKickSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				if (position == 0) {
					ud.getChosenTeam().getTactics().setFarFreeKickTaker(null);
				}
				else {
					ud.getChosenTeam().getTactics().setFarFreeKickTaker(startingLineup.get(position - 1));
				}
			}

			public void onNothingSelected(AdapterView<?> parentView) {

			}
		});
		cornerKickSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				if (position == 0) {
					ud.getChosenTeam().getTactics().setCornerKickTaker(null);
				}
				else {
					ud.getChosenTeam().getTactics().setCornerKickTaker(startingLineup.get(position - 1));
				}
			}

			public void onNothingSelected(AdapterView<?> parentView) {

			}
		});


		arrowLeft1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Steps one entry back only when not already at the first entry, then sets the
				// arrows from the new position. At 0 the left arrow is hidden, and the right arrow
				// is re-enabled because an entry now lies to the right.
				if (penaltyKickSpinner.getSelectedItemPosition() > 0) {
					penaltyKickSpinner.setSelection(penaltyKickSpinner.getSelectedItemPosition() - 1);
				}
				if (penaltyKickSpinner.getSelectedItemPosition() == 0) {
					disableLeftButton(arrowLeft1);
					enableRightButton(arrowRight1);
				}
				else {
					enableLeftButton(arrowLeft1);
					enableRightButton(arrowRight1);
				}
			}
		});

		arrowRight1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirror of the left arrow: steps forward unless already at the last index, count
				// - 1, and hides the right arrow on reaching it.
				if (penaltyKickSpinner.getSelectedItemPosition() < penaltyKickSpinner.getCount() - 1) {
					penaltyKickSpinner.setSelection(penaltyKickSpinner.getSelectedItemPosition() + 1);
				}
				if (penaltyKickSpinner.getSelectedItemPosition() == penaltyKickSpinner.getCount() - 1) {
					disableRightButton(arrowRight1);
					enableLeftButton(arrowLeft1);
				}
				else {
					enableLeftButton(arrowLeft1);
					enableRightButton(arrowRight1);
				}
			}
		});

		// Starting arrow state for the penalty row. A count of 1 means an empty lineup with only
		// the random entry, so both arrows are off. At either end only the arrow pointing past
		// that end is off.
		if (penaltyKickSpinner.getCount() == 1) {
			disableRightButton(arrowRight1);
			disableLeftButton(arrowLeft1);
		}
		else if (penaltyKickSpinner.getSelectedItemPosition() == 0) {
			disableLeftButton(arrowLeft1);
			enableRightButton(arrowRight1);
		}
		else if (penaltyKickSpinner.getSelectedItemPosition() == penaltyKickSpinner.getCount() - 1) {
			disableRightButton(arrowRight1);
			enableLeftButton(arrowLeft1);
		}
		else {
			enableLeftButton(arrowLeft1);
			enableRightButton(arrowRight1);
		}


		// The close free kick row uses the same stepping and arrow rules as the penalty row.
		arrowLeft2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (closeFreeKickSpinner.getSelectedItemPosition() > 0) {
					closeFreeKickSpinner.setSelection(closeFreeKickSpinner.getSelectedItemPosition() - 1);
				}
				if (closeFreeKickSpinner.getSelectedItemPosition() == 0) {
					disableLeftButton(arrowLeft2);
					enableRightButton(arrowRight2);
				}
				else {
					enableLeftButton(arrowLeft2);
					enableRightButton(arrowRight2);
				}
			}
		});

		arrowRight2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (closeFreeKickSpinner.getSelectedItemPosition() < closeFreeKickSpinner.getCount() - 1) {
					closeFreeKickSpinner.setSelection(closeFreeKickSpinner.getSelectedItemPosition() + 1);
				}
				if (closeFreeKickSpinner.getSelectedItemPosition() == closeFreeKickSpinner.getCount() - 1) {
					disableRightButton(arrowRight2);
					enableLeftButton(arrowLeft2);
				}
				else {
					enableLeftButton(arrowLeft2);
					enableRightButton(arrowRight2);
				}
			}
		});

		// Starting arrow state for the close free kick row, decided from its count and selection
		// the same way as for the penalty row.
		if (closeFreeKickSpinner.getCount() == 1) {
			disableRightButton(arrowRight2);
			disableLeftButton(arrowLeft2);
		}
		else if (closeFreeKickSpinner.getSelectedItemPosition() == 0) {
			disableLeftButton(arrowLeft2);
			enableRightButton(arrowRight2);
		}
		else if (closeFreeKickSpinner.getSelectedItemPosition() == closeFreeKickSpinner.getCount() - 1) {
			disableRightButton(arrowRight2);
			enableLeftButton(arrowLeft2);
		}
		else {
			enableLeftButton(arrowLeft2);
			enableRightButton(arrowRight2);
		}


		// The far free kick row uses the same stepping and arrow rules.
		arrowLeft3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (farFreeKickSpinner.getSelectedItemPosition() > 0) {
					farFreeKickSpinner.setSelection(farFreeKickSpinner.getSelectedItemPosition() - 1);
				}
				if (farFreeKickSpinner.getSelectedItemPosition() == 0) {
					disableLeftButton(arrowLeft3);
					enableRightButton(arrowRight3);
				}
				else {
					enableLeftButton(arrowLeft3);
					enableRightButton(arrowRight3);
				}
			}
		});

		arrowRight3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (farFreeKickSpinner.getSelectedItemPosition() < farFreeKickSpinner.getCount() - 1) {
					farFreeKickSpinner.setSelection(farFreeKickSpinner.getSelectedItemPosition() + 1);
				}
				if (farFreeKickSpinner.getSelectedItemPosition() == farFreeKickSpinner.getCount() - 1) {
					disableRightButton(arrowRight3);
					enableLeftButton(arrowLeft3);
				}
				else {
					enableLeftButton(arrowLeft3);
					enableRightButton(arrowRight3);
				}
			}
		});

		// Starting arrow state for the far free kick row.
		if (farFreeKickSpinner.getCount() == 1) {
			disableRightButton(arrowRight3);
			disableLeftButton(arrowLeft3);
		}
		else if (farFreeKickSpinner.getSelectedItemPosition() == 0) {
			disableLeftButton(arrowLeft3);
			enableRightButton(arrowRight3);
		}
		else if (farFreeKickSpinner.getSelectedItemPosition() == farFreeKickSpinner.getCount() - 1) {
			disableRightButton(arrowRight3);
			enableLeftButton(arrowLeft3);
		}
		else {
			enableLeftButton(arrowLeft3);
			enableRightButton(arrowRight3);
		}


		// The corner row uses the same stepping and arrow rules.
		arrowLeft4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (cornerKickSpinner.getSelectedItemPosition() > 0) {
					cornerKickSpinner.setSelection(cornerKickSpinner.getSelectedItemPosition() - 1);
				}
				if (cornerKickSpinner.getSelectedItemPosition() == 0) {
					disableLeftButton(arrowLeft4);
					enableRightButton(arrowRight4);
				}
				else {
					enableLeftButton(arrowLeft4);
					enableRightButton(arrowRight4);
				}
			}
		});

		arrowRight4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cornerKickSpinner.getSelectedItemPosition() < cornerKickSpinner.getCount() - 1) {
					cornerKickSpinner.setSelection(cornerKickSpinner.getSelectedItemPosition() + 1);
				}
				if (cornerKickSpinner.getSelectedItemPosition() == cornerKickSpinner.getCount() - 1) {
					disableRightButton(arrowRight4);
					enableLeftButton(arrowLeft4);
				}
				else {
					enableLeftButton(arrowLeft4);
					enableRightButton(arrowRight4);
				}
			}
		});

		// Starting arrow state for the corner row.
		if (cornerKickSpinner.getCount() == 1) {
			disableRightButton(arrowRight4);
			disableLeftButton(arrowLeft4);
		}
		else if (cornerKickSpinner.getSelectedItemPosition() == 0) {
			disableLeftButton(arrowLeft4);
			enableRightButton(arrowRight4);
		}
		else if (cornerKickSpinner.getSelectedItemPosition() == cornerKickSpinner.getCount() - 1) {
			disableRightButton(arrowRight4);
			enableLeftButton(arrowLeft4);
		}
		else {
			enableLeftButton(arrowLeft4);
			enableRightButton(arrowRight4);
		}

		// With the spinners disabled their dropdowns cannot be opened, so only the arrows change a
		// selection. This keeps each arrow pair's state matched to its spinner's position.
		penaltyKickSpinner.setEnabled(false);
		closeFreeKickSpinner.setEnabled(false);
		farFreeKickSpinner.setEnabled(false);
		cornerKickSpinner.setEnabled(false);
	}

	/**
	 * Removes the arrow image and blocks clicks; disableRightButton has the same effect, because
	 * both clear every compound drawable.
	 */
	void disableLeftButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		button.setEnabled(false);
	}

	/**
	 * Puts the left-arrow drawable on the button's left side and makes it clickable again.
	 */
	void enableLeftButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
		button.setEnabled(true);
	}

	/**
	 * Clears all compound drawables and disables the button.
	 */
	void disableRightButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		button.setEnabled(false);
	}

	/**
	 * Puts the right-arrow drawable on the button's right side, the position that matches a
	 * forward step.
	 */
	void enableRightButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
		button.setEnabled(true);
	}

	@Override
	protected void onResume() {
		// The background is applied on every resume, which pairs with onPause detaching the
		// drawable's callback.
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		mainLayout.setBackgroundResource(R.drawable.background);
		super.onResume();

		// Fetches the application object again and shows the same restart dialog as onCreate when
		// no team is chosen.
		ud = (UserData) getApplication();
		if (ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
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
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		// getBackground can be null, so it is checked first. Setting the callback to null detaches
		// the drawable from the layout, so it no longer invalidates that view.
		if (mainLayout.getBackground() != null) {
			mainLayout.getBackground().setCallback(null);
		}
		super.onPause();
	}
}
