/*
 * A stepper control: a read-only text field between a left and a right image button, where one of
 * five init methods sets the start value, the step rule and the click listeners. Each init method
 * replaces both buttons' listeners, so only the last one called on a picker takes effect. The
 * number is kept in the shared value field and read back with getIntValue or getLongValue.
 * getStringValue returns the displayed text, which is a formatted amount in money mode and a date
 * in contract mode. initIntensityPicker links several pickers through one Training so that their
 * plus buttons are disabled and re-enabled together.
 */
package pl.sytatec.truefootball2.Views;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.sytatec.truefootball2.Activities.MainMenuActivity;
import pl.sytatec.truefootball2.Activities.Stadium.UpgradeTribuneActivity;
import pl.sytatec.truefootball2.Helpers.CalendarHelper;
import pl.sytatec.truefootball2.Helpers.MoneyHelper;
import pl.sytatec.truefootball2.Helpers.TransferHelper;
import pl.sytatec.truefootball2.Objects.Training;
import pl.sytatec.truefootball2.Objects.TransferWindow;
import pl.sytatec.truefootball2.R;

public class ValuePicker extends LinearLayout
{
	/**
	 * Options offered by the contract picker, in order. chosenContractEnd indexes into this list
	 * and starts at 1, the second entry.
	 */
	ArrayList<String> possibleContractEnds = new ArrayList<>();

	int chosenContractEnd = 1;
	/**
	 * Current number for every mode except the contract picker, which leaves it untouched.
	 */
	long value;
	int maxValue;

	public ValuePicker(final Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (inflater != null)
			inflater.inflate(R.layout.view_valuepicker, this);

		final EditText value = (EditText) findViewById(R.id.value);
		// With no key listener the field cannot be typed into, so it changes only through the
		// buttons.
		value.setKeyListener(null);
	}

