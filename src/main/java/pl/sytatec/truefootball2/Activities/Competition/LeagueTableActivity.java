/*
 * Builds one standings page per league-like competition in the current save and lets the user page
 * through them with two arrow buttons. onCreate collects the competitions from the
 * application-wide UserData, sorts them and calls initViews. initViews fills a ViewFlipper with
 * one TableView per competition, in list order. The arrow handlers depend on that order, because
 * they look up the shown competition by the flipper's child index. For USA_1 a conference spinner
 * stores its choice in chosenConference and rebuilds every page, and onResume shows a restart
 * dialog whenever no team is chosen.
 */
package pl.sytatec.truefootball2.Activities.Competition;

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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.Adapters.LeagueAdapter;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.OrderType;
import pl.sytatec.truefootball2.Helpers.CollectionsHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.TableView;

public class LeagueTableActivity extends Activity {
	
	/**
	 * Application object holding the save; it is read again in onResume.
	 */
	UserData ud;
	Button leftButton, rightButton;
	ArrayList<Competition> leagues;
	/**
	 * -1 means no conference picked yet. initSpinner fills it on first use and it then survives
	 * each rebuild done by initViews.
	 */
	int chosenConference = -1;
	
	public LeagueTableActivity() {
		// Created here so that onCreate can append to it.
		leagues = new ArrayList<Competition>();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       this.requestWindowFeature(Window.FEATURE_NO_TITLE);
       setContentView(R.layout.activity_league_table);
       
       getIntent().getExtras();
       
       ud = (UserData) getApplication();
	   
	   if(ud == null) {
		   AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		   alt_bld.setMessage(this.getResources().getString(R.string.nullPointer)).setCancelable(
		            false).setNeutralButton(this.getResources().getString(R.string.ok),
		            new DialogInterface.OnClickListener() {
		         public void onClick(DialogInterface dialog, int id) {
		        	 // The dialog restarts the app from its package launch intent; CLEAR_TOP drops
		        	 // activities above that one if it is already in the task.
		        	 Intent i = getBaseContext().getPackageManager()
				             .getLaunchIntentForPackage( getBaseContext().getPackageName() );
				   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				   startActivity(i);
		         }
		        });
		   AlertDialog alert = alt_bld.create();
		   alert.show();
	   }
	   
	   // Without a chosen team nothing is built here; onResume shows the recovery dialog.
	   if(ud.getChosenTeam() == null) {
		   return;
	   }
	   
	   // First pass: competitions that have fixtures and are either of league type, use Greek
	   // ordering or have the GRE_PLAYOFF2 id.
	   for(Competition c : ud.getCurrentCompetitions().values()) {
		   if(c.getFixtures() != null) {
			   if(c.getCompetitionType() == CompetitionType.LEAGUE || c.getCompetitionInfo().getOrderType() == OrderType.GREEK || c.getCompetitionInfo().getId().equals("GRE_PLAYOFF2"))
				   leagues.add(c);
		   }
	   }
	   
	   // Second pass: South American competitions without fixtures of their own; initViews builds
	   // their table from two phase competitions.
	   for(Competition c : ud.getCurrentCompetitions().values()) {
		   if(c.getFixtures() == null) {
			   if(c.getCompetitionInfo().getOrderType() == OrderType.SOUTH_AMERICAN) {
				   leagues.add(c);
			   }
		   }
	   }
	   
	   // Orders by competition id, lexicographically ascending, and folds compareTo into -1, 0 or
	   // 1.
	   Collections.sort(leagues, new Comparator() {
           public int compare(Object o1, Object o2) {
        	   Competition c1 = (Competition) o1;
        	   Competition c2 = (Competition) o2;
        	   return c1.getCompetitionInfo().getId().compareTo(c2.getCompetitionInfo().getId()) < 0 ? -1 : c1.getCompetitionInfo().getId().compareTo(c2.getCompetitionInfo().getId()) > 0 ? 1 : 0;
           }
		});
	   // The helper receives the id-ordered list and its result replaces it, so the page order is
	   // whatever it returns.
	   leagues = CollectionsHelper.sortCompetitions(leagues);
	   
	   initViews();
   }
    
    void initSpinner(final Spinner spinner) {
    	// Index 0 is the west group and index 1 the east group; chosenConference and the American
    	// table use these positions.
    	String[] tables = new String[] {this.getResources().getString(R.string.westGroup), this.getResources().getString(R.string.eastGroup)};
    	ArrayAdapter<String> groupAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, tables);
		groupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(groupAdapter);
		
