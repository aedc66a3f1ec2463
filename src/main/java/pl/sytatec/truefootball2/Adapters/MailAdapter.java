/*
 * Lists inbox messages with one highlighted row, set through setSelectedPosition. setRead marks a
 * message read in its map and redraws, which drops the bold title. Both setters change state and
 * then call notifyDataSetChanged, so visible rows are rebuilt.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * Inbox rows: title, author and date. Unread messages ("read" = "false") have a bold title; the
 * tapped row is highlighted.
 */
public class MailAdapter extends ArrayAdapter<Map<String, Object>>
{
	private int selectedPosition = -1;

	public MailAdapter(Context context, int resource, ArrayList<Map<String, Object>> items)
	{
		super(context, resource, items);
	}

	public void setSelectedPosition(int selectedPosition)
	{
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	public void setRead(int position)
	{
		// Writes into the item's map itself, so the change stays with that map after the adapter
		// is gone.
		getItem(position).put("read", "true");
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_mail, parent, false);
		Map<String, Object> item = getItem(position);

		TextView title = (TextView) convertView.findViewById(R.id.title);
		title.setText(String.valueOf(item.get("title")));
		// A missing "read" key counts as unread and is shown bold.
		title.setTypeface(null, "true".equals(item.get("read")) ? Typeface.NORMAL : Typeface.BOLD);
		((TextView) convertView.findViewById(R.id.name)).setText(String.valueOf(item.get("author")));
		((TextView) convertView.findViewById(R.id.date)).setText(String.valueOf(item.get("date")));
		// Set on every call, so a recycled row loses an earlier highlight.
		convertView.setBackgroundColor(position == selectedPosition ? Color.rgb(255, 224, 130) : Color.rgb(238, 238, 238));
		return convertView;
	}
}
