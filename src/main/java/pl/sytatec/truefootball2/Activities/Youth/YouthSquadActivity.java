/*
 * Lists the youth players of the chosen team from UserData, sorted by first position, with one
 * switchable stat column. showSquad turns each player into a row map and hands the rows to
 * SquadAdapter; it runs on every resume and again after a player-info dialog closes. Tapping the
 * column header asks the adapter for the next stat index and updates the header from the
 * parameters array. The player list sits in a public static field, and showPlayerInfo publishes
 * the chosen player and its dialog through MainMenuActivity's static fields.
 */
package pl.sytatec.truefootball2.Activities.Youth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.Team.PlayerInfoDialog;
import pl.sytatec.truefootball2.Adapters.SquadAdapter;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class YouthSquadActivity extends Activity {
	UserData ud;
	Team t;
	public static ArrayList<Player> players;
	ArrayList squadList = new ArrayList();
	SquadAdapter squadAdapter = null;
	TextView parameter;
	int showedParameter = 0;
	/**
	 * Header label for each index returned by squadAdapter.showNextParameter(); index 0 is shown
	 * whenever the list is rebuilt.
	 */
	int[] parameters = { R.string.skill, R.string.shape, R.string.otherPositions, R.string.freeKickShooting,
			R.string.penaltyKickShooting, R.string.crossing, R.string.condition, R.string.morale, R.string.value,
			R.string.contractEnd };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_youthsquad);

		ud = (UserData) getApplication();
		if (ud == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
				@Override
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

		t = ud.getChosenTeam();

		parameter = (TextView) findViewById(R.id.parameter);
		parameter.setText(parameters[showedParameter]);
		parameter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// squadAdapter is only created in showSquad, which onResume runs before the screen
				// can take taps.
				showedParameter = squadAdapter.showNextParameter();
				parameter.setText(parameters[showedParameter]);
				squadAdapter.notifyDataSetChanged();
			}
		});

	}

	public void showSquad() {
		players = ud.getYouth();
		squadList = new ArrayList();
		int i = 0;
		// Stays null when there is no next match or the match has no competition; the suspension
		// check then receives null.
		CompetitionType cType = null;
		Match nextMatch = ud.getNextMatch(ud.getChosenTeam());
		if (nextMatch != null) {
			if (nextMatch.getCompetition() != null) {
				cType = nextMatch.getCompetition().getCompetitionType();
			}
		}		
		SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);
		// Values are scaled by the stored currency modifier; when nothing is stored the modifier
		// is 1 and the currency name is EUR.
		float modifier = sp.getFloat("currencyModifier", 1);
		String currency = sp.getString("currencyName", "EUR");
		for (Player p : players) {

			Map map = new HashMap();
			String name = p.getName();
			// Both checks are evaluated; the row is marked pausing if the player is suspended for
			// the next match's competition or injured.
			if (p.isSuspended(cType) | p.isInjured()) {
				map.put("pausing", "true");
			} else {
				map.put("pausing", "false");
			}
			// nr keeps the player's index in players, since the sort below reorders the rows.
			map.put("nr", i);
			map.put("skill", p.getOverallSkill());
			map.put("name", name);
			map.put("positions", p.getFirstPos().name());
			map.put("imageUri", Uri.parse("android.resource://pl.sytatec.truefootball2/"
					+ getResources().getIdentifier(p.getNationality().getCode().toLowerCase(new Locale("en")),"drawable", getPackageName())));
			map.put("imageUri2", Uri.parse("android.resource://pl.sytatec.truefootball2/" + p.getDrawableForForm(p.getShape(), getResources(), getPackageName())));
			// For example, a second position A and third position B give "A, B"; a third position
			// is only read when a second exists, and no second position gives "-".
			String otherPositions = "";
			if (p.getSecondPos() != null) {
				otherPositions += p.getSecondPos();
				if (p.getThirdPos() != null) {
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
		// Rows are ordered by the declaration order of each player's first Position;
		// Collections.sort is stable, so players sharing a position keep their order from
		// ud.getYouth().
		Collections.sort(squadList, new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {
				Map p1 = (Map) o1;
				Map p2 = (Map) o2;
				return Position.valueOf(p1.get("positions").toString())
						.compareTo(Position.valueOf(p2.get("positions").toString()));
			}

		});
		ListView squad = (ListView) findViewById(R.id.squadLV);
		squadAdapter = new SquadAdapter(this, 0, squadList, true, false);

		squad.setAdapter(squadAdapter);
		parameter.setText(parameters[0]);

	}

	/**
	 * i is an index into players, which keeps ud.getYouth() order, so callers must pass a row's nr
	 * value rather than its sorted list position.
	 */
	public void showPlayerInfo(int i) {
		MainMenuActivity.player = players.get(i);
		MainMenuActivity.pid = new PlayerInfoDialog(this, players.get(i), ud);
		// Rebuilding on dismiss shows any change made to the player in the dialog.
		MainMenuActivity.pid.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				showSquad();
			}
		});
		MainMenuActivity.pid.show();
	}

	@Override
	protected void onResume() {
		final LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		mainLayout.setBackgroundResource(R.drawable.background);
		super.onResume();
		showSquad();
	}

	@Override
	protected void onPause() {
		final LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		Drawable d = mainLayout.getBackground();
		// Detaching the callback stops the background drawable from referring to this layout while
		// paused; onResume sets the background again.
		if (d != null)
			d.setCallback(null);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Clears the static dialog reference, since that dialog was built with this activity as
		// its context.
		MainMenuActivity.pid = null;
		super.onDestroy();
	}
}
