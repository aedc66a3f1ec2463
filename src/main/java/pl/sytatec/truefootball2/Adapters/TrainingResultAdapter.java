/*
 * Fills each training result row from a map. Date, name and trained skill are shown through
 * String.valueOf, and the integer result gets an explicit sign and a colour that depends on its
 * direction.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import pl.sytatec.truefootball2.R;

/**
 * Training result rows: date, player, trained skill and the change, green when it rose and red
 * when it fell.
 */
public class TrainingResultAdapter extends ArrayAdapter<Map<String, Object>>
{
	public TrainingResultAdapter(Context context, int resource, ArrayList<Map<String, Object>> items)
	{
		super(context, resource, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_training_result, parent, false);
		Map<String, Object> item = getItem(position);

		((TextView) convertView.findViewById(R.id.date)).setText(String.valueOf(item.get("date")));
		((TextView) convertView.findViewById(R.id.name)).setText(String.valueOf(item.get("name")));
		((TextView) convertView.findViewById(R.id.what)).setText(String.valueOf(item.get("what")));
		// result must be a Number; intValue accepts any boxed integer type.
		int result = ((Number) item.get("result")).intValue();
		TextView resultTV = (TextView) convertView.findViewById(R.id.result);
		// A plus is added only above zero, e.g. 3 shows "+3"; negatives keep their own minus, e.g.
		// -2 shows "-2".
		resultTV.setText(result > 0 ? "+" + result : String.valueOf(result));
		// Zero is not above zero, so an unchanged skill shows "0" in red.
		resultTV.setTextColor(result > 0 ? Color.rgb(0, 120, 0) : Color.rgb(190, 0, 0));
		return convertView;
	}
}
