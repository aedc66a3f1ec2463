/*
 * Shows ticket attendance for the chosen team's home matches whose home goals are not -1, split
 * into four lists: league with league playoffs, domestic cups flagged as cup-winner competitions,
 * champions and continental cups, and friendlies. Each row is a map with the keys dateAndRival,
 * result and attendance, handed to AttendanceAdapter. Each list is sorted by the text of
 * dateAndRival. The lists sit on the pages of a ViewFlipper that the left and right arrow buttons
 * step through, with a caption naming the current page. A category with no rows hides its list and
 * header and shows its placeholder layout instead. The lists are built only in onCreate; onResume
 * restores the background and checks the chosen team.
 */
package pl.sytatec.truefootball2.Activities.Stadium;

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

import pl.sytatec.truefootball2.Adapters.AttendanceAdapter;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;
import pl.sytatec.truefootball2.R;

public class AttendancesActivity extends Activity {
	/**
	 * Its displayed child index is what showView and the arrow buttons read to pick the caption
	 * and button states.
	 */
	ViewFlipper matchTypesVF;
	UserData ud;
	ListView leagueMatches;
	ListView domesticCupMatches;
	ListView internationalCupMatches;
	ListView friendlyMatches;
	Button leftButton;
	Button rightButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_attendances);
		ud = (UserData) getApplication();
		// The dialog's button restarts the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP;
		// initViews still runs after it is shown.
		if (ud == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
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
		initViews();
	}
	
	/**
	 * A disabled arrow also loses its drawable, so it shows as blank rather than greyed out.
	 */
	void disableLeftButton() {
		leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null,null);
		leftButton.setEnabled(false);
	}
	
	/**
	 * The arrow drawable goes in the left slot for this button and in the right slot for the right
	 * button.
	 */
	void enableLeftButton() {
		leftButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
		leftButton.setEnabled(true);
	}
	
	void disableRightButton() {
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null,null);
		rightButton.setEnabled(false);
	}
	
	void enableRightButton() {
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
		rightButton.setEnabled(true);
	}
	
	/**
	 * Sets the caption for page 0 to 3; any other index leaves the text unchanged. Captions match
	 * pages only if the flipper's children run league, domestic cups, continental cups,
	 * friendlies.
	 */
	void showView(int view) {
		TextView matchTypesTV = (TextView) findViewById(R.id.matchTypes);

		switch (view) {
		case 0:
			matchTypesTV.setText(R.string.leagueTickets);
			break;
		case 1:
			matchTypesTV.setText(R.string.domesticCupsTickets);
			break;
		case 2:
			matchTypesTV.setText(R.string.continentalCupsTickets);
			break;
		case 3:
			matchTypesTV.setText(R.string.friendliesTickets);
			break;
		}
	}
	
	/**
	 * Friendlies come from their own list rather than competition fixtures, and neutral ground is
	 * not checked here.
	 */
	void addFriendlyMatches(ArrayList matchList) {
		for (Match m : ud.getCurrentFriendlyMatches()) {
			if (m.getHomeTeam() == ud.getChosenTeam()
					&& m.getHomeGoals() != -1) {
				Map map = new HashMap();
				map.put("dateAndRival", m.getDate() + " \n(vs. "+m.getAwayTeam().getName()+ ")");
				map.put("result", m.getHomeGoals() + ":" + m.getAwayGoals());
				// With numeric parts, the three additions run before any string is joined, so
				// parts 100, 200 and 300 give "600 \n(100 \n+ 200 \n+ 300)".
				map.put(
						"attendance",
						m.getAttendance()[0] + m.getAttendance()[1]
								+ m.getAttendance()[2]
								+ " \n("
								+ m.getAttendance()[0]
								+ " \n+ "
								+ m.getAttendance()[1]
								+ " \n+ "
								+ m.getAttendance()[2] + ")");
				matchList.add(map);
			}
		}
		// Compares the dateAndRival text, so rows come out in chronological order only if the
		// date's string form sorts that way.
		Collections.sort(matchList, new Comparator() {
			public int compare(Object o1, Object o2) {
				Map m1 = (Map)o1;
				Map m2 = (Map)o2;
				return m1.get("dateAndRival").toString().compareTo(m2.get("dateAndRival").toString());
			}
		});
	}
	
	/**
	 * Appends rows for one competition to matchList, which may already hold rows from other
	 * competitions. A null competition or one without fixtures adds nothing. Neutral-ground weeks
	 * are skipped, and a match needs the chosen team at home, home goals other than -1 and a
	 * non-null attendance. The whole accumulated list is re-sorted after each call, so rows from
	 * several competitions end up merged into one order.
	 */
	void addMatchesFromCompetition(Competition c, ArrayList matchList) {
		if (c != null && c.getFixtures() != null) {
			for (Week w : c.getFixtures().getWeeks()) {
				if (!w.isNeutralGround()) {
					for (Match m : w.getMatches()) {
						// Identity comparison: the home team must be the very object returned by
						// getChosenTeam.
						if (m.getHomeTeam() == ud.getChosenTeam()
								&& m.getHomeGoals() != -1 && m.getAttendance() != null) {
							Map map = new HashMap();
							map.put("dateAndRival", m.getDate() + " \n(vs. "
									+ m.getAwayTeam().getName() + ")");
							map.put("result", m.getHomeGoals() + ":"
									+ m.getAwayGoals());
							map.put(
									"attendance",
									m.getAttendance()[0] + m.getAttendance()[1]
											+ m.getAttendance()[2]
											+ " \n("
											+ m.getAttendance()[0]
											+ " \n+ "
											+ m.getAttendance()[1]
											+ " \n+ "
											+ m.getAttendance()[2] + ")");
							matchList.add(map);
						}
					}
				}
			}
			Collections.sort(matchList, new Comparator() {
				public int compare(Object o1, Object o2) {
					Map m1 = (Map)o1;
					Map m2 = (Map)o2;
					return m1.get("dateAndRival").toString().compareTo(m2.get("dateAndRival").toString());
				}
			});
		}
	}

	void initViews() {
		leagueMatches = (ListView) findViewById(R.id.leagueMatches);
		ud.getLeague(ud.getChosenTeam());
		ArrayList matchList = new ArrayList();
		addMatchesFromCompetition(ud.getLeague(ud.getChosenTeam()), matchList);
		// Playoff matches join the league rows and so share the league page.
		for (Competition c : ud.getCurrentCompetitions().values())
			if (c.getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF)
				addMatchesFromCompetition(c, matchList);
		// With no rows, both the list and its header layout are hidden and the placeholder is
		// shown.
		if (!matchList.isEmpty()) {
			AttendanceAdapter attendanceAdapter = new AttendanceAdapter(this, 0, matchList);
			attendanceAdapter.setNotifyOnChange(true);
			leagueMatches.setAdapter(attendanceAdapter);
			((LinearLayout)findViewById(R.id.noLeagueMatchesLL)).setVisibility(View.GONE);
		} else {
			leagueMatches.setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.leagueMatchesLL)).setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.noLeagueMatchesLL)).setVisibility(View.VISIBLE);	
		}

		domesticCupMatches = (ListView) findViewById(R.id.domesticCupMatches);
		matchList = new ArrayList();
		// Only domestic cups whose info marks them as cup-winner competitions are counted.
		for (Competition c : ud.getCurrentCompetitions().values())
			if (c.getCompetitionType() == CompetitionType.DOMESTIC_CUP
					&& c.getCompetitionInfo().isCupWinnerCompetition())
				addMatchesFromCompetition(c, matchList);
		if (!matchList.isEmpty()) {
			AttendanceAdapter attendanceAdapter = new AttendanceAdapter(this, 0, matchList);
			attendanceAdapter.setNotifyOnChange(true);
			domesticCupMatches.setAdapter(attendanceAdapter);
			((LinearLayout)findViewById(R.id.noDomesticCupMatchesLL)).setVisibility(View.GONE);
		} else {
			domesticCupMatches.setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.domesticCupMatchesLL)).setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.noDomesticCupMatchesLL)).setVisibility(View.VISIBLE);	
		}
		
		internationalCupMatches = (ListView) findViewById(R.id.internationalCupMatches);
		matchList = new ArrayList();
		// Champions cup and continental cup matches are merged into one page.
		for (Competition c : ud.getCurrentCompetitions().values())
			if (c.getCompetitionType() == CompetitionType.CHAMPIONS_CUP
					|| c.getCompetitionType() == CompetitionType.CONTINENTAL_CUP)
				addMatchesFromCompetition(c, matchList);
		if (!matchList.isEmpty()) {
			AttendanceAdapter attendanceAdapter = new AttendanceAdapter(this, 0, matchList);
			attendanceAdapter.setNotifyOnChange(true);
			internationalCupMatches.setAdapter(attendanceAdapter);
			((LinearLayout)findViewById(R.id.noInternationalCupMatchesLL)).setVisibility(View.GONE);
		} else {
			internationalCupMatches.setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.internationalCupMatchesLL)).setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.noInternationalCupMatchesLL)).setVisibility(View.VISIBLE);	
		} 		
		
		friendlyMatches = (ListView) findViewById(R.id.friendlies);
		matchList = new ArrayList();
		addFriendlyMatches(matchList);
		if (!matchList.isEmpty()) {
			AttendanceAdapter attendanceAdapter = new AttendanceAdapter(this, 0, matchList);
			attendanceAdapter.setNotifyOnChange(true);
			friendlyMatches.setAdapter(attendanceAdapter);
			((LinearLayout)findViewById(R.id.noFriendliesLL)).setVisibility(View.GONE);
		}else {
			friendlyMatches.setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.friendliesLL)).setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.noFriendliesLL)).setVisibility(View.VISIBLE);	
		}
		
		// Matches the page shown by setDisplayedChild(0) at the end of this method.
		showView(0);
		matchTypesVF = (ViewFlipper) findViewById(R.id.matchTypesVF);
		leftButton = (Button) findViewById(R.id.arrowLeft);
		rightButton = (Button) findViewById(R.id.arrowRight);
		// ViewFlipper wraps from the first page to the last, so the left button is disabled on
		// page 0 to stop that wrap.
		leftButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				matchTypesVF.showPrevious();
				if (matchTypesVF.getDisplayedChild() == 0) {
					disableLeftButton();
					enableRightButton();
				} else {
					enableLeftButton();
					enableRightButton();
				}
				showView(matchTypesVF.getDisplayedChild());				
			}
		});;
		rightButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				matchTypesVF.showNext();
				// The last page is childCount - 1; with four pages, pressing right on page 2 shows
				// page 3 and disables the right arrow.
				if (matchTypesVF.getDisplayedChild() == matchTypesVF.getChildCount()-1) {
					disableRightButton();
					enableLeftButton();
				} else {
					enableLeftButton();
					enableRightButton();
				}
				showView(matchTypesVF.getDisplayedChild());
			}
		});;
		// Start state for page 0: there is nothing to the left, and the right arrow is active.
		disableLeftButton();
		enableRightButton();
		matchTypesVF.setDisplayedChild(0);
	}

	@Override
	protected void onResume() {
		// The background is set again before super.onResume, restoring the drawable whose callback
		// onPause cleared.
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);					
		mainLayout.setBackgroundResource(R.drawable.background);
		super.onResume();
		ud = (UserData) getApplication();
		// The dialog's button restarts the launch activity; the lists are not rebuilt on resume.
		if (ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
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
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		// Clearing the callback detaches the background drawable from the layout while the screen
		// is paused.
		if (mainLayout.getBackground() != null) {
			mainLayout.getBackground().setCallback(null);
		}
		super.onPause();
	}
}
