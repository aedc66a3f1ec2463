/*
 * Searches the players the user knows by position and lists them. The position spinner cannot be
 * touched directly: two arrow buttons step through fifteen positions with wrap-around, and the OK
 * button starts SearchPlayersProgressTask for the selected one. The task shows a loading dialog,
 * fetches the players from UserData and builds one row map per player off the UI thread, then
 * shows the count and the list. The players and squadList fields are shared: the task fills both
 * in the same order, and showPlayerInfo maps a row number back to its player. The banner ad
 * follows the activity's pause, resume and destroy.
 */
package pl.sytatec.truefootball2.Activities.Transfers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.Team.PlayerInfoDialog;
import pl.sytatec.truefootball2.Adapters.SearchPlayersAdapter;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class SearchActivity extends Activity {

	Spinner positionSpinner;
	Button arrowLeft;
	Button arrowRight;
	Button ok;

	UserData ud;
	ArrayList<Position> positions;
	/**
	 * Players from the last search, in the same order as the rows in squadList.
	 */
	ArrayList<Player> players;
	AdView mAdView;
	AdView adView;
	Position chosenPosition;
	
	/**
	 * Row maps for SearchPlayersAdapter with the keys nr, skill, name, value, positions and
	 * imageUri.
	 */
	ArrayList squadList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_searchplayers);
		
		ud = (UserData) this.getApplication();
		if (ud == null) {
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
		
		initAds();
		initViews();
	}
	
	void initAds() {
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new AdListener() {  
        	  @Override  
        	  public void onAdFailedToLoad(int errorCode) {  
        	    // hide the banner whenever an ad fails to load
        	    mAdView.setVisibility(View.GONE);
        	  }

        	});  
		
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Load ads into Banner Views
		mAdView.loadAd(adRequest);
	
	}
	
	void initViews() {
		
		final LinearLayout playersLL = (LinearLayout)findViewById(R.id.playersLL);
		// The result area stays hidden until a search has finished.
		playersLL.setVisibility(View.GONE);
		
		positionSpinner = (Spinner) findViewById(R.id.playerPosition);
		
		positions = new ArrayList<Position>();
		positions.add(Position.GK);
		positions.add(Position.SW);
		positions.add(Position.LB);
		positions.add(Position.CB);
		positions.add(Position.RB);
		positions.add(Position.LWB);
		positions.add(Position.RWB);
		positions.add(Position.LM);
		positions.add(Position.DM);
		positions.add(Position.CM);
		positions.add(Position.AM);
		positions.add(Position.RM);
		positions.add(Position.LW);
		positions.add(Position.RW);
		positions.add(Position.CF);
		
		ArrayAdapter<Position> positionAdapter = new ArrayAdapter<Position>(this, R.layout.spinner_item, positions);
		positionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		positionSpinner.setAdapter(positionAdapter);
		positionSpinner.setSelection(0, true);
		// Disabled so the selection only changes through the arrow buttons below.
		positionSpinner.setEnabled(false);
		
		arrowLeft = (Button) findViewById(R.id.arrowLeft);
		arrowRight = (Button) findViewById(R.id.arrowRight);
		
		arrowLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Wraps around: from the first position (GK, index 0), the left arrow jumps to the
				// last one, CF at index 14.
				if (positionSpinner.getSelectedItemPosition()-1 >= 0)
					positionSpinner.setSelection(positionSpinner.getSelectedItemPosition()-1, true);
				else
					positionSpinner.setSelection(positionSpinner.getCount() - 1, true);
			}
		});
		
		arrowRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// From the last index, the right arrow returns to index 0.
				if (positionSpinner.getSelectedItemPosition()+1 < positionSpinner.getCount())
					positionSpinner.setSelection(positionSpinner.getSelectedItemPosition()+1, true);
				else
					positionSpinner.setSelection(0, true);
			}
		});
		
		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// ArrayAdapter item ids equal their positions, so the selected id indexes the
				// positions list directly.
				showAllPlayers(positions.get((int)positionSpinner.getSelectedItemId()));
			}
		});
		
	}
	
	void showAllPlayers(Position position) {
		// Each click starts a new task, which replaces players and squadList when it runs.
		new SearchPlayersProgressTask(this, position).execute();
	}

	/**
	 * Takes no parameters; the Boolean result reports whether building the rows completed without
	 * an exception.
	 */
	public class SearchPlayersProgressTask extends AsyncTask<String, Void, Boolean>  {
		private SearchActivity activity;
		private Dialog dialog;
		private Position position;

		public SearchPlayersProgressTask(SearchActivity activity, Position position) {
			this.activity = activity;
			this.position = position;
			// The dialog is built in the constructor and then configured and shown in
			// onPreExecute.
			dialog = new Dialog(activity);
		}

		@Override
		protected void onPreExecute() {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_loading);
			dialog.setCancelable(false);
			// The dialog is non-cancelable, and its transparent window background leaves only the
			// loading layout visible.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					
			TextView dialogText = (TextView)dialog.findViewById(R.id.loadingTV);
			dialogText.setText(R.string.loading); 
			dialog.show();
		}

		@Override
		protected void onPostExecute(final Boolean success) {

			TextView playersNumberTV = (TextView)findViewById(R.id.knownPlayers);
			// Runs on the UI thread after doInBackground; the count comes from players, so it
			// matches the number of rows.
			playersNumberTV.setText(String.format(getResources().getString(R.string.knownPlayers), players.size()));
			
			ListView squadLV = (ListView)findViewById(R.id.searchPlayersLV);
			
			SearchPlayersAdapter searchPlayersAdapter = new SearchPlayersAdapter(activity, 
				0, 
				squadList);
			squadLV.setAdapter(searchPlayersAdapter);
			final LinearLayout playersLL = (LinearLayout)findViewById(R.id.playersLL);
			playersLL.setVisibility(View.VISIBLE);
			
			// Errors from dismissing are caught and ignored, and the field is cleared after a
			// successful dismissal.
			try {
				dialog.dismiss();
				dialog = null;
			} catch (Exception e) {
				
			}
		}


		@Override
		protected Boolean doInBackground(final String... args) {
			Boolean success;
			
			try {
				// A fresh list on each run, so rows from an earlier search are not kept.
				squadList = new ArrayList();
				int i = 0;
				players = ud.getAllKnownPlayers(position);
				SharedPreferences sp = getSharedPreferences("tf2",Context.MODE_PRIVATE);
		        float modifier = sp.getFloat("currencyModifier", 1.0f);
		    	String currency = sp.getString("currencyName", "EUR");
				for (Player p : players) {
					Map mapItem = new HashMap();
					String name = p.getName();
					// nr is the row's index in players, which showPlayerInfo uses to find the
					// player again.
					mapItem.put("nr", i);
					mapItem.put("skill", p.getOverallSkill());
					mapItem.put("name", name);
					// Values use the saved currency modifier and name, which default to 1.0 and
					// EUR.
					mapItem.put("value", MoneyHelper.shortFormat(p.getValue(modifier), currency));
					mapItem.put("positions", p.getFirstPos().name());
					// The flag is referenced as an android.resource URI built from the drawable id
					// of the lowercased nationality code.
					mapItem.put("imageUri", Uri.parse( "android.resource://pl.sytatec.truefootball2/" +getResources().getIdentifier(p.getNationality().getCode().toLowerCase(new Locale("en")), "drawable", getPackageName())));
					i++;
					squadList.add(mapItem);
				}
				success = true;
			}
			catch (Exception e) {
				success = false;
			    Log.e("tag", "error", e);
			}
			return success;
		}
		
	}
	
	/**
	 * Called with a row's nr; the player and the dialog are stored in MainMenuActivity statics, so
	 * OfferActivity can call the dialog's onResume after an offer.
	 */
	public void showPlayerInfo(int nr) {
		MainMenuActivity.player = players.get(nr);
		MainMenuActivity.pid = new PlayerInfoDialog(this, players.get(nr), ud);
		MainMenuActivity.pid.show();
	}

	@Override
	protected void onResume() {
		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
		super.onResume();
		mAdView.resume();
		
		ud = (UserData) this.getApplication();
		// With no chosen team, a non-cancelable dialog offers to relaunch the app from its launch
		// activity.
		if (ud.getChosenTeam() == null) {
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
	}
	
	@Override
	public void onDestroy() {
	    // Clears the static dialog that showPlayerInfo created with this activity, so it does not
	    // outlive the activity.
	    MainMenuActivity.pid = null;
	    mAdView.destroy();
	    super.onDestroy();
	}

	@Override
	protected void onPause() {
		final LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		if (mainLayout.getBackground() != null)
			mainLayout.getBackground().setCallback(null);
		// The banner is paused here and resumed in onResume, matching the activity's visibility.
		mAdView.pause();
		super.onPause();
	}
	
}
