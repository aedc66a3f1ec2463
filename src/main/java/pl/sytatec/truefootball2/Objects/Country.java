package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.Continent;

public class Country implements Serializable {
	private static final long serialVersionUID = 4312867795187240953L;

	/**
	 * Three-letter code; it is also the name of the country's string resource and, lower-cased,
	 * of its flag drawable.
	 */
	String code;
	Continent continent;
	/**
	 * Season start as "yyyy.MM.dd".
	 */
	String beginDate;
	/**
	 * Every country has the winter (01.01-01.31) and the summer (07.01-08.31) window.
	 */
	ArrayList<TransferWindow> transferWindows = new ArrayList<TransferWindow>();

	public Country() {
		addTransferWindows();
	}

	public Country(String code) {
		this.code = code;
		addTransferWindows();
	}

	public Country(String code, Continent continent, String beginDate) {
		this.code = code;
		this.continent = continent;
		this.beginDate = beginDate;
		addTransferWindows();
	}

	void addTransferWindows() {
		transferWindows.add(new TransferWindow(0));
		transferWindows.add(new TransferWindow(1));
	}

	public String getCode() {
		return code;
	}

	public Continent getContinent() {
		return continent;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public ArrayList<TransferWindow> getTransferWindows() {
		return transferWindows;
	}
}
