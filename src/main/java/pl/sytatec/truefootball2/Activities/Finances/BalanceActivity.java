/*
 * Displays the chosen team's finances one month at a time. onCreate collects the distinct
 * seven-character date prefixes of all finance items, sorts them and opens on the last one. The
 * arrow buttons move selectedMonth through that list and call showFinances, which totals the
 * month's items and fills the revenue and expenditure lists. The currency name and modifier are
 * read from the "tf2" shared preferences on every showFinances call. The ad banner from initAds is
 * paused, resumed and destroyed along with the activity.
 */
package pl.sytatec.truefootball2.Activities.Finances;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Helpers.StringHelper;
import pl.sytatec.truefootball2.Objects.FinanceItem;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class BalanceActivity extends Activity{
    AdView mAdView;
    UserData ud;
    /**
     * Distinct month keys (the first seven characters of each item's date) sorted as strings;
     * selectedMonth indexes into it.
     */
    ArrayList<String> months;
    /**
     * Starts at the last index, so it is -1 when there are no finance items and no month is shown.
     */
    int selectedMonth;
    Button leftButton, rightButton;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        months = new ArrayList<String>();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_balance);
        ud = (UserData)getApplication();
        if (ud == null) {
            // Non-cancelable dialog whose OK button restarts the app from its launch intent with
            // FLAG_ACTIVITY_CLEAR_TOP.
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer))
                    .setCancelable(false)
                    .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
            AlertDialog alert = alt_bld.create();
            alert.show();
        }
        // Without a chosen team only the ads are set up; onResume shows the restart dialog.
        if (ud.getChosenTeam() == null) {
            initAds();
            return;
        }

        months = new ArrayList<String>();
        for(FinanceItem fi : ud.getFinances().getFinanceItems()) {
            // substring(0, 7) needs every date to be at least seven characters long, or it throws.
            String month = fi.getDate().substring(0, 7);
            // The contains check keeps each key once, however many items share that month.
            if(!months.contains(month))
                months.add(month);
        }
        // String order puts the greatest prefix last, and the code starts from that last index.
        Collections.sort(months);
        initAds();
        initViews();
        // For example, three month keys give index 2, the last key; an empty list gives -1, so the
        // next check skips showFinances.
        selectedMonth = months.size()-1;
        if(!months.isEmpty())
            showFinances(months.get(selectedMonth));
        // With zero or one month there is nowhere to move, so both arrows are disabled.
        if(months.size() < 2) {
            this.disableLeftButton();
            this.disableRightButton();
        }
    }

    /**
     * Wires the arrows so the left one is disabled at index 0 and the right one at the last index;
     * it reads months.size(), so months must be filled before this runs.
     */
    void initViews() {
        leftButton = (Button) findViewById(R.id.arrowLeft);
        rightButton = (Button) findViewById(R.id.arrowRight);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard keeps the index at 0 or above. With three months, clicking left from 2
                // gives 1 (both arrows enabled) and again gives 0 (left disabled).
                if(selectedMonth > 0)
                    selectedMonth--;
                if(selectedMonth == 0) {
                    disableLeftButton();
                    enableRightButton();
                }
                else {
                    enableLeftButton();
                    enableRightButton();
                }
                showFinances(months.get(selectedMonth));
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the left handler. From index 1 of three months, one click gives 2 and
                // disables the right arrow.
                if(selectedMonth < months.size()-1)
                    selectedMonth++;
                if(selectedMonth == months.size()-1) {
                    disableRightButton();
                    enableLeftButton();
                }
                else {
                    enableLeftButton();
                    enableRightButton();
                }
                showFinances(months.get(selectedMonth));
            }
        });
        // Matches the starting position on the last month: right is off and left is on, unless
        // only one month exists.
        disableRightButton();
        enableLeftButton();
        if(months.size() < 2) {
            disableLeftButton();
        }
    }

    /**
     * Sums every finance item whose key matches month into revenue, expenditures and balance, then
     * rebuilds both list views from new adapters, replacing the previous month's rows.
     */
    void showFinances(String month) {
        SharedPreferences sp = getSharedPreferences("tf2", MODE_PRIVATE);
        // If the preferences are unset, the modifier is 1 and the currency is "EUR".
        float modifier = sp.getFloat("currencyModifier", 1);
        String  currency = sp.getString("currencyName", "EUR");

        TextView monthTV = (TextView) findViewById(R.id.month);
        monthTV.setText(StringHelper.getMonthName(month, this));

        TextView accountBalanceTV = (TextView) findViewById(R.id.accountBalance);
        accountBalanceTV.setText(MoneyHelper.format(ud.getFinances().getAccountBalance(modifier), currency));
        // The colour is chosen from the balance with modifier 1.0, so only its sign matters. A
        // zero balance leaves the colour as it was.
        if(ud.getFinances().getAccountBalance(1.0) > 0)
            accountBalanceTV.setTextColor(Color.GREEN);
        else if(ud.getFinances().getAccountBalance(1.0) < 0)
            accountBalanceTV.setTextColor(Color.rgb(230, 50, 50));

        long monthlyBalance = 0;
        long expenditures = 0;
        long revenue = 0;
        Map<String, String> map;
        ArrayList<Map<String, String>> revenueList = new ArrayList<Map<String,String>>(),
                expenditureList = new ArrayList<Map<String,String>>();
        for(FinanceItem fi : ud.getFinances().getFinanceItems())
            if(fi.getDate().substring(0, 7).equals(month)) {
                // An item with a sum of zero adds nothing here and lands in neither list.
                monthlyBalance += fi.getSum(modifier);
                if(fi.getSum(modifier) > 0) {
                    revenue += fi.getSum(modifier);
                    map = new HashMap<String, String>();
                    // getDescriptionId is a string-resource name that getIdentifier resolves at
                    // run time.
                    map.put("thing", getString(getResources().getIdentifier(fi.getDescriptionId(),"string", getPackageName())));
                    map.put("cost", "+" + MoneyHelper.format(fi.getSum(modifier), currency));
                    revenueList.add(map);
                }
                else if(fi.getSum(modifier) < 0) {
                    expenditures += fi.getSum(modifier);
                    map = new HashMap<String, String>();
                    map.put("thing", getString(getResources().getIdentifier(fi.getDescriptionId(),"string", getPackageName())));
                    // The sum is negated so the formatter gets a positive amount behind the added
                    // minus sign; a sum of -500 becomes "-" + format(500).
                    map.put("cost", "-" + MoneyHelper.format(-fi.getSum(modifier), currency));
                    expenditureList.add(map);
                }
            }
        TextView revenueTV = (TextView) findViewById(R.id.revenue);
        revenueTV.setText(MoneyHelper.format(revenue, currency));
        revenueTV.setTextColor(Color.GREEN);
        TextView expendituresTV = (TextView) findViewById(R.id.expenditures);
        // expenditures holds a negative total; multiplying by -1 shows it as a positive amount, in
        // red.
        expendituresTV.setText(MoneyHelper.format(-1L * expenditures, currency));
        expendituresTV.setTextColor(ColorHelper.getRedColor());
        TextView monthlyBalanceTV = (TextView) findViewById(R.id.monthlyBalance);
        monthlyBalanceTV.setText(MoneyHelper.format(monthlyBalance, currency));
        // A monthly balance of zero keeps the colour from the previous month shown.
        if(monthlyBalance > 0)
            monthlyBalanceTV.setTextColor(Color.GREEN);
        else if(monthlyBalance < 0)
            monthlyBalanceTV.setTextColor(ColorHelper.getRedColor());

        // A new adapter is created on each call from the freshly built lists, so nothing is
        // carried over between months.
        ListView expenditureListView = (ListView) findViewById(R.id.expenditureList);
        SimpleAdapter adapter = new SimpleAdapter(this, expenditureList, R.layout.list_item_finance,
                new String[] {"thing", "cost"}, new int[] {R.id.thing, R.id.cost} );
        expenditureListView.setAdapter(adapter);

        ListView revenueListView = (ListView) findViewById(R.id.revenueList);
        adapter = new SimpleAdapter(this, revenueList, R.layout.list_item_finance,
                new String[] {"thing", "cost"}, new int[] {R.id.thing, R.id.cost} );
        revenueListView.setAdapter(adapter);
    }

    /**
     * Clearing the drawables hides the arrow, and setEnabled(false) stops clicks.
     */
    void disableLeftButton() {
        leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        leftButton.setEnabled(false);
    }

    void enableLeftButton() {
        // The left arrow drawable goes in the start slot and the right arrow in the end slot,
        // matching each button's side.
        leftButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
        leftButton.setEnabled(true);
    }

    void disableRightButton() {
        rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rightButton.setEnabled(false);
    }

    void enableRightButton() {
        rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
        rightButton.setEnabled(true);
    }

    @Override
    protected void onResume() {
        // Set the layout background from its resource again.
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        mainLayout.setBackgroundResource(R.drawable.background);
        super.onResume();
        // mAdView is set by initAds on both onCreate paths, so it exists here.
        mAdView.resume();
        // The application object is fetched again so the chosen-team check uses the current state
        // after a pause.
        ud = (UserData)getApplication();
        // Same restart dialog as in onCreate. This is where a missing team is reported, because
        // onCreate only sets up ads in that case.
        if (ud.getChosenTeam() == null) {
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage(getResources().getString(R.string.nullPointer))
                    .setCancelable(false)
                    .setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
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
        // Release the background drawable's callback while paused.
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        if( mainLayout.getBackground() != null)
            mainLayout.getBackground().setCallback(null);
        // The ad banner is paused before super.onPause and resumed after super.onResume.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy.
        mAdView.destroy();
        super.onDestroy();

    }

    void initAds() {
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Every listed code falls through to default, so any load failure hides the banner
                // and frees its space.
                switch (errorCode) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                    case AdRequest.ERROR_CODE_NO_FILL:
                    default:
                        mAdView.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // A default request with no targeting is built and loaded as soon as the listener is
        // attached.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
