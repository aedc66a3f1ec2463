/*
 * Shows and edits the chosen team's training on a two-page ViewFlipper. The first page has four
 * intensity pickers bound to the team's Training object, and the second lists past training
 * results. The left and right arrow buttons move between pages, switching their own enabled state
 * and icon, and showView sets the header to match the page shown. The views are only built when
 * UserData has a chosen team; otherwise onResume shows an error dialog that restarts the app.
 */
package pl.sytatec.truefootball2.Activities.Team;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.Adapters.TrainingResultAdapter;
import pl.sytatec.truefootball2.Objects.TrainingResult;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;
import pl.sytatec.truefootball2.Views.ValuePicker;

public class TrainingActivity extends Activity 
{
	UserData ud;
	ValuePicker attackTraining;
	ValuePicker midfieldTraining;
	ValuePicker defenseTraining;
	ValuePicker setPiecesTraining;
	ViewFlipper trainingVF;
	Button leftButton;
	Button rightButton;
	
	/**
	 * An arrow is hidden by removing its compound drawable and disabling the button, so the text
	 * area stays but nothing responds.
	 */
	void disableLeftButton()
	{
		this.leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		this.leftButton.setEnabled(false);
	}
	
	void enableLeftButton()
	{
		// The arrow icon goes in the left compound slot, matching the button's side.
		this.leftButton.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.arrow_left), null, null, null);
		this.leftButton.setEnabled(true);
	}
	
	void disableRightButton()
	{
    	this.rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    	this.rightButton.setEnabled(false);
	}
	
	void enableRightButton()
	{
    	// The arrow icon goes in the right compound slot.
    	this.rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.arrow_right), null);
		this.rightButton.setEnabled(true);
	}
	
	/**
	 * Index 0 is the intensity page and 1 is the results page; any other index leaves the header
	 * unchanged.
	 */
	void showView(int view)
	{
		TextView trainingHeader = (TextView)findViewById(R.id.trainingHeader);
        switch(view)
        {
        	case 0:
        		trainingHeader.setText(R.string.trainingIntensity);
        		
        	break;
        	case 1:
        		trainingHeader.setText(R.string.trainingResults);
        		
        	break;
        }
	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_training);
		
		this.ud = (UserData)getApplication();
		
		if(ud == null)
		{
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false).setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id) 
				{
		    		Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName());
		    		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    		startActivity(i);  
				}
		    });
		
		    AlertDialog alert = alt_bld.create();
		    alert.show();	
		}
		
    	// Without a chosen team no views are initialised; onResume then reports the missing team.
    	if(ud.getChosenTeam() != null)
    		initViews();
	}
	
	void initViews()
	{
	    attackTraining = (ValuePicker) findViewById(R.id.attackTraining);
	    midfieldTraining = (ValuePicker) findViewById(R.id.midfieldTraining);
	    defenseTraining = (ValuePicker) findViewById(R.id.defenseTraining);
	    setPiecesTraining = (ValuePicker) findViewById(R.id.setPiecesTraining);
	    
	    ArrayList<ValuePicker> valuePickers = new ArrayList<ValuePicker>();
	    valuePickers.add(attackTraining);
	    valuePickers.add(midfieldTraining);
	    valuePickers.add(defenseTraining);
	    valuePickers.add(setPiecesTraining);
	    
	    // Each picker gets its current value, the shared Training object, its slot index 0 to 3
	    // and the full picker list, so a change in one picker can affect the others.
	    attackTraining.initIntensityPicker(this.ud.getChosenTeam().getTraining().getAttack(), this.ud.getChosenTeam().getTraining(), (byte) 0, valuePickers);
	    midfieldTraining.initIntensityPicker(this.ud.getChosenTeam().getTraining().getMidfield(), this.ud.getChosenTeam().getTraining(), (byte) 1, valuePickers);
	    defenseTraining.initIntensityPicker(this.ud.getChosenTeam().getTraining().getDefense(), this.ud.getChosenTeam().getTraining(), (byte) 2, valuePickers);
	    setPiecesTraining.initIntensityPicker(this.ud.getChosenTeam().getTraining().getSetPieces(), this.ud.getChosenTeam().getTraining(), (byte) 3, valuePickers);
	    // all pickers are locked once the total intensity reaches its maximum
	    if(this.ud.getChosenTeam().getTraining().getSumOfIntensities() == 20)
	    	for(ValuePicker vf : valuePickers)
	    		vf.disable();
	    
	    
	    // One map per training result, keyed for TrainingResultAdapter.
	    ArrayList resultList = new ArrayList();
	    
	    for(TrainingResult tr : this.ud.getTrainingResults())
	    {
	    	Map map = new HashMap();
	    	map.put("name", tr.getPlayer().getName());
	    	map.put("date", tr.getDate());
	    	// Three skill codes get localized labels; any other code is shown as stored.
	    	if(tr.getSkill().equals("freeKicks"))
	    		map.put("what", getString(R.string.freeKickShooting2));
	    	else if(tr.getSkill().equals("penalties"))
	    		map.put("what", getString(R.string.penaltyKickShooting2));
	    	else if(tr.getSkill().equals("crossing"))
	    		map.put("what", getString(R.string.crossing2));
	    	else
	    		map.put("what", tr.getSkill());
	    	map.put("result", tr.getResult());
	    	resultList.add(map);
	    }
	        
	    Collections.sort(resultList, new Comparator() 
	    {
	        public int compare(Object o1, Object o2) 
	        {
	            Map p1 = (Map)o1;
	            Map p2 = (Map)o2;
	     
	            // The sort is descending on the date's string form, so it is lexicographic: for
	            // example "b" sorts before "a", whatever dates those strings encode.
	            return p1.get("date").toString().compareTo(p2.get("date").toString())*-1;
	        }
	    });
	    
	    ListView trainingResultsListView = (ListView) findViewById(R.id.trainingResults);
	    TextView noResultsTV = (TextView) findViewById(R.id.noResults);
	    // With no results, only the empty-state text is made visible; otherwise only the list is.
	    if(this.ud.getTrainingResults().isEmpty())
	    	noResultsTV.setVisibility(View.VISIBLE);
	    else
	    	trainingResultsListView.setVisibility(View.VISIBLE);
	    TrainingResultAdapter trainingResultAdapter = new TrainingResultAdapter(this, 0, resultList);
	    trainingResultAdapter.setNotifyOnChange(true);
	    trainingResultsListView.setAdapter(trainingResultAdapter);
	    
        // The header starts on the intensity page, matching the flipper's first child.
        showView(0);
	    
	    this.trainingVF = (ViewFlipper)findViewById(R.id.matchTypesVF);
        this.leftButton = (Button)findViewById(R.id.arrowLeft);
        this.rightButton = (Button)findViewById(R.id.arrowRight);

        this.leftButton.setOnClickListener(new View.OnClickListener()
        {
          public void onClick(View arg0)
          {
        	// After moving back, reaching child 0 hides the left arrow. Any other child is handled
        	// as the last page of two: left enabled, right disabled.
        	TrainingActivity.this.trainingVF.showPrevious();
            if(TrainingActivity.this.trainingVF.getDisplayedChild() == 0)
            {
            	TrainingActivity.this.disableLeftButton();
            	TrainingActivity.this.enableRightButton();
            }
            else
            {
                	TrainingActivity.this.enableLeftButton();
                	TrainingActivity.this.disableRightButton();
            }
            showView(TrainingActivity.this.trainingVF.getDisplayedChild());
          }
        });
        
        this.rightButton.setOnClickListener(new View.OnClickListener()
        {
          public void onClick(View v)
          {
        	  // After moving forward, reaching the last child (childCount - 1) hides the right
        	  // arrow. With two pages, going from 0 to 1 disables right and enables left.
        	  TrainingActivity.this.trainingVF.showNext();
            if(TrainingActivity.this.trainingVF.getDisplayedChild() == TrainingActivity.this.trainingVF.getChildCount()-1)
            {
            	TrainingActivity.this.disableRightButton();
            	TrainingActivity.this.enableLeftButton();
            }
            else
            {
            	TrainingActivity.this.disableLeftButton();
            	TrainingActivity.this.enableRightButton();
            }
            showView(TrainingActivity.this.trainingVF.getDisplayedChild());
          }
        });
        
        // The flipper starts on the first page, so only the right arrow is active.
        this.disableLeftButton();
        this.enableRightButton();
	}
	
	protected void onResume()
	{
	    ((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
	    super.onResume();
	    // UserData is read again on resume, and a missing chosen team shows the dialog that
	    // restarts the app from its launch activity.
	    this.ud = (UserData)getApplication();
		
		if(ud.getChosenTeam() == null)
		{
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false).setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id) 
				{
		    		Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName());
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
	    LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
	    // Clearing the drawable callback detaches the background from the layout while paused.
	    if( mainLayout.getBackground() != null)
	    	mainLayout.getBackground().setCallback(null);
	    super.onPause();
	  }
}
