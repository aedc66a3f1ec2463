/*
 * Lets the player propose a friendly match by choosing a rival, a date and a home/away option, and
 * shows the costs and fee that choice implies. onCreate reads the shared game state from the
 * application object and hands off to initViews, which fills the three spinners, wires paired
 * arrow buttons that step each spinner one item at a time, and sets which arrows are usable.
 * Selecting a rival rebuilds the date list and the notes, and selecting home/away refreshes the
 * notes. The OK button queues a FriendlyOffer on the pending offers list and closes the screen.
 */
package pl.sytatec.truefootball2.Activities.Team;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.FriendlyOffer;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class ArrangeFriendlyActivity extends Activity {
	/**
	 * Shared game state, taken by casting the application object; fetched again in onResume.
	 */
	UserData ud;
	/**
	 * Sorted by name in initViews, after which each rivalSpinner position indexes straight into
	 * this list, so the list and the spinner's labels must keep the same order.
	 */
	ArrayList <Team> knownTeams;
	Spinner rivalSpinner, homeAwaySpinner, dateSpinner;
	/**
	 * Each arrow pair drives one spinner: 1 drives rivalSpinner, 2 drives dateSpinner, 3 drives
	 * homeAwaySpinner.
	 */
	Button arrowLeft1, arrowLeft2, arrowLeft3, arrowRight1, arrowRight2, arrowRight3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_arrange_friendly);
		ud = ((UserData)this.getApplicationContext());
		// The dialog's button relaunches the package's launch activity with
		// FLAG_ACTIVITY_CLEAR_TOP.
		if (ud == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(ArrangeFriendlyActivity.this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
				.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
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
		// With no chosen team the layout is shown, but no listeners are attached and no spinner is
		// filled.
		if (ud.getChosenTeam() == null) {
			return;
		}
		arrowLeft1 = (Button)findViewById(R.id.arrowLeft1);
		arrowLeft2 = (Button)findViewById(R.id.arrowLeft2);
		arrowLeft3 = (Button)findViewById(R.id.arrowLeft3);
		arrowRight1 = (Button)findViewById(R.id.arrowRight1);
		arrowRight2 = (Button)findViewById(R.id.arrowRight2);
		arrowRight3 = (Button)findViewById(R.id.arrowRight3);
		// knownTeams has to be assigned before initViews, which sorts it and builds the rival
		// labels from it.
		knownTeams = ud.getTeamsForFriendlyMatch();
		initViews();
	}
	
	/**
	 * Rebuilds the date spinner for the rival at the given knownTeams index, using the fixed
	 * arguments null and 30, and then sets the date arrows for the new list.
	 */
	void initDateSpinner(int position) {
		ArrayList <String> dateList = ud.getAvailableDatesForFriendlyMatches(ud.getChosenTeam(),
			knownTeams.get(position), null, 30);
		ArrayAdapter<String> dateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_small, dateList);
		dateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dateSpinner = (Spinner)findViewById(R.id.dateSpinner);
		dateSpinner.setAdapter(dateAdapter);
		dateSpinner.setSelection(0, true);
		// OK is only enabled here, once the current rival has at least one date.
		if (!dateList.isEmpty()) {
			Button ok = (Button)findViewById(R.id.ok);
			ok.setEnabled(true);
		}
		// An empty date list is replaced by a single "-" entry, so the spinner always has one item
		// and the count check below disables both date arrows.
		if (dateList.isEmpty()) {
			ArrayList <String> dateList1 = new ArrayList <String> ();
			dateList1.add("-");
			ArrayAdapter<String> dateAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item_small, dateList1);
			dateSpinner.setAdapter(dateAdapter1);
		}
		// Arrows follow the selection. For example, with 5 dates and selection 0, left is disabled
		// and right is enabled. At selection 4 it is the other way round, and in between both are
		// enabled.
		if (dateSpinner.getCount() == 1) {
			disableRightButton(arrowRight2);
			disableLeftButton(arrowLeft2);
		}
		else {
			if (dateSpinner.getSelectedItemPosition() == 0) {
				disableLeftButton(arrowLeft2);
				enableRightButton(arrowRight2);
			}
			else if (dateSpinner.getSelectedItemPosition() == dateSpinner.getCount() - 1) {
				disableRightButton(arrowRight2);
				enableLeftButton(arrowLeft2);
			}
			else {
				enableLeftButton(arrowLeft2);
				enableRightButton(arrowRight2);
			}
		}
	}

	/**
	 * Rewrites the notes text from scratch for the current rival and home/away choice. It is
	 * called on every change to either, so earlier notes never pile up.
	 */
	void addNotes() {
		TextView notes = (TextView)findViewById(R.id.notes);
		notes.setText(R.string.notes);
		notes.append("\n");
		// Shown amounts are scaled by the stored currency modifier and truncated to long. With the
		// defaults (1.0, "EUR") they pass through unchanged, and a fee of 1000 with modifier 4.3
		// shows as 4300.
		SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);
		float modifier = sp.getFloat("currencyModifier", 1.0f);
		String currency = sp.getString("currencyName", "EUR");
		// Distance multipliers passed to MoneyHelper. Abroad becomes 2 when the country codes
		// differ, and otherContinent becomes 3 when both continents are known and differ. If
		// either country or code is null, both stay 1.
		int abroad = 1;
		int otherContinent = 1;
		if (ud.getChosenTeam().getCountry() != null && 
		knownTeams.get(rivalSpinner.getSelectedItemPosition()).getCountry() != null &&
		ud.getChosenTeam().getCountry().getCode() != null &&
		knownTeams.get(rivalSpinner.getSelectedItemPosition()).getCountry().getCode() != null) {
			if (!ud.getChosenTeam().getCountry().getCode().equals(knownTeams
			.get(rivalSpinner.getSelectedItemPosition()).getCountry().getCode()))
				abroad = 2;
			if (ud.getChosenTeam().getCountry().getContinent() != null &&
			knownTeams.get(rivalSpinner.getSelectedItemPosition()).getCountry().getContinent() != null &&
			!ud.getChosenTeam().getCountry().getContinent().equals(knownTeams
			.get(rivalSpinner.getSelectedItemPosition()).getCountry().getContinent())) {
				otherContinent = 3;
			}
		}
		// The home/away choice is passed as 1 for spinner position 0 and as 2 for any other
		// position.
		long fee = MoneyHelper.calculateFee(knownTeams.get(rivalSpinner.getSelectedItemPosition()), 
		(homeAwaySpinner.getSelectedItemPosition() == 0) ? 1 : 2, ud, abroad, otherContinent);
		// The fee line appears only for a positive fee, so a zero or negative result adds nothing.
		if (fee > 0) {
			notes.append(String.format(getResources().getString(R.string.feeNote),
				MoneyHelper.format((long)(modifier * fee), currency)));
			notes.append("\n");
		}
		// Trip cost is always computed but only shown for position 1. Organisation cost below is
		// only shown for position 0.
		int tripCost = MoneyHelper.calculateTripCost(ud, abroad, otherContinent);
		if (homeAwaySpinner.getSelectedItemPosition() == 1) {
			notes.append(String.format(getResources().getString(R.string.tripCostNote),
				MoneyHelper.format((long) (modifier * tripCost), currency)));
			notes.append("\n");
		}
		int organisationCost = calculateOrganisationCost();
		if (homeAwaySpinner.getSelectedItemPosition() == 0) {
			notes.append(String.format(getResources().getString(R.string.organisationCostNote),
				MoneyHelper.format((long) (modifier * organisationCost), currency)));
			notes.append("\n");	
		}
	}
	
	/**
	 * Returns the negation of what calculateMatchOrganizationCost gives for the stadium's capacity
	 * with the flag true. addNotes scales and prints that negated number.
	 */
	int calculateOrganisationCost() {
		return -MoneyHelper.calculateMatchOrganizationCost(ud.getStadium().getCapacity(), true);
	}

	/**
	 * Wires every control on the screen. The order matters: the lists and spinners must exist
	 * before initDateSpinner and addNotes run, and dateSpinner only exists after initDateSpinner.
	 */
	void initViews() {
		Button ok = (Button)findViewById(R.id.ok);
		// OK queues the offer and then closes the screen.
		ok.setOnClickListener(new View.OnClickListener(){    		
			public void onClick(View v){
				makeOffer();
				ArrangeFriendlyActivity.this.finish();      		       	
			}  	
    	});
		// OK starts disabled. The initDateSpinner(0) call further down enables it when the first
		// rival has dates.
		ok.setEnabled(false);
		ArrayList <String> teamList = new ArrayList <String> ();
		// The raw Comparator casts both items to Team and orders them by name. The sort must come
		// before teamList is built so the labels line up with the knownTeams indices.
		Collections.sort(knownTeams, new Comparator(){
    		public int compare(Object o1, Object o2) {
    			Team x1 = (Team) o1;
    			Team x2 = (Team) o2;
    			return	x1.getName().toString()
      					.compareTo(x2.getName().toString());
    		}
    	});
		// Rivals from the player's own country are shown by name alone, while others get their
		// country code appended, as in "Name (XX)".
		for (Team team : knownTeams) {
			if (team.getCountry().getCode().equals(ud.getChosenTeam().getCountry().getCode()))
				teamList.add(team.getName());
			else teamList.add(team.getName() + " (" + team.getCountry().getCode() + ")");
		}
		ArrayAdapter<String> rivalAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_small, teamList);
		rivalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		rivalSpinner = (Spinner)findViewById(R.id.rivalSpinner);
		rivalSpinner.setAdapter(rivalAdapter);
		rivalSpinner.setSelection(0, true);
		// The listener's position is the knownTeams index, which is used to rebuild the dates
		// before the notes are rewritten.
		rivalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) { 
				initDateSpinner(position);
				addNotes();
			} 
			public void onNothingSelected(AdapterView<?> arg0) { } 
		});
		homeAwaySpinner = (Spinner)findViewById(R.id.homeAwaySpinner);
		ArrayAdapter<CharSequence> homeAwayAdapter = ArrayAdapter.createFromResource(this, R.array.homeAway, 
			R.layout.spinner_item_small);
		homeAwayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		homeAwaySpinner.setAdapter(homeAwayAdapter);
		homeAwaySpinner.setSelection(0, true);
		homeAwaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) { 
				addNotes();
			} 
			public void onNothingSelected(AdapterView<?> arg0) { } 
		});
		// Explicit first build, so dateSpinner is assigned and the notes are filled before the
		// date arrow checks below read dateSpinner.
		initDateSpinner(0);
		addNotes();
		Button cancel = (Button)findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener(){    		
			public void onClick(View v){
				ArrangeFriendlyActivity.this.finish();      		       	
			}  	
    	});
		// Steps back one rival if possible, and setSelection fires the rival listener, which
		// refreshes the dates and notes. The arrows then reflect the new position, with left
		// disabled at 0.
		arrowLeft1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
            	if (rivalSpinner.getSelectedItemPosition() > 0) {
            		rivalSpinner.setSelection(rivalSpinner.getSelectedItemPosition() - 1);
            	}
            	if (rivalSpinner.getSelectedItemPosition() == 0) {
            		disableLeftButton(arrowLeft1);
            		enableRightButton(arrowRight1);
            	}
                else {
                	enableLeftButton(arrowLeft1);
                	enableRightButton(arrowRight1);
                }
            }
        });
		// Steps forward one rival and disables the right arrow once the last rival is reached.
		arrowRight1.setOnClickListener(new View.OnClickListener(){    		
			public void onClick(View v){
				if (rivalSpinner.getSelectedItemPosition() < rivalSpinner.getCount() - 1) {
					rivalSpinner.setSelection(rivalSpinner.getSelectedItemPosition() + 1);
				}
				if (rivalSpinner.getSelectedItemPosition() == rivalSpinner.getCount() - 1) {
					disableRightButton(arrowRight1);
					enableLeftButton(arrowLeft1);
				}
				else {
					enableLeftButton(arrowLeft1);
                	enableRightButton(arrowRight1);
				}
			}  	
    	});
		// Initial rival arrow state for the starting selection, which is 0 after setSelection(0,
		// true).
		if (rivalSpinner.getSelectedItemPosition() == 0) {
    		disableLeftButton(arrowLeft1);
    		enableRightButton(arrowRight1);
    	}
        else if (rivalSpinner.getSelectedItemPosition() == rivalSpinner.getCount() - 1) {
        	disableRightButton(arrowRight1);
    		enableLeftButton(arrowLeft1);
        }
        else {
        	enableLeftButton(arrowLeft1);
        	enableRightButton(arrowRight1);
        }
		arrowLeft2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
            	if (dateSpinner.getSelectedItemPosition() > 0) {
            		dateSpinner.setSelection(dateSpinner.getSelectedItemPosition() - 1);
            	}
            	if (dateSpinner.getSelectedItemPosition() == 0) {
            		disableLeftButton(arrowLeft2);
            		enableRightButton(arrowRight2);
            	}
                else {
                	enableLeftButton(arrowLeft2);
                	enableRightButton(arrowRight2);
                }
            }
        });
		arrowRight2.setOnClickListener(new View.OnClickListener(){    		
			public void onClick(View v){
				if (dateSpinner.getSelectedItemPosition() < dateSpinner.getCount() - 1) {
					dateSpinner.setSelection(dateSpinner.getSelectedItemPosition() + 1);
				}
				if (dateSpinner.getSelectedItemPosition() == dateSpinner.getCount() - 1) {
					disableRightButton(arrowRight2);
					enableLeftButton(arrowLeft2);
				}
				else {
					enableLeftButton(arrowLeft2);
                	enableRightButton(arrowRight2);
				}
			}  	
    	});
		// Same arrow rule as at the end of initDateSpinner, applied to the date list built for the
		// first rival.
		if (dateSpinner.getCount() == 1) {
			disableRightButton(arrowRight2);
			disableLeftButton(arrowLeft2);
		}
		else {
			if (dateSpinner.getSelectedItemPosition() == 0) {
				disableLeftButton(arrowLeft2);
				enableRightButton(arrowRight2);
			}
			else if (dateSpinner.getSelectedItemPosition() == dateSpinner.getCount() - 1) {
				disableRightButton(arrowRight2);
				enableLeftButton(arrowLeft2);
			}
			else {
				enableLeftButton(arrowLeft2);
				enableRightButton(arrowRight2);
			}
		}
		// Home/away arrows work the same way and refresh the notes through the homeAwaySpinner
		// listener.
		arrowLeft3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
            	if (homeAwaySpinner.getSelectedItemPosition() > 0) {
            		homeAwaySpinner.setSelection(homeAwaySpinner.getSelectedItemPosition() - 1);
            	}
            	if (homeAwaySpinner.getSelectedItemPosition() == 0) {
            		disableLeftButton(arrowLeft3);
            		enableRightButton(arrowRight3);
            	}
                else {
                	enableLeftButton(arrowLeft3);
                	enableRightButton(arrowRight3);
                }
            }
        });
		arrowRight3.setOnClickListener(new View.OnClickListener(){    		
			public void onClick(View v){
				if (homeAwaySpinner.getSelectedItemPosition() < homeAwaySpinner.getCount() - 1) {
					homeAwaySpinner.setSelection(homeAwaySpinner.getSelectedItemPosition() + 1);
				}
				if (homeAwaySpinner.getSelectedItemPosition() == homeAwaySpinner.getCount() - 1) {
					disableRightButton(arrowRight3);
					enableLeftButton(arrowLeft3);
				}
				else {
					enableLeftButton(arrowLeft3);
                	enableRightButton(arrowRight3);
				}
			}  	
    	});
		if (homeAwaySpinner.getSelectedItemPosition() == 0) {
    		disableLeftButton(arrowLeft3);
    		enableRightButton(arrowRight3);
    	}
        else if (homeAwaySpinner.getSelectedItemPosition() == homeAwaySpinner.getCount() - 1) {
        	disableRightButton(arrowRight3);
    		enableLeftButton(arrowLeft3);
        }
        else {
        	enableLeftButton(arrowLeft3);
        	enableRightButton(arrowRight3);
        }
		// With the spinners disabled, the player can only change a selection through the arrows,
		// which still move it via setSelection.
		rivalSpinner.setEnabled(false);
		dateSpinner.setEnabled(false);
		homeAwaySpinner.setEnabled(false);
	}
	
	/**
	 * Adds an offer only when CalendarHelper.getCalendar returns non-null for the selected date
	 * text. The offer holds the chosen team, the rival at the selected knownTeams index, the date
	 * string, and true for home/away position 0.
	 */
	void makeOffer() {
		if (CalendarHelper.getCalendar(dateSpinner.getSelectedItem().toString()) != null) {
			ud.getPendingFriendlyOffers().add(new FriendlyOffer(ud.getChosenTeam(), 
				knownTeams.get(rivalSpinner.getSelectedItemPosition()), 
				dateSpinner.getSelectedItem().toString(),
				(homeAwaySpinner.getSelectedItemPosition() == 0)));
		}
	}
	
	/**
	 * Removing the drawable hides the arrow as well as disabling the button.
	 */
	void disableLeftButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		button.setEnabled(false);
	}
	
	/**
	 * Puts the left arrow drawable in the button's left compound slot and re-enables the button.
	 */
	void enableLeftButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(getResources().
			getDrawable(R.drawable.arrow_left), null, null, null);
        button.setEnabled(true);
	}
	
	void disableRightButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        button.setEnabled(false);
	}
	
	/**
	 * Puts the right arrow drawable in the button's right compound slot and re-enables the button.
	 */
	void enableRightButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().
			getDrawable(R.drawable.arrow_right), null);
        button.setEnabled(true);
	}

	@Override
	protected void onResume() {
		// The background is set on every resume and released in onPause, so each visible period
		// gets it set again.
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		mainLayout.setBackgroundResource(R.drawable.background);
		super.onResume();
		ud = ((UserData)getApplication());
		// Shows the same relaunch dialog as onCreate when the shared state has no chosen team.
		if (ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(ArrangeFriendlyActivity.this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
                .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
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
	}
	
	@Override
    protected void onPause() {
        LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
	    // Clearing the drawable's callback stops the background drawable from holding a reference
	    // back to the layout after the screen is paused.
	    if (mainLayout.getBackground() != null)
	    	mainLayout.getBackground().setCallback(null);
        super.onPause();
    }
}
