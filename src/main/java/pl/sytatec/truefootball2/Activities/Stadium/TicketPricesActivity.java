/*
 * Shows and edits the club's ticket prices: twelve ValuePicker widgets, three seat categories for
 * each of four match types (league, domestic cups, continental cups, friendlies), spread over the
 * pages of a ViewFlipper. onCreate runs initViews only when the shared UserData has a chosen team.
 * initViews fills each picker from the stored price arrays and wires the arrow buttons that page
 * through the flipper and update the header. Edited prices go back into UserData only in
 * onBackPressed. onResume and onPause re-attach and release the background drawable and recheck
 * for a chosen team.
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
import android.widget.ViewFlipper;

import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.ValuePicker;

/**
 * Class description Ticket Prices Screen
 */
public class TicketPricesActivity extends Activity{

	/**
	 * Pickers are named match type then category; category N reads and writes index N-1 of that
	 * match type's price array.
	 */
	ValuePicker leagueCat1;
	ValuePicker leagueCat2;
	ValuePicker leagueCat3;
	ValuePicker domesticCupsCat1;
	ValuePicker domesticCupsCat2;
	ValuePicker domesticCupsCat3;
	ValuePicker continentalCupsCat1;
	ValuePicker continentalCupsCat2;
	ValuePicker continentalCupsCat3;
	ValuePicker friendliesCat1;
	ValuePicker friendliesCat2;
	ValuePicker friendliesCat3;

	/**
	 * Currency factor and name read from the "tf2" preferences in initViews; the same preferences
	 * object is also handed to every picker.
	 */
	float modifier;
	String currency; 
	UserData ud;

	//widoki
	ViewFlipper matchTypesVF;
	/**
	 * Arrow buttons that step the flipper; disable/enable also add or remove their arrow icon, so
	 * a disabled arrow is shown as a blank button.
	 */
	Button leftButton;
	Button rightButton;

