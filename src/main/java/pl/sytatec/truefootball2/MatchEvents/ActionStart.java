/*
 * Chooses which build-up event opens a new attack and appends it to the activity's event list. The
 * choice is random, weighted by the attacking team's attack-side tactic. All the work happens in
 * the constructor: six cumulative bounds split a roll of 0 to 99 into seven bands, and the last
 * band is a long pass far from the penalty area. The chosen event gets no previous player, so it
 * picks its own.
 */
package pl.sytatec.truefootball2.MatchEvents;

import android.content.Context;

import java.util.Random;

import pl.sytatec.truefootball2.Activities.Match.MatchActivity;
import pl.sytatec.truefootball2.Enums.AttackSide;
import pl.sytatec.truefootball2.Objects.Team;

public class ActionStart extends MatchEvent {

	public ActionStart(Team attackingTeam, Team defendingTeam, Context context) 
	{
		this.team=attackingTeam;	
		this.context=context;
			
			
			// Cumulative upper bounds, where each band is the gap to the previous bound. The
			// defaults give 10% to each pass and each possession event and 40% to the long pass.
			int leftPassBound=10;
			int centerPassBound=20;
			int rightPassBound=30;
			int leftPossessionBound=40;
			int centerPossessionBound=50;
			int rightPossessionBound=60;
			
			Random r=new Random();
			int random=r.nextInt(100);
			
			// WINGS gives 20% each to left and right passes and possessions, 5% to each central
			// option and 10% to the long pass. Example: a roll of 50 passes every pass bound, then
			// falls under 65 and gives PossesionLeftSide.
			if(attackingTeam.getTactics().getAttackSide()==AttackSide.WINGS)
			{
				leftPassBound=20;
				centerPassBound=25;
				rightPassBound=45;
				leftPossessionBound=65;
				centerPossessionBound=70;
				rightPossessionBound=90;
			
			}	
			
			// CENTER gives 25% each to the central pass and central possession, 10% to each side
			// option and 10% to the long pass.
			if(attackingTeam.getTactics().getAttackSide()==AttackSide.CENTER)
			{
				leftPassBound=10;
				centerPassBound=35;
				rightPassBound=45;				
				leftPossessionBound=55;
				centerPossessionBound=80;
				rightPossessionBound=90;
			
			}
			
			if(random<leftPassBound)
			{
				((MatchActivity) context).getEvents().add(new PassToLeftSide(null,team,defendingTeam,false,context));
			}				
			else if(random<centerPassBound)
			{
				((MatchActivity) context).getEvents().add(new PassToCenter(null,team,defendingTeam,false,context));
			}
			else if(random<rightPassBound)
			{
				((MatchActivity) context).getEvents().add(new PassToRightSide(null,team,defendingTeam,false,context));
			}
			else if(random<leftPossessionBound)
			{
				((MatchActivity) context).getEvents().add(new PossesionLeftSide(null,team,defendingTeam,context));
			}
			else if(random<centerPossessionBound)
			{
				((MatchActivity) context).getEvents().add(new PossesionCenter(null,team,defendingTeam,context));
			}
			else if(random<rightPossessionBound)
			{
				((MatchActivity) context).getEvents().add(new PossesionRightSide(null,team,defendingTeam,context));
			}
			else if(random<100)
			{
			
				((MatchActivity) context).getEvents().add(new PassFarFromPenaltyArea(null,team,defendingTeam,false,context));
			}

	}
	
	/**
	 * Shows no commentary; this event only decides where the attack begins.
	 */
	@Override
	public void run() 
	{
	
	}

}
