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

import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.R;

/**
 * Line-up rows on the match screen: name, card mark and condition ("fatigue"). The home side uses
 * the left-aligned row, the away side the mirrored one.
 */
public class MatchSquadAdapter extends ArrayAdapter<Map<String, String>>
{
	private boolean home;

	public MatchSquadAdapter(Context context, int resource, ArrayList<Map<String, String>> items, boolean home)
	{
		super(context, resource, items);
		this.home = home;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(
					home ? R.layout.list_item_left_squad : R.layout.list_item_right_squad, parent, false);
		Map<String, String> item = getItem(position);

		((TextView) convertView.findViewById(R.id.name)).setText(item.get("name"));
		TextView fatigue = (TextView) convertView.findViewById(R.id.fatigue);
		fatigue.setText(item.get("fatigue"));
		fatigue.setBackgroundColor(ColorHelper.getConditionColor(Byte.parseByte(item.get("fatigue"))));
		// A red card (or a player no longer on the pitch) outranks a yellow one.
		View card = convertView.findViewById(R.id.center);
		if ("true".equals(item.get("red")))
			card.setBackgroundColor(Color.RED);
		else if ("true".equals(item.get("yellow")))
			card.setBackgroundColor(Color.YELLOW);
		else
			card.setBackgroundColor(Color.TRANSPARENT);
		return convertView;
	}
}
