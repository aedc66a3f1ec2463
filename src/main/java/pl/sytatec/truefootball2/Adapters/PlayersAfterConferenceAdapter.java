/*
 * Shows the line-up after the press conference: each row colours its position and morale cells
 * through ColorHelper and shows the morale change as signed, coloured text. The change column can
 * be hidden for the whole list through the constructor flag.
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

import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.R;

/**
 * Line-up rows after the press conference: position, name, morale and the morale change.
 */
public class PlayersAfterConferenceAdapter extends ArrayAdapter<Map<String, Object>>
{
	private boolean hideMoraleDiff;

	public PlayersAfterConferenceAdapter(Context context, int resource, ArrayList<Map<String, Object>> items, boolean hideMoraleDiff)
	{
		super(context, resource, items);
		this.hideMoraleDiff = hideMoraleDiff;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_after_conference, parent, false);
		Map<String, Object> item = getItem(position);

		// "position" is a Position or the text "SUB".
		TextView positionTV = (TextView) convertView.findViewById(R.id.position);
		positionTV.setText(String.valueOf(item.get("position")));
		// Both a Position and the "SUB" text are passed to the colour lookup as strings.
		positionTV.setBackgroundColor(ColorHelper.getPositionColor(String.valueOf(item.get("position"))));
		((TextView) convertView.findViewById(R.id.name)).setText(String.valueOf(item.get("name")));
		// Reading through Number accepts any numeric type; byteValue keeps the low eight bits, so
		// a value above 127, such as 200, would become -56.
		byte morale = ((Number) item.get("morale")).byteValue();
		TextView moraleTV = (TextView) convertView.findViewById(R.id.morale);
		moraleTV.setText(String.valueOf(morale));
		moraleTV.setBackgroundColor(ColorHelper.getColor(morale));
		int diff = ((Number) item.get("moraleDiff")).intValue();
		TextView diffTV = (TextView) convertView.findViewById(R.id.moraleDiff);
		diffTV.setVisibility(hideMoraleDiff ? View.GONE : View.VISIBLE);
		// A diff of 3 shows "+3" in green, -2 shows "-2" in red and 0 shows "0" in dark grey.
		diffTV.setText(diff > 0 ? "+" + diff : String.valueOf(diff));
		diffTV.setTextColor(diff > 0 ? Color.rgb(0, 120, 0) : (diff < 0 ? Color.rgb(190, 0, 0) : Color.DKGRAY));
		return convertView;
	}
}
