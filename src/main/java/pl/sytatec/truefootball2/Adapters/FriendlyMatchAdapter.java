/*
 * Fills a friendly-match list row by copying four string values from the row's map into text
 * views; every view is overwritten, so recycled rows need no reset.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * Friendly matches: "date", "rival", "homeAway" and "result" (the user's goals first).
 */
public class FriendlyMatchAdapter extends ArrayAdapter<Map<String, String>> {

	public FriendlyMatchAdapter(Context context, int resource, ArrayList<Map<String, String>> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_friendly_match, parent, false);

		// "homeAway" goes into the view with the id place; the other three keys go into views of
		// their own names.
		Map<String, String> item = getItem(position);
		((TextView) row.findViewById(R.id.date)).setText(item.get("date"));
		((TextView) row.findViewById(R.id.rival)).setText(item.get("rival"));
		((TextView) row.findViewById(R.id.place)).setText(item.get("homeAway"));
		((TextView) row.findViewById(R.id.result)).setText(item.get("result"));
		return row;
	}
}
