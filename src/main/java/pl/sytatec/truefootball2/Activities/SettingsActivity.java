/*
 * Shows a settings screen that loads saved preferences from one private SharedPreferences file
 * into a checkbox, two seek bars and two spinners, and writes each change straight back with
 * commit. onCreate inflates the layout and then initViews looks up the views, sets their starting
 * values and attaches listeners. The spinners are disabled, so their selection changes only
 * through the paired arrow buttons. Each arrow moves the selection by one and then shows or hides
 * the arrows through four helper methods. onResume sets the background drawable and onPause
 * detaches it from the layout.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import pl.sytatec.truefootball2.R;

public class SettingsActivity extends Activity
{
	/**
	 * The arrows ending in 1 step the simulation mode spinner and those ending in 2 step the
	 * currency spinner.
	 */
	Button arrowLeft1, arrowLeft2, arrowRight1, arrowRight2;

	/**
	 * Parallel to currencyNames: the spinner position selects both the name and the factor at the
	 * same index, so both arrays must keep the same length and order (for example, index 9 is EUR
	 * with 1.00).
	 */
	double[] currencyModifiers =
	{	
		1.23, 1.59, 2.59, 1.30, 1.21, 7.96, 25.7, 7.45, 8.72, 1.00, 0.84, 7.60, 304.00, 120.00, 15.70, 7.49, 4.17, 4.41, 111.60, 39.80, 8.36, 2.31, 10.40, 1.28
	};		
	String[] currencyNames = {"AUD", "BGN", "BRL", "CAD", "CHF", "CNY", "CZK", "DKK", "EGP", "EUR", "GBP", "HRK", "HUF", "JPY", "MXN", "NOK", "PLN", "RON", "RSD", "RUB", "SEK", "TRY", "UAH", "USD"};
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.activity_settings);

		// findViewById only finds views after setContentView has inflated the layout, so this call
		// must come last.
		initViews();
	}
	
	/**
	 * The adapters are raw ArrayAdapter types, which causes the unchecked warnings suppressed
	 * here.
	 */
	@SuppressWarnings("unchecked")
	void initViews()
	{
		arrowLeft1 = (Button)findViewById(R.id.arrowLeft1);
		arrowLeft2 = (Button)findViewById(R.id.arrowLeft2);
		arrowRight1 = (Button)findViewById(R.id.arrowRight1);
		arrowRight2 = (Button)findViewById(R.id.arrowRight2);		
		
		// All settings on this screen are read from and written to this one file.
		final SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);		
		int matchSpeed = sp.getInt("matchSpeed", 325);
		int commentarySpeed = sp.getInt("commentarySpeed", 1250);
		int simulationMode = sp.getInt("simulationMode", 1);
		boolean pressConference = sp.getBoolean("pressConference", true);
		sp.getFloat("currencyModifier", 1.0f);
		// The default "EUR" is in currencyNames; a stored name that is not in the list leaves the
		// spinner at its default position.
		String currencyName = sp.getString("currencyName", "EUR");
		
		final CheckBox pressConferenceCB = (CheckBox)findViewById(R.id.pressConference);
		pressConferenceCB.setChecked(pressConference);
		pressConferenceCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
		    {
		    	SharedPreferences.Editor editor = sp.edit();
		    	editor.putBoolean("pressConference", isChecked);
		    	editor.commit();
		    }
		});		
		
		final SeekBar matchSpeedSB = (SeekBar)findViewById(R.id.matchSpeedSeekBar);
		matchSpeedSB.setMax(600);
		// The slider is inverted: the stored value is 625 minus progress, so it ranges from 625 at
		// progress 0 to 25 at progress 600. The default 325 maps to progress 300, the middle of
		// the bar.
		matchSpeedSB.setProgress(625 - matchSpeed);
		matchSpeedSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{				
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
			{
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("matchSpeed", 625 - progress);
				editor.commit();				
			}
		});
		
		final SeekBar commentarySpeedSB = (SeekBar)findViewById(R.id.commentarySpeedSeekBar);
		commentarySpeedSB.setMax(2000);
		// The same inversion as match speed: the stored value runs from 2250 down to 250, and the
		// default 1250 sits at progress 1000.
		commentarySpeedSB.setProgress(2250 - commentarySpeed);
		commentarySpeedSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{				
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
			{
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("commentarySpeed", 2250 - progress);
				editor.commit();				
			}
		});		
		
		final Spinner simulationModeSpinner = (Spinner) findViewById(R.id.simulationMode);
		ArrayAdapter simulationModeAdapter = ArrayAdapter.createFromResource(this, R.array.simulationModes, R.layout.spinner_item_small);
		simulationModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		simulationModeSpinner.setAdapter(simulationModeAdapter);
		// The stored value is used directly as the position, so it must be less than the number of
		// simulationModes entries.
		simulationModeSpinner.setSelection(simulationMode);		
		simulationModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) 
			{
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("simulationMode", position);
				editor.commit();				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {}
    	});		
		
		final Spinner currencySpinner = (Spinner) findViewById(R.id.currency);
		ArrayAdapter currencyAdapter = new ArrayAdapter(this, R.layout.spinner_item, currencyNames);
		currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		currencySpinner.setAdapter(currencyAdapter);
		// This linear search maps the saved name back to its spinner position.
		for(int i = 0; i < currencyNames.length; i++)
			if(currencyNames[i].equals(currencyName))
				currencySpinner.setSelection(i);
		currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) 
			{
				SharedPreferences.Editor editor = sp.edit();
				editor.putString("currencyName", currencyNames[position]);
				// The name and its factor are written in one commit so that readers never see a
				// mismatched pair.
				editor.putFloat("currencyModifier", (float)currencyModifiers[position]);
				editor.commit();				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {}
    	});
		
		arrowLeft1.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				// The selection is moved only while it is above 0. The arrows are then updated
				// from the resulting position, so a click at the first entry still hides the left
				// arrow.
				if(simulationModeSpinner.getSelectedItemPosition() > 0)
					simulationModeSpinner.setSelection(simulationModeSpinner.getSelectedItemPosition() - 1);				
				
				if(simulationModeSpinner.getSelectedItemPosition() == 0)
				{
					disableLeftButton(arrowLeft1);
					enableRightButton(arrowRight1);
				}
				else
				{
					enableLeftButton(arrowLeft1);
					enableRightButton(arrowRight1);
				}									
			}
		});
		
		arrowRight1.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				// This mirrors the left arrow, with the upper limit at getCount() - 1.
				if(simulationModeSpinner.getSelectedItemPosition() < simulationModeSpinner.getCount() - 1)
					simulationModeSpinner.setSelection(simulationModeSpinner.getSelectedItemPosition() + 1);					
				
				if(simulationModeSpinner.getSelectedItemPosition() == simulationModeSpinner.getCount() - 1)
				{
					disableRightButton(arrowRight1);
					enableLeftButton(arrowLeft1);
				}
				else
				{
					enableLeftButton(arrowLeft1);
					enableRightButton(arrowRight1);
				}								
			}
		});
		
		// This sets the starting arrow state from the loaded selection. The first-position test
		// comes first, so a single-entry list keeps its right arrow enabled.
		if(simulationModeSpinner.getSelectedItemPosition() == 0)
		{
			disableLeftButton(arrowLeft1);
			enableRightButton(arrowRight1);						
		}
		else
		if(simulationModeSpinner.getSelectedItemPosition() == simulationModeSpinner.getCount() - 1)
		{
			disableRightButton(arrowRight1);
			enableLeftButton(arrowLeft1);
		}
		else
		{
			enableLeftButton(arrowLeft1);
			enableRightButton(arrowRight1);
		}				
		
		arrowLeft2.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				// This uses the same stepping logic as the simulation mode arrows, applied to the
				// currency spinner.
				if(currencySpinner.getSelectedItemPosition() > 0)	
					currencySpinner.setSelection(currencySpinner.getSelectedItemPosition() - 1);
				
				if(currencySpinner.getSelectedItemPosition() == 0)
				{
					disableLeftButton(arrowLeft2);
					enableRightButton(arrowRight2);
				}
				else
				{
					enableLeftButton(arrowLeft2);
					enableRightButton(arrowRight2);
				}
			}
		});
		
		arrowRight2.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				if(currencySpinner.getSelectedItemPosition() < currencySpinner.getCount() - 1)			
					currencySpinner.setSelection(currencySpinner.getSelectedItemPosition() + 1);
				
				if(currencySpinner.getSelectedItemPosition() == currencySpinner.getCount() - 1)
				{
					disableRightButton(arrowRight2);
					enableLeftButton(arrowLeft2);
				}
				else
				{
					enableLeftButton(arrowLeft2);
					enableRightButton(arrowRight2);
				}
			}
		});
				
		// This sets the starting currency arrow state, with the same order of checks as for
		// simulation mode.
		if(currencySpinner.getSelectedItemPosition() == 0)
		{
			disableLeftButton(arrowLeft2);
			enableRightButton(arrowRight2);
		}
		else
		if(currencySpinner.getSelectedItemPosition() == currencySpinner.getCount() - 1)
		{
			disableRightButton(arrowRight2);
			enableLeftButton(arrowLeft2);
		}
		else
		{
			enableLeftButton(arrowLeft2);
			enableRightButton(arrowRight2);
		}			
		
		// Disabling stops the user from opening the spinners. setSelection from the arrows still
		// changes them and triggers their listeners, which save the choice.
		simulationModeSpinner.setEnabled(false);
		currencySpinner.setEnabled(false);
	}
	
	/**
	 * Removing all compound drawables hides the arrow icon, and disabling ignores taps.
	 * disableRightButton does exactly the same.
	 */
	void disableLeftButton(Button button)
	{
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		button.setEnabled(false);						
	}
	
	void enableLeftButton(Button button)
	{
		// This puts the left arrow icon in the start slot of the button.
		button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
		button.setEnabled(true);						
	}
	
	void disableRightButton(Button button)
	{
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		button.setEnabled(false);						
	}
	
	void enableRightButton(Button button)
	{
		// The third argument is the end slot, so the arrow icon appears on the right side.
		button.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
		button.setEnabled(true);						
	}	
	
	/**
	 * The background is set on each resume, which restores it after onPause has detached it.
	 */
	@Override
    protected void onResume()
    {   
    	((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
    	
    	super.onResume();
    }
	
	@Override
    protected void onPause()
    {
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		
		// Clearing the callback detaches the drawable from the view that holds it. The null check
		// covers a layout with no background.
		if(mainLayout.getBackground() != null)
    		mainLayout.getBackground().setCallback(null);		
		
		super.onPause();
    }	
}
