/*
 * Shows the start menu. It loads an interstitial ad, slides the five menu buttons and a language
 * spinner in from the left, and sends each button to a screen or to a background task. The spinner
 * positions, the two label arrays, the switch in onItemSelected and the startup if-chain all share
 * one index order. Choosing a language sets the default locale and restarts the activity with its
 * own intent. Two AsyncTask inner classes show a loading dialog on the UI thread, do setup work
 * off it, then start the next activity. The ViewFlipper holds the menu at child 0 and the credits
 * at child 1.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

import pl.sytatec.truefootball2.Adapters.LanguageSpinnerAdapter;
import pl.sytatec.truefootball2.Generators.TeamGenerator;
import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class StartActivity extends Activity {

	/**
	 * Public static so the interstitial can be reached from outside this activity; each onCreate,
	 * including the restart after a language change, replaces it with a new instance and starts a
	 * new load.
	 */
	public static InterstitialAd iAd;
	ViewFlipper main;
	Spinner languageSpinner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_start);

		iAd = new InterstitialAd(this);
		iAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		iAd.loadAd(adRequest);

		AchievementHelper.initAchievements(this);

		// Child 0 is the menu and child 1 the credits page; the credits button and onBackPressed
		// switch between them by these indices.
		main = (ViewFlipper) findViewById(R.id.mainFlipper);

		languageSpinner = (Spinner) findViewById(R.id.languageSpinner);

		// flagsTab and languagesTab are parallel: index i gives the flag key and the label for one
		// language, and the switch in onItemSelected maps that same i to a locale code, e.g. 13
		// gives "polish", "Polski" and "pl". Adding or reordering a language means changing both
		// arrays, the switch and the selection chain together.
		String[] flagsTab = new String[]{"czech", "german", "greek", "english", "spanish", "french",
										 "croatian", "korean", "indonesian", "italian", "swahili",
										 "hungarian", "dutch", "polish", "portuguese", "romanian",
										 "russian", "serbian", "turkish", "vietnamese", "chinese"};
		String[] languagesTab = new String[]{"Čeština", "Deutsch", "Ελληνικά", "English", "Español",
											 "Français", "Hrvatski", "한국어", "Bahasa Indonesia",
											 "Italiano", "Kiswahili", "Magyar", "Nederlands",
											 "Polski", "Português", "Română", "Русский", "Srpski",
											 "Türkçe", "Tiếng Việt", "文言"};
		languageSpinner.setAdapter(new LanguageSpinnerAdapter(this, 
															  R.layout.spinner_language_row, 
															  languagesTab, 
															  flagsTab));

		Button newGameButton = (Button) findViewById(R.id.newGame);
		Button loadGameButton = (Button) findViewById(R.id.loadGame);
		Button editorButton = (Button) findViewById(R.id.editor);
		Button creditsButton = (Button) findViewById(R.id.credits);
		Button achievementsButton = (Button) findViewById(R.id.achievements);

		// Each control starts 450 px further left and runs 250 ms longer than the one before, so
		// all move at the same 1.8 px/ms (900/500, 3150/1750) and arrive one after another from
		// top to bottom; setFillAfter keeps them at their final place.
		Animation a1 = new TranslateAnimation(-900f, 0f, 0f, 0f);
		a1.setDuration(500L);
		a1.setFillAfter(true);
		newGameButton.setAnimation(a1);

		a1 = new TranslateAnimation(-1350f, 0f, 0f, 0f);
		a1.setDuration(750L);
		a1.setFillAfter(true);
		loadGameButton.setAnimation(a1);

		a1 = new TranslateAnimation(-1800f, 0f, 0f, 0f);
		a1.setDuration(1000L);
		a1.setFillAfter(true);
		editorButton.setAnimation(a1);

		a1 = new TranslateAnimation(-2250f, 0f, 0f, 0f);
		a1.setDuration(1250L);
		a1.setFillAfter(true);
		creditsButton.setAnimation(a1);

		a1 = new TranslateAnimation(-2700f, 0f, 0f, 0f);
		a1.setDuration(1500L);
		a1.setFillAfter(true);
		achievementsButton.setAnimation(a1);

		a1 = new TranslateAnimation(-3150f, 0f, 0f, 0f);
		a1.setDuration(1750L);
		a1.setFillAfter(true);
		languageSpinner.setAnimation(a1);
		
		// Captured because inside the anonymous listeners "this" is the listener, while the tasks
		// need the activity.
		final StartActivity activity = this;
		
		newGameButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				new NewGameProgressTask(activity).execute();
			}
		});

		loadGameButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(StartActivity.this, LoadActivity.class));
			}
		});

		achievementsButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(StartActivity.this, AchievementsActivity.class));
			}
		});

		editorButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				new EditorProgressTask(activity).execute();
			}
		});

		creditsButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				main.setDisplayedChild(1);
			}
		});

		languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				// Each case maps a spinner position to the language code of the same index in the
				// two arrays.
				Locale l = null;
				switch (position) {
					case 0:
						l = new Locale("cs");
						break;
					case 1:
						l = new Locale("de");
						break;
					case 2:
						l = new Locale("el");
						break;
					case 3:
						l = new Locale("en");
						break;
					case 4:
						l = new Locale("es");
						break;
					case 5:
						l = new Locale("fr");
						break;
					case 6:
						l = new Locale("hr");
						break;
					case 7:
						l = new Locale("ko");
						break;
					case 8:
						l = new Locale("in");
						break;
					case 9:
						l = new Locale("it");
						break;
					case 10:
						l = new Locale("sw");
						break;
					case 11:
						l = new Locale("hu");
						break;
					case 12:
						l = new Locale("nl");
						break;
					case 13:
						l = new Locale("pl");
						break;
					case 14:
						l = new Locale("pt");
						break;
					case 15:
						l = new Locale("ro");
						break;
					case 16:
						l = new Locale("ru");
						break;
					case 17:
						l = new Locale("sr");
						break;
					case 18:
						l = new Locale("tr");
						break;
					case 19:
						l = new Locale("vi");
						break;
					case 20:
						l = new Locale("zh");
						break;	
				}
				// Switch the app language and restart the activity to apply it
				if (!Locale.getDefault().getLanguage().equals(l.getLanguage())) {
					// Only a language different from the current default leads here. After the
					// restart the default equals l, so the selection chain picks the same position
					// and this comparison stops a second restart.
					Locale.setDefault(l);
					// A fresh Configuration carrying only the locale; updateConfiguration applies
					// it to the base context's resources, so strings loaded after the restart come
					// from the chosen language.
					Configuration conf = new Configuration();
					conf.locale = l;
					getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
					// Relaunching with the same intent rebuilds the layout so every label is
					// loaded again in the new language; finish comes first so the old instance is
					// closed.
					Intent intent = getIntent();
					finish();
					startActivity(intent);
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Runs after the listener is set, so the spinner reports this position to onItemSelected;
		// a position whose code matches the default language causes no restart. A default such as
		// "ja" has no entry and falls to position 3, so the listener switches to English and
		// restarts once; after that the default is "en" and position 3 is selected again without a
		// restart.
		if (Locale.getDefault().getLanguage().equals("cs"))
			languageSpinner.setSelection(0);
		else if (Locale.getDefault().getLanguage().equals("de"))
			languageSpinner.setSelection(1);
		else if (Locale.getDefault().getLanguage().equals("el"))
			languageSpinner.setSelection(2);
		else if (Locale.getDefault().getLanguage().equals("en"))
			languageSpinner.setSelection(3);
		else if (Locale.getDefault().getLanguage().equals("es"))
			languageSpinner.setSelection(4);
		else if (Locale.getDefault().getLanguage().equals("fr"))
			languageSpinner.setSelection(5);
		else if (Locale.getDefault().getLanguage().equals("hr"))
			languageSpinner.setSelection(6);
		else if (Locale.getDefault().getLanguage().equals("ko"))
			languageSpinner.setSelection(7);
		else if (Locale.getDefault().getLanguage().equals("in"))
			languageSpinner.setSelection(8);
		else if (Locale.getDefault().getLanguage().equals("it"))
			languageSpinner.setSelection(9);
		else if (Locale.getDefault().getLanguage().equals("sw"))
			languageSpinner.setSelection(10);
		else if (Locale.getDefault().getLanguage().equals("hu"))
			languageSpinner.setSelection(11);
		else if (Locale.getDefault().getLanguage().equals("nl"))
			languageSpinner.setSelection(12);
		else if (Locale.getDefault().getLanguage().equals("pl"))
			languageSpinner.setSelection(13);
		else if (Locale.getDefault().getLanguage().equals("pt"))
			languageSpinner.setSelection(14);
		else if (Locale.getDefault().getLanguage().equals("ro"))
			languageSpinner.setSelection(15);
		else if (Locale.getDefault().getLanguage().equals("ru"))
			languageSpinner.setSelection(16);
		else if (Locale.getDefault().getLanguage().equals("sr"))
			languageSpinner.setSelection(17);
		else if (Locale.getDefault().getLanguage().equals("tr"))
			languageSpinner.setSelection(18);
		else if (Locale.getDefault().getLanguage().equals("vi"))
			languageSpinner.setSelection(19);
		else if (Locale.getDefault().getLanguage().equals("zh"))
			languageSpinner.setSelection(20);
		else
			languageSpinner.setSelection(3);


		ImageView imv = (ImageView) findViewById(R.id.logo);
		// Grows the logo from zero to full size around its own center over 400 ms.
		ScaleAnimation sa = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		sa.setDuration(400L);
		imv.startAnimation(sa);
	}

	@SuppressWarnings("deprecation")
	protected void onResume() {
		// The background is assigned on every resume, which pairs with onPause clearing the
		// drawable's callback.
		LinearLayout lv = (LinearLayout) findViewById(R.id.mainLayout);
		lv.setBackgroundResource(R.drawable.background);

		super.onResume();
	}

	@SuppressWarnings("deprecation")
	protected void onPause() {
		LinearLayout lv = (LinearLayout) findViewById(R.id.mainLayout);
		// setCallback(null) detaches the drawable from the layout while paused; the null check
		// covers a layout without a background.
		if (lv.getBackground() != null)
			lv.getBackground().setCallback(null);
		super.onPause();
	}

	public void onBackPressed() {
		// On the credits page, back returns to the menu instead of leaving the activity.
		if (main.getDisplayedChild() == 1) {
			main.setDisplayedChild(0);
		} else {
			finish();
			super.onBackPressed();
		}
	}

	/**
	 * Builds the editor's TeamGenerator off the UI thread behind a loading dialog that cannot be
	 * cancelled, then starts EditorActivity.
	 */
	public class EditorProgressTask extends AsyncTask<String, Void, Boolean> {

		private Dialog dialog;
		private StartActivity activity;

		public EditorProgressTask(StartActivity activity) {
			this.activity = activity;
			dialog = new Dialog(activity);
		}

		@Override
		protected void onPreExecute() {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_loading);
			dialog.setCancelable(false);

			// A transparent window background leaves only the loading layout visible, without the
			// dialog's default frame.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			((TextView) dialog.findViewById(R.id.loadingTV)).setText(R.string.loading);

			dialog.show();
		}

		@Override
		protected void onPostExecute(Boolean succes) {
			try {
				// Exceptions from dismissing are ignored, so the next activity is still started.
				dialog.dismiss();
				dialog = null;
			} catch (Exception e) {
			}
			startActivity(new Intent(StartActivity.this, EditorActivity.class));
		}

		@Override
		protected Boolean doInBackground(String... arg0) {
			boolean succes;
			try {
				// Stores the generator in EditorActivity's static field tg before onPostExecute
				// starts EditorActivity; an exception is logged and the task returns false.
				EditorActivity.tg = new TeamGenerator(activity, true, true);
				succes = true;
			} catch (Exception e) {
				Log.e("tag", "error", e);
				succes = false;
			}
			return succes;
		}
	}

	/**
	 * Follows the same flow as EditorProgressTask, but the background step initialises the
	 * application object and the target is NewGameActivity.
	 */
	public class NewGameProgressTask extends AsyncTask<String, Void, Boolean> {

		private Dialog dialog;
		private StartActivity activity;

		public NewGameProgressTask(StartActivity activity) {
			this.activity = activity;
			dialog = new Dialog(activity);
		}

		@Override
		protected void onPreExecute() {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_loading);
			dialog.setCancelable(false);

			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			((TextView) dialog.findViewById(R.id.loadingTV)).setText(R.string.loading);

			dialog.show();
		}

		@Override
		protected void onPostExecute(Boolean succes) {
			try {
				dialog.dismiss();
				dialog = null;
			} catch (Exception e) {
			}
			startActivity(new Intent(StartActivity.this, NewGameActivity.class));
		}

		@Override
		protected Boolean doInBackground(String... arg0) {
			boolean succes;
			try {
				// The Application instance is cast to UserData, so the application class must be
				// UserData; otherwise the cast throws, the catch logs it and the task returns
				// false.
				UserData ud = (UserData) getApplication();
				ud.init();
				succes = true;
			} catch (Exception e) {
				Log.e("tag", "error", e);
				succes = false;
			}
			return succes;
		}
	}

}
