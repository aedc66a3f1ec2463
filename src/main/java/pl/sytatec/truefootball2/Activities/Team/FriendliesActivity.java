/*
 * Lists the chosen team's friendly matches from the shared UserData and offers a button to arrange
 * a new one. initViews turns each match into a map of rival name, date, home/away label and score,
 * shown from the chosen team's side. It sorts the maps by date text and hands them to
 * FriendlyMatchAdapter. When there are no friendlies, a message view is shown instead of the list.
 * onResume and onPause manage the background and show a restart dialog if no team is chosen.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.Adapters.FriendlyMatchAdapter;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class FriendliesActivity extends Activity {
    
    UserData ud;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_friendlies);
        // The application context is cast to UserData, the shared state that holds the friendly
        // matches and the chosen team.
        ud=(UserData)getApplicationContext();
        if (ud==null) {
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
        // The list is built once here; onResume does not call initViews, so it reflects the
        // matches present when the activity was created.
        initViews();
    }
    
    void initViews(){
        ArrayList<Map<String, String>> matchList=new ArrayList<Map<String, String>>();
        for (Match match : ud.getCurrentFriendlyMatches()){
            Map<String, String> map=new HashMap<String, String>();
            // Home or away is decided by reference identity between the match's home team and the
            // chosen team.
            boolean home=(match.getHomeTeam()==ud.getChosenTeam())?true:false;
            // The rival is always the side that is not the chosen team.
            map.put("rival", (home)?match.getAwayTeam().getName():match.getHomeTeam().getName());
            map.put("date", match.getDate());
            map.put("homeAway", (home)?getResources().getString(R.string.home):getResources().getString(R.string.away));
            // -1 home goals means the match has not been played yet
            map.put("result", (match.getHomeGoals()==-1)?"-:-":((home)?new StringBuilder().append(match.getHomeGoals()).append(":").append(match.getAwayGoals()).toString():new StringBuilder().append(match.getAwayGoals()).append(":").append(match.getHomeGoals()).toString()));
            // The result puts the chosen team's goals first: home goals 2 and away goals 1 give
            // "2:1" when the team played at home and "1:2" when it played away, while an unplayed
            // match gives "-:-".
            matchList.add(map);
        }
        // Maps are ordered by comparing their date strings as text, so the order is chronological
        // only as far as getDate() strings sort that way.
        Collections.sort(matchList, new Comparator() {
            public int compare(Object o1, Object o2) {
                Map<String, String> p1 = (Map<String, String>) o1;
                Map<String, String> p2 = (Map<String, String>) o2;
                return p1.get("date").toString().compareTo(p2.get("date").toString());
               
            }
        });
        ListView friendlyMatchesListView=(ListView)findViewById(R.id.friendlyMatches);
        TextView noFriendliesTV=(TextView)findViewById(R.id.noFriendlies);
        // Emptiness is checked on the source match list, and only the matching view is made
        // visible.
        if (ud.getCurrentFriendlyMatches().isEmpty())
            noFriendliesTV.setVisibility(View.VISIBLE);
        else
            friendlyMatchesListView.setVisibility(View.VISIBLE);
        // The adapter receives the sorted maps, so its row order follows the date order above.
        FriendlyMatchAdapter friendlyMatchAdapter=new FriendlyMatchAdapter(this, 0, matchList);
        friendlyMatchAdapter.setNotifyOnChange(true);
        friendlyMatchesListView.setAdapter(friendlyMatchAdapter);
        Button arrangeFriendlyButton=(Button)findViewById(R.id.arrangeFriendly);
        arrangeFriendlyButton.setOnClickListener(new View.OnClickListener (){

			@Override
			public void onClick(View arg0) {
				// Opens the screen for arranging a new friendly match.
				startActivity(new Intent(FriendliesActivity.this, ArrangeFriendlyActivity.class));
			}
        	
        });
    }
    
    @Override
    protected void onResume() {
    	((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
    	super.onResume();
        // The application object is read again on each resume, and a missing chosen team brings up
        // the same restart dialog.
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
        // The background drawable's callback is cleared while paused so it no longer refers to
        // this layout's view; onResume assigns the background again.
        LinearLayout mainLayout=(LinearLayout)findViewById(R.id.mainLayout);
        if(mainLayout.getBackground() != null)
            mainLayout.getBackground().setCallback(null);
        super.onPause();
    }
}
