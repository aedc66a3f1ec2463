/*
 * Builds and submits an offer for the player held in MainMenuActivity.player. onCreate reads the
 * intent extras to choose a buy, loan or contract offer. It also notes whether the player already
 * belongs to the chosen team or its youth list, picks the layout and, when a team is chosen, calls
 * init. init fills the player header and the value pickers and wires the confirm button, which
 * records an Offer in UserData's made-offers list and closes the screen. onResume and onPause set
 * and release the background, and onResume offers a restart when no team is chosen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Enums.OfferType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Objects.Offer;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.ValuePicker;

public class OfferActivity extends Activity {

	OfferType type;
	long playerValue;
	boolean sell;
	/**
	 * True when the player is already in the chosen team's squad or youth list; a contract offer
	 * is then a renewal, and the pending offer in the to-make list is kept.
	 */
	boolean renew;
	
	UserData ud;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, which is called later in this method.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); //hide title bar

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
		
    	Bundle extras = getIntent().getExtras();

    	if (ud.getChosenTeam() != null && (ud.getChosenTeam().getPlayers().contains(MainMenuActivity.player) || ud.getYouth().contains(MainMenuActivity.player)))
    		renew = true;
    	
    	// The "buy" flag wins over "loan", and when neither is set the offer is a contract, so an
    	// intent with both flags true gives BUY.
    	if (extras.getBoolean("buy"))
    		type = OfferType.BUY;
    	else {
    		if (extras.getBoolean("loan"))
    			type = OfferType.LOAN;
    		else
    			type = OfferType.CONTRACT;
    	}
    		
    	// Only contract offers carry a player value; loan offers are saved with 0 on confirm.
    	if (type == OfferType.CONTRACT)
    		playerValue = extras.getLong("playerValue");
    	
   		if (type == OfferType.BUY)
   		    setContentView(R.layout.activity_buy_offer);
   		else
   			setContentView(R.layout.activity_contract_offer);
    	
    	if (ud.getChosenTeam() != null)
    		init();
    	
	}
	
	void init() {
		TextView nameTV = (TextView)findViewById(R.id.name);
		nameTV.setText(MainMenuActivity.player.getName());
		
		ImageView nationalityIV = (ImageView) findViewById(R.id.flag);
		// The flag drawable is looked up by name from the nationality code, lowercased with an
		// English locale so the name does not change with the device language.
		nationalityIV.setImageResource(getResources().getIdentifier("pl.sytatec.truefootball2:drawable/"+MainMenuActivity.player.getNationality().getCode().toLowerCase(new Locale("en")), null, null));
		
		SharedPreferences sp = getSharedPreferences("tf2",Context.MODE_PRIVATE);

		final ValuePicker offerVP = (ValuePicker)findViewById(R.id.offer);
		ValuePicker contractEndVP = null;
    	
		if (type == OfferType.BUY) {
			// Buy offers start at the player's value, while loan and contract offers start at the
			// current monthly salary; only loan and contract offers get a contract end picker.
			offerVP.initValuePicker(MainMenuActivity.player.getValue(1.0), sp, true);
		} else {
			offerVP.initValuePicker(MainMenuActivity.player.getCurrentContract().getMonthSalary(1.0), sp, true);
			UserData ud = (UserData)getApplication();
			
			contractEndVP = (ValuePicker)findViewById(R.id.contractEndOffer);
			contractEndVP.initContractPicker(
    				ud.getCalendar(), 
    				MainMenuActivity.player.getTeam().getCountry().getTransferWindows(),
    				type == OfferType.LOAN,
    				MainMenuActivity.player.getCurrentContract().getEndDate(),
    				renew);
			}
		
		// Final copy so the click listener can capture the picker; it stays null for buy offers,
		// whose branch never reads it.
		final ValuePicker contractEndVPF = contractEndVP;
		final UserData ud = (UserData)getApplication();
		Button confirm = (Button)findViewById(R.id.confirm);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (type == OfferType.BUY)
					ud.getOffersMade().add(new Offer(offerVP.getLongValue(), MainMenuActivity.player));
				else if (type == OfferType.CONTRACT) {
					// The end picker's text is turned into a calendar and then into the end-date
					// id that the Offer stores.
					ud.getOffersMade().add(new Offer(offerVP.getLongValue(), playerValue, CalendarHelper.getContractEndDateId(CalendarHelper.getCalendar(contractEndVPF.getStringValue())), OfferType.CONTRACT, MainMenuActivity.player));
					// For a new signing, the pending offer chosen in TransferOffersActivity is
					// taken out of the to-make list; a renewal leaves it there.
					if (!renew)
						ud.getOffersToMake().remove(TransferOffersActivity.offer);
					
				}
				else if (type == OfferType.LOAN)
					ud.getOffersMade().add(new Offer(offerVP.getLongValue(), 0L, CalendarHelper.getContractEndDateId(CalendarHelper.getCalendar(contractEndVPF.getStringValue())), OfferType.LOAN, MainMenuActivity.player));
				// Lets a player info dialog opened from SearchActivity re-run its onResume after
				// the offer is added.
				if (MainMenuActivity.pid != null)
					MainMenuActivity.pid.onResume();
				finish();
				
			}
		});
	}
	
	@Override
	protected void onResume() {
		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
		super.onResume();
		
		ud = (UserData) this.getApplication();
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
		if (mainLayout.getBackground() != null)
			mainLayout.getBackground().setCallback(null);
		super.onPause();
	}
	
}
