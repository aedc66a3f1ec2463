/*
 * Ends an attack with a missed shot: the constructor queues an ActionEnd after itself, and run
 * shows one of four fixed lines in white. It sets no player or team, and its texts take no format
 * arguments.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.R;

public class ShotMissed extends MatchEvent{

	public ShotMissed(final Context _context) {
		
		this.delay = ((MatchActivity)_context).getCommentarySpeed();
		this.context = _context;
		((MatchActivity)_context).getEvents().add(new ActionEnd(_context));
	}
	
	@Override
	public void run() {
		
		((MatchActivity)this.context).getCommentaryTV().setTextColor(Color.WHITE);
		
		// r.nextInt(4) picks each of the four texts with a chance of 1 in 4.
		String[] commentaries = new String[4];

		commentaries[0] = context.getResources().getString(R.string.shotMissedAction1);
		commentaries[1] = context.getResources().getString(R.string.shotMissedAction2);
		commentaries[2] = context.getResources().getString(R.string.shotMissedAction3);
		commentaries[3] = context.getResources().getString(R.string.shotMissedAction4);

		
		Random r = new Random();
		int k = r.nextInt(commentaries.length);
		((MatchActivity)this.context).getCommentaryTV().setText(commentaries[k]);
		
	}
    
}
