/*
 * Shows the supporters layout in an untitled window, loading no data.
 */
package pl.sytatec.truefootball2.Activities.Messages;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import pl.sytatec.truefootball2.R;

public class SupportersActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title must be removed before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_supporters);	
	}
}
