/*
 * Extends the fixture list with a flag next to each team. It swaps in a row layout that has flag
 * views and sets both flags after the parent has filled names, result and the click handler.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.R;

/**
 * FixtureAdapter with the teams' flags ("homeFlag", "awayFlag").
 */
public class InternationalFixtureAdapter extends FixtureAdapter {

	public InternationalFixtureAdapter(Context context, int resource, ArrayList<Map<String, ?>> objects, ArrayList<Match> dayMatches) {
		super(context, resource, objects, dayMatches);
	}

	@Override
	int getRowLayout() {
		return R.layout.list_item_international_match;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The parent inflates through getRowLayout, so the returned row already has homeFlag and
		// awayFlag views.
		View row = super.getView(position, convertView, parent);
		Map<String, ?> item = getItem(position);
		((ImageView) row.findViewById(R.id.homeFlag)).setImageURI((Uri) item.get("homeFlag"));
		((ImageView) row.findViewById(R.id.awayFlag)).setImageURI((Uri) item.get("awayFlag"));
		return row;
	}
}