	/**
	 * Builds the list of selectable contract end dates from a base date and shows one of them. A
	 * loan gets two options and any other contract gets seven.
	 */
	public void initContractPicker(GregorianCalendar date, ArrayList<TransferWindow> transferWindows, boolean loan, int contractEndDate, boolean contractRenewal)
	{
		String transferWindowDateInString = TransferHelper.getNextTransferWindowDate(MainMenuActivity.player.getTeam(), date);
		// For a renewal, the base is the date CalendarHelper.getContractEndDate gives for
		// contractEndDate instead of the next transfer-window date.
		if (contractRenewal)
			transferWindowDateInString = CalendarHelper.getContractEndDate(contractEndDate);

		GregorianCalendar transferWindowDate = CalendarHelper.getCalendar(transferWindowDateInString);
		transferWindowDate.add(Calendar.YEAR, 1);
		// Only a new contract ends one day before the anniversary; a renewal's first option is
		// exactly one year after its base.
		if (!contractRenewal)
			transferWindowDate.add(Calendar.DATE, -1);
		possibleContractEnds.add(CalendarHelper.getDateString(transferWindowDate));
		// Steps forward one day before the loop: for a new contract this returns to the
		// anniversary, and for a renewal it moves one day past it.
		transferWindowDate.add(Calendar.DATE, 1);
		int variants;
		if (loan)
			variants = 1;
		else
			variants = 6;

		// Each pass adds six months, records the day before, then steps forward a day. With base D
		// for a new contract the options are D+1y-1d, D+18m-1d, D+2y-1d and so on.
		for (int i = 0; i < variants; i++)
		{
			transferWindowDate.add(Calendar.MONTH, 6);
			transferWindowDate.add(Calendar.DATE, -1);
			possibleContractEnds.add(CalendarHelper.getDateString(transferWindowDate));
			transferWindowDate.add(Calendar.DATE, 1);
		}

		final EditText et = (EditText) findViewById(R.id.value);
		// Index 1 always exists here because the loop adds at least one entry after the first.
		et.setText(possibleContractEnds.get(chosenContractEnd));

		ImageButton left = (ImageButton) findViewById(R.id.leftButton);
		left.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The index stops at 0 and at the last entry, and the text is refreshed even when
				// the index did not move.
				if (chosenContractEnd - 1 >= 0)
					chosenContractEnd--;
				et.setText(possibleContractEnds.get(chosenContractEnd));
			}
		});

		ImageButton right = (ImageButton) findViewById(R.id.rightButton);
		right.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (chosenContractEnd + 1 < possibleContractEnds.size())
					chosenContractEnd++;
				et.setText(possibleContractEnds.get(chosenContractEnd));
			}
		});
	}

	/**
	 * Sets up a general stepper. In money mode the display multiplies value by the
	 * currencyModifier preference (default 1) and formats it with currencyName (default EUR),
	 * while value itself stays unconverted.
	 */
	public void initValuePicker(long val, SharedPreferences prefs, final boolean money)
	{
		final float modifier = prefs.getFloat("currencyModifier", 1f);
		final String curr = prefs.getString("currencyName", "EUR");

		final EditText et = (EditText) findViewById(R.id.value);
		if (money)
			et.setText(MoneyHelper.format((long) (val * modifier), curr));
		else
			et.setText(val + "");
		value = val;

		// The step is one tenth of the highest threshold that value exceeds, chosen once from the
		// start value and kept as value moves. For example, 750000 steps by 50000 and 42 steps by
		// 1.
		int coef = 1;
		if (value > 5000000)
			coef = 500000;
		else if (value > 1000000)
			coef = 100000;
		else if (value > 500000)
			coef = 50000;
		else if (value > 100000)
			coef = 10000;
		else if (value > 50000)
			coef = 5000;
		else if (value > 10000)
			coef = 1000;
		else if (value > 5000)
			coef = 500;
		else if (value > 1000)
			coef = 100;
		else if (value > 500)
			coef = 50;
		else if (value > 100)
			coef = 10;
		else if (value > 50)
			coef = 5;
		final int stepSize = coef;
		ImageButton left = (ImageButton) findViewById(R.id.leftButton);
		left.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Minus is refused when the result would not stay above zero; for example, value 8
				// with step 5 stays at 8.
				if ((value - stepSize) > 0)
					value = value - stepSize;
				if (money)
					et.setText(MoneyHelper.format((long) (value * modifier), curr));
				else
					et.setText(value + "");
			}
		});

		ImageButton right = (ImageButton) findViewById(R.id.rightButton);
		right.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Plus has no upper limit.
				value = value + stepSize;
				if (money)
					et.setText(MoneyHelper.format((long) (value * modifier), curr));
				else
					et.setText(value + "");
			}
		});
	}

	/**
	 * Ticket-price stepper that moves by 2 with no upper limit and displays value times
	 * currencyModifier, truncated to int, through formatSmallSum. Unlike the general picker, the
	 * text changes only when value does.
	 */
	public void initTicketValuePicker(int val, SharedPreferences prefs)
	{
		final float modifier = prefs.getFloat("currencyModifier", 1f);
		final String curr = prefs.getString("currencyName", "EUR");

		final EditText et = (EditText) findViewById(R.id.value);
		et.setText(MoneyHelper.formatSmallSum((int) (val * modifier), curr));
		value = val;

		ImageButton left = (ImageButton) findViewById(R.id.leftButton);
		left.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The result must stay above 1: from 4 it drops to 2 and then stops, and from 3 it
				// does not move.
				if ((value - 2) > 1)
				{
					value = value - 2;
					et.setText(MoneyHelper.formatSmallSum((int) (value * modifier), curr));
				}
			}
		});

		ImageButton right = (ImageButton) findViewById(R.id.rightButton);
		right.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				value = value + 2;
				et.setText(MoneyHelper.formatSmallSum((int) (value * modifier), curr));
			}
		});
	}

	/**
	 * Seats stepper in steps of 1000 starting at 1000; after each change it passes the new value
	 * to the activity's addNotes. The plus listener checks against the captured max argument, so
	 * calling setMaxValue later does not change the limit.
	 */
	public void initSeatsPicker(final UpgradeTribuneActivity context, final int max)
	{
		final EditText et = (EditText) findViewById(R.id.value);
		int val = 1000;
		et.setText(val + "");
		value = val;
		maxValue = max;

		ImageButton left = (ImageButton) findViewById(R.id.leftButton);
		left.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (value > 1000)
				{
					value = value - 1000;
					et.setText(value + "");
					context.addNotes((int) value);
				}
			}
		});

		ImageButton right = (ImageButton) findViewById(R.id.rightButton);
		right.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The result must be below max: with max 5000 the highest reachable value is 4000.
				if ((value + 1000) < max)
				{
					value = value + 1000;
					et.setText(value + "");
					context.addNotes((int) value);
				}

			}
		});
	}

	/**
	 * Training-intensity stepper for one area chosen by placeInArray: 0 attack, 1 midfield, 2
	 * defense, 3 set pieces. Every change is written to the shared Training, and each area's value
	 * stays within 1 to 10 through the buttons.
	 */
	public void initIntensityPicker(final byte val, final Training training, final byte placeInArray, final ArrayList<ValuePicker> allValuePickers)
	{
		final EditText et = (EditText) findViewById(R.id.value);
		et.setText(val + "");
		value = val;

		ImageButton left = (ImageButton) findViewById(R.id.leftButton);
		left.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Minus never goes below 1.
				if ((value - 1) > 0)
				{
					value = value - 1;
					et.setText(value + "");
					switch (placeInArray)
					{
						case 0 :
							training.setAttack((byte) value);
							break;
						case 1 :
							training.setMidfield((byte) value);
							break;
						case 2 :
							training.setDefense((byte) value);
							break;
						case 3 :
							training.setSetPieces((byte) value);
							break;
					}
					if (training.getSumOfIntensities() == 19) // nie bylo 20, bo chodzi o wartosc przed zmiana, przed nacisnieciem przycisku
					{
						for (ValuePicker vf : allValuePickers) // pickery w obie strony
							vf.enable();
					}
				}
			}
		});

		ImageButton right = (ImageButton) findViewById(R.id.rightButton);
		right.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Plus needs the Training sum below 20 before the step and this area below 10.
				if ((training.getSumOfIntensities()) < 20 && value < 10)
				{
					value = value + 1;
					et.setText(value + "");
					switch (placeInArray)
					{
						case 0 :
							training.setAttack((byte) value);
							break;
						case 1 :
							training.setMidfield((byte) value);
							break;
						case 2 :
							training.setDefense((byte) value);
							break;
						case 3 :
							training.setSetPieces((byte) value);
							break;
					}
					// Reaching 20 turns off the plus button of every linked picker, so no area can
					// rise until one is lowered.
					if ((training.getSumOfIntensities()) == 20)
					{
						for (ValuePicker vf : allValuePickers) // pickery w obie strony
							vf.disable();
					}
				}
			}
		});
	}

	/**
	 * Narrowing cast of value; a long outside int range would wrap.
	 */
	public int getIntValue()
	{
		return (int) value;
	}

	public long getLongValue()
	{
		return value;
	}

	/**
	 * Returns the displayed text, which is the only way to read the date chosen in the contract
	 * picker; in money mode it is the converted, formatted amount rather than value.
	 */
	public String getStringValue()
	{
		EditText et = (EditText) findViewById(R.id.value);
		return et.getText().toString();
	}

	/**
	 * Only the plus button and its icon change; minus stays usable, and a disabled button does not
	 * deliver its clicks.
	 */
	public void disable()
	{
		ImageButton right = (ImageButton) findViewById(R.id.rightButton);
		right.setEnabled(false);
		right.setImageResource(R.drawable.plus_disabled);
	}

	public void enable()
	{
		ImageButton right = (ImageButton) findViewById(R.id.rightButton);
		right.setEnabled(true);
		right.setImageResource(R.drawable.plus);
	}

	public int getMaxValue()
	{
		return maxValue;
	}

	public void setMaxValue(int maxValue)
	{
		this.maxValue = maxValue;
	}

}
