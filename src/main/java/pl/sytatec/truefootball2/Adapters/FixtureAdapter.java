/*
 * Shows a day's matches, one row per map, and opens the corresponding Match object when a row is
 * tapped. The list of maps and dayMatches must be in the same order, since the click handler picks
 * the match by the row's position. Subclasses change only the row layout through getRowLayout and
 * add their own views after calling getView.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.Activities.Competition.LeagueFixturesActivity;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.R;

/**
 * Matches of one day. The user's team ("player": home/away) is bold, the side that went through
 * ("underline": home/away) is underlined. A row click opens the match of the same index in
 * dayMatches through LeagueFixturesActivity.showMatch.
 */
public class FixtureAdapter extends ArrayAdapter<Map<String, ?>> {

	ArrayList<Match> dayMatches;

	public FixtureAdapter(Context context, int resource, ArrayList<Map<String, ?>> objects, ArrayList<Match> dayMatches) {
		super(context, resource, objects);
		this.dayMatches = dayMatches;
	}

	/**
	 * Overridden by subclasses; getView inflates whatever layout this returns, so that layout must
	 * contain homeTeam, result and awayTeam.
	 */
	int getRowLayout() {
		return R.layout.list_item_match;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(getRowLayout(), parent, false);

		Map<String, ?> item = getItem(position);
		setTeam((TextView) row.findViewById(R.id.homeTeam), item, "home");
		((TextView) row.findViewById(R.id.result)).setText((String) item.get("result"));
		setTeam((TextView) row.findViewById(R.id.awayTeam), item, "away");
		// A fresh listener is attached on each call so a recycled row opens its current match; the
		// context must be a LeagueFixturesActivity.
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((LeagueFixturesActivity) getContext()).showMatch(dayMatches.get(position));
			}
		});
		return row;
	}

	void setTeam(TextView tv, Map<String, ?> item, String side) {
		tv.setText((String) item.get(side + "Team"));
		tv.setTypeface(null, side.equals(item.get("player")) ? Typeface.BOLD : Typeface.NORMAL);
		// The flag is cleared as well as set, because a recycled row may still carry an underline
		// from another match.
		if (side.equals(item.get("underline")))
			tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		else
			tv.setPaintFlags(tv.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
	}
}
