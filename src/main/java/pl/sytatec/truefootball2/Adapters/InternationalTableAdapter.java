/*
 * Adds a team flag to each league table row by reusing LeagueAdapter's filling and then setting
 * the flag from the row map's Uri.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * LeagueAdapter with the team's flag. The header row's "flag" is an empty string.
 */
public class InternationalTableAdapter extends LeagueAdapter {

	public InternationalTableAdapter(Context context, int resource, ArrayList<Map<String, ?>> objects) {
		super(context, resource, objects);
	}

	@Override
	int getRowLayout() {
		return R.layout.list_item_international_table;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		ImageView flag = (ImageView) row.findViewById(R.id.flag);
		Object uri = getItem(position).get("flag");
		// The header's empty string fails the instanceof test, so its flag is cleared; this also
		// wipes a flag left in a recycled row.
		if (uri instanceof Uri)
			flag.setImageURI((Uri) uri);
		else
			flag.setImageDrawable(null);
		return row;
	}
}
