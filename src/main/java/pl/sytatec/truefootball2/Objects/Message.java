/*
 * Holds one in-game message as data: the title and body are stored as lists of string ids, each
 * with a companion list of string-list parameters, plus button ids, an author id, a date string
 * and a read flag. Every getter returns the stored list itself and every setter swaps in the
 * caller's list, so callers share and can edit the same objects.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;

public class Message implements Serializable {
	private static final long serialVersionUID = 8473648556263312434L;

	/**
	 * Starts false under every constructor; only setRead changes it.
	 */
	boolean read = false;
	
	ArrayList<String> buttonIds = new ArrayList<String>();
	ArrayList<String> titleIds = new ArrayList<String>();
	/**
	 * A list of string lists kept next to titleIds; nothing here checks that the two lists have
	 * the same length.
	 */
	ArrayList<ArrayList<String>> titleParams = new ArrayList<ArrayList<String>>();
	ArrayList<String> contentIds = new ArrayList<String>();
	ArrayList<ArrayList<String>> contentParams = new ArrayList<ArrayList<String>>();
	String date;
	String authorId;

	public Message(){
		
	}
	
	public Message(String date){
		this.date = date;
	}
	
	/**
	 * Stores the passed lists as given, without copying; buttonIds keeps its empty default and
	 * date stays null.
	 */
	public Message(String authorId, ArrayList<String> titleIds, ArrayList<ArrayList<String>> titleParams, ArrayList<String> contentIds, ArrayList<ArrayList<String>> contentParams){
		this.authorId = authorId;
		this.titleIds = titleIds;
		this.titleParams = titleParams;
		this.contentIds = contentIds;
		this.contentParams = contentParams;
	}

	public String getAuthorId() {
		return authorId;
	}

	public void setAuthorId(String authorId) {
		this.authorId = authorId;
	}

	public ArrayList<String> getTitleIds() {
		return titleIds;
	}
	public void setTitleIds(ArrayList<String> titleIds) {
		this.titleIds = titleIds;
	}
	public ArrayList<ArrayList<String>> getTitleParams() {
		return titleParams;
	}
	public void setTitleParams(ArrayList<ArrayList<String>> titleParams) {
		this.titleParams = titleParams;
	}
	public ArrayList<String> getContentIds() {
		return contentIds;
	}
	public void setContentIds(ArrayList<String> contentIds) {
		this.contentIds = contentIds;
	}
	public ArrayList<ArrayList<String>> getContentParams() {
		return contentParams;
	}
	public void setContentParams(ArrayList<ArrayList<String>> contentParams) {
		this.contentParams = contentParams;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public boolean isRead() {
		return read;
	}
	public void setRead(boolean read) {
		this.read = read;
	}

	public ArrayList<String> getButtonIds() {
		return buttonIds;
	}

	public void setButtonIds(ArrayList<String> buttonIds) {
		this.buttonIds = buttonIds;
	}
}
