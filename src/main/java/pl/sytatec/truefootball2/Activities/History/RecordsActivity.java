/*
 * Shows the chosen team's club records held by the application-wide UserData: highest win, highest
 * loss, biggest attendance, and the players with most goals, appearances, yellow cards and red
 * cards. onCreate inflates the layout, fetches UserData from the Application and fills each
 * TextView once in initViews, so the values are not refreshed on resume. onResume fetches UserData
 * again and, when no team is chosen, shows a blocking dialog that relaunches the app. onResume and
 * onPause set and release the background drawable as a pair.
 */
package pl.sytatec.truefootball2.Activities.History;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class RecordsActivity extends Activity {

	/**
	 * The Application object cast to UserData, the source of both the records and the chosen team;
	 * it is assigned in onCreate and again in onResume.
	 */
	UserData ud;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_records);

		this.ud = (UserData) this.getApplication();

		// When the application object is missing, a non-cancelable dialog offers only OK, which
		// restarts the app from its launch activity.
		if (this.ud == null) {

			final AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
					.setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// Builds the package's own launch intent;
									// FLAG_ACTIVITY_CLEAR_TOP clears activities above the launch
									// activity if it is already in the task.
									Intent i = getBaseContext()
											.getPackageManager()
											.getLaunchIntentForPackage(
													getBaseContext()
															.getPackageName());
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(i);
								}
							});
			final AlertDialog alert = alt_bld.create();
			alert.show();
		}

		initViews();
	}

	void initViews() {
		TextView highestWin = (TextView) this.findViewById(R.id.highestWin);
		TextView highestLoss = (TextView) this.findViewById(R.id.highestLoss);
		TextView biggestAttendance = (TextView) this.findViewById(R.id.biggestAttendance);
		TextView topScorer = (TextView) this.findViewById(R.id.topScorer);
		TextView mostApps = (TextView) this.findViewById(R.id.mostApps);
		TextView mostYellowCards = (TextView) this.findViewById(R.id.mostYellowCards);
		TextView mostRedCards = (TextView) this.findViewById(R.id.mostRedCards);

		// A null record shows "-". Otherwise the score is turned to the chosen team's view by an
		// identity comparison with the home team: if the chosen team played away in a 1:3 match,
		// result becomes {3, 1} and the text reads "3:1 (vs <home team name>, <date>)".
		if (this.ud.getRecords().getHighestWin() != null) {
			int[] result;
			if (this.ud.getChosenTeam() == this.ud.getRecords().getHighestWin().getHomeTeam())
				result = new int[] { this.ud.getRecords().getHighestWin().getHomeGoals(),
						this.ud.getRecords().getHighestWin().getAwayGoals() };
			else
				result = new int[] { this.ud.getRecords().getHighestWin().getAwayGoals(),
						this.ud.getRecords().getHighestWin().getHomeGoals() };
			highestWin.setText(result[0] + ":" + result[1]
					+ " (vs "
					+ (this.ud.getChosenTeam() == this.ud.getRecords().getHighestWin().getHomeTeam() ? 
							this.ud.getRecords().getHighestWin().getAwayTeam().getName() : 
								this.ud.getRecords().getHighestWin().getHomeTeam().getName())
					+ ", " + this.ud.getRecords().getHighestWin().getDate() + ")");
		} else
			highestWin.setText("-");

		// Same orientation as the highest win: the chosen team's goals come first, and the
		// opponent is whichever side the chosen team was not.
		if (this.ud.getRecords().getHighestLoss() != null) {
			int[] result;
			if (this.ud.getChosenTeam() == this.ud.getRecords().getHighestLoss().getHomeTeam())
				result = new int[] { this.ud.getRecords().getHighestLoss().getHomeGoals(),
						this.ud.getRecords().getHighestLoss().getAwayGoals() };
			else
				result = new int[] { this.ud.getRecords().getHighestLoss().getAwayGoals(),
						this.ud.getRecords().getHighestLoss().getHomeGoals() };
			highestLoss.setText(result[0] + ":" + result[1]
					+ " (vs "
					+ (this.ud.getChosenTeam() == this.ud.getRecords().getHighestLoss().getHomeTeam() ? 
							this.ud.getRecords().getHighestLoss().getAwayTeam().getName() : 
								this.ud.getRecords().getHighestLoss().getHomeTeam().getName())
					+ ", " + this.ud.getRecords().getHighestLoss().getDate() + ")");
		} else
			highestLoss.setText("-");

		// The shown attendance is the sum of the three entries of the match's attendance array, so
		// {10000, 2500, 500} shows 13000, followed by the opponent and the date.
		if (this.ud.getRecords().getBiggestAttendance() != null) {
			biggestAttendance.setText(
					(this.ud.getRecords().getBiggestAttendance().getAttendance()[0] + 
							this.ud.getRecords().getBiggestAttendance().getAttendance()[1]
									+ this.ud.getRecords().getBiggestAttendance().getAttendance()[2])
					+ " (vs "
					+ (this.ud.getChosenTeam() == this.ud.getRecords().getBiggestAttendance().getHomeTeam() ? 
							this.ud.getRecords().getBiggestAttendance().getAwayTeam().getName() : 
								this.ud.getRecords().getBiggestAttendance().getHomeTeam().getName())
					+ ", " + this.ud.getRecords().getBiggestAttendance().getDate() + ")");
		} else
			biggestAttendance.setText("-");

		// Each player record prints its stored count before the player's name, as "17 - <name>",
		// or "-" when no player holds it.
		if (this.ud.getRecords().getTopScorer() != null) {
			topScorer.setText(this.ud.getRecords().getGoals() + " - " + this.ud.getRecords().getTopScorer().getName());
		} else
			topScorer.setText("-");
		if (this.ud.getRecords().getMostApps() != null) {
			mostApps.setText(this.ud.getRecords().getApps() + " - " + this.ud.getRecords().getMostApps().getName());
		} else
			mostApps.setText("-");
		if (this.ud.getRecords().getMostYellowCards() != null) {
			mostYellowCards.setText(this.ud.getRecords().getYellowCards() + " - " + this.ud.getRecords().getMostYellowCards().getName());
		} else
			mostYellowCards.setText("-");
		if (this.ud.getRecords().getMostRedCards() != null) {
			mostRedCards.setText(this.ud.getRecords().getRedCards() + " - " + this.ud.getRecords().getMostRedCards().getName());
		} else
			mostRedCards.setText("-");
	}

	@Override
	protected void onResume() {
		// Paired with onPause, which detaches this background drawable's callback from the view
		// again.
		LinearLayout mainLayout = (LinearLayout) this.findViewById(R.id.mainLayout);
		mainLayout.setBackgroundResource(R.drawable.background);

		super.onResume();

		this.ud = (UserData) this.getApplication();
		// A missing chosen team triggers the same restart dialog as onCreate.
		if (this.ud.getChosenTeam() == null) {

			final AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
					.setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									Intent i = getBaseContext()
											.getPackageManager()
											.getLaunchIntentForPackage(
													getBaseContext()
															.getPackageName());
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(i);
								}
							});
			final AlertDialog alert = alt_bld.create();
			alert.show();
		}
	}

	@Override
	protected void onPause() {
		// Clearing the callback stops the background drawable from keeping a reference back to the
		// layout while the screen is paused.
		LinearLayout mainLayout = (LinearLayout) this.findViewById(R.id.mainLayout);
		if (mainLayout.getBackground() != null)
			mainLayout.getBackground().setCallback(null);

		super.onPause();
	}

}
