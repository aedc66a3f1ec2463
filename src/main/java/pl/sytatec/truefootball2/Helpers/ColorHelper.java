/*
 * Maps numeric ratings, condition values and position codes to Android colour ints, and formats
 * RGB values as hex strings.
 */
package pl.sytatec.truefootball2.Helpers;

import android.graphics.Color;

import pl.sytatec.truefootball2.Enums.Position;

public class ColorHelper
{

	public static int getColor(byte value)
	{

		// Blends red, white and green: 0 gives red, 50 white and 100 green. Example 25: green 25 *
		// 2 * 255 / 100 = 127, red 382 clamped to 255, blue 255 - 127 = 128.
		int greenValue = Math.min(value * 2 * 255 / 100, 255);

		int redValue = 255 - (value - 50) * 255 / 50;
		if (redValue > 255)
			redValue = 255;
		if (redValue < 0)
			redValue = 0;

		int blueValue = 255 - Math.abs(value - 50) * 255 / 50;
		if (blueValue > 255)
			blueValue = 255;
		if (blueValue < 0)
			blueValue = 0;

		return Color.rgb(redValue, greenValue, blueValue);
	}

	public static int getRedColor()
	{
		return Color.rgb(255, 85, 0);
	}

	public static int getConditionColor(byte condition)
	{

		// Each point below 100 takes 2 from every channel, floored at 155, so grey stops darkening
		// at 50. Example 80 gives 215.
		int rgb = 255 - (100 - condition) * 2;
		rgb = Math.max(155, rgb);
		return Color.rgb(rgb, rgb, rgb);
	}

	public static int getPositionColor(String position)
	{
		// Goalkeeper, defender, midfielder and forward codes each get one colour; "SUB" and any
		// unrecognised code give white.
		if (position.equals("GK"))
			return Color.rgb(15, 240, 42);
		else if (position.equals("LB") || position.equals("CB") || position.equals("RB") || position.equals("SW") || position.equals("LWB")
				|| position.equals("RWB"))
		{
			return Color.rgb(224, 209, 0);
		}
		else if (position.equals("LM") || position.equals("CM") || position.equals("RM") || position.equals("DM") || position.equals("AM"))
			return Color.rgb(101, 181, 243);
		else if (position.equals("CF") || position.equals("LW") || position.equals("RW"))
			return Color.rgb(253, 101, 45);
		else if (position.equals("SUB"))
			return Color.rgb(255, 255, 255);
		else
			return Color.rgb(255, 255, 255);
	}

	/**
	 * Relies on Position.toString matching the string codes above.
	 */
	public static int getPositionColor(Position position)
	{
		return getPositionColor(position.toString());
	}

	/**
	 * Pads each channel to two lowercase hex digits, so (255, 85, 0) gives "#ff5500".
	 */
	static String colorDecToHex(int redValue, int greenValue, int blueValue)
	{
		String red = Integer.toHexString(redValue);
		String green = Integer.toHexString(greenValue);
		String blue = Integer.toHexString(blueValue);

		if (red.length() == 1)
			red = "0" + red;
		if (green.length() == 1)
			green = "0" + green;
		if (blue.length() == 1)
			blue = "0" + blue;

		String colorHex = "#" + red + green + blue;
		return colorHex;
	}
}
