package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * Leaderboard rows: place, flag, name and points. The user's own row ("user" = "true") and the
 * selected row are highlighted.
 */
public class LeaderboardAdapter extends ArrayAdapter<Map<String, String>>
{
	private int selectedPosition;

	public LeaderboardAdapter(Context context, int resource, List<Map<String, String>> items, int selectedPosition)
	{
		super(context, resource, items);
		this.selectedPosition = selectedPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_leaderboard, parent, false);
		// The maps also hold a Uri ("imageUri") and an Integer ("place"), so values are read as Object.
		Map<String, ?> item = getItem(position);

		((TextView) convertView.findViewById(R.id.place)).setText(String.valueOf(item.get("place")));
		((ImageView) convertView.findViewById(R.id.flag)).setImageURI((Uri) item.get("imageUri"));
		((TextView) convertView.findViewById(R.id.name)).setText(String.valueOf(item.get("name")));
		((TextView) convertView.findViewById(R.id.points)).setText(String.valueOf(item.get("points")));
		boolean highlighted = position == selectedPosition || "true".equals(item.get("user"));
		convertView.setBackgroundColor(highlighted ? Color.rgb(255, 224, 130) : Color.rgb(238, 238, 238));
		return convertView;
	}
}