		// On first use the group follows the chosen team: a league id ending in "E" selects east
		// (1), anything else west (0). Later calls restore the stored choice instead.
		if(chosenConference == -1) {
			spinner.setSelection(0);
			if(ud.getChosenTeam().getLeagueId().endsWith("E"))
				spinner.setSelection(1);
			chosenConference = spinner.getSelectedItemPosition();
		} else {
			spinner.setSelection(chosenConference);
		}
		
		// The listener is attached in a posted runnable, so the selection made above is applied
		// before any listener exists. Each later pick stores its position and rebuilds all pages,
		// which creates a new spinner and calls this method again.
		spinner.post(new Runnable() {
	        public void run() {
	            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    			@Override
	    			public void onItemSelected(AdapterView<?> arg0, View arg1,
	    					int arg2, long arg3) {
	    				chosenConference = arg2;
	    				initViews();
	    			}
	
	    			@Override
	    			public void onNothingSelected(AdapterView<?> arg0) {
	    			}
	    		});
	        }
	    });
		
    }
    
    void initViews() {
    	final ViewFlipper tableVF = (ViewFlipper) findViewById(R.id.tablevf);
    	// Every call rebuilds all pages from scratch, so children never pile up across spinner
    	// changes.
    	tableVF.removeAllViews();
    	final LeagueTableActivity activity = this;
    	for(Competition c : leagues) {
    	   	TableView tv = new TableView(this, null);
    	   	
    	   	Spinner spinner = tv.getSpinner();
    	   	// Only USA_1 is split into conferences, so only its page shows the spinner.
    	   	if(c.getCompetitionInfo().getId().equals("USA_1")) {
    	   		spinner.setVisibility(View.VISIBLE);
    	   		initSpinner(spinner);
    	   	} else {
    	   		spinner.setVisibility(View.GONE);
    	   	}
    	   	
    	   	ArrayList<Map<String, Object>> tableList = new ArrayList<Map<String, Object>>();
    	   	ArrayList<LeagueTableItem> leagueTable = new ArrayList<LeagueTableItem>();
    	   	if(c.getCompetitionInfo().getId().equals("USA_1")) {
    	   		// Standings for the chosen conference, counted from week 0 up to the number of
    	   		// fixture weeks.
    	   		leagueTable = TableHelper.getAmericanLeagueTable(c, (byte) 0, (byte) c.getFixtures().getWeeks().size(), chosenConference);
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.SOUTH_AMERICAN) {
    	   		// The first three characters of the id name the two phase competitions, code_1_1
    	   		// and code_1_2. Their tables are summed from week 0 through both phases; for
    	   		// example, 19 and 19 weeks give a limit of 38. The byte casts hold limits only up
    	   		// to 127.
    	   		String code = c.getCompetitionInfo().getId().substring(0, 3);
    	   		try {
	    	   		Competition competition1 = ud.getCurrentCompetitions().get(code+"_1_1");
	    	   		Competition competition2 = ud.getCurrentCompetitions().get(code+"_1_2");
	    	   		
	    	   		int firstPhase = ud.getCurrentCompetitions().get(code+"_1_1").getFixtures().getWeeks().size();
	    	   		int secondPhase = ud.getCurrentCompetitions().get(code+"_1_2").getFixtures().getWeeks().size() + firstPhase;
	    	   		
	   				leagueTable = TableHelper.getSumOfTables(competition1, competition2, (byte) 0, (byte) secondPhase);
    	   		} catch(NullPointerException npe) {
    	   			System.err.println(npe);
    	   		}
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.SCOTTISH) {
    	   		// In this case and the similar ones below, this competition's table is summed with
    	   		// a fixed first-stage competition such as SCO_1. The week limit is the combined
    	   		// number of weeks of both.
    	   		leagueTable = TableHelper.getSumOfTables(c, ud.getCurrentCompetitions().get("SCO_1"), (byte) 0, (byte) (ud.getCurrentCompetitions().get("SCO_1").getFixtures().getWeeks().size() + c.getFixtures().getWeeks().size()));
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.KOREAN) {
    	   		leagueTable = TableHelper.getSumOfTables(c, ud.getCurrentCompetitions().get("KOR_1"), (byte) 0, (byte) (ud.getCurrentCompetitions().get("KOR_1").getFixtures().getWeeks().size() + c.getFixtures().getWeeks().size()));
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.BULGARIAN) {
    	   		leagueTable = TableHelper.getSumOfTables(c, ud.getCurrentCompetitions().get("BUL_1"), (byte) 0, (byte) (ud.getCurrentCompetitions().get("BUL_1").getFixtures().getWeeks().size() + c.getFixtures().getWeeks().size()));
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.POLISH) {
    	   		leagueTable = TableHelper.getSumOfTables(c, ud.getCurrentCompetitions().get("POL_1"), (byte) 0, (byte) (ud.getCurrentCompetitions().get("POL_1").getFixtures().getWeeks().size() + c.getFixtures().getWeeks().size()));
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.BELARUSIAN) {
    	   		leagueTable = TableHelper.getSumOfTables(c, ud.getCurrentCompetitions().get("BLR_1"), (byte) 0, (byte) (ud.getCurrentCompetitions().get("BLR_1").getFixtures().getWeeks().size() + c.getFixtures().getWeeks().size()));
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.CYPRIOT) {
    	   		leagueTable = TableHelper.getSumOfTables(c, ud.getCurrentCompetitions().get("CYP_1"), (byte) 0, (byte) (ud.getCurrentCompetitions().get("CYP_1").getFixtures().getWeeks().size() + c.getFixtures().getWeeks().size()));
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.ISRAELI) {
    	   		leagueTable = TableHelper.getSumOfTables(c, ud.getCurrentCompetitions().get("ISR_1"), (byte) 0, (byte) (ud.getCurrentCompetitions().get("ISR_1").getFixtures().getWeeks().size() + c.getFixtures().getWeeks().size()));
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.KAZAKH) {
    	   		leagueTable = TableHelper.getSumOfTables(c, ud.getCurrentCompetitions().get("KAZ_1"), (byte) 0, (byte) (ud.getCurrentCompetitions().get("KAZ_1").getFixtures().getWeeks().size() + c.getFixtures().getWeeks().size()));
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.SINGAPOREAN) {
    	   		leagueTable = TableHelper.getSumOfTables(c, ud.getCurrentCompetitions().get("SIN_1"), (byte) 0, (byte) (ud.getCurrentCompetitions().get("SIN_1").getFixtures().getWeeks().size() + c.getFixtures().getWeeks().size()));
    	   	} else if(c.getCompetitionInfo().getOrderType() == OrderType.GREEK) {
    	   		// The Greek table is built from the whole save rather than from this competition
    	   		// alone.
    	   		leagueTable = TableHelper.getGreekPlayoffTable(ud);
    	   	} else {
    	   		leagueTable = TableHelper.getStandardLeagueTable(c, (byte) 0, (byte) c.getFixtures().getWeeks().size());
    	   	}
    	   	// An empty item goes in front as the header row: its null team name selects the header
    	   	// branch below. It also shifts every team down by one, so list index i is place i,
    	   	// giving "1." for the leader.
    	   	leagueTable.add(0, new LeagueTableItem());

	   		for(int i=0; i < leagueTable.size(); ++i) {
	   			LeagueTableItem lti = leagueTable.get(i);
	   			Map<String, Object> map = new HashMap<String, Object>();
	   			if(lti.getTeamName() == null) {
	   				map.put("place", "");
	   				map.put("team", "");
	   				map.put("matches", this.getResources().getString(R.string.matchesTable));
	   				map.put("wins", this.getResources().getString(R.string.winsTable));
	   				map.put("draws", this.getResources().getString(R.string.drawsTable));
	   				map.put("losses", this.getResources().getString(R.string.lossesTable));
	   				map.put("goals", this.getResources().getString(R.string.goalsTable));
	   				map.put("points", this.getResources().getString(R.string.pointsTable));
	   				map.put("color", "none");
	   				map.put("player", "false");
	   			} else {
		   			// Matches and points are derived rather than stored: W+D+L played and 3 per
		   			// win plus 1 per draw. For example, 10-4-6 gives 20 matches and 34 points.
		   			map.put("place", i + ".");
		   			map.put("team", lti.getTeamName());
		   			map.put("matches", (lti.getWins()+lti.getDraws()+lti.getLosses())+"");
		   			map.put("wins", lti.getWins()+"");
		   			map.put("draws", lti.getDraws()+"");
		   			map.put("losses", lti.getLosses()+"");
		   			map.put("goals", lti.getGoalsScored()+":"+lti.getGoalsLost());
		   			map.put("points", (lti.getWins()*3+lti.getDraws())+"");
		   			
		   			// The user's own club is flagged by name, so that the adapter can mark its
		   			// row.
		   			if(ud.getChosenTeam().getName().equals(lti.getTeamName()))
		   				map.put("player", "true");
		   			else
		   				map.put("player", "false");
		   			
		   			// highlightedPlaces holds four inclusive place ranges as pairs: 0–1 green, 2–3
		   			// blue, 4–5 orange, 6–7 red. The first range that matches wins; with {1,4,…}
		   			// places 1 to 4 are green.
		   			if(i >= c.getCompetitionInfo().getHighlightedPlaces()[0] && i <= c.getCompetitionInfo().getHighlightedPlaces()[1])
		   				map.put("color", "green");
		   			else if(i >= c.getCompetitionInfo().getHighlightedPlaces()[2] && i <= c.getCompetitionInfo().getHighlightedPlaces()[3])
		   				map.put("color", "blue");
		   			else if(i >= c.getCompetitionInfo().getHighlightedPlaces()[4] && i <= c.getCompetitionInfo().getHighlightedPlaces()[5])
		   				map.put("color", "orange");
		   			else if(i >= c.getCompetitionInfo().getHighlightedPlaces()[6] && i <= c.getCompetitionInfo().getHighlightedPlaces()[7])
		   				map.put("color", "red");
		   			else
		   				map.put("color", "none");
	   			}
	   			tableList.add(map);
	   		}
	   		
	   		ListView tableListView = tv.getListview();
	   		LeagueAdapter leagueAdapter = new LeagueAdapter(this, 0, tableList);
	   		tableListView.setAdapter(leagueAdapter);
	   		
    	   	tableVF.addView(tv);
    	}
    	// Always starts on the first page. Reading leagues.get here needs at least one collected
    	// competition.
    	tableVF.setDisplayedChild(0);
    	final TextView header = (TextView) findViewById(R.id.header);
    	Competition c = leagues.get(tableVF.getDisplayedChild());
    	header.setText(this.getResources().getString(R.string.table));
    	final TextView competitionName = (TextView) findViewById(R.id.competitionName);
    	competitionName.setText(StringHelper.getFullNameForCompetition(c.getCompetitionInfo().getId(), this));
    	
    	leftButton = (Button) findViewById(R.id.arrowLeft);
    	rightButton = (Button) findViewById(R.id.arrowRight);
    	
    	// The left button is disabled on page 0, so showPrevious is not expected to wrap from the
    	// first page to the last.
    	leftButton.setOnClickListener(new View.OnClickListener() {
 		   
    		@Override
    		public void onClick(View arg0) {
    			tableVF.showPrevious();

    			if(tableVF.getDisplayedChild() == 0) {
    				disableLeftButton();
    				enableRightButton();
    			} else {
    				enableLeftButton();
    				enableRightButton();
    			}
    			
    			// Child index equals list index because pages were added in leagues order.
    			Competition c = leagues.get(tableVF.getDisplayedChild());
    			final TextView competitionName = (TextView) findViewById(R.id.competitionName);
    	    	competitionName.setText(StringHelper.getFullNameForCompetition(c.getCompetitionInfo().getId(), activity));
    		}
    	});
    	
    	rightButton.setOnClickListener(new View.OnClickListener() {
 		   
    		@Override
    		public void onClick(View v) {
    			tableVF.showNext();
    			
    			// The right arrow is switched off on the last child, so showNext does not wrap
    			// around to the first page.
    			if(tableVF.getDisplayedChild() == tableVF.getChildCount() - 1) {
    				disableRightButton();
    				enableLeftButton();
    			} else {
    				enableLeftButton();
    				enableRightButton();
    			}
    			
    			Competition c = leagues.get(tableVF.getDisplayedChild());
    			final TextView competitionName = (TextView) findViewById(R.id.competitionName);
    	    	competitionName.setText(StringHelper.getFullNameForCompetition(c.getCompetitionInfo().getId(), activity));
    		}
    	});
    	
    	// Initial state for page 0: no way back, and forward only if there is more than one page.
    	disableLeftButton();
    	enableRightButton();
    	
    	if(leagues.size() == 1) {
    		disableRightButton();
    	}
    	
    }
    
    void disableLeftButton() {
    	// Removing the drawable leaves the button blank, so a disabled arrow is hidden rather than
    	// greyed.
    	leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    	leftButton.setEnabled(false);
    }
    
    void enableLeftButton() {
    	leftButton.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.arrow_left), null, null, null);
    	leftButton.setEnabled(true);
    }
    
    void disableRightButton() {
    	rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    	rightButton.setEnabled(false);
    }
    
    void enableRightButton() {
    	rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.arrow_right), null);
    	rightButton.setEnabled(true);
    }
    
	@Override
	protected void onResume() {
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		// The background is set on every resume and its callback is cleared again in onPause.
		mainLayout.setBackgroundResource(R.drawable.background);
		super.onResume();
		// This is the check onCreate relies on when the chosen team is missing. The dialog cannot
		// be cancelled, and its only button restarts the app.
		ud = (UserData) getApplication();
		if(ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(this.getResources().getString(R.string.nullPointer)).setCancelable(
			          false).setNeutralButton(this.getResources().getString(R.string.ok),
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
	protected void onPause() {
		LinearLayout mainLayout = (LinearLayout) this.findViewById(R.id.mainLayout);
		if (mainLayout.getBackground() != null) {
		    // Clearing the callback drops the drawable's reference back to this view while the
		    // activity is paused.
		    mainLayout.getBackground().setCallback(null);
		}
		super.onPause();
	}
	
}
