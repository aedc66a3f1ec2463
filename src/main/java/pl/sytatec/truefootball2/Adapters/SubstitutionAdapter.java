/*
 * Binds a map of mixed values to each substitution row. Text fields go through String.valueOf,
 * flag and form icons are set from stored Uri values, and condition and skill are read as numbers
 * whose background colours come from ColorHelper. A single selected index, changed through
 * setSelectedPosition, decides which row is highlighted on each redraw.
 */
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

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.R;

/**
 * Substitution rows: position, flag, name, form icon, condition and skill. Unavailable or injured
 * players ("pausing" = "true") have a red name; the tapped row is highlighted.
 */
public class SubstitutionAdapter extends ArrayAdapter<Map<String, Object>>
{
	/**
	 * -1 matches no row, so nothing is highlighted at first.
	 */
	private int selectedPosition = -1;

	public SubstitutionAdapter(Context context, int resource, ArrayList<Map<String, Object>> items)
	{
		super(context, resource, items);
	}

	public void setSelectedPosition(int selectedPosition)
	{
		this.selectedPosition = selectedPosition;
		// Rebinds the visible rows so the highlight moves to the new index.
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_substitution, parent, false);
		Map<String, Object> item = getItem(position);

		((TextView) convertView.findViewById(R.id.positions)).setText(String.valueOf(item.get("positions")));
		((ImageView) convertView.findViewById(R.id.flag)).setImageURI((Uri) item.get("imageUri"));
		TextView name = (TextView) convertView.findViewById(R.id.name);
		name.setText(String.valueOf(item.get("name")));
		// Only the String "true" turns the name red; a Boolean true or a missing key leaves it
		// black.
		name.setTextColor("true".equals(item.get("pausing")) ? ColorHelper.getRedColor() : Color.BLACK);
		((ImageView) convertView.findViewById(R.id.form)).setImageURI((Uri) item.get("imageUri2"));
		// The key must hold a Number; byteValue keeps the low eight bits, so values from 0 to 100
		// pass unchanged.
		byte condition = ((Number) item.get("condition")).byteValue();
		TextView conditionTV = (TextView) convertView.findViewById(R.id.condition);
		conditionTV.setText(String.valueOf(condition));
		conditionTV.setBackgroundColor(ColorHelper.getConditionColor(condition));
		byte skill = ((Number) item.get("skill")).byteValue();
		TextView skillTV = (TextView) convertView.findViewById(R.id.skill);
		skillTV.setText(String.valueOf(skill));
		skillTV.setBackgroundColor(ColorHelper.getColor(skill));
		// Both colours are set on every bind, as a recycled view may still show an earlier
		// highlight.
		convertView.setBackgroundColor(position == selectedPosition ? Color.rgb(255, 224, 130) : Color.rgb(238, 238, 238));
		return convertView;
	}
}
