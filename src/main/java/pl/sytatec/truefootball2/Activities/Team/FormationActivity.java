/*
 * Lets the player choose a formation for the chosen team held in the application-wide UserData,
 * and shows a pitch image for it. onCreate shows the stored formation's image and fills a spinner
 * with formation names in Formation.getAllFormations() order. It then selects the entry whose name
 * matches the stored formation. The spinner is disabled, and the two arrow buttons move its
 * selection with wrap-around. Every selection the listener receives is written back to the chosen
 * team and redrawn. onResume and onPause attach and detach the screen background, and onResume
 * shows a restart dialog when no team is chosen.
 */
package pl.sytatec.truefootball2.Activities.Team;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;

import pl.sytatec.truefootball2.Objects.Formation;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class FormationActivity extends Activity {
    
    UserData ud;
    
    ImageView pitch;
    
    Spinner spinner;
    Button arrowLeft, arrowRight;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_formation);
        // The Application object is cast to UserData, the shared state through which the chosen
        // team and its formation are read and changed.
        ud=(UserData)getApplication();
        if (ud==null) {
            // A non-cancelable dialog whose only button relaunches the app's launch activity with
            // FLAG_ACTIVITY_CLEAR_TOP.
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer))
            .setCancelable(false)
            .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                                    Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName());
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                        }
                    });
            AlertDialog alert = alt_bld.create();
            alert.show();
        }
        pitch=(ImageView)findViewById(R.id.pitch);
        // Without a chosen team, setup stops here, so spinner and the arrow buttons are never
        // wired; onResume then shows the restart dialog.
        if (ud.getChosenTeam()==null)
            return;
        setDrawableForFormation(ud.getChosenTeam().getFormation());
        spinner=(Spinner)findViewById(R.id.formationSpinner);
        setAdapterForSpinner();
        setListenerForSpinner();
        // Positions are matched by name against the same list order the adapter uses; e.g. if the
        // stored formation is third in that list, position 2 is selected, and the listener
        // attached above may then write that same formation back.
        ArrayList<Formation> allFormations=Formation.getAllFormations();
        for (int i=0; i<allFormations.size(); i++){
            if (allFormations.get(i).getName().equals(ud.getChosenTeam().getFormation().getName()))
                spinner.setSelection(i);
        }
    }
    
    /**
     * Names are added in getAllFormations() order, which the listener relies on to turn a spinner
     * position back into a Formation.
     */
    void setAdapterForSpinner(){
        ArrayList<Formation> formations=Formation.getAllFormations();
        ArrayList<String> formationList=new ArrayList<String>();
        for (Formation f : formations)
            formationList.add(f.getName());
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, R.layout.spinner_item, formationList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
    
    void setListenerForSpinner(){
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The position indexes a fresh getAllFormations() list, so that list must keep
                    // the same order as the one the adapter was built from.
                    changeFormation(Formation.getAllFormations().get(position));
                }
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        // The spinner itself is locked; formations are cycled with the arrow buttons
        spinner.setEnabled(false);
        arrowLeft=(Button)findViewById(R.id.arrowLeft);
        arrowRight=(Button)findViewById(R.id.arrowRight);
        arrowLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Left arrow steps back one entry and wraps from the first to the last; with 5
				// entries, position 0 goes to 4.
				if (spinner.getSelectedItemPosition()-1>=0)
					spinner.setSelection(spinner.getSelectedItemPosition()-1, true);
				else
					spinner.setSelection(spinner.getCount()-1, true);
			}
        	
        });
        arrowRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Right arrow steps forward and wraps from the last entry to position 0.
				if (spinner.getSelectedItemPosition()+1<spinner.getCount())
					spinner.setSelection(spinner.getSelectedItemPosition()+1, true);
				else
					spinner.setSelection(0, true);
			}
        	
        });
    }
    
    /**
     * Formations are compared by reference against the Formation constants; a formation matching
     * none of them leaves the previous image on the pitch.
     */
    void setDrawableForFormation(Formation formation){
        if (formation==Formation.DIAMOND_442)
            pitch.setImageResource(R.drawable.f41212);
        else if (formation==Formation.DIAMOND_451)
            pitch.setImageResource(R.drawable.f4231);
        else if (formation==Formation.DIAMOND_451_2)
            pitch.setImageResource(R.drawable.f4321);
        else if (formation==Formation.REGULAR_352)
            pitch.setImageResource(R.drawable.f352);
        else if (formation==Formation.REGULAR_433)
            pitch.setImageResource(R.drawable.f433);
        else if (formation==Formation.REGULAR_442)
            pitch.setImageResource(R.drawable.f442);
        else if (formation==Formation.REGULAR_451)
            pitch.setImageResource(R.drawable.f451);
        else if (formation==Formation.REGULAR_532)
            pitch.setImageResource(R.drawable.f532);
        else if (formation==Formation.REGULAR_541)
            pitch.setImageResource(R.drawable.f541);
        else if (formation==Formation.DIAMOND_541)
            pitch.setImageResource(R.drawable.f12241);
        else if (formation==Formation.DIAMOND_532)
            pitch.setImageResource(R.drawable.f12232);
    }

    /**
     * The chosen team inside UserData is changed directly, so the new formation takes effect in
     * the shared state with no separate save step; invalidate asks the pitch view to redraw.
     */
    void changeFormation(Formation formation){
        ud.getChosenTeam().setFormation(formation);
        setDrawableForFormation(formation);
        pitch.invalidate();
    }
    
    @Override
    protected void onResume() {
    	((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
    	super.onResume();
        // The application object is read again on each resume, and a missing chosen team triggers
        // the same restart dialog as onCreate.
        ud=(UserData)getApplication();
        if (ud.getChosenTeam()==null) {
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer))
            .setCancelable(false)
            .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                                    Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName());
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
        // Clearing the background drawable's callback stops it from referring to this layout's
        // view while paused; onResume sets a new background before the screen is shown again.
        LinearLayout mainLayout=(LinearLayout)findViewById(R.id.mainLayout);
        if(mainLayout.getBackground() != null)
            mainLayout.getBackground().setCallback(null);
        super.onPause();
    }
}
