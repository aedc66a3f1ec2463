/*
 * Shows the chairman's and fans' trust values read from the shared UserData, set once when the
 * screen is created.
 */
package pl.sytatec.truefootball2.Activities.Messages;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class OfficeActivity extends Activity {
	UserData ud;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_office);
		ud = (UserData) getApplication();
		initViews();
	}
	
	void initViews() {
		TextView chairmanTrust = (TextView) findViewById(R.id.chairmanTrust);
		// If the value has a fraction, the int cast drops it, so 72.9 shows as 72.
		chairmanTrust.setText("" + (int) ud.getChairmanTrust());
		TextView fansTrust = (TextView) findViewById(R.id.fansTrust);
		fansTrust.setText("" + (int) ud.getFansTrust());
	}
}
