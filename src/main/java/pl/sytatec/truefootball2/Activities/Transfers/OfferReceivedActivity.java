/*
 * Shows a transfer offer received for one of the user's players, taken from the static
 * TransferOffersActivity.offer, and lets the user accept or reject it. onCreate reads the currency
 * modifier and name from the "tf2" preferences. When a team is chosen, initViews shows the bidding
 * team, the player and the converted bid. Accepting moves the offer from the received list to the
 * accepted list with a random response delay, and rejecting only removes it. Tapping the player's
 * name opens the player info dialog.
 */
package pl.sytatec.truefootball2.Activities.Transfers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.Team.PlayerInfoDialog;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class OfferReceivedActivity extends Activity {

	long playerValue;
	String currency;
	float modifier;
	UserData ud;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); //hide title bar
		
		
	    final Bundle bundle = getIntent().getExtras();
	    playerValue = bundle.getLong("playerValue");
	    
		SharedPreferences sp = getSharedPreferences("tf2",Context.MODE_PRIVATE);
		modifier = sp.getFloat("currencyModifier", 1.0f);
		currency = sp.getString("currencyName", "EUR");
		
		setContentView(R.layout.activity_offer_received);
		
		ud = (UserData) this.getApplication();
		if (ud == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
					false).setNeutralButton(getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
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
		

		// Views are only filled when a team is chosen; otherwise onResume shows the restart
		// dialog.
		if (ud.getChosenTeam() != null)
			initViews();
	}

	void initViews() {
		Button yes = (Button)findViewById(R.id.yes);
		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Random random = new Random();
				// nextInt(3) gives 0 to 2, so the delay is 2, 3 or 4 days.
				TransferOffersActivity.offer.setDaysToResponse((byte)(random.nextInt(3)+2));
				// The same offer object is added to the accepted list and then removed from the
				// received list.
				ud.getAcceptedOffers().add(TransferOffersActivity.offer);
				ud.getOffersReceived().remove(TransferOffersActivity.offer);
				finish();
			}
		});
		Button no = (Button)findViewById(R.id.no);
		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rejecting drops the offer without storing it anywhere else.
				ud.getOffersReceived().remove(TransferOffersActivity.offer);
				finish();
			}
		});
		
		TextView team = (TextView)findViewById(R.id.team);
		TextView player = (TextView)findViewById(R.id.player);
		TextView offeredValue = (TextView)findViewById(R.id.offeredValue);
		
		team.setText(TransferOffersActivity.offer.getTeam().getName());
		player.setText(TransferOffersActivity.offer.getPlayer().getName());
		// The stored value is scaled by the currency modifier before formatting: a value of
		// 1,000,000 with modifier 1.2 shows 1,200,000 in the saved currency, and the int cast
		// drops any fraction.
		offeredValue.setText(MoneyHelper.format((int)(TransferOffersActivity.offer.getPlayerValue() * modifier), currency));
		
				
		final OfferReceivedActivity activity = this;
		player.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The static player is set to the offered player before the dialog opens, so other
				// screens reading it see the same player.
				MainMenuActivity.player = TransferOffersActivity.offer.getPlayer();
				PlayerInfoDialog pid = new PlayerInfoDialog(activity, TransferOffersActivity.offer.getPlayer(), ud);
				pid.show();
				
			}
		});
	}
	
	@Override
	protected void onResume() {
		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
		super.onResume();
		
		ud = (UserData) this.getApplication();
		// With no chosen team, the only button of this non-cancelable dialog relaunches the app's
		// launch activity with FLAG_ACTIVITY_CLEAR_TOP.
		if (ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
					false).setNeutralButton(getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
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
	}

	@Override
	protected void onPause() {
		final LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		// Clearing the callback detaches the background drawable set in onResume from the view
		// while the screen is paused.
		if (mainLayout.getBackground() != null)
			mainLayout.getBackground().setCallback(null);
		super.onPause();
	}
	
}
