package pl.sytatec.truefootball2.Activities.Competition;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.R;

/**
 * Shows one match, read from the static LeagueFixturesActivity.matchToShow, which must be set
 * before this screen starts.
 */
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
    	
    }
    
	/**
	 * The background is reapplied on every resume; onPause detaches its callback.
	 */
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
