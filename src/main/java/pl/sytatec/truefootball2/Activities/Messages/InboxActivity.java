/*
 * Shows the messages held in the shared UserData as a list, newest first, with a count of unread
 * ones, and opens a message's full text when its row is tapped. onCreate counts unread messages,
 * sorts the shared list in place, builds one row map per message and attaches the click listener,
 * in that order, because a tapped position is used directly as an index into the sorted list.
 * Authors, titles and bodies are stored as string resource names plus format parameters and are
 * resolved to text here. Opening a message marks it read and may show a button leading to the
 * transfer offers or sponsors screen.
 */
package pl.sytatec.truefootball2.Activities.Messages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.Activities.Finances.SponsorsActivity;
import pl.sytatec.truefootball2.Activities.Transfers.TransferOffersActivity;
import pl.sytatec.truefootball2.Adapters.MailAdapter;
import pl.sytatec.truefootball2.Objects.Message;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class InboxActivity extends Activity {

	UserData ud;

    /**
     * One row map per message, in the order of ud.getMessages() at the time showMessageList runs.
     */
    ArrayList mailList = new ArrayList<Map<String, Object>>();
    MailAdapter mailAdapter;

    /**
     * Lets the anonymous click listeners start activities, since this inside them refers to the
     * listener.
     */
    InboxActivity act = this;

    com.google.android.gms.ads.AdView mAdView;

    AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_inbox);

        // The Application object holds the messages, so read flags and the sort order set here
        // remain for other screens.
        ud = (UserData) getApplication();

        if(ud==null)
        {
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
                    false).setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent i = getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage( getBaseContext().getPackageName() );
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            });
            AlertDialog alert = alt_bld.create();
            alert.show();
        }
        updateNumberOfUnreadMessages();

        sortMessages();
        showMessageList();
        attachListener();
	}

    /**
     * Counts the unread messages and shows them with the total; with 2 unread out of 5 the format
     * string receives 2 and 5.
     */
    void updateNumberOfUnreadMessages()
    {
        TextView unreadMessages = (TextView) findViewById(R.id.unreadMessages);
        int counter = 0;
        for (Message m : ud.getMessages())
        {
            if(!m.isRead())
                counter++;
        }
        unreadMessages.setText(String.format(getResources().getString(R.string.unreadMessages),
                counter,ud.getMessages().size()));
    }

	void showMessageList()
	{
		for(Message m : ud.getMessages())
		{
            Map map = new HashMap<String, Object>();

            // The author id is treated as a string resource name; when no such resource exists
            // getIdentifier returns 0, getString throws, and the raw id is shown instead.
            try {
                String author = getString(getResources()
                        .getIdentifier(m.getAuthorId(), "string", getPackageName()));
                map.put("author", author);
            }catch (Exception e) {
                map.put("author", m.getAuthorId());
            }

            // The title is built by concatenating parts: part i uses resource titleIds[i]
            // formatted with titleParams[i], so both lists must have matching lengths. Parts with
            // 0 to 3 parameters are handled, and a part with 4 or more adds nothing.
            String title = "";
            for(int i = 0; i < m.getTitleIds().size();i++)
            {
                String id = m.getTitleIds().get(i);
                ArrayList<String> params = m.getTitleParams().get(i);

                if(params.size() < 1)
                    title += getString(getResources()
                            .getIdentifier(id, "string", getPackageName()));
                else
                    if(params.size() < 2)
                        title += String.format(getString(getResources()
                                .getIdentifier(id, "string", getPackageName())),
                                params.get(0));
                    else
                        if(params.size() < 3)
                            title += String.format(getString(getResources()
                                    .getIdentifier(id, "string", getPackageName())),
                                    params.get(0), params.get(1));
                        else
                            if(params.size() < 4)
                                title += String.format(getString(getResources()
                                        .getIdentifier(id, "string", getPackageName())),
                                        params.get(0), params.get(1), params.get(2));
            }
            map.put("date", m.getDate());
            map.put("title", title);

            // The adapter receives the read state as the text true or false.
            if(m.isRead())
                map.put("read","true");
            else
                map.put("read","false");

            mailList.add(map);
		}

        ListView mailListView = (ListView)findViewById(R.id.mailList);

        mailAdapter = new MailAdapter(this, 0, mailList);
        mailAdapter.setNotifyOnChange(true);
        mailListView.setAdapter(mailAdapter);

	}

    void attachListener()
    {
        ListView mailListView = (ListView)findViewById(R.id.mailList);
        mailListView.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                    long id) {
                // Highlight, read flag, counter and detail pane are all driven by the same
                // position, which indexes ud.getMessages() directly.
                mailAdapter.setSelectedPosition(position);
            	TextView date = (TextView)findViewById(R.id.mailDate);
                TextView author = (TextView)findViewById(R.id.mailAuthor);
                TextView content = (TextView)findViewById(R.id.mailContent);

                Message m = ud.getMessages().get(position);

                // The message is marked read in the shared model first, so the recount just below
                // already excludes it.
                m.setRead(true);
                updateNumberOfUnreadMessages();

                try {
                    String authorString = getString(getResources()
                            .getIdentifier(m.getAuthorId(), "string", getPackageName()));
                    author.setText(authorString);
                }catch (Exception e) {
                    author.setText(m.getAuthorId());
                }

                date.setText(m.getDate());

                // The body follows the same rule as the title: contentIds[i] formatted with
                // contentParams[i], with up to 3 parameters per part.
                String contentString = "";
                for(int i = 0; i < m.getContentIds().size();i++)
                {
                    String cid = m.getContentIds().get(i);
                    ArrayList<String> params =  m.getContentParams().get(i);

                    if(params.size() < 1)
                        contentString += getString(getResources()
                            .getIdentifier(cid, "string", getPackageName()));
                    else
                        if(params.size() < 2)
                            contentString += String.format(getString(getResources()
                                .getIdentifier(cid, "string", getPackageName())),
                                    params.get(0));
                        else
                            if(params.size() < 3)
                                contentString += String.format(getString(getResources()
                                    .getIdentifier(cid, "string", getPackageName())),
                                        params.get(0), params.get(1));
                            else
                                if(params.size() < 4)
                                    contentString += String.format(getString(getResources()
                                        .getIdentifier(cid, "string", getPackageName())),
                                            params.get(0), params.get(1),params.get(2));
                }

                content.setText(contentString);

                mailAdapter.setRead(position);

                ((ScrollView)findViewById(R.id.mailContentLayout)).setVisibility(View.VISIBLE);

                Button mailButton1 = (Button) findViewById(R.id.mailButton1);

                // An empty button id list hides the button; a single id naming
                // TransferOffersActivity or SponsorsActivity shows the button with a matching
                // label and a listener that opens that screen.
                if (m.getButtonIds().isEmpty())
                    mailButton1.setVisibility(View.GONE);
                else
                    if (m.getButtonIds().size() == 1)
                    {
                        if (m.getButtonIds().get(0).equals("TransferOffersActivity"))
                        {
                            mailButton1.setVisibility(View.VISIBLE);
                            mailButton1.setText(R.string.transferOffers);
                            mailButton1.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(act, TransferOffersActivity.class);
                                    act.startActivity(intent);
                                }
                            });
                        }
                        else
                        if (m.getButtonIds().get(0).equals("SponsorsActivity"))
                        {
                            mailButton1.setVisibility(View.VISIBLE);
                            mailButton1.setText(R.string.sponsors);
                            mailButton1.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(act, SponsorsActivity.class);
                                    act.startActivity(intent);
                                }
                            });
                        }
                    }
            }

        });
    }

    // Newest messages first
    void sortMessages()
    {
        // Sorts the shared list in place, so other screens see the new order too. The comparator
        // reverses the natural order of the dates: when m1's date compares below m2's it returns
        // 1, placing m1 after m2. Collections.sort is stable, so messages with equal dates keep
        // their earlier relative order.
        Collections.sort(ud.getMessages(), new Comparator() {
            public int compare(Object o1, Object o2) {
                Message m1 = (Message)o1;
                Message m2 = (Message)o2;
                if(m1.getDate().compareTo(m2.getDate())<0)
                {
                    return 1;
                }
                else
                if(m1.getDate().compareTo(m2.getDate())>0)
                {
                    return -1;
                }
                else
                    return 0;
            }
        });
    }

    @Override
    protected void onResume() {
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        mainLayout.setBackgroundResource(R.drawable.background);
        super.onResume();
        // UserData is read again on every resume; with no chosen team a non-cancelable dialog
        // restarts the app from its launch intent with CLEAR_TOP, closing the activities above the
        // launch activity.
        ud = (UserData) getApplication();
        if(ud.getChosenTeam() == null)
        {
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer)).setCancelable(
                    false).setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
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
    protected void onPause() {
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        // Clearing the background's callback keeps the drawable from holding a reference to the
        // view while the activity is paused.
        Drawable background = mainLayout.getBackground();
        if (background != null) {
            background.setCallback(null);
        }
        super.onPause();
    }
}
