/*
 * Inflates the player-statistics layout and keeps references to its title text and three lists,
 * one each for goals, yellow cards and red cards. Callers pick a list by a numeric kind through
 * getPlayerStatsLV and then fill it themselves.
 */
package pl.sytatec.truefootball2.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import pl.sytatec.truefootball2.R;

public class PlayerStatsView extends LinearLayout
{
	TextView playerStatsTV;
	ListView playerStatsGoalsLV, playerStatsYellowCardsLV, playerStatsRedCardsLV;

	public PlayerStatsView(final Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (inflater != null)
			inflater.inflate(R.layout.view_player_statistics, this);

		this.playerStatsTV = (TextView) findViewById(R.id.playerStatsTV);
		playerStatsGoalsLV = (ListView) findViewById(R.id.playerStatsGoalsLV);
		playerStatsYellowCardsLV = (ListView) findViewById(R.id.playerStatsYellowCardsLV);
		playerStatsRedCardsLV = (ListView) findViewById(R.id.playerStatsRedCardsLV);
	}

	/**
	 * Kind 0 gives the goals list, 1 the yellow-cards list and 2 the red-cards list. Any other
	 * value, for example 3 or -1, returns null, so callers passing a computed kind must handle
	 * null.
	 */
	public ListView getPlayerStatsLV(int kind)
	{
		if (kind == 0)
			return playerStatsGoalsLV;
		if (kind == 1)
			return playerStatsYellowCardsLV;
		if (kind == 2)
			return playerStatsRedCardsLV;

		return null;
	}

	public TextView getPlayerStatsTV()
	{
		return playerStatsTV;
	}

	public void setPlayerStatsTV(TextView playerStatsTV)
	{
		this.playerStatsTV = playerStatsTV;
	}

}
