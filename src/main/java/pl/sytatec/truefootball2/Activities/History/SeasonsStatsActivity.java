/*
 * Groups the chosen team's competitions into seasons and pages through them one season at a time
 * with left and right arrows. onCreate collects past and current competitions and labels each by
 * the years of its first and last fixture weeks. It then adds the stored historical competitions
 * under their own labels, drops seasons the team took no part in, removes live competitions
 * already covered by a historical entry, and sorts the seasons by label. initViews wires the
 * arrows around selectedSeason, and showSelectedSeason rebuilds the stats rows and the trophy list
 * for that index.
 */
package pl.sytatec.truefootball2.Activities.History;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.HistoricalCompetition;
import pl.sytatec.truefootball2.Objects.Season;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.TeamSeasonStatsView;
import pl.sytatec.truefootball2.Views.TrophiesView;

public class SeasonsStatsActivity extends Activity {

	UserData ud;

	/**
	 * Index into seasons of the season on screen; it stays between 0 and size-1 because the arrow
	 * handlers move it only inside that range.
	 */
	int selectedSeason = 0;
	
	/**
	 * Holds one entry per distinct season label; it is built and sorted in onCreate and not
	 * changed afterwards.
	 */
	ArrayList<Season> seasons;
	
	Button leftButton;
	Button rightButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_seasonsstats);

		this.ud = (UserData) this.getApplication();

		if (this.ud == null) {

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
		// Past competitions come first, then the values of the current-competitions map; a
		// competition without fixture weeks gets no season.
		this.seasons = new ArrayList<Season>();
		ArrayList<Competition> competitions = new ArrayList<Competition>();
		competitions.addAll(this.ud.getPastCompetitions());
		competitions.addAll(this.ud.getCurrentCompetitions().values());
		Season s;
		boolean exists;
		String year;
		
		for (Competition c : competitions) {
			if (c.getFixtures() != null)
				if (c.getFixtures().getWeeks() != null)
					if (c.getFixtures().getWeeks().size() > 0) {
						// The label spans the years of the first and last weeks: weeks all in 2013
						// give "2013", and weeks from 2013 to 2014 give "2013/2014".
						int year1 = c.getFixtures().getWeeks().get(0).getYear();
						int year2 = c.getFixtures().getWeeks().get(c.getFixtures().getWeeks().size() - 1).getYear();
						if (year1 == year2)
							year = year1 + "";
						else
							year = year1 + "/" + year2;
						// A league play-off is pushed one year further, so weeks all in 2014
						// become "2014/2015", unless the chosen team's country has one of the two
						// listed begin dates.
						if (c.getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF &&
								!this.ud.getChosenTeam().getCountry().getBeginDate().equals("2013.01.01") &&
								!this.ud.getChosenTeam().getCountry().getBeginDate().equals("2014.01.01"))
							year = year1 + "/" + (year2 + 1);
						// The listed competition ids always take the year1/(year2+1) form, so
						// weeks all in 2014 are labelled "2014/2015" whatever the country.
						if (c.getCompetitionInfo().getId().equals("ARG_1_1") ||
								c.getCompetitionInfo().getId().equals("ARG_1_2") || 
								c.getCompetitionInfo().getId().equals("ARG_PLAYOFF1") || 
								c.getCompetitionInfo().getId().equals("MEX_1_1") || 
								c.getCompetitionInfo().getId().equals("MEX_1_2") || 
								c.getCompetitionInfo().getId().equals("CRC_1_1") || 
								c.getCompetitionInfo().getId().equals("CRC_1_2") || 
								c.getCompetitionInfo().getId().equals("CRC_PLAYOFF1") || 
								c.getCompetitionInfo().getId().equals("CRC_PLAYOFF2") || 
								c.getCompetitionInfo().getId().equals("HON_1_1") || 
								c.getCompetitionInfo().getId().equals("HON_1_2") || 
								c.getCompetitionInfo().getId().equals("HON_PLAYOFF1") || 
								c.getCompetitionInfo().getId().equals("HON_PLAYOFF2") || 
								c.getCompetitionInfo().getId().equals("CHI_1_1") || 
								c.getCompetitionInfo().getId().equals("CHI_1_2") || 
								c.getCompetitionInfo().getId().equals("URU_1_1") || 
								c.getCompetitionInfo().getId().equals("URU_1_2") || 
								c.getCompetitionInfo().getId().equals("MEX_PLAYOFF1") || 
								c.getCompetitionInfo().getId().equals("MEX_PLAYOFF2") || 
								c.getCompetitionInfo().getId().equals("SCO_1A") || 
								c.getCompetitionInfo().getId().equals("SCO_1B") || 
								c.getCompetitionInfo().getId().equals("BUL_1A") || 
								c.getCompetitionInfo().getId().equals("BUL_1B") || 
								c.getCompetitionInfo().getId().equals("POL_1A") || 
								c.getCompetitionInfo().getId().equals("POL_1B") || 
								c.getCompetitionInfo().getId().equals("CYP_1A") || 
								c.getCompetitionInfo().getId().equals("CYP_1B") || 
								c.getCompetitionInfo().getId().equals("ISR_1A") || 
								c.getCompetitionInfo().getId().equals("ISR_1B"))
							year = year1 + "/" + (year2 + 1);
						// Appends the competition to the season with the same label, or opens a
						// new season; a season is created only when no label matches, so labels
						// stay unique and at most one season matches.
						exists = false;
						for (Season s1 : this.seasons) {
							if (s1.getYear().equals(year)) {
								exists = true;
								s1.getCompetitions().add(c);
							}
						}
						if (!exists) {
							s = new Season(year);
							s.getCompetitions().add(c);
							this.seasons.add(s);
						}
					}
		}

		// Historical competitions carry their own season label and are merged into the same list
		// by exact string match, so a historical label shares a season only if it is written in
		// the same format as the labels built above.
		for (HistoricalCompetition hc : this.ud.getRecords()
				.getHistoricalCompetitions()) {
			exists = false;
			for (Season s1 : this.seasons) {
				if (s1.getYear().equals(hc.getSeason())) {
					exists = true;
					s1.getHistoricalCompetitions().add(hc);
				}
			}
			if (!exists) {
				s = new Season(hc.getSeason());
				s.getHistoricalCompetitions().add(hc);
				this.seasons.add(s);
			}
		}

		// A season is kept if it has any historical competition, or a live competition whose teams
		// include the chosen team. The rest are collected first and removed afterwards, because
		// removing from the list while iterating it would throw ConcurrentModificationException.
		ArrayList<Season> toRemove = new ArrayList<Season>();
		for (Season s1 : this.seasons) {
			if (s1.getHistoricalCompetitions().isEmpty()) {
				boolean empty = true;
				for (Competition competition : s1.getCompetitions()) {
					if (competition.getAllTeams().contains(this.ud.getChosenTeam()))
						empty = false;
				}
				if (empty)
					toRemove.add(s1);
			}
		}
		for (Season s1 : toRemove) {
			this.seasons.remove(s1);
		}
		
		// A live competition whose id equals the id of a historical competition in the same season
		// is dropped, so that competition is shown once, from its historical record.
		for (Season s1 : this.seasons) {
			ArrayList<Competition> cToRemove = new ArrayList<Competition>();
			for (HistoricalCompetition hc : s1.getHistoricalCompetitions()) {
				for (Competition c : s1.getCompetitions()) {
					if (hc.getId().equals(c.getCompetitionInfo().getId()))	{
						cToRemove.add(c);
					}
				}
			}
			for (Competition c : cToRemove) {
				s1.getCompetitions().remove(c);
			}
		}
		
		// Labels are compared as strings, so "2013" sorts before "2013/2014", which sorts before
		// "2014"; index 0 is the earliest season.
		Collections.sort(this.seasons, new Comparator() {

			public int compare(Object o1, Object o2) {
				Season s1 = (Season) o1;
				Season s2 = (Season) o2;
				return s1.getYear().compareTo(s2.getYear()) < 0 ? -1
						: s1.getYear().compareTo(s2.getYear()) > 0 ? 1 : 0;
			}
		});

		initViews();
	}

	void initViews() {
		this.leftButton = (Button) this.findViewById(R.id.arrowLeft);
		this.rightButton = (Button) this.findViewById(R.id.arrowRight);

		// With one season or none both arrows stay disabled. Otherwise paging starts at the earliest
		// season with only the right arrow active.
		if (this.seasons.size() <= 1) {
			disableLeftButton();
			disableRightButton();
		} else {
			this.leftButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					// Moving left re-enables the right arrow and disables the left one on reaching
					// the first season; the bounds check ignores clicks at the edge.
					if (SeasonsStatsActivity.this.selectedSeason > 0) {
						SeasonsStatsActivity.this.selectedSeason--;
						enableRightButton();
						if (SeasonsStatsActivity.this.selectedSeason == 0)
							disableLeftButton();
						showSelectedSeason();
					}
				}
			});
			this.rightButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Mirror of the left arrow: reaching the last index disables the right arrow.
					if (SeasonsStatsActivity.this.selectedSeason < SeasonsStatsActivity.this.seasons
							.size() - 1) {
						SeasonsStatsActivity.this.selectedSeason++;
						enableLeftButton();
						if (SeasonsStatsActivity.this.selectedSeason == SeasonsStatsActivity.this.seasons
								.size() - 1)
							disableRightButton();
						showSelectedSeason();
					}
				}
			});
			disableLeftButton();
			enableRightButton();
		}

		// With no seasons nothing is shown, since showSelectedSeason indexes the list.
		if (!this.seasons.isEmpty())
			showSelectedSeason();
	}

	/**
	 * Both containers are cleared before rows are added, so paging does not stack rows from
	 * earlier seasons.
	 */
	void showSelectedSeason() {
		TextView season = (TextView) this.findViewById(R.id.season);
		season.setText(this.seasons.get(this.selectedSeason).getYear());
		LinearLayout statsLL = (LinearLayout) this.findViewById(R.id.stats);
		statsLL.removeAllViews();
		LinearLayout trophiesLL = (LinearLayout) this.findViewById(R.id.trophiesLL);
		trophiesLL.removeAllViews();
		
		ArrayList<String> competitionsWon = new ArrayList<String>();

		for (HistoricalCompetition hc : this.seasons.get(selectedSeason).getHistoricalCompetitions()) {
			// Each row holds name, matches, wins, draws, losses and goals as "for:against". For a
			// historical record the matches are the sum of entries 0 to 2, so {20, 5, 9, 61, 40}
			// gives 34 matches and "61:40".
			String[] data = new String[] {
					"" + StringHelper.getFullNameForCompetition(hc.getId(), this),
					"" + (hc.getPlayerRecord()[0] + hc.getPlayerRecord()[1] + hc.getPlayerRecord()[2]),
					"" + hc.getPlayerRecord()[0], "" + hc.getPlayerRecord()[1], "" + hc.getPlayerRecord()[2],
					"" + hc.getPlayerRecord()[3] + ":" + hc.getPlayerRecord()[4] 
			};
			TeamSeasonStatsView tssv = new TeamSeasonStatsView(this, null, data);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			statsLL.addView(tssv, layoutParams);
			// A historical competition adds a trophy name only when it is flagged as won.
			if (hc.isWon())
				competitionsWon.add(StringHelper.getTrophyNameForCompetition(hc.getId(), this));
		}
		for (Competition c : this.seasons.get(selectedSeason).getCompetitions()) {
			// Live competitions appear only if the chosen team is in either team list; their
			// figures are computed from the competition for that team.
			if (c.getAllTeams().contains(this.ud.getChosenTeam()) || c.getTeams().contains(this.ud.getChosenTeam()))
			{
				String[] data = new String[] {
						"" + StringHelper.getFullNameForCompetition(c.getCompetitionInfo().getId(), this),
						"" + c.getTeamMatches(this.ud.getChosenTeam()),
						"" + c.getTeamWins(this.ud.getChosenTeam()),
						"" + c.getTeamDraws(this.ud.getChosenTeam()),
						"" + c.getTeamLosses(this.ud.getChosenTeam()),
						"" + c.getTeamGoalsScored(this.ud.getChosenTeam()) + ":" + c.getTeamGoalsLost(this.ud.getChosenTeam())
				};
				TeamSeasonStatsView tssv = new TeamSeasonStatsView(this, null, data);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				statsLL.addView(tssv, layoutParams);
				// A live competition gives a trophy only if it is one of the four winner kinds, is
				// already among the past competitions, and its final order puts the chosen team
				// first.
				if (c.getCompetitionInfo().isChampionCompetition() || c.getCompetitionInfo().isChampionsCupWinnerCompetition() ||
						c.getCompetitionInfo().isCupWinnerCompetition() || c.getCompetitionInfo().isFederationCupWinnerCompetition())
					if (this.ud.getPastCompetitions().contains(c))
						if (c.getOrder(this.ud).get(0) == this.ud.getChosenTeam())
							competitionsWon.add(StringHelper.getTrophyNameForCompetition(c.getCompetitionInfo().getId(), this));
			}
		}
		
		// The trophy view is added only when at least one trophy was won in this season.
		if (competitionsWon.size() > 0) {
			TrophiesView tv = new TrophiesView(this, null, competitionsWon);
			trophiesLL.addView(tv);
		}
	}

	/**
	 * A disabled arrow also loses its icon, so only usable arrows are drawn.
	 */
	void disableLeftButton() {
		this.leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
				null, null);
		this.leftButton.setEnabled(false);
	}

	void enableLeftButton() {
		this.leftButton.setCompoundDrawablesWithIntrinsicBounds(getResources()
				.getDrawable(R.drawable.arrow_left), null, null, null);
		this.leftButton.setEnabled(true);
	}

	void disableRightButton() {
		this.rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
				null, null);
		this.rightButton.setEnabled(false);
	}

	void enableRightButton() {
		this.rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
				getResources().getDrawable(R.drawable.arrow_right), null);
		this.rightButton.setEnabled(true);
	}

	@Override
	protected void onResume() {
		// Paired with onPause, which detaches this background drawable's callback from the view.
		LinearLayout mainLayout = (LinearLayout) this.findViewById(R.id.mainLayout);
		mainLayout.setBackgroundResource(R.drawable.background);

		super.onResume();

		this.ud = (UserData) this.getApplication();
		// A missing chosen team shows the same non-cancelable dialog, whose OK relaunches the
		// app's launch activity.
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
