/*
 * Shows one player's details in a full-screen dialog, with actions that depend on whether the
 * player belongs to the user's chosen team or youth squad. The constructor sets the owned and
 * youth flags from the lists in ud. showPlayer then fills the views, hides the buttons that do not
 * apply, sizes the bottom button area and wires the click handlers. onResume then disables buttons
 * for players who already have offers. The handlers change the shared UserData directly (squad
 * lists, transfer list, finances), and owned players get a ViewFlipper that pages between basic
 * information and competition stats.
 */
package pl.sytatec.truefootball2.Activities.Team;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Locale;

import pl.sytatec.truefootball2.Activities.Transfers.OfferActivity;
import pl.sytatec.truefootball2.Enums.EventType;
import pl.sytatec.truefootball2.Enums.OfferType;
import pl.sytatec.truefootball2.Enums.SuspensionType;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.Offer;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.Team;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class PlayerInfoDialog extends Dialog {
	int id;
	/**
	 * True only when the player is in ud's youth list; such a player is also owned.
	 */
	boolean youth = false;
	/**
	 * True when the player is in the chosen team's squad or in the youth list; decides which
	 * sections and buttons showPlayer keeps.
	 */
	boolean owned = false;
	UserData ud;
	Player player;
	Team team;

	public static int BUY_PLAYER = 0;
	public static int LOAN_PLAYER = 1;
	public static int OFFER_CONTRACT = 2;
	
	/**
	 * requestWindowFeature must run before setContentView, as Android rejects feature requests
	 * once content is set. The flags are computed before showPlayer because it reads them.
	 * onResume is an ordinary method here, called directly so offer-based disabling applies as
	 * soon as the dialog is built.
	 */
	public PlayerInfoDialog(final Context context, final Player player, UserData ud) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_player_info);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		this.ud = ud;
		this.player = player;
		this.team = ud.getChosenTeam();
		if (team.getPlayers().contains(player) || ud.getYouth().contains(player))
			owned = true;
		if (ud.getYouth().contains(player))
			youth = true;
		showPlayer();
		onResume();
	}
	
	/**
	 * Assigned only in the owned branch of showPlayer, so the enable/disable helpers below require
	 * an owned player.
	 */
	ViewFlipper playerInfoVF;
	Button leftButton;
	Button rightButton;
	
	/**
	 * Removing the drawable as well as disabling leaves a blank button at the end of the page
	 * range.
	 */
	void disableLeftButton() {
		leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		leftButton.setEnabled(false);
	}
	
	void enableLeftButton() {
		leftButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.arrow_left), null, null, null);
		leftButton.setEnabled(true);
	}
	
	void disableRightButton() {
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		rightButton.setEnabled(false);
	}
	
	void enableRightButton() {
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.arrow_right), null);
		rightButton.setEnabled(true);
	}
	
	/**
	 * Maps a flipper child index to the header text: 0 is basic information, 1 is stats, and any
	 * other index leaves the text unchanged.
	 */
	void showView(int view) {
		TextView matchTypesTV = (TextView) findViewById(R.id.playerInfo);
		switch(view) {
		case 0:
			matchTypesTV.setText(R.string.basicInformation);
			break;
		case 1:
			matchTypesTV.setText(R.string.stats);
			break;
		}
	}
	
	void showPlayer() {
		TextView nameTV = (TextView) findViewById(R.id.name);
		nameTV.setText(player.getName());
		
		ImageView nationalityIV = (ImageView) findViewById(R.id.flag);
		// Resolves the flag drawable by name from the nationality code. Lowercasing with an
		// English locale avoids locale-specific case rules. getIdentifier yields 0 when no
		// drawable has that name.
		nationalityIV.setImageResource(getContext().getResources().getIdentifier("pl.sytatec.truefootball2:drawable/" + 
			player.getNationality().getCode().toLowerCase(new Locale("en")), null, null));
		
		LinearLayout playerInfoLL = (LinearLayout) findViewById(R.id.playerInfoLL);
		// owned player?
		TextView teamTV = (TextView) findViewById(R.id.team);
		LinearLayout moraleLL = (LinearLayout) findViewById(R.id.moraleLL);
		if (owned) {
			teamTV.setVisibility(View.GONE);
			TextView teamTV2 = (TextView) findViewById(R.id.team2);
			teamTV2.setVisibility(View.GONE);
			playerInfoLL.setVisibility(View.VISIBLE);
			moraleLL.setVisibility(View.VISIBLE);
		}
		else {
			// If the player has no team, the team label keeps its layout default.
			if (teamTV != null)
				if (player != null)
					if (player.getTeam() != null)
						teamTV.setText(player.getTeam().getName());
			playerInfoLL.setVisibility(View.GONE);
			moraleLL.setVisibility(View.GONE);
		}

		TextView ageTV = (TextView) findViewById(R.id.age);
		ageTV.setText(player.getAge() + "");
		
		TextView preferredPositionTV = (TextView) findViewById(R.id.preferredPosition);
		preferredPositionTV.setText(player.getFirstPos().name());
		
		TextView otherPositionsTV = (TextView) findViewById(R.id.otherPositions);
		otherPositionsTV.setText(player.getOtherPositions());
		
		TextView skillTV = (TextView) findViewById(R.id.skill);
		skillTV.setText(player.getOverallSkill() + "");
		skillTV.setTextColor(ColorHelper.getColor(player.getOverallSkill()));
		TextView freeKickShootingTV = (TextView) findViewById(R.id.freeKickShooting);
		freeKickShootingTV.setText(player.getFreeKickShooting() + "");
		freeKickShootingTV.setTextColor(ColorHelper.getColor(player.getFreeKickShooting()));
		TextView penaltyKickShootingTV = (TextView) findViewById(R.id.penaltyKickShooting);
		penaltyKickShootingTV.setText(player.getPenaltyKickShooting() + "");
		penaltyKickShootingTV.setTextColor(ColorHelper.getColor(player.getPenaltyKickShooting()));
		TextView crossingTV = (TextView) findViewById(R.id.crossing);
		crossingTV.setText(player.getCrossing() + "");
		crossingTV.setTextColor(ColorHelper.getColor(player.getCrossing()));				

		ImageView shapeIV = (ImageView) findViewById(R.id.shapeImage);
		shapeIV.setImageResource(player.getDrawableForForm(player.getShape(), getContext().getResources(), getContext().getPackageName()));
		
		TextView conditionTV = (TextView) findViewById(R.id.condition);
		conditionTV.setText(player.getCondition() + "%");
		conditionTV.setTextColor(ColorHelper.getColor(player.getCondition()));
		
		TextView moraleTV = (TextView) findViewById(R.id.morale);
		moraleTV.setText(player.getMorale() + "");
		moraleTV.setTextColor(ColorHelper.getColor(player.getMorale()));
		
		// Currency settings come from the "tf2" preferences, defaulting to modifier 1.0 and "EUR".
		// The modifier is passed into value and salary so amounts appear in the chosen currency.
		SharedPreferences sp = this.getContext().getSharedPreferences("tf2", Context.MODE_PRIVATE);
		final float modifier = sp.getFloat("currencyModifier", 1.0f);
		final String currency = sp.getString("currencyName", "EUR");
		TextView valueTV = (TextView) findViewById(R.id.value);
		valueTV.setText(MoneyHelper.format(player.getValue(modifier), currency));
		
		TextView salaryTV = (TextView) findViewById(R.id.salary);
		// A loan contract takes precedence over the current contract, here and for the end date
		// below.
		if (player.getLoanContract() == null)
			salaryTV.setText(MoneyHelper.format(player.getCurrentContract().getMonthSalary(modifier), currency));
		else
			salaryTV.setText(MoneyHelper.format(player.getLoanContract().getMonthSalary(modifier), currency));
		
		TextView contractEndTV = (TextView) findViewById(R.id.contractEnd);
		if (player.getLoanContract() == null)
			contractEndTV.setText(CalendarHelper.getContractEndDate(player.getCurrentContract().getEndDate()));
		else
			contractEndTV.setText(CalendarHelper.getContractEndDate(player.getLoanContract().getEndDate()));
		// Captured as final so the release listener can build its AlertDialog from it.
		final Context act = getContext();
		// not owned - always buttons buy/loan
		final Button renewContract = (Button) findViewById(R.id.renewContract);
		final Button moveToFirstTeam = (Button) findViewById(R.id.moveToFirstTeam);
		final Button moveToYouth = (Button) findViewById(R.id.moveToYouth);
		final Button release = (Button) findViewById(R.id.releasePlayer);
		Button buy = (Button) findViewById(R.id.buy);
		Button loan = (Button) findViewById(R.id.loan);
		final Button transferList = (Button) findViewById(R.id.transferList);
		// For owned players, buy and loan go. A youth player loses moveToYouth and a first-team
		// player loses moveToFirstTeam. A first-team player also loses moveToYouth above age 18:
		// at 18 the button stays, at 19 it is hidden.
		if (owned) {
			buy.setVisibility(View.GONE);
			loan.setVisibility(View.GONE);

			if (youth)
				moveToYouth.setVisibility(View.GONE);
			else
				moveToFirstTeam.setVisibility(View.GONE);

			if ((!youth) && player.getAge() > 18)
				moveToYouth.setVisibility(View.GONE);
				
			// Any offer already made for this exact player object hides renewal; matching is by
			// reference, not equality.
			for (Offer offer1 : ud.getOffersMade())
				if (offer1.getPlayer() == player)
					renewContract.setVisibility(View.GONE);
			
			// A player on a loan contract cannot have the contract renewed.
			if (player.getLoanContract() != null) { // loaned
				renewContract.setVisibility(View.GONE);
			}
			
			//transfer list
			if (ud.getTransferList().contains(player)) {
				transferList.setText(R.string.removeFromTransferList);
			} else {
				transferList.setText(R.string.putToTransferList);
			}
		}
		else {
			// if not owned, remove buttons regarding players from this team
			renewContract.setVisibility(View.GONE);
			moveToYouth.setVisibility(View.GONE);
			moveToFirstTeam.setVisibility(View.GONE);
			release.setVisibility(View.GONE);
			transferList.setVisibility(View.GONE);
		}
		
		// The visible-button count drives the height of the bottom bar below.
		int visibleButtons = 0;
		if (renewContract.getVisibility() == View.VISIBLE)
			visibleButtons++;
		if (moveToFirstTeam.getVisibility() == View.VISIBLE)
			visibleButtons++;
		if (moveToYouth.getVisibility() == View.VISIBLE)
			visibleButtons++;
		if (release.getVisibility() == View.VISIBLE)
			visibleButtons++;
		if (buy.getVisibility() == View.VISIBLE)
			visibleButtons++;
		if (loan.getVisibility() == View.VISIBLE)
			visibleButtons++;
		if (transferList.getVisibility() == View.VISIBLE)
			visibleButtons++;
		RelativeLayout center = (RelativeLayout) findViewById(R.id.centerView);
		RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottomView);
	    // Per-button height in dp: 35 by default, 70 on xlarge screens, and 60 on large screens at
	    // densities 213, 240 or 320. Other large-screen densities keep 35.
	    int i=35;
		if ((getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			i = 70;
	    }
		if ((getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_LARGE) {
			int dpi = getContext().getResources().getDisplayMetrics().densityDpi;
			switch (dpi) {
			case 213: case 240: case 320: {
				i = 60;
				break;
			}
			}
	    }
		// By precedence this is visibleButtons * i + 2, so the 2 dp is added once, not per button.
		// For example, 3 buttons at 35 dp give 107 dp.
		i = visibleButtons * i+2;
		float scale = getContext().getResources().getDisplayMetrics().density;
		// Converts dp to pixels with truncation. For example, 107 dp at density 2.0 becomes 214
		// px.
		i = (int)(i*scale);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) center.getLayoutParams();
		// The center view's bottom margin equals the bottom bar height, so the content ends where
		// the buttons begin.
		lp.setMargins(0, 0, 0, i);
		center.setLayoutParams(lp);
		
		ViewGroup.LayoutParams lp2 = bottom.getLayoutParams();
		lp2.height = i;
		bottom.setLayoutParams(lp2);
		
		
		// Opens OfferActivity in contract mode, with buy and loan both false, passing the offer's
		// computed player value. FLAG_ACTIVITY_NEW_TASK lets the start succeed when the dialog's
		// context is not an Activity.
		renewContract.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Offer offer = new Offer();
				offer.setPlayer(player);
				offer.setType(OfferType.CONTRACT);
				offer.setTeam(ud.getChosenTeam());
				Intent i = new Intent(getContext(), OfferActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.putExtra("buy", false);
				i.putExtra("loan", false);
				i.putExtra("playerValue", offer.getPlayerValue());
				getContext().startActivity(i);
			}
		});
		// Moves a youth player into the first-team squad and closes the dialog rather than
		// refreshing it.
		moveToFirstTeam.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				team.getPlayers().add(player);
				ud.getYouth().remove(player);
				dismiss();
			}
		});
		// Moving to youth also takes the player off the transfer list.
		moveToYouth.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				ud.getYouth().add(player);
				team.getPlayers().remove(player);
				if (ud.getTransferList().contains(player))
					ud.getTransferList().remove(player);
				dismiss();
			}
		});
		// The confirmation shows the termination penalty, computed from the current contract and
		// the game calendar, scaled by the currency modifier and cast to int. setCancelable(false)
		// forces a yes or no answer.
		release.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(act);
				builder.setMessage(String.format(act.getResources().getString(R.string.areYouSureYouWantToTerminateContract), 
						MoneyHelper.format((int) (MoneyHelper.getPenaltyForTerminateContract(player.getCurrentContract(), ud.getCalendar())* modifier), currency)))
				.setCancelable(false)
				.setPositiveButton(getContext().getResources().getString(R.string.yes),  new DialogInterface.OnClickListener() {						
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// Removes the player from whichever squad holds him, then from the
							// transfer list and from pending contract offers.
							if (youth) {
								ud.getYouth().remove(player);
							}
							else {
								team.getPlayers().remove(player);
							}
							if (ud.getTransferList().contains(player))
								ud.getTransferList().remove(player);
							ud.removeContractOffers(player);
							// The finance entry records the unscaled penalty as a negative amount.
							// It must be computed before the contract is cleared two lines below.
							ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), -MoneyHelper.getPenaltyForTerminateContract(player.getCurrentContract(), ud.getCalendar()), "contractTerminatePenalty"));
							// Leaves the player with no team and no contract.
							player.setTeam(null);
							player.setCurrentContract(null);
							dismiss();
						}
				})
				.setNegativeButton(getContext().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {						
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
				});
		AlertDialog alert = builder.create();
		alert.show();			
			}
		});
		// Buy and loan open OfferActivity with the matching flag pair and no NEW_TASK flag.
		buy.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getContext(), OfferActivity.class);
				i.putExtra("buy", true);
				i.putExtra("loan", false);
				getContext().startActivity(i);
			}
		});
		loan.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getContext(), OfferActivity.class);
				i.putExtra("buy", false);
				i.putExtra("loan", true);
				getContext().startActivity(i);
			}
		});
		// Toggles transfer-list membership through UserData. The label is then set from the list's
		// actual state, not from the branch taken.
		transferList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ud.getTransferList().contains(player)) {
					ud.removePlayerFromTransferList(player);
				} else if (!ud.getTransferList().contains(player)) {
					ud.addPlayerToTransferList(player);
				}
				
				if (ud.getTransferList().contains(player))
					transferList.setText(R.string.removeFromTransferList);
				else
					transferList.setText(R.string.putToTransferList);
			}
		});
		// The injury and suspension lines, and the stats pages, appear only for owned players.
		if (owned) {
			View injuryOrSuspensionLine = findViewById(R.id.injuryOrSuspensionLine);
			TextView injury = (TextView) findViewById(R.id.injury);
			TextView suspension = (TextView) findViewById(R.id.suspension);
			if (!player.isInjured() && !player.isSuspended()) {
				injuryOrSuspensionLine.setVisibility(View.GONE);
				injury.setVisibility(View.GONE);
				suspension.setVisibility(View.GONE);
			}
			else {
				injuryOrSuspensionLine.setVisibility(View.VISIBLE);
				if (player.isInjured()) {
					injury.setVisibility(View.VISIBLE);
					// Converts days left to weeks, rounding up: 8 days gives (8+6)/7 = 2, 7 gives
					// 1, and 0 gives 0.
					injury.setText(String.format(getContext().getResources().getString(R.string.injuredFor), ((player.getInjury().getDaysLeft()+6)/7) + ""));
				}
				else
					injury.setVisibility(View.GONE);
				
				if (player.isSuspended()) {
					suspension.setVisibility(View.VISIBLE);
					suspension.setText(R.string.suspendedFor);
					// Appends the competition kind for the three known suspension types; any other
					// type gets no suffix.
					if (player.getSuspension().getType() == SuspensionType.DOMESTICCUPS)
						suspension.append(" (" + getContext().getResources().getString(R.string.domesticCupsTickets) + ")");
					else if (player.getSuspension().getType() == SuspensionType.INTERNATIONAL)
						suspension.append(" (" + getContext().getResources().getString(R.string.continentalCupsTickets) + ")");
					else if (player.getSuspension().getType() == SuspensionType.LEAGUE)
						suspension.append(" (" + getContext().getResources().getString(R.string.leagueTickets) + ")");
				}
				else {
					suspension.setVisibility(View.GONE);
				}
			}
			
			LinearLayout mainLayout = (LinearLayout) findViewById(R.id.playerStatsLL);
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
			// Adds one stats row per current competition that lists the player's team in either
			// getAllTeams or getTeams. Appearances and goal and card counts are taken for that
			// team.
			for (Competition c : ud.getCurrentCompetitions().values()) {
				if (c.getAllTeams().contains(player.getTeam()) || c.getTeams().contains(player.getTeam())) {
					View competitionStats = inflater.inflate(R.layout.list_item_player_season_stats, null);

					TextView name = (TextView) competitionStats.findViewById(R.id.name);
					TextView matches = (TextView) competitionStats.findViewById(R.id.matches);
					TextView goals = (TextView) competitionStats.findViewById(R.id.goals);
					TextView yellowCards = (TextView) competitionStats.findViewById(R.id.yellowCards);
					TextView redCards = (TextView) competitionStats.findViewById(R.id.redCards);
		
					name.setText(StringHelper.getFullNameForCompetition(c.getCompetitionInfo().getId(), getContext()) + "");
					matches.setText(c.getPlayerApps(player, player.getTeam()) + "");
					goals.setText(c.getStatsForPlayer(player, player.getTeam(), EventType.GOAL) + "");
					yellowCards.setText(c.getStatsForPlayer(player, player.getTeam(), EventType.YELLOW_CARD) + "");
					redCards.setText(c.getStatsForPlayer(player, player.getTeam(), EventType.RED_CARD) + "");
					
					mainLayout.addView(competitionStats);
				}			
			}
			
			// Starts on the first page, so the header shows basic information.
			showView(0);
			// Arrows page through the flipper. Left is disabled on the first child, right on the
			// last, and the header follows the displayed child.
			playerInfoVF = (ViewFlipper) findViewById(R.id.matchTypesVF);
			leftButton = (Button) findViewById(R.id.arrowLeft);
			rightButton = (Button) findViewById(R.id.arrowRight);
			leftButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					playerInfoVF.showPrevious();
					// After stepping back to index 0 there is nothing further left, so only the
					// right arrow stays active.
					if (playerInfoVF.getDisplayedChild() == 0) {
						disableLeftButton();
						enableRightButton();
					}
					else {
						enableLeftButton();
						enableRightButton();
					}
					showView(playerInfoVF.getDisplayedChild());
				}
			});
			rightButton.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					playerInfoVF.showNext();
					// On the last child, paging right is turned off.
					if (playerInfoVF.getDisplayedChild() == playerInfoVF.getChildCount()-1) {
						disableRightButton();
						enableLeftButton();
					}
					else {
						enableLeftButton();
						enableRightButton();
					}
					showView(playerInfoVF.getDisplayedChild());
				}
			});
			// The initial state matches the first page.
			disableLeftButton();
			enableRightButton();
		}
		else {
			// Players from other teams show neither injury nor suspension.
			View injuryOrSuspensionLine = findViewById(R.id.injuryOrSuspensionLine);
			TextView injury = (TextView) findViewById(R.id.injury);
			TextView suspension = (TextView) findViewById(R.id.suspension);
			injuryOrSuspensionLine.setVisibility(View.GONE);
			injury.setVisibility(View.GONE);
			suspension.setVisibility(View.GONE);

		}
		
	}
	/**
	 * Disables buy and loan for a non-owned player with any offer, made or still to make, naming
	 * this exact player object. For an owned player it disables renewal when an offer was made. It
	 * only ever disables buttons and never re-enables them.
	 */
	public void onResume() {
		if (!owned) {
			Button loan = (Button) findViewById(R.id.loan);
			Button buy = (Button) findViewById(R.id.buy);
			for (Offer o : ud.getOffersMade()) {
				if (o.getPlayer() == player) {
					buy.setEnabled(false);
					loan.setEnabled(false);
				}
			}
			for (Offer o : ud.getOffersToMake()) {
				if (o.getPlayer() == player) {
					buy.setEnabled(false);
					loan.setEnabled(false);
				}
			}
		}
		else {
			Button renewContract = (Button) findViewById(R.id.renewContract);
			for (Offer o : ud.getOffersMade()) {
				if (o.getPlayer() == player) {
					renewContract.setEnabled(false);
				}
			}
		}
	}
}
