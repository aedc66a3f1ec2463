/*
 * Lets the user swap players between the chosen team's starting eleven and its bench, within a
 * substitution limit passed in the intent. On creation it adds an injury message for each injured
 * starter, keeps the starting lineup as lineupBefore, builds both lists with showSquad and wires
 * the replace button. Tapping a row in each list records its position, and canSwap then decides
 * whether replace is enabled. A replace exchanges the two players' selection bytes and rebuilds
 * the lists. Leaving with back is refused while any starter is injured.
 */
package pl.sytatec.truefootball2.Activities.Match;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import pl.sytatec.truefootball2.Adapters.SubstitutionAdapter;
import pl.sytatec.truefootball2.Helpers.MessageHelper;
import pl.sytatec.truefootball2.Objects.Message;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class SubsActivity extends Activity {

	ArrayList<Player> startingLineup, bench;
    /**
     * Starting lineup taken once in onCreate; canSwap counts a player as a newcomer when this list
     * does not contain him.
     */
    ArrayList<Player> lineupBefore;
    boolean injuryMode = false;
    UserData ud;

	Button replace;

    /**
     * Row maps for the two list views, replaced by new lists on each showSquad call.
     */
    private ArrayList firstList = new ArrayList<Map<String, Object>>();
    private ArrayList secondList = new ArrayList<Map<String, Object>>();

    SubstitutionAdapter subAdapter1, subAdapter2;
    ListView firstTeam, reserve;

    /**
     * Row positions chosen in the first-team and reserve lists; -1 means nothing is chosen, and
     * both go back to -1 after each replace.
     */
    private int chosenPlayer1 = -1;
    private int chosenPlayer2 = -1;
    /**
     * Maximum number of players that may differ from lineupBefore; overwritten from the intent
     * extra in onCreate.
     */
    byte subLimit = 3;
    private LayoutInflater mInflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_substitutions);

        Bundle extras = getIntent().getExtras();
        subLimit = extras.getByte("subLimit");
        injuryMode = extras.getBoolean("injuryMode");

        // UserData is the Application object, so the team and the messages are shared with other
        // screens.
        ud = (UserData) getApplication();

        if(ud==null)
        {
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
                    false).setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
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
        else if (ud.getChosenTeam() != null)
        {
            // Each injured starter gets an injury message added to the shared inbox every time
            // this screen is created.
            for(Player p : ud.getChosenTeam().getStartingLineup())
            {
                if(p.isInjured())
                {
                    Message message = MessageHelper.buildInjuryMessage(false, p.getName(), p.getInjury(), ud.getCalendar(), this);
                    ud.getMessages().add(message);
                }
            }
        }

        // Without a chosen team nothing can be built; onResume shows the restart dialog.
        if (ud.getChosenTeam() == null)
            return;
        // Read before any swap is made here, so canSwap measures changes against the lineup as it
        // was on entry.
        lineupBefore = ud.getChosenTeam().getStartingLineup();
        showSquad();
		initButton();
	}

	void initButton()
	{
		replace = (Button) findViewById(R.id.replace_button);
		replace.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
                // canSwap is checked again at click time, not only when rows are chosen.
                if(canSwap(chosenPlayer1, chosenPlayer2)) {
                    // The list positions are used as indexes into getStartingLineup() and
                    // getBench(), so each list view's rows must be in the same order as those
                    // lists.
                    Player p1 = ud.getChosenTeam().getStartingLineup().get(chosenPlayer1);
                    Player p2 = ud.getChosenTeam().getBench().get(chosenPlayer2);
                    // Only the two selection bytes are exchanged: the bench player takes the
                    // starter's formation slot and the starter takes the bench player's selection.
                    byte sel1 = p1.getSelection();
                    byte sel2 = p2.getSelection();
                    p1.setSelection(sel2);
                    p2.setSelection(sel1);
                    // Clearing both choices and rebuilding with new adapters drops both
                    // highlights, so the button stays disabled until two new rows are picked.
                    chosenPlayer1 = -1;
                    chosenPlayer2 = -1;
                    showSquad();
                    replace.setEnabled(false);
                }
			}
			
		});
        replace.setEnabled(false);

    }

    // A swap is allowed only while the number of players changed since the start stays within the substitution limit
    boolean canSwap(int c1, int c2)
    {
        // No row has been chosen in one of the two lists yet.
        if((c1 == -1) || (c2 == -1))
            return false;
        // An unavailable starter cannot be chosen as the player to be replaced.
        if(ud.getChosenTeam().getStartingLineup().get(c1).isUnavailable())
            return false;
        // Counts the newcomers the lineup would hold after the swap: starters other than the
        // outgoing one that were not in lineupBefore, plus the incoming bench player if he was
        // not. With subLimit 3 and two substitutes already on, bringing on a fresh player gives 2
        // + 1 = 3 and is allowed, a fourth gives 4 and is refused, while bringing an original
        // player back for one of the substitutes gives 1.
        int playersDiffer = 0;
        for(Player p : ud.getChosenTeam().getStartingLineup())
        {
            if(p != ud.getChosenTeam().getStartingLineup().get(c1)) {
                if (!lineupBefore.contains(p))
                    playersDiffer++;
            }
        }
        if(!lineupBefore.contains(ud.getChosenTeam().getBench().get(c2)))
            playersDiffer++;

        // A count equal to the limit is still allowed.
        return !(playersDiffer > subLimit);
    }
	
	void showSquad()
	{		
		// New lists on every call, so rows from an earlier lineup do not remain in the views.
		firstList = new ArrayList<Map<String, Object>>();
		secondList = new ArrayList<Map<String, Object>>();

        // Starters first, then bench; the counter i runs over this combined order and becomes each
        // row's nr.
        ArrayList<Player> players = new ArrayList<Player>();
        players.addAll(ud.getChosenTeam().getStartingLineup());
        players.addAll(ud.getChosenTeam().getBench());

        int i = 0;
        for(Player p : players)
        {
            Map map = new HashMap<String, Object>();

            String name = p.getName();

            // A row is flagged as pausing when the player is unavailable or injured.
            if(p.isUnavailable() | p.isInjured())
                map.put("pausing", "true");
            else
                map.put("pausing", "false");

            map.put("nr", i);

            map.put("skill",p.getOverallSkill());

            map.put("condition",p.getCondition());

            map.put("name", name);
            map.put("positions", p.getFirstPos().name());

            // Flag drawable looked up by name from the nationality code; the fixed English locale
            // keeps the lowercasing independent of the device language.
            map.put("imageUri",Uri.parse("android.resource://pl.sytatec.truefootball2/" + getResources()
                    .getIdentifier(p.getNationality().getCode().toLowerCase(new Locale("en")),
                            "drawable", getPackageName())));

            // Second icon is the form drawable chosen from the player's shape.
            map.put("imageUri2",Uri.parse("android.resource://pl.sytatec.truefootball2/"
                    +p.getDrawableForForm(p.getShape(), getResources(), getPackageName())));

            // Selections 0 to 10 are formation slots, so the row shows the skill for that slot's
            // position and the slot's position name instead of the overall skill and first
            // position. Selections of 11 or more go to the reserve list, and negative selections
            // appear in neither list.
            if(p.getSelection() > -1 && p.getSelection() < 11) {
                map.put("skill",p.getSkill(ud.getChosenTeam().getFormation().getPositions()[p.getSelection()]));
                map.put("positions", ud.getChosenTeam().getFormation().getPositions()[p.getSelection()].name());
                firstList.add(map);
            }
            else
            if(p.getSelection() >= 11)
                secondList.add(map);

            i++;
        }

		// New adapters replace the old ones on every call, and both click listeners are attached
		// again.
		firstTeam = (ListView) findViewById(R.id.firstSquad);
	    subAdapter1 = new SubstitutionAdapter(this, 0, firstList);
	    firstTeam.setAdapter(subAdapter1);
	    
	    reserve = (ListView) findViewById(R.id.reserve);
	    subAdapter2 = new SubstitutionAdapter(this, 0, secondList);
	    reserve.setAdapter(subAdapter2);

	    firstTeam.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long id) {
                // Each tap re-evaluates canSwap against the other list's current choice, so the
                // button always reflects the latest pair.
                chosenPlayer1 = position;
		        subAdapter1.setSelectedPosition(position);

                if(canSwap(chosenPlayer1, chosenPlayer2))
                    replace.setEnabled(true);
                else
                    replace.setEnabled(false);
			}	    	
	    	
	    });
        reserve.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long id) {
                chosenPlayer2 = position;
		        subAdapter2.setSelectedPosition(position);

                if(canSwap(chosenPlayer1, chosenPlayer2))
                    replace.setEnabled(true);
                else
                    replace.setEnabled(false);
            }

        });
	}

    @Override
    public void onBackPressed() {
        // Each injured starter shows its own dialog, and back is passed on only when none is
        // injured, so injured starters must be taken off before leaving.
        boolean injured = false;
        for(Player p : ud.getChosenTeam().getStartingLineup())
            if(p.isInjured())
            {
                injured = true;
                AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
                alt_bld.setMessage(String.format(getResources().getString(R.string.playerIsInjured),p.getName())).setCancelable(
                        false).setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = alt_bld.create();
                alert.show();
            }
        if(!injured)
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // The background is set before super.onResume and its callback cleared again in onPause.
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        mainLayout.setBackgroundResource(R.drawable.background);
        super.onResume();
        // UserData is read again on every resume; without a chosen team a non-cancelable dialog
        // offers to restart the app.
        ud = (UserData) getApplication();
        if(ud.getChosenTeam() == null)
        {
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
                    false).setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent i = getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage( getBaseContext().getPackageName() );
                    // CLEAR_TOP on the app's launch intent brings back the launch activity and
                    // closes the activities above it in the task.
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
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        Drawable background = mainLayout.getBackground();
        if (background != null) {
            // Removing the drawable's callback stops it holding a reference to the view while the
            // activity is paused.
            background.setCallback(null);
        }
        super.onPause();
    }
}
