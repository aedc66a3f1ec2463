/*
 * Shows the details of one match: competition name, date, both sides with emblems, score, shootout
 * winner and attendance. onCreate reads the match from the static
 * LeagueFixturesActivity.matchToShow, so that field must be set before this activity starts.
 * initViews then fills every view once from it. As in the table screen, the background is set on
 * resume and its drawable callback is cleared on pause.
 */
package pl.sytatec.truefootball2.Activities.Competition;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.R;

public class MatchDetailsActivity extends Activity {

	Match matchToShow;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_match_details);
		
		matchToShow = LeagueFixturesActivity.matchToShow;
		initViews();
	}
    
    void initViews() {
    	TextView competitionTV = (TextView) findViewById(R.id.competition);
    	// With no competition set, the view keeps its layout text.
    	if (matchToShow.getCompetition() != null)
    		competitionTV.setText(StringHelper.getFullNameForCompetition(matchToShow.getCompetition().getCompetitionInfo().getId(), this));
    	TextView dateTV = (TextView) findViewById(R.id.date);
    	dateTV.setText(matchToShow.getDate());
    	
    	TextView homeTeamTV = (TextView) findViewById(R.id.homeTeam);
    	TextView awayTeamTV = (TextView) findViewById(R.id.awayTeam);
    	showTeam(matchToShow.getHomeTeam(), homeTeamTV, (ImageView) findViewById(R.id.homeEmblem));
    	showTeam(matchToShow.getAwayTeam(), awayTeamTV, (ImageView) findViewById(R.id.awayEmblem));
    	
    	// Goals stay -1 until the match is played, shown as "-:-" like in the fixtures.
    	TextView homeGoalsTV = (TextView) findViewById(R.id.homeGoals);
    	TextView awayGoalsTV = (TextView) findViewById(R.id.awayGoals);
    	// Only the home score is tested; the away score is shown or hidden along with it.
    	if (matchToShow.getHomeGoals() > -1) {
    		homeGoalsTV.setText("" + matchToShow.getHomeGoals());
    		awayGoalsTV.setText("" + matchToShow.getAwayGoals());
    	} else {
    		homeGoalsTV.setText("-");
    		awayGoalsTV.setText("-");
    	}
    	
    	// The match keeps only who won a shootout, not its score.
    	TextView resultTV = (TextView) findViewById(R.id.result);
    	if (matchToShow.isHomeTeamWonByPenalties())
    		resultTV.setText(getResources().getString(R.string.penalties) + ": " + homeTeamTV.getText());
    	else if (matchToShow.isAwayTeamWonByPenalties())
    		resultTV.setText(getResources().getString(R.string.penalties) + ": " + awayTeamTV.getText());
    	else
    		resultTV.setVisibility(View.GONE);
    	
    	// Attendance is set only for the chosen team's home matches, one number per seat category.
    	TextView attendanceTV = (TextView) findViewById(R.id.attendance);
    	int[] attendance = matchToShow.getAttendance();
    	// Shown only once the match is played. The first three seat counts are summed and also
    	// listed; for example, 1000, 200 and 50 give "1250 (1000 + 200 + 50)".
    	if (attendance != null && matchToShow.getHomeGoals() > -1)
    		attendanceTV.setText(getResources().getString(R.string.attendances) + ": "
    				+ (attendance[0] + attendance[1] + attendance[2])
    				+ " (" + attendance[0] + " + " + attendance[1] + " + " + attendance[2] + ")");
    	else
    		attendanceTV.setVisibility(View.GONE);
    }
    
    /**
     * A side not drawn yet (null team) shows "?" and no emblem, as in the fixtures list.
     */
    void showTeam(Team team, TextView nameTV, ImageView emblem) {
    	if (team == null) {
    		nameTV.setText("?");
    		return;
    	}
    	nameTV.setText(team.getName());
    	// The emblem is looked up as a drawable resource by its file name at run time, not through
    	// a generated R id.
    	emblem.setImageResource(getResources().getIdentifier(team.getEmblemFileName(), "drawable", getPackageName()));
    }
    
	@Override
	protected void onResume() {
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		mainLayout.setBackgroundResource(R.drawable.background);
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		LinearLayout mainLayout = (LinearLayout) this.findViewById(R.id.mainLayout);
		if (mainLayout.getBackground() != null) {
		    mainLayout.getBackground().setCallback(null);
		}
		super.onPause();
	}
	
}
