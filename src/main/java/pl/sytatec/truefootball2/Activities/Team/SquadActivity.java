/*
 * Lets the user pick a starting eleven and up to seven substitutes from the chosen team, showing a
 * player list beside a strip of formation slots. Each player's selection byte carries the role: -1
 * means unselected, 0 to 10 index the formation's positions and 11 to 17 are substitute slots.
 * onCreate picks a layout from the "matchToday" extra, sorts the players and builds the list, and
 * onResume rebuilds the list and slots each time the screen returns. select and showPositions keep
 * the slot flags in step with the players. On a match day a continue button, enabled only while
 * userData.isSquadCorrect() holds, runs a task that opens the press conference or the match and
 * then finishes this screen.
 */
package pl.sytatec.truefootball2.Activities.Team;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.Match.ConferenceActivity;
import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Adapters.SquadAdapter;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.SortType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class SquadActivity extends Activity {

	/**
	 * Cached in onCreate; select and showPositions read players and formation through it, while
	 * other methods go through userData.getChosenTeam(), so both must be the same team object.
	 */
	Team team;
	UserData userData;
	AdView mAdView;
	
	/**
	 * One map per player in the team list's current order, rebuilt by showSquad; row number i in
	 * it matches index i in the team's player list.
	 */
	ArrayList squadList = new ArrayList();
	/**
	 * Static reference to the chosen team's player list, set in showSquad; showPlayerInfo looks up
	 * a row index in it.
	 */
	public static ArrayList<Player> players;
	SquadAdapter squadAdapter = null;
	
	TextView parameter;
	/**
	 * Index into parameters for the header text; the value comes from the adapter's
	 * showNextParameter.
	 */
	int showedParameter = 0;
	/**
	 * Seven substitute slots: selections 11 to 17 map to subsChosen[0] to subsChosen[6].
	 */
	int subsNumber = 7;
	boolean pressConference;
	
	/**
	 * True where some player holds that formation slot; showPositions rebuilds it from the
	 * players, and select updates it in place.
	 */
	boolean[] positionsChosen = new boolean[11];
	boolean[] subsChosen = new boolean[subsNumber];
	
	boolean matchToday;
	SortType sortType = SortType.BY_POSITION;
	Button sort;
	Button clear;
	Button continueButton;
	
	private long mLastClickTime = 0;
	AdView adView;
	
	/**
	 * Header labels in column order; showedParameter indexes this array, so any index the adapter
	 * returns must stay below its length of 10.
	 */
	int[] parameters = {R.string.skill, R.string.shape, R.string.otherPositions, R.string.freeKickShooting,
			R.string.penaltyKickShooting, R.string.crossing, R.string.condition, R.string.morale, R.string.value, R.string.contractEnd};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// getExtras() must return a bundle; if the bundle lacks the key, getBoolean gives false
		// and the plain squad layout is used.
		matchToday = getIntent().getExtras().getBoolean("matchToday");
		if (!matchToday) {
			setContentView(R.layout.activity_squad);
		} else {
			setContentView(R.layout.activity_squad_for_match);
		}
		userData = ((UserData)getApplication());
		if(userData == null){
    		// The OK button relaunches the app's launch intent with FLAG_ACTIVITY_CLEAR_TOP, and
    		// the dialog cannot be cancelled, so the user must press it.
    		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        	alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
        			false).setNeutralButton(getResources().getString(R.string.ok),
        	new DialogInterface.OnClickListener() {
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
		team = userData.getChosenTeam();
		// Without a chosen team only the ads are set up; onResume shows the restart dialog.
		if (team == null) {
			initAds();
			return;
		}
		
		// The header click needs squadAdapter, which is only set once sort below has called
		// showSquad.
		parameter = (TextView)findViewById(R.id.parameter);
		parameter.setText(parameters[showedParameter]);
		parameter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				showedParameter = squadAdapter.showNextParameter();
				parameter.setText(parameters[showedParameter]);
				squadAdapter.notifyDataSetChanged();
			}
		});
		
		// The continue button exists only in the match layout, so it is wired only then;
		// updateButton is likewise only called when matchToday is true.
		if (matchToday) {
			initButton();
		}
				
		sort(sortType);
		
		initAds();

		initViews();

		addPositionTVs();
		showPositions();

		// Read after the screen is built. It defaults to true and decides in onPostExecute whether
		// the press conference comes before the match.
		pressConference = this.getSharedPreferences("tf2", MODE_PRIVATE).getBoolean(
				"pressConference", true);
	}

	/**
	 * Every error code goes to the default branch, so any failed ad load hides the banner rather
	 * than leaving empty space.
	 */
	void initAds(){
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				switch(errorCode) {
				default:
					mAdView.setVisibility(View.GONE);
					return;
				}
			}

		});
		mAdView.loadAd(new AdRequest.Builder().build());

	}

	/**
	 * The help dialog reuses the phone-call layout with both button rows hidden, so it has no
	 * buttons of its own.
	 */
	void initViews(){

		final Activity activity = this;
		ImageView helpButton = (ImageView)findViewById(R.id.help);
		helpButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(activity);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_phone_call);
				ImageView face = (ImageView)dialog.findViewById(R.id.face);
				face.setImageResource(R.drawable.helpguy);
				TextView text = (TextView)dialog.findViewById(R.id.call);
				text.setText(R.string.teamHelp);
				LinearLayout noYesLL = (LinearLayout)dialog.findViewById(R.id.noYesLayout);
				LinearLayout okLL = (LinearLayout)dialog.findViewById(R.id.okLayout);
				noYesLL.setVisibility(View.GONE);
				okLL.setVisibility(View.GONE);
				dialog.show();
			}
		});
	}

	/**
	 * The button is disabled before the 1000 ms check. A click inside that window returns with the
	 * button still disabled, and updateButton re-enables it on the next showPositions if the squad
	 * is valid.
	 */
	void initButton() {
		final SquadActivity activity = this;
		continueButton = (Button)findViewById(R.id.continueGame);
		continueButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				//don't let double click
		    	continueButton.setEnabled(false);
		    	continueButton.setClickable(false);
				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				
				// The awaiting flag in MainMenuActivity is cleared before the task starts.
				MainMenuActivity.matchAwaiting = false;
				new GoToMatchProgressTask(activity).execute();
			}
		});
	}
	
	public void updateButton() {
		if(userData.isSquadCorrect()) {
			continueButton.setEnabled(true);
		} else {
			continueButton.setEnabled(false);
		}
	}
	
	/**
	 * Runs on every showSquad, looking up both buttons again and replacing their listeners.
	 */
	void initButtons() {
		clear = (Button)findViewById(R.id.clear);
		sort = (Button)findViewById(R.id.sort);
		clear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Clear sets every player to -1, then rebuilds the list and the slot strip;
				// showPositions recomputes the flags from the players, so no flag stays stale.
				for (Player player : userData.getChosenTeam().getPlayers()) {
					player.setSelection((byte) -1);
				}
				showSquad();
				showPositions();
			}
		});
		sort.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The sort button flips between the two sort types; any other sort type is left as
				// it is.
				if (sortType == SortType.BY_SELECTION) {
					sortType = SortType.BY_POSITION;
				} else if (sortType == SortType.BY_POSITION) {
					sortType = SortType.BY_SELECTION;
				}
				sort(sortType);
			}
		});
	}
	
	
	/**
	 * Sorts the team's player list in place, so after this the row indices used by select and
	 * showPlayerInfo follow the new order. BY_SELECTION orders selected players by ascending
	 * selection, so starters come first and then substitutes, with unselected players last. For
	 * example, selections 12, -1 and 3 become 3, 12, -1. Two unselected players compare as 0.
	 * BY_POSITION orders by the ordinal of the first position, and Collections.sort keeps ties in
	 * their previous order.
	 */
	void sort(final SortType sortType) {
		Collections.sort(userData.getChosenTeam().getPlayers(), new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {
				int compared = 0;
				Player p1 = (Player)o1;
				Player p2 = (Player)o2;
				if (sortType == SortType.BY_SELECTION) {
					
					if ((p1.getSelection()) > (p2.getSelection())
							&& p1.getSelection() != -1 && p2.getSelection() != -1) {
						compared = 1;
					} else if ((p1.getSelection()) < (p2.getSelection())
							&& p1.getSelection() != -1 && p2.getSelection() != -1) {
						compared = -1;
					} else if ((p1.getSelection()) == (p2.getSelection())
							&& p1.getSelection() != -1 && p2.getSelection() != -1) {
						compared = 0;
					} else if (p1.getSelection() == -1 && p2.getSelection() != -1) {
						compared = 1;
					} else if (p2.getSelection() == -1 && p1.getSelection() != -1) {
						compared = -1;
					}
				} else if (sortType == SortType.BY_POSITION) {
					
					if ((p1.getFirstPos().ordinal()) > (p2.getFirstPos().ordinal())) {
						compared = 1;
					} else if ((p1.getFirstPos().ordinal()) < (p2.getFirstPos().ordinal())) {
						compared = -1;
					} else if ((p1.getFirstPos().ordinal()) == (p2.getFirstPos().ordinal())) {
						compared = 0;
					}
				}
				return compared;
			}
		});
		showSquad();
		showPositions();
	}
	
	public void showSquad(){
			
		squadList = new ArrayList();
		players = userData.getChosenTeam().getPlayers();
		int i = 0;
		
		
		// cType stays null when there is no next match or it has no competition; isSuspended
		// receives that value.
		CompetitionType cType = null;
		Match nextMatch = userData.getNextMatch(userData.getChosenTeam());
		if (nextMatch != null && nextMatch.getCompetition() != null) {
			cType = nextMatch.getCompetition().getCompetitionType();
		} 
		
		SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);
		
		// Values are scaled by the stored currency modifier and labelled with the stored currency
		// name, with defaults of 1.0 and "EUR".
		float modifier = sp.getFloat("currencyModifier", 1.0f);
		String currency = sp.getString("currencyName", "EUR");
		
		for (Player p : players){
			Map map = new HashMap();
			
			String name = p.getName();
			if (p.isSuspended(cType) || p.isInjured()) {
				map.put("pausing", "true");
			} else {
				map.put("pausing", "false");
			}
			map.put("nr", i);
			map.put("skill", p.getOverallSkill());
			
			// A starter is labelled with their formation slot's name and shown with the skill for
			// that position; a substitute is labelled "SUB" and keeps the overall skill put just
			// above.
			if (p.getSelection() > -1 && p.getSelection() < 11) {
				map.put("selection", team.getFormation().getPositions()[p.getSelection()].name());
				map.put("skill", p.getSkill(team.getFormation().getPositions()[p.getSelection()]));
			} else if (p.getSelection() >= 11){
				map.put("selection", "SUB");
			} else {
				map.put("selection", "");
			}
			map.put("condition", p.getCondition());
			map.put("name", name);
			map.put("positions", p.getFirstPos().name());
			// Lowercasing with an English locale keeps the drawable name independent of the device
			// locale; getIdentifier returns 0 when no drawable has that name.
			int imageResource = getResources().getIdentifier(p.getNationality().getCode().toLowerCase(new Locale("en")), "drawable", getPackageName());
			map.put("imageUri", Uri.parse("android.resource://pl.sytatec.truefootball2/" + imageResource));
			int shapeIcon = p.getDrawableForForm(p.getShape(), getResources(), getPackageName());
			map.put("imageUri2", Uri.parse("android.resource://pl.sytatec.truefootball2/" + shapeIcon));
			// Gives "second, third", "second" when there is no third, or "-" when there is no
			// second position; a third position is ignored without a second.
			String otherPositions = "";
			if(p.getSecondPos() != null) {
				otherPositions += p.getSecondPos();
				if(p.getThirdPos() != null) {
					otherPositions += ", " + p.getThirdPos();
				}
			} else {
				otherPositions = "-";
			}
			map.put("otherPositions", otherPositions);
			map.put("freeKickShooting", p.getFreeKickShooting());
			map.put("penaltyKickShooting", p.getPenaltyKickShooting());
			map.put("crossing", p.getCrossing());
			map.put("condition", p.getCondition());
			map.put("morale", p.getMorale());
			map.put("value", MoneyHelper.shortFormat(p.getValue(modifier), currency));
			map.put("contractEnd", CalendarHelper.getContractEndDate(p.getCurrentContract().getEndDate()));
			i++;
			squadList.add(map);
		}
		
		ListView squad = (ListView)findViewById(R.id.squadLV);
		// A new adapter is built on every call, and the header label goes back to the first
		// parameter.
		squadAdapter = new SquadAdapter(this, 0, squadList, false, false);
		squad.setAdapter(squadAdapter);
		
		initButtons();
		parameter.setText(parameters[0]);
	}
	
	/**
	 * Adds 11 starter and subsNumber substitute labels of equal weight, with larger text on large
	 * (18) and xlarge (24) screens. Each call appends more views, so it must run only once.
	 */
	private void addPositionTVs() {
		LinearLayout positionsLL = (LinearLayout)findViewById(R.id.positionsLL);
		for (int i = 0; i < 11; i++) {
			TextView positionTV = new TextView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		            LinearLayout.LayoutParams.WRAP_CONTENT,
		            LinearLayout.LayoutParams.WRAP_CONTENT,
		            1.0f
		    );
			positionTV.setLayoutParams(params);
			positionTV.setGravity(Gravity.CENTER);
			if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			    positionTV.setTextSize(18.0f);
			} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			    positionTV.setTextSize(24.0f);
			}
			positionsLL.addView(positionTV);
		}
		
		LinearLayout subsLL = (LinearLayout)findViewById(R.id.subsLL);
		for (int i = 0; i < subsNumber; i++) {
			TextView positionTV = new TextView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		            LinearLayout.LayoutParams.WRAP_CONTENT,
		            LinearLayout.LayoutParams.WRAP_CONTENT,
		            1.0f
		    );
			positionTV.setLayoutParams(params);
			positionTV.setGravity(Gravity.CENTER);
			if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			    positionTV.setTextSize(18.0f);
			} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			    positionTV.setTextSize(24.0f);
			}
			subsLL.addView(positionTV);
		}
	}
	
	/**
	 * Flags are rebuilt from scratch: selections 0 to 10 mark starters, 11 to 17 mark subs, and -1
	 * or anything from 18 up marks nothing.
	 */
	private void showPositions() {
		positionsChosen = new boolean[11];
		subsChosen = new boolean[subsNumber];
		for (Player player : userData.getChosenTeam().getPlayers()) {
			if (player.getSelection() >= 0) {
				if (player.getSelection() < 11) {
					positionsChosen[player.getSelection()] = true;
				}
				if (player.getSelection() >= 11 && player.getSelection() < 18) {
					subsChosen[player.getSelection()-11] = true;
				}
			}
		}
		LinearLayout positionsLL = (LinearLayout)findViewById(R.id.positionsLL);
		for (int i = 0; i < positionsLL.getChildCount(); i++) {
			TextView textView = (TextView)positionsLL.getChildAt(i);
			// The i-th label takes the i-th formation position, so the formation must supply at
			// least 11 positions.
			textView.setText(team.getFormation().getPositions()[i].name());
			// Free slots get grey text on a transparent background; taken ones get the position's
			// colour on a semi-opaque green.
			if (!positionsChosen[i]) {
				textView.setTextColor(Color.rgb(145, 145, 145));
				textView.setBackgroundColor(Color.argb(0, 7, 65, 7));
			} else {
				textView.setTextColor(ColorHelper.getPositionColor(team.getFormation().getPositions()[i]));
				textView.setBackgroundColor(Color.argb(150, 7, 65, 7));
			}
		}
		
		LinearLayout subsLL = (LinearLayout)findViewById(R.id.subsLL);
		for (int i = 0; i < subsLL.getChildCount(); i++) {
			TextView textView = (TextView)subsLL.getChildAt(i);
			textView.setText("SUB");
			if (!subsChosen[i]) {
				textView.setTextColor(Color.rgb(145, 145, 145));
				textView.setBackgroundColor(Color.argb(0, 7, 65, 7));
			} else {
				textView.setTextColor(ColorHelper.getPositionColor("SUB"));
				textView.setBackgroundColor(Color.argb(150, 7, 65, 7));
			}
		}
		
		if (matchToday) {
			updateButton();
		}
	}
	
	/**
	 * Toggles the player at list index i. A selected player loses their slot and goes back to -1.
	 * An unselected player takes the lowest free starter slot, or else the lowest free sub slot
	 * stored as slot+11. For example, with all starters and subs 0 and 1 taken, the player gets
	 * sub slot 2, stored as 13. With all 18 slots full nothing changes.
	 */
	public void select(int i) {
		if (team.getPlayers().get(i).getSelection() > -1) {
			if (team.getPlayers().get(i).getSelection() < 11) {
				positionsChosen[team.getPlayers().get(i).getSelection()] = false;
			} else {
				subsChosen[team.getPlayers().get(i).getSelection()-11] = false;
			}
			team.getPlayers().get(i).setSelection((byte)-1);
			
			// Tells the adapter to show a blank role and the whole-number overall skill for the
			// freed row.
			squadAdapter.setSelection(i, "", ""+(int)team.getPlayers().get(i).getOverallSkill());
		} else {
			byte selection = getFirstFreePosition();
			if (selection > -1) {
				team.getPlayers().get(i).setSelection(selection);
				// The skill shown is the player's skill at their new formation position, cast to
				// int.
				squadAdapter.setSelection(i, 
						team.getFormation().getPositions()[selection].name(), 
						""+(int)team.getPlayers().get(i).getSkill(team.getFormation().getPositions()[team.getPlayers().get(i).getSelection()]));
				positionsChosen[selection] = true;
			} else {
				selection = getFirstFreeSub();
				if (selection > -1) {
					team.getPlayers().get(i).setSelection((byte)(selection+11));
					squadAdapter.setSelection(i, 
							"SUB", 
							"");
					subsChosen[selection] = true;
				}
			}
		}
		// Redraws the strip and, on a match day, re-checks whether continue is allowed.
		showPositions();
	}
	
	/**
	 * Returns the lowest free starter slot, or -1 when all 11 are taken; getFirstFreeSub does the
	 * same for the sub slots.
	 */
	private byte getFirstFreePosition() {
		for (int i = 0; i < 11; i++) {
			if (!positionsChosen[i]) {
				return (byte)i;
			}
		}
		return -1;
	}
	
	private byte getFirstFreeSub() {
		for (int i = 0; i < subsNumber; i++) {
			if (!subsChosen[i]) {
				return (byte)i;
			}
		}
		return -1;
	}
	
	/**
	 * Stores the player and dialog in MainMenuActivity's static fields; closing the dialog
	 * rebuilds the list so changes to the player show, but the slot strip is not redrawn.
	 */
	public void showPlayerInfo(int i) {
		MainMenuActivity.player = players.get(i);
		MainMenuActivity.pid = new PlayerInfoDialog(this, players.get(i), userData);
		MainMenuActivity.pid.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				showSquad();
				
			}
		});
		MainMenuActivity.pid.show();

	}
	
	@Override
	public void onDestroy() {
		// Clears the static dialog reference set by showPlayerInfo.
		MainMenuActivity.pid = null;
		mAdView.destroy();
	    super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
		super.onResume();
		mAdView.resume();

		userData = ((UserData)getApplication());
		// With no chosen team, the restart dialog is shown and nothing is rebuilt, since showSquad
		// would need the team.
		if(userData.getChosenTeam() == null) {
    		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        	alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
        			false).setNeutralButton(getResources().getString(R.string.ok),
        	new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int id) {
        		Intent i = getBaseContext().getPackageManager()
        		         .getLaunchIntentForPackage( getBaseContext().getPackageName() );
        		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        		startActivity(i);
        	}
        	});
        	AlertDialog alert = alt_bld.create();
        	alert.show();
        	return;
		}
		showSquad();
		showPositions();
	}
	
	@Override
	protected void onPause() {
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		if (mainLayout.getBackground() != null) {
			// Detaching the callback stops the background drawable from referring back to the
			// layout while paused.
			mainLayout.getBackground().setCallback(null);
		}
		mAdView.pause();
		super.onPause();
	}
	/**
	 * Shows a loading dialog that cannot be cancelled, runs an empty background step that returns
	 * true, and then moves on to the next screen.
	 */
	public class GoToMatchProgressTask extends AsyncTask<String, Void, Boolean> {
	    private Dialog dialog;
	    private SquadActivity activity;
	    private boolean matchToday = false;

	    public GoToMatchProgressTask(SquadActivity activity) {
	        this.activity = activity;
	        dialog = new Dialog(activity);
	    }

	    protected void onPreExecute() {
	    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        dialog.setContentView(R.layout.dialog_loading);
	        dialog.setCancelable(false);
	        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	        TextView text = (TextView)dialog.findViewById(R.id.loadingTV);
	        
	        text.setText(R.string.loading);
	        dialog.show();

	    }

	    @Override
	    protected Boolean doInBackground(final String... args) {
	        try {
	        	
	        } catch (Exception e) {
	            Log.e("tag", "error", e);
	            return false;
	        }
	        return true;
	    }

	    @Override
	    protected void onPostExecute(final Boolean success) {
	    	// A match with a competition goes through the press conference first, with beforeMatch
	    	// set, when the preference allows it; otherwise the match screen opens directly.
	    	if (userData.getCurrentMatch().getCompetition() != null && pressConference) {
				Intent intent = new Intent(SquadActivity.this, ConferenceActivity.class);
				intent.putExtra("beforeMatch", true);
				SquadActivity.this.startActivity(intent);
			} else {
				Intent intent = new Intent(SquadActivity.this, MatchActivity.class);
				SquadActivity.this.startActivity(intent);
			}
	    	// Any exception from dismissing the dialog is ignored, so the activity still finishes
	    	// and back navigation does not return to this screen.
	    	try {
	            dialog.dismiss();
	            dialog = null;
	        } catch (Exception e) {}
	    	activity.finish();
	    }

	}
}
