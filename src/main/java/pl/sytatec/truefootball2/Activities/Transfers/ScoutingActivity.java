/*
 * Shows the scouting screen: it hides the title bar, inflates the scouting layout and has no
 * further logic.
 */
package pl.sytatec.truefootball2.Activities.Transfers;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import pl.sytatec.truefootball2.R;

public class ScoutingActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); //hide title bar
		setContentView(R.layout.activity_scouting);
		
		
	}
}
