/*
 * Shows fixtures for each of the user's current competitions, one page per competition in a
 * ViewFlipper, with arrow buttons that flip pages and update the competition name header. onCreate
 * reads the UserData application object, keeps the competitions that have a week list, sorts them
 * and hands them to initViews. initViews builds a FixturesView per competition, with a week
 * spinner, a group spinner and arrow buttons for each. Any selection change calls showWeek, which
 * clears the page and rebuilds it: matches are split into days by date, and group-stage weeks also
 * get a group table under each day. The chosen team is used throughout, and onResume shows a
 * relaunch dialog when it is missing.
 */
package pl.sytatec.truefootball2.Activities.Competition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import java.util.Locale;
import java.util.Map;

import pl.sytatec.truefootball2.Adapters.FixtureAdapter;
import pl.sytatec.truefootball2.Adapters.InternationalFixtureAdapter;
import pl.sytatec.truefootball2.Adapters.InternationalTableAdapter;
import pl.sytatec.truefootball2.Adapters.LeagueAdapter;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.Continent;
import pl.sytatec.truefootball2.Enums.TableType;
import pl.sytatec.truefootball2.Helpers.CollectionsHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Helpers.TableHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.Objects.LeagueTableItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.Week;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.FixturesView;

public class LeagueFixturesActivity extends Activity {

	/**
	 * Holds the match that showMatch last passed on; it is set just before MatchDetailsActivity is
	 * started, because the intent itself carries no extras.
	 */
	public static Match matchToShow;

	/**
	 * Competitions whose fixtures and week list are non-null, in display order; each competition's
	 * index here equals the ViewFlipper child index of its page, and the header and arrow handlers
	 * rely on that.
	 */
	ArrayList<Competition> competitions = new ArrayList<Competition>();

	/**
	 * Application object cast to UserData and read again in onResume; it supplies the chosen team,
	 * the current competitions and the game version.
	 */
	UserData ud;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because window features can't be requested once content
		// is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_league_fixtures);

		ud = (UserData) getApplication();

		if (ud == null) {
			// Non-cancelable dialog whose only button relaunches the app through its launch intent
			// with CLEAR_TOP.
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
					.setCancelable(false)
					.setNeutralButton(
							getResources().getString(R.string.ok),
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
			AlertDialog alert = alt_bld.create();
			alert.show();
		}

		// Without a chosen team nothing can be built; onResume shows the recovery dialog.
		if (ud.getChosenTeam() == null)
			return;

		// Get competitions with fixtures

		for (Competition c : ud.getCurrentCompetitions().values()) {
			// A competition whose fixtures or week list is null gets no page, so every entry in
			// competitions can be indexed by week without a null check.
			if (c.getFixtures() == null || c.getFixtures().getWeeks() == null)
				continue;
			competitions.add(c);
		}

		// Orders by competition id; the ternary folds compareTo into -1, 0 or 1.
		Collections.sort(competitions, new Comparator() {

			public int compare(Object o1, Object o2) {
				Competition c1 = (Competition) o1;
				Competition c2 = (Competition) o2;
				return ((c1.getCompetitionInfo().getId()
						.compareTo(c2.getCompetitionInfo().getId()) < 0) ? -1
						: (c1.getCompetitionInfo().getId().compareTo(c2
								.getCompetitionInfo().getId()) > 0) ? 1 : 0);
			}
		});

		// The helper's returned list replaces the field, so its ordering is the one the pages
		// follow.
		competitions = CollectionsHelper.sortCompetitions(competitions);

		// Runs after sorting because pages are added in list order.
		initViews();
	}

