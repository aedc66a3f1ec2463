/*
 * Shows player rankings for goals, yellow cards and red cards in each of the user's current
 * competitions. onCreate keeps only competitions that have fixture weeks and sorts them, then
 * initViews builds one PlayerStatsView page per competition in a ViewFlipper, each holding one
 * ListView per event type. One arrow pair pages between competitions and the other switches which
 * list is visible; the fields competitionShown and eventShown carry that position and must match
 * the flipper's displayed child and the eventTypes index. onResume shows a restart dialog when no
 * team is chosen, and onPause clears the background drawable's callback.
 */
package pl.sytatec.truefootball2.Activities.Competition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.Adapters.PlayerStatsAdapter;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Helpers.CollectionsHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.PlayerStatsTableItem;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.PlayerStatsView;

public class PlayerStatsActivity extends Activity{

	/**
	 * Application object cast to UserData; it supplies the chosen team and the current
	 * competitions.
	 */
	UserData ud;
	/**
	 * Index i in this list matches child i of the flipper, because initViews adds one page per
	 * entry in this order.
	 */
	ArrayList<Competition> competitions = new ArrayList<Competition>();
	Button leftButton,rightButton, leftButton2, rightButton2;
	/**
	 * The order fixes the list index j inside every PlayerStatsView and the range of eventShown: 0
	 * goals, 1 yellow cards, 2 red cards.
	 */
	EventType[] eventTypes = {EventType.GOAL,EventType.YELLOW_CARD, EventType.RED_CARD};
	/**
	 * Both indexes start at the first entry and are changed only by the arrow click handlers.
	 */
	int eventShown = 0, competitionShown = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);		
		// The window feature has to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView((R.layout.activity_playerstats));
		
		ud = (UserData) getApplication();	
		if(ud == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
			.setCancelable(false)
			.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Relaunches the app's launch activity with CLEAR_TOP, so activities
						// stacked above it in the task are closed.
						Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName());
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
					}
				});
			AlertDialog alert = alt_bld.create();
			alert.show();			
		}
		// Without a chosen team nothing can be built; onResume shows the restart dialog.
		if (ud.getChosenTeam() == null)
			return;
		
		// Competitions without fixtures or fixture weeks get no page.
		for(Competition c: ud.getCurrentCompetitions().values())
			if(c.getFixtures() != null && c.getFixtures().getWeeks() != null)
				competitions.add(c);
		// Sorts ascending by competition id; the nested ternary only maps compareTo's result to
		// -1, 0 or 1.
		Collections.sort(competitions, new Comparator() {
			public int compare(Object object1, Object object2) {
				Competition c1 = (Competition)object1;
				Competition c2 = (Competition)object2;
				return c1.getCompetitionInfo().getId().compareTo(c2.getCompetitionInfo().getId()) < 0 ? -1 : c1.getCompetitionInfo().getId().compareTo(c2.getCompetitionInfo().getId()) > 0 ? 1 : 0;
			}
		});
		// The list is then replaced by whatever order CollectionsHelper.sortCompetitions returns,
		// and that order decides the page order.
		competitions = CollectionsHelper.sortCompetitions(competitions);
		initViews();						
	}
	
	/**
	 * Makes list i visible on the current page and hides the other lists. The shared playerStatsTV
	 * is shown only when list i has no rows, so it acts as the empty-state message.
	 */
	void showEventType(int i) {
		ViewFlipper playerStatsVF = (ViewFlipper) findViewById(R.id.playerstatsvf);
		PlayerStatsView psv = (PlayerStatsView)playerStatsVF.getChildAt(playerStatsVF.getDisplayedChild());				
		for(int j = 0; j < eventTypes.length; j++ ) {
			if(j == i) {
				psv.getPlayerStatsLV(j).setVisibility(ListView.VISIBLE);				
				TextView playerStatsTV = (TextView)findViewById(R.id.playerStatsTV);
				if(psv.getPlayerStatsLV(j).getCount() > 0)
					playerStatsTV.setVisibility(TextView.GONE);
				else
					playerStatsTV.setVisibility(TextView.VISIBLE);
			} else 
				psv.getPlayerStatsLV(j).setVisibility(ListView.GONE);
		}
	}
	
	void initViews() {		
		final ViewFlipper playerStatsVF = (ViewFlipper) findViewById(R.id.playerstatsvf);
		// Clears existing pages so that calling this again does not add duplicate pages.
		playerStatsVF.removeAllViews();		
		for(final Competition c : competitions) {
			PlayerStatsView psv = new PlayerStatsView(this, null);			
			for(int j = 0; j < eventTypes.length; j++) {								
				ListView playerStatsListView = psv.getPlayerStatsLV(j);
				// A transparent cache colour hint and no scrolling cache let the list draw over
				// the background without a solid fill while it scrolls.
				playerStatsListView.setCacheColorHint(0);
		        playerStatsListView.setScrollingCacheEnabled(false);
		        playerStatsListView.setSelector(R.layout.whole_list_bg);
		        // The rows come from TableHelper for this competition and event type, with the
		        // competition's current week passed in.
		        ArrayList<PlayerStatsTableItem> playerStatsTable = TableHelper.getPlayerStatsList(c, eventTypes[j],(byte)0, c.getCurrentWeek());
		        // An empty table leaves the list without an adapter, so its count is 0 and
		        // showEventType shows the empty-state text.
		        if(playerStatsTable.size() > 0) {
					ArrayList scorersList = new ArrayList();
					// Caps the list at 20 rows: a table of 35 players shows 20, and a table of 7
					// shows all 7.
					for(int i=0; i < Math.min(20, playerStatsTable.size()); i++) {		
						PlayerStatsTableItem sti = playerStatsTable.get(i);
						Map map = new HashMap();
						// The adapter reads these map keys. "goals" holds the count for whichever
						// event type this list is for, not only goals.
						map.put("goals", sti.getResult());
						map.put("name", sti.getPlayer().getName());
						// Players without a team are shown with "-" as the team name.
						if(sti.getPlayer().getTeam() == null)
							map.put("team", "-");
						else
							map.put("team", sti.getPlayer().getTeam().getName());
						// Compares references; the string "true" marks players of the user's own
						// team for the adapter.
						if(sti.getPlayer().getTeam() == ud.getChosenTeam())
							map.put("player", "true");
						else
							map.put("player", "false");
						scorersList.add(map);
					}
					playerStatsListView.setAdapter(new PlayerStatsAdapter(this, 0, scorersList));			    		
		        }
			}				     		
			playerStatsVF.addView(psv);					
		}					
		
		// Restores the saved position; both indexes are 0 on the first build.
		playerStatsVF.setDisplayedChild(competitionShown);
		showEventType(eventShown);
				        
		TextView header = (TextView)findViewById(R.id.header);
		Competition c = competitions.get(playerStatsVF.getDisplayedChild());
		header.setText(getResources().getString(R.string.playerStats));
		TextView competitionName = (TextView)findViewById(R.id.competitionName);
		competitionName.setText(StringHelper.getFullNameForCompetition(c.getCompetitionInfo().getId(),this));
		
		leftButton = (Button)findViewById(R.id.arrowLeft);
		rightButton = (Button)findViewById(R.id.arrowRight);
		final Activity activity = this;
		leftButton.setOnClickListener(new View.OnClickListener() {						
			public void onClick(View arg0) {
				// The left arrow is disabled on the first page, so this handler runs only when a
				// previous page exists and competitionShown stays at 0 or above.
				competitionShown--;
				playerStatsVF.showPrevious();								
				showEventType(eventShown);
				// On the first page the left arrow is turned off and the right arrow is turned
				// back on, because a page now exists to the right.
				if(playerStatsVF.getDisplayedChild() == 0) {
					disableLeftButton(leftButton);
					enableRightButton(rightButton);
				}
				else {										
					enableLeftButton(leftButton);
					enableRightButton(rightButton);
				}
				Competition c = competitions.get(playerStatsVF.getDisplayedChild());
		        TextView competitionName = (TextView)findViewById(R.id.competitionName);
				competitionName.setText(StringHelper.getFullNameForCompetition(c.getCompetitionInfo().getId(),activity));
			}
	    });	
		
		rightButton.setOnClickListener(new View.OnClickListener() {						
			public void onClick(View v) {
				competitionShown++;
				playerStatsVF.showNext();								
				showEventType(eventShown);			
				// Mirror of the left arrow's logic: on the last page the right arrow is turned
				// off. For example, with 3 pages, showing child 2 disables it.
				if(playerStatsVF.getDisplayedChild() == playerStatsVF.getChildCount() - 1) {
					disableRightButton(rightButton);
					enableLeftButton(leftButton);
				}
				else {										
					enableLeftButton(leftButton);
					enableRightButton(rightButton);
				}
				Competition c = competitions.get(playerStatsVF.getDisplayedChild());
		        TextView competitionName = (TextView)findViewById(R.id.competitionName);
				competitionName.setText(StringHelper.getFullNameForCompetition(c.getCompetitionInfo().getId(),activity));
			}
	    });		
		
		// Sets the starting arrow state. With one page both arrows are off; with three pages
		// starting at 0, only the right arrow is on.
		if(playerStatsVF.getDisplayedChild() == 0) {
			disableLeftButton(leftButton);
			if(playerStatsVF.getChildCount() > 1)
				enableRightButton(rightButton);
			else
				disableRightButton(rightButton);
		}
		else if(playerStatsVF.getDisplayedChild() == playerStatsVF.getChildCount() - 1) {
			disableRightButton(rightButton);
			enableLeftButton(leftButton);
		}
		else {
			enableLeftButton(leftButton);
			enableRightButton(rightButton);
		}
				
		TextView statsType = (TextView)findViewById(R.id.statsType);
		statsType.setText(StringHelper.getNameForEventType(eventTypes[eventShown], this));
		
		leftButton2 = (Button)findViewById(R.id.arrowLeft2);
		rightButton2 = (Button)findViewById(R.id.arrowRight2);
		leftButton2.setOnClickListener(new View.OnClickListener() {						
			public void onClick(View arg0) {
				// The left event arrow is disabled at index 0, so eventShown stays within 0 to 2
				// together with the right arrow's check against eventTypes.length - 1.
				eventShown--;
				showEventType(eventShown);
				if(eventShown == 0) {
					disableLeftButton(leftButton2);
					enableRightButton(rightButton2);
				}
				else {										
					enableLeftButton(leftButton2);
					enableRightButton(rightButton2);
				}	
				TextView statsType = (TextView)findViewById(R.id.statsType);
				statsType.setText(StringHelper.getNameForEventType(eventTypes[eventShown], activity));
			}
	    });	
		
		rightButton2.setOnClickListener(new View.OnClickListener() {						
			public void onClick(View v) {
				eventShown++;
				showEventType(eventShown);			
				if(eventShown == eventTypes.length - 1) {
					disableRightButton(rightButton2);
					enableLeftButton(leftButton2);
				}
				else {										
					enableLeftButton(leftButton2);
					enableRightButton(rightButton2);
				}
				TextView statsType = (TextView)findViewById(R.id.statsType);
				statsType.setText(StringHelper.getNameForEventType(eventTypes[eventShown], activity));
			}
	    });		
		
		// Sets the starting state of the event arrows to match eventShown at 0.
		disableLeftButton(leftButton2);
		enableRightButton(rightButton2);
				
	}
	
	/**
	 * Removes the arrow image and stops clicks; the enable methods put the image back on the left
	 * or right side and turn clicks on again.
	 */
	void disableLeftButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		button.setEnabled(false);
	}
	
	void enableLeftButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null,
				null, null);
		button.setEnabled(true);
	}
	
	void disableRightButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		button.setEnabled(false);
	}
	
	void enableRightButton(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right),
				null);
		button.setEnabled(true);
	}

	@Override
	protected void onResume() {		
		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);		
		super.onResume();
		ud = (UserData) getApplication();
		// With no chosen team, a dialog that cannot be cancelled offers only the relaunch button.
		if(ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
			.setCancelable(false)
			.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName());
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
		// Clearing the callback stops the background drawable from keeping a reference to the
		// layout while the activity is paused.
		if(mainLayout.getBackground() != null)
			mainLayout.getBackground().setCallback(null);
		super.onPause();
	}		
}
