/*
 * Lists saved games, each row showing the team and the save date, with one row highlighted after
 * setSelectedPosition, which redraws the list.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * Rows of saved games: team name and save date. The tapped row is highlighted.
 */
public class SavedGameAdapter extends ArrayAdapter<Map<String, ?>>
{
	private int selectedPosition = -1;

	// LoadActivity passes Map<String, Object> rows, SaveActivity Map<String, String> rows.
	@SuppressWarnings("unchecked")
	public SavedGameAdapter(Context context, int resource, List<? extends Map<String, ?>> items)
	{
		// The unchecked cast only changes the static type; this adapter only reads items through
		// Map.get and String.valueOf, which work for both row types.
		super(context, resource, (List<Map<String, ?>>) items);
	}

	public void setSelectedPosition(int selectedPosition)
	{
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_saved_game, parent, false);
		Map<String, ?> item = getItem(position);

		((TextView) convertView.findViewById(R.id.team)).setText(String.valueOf(item.get("team")));
		((TextView) convertView.findViewById(R.id.date)).setText(String.valueOf(item.get("date")));
		// Set on every call, so a recycled row loses an earlier highlight.
		convertView.setBackgroundColor(position == selectedPosition ? Color.rgb(255, 224, 130) : Color.rgb(238, 238, 238));
		return convertView;
	}
}
