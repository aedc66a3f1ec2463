/*
 * Lets the player choose how many seats to add to one stadium tribune and starts that upgrade. The
 * launching intent supplies the tribune type as an enum ordinal and the maximum seat count, which
 * bounds the seat picker. addNotes shows cost, duration and a limit warning for a seat count and
 * enables OK only when the balance covers the cost. On OK, startUpgrading books the cost in the
 * finances, computes the finish date and attaches a TribuneUpgrade to the matching tribune, then
 * the screen closes.
 */
package pl.sytatec.truefootball2.Activities.Stadium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.sytatec.truefootball2.Enums.TribuneType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Helpers.StadiumHelper;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.TribuneUpgrade;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.ValuePicker;

public class UpgradeTribuneActivity extends Activity{
	
	//obiekt z danymi
	UserData ud;
	
	//rodzaj trybuny
	TribuneType type;
	
	//maksymalna dostêpna liczba miejsc na modernizerowanej trybunie
	int maxValue;
	
	//metoda wywo³ywana przy tworzeniu
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_upgrade_tribune);
		//pobieram informacjê o rodzaju trybuny i maksymalnej liczbie miejsc
		Bundle extras = getIntent().getExtras();
		// "tribuneType" holds the TribuneType ordinal; a value outside the enum's range throws
		// here.
		type = TribuneType.values()[extras.getInt("tribuneType")];
		// Upper bound for the seat picker and for the "can't upgrade more" check in addNotes.
		maxValue = extras.getInt("maxValue");
		ud = (UserData) getApplication();
		if (ud == null){ //sprawdzam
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
		// Views and button handlers are set up only with a chosen team; otherwise onResume shows
		// the error dialog.
		if (ud.getChosenTeam() != null)
			initViews(); 
	}
	
	//metoda rozpoczynaj¹ca modernizacjê
	void startUpgrading(int seatsAmount){ //pobieram liczbê miejsc
		//data koñca modernizacji
		GregorianCalendar gc = CalendarHelper.getCalendar(
        		CalendarHelper.getDateString(ud.getCalendar()));
        // Finish date is the current game date plus the upgrade time in months for this seat
        // count.
        gc.add(Calendar.MONTH, StadiumHelper.calculateUpgradeTime(seatsAmount));
		//dodanie informacji o koszcie modernizacji do finansów
		ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()),
        		-StadiumHelper.calculateUpgradeCost(seatsAmount), "stadiumUpgrade"));		
		// Cost is booked as a negative amount dated with the current game date and tagged
		// "stadiumUpgrade"; the upgrade record stores the seat count and the finish date as a
		// string.
		TribuneUpgrade tu = new TribuneUpgrade(seatsAmount, CalendarHelper.getDateString(gc));
		//nastawienie informacji o modernizacji danej trybuny (nastawiam przez nag³ówki w zale¿noœci od rodzaju trybuny)
		switch (type) {
		// Only the tribune matching the type from the intent receives the upgrade; all eight
		// TribuneType cases are handled.
		case SOUTH: ud.getStadium().getSouth().setUpgrade(tu); break;
		case NORTH: ud.getStadium().getNorth().setUpgrade(tu); break;
		case EAST: ud.getStadium().getEast().setUpgrade(tu); break;
		case WEST: ud.getStadium().getWest().setUpgrade(tu); break;
		case NORTH_EAST: ud.getStadium().getNorthEast().setUpgrade(tu); break;
		case NORTH_WEST: ud.getStadium().getNorthWest().setUpgrade(tu); break;
		case SOUTH_EAST: ud.getStadium().getSouthEast().setUpgrade(tu); break;
		case SOUTH_WEST: ud.getStadium().getSouthWest().setUpgrade(tu); break;
		}		
	}
	
	//dodawaj¹cy informacje tekstowe o mo¿liwoœciach modernizacji
	public void addNotes(int seatsAmount){
		// Cost stays in the base currency for the balance check; only the displayed text is scaled
		// by the currency factor.
		long cost = StadiumHelper.calculateUpgradeCost(seatsAmount);//koszt modeyrnziacji
		Button ok = (Button) findViewById(R.id.ok);
		// OK is disabled whenever the cost exceeds the current balance and re-enabled otherwise,
		// so the button tracks each new seat count.
		if (cost > ud.getFinances().getAccountBalance(1.0)){
			ok.setEnabled(false);
		} else {
			ok.setEnabled(true);
		}
		SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);
		float modifier = sp.getFloat("currencyModifier", 1);	
		String currency = sp.getString("currencyName", "EUR");
		//wypelniam informacje
		TextView notes = (TextView) findViewById(R.id.notes);
		notes.setText(R.string.notes);
		notes.append("\n");
		// The displayed cost is cost times the factor, truncated to a whole number, e.g. 100000 at
		// factor 4.3 shows 430000.
		notes.append(String.format(getResources().getString(R.string.upgradeCost),
				MoneyHelper.format((long)(cost * modifier), currency))+"\n");
		notes.append(String.format(getResources().getString(R.string.upgradeTime),
				StadiumHelper.calculateUpgradeTime(seatsAmount))+"\n");
		// Warns when 1000 more seats would pass the limit, e.g. maxValue 5000 and 4500 seats gives
		// 5500 > 5000, so the note appears.
		if (seatsAmount + 1000 > maxValue){
			notes.append(getResources().getString(R.string.cantUpgradeMore)+"\n");
		}
	}
	
	//inicjalizacja widoków
	void initViews(){
		ValuePicker seatsVP = (ValuePicker)findViewById(R.id.numberOfSeatsPicker);
		// The picker receives this activity along with the seat limit.
		seatsVP.initSeatsPicker(this, maxValue);
		//mo¿liwoœci modernizacji dla domyœlnie wyznaczonej liczby miejsc
		addNotes((int)seatsVP.getLongValue());
		//guzik "Ok" - rozpoczyna modernizacjê
		Button ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// The picker's value is read again at click time, so the upgrade uses the seat
				// count currently shown.
				startUpgrading((int)seatsVP.getLongValue());
				// Finishing right after startUpgrading returns to the previous screen with the
				// upgrade already stored in UserData.
				finish();
			}
		});
		//guzik "Anuluj" - anuluje modernizacjê
		Button cancel = (Button) findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}
	
	
	@Override
	protected void onResume() {
		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
		// The background is reapplied on each resume because onPause detaches the drawable's
		// callback.
		super.onResume();
		ud = (UserData)getApplication();
		if (ud.getChosenTeam() == null){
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
		//czyszczenie obrazka z pamiêci
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);	
		// Clearing the callback releases the background drawable's reference to this view while
		// paused.
		if (mainLayout.getBackground() != null) {
			mainLayout.getBackground().setCallback(null);
		}
		super.onPause();
	}
}
