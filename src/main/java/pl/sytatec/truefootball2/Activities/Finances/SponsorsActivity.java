/*
 * Android screen that shows the club's current sponsorship contracts and pending sponsorship
 * offers on two pages of a ViewFlipper, with arrow buttons to move between them. onCreate reads
 * the currency settings, and initLists then builds both lists from the application-wide UserData
 * and wires the arrows; an intent extra "newOffer" jumps straight to the offers page. Tapping a
 * row enables the terminate, accept or reject button, whose handlers change UserData's sponsorship
 * lists and finance records and then rebuild the affected list. Money values are multiplied by a
 * stored currency modifier before they are formatted.
 */
package pl.sytatec.truefootball2.Activities.Finances;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import pl.sytatec.truefootball2.Adapters.SponsorshipInfoAdapter;
import pl.sytatec.truefootball2.Enums.SponsorshipType;
import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.Sponsorship;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class SponsorsActivity extends Activity
{
	/**
	 * Page 0 holds current sponsors and page 1 holds offers, matching the headings in showView; it
	 * is assigned in initLists and again in onCreate.
	 */
	ViewFlipper sponsorshipsAndOffersVF;
	
	/**
	 * Both list builders reassign this field, so it refers to whichever list was built last; the
	 * click handlers read from ud instead of from this field.
	 */
	ArrayList<Sponsorship> sponsors;
	
	Button rightButton, leftButton;
	
	Button terminateContractButton, acceptOfferButton, rejectOfferButton;
	
	UserData ud;
	
	/**
	 * Raw amounts are multiplied by this before formatting, and it defaults to 1.0 when no
	 * preference exists; with a modifier of 4.0, a pay of 1000 is shown as 4000.
	 */
	float modifier;
	String currency;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_sponsors);
        
        terminateContractButton = (Button) findViewById(R.id.terminateContract);
        
        // The cast only works when the application class is UserData; otherwise it throws
        // ClassCastException.
        ud = (UserData) getApplication();
        
        SharedPreferences sp = getSharedPreferences("tf2", Context.MODE_PRIVATE);	
		modifier = sp.getFloat("currencyModifier", 1.0f);
		currency = sp.getString("currencyName", "EUR");
        
        // initLists must run before the newOffer branch below, because it assigns leftButton and
        // rightButton, which the enable and disable methods use.
        initViews();
        
        initLists();
        
        if(getIntent().getExtras() != null)
		{
			boolean newOffer = getIntent().getExtras().getBoolean("newOffer");
			
			if(newOffer)
			{
				sponsorshipsAndOffersVF = (ViewFlipper) findViewById(R.id.sponsorshipsAndOffersVF);
				// This moves from page 0 to the offers page, and the button update that follows
				// repeats the right-arrow handler's logic.
				sponsorshipsAndOffersVF.showNext();
				
				if(sponsorshipsAndOffersVF.getDisplayedChild() == sponsorshipsAndOffersVF.getChildCount()-1)
				{
					disableRightButton();
					enableLeftButton();
				}
				
				else
				{
					enableLeftButton();
					enableRightButton();
				}
				
				showView(sponsorshipsAndOffersVF.getDisplayedChild());
			}

		}
		
	}
	
	/**
	 * Anonymous listeners use this field as the Activity context, since "this" inside them refers
	 * to the listener.
	 */
	final Activity activity = this;
	
	/**
	 * The help dialog reuses the phone-call layout and hides both of its button rows, leaving only
	 * the face image and the help text.
	 */
	void initViews()
	{
		ImageView helpButton = (ImageView) findViewById(R.id.help);
		
		helpButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final Dialog d = new Dialog(activity);
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				d.setContentView(R.layout.dialog_phone_call);
				
				ImageView face = (ImageView) d.findViewById(R.id.face);
				face.setImageResource(R.drawable.helpguy);
				
				TextView call = (TextView) d.findViewById(R.id.call);
				call.setText(R.string.sponsorsHelp);
				
				LinearLayout noYesLL = (LinearLayout) d.findViewById(R.id.noYesLayout);
				LinearLayout okLL = (LinearLayout) d.findViewById(R.id.okLayout);
				
				noYesLL.setVisibility(View.GONE);
				okLL.setVisibility(View.GONE);
				
				d.show();
			}
		});
	}
	
	/**
	 * Removing the drawable makes the arrow vanish instead of just looking greyed out;
	 * enableLeftButton puts it back.
	 */
	void disableLeftButton()
	{
		leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		leftButton.setEnabled(false);
	}
	
	void enableLeftButton()
	{
		leftButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
		leftButton.setEnabled(true);
	}
	
	void disableRightButton()
	{
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		rightButton.setEnabled(false);
	}
	
	void enableRightButton()
	{
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
		rightButton.setEnabled(true);
	}
	
	/**
	 * Only indexes 0 and 1 change the heading; any other value leaves the current text as it is.
	 */
	void showView(int view)
	{
		TextView sponsorshipsAndOffersTV = (TextView) findViewById(R.id.sponsorshipsAndOffers);
		
		switch(view)
		{
			case 0:
				sponsorshipsAndOffersTV.setText(R.string.currentSponsors);
				break;
				
			case 1:
				sponsorshipsAndOffersTV.setText(R.string.sponsorshipOffers);		
				break;
		}
			
	}

	/**
	 * Each sponsorship becomes a map with the keys "type", "monthlyPay" and "contractEnd", which
	 * SponsorshipInfoAdapter renders; a new adapter replaces the old one on every call.
	 */
	void initSponsorshipList()
	{
		ArrayList<Map<String, String>> sponsorshipList = new ArrayList<Map<String, String>>();
		
		sponsors = ud.getSponsorships();
		String s1;	
		
		for(Sponsorship s : sponsors)
		{
			Map<String, String> map = new HashMap<String, String>();
		    
		    s1 = s.getType().toString();
		    
		    // The string resource name is the enum name lowercased plus "Sponsor", so MAIN looks
		    // up "mainSponsor". The English locale keeps the lowercasing independent of the device
		    // language. If no such resource exists, the id is 0 and getString throws
		    // Resources.NotFoundException.
		    int id = getResources().getIdentifier(s1.toLowerCase(new Locale("en")) + "Sponsor", "string", getPackageName());
			
		    map.put("type", getString(id));
		    // The cast to int drops the fraction, so a pay of 1500 with a modifier of 0.85 becomes
		    // 1275.0 and is shown as 1275.
		    map.put("monthlyPay", MoneyHelper.format((int)(modifier * (float)s.getMonthlyPay()), currency));
		    map.put("contractEnd", s.getContractEnd());
		    	
		    sponsorshipList.add(map);	
		}
		
		final ListView sponsorshipListView = (ListView) findViewById(R.id.sponsorshipList);
		
		final SponsorshipInfoAdapter sponsorshipInfoAdapter = new SponsorshipInfoAdapter(this, 0, sponsorshipList);
        sponsorshipInfoAdapter.setNotifyOnChange(true);
        sponsorshipListView.setAdapter(sponsorshipInfoAdapter);	
        
        sponsorshipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
     	   public void onItemClick(AdapterView<?> arg0, View arg1, final int i, long arg3) 
     	   {
     		   sponsorshipInfoAdapter.setSelectedPosition(i);
     		   
     		   if(i > -1) 
     		   {
     			   terminateContractButton.setEnabled(true);
     			   terminateContractButton.setOnClickListener(new View.OnClickListener()
		            {
		 			    @Override
		 			    public void onClick(View v) 
		 			    {	
		 			    	// The row position is captured when the row is tapped and is read from
		 			    	// the live list only when the button is pressed; rebuilding the list
		 			    	// after a removal keeps positions in line with the adapter.
		 			    	final Sponsorship s = ud.getSponsorships().get(i);
		 			    	
		 			    	 AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		 			        	
		 			        	builder.setMessage(String.format(getResources().getString(R.string.areYouSureYouWantToTerminateContract), MoneyHelper.format((int)(s.getPenalty() * modifier), currency)))
		 			        			   .setCancelable(false)
		 			        			   .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() 
		 			        			   {
		 			        			       public void onClick(DialogInterface dialog, int id) 
		 			        			       {
		 			        			           // The penalty is booked as a negative finance entry
		 			        			           // dated from the game calendar before the contract
		 			        			           // is removed. The rebuild that follows disables the
		 			        			           // button again until another row is picked.
		 			        			           ud.getFinances().add(new FinanceItem(CalendarHelper.getDateString(ud.getCalendar()), -s.getPenalty(), "contractTerminatePenalty"));
		 			        			           ud.getSponsorships().remove(s);
		 			        			           initSponsorshipList();
		 			        			       }
		 			        			   })
		 			        			   .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() 
		 			        			   {
		 			        			       public void onClick(DialogInterface dialog, int id) 
		 			        			       {
		 			        			    	   dialog.cancel();
		 			        			       }
		 			        			   });
		 			        	
		 			        	AlertDialog alert = builder.create();
		 			        	alert.show();
		 			    }
		 		    });
     		   }
     	   }
        }); 
        
        // The button stays disabled until a row is selected, so a freshly built list never starts
        // with a terminate action ready.
        terminateContractButton.setEnabled(false);
	}
	
	/**
	 * Unlike active contracts, an offer's end date is computed from the current game calendar,
	 * because offers are not yet fixed in time.
	 */
	void initSponsorshipOfferList()
	{
		final ArrayList<Map<String, String>> sponsorshipOfferList = new ArrayList<Map<String, String>>();
		
		sponsors = ud.getPendingSponsorshipOffers();
		String s1;	
		
		for(Sponsorship s : sponsors)
		{
			Map<String, String> map = new HashMap<String, String>();
			
		    s1 = s.getType().toString();
		    
		    int id = getResources().getIdentifier(s1.toLowerCase(new Locale("en")) + "Sponsor", "string", getPackageName());
			map.put("type", getString(id));
		    
			map.put("monthlyPay", MoneyHelper.format((int)(modifier * (float)s.getMonthlyPay()), currency));
			map.put("contractEnd", s.getContractEnd(ud.getCalendar()));
		    	
			sponsorshipOfferList.add(map);	
		}
		
		// With no offers, the else branch hides the action buttons and the list container and
		// shows the "no offers" text.
		if(!sponsors.isEmpty())
		{	
			acceptOfferButton = (Button) findViewById(R.id.acceptOffer);
			rejectOfferButton = (Button) findViewById(R.id.rejectOffer);
			
		    acceptOfferButton.setVisibility(View.VISIBLE);
		    rejectOfferButton.setVisibility(View.VISIBLE);
		    
		    ((TextView)findViewById(R.id.noOffers)).setVisibility(View.GONE);
		    ((LinearLayout)findViewById(R.id.sponsorshipOffers)).setVisibility(View.VISIBLE);
		    
		    final ListView sponsorshipOfferListView = (ListView) findViewById(R.id.sponsorshipOfferList);
		    
		    final SponsorshipInfoAdapter sponsorshipOfferInfoAdapter = new SponsorshipInfoAdapter(this, 0, sponsorshipOfferList);
		    sponsorshipOfferInfoAdapter.setNotifyOnChange(true);
		    sponsorshipOfferListView.setAdapter(sponsorshipOfferInfoAdapter);	
		    
		    sponsorshipOfferListView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		    {
		    	public void onItemClick(AdapterView<?> arg0, View arg1, final int i, long arg3) 
	     	   	{
		    		sponsorshipOfferInfoAdapter.setSelectedPosition(i);
	     		   
		    		if(i > -1) 
		    		{
		    			acceptOfferButton.setEnabled(true);
		    			rejectOfferButton.setEnabled(true);
		    			
		    			acceptOfferButton.setOnClickListener(new View.OnClickListener()
			            {
			 			    @Override
			 			    public void onClick(View v) 
			 			    {	
			 			    	final Sponsorship s = ud.getPendingSponsorshipOffers().get(i);
			 			    	//check if user can add another sponsor
			 			    	int similarCount = 0;
			 			    	for(Sponsorship sp : ud.getSponsorships())
			 			    	{
			 			    		if(sp.getType() == s.getType())
			 			    			similarCount++;
			 			    	}
		 			    	
			 			    	// These are the slot limits: MAIN and SHIRT_PRIMARY allow one
			 			    	// contract each, SHIRT_SECONDARY allows two, STADIUM allows six,
			 			    	// and any other type is unlimited. For example, with two
			 			    	// SHIRT_SECONDARY contracts already active, similarCount is 2,
			 			    	// which is greater than 1, so the offer is refused.
			 			    	if( (s.getType() == SponsorshipType.MAIN && similarCount > 0) 
			 			    		||
			 			    		(s.getType() == SponsorshipType.SHIRT_PRIMARY && similarCount > 0) 
			 			    		||
			 			    		(s.getType() == SponsorshipType.SHIRT_SECONDARY && similarCount > 1)
			 			    		||
			 			    		(s.getType() == SponsorshipType.STADIUM && similarCount > 5))
			 			    	{
			 			    		AlertDialog.Builder alt_bld = new AlertDialog.Builder(activity);
			 			    		
			 			    		alt_bld.setMessage(getResources().getString(R.string.noRoomForSponsor))
			 			    				.setCancelable(false)
			 			    				.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() 
		 			        			   	{
		 			        			       	public void onClick(DialogInterface dialog, int id) 
		 			        			       	{
		 			        			    	   	dialog.cancel();
		 			        			       	}
		 			        			   	});
			 			    		
			 			    		AlertDialog alert = alt_bld.create();
			 			    		alert.show();
			 			    	}
			 			    	else
			 			    	{
			 			    		// The contract end is fixed at the moment of acceptance from
			 			    		// the current calendar, before the offer moves into the active
			 			    		// list.
			 			    		s.calculateContractEnd(ud.getCalendar(), false);
		 			    		
				 			    	ud.getSponsorships().add(s);
				 			    	ud.getPendingSponsorshipOffers().remove(s);
				 			    	// Both lists are rebuilt, and each rebuild disables its
				 			    	// buttons again. initSponsorshipList runs last, so afterwards
				 			    	// the sponsors field refers to the active contracts.
				 			    	initSponsorshipOfferList();
				                 	initSponsorshipList();
				                 	   
				                 	// An achievement result is recorded on every successful
				                 	// acceptance.
				                 	AchievementHelper.setAchievementResult(5, 1, activity);
			 			    	}
			 			    }
			            });
			            
			            rejectOfferButton.setOnClickListener(new View.OnClickListener()
			            {
			 			    @Override
			 			    public void onClick(View v) 
			 			    {	
			 			    	// Rejecting an offer only drops it from the pending list; no
			 			    	// finance entry is made and the active list is left as it is.
			 			    	final Sponsorship s = ud.getPendingSponsorshipOffers().get(i);
			                	   	
			                	ud.getPendingSponsorshipOffers().remove(s);
		                    
		                    	initSponsorshipOfferList();  
		                	}
		                });                       
		    		}
	     	   	}
			}); 
	        
		    // Accept and reject stay disabled until an offer row is tapped and its handlers are
		    // attached.
		    acceptOfferButton.setEnabled(false);
		    rejectOfferButton.setEnabled(false);
		}
		else
		{			
			// These are local variables, not the fields, so this branch changes only visibility
			// and leaves the fields as they were.
			Button acceptOfferButton = (Button) findViewById(R.id.acceptOffer);
			Button rejectOfferButton = (Button) findViewById(R.id.rejectOffer);
			
			acceptOfferButton.setVisibility(View.GONE);
			rejectOfferButton.setVisibility(View.GONE);
			
			((TextView)findViewById(R.id.noOffers)).setVisibility(View.VISIBLE);
			((ListView)findViewById(R.id.sponsorshipOfferList)).setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.sponsorshipOffers)).setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Both lists are built and the heading is set for page 0 before the arrows are wired; because
	 * the flipper starts on page 0, left starts disabled and right enabled.
	 */
	void initLists()
	{
		initSponsorshipList();
		initSponsorshipOfferList();
		
		showView(0);
		
		sponsorshipsAndOffersVF = (ViewFlipper) findViewById(R.id.sponsorshipsAndOffersVF);
		leftButton = (Button) findViewById(R.id.arrowLeft);
		rightButton = (Button) findViewById(R.id.arrowRight);
		
		leftButton.setOnClickListener(new View.OnClickListener()
        {
 		    @Override
 		    public void onClick(View arg0) 
 		    {    			
    			sponsorshipsAndOffersVF.showPrevious();
    			
    			// Reaching page 0 disables the left arrow; with two pages, moving back always
    			// lands here.
    			if(sponsorshipsAndOffersVF.getDisplayedChild() == 0)
    			{
    				disableLeftButton();
    				enableRightButton();
    			}
    			else
    			{
    				enableLeftButton();
    				enableRightButton();
    			}
    				
    			showView(sponsorshipsAndOffersVF.getDisplayedChild());
 		    }
        });
        
        rightButton.setOnClickListener(new View.OnClickListener()
        {
 		    @Override
 		    public void onClick(View v) 
 		    {    			
    			sponsorshipsAndOffersVF.showNext();
    			
    			// The last page disables the right arrow; with two pages, that is index 1.
    			if(sponsorshipsAndOffersVF.getDisplayedChild() == sponsorshipsAndOffersVF.getChildCount()-1)
    			{
    				disableRightButton();
    				enableLeftButton();
    			}
    			
    			else
    			{
    				enableLeftButton();
    				enableRightButton();
    			}
    			
    			showView(sponsorshipsAndOffersVF.getDisplayedChild());
 		    }
        });
        
        disableLeftButton();
		enableRightButton();
	}
	
	@Override
	protected void onResume() 
	{
	    ((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundResource(R.drawable.background);
	    super.onResume();	
	    
	    // UserData is read again on resume. If no team is chosen, the dialog's OK button restarts
	    // the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP.
	    ud = (UserData) getApplication();
	    
	    if(ud.getChosenTeam() == null)
	    {
	    	AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		
	    	alt_bld.setMessage(getResources().getString(R.string.nullPointer))
		    	   .setCancelable(false)
		    	   .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() 
      			   {
      			       public void onClick(DialogInterface dialog, int id) 
      			       {
      			    	  Intent i = getBaseContext().getPackageManager()
	    	                                             .getLaunchIntentForPackage( getBaseContext().getPackageName() );
	    	    		  i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	    		  startActivity(i);
      			       }
      			   });
	
	    	AlertDialog alert = alt_bld.create();
	    	alert.show();
    	}	    
	}
	
	@Override
    protected void onPause() 
	{       
        // Clearing the background drawable's callback releases its reference to the view while the
        // screen is paused; onResume sets the background again.
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        if(mainLayout.getBackground() != null) 
        	mainLayout.getBackground().setCallback(null);

        super.onPause();
    }

}
