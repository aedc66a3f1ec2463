/*
 * Builds search result rows from maps of position text, flag Uri, name, value, skill and player
 * number, colouring the skill cell through ColorHelper. Each row gets a click handler that asks
 * the hosting SearchActivity to show the player with that number.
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

import pl.sytatec.truefootball2.Activities.Transfers.SearchActivity;
import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.R;

/**
 * Search result rows: position, flag, name, value and skill. Tapping a row opens the player card
 * through SearchActivity.showPlayerInfo with the row's "nr".
 */
public class SearchPlayersAdapter extends ArrayAdapter<Map<String, Object>>
{
	public SearchPlayersAdapter(Context context, int resource, ArrayList<Map<String, Object>> items)
	{
		super(context, resource, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_search_players, parent, false);
		Map<String, Object> item = getItem(position);

		((TextView) convertView.findViewById(R.id.positions)).setText(String.valueOf(item.get("positions")));
		((ImageView) convertView.findViewById(R.id.flag)).setImageURI((Uri) item.get("imageUri"));
		((TextView) convertView.findViewById(R.id.name)).setText(String.valueOf(item.get("name")));
		((TextView) convertView.findViewById(R.id.value)).setText(String.valueOf(item.get("value")));
		// "skill" may be any Number; byteValue truncates to eight bits, so values must stay
		// between -128 and 127 to show correctly.
		byte skill = ((Number) item.get("skill")).byteValue();
		TextView skillTV = (TextView) convertView.findViewById(R.id.skill);
		skillTV.setText(String.valueOf(skill));
		skillTV.setBackgroundColor(ColorHelper.getColor(skill));

		// Copied into a final local so the listener keeps this row's number; the listener is
		// replaced on each call, so a recycled row opens its current player. The context must be a
		// SearchActivity.
		final int nr = ((Number) item.get("nr")).intValue();
		convertView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				((SearchActivity) getContext()).showPlayerInfo(nr);
			}
		});
		return convertView;
	}
}
