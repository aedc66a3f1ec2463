/*
 * Lets the player set spending for five areas of the chosen team (youth training, scouting,
 * medical services, trips and accommodations, marketing), one page at a time inside a ViewFlipper.
 * onCreate reads a currency scale and label from shared preferences, then initViews fills each
 * page from the financing levels held by the UserData application object. It also wires each
 * SeekBar to write its value straight back into that object and redraw the cost. The arrow buttons
 * page the flipper and showView retitles the header by the displayed page index. onResume and
 * onPause set and release the background and re-check that a team is still chosen.
 */
package pl.sytatec.truefootball2.Activities.Finances;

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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class FinanceOptionsActivity extends Activity
{
	/**
	 * Its children are the five pages in the same order as the cases in showView, so the displayed
	 * index doubles as the title selector.
	 */
	ViewFlipper financingAspectsVF;
	UserData ud;
	Button leftButton;
	Button rightButton;
	String currency;
	/**
	 * Multiplies every raw amount from MoneyHelper before formatting; onCreate must set it and
	 * currency before initViews, or every amount would be scaled by zero and given a null label.
	 */
	float modifier;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_financeoptions);
		
		// The sliders edit this object's financing levels directly, and this activity has no
		// separate save step.
		ud = (UserData)this.getApplication();
		if(ud==null)
		{
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
					false).setNeutralButton(getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
					// Builds the launch intent for this app's own package; CLEAR_TOP drops any
					// activities stacked above that launcher activity if it is already in the
					// task.
					Intent i = getBaseContext().getPackageManager()
				             .getLaunchIntentForPackage( getBaseContext().getPackageName() );
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
			});
			AlertDialog alert = alt_bld.create();
			alert.show();
		}
		// Without a chosen team nothing can be built; onResume shows the restart dialog.
		if (ud.getChosenTeam() == null)
			return;
		
		// Without saved values, amounts stay unscaled (modifier 1) and are labelled EUR.
		SharedPreferences sp = this.getSharedPreferences("tf2", MODE_PRIVATE);
		modifier = sp.getFloat("currencyModifier", 1f);
		currency = sp.getString("currencyName", "EUR");
		
		// Title for page 0, matching the flipper's first child and the arrow state set at the end
		// of initViews.
		showView(0);
		initViews();
	}
	
	/**
	 * Clearing the drawable as well as disabling hides the arrow, so the first or last page shows
	 * no arrow at all.
	 */
	void disableLeftButton()
	{
		leftButton.setCompoundDrawablesWithIntrinsicBounds (null, null, null, null);
		leftButton.setEnabled(false);
	}
	
	void enableLeftButton()
	{
		leftButton.setCompoundDrawablesWithIntrinsicBounds (getResources().getDrawable(R.drawable.arrow_left), null, null, null);
		leftButton.setEnabled(true);
	}
	
	void disableRightButton()
	{
		rightButton.setCompoundDrawablesWithIntrinsicBounds (null, null, null, null);
		rightButton.setEnabled(false);
	}
	
	void enableRightButton()
	{
		rightButton.setCompoundDrawablesWithIntrinsicBounds (null, null, getResources().getDrawable(R.drawable.arrow_right), null);
		rightButton.setEnabled(true);
	}
	
	/**
	 * Index values outside 0 to 4 match no case and leave the previous title in place.
	 */
	void showView(int view)
	{
		TextView financingAspectTV = (TextView)findViewById(R.id.financingAspect);
		
		switch(view)
		{
		case 0:
			//youth academy
			financingAspectTV.setText(R.string.youthTraining);
			break;
		case 1:
			//scouting
			financingAspectTV.setText(R.string.scouting);
			break;
		case 2:
			//medical services
			financingAspectTV.setText(R.string.medicalServices);
			break;
		case 3:
			//trips and accommodations
			financingAspectTV.setText(R.string.tripsAcommodations);
			break;
		case 4:
			//marketing
			financingAspectTV.setText(R.string.marketing);
			break;
		}
	}
	
	void initViews()
	{
		//youth training
		TextView youthTrainingLevelTV = (TextView)findViewById(R.id.youthTrainingLevel);
		// The level is cast to int so it prints as a number followed by "/10".
		youthTrainingLevelTV.setText((int)ud.getFinancingLevels().getYouthTrainingLevel()+"/10");
		final TextView youthTrainingAmountTV = (TextView)findViewById(R.id.youthTrainingFinancing);
		// The raw cost for the stored slider value is negated to show it as spending, scaled by
		// modifier and truncated to long; for example, a raw cost of 20000 with modifier 4.2 is
		// formatted as -84000 with the currency label.
		youthTrainingAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getYouthFinancing(ud.getFinancingLevels().getYouthTrainingFinancing())*modifier),currency));
		SeekBar youthTrainingSB = (SeekBar)findViewById(R.id.youthTrainingSeekBar);
		// The range is 0 to 100, which fits in a byte (up to 127), so the byte cast in the
		// listener keeps every value.
		youthTrainingSB.setMax(100);
		// The progress is set before the listener is attached, so loading the stored value does
		// not trigger a write back.
		youthTrainingSB.setProgress(ud.getFinancingLevels().getYouthTrainingFinancing());
		youthTrainingSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onStartTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser)
			{
				// Runs for every step, whether it comes from touch or code (fromUser is not
				// checked), and updates the shared state at once.
				ud.getFinancingLevels().setYouthTrainingFinancing((byte)progress);
				// Reads the value back from the shared state rather than using progress, so the
				// label shows what was actually stored.
				youthTrainingAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getYouthFinancing(ud.getFinancingLevels().getYouthTrainingFinancing())*modifier),currency));
			}
		});
		
		//scouting
		TextView scoutingLevelTV = (TextView)findViewById(R.id.scoutingLevel);
		scoutingLevelTV.setText((int)ud.getFinancingLevels().getScoutingLevel()+"/10");
		final TextView scoutingAmountTV = (TextView)findViewById(R.id.scoutingFinancing);
		// Same pattern as youth training, using the scouting cost function.
		scoutingAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getScoutingFinancing(ud.getFinancingLevels().getScoutingFinancing())*modifier),currency));
		SeekBar scoutingSB = (SeekBar)findViewById(R.id.scoutingSeekBar);
		scoutingSB.setMax(100);
		scoutingSB.setProgress(ud.getFinancingLevels().getScoutingFinancing());
		scoutingSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onStartTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser)
			{
				// Same immediate write and relabel as the youth training slider.
				ud.getFinancingLevels().setScoutingFinancing((byte)progress);
				scoutingAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getScoutingFinancing(ud.getFinancingLevels().getScoutingFinancing())*modifier),currency));
			}
		});
		
		//medical services
		TextView medicalServicesLevelTV = (TextView)findViewById(R.id.medicalServicesLevel);
		medicalServicesLevelTV.setText((int)ud.getFinancingLevels().getMedicalServicesLevel()+"/10");
		final TextView medicalServicesAmountTV = (TextView)findViewById(R.id.medicalServicesFinancing);
		// Same pattern, using the medical services cost function.
		medicalServicesAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getMedicalServicesFinancing(ud.getFinancingLevels().getMedicalServicesFinancing())*modifier),currency));
		SeekBar medicalServicesSB = (SeekBar)findViewById(R.id.medicalServicesSeekBar);
		medicalServicesSB.setMax(100);
		medicalServicesSB.setProgress(ud.getFinancingLevels().getMedicalServicesFinancing());
		medicalServicesSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onStartTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser)
			{
				// Same immediate write and relabel as the youth training slider.
				ud.getFinancingLevels().setMedicalServicesFinancing((byte)progress);
				medicalServicesAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getMedicalServicesFinancing(ud.getFinancingLevels().getMedicalServicesFinancing())*modifier),currency));
			}
		});
		
		//trips and accommodations
		TextView tripsAcommodationsLevelTV = (TextView)findViewById(R.id.tripsAcommodationsLevel);
		tripsAcommodationsLevelTV.setText((int)ud.getFinancingLevels().getTripsAcommodationsLevel()+"/10");
		final TextView tripsAcommodationsAmountTV = (TextView)findViewById(R.id.tripsAcommodationsFinancing);
		// Same pattern, using the trips and accommodations cost function.
		tripsAcommodationsAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getTripsAcommodationsFinancing(ud.getFinancingLevels().getTripsAcommodationsFinancing())*modifier),currency));
		SeekBar tripsAcommodationsSB = (SeekBar)findViewById(R.id.tripsAcommodationsSeekBar);
		tripsAcommodationsSB.setMax(100);
		tripsAcommodationsSB.setProgress(ud.getFinancingLevels().getTripsAcommodationsFinancing());
		tripsAcommodationsSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onStartTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser)
			{
				// Same immediate write and relabel as the youth training slider.
				ud.getFinancingLevels().setTripsAcommodationsFinancing((byte)progress);
				tripsAcommodationsAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getTripsAcommodationsFinancing(ud.getFinancingLevels().getTripsAcommodationsFinancing())*modifier),currency));
			}
		});
		
		//marketing
		TextView marketingLevelTV = (TextView)findViewById(R.id.marketingLevel);
		marketingLevelTV.setText((int)ud.getFinancingLevels().getMarketingLevel()+"/10");
		final TextView marketingAmountTV = (TextView)findViewById(R.id.marketingFinancing);
		// Same pattern, using the marketing cost function.
		marketingAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getMarketingFinancing(ud.getFinancingLevels().getMarketingFinancing())*modifier),currency));
		SeekBar marketingSB = (SeekBar)findViewById(R.id.marketingSeekBar);
		marketingSB.setMax(100);
		marketingSB.setProgress(ud.getFinancingLevels().getMarketingFinancing());
		marketingSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onStartTrackingTouch(SeekBar seekBar)
			{
				//nothing
			}
			
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser)
			{
				// Same immediate write and relabel as the youth training slider.
				ud.getFinancingLevels().setMarketingFinancing((byte)progress);
				marketingAmountTV.setText(""+MoneyHelper.format((long)(-1*MoneyHelper.getMarketingFinancing(ud.getFinancingLevels().getMarketingFinancing())*modifier),currency));
			}
		});
		
		// These fields are assigned only here, so the arrow helpers and showView's paging cannot
		// be used before initViews has run this far.
		financingAspectsVF=(ViewFlipper) findViewById(R.id.financingAspectsVF);
		leftButton=(Button) findViewById(R.id.arrowLeft);
		rightButton=(Button) findViewById(R.id.arrowRight);
		
		leftButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				// ViewFlipper wraps from the first page to the last, but the left button is
				// disabled on page 0, so that wrap is never reached from here.
				financingAspectsVF.showPrevious();
				
				if(financingAspectsVF.getDisplayedChild()==0)
				{
					disableLeftButton();
					enableRightButton();
				}
				else
				{
					enableLeftButton();
					enableRightButton();
				}
				
				// Retitles after the flip, using the new index.
				showView(financingAspectsVF.getDisplayedChild());
			}
		});
		
		rightButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				financingAspectsVF.showNext();
				
				// With five pages the last index is 4; landing there disables the right arrow so
				// showNext never wraps back to page 0.
				if(financingAspectsVF.getDisplayedChild()==(financingAspectsVF.getChildCount()-1))
				{
					disableRightButton();
					enableLeftButton();
				}
				else
				{
					enableLeftButton();
					enableRightButton();
				}
				
				showView(financingAspectsVF.getDisplayedChild());				
			}
		});
		
		// The starting state matches page 0: no way back, only forward.
		disableLeftButton();
		enableRightButton();		
	}
	
	protected void onResume()
	{
		//set background
    	LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
    	// The background is set on every resume because onPause detaches its drawable callback.
    	mainLayout.setBackgroundResource(R.drawable.background);
    	
		super.onResume();
		
		ud = (UserData)this.getApplication();
		// This is checked on every resume, not only at creation; the dialog cannot be cancelled,
		// so its button, which relaunches the app, is the only way to continue.
		if(ud.getChosenTeam()==null)
		{
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
					false).setNeutralButton(getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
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
	
	protected void onPause()
    {
    	LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
    	// Detaching the callback stops the drawable from holding a reference to this view while
    	// the activity is paused; the null check covers a layout with no background.
    	if(mainLayout.getBackground()!=null)
    		mainLayout.getBackground().setCallback(null);
    	super.onPause();
    }
}
