/*
 * Main hub screen of the game: a ViewFlipper with a home page and four section pages, whose
 * buttons open the other game activities. All game state lives in the UserData application object.
 * Each onResume re-reads it, pulls the game calendar back to an overdue match, flags matchAwaiting
 * and prepares the opponent's lineup, then refreshes the header, inbox icons and stadium capacity,
 * and pops up achievement and trophy dialogs. The continue button either opens SquadActivity for
 * today's match or runs ProgressTask. That task simulates days in the background until a match
 * day, an event or the configured day count stops it, then opens the screen for that event.
 * Interstitial ads are shown on entry and after SaveActivity returns a specific result code.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import pl.sytatec.truefootball2.AI.AI;
import pl.sytatec.truefootball2.Activities.Competition.LeagueFixturesActivity;
import pl.sytatec.truefootball2.Activities.Competition.LeagueTableActivity;
import pl.sytatec.truefootball2.Activities.Competition.PlayerStatsActivity;
import pl.sytatec.truefootball2.Activities.Finances.BalanceActivity;
import pl.sytatec.truefootball2.Activities.Finances.FinanceOptionsActivity;
import pl.sytatec.truefootball2.Activities.Finances.SponsorsActivity;
import pl.sytatec.truefootball2.Activities.History.RecordsActivity;
import pl.sytatec.truefootball2.Activities.History.SeasonsStatsActivity;
import pl.sytatec.truefootball2.Activities.Messages.InboxActivity;
import pl.sytatec.truefootball2.Activities.Messages.JobOffersActivity;
import pl.sytatec.truefootball2.Activities.Stadium.AttendancesActivity;
import pl.sytatec.truefootball2.Activities.Stadium.StadiumActivity;
import pl.sytatec.truefootball2.Activities.Stadium.TicketPricesActivity;
import pl.sytatec.truefootball2.Activities.Team.FormationActivity;
import pl.sytatec.truefootball2.Activities.Team.FriendliesActivity;
import pl.sytatec.truefootball2.Activities.Team.KickTakersActivity;
import pl.sytatec.truefootball2.Activities.Team.PlayerInfoDialog;
import pl.sytatec.truefootball2.Activities.Team.SquadActivity;
import pl.sytatec.truefootball2.Activities.Team.TacticsActivity;
import pl.sytatec.truefootball2.Activities.Team.TrainingActivity;
import pl.sytatec.truefootball2.Activities.Transfers.SearchActivity;
import pl.sytatec.truefootball2.Activities.Transfers.TransferOffersActivity;
import pl.sytatec.truefootball2.Activities.Youth.YouthSquadActivity;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class MainMenuActivity extends Activity
{
	/**
	 * Alias of this for the anonymous listeners and inner tasks, where a bare this would refer to
	 * the inner object instead of the activity.
	 */
	MainMenuActivity act = this;
	public static Player player;
	/**
	 * Static, so it outlives this instance. It is true when the chosen team's next match falls on
	 * the current game date. onResume and ProgressTask set it, and the continue button reads it to
	 * skip simulation and go straight to SquadActivity.
	 */
	public static boolean matchAwaiting = false;
	UserData ud;
	boolean showAd = false;
	/**
	 * Request code for the SaveActivity launch. Only when paired with the ADMOB_AD result code
	 * does onActivityResult show the interstitial.
	 */
	int AD_REQUEST = 1;
	/**
	 * Result code that a returning activity must set for the interstitial to be shown.
	 */
	int ADMOB_AD = 6;
	/**
	 * Request code for the JobOffersActivity launch. Any return with this code resets the flipper
	 * to the home page, whatever the result code.
	 */
	int JOB_CHANGE = 2;
	/**
	 * This screen's own interstitial. It is loaded once in onCreate and reloaded each time it is
	 * closed, so one is ready for the next save.
	 */
	InterstitialAd interstitial;
	/**
	 * Kept as a field because ProgressTask disables it while a simulation runs, and onResume or
	 * the task's onPostExecute re-enables it.
	 */
	Button continueButton;
	ProgressDialog dialog;
	public static PlayerInfoDialog pid;
	
	/**
	 * Dismisses the field dialog on the thread that created this handler whenever a message is
	 * handled, so dialog must be assigned before any message is sent.
	 */
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			dialog.dismiss();
			super.handleMessage(msg);
		}
	};
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, or Android rejects the
		// request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mainmenu);
		
		// The shared ad from StartActivity is shown only if it exists (the start screen ran in this
		// process) and already loaded. Its listener requests a new ad after it is closed.
		if (StartActivity.iAd != null && StartActivity.iAd.isLoaded())
		{
			// Replacing the listener lets the shared ad reload itself as soon as it is dismissed,
			// so StartActivity.iAd is ready again the next time this screen is created.
			StartActivity.iAd.setAdListener(new AdListener()
			{
				@Override
				public void onAdClosed() 
				{
					StartActivity.iAd.loadAd(new AdRequest.Builder().build());
					super.onAdClosed();
				};
			});
			StartActivity.iAd.show();
		}
		
		// Loading starts at creation so the ad has time to arrive before SaveActivity returns to
		// onActivityResult.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitial.loadAd(new AdRequest.Builder().build());
		
		// UserData is the Application subclass that holds the whole game state shared by all
		// activities.
		ud = (UserData)getApplication();
		
		if (ud == null)
		{
			// With no game state, the only way out is the OK button. Its relaunch intent, with
			// FLAG_ACTIVITY_CLEAR_TOP, restarts the app's launch activity and clears the
			// activities above it.
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
					.setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok),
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
			alt_bld.create().show();
		}

		// First fill of the header. onResume repeats these calls, together with the inbox and
		// stadium refreshes, every time the screen returns.
		showDate();
		showTrust();
		showNextMatch();

		// Child 0 is the home page and children 1 to 4 are the section pages chosen by the four
		// buttons below. The help icon is hidden while a section page is shown and is restored by
		// onBackPressed.
		final ViewFlipper mainVF = (ViewFlipper)findViewById(R.id.mainViewFlipper);
		
		//office button
		Button officeButton = (Button)findViewById(R.id.officeButton);
		officeButton.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				mainVF.setDisplayedChild(1);
				ImageView helpButton = (ImageView)findViewById(R.id.help);
				// Disabling the view and clearing its image both hide the help button and stop it
				// from opening its dialog on a section page.
				helpButton.setEnabled(false);
				helpButton.setImageDrawable(null);
			}
		});
		
		//team button
		Button teamButton = (Button)findViewById(R.id.teamButton);
		teamButton.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				mainVF.setDisplayedChild(2);
				ImageView helpButton = (ImageView)findViewById(R.id.help);
				helpButton.setEnabled(false);
				helpButton.setImageDrawable(null);
			}
		});
		
		//stadium button
		Button stadiumButton = (Button)findViewById(R.id.stadiumButton);
		stadiumButton.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				mainVF.setDisplayedChild(3);
				ImageView helpButton = (ImageView)findViewById(R.id.help);
				helpButton.setEnabled(false);
				helpButton.setImageDrawable(null);
			}
		});
		
		//competitions button
		Button competitionsButton = (Button)findViewById(R.id.competitionsButton);
		competitionsButton.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				mainVF.setDisplayedChild(4);
				ImageView helpButton = (ImageView)findViewById(R.id.help);
				helpButton.setEnabled(false);
				helpButton.setImageDrawable(null);
			}
		});
		
		//continue button
		continueButton = (Button)findViewById(R.id.continueButton);
		continueButton.setOnClickListener(new OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				// A match set for today blocks any further simulation. The squad screen opens in
				// match mode, so the day cannot move past the fixture.
				if (matchAwaiting)
				{
					Intent intent = new Intent(act, SquadActivity.class);
					intent.putExtra("matchToday", true);
					startActivity(intent);
				}
				else
				{
					// Once the game is over, continue only shows the fired message and the
					// calendar never advances again.
					if (ud.isGameOver())
					{
						AlertDialog.Builder alt_bld = new AlertDialog.Builder(act);
						alt_bld.setMessage(getResources().getString(R.string.fired))
						   .setCancelable(false)
						   .setNeutralButton(getResources().getString(R.string.ok), 
								   new DialogInterface.OnClickListener() 
						   {
						        public void onClick(DialogInterface dialog, int id)
						        {
						        	dialog.cancel();
						        }
						   });
						    AlertDialog alert = alt_bld.create();
						    alert.show();
					}
					else
					{
						// Each press builds a new task, because an AsyncTask can only be executed
						// once. The task disables this button in onPreExecute, which stops a
						// second task from starting.
						new ProgressTask(act).execute();
					}
				}
			}
		});
		
		//view achievements button
		Button achievementsButton = (Button)findViewById(R.id.achievementsButton);
		achievementsButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, AchievementsActivity.class));
			}
		});
				
		//squad button
		Button squadButton = (Button)findViewById(R.id.squadButton);
		squadButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Passing false opens the squad screen for editing outside a match. It always
				// sends an explicit matchToday extra.
				new ShowSquadActivityProgressTask(act, false).execute();
			}
		});
		
		//youth squad button
		Button youthSquadButton = (Button)findViewById(R.id.youthSquadButton);
		youthSquadButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, YouthSquadActivity.class));
			}
		});
		
		//job offers button
		Button jobOffersButton = (Button)findViewById(R.id.jobOffersButton);
		jobOffersButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Started for a result only so that onActivityResult can send the flipper back to
				// the home page after a job change.
				startActivityForResult(new Intent(MainMenuActivity.this, JobOffersActivity.class), JOB_CHANGE);
			}
		});

		//search players button
		Button searchPlayersButton = (Button)findViewById(R.id.searchPlayersButton);
		searchPlayersButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, SearchActivity.class));
			}
		});
		
		//transfer offers button
		Button transferOffersButton = (Button)findViewById(R.id.transfersButton);
		transferOffersButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, TransferOffersActivity.class));
			}
		});
		
		//phone button
		Button phoneButton = (Button)findViewById(R.id.phoneButton);
		phoneButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Money is kept in base units and scaled only for display. For example, a cost of
				// 100000 with a saved modifier of 4.3 is shown as 430000 in the saved currency
				// name; the defaults are a modifier of 1 and EUR.
				SharedPreferences sp = getSharedPreferences("tf2", Activity.MODE_PRIVATE);
		    	float modifier = sp.getFloat("currencyModifier", 1f);
		    	String currency = sp.getString("currencyName", "EUR");
		    	
				final Dialog dialog = new Dialog(act);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_phone_call);
				
				ImageView face = (ImageView)dialog.findViewById(R.id.face);
				face.setImageResource(R.drawable.richie);
				
				final Button no = (Button)dialog.findViewById(R.id.no);
				final Button yes = (Button)dialog.findViewById(R.id.yes);
				Button ok = (Button)dialog.findViewById(R.id.ok);
				final LinearLayout noYesLL = (LinearLayout)dialog.findViewById(R.id.noYesLayout);
				final LinearLayout okLL = (LinearLayout)dialog.findViewById(R.id.okLayout);
				final TextView call = (TextView)dialog.findViewById(R.id.call);
				
				// The cost is read once, so the amount shown in the text and the amount charged by
				// the yes button come from the same value.
				final int cost = ud.getNextMatchFixingCost();
				
				// When the next match is already fixed, the dialog only confirms this and offers
				// the OK button. There is no way to fix the same match twice.
				if (ud.isNextMatchFixed())
				{
					call.setText(getString(R.string.richieCall1));
					noYesLL.setVisibility(View.GONE);
					okLL.setVisibility(View.VISIBLE);
				}
				else
				{
					// The offer text differs between the first fixing and later ones; both show
					// the next non-friendly rival's name and the scaled cost.
					if (!ud.isEverFixedMatch())
					{
						call.setText(String.format(getString(R.string.richieCall2), ud.getNextNonFriendlyRivalName(), "" + MoneyHelper.format((long) (cost*modifier), currency)));
					}
					else
					{
						call.setText(String.format(getString(R.string.richieCall3), ud.getNextNonFriendlyRivalName(), "" + MoneyHelper.format((long) (cost*modifier), currency)));
					}
					
					noYesLL.setVisibility(View.VISIBLE);
					okLL.setVisibility(View.GONE);
				}
				
				// Declining changes only the text and the visible buttons. No game state is
				// touched.
				no.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v) 
					{
						noYesLL.setVisibility(View.GONE);
						okLL.setVisibility(View.VISIBLE);
						
						if (!ud.isEverFixedMatch())
						{
							call.setText(getString(R.string.richieCall4));
						}
						else
						{
							call.setText(getString(R.string.richieCall5));
						}
					}
				});
				
				// Accepting marks the next match as fixed, adds one to the fixed-match count, and
				// sets the ever-fixed flag so later offers use the repeat wording. It also books a
				// negative finance entry dated with the current game day, using the unscaled base
				// cost.
				yes.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v) 
					{
						noYesLL.setVisibility(View.GONE);
						okLL.setVisibility(View.VISIBLE);
						
						if (!ud.isEverFixedMatch())
						{
							call.setText(getString(R.string.richieCall6));
						}
						else
						{
							call.setText(getString(R.string.richieCall7));
						}
						
						ud.setNextMatchFixed(true);
						ud.setFixedMatchesNumber(ud.getFixedMatchesNumber()+1);
						ud.setEverFixedMatch(true);
						
						// The charge goes into the finances list as a negative amount with the
						// "fixingMatch" tag.
						ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), -cost, "fixingMatch"));
					}
				});
				
				ok.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v) 
					{
						dialog.dismiss();
					}
				});
				
				dialog.show();
			}
		});
		
		//help button
		ImageView helpButton = (ImageView)findViewById(R.id.help);
		helpButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				SharedPreferences sp = getSharedPreferences("tf2", Activity.MODE_PRIVATE);
		    	float modifier = sp.getFloat("currencyModifier", 1f);
		    	String currency = sp.getString("currencyName", "EUR");
		    	
				// Reuses the phone-call layout with the help face and help text. Both button rows
				// are hidden, so the dialog is closed only by cancelling it, for example with
				// back.
				final Dialog dialog = new Dialog(act);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_phone_call);
				
				ImageView face = (ImageView)dialog.findViewById(R.id.face);
				face.setImageResource(R.drawable.helpguy);
				
				TextView call = (TextView)dialog.findViewById(R.id.call);
				call.setText(R.string.mainMenuHelp);
				
				LinearLayout noYesLL = (LinearLayout)dialog.findViewById(R.id.noYesLayout);
				LinearLayout okLL = (LinearLayout)dialog.findViewById(R.id.okLayout);
				
				noYesLL.setVisibility(View.GONE);
				okLL.setVisibility(View.GONE);
				
				dialog.show();
			}
		});
		
		//inbox button
		Button inboxButton = (Button)findViewById(R.id.inboxButton);
		inboxButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, InboxActivity.class));
			}
		});
				
		//formation button
		Button formationButton = (Button)findViewById(R.id.formationButton);
		formationButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, FormationActivity.class));
			}
		});
		
		Button tacticsButton = (Button)findViewById(R.id.tacticsButton);
		tacticsButton.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(MainMenuActivity.this, TacticsActivity.class);
				// Tells TacticsActivity that it is opened from the menu and not during a match.
				intent.putExtra("duringMatch", false);
				startActivity(intent);
			}
		});
		
		//training button
		Button trainingButton =(Button)findViewById(R.id.trainingButton);
		trainingButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, TrainingActivity.class));
			}
		});
		
		//kick takers button
		Button kickTakersButton =(Button)findViewById(R.id.kickTakersButton);
		kickTakersButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, KickTakersActivity.class));
			}
		});
		
		//friendlies button
		Button friendliesButton =(Button)findViewById(R.id.friendliesButton);
		friendliesButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, FriendliesActivity.class));
			}
		});
		
		//league fixtures button
		Button leagueFixturesButton = (Button)findViewById(R.id.fixturesButton);
		leagueFixturesButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
				Intent intent = new Intent(MainMenuActivity.this, LeagueFixturesActivity.class);
				startActivity(intent);
			}
		});
		
		//account balance button
		Button accountBalanceButton = (Button)findViewById(R.id.balanceButton);
		accountBalanceButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, BalanceActivity.class));
			}
		});
		
		//finance options button
		Button financeOptionsButton = (Button)findViewById(R.id.financeOptionsButton);
		financeOptionsButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, FinanceOptionsActivity.class));
			}
		});

		//sponsors button
		Button sponsorsButton = (Button)findViewById(R.id.sponsorsButton);
		sponsorsButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, SponsorsActivity.class));
			}
		});
		
		//stadium upgrade button
		Button stadiumUpgradeButton = (Button)findViewById(R.id.stadiumUpgradeButton);
		stadiumUpgradeButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, StadiumActivity.class));		
			};
		});
		
		//ticket prices button
		Button ticketPricesButton = (Button)findViewById(R.id.ticketPricesButton);
		ticketPricesButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, TicketPricesActivity.class));
			}
		});
		
		//attendances button
		Button attendancesButton = (Button)findViewById(R.id.attendancesButton);
		attendancesButton.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, AttendancesActivity.class));
			}
		});

		//league table button
		Button leagueTableButton = (Button)findViewById(R.id.tableButton);
		leagueTableButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(MainMenuActivity.this, LeagueTableActivity.class);
				startActivity(intent);
			}
		});
		
		//player stats button
		Button playerStatsButton = (Button)findViewById(R.id.playerStatsButton);
		playerStatsButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(MainMenuActivity.this, PlayerStatsActivity.class);
				startActivity(intent);
			}
		});
		
		//records button
		Button recordsButton = (Button)findViewById(R.id.recordsButton);
		recordsButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{								
				startActivity(new Intent(MainMenuActivity.this, RecordsActivity.class));
			}
		});
		
		//seasons stats button
		Button seasonsButton = (Button)findViewById(R.id.seasonsButton);
		seasonsButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, SeasonsStatsActivity.class));
			}
		});
		
		//save button
		ImageButton saveButton = (ImageButton)findViewById(R.id.saveButton);
		saveButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Started with AD_REQUEST so that SaveActivity can ask for the interstitial by
				// returning ADMOB_AD.
				startActivityForResult(new Intent(MainMenuActivity.this, SaveActivity.class), AD_REQUEST);
			}
		});
		
		//settings button
		ImageButton settingsButton = (ImageButton)findViewById(R.id.settingsButton);
		settingsButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(MainMenuActivity.this, SettingsActivity.class));
			}
		});
		
		//facebook button
		ImageButton fbButton = (ImageButton)findViewById(R.id.fbButton);
		fbButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
		        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://social.example/pages/game-page"));
		        startActivity(in);		
		    }
		});
		
		//rating button
		ImageButton ratingButton = (ImageButton)findViewById(R.id.ratingButton);
		ratingButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(MainMenuActivity.this, RateActivity.class);
				startActivity(intent);
			}
		});
		
		// For German, long labels are set in code with a hyphen and a line break so the compound
		// words fit on the buttons.
		if (Locale.getDefault().getLanguage().equals("de"))
		{
			friendliesButton.setText("Freundschafts-\nspiele");
			youthSquadButton.setText("Jugend-\nmannschaft");
			playerStatsButton.setText("Spieler-\nstatistiken");
		}
	}
	
	@Override 
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
		// The ad is shown only when it has finished loading. If it has not, the request is
		// silently skipped.
		if (requestCode == AD_REQUEST && resultCode == ADMOB_AD)
		{
			if (interstitial.isLoaded()) 
			{
				interstitial.setAdListener(new AdListener()
				{
					@Override
					public void onAdClosed() 
					{
						// Loading a fresh ad right after closing keeps one ready for the next
						// save.
						interstitial.loadAd(new AdRequest.Builder().build());
						super.onAdClosed();
					};
				});
				interstitial.show();
			}
		}
		
		// This check is independent of the ad check above and resets the flipper on any return
		// from job offers, whatever the result.
		if (requestCode == JOB_CHANGE)
		{
			ViewFlipper mainVF = (ViewFlipper)findViewById(R.id.mainViewFlipper);
			mainVF.setDisplayedChild(0);
		}
    }
	
	//-------------------------------------------------
	private void showDate()
	{
		TextView dateTV = (TextView) findViewById(R.id.dateTV);
		// The game date comes from the UserData calendar, formatted by CalendarHelper, and is not
		// the device date.
		dateTV.setText(CalendarHelper.getDateString(ud.getCalendar()));
	}
	//-------------------------------------------------
	private void drawProgress(ProgressBar pb, int value) 
	{
		// The scale is fixed at 0 to 100, so trust values are drawn as percentages. ProgressBar
		// clamps any value outside that range to the nearest end.
		pb.setMax(100);		
		pb.setProgress(value);
	}
	//-------------------------------------------------
	private void showTrust()
	{
		ProgressBar chairmanTrust = (ProgressBar) findViewById(R.id.chairmanTrust);
		ProgressBar fansTrust = (ProgressBar) findViewById(R.id.fansTrust);
		
		drawProgress(chairmanTrust, ud.getChairmanTrust());
		drawProgress(fansTrust, ud.getFansTrust());
	}
	//-------------------------------------------------
	private void showNextMatch()
	{
		TextView nextMatchTV = (TextView) findViewById(R.id.nextMatchTV);
		
		String nextMatch = ud.getNextMatchString(ud.getChosenTeam(), this);

		// An empty string from getNextMatchString means no fixture is left for the chosen team, so
		// the end-of-season text is shown instead.
		if (nextMatch.equals(""))
		{
			nextMatch = getResources().getString(R.string.endOfSeason);
		}
		
		nextMatchTV.setText(nextMatch);
	}
	//-------------------------------------------------
	@Override
	public void onBackPressed()
	{
		final ViewFlipper mainVF = (ViewFlipper)findViewById(R.id.mainViewFlipper);
		
		// On a section page, back returns to the home page and restores the help icon that the
		// section buttons hid. Only on the home page does back offer to leave.
		if (mainVF.getDisplayedChild() > 0)
		{
			mainVF.setDisplayedChild(0);
			ImageView helpButton = (ImageView)findViewById(R.id.help);
			helpButton.setEnabled(true);
			helpButton.setImageResource(R.drawable.help);
		}
		else
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setMessage(R.string.returnToMainMenu)
		    	   .setCancelable(false)
		    	   .setPositiveButton(getResources().getString(R.string.yes),
		    			   new DialogInterface.OnClickListener()
		    	   {
		    		   public void onClick(DialogInterface dialog, int id)
		    		   {
		    			   // Leaving relaunches the app's launch activity with
		    			   // FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above it.
		    			   Intent i = getBaseContext().getPackageManager()
								 .getLaunchIntentForPackage( getBaseContext().getPackageName() );
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
		    		   }
		    	   })
		    	   .setNegativeButton(getResources().getString(R.string.no),
		    			   new DialogInterface.OnClickListener()
		    	   {
		    		   public void onClick(DialogInterface dialog, int id)
		    		   {
		    			   dialog.cancel();
		    		   }
		    	   });
		    AlertDialog alert = builder.create();
		    alert.show();
		}
	}
	//-------------------------------------------------
	void refreshInboxIcons()
	{
		Button officeButton = (Button)findViewById(R.id.officeButton);
		Button inboxButton = (Button)findViewById(R.id.inboxButton);
		
		// Counts every unread message in the game's inbox list on each call, so the icons always
		// match the current list.
		int unreadMessages = 0;
		for (pl.sytatec.truefootball2.Objects.Message m : ud.getMessages())
		{
			if (!m.isRead())
			{
				unreadMessages++;
			}
		}
		
		// Any unread mail switches the office button to its mail icon, so the count can be seen
		// from the home page.
		if (unreadMessages > 0)
		{
			officeButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.office_with_mail), null, null);
			
			// Each count from 1 to 10 has its own badge icon, and anything above 10 shares one.
			// For example, 12 unread messages show inbox_10_more.
			if (unreadMessages == 1)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_1), null, null);
			}
			else if (unreadMessages == 2)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_2), null, null);
			}
			else if (unreadMessages == 3)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_3), null, null);
			}
			else if (unreadMessages == 4)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_4), null, null);
			}
			else if (unreadMessages == 5)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_5), null, null);
			}
			else if (unreadMessages == 6)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_6), null, null);
			}
			else if (unreadMessages == 7)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_7), null, null);
			}
			else if (unreadMessages == 8)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_8), null, null);
			}
			else if (unreadMessages == 9)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_9), null, null);
			}
			else if (unreadMessages == 10)
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_10), null, null);
			}
			else
			{
				inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox_10_more), null, null);
			}
		}
		else
		{
			officeButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.office), null, null);
			
			inboxButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.inbox), null, null);
		}
	}
	
	public void initStadiumView()
	{
		TextView stadiumCapacityTV = (TextView) findViewById(R.id.stadiumCapacity);
		
		// The stadium view, the game state or the stadium may still be missing, so the text is set
		// only when all three exist.
		if (stadiumCapacityTV != null && ud != null && ud.getStadium() != null)
		{
			stadiumCapacityTV.setText(ud.getStadium().getCapacity() + "");
		}
	}
	
	void showDialog()
	{
		// Same relaunch dialog as in onCreate, used by onResume when no team has been chosen.
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage(getResources().getString(R.string.nullPointer))
				.setCancelable(false)
				.setNeutralButton(getResources().getString(R.string.ok),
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
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// The background is set on each resume because onPause detaches the drawable's callback.
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		mainLayout.setBackgroundResource(R.drawable.background);
		
		// Re-read on every resume so the screen works on the current application object after
		// other activities have changed the game.
		ud = (UserData)getApplication();
		
		if (ud.getChosenTeam() == null)
		{ 
			 showDialog();
		}
		else
		{
			Match matchToPlay = ud.getNextMatch(ud.getChosenTeam());
			
			// Date strings are compared with compareTo as a chronological order, so
			// CalendarHelper's date format has to sort that way. When the next match's date is
			// earlier than today, the calendar is moved back to that date so the match is played,
			// not skipped.
			if (matchToPlay != null && matchToPlay.getDate().compareTo(CalendarHelper.getDateString(ud.getCalendar())) < 0)
			{
				GregorianCalendar gc = CalendarHelper.getCalendar(matchToPlay.getDate());
				ud.setCalendar(gc);
			}
			if (matchToPlay != null)
			{
				// A match on today's date sets matchAwaiting and becomes the current match. Any
				// other case clears the flag, so the continue button simulates again.
				if (matchToPlay.getDate().equals(CalendarHelper.getDateString(ud.getCalendar())))
				{
					matchAwaiting = true;
					
					// Stays null for a match without a competition, and that null is what the AI
					// lineup selection receives.
					CompetitionType cType = null;
					
					if (matchToPlay.getCompetition() != null)
					{
						cType = matchToPlay.getCompetition().getCompetitionType();
					}
					
					// Team identity is checked by reference. The AI picks the lineup and kick
					// takers for whichever side is not the chosen team; if the chosen team plays
					// on neither side, no AI selection runs.
					if (matchToPlay.getHomeTeam() == ud.getChosenTeam())
					{
						AI.selectStartingLineup(matchToPlay.getAwayTeam(), cType);
						AI.selectKickTakers(matchToPlay.getAwayTeam());
					}
					else if (matchToPlay.getAwayTeam() == ud.getChosenTeam())
					{
						AI.selectStartingLineup(matchToPlay.getHomeTeam(), cType);
						AI.selectKickTakers(matchToPlay.getHomeTeam());
					}
					
					ud.setCurrentMatch(matchToPlay);
				}
				else
				{
					matchAwaiting = false;
				}
			}
			else
			{
				matchAwaiting = false;
			} 
			
			// Re-enabled here because ProgressTask disables it and does not enable it again when
			// it hands off to another screen.
			continueButton.setEnabled(true);

			showDate();
			initStadiumView();
			showNextMatch();
			showTrust();
			refreshInboxIcons();
			
			String nextRivalName = ud.getNextNonFriendlyRivalName();
			Button phoneButton = (Button)findViewById(R.id.phoneButton);
			// An empty rival name means no non-friendly match is left. The phone is disabled then,
			// or whenever UserData forbids fixing, so the fixing dialog never opens without a
			// rival or a cost.
			if (nextRivalName.equals("") || !ud.isCanFixMatch())
			{
				phoneButton.setEnabled(false);
			}
			else
			{
				phoneButton.setEnabled(true);
			}
			
			// Achievement dialogs are shown before trophy dialogs. Each is a separate window, so
			// several can stack up on one resume.
			showAchievements();
			showTrophies();
		}
	}
	//----------------------------------
	void showTrophies()
	{
		final SharedPreferences spTrophies = getSharedPreferences("trophies", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor;
		
		// A missing flag reads as true, so the trophy list is scanned when the flag is set or
		// absent; once this method has set it to false, the scan is skipped.
		if (spTrophies.getBoolean("new_trophy", true))
		{
			int size = spTrophies.getInt("trophies_size", 0);
			String tc = null;
			
			// Entries are stored as trophies_0 up to trophies_(size-1). With a size of 0, nothing
			// is read.
			for (int i=0; i<size; i++)
			{
				tc = spTrophies.getString("trophies_"+i, null);
				
				// entry format: seasonCode;id;date;points;name;shown
				StringTokenizer st = new StringTokenizer(tc, ";");
				
				String seasonCode = st.nextToken();
				String id = st.nextToken();
				String date = st.nextToken();
				String points = st.nextToken();
				String name = st.nextToken();
				String shown = st.nextToken();
				
				// Only entries whose last field is false get a dialog. The entry is then rewritten
				// with the same five fields and true in last place, so each trophy is announced
				// once. For example, a;b;c;d;e;false becomes a;b;c;d;e;true.
				if (shown.equals("false"))
				{
					final Dialog dialog = new Dialog(this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_new_trophy);
					
					TextView trophy = (TextView)dialog.findViewById(R.id.trophy);
					Button ok = (Button)dialog.findViewById(R.id.ok);
					
					// The displayed name comes from the id field through StringHelper, with the
					// points field appended; the stored name field is only written back.
					trophy.setText(" - "+StringHelper.getTrophyNameForCompetition(id, this)+" ("+points+" "+getString(R.string.points2)+")\n");
					
					ok.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							dialog.dismiss();
						}
					});
					
					editor = spTrophies.edit();
					editor.putString("trophies_"+i, seasonCode + ";" + id + ";" + date + ";" + points + ";" + name + ";true");
					
					editor.commit();
		
					dialog.show();
				}
			}
		}
		
		// The flag is cleared whether or not anything was shown, so the next resume skips the scan
		// until something sets new_trophy back to true.
		editor = spTrophies.edit();
		editor.putBoolean("new_trophy", false);
		editor.commit();
	}
	//----------------------------------
	void showAchievements()
	{
		// AchievementHelper decides which unlocked achievements still need announcing. An empty
		// list means no dialog at all.
		List<String> achievementsUnlocked = AchievementHelper.getAchievementsToShow(this);
		
		if (!achievementsUnlocked.isEmpty())
		{
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_achievement_unlocked);
			
			TextView achievements = (TextView)dialog.findViewById(R.id.achievements);
			Button ok = (Button)dialog.findViewById(R.id.ok);
			
			for (String s :achievementsUnlocked)
			{
				// Each label is looked up by building the resource name from the id. For example,
				// id 5 reads the string resource achievement5. If no such resource exists,
				// getIdentifier returns 0 and getString throws.
				achievements.append(" - " + getString(getResources().getIdentifier("achievement"+s, "string", getPackageName())) + "\n");
			}
			
			ok.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					dialog.dismiss();
				}
			});
			
			dialog.show();
		}
	}
	//----------------------------------
	@Override
	protected void onPause() 
	{
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		
		if (mainLayout.getBackground() != null)
		{
			// Clearing the callback stops the background drawable from keeping a reference to the
			// layout while the screen is not in front; onResume sets the background again.
			mainLayout.getBackground().setCallback(null);
		}
		super.onPause();
	}
	//-------------------------------------------------
	public class ProgressTask extends AsyncTask<String, Void, Boolean> 
	{
		  /**
		   * Set only by the check at the top of doInBackground. Reaching a match day during the
		   * loop leaves it false.
		   */
		  private boolean matchToday = false;
		  /**
		   * Event code returned by ud.nextDay, where 0 means nothing happened. onPostExecute
		   * routes 1 to transfer offers, 2 to job offers and 3 to sponsors; any other value falls
		   * through to the plain refresh.
		   */
		  private byte event = 0;
		  private MainMenuActivity activity;
		  private Dialog dialog;

		  public ProgressTask(MainMenuActivity owner) 
		  {
		    activity = owner;
		    dialog = new Dialog(owner);
		  }

		  /**
		   * Runs on the UI thread before the background work. The loading dialog cannot be
		   * cancelled, and the continue button is disabled so no second task can start.
		   */
		  protected void onPreExecute() 
		  {
			  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			  dialog.setContentView(R.layout.dialog_loading);
			  dialog.setCancelable(false);
			  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			  dialog.show();
			  
			  TextView loading = (TextView)dialog.findViewById(R.id.loadingTV);
			  loading.setText(R.string.loading);
			  
			  continueButton.setEnabled(false);
		  }

		  protected void onPostExecute(final Boolean success) 
		  {
			  // Dismiss errors are swallowed so that the routing below still runs, for example if
			  // the dialog's window is already gone.
			  try
				{
					dialog.dismiss();
					dialog = null;
				}
				catch (Exception e)
				{}
			  
			  // Today's match takes priority over any event. The routing branches leave the
			  // continue button disabled, and onResume re-enables it when the user comes back.
			  if (matchToday)
			  {
				  Intent intent = new Intent(act, SquadActivity.class);
				  intent.putExtra("matchToday", true);
				  startActivity(intent);
			  }
			  else if (event == 1)
			  {
				  Intent intent = new Intent(act, TransferOffersActivity.class);
				  startActivity(intent);
			  }
			  else if (event == 2)
			  {
				  Intent intent = new Intent(act, JobOffersActivity.class);
				  startActivity(intent);
			  }
			  else if (event == 3)
			  {
				  Intent intent = new Intent(act, SponsorsActivity.class);
				  intent.putExtra("newOffer", true);
				  startActivity(intent);
			  }
			  else
			  {
				  // With no match or event to show, the menu refreshes in place and the button is
				  // re-enabled here.
				  showAchievements();
				  showTrophies();
				  showDate();
				  showNextMatch();
				  refreshInboxIcons();
				  continueButton.setEnabled(true);
			  }
		  }

		@Override
		protected Boolean doInBackground(String... args) 
		{
			// Checks first whether today is already a match day. If the loop below stopped on a
			// match day, the next press of continue finds the match here.
			matchToday = false;
			
			Match matchToPlay = ud.getNextMatch(ud.getChosenTeam());
			
			if (matchToPlay != null && matchToPlay.getDate().equals(CalendarHelper.getDateString(ud.getCalendar())))
			{
				matchToday = true;
				matchAwaiting = true;
				
				CompetitionType cType = null;
				
				if (matchToPlay.getCompetition() != null)
				{
					cType = matchToPlay.getCompetition().getCompetitionType();
				}
				
				if (matchToPlay.getHomeTeam() == ud.getChosenTeam())
				{
					AI.selectStartingLineup(matchToPlay.getAwayTeam(), cType);
					AI.selectKickTakers(matchToPlay.getAwayTeam());
				}
				else if (matchToPlay.getAwayTeam() == ud.getChosenTeam())
				{
					AI.selectStartingLineup(matchToPlay.getHomeTeam(), cType);
					AI.selectKickTakers(matchToPlay.getHomeTeam());
				}
				
				ud.setCurrentMatch(matchToPlay);
			}
			
			if (!matchToday)
			{
				event = 0;
				// The saved mode sets the day count. Mode 1, which is also the default, simulates
				// 3 days, mode 2 simulates 7 and mode 3 simulates 363; any other value simulates a
				// single day.
				int simulationMode = getSharedPreferences("tf2", Activity.MODE_PRIVATE).getInt("simulationMode", 1);
				int daysToSimulate = 1;
				
				if (simulationMode == 1)
				{
					daysToSimulate = 3;
				}
				else if (simulationMode == 2)
				{
					daysToSimulate = 7;
				}
				else if (simulationMode == 3)
				{
					daysToSimulate = 363;
				}
				
				// simulate day by day until a match day or an event stops it
				while (daysToSimulate > 0 && event == 0)
				{
					daysToSimulate--;
					matchToPlay = ud.getNextMatch(ud.getChosenTeam());
					
					if (matchToPlay != null)
					{
						// The loop stops on the match day itself or once the game is over, so a
						// fixture is never simulated past.
						if (!matchToPlay.getDate().equals(CalendarHelper.getDateString(ud.getCalendar())) && !ud.isGameOver())
						{
							ud.playMatches(act);
							event = ud.nextDay(act, false);
						}
						else
						{
							break;
						}
					}
					else
					{
						// With no match left for the chosen team, days keep advancing until the
						// count runs out or nextDay reports an event.
						ud.playMatches(act);
						event = ud.nextDay(act, false);
					}
				}
			}
			
			return true;
		}
	}
	//-------------------------------------------------
	public class ShowSquadActivityProgressTask extends AsyncTask<String, Void, Boolean>
	{
		private boolean matchToday = false;
		private MainMenuActivity activity;
		private Dialog dialog;
		
	    public ShowSquadActivityProgressTask(MainMenuActivity owner, boolean matchToday) 
	    {
	      activity = owner;
	      this.matchToday = matchToday;
	      dialog = new Dialog(owner);
	    }
	    
	    protected void onPreExecute() 
	    {
	    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_loading);
			dialog.setCancelable(false);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			TextView loading = (TextView)dialog.findViewById(R.id.loadingTV);
			loading.setText(R.string.loading);
			
			dialog.show();
	    }
	    
	    protected void onPostExecute(final Boolean success) 
	    {
	    	Intent intent = new Intent(MainMenuActivity.this, SquadActivity.class);
			
			// The extra is always set explicitly, so SquadActivity receives false rather than a
			// missing value.
			if (!matchToday)
				intent.putExtra("matchToday", false);
			else
				intent.putExtra("matchToday", true);
			
			// The loading dialog is dismissed before the new activity starts; any error while
			// dismissing is ignored so the squad screen still opens.
			try
			{
				dialog.dismiss();
				dialog = null;
			}
			catch (Exception e)
			{}
			startActivity(intent);
	    }

		@Override
		protected Boolean doInBackground(String... args) 
		{
			Boolean b;
			try 
			{  
				b = true;
			} 
			catch (Exception e)
			{
				Log.e("tag", "error", e);
				b = false;
			}
			
			return b;
		}	
	}
}
