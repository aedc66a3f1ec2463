/*
 * Shows the eight stands of the player's stadium with their seat counts, and opens the upgrade
 * screen for any stand that is not already being upgraded and still has room for at least 1000
 * more seats. All game state is read from the UserData application object. onResume re-reads it
 * and, once a team is chosen, calls initViews to fill the labels and wire the buttons. A click
 * passes UpgradeTribuneActivity the stand's TribuneType ordinal and the seats still free under
 * that stand's cap. onPause detaches the background drawable, and onResume sets a fresh one before
 * anything else.
 */
package pl.sytatec.truefootball2.Activities.Stadium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.sytatec.truefootball2.Enums.TribuneType;
import pl.sytatec.truefootball2.Objects.TribuneUpgrade;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class StadiumActivity extends Activity
{
	/**
	 * Per-stand seat caps, used twice below: to decide whether a 1000-seat step still fits, and to
	 * compute the "maxValue" extra as cap minus current capacity. The long stands allow 35000, the
	 * side stands 20000 and each corner 6500.
	 */
	public static int MAX_NORTH_CAPACITY = 35000;
	public static int MAX_SOUTH_CAPACITY = 35000;
	public static int MAX_EAST_CAPACITY = 20000;
	public static int MAX_WEST_CAPACITY = 20000;
	public static int MAX_NORTH_EAST_CAPACITY = 6500;
	public static int MAX_SOUTH_EAST_CAPACITY = 6500;
	public static int MAX_NORTH_WEST_CAPACITY = 6500;
	public static int MAX_SOUTH_WEST_CAPACITY = 6500;
	
	/**
	 * Set in onCreate and again in each onResume; initViews and every click listener read the
	 * stadium through it, so listeners see the capacity current at click time.
	 */
	UserData ud;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_stadiumupgrade);
		
		// When ud is null, the views stay empty and the player gets a non-cancelable dialog whose
		// only button relaunches the app.
		ud = (UserData) this.getApplication();
		if(ud == null)
		{
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
				.setCancelable(false)
				.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) 
					{
						// Builds the package's own launch intent; FLAG_ACTIVITY_CLEAR_TOP makes
						// Android drop activities above an existing instance of that launch
						// activity in the task, so the app restarts from its entry screen.
						Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
					    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					    startActivity(i);
					}   
				});
		    AlertDialog alert = alt_bld.create();
		    alert.show();
		}
	}
	
	/**
	 * Runs on every onResume, so it must be repeatable. It resets each stand label before
	 * appending, fills the capacity or the upgrade note, and then enables or disables each of the
	 * eight upgrade buttons.
	 */
	void initViews()
	{
		TextView northCapacityTV = (TextView) findViewById(R.id.northTribuneCapacity);
		TextView northTV = (TextView) findViewById(R.id.northTribune);
		// setText replaces any text left from an earlier call, so the upgrade suffix appended
		// below is not repeated each time the screen resumes.
		northTV.setText(R.string.northTribune);
		
		// tu is reused for each stand in turn; a non-null value means an upgrade of that stand is
		// in progress.
		TribuneUpgrade tu = ud.getStadium().getNorth().getUpgrade();
		if(tu == null)
		northCapacityTV.setText("" + ud.getStadium().getNorth().getCapacity());
		else
		{
			// While a stand is being upgraded its capacity shows as 0 rather than the stored
			// value.
			northCapacityTV.setText("0");
			
			northTV.append(" ");
			// The end date is inserted into the localized tribuneUpgrading pattern, so its shape
			// in the label depends on that string resource.
			northTV.append(String.format(getResources().getString(R.string.tribuneUpgrading), tu.getEndDate()));
		}
		
		TextView southCapacityTV = (TextView) findViewById(R.id.southTribuneCapacity);
		TextView southTV = (TextView) findViewById(R.id.southTribune);
		southTV.setText(R.string.southTribune);
		
		tu = ud.getStadium().getSouth().getUpgrade();
		if(tu == null)
		southCapacityTV.setText("" + ud.getStadium().getSouth().getCapacity());
		else
		{
			southCapacityTV.setText("0");
			
			southTV.append(" ");
			southTV.append(String.format(getResources().getString(R.string.tribuneUpgrading), tu.getEndDate()));
		}

		TextView westCapacityTV = (TextView) findViewById(R.id.westTribuneCapacity);
		TextView westTV = (TextView) findViewById(R.id.westTribune);
		westTV.setText(R.string.westTribune);
		
		tu = ud.getStadium().getWest().getUpgrade();
		if(tu == null)
		westCapacityTV.setText("" + ud.getStadium().getWest().getCapacity());
		else
		{
			westCapacityTV.setText("0");
			
			westTV.append(" ");
			westTV.append(String.format(getResources().getString(R.string.tribuneUpgrading), tu.getEndDate()));
		}
		
		TextView eastCapacityTV = (TextView) findViewById(R.id.eastTribuneCapacity);
		TextView eastTV = (TextView) findViewById(R.id.eastTribune);
		eastTV.setText(R.string.eastTribune);
		
		tu = ud.getStadium().getEast().getUpgrade();
		if(tu == null)
		eastCapacityTV.setText("" + ud.getStadium().getEast().getCapacity());
		else
		{
			eastCapacityTV.setText("0");
			
			eastTV.append(" ");
			eastTV.append(String.format(getResources().getString(R.string.tribuneUpgrading), tu.getEndDate()));
		}
		
		TextView northWestCapacityTV = (TextView) findViewById(R.id.northWestTribuneCapacity);
		TextView northWestTV = (TextView) findViewById(R.id.northWestTribune);
		northWestTV.setText(R.string.northWestTribune);
		
		tu = ud.getStadium().getNorthWest().getUpgrade();
		if(tu == null)
		northWestCapacityTV.setText("" + ud.getStadium().getNorthWest().getCapacity());
		else
		{
			northWestCapacityTV.setText("0");
			
			northWestTV.append(" ");
			northWestTV.append(String.format(getResources().getString(R.string.tribuneUpgrading), tu.getEndDate()));
		}
		
		TextView northEastCapacityTV = (TextView) findViewById(R.id.northEastTribuneCapacity);
		TextView northEastTV = (TextView) findViewById(R.id.northEastTribune);
		northEastTV.setText(R.string.northEastTribune);
		
		tu = ud.getStadium().getNorthEast().getUpgrade();
		if(tu == null)
		northEastCapacityTV.setText("" + ud.getStadium().getNorthEast().getCapacity());
		else
		{
			northEastCapacityTV.setText("0");
			
			northEastTV.append(" ");
			northEastTV.append(String.format(getResources().getString(R.string.tribuneUpgrading), tu.getEndDate()));
		}
		
		TextView southWestCapacityTV = (TextView) findViewById(R.id.southWestTribuneCapacity);
		TextView southWestTV = (TextView) findViewById(R.id.southWestTribune);
		southWestTV.setText(R.string.southWestTribune);
		
		tu = ud.getStadium().getSouthWest().getUpgrade();
		if(tu == null)
		southWestCapacityTV.setText("" + ud.getStadium().getSouthWest().getCapacity());
		else
		{
			southWestCapacityTV.setText("0");
			
			southWestTV.append(" ");
			southWestTV.append(String.format(getResources().getString(R.string.tribuneUpgrading), tu.getEndDate()));
		}
		
		TextView southEastCapacityTV = (TextView) findViewById(R.id.southEastTribuneCapacity);
		TextView southEastTV = (TextView) findViewById(R.id.southEastTribune);
		southEastTV.setText(R.string.southEastTribune);
		
		tu = ud.getStadium().getSouthEast().getUpgrade();
		if(tu == null)
		southEastCapacityTV.setText("" + ud.getStadium().getSouthEast().getCapacity());
		else
		{
			southEastCapacityTV.setText("0");
			
			southEastTV.append(" ");
			southEastTV.append(String.format(getResources().getString(R.string.tribuneUpgrading), tu.getEndDate()));
		}
		
		ImageButton upgradeNorthTribuneButton = (ImageButton) findViewById(R.id.upgradeNorthTribune);
		// Enabled only with no pending upgrade and room for a full 1000-seat step. For example, at
		// 34000 seats 34000 + 1000 = 35000 <= 35000 enables it, while at 34500 the sum of 35500
		// exceeds the cap and the button is disabled.
		if(ud.getStadium().getNorth().getUpgrade() == null && ud.getStadium().getNorth().getCapacity() + 1000 <= MAX_NORTH_CAPACITY)
		{
			upgradeNorthTribuneButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0)
				{
					Intent intent = new Intent(StadiumActivity.this, UpgradeTribuneActivity.class);
					// The stand travels as an int ordinal, so the receiving screen must map it
					// back through the same TribuneType order; reordering the enum constants would
					// change which stand is meant.
					intent.putExtra("tribuneType", TribuneType.NORTH.ordinal());
					// Computed when the button is clicked, not when it is wired: at 34000 seats
					// this passes 35000 - 34000 = 1000.
					intent.putExtra("maxValue", MAX_NORTH_CAPACITY - ud.getStadium().getNorth().getCapacity());
					startActivity(intent);
				}
			});
		}
		else
		{
			// Besides disabling clicks, the icon is swapped to upgrade_disabled so the unavailable
			// state is visible.
			upgradeNorthTribuneButton.setEnabled(false);
			upgradeNorthTribuneButton.setImageResource(R.drawable.upgrade_disabled);
		}
		
		ImageButton upgradeSouthTribuneButton = (ImageButton) findViewById(R.id.upgradeSouthTribune);
		if(ud.getStadium().getSouth().getUpgrade() == null && ud.getStadium().getSouth().getCapacity() + 1000 <= MAX_SOUTH_CAPACITY)
		{
			upgradeSouthTribuneButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0)
				{
					Intent intent = new Intent(StadiumActivity.this, UpgradeTribuneActivity.class);
					intent.putExtra("tribuneType", TribuneType.SOUTH.ordinal());
					intent.putExtra("maxValue", MAX_SOUTH_CAPACITY - ud.getStadium().getSouth().getCapacity());
					startActivity(intent);
				}
			});
		}
		else
		{
			upgradeSouthTribuneButton.setEnabled(false);
			upgradeSouthTribuneButton.setImageResource(R.drawable.upgrade_disabled);
		}
		
		ImageButton upgradeWestTribuneButton = (ImageButton) findViewById(R.id.upgradeWestTribune);
		if(ud.getStadium().getWest().getUpgrade() == null && ud.getStadium().getWest().getCapacity() + 1000 <= MAX_WEST_CAPACITY)
		{
			upgradeWestTribuneButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0)
				{
					Intent intent = new Intent(StadiumActivity.this, UpgradeTribuneActivity.class);
					intent.putExtra("tribuneType", TribuneType.WEST.ordinal());
					intent.putExtra("maxValue", MAX_WEST_CAPACITY - ud.getStadium().getWest().getCapacity());
					startActivity(intent);
				}
			});
		}
		else
		{
			upgradeWestTribuneButton.setEnabled(false);
			upgradeWestTribuneButton.setImageResource(R.drawable.upgrade_disabled);
		}
		
		ImageButton upgradeEastTribuneButton = (ImageButton) findViewById(R.id.upgradeEastTribune);
		// The side stands use the 20000 cap: 19000 seats still enables the button with maxValue
		// 1000, while 19500 disables it.
		if(ud.getStadium().getEast().getUpgrade() == null && ud.getStadium().getEast().getCapacity() + 1000 <= MAX_EAST_CAPACITY)
		{
			upgradeEastTribuneButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0)
				{
					Intent intent = new Intent(StadiumActivity.this, UpgradeTribuneActivity.class);
					intent.putExtra("tribuneType", TribuneType.EAST.ordinal());
					intent.putExtra("maxValue", MAX_EAST_CAPACITY - ud.getStadium().getEast().getCapacity());
					startActivity(intent);
				}
			});
		}
		else
		{
			upgradeEastTribuneButton.setEnabled(false);
			upgradeEastTribuneButton.setImageResource(R.drawable.upgrade_disabled);
		}
		
		ImageButton upgradeSouthWestTribuneButton = (ImageButton) findViewById(R.id.upgradeSouthWestTribune);
		// Each corner stand uses the 6500 cap: 5500 + 1000 = 6500 still fits, leaving a maxValue
		// of 1000, while 6000 disables the button.
		if(ud.getStadium().getSouthWest().getUpgrade() == null && ud.getStadium().getSouthWest().getCapacity() + 1000 <= MAX_SOUTH_WEST_CAPACITY)
		{
			upgradeSouthWestTribuneButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0)
				{
					Intent intent = new Intent(StadiumActivity.this, UpgradeTribuneActivity.class);
					intent.putExtra("tribuneType", TribuneType.SOUTH_WEST.ordinal());
					intent.putExtra("maxValue", MAX_SOUTH_WEST_CAPACITY - ud.getStadium().getSouthWest().getCapacity());
					startActivity(intent);
				}
			});
		}
		else
		{
			upgradeSouthWestTribuneButton.setEnabled(false);
			upgradeSouthWestTribuneButton.setImageResource(R.drawable.upgrade_disabled);
		}
		
		ImageButton upgradeSouthEastTribuneButton = (ImageButton) findViewById(R.id.upgradeSouthEastTribune);
		if(ud.getStadium().getSouthEast().getUpgrade() == null && ud.getStadium().getSouthEast().getCapacity() + 1000 <= MAX_SOUTH_EAST_CAPACITY)
		{
			upgradeSouthEastTribuneButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0)
				{
					Intent intent = new Intent(StadiumActivity.this, UpgradeTribuneActivity.class);
					intent.putExtra("tribuneType", TribuneType.SOUTH_EAST.ordinal());
					intent.putExtra("maxValue", MAX_SOUTH_EAST_CAPACITY - ud.getStadium().getSouthEast().getCapacity());
					startActivity(intent);
				}
			});
		}
		else
		{
			upgradeSouthEastTribuneButton.setEnabled(false);
			upgradeSouthEastTribuneButton.setImageResource(R.drawable.upgrade_disabled);
		}
		
		ImageButton upgradeNorthWestTribuneButton = (ImageButton) findViewById(R.id.upgradeNorthWestTribune);
		if(ud.getStadium().getNorthWest().getUpgrade() == null && ud.getStadium().getNorthWest().getCapacity() + 1000 <= MAX_NORTH_WEST_CAPACITY)
		{
			upgradeNorthWestTribuneButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0)
				{
					Intent intent = new Intent(StadiumActivity.this, UpgradeTribuneActivity.class);
					intent.putExtra("tribuneType", TribuneType.NORTH_WEST.ordinal());
					intent.putExtra("maxValue", MAX_NORTH_WEST_CAPACITY - ud.getStadium().getNorthWest().getCapacity());
					startActivity(intent);
				}
			});
		}
		else
		{
			upgradeNorthWestTribuneButton.setEnabled(false);
			upgradeNorthWestTribuneButton.setImageResource(R.drawable.upgrade_disabled);
		}
		
		ImageButton upgradeNorthEastTribuneButton = (ImageButton) findViewById(R.id.upgradeNorthEastTribune);
		if(ud.getStadium().getNorthEast().getUpgrade() == null && ud.getStadium().getNorthEast().getCapacity() + 1000 <= MAX_NORTH_EAST_CAPACITY)
		{
			upgradeNorthEastTribuneButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0)
				{
					Intent intent = new Intent(StadiumActivity.this, UpgradeTribuneActivity.class);
					intent.putExtra("tribuneType", TribuneType.NORTH_EAST.ordinal());
					intent.putExtra("maxValue", MAX_NORTH_EAST_CAPACITY - ud.getStadium().getNorthEast().getCapacity());
					startActivity(intent);
				}
			});
		}
		else
		{
			upgradeNorthEastTribuneButton.setEnabled(false);
			upgradeNorthEastTribuneButton.setImageResource(R.drawable.upgrade_disabled);
		}
	}
	
	/**
	 * The background is set again on each resume because onPause detaches the previous drawable's
	 * callback.
	 */
	@Override
	protected void onResume()
	{
		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
		
		super.onResume();
		// Re-read here because the activity can resume without passing through onCreate again.
		ud = (UserData) this.getApplication();
		
		// With no chosen team, the stadium data is not used, and the same relaunch dialog as in
		// onCreate is shown.
		if(ud.getChosenTeam() == null)
		{
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
				.setCancelable(false)
				.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) 
					{
						Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
					    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					    startActivity(i);
					}   
				});
		    AlertDialog alert = alt_bld.create();
		    alert.show();
		}
		// initViews reads the stadium through ud, so it runs only when a team is chosen.
		if(ud.getChosenTeam() != null)
			initViews();
	}
	
	@Override
	protected void onPause()
	{
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		if(mainLayout.getBackground() != null)
		{
			// Clearing the callback removes the drawable's reference back to the layout, so the
			// drawable no longer redraws or holds that view while the activity is paused.
			mainLayout.getBackground().setCallback(null);
		}
		super.onPause();
	}
}
