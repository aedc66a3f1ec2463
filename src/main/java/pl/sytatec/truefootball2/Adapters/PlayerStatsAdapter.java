/*
 * Builds player statistics rows from maps of name, team and count. It highlights every row whose
 * player belongs to the user's team, rather than a tapped row.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * Player statistics rows: name, team and count ("goals" holds the count for every event type).
 * Players of the user's team ("player" = "true") are highlighted.
 */
public class PlayerStatsAdapter extends ArrayAdapter<Map<String, Object>>
{
	public PlayerStatsAdapter(Context context, int resource, ArrayList<Map<String, Object>> items)
	{
		super(context, resource, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_scorer, parent, false);
		// Values are Objects, so String.valueOf turns counts of any numeric type into text.
		Map<String, Object> item = getItem(position);

		((TextView) convertView.findViewById(R.id.name)).setText(String.valueOf(item.get("name")));
		((TextView) convertView.findViewById(R.id.team)).setText(String.valueOf(item.get("team")));
		((TextView) convertView.findViewById(R.id.goals)).setText(String.valueOf(item.get("goals")));
		// Only the string "true" highlights; a Boolean true or a missing key gives the plain
		// background.
		convertView.setBackgroundColor("true".equals(item.get("player")) ? Color.rgb(255, 224, 130) : Color.rgb(238, 238, 238));
		return convertView;
	}
}