	//metoda wywoływana przy tworzeniu
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ticketprices);	
		ud = (UserData)getApplication();
		if (ud == null){ //pobieram obiekt
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
					false).setNeutralButton(getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// The dialog's only way out relaunches the app's launch activity;
							// FLAG_ACTIVITY_CLEAR_TOP drops activities stacked above it if it is
							// already in the task.
							Intent i = getBaseContext().getPackageManager()
									.getLaunchIntentForPackage( getBaseContext().getPackageName() );
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
						}
					});
			AlertDialog alert = alt_bld.create();
			alert.show();
		}		
		// Without a chosen team the pickers and buttons stay unset, and onResume is what shows the
		// error dialog in that case.
		if (ud.getChosenTeam() != null)
			initViews(); 
	}
	
	//metoda blokująca guzik w lewą stronę
	void disableLeftButton(){
		leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		leftButton.setEnabled(false);
	}
	
	//metoda odblokowująca guzik w lewą stronę
	void enableLeftButton(){
		leftButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
		leftButton.setEnabled(true);
	}

	//metoda blokująca guzik w prawą stronę
	void disableRightButton(){
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		rightButton.setEnabled(false);
	}

	//metoda odblokowująca guzik w prawą stronę
	void enableRightButton(){
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
		rightButton.setEnabled(true);
	}

	//metoda pokazująca czytelny tekst na górze okna w zależności od wyświetlanego widoku
	void showView(int view){
		// The header text follows the flipper child index: 0 league, 1 domestic cups, 2
		// continental cups, 3 friendlies; any other index leaves the text unchanged, so the
		// layout's children must keep this order.
		TextView matchTypesTV = (TextView) findViewById(R.id.matchTypes);
		switch (view) {
		case 0: matchTypesTV.setText(R.string.leagueTickets); break;
		case 1: matchTypesTV.setText(R.string.domesticCupsTickets); break;
		case 2: matchTypesTV.setText(R.string.continentalCupsTickets); break;
		case 3: matchTypesTV.setText(R.string.friendliesTickets); break;
		}
	}

	//inicjalizacja widoków
	void initViews(){	
		//pobieram współczynnik waluty i nazwę waluty
		SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);
		// Defaults apply when no currency was saved: factor 1 and "EUR".
		modifier = sp.getFloat("currencyModifier", 1);	
		currency = sp.getString("currencyName", "EUR");
		//inicjalizacja widoków do wpisywania cen biletów (ValuePicker'ów) dla wszystkich typów meczów
		leagueCat1 = (ValuePicker)findViewById(R.id.leagueCategory1);
		// Each picker starts from the current stored price, e.g. league category 1 from
		// getLeague()[0].
		leagueCat1.initTicketValuePicker(ud.getTicketPrices().getLeague()[0],sp);
		leagueCat2 = (ValuePicker)findViewById(R.id.leagueCategory2);
		leagueCat2.initTicketValuePicker(ud.getTicketPrices().getLeague()[1],sp);
		leagueCat3 = (ValuePicker)findViewById(R.id.leagueCategory3);
		leagueCat3.initTicketValuePicker(ud.getTicketPrices().getLeague()[2],sp);
		domesticCupsCat1 = (ValuePicker)findViewById(R.id.domesticCupsCategory1);
		domesticCupsCat1.initTicketValuePicker(ud.getTicketPrices().getDomesticCups()[0],sp);
		domesticCupsCat2 = (ValuePicker)findViewById(R.id.domesticCupsCategory2);
		domesticCupsCat2.initTicketValuePicker(ud.getTicketPrices().getDomesticCups()[1],sp);
		domesticCupsCat3 = (ValuePicker)findViewById(R.id.domesticCupsCategory3);
		domesticCupsCat3.initTicketValuePicker(ud.getTicketPrices().getDomesticCups()[2],sp);
		continentalCupsCat1 = (ValuePicker)findViewById(R.id.continentalCupsCategory1);
		continentalCupsCat1.initTicketValuePicker(ud.getTicketPrices().getContinentalCups()[0],sp);
		continentalCupsCat2 = (ValuePicker)findViewById(R.id.continentalCupsCategory2);
		continentalCupsCat2.initTicketValuePicker(ud.getTicketPrices().getContinentalCups()[1],sp);
		continentalCupsCat3 = (ValuePicker)findViewById(R.id.continentalCupsCategory3);
		continentalCupsCat3.initTicketValuePicker(ud.getTicketPrices().getContinentalCups()[2],sp);
		friendliesCat1 = (ValuePicker)findViewById(R.id.friendliesCategory1);
		friendliesCat1.initTicketValuePicker(ud.getTicketPrices().getFriendlies()[0],sp);
		friendliesCat2 = (ValuePicker)findViewById(R.id.friendliesCategory2);
		friendliesCat2.initTicketValuePicker(ud.getTicketPrices().getFriendlies()[1],sp);
		friendliesCat3 = (ValuePicker)findViewById(R.id.friendliesCategory3);
		friendliesCat3.initTicketValuePicker(ud.getTicketPrices().getFriendlies()[2],sp);
		//jako domyślny widok wyświetlany jest widok ligowej sprzedaży
		showView(0);
		// The flipper starts on child 0, matching the league header set just above and the
		// disabled left arrow set at the end of this method.
		matchTypesVF = (ViewFlipper) findViewById(R.id.matchTypesVF);
		leftButton = (Button) findViewById(R.id.arrowLeft);
		rightButton = (Button) findViewById(R.id.arrowRight);
		//inicjalizacja guzików do zmiany widoków
		leftButton.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				// ViewFlipper wraps from the first child to the last; going back from child 0
				// never happens because the left arrow is disabled there.
				matchTypesVF.showPrevious();
				// Landing on the first page turns off the left arrow; any other page turns both
				// on, which also re-enables the right arrow after leaving the last page.
				if (matchTypesVF.getDisplayedChild() == 0){
					disableLeftButton(); enableRightButton();
				} else {
					enableLeftButton(); enableRightButton();
				}
				showView(matchTypesVF.getDisplayedChild());

			}
		});

		rightButton.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				matchTypesVF.showNext();
				// With four pages, reaching child 3 (childCount 4 minus 1) disables the right
				// arrow, so showNext never wraps back to the first page.
				if (matchTypesVF.getDisplayedChild() == (matchTypesVF.getChildCount()-1)){
					disableRightButton(); enableLeftButton();
				} else {
					enableLeftButton(); enableRightButton();
				}
				showView(matchTypesVF.getDisplayedChild());

			}
		});
		
		//domyślny stan guzików 
		disableLeftButton();
		// Initial state for page 0: only the right arrow is active.
		enableRightButton();
	}

	//obsługa guzika "Wstecz"	
	@Override
	public void onBackPressed(){
		//ustawiam nowe ceny dla obiektu użytkownika
		ud.getTicketPrices().setLeague(new int[] {leagueCat1.getIntValue(), leagueCat2.getIntValue(), leagueCat3.getIntValue()});
		// Each match type gets a fresh three-element array built from its pickers in category
		// order; this is the only place edits are saved, so leaving the screen any other way
		// discards them.
		ud.getTicketPrices().setDomesticCups(new int[] {domesticCupsCat1.getIntValue(), domesticCupsCat2.getIntValue(), domesticCupsCat3.getIntValue()});
		ud.getTicketPrices().setContinentalCups(new int[] {continentalCupsCat1.getIntValue(), continentalCupsCat2.getIntValue(), continentalCupsCat3.getIntValue()});
		ud.getTicketPrices().setFriendlies(new int[] {friendliesCat1.getIntValue(), friendliesCat2.getIntValue(), friendliesCat3.getIntValue()});
		// The base call runs after the prices are stored, so they are already saved when the
		// activity closes.
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
		// The background is set again on every resume because onPause detaches the drawable's
		// callback.
		super.onResume();
		// UserData is fetched again here and the chosen team rechecked, since it may have been
		// lost while the activity was in the background.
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
		//czyszczenie obrazka z pamięci
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);	
		// Clearing the callback stops the background drawable from holding a reference to this
		// view after the activity is paused.
		if (mainLayout.getBackground() != null) {
			mainLayout.getBackground().setCallback(null);
		}
		super.onPause();
	}
}
