/*
 * Keeps an account balance and a list of FinanceItem entries. Adding an item moves the balance by
 * the item's raw amount, then either merges the item into an entry with the same description key
 * and month or appends it. The same seven-character date prefix picks out a month's entries.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;

public class Finances implements Serializable
{
	private static final long serialVersionUID = 4220910579011712365L;
	long accountBalance;
	ArrayList<FinanceItem> financeItems = new ArrayList<FinanceItem>();

	public Finances() {
		super();
	}

	public Finances(int budget)
	{
		super();
		this.accountBalance = budget;
	}

	public void add(FinanceItem fi)
	{
		// The balance is updated before the merge search, so each added item counts once whether
		// it is merged or appended.
		this.accountBalance = accountBalance + fi.getSum(1);
		// items with the same description in the same month are merged
		for (FinanceItem efi : financeItems)
		{
			// Keys match when both are null or both are equal, and dates match on their first
			// seven characters, as in "2014.03.05" and "2014.03.28". Dates shorter than seven
			// characters make substring throw.
			if ((efi.getDescriptionId() == null ? fi.getDescriptionId() == null
					: efi.getDescriptionId().equals(fi.getDescriptionId()))
					&& (efi.getDate().substring(0, 7).equals(fi.getDate().substring(0, 7))))
			{
				// The existing entry absorbs the amount and fi itself is not stored, so later
				// changes to fi do not reach the list. Only the first matching entry is updated.
				efi.setSum(efi.getSum(1) + fi.getSum(1));
				return;
			}
		}
		financeItems.add(fi);
	}

	public ArrayList<FinanceItem> getMonthlyFinanceItems(String date) {
		ArrayList<FinanceItem> items = new ArrayList<FinanceItem>();
		for (FinanceItem fi : financeItems) {
			// Uses the same seven-character prefix as add, so any day of the wanted month works as
			// the argument.
			if (fi.getDate().substring(0, 7).equals(date.substring(0, 7))) {
				items.add(fi);
			}
		}
		return items;
	}
	
	public long getAccountBalance(double currencyValue)
	{
		return (long) (accountBalance * currencyValue);
	}

	public void setAccountBalance(long accountBalance)
	{
		this.accountBalance = accountBalance;
	}

	public ArrayList<FinanceItem> getFinanceItems()
	{
		return financeItems;
	}

	public void setFinanceItems(ArrayList<FinanceItem> financeItems)
	{
		this.financeItems = financeItems;
	}

}
