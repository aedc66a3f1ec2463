/*
 * Inflates the table layout and caches its list and the spinner with id groupSpinner, so callers
 * can attach adapters. The setters only replace the cached references, not the views inside the
 * layout.
 */
package pl.sytatec.truefootball2.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import pl.sytatec.truefootball2.R;

public class TableView extends LinearLayout
{
	ListView listview;
	Spinner spinner;
	

	public TableView(final Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Without an inflater nothing is attached, so the lookups below find no children.
		if(inflater != null)
			inflater.inflate(R.layout.view_table, this);
		
		listview = (ListView) findViewById(R.id.tableList);
		spinner = (Spinner) findViewById(R.id.groupSpinner);
	}

	public ListView getListview()
	{
		return listview;
	}

	public void setListview(ListView listview)
	{
		this.listview = listview;
	}

	public Spinner getSpinner()
	{
		return spinner;
	}

	public void setSpinner(Spinner spinner)
	{
		this.spinner = spinner;
	}

}
