/*
 * Shows the player's unlocked achievements and earned trophies from shared preferences, adds up
 * their points, and lets the player submit that total to a remote leaderboard. initViews reads 31
 * achievement flags and the stored trophy records, fills two lists inside a flipper switched by
 * arrow buttons, and opens SubmitScoreDialog on request. That dialog saves the name and country to
 * the "userPass" preferences and copies them into the activity's fields. If the score is above
 * pointsThreshold, it logs in anonymously and writes a record under users/<login name>; in both
 * cases it then opens LeaderboardDialog. LeaderboardDialog reads those activity fields, listens
 * for user records while it is started, sorts them by score and splits them across five pages.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.GenericTypeIndicator;
import com.firebase.client.Query;
import com.firebase.simplelogin.SimpleLogin;
import com.firebase.simplelogin.SimpleLoginAuthenticatedHandler;
import com.firebase.simplelogin.User;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;

import pl.sytatec.truefootball2.Adapters.AchievementAdapter;
import pl.sytatec.truefootball2.Adapters.CountrySpinnerAdapter;
import pl.sytatec.truefootball2.Adapters.LeaderboardAdapter;
import pl.sytatec.truefootball2.Adapters.TrophyAchievementAdapter;
import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.Helpers.DataBaseHelper;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.R;

/**
 * Holds the submitted player's details in fields that both inner dialogs share, so the submit
 * dialog must fill them before the leaderboard dialog is built.
 */
public class AchievementsActivity extends Activity {

