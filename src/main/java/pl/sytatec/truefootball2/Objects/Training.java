/*
 * Holds five training intensities, all of which start at 5.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

public class Training implements Serializable
{
	private static final long serialVersionUID = -4537874019580478229L;
	
	/**
	 * Team's constructors hand this one mutable instance to every team they build. A setter called
	 * on it therefore changes the training of all those teams.
	 */
	public static Training STANDARD = new Training();
	
	byte					attack;
	byte					midfield;
	byte					defense;
	byte					setPieces;
	byte					psychic;
	
	public Training()
	{
		attack = 5;
		midfield = 5;
		defense = 5;
		setPieces = 5;
		psychic = 5;
	}
	
	/**
	 * Adds attack, midfield, defense and setPieces, leaving psychic out. The defaults give 20, and
	 * a sum above 127 wraps negative in the byte cast.
	 */
	public byte getSumOfIntensities()
	{
		return (byte) (attack + midfield + defense + setPieces);
	}
	
	public byte getAttack()
	{
		return attack;
	}
	
	public void setAttack(byte attack)
	{
		this.attack = attack;
	}
	
	public byte getMidfield()
	{
		return midfield;
	}
	
	public void setMidfield(byte midfield)
	{
		this.midfield = midfield;
	}
	
	public byte getDefense()
	{
		return defense;
	}
	
	public void setDefense(byte defense)
	{
		this.defense = defense;
	}
	
	public byte getSetPieces()
	{
		return setPieces;
	}
	
	public void setSetPieces(byte setPieces)
	{
		this.setPieces = setPieces;
	}
}
