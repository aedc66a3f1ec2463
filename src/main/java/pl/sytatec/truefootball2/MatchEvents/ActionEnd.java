/*
 * Marks the end of an attacking move; it only stores the context and a commentary-speed delay.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;

public class ActionEnd extends MatchEvent 

{

	public ActionEnd(Context context)
	{
		this.context=context;
		this.delay=((MatchActivity) context).getCommentarySpeed();
	}


}
