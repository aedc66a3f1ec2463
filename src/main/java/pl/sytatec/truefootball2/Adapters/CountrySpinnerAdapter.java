package pl.sytatec.truefootball2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import pl.sytatec.truefootball2.R;

/**
 * Country names for three-letter codes. The name is the string resource named by the code. With
 * showFlag the small flag (drawable named by the lower-cased code) is shown too; screens that
 * pass false show the big flag of the selected country in their own view.
 */
public class CountrySpinnerAdapter extends ArrayAdapter<String> {

	boolean showFlag;

	public CountrySpinnerAdapter(Context context, int resource, String[] codes, boolean showFlag) {
		super(context, resource, codes);
		this.showFlag = showFlag;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getRow(position, convertView, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getRow(position, convertView, parent);
	}

	View getRow(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.spinner_country_row, parent, false);

		Context context = getContext();
		String code = getItem(position);
		((TextView) row.findViewById(R.id.name)).setText(context.getString(
				context.getResources().getIdentifier(code, "string", context.getPackageName())));
		ImageView flag = (ImageView) row.findViewById(R.id.flag);
		if (showFlag) {
			flag.setImageResource(context.getResources().getIdentifier(code.toLowerCase(new Locale("en")), "drawable", context.getPackageName()));
			flag.setVisibility(View.VISIBLE);
		} else {
			flag.setVisibility(View.GONE);
		}
		return row;
	}
}
