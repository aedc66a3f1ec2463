/*
 * Shows two lists of transfer offers drawn from the application-wide UserData: offers the club has
 * received and offers it can make. Each list has an empty-state label, and the screen also has a
 * help dialog. initViews hides both empty labels, then rebuilds each list, and each list builder
 * shows its own label again when it has no rows. Tapping a row stores the chosen offer in the
 * static field, puts its player into MainMenuActivity.player and starts OfferReceivedActivity or
 * OfferActivity. onCreate sets up the lists and the banner ad, and onResume rebuilds the lists and
 * resumes the ad, so onCreate must run first to give mAdView a value.
 */
package pl.sytatec.truefootball2.Activities.Transfers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Adapters.OfferAdapter;
import pl.sytatec.truefootball2.Enums.OfferType;
import pl.sytatec.truefootball2.Objects.Offer;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class TransferOffersActivity extends Activity{

	UserData ud;
	TransferOffersActivity activity = this;
	/**
	 * Offer last tapped in either list; it is written just before the matching screen is started.
	 */
	public static Offer offer;
	
	AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be called before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ud = (UserData) this.getApplication();
		if (ud == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					// Relaunches the app from its launch intent; CLEAR_TOP drops activities above
					// it if it is already in the task.
					Intent i = getBaseContext().getPackageManager()
							.getLaunchIntentForPackage( getBaseContext().getPackageName() );
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
			});
			AlertDialog alert = alt_bld.create();
			alert.show();
		}
		this.setContentView(R.layout.activity_transfer_offers);
		
		// Ads are set up after the layout is inflated, because initAds looks up the banner view in
		// it.
		initAds();
		initViews();
	}

	void initViews() {
		TextView noOffersTV1 = (TextView) findViewById(R.id.noOffers1);
		noOffersTV1.setVisibility(View.GONE);
		TextView noOffersTV2 = (TextView) findViewById(R.id.noOffers2);
		noOffersTV2.setVisibility(View.GONE);
		final Activity activity = this;
		ImageView helpButton = (ImageView) findViewById(R.id.help);
		helpButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(activity);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_phone_call);
				ImageView image = (ImageView) dialog.findViewById(R.id.face);
				image.setImageResource(R.drawable.helpguy);
				TextView tv = (TextView) dialog.findViewById(R.id.call);
				tv.setText(R.string.transferHelp);
				
				// The help dialog reuses the phone-call layout, so both button rows are hidden,
				// leaving only the face image and the help text.
				LinearLayout noYesLL = (LinearLayout) dialog.findViewById(R.id.noYesLayout);
				LinearLayout okLL = (LinearLayout) dialog.findViewById(R.id.okLayout);
				noYesLL.setVisibility(View.GONE);
				okLL.setVisibility(View.GONE);
				dialog.show();
			}
		});
		initOffersToMakeList();
		initOffersReceivedList();
	}

	void initOffersReceivedList() {
		// One map per offer, in the same order as ud.getOffersReceived(), so a row's position
		// doubles as the index into that list.
		final ArrayList<Map<String, String>> offersReceivedList = new ArrayList<Map<String, String>>();
		for (Offer o : ud.getOffersReceived()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("player", o.getPlayer().getName());
			map.put("team", o.getTeam().getName());

			offersReceivedList.add(map);
		}

		final ListView offersReceivedListView = (ListView) findViewById(R.id.offersToCheck);
		final OfferAdapter offersReceivedAdapter = new OfferAdapter(this, 0, offersReceivedList);
		offersReceivedAdapter.setNotifyOnChange(true);
		offersReceivedListView.setAdapter(offersReceivedAdapter);
		offersReceivedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				offersReceivedAdapter.setSelectedPosition(position);
				if (position > -1) {
					// For example, tapping the third row (position 2) picks
					// ud.getOffersReceived().get(2); this relies on the stored list keeping the
					// order it had when the rows were built.
					offer = ud.getOffersReceived().get(position);
					MainMenuActivity.player = offer.getPlayer();
					Intent intent = new Intent(activity, OfferReceivedActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Only BUY offers get the buy and loan extras; other types send just
					// playerValue.
					if (offer.getType() == OfferType.BUY) {
						intent.putExtra("buy", true);
						intent.putExtra("loan", false);
					}
					intent.putExtra("playerValue", offer.getPlayerValue());
					activity.startActivity(intent);
				}
			}
		});
		// The empty label is decided again on every rebuild, because onResume calls initViews
		// again.
		if (offersReceivedList.isEmpty()) {
			TextView noOffersTV1 = (TextView) findViewById(R.id.noOffers1);
			noOffersTV1.setVisibility(View.VISIBLE);
		} else {
			TextView noOffersTV1 = (TextView) findViewById(R.id.noOffers1);
			noOffersTV1.setVisibility(View.GONE);
		}
	}

	void initOffersToMakeList() {
		final ArrayList<Map<String, String>> offersToMakeList = new ArrayList<Map<String, String>>();
		for (Offer o : ud.getOffersToMake()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("player", o.getPlayer().getName());
			// Unlike received offers, the team shown here is the player's current club rather than
			// a team taken from the offer.
			map.put("team", o.getPlayer().getTeam().getName());

			offersToMakeList.add(map);
		}

		final ListView offersToMakeListView = (ListView) findViewById(R.id.offersToMake);
		final OfferAdapter offersToMakeAdapter = new OfferAdapter(this, 0, offersToMakeList);
		offersToMakeAdapter.setNotifyOnChange(true);
		offersToMakeListView.setAdapter(offersToMakeAdapter);
		offersToMakeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				offersToMakeAdapter.setSelectedPosition(position);
				if (position > -1) {
					offer = ud.getOffersToMake().get(position);
					MainMenuActivity.player = offer.getPlayer();
					Intent intent = new Intent(activity, OfferActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Offers to make always open OfferActivity with buy and loan both false.
					intent.putExtra("buy", false);
					intent.putExtra("loan", false);
					intent.putExtra("playerValue", offer.getPlayerValue());
					activity.startActivity(intent);
				}
			}
		});
		if (offersToMakeList.isEmpty()) {
			TextView noOffersTV2 = (TextView) findViewById(R.id.noOffers2);
			noOffersTV2.setVisibility(View.VISIBLE);
		} else {
			TextView noOffersTV2 = (TextView) findViewById(R.id.noOffers2);
			noOffersTV2.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		final LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		mainLayout.setBackgroundResource(R.drawable.background);
		super.onResume();
		mAdView.resume();
		// UserData is fetched again and the chosen team checked, because the lists rebuilt below
		// read from it; with no chosen team the restart dialog is shown.
		ud = (UserData) this.getApplication();
		if (ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
				@Override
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
		// Rebuilding here picks up offers added or removed while another screen was on top.
		initViews();
	}

	@Override
	public void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		final LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		mainLayout.getBackground();
		mAdView.pause();
		super.onPause();
	}

	void initAds() {
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Hide the banner on any load failure
				mAdView.setVisibility(View.GONE);
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

}
