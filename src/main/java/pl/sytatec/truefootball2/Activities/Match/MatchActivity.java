/*
 * Runs one football match for the user's chosen team as a paced live commentary screen, then
 * writes the result back into the shared UserData application object. onCreate settles money and
 * stats, copies the kickoff lineups and builds a paused screen. The start button then drives
 * runOneMinute through a Handler: each tick advances the clock, draws one random event from
 * MatchHelper probabilities, lets the event methods post timed MatchEvent runnables, and reposts
 * itself after the events' total delay. Breaks, substitutions returning through onResume and the
 * penalty shootout hang off the pause and penaltiesMode flags. After the final whistle the start
 * button is rewired so its next press runs finish, which updates suspensions, selections, trust,
 * morale and the calendar.
 */
package pl.sytatec.truefootball2.Activities.Match;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import pl.sytatec.truefootball2.Activities.StartActivity;
import pl.sytatec.truefootball2.Activities.Team.FormationActivity;
import pl.sytatec.truefootball2.Activities.Team.TacticsActivity;
import pl.sytatec.truefootball2.Adapters.MatchReportAdapter;
import pl.sytatec.truefootball2.Adapters.MatchSquadAdapter;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Enums.Gameplay;
import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MatchHelper;
import pl.sytatec.truefootball2.Helpers.MessageHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.MatchEvents.ActionStart;
import pl.sytatec.truefootball2.MatchEvents.CloseFreeKick;
import pl.sytatec.truefootball2.MatchEvents.CornerKick;
import pl.sytatec.truefootball2.MatchEvents.FarFreeKick;
import pl.sytatec.truefootball2.MatchEvents.Goal;
import pl.sytatec.truefootball2.MatchEvents.GoalAfterChaos;
import pl.sytatec.truefootball2.MatchEvents.Injury;
import pl.sytatec.truefootball2.MatchEvents.MatchEvent;
import pl.sytatec.truefootball2.MatchEvents.OwnGoal;
import pl.sytatec.truefootball2.MatchEvents.PenaltyKick;
import pl.sytatec.truefootball2.MatchEvents.RedCard;
import pl.sytatec.truefootball2.MatchEvents.SecondYellowCard;
import pl.sytatec.truefootball2.MatchEvents.Substitution;
import pl.sytatec.truefootball2.MatchEvents.YellowCard;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.MatchReport;
import pl.sytatec.truefootball2.Objects.MatchReportEvent;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Tactics;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

/**
 * The activity is also the shared context for the match event objects. Each one is constructed
 * with this instance, and the public accessors further down expose the clock, commentary view,
 * handler, report and substitution counters to it.
 */
public class MatchActivity extends Activity {
	
	/**
	 * Fixture being played, taken from UserData in onCreate; its goal counters are reset to 0:0
	 * there.
	 */
	Match match;
	/**
	 * True when the user's chosen team is the home side. It decides which substitution counter
	 * applies to each side and which team finish treats as the rival.
	 */
	boolean home;
	
	TextView homeGoalsTV, awayGoalsTV, commentaryTV, timeTV;
	boolean neutral;
	Button button, subs, tactics, formation;
	Button leftButton, rightButton;
	UserData ud;
	/**
	 * Starts true, so nothing is simulated until the start button is pressed; while it is set,
	 * runOneMinute neither plays a minute nor reschedules itself.
	 */
	boolean pause = true;
	/**
	 * Field that simulateOneMinute adds event delays to and playerSubs overwrites; runOneMinute
	 * uses its own local delay instead.
	 */
	int delay = 0;
	/**
	 * Event chain for the current occurrence; every event method replaces it with a fresh list
	 * before seeding the first event.
	 */
	ArrayList<MatchEvent> events = new ArrayList<MatchEvent>();
	/**
	 * Main-thread handler that carries the minute loop, every queued commentary runnable and the
	 * whole shootout timeline.
	 */
	Handler handler = new Handler();
	
	/**
	 * Match minute shown on the clock. It holds at 45, 90, 105 and 120 while the matching
	 * added-time counter is above zero.
	 */
	int time = 0;
	/**
	 * Added minutes still to play in each half, drawn in onCreate and counted down by
	 * runOneMinute.
	 */
	int firstHalfAddedTime = 0, secondHalfAddedTime = 0;
	/**
	 * Added minutes for the two extra-time halves; they start at zero and this class only counts
	 * them down.
	 */
	int firstHalfExtraTimeAddedTime = 0, secondHalfExtraTimeAddedTime = 0; 
	/**
	 * Minutes played past the break, shown as e.g. 45'+2'; reset to 0 when a half ends at 45 or
	 * 105.
	 */
	int addedTime = 0;
	
	/**
	 * Substitutions made by the user's team. onResume raises it, and the subs button and the limit
	 * sent to SubsActivity keep it to three.
	 */
	byte subsMade = 0;
	/**
	 * Substitutions made by the computer side; it is checked against three before rival changes
	 * and rival injuries.
	 */
	byte subsMadeByRival = 0;
	
	/**
	 * Pending announcements, each a pair {player going off, player coming on}. onResume fills it,
	 * and the last runnable scheduled by playerSubs empties it.
	 */
	ArrayList<String[]> subsToAnnounce = new ArrayList<String[]>();
	/**
	 * Starting lineup captured when the subs screen is opened. A non-null value on return tells
	 * onResume to compare lineups and resume play.
	 */
	ArrayList<Player> lineupBeforeSubs;
	
	boolean simulated = false;
	/**
	 * When true, the next runOneMinute call runs the shootout instead of a minute. It is set at
	 * the end of extra time when the match needs penalties.
	 */
	boolean penaltiesMode = false;
	
	/**
	 * Dismissals per side, from straight reds and second yellows. Once a side reaches four,
	 * further card events for that side are skipped.
	 */
	public int homeRedCards = 0, awayRedCards = 0;
	
	/* time between comments */
	int commentarySpeed;
	/**
	 * Milliseconds between minutes. It is read with commentarySpeed from the "tf2" preferences,
	 * with defaults of 325 and 1250.
	 */
	int matchSpeed;
	/**
	 * When set, competition matches hand over to ConferenceActivity instead of doing the trust and
	 * morale update inside finish.
	 */
	boolean pressConference;
	
	/* listView */
	ListView homeListView, awayListView;
	/* report */
	MatchReport report = new MatchReport();
	
	/* ads */
	AdView mAdView;
	AdView adView;
	
	/**
	 * Kickoff copies of both sides' lineups and benches. finish uses their indices to restore each
	 * player's selection and then clears them.
	 */
	ArrayList<Player> homeStartingLineup;
	ArrayList<Player> awayStartingLineup;
	
	ArrayList<Player> homeStartingBench; 
	ArrayList<Player> awayStartingBench;
	
	/**
	 * Number of attacks each side started, passed to the press conference.
	 */
	int homeActions = 0;
	int awayActions = 0;
	
