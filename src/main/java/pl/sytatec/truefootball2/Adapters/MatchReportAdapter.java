/*
 * Builds match report rows: the home and away event texts fill the left and right views, and the
 * centre view's background shows a card colour.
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
 * Match report rows: home event on the left, away event on the right and a card mark in the
 * centre ("yellow", "red" or "").
 */
public class MatchReportAdapter extends ArrayAdapter<Map<String, String>>
{
	public MatchReportAdapter(Context context, int resource, ArrayList<Map<String, String>> items)
	{
		super(context, resource, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_raport, parent, false);
		Map<String, String> item = getItem(position);

		((TextView) convertView.findViewById(R.id.left)).setText(item.get("left"));
		((TextView) convertView.findViewById(R.id.right)).setText(item.get("right"));
		View card = convertView.findViewById(R.id.center);
		// Any value but "yellow" or "red", including a missing key, makes the centre transparent,
		// which also clears a colour left on a recycled row.
		if ("yellow".equals(item.get("center")))
			card.setBackgroundColor(Color.YELLOW);
		else if ("red".equals(item.get("center")))
			card.setBackgroundColor(Color.RED);
		else
			card.setBackgroundColor(Color.TRANSPARENT);
		return convertView;
	}
}
