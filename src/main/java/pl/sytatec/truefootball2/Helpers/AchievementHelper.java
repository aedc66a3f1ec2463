/*
 * Tracks 31 achievements in SharedPreferences, using the index as the key in three files:
 * "achievementUser" holds progress counts, "achievementShow" flags ones that reached their
 * requirement, and "achievementUnlocked" marks ones already reported. setAchievementResult and
 * addToAchievementResult update progress and raise the show flag once the count reaches
 * achievementReq. getAchievementsToShow then hands each flagged index out a single time and marks
 * it unlocked. initAchievements seeds every file, random credentials and a country code on the
 * first run only.
 */
package pl.sytatec.truefootball2.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AchievementHelper
{
	/**
	 * The 62 characters randomString picks from.
	 */
	final static String AB = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * When false, both progress-update methods write nothing.
	 */
	static boolean achievementsModeOn = true;
	
	/**
	 * Points per achievement, indexed in parallel with achievementReq; both arrays have 31
	 * entries, matching the loop bound of 31 used below.
	 */
	static int[] achievementPts = new int[]{1,1,1,1,1,1,2,5,10,10,10,10,
									 		15,20,40,50,50,75,100,100,100,125,125,150,150,250,500,750,750,1000,2000};
	/**
	 * Count needed to complete each achievement; an index outside 0 to 30 makes the update methods
	 * throw ArrayIndexOutOfBoundsException.
	 */
	static int[] achievementReq = new int[]{1,1,1,1,1,1,1,3,1,3,25,50,
											25,6,5,100,1,100,100,1,10,250,125,10000000,20,500,1,50,750,500,5000};
	static Random rnd = new SecureRandom();
	
	/**
	 * Returns the array itself, so a caller writing into it changes the values this class uses.
	 */
	public static int[] getAchievementPts()
	{
		return achievementPts;
	}
	
	public static int[] getAchievementReq()
	{
		return achievementReq;
	}
	
	public static List<String> getAchievementsToShow(Context context)
	{
		List<String> achievements = new ArrayList<String>();
		
		SharedPreferences sp = context.getSharedPreferences("achievementShow",Context.MODE_PRIVATE);
		SharedPreferences sp2 = context.getSharedPreferences("achievementUnlocked",Context.MODE_PRIVATE);
		

		for (int i = 0; i < 31; i++)
		{
			// Returned only while flagged to show and not yet unlocked; clearing the flag and
			// setting unlocked means a later call won't return it again.
			if (sp.getBoolean(i+"",false) == true && sp2.getBoolean(i+"", false) == false)
			{
				achievements.add(i+"");
				
				SharedPreferences.Editor editor = sp.edit();
				editor.putBoolean(i+"", false);
				editor.commit();
				
				editor = sp2.edit();
				editor.putBoolean(i+"", true);
				editor.commit();
			}
		}
		
		return achievements;
	}
	
	
	/**
	 * An index never written reads as 0.
	 */
	public static int getAchievementUserResult(int which, Context context)
	{
		SharedPreferences sp = context.getSharedPreferences("achievementUser",Context.MODE_PRIVATE);

		return sp.getInt(which+"", 0);
	}

	public static void setAchievementResult(int which, int howMany, Context context)
	{
		if (achievementsModeOn)
		{
			SharedPreferences sp = context.getSharedPreferences("achievementUser",Context.MODE_PRIVATE);
	
			int userResult = sp.getInt(which+"", 0);
			// Stores only a higher value, and stops once the stored value has reached the
			// requirement. Example with requirement 3: stored 1 and howMany 5 writes 5 and raises
			// the flag; a later call with 7 writes nothing because 5 >= 3.
			if (userResult < howMany && userResult < achievementReq[which])
			{
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt(which+"", howMany);
				editor.commit();
				if (howMany >= achievementReq[which])
				{
					sp = context.getSharedPreferences("achievementShow",Context.MODE_PRIVATE);
					editor = sp.edit();
					editor.putBoolean(which+"", true);
					editor.commit();
				}
			}
		}
	}
	
	public static void addToAchievementResult(int which, int howMany, Context context)
	{
		if (achievementsModeOn)
		{
			SharedPreferences sp = context.getSharedPreferences("achievementUser",Context.MODE_PRIVATE);
			int userResult = sp.getInt(which+"", 0);
		    // Adds to the stored count until it reaches the requirement. Example with requirement
		    // 25: stored 20 plus 10 writes 30 and raises the flag; later additions are skipped
		    // because 30 >= 25.
		    if (userResult < achievementReq[which])
		    {
		    	SharedPreferences.Editor editor = sp.edit();
				editor.putInt(which+"", userResult+howMany);
				editor.commit();
				if (userResult+howMany >= achievementReq[which])
				{
					sp = context.getSharedPreferences("achievementShow",Context.MODE_PRIVATE);
					editor = sp.edit();
					editor.putBoolean(which+"", true);
					editor.commit();
					
					
				}
		    }
		}
	}
	
	/**
	 * Each character is drawn independently from AB using the SecureRandom instance.
	 */
	static String randomString( int len )
	{
		StringBuilder sb = new StringBuilder( len );
		for( int i = 0; i < len; i++ ) 
			sb.append( AB.charAt( rnd.nextInt(AB.length()) ) );
		return sb.toString();
	}
	
	static String[] generateUserAndPass()
	{
		return new String[] {randomString(15),randomString(15)};
	}
	
	public static void initAchievements(Context context)
	{
		SharedPreferences sp = context.getSharedPreferences("userPass",Context.MODE_PRIVATE);
		
		// Runs once per install; the flag is set only after the credentials and country are
		// written.
		if (!sp.getBoolean("initialized", false))
		{

			SharedPreferences.Editor editor = sp.edit();
			String[] userPass = generateUserAndPass();
			editor.putString("user", userPass[0]);
			editor.putString("pass", userPass[1]);
			editor.putString("displayedName", "");
			
			// Maps the device language code to a country code; any language not listed falls back
			// to "ENG".
			if (Locale.getDefault().getLanguage().equals("cs"))
				editor.putString("country", "CZE");
			else if (Locale.getDefault().getLanguage().equals("de"))
				editor.putString("country", "GER");
            else if (Locale.getDefault().getLanguage().equals("el"))
            	editor.putString("country", "GRE");
			else if (Locale.getDefault().getLanguage().equals("es"))
				editor.putString("country", "ESP");
			else if (Locale.getDefault().getLanguage().equals("fr"))
				editor.putString("country", "FRA");
			else if (Locale.getDefault().getLanguage().equals("hr"))
				editor.putString("country", "CRO");
			else if (Locale.getDefault().getLanguage().equals("in"))
				editor.putString("country", "IDN");
			else if (Locale.getDefault().getLanguage().equals("it"))
				editor.putString("country", "ITA");
			else if (Locale.getDefault().getLanguage().equals("pl"))
				editor.putString("country", "POL");
			else if (Locale.getDefault().getLanguage().equals("pt"))
				editor.putString("country", "POR");
			else if (Locale.getDefault().getLanguage().equals("ro"))
				editor.putString("country", "ROM");
			else if (Locale.getDefault().getLanguage().equals("ru"))
				editor.putString("country", "RUS");
			else if (Locale.getDefault().getLanguage().equals("sw"))
				editor.putString("country", "KEN");
			else if (Locale.getDefault().getLanguage().equals("tr"))
				editor.putString("country", "TUR");
			else if (Locale.getDefault().getLanguage().equals("vi"))
				editor.putString("country", "VIE");
			else if (Locale.getDefault().getLanguage().equals("zh"))
				editor.putString("country", "CHN");
			else
				editor.putString("country", "ENG");
			
			editor.putBoolean("initialized", true);
			editor.commit();
			
			// Zeroes the progress count for all 31 achievements.
			sp = context.getSharedPreferences("achievementUser",Context.MODE_PRIVATE);
			editor = sp.edit();
			for (int i = 0; i < 31; i++)
				editor.putInt(""+i, 0);
			editor.commit();
			
			sp = context.getSharedPreferences("achievementShow",Context.MODE_PRIVATE);
			editor = sp.edit();
			for (int i = 0; i < 31; i++)
				editor.putBoolean(""+i, false);
			editor.commit();
			
			sp = context.getSharedPreferences("achievementUnlocked",Context.MODE_PRIVATE);
			editor = sp.edit();
			for (int i = 0; i < 31; i++)
				editor.putBoolean(""+i, false);
			editor.commit();
			
			// Starts the season-code and trophy lists as empty by storing a size of 0.
			sp = context.getSharedPreferences("seasonCodes",Context.MODE_PRIVATE);
			editor = sp.edit();
			editor.putInt("seasonCodes_size", 0);
			editor.commit();
			
			sp = context.getSharedPreferences("trophies",Context.MODE_PRIVATE);
			editor = sp.edit();
			editor.putInt("trophies_size", 0);
			editor.commit();
			
		}
	}
}
