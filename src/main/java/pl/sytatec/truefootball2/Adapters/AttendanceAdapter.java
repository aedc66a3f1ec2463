/*
 * Fills an attendance list row from one map per home match by copying three string values into the
 * row's text views. A recycled row is reused as is, since every view it shows is overwritten.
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

import pl.sytatec.truefootball2.R;

/**
 * One home match per row: "dateAndRival", "result" and "attendance".
 */
public class AttendanceAdapter extends ArrayAdapter<Map> {

	public AttendanceAdapter(Context context, int resource, List<Map> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_attendance, parent, false);

		// Each of the three values is cast to String, so the maps must hold strings under these
		// keys.
		Map item = getItem(position);
		((TextView) row.findViewById(R.id.dateAndRival)).setText((String) item.get("dateAndRival"));
		((TextView) row.findViewById(R.id.result)).setText((String) item.get("result"));
		((TextView) row.findViewById(R.id.attendance)).setText((String) item.get("attendance"));
		return row;
	}
}