	/**
	 * userName, userDisplayedName, userNationality and userScore are written only in
	 * SubmitScoreDialog's OK handler; LeaderboardDialog reads the last three to draw the player's
	 * own row and to recognise it in the downloaded list.
	 */
	String userName;
	String userDisplayedName;
	String userNationality;
	int userScore;
	/**
	 * Rows per leaderboard page; with five pages only the top 50 players are shown (5 × 10).
	 */
	int usersPerPage = 10;
	/**
	 * Only scores strictly greater than this are uploaded: 6000 stays local, 6001 is sent.
	 */
	int pointsThreshold = 6000;
	ViewFlipper achievementsTrophiesVF;
	/**
	 * Created inside a runnable posted to the UI thread and dismissed by whichever path finishes
	 * the submission, so every reader checks it for null.
	 */
	Dialog loadingDialog;
	Button leftButton;
	Button rightButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the window feature cannot be requested once
		// content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_achievements);
		initViews();
	}
	
	/**
	 * Maps a flipper child index to the header text: 0 is achievements, 1 is trophies, and any
	 * other value leaves the text as it was.
	 */
	void showView(int view) {
		TextView achievementsTrophies = (TextView) findViewById(R.id.achievementsTrophies);
		
		switch (view) {
		case 0:
			achievementsTrophies.setText(R.string.achievements);
			break;
		case 1:
			achievementsTrophies.setText(R.string.trophies);
			break;
		}
	}
	
	void initViews() {
		TextView pointsForAchievements = (TextView) findViewById(R.id.pointsForAchievements);
		TextView pointsForTrophies = (TextView) findViewById(R.id.pointsForTrophies);
		// "achievementUnlocked" stores one boolean per achievement under the keys "0" to "30";
		// "trophies" stores a count and one record string per trophy.
		SharedPreferences spUnlocked = getSharedPreferences("achievementUnlocked", MODE_PRIVATE);
		SharedPreferences spTrophies = getSharedPreferences("trophies", MODE_PRIVATE);
		
		int pointsAchievements = 0;
		int pointsTrophies = 0;
		// The loop bound of 31 must not exceed the length of
		// AchievementHelper.getAchievementPts(), which is indexed with the same i; only unlocked
		// entries add their points.
		for (int i = 0; i < 31; i++) {
			if(spUnlocked.getBoolean(i+"", false)) {
				pointsAchievements+= AchievementHelper.getAchievementPts()[i];
			}
		}
		pointsForAchievements.setText(pointsAchievements+"");
		
		List<Map> trophyList = new ArrayList<Map>();
		// Records sit under "trophies_0" to "trophies_{size-1}"; with no count stored the size is
		// 0 and the trophy list stays empty.
		int sizeTrophies = spTrophies.getInt("trophies_size", 0);
		for (int i = 0; i < sizeTrophies; i++) {
			Map map = new HashMap();
			// Every index below trophies_size must hold a record with at least five ';'-separated
			// fields, or nextToken throws NoSuchElementException.
			String trophies_stats = spTrophies.getString("trophies_" + i, null);
			// ';'-separated fields; the first one is not shown
			StringTokenizer tokenizer = new StringTokenizer(trophies_stats, ";");
			tokenizer.nextToken();
			String id_tr = tokenizer.nextToken();
			String date_tr = tokenizer.nextToken();
			// Example: the record "a;7;d;150;Cup" gives id "7", date "d", points "150" and name
			// "Cup", and adds 150 to the trophy total; the points field must parse as an int.
			String trophyPoints = tokenizer.nextToken();
			String trophyName = tokenizer.nextToken();
			map.put("id", id_tr);
			map.put("date", date_tr);
			map.put("points", trophyPoints);
			map.put("name", trophyName);
			pointsTrophies+= Integer.parseInt(trophyPoints);
			trophyList.add(map);
		}
		pointsForTrophies.setText(pointsTrophies+"");
		
		TextView yourScore = (TextView) findViewById(R.id.yourScore);
		// Final so the submit listener can capture it; this sum is the score sent to the
		// leaderboard.
		final int points = pointsAchievements+pointsTrophies;
		yourScore.setText(points+"");
		
		ListView achievementsLV = (ListView) findViewById(R.id.achievements);
		List<Map> achievementList = new ArrayList<Map>();
		// Each achievement row carries only its index under "nr".
		for (int i = 0; i < 31; i++) {
			Map m = new HashMap();
			m.put("nr", i);
			achievementList.add(m);
		}
		
		final AchievementAdapter achievementAdapter = new AchievementAdapter(this, 0, achievementList);
		achievementAdapter.setNotifyOnChange(true);
		achievementsLV.setAdapter(achievementAdapter);
		
		ListView trophiesLV = (ListView) findViewById(R.id.trophies);
		final TrophyAchievementAdapter trophyAdapter = new TrophyAchievementAdapter(this, 0, trophyList);
		trophyAdapter.setNotifyOnChange(true);
		trophiesLV.setAdapter(trophyAdapter);
		
		// Header, flipper child and arrow states are all set for page 0 here, so the three start
		// out in step.
		showView(0);
		
		achievementsTrophiesVF = (ViewFlipper) findViewById(R.id.achievementsTrophiesVF);
		leftButton = (Button) findViewById(R.id.arrowLeft);
		rightButton = (Button) findViewById(R.id.arrowRight);
		// After moving back, the arrow states are recomputed from the new index; the left arrow is
		// disabled at child 0, which keeps showPrevious from wrapping around to the last child.
		leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            	achievementsTrophiesVF.showPrevious();
            	if(achievementsTrophiesVF.getDisplayedChild()==0) {
	            	disableLeftButton();
	            	enableRightButton();
            	}
            	else {
            		enableLeftButton();
	            	enableRightButton();
            	}
            	showView(achievementsTrophiesVF.getDisplayedChild());
            }
        });
		// Mirror of the left arrow: the right arrow is disabled on the last child, so showNext
		// never wraps back to the first.
		rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            	achievementsTrophiesVF.showNext();
            	if(achievementsTrophiesVF.getDisplayedChild()==achievementsTrophiesVF.getChildCount()-1) {
	            	disableRightButton();
	            	enableLeftButton();
            	}
            	else {
            		enableLeftButton();
	            	enableRightButton();
            	}
            	showView(achievementsTrophiesVF.getDisplayedChild());
            }
        });
		disableLeftButton();
		enableRightButton();
		achievementsTrophiesVF.setDisplayedChild(0);
		
		Button submitScore = (Button) findViewById(R.id.submitScore);
		// Inside the anonymous listener `this` is the listener, so the activity is captured here
		// for the dialog's context.
		final Activity activity = this;
		submitScore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is fixed when initViews runs, so preferences changed later are not
                // reflected until the views are built again.
                SubmitScoreDialog ssd = new SubmitScoreDialog(activity, points);
                ssd.show();
            }
        });
	}
	
	/**
	 * Removing the drawable hides the arrow and disabling stops clicks; the enable methods restore
	 * the drawable on the button's outer side.
	 */
	void disableLeftButton() {
		leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		leftButton.setEnabled(false);
	}
	
	void enableLeftButton() {
		leftButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
		leftButton.setEnabled(true);
	}
	
	void disableRightButton() {
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		rightButton.setEnabled(false);
	}
	
	void enableRightButton() {
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
		rightButton.setEnabled(true);
	}
	
	/**
	 * Collects a display name and country, saves them, updates the activity's player fields,
	 * uploads the score when it is over the threshold, and then opens the leaderboard.
	 */
	public class SubmitScoreDialog extends Dialog {
		
		public SubmitScoreDialog(final Context context, final int points) {
            super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_submit_score);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            		WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            
            // The bundled database is copied before it is opened; an IOException is only printed,
            // and opening and reading still go ahead.
            DataBaseHelper dbh = new DataBaseHelper(context);
            try {
				dbh.copyDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			} 
            dbh.open();
            List<Country> allCountries = dbh.getAllCountries(context);
            dbh.close();
            
            final Spinner countrySpinner = (Spinner) findViewById(R.id.yourCountry);
            ArrayList<String> countries = new ArrayList<String>();
            for(Country country : allCountries) {
            	countries.add(country.getCode());
            }
            // Spinner positions match indexes in countriesTab, which is how a selected position is
            // turned back into a country code when saving and uploading.
            final String[] countriesTab = countries.toArray(new String[countries.size()]);
            CountrySpinnerAdapter mAdapter = new CountrySpinnerAdapter(AchievementsActivity.this, R.layout.spinner_country_row, countriesTab, true);
            
            countrySpinner.setAdapter(mAdapter);
            
            Button arrowLeft1 = (Button) findViewById(R.id.arrowLeft1);
            arrowLeft1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Wraps around: stepping left from position 0 selects the last entry, so with
                    // 3 countries 0 goes to 2.
                    if((countrySpinner.getSelectedItemPosition()-1)>=0)
                        countrySpinner.setSelection(countrySpinner.getSelectedItemPosition()-1, true);
                    else
                        countrySpinner.setSelection(countrySpinner.getCount()-1, true);
                }
            });
            Button arrowRight1 = (Button) findViewById(R.id.arrowRight1);
            arrowRight1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Wraps the other way: stepping right from the last entry returns to position
                    // 0.
                    if((countrySpinner.getSelectedItemPosition()+1)<countrySpinner.getCount())
                        countrySpinner.setSelection(countrySpinner.getSelectedItemPosition()+1, true);
                    else
                        countrySpinner.setSelection(0, true);
                }
            });
            final Context act = getContext();
            
            final EditText yourName = (EditText) findViewById(R.id.yourName);
            SharedPreferences spUserPass = act.getSharedPreferences("userPass", Context.MODE_PRIVATE);
            yourName.setText(spUserPass.getString("displayedname", ""));
            
            // "POL" is the default code; indexOf returns -1 when the saved code is not in
            // countriesTab.
            String country = spUserPass.getString("country", "POL");
            countrySpinner.setSelection(Arrays.asList(countriesTab).indexOf(country));
            
            Button okButton = (Button) findViewById(R.id.submitScore);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The form is closed first, and the loading dialog is built in a runnable
                    // posted to the UI thread.
                    dismiss();
                    runOnUiThread(new Runnable() {
            			@Override
            			public void run() {
            				loadingDialog = new Dialog(context);
            				loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            				loadingDialog.setContentView(R.layout.dialog_loading);
            				loadingDialog.setCancelable(false);
            				loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            				TextView loadingTV = (TextView) loadingDialog.findViewById(R.id.loadingTV);
            				loadingTV.setText(R.string.loading);
            				loadingDialog.show();
            			}
            		});
                    // Saved so the next submission prefills the same name and country.
                    SharedPreferences spUserPass = act.getSharedPreferences("userPass", Context.MODE_PRIVATE);
                    Editor editor = spUserPass.edit();
                    editor.putString("displayedname", yourName.getText().toString());
                    editor.putString("country", countriesTab[countrySpinner.getSelectedItemPosition()]);
                    editor.commit();

                    // The login name becomes the key of the record under "users", and it is "user"
                    // when none is stored.
                    String name = spUserPass.getString("user", "user");
                    spUserPass.getString("pass", "pass");
                    
                    // These assignments must come before any LeaderboardDialog is constructed,
                    // because its constructor reads these fields straight away.
                    userName = name;
                    userDisplayedName = yourName.getText().toString();
                    userNationality = countriesTab[countrySpinner.getSelectedItemPosition()];
                    userScore = points;
                    
                    // Below the threshold nothing is written, and the leaderboard opens at once
                    // from the existing records.
                    if(userScore>pointsThreshold) {
	                    Firebase ref = new Firebase("https://YOUR_FIREBASE_APP.firebaseio.com");
	                    final SimpleLogin authClient = new SimpleLogin(ref);
	                    // The write happens only after a successful anonymous login; any login
	                    // error is reported as a connection problem.
	                    authClient.loginAnonymously(new SimpleLoginAuthenticatedHandler() {
	                    	@Override
	                    	public void authenticated(com.firebase.simplelogin.enums.Error error, User user) {
	                    		if (error == null) {
	                    		    // Keys here match what LeaderboardDialog reads: displayedname,
	                    		    // score (an int as text), timestamp in GMT as yyyy-MM-dd
	                    		    // HH:mm:ss, and nationality (a country code).
	                    		    Map<String, String> data = new HashMap<String, String>();
	                    		    data.put("displayedname", yourName.getText().toString());
	                    		    data.put("score", points+"");
	                    		    SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	                    		    dt.setTimeZone(TimeZone.getTimeZone("GMT"));
	                    		    data.put("timestamp", ""+dt.format(new Date(System.currentTimeMillis())));
	                    		    data.put("nationality", countriesTab[countrySpinner.getSelectedItemPosition()]);
	                    		    // setValue replaces the whole record at users/<name>, so each
	                    		    // login name has one entry and resubmitting overwrites the
	                    		    // earlier score.
	                    		    ref.child("users").child(name).setValue(data, new Firebase.CompletionListener() {
	                    		    	@Override public void onComplete(FirebaseError error, Firebase ref) {
	                    		        	// Logs out whether or not the write succeeded; the
	                    		        	// dialog work is posted with runOnUiThread so views
	                    		        	// are touched on the UI thread.
	                    		        	authClient.logout();
	                    		        	// Copied into a final local so the runnable can
	                    		        	// capture it.
	                    		        	final FirebaseError writeError = error;
	                    		        	runOnUiThread(new Runnable() {
	                                			@Override
	                                			public void run() {
	                                				// On a failed write the leaderboard is not opened;
	                                				// showNoInternetConnection dismisses the loading
	                                				// dialog instead.
	                                				if(writeError!=null) {
	                                					showNoInternetConnection();
	                                					return;
	                                				}
	                                				// The leaderboard is shown first and the loading
	                                				// dialog is dismissed afterwards, on both the upload
	                                				// and the no-upload path.
	                                				LeaderboardDialog ld = new LeaderboardDialog(act);
	                                				ld.show();
	                                				if(loadingDialog!=null) {
	                                					loadingDialog.dismiss();
	                                				}
	                                			}
	                                		});
	                    		    	}
	                    		    });
	                    		}
	                    	    else {
	                    	    	System.out.println("No internet connection!");
	                    	    	runOnUiThread(new Runnable() {
	                        			@Override
	                        			public void run() {
	                        				showNoInternetConnection();
	                        			}
	                        		});
	                    	    }
	                    	}
	                    });
                    }
                    else {
                    	runOnUiThread(new Runnable() {
                			@Override
                			public void run() {
                				LeaderboardDialog ld = new LeaderboardDialog(act);
                				ld.show();
                				if(loadingDialog!=null) {
                					loadingDialog.dismiss();
                				}
                			}
                		});
                    }
                }
            });
		}
		
		/** Closes the loading dialog and tells the user that the score could not be sent. */
		void showNoInternetConnection() {
			if(loadingDialog!=null) {
				loadingDialog.dismiss();
			}
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(getContext());
			alt_bld.setMessage(getResources().getString(R.string.noInternetConnection)).setCancelable(
					false).setNeutralButton(getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Only closes the alert; the submit form was already dismissed before
							// the upload began.
							dialog.cancel();
						}
					});
			AlertDialog alert = alt_bld.create();
			alert.show();
		}
		
	}
	
	/**
	 * Streams up to 10000 user records, ranks them by score and spreads them over five list pages,
	 * highlighting the player's own entry and jumping to its page.
	 */
	public class LeaderboardDialog extends Dialog {
		
		int q = 0;
		Spinner rangeSpinner;
		List<List<Map<String, String>>> ranges = new ArrayList<List<Map<String, String>>>();
		/**
		 * One adapter per page; index i is bound to the list view with id "leaderboard{i+1}".
		 */
		List<LeaderboardAdapter> adapters = new ArrayList<LeaderboardAdapter>();
		/**
		 * Every record received so far; it is re-sorted and redistributed on each new record, and
		 * cleared in onStart.
		 */
		List<Map> allUsers = new ArrayList<Map>();
		/**
		 * The listener is attached in onStart and removed in onStop, so records arrive only while
		 * the dialog is started.
		 */
		Query messageListQuery;
		ChildEventListener usersListener;
		
		public LeaderboardDialog(Context context) {
			super(context);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_leaderboard);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            		WindowManager.LayoutParams.FLAG_FULLSCREEN);
            final ViewFlipper flipper = (ViewFlipper) findViewById(R.id.flipper);
            flipper.setDisplayedChild(1);
            // The count of five must match the adapters built in showLeaderboards, the
            // leaderboard1–leaderboard5 list views and the entries of R.array.ranges.
            for(int i=0; i<5; i++) {
            	ranges.add(new ArrayList<Map<String, String>>());
            }
            showLeaderboards();
            rangeSpinner = (Spinner) findViewById(R.id.range);
            // Disabled so the user cannot open it directly; programmatic setSelection from the
            // arrows and from updateAdapters still changes the page.
            rangeSpinner.setEnabled(false);
            ArrayAdapter<CharSequence> rangeAdapter = ArrayAdapter.createFromResource(context, R.array.ranges, R.layout.spinner_item_small);
            rangeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        try {
	        	rangeSpinner.setAdapter(rangeAdapter);
	        } catch (Exception e) {
	            Log.e("True Football NM", "I has a error", e);
	        }
	        final LinearLayout userPlace = (LinearLayout) findViewById(R.id.userPlace);
	        final ViewFlipper leaderboards = (ViewFlipper) findViewById(R.id.leaderboards);
	        // The range position is used directly as the child index of the leaderboards flipper,
	        // so the two must stay aligned.
	        rangeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	            @Override
	            public void onItemSelected(AdapterView<?> parentView,
	                    View selectedItemView, int position, long id) {
	            	leaderboards.setDisplayedChild(position);
	            }

	            @Override
	            public void onNothingSelected(AdapterView<?> parentView) {
	            }

	        });
	        
	        final Button arrowLeft1 = (Button) findViewById(R.id.arrowLeft1);
	        final Button arrowRight1 = (Button) findViewById(R.id.arrowRight1);
	        TextView nameTV = (TextView) findViewById(R.id.name);
	        ImageView nationIV = (ImageView) findViewById(R.id.nation);
	        TextView pointsTV = (TextView) findViewById(R.id.points);
	        
	        nameTV.setText(userDisplayedName);
	        // The flag drawable is looked up by the lowercased country code; an English locale
	        // keeps lowercasing independent of the device language, and getIdentifier returns 0
	        // when no drawable matches.
	        nationIV.setImageURI(Uri.parse("android.resource://pl.sytatec.truefootball2/" + getResources().getIdentifier(userNationality.toLowerCase(new Locale("en")), "drawable", getPackageName())));
	        pointsTV.setText(userScore+"");
	        
	        rangeSpinner.setSelection(0);
	        arrowLeft1.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                // Unlike the country arrows, these do not wrap: the left arrow is disabled
	                // once position 0 is reached, and the right one is re-enabled.
	                if((rangeSpinner.getSelectedItemPosition()-1)>=0) {
	                    rangeSpinner.setSelection(rangeSpinner.getSelectedItemPosition()-1, true);
	                	if(rangeSpinner.getSelectedItemPosition()==0) {
		                    arrowLeft1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		                    arrowLeft1.setEnabled(false);
	                	}
	                	arrowRight1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
	            	    arrowRight1.setEnabled(true);
	                }
	            }
	        });
	        arrowRight1.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                if((rangeSpinner.getSelectedItemPosition()+1)<rangeSpinner.getCount()) {
	                    rangeSpinner.setSelection(rangeSpinner.getSelectedItemPosition()+1, true);
	                	// Disables the right arrow when the last page (position count-1) is
	                	// reached.
	                	if(rangeSpinner.getSelectedItemPosition()+1==rangeSpinner.getCount()) {
		                    arrowRight1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		                    arrowRight1.setEnabled(false);
	                	}
	                	arrowLeft1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
	            	    arrowLeft1.setEnabled(true);
	                }
	            }
	        });
	        
	        Firebase ref = new Firebase("https://YOUR_FIREBASE_APP.firebaseio.com");
	        ref = ref.child("users");
	        // Caps the number of user records fetched at 10000.
	        messageListQuery = ref.limit(10000);
	        usersListener = new ChildEventListener() {
	            @Override
	            public void onChildAdded(DataSnapshot dataSnapshot, String s) {

	                GenericTypeIndicator<Map<String, String>> t = new GenericTypeIndicator<Map<String, String>>() {};
                	Map<String, String> userData = dataSnapshot.getValue(t);
                	Map map = new HashMap();
                	map.put("name", userData.get("displayedname"));
                	map.put("points", userData.get("score"));
                	map.put("imageUri", Uri.parse("android.resource://pl.sytatec.truefootball2/" + getResources().getIdentifier(userData.get("nationality").toLowerCase(new Locale("en")), "drawable", getPackageName())));
                	// The player's row is recognised only when name, score text and nationality
                	// all match, and the separate own-score panel is then hidden; if the score was
                	// not uploaded, no row matches and the panel stays visible.
                	if(userData.get("displayedname").equals(userDisplayedName) && userData.get("score").equals(userScore+"") && userData.get("nationality").equals(userNationality)) {
                		map.put("user", "true");
                		userPlace.setVisibility(View.GONE);
                	}
                	else {
                		map.put("user", "false");
                	}
                	allUsers.add(map);
                	updateAdapters();
                	q++;
	            }

	            // Changes, removals, moves and cancellation are ignored, so an overwritten score
	            // is not updated until the dialog is started again.
	            @Override
	            public void onChildChanged(DataSnapshot dataSnapshot,
	                    String previousChildName) {
	            }

	            @Override
	            public void onChildRemoved(DataSnapshot dataSnapshot) {
	            }

	            @Override
	            public void onChildMoved(DataSnapshot dataSnapshot,
	                    String previousChildName) {
	            }

	            @Override
	            public void onCancelled(FirebaseError error) {
	            }
	        };
	        
	        Button okButton = (Button) findViewById(R.id.submitScore);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
		}
		
		@Override
		protected void onStart() {
			super.onStart();
			// Attaching the listener replays every existing child, so clearing first stops the
			// same users from being added twice after a stop and restart.
			allUsers.clear();
			messageListQuery.addChildEventListener(usersListener);
		}
		
		@Override
		protected void onStop() {
			// Detached before super.onStop so no more records arrive once the dialog stops.
			messageListQuery.removeEventListener(usersListener);
			super.onStop();
		}
		
		/**
		 * Must run before any record arrives, because updateAdapters indexes adapters 0 to 4
		 * directly.
		 */
		void showLeaderboards() {
			for(int i=0; i<5; i++) {
				List<Map<String, String>> userList = new ArrayList<Map<String, String>>();
				int res = getResources().getIdentifier("leaderboard"+(i+1), "id", getPackageName());
				ListView leaderboard = (ListView) findViewById(res);
				LeaderboardAdapter leaderboardAdapter = new LeaderboardAdapter(getContext(), 0, userList, -1);
				leaderboard.setAdapter(leaderboardAdapter);
				adapters.add(leaderboardAdapter);
			}
		}
		
		void updateAdapters() {
			for(int i=0; i<5; i++) {
				// All pages are emptied and refilled from the freshly sorted list, so a user's
				// place can move between pages.
				adapters.get(i).clear();
			}
			// Sorts by parsed score, highest first; Collections.sort is stable, so ties keep their
			// arrival order: scores 300, 500, 500 become 500, 500, 300.
			Collections.sort(allUsers, new Comparator()  {
			    @Override
			    public int compare(Object o1, Object o2) {
			        Map m1 = (Map) o1;
			        Map m2 = (Map) o2;
			        return Integer.parseInt(m1.get("points").toString())>Integer.parseInt(m2.get("points").toString()) ? -1 : (Integer.parseInt(m1.get("points").toString())<Integer.parseInt(m2.get("points").toString()) ? 1 : 0);
			    }
			});
			// "place" is the 1-based rank and j/usersPerPage picks the page: j 0–9 go to page 0
			// and j 23 to page 2; from j 50 on a user gets a place but is not shown.
			for(int j=0; j<allUsers.size(); j++) {
				allUsers.get(j).put("place", j+1);
				if(j/usersPerPage<adapters.size()) {
					adapters.get(j/usersPerPage).add(allUsers.get(j));
					if(allUsers.get(j).get("user").equals("true")) {
						// Moves the range spinner, and through it the flipper, to the page that
						// holds the player's own row.
						rangeSpinner.setSelection(j/usersPerPage);
					}
				}
			}
		}
		
	}
	
	@Override
    protected void onResume() {
        // The background is set again each time the activity resumes, so the drawable detached in
        // onPause is put back on the layout.
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        mainLayout.setBackgroundResource(R.drawable.background);
        super.onResume();
    }
    
    @Override
	protected void onPause() {
    	LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        Drawable backgroundLayout = mainLayout.getBackground();
        // setCallback(null) clears the drawable's reference back to the layout while the activity
        // is paused.
        if (backgroundLayout != null) {
        	backgroundLayout.setCallback(null);
        }
    	super.onPause();
	}
	
}