	void initViews() {
		final ViewFlipper fixturesVF = (ViewFlipper) findViewById(R.id.fixturesvf);

		// FIXTURES

		for (Competition c : competitions) {
			// One page per competition; the listeners below capture fv, c and the spinners, so
			// every handler works only on its own page.
			final FixturesView fv = new FixturesView(this, null);
			final Spinner weeksSpinner = fv.getWeekSpinner();
			final Spinner groupSpinner = fv.getGroupSpinner();
			fv.getGroupLL();
			final Button weeksLeftButton = fv.getWeekLeftButton();
			final Button weeksRightButton = fv.getWeekRightButton();

			// Weeks spinner

			String[] weeks = new String[c.getFixtures().getWeeks().size()];
			// Label i describes week i and also gets the previous week, null for the first, so for
			// 3 weeks the calls are (null, w0, 0), (w0, w1, 1) and (w1, w2, 2).
			for (int i = 0; i < weeks.length; i++) {
				weeks[i] = StringHelper.getStringForWeek(i == 0 ? null : c
						.getFixtures().getWeeks().get(i - 1), c.getFixtures()
						.getWeeks().get(i), i, this);
			}

			ArrayAdapter adapter = new ArrayAdapter(this,
					R.layout.spinner_item_small, weeks);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			weeksSpinner.setAdapter(adapter);

			// Spinner position equals week index, so the competition's current week is shown
			// first; showWeek then uses the position directly as an index into the week list.
			weeksSpinner.setSelection(c.getCurrentWeek());
			weeksSpinner
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> arg0,
								View arg1, int arg2, long arg3) {
							// Arrow state comes from the position: a single week disables both
							// arrows, the first position disables only left, the last disables
							// only right, and any position between enables both.
							if (weeksSpinner.getCount() == 1) {
								disableRightButton(weeksRightButton);
								disableLeftButton(weeksLeftButton);
							} else {
								if (weeksSpinner.getSelectedItemPosition() == 0) {
									disableLeftButton(weeksLeftButton);
									enableRightButton(weeksRightButton);
								} else if (weeksSpinner.getSelectedItemPosition() == weeksSpinner
										.getCount() - 1) {
									enableLeftButton(weeksLeftButton);
									disableRightButton(weeksRightButton);

								} else {
									enableLeftButton(weeksLeftButton);
									enableRightButton(weeksRightButton);
								}
							}
							// A position of -1 means the group spinner has no selection, and group
							// 0 is shown instead.
							if (fv.getGroupSpinner()
									.getSelectedItemPosition() >= 0) {
								showWeek(
										arg2,
										fv,
										c,
										fv.getGroupSpinner()
												.getSelectedItemPosition());
							} else {
								showWeek(arg2, fv, c, 0);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
						}
					});

