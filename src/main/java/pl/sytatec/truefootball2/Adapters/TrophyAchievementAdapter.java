/*
 * Turns each trophy map into a row. The competition id becomes a title via StringHelper, team name
 * and date are shown as stored, and the points are followed by the localised points word.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.R;

/**
 * One row per won trophy: competition ("id"), team ("name"), "date" and "points".
 */
public class TrophyAchievementAdapter extends ArrayAdapter<Map> {

	public TrophyAchievementAdapter(Context context, int resource, List<Map> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A new row is inflated only when no recycled view is offered.
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_trophy_achievement, parent, false);

		// Raw Map values are cast, so id, name and date must be Strings or null. Points is
		// concatenated, so any type prints, e.g. 3 shows "3 " plus the points word.
		Map item = getItem(position);
		((TextView) row.findViewById(R.id.title)).setText(StringHelper.getTrophyNameForCompetition((String) item.get("id"), getContext()));
		((TextView) row.findViewById(R.id.name)).setText((String) item.get("name"));
		((TextView) row.findViewById(R.id.date)).setText((String) item.get("date"));
		((TextView) row.findViewById(R.id.points)).setText(item.get("points") + " " + getContext().getString(R.string.points2));
		return row;
	}
}
