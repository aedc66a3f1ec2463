/*
 * Inflates one team-season statistics row and fills its three text views from the opis array in
 * the constructor; no reference to them is kept afterwards.
 */
package pl.sytatec.truefootball2.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.sytatec.truefootball2.R;

public class TeamSeasonStatsView extends LinearLayout
{
	public TeamSeasonStatsView(final Context context, AttributeSet attrs, String[] opis)
	{
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if(inflater != null)
			inflater.inflate(R.layout.list_item_team_season_stats, this);
		
		TextView competition = (TextView) findViewById(R.id.competition);
		TextView winsDrawsLosses = (TextView) findViewById(R.id.winsDrawsLosses);
		TextView goalBalance = (TextView) findViewById(R.id.goalBalance);
		
		// opis needs at least six entries. Index 0 is the competition, indexes 2 to 4 are joined
		// as "a - b - c", 5 is the goal balance, and 1 is not read. For example
		// {"League","x","10","5","3","+12"} shows "10 - 5 - 3". A shorter array throws
		// ArrayIndexOutOfBoundsException.
		competition.setText(opis[0]);
		winsDrawsLosses.setText(opis[2] + " - " + opis[3] + " - " + opis[4]);
		goalBalance.setText(opis[5]);
	}
}
