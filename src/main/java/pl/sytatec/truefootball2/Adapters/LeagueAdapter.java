/*
 * Draws league table rows by walking two parallel arrays: KEYS names the map entries and IDS names
 * the text views. The place cell is tinted from the row's colour label. Subclasses supply a
 * different row layout through getRowLayout and add views after calling getView.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * Table rows; row 0 is the column header (empty place and team). "color" (green, blue, orange,
 * red or none) colours the place, and the user's team ("player" = "true") is bold.
 */
public class LeagueAdapter extends ArrayAdapter<Map<String, ?>> {

	/**
	 * KEYS[i] fills the view IDS[i]; both arrays must keep the same length and order.
	 */
	static final String[] KEYS = {"place", "team", "matches", "wins", "draws", "losses", "goals", "points"};
	static final int[] IDS = {R.id.place, R.id.team, R.id.matches, R.id.wins, R.id.draws, R.id.losses, R.id.goals, R.id.points};

	// Called with ArrayList<Map<String, ?>> and ArrayList<Map<String, Object>>.
	public LeagueAdapter(Context context, int resource, List objects) {
		super(context, resource, objects);
	}

	int getRowLayout() {
		return R.layout.list_item_table;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(getRowLayout(), parent, false);

		Map<String, ?> item = getItem(position);
		// The header and other teams lack "true" here, so they are drawn in normal weight; the
		// typeface is reset for every cell of a recycled row.
		boolean player = "true".equals(item.get("player"));
		for (int i = 0; i < KEYS.length; i++) {
			TextView tv = (TextView) row.findViewById(IDS[i]);
			tv.setText((String) item.get(KEYS[i]));
			tv.setTypeface(null, player ? Typeface.BOLD : Typeface.NORMAL);
		}
		row.findViewById(R.id.place).setBackgroundColor(getPlaceColor((String) item.get("color")));
		return row;
	}

	/**
	 * The argument must be non-null, as equals is called on it; any other label, such as an empty
	 * string, gives fully transparent.
	 */
	static int getPlaceColor(String color) {
		if (color.equals("green"))
			return 0xFF81C784;
		if (color.equals("blue"))
			return 0xFF64B5F6;
		if (color.equals("orange"))
			return 0xFFFFB74D;
		if (color.equals("red"))
			return 0xFFE57373;
		return 0x00000000;
	}
}
