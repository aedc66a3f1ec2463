/*
 * Supplies a spinner of language names with a flag icon beside each. The closed spinner and its
 * drop-down list are drawn through the same row builder, so both look alike.
 */
package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pl.sytatec.truefootball2.R;

/**
 * Language names, each with the flag drawable of the same index in flags.
 */
public class LanguageSpinnerAdapter extends ArrayAdapter<String> {

	/**
	 * Parallel to the names: flags[i] is the drawable name for names[i], so this array must be at
	 * least as long as the names.
	 */
	String[] flags;

	public LanguageSpinnerAdapter(Context context, int resource, String[] names, String[] flags) {
		super(context, resource, names);
		this.flags = flags;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getRow(position, convertView, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getRow(position, convertView, parent);
	}

	/**
	 * Reuses convertView when given; both the name and the flag are rewritten, so no earlier
	 * content survives.
	 */
	View getRow(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.spinner_language_row, parent, false);

		((TextView) row.findViewById(R.id.name)).setText(getItem(position));
		((ImageView) row.findViewById(R.id.flag)).setImageResource(
				getContext().getResources().getIdentifier(flags[position], "drawable", getContext().getPackageName()));
		return row;
	}
}
