/*
 * Lists the job offers kept in the shared UserData, one row per offer, and opens a team preview
 * when a row is tapped. Each offer is a list whose first element is the offering Team. A row shows
 * that team's name, emblem, league position with league name, and budget scaled by the stored
 * currency modifier. The tapped offer goes into the static field offer before the preview starts,
 * and a result code of 2 from the preview is passed up while this screen closes. The list is built
 * in onCreate and again in every onResume.
 */
package pl.sytatec.truefootball2.Activities.Messages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.Activities.Team.TeamPreviewActivity;
import pl.sytatec.truefootball2.Adapters.JobOfferAdapter;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class JobOffersActivity extends Activity {
	UserData ud;
	JobOffersActivity activity = this;
	/**
	 * Set to the whole tapped offer list just before the preview starts; being static, it stays
	 * set after this activity is gone.
	 */
	public static ArrayList offer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ud = (UserData) getApplication();
		// The dialog's button restarts the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP; the
		// code below still runs once the dialog is shown.
		if (ud == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	        alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
	        		  .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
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
		setContentView(R.layout.activity_job_offers);
		initViews();
	}
	
	void initViews() {
		initJobOffersList();	
	}
	
	void initJobOffersList() {		
		final TextView noOffersTV1 = (TextView) findViewById(R.id.noOffers1);
		if (ud.getJobOffers().isEmpty())
			noOffersTV1.setVisibility(View.VISIBLE);
		else
			noOffersTV1.setVisibility(View.GONE);		
		final ArrayList offersReceivedList = new ArrayList();		
		// Rows are added in the order of this list, so a tapped row's position indexes the same
		// offer in it.
		final ArrayList<ArrayList> jobOffers = ud.getJobOffers();
		SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);
		// Falls back to a modifier of 1 and the name EUR when no currency settings are stored.
		final float modifier = sp.getFloat("currencyModifier", 1);
		final String currency = sp.getString("currencyName", "EUR");
	
		for (ArrayList teamOffer : jobOffers) {
			Map map = new HashMap();
			map.put("teamName", ((Team) teamOffer.get(0)).getName());
			map.put("teamEmblem", ((Team) teamOffer.get(0)).getEmblemFileName());
			String teamInfo = "";
			
			// Looks for a league with fixtures whose order contains the team. If several match,
			// the last one visited wins, and with none teamInfo stays empty. A team at index 2 of
			// the order gives "3. - " followed by the league name.
			for (Competition c : ud.getCurrentCompetitions().values()) {
				if (c.getCompetitionType() == CompetitionType.LEAGUE
						&& c.getFixtures() != null
						&& c.getOrder(ud).contains((Team) teamOffer.get(0))) {
					teamInfo = ""+(c.getOrder(ud).indexOf((Team) teamOffer.get(0))+1)+". - ";
					teamInfo += StringHelper.getNameForCompetition(c.getCompetitionInfo().getId(), this);
				}
			}
			map.put("teamInfo", teamInfo);
			
			String teamInfo2 = getString(R.string.teamBudget);
			teamInfo2 += " ";
			// The scaled budget is cut to a long, dropping any fraction; a budget of 1000 with
			// modifier 1.5 is formatted as 1500.
			teamInfo2 += MoneyHelper.format((long) (((Team)teamOffer.get(0)).getBudget()*modifier), currency);
			map.put("teamInfo2", teamInfo2);
	        offersReceivedList.add(map);
		}
		
		ListView offersReceivedListView = (ListView) findViewById(R.id.jobOffers);
		final JobOfferAdapter offersReceivedAdapter = new JobOfferAdapter(this, 0, offersReceivedList);
		offersReceivedAdapter.setNotifyOnChange(true);
		offersReceivedListView.setAdapter(offersReceivedAdapter);
		offersReceivedListView.setOnItemClickListener(
		    new AdapterView.OnItemClickListener() { 
		        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		            // The highlight is set before the position check, and the preview is started
		            // with request code 1, which onActivityResult does not inspect.
		            offersReceivedAdapter.setSelectedPosition(position);
		            if (position >-1) {
		            	offer = jobOffers.get(position);
						Intent intent = new Intent(activity, TeamPreviewActivity.class);
						activity.startActivityForResult(intent, 1);
		            }
		        }
		    });
	}

	
	@Override
	protected void onResume() {
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);					
		mainLayout.setBackgroundResource(R.drawable.background);
		super.onResume();
		ud = (UserData) getApplication();
		// Only the chosen team is checked here; initViews still runs after the dialog appears and
		// rebuilds the rows from the current offers.
		if (ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	        alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
	        		  .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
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
		initViews();
	}
	
	@Override
	protected void onPause() {
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		mainLayout.getBackground();
		super.onPause();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {	
		// Result code 2 is handed to this screen's caller and the screen closes; any other code
		// leaves the list showing.
		if (resultCode==2) {
			setResult(2);
			finish();
		}
	}	
}
