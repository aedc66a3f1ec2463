/*
 * Holds one money entry: a whole-number amount, a date string and a description key, with the
 * amount scaled by a rate only when it is read.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

public class FinanceItem implements Serializable
{
	private static final long serialVersionUID = 1403177874963572760L;
	private long sum;
	private String date;
	private String descriptionId;

	public FinanceItem() {
		super();
	}

	public FinanceItem(String date, long sum, String descriptionId)
	{
		super();
		this.date = date;
		this.setSum(sum);
		this.descriptionId = descriptionId;
	}

	/**
	 * Multiplies the stored amount by the rate and truncates toward zero: 1000 at 0.25 gives 250,
	 * and -7 at 0.5 gives -3. A rate of 1 returns the raw amount, which is how Finances reads it.
	 */
	public long getSum(double currencyValue)
	{
		return (long) (sum * currencyValue);
	}

	public void setSum(long sum)
	{
		this.sum = sum;
	}

	public String getDescriptionId()
	{
		return descriptionId;
	}

	public void setDescriptionId(String descriptionId)
	{
		this.descriptionId = descriptionId;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

}