    /**
     * Loads the speed preferences, settles match finances and any friendly fee, and records
     * appearances. It then copies the kickoff squads and builds the screen in a paused state; no
     * minute is played until the start button is pressed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {   
    	super.onCreate(savedInstanceState);  	
    	
    	/* load preferences */
    	SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);
    	matchSpeed = sp.getInt("matchSpeed", 325);
    	commentarySpeed = sp.getInt("commentarySpeed", 1250);
    	pressConference = sp.getBoolean("pressConference", true);
    	
    	/* turn off standby */
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	
    	// Android requires the no-title request before setContentView, so it comes first.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	
    	/* layout */
    	setContentView(R.layout.activity_match);
    	
    	/* ads */
    	initAds();

    	
    	// The application object holds all game state that is shared with the other screens.
    	ud =(UserData)getApplication();
    	
    	/* no userData */
    	if(ud == null) {
    		// The dialog's button relaunches the app's launcher activity, clearing the activity
    		// stack above it.
    		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
    		alt_bld.setMessage(getResources().getString(R.string.nullPointer))
    		   .setCancelable(false)
    		   .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() { 
    		     public void onClick(DialogInterface dialog, int id) {
    		    	 /* start ball rolling again (without saved data) */
    		    	 Intent i  = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
    		    	 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		    	 startActivity(i);
    		     }
    		   });  		
    		
    		AlertDialog alert = alt_bld.create();
    		alert.show();
    	}
    	// Without a chosen team there is no match to show; onResume shows the restart dialog.
    	if(ud.getChosenTeam() == null)
    		return;
    	
		// A match already set as current in UserData is reused; otherwise the chosen team's next
		// fixture becomes the current match.
		if(ud.getCurrentMatch() == null) {
			ud.setCurrentMatch(ud.getNextMatch(ud.getChosenTeam()));
		}
		match = ud.getCurrentMatch();
		time = 0;
		
		// Identity comparison: the chosen team must be the same instance as the match's home team.
		home = ud.getCurrentMatch().getHomeTeam() == ud.getChosenTeam();
		
		
		// The score always restarts at 0:0 when the screen is created.
		match.setHomeGoals((byte)0);
		match.setAwayGoals((byte)0);
		
		/* some added time */
		Random random = new Random();
		// nextInt(3) gives 0 to 2 added minutes for the first half and nextInt(4) + 2 gives 2 to 5
		// for the second.
		firstHalfAddedTime = random.nextInt(3);
		secondHalfAddedTime = random.nextInt(4) + 2;
		addedTime = 0;
		
		/* finances */
		if(ud.getCurrentMatch().getHomeTeam() == ud.getChosenTeam() && !ud.getCurrentMatch().isNeutralGround()) {
			// Only a real home game earns attendance income; away games and neutral grounds both
			// take the away-finance path.
			ud.calculateAttendance(ud.getCurrentMatch());
			ud.addHomeMatchFinances(ud.getCurrentMatch(), this);
		}
		else {
			ud.addAwayMatchFinances();
		}
		
		// Matches without a competition may cost the user's club a fee for the rival. The fee
		// depends on which side hosts (side 1 home, 2 away) and on how far apart the two clubs
		// are.
		if(ud.getCurrentMatch().getCompetition() == null) {
			Team rival;
			int side;
			int nationalTeamType = 1;
			int continentsType = 1;
			
			if(ud.getCurrentMatch().getHomeTeam() == ud.getChosenTeam()) {
				rival = ud.getCurrentMatch().getAwayTeam();
				side = 1;
			}
			else {
				rival = ud.getCurrentMatch().getHomeTeam();
				side = 2;
			}
			
			// nationalTeamType becomes 2 when the clubs' country codes differ, and continentsType
			// becomes 3 when their continents differ. If any country data is missing, both keep
			// their default of 1.
			if(ud.getChosenTeam().getCountry() != null
					&& rival.getCountry() != null
					&& ud.getChosenTeam().getCountry().getCode() != null
					&& rival.getCountry().getCode() != null) {
				if(!ud.getChosenTeam().getCountry().getCode().equals(rival.getCountry().getCode())) {
					nationalTeamType = 2;
				}
				if(ud.getChosenTeam().getCountry().getContinent() != null
						&& rival.getCountry().getContinent() != null
						&& !ud.getChosenTeam().getCountry().getContinent().equals(rival.getCountry().getContinent())) {
					continentsType = 3;
				}
			}
			
			// The fee is charged only when MoneyHelper reports a positive amount for these
			// parameters.
			if(MoneyHelper.calculateFee(rival, side, ud, nationalTeamType, continentsType) > 0) {
				ud.payFeeForRival(rival, side, nationalTeamType, continentsType);
			}
		}
		
		// In competition matches, every starter of both sides is credited once in the competition
		// stats at kickoff. Substitutes are credited in onResume when they come on.
		if(ud.getCurrentMatch().getCompetition() != null) {
			for(Player p : ud.getCurrentMatch().getHomeTeam().getStartingLineup()) {
				ud.getCurrentMatch().getCompetition().addToStats(p, null, 1, ud);
			}
			for(Player p : ud.getCurrentMatch().getAwayTeam().getStartingLineup()) {
				ud.getCurrentMatch().getCompetition().addToStats(p, null, 1, ud);
			}
		}
		
		/* create arraylists of players */
		homeStartingLineup = new ArrayList<Player>();
		awayStartingLineup = new ArrayList<Player>();
		homeStartingBench = new ArrayList<Player>();
		awayStartingBench = new ArrayList<Player>();
		
		// These snapshot lists are separate from the teams' own lists, so later lineup changes do
		// not alter the kickoff order kept here.
		for(Player player : match.getHomeTeam().getStartingLineup()) {
			homeStartingLineup.add(player);
		}
		for(Player player : match.getHomeTeam().getBench()) {
			homeStartingBench.add(player);
		}
		for(Player player : match.getAwayTeam().getStartingLineup()) {
			awayStartingLineup.add(player);
		}
		for(Player player : match.getAwayTeam().getBench()) {
			awayStartingBench.add(player);
		}
		
    	// Forced to true so the clock cannot run before the user presses start.
    	pause = true;
    	initViews();		
    }
    
    /**
     * Any ad load failure, whatever its error code, hides the banner so it takes no space.
     */
    void initAds() {    	
    	/* initialize ads */
    	mAdView = (AdView) this.findViewById(R.id.adView);
    	mAdView.setAdListener(new AdListener() {
    		@Override
    		public void onAdFailedToLoad(int error) {
    			switch(error) {
    			default:
    				/* hide ads on failure */
    				mAdView.setVisibility(View.GONE);
    				break;
    			}
    		}
    	});
    	AdRequest adRequest = new AdRequest.Builder().build();
    	mAdView.loadAd(adRequest);
    }
    
    
    /**
     * Rebuilds both squad lists from the current lineups each time it is called. runOneMinute
     * calls it every tick, so condition and card marks stay current. Each row is a string map read
     * by MatchSquadAdapter.
     */
    @SuppressWarnings("unchecked")
	public void showSquads() {
		ArrayList<Map<String, String>> homeSquad = new ArrayList<Map<String, String>>();
		ArrayList<Map<String, String>> awaySquad = new ArrayList<Map<String, String>>();
		
		ArrayList<Player> homeCurrentSquad = ud.getCurrentMatch().getHomeTeam().getStartingLineup();
		ArrayList<Player> awayCurrentSquad = ud.getCurrentMatch().getAwayTeam().getStartingLineup();
		
		for(int i=0; i<homeCurrentSquad.size(); i++) {
			Player p = homeCurrentSquad.get(i);
			Map<String, String> map = new HashMap<String, String>();
			map.put("name", p.getName());
			map.put("fatigue", p.getCondition()+"");
			// The yellow mark comes from the report (a YELLOW_CARD entry for this player). The red
			// mark comes from the player's unavailable flag, which onResume also sets for
			// substituted players.
			if(hasYellowCard(p)) {
				map.put("yellow", "true");
			}
			else {
				map.put("yellow", "false");	
			}
			if(p.isUnavailable()) {
				map.put("red", "true");
			}
			else {
				map.put("red", "false");
			}
			
			homeSquad.add(map);
		}
		
		for(int i=0; i<awayCurrentSquad.size(); i++) {
			Player p = awayCurrentSquad.get(i);
			Map<String, String> map = new HashMap<String, String>();
			map.put("name", p.getName());
			map.put("fatigue", p.getCondition()+"");
			if(hasYellowCard(p)) {
				map.put("yellow", "true");
			}
			else {
				map.put("yellow", "false");	
			}
			if(p.isUnavailable()) {
				map.put("red", "true");
			}
			else {
				map.put("red", "false");
			}
			
			awaySquad.add(map);
		}
		
		
		MatchSquadAdapter sAdapter;
		
		homeListView = (ListView) findViewById(R.id.homeTeamSquad);
		awayListView = (ListView) findViewById(R.id.awayTeamSquad);
		
		sAdapter = new MatchSquadAdapter(this, 
				0, 
				homeSquad, true);
		homeListView.setAdapter(sAdapter);
		
		sAdapter = new MatchSquadAdapter(this, 
				0, 
				awaySquad, false);
		awayListView.setAdapter(sAdapter);
    }
    
	/**
	 * Rebuilds the report list. Events with a player go in the left column for the home team or
	 * the right column for the away team, and the centre marks yellow or red cards. Events without
	 * a player, such as the shootout winner, are left out.
	 */
	@SuppressWarnings("unchecked")
	public void updateReport() {
		ListView reportListView = (ListView) findViewById(R.id.raport);
		
		ArrayList<Map<String, String>> events = new ArrayList<Map<String, String>>();
		
		for(MatchReportEvent mre : report.getEvents()) {
			if(mre.getPlayer() != null) {
				Map<String, String> map = new HashMap<String, String>();
				
				if(mre.getTeam() == ud.getCurrentMatch().getHomeTeam()) {
					map.put("left", mre.toString(this));
					map.put("right", "");
				}
				else {
					map.put("right", mre.toString(this));
					map.put("left", "");
				}
				
				if(mre.getType() == EventType.YELLOW_CARD) {
					map.put("center", "yellow");
				}
				else if(mre.getType() == EventType.RED_CARD) {
					map.put("center", "red");
				}
				else {
					map.put("center", "");
				}
									
				events.add(map);
			}
		}
						
		MatchReportAdapter mrAdapter = new MatchReportAdapter(this, 0, events);
		mrAdapter.setNotifyOnChange(true);
		
		reportListView.setAdapter(mrAdapter);
	}
    
    /**
     * Looks up the views and wires the buttons. The management buttons start locked and unlock
     * only when play is paused.
     */
    void initViews() {
    	subs = (Button)findViewById(R.id.subsButton);
    	subs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {			
				// The limit sent to SubsActivity is what remains of three, e.g. 1 after two
				// changes.
				Intent intent = new Intent(MatchActivity.this, SubsActivity.class);
				intent.putExtra("injuryMode", false);
				intent.putExtra("subLimit", (byte)(3-subsMade));
				
				// Captured before the subs screen opens, so that onResume can work out who went
				// off and who came on.
				lineupBeforeSubs = ud.getChosenTeam().getStartingLineup();
				
				startActivity(intent);
			}
		});
    	tactics = (Button)findViewById(R.id.tacticsButton);
    	tactics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {			
				Intent intent = new Intent(MatchActivity.this, TacticsActivity.class);
				intent.putExtra("duringMatch", true);
				startActivity(intent);
			}
		});  	
    	
    	formation = (Button)findViewById(R.id.formationButton);
    	formation.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {			
				Intent intent = new Intent(MatchActivity.this, FormationActivity.class);
				intent.putExtra("duringMatch", true);
				startActivity(intent);
			}
		});  
    	
    	// Before kickoff the team cannot be changed from this screen; the buttons unlock at the
    	// first pause or break.
    	subs.setEnabled(false);
    	subs.setBackgroundResource(R.drawable.match_subs_disabled);
    	tactics.setEnabled(false);
    	tactics.setBackgroundResource(R.drawable.match_tactics_disabled);
    	formation.setEnabled(false);
    	formation.setBackgroundResource(R.drawable.match_formation_disabled);
    	
    	TextView homeTeamTV = (TextView)findViewById(R.id.homeTeam);
    	homeTeamTV.setText(ud.getCurrentMatch().getHomeTeam().getName());
    	homeGoalsTV = (TextView)findViewById(R.id.homeGoals);
    	homeGoalsTV.setText("0");
    	TextView awayTeamTV = (TextView)findViewById(R.id.awayTeam);
    	awayTeamTV.setText(ud.getCurrentMatch().getAwayTeam().getName());
    	awayGoalsTV = (TextView)findViewById(R.id.awayGoals);
    	awayGoalsTV.setText("0");
    	
    	commentaryTV = (TextView)findViewById(R.id.commentary);
    	timeTV = (TextView)findViewById(R.id.time);    
		
		
    	int resId;
		ImageView homeEmblem = (ImageView)findViewById(R.id.homeEmblem);
		ImageView awayEmblem = (ImageView)findViewById(R.id.awayEmblem);
		
		// Emblems are looked up as drawable resources by the file name stored on each team.
		resId = getResources().getIdentifier(ud.getCurrentMatch().getHomeTeam().getEmblemFileName(), "drawable", getPackageName());
		homeEmblem.setImageResource(resId);
		resId = getResources().getIdentifier(ud.getCurrentMatch().getAwayTeam().getEmblemFileName(), "drawable", getPackageName());
		awayEmblem.setImageResource(resId);
    	
    	
    	// Toggles between running and paused. Starting removes any queued minute before posting a
    	// new one, so two loops never run, and locks the management buttons. Pausing only sets the
    	// flag, so the already-queued minute sees it and stops rescheduling.
    	button = (Button)findViewById(R.id.startButton);
    	button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(pause) {
					pause=false;
					handler.removeCallbacks(runOneMinuteThread);
					handler.postDelayed(runOneMinuteThread, matchSpeed);
					button.setBackgroundResource(R.drawable.match_pause);
			    	subs.setEnabled(false);
			    	subs.setBackgroundResource(R.drawable.match_subs_disabled);
			    	tactics.setEnabled(false);
			    	tactics.setBackgroundResource(R.drawable.match_tactics_disabled);
			    	formation.setEnabled(false);
			    	formation.setBackgroundResource(R.drawable.match_formation_disabled);
				}			
				else {
					pause=true;
					button.setBackgroundResource(R.drawable.match_play);
					// Subs stay locked once three changes are used, even when paused.
					if(subsMade >= 3) {
						subs.setEnabled(false);
						subs.setBackgroundResource(R.drawable.match_subs_disabled);
					}
					else {
						subs.setEnabled(true);
						subs.setBackgroundResource(R.drawable.match_subs);
					}
			    	tactics.setEnabled(true);
			    	tactics.setBackgroundResource(R.drawable.match_tactics);
			    	formation.setEnabled(true);
			    	formation.setBackgroundResource(R.drawable.match_formation);
				}
			}			
		});
    	
    	
		// The arrows track a two-position flipper: after showNext only the left arrow works, and
		// after showPrevious only the right one.
		final ViewFlipper infoVF = (ViewFlipper)findViewById(R.id.infovf);
		leftButton = (Button)findViewById(R.id.arrowLeft);
		rightButton = (Button)findViewById(R.id.arrowRight);
		
		leftButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {	
				infoVF.showPrevious();
				
				disableLeftButton();
				enableRightButton();
			}
		});
		
		
		rightButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				infoVF.showNext();
				
				enableLeftButton();
				disableRightButton();
			}
		});
		
		disableLeftButton();
		enableRightButton();
		
		showSquads();
    }
    
    /**
     * The disable and enable helpers also drop or restore the arrow icon, so a disabled arrow
     * shows nothing.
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
     * Picks an index by adding up the probabilities in order until the running sum exceeds one
     * uniform draw from [0,1). For {0.3, 0.2, 0.5} and a draw of 0.45 the sums are 0.3 and then
     * 0.5, so index 1 is returned. If all entries together do not exceed the draw, -1 is returned.
     */
    byte getRandomEvent(float[] possibilities) {
    	Random random = new Random();
    	float k = random.nextFloat();
    	float sum = 0;
    	
    	for(byte i=0; i<possibilities.length; i++) {
    		sum += possibilities[i];
    		if(sum > k) {
    			return i;
    		}
    	}
    	
    	// -1 means nothing happens this minute; both switch statements ignore it.
    	return -1;
    }
    
    /*
     * calculates match and returns statistics
     */
    public void simulateOneMinute(int tab[], int[] tabOverall) {
    	/* exhaust players */
    	exhaustPlayers();    	
    	
    	// Non-interactive counterpart of runOneMinute. Each call tires players, advances the
    	// clock, draws an event and plays it immediately with simulate set to true, and counts the
    	// event index in both arrays. It then calls itself until minute 90, so one call from
    	// minute 0 plays regular time with no added time, breaks, substitutions or extra time.
    	time++;
    	byte event;
		
    	
    	// The last flag is true only on minutes 1 and 88 here, while the live loop always passes
    	// false.
    	float[] possibilities = MatchHelper.getPossibilities(match.getHomeTeam(),
    			match.getAwayTeam(),
    			match.isNeutralGround(),
    			ud.isNextMatchFixed() && ud.getChosenTeam() == match.getHomeTeam(),
    			ud.isNextMatchFixed() && ud.getChosenTeam() == match.getAwayTeam(),
    			time == 1 || time == 88);
    	
    	event = getRandomEvent(possibilities);
		
    	// Indices follow MatchHelper's probability array: even numbers are home events and odd
    	// numbers away events, paired as action, yellow, red, penalty, close free kick, far free
    	// kick and corner. Indices 14 and 15 are injuries, which only the live loop acts on.
    	switch(event) {
    	case 0: // home action
			delay += action(match.getHomeTeam(), match.getAwayTeam(), true);			
			break;
	
		case 1: // away action
			delay += action(match.getAwayTeam(), match.getHomeTeam(), true);
			break;
			
		case 2: // home yellow card
			// Card events are dropped for a side that already has four dismissals.
			if(homeRedCards < 4) {
				delay += yellowCard(match.getHomeTeam(), match.getAwayTeam(), true);
			}
			break;
			
		case 3: // away yellow card
			if(awayRedCards < 4) {
				delay += yellowCard(match.getAwayTeam(), match.getHomeTeam(), true);
			}
			break;
				
		case 4: // home red card
			if(homeRedCards < 4) {
				delay += redCard(match.getHomeTeam(), match.getAwayTeam(), true);
			}
			break;
	
		case 5: // away red card
			if(awayRedCards < 4) {
				delay += redCard(match.getAwayTeam(), match.getHomeTeam(), true);
			}
			break;
			
		case 6: // home penalty
			delay += penaltyKick(match.getHomeTeam(), match.getAwayTeam(), true);
			break;
	
		case 7: // away penalty
			delay += penaltyKick(match.getAwayTeam(), match.getHomeTeam(), true);
			break;
			
		case 8: // home close free kick
			delay += closeFreeKick(match.getHomeTeam(), match.getAwayTeam(), true);
			break;
	
		case 9: // away close free kick
			delay += closeFreeKick(match.getAwayTeam(), match.getHomeTeam(), true);
			break;
			
		case 10: // home far free kick
			delay += farFreeKick(match.getHomeTeam(), match.getAwayTeam(), true);
			break;
	
		case 11: // away far free kick
			delay += farFreeKick(match.getAwayTeam(), match.getHomeTeam(), true);
			break;
			
		case 12: // home corner
			delay += cornerKick(match.getHomeTeam(), match.getAwayTeam(), true);
			break;
	
		case 13: // away corner
			delay += cornerKick(match.getAwayTeam(), match.getHomeTeam(), true);
			break;
    	}
    	
    	/* calculating statistics */
    	if(event > -1) {
    		// Only drawn events are counted; an injury index is counted even though nothing is
    		// played for it here.
    		tab[event]++;
    		tabOverall[event]++;
    	}
    	
    	// The recursion depth equals the minutes remaining, at most 90 frames from a fresh start.
    	if(time < 90) {
    		simulateOneMinute(tab, tabOverall);
    	}
    }
    
    /*
     * main match thread
     */
    public Runnable runOneMinuteThread = new Runnable() {    	
    	// Posted by the start button, by onResume and by runOneMinute itself. Both manual posts
    	// remove this same instance first, so only one tick is ever queued.
    	@Override
    	public void run() {
    		runOneMinute();
    	}
    };
    
    /*
     * run 1 minute of the match
     */
    public void runOneMinute() {  
    	// One tick of the live match. penaltiesMode is checked before pause, so the start press
    	// after extra time runs the whole shootout at once.
    	if(penaltiesMode) {
    		penalties();
    	}
    	else {
	    	if(!pause) {
	    		// The squad panels are refreshed every tick, before anything else changes this
	    		// minute.
	    		showSquads();
	    		
	    		// This local shadows the delay field. It sums this minute's event durations and
	    		// sets how long until the next tick.
	    		int delay = 0;	    		
            	
	    		/* inc time */			
				boolean timeInc = true; 
			
				/* inc added time */
				if(time == 45) {
					// While added minutes remain at a half's end, the clock holds and the counter
					// is used up instead.
					if(firstHalfAddedTime > 0) {
						timeInc = false;
						firstHalfAddedTime--;
					}
				}
				if(time == 90) {
					if(secondHalfAddedTime > 0) {
						timeInc = false;
						secondHalfAddedTime--;
					}
				}
				if(time == 105) {
					if(firstHalfExtraTimeAddedTime > 0) {
						timeInc = false;
						firstHalfExtraTimeAddedTime--;
					}
				}
				if(time == 120) {
					if(secondHalfExtraTimeAddedTime > 0) {
						timeInc = false;
						secondHalfExtraTimeAddedTime--;
					}
				}
			
						
				// Example: with firstHalfAddedTime 2, the tick that reaches 45 plays normally. The
				// next two ticks show 45'+1' and 45'+2', and the second of them falls into the
				// half-time branch below. With 0 added minutes, half-time comes on the tick that
				// reaches 45. Players tire in both branches.
				if(!timeInc) {
					/* until added time will be equal 0, time does not change */
					exhaustPlayers();
					
					addedTime++;
					timeTV.setText(time+"'+"+addedTime+"'");
					commentaryTV.setText("");	    			
				} 
				else {
					/* time goes ahead */
					exhaustPlayers();
					
					time++;
					timeTV.setText(time+"'");
					commentaryTV.setText("");				
				}
				
				// Each branch below ends a period, and none of them reposts the loop. Play stops
				// there until the start button or onResume posts it again. Every other minute ends
				// in the final else, which always reposts.
				if(time == 45 && firstHalfAddedTime == 0) {	
					/* end of first half */
					pause = true;
					subs.setEnabled(true);
		    		subs.setBackgroundResource(R.drawable.match_subs);
		    		tactics.setEnabled(true);
		    		tactics.setBackgroundResource(R.drawable.match_tactics);
		    		formation.setEnabled(true);
		    		formation.setBackgroundResource(R.drawable.match_formation);
		    		button.setBackgroundResource(R.drawable.match_play);				
					
					// Half-time recovery of 10 applies to starters and bench of both sides.
					recoverPlayers(10);
					
					button.setEnabled(true);
					commentaryTV.setTextColor(Color.WHITE);
					commentaryTV.setText(getResources().getString(R.string.halfTime));

					// Reset so the second half shows plain minutes again.
					addedTime = 0;	
				}    			
				else if(time == 90 && secondHalfAddedTime == 0) {
					/* end of second half */
					
					button.setBackgroundResource(R.drawable.match_play);
					button.setEnabled(true);
		    			
		    		// With extra time ahead, the loop pauses with management unlocked and players
		    		// recover by 5. Otherwise the match ends here: finishMatch turns the start
		    		// button, re-enabled just above, into the exit button.
		    		if(match.isExtraTime()) {
		    			/* end of second half */
		    			pause = true;
		    			subs.setEnabled(true);
		    			subs.setBackgroundResource(R.drawable.match_subs);
		    			tactics.setEnabled(true);
		    			tactics.setBackgroundResource(R.drawable.match_tactics);
		    			formation.setEnabled(true);
		    			formation.setBackgroundResource(R.drawable.match_formation);
		    			button.setBackgroundResource(R.drawable.match_play);
		    			
		    			recoverPlayers(5);
		    			
		    			commentaryTV.setTextColor(Color.WHITE);
		    			commentaryTV.setText(getResources().getString(R.string.fullTimeExtraTime));
		    		}
		    		else {
		    			/* finish match without extra time */
		    			recoverPlayers(-1);
		    			
		    			commentaryTV.setTextColor(Color.WHITE);
		   				commentaryTV.setText(getResources().getString(R.string.fullTime));
		   				
		   				finishMatch();
		    		}
				} 
				else if(time == 105 && firstHalfExtraTimeAddedTime == 0) {
					/* end of first half of extra time */
					
					button.setBackgroundResource(R.drawable.match_play);
		    			
					pause = true;
					subs.setEnabled(true);
			    	subs.setBackgroundResource(R.drawable.match_subs);
			    	tactics.setEnabled(true);
			    	tactics.setBackgroundResource(R.drawable.match_tactics);
			    	formation.setEnabled(true);
			    	formation.setBackgroundResource(R.drawable.match_formation);
			    	button.setBackgroundResource(R.drawable.match_play);
			    	button.setEnabled(true);
		    		
		    		commentaryTV.setTextColor(Color.WHITE);
		    		commentaryTV.setText(getResources().getString(R.string.halfTime));
		    		
		    		// Unlike the break at 45, this break gives players no recovery.
		    		addedTime = 0;	
		    		
				} 
				else if(time == 120 && secondHalfExtraTimeAddedTime == 0) {
					/* end of extra time */
					
					button.setBackgroundResource(R.drawable.match_play);
		    			
		    		// When penalties are due, the loop pauses with penaltiesMode set, so the next
		    		// start press runs the shootout. Subs, tactics and formation stay locked.
		    		if(match.arePenalties()) {
		    			/* penalties*/
			    		pause = true;
		    			commentaryTV.setTextColor(Color.WHITE);
		    			commentaryTV.setText(getResources().getString(R.string.fullExtraTimePenalties));
				    			
		        		button.setBackgroundResource(R.drawable.match_play);
		
				    	penaltiesMode = true;
		        		button.setEnabled(true);
		    		}
		    		else {
		    			/* finish without penalties*/
		    			recoverPlayers(-1);
		    			
		    			commentaryTV.setTextColor(Color.WHITE);
		    			commentaryTV.setText(getResources().getString(R.string.fullTime));
		    			
		    			finishMatch();
		    		}
				} 
				else {						 
		    		/* players subbing */
		    		if(subsToAnnounce.size() > 0) {
		    			// Queued announcements take this minute in place of any random event, and
		    			// the next tick waits until all of them have been read out.
		    			delay += playerSubs();	    			
	            		handler.postDelayed(runOneMinuteThread, matchSpeed+delay);
		    		}
		    		else {
			            Random random = new Random();
			            
			            // Between minutes 61 and 89 the computer side has a 1-in-15 chance per
			            // minute of a change, while it has used fewer than three. A won chance
			            // uses up the minute even when the bench-size check then blocks the
			            // change.
			            boolean rivalSub = false;
			            if(time > 60 && time < 90) {
			            	if(subsMadeByRival < 3) {
				            	if(random.nextInt(15) == 0) {
				            		rivalSub = true;
				            		if(home) {
				            			if(match.getAwayTeam().getBench().size()>3) {
					            			delay += substitution(match.getAwayTeam());
				            			}
				            		}
				            		else {
				            			if(match.getHomeTeam().getBench().size()>3) {
					            			delay += substitution(match.getHomeTeam());
				            			}
				            		}
				            	}
			            	}
			            }
			            
				    	// Stays -1 when a rival substitution took the minute, and the switch
				    	// ignores it.
				    	byte event = -1;
				    	
				    	if(!rivalSub) {					    					    		
					    	// The last argument is always false in live play.
					    	float[] possibilities = MatchHelper.getPossibilities(match.getHomeTeam(),
					    			match.getAwayTeam(),
					    			match.isNeutralGround(),
					    			ud.isNextMatchFixed() && ud.getChosenTeam() == match.getHomeTeam(),
					    			ud.isNextMatchFixed() && ud.getChosenTeam() == match.getAwayTeam(),
					    			false);
					    	
					    	event = getRandomEvent(possibilities);
				    	}
				    	
				    	switch(event) {
			    		case 0: // home action
			    			delay += action(match.getHomeTeam(), match.getAwayTeam(), false);
			    			break;
			    				
			    		case 1: // away action
			    			delay += action(match.getAwayTeam(), match.getHomeTeam(), false);
			    			break;
			    			
			    		case 2: // home yellow card
			    			if(homeRedCards < 4) {
			    				delay += yellowCard(match.getHomeTeam(), match.getAwayTeam(), false);
			    			}
			    			break;
			    				
			    		case 3: // away yellow card
			    			if(awayRedCards < 4) {
			    				delay += yellowCard(match.getAwayTeam(), match.getHomeTeam(), false);
			    			}
			    			break;
			    				
			    		case 4: // home red card
			    			if(homeRedCards < 4) {
			    				delay += redCard(match.getHomeTeam(), match.getAwayTeam(), false);
			    			}
			    			break;
			    			
			    		case 5: // away red card
			    			if(awayRedCards < 4) {
			    				delay += redCard(match.getAwayTeam(), match.getHomeTeam(), false);
			    			}
			    			break;
			    				
			    		case 6: // home penalty
			    			delay += penaltyKick(match.getHomeTeam(), match.getAwayTeam(), false);
			    			break;
			    				
			    		case 7: // away penalty
			    			delay += penaltyKick(match.getAwayTeam(), match.getHomeTeam(), false);
			    			break;
			    				
			    		case 8: // home close free kick
			    			delay += closeFreeKick(match.getHomeTeam(), match.getAwayTeam(), false);
			    			break;
			    				
			    		case 9: // away close free kick
			    			delay += closeFreeKick(match.getAwayTeam(), match.getHomeTeam(), false);
			    			break;
			    				
			    		case 10: // home far free kick
			    			delay += farFreeKick(match.getHomeTeam(), match.getAwayTeam(), false);
			    			break;
			    				
			    		case 11: // away far free kick
			    			delay += farFreeKick(match.getAwayTeam(), match.getHomeTeam(), false);
			    			break;
			    				
			    		case 12: // home corner
			    			delay += cornerKick(match.getHomeTeam(), match.getAwayTeam(), false);
			    			break;
			    				
			    		case 13: // away corner
			    			delay += cornerKick(match.getAwayTeam(), match.getHomeTeam(), false);
			    			break;
			    		
			    		// Injuries happen only between minutes 61 and 88, and only if the injured
			    		// side has a substitution left and more than three players on the bench.
			    		// The last argument to injury is true exactly when the injured team is the
			    		// user's, which is also why subsMade rather than subsMadeByRival is
			    		// checked for that side. Case 14 hurts the home side and case 15 the away
			    		// side.
			    		case 14: // home injury
			    			if(time > 60 && time < 89) {
				    			if(home) {
				    				if(subsMade < 3) {
				    					if(match.getHomeTeam().getBench().size()>3) {
				    						delay += injury(match.getAwayTeam(), match.getHomeTeam(), true);
				    					}
				    				}
				    			}
				    			else {
				    				if(subsMadeByRival < 3) {
				    					if(match.getHomeTeam().getBench().size()>3) {
				    						delay += injury(match.getAwayTeam(), match.getHomeTeam(), false);
				    					}
				    				}
				    			}
			    			}
			    			break;
			    		
			    		case 15: // away injury
			    			if(time > 60 && time < 89) {
				    			if(home) {
				    				if(subsMadeByRival < 3) {
				    					if(match.getAwayTeam().getBench().size()>3) {
				    						delay += injury(match.getHomeTeam(), match.getAwayTeam(), false);
				    					}
				    				}
				    			}
				    			else {
				    				if(subsMade < 3) {
				    					if(match.getAwayTeam().getBench().size()>3) {
				    						delay += injury(match.getHomeTeam(), match.getAwayTeam(), true);
				    					}
				    				}
				    			}
			    			}
			    			break;
				    	}
				    	
		        		// The next tick waits for this minute's events to finish.
		        		handler.postDelayed(runOneMinuteThread, matchSpeed+delay);
		    		}
	    		}
	    	}
    	}
    }  
    
    /**
     * Returns how many condition points one player loses this minute. A 0.8 base is scaled by
     * tactics and skill, then noise in [-0.5, 0.5) is added and the result rounded. Example: an
     * outfield player with skill 60 and none of the modifiers gives 0.768, which becomes 1 about
     * 77% of the time and 0 otherwise. With every raising factor and skill 25 or less the base is
     * about 1.13, giving 1 or 2.
     */
    private byte calculateFatigue(int i, Player player, Tactics tactics) {
    	double fatigue = 0.8;
    	
    	// Lineup slot 0, the slot penalties() treats as goalkeeper, tires at half the rate.
    	if(i == 0) {
    		fatigue *= 0.5;
    	}
    	
    	/* tactics */
    	if(tactics.getGameplay() == Gameplay.OFFENSIVE) {
    		// Offensive play lowers the rate by 3% and defensive play raises it by 3%. Extra
    		// bonuses, match of the season and pressing each raise it further.
    		fatigue *= 0.97;
    	}
    	else if(tactics.getGameplay() == Gameplay.DEFENSIVE) {
    		fatigue *= 1.03;
    	}   	
    	
    	if(tactics.isExtraBonuses()) {
    		fatigue *= 1.05;
    	} 
    	if(tactics.isMatchOfTheSeason()) {
    		fatigue *= 1.10;
    	}
    	
    	/* skill */
    	if(player.getOverallSkill() > 75) {
    		// Better players tire more slowly: above 75 by 8% less and above 50 by 4% less, while
    		// 25 or below tires 8% faster.
    		fatigue *= 0.92;
    	}
    	else if(player.getOverallSkill() > 50) {
    		fatigue *= 0.96;
    	}
    	else if(player.getOverallSkill() > 25) {
    		fatigue *= 1.04;
    	}
    	else {
    		fatigue *= 1.08;
    	}
    	
    	if(tactics.isPressing()) {
    		fatigue *= 1.10;
    	}
    	
    	
    	Random random = new Random();  
    	
    	/* random */
    	fatigue += random.nextDouble() - 0.5d;
    	
    	// The smallest possible base, slot 0 with offensive play and skill over 75, is about
    	// 0.357. The lowest noisy value therefore rounds to 0, and the result is never negative.
    	return (byte)(Math.round(fatigue));
    }
    
    /**
     * Applies one recovery amount to starters and bench of both teams, always using the user's
     * club trips-and-accommodation level, including for the rival's players. Callers pass 10 at
     * half-time, 5 before extra time and -1 when the match ends; Player.recover decides what each
     * amount does.
     */
    void recoverPlayers(int howMuch) {
    	Random random = new Random();
    	for(Player player : match.getHomeTeam().getStartingLineup()) {
    		player.recover(howMuch, random, 
    				ud.getChosenTeam().getFinancingLevels().getTripsAcommodationsLevel());
    	}
    	for(Player player : match.getHomeTeam().getBench()) {
    		player.recover(howMuch, random, 
    				ud.getChosenTeam().getFinancingLevels().getTripsAcommodationsLevel());
    	}  
    	for(Player player : match.getAwayTeam().getStartingLineup()) {
    		player.recover(howMuch, random, 
    				ud.getChosenTeam().getFinancingLevels().getTripsAcommodationsLevel());
    	}
    	for(Player player : match.getAwayTeam().getBench()) {
    		player.recover(howMuch, random, 
    				ud.getChosenTeam().getFinancingLevels().getTripsAcommodationsLevel());
    	}
    	
	}

    
	/**
	 * Plays the whole shootout in one pass and schedules only its commentary. All outcomes are
	 * decided before the first line appears. The start button stays disabled until the final
	 * runnable re-enables it and calls finishMatch.
	 */
	protected void penalties() {
    	button.setEnabled(false);
    	
    	final TextView hpenTV = (TextView)findViewById(R.id.homePenGoals);
    	final TextView apenTV = (TextView)findViewById(R.id.awayPenGoals);
    	TextView colonTV = (TextView)findViewById(R.id.colon);
    	
    	ArrayList<Player> homePenTakers = new ArrayList<Player>();
    	ArrayList<Player> awayPenTakers = new ArrayList<Player>();
    	
    	homePenTakers.addAll(match.getHomeTeam().getStartingLineup());
    	awayPenTakers.addAll(match.getAwayTeam().getStartingLineup());
    	
    	// Starters are sorted by penalty shooting, best first (the comparator returns 1 when the
    	// first player is worse). Equal players keep lineup order, since Collections.sort is
    	// stable.
    	Collections.sort(homePenTakers, new Comparator() {
			@Override
			public int compare(Object player1, Object player2) {
				if((((Player)player1).getPenaltyKickShooting() < ((Player)player2).getPenaltyKickShooting())) {
					return 1;
				}
				else if(((Player) player1).getPenaltyKickShooting() > ((Player)player2).getPenaltyKickShooting()) {
					return -1;
				}
				else {
					return 0;
				}				
			}    		
    	});
    	Collections.sort(awayPenTakers, new Comparator() {
			@Override
			public int compare(Object player1, Object player2) {
				if((((Player)player1).getPenaltyKickShooting() < ((Player)player2).getPenaltyKickShooting())) {
					return 1;
				}
				else if(((Player) player1).getPenaltyKickShooting() > ((Player)player2).getPenaltyKickShooting()) {
					return -1;
				}
				else {
					return 0;
				}				
			}    		
    	});
    	
		// One entry per kick taken, 1 for a goal and 0 for a miss; the list sizes count kicks, and
		// the byte counters count goals.
		ArrayList<Byte> homePenalties = new ArrayList<Byte>();
		ArrayList<Byte> awayPenalties = new ArrayList<Byte>();
		
		byte homePenGoals = 0, awayPenGoals = 0;
		
		hpenTV.setText(homePenGoals+"");
		colonTV.setText(":");
		apenTV.setText(awayPenGoals+"");
		
		int i = 0;
		
		// Read from the teams' own lineups, not the sorted copies, so slot 0 always faces the
		// other side's kicks.
		Player homeGoalkeeper = match.getHomeTeam().getStartingLineup().get(0);
		Player awayGoalkeeper = match.getAwayTeam().getStartingLineup().get(0);
		
		Random random = new Random();

		int goalPossibility;
		int goalRoll;
		int saveRoll;
    	
    	// Even i are home kicks and odd i are away kicks. Each side's taker cycles through its
    	// sorted list by (i/2) % 11, so a side's 12th kick goes back to its best taker. Kick i's
    	// run-up line appears at commentarySpeed × (2i+1) and its result at × (2i+2), e.g. 1250 ms
    	// and 2500 ms for the first home kick at the default speed.
    	for(i=0; ; i++) {
    		if(i%2==0) {
    			final Player penTaker = homePenTakers.get((i/2) % 11);
        		final int penInstant = i;
        		handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						String[] commentaries = new String[] { 
				    			String.format(getResources().getString(R.string.penaltyKickAction5), penTaker.getName()), 
				    			String.format(getResources().getString(R.string.penaltyKickAction6), penTaker.getName()), 
				    			String.format(getResources().getString(R.string.penaltyKickAction7), penTaker.getName())};
				    	    	Random random = new Random();
				    	    	commentaryTV.setText(commentaries[random.nextInt(commentaries.length)]);
					}
     			}, 
        		commentarySpeed * ((i + 1) * 2 - 1));
    			
    			// The scoring chance, read against a roll from 0 to 99, comes from the taker and
    			// the opposing slot-0 player.
    			goalPossibility = MatchHelper.getPossibilityForPenaltyGoal(homePenTakers.get((i/2) % 11), awayGoalkeeper);
    			
    			goalRoll = random.nextInt(100);
    			saveRoll = random.nextInt(100);
    			// A kick misses if goalRoll is at or above goalPossibility, or if a separate 5%
    			// save roll fires. With a possibility of 75, rolls 0–74 score (75%), and 95% of
    			// those survive the save roll, about 71% overall.
    			if(goalPossibility == goalRoll || goalPossibility < goalRoll || saveRoll < 5) {
    				/* failure */
    				homePenalties.add((byte) 0);
    				
    				handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							String[] commentaries = new String[] {
								getResources().getString(R.string.penaltyFailText1),
		    				 	getResources().getString(R.string.penaltyFailText2),
		    				 	getResources().getString(R.string.penaltyFailText3) };
				    	    	Random random = new Random();
				    	    	commentaryTV.setText(commentaries[random.nextInt(commentaries.length)]);
					}
     			}, 
        		commentarySpeed * (penInstant + 1) * 2);
    			}
    			else {
    				/* goal */
    				homePenalties.add((byte) 1);
    				
    				handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							commentaryTV.setText(R.string.goal);
				    		// The label advances by parsing its current text when the runnable
				    		// fires, so the scoreboard moves in step with the commentary.
				    		hpenTV.setText((Integer.parseInt(hpenTV.getText().toString())+1)+"");
					}
     			}, 
        		commentarySpeed * (penInstant + 1) * 2); 
    				
    				
    				homePenGoals++;
    			}	    			
    		}
    		else {
    			final Player penTaker = awayPenTakers.get((i/2) % 11);
    			final int penInstant = i;
        		handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						String[] commentaries = new String[] { 
				    	        String.format(getResources().getString(R.string.penaltyKickAction5), penTaker.getName()),
				    	        String.format(getResources().getString(R.string.penaltyKickAction6), penTaker.getName()),
				    	        String.format(getResources().getString(R.string.penaltyKickAction7), penTaker.getName()) };
				    	    	Random random = new Random();
				    	    	commentaryTV.setText(commentaries[random.nextInt(commentaries.length)]);
					}
     			}, 
        		commentarySpeed * ((i + 1) * 2 - 1));
        		
    			goalPossibility = MatchHelper.getPossibilityForPenaltyGoal(awayPenTakers.get((i/2) % 11), homeGoalkeeper);
    			goalRoll = random.nextInt(100);
    			saveRoll = random.nextInt(100);
    			if(goalPossibility == goalRoll || goalPossibility < goalRoll || saveRoll < 5) {
    				awayPenalties.add((byte) 0);

    				handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							String[] commentaries = new String[] { 
									getResources().getString(R.string.penaltyFailText1),
					    			getResources().getString(R.string.penaltyFailText2), 
					    			getResources().getString(R.string.penaltyFailText3)};
				    	        Random random = new Random();
				    	    	commentaryTV.setText(commentaries[random.nextInt(commentaries.length)]);
					}
     			}, 
        		commentarySpeed * (penInstant + 1) * 2);
    			}
    			else {
    				awayPenalties.add((byte) 1);
    				
    				handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							commentaryTV.setText(R.string.goal);
				    		apenTV.setText((Integer.parseInt(apenTV.getText().toString())+1)+"");
					}
     			}, 
        		commentarySpeed * (penInstant + 1) * 2);
    				
    				
    				awayPenGoals++;
    			}
    		}
    		
    		/* analyzing results */
    		if(homePenalties.size() <= 5 
    				&& (homePenGoals - awayPenGoals) > Math.max(0, 5 - awayPenalties.size())) {
    			// Home has won within the first five once its lead exceeds the kicks away still
    			// has of its five; e.g. 3–0 after three each beats away's 2 remaining. The event
    			// is logged at minute 120 with no player, so updateReport does not list it.
    			report.getEvents().add(
    					new MatchReportEvent(null, match.getHomeTeam(), (byte)120, EventType.PENALTIES_WON));
    			ud.getCurrentMatch().setHomeTeamWonByPenalties(true);
    			break;	    			
    		} 
    		else if(homePenalties.size() > 5 
    				&& awayPenalties.size() == homePenalties.size() 
    				&& homePenGoals > awayPenGoals) {
    			// After five each this is sudden death: it is decided only when both sides have
    			// taken the same number of kicks and one is ahead.
    			report.getEvents().add(
    					new MatchReportEvent(null, match.getHomeTeam(), (byte)120, EventType.PENALTIES_WON));    			
    			ud.getCurrentMatch().setHomeTeamWonByPenalties(true);
    			break;
    		}
    		else if(awayPenalties.size() <= 5
    				&& (awayPenGoals - homePenGoals) > Math.max(0, 5 - homePenalties.size())) {
    			// Mirror of the home checks for the away side.
    			report.getEvents().add(
    					new MatchReportEvent(null, match.getAwayTeam(), (byte)120, EventType.PENALTIES_WON));    			    			    			    			
    			ud.getCurrentMatch().setAwayTeamWonByPenalties(true);
    			break;    			
    			
    		}
    		else if(awayPenalties.size() > 5 
    				&& awayPenalties.size() == homePenalties.size() 
    				&& awayPenGoals > homePenGoals) {
    			report.getEvents().add(
    					new MatchReportEvent(null, match.getAwayTeam(), (byte)120, EventType.PENALTIES_WON));    			    			
    			ud.getCurrentMatch().setAwayTeamWonByPenalties(true);
    			 
    			break;  
    			
    		}
    	}	   
    	
    	// The final whistle comes one commentarySpeed after the last result. The deciding kick i
    	// shows its result at 2i+2 slots, and this runs at 2i+3. After ten kicks (i = 9) at the
    	// default speed, that is 26250 ms.
    	handler.postDelayed(new Runnable() {
			@Override
			public void run() {
		    	button.setEnabled(true);
		    	button.setBackgroundResource(R.drawable.match_play);
		    	commentaryTV.setText(getResources().getString(R.string.fullTime));	 
		    	
		    	recoverPlayers(-1);
		    	
		    	finishMatch();
			}
 			}, 
    		commentarySpeed * ((i + 2 )* 2 - 1));

    }
    
    /**
     * Subtracts one minute's fatigue from every available starter of both teams. The lineup index
     * is passed so slot 0 gets the halved rate. Condition never falls below 10, and players
     * flagged unavailable are left unchanged.
     */
    void exhaustPlayers() {
    	for(int i=0; i<match.getHomeTeam().getStartingLineup().size(); i++) {
    		Player player = match.getHomeTeam().getStartingLineup().get(i);
    		if(!player.isUnavailable()) {
    			player.setCondition((byte)Math.max(10, player.getCondition() 
    					- calculateFatigue(i, player, match.getHomeTeam().getTactics())));
    		}
    	}
    	for(int i=0; i<match.getAwayTeam().getStartingLineup().size(); i++) {
    		Player player = match.getAwayTeam().getStartingLineup().get(i);
    		if(!player.isUnavailable()) {
    			player.setCondition((byte)Math.max(10, player.getCondition() 
    					- calculateFatigue(i, player, match.getAwayTeam().getTactics())));
    		}
    	}
    }

	/**
	 * Play has already stopped when this runs; it only rewires the start button. Its next press
	 * disables the button and starts ProgressTask, which calls finish behind a loading dialog. The
	 * back-button forfeit calls this and then calls finish directly.
	 */
	public void finishMatch() {
		final MatchActivity activity = this;
    	button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
		    	button.setEnabled(false);

		    	new ProgressTask(activity).execute();
			}
		});
	}
	
    /**
     * Writes the match's consequences back into UserData before closing: one-match tactics flags,
     * bonuses, an achievement, player condition, suspensions and selections. Competition matches
     * then go through afterMatch and either the press conference or the trust and morale update.
     * Every path that does not open the conference plays the day's other matches and moves the
     * calendar on.
     */
    @Override
    public void finish() {
    	/* count played matches */
    	ud.setMatchesPlayedEver(ud.getMatchesPlayedEver()+1);
    			
		String matchString = "";
		
		if(home){
			matchString += ud.getCurrentMatch().getHomeTeam().getName().toUpperCase(new Locale("en"));
		}
		else {
			matchString += ud.getCurrentMatch().getHomeTeam().getName();
		}
		matchString += " " + ud.getCurrentMatch().getHomeGoals() + ":" + ud.getCurrentMatch().getAwayGoals() + " ";
		if(!home) {
			matchString += ud.getCurrentMatch().getAwayTeam().getName().toUpperCase(new Locale("en"));
		}
		else {
			matchString += ud.getCurrentMatch().getAwayTeam().getName();
		}
		
		// A fixed-match arrangement covers only this one match.
		ud.setNextMatchFixed(false);
	
		// Match of the season is used up: switched off and made unavailable.
		if(ud.getChosenTeam().getTactics().isMatchOfTheSeason()) {
			ud.getChosenTeam().getTactics().setMatchOfTheSeason(false);
			ud.getChosenTeam().getTactics().setMatchOfTheSeasonAvailable(false);
		}
		
		/* pay bonuses for players after an extra match */
		if(ud.getChosenTeam().getTactics().isExtraBonuses()) {
			// Extra bonuses cost half of what MoneyHelper.getPlayerSalaries returns for the team
			// and youth, booked as a finance item on the current game date.
			ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), 
					MoneyHelper.getPlayerSalaries(ud.getChosenTeam(), ud.getYouth())/2, "bonusesForPlayers"));
		}
			
		/* achievement | most goals in one match */
		int maxGoals = 0;
		
		int goals;
		// Achievement 9 receives the most goals any single user player scored here, counting GOAL
		// and PENALTY_GOAL report entries; e.g. two goals plus a penalty gives 3.
		for(Player player : ud.getChosenTeam().getPlayers()) {
			goals = 0;
			for(MatchReportEvent mre : report.getEvents()) {
				if(mre.getPlayer() == player && (mre.getType() == EventType.GOAL 
						|| mre.getType() == EventType.PENALTY_GOAL)) {
					goals++;
				}				
			}
			if(goals > maxGoals) {
				maxGoals = goals;
			}
		}
		
		// Achievement 9 is passed the match maximum computed above.
		AchievementHelper.setAchievementResult(9, maxGoals, this);

		/* player |  subs/suspended/unavailable */
		for(Player player : ud.getCurrentMatch().getHomeTeam().getPlayers()) {	
			/* reset condition (actually it's exhausted after match..)*/
			if(!home) {
				// Only the rival side is restored to full condition; the user's players keep the
				// condition they ended with.
				player.setCondition((byte)100);
			}			
			
			/* players that are supended */
			if(player.isSuspended() && ud.getCurrentMatch().getCompetition() != null){
				// In competition matches the user's suspended players serve one match through
				// lowerSuspension for this competition type, while the rival's suspensions are
				// simply cleared.
				if(home) {
					player.lowerSuspension(ud.getCurrentMatch().getCompetition().getCompetitionType());
				}
				else {
					player.setSuspension(null);
				}
			}
			
			// Clearing unavailable undoes in-match exclusions such as substitutions, and selection
			// is then rebuilt from kickoff. A starter gets his lineup index 0–10, a bench player
			// gets bench index + 11 (the third bench player gets 13), and anyone else gets -1.
			player.setUnavailable(false);
			
			/* starting lineup | subs */
			player.setSelection((byte)-1);
			
			if(homeStartingLineup.indexOf(player) > -1) {
				player.setSelection((byte)homeStartingLineup.indexOf(player));
			}
			if(homeStartingBench.indexOf(player) > -1) {
				player.setSelection((byte)(homeStartingBench.indexOf(player)+11));
			}
		}	
		
		for(Player player : ud.getCurrentMatch().getAwayTeam().getPlayers()) {			
			/* reset condition (actually it's exhausted after match..) */
			if(home) {
				// Same reset for the away squad, with the user/rival roles decided by home.
				player.setCondition((byte)100);
			}
			
			/* players that are supended */
			if(player.isSuspended() && ud.getCurrentMatch().getCompetition() != null){
				if(home) {
					player.setSuspension(null);
				}
				else {
					player.lowerSuspension(ud.getCurrentMatch().getCompetition().getCompetitionType());
				}
			}
			
			player.setUnavailable(false);
			
			
			/* starting lineup */
			player.setSelection((byte)-1);
			
			if(awayStartingLineup.indexOf(player) > -1) {
				player.setSelection((byte)awayStartingLineup.indexOf(player));
			}
			if(awayStartingBench.indexOf(player) > -1) {
				player.setSelection((byte)(awayStartingBench.indexOf(player)+11));
			}
		}
		
		// The snapshots are no longer needed once selections are restored.
		homeStartingBench = null;
		homeStartingLineup = null;
		awayStartingBench = null;
		awayStartingLineup = null;
		
		// Only competition matches go through UserData.afterMatch; the trust update below is also
		// limited to them.
		if(ud.getCurrentMatch().getCompetition() != null) {
			ud.afterMatch(this);
		}
		
		// With the conference on, ConferenceActivity receives the action counts and the result
		// from the user's view: 1 win, 0 draw, -1 loss. Example: the user is away and the score is
		// 1:2, so 1 is sent.
		if(ud.getCurrentMatch().getCompetition() != null && pressConference) {
			Intent intent = new Intent(this, ConferenceActivity.class);
			intent.putExtra("afterMatch", true);
			intent.putExtra("homeActions", homeActions);
			intent.putExtra("awayActions", awayActions);
			if(home) {
				if(ud.getCurrentMatch().getHomeGoals() > ud.getCurrentMatch().getAwayGoals()) {
					intent.putExtra("matchResult", (byte) 1);
				}
				else if(ud.getCurrentMatch().getHomeGoals() == ud.getCurrentMatch().getAwayGoals()) {
					intent.putExtra("matchResult", (byte) 0);
				}
				else if(ud.getCurrentMatch().getHomeGoals() < ud.getCurrentMatch().getAwayGoals()) {
					intent.putExtra("matchResult", (byte) -1);
				}
			}
			else {
				if(ud.getCurrentMatch().getHomeGoals() > ud.getCurrentMatch().getAwayGoals()) {
					intent.putExtra("matchResult", (byte) -1);
				}
				else if(ud.getCurrentMatch().getHomeGoals() == ud.getCurrentMatch().getAwayGoals()) {
					intent.putExtra("matchResult", (byte) 0);
				}
				else if(ud.getCurrentMatch().getHomeGoals() < ud.getCurrentMatch().getAwayGoals()) {
					intent.putExtra("matchResult", (byte) 1);
				}
			}
			
			startActivity(intent);
		}
		else if(ud.getCurrentMatch().getCompetition() != null) {
			// Without the conference the trust change happens here, using MatchHelper's pair:
			// diff[0] for the chairman and diff[1] for the fans.
			Random random = new Random();
			
			int[] diff = MatchHelper.changeTrustAfterMatch(ud, ud.getCurrentMatch());
			
			// Achievements 18 and 17 are given the new values before they are kept within 0–100.
			// Chairman trust below 5 then adds a game-over message and ends the game.
			ud.setChairmanTrust((byte)(ud.getChairmanTrust() + diff[0]));
			ud.setFansTrust((byte)(ud.getFansTrust() + diff[1]));
			
			AchievementHelper.setAchievementResult(18, ud.getChairmanTrust(), this);
			AchievementHelper.setAchievementResult(17, ud.getFansTrust(), this);
			
			if(ud.getChairmanTrust() > 100) {
				ud.setChairmanTrust((byte)100);
			}
			if(ud.getChairmanTrust() < 0) {
				ud.setChairmanTrust((byte)0);
			}
			if(ud.getFansTrust() > 100) {
				ud.setFansTrust((byte)100);
			}				
			if(ud.getFansTrust() < 0) {
				ud.setFansTrust((byte)0);
			}
			
			if(ud.getChairmanTrust() < 5) {
				ud.getMessages().add(MessageHelper.buildGameOverMessage(ud.getCalendar(), false));
				ud.setGameOver(true);
			}
			
			
			for(Player p : ud.getChosenTeam().getStartingLineup()) {
				// A starter's morale changes by three times the chairman change, minus 2, plus 0
				// to 3, capped at +25 but with no lower cap; e.g. diff[0] = 4 gives +10 to +13.
				// Morale is then kept within 0–100.
				byte newDiff = (byte)(diff[0]*3 - 2 + random.nextInt(4));
				if(newDiff > 25) {
					newDiff = 25;
				}
				p.setMorale((byte)(p.getMorale() + newDiff));
				if(p.getMorale() > 100) {
					p.setMorale((byte)100);
				}
				if(p.getMorale() < 0) {
					p.setMorale((byte)0);
				}
			}
			// Bench players get the smaller diff[0] - 2 + 0..3 change, with the same 0–100 limits.
			for(Player p : ud.getChosenTeam().getBench()) {
				p.setMorale((byte)(p.getMorale() + diff[0] - 2 + random.nextInt(4)));
				if(p.getMorale() > 100) {
					p.setMorale((byte)100);
				}
				if(p.getMorale() < 0) {
					p.setMorale((byte)0);
				}
			}
			
			// Fit players (condition above 95) who were neither starters nor on the bench lose 0
			// to 4 morale; their selection is -1 from the reset above.
			for(Player p : ud.getChosenTeam().getPlayers()) {
				if(p.getCondition() > 95) {
					if(p.getSelection() == -1) {
						p.setMorale((byte)(p.getMorale() - random.nextInt(5)));
					}
					if(p.getMorale() < 0) {
						p.setMorale((byte)0);
					}
				}
			}
			
			// Plays the day's remaining fixtures and advances the calendar, as friendlies also do
			// below.
			ud.playMatches(this);
			ud.nextDay(this, true);
		}
		else {
			ud.playMatches(this);
			ud.nextDay(this, true);
		}
		
		// The activity closes only after all bookkeeping above is done.
		super.finish();
	}
	
    /*
     *  Action event
     */
	public int action(Team attackingTeam, Team defendingTeam, boolean simulate) {	
		// Starts an attack by the given side. It counts the attack, then seeds events with
		// ActionStart and walks the chain from the second-last entry back to index 1, but only
		// when it holds more than four entries. In live play each entry is posted after the summed
		// delays of those handled before it; in simulation each is played at once. The returned
		// total is added to the wait before the next minute.
		if(attackingTeam == ud.getCurrentMatch().getHomeTeam()) {
			this.homeActions++;
		}
		else if(attackingTeam == ud.getCurrentMatch().getAwayTeam()) {
			this.awayActions++;
		}
		
	    int delay = 0;
	    events = new ArrayList<MatchEvent>();
	    events.add(new ActionStart(attackingTeam, defendingTeam, this));
	    
    	// Neither the first entry nor the last is replayed by this loop.
    	if(events.size()>4) {
    		for(int i=events.size()-2; i>=1; i--) {
        		MatchEvent me = events.get(i);
        		if(!simulate) {
        			handler.postDelayed(me, delay);
        		}
        		else {
        			boolean goal = false, ownGoal = false, goalAfterChaos = false;	
        			me.simulate();
        			
        			if(me instanceof Goal) {
        				goal = true;
        			}
        			if(me instanceof OwnGoal) {
        				ownGoal = true;
        			}
        			if(me instanceof GoalAfterChaos) {
        				goalAfterChaos = true;
        			}					
        		}
        		delay += me.getDelay();
        	}
    	}
	    return delay;
	        
	}
	
	
	/*
	 *  Yellow card
	 */
	public int yellowCard(Team foulingTeam, Team fouledTeam, boolean simulate) {
	    // Booking, following the same pattern as action but walking from the last entry back to
	    // index 1. Any SecondYellowCard among those entries counts as a dismissal for the fouling
	    // side, live or simulated.
	    int delay = 0;
	    events = new ArrayList<MatchEvent>();
	    events.add(new YellowCard(foulingTeam, this));
	    
	    for(int i=events.size()-1; i>=1; i--) {
    		MatchEvent me = events.get(i);
    		if(!simulate) {
    			handler.postDelayed(me, delay);
    		}
    		else {
    			boolean sYellow = false;	    			
    			me.simulate();
    			
    			if(me instanceof SecondYellowCard) {
    				sYellow = true;
    			}
    		}
			// These dismissals feed the four-per-side limit checked before every card event.
			if(me instanceof SecondYellowCard) {
				if(foulingTeam == match.getHomeTeam()) {
					homeRedCards++;
				}
				else if(foulingTeam == match.getAwayTeam()) {
					awayRedCards++;
				}
			}
			
			
    		delay += me.getDelay();
    	}  
    	return delay;
	        
	}
	
	/*
	 *  Red card
	 */
	public int redCard(Team foulingTeam, Team fouledTeam, boolean simulate) {
	    // Straight red, following the same pattern: each RedCard among the entries from the last
	    // back to index 1 adds a dismissal for the fouling side.
	    int delay = 0;
	    events = new ArrayList<MatchEvent>();
	    events.add(new RedCard(foulingTeam, this));
	    
	    for(int i=events.size()-1; i>=1; i--) {
    		MatchEvent me = events.get(i);
    		if(!simulate) {
    			handler.postDelayed(me, delay);
    		}
    		else {
    			me.simulate();	    			
    		}
			if(me instanceof RedCard) {
				if(foulingTeam == match.getHomeTeam()) {
					homeRedCards++;
				}
				else if(foulingTeam == match.getAwayTeam()) {
					awayRedCards++;
				}
			}
			
			
			delay += me.getDelay();
    	}  
	        
	    return delay;
	}
		
	/*
	 *  Penalty kick event
	 */
	public int penaltyKick(Team attackingTeam, Team defendingTeam, boolean simulate) {
	    // Penalty during play: seeds PenaltyKick, then posts or plays the entries from the last
	    // back to index 1, summing their delays.
	    int delay = 0;
		
	    events = new ArrayList<MatchEvent>();
	    events.add(new PenaltyKick(attackingTeam, defendingTeam, this));
	    
    	for(int i=events.size()-1; i>=1; i--) {
    		MatchEvent me = events.get(i);
    		if(!simulate) {
    			handler.postDelayed(me, delay);
    		}
    		else {
    			boolean goal = false, ownGoal = false, goalAfterChaos = false;
    			me.simulate();
    			
    			if(me instanceof Goal) {
    				goal = true;
    			}
    			if(me instanceof OwnGoal) {
    				ownGoal = true;
    			}
    			if(me instanceof GoalAfterChaos) {
    				goalAfterChaos = true;
    			}
    		}
    		
    		delay += me.getDelay();
    	}
	    return delay;
	        
	}
	
	/*
	 *  Close free kick event
	 */
	public int closeFreeKick(Team attackingTeam, Team defendingTeam, boolean simulate) {
	    // Close free kick, handled with the same post-or-simulate loop as penaltyKick.
	    int delay = 0;
		
	    events = new ArrayList<MatchEvent>();
	    events.add(new CloseFreeKick(attackingTeam, defendingTeam, this));
	    
    	for(int i=events.size()-1; i>=1; i--) {
    		MatchEvent me = events.get(i);
    		if(!simulate) {
    			handler.postDelayed(me, delay);
    		}
    		else {
    			boolean goal = false, ownGoal = false, goalAfterChaos = false;
    			me.simulate();	   
    			if(me instanceof Goal) {
    				goal = true;
    			}
    			if(me instanceof OwnGoal) {
    				ownGoal = true;
    			}
    			if(me instanceof GoalAfterChaos) {
    				goalAfterChaos = true;
    			}
    		}
	        delay += me.getDelay();
		}
		
	    return delay;
	        
	}

	/*
	 *  Far free kick event
	 */
	public int farFreeKick(Team attackingTeam, Team defendingTeam, boolean simulate) {
	    // Far free kick, handled with the same post-or-simulate loop.
	    int delay = 0;
		
	    events = new ArrayList<MatchEvent>();
	    events.add(new FarFreeKick(attackingTeam, defendingTeam, this));
	    
    	for(int i=events.size()-1; i>=1; i--) {
    		MatchEvent me = events.get(i);
    		if(!simulate) {
    			handler.postDelayed(me, delay);
    		}
    		else {
    			boolean goal = false, ownGoal = false, goalAfterChaos = false;
    			me.simulate();	 
    			if(me instanceof Goal) {
    				goal = true;
    			}
    			if(me instanceof OwnGoal) {
    				ownGoal = true;
    			}
    			if(me instanceof GoalAfterChaos) {
    				goalAfterChaos = true;
    			}
    		}
	        delay += me.getDelay();
		}
		
	    return delay;
		
	}
	
	/*
	 *  Corner kick event
	 */
	public int cornerKick(Team attackingTeam, Team defendingTeam, boolean simulate) {
	    // Corner kick, handled with the same post-or-simulate loop.
	    int delay = 0;
		
	    events = new ArrayList<MatchEvent>();
	    events.add(new CornerKick(attackingTeam, defendingTeam, this));
	    
	    for(int i=events.size()-1; i>=1; i--) {
    		MatchEvent me = events.get(i);
    		if(!simulate) {
    			handler.postDelayed(me, delay);
    		}
    		else {
    			boolean goal = false, ownGoal = false, goalAfterChaos = false;
    			me.simulate();
    			
    			if(me instanceof Goal) {
    				goal = true;
    			}
    			if(me instanceof OwnGoal) {
    				ownGoal = true;
    			}
    			if(me instanceof GoalAfterChaos) {
    				goalAfterChaos = true;
    			}
    		}
	        delay += me.getDelay();
		}
		
	    return delay;
	        
	}
	
	/*
	 * Substitution
	 */
	public int substitution(Team subbingTeam) {
	    // Computer-side substitution. There is no simulate path, so entries are always posted on
	    // the handler.
	    int delay = 0;
	    events = new ArrayList<MatchEvent>();
	    events.add(new Substitution(subbingTeam, null, this));
	    for(int i=events.size()-1; i>=1; i--) {
    		MatchEvent me = events.get(i);
    		handler.postDelayed(me, delay);
    		delay += me.getDelay();
    	}	        
	    return delay;
	}
	
	
	/*
	 * Injury
	 */
	public int injury(Team foulingTeam, Team fouledTeam, boolean player) {
	    // Injury to fouledTeam. The boolean passed to Injury is true when the injured team is the
	    // user's, as chosen in runOneMinute.
	    int delay = 0;
	    events = new ArrayList<MatchEvent>();
	    events.add(new Injury(fouledTeam, this, player));
	    for(int i=events.size()-1; i>=1; i--) {
    		MatchEvent me = events.get(i);
    		handler.postDelayed(me, delay);
    		delay += me.getDelay();
    	}	        
	    return delay;
	        
	}
    
    /*
     * Announces the subs that were made.
     * Calculates necessary time before commenting and announce subs.
     */
	public int playerSubs() {
		// Overwrites the delay field with two commentary slots per pair and returns it. With 2
		// pairs at 1250 ms, the lines fall at 0, 1250, 2500 and 3750 ms, and 5000 is returned, so
		// the next minute starts after all of them.
		delay = subsToAnnounce.size() * 2 * commentarySpeed;
		
    	final String[] outCommentaries = new String[] { getResources().getString(R.string.subOutText1), 
    			getResources().getString(R.string.subOutText2), 
    			getResources().getString(R.string.subOutText3) };
    	final String[] inCommentaries = new String[] { getResources().getString(R.string.subInText1), 
    			getResources().getString(R.string.subInText2), 
    			getResources().getString(R.string.subInText3) };
		
    	// For pair i, the "off" line comes at 2i slots and the "on" line one slot later.
    	for(int i=0; i<subsToAnnounce.size(); i++) {		
	    	final int j = i;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
			    	Random random = new Random();		
			    	if(!subsToAnnounce.isEmpty()) {
				    	commentaryTV.setText(String.format(outCommentaries[random.nextInt(outCommentaries.length)], 
				    			subsToAnnounce.get(j)[0]));
			    	}
				}       			
			}, i * 2 * commentarySpeed);
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
			    	Random random = new Random();	
			    	if(!subsToAnnounce.isEmpty()) {
				    	commentaryTV.setText(String.format(inCommentaries[random.nextInt(inCommentaries.length)], 
				    			subsToAnnounce.get(j)[1]));
			    	}
			    	// The last pair's "on" runnable empties the queue, so later minutes go back to
			    	// random events.
			    	if(j == subsToAnnounce.size()-1) {
			    		subsToAnnounce.clear();
			    	}
				}       			
			}, i * 2 * commentarySpeed + commentarySpeed);
		}
		
		return delay;
	}
	
	/**
	 * Asks for confirmation. Yes forfeits 0:3 against the user's side, pauses, rewires the start
	 * button and calls finish at once, so the after-match bookkeeping runs on the forfeit score.
	 */
	@Override 
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MatchActivity.this);

		builder.setMessage(getResources().getString(R.string.quitMatch))
		.setCancelable(false)
		.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				/* forfeit the match 0:3 */
				
				if(home) {
					// The user's side always loses 0:3, whichever end it plays.
					match.setHomeGoals((byte)0);
					match.setAwayGoals((byte)3);
				}
				else {
					match.setHomeGoals((byte)3);
					match.setAwayGoals((byte)0);
				}
				pause = true;
				
				finishMatch();		 
				
				finish();
			}
		})
		.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		
		alert.show();
	}
	
	/**
	 * Finds a RED_CARD report entry for this exact player object.
	 */
	public boolean hasRedCard(Player player) {
		boolean found = false;
		for(MatchReportEvent mre : report.getEvents()) {
			if(mre.getPlayer() == player && mre.getType() == EventType.RED_CARD) {
				found = true;
				break;
			}
		}
		return found;
	}
	
	/**
	 * Used by showSquads; a single YELLOW_CARD entry for the player is enough.
	 */
	public boolean hasYellowCard(Player player) {
		boolean found = false;
		for(MatchReportEvent mre : report.getEvents()) {
			if(mre.getPlayer() == player && mre.getType() == EventType.YELLOW_CARD) {
				found = true;
				break;
			}
		}
		return found;
	}
	
	
	/**
	 * Accessors from here on expose match state to the event objects that are constructed with
	 * this activity.
	 */
	public int getCommentarySpeed() {
		return commentarySpeed;
	}

	public void setCommentarySpeed(int commentarySpeed) {
		this.commentarySpeed = commentarySpeed;
	}
	
	public ArrayList<MatchEvent> getEvents() {
		return events;
	}
	
	public void setEvents(ArrayList<MatchEvent> events) {
		this.events = events;
	}

	public TextView getCommentaryTV() {
		return commentaryTV;
	}

	public void setCommentaryTV(TextView commentaryTV) {
		this.commentaryTV = commentaryTV;
	}
	
	public Handler getHandler() {
		return handler;
	}
	
	public void setHandler(Handler handler) {
		this.handler = handler;
	}
		
	public TextView getHomeGoalsTV() {
		return homeGoalsTV;
	}

	public void setHomeGoalsTV(TextView homeGoalsTV) {
		this.homeGoalsTV = homeGoalsTV;
	}

	public TextView getAwayGoalsTV() {
		return awayGoalsTV;
	}

	public void setAwayGoalsTV(TextView awayGoalsTV) {
		this.awayGoalsTV = awayGoalsTV;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public Button getTactics() {
		return tactics;
	}

	public void setTactics(Button tactics) {
		this.tactics = tactics;
	}
	
	public boolean isPause() {
		return pause;
	}

	public void setPause(boolean pause) {
		this.pause = pause;
	}
	
	public Button getButton() {
		return button;
	}

	public void setButton(Button button) {
		this.button = button;
	}
	
	public Button getSubs() {
		return subs;
	}

	public void setSubs(Button subs) {
		this.subs = subs;
	}
	
	public byte getSubsMade() {
		return subsMade;
	}

	public void setSubsMade(byte subsMade) {
		this.subsMade = subsMade;
	}
	
	public byte getSubsMadeByRival() {
		return subsMadeByRival;
	}

	public void setSubsMadeByRival(byte subsMadeByRival) {
		this.subsMadeByRival = subsMadeByRival;
	}
	

	public ArrayList<Player> getLineupBeforeSubs() {
		return lineupBeforeSubs;
	}

	public void setLineupBeforeSubs(ArrayList<Player> lineupBeforeSubs) {
		this.lineupBeforeSubs = lineupBeforeSubs;
	}
	
	public ArrayList<String[]> getSubsToAnnounce() {
		return subsToAnnounce;
	}

	public void setSubsToAnnounce(ArrayList<String[]> subsToAnnounce) {
		this.subsToAnnounce = subsToAnnounce;
	}
	
	
	/*
	 * Process of changing Tactics/subs
	 */
	@Override
    protected void onResume() {
    	// Runs at first start and on return from the subs, tactics and formation screens. Only a
    	// return from subs, marked by lineupBeforeSubs, changes the match state and restarts the
    	// clock.
    	super.onResume();
    	
    	mAdView.resume();
    	
    	LinearLayout mainLayout = ((LinearLayout)findViewById(R.id.mainLayout));
    	mainLayout.setBackgroundResource(R.drawable.background);
    	
    	// Re-read on every resume; with no chosen team a dialog is shown that restarts the app.
    	ud =(UserData)getApplication();
    	
    	/* no user data */
    	if(ud.getChosenTeam() == null) {
    		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
    		alt_bld.setMessage(getResources().getString(R.string.nullPointer))
    		   .setCancelable(false)
    		   .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() { 
    		     public void onClick(DialogInterface dialog, int id) {
    		    	 /* start ball rolling (without saved data) */
    		    	 Intent i  = getBaseContext().getPackageManager()
						        .getLaunchIntentForPackage( getBaseContext().getPackageName() );
    		    	 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		    	 startActivity(i);
    		     }
    		   });  		
    		
    		AlertDialog alert = alt_bld.create();
    		alert.show();
    	}
    	
    	
		// Players missing from the new lineup are queued as "off" and marked unavailable, so they
		// stop tiring and show as sent off.
		if(lineupBeforeSubs != null) {		
			ArrayList<Player> currentLineup = ud.getChosenTeam().getStartingLineup();
			
			for(Player p : lineupBeforeSubs) {
				if(!currentLineup.contains(p)) {
					subsToAnnounce.add(new String[]{p.getName(), ""});
					p.setUnavailable(true);
				}
			}
			
			// Newcomers fill the "on" names in lineup order, so the i-th new player is paired with
			// the i-th departed player. Example: A and B off, C and D on gives {A, C} and {B, D},
			// and subsMade rises by 2.
			int i=0;
			for(Player p : currentLineup) {
				if(!lineupBeforeSubs.contains(p)) {
					if(ud.getCurrentMatch().getCompetition() != null) {
						ud.getCurrentMatch().getCompetition().addToStats(p, null, 1, ud);
					}
					// Newcomers are paired to the departures by position in subsToAnnounce.
					subsToAnnounce.get(i)[1] = p.getName();
					i++;
				}
			}
			
			// Each newcomer counts as one substitution.
			subsMade += i;
			
			if(subsMade >= 3) {
				subs.setEnabled(false);
				subs.setBackgroundResource(R.drawable.match_subs_disabled);
			}			
			lineupBeforeSubs = null;
			
			
			// Play resumes automatically after substitutions, just as if start had been pressed;
			// returning from tactics or formation leaves the match paused.
			pause = false;
			handler.removeCallbacks(runOneMinuteThread);
			handler.postDelayed(runOneMinuteThread, matchSpeed);
			button.setBackgroundResource(R.drawable.match_pause);
	    	subs.setEnabled(false);
	    	subs.setBackgroundResource(R.drawable.match_subs_disabled);
	    	tactics.setEnabled(false);
	    	tactics.setBackgroundResource(R.drawable.match_tactics_disabled);
	    	formation.setEnabled(false);
	    	formation.setBackgroundResource(R.drawable.match_formation_disabled);
			
		}  		
    	
    }   
    
    /**
     * The banner is destroyed before the activity goes away.
     */
    @Override
    public void onDestroy() {
    	// Destroy the AdView.
    	mAdView.destroy();
    	super.onDestroy();
    }
    
    @Override
    protected void onPause() {
    	// The background drawable's callback is detached while paused, and onResume sets the
    	// background again.
    	LinearLayout mainLayout = ((LinearLayout)findViewById(R.id.mainLayout));		

		if(mainLayout.getBackground() != null) {
			mainLayout.getBackground().setCallback(null);
	
		}
		
    	mAdView.pause();
    	super.onPause();  	
    }

	public MatchReport getReport() {
		return report;
	}

	public void setReport(MatchReport report) {
		this.report = report;
	}
	
	/**
	 * Shows a loading dialog that cannot be cancelled while MatchActivity.finish runs in
	 * doInBackground. Afterwards it dismisses the dialog and, every third match played overall,
	 * shows StartActivity's interstitial ad if one is loaded.
	 */
	public class ProgressTask extends AsyncTask<String, Void, Boolean> {

		private MatchActivity activity;
		private Dialog dialog;

		public ProgressTask(MatchActivity activity) {
			this.activity = activity;
			// The dialog is built here and shown in onPreExecute, on the main thread.
			dialog = new Dialog(activity);      
		}
		
		@Override
		protected void onPreExecute() {
			// The title is removed before the content view is set, as Android requires.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_loading);
			dialog.setCancelable(false);
			dialog.getWindow().setBackgroundDrawable(
                     new ColorDrawable(android.graphics.Color.TRANSPARENT));			
			
			((TextView) dialog.findViewById(R.id.loadingTV)).setText(R.string.loading);
			dialog.show();
		}

		@Override
		protected void onPostExecute(final Boolean success) {
			try {
				// The dialog is dismissed first, whatever happens with the ad.
				dialog.dismiss();
				
				dialog = null;
				// matchesPlayedEver was already incremented in finish, so the ad comes after the
				// 3rd, 6th, 9th match and so on. Closing the ad loads a new one for next time.
				if(ud.getMatchesPlayedEver()%3==0 && StartActivity.iAd.isLoaded()) {
					StartActivity.iAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							StartActivity.iAd.loadAd(new AdRequest.Builder().build());
							super.onAdClosed();
						}
					});
					StartActivity.iAd.show();
				}
				
			} catch (final Exception e) {
				
			}
		}

		@Override
		protected Boolean doInBackground(final String... args) {
			try {
				// This finish is the outer activity's, run on AsyncTask's worker thread. If it
				// throws, the error is logged and false is returned.
				finish();
				return true;
			} catch (final Exception e) {
				Log.e("tag", "error", e);
				return false;
			}
		}

	}

}
