/*
 * Lists job offers with one highlighted row, set through setSelectedPosition, which redraws the
 * list. The emblem is looked up by drawable name at draw time, and the three text lines are copied
 * from the row's map.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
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
 * Job offers: emblem (drawable name in "teamEmblem"), "teamName", "teamInfo" and "teamInfo2".
 */
public class JobOfferAdapter extends ArrayAdapter<Map> {

	/**
	 * -1 matches no position, so no offer is highlighted at first.
	 */
	int selectedPosition = -1;

	public JobOfferAdapter(Context context, int resource, List<Map> objects) {
		super(context, resource, objects);
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_job_offer, parent, false);

		// Values are cast to String, so "teamEmblem" must hold the name of a drawable in this
		// app's package.
		Map item = getItem(position);
		((ImageView) row.findViewById(R.id.emblem)).setImageResource(getContext().getResources().getIdentifier(
				(String) item.get("teamEmblem"), "drawable", getContext().getPackageName()));
		((TextView) row.findViewById(R.id.teamName)).setText((String) item.get("teamName"));
		((TextView) row.findViewById(R.id.teamInfo)).setText((String) item.get("teamInfo"));
		((TextView) row.findViewById(R.id.teamInfo2)).setText((String) item.get("teamInfo2"));
		// Set on every call, so a recycled row drops a previous highlight.
		row.setBackgroundColor(position == selectedPosition ? 0xFFFFE082 : 0xFFEEEEEE);
		return row;
	}
}
