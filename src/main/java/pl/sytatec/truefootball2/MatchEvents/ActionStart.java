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
			
			
			// Used when attack side is neither WINGS nor CENTER: six 10% bands, leaving 40% for
			// the far pass.
			int chance1=10;
			int chance2=20;
			int chance3=30;
			int chance4=40;
			int chance5=50;
			int chance6=60;
			
			Random r=new Random();
			int random=r.nextInt(100);
			
			// Bands: left pass 20%, center pass 5%, right pass 20%, left possession 20%, center
			// possession 5%, right possession 20%, far pass 10%.
			if(attackingTeam.getTactics().getAttackSide()==AttackSide.WINGS)
			{
				chance1=20;
				chance2=25;
				chance3=45;
				chance4=65;
				chance5=70;
				chance6=90;
			
			}	
			
			// Bands: left pass 10%, center pass 25%, right pass 10%, left possession 10%, center
			// possession 25%, right possession 10%, far pass 10%.
			if(attackingTeam.getTactics().getAttackSide()==AttackSide.CENTER)
			{
				chance1=10;
				chance2=35;
				chance3=45;				
				chance4=55;
				chance5=80;
				chance6=90;
			
			}
			
			if(random<chance1)
			{
				((MatchActivity) context).getEvents().add(new PassToLeftSide(null,team,defendingTeam,false,context));
			}				
			else if(random<chance2)
			{
				((MatchActivity) context).getEvents().add(new PassToCenter(null,team,defendingTeam,false,context));
			}
			else if(random<chance3)
			{
				((MatchActivity) context).getEvents().add(new PassToRightSide(null,team,defendingTeam,false,context));
			}
			else if(random<chance4)
			{
				((MatchActivity) context).getEvents().add(new PossesionLeftSide(null,team,defendingTeam,context));
			}
			else if(random<chance5)
			{
				((MatchActivity) context).getEvents().add(new PossesionCenter(null,team,defendingTeam,context));
			}
			else if(random<chance6)
			{
				((MatchActivity) context).getEvents().add(new PossesionRightSide(null,team,defendingTeam,context));
			}
			else if(random<100)
			{
			
				((MatchActivity) context).getEvents().add(new PassFarFromPenaltyArea(null,team,defendingTeam,false,context));
			}

	}
	
	/**
	 * Shows no commentary; its work is done by queuing the next event in the constructor.
	 */
	@Override
	public void run() 
	{
	
	}

}
