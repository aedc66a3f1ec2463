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

import pl.sytatec.truefootball2.Activities.Team.SquadActivity;
import pl.sytatec.truefootball2.Activities.Youth.YouthSquadActivity;
import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.R;

/**
 * Squad rows: selection (first team only), flag, name, main position and one switchable
 * parameter column. In the first team a row tap selects the player and a tap on flag or name
 * opens the player card; in the youth squad a row tap opens the card; the preview has no taps.
 * Both callbacks get the row's "nr".
 */
public class SquadAdapter extends ArrayAdapter<Map<String, Object>>
{
	/**
	 * Keys of the parameter column, in the order of the activities' header labels. "imageUri2" is
	 * the form icon.
	 */
	private static final String[] PARAMETERS = { "skill", "imageUri2", "otherPositions", "freeKickShooting",
			"penaltyKickShooting", "crossing", "condition", "morale", "value", "contractEnd" };

	private boolean youth;
	private boolean preview;
	private int parameter = 0;

	public SquadAdapter(Context context, int resource, ArrayList<Map<String, Object>> items, boolean youth, boolean preview)
	{
		super(context, resource, items);
		this.youth = youth;
		this.preview = preview;
	}

	/**
	 * Moves the parameter column to the next parameter, wrapping after the last, and returns its
	 * index. The caller refreshes the list.
	 */
	public int showNextParameter()
	{
		parameter = (parameter + 1) % PARAMETERS.length;
		return parameter;
	}

	public void setSelection(int row, String selection, String skill)
	{
		Map<String, Object> item = getItem(row);
		item.put("selection", selection);
		item.put("skill", skill);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(
					youth ? R.layout.list_item_youth_squad : R.layout.list_item_squad, parent, false);
		Map<String, Object> item = getItem(position);

		((ImageView) convertView.findViewById(R.id.flag)).setImageURI((Uri) item.get("imageUri"));
		TextView name = (TextView) convertView.findViewById(R.id.name);
		name.setText(String.valueOf(item.get("name")));
		name.setTextColor("true".equals(item.get("pausing")) ? ColorHelper.getRedColor() : Color.BLACK);
		((TextView) convertView.findViewById(R.id.positions)).setText(String.valueOf(item.get("positions")));

		String selection = item.get("selection") == null ? "" : item.get("selection").toString();
		if (!youth)
		{
			TextView selectionTV = (TextView) convertView.findViewById(R.id.selection);
			selectionTV.setText(selection);
			selectionTV.setBackgroundColor(selection.length() > 0 ? ColorHelper.getPositionColor(selection) : Color.TRANSPARENT);
		}
		convertView.setBackgroundColor(selection.length() > 0 ? Color.rgb(200, 230, 201) : Color.rgb(238, 238, 238));

		ImageView form = (ImageView) convertView.findViewById(R.id.form);
		TextView parameterTV = (TextView) convertView.findViewById(R.id.skill);
		if (parameter == 1)
		{
			form.setImageURI((Uri) item.get("imageUri2"));
			form.setVisibility(View.VISIBLE);
			parameterTV.setVisibility(View.GONE);
		}
		else
		{
			Object value = item.get(PARAMETERS[parameter]);
			String text = value == null ? "" : value.toString();
			parameterTV.setText(text);
			form.setVisibility(View.GONE);
			parameterTV.setVisibility(View.VISIBLE);
			// 0..100 values get a red-white-green background, condition a grey one. A sub's
			// skill is "" and gets none.
			if (text.length() == 0 || parameter == 2 || parameter == 8 || parameter == 9)
				parameterTV.setBackgroundColor(Color.TRANSPARENT);
			else if (parameter == 6)
				parameterTV.setBackgroundColor(ColorHelper.getConditionColor((byte) Integer.parseInt(text)));
			else
				parameterTV.setBackgroundColor(ColorHelper.getColor((byte) Integer.parseInt(text)));
		}

		final int nr = ((Number) item.get("nr")).intValue();
		if (youth)
		{
			convertView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					((YouthSquadActivity) getContext()).showPlayerInfo(nr);
				}
			});
		}
		else if (!preview)
		{
			convertView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					((SquadActivity) getContext()).select(nr);
				}
			});
			convertView.findViewById(R.id.playerInfoLL).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					((SquadActivity) getContext()).showPlayerInfo(nr);
				}
			});
		}
		return convertView;
	}
}
