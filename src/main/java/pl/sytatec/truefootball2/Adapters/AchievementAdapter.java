/*
 * Builds one list row per achievement from a map whose "nr" is an index into AchievementHelper's
 * requirement and points arrays. The row shows the localized name, progress as "done/required",
 * the points and a star when unlocked. Progress and unlock state are read fresh on every getView,
 * so the list reflects saved state whenever it redraws.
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

import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.R;

/**
 * One row per achievement. Items carry only "nr"; text, points and progress are read from
 * AchievementHelper and the "achievementUnlocked" preferences.
 */
public class AchievementAdapter extends ArrayAdapter<Map> {

	public AchievementAdapter(Context context, int resource, List<Map> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_achievement, parent, false);

		Context context = getContext();
		// "nr" must be an Integer within the bounds of both AchievementHelper arrays.
		int nr = (Integer) getItem(position).get("nr");
		int req = AchievementHelper.getAchievementReq()[nr];
		// Progress is capped at the requirement: a result of 12 against a requirement of 10 shows
		// "10/10".
		int userResult = Math.min(AchievementHelper.getAchievementUserResult(nr, context), req);
		// Unlock flags are keyed by the number as text, e.g. "3"; a missing key counts as locked.
		boolean unlocked = context.getSharedPreferences("achievementUnlocked", Context.MODE_PRIVATE).getBoolean(nr + "", false);

		((TextView) row.findViewById(R.id.name)).setText(context.getString(
				context.getResources().getIdentifier("achievement" + nr, "string", context.getPackageName())));
		((TextView) row.findViewById(R.id.result)).setText(userResult + "/" + req);
		((TextView) row.findViewById(R.id.points)).setText(AchievementHelper.getAchievementPts()[nr] + " "
				+ context.getString(R.string.points2));
		ImageView star = (ImageView) row.findViewById(R.id.trophy);
		star.setImageResource(R.drawable.star);
		// INVISIBLE rather than GONE keeps the star's space, so locked and unlocked rows stay
		// aligned.
		star.setVisibility(unlocked ? View.VISIBLE : View.INVISIBLE);
		return row;
	}
}
