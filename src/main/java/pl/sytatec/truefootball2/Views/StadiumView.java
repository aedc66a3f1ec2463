/*
 * A custom View that holds a Stadium and a pitch size, with helpers that build the eight border
 * rectangles framing a pitch inset by scale on every side. onDraw draws nothing. pitchWidth and
 * pitchHeight keep their default of 0 unless code in the package sets them.
 */
package pl.sytatec.truefootball2.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import pl.sytatec.truefootball2.Objects.Stadium;

public class StadiumView extends View
{
	Stadium stadium;
	
	int pitchWidth;
	int pitchHeight; 
	
	
	public StadiumView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
	}
	
	@Override
	public void onDraw(Canvas canvas)
	{
		
	}
	
	
	/**
	 * The rectangles tile a grid 2*scale+pitchWidth wide. Corners are scale-by-scale squares,
	 * north and south strips are pitchWidth wide and scale tall, and west and east strips are
	 * scale wide and pitchHeight tall. For example, with scale 10 and a 100x60 pitch, north is
	 * (10,0,110,10), south is (10,70,110,80) and east is (110,10,120,70).
	 */
	Rect getNorthRect(int scale)
	{
		return new Rect(scale,0, scale+pitchWidth,scale);
	}
	
	Rect getSouthRect(int scale)
	{
		return new Rect(scale,scale+pitchHeight, scale+pitchWidth,scale*2+ pitchHeight);
	}
	
	Rect getWestRect(int scale)
	{
		return new Rect(0,scale, scale,scale+pitchHeight);
	}
	
	Rect getEastRect(int scale)
	{
		return new Rect(scale+pitchWidth,scale, scale*2+pitchWidth,scale+pitchHeight);
	}
	
	Rect getNorthEastRect(int scale)
	{
		return new Rect(scale+pitchWidth,0, scale*2+pitchWidth,scale);
	}
	
	Rect getSouthEastRect(int scale)
	{
		return new Rect(scale+pitchWidth,scale+pitchHeight, scale*2+pitchWidth,scale*2+pitchHeight);
	}
	
	Rect getNorthWestRect(int scale)
	{
		return new Rect(0,0, scale,scale);
	}
	
	Rect getSouthWestRect(int scale)
	{
		return new Rect(0,scale+pitchHeight, scale,scale*2+pitchHeight);
	}

	public Stadium getStadium()
	{
		return stadium;
	}

	public void setStadium(Stadium stadium)
	{
		this.stadium = stadium;
	}
	
	
}
