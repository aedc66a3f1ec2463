/*
 * Previews the team from a pending job offer and lets the user accept or reject the job. The team
 * is the first element of JobOffersActivity.offer. Its players are turned into row maps, sorted by
 * first position and handed to SquadAdapter, and tapping the parameter label moves the adapter to
 * the next stat column. Reject removes the offer from UserData and closes the screen. Accept runs
 * InitJobChangedProgressTask, which rebuilds UserData around the new team off the UI thread and,
 * on success, finishes with result code 2.
 */
package pl.sytatec.truefootball2.Activities.Team;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import java.util.Locale;
import java.util.Map;

import pl.sytatec.truefootball2.AI.AI;
import pl.sytatec.truefootball2.Activities.Messages.JobOffersActivity;
import pl.sytatec.truefootball2.Adapters.SquadAdapter;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Generators.PlayerGenerator;
import pl.sytatec.truefootball2.Generators.TeamGenerator;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MessageHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.Finances;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Stadium;
import pl.sytatec.truefootball2.Objects.Tactics;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.TicketPrices;
import pl.sytatec.truefootball2.Objects.Training;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class TeamPreviewActivity extends Activity
{
  Team team;
  UserData ud;
  /**
   * Raw list of per-player maps, one map per squad row, rebuilt from scratch on every showSquad
   * call.
   */
  ArrayList squadList = new ArrayList();
  /**
   * Static, so every instance shares the last squad shown; showSquad overwrites it each time.
   */
  public static ArrayList<Player> players;
  SquadAdapter squadAdapter = null;
  TextView parameter;
  /**
   * Index into parameters of the label currently shown; it takes whatever index
   * SquadAdapter.showNextParameter returns.
   */
  int showedParameter = 0;
  /**
   * Label resources in stat-column order; the index from the adapter must stay within 0..9 for
   * this array of ten.
   */
  int[] parameters = new int[]{ R.string.skill, R.string.shape, R.string.otherPositions, R.string.freeKickShooting, R.string.penaltyKickShooting, R.string.crossing, R.string.condition, R.string.morale, R.string.value, R.string.contractEnd}; 

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The window feature must be requested before setContentView, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_teampreview);
    
    this.ud = ((UserData)getApplication());
    
	// The dialog's OK button starts the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP; the
	// rest of onCreate still runs after the dialog is shown.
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
    
    // Precondition: JobOffersActivity.offer must hold a Team at index 0, or this cast or get
    // fails.
    this.team = (Team) JobOffersActivity.offer.get(0);
    this.parameter = ((TextView)findViewById(R.id.parameter));
    this.parameter.setText(this.parameters[this.showedParameter]);
    this.parameter.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        // The adapter picks the next column, and the label and list rows are updated from that
        // same index so they stay in step.
        TeamPreviewActivity.this.showedParameter = TeamPreviewActivity.this.squadAdapter.showNextParameter();
        TeamPreviewActivity.this.parameter.setText(TeamPreviewActivity.this.parameters[TeamPreviewActivity.this.showedParameter]);
        TeamPreviewActivity.this.squadAdapter.notifyDataSetChanged();
      }
    });
    initViews();
  }

  void initViews()
  {
    // Kept in a local so the nested accept listener can pass this activity to the task.
    TeamPreviewActivity activity = this;
    TextView header = (TextView)findViewById(R.id.header);
    header.setText(this.team.getName());
    showSquad();
    Button reject = (Button)findViewById(R.id.reject);
    reject.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        AlertDialog.Builder builder = new AlertDialog.Builder(TeamPreviewActivity.this);
        builder.setMessage(R.string.areYouSure).setCancelable(false).setPositiveButton(TeamPreviewActivity.this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
        	  // Removes the offer list object itself from UserData's job offers, then closes
        	  // without setting a result.
        	  TeamPreviewActivity.this.ud.getJobOffers().remove(JobOffersActivity.offer);
            TeamPreviewActivity.this.finish();
          }
        }).setNegativeButton(TeamPreviewActivity.this.getResources().getString(R.string.no), new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            dialog.cancel();
          }
        });
        AlertDialog alert = builder.create();
        alert.show();
      }

    });
    Button accept = (Button)findViewById(R.id.accept);
    accept.setOnClickListener(new View.OnClickListener()
    {
	public void onClick(View v)
      {
        AlertDialog.Builder builder = new AlertDialog.Builder(TeamPreviewActivity.this);
        builder.setMessage(R.string.areYouSure).setCancelable(false).setPositiveButton(TeamPreviewActivity.this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
        	  // The screen stays open while the task runs; only its onPostExecute finishes the
        	  // activity.
        	  new InitJobChangedProgressTask(activity).execute();
          }
        }).setNegativeButton(TeamPreviewActivity.this.getResources().getString(R.string.no), new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            dialog.cancel();
          }
        });

        AlertDialog alert = builder.create();
        alert.show();
      }
    });
    TextView parameter = (TextView)findViewById(R.id.parameter);
    // Same label resources as the parameters field, kept in a local for the listener below.
    int[] parameters = { R.string.skill, R.string.shape, R.string.otherPositions, R.string.freeKickShooting, R.string.penaltyKickShooting,
      R.string.crossing, R.string.condition, R.string.morale, R.string.value, R.string.contractEnd };
    parameter.setText(parameters[this.showedParameter]);
    parameter.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        TeamPreviewActivity.this.showedParameter = TeamPreviewActivity.this.squadAdapter.showNextParameter();
        parameter.setText(parameters[TeamPreviewActivity.this.showedParameter]);
        TeamPreviewActivity.this.squadAdapter.notifyDataSetChanged();
      }
    });
  }

  public void showSquad()
  {
    // The list order here is team order; row numbers come from it before sorting.
    this.players = this.team.getPlayers();

    this.squadList = new ArrayList();

    // Without stored values, money shows at modifier 1.0 in EUR.
    SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);
    float modifier = sp.getFloat("currencyModifier", 1.0F);
    String currency = sp.getString("currencyName", "EUR");

    // Counter for "nr", so each row records the player's index in the team list, not the sorted
    // position.
    int i = 0;
    for (Player p : this.players)
    {
      Map map = new HashMap();

      String name = p.getName();

      map.put("pausing", "false");
      map.put("nr", Integer.valueOf(i));
      map.put("skill", Integer.valueOf(p.getOverallSkill()));
      map.put("name", name);
      map.put("positions", p.getFirstPos().name());

      // The flag drawable is looked up by the lowercased nationality code, using an English locale
      // so the result does not vary with the device locale; getIdentifier returns 0 when no
      // drawable matches.
      map.put("imageUri", Uri.parse("android.resource://pl.sytatec.truefootball2/" + getResources().getIdentifier(p.getNationality().getCode().toLowerCase(new Locale("en")), "drawable", getPackageName())));
      // The form icon is the resource id that Player picks from the player's shape.
      map.put("imageUri2", Uri.parse("android.resource://pl.sytatec.truefootball2/" + p.getDrawableForForm(p.getShape(), getResources(), getPackageName())));

      String otherPositions = "";
      // The third position is only read when a second exists. For example, second A and third B
      // give "A, B", second A alone gives "A", and no second position gives "-".
      if (p.getSecondPos() != null)
      {
        otherPositions += p.getSecondPos();
        if (p.getThirdPos() != null) {
          otherPositions += ", " + p.getThirdPos();
        }
      }
      else {
        otherPositions = "-";
      }
      map.put("otherPositions", otherPositions);
      map.put("freeKickShooting", Integer.valueOf(p.getFreeKickShooting()));
      map.put("penaltyKickShooting", Integer.valueOf(p.getPenaltyKickShooting()));
      map.put("crossing", Integer.valueOf(p.getCrossing()));
      map.put("condition", Integer.valueOf(p.getCondition()));
      map.put("morale", Integer.valueOf(p.getMorale()));
      // Value is scaled by the stored currency modifier and short-formatted with the stored
      // currency name.
      map.put("value", MoneyHelper.shortFormat(p.getValue(modifier), currency));
      map.put("contractEnd", CalendarHelper.getContractEndDate(p.getCurrentContract().getEndDate()));
      i++;
      this.squadList.add(map);
    }

    // Rows are ordered by the declaration order of the Position enum for each first position;
    // Collections.sort is stable, so players with the same first position keep their team order.
    Collections.sort(this.squadList, new Comparator() {
      public int compare(Object o1, Object o2) {
        Map p1 = (Map)o1;
        Map p2 = (Map)o2;
        return Position.valueOf(p1.get("positions").toString()).compareTo(Position.valueOf(p2.get("positions").toString()));
      }
    });

    ListView squad = (ListView)findViewById(R.id.squadLV);
    this.squadAdapter = new SquadAdapter(this, 0, this.squadList, false, true);
    squad.setAdapter(this.squadAdapter);
    // After every rebuild, including each onResume, the label shows the first entry of parameters.
    this.parameter.setText(parameters[0]);
  }

  /**
   * Runs the job change: it shows a loading dialog, resets and rebuilds UserData for the new team
   * in the background, then closes this screen if that succeeded.
   */
  public class InitJobChangedProgressTask extends AsyncTask<String, Void, Boolean>
  {
    private Dialog dialog;
    private TeamPreviewActivity activity;

    public InitJobChangedProgressTask(TeamPreviewActivity teamActivity) {
      this.activity = teamActivity;
      // The dialog is built here with the activity as context, so onPreExecute only needs to
      // configure and show it.
      this.dialog = new Dialog(teamActivity);
    }

    /**
     * Runs on the UI thread. The no-title feature is requested before setContentView, and the
     * dialog cannot be cancelled, which blocks input until onPostExecute dismisses it.
     */
    protected void onPreExecute() {
      this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.dialog.setContentView(R.layout.dialog_loading);
      this.dialog.setCancelable(false);
      this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      ((TextView)this.dialog.findViewById(R.id.loadingTV)).setText(R.string.loading);
      this.dialog.show();
    }

    /**
     * Dismissal errors are ignored. Result code 2 is returned and the screen finishes only when
     * the background work succeeded.
     */
    protected void onPostExecute(Boolean success) {
      try {
        this.dialog.dismiss();
        this.dialog = null;
      }
      catch (Exception e) {
      }
      if (success != null && success) {
        TeamPreviewActivity.this.setResult(2);
        TeamPreviewActivity.this.finish();
      }
    }

    /**
     * Order matters. The chosen team is set before anything reads getChosenTeam. Finances are
     * created before sponsorships and ticket prices read the balance. Training, tactics and the
     * lineup come after youth regeneration.
     */
    protected Boolean doInBackground(String[] args) {
      try {
    	// Both trust values restart at 50 for the new club, and every list tied to the old job is
    	// cleared.
    	TeamPreviewActivity.this.ud.setChairmanTrust((byte)50);
    	TeamPreviewActivity.this.ud.setFansTrust((byte)50);
    	TeamPreviewActivity.this.ud.getJobOffers().clear();
        TeamPreviewActivity.this.ud.getTransferList().clear();
        TeamPreviewActivity.this.ud.getMessages().clear();
        TeamPreviewActivity.this.ud.getAcceptedOffers().clear();
        TeamPreviewActivity.this.ud.getCurrentFriendlyMatches().clear();
        TeamPreviewActivity.this.ud.getFriendlyOffers().clear();
        TeamPreviewActivity.this.ud.getFuturePlayersIn().clear();
        TeamPreviewActivity.this.ud.getOffersMade().clear();
        TeamPreviewActivity.this.ud.getOffersReceived().clear();
        TeamPreviewActivity.this.ud.getOffersToMake().clear();
        TeamPreviewActivity.this.ud.getPendingFriendlyOffers().clear();
        TeamPreviewActivity.this.ud.getPendingSponsorshipOffers().clear();
        TeamPreviewActivity.this.ud.getTrainingResults().clear();
        // Match-fixing state is reset: no fixed matches so far, none pending and fixing not
        // available.
        TeamPreviewActivity.this.ud.setEverFixedMatch(false);
        TeamPreviewActivity.this.ud.setNextMatchFixed(false);
        TeamPreviewActivity.this.ud.setCanFixMatch(false);
        TeamPreviewActivity.this.ud.setFixedMatchesNumber(0);
        
        // The offered team becomes the managed team; every getChosenTeam call below refers to it.
        TeamPreviewActivity.this.ud.setChosenTeam(TeamPreviewActivity.this.team);
        
        TeamPreviewActivity.this.ud.setFinancingLevels(TeamPreviewActivity.this.ud.getChosenTeam().getFinancingLevels());
        // The stadium takes the team's capacity and the finances take its budget. Sponsorships and
        // ticket prices are then derived from the account balance read with modifier 1.0.
        TeamPreviewActivity.this.ud.setStadium(new Stadium(TeamPreviewActivity.this.ud.getChosenTeam().getCapacity()));
        TeamPreviewActivity.this.ud.setFinances(new Finances(TeamPreviewActivity.this.ud.getChosenTeam().getBudget()));
        TeamPreviewActivity.this.ud.setSponsorships(MoneyHelper.generateSponsorships(TeamPreviewActivity.this.ud.getFinances().getAccountBalance(1.), TeamPreviewActivity.this.ud.getCalendar()));
        TeamPreviewActivity.this.ud.setTicketPrices(new TicketPrices(TeamPreviewActivity.this.ud.getFinances().getAccountBalance(1.)));
        TeamGenerator tg = new TeamGenerator(activity, TeamPreviewActivity.this.ud.getTeamGroups());
        // Rivalries are computed by a TeamGenerator built from UserData's team groups.
        TeamPreviewActivity.this.ud.getChosenTeam().setRivalries(tg.getRivalries(TeamPreviewActivity.this.ud.getChosenTeam()));
        PlayerGenerator pg = new PlayerGenerator(activity, TeamPreviewActivity.this.ud.getCalendar());
        ArrayList<Player> newYouth = new ArrayList<Player>();
        // Each youth player is reassigned to the new team and loaded into the generator, which
        // produces a replacement youth player. The old list is then cleared and the new list set
        // in its place.
        for(Player p : TeamPreviewActivity.this.ud.getYouth())
        {
        	p.setTeam(TeamPreviewActivity.this.ud.getChosenTeam());
        	pg.setPlayer(p);
        	newYouth.add(pg.generateYouthPlayer());
        }
        TeamPreviewActivity.this.ud.getYouth().clear();
        TeamPreviewActivity.this.ud.setYouth(newYouth);
        // The new team starts with default Training and Tactics objects.
        TeamPreviewActivity.this.ud.getChosenTeam().setTraining(new Training());
        TeamPreviewActivity.this.ud.getChosenTeam().setTactics(new Tactics());
      	Match nextMatch = TeamPreviewActivity.this.ud.getNextMatch(TeamPreviewActivity.this.ud.getChosenTeam());
      	// cType stays null when there is no next match or it has no competition. That null is
      	// what selectStartingLineup receives.
      	CompetitionType cType = null;
		if(nextMatch != null && nextMatch.getCompetition()!=null)
      		cType = nextMatch.getCompetition().getCompetitionType();
		// Picks the new team's starting lineup for the competition type of its next match.
		AI.selectStartingLineup(TeamPreviewActivity.this.ud.getChosenTeam(), cType);
		
        // Monthly finances are computed once for the new setup, then the chairman and assistant
        // starting messages are added to the emptied message list.
        TeamPreviewActivity.this.ud.makeMonthlyFinances();
        TeamPreviewActivity.this.ud.getMessages().add(MessageHelper.buildChairmanStartingMessage(TeamPreviewActivity.this.ud.getCalendar()));
        TeamPreviewActivity.this.ud.getMessages().add(MessageHelper.buildAssistantStartingMessage(TeamPreviewActivity.this.ud.getCalendar()));
        
        return true;
      } catch (Exception e) {
        // Any exception is logged and false is returned, so the dialog closes but the screen
        // stays. Changes made before the failure stay in UserData.
        Log.e("tag", "error", e);
      }
      return false;
    }
  }

  /**
   * The background is set again on every resume, and the squad list is rebuilt from the team's
   * current players.
   */
  protected void onResume()
  {
    ((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
    super.onResume();
    showSquad();
  }

  protected void onPause()
  {
    LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);

    // Clearing the drawable's callback detaches it from the layout while the activity is paused.
    if (mainLayout.getBackground() != null)
      mainLayout.getBackground().setCallback(null);
    super.onPause();
  }
}
