/*
 * Renders editable player rows and keeps one highlighted row, chosen through setSelectedPosition,
 * which redraws the list. Each row shows the player's flag image from a Uri, plus name, age and
 * position as text.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * Edited players of a team: flag, name, age and position. The last row ("new player") carries
 * empty strings instead of a Uri, a Byte and a Position.
 */
public class CustomPlayerAdapter extends ArrayAdapter<Map<String, Object>> {

	/**
	 * -1 matches no row, so nothing is highlighted until a position is set.
	 */
	int selectedPosition = -1;

	public CustomPlayerAdapter(Context context, int resource, ArrayList<Map<String, Object>> objects) {
		super(context, resource, objects);
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_custom_player, parent, false);

		Map<String, Object> item = getItem(position);
		ImageView flag = (ImageView) row.findViewById(R.id.flag);
		// The instanceof test lets the "new player" row's empty string through without a cast;
		// clearing the drawable otherwise stops a recycled row from keeping another player's flag.
		if (item.get("imageUri") instanceof Uri)
			flag.setImageURI((Uri) item.get("imageUri"));
		else
			flag.setImageDrawable(null);
		((TextView) row.findViewById(R.id.name)).setText(String.valueOf(item.get("name")));
		((TextView) row.findViewById(R.id.age)).setText(String.valueOf(item.get("age")));
		((TextView) row.findViewById(R.id.position)).setText(String.valueOf(item.get("position")));
		// Both colours are opaque; the background is set for every row, so a recycled row loses an
		// earlier highlight.
		row.setBackgroundColor(position == selectedPosition ? 0xFFFFE082 : 0xFFEEEEEE);
		return row;
	}
}
