/*
 * Lists transfer offers, each row showing the player and the team, with one row highlighted after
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

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * Rows of transfer offers: player and team. The tapped row is highlighted.
 */
public class OfferAdapter extends ArrayAdapter<Map<String, String>>
{
	/**
	 * -1 matches no position, so nothing is highlighted at first.
	 */
	private int selectedPosition = -1;

	public OfferAdapter(Context context, int resource, ArrayList<Map<String, String>> items)
	{
		super(context, resource, items);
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
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_offer, parent, false);
		Map<String, String> item = getItem(position);

		((TextView) convertView.findViewById(R.id.player)).setText(item.get("player"));
		((TextView) convertView.findViewById(R.id.team)).setText(item.get("team"));
		// The background is set for every row, so a recycled row loses an earlier highlight; the
		// highlight uses the same rgb values as the other list adapters.
		convertView.setBackgroundColor(position == selectedPosition ? Color.rgb(255, 224, 130) : Color.rgb(238, 238, 238));
		return convertView;
	}
}
