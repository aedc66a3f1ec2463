/*
 * Inflates the trophies layout and shows the given trophy names, in list order, in its list view
 * through a SimpleAdapter built once in the constructor.
 */
package pl.sytatec.truefootball2.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.R;

public class TrophiesView extends LinearLayout
{
	public TrophiesView(final Context context, AttributeSet attrs, ArrayList<String> trophies)
	{
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if(inflater != null)
			inflater.inflate(R.layout.view_trophies, this);
		
		// Each name becomes a one-entry map under the key "name". The adapter binds that key to
		// the R.id.name text view of every list_item_trophy row. An empty list gives an empty list
		// view.
		ArrayList<Map<String, String>> data = new ArrayList<Map<String, String>>();
		for (String name : trophies)
		{
			Map<String, String> item = new HashMap<String, String>();
			item.put("name", name);
			data.add(item);
		}

		ListView list = (ListView) findViewById(R.id.trophiesList);
		list.setAdapter(new SimpleAdapter(context, data, R.layout.list_item_trophy, new String[] { "name" }, new int[] { R.id.name }));
	
	}
}
