/*
 * Lets the player pick a country, league and team, then builds the starting state of a new game in
 * the shared UserData application object. onCreate starts InitActivityProgressTask, which builds a
 * TeamGenerator off the UI thread and stores its team groups in UserData. Its onPostExecute then
 * calls initViews, so all view setup depends on tg already being set. The spinners cascade: a
 * country change rebuilds the league list, a league change rebuilds the team list, and a team
 * change sets chosenTeam and refreshes the info panel. The start button runs
 * InitNewGameProgressTask, which fills UserData with the calendar, finances, competitions,
 * players, lineup and messages, then opens the main menu.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Locale;

import pl.sytatec.truefootball2.AI.AI;
import pl.sytatec.truefootball2.Adapters.CountrySpinnerAdapter;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.Continent;
import pl.sytatec.truefootball2.Generators.CompetitionGenerator;
import pl.sytatec.truefootball2.Generators.PlayerGenerator;
import pl.sytatec.truefootball2.Generators.TeamGenerator;
import pl.sytatec.truefootball2.Helpers.MessageHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.Objects.Finances;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.PlayableCountry;
import pl.sytatec.truefootball2.Objects.Stadium;
import pl.sytatec.truefootball2.Objects.Tactics;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.TicketPrices;
import pl.sytatec.truefootball2.Objects.Training;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class NewGameActivity extends Activity {
	
	/**
	 * Application object cast to UserData. Holds the team-group map keyed by league id and
	 * everything the new game stores.
	 */
	UserData ud;
	/**
	 * Country codes in the order of tg.getCountriesWithTeams(), so a country spinner position
	 * indexes that list directly.
	 */
	ArrayList<String> countries;
	Spinner countrySpinner;
	Spinner leagueSpinner;
	Spinner teamSpinner;
	/**
	 * League keys for the selected country, rebuilt by initLeagueSpinner. leagueSpinner positions
	 * are used as indexes into this list.
	 */
	ArrayList<String> leagues;
	/**
	 * Team names of the selected league in group order, so a team spinner position is also an
	 * index into that team group.
	 */
	ArrayList<String> teams;
	/**
	 * Assigned in the background by InitActivityProgressTask and null until it finishes, so
	 * initViews must not run before then.
	 */
	TeamGenerator tg;
	/**
	 * Team the new game is built around. Set from the team spinner and read by
	 * InitNewGameProgressTask.
	 */
	Team chosenTeam;
	/**
	 * Step buttons: suffix 1 moves the country spinner, 2 the league spinner, 3 the team spinner.
	 */
	Button arrowLeft1,arrowLeft2,arrowLeft3,arrowRight1,arrowRight2,arrowRight3;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_new_game);
        // The cast needs UserData to be the app's Application class; otherwise it throws
        // ClassCastException.
        ud = (UserData)this.getApplication();
        // Team data loads in the background, and initViews runs later from the task's
        // onPostExecute once tg exists.
        new InitActivityProgressTask(this).execute();
	}
	
	/**
	 * Reveals the header, layout and start button, fills the spinners, and attaches every
	 * listener. Runs once, after loading has finished.
	 */
	void initViews()
	{
		TextView header = (TextView)findViewById(R.id.header);
		header.setVisibility(TextView.VISIBLE);
		
		LinearLayout newGameLayout = (LinearLayout)findViewById(R.id.newGameLayout);
		newGameLayout.setVisibility(LinearLayout.VISIBLE);
		
		Button startGame = (Button)findViewById(R.id.startGame);
		startGame.setVisibility(Button.VISIBLE);
		
		countrySpinner = (Spinner)findViewById(R.id.countrySpinner);
		leagueSpinner = (Spinner)findViewById(R.id.leagueSpinner);
		teamSpinner = (Spinner)findViewById(R.id.teamSpinner);
		arrowLeft1 = (Button)findViewById(R.id.arrowLeft1);
		arrowLeft2 = (Button)findViewById(R.id.arrowLeft2);
		arrowLeft3 = (Button)findViewById(R.id.arrowLeft3);
		arrowRight1 = (Button)findViewById(R.id.arrowRight1);
		arrowRight2 = (Button)findViewById(R.id.arrowRight2);
		arrowRight3 = (Button)findViewById(R.id.arrowRight3);
		
		// Country codes are copied into an array because CountrySpinnerAdapter takes a String
		// array.
		countries = new ArrayList<String>(); 
		for (PlayableCountry pc:tg.getCountriesWithTeams())
		{
			countries.add(pc.getCode());
		}
		String[] countriesTab = new String[countries.size()];
		countriesTab = countries.toArray(countriesTab);
		
		countrySpinner.setAdapter( (SpinnerAdapter)new CountrySpinnerAdapter(this, R.layout.spinner_country_row, countriesTab, false) );
		countrySpinner.setSelection(0,true);
       
        // Order matters: initTeamSpinner reads leagues, which initLeagueSpinner rebuilds, and
        // chosenTeam is read below from both.
        initLeagueSpinner();
        initTeamSpinner();
        
        countrySpinner.setEnabled(true);
        // The league spinner ignores touches, but the league arrows still change it through
        // setSelection.
        leagueSpinner.setEnabled(false);
        teamSpinner.setEnabled(true);
		
        countrySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				// League list first, then team list, because the team list reads the newly rebuilt
				// leagues.
				initLeagueSpinner();
				initTeamSpinner();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
        	
        });
        
        leagueSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				initTeamSpinner();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
        	
        });
        
        teamSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				// The position indexes the team group directly, because teams was built from that
				// same group in order.
				chosenTeam = ud.getTeamGroups().get(leagues.get(leagueSpinner.getSelectedItemPosition())).get(position);
				
				initTeamInfo();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
        	
        });
        // Starts with the first team of the selected league, so the info panel has data before any
        // selection event.
        chosenTeam = ud.getTeamGroups().get(leagues.get(leagueSpinner.getSelectedItemPosition())).get(0);					
		initTeamInfo();
		
		Button start = (Button)findViewById(R.id.startGame);
		start.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				createNewGame();
			}
			
		});
		arrowLeft1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Wraps around: stepping left from position 0 goes to the last item, so with 5
				// countries 0 goes to 4.
				if((countrySpinner.getSelectedItemPosition()-1)>=0)
					countrySpinner.setSelection(countrySpinner.getSelectedItemPosition()-1, true);
				else
					countrySpinner.setSelection(countrySpinner.getCount()-1, true);
			}
			
		});
		arrowLeft2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if((leagueSpinner.getSelectedItemPosition()-1)>=0)
					leagueSpinner.setSelection(leagueSpinner.getSelectedItemPosition()-1, true);
				else
					leagueSpinner.setSelection(leagueSpinner.getCount()-1, true);
			}
			
		});
		
		// Skips reserve teams (" II") when stepping through the team list
		arrowLeft3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The step runs at least once, then repeats while the team it lands on is a
				// reserve side.
				do{
				if((teamSpinner.getSelectedItemPosition()-1)>=0)
					teamSpinner.setSelection(teamSpinner.getSelectedItemPosition()-1, true);
				else
					teamSpinner.setSelection(teamSpinner.getCount()-1, true);
				}
				while(ud.getTeamGroups().get(leagues.get(leagueSpinner.getSelectedItemPosition())).get(teamSpinner.getSelectedItemPosition()).getOriginalName().endsWith(" II"));
			}
			
		});
		
		arrowRight1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Wraps forward: from the last position it goes back to 0.
				if((countrySpinner.getSelectedItemPosition()+1)<countrySpinner.getCount())
					countrySpinner.setSelection(countrySpinner.getSelectedItemPosition()+1, true);
				else
					countrySpinner.setSelection(0, true);
				
			}
			
		});
		arrowRight2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if((leagueSpinner.getSelectedItemPosition()+1)<leagueSpinner.getCount())
					leagueSpinner.setSelection(leagueSpinner.getSelectedItemPosition()+1, true);
				else
					leagueSpinner.setSelection(0, true);
				
			}
			
		});
		
		arrowRight3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// With teams A, B II and C and A selected, the first step lands on B II, the loop
				// repeats and stops on C.
				do{
					if((teamSpinner.getSelectedItemPosition()+1)<teamSpinner.getCount())
						teamSpinner.setSelection(teamSpinner.getSelectedItemPosition()+1, true);
					else
						teamSpinner.setSelection(0, true);
				}
				while(ud.getTeamGroups().get(leagues.get(leagueSpinner.getSelectedItemPosition())).get(teamSpinner.getSelectedItemPosition()).getOriginalName().endsWith(" II"));
			}
			
		});
	}
	
	/**
	 * Fills budget, stadium capacity, skill and emblem from chosenTeam, so chosenTeam must be set
	 * first.
	 */
	void initTeamInfo()
	{
		
		TextView budget = (TextView)findViewById(R.id.teamBudget);
		TextView capacity = (TextView)findViewById(R.id.teamStadiumCapacity);
		TextView skill = (TextView)findViewById(R.id.teamSkill);
		// Multiplying by 1.0 makes the budget a double before the cast to long, so any fraction is
		// truncated.
		budget.setText(MoneyHelper.shortFormat( (long)(chosenTeam.getBudget()*1.0), "EUR"));
		capacity.setText(String.valueOf(chosenTeam.getCapacity()));
		skill.setText(String.valueOf(chosenTeam.getSkill()));
		ImageView emblem = (ImageView)findViewById(R.id.emblem);
		// The emblem drawable is looked up by name at runtime. getIdentifier returns 0 when no
		// drawable has that name.
		int id = getResources().getIdentifier(chosenTeam.getEmblemFileName(), "drawable", getPackageName());
		emblem.setImageResource(id);
	}
	
	/**
	 * Sets the flag background to the drawable named after the selected country code, lowercased,
	 * plus "_big".
	 */
	void initFlagView()
	{
		ImageView flag = (ImageView)findViewById(R.id.flag);
		// An English locale makes the lowercasing independent of the device locale, so "ITA"
		// always becomes "ita_big".
		int id = getResources().getIdentifier(tg.getCountriesWithTeams().get(countrySpinner.getSelectedItemPosition()).getCode().toLowerCase(new Locale("en"))+"_big", "drawable", getPackageName());
		flag.setBackgroundResource(id);
	}
	
	/**
	 * Rebuilds leagues and their display names from team-group keys that start with the selected
	 * country code and have a digit from 1 to 9 at index 4. For example, "USA_1E" qualifies
	 * because its index-4 character is '1'.
	 */
	void initLeagueSpinner()
	{
		leagues = new ArrayList<String>();
		ArrayList<String> leagueNames = new ArrayList<String>();
		String selectedCountry = tg.getCountriesWithTeams().get(countrySpinner.getSelectedItemPosition()).getCode();
		for (String key:ud.getTeamGroups().keySet())
		{
			if (key.startsWith(selectedCountry)){
				if(key.charAt(4) >= '1' && key.charAt(4) <= '9'){
				leagues.add(key);
				leagueNames.add(StringHelper.getNameForCompetition(key, this));
				}
			}
		}
		// Sorts ids in natural String order. The comparator returns only the sign of compareTo.
		Collections.sort(leagues, new Comparator(){

			@Override
			public int compare(Object a, Object b) {
		        String string1 = (String) a;
		        String string2 = (String) b;

		        if ( string1.compareTo( string2 ) < 0 )
		            return -1;
		        else if ( string1.compareTo( string2 )  > 0 )
		            return 1;
		        else
		            return 0;
				
			}
			
		});
		// Display names are sorted on their own, by their text rather than by league id.
		Collections.sort(leagueNames, new Comparator(){

			@Override
			public int compare(Object a, Object b) {
		        String string1 = (String) a;
		        String string2 = (String) b;

		        if ( string1.compareTo( string2 ) < 0 )
		            return -1;
		        else if ( string1.compareTo( string2 )  > 0 )
		            return 1;
		        else
		            return 0;
				
			}
			
		});
		// For every country except USA, CAN and KUW, the last entry of each sorted list is
		// dropped. With keys ENG_1, ENG_2 and ENG_3, only ENG_1 and ENG_2 are offered.
		if(!selectedCountry.equals("USA") && !selectedCountry.equals("CAN") && !selectedCountry.equals("KUW")){ leagues.remove(leagues.size()-1); leagueNames.remove(leagueNames.size()-1);}
		ArrayAdapter<String> leagueAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item, leagueNames);
		leagueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		leagueSpinner.setAdapter(leagueAdapter);
		// Resets to the first league. initTeamSpinner, called after this, reads this position.
		leagueSpinner.setSelection(0,true);
		// With only one league the arrows lose their icons; otherwise they show left and right
		// drawables. Clicks still work either way.
		if(leagues.size()==1){
			arrowLeft2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			arrowRight2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		else
		{
			arrowLeft2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_left), null);
			arrowRight2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_right), null, null, null);
		}
	}
	
	/**
	 * Lists the names of the selected league's team group in stored order and selects the first
	 * team.
	 */
	void initTeamSpinner()
	{
		teams = new ArrayList<String>();
		String selectedLeague = leagues.get(leagueSpinner.getSelectedItemPosition());
		for (Team t:ud.getTeamGroups().get(selectedLeague)){
			teams.add(t.getName());
		}
		ArrayAdapter<String> teamAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item, teams);
		teamAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		teamSpinner.setAdapter(teamAdapter);
		teamSpinner.setSelection(0,true);
	}
	
	void createNewGame()
	{
		// All the game building happens on the task's worker thread behind a loading dialog.
		new InitNewGameProgressTask(this).execute();
	}
	
	/**
	 * Shows a loading dialog that cannot be cancelled, builds the TeamGenerator in the background,
	 * then hides the dialog and calls initViews.
	 */
	public class InitActivityProgressTask extends AsyncTask<String, Void, Boolean> {
        private Dialog dialog;
        private NewGameActivity activity;
        
        public InitActivityProgressTask(NewGameActivity a){
        	activity = a;
        	dialog = new Dialog(a);
		}
        
        /**
         * Runs on the UI thread before doInBackground, so the dialog is on screen during loading.
         */
        protected void onPreExecute() {
        	this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        this.dialog.setContentView(R.layout.dialog_loading);
	        this.dialog.setCancelable(false);
	        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	        ((TextView)this.dialog.findViewById(R.id.loadingTV)).setText(R.string.loadingNewGame);
	        this.dialog.show();
	    }

        @Override
        protected void onPostExecute(Boolean result) {
	        try{
	        	// Any exception from dismissing is swallowed, for example if the dialog's window
	        	// is already gone.
	        	this.dialog.dismiss();
	        	this.dialog = null;
	        }
	        catch(Exception e){}
	        // onPostExecute runs on the UI thread, which is where the views must be touched.
	        initViews();
        }

		@Override
		protected Boolean doInBackground(String... params) {
			try
	        {
				// tg is assigned here on the worker thread and read later by initViews on the UI
				// thread.
				tg = new TeamGenerator(activity, false, true);
	    		// From here on the spinners and team lookups read these groups through
	    		// ud.getTeamGroups().
	    		ud.setTeamGroups(tg.getTeamGroups());
	    		return true;
	        }
	        catch(Exception e){
	        	// Any exception is logged and reported as false.
	        	Log.e("tag", "error", e);
	        	return false;
	        }
			
		}

	}
	
	/**
	 * Same dialog handling as the loading task, but doInBackground builds the whole new game.
	 */
	public class InitNewGameProgressTask extends AsyncTask<String, Void, Boolean> {
        private Dialog dialog;
        private NewGameActivity activity;
        
        public InitNewGameProgressTask(NewGameActivity a){
        	activity = a;
        	dialog = new Dialog(a);
		}
        
        protected void onPreExecute() {
        	this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        this.dialog.setContentView(R.layout.dialog_loading);
	        this.dialog.setCancelable(false);
	        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	        ((TextView)this.dialog.findViewById(R.id.loadingTV)).setText(R.string.loadingNewGame);
	        this.dialog.show();
	    }

        @Override
        protected void onPostExecute(Boolean result) {
	        try{
	        	this.dialog.dismiss();
	        	this.dialog = null;
	        }
	        catch(Exception e){}
	        // The main menu opens only when doInBackground succeeded.
	        if(result != null && result)
	        	startActivity(new Intent(activity, MainMenuActivity.class));
        }

		@Override
		protected Boolean doInBackground(String... params) {
			try
	        {
				ud.setOther(new ArrayList<String>());
				ud.getOther().add(new String("v6"));
	    		Country chosenCountry = chosenTeam.getCountry();
	    		ArrayList<String> observedLeagues = new ArrayList<String>();
	    		// Reads a begin date of the form yyyy.MM.dd: characters 0–3 are the year, 5–6 the
	    		// month and 8–9 the day. GregorianCalendar months are zero-based, so month 07
	    		// becomes index 6.
	    		GregorianCalendar gc = new GregorianCalendar(Integer.parseInt(chosenCountry.getBeginDate().substring(0, 4)),Integer.parseInt(chosenCountry.getBeginDate().substring(5, 7))-1,Integer.parseInt(chosenCountry.getBeginDate().substring(8, 10)));
	    		ud.setCalendar(gc);
	    		ud.setFinancingLevels(chosenTeam.getFinancingLevels());
	    		// Observes every league of the selected country except the user's own, with no
	    		// duplicates.
	    		for(String s:tg.getCountriesWithTeams().get(countrySpinner.getSelectedItemPosition()).getLeagues())
	    		{
	    			if(!observedLeagues.contains(s) && !chosenTeam.getLeagueId().equals(s))
	    				observedLeagues.add(s);
	    		}
	    		// Adds teams for NZL before getOceanianTeams reads the "NZL_1" group.
	    		tg.addTeamsFromCountryToTeamGroups(new PlayableCountry("NZL", Continent.OCEANIA, "2012.07.01"), activity);
	    		
	    		Country userCountry = chosenTeam.getCountry();
	    		// Each continent adds its own continental competitions, then builds "OTHER" from
	    		// the other continents' top teams with its own continent last. European
	    		// competitions are observed only when the country's begin date equals one of the
	    		// three listed values.
	    		switch(userCountry.getContinent()){
	    			case EUROPE:
	    			{
	    				if(userCountry.getBeginDate().equals("2012.07.01") || userCountry.getBeginDate().equals("2013.07.01") || userCountry.getBeginDate().equals("2014.07.01")){
	    					observedLeagues.add("EUR_CC");
	    					observedLeagues.add("EUR_EC");
	    				}
	    				// "OTHER" gets the top teams of every continent, with the user's own
	    				// continent added last. The counts are 10 African, 15 Asian, 15 South
	    				// American, 5 North American, 3 Oceanian and 15 European, so 63 teams in
	    				// all. Any source pool smaller than its count throws. doInBackground then
	    				// returns false, and the main menu is not opened.
	    				ArrayList<Team> otherContinents = new ArrayList<Team>();
	    				otherContinents.addAll(getAfricanTeams());
	    				otherContinents.addAll(getAsianTeams());
	    				otherContinents.addAll(getSouthAmericanTeams());
	    				otherContinents.addAll(getNorthAmericanTeams());
	    				otherContinents.addAll(getOceanianTeams());
	    				otherContinents.addAll(getEuropeanTeams());
	    				tg.getTeamGroups().put("OTHER", otherContinents);
	    				break;
	    			}
	    			case SOUTH_AMERICA:
	    			{
	    				// Outside Europe, the continental competitions are always added. North
	    				// America adds only one.
	    				observedLeagues.add("SAM_CC");
	    				observedLeagues.add("SAM_EC");
	    				ArrayList<Team> otherContinents = new ArrayList<Team>();
	    				otherContinents.addAll(getAfricanTeams());
	    				otherContinents.addAll(getAsianTeams());
	    				otherContinents.addAll(getEuropeanTeams());
	    				otherContinents.addAll(getNorthAmericanTeams());
	    				otherContinents.addAll(getOceanianTeams());
	    				otherContinents.addAll(getSouthAmericanTeams());
	    				tg.getTeamGroups().put("OTHER", otherContinents);
	    				break;
	    			}
	    			case NORTH_AMERICA:
	    			{
	    				observedLeagues.add("NAM_CC");
	    				ArrayList<Team> otherContinents = new ArrayList<Team>();
	    				otherContinents.addAll(getAfricanTeams());
	    				otherContinents.addAll(getAsianTeams());
	    				otherContinents.addAll(getSouthAmericanTeams());
	    				otherContinents.addAll(getEuropeanTeams());
	    				otherContinents.addAll(getOceanianTeams());
	    				otherContinents.addAll(getNorthAmericanTeams());
	    				tg.getTeamGroups().put("OTHER", otherContinents);
	    				break;
	    			}
	    			case ASIA:
	    			{
	    				observedLeagues.add("ASI_CC");
	    				observedLeagues.add("ASI_EC");
	    				ArrayList<Team> otherContinents = new ArrayList<Team>();
	    				otherContinents.addAll(getAfricanTeams());
	    				otherContinents.addAll(getEuropeanTeams());
	    				otherContinents.addAll(getSouthAmericanTeams());
	    				otherContinents.addAll(getNorthAmericanTeams());
	    				otherContinents.addAll(getOceanianTeams());
	    				otherContinents.addAll(getAsianTeams());
	    				tg.getTeamGroups().put("OTHER", otherContinents);
	    				break;
	    			}
	    			case AFRICA:
	    			{
	    				observedLeagues.add("AFR_CC");
	    				observedLeagues.add("AFR_EC");
	    				ArrayList<Team> otherContinents = new ArrayList<Team>();
	    				otherContinents.addAll(getEuropeanTeams());
	    				otherContinents.addAll(getAsianTeams());
	    				otherContinents.addAll(getSouthAmericanTeams());
	    				otherContinents.addAll(getNorthAmericanTeams());
	    				otherContinents.addAll(getOceanianTeams());
	    				otherContinents.addAll(getAfricanTeams());
	    				tg.getTeamGroups().put("OTHER", otherContinents);
	    				break;
	    			}
	    		}
	    		
	    		
	    		// Every continent observes the World Cup.
	    		observedLeagues.add("WORLD_CUP");
	    		ud.setChosenTeam(chosenTeam);
	    		// Stadium size and starting money come from the chosen team's capacity and budget.
	    		ud.setStadium(new Stadium(ud.getChosenTeam().getCapacity()));
	    		ud.setFinances(new Finances(ud.getChosenTeam().getBudget()));
                
	    		// Must run after "OTHER" is stored and the observed leagues are complete, since
	    		// the generator receives both the team groups and the observed leagues.
	    		CompetitionGenerator cg = new CompetitionGenerator(activity, chosenTeam.getLeagueId(), observedLeagues, ud.getTeamGroups(), ud.getCalendar(), true,ud.getGameVersion());
	    		ud.setCompetitionData(cg.getCompetitions());
	    		// Called for its effects only; the PlayerGenerator object is not kept.
	    		new PlayerGenerator(activity, cg.getCompetitions().values(), ud.getTeamGroups(), true, ud.getCalendar(), ud.getChosenTeam(),tg.getEditedData(),ud);
	    		// Sponsorships and ticket prices are both derived from the account balance taken
	    		// at factor 1.0.
	    		ud.setSponsorships(MoneyHelper.generateSponsorships(ud.getFinances().getAccountBalance(1.0), ud.getCalendar()));
	    		ud.setTicketPrices(new TicketPrices(ud.getFinances().getAccountBalance(1.0)));
	    		ud.updateCompetitions(activity);
	    		ud.getChosenTeam().setRivalries(tg.getRivalries(ud.getChosenTeam()));
	    		ud.getChosenTeam().setTraining(new Training());
	    		ud.getChosenTeam().setTactics(new Tactics());
	    		// If the next match has no competition, cType stays null and the lineup is picked
	    		// with a null type.
	    		Match nextMatch = ud.getNextMatch(ud.getChosenTeam());
	    		CompetitionType cType = null;
	    		if(nextMatch.getCompetition() != null)
	    			cType = nextMatch.getCompetition().getCompetitionType();
	    		AI.selectStartingLineup(ud.getChosenTeam(),cType);
	    		// Monthly finances are computed before the chairman and assistant starting
	    		// messages are queued.
	    		ud.makeMonthlyFinances();
	    		ud.getMessages().add(MessageHelper.buildChairmanStartingMessage(ud.getCalendar()));
	    		ud.getMessages().add(MessageHelper.buildAssistantStartingMessage(ud.getCalendar()));
	    		
	    		
	    		return true;
	        }
	        catch(Exception e){
	        	Log.e("tag", "error", e);
	        	return false;
	        }
			
		}
		
		/**
		 * Copies the "NZL_1" group, sorts it by skill from highest to lowest, and takes the top
		 * three. Removing index 0 after each copy makes the next best team index 0. With skills
		 * 70, 65, 60 and 55, it returns the 70, 65 and 60 teams.
		 */
		ArrayList<Team> getOceanianTeams(){
			ArrayList<Team> oceTeams = new ArrayList<Team>();
			ArrayList<Team> allOceTeams = new ArrayList<Team>();
			allOceTeams.addAll(tg.getTeamGroups().get("NZL_1"));
			
			Collections.sort(allOceTeams, new Comparator(){

				@Override
				public int compare(Object o1, Object o2) {
					// Higher skill sorts first. Collections.sort is stable, so teams with equal
					// skill keep their pooled order.
					Team aa = (Team)o1;
					Team bb = (Team)o2;
					if(aa.getSkill() < bb.getSkill())
						return 1;
					else if(aa.getSkill() > bb.getSkill())
						return -1;
					return 0;
				}
				
			});
			
			for(int i=0;i<3;i++){
				oceTeams.add(allOceTeams.get(0));
				allOceTeams.remove(0);
			}
			
			return oceTeams;
			
		}
		
		/**
		 * Pools six African first-division groups and returns the ten most skilled teams. A
		 * missing group key makes addAll throw NullPointerException, which doInBackground catches.
		 */
		ArrayList<Team> getAfricanTeams(){
			ArrayList<Team> afrTeams = new ArrayList<Team>();
			ArrayList<Team> allAfrTeams = new ArrayList<Team>();
			allAfrTeams.addAll(tg.getTeamGroups().get("ALG_1"));
			allAfrTeams.addAll(tg.getTeamGroups().get("EGY_1A"));
			allAfrTeams.addAll(tg.getTeamGroups().get("EGY_1B"));
			allAfrTeams.addAll(tg.getTeamGroups().get("MAR_1"));
			allAfrTeams.addAll(tg.getTeamGroups().get("RSA_1"));
			allAfrTeams.addAll(tg.getTeamGroups().get("TUN_1"));
			
			Collections.sort(allAfrTeams, new Comparator(){

				@Override
				public int compare(Object o1, Object o2) {
					Team aa = (Team)o1;
					Team bb = (Team)o2;
					if(aa.getSkill() < bb.getSkill())
						return 1;
					else if(aa.getSkill() > bb.getSkill())
						return -1;
					return 0;
				}
				
			});
			
			for(int i=0;i<10;i++){
				afrTeams.add(allAfrTeams.get(0));
				allAfrTeams.remove(0);
			}
			
			return afrTeams;
			
		}
		
		/**
		 * Pools eight European first-division groups and returns the fifteen most skilled, ties
		 * kept in pooling order.
		 */
		ArrayList<Team> getEuropeanTeams(){
			ArrayList<Team> eurTeams = new ArrayList<Team>();
			ArrayList<Team> allEurTeams = new ArrayList<Team>();
			allEurTeams.addAll(tg.getTeamGroups().get("ENG_1"));
			allEurTeams.addAll(tg.getTeamGroups().get("ESP_1"));
			allEurTeams.addAll(tg.getTeamGroups().get("FRA_1"));
			allEurTeams.addAll(tg.getTeamGroups().get("GER_1"));
			allEurTeams.addAll(tg.getTeamGroups().get("ITA_1"));
			allEurTeams.addAll(tg.getTeamGroups().get("NED_1"));
			allEurTeams.addAll(tg.getTeamGroups().get("POR_1"));
			allEurTeams.addAll(tg.getTeamGroups().get("RUS_1"));
			
			Collections.sort(allEurTeams, new Comparator(){

				@Override
				public int compare(Object o1, Object o2) {
					Team aa = (Team)o1;
					Team bb = (Team)o2;
					if(aa.getSkill() < bb.getSkill())
						return 1;
					else if(aa.getSkill() > bb.getSkill())
						return -1;
					return 0;
				}
				
			});
			
			for(int i=0;i<15;i++){
				eurTeams.add(allEurTeams.get(0));
				allEurTeams.remove(0);
			}
			
			return eurTeams;
			
		}
		
		/**
		 * Pools seven Asian top-division groups, including AUS_1, and returns the fifteen most
		 * skilled.
		 */
		ArrayList<Team> getAsianTeams(){
			ArrayList<Team> asiTeams = new ArrayList<Team>();
			ArrayList<Team> allAsiTeams = new ArrayList<Team>();
			allAsiTeams.addAll(tg.getTeamGroups().get("AUS_1"));
			allAsiTeams.addAll(tg.getTeamGroups().get("CHN_1"));
			allAsiTeams.addAll(tg.getTeamGroups().get("JPN_1"));
			allAsiTeams.addAll(tg.getTeamGroups().get("KOR_1"));
			allAsiTeams.addAll(tg.getTeamGroups().get("KSA_1"));
			allAsiTeams.addAll(tg.getTeamGroups().get("QAT_1"));
			allAsiTeams.addAll(tg.getTeamGroups().get("UAE_1"));
			
			Collections.sort(allAsiTeams, new Comparator(){

				@Override
				public int compare(Object o1, Object o2) {
					Team aa = (Team)o1;
					Team bb = (Team)o2;
					if(aa.getSkill() < bb.getSkill())
						return 1;
					else if(aa.getSkill() > bb.getSkill())
						return -1;
					return 0;
				}
				
			});
			
			for(int i=0;i<15;i++){
				asiTeams.add(allAsiTeams.get(0));
				allAsiTeams.remove(0);
			}
			
			return asiTeams;
			
		}
		
		/**
		 * Pools five South American first-division groups and returns the fifteen most skilled.
		 */
		ArrayList<Team> getSouthAmericanTeams(){
			ArrayList<Team> samTeams = new ArrayList<Team>();
			ArrayList<Team> allSamTeams = new ArrayList<Team>();
			allSamTeams.addAll(tg.getTeamGroups().get("ARG_1"));
			allSamTeams.addAll(tg.getTeamGroups().get("BRA_1"));
			allSamTeams.addAll(tg.getTeamGroups().get("CHI_1"));
			allSamTeams.addAll(tg.getTeamGroups().get("PAR_1"));
			allSamTeams.addAll(tg.getTeamGroups().get("URU_1"));
			
			Collections.sort(allSamTeams, new Comparator(){

				@Override
				public int compare(Object o1, Object o2) {
					Team aa = (Team)o1;
					Team bb = (Team)o2;
					if(aa.getSkill() < bb.getSkill())
						return 1;
					else if(aa.getSkill() > bb.getSkill())
						return -1;
					return 0;
				}
				
			});
			
			for(int i=0;i<15;i++){
				samTeams.add(allSamTeams.get(0));
				allSamTeams.remove(0);
			}
			
			return samTeams;
			
		}
		
		/**
		 * Pools the two USA_1 conference groups and returns the five most skilled.
		 */
		ArrayList<Team> getNorthAmericanTeams(){
			ArrayList<Team> namTeams = new ArrayList<Team>();
			ArrayList<Team> allNamTeams = new ArrayList<Team>();
			allNamTeams.addAll(tg.getTeamGroups().get("USA_1E"));
			allNamTeams.addAll(tg.getTeamGroups().get("USA_1W"));
			
			Collections.sort(allNamTeams, new Comparator(){

				@Override
				public int compare(Object o1, Object o2) {
					Team aa = (Team)o1;
					Team bb = (Team)o2;
					if(aa.getSkill() < bb.getSkill())
						return 1;
					else if(aa.getSkill() > bb.getSkill())
						return -1;
					return 0;
				}
				
			});
			
			for(int i=0;i<5;i++){
				namTeams.add(allNamTeams.get(0));
				allNamTeams.remove(0);
			}
			
			return namTeams;
			
		}
		
	}
	
	@Override
	protected void onResume() {
		LinearLayout ll = (LinearLayout)findViewById(R.id.mainLayout);
		// The background drawable is set again on each resume.
		ll.setBackgroundResource(R.drawable.background);
		super.onResume();
	}
	@Override
	protected void onPause()
	{
		// Clearing the drawable's callback stops the background from keeping a reference to the
		// layout while the activity is paused.
		LinearLayout ll = (LinearLayout)findViewById(R.id.mainLayout);
		if(ll.getBackground() != null)
		ll.getBackground().setCallback(null);
		super.onPause();
	}

}