			// Moving the selection also fires onItemSelected, which redraws the week and sets the
			// arrows again; the state set here matches what that listener sets.
			weeksLeftButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					if (weeksSpinner.getSelectedItemPosition() > 0) {
						weeksSpinner.setSelection(weeksSpinner
								.getSelectedItemPosition() - 1);
						if (weeksSpinner.getSelectedItemPosition() == 0) {
							disableLeftButton(weeksLeftButton);
							enableRightButton(weeksRightButton);
						} else {
							enableLeftButton(weeksLeftButton);
							enableRightButton(weeksRightButton);
						}
					}
				}
			});
			// Mirror of the left arrow, stopping at the last position.
			weeksRightButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					if (weeksSpinner.getSelectedItemPosition() < weeksSpinner
							.getCount() - 1) {
						weeksSpinner.setSelection(weeksSpinner
								.getSelectedItemPosition() + 1);
						if (weeksSpinner.getSelectedItemPosition() == weeksSpinner
								.getCount() - 1) {
							enableLeftButton(weeksLeftButton);
							disableRightButton(weeksRightButton);
						} else {
							enableLeftButton(weeksLeftButton);
							enableRightButton(weeksRightButton);
						}
					}
				}
			});

			// Groups spinner

			int groupAmount = 8;

			// groupAmount starts at 8 and is overridden first by continent and then by country
			// code, and a later matching rule wins; for example, a European team's continental cup
			// gets 12 groups, and a team with code "MAS" gets 4 in its domestic cup.
			Country userCountry = ud.getChosenTeam().getCountry();

			if (userCountry.getContinent() == Continent.AFRICA) {
				if (c.getCompetitionType() == CompetitionType.CHAMPIONS_CUP
						|| c.getCompetitionType() == CompetitionType.CONTINENTAL_CUP) {
					groupAmount = 2;
				}
			}
			if (userCountry.getContinent() == Continent.EUROPE) {
				if (c.getCompetitionType() == CompetitionType.CONTINENTAL_CUP) {
					groupAmount = 12;
				}
			}
			if (ud.getChosenTeam().getCountry().getCode().equals("TUR")
					&& c.getCompetitionType() == CompetitionType.DOMESTIC_CUP) {
				groupAmount = 2;
			}
			if (ud.getChosenTeam().getCountry().getCode().equals("COL")
					&& c.getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF) {
				groupAmount = 2;
			}
			if (ud.getChosenTeam().getCountry().getCode().equals("IDN")
					&& c.getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF) {
				groupAmount = 2;
			}
			if (ud.getChosenTeam().getCountry().getCode().equals("PER")
					&& c.getCompetitionType() == CompetitionType.DOMESTIC_CUP) {
				groupAmount = 2;
			}
			if (ud.getChosenTeam().getCountry().getCode().equals("MAS")
					&& c.getCompetitionType() == CompetitionType.DOMESTIC_CUP) {
				groupAmount = 4;
			}
			if (ud.getChosenTeam().getCountry().getCode().equals("IND")
					&& c.getCompetitionType() == CompetitionType.DOMESTIC_CUP) {
				groupAmount = 4;
			}
			if (ud.getChosenTeam().getCountry().getCode().equals("CRC")
					&& c.getCompetitionType() == CompetitionType.DOMESTIC_CUP) {
				groupAmount = 4;
			}
			String[] groups = new String[groupAmount];

			// (char) (i + 65) yields 'A' for i = 0, 'B' for 1 and so on, formatted into the groupX
			// string, so 12 groups run from A to L.
			for (int i = 0; i < groups.length; i++) {
				groups[i] = String.format(getResources().getString(R.string.groupX),
						(char) (i + 65));
			}

			final Button groupsLeftButton = fv.getGroupLeftButton();
			final Button groupsRightButton = fv.getGroupRightButton();

			ArrayAdapter groupAdapter = new ArrayAdapter(this,
					R.layout.spinner_item_small, groups);
			groupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			groupSpinner.setAdapter(groupAdapter);
			groupSpinner.setSelection(0);
			groupSpinner
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> arg0,
								View arg1, int arg2, long arg3) {
							// Same arrow rules as the week spinner, applied to the group buttons;
							// the page is then redrawn for the current week and the newly selected
							// group.
							if (groupSpinner.getCount() == 1) {
								disableRightButton(groupsRightButton);
								disableLeftButton(groupsLeftButton);
							} else {
								if (groupSpinner.getSelectedItemPosition() == 0) {
									disableLeftButton(groupsLeftButton);
									enableRightButton(groupsRightButton);
								} else if (groupSpinner
										.getSelectedItemPosition() == groupSpinner
										.getCount() - 1) {
									enableLeftButton(groupsLeftButton);
									disableRightButton(groupsRightButton);

								} else {
									enableLeftButton(groupsLeftButton);
									enableRightButton(groupsRightButton);
								}
							}
							showWeek(weeksSpinner.getSelectedItemPosition(),
									fv, c, arg2);
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
						}
					});

			// Group arrows step the group spinner by one position, and its listener redraws the
			// page.
			groupsLeftButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					if (groupSpinner.getSelectedItemPosition() > 0) {
						groupSpinner.setSelection(groupSpinner
								.getSelectedItemPosition() - 1);
						if (groupSpinner.getSelectedItemPosition() == 0) {
							disableLeftButton(groupsLeftButton);
							enableRightButton(groupsRightButton);
						} else {
							enableLeftButton(groupsLeftButton);
							enableRightButton(groupsRightButton);
						}
					}
				}
			});
			groupsRightButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					if (groupSpinner.getSelectedItemPosition() < groupSpinner
							.getCount() - 1) {
						groupSpinner.setSelection(groupSpinner
								.getSelectedItemPosition() + 1);
						if (groupSpinner.getSelectedItemPosition() == groupSpinner
								.getCount() - 1) {
							enableLeftButton(groupsLeftButton);
							disableRightButton(groupsRightButton);
						} else {
							enableLeftButton(groupsLeftButton);
							enableRightButton(groupsRightButton);
						}
					}
				}
			});
			// Pages are added in the order of competitions, which keeps child index and list index
			// equal.
			fixturesVF.addView(fv);
		}

		fixturesVF.setDisplayedChild(0);

		final TextView header = (TextView) findViewById(R.id.header);
		// Reads the first entry, so this point expects at least one competition in the list.
		Competition c = competitions.get(fixturesVF.getDisplayedChild());
		header.setText(getResources().getString(R.string.fixtures));
		final TextView competitionName = (TextView) findViewById(R.id.competitionName);
		competitionName.setText(StringHelper.getFullNameForCompetition(c
				.getCompetitionInfo().getId(), this));

		final Button leftButton = (Button) findViewById(R.id.arrowLeft);
		final Button rightButton = (Button) findViewById(R.id.arrowRight);

		// Captured for the name lookup, because this inside the click listeners refers to the
		// listener.
		final Activity activity = this;

		// The buttons are disabled at either end, so showPrevious and showNext are never asked to
		// go past the first or last page; after each flip, the name of the competition at the new
		// child index is shown.
		leftButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				fixturesVF.showPrevious();
				if (fixturesVF.getDisplayedChild() == 0) {
					disableLeftButton(leftButton);
					enableRightButton(rightButton);
				} else {
					enableLeftButton(leftButton);
					enableRightButton(rightButton);
				}
				Competition c = competitions.get(fixturesVF
						.getDisplayedChild());
				TextView competitionName = (TextView) findViewById(R.id.competitionName);
				competitionName.setText(StringHelper
						.getFullNameForCompetition(c.getCompetitionInfo()
								.getId(), activity));
			}
		});
		rightButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fixturesVF.showNext();
				if (fixturesVF.getDisplayedChild() == fixturesVF.getChildCount() - 1) {
					disableRightButton(rightButton);
					enableLeftButton(leftButton);
				} else {
					enableLeftButton(leftButton);
					enableRightButton(rightButton);
				}
				Competition c = competitions.get(fixturesVF
						.getDisplayedChild());
				TextView competitionName = (TextView) findViewById(R.id.competitionName);
				competitionName.setText(StringHelper
						.getFullNameForCompetition(c.getCompetitionInfo()
								.getId(), activity));
			}
		});
		// Starting state is the first page, so left is off; right is off too when there is only
		// one page.
		disableLeftButton(leftButton);
		enableRightButton(rightButton);

		if (competitions.size() == 1)
			disableRightButton(rightButton);
	}

	/**
	 * A disabled arrow also loses its arrow drawable, so only an enabled button shows an arrow.
	 */
	void disableLeftButton(Button leftButton) {
		leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
				null);
		leftButton.setEnabled(false);
	}

	/**
	 * Puts the arrow drawable to the left of the text and enables the button; enableRightButton
	 * puts its arrow on the right.
	 */
	void enableLeftButton(Button leftButton) {
		leftButton.setCompoundDrawablesWithIntrinsicBounds(getResources()
				.getDrawable(R.drawable.arrow_left), null, null, null);
		leftButton.setEnabled(true);
	}

	void disableRightButton(Button rightButton) {
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
				null);
		rightButton.setEnabled(false);
	}

	void enableRightButton(Button rightButton) {
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
				getResources().getDrawable(R.drawable.arrow_right), null);
		rightButton.setEnabled(true);
	}

	/**
	 * Rebuilds page fv for week index weekNumber of c, and shows group groupNr when the week is a
	 * group-table week; both spinner listeners call it on every selection.
	 */
	void showWeek(int weekNumber, FixturesView fv, Competition c, int groupNr) {
		LinearLayout layout = fv.getLlayout();
		// Clearing first keeps repeated selections from stacking old lists under the new ones.
		layout.removeAllViews();
		final Week week = c.getFixtures().getWeeks().get(weekNumber);
		Spinner groupSpinner = fv.getGroupSpinner();
		Button groupLeftButton = fv.getGroupLeftButton();
		Button groupRightButton = fv.getGroupRightButton();
		// Group controls are hidden by default and shown again only for group-table weeks.
		groupSpinner.setVisibility(View.GONE);
		groupLeftButton.setVisibility(View.GONE);
		groupRightButton.setVisibility(View.GONE);
		fv.getGroupLL().setVisibility(View.GONE);

		TextView noMatches = fv.getNoMatches();

		// An empty week shows the no-matches text and returns before anything else is built.
		if (week.getMatches().size() > 0) {
			noMatches.setVisibility(View.GONE);

		} else {
			noMatches.setVisibility(View.VISIBLE);
			noMatches.setText(R.string.noMatchesToShow);
			return;
		}

		boolean international = false;

		// Champions and continental cups use the international adapters, which also show flags;
		// every other competition uses the plain adapters.
		if (c.getCompetitionType() == CompetitionType.CHAMPIONS_CUP
				|| c.getCompetitionType() == CompetitionType.CONTINENTAL_CUP)
			international = true;

		if (week.getTableType() == TableType.GROUP_TABLE) {

			groupSpinner.setVisibility(View.VISIBLE);
			groupLeftButton.setVisibility(View.VISIBLE);
			groupRightButton.setVisibility(View.VISIBLE);
			fv.getGroupLL().setVisibility(View.VISIBLE);

			// startWeek, endWeek and numberOfTeamsInGroup default to 1, 6 and 4 and are passed to
			// TableHelper.getChampionsCupTable to build the group table; the branches below
			// override them by country code, continent and competition type.
			int startWeek = 1;
			int endWeek = 6;
			int numberOfTeamsInGroup = 4;

			Country userCountry = ud.getChosenTeam().getCountry();

			if (userCountry.getCode().equals("COL")
					&& c.getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF) {
				startWeek = 0;
				endWeek = 5;
			} else if (userCountry.getCode().equals("IDN")
					&& c.getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF) {
				startWeek = 0;
				endWeek = 5;
			} else if (c.getCompetitionType() == CompetitionType.DOMESTIC_CUP) {
				if (userCountry.getCode().equals("TUR")) {
					startWeek = 3;
					endWeek = 8;
				}
				if (userCountry.getCode().equals("SWE")) {
					startWeek = 0;
					endWeek = 2;
				}
				if (userCountry.getCode().equals("PER")) {
					startWeek = 0;
					endWeek = 13;
					numberOfTeamsInGroup = 8;
				}
				if (userCountry.getCode().equals("MAS")) {
					startWeek = 0;
					endWeek = 5;
				}
				if (userCountry.getCode().equals("IND")) {
					startWeek = 0;
					endWeek = 2;
				}
				if (userCountry.getCode().equals("CRC")) {
					startWeek = 0;
					endWeek = 2;
				}
				if (userCountry.getCode().equals("CHI")) {
					startWeek = 0;
					endWeek = 5;
				}
			} else {
				// For every other type the continent decides; for African and Asian champions cups
				// the range also depends on ud.getGameVersion(), so an African team with game
				// version 6 or more gets weeks 4 to 9.
				if (userCountry.getContinent() == Continent.AFRICA) {
					if (c.getCompetitionType() == CompetitionType.CHAMPIONS_CUP) {
						if (ud.getGameVersion() < 6) {
							startWeek = 2;
							endWeek = 7;
						} else {
							startWeek = 4;
							endWeek = 9;
						}
					} else if (c.getCompetitionType() == CompetitionType.CONTINENTAL_CUP) {
						startWeek = 6;
						endWeek = 11;
					}
				}
				if (userCountry.getContinent() == Continent.ASIA) {
					if (c.getCompetitionType() == CompetitionType.CHAMPIONS_CUP) {
						if (ud.getGameVersion() < 3) {
							startWeek = 1;
							endWeek = 6;
						} else {
							startWeek = 3;
							endWeek = 8;
						}
					} else if (c.getCompetitionType() == CompetitionType.CONTINENTAL_CUP) {
						startWeek = 1;
						endWeek = 6;
					}
				}
				// North America, South America and Europe set values for any competition type that
				// reaches this branch, and North America also uses groups of 3.
				if (userCountry.getContinent() == Continent.NORTH_AMERICA) {
					startWeek = 0;
					endWeek = 5;
					numberOfTeamsInGroup = 3;
				}
				if (userCountry.getContinent() == Continent.SOUTH_AMERICA) {
					startWeek = 2;
					endWeek = 7;
				}
				if (userCountry.getContinent() == Continent.EUROPE) {
					startWeek = 8;
					endWeek = 13;
				}
			}

			// Takes only the matches of group groupNr from the week's match list, split into days
			// by date.
			ArrayList<ArrayList<Match>> days = getDaysForWeekForGroup(week,
					groupNr, numberOfTeamsInGroup);
			for (ArrayList<Match> day : days) {
				TextView dayTextView = new TextView(this);
				// Each day list holds at least one match, so its first match supplies the date
				// header.
				dayTextView.setText(day.get(0).getDate());
				dayTextView.setTextColor(android.graphics.Color.WHITE);
				dayTextView.setGravity(Gravity.CENTER);
				// Text size follows the screen size bucket: large 18, small 12, xlarge 24; normal
				// screens keep the default.
				if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
					dayTextView.setTextSize(18);
				} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
					dayTextView.setTextSize(12);
				} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
					dayTextView.setTextSize(24);
				}
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				// Small screens get no top margin.
				if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_SMALL)
					layoutParams.setMargins(0, 10, 0, 0);

				layout.addView(dayTextView, layoutParams);

				int i;

				final ListView dayListView = new ListView(this);
				dayListView.setCacheColorHint(0);
				dayListView.setScrollingCacheEnabled(false);
				dayListView.setSelector(R.layout.whole_list_bg);
				dayListView.setBackgroundResource(R.layout.shape_background_transparent);
				ArrayList<Map<String, ?>> resultsList = new ArrayList<Map<String, ?>>();

				for (i = 0; i < day.size(); i++) {
					Map<String, Object> map = new HashMap<String, Object>();

					// A missing team shows as "?" and keeps an empty flag code.
					String homeTeamName = "?";
					String homeFlag = "";
					String awayFlag = "";

					if (day.get(i).getHomeTeam() != null) {
						homeTeamName = day.get(i).getHomeTeam().getName();
						homeFlag = day.get(i).getHomeTeam().getCountry()
								.getCode();
					}

					String awayTeamName = "?";

					if (day.get(i).getAwayTeam() != null) {
						awayTeamName = day.get(i).getAwayTeam().getName();
						awayFlag = day.get(i).getAwayTeam().getCountry()
								.getCode();
					}

					int homeGoals = day.get(i).getHomeGoals();
					int awayGoals = day.get(i).getAwayGoals();

					// The flag image is the drawable named after the lowercased country code; the
					// English locale keeps lowercasing independent of the device locale, which
					// matters for letters such as I.
					map.put("homeFlag", Uri.parse("android.resource://pl.sytatec.truefootball2/"
							+ getResources().getIdentifier(homeFlag.toLowerCase(new Locale("en")),
									"drawable", getPackageName())));
					map.put("awayFlag", Uri.parse("android.resource://pl.sytatec.truefootball2/"
							+ getResources().getIdentifier(awayFlag.toLowerCase(new Locale("en")),
									"drawable", getPackageName())));
					
					map.put("homeTeam", homeTeamName);
					// homeGoals of -1 or less means the match is not played and shows "-:-";
					// otherwise an asterisk marks the side that won on penalties, so 1:1 won by
					// the home side on penalties shows "*1:1".
					if (homeGoals > -1 && !day.get(i).isHomeTeamWonByPenalties()
							&& !day.get(i).isAwayTeamWonByPenalties()) {
						map.put("result", homeGoals + ":" + awayGoals);
					} else if (homeGoals > -1
							&& day.get(i).isHomeTeamWonByPenalties()) {
						map.put("result", "*" + homeGoals + ":" + awayGoals);
					} else if (homeGoals > -1
							&& day.get(i).isAwayTeamWonByPenalties()) {
						map.put("result", homeGoals + ":" + awayGoals + "*");
					} else {
						map.put("result", "-:-");
					}
					map.put("awayTeam", awayTeamName);
					// Underline marks the side that went through: home if it won on penalties, won
					// in extra time or advanced; otherwise away under the same tests; otherwise
					// none.
					map.put("underline", "none");
					if (day.get(i).isHomeTeamWonByPenalties()
							|| day.get(i).isHomeTeamWonInExtraTime()
							|| day.get(i).homeTeamAdvanced()) {
						map.put("underline", "home");
					} else {
						if (day.get(i).isAwayTeamWonByPenalties()
								|| day.get(i).isAwayTeamWonInExtraTime()
								|| day.get(i).awayTeamAdvanced()) {
							map.put("underline", "away");
						}
					}

					// Highlight matches of the user's team

					int whichToHighlight = -1;

					// Compares by reference with the chosen team object; when neither side
					// matches, the row gets "none".
					if (day.get(i).getHomeTeam() == ud.getChosenTeam()) {
						whichToHighlight = 0;
					}
					if (day.get(i).getAwayTeam() == ud.getChosenTeam()) {
						whichToHighlight = 1;
					}

					if (whichToHighlight == 0) {
						map.put("player", "home");
					} else if (whichToHighlight == 1) {
						map.put("player", "away");
					} else {
						map.put("player", "none");
					}

					resultsList.add(map);
				}

				if (international) {
					dayListView
							.setAdapter(new InternationalFixtureAdapter(this, 0,
									resultsList, day));
				} else {
					dayListView.setAdapter(new FixtureAdapter(this, 0,
							resultsList, day));
				}
				
				layout.addView(dayListView, LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);

				// The group table is built inside the day loop, so a table follows each day's
				// list.
				ListView tableListView = new ListView(this);
				tableListView.setCacheColorHint(0);
				tableListView.setScrollingCacheEnabled(false);
				tableListView.setSelector(R.layout.whole_list_bg);
				LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_SMALL)
					layoutParams2.setMargins(0, 0, 0, 20);

				tableListView.setLayoutParams(layoutParams2);
				tableListView.setBackgroundResource(R.layout.shape_background_transparent);
				ArrayList<Map<String, ?>> tableList = new ArrayList<Map<String, ?>>();

				// Adds a blank LeagueTableItem at index 0 to become the header row, which shifts
				// the real rows so that i equals each team's 1-based place.
				ArrayList<LeagueTableItem> leagueTable = TableHelper
						.getChampionsCupTable(c.getFixtures(), startWeek,
								endWeek, groupNr, numberOfTeamsInGroup);
				leagueTable.add(0, new LeagueTableItem());

				for (i = 0; i < leagueTable.size(); i++) {
					LeagueTableItem lti = leagueTable.get(i);
					Map<String, Object> map = new HashMap<String, Object>();
					// A null team name marks the header row, which is filled with column titles.
					if (lti.getTeamName() == null) {
						map.put("place", "");
						map.put("team", "");
						map.put("flag", "");
						map.put("matches",
								getResources().getString(R.string.matchesTable));
						map.put("wins", getResources().getString(R.string.winsTable));
						map.put("draws", getResources().getString(R.string.drawsTable));
						map.put("losses", getResources().getString(R.string.lossesTable));
						map.put("goals", getResources().getString(R.string.goalsTable));
						map.put("points", getResources().getString(R.string.pointsTable));
						map.put("color", "none");
						map.put("player", "false");
					} else {
						map.put("place", i + ".");
						map.put("team", lti.getTeamName());
						map.put("matches",
								(lti.getWins() + lti.getDraws() + lti.getLosses()) + "");
						map.put("wins", lti.getWins() + "");
						map.put("draws", lti.getDraws() + "");
						map.put("losses", lti.getLosses() + "");
						map.put("goals", lti.getGoalsScored() + ":"
								+ lti.getGoalsLost());
						// Points are 3 per win plus 1 per draw, so 2 wins, 1 draw and 1 loss give
						// 7 points from 4 matches.
						map.put("points", lti.getWins() * 3 + lti.getDraws()
								+ "");
						map.put("flag", Uri.parse("android.resource://pl.sytatec.truefootball2/"
								+ getResources().getIdentifier(lti.getFlag().toLowerCase(new Locale("en")),
										"drawable", getPackageName())));
						// The user's row is found by name here, unlike the match rows, which
						// compare team objects.
						if (ud.getChosenTeam().getName()
								.equals(lti.getTeamName())) {
							map.put("player", "true");
						} else {
							map.put("player", "false");
						}

						// getHighlightedPlaces holds four inclusive place ranges, checked in the
						// order green, blue, orange, red, and the first range containing i
						// decides; for example, with {1, 2, 3, 3, ...} place 3 is blue.
						if (i >= c.getCompetitionInfo()
								.getHighlightedPlaces()[0]
								&& i <= c.getCompetitionInfo()
										.getHighlightedPlaces()[1]) {
							map.put("color", "green");
						} else {
							if (i >= c.getCompetitionInfo()
									.getHighlightedPlaces()[2]
									&& i <= c.getCompetitionInfo()
											.getHighlightedPlaces()[3]) {
								map.put("color", "blue");
							} else {
								if (i >= c.getCompetitionInfo()
										.getHighlightedPlaces()[4]
										&& i <= c.getCompetitionInfo()
												.getHighlightedPlaces()[5]) {
									map.put("color", "orange");
								} else {
									if (i >= c.getCompetitionInfo()
											.getHighlightedPlaces()[6]
											&& i <= c.getCompetitionInfo()
													.getHighlightedPlaces()[7]) {
										map.put("color", "red");
									} else {
										map.put("color", "none");
									}
								}
							}
						}
					}
					tableList.add(map);
				}
				
				if (international) {
					InternationalTableAdapter leagueAdapter = new InternationalTableAdapter(this, 0,
							tableList);
					tableListView.setAdapter(leagueAdapter);
				} else {
					LeagueAdapter leagueAdapter = new LeagueAdapter(this, 0,
							tableList);
					tableListView.setAdapter(leagueAdapter);
				}
				
				layout.addView(tableListView, LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
			}
		} else {
			// Non-group weeks keep the group controls hidden and show the whole week day by day,
			// with no table.
			groupSpinner.setVisibility(View.GONE);
			groupLeftButton.setVisibility(View.GONE);
			groupRightButton.setVisibility(View.GONE);
			fv.getGroupLL().setVisibility(View.GONE);

			ArrayList<ArrayList<Match>> days = getDaysForWeek(week);
			for (ArrayList<Match> day : days) {
				TextView dayTextView = new TextView(this);
				dayTextView.setText(day.get(0).getDate());
				dayTextView.setTextColor(android.graphics.Color.WHITE);
				dayTextView.setGravity(Gravity.CENTER);
				if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
					dayTextView.setTextSize(18);
				} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
					dayTextView.setTextSize(12);
				} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
					dayTextView.setTextSize(24);
				}

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_SMALL)
					layoutParams.setMargins(0, 10, 0, 0);

				layout.addView(dayTextView, layoutParams);

				final ListView dayListView = new ListView(this);
				dayListView.setCacheColorHint(0);
				dayListView.setScrollingCacheEnabled(false);
				dayListView.setSelector(R.layout.whole_list_bg);
				dayListView.setBackgroundResource(R.layout.shape_background_transparent);
				ArrayList<Map<String, ?>> resultsList = new ArrayList<Map<String, ?>>();

				for (int i = 0; i < day.size(); i++) {
					Map<String, Object> map = new HashMap<String, Object>();

					String homeTeamName = "?";
					String homeFlag = "";
					String awayFlag = "";

					if (day.get(i).getHomeTeam() != null) {
						homeTeamName = day.get(i).getHomeTeam().getName();
						// Flag codes are read only for international competitions, and the flag
						// keys are put only for them.
						if (international) {
							homeFlag = day.get(i).getHomeTeam().getCountry()
									.getCode();
						}
					}

					String awayTeamName = "?";

					if (day.get(i).getAwayTeam() != null) {
						awayTeamName = day.get(i).getAwayTeam().getName();
						if (international) {
							awayFlag = day.get(i).getAwayTeam().getCountry()
									.getCode();
						}
					}

					int homeGoals = day.get(i).getHomeGoals();
					int awayGoals = day.get(i).getAwayGoals();

					if (international) {
						map.put("homeFlag", Uri.parse("android.resource://pl.sytatec.truefootball2/"
								+ getResources().getIdentifier(homeFlag.toLowerCase(new Locale("en")),
										"drawable", getPackageName())));
						map.put("awayFlag", Uri.parse("android.resource://pl.sytatec.truefootball2/"
								+ getResources().getIdentifier(awayFlag.toLowerCase(new Locale("en")),
										"drawable", getPackageName())));
					}
					
					map.put("homeTeam", homeTeamName);
					if (homeGoals > -1 && !day.get(i).isHomeTeamWonByPenalties()
							&& !day.get(i).isAwayTeamWonByPenalties()) {
						map.put("result", homeGoals + ":" + awayGoals);
					} else if (homeGoals > -1
							&& day.get(i).isHomeTeamWonByPenalties()) {
						map.put("result", "*" + homeGoals + ":" + awayGoals);
					} else if (homeGoals > -1
							&& day.get(i).isAwayTeamWonByPenalties()) {
						map.put("result", homeGoals + ":" + awayGoals + "*");
					} else {
						map.put("result", "-:-");
					}
					map.put("awayTeam", awayTeamName);
					map.put("underline", "none");
					if (day.get(i).isHomeTeamWonByPenalties()
							|| day.get(i).isHomeTeamWonInExtraTime()
							|| day.get(i).homeTeamAdvanced()) {
						map.put("underline", "home");
					} else {
						if (day.get(i).isAwayTeamWonByPenalties()
								|| day.get(i).isAwayTeamWonInExtraTime()
								|| day.get(i).awayTeamAdvanced()) {
							map.put("underline", "away");
						}
					}

					// Highlight matches of the user's team

					int whichToHighlight = -1;

					if (day.get(i).getHomeTeam() == ud.getChosenTeam()) {
						whichToHighlight = 0;
					}
					if (day.get(i).getAwayTeam() == ud.getChosenTeam()) {
						whichToHighlight = 1;
					}

					if (whichToHighlight == 0) {
						map.put("player", "home");
					} else if (whichToHighlight == 1) {
						map.put("player", "away");
					} else {
						map.put("player", "none");
					}

					resultsList.add(map);
				}

				if (international) {
					dayListView
							.setAdapter(new InternationalFixtureAdapter(this, 0,
									resultsList, day));
				} else {
					dayListView.setAdapter(new FixtureAdapter(this, 0,
							resultsList, day));
				}
				
				layout.addView(dayListView, LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
			}
		}
	}

	/**
	 * Groups the week's matches into lists that share a date, each list keeping its matches in
	 * week order.
	 */
	ArrayList<ArrayList<Match>> getDaysForWeek(Week week) {

		ArrayList<ArrayList<Match>> days = new ArrayList<ArrayList<Match>>();

		for (final Match match : week.getMatches()) {

			boolean repeated = false;

			for (ArrayList<Match> day : days) {
				// Matches are gathered in toAdd and appended after the inner loop, because adding
				// to day while iterating it would throw ConcurrentModificationException;
				// toAdd.contains stops a day from getting the same match once for each equal-dated
				// entry.
				ArrayList<Match> toAdd = new ArrayList<Match>();
				for (Match dayMatch : day) {
					if (dayMatch.getDate().equals(match.getDate())) {
						repeated = true;
						if (!toAdd.contains(match))
							toAdd.add(match);
					}
				}
				for (Match dayMatch : toAdd) {
					day.add(dayMatch);
				}
			}

			// No existing day has this date, so the match starts a new day.
			if (!repeated) {
				ArrayList<Match> newDay = new ArrayList<Match>();
				newDay.add(match);
				days.add(newDay);
			}

		}

		// Sort days by the date of their first match

		Collections.sort(days, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				ArrayList<Match> p1 = (ArrayList<Match>) o1;
				ArrayList<Match> p2 = (ArrayList<Match>) o2;

				// Days are ordered by the compareTo of their first match's date.
				return p1.get(0).getDate().compareTo(p2.get(0).getDate());
			}
		});

		return days;
	}

	/**
	 * Same grouping as getDaysForWeek, limited to the group's slice of match indices and left
	 * unsorted.
	 */
	ArrayList<ArrayList<Match>> getDaysForWeekForGroup(Week week, int groupNr,
			int numberOfTeamsInGroup) {

		ArrayList<ArrayList<Match>> days = new ArrayList<ArrayList<Match>>();

		// Each group has numberOfTeamsInGroup / 2 matches per week, stored consecutively; with 4
		// teams, group 2 covers indices 4 and 5, and with 3 teams the slice is a single match.
		for (int i = groupNr * (numberOfTeamsInGroup / 2); i < ((numberOfTeamsInGroup / 2)
				* groupNr + (numberOfTeamsInGroup / 2)); i++) {

			final Match match = week.getMatches().get(i);

			boolean repeated = false;

			for (ArrayList<Match> day : days) {
				ArrayList<Match> toAdd = new ArrayList<Match>();
				for (Match dayMatch : day) {
					if (dayMatch.getDate().equals(match.getDate())) {
						repeated = true;
						if (!toAdd.contains(match))
							toAdd.add(match);
					}
				}

				for (Match dayMatch : toAdd) {
					day.add(dayMatch);
				}
			}

			if (!repeated) {
				ArrayList<Match> newDay = new ArrayList<Match>();
				newDay.add(match);
				days.add(newDay);
			}

		}

		return days;
	}

	/**
	 * Stores the match in the static field and starts MatchDetailsActivity with an intent that
	 * carries no extras.
	 */
	public void showMatch(Match match) {
		matchToShow = match;
		Intent intent = new Intent(this, MatchDetailsActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		// Set the background
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		// The background is set on every resume, pairing with onPause, which drops the drawable's
		// callback.
		mainLayout.setBackgroundResource(R.drawable.background);
		super.onResume();
		// Read again here because onResume also runs each time the activity returns to the front.
		ud = (UserData) getApplication();

		// Shows the same relaunch dialog as onCreate when the chosen team is missing.
		if (ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
					.setCancelable(false)
					.setNeutralButton(
							getResources().getString(R.string.ok),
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
			AlertDialog alert = alt_bld.create();
			alert.show();
		}
	}

	@Override
	protected void onPause() {
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		// Detaching the callback stops the background drawable from referring back to the layout
		// while the activity is paused; onResume sets a background again.
		if (mainLayout.getBackground() != null)
			mainLayout.getBackground().setCallback(null);
		super.onPause();
	}

}
