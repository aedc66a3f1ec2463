/*
 * Shows the trophies screen by inflating its layout without a title bar; no other setup is done in
 * code.
 */
package pl.sytatec.truefootball2.Activities.History;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import pl.sytatec.truefootball2.R;

public class TrophiesActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_trophies);
	}

}
