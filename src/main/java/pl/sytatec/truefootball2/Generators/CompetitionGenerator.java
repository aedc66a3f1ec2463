/*
 * Builds Competition objects from competition id strings and keeps them in a map keyed by id. Each
 * constructor calls generateCompetition for every id it is given, and that method infers a
 * CompetitionType from the id's characters, stamps the year field, attaches a CompetitionInfo
 * loaded from a text asset chosen by save version, and then asks the competition to build its
 * fixtures. The asset loader reads a type from the first line and turns each later line into
 * either a setting on the CompetitionInfo or a CompetitionQuery. The team groups map and
 * first-season flag are only stored here and exposed through accessors.
 */
package pl.sytatec.truefootball2.Generators;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

import pl.sytatec.truefootball2.Enums.CompetitionQueryType;
import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.OrderType;
import pl.sytatec.truefootball2.Objects.Competition;
import pl.sytatec.truefootball2.Objects.CompetitionInfo;
import pl.sytatec.truefootball2.Objects.CompetitionQuery;
import pl.sytatec.truefootball2.Objects.Team;

public class CompetitionGenerator {
	
	/**
	 * Keyed by id; the first constructor puts the player's competition in before the observed
	 * ones, but HashMap iteration does not keep that order.
	 */
	HashMap<String,Competition> competitions=new HashMap<>();
	HashMap<String,ArrayList<Team>> teamGroups;
	boolean firstSeason;
	/**
	 * Reset from the start date before each competition is generated, so each competition is
	 * stamped with that date's year.
	 */
	int year;
	Activity context;
	
	/**
	 * Generates the player's competition, then every observed id that differs from it. Example:
	 * player id "USA_1E" is stored under "USA_1", so an observed "USA_1" is skipped while an
	 * observed "USA_1E" is still generated under its own key.
	 */
	public CompetitionGenerator(Activity context,String playerCountryCompetition,
			ArrayList<String> observedCompetitions,HashMap<String,ArrayList<Team>> teamGroups,GregorianCalendar date,boolean firstSeason, int saveVersion) {
		this.context=context;
		this.teamGroups=teamGroups;
		this.firstSeason=firstSeason;
		year=date.get(Calendar.YEAR);
		if(playerCountryCompetition.equals("USA_1E") || playerCountryCompetition.equals("USA_1W") || playerCountryCompetition.equals("CAN_1E") || playerCountryCompetition.equals("CAN_1W")) {
			playerCountryCompetition="USA_1";
		}
    	competitions.put(playerCountryCompetition,generateCompetition(playerCountryCompetition,saveVersion));
		for(String countryCompetition : observedCompetitions) {
			if(!countryCompetition.equals(playerCountryCompetition)) {
				year=date.get(Calendar.YEAR);
				competitions.put(countryCompetition,generateCompetition(countryCompetition,saveVersion));
			}
		}
	}
	/**
	 * Generates every listed id with no player competition; a repeated id is generated again and
	 * its put replaces the earlier entry.
	 */
	public CompetitionGenerator(Activity context,ArrayList<String> observedCompetitions,HashMap<String,ArrayList<Team>> teamGroups,GregorianCalendar date,boolean firstSeason, int saveVersion) {
		this.context=context;
		this.teamGroups=teamGroups;
		this.firstSeason=firstSeason;
		year=date.get(Calendar.YEAR);
		for(String competitionId : observedCompetitions) {
			year=date.get(Calendar.YEAR);
	    	competitions.put(competitionId,generateCompetition(competitionId,saveVersion));
		}
	}
	
	/**
	 * A digit from 1 to 9 at index 4 means LEAGUE; otherwise substrings are tested in order, and
	 * the order matters because "_CC", "WORLD_CUP" and "_EC" ids all contain "_C". Example:
	 * "USA_1" has '1' at index 4, so it is a LEAGUE; "XXX_EC" is CONTINENTAL_CUP, not
	 * DOMESTIC_CUP. An id shorter than five characters throws StringIndexOutOfBoundsException, and
	 * an id matching nothing gets no setCompetitionType call.
	 */
	Competition generateCompetition(String countryCompetition,int saveVersion) {
		Competition competition=new Competition();
		if(countryCompetition.charAt(4)>='1' && countryCompetition.charAt(4)<='9') {
			competition.setCompetitionType(CompetitionType.LEAGUE);
		}
		else {
			if(countryCompetition.contains("_CC")) {
				competition.setCompetitionType(CompetitionType.CHAMPIONS_CUP);
			}
			else if(countryCompetition.contains("WORLD_CUP")) {
				competition.setCompetitionType(CompetitionType.CHAMPIONS_CUP);
			}
			else if(countryCompetition.contains("_EC")) {
				competition.setCompetitionType(CompetitionType.CONTINENTAL_CUP);
			}
			else if(countryCompetition.contains("_C")) {
				competition.setCompetitionType(CompetitionType.DOMESTIC_CUP);
			}
			else if(countryCompetition.contains("_PLAYOFF")) {
				competition.setCompetitionType(CompetitionType.LEAGUE_PLAYOFF);
			}
		}
		competition.setYear(year);
		competition.setCompetitionInfo(getCompetitionInfoFromFile(context,countryCompetition,saveVersion));
		try {
			// Runs only after type, year and info are set; any exception is printed and the
			// competition is still returned.
			competition.updateFixtures(context,false,true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return competition;
	}
	
	/**
	 * The first line must name a CompetitionType, and each later line is a whitespace-separated
	 * keyword followed by parameters. Known keywords set fields on the info; any other keyword
	 * becomes a query. The id is set before any file access, so it is present even when an
	 * IOException is logged and a partly filled info is returned.
	 */
	private CompetitionInfo getCompetitionInfoFromFile(Context context,String countryCompetition,int saveVersion) {
		CompetitionInfo competitionInfo = new CompetitionInfo();
	    DataInputStream in = null;
		try{
			competitionInfo.setId(countryCompetition);
			InputStream fstream = null;
			// Newer saves try the newest data folder first and fall back to older ones when the file is missing
			if(saveVersion>=6) {
				try {
					// Example: saveVersion 7 with no v5 or v4 file but a v3 file opens
					// competition_data_v3; if the last fallback, the unversioned folder, also
					// fails, its IOException reaches the outer catch.
					fstream = context.getAssets().open("competition_data_v5/"+countryCompetition+".txt");
					System.out.println("ver 5, OK");
				}
				catch(IOException e1) {
					try {
						fstream = context.getAssets().open("competition_data_v4/"+countryCompetition+".txt");
						System.out.println("ver 4, OK");
					}
					catch(IOException e2) {
						try {
							fstream = context.getAssets().open("competition_data_v3/"+countryCompetition+".txt");
							System.out.println("ver 3, OK");
						}
						catch(IOException e3) {
							try {
								fstream = context.getAssets().open("competition_data_v2/"+countryCompetition+".txt");
								System.out.println("ver 3, fail (ver 2)");
							}
							catch(IOException e4) {
								fstream = context.getAssets().open("competition_data/"+countryCompetition+".txt");
								System.out.println("ver 3, fail (ver 1)");
							}
						}
					}
				}
			}
			else if(saveVersion>=5) {
				try {
					fstream = context.getAssets().open("competition_data_v4/"+countryCompetition+".txt");
					System.out.println("ver 4, OK");
				}
				catch(IOException e2) {
					try {
						fstream = context.getAssets().open("competition_data_v3/"+countryCompetition+".txt");
						System.out.println("ver 3, OK");
					}
					catch(IOException e3) {
						try {
							fstream = context.getAssets().open("competition_data_v2/"+countryCompetition+".txt");
							System.out.println("ver 3, fail (ver 2)");
						}
						catch(IOException e4) {
							fstream = context.getAssets().open("competition_data/"+countryCompetition+".txt");
							System.out.println("ver 3, fail (ver 1)");
						}
					}
				}
			}
			else if(saveVersion>=3) {
				// Save versions 3 and 4 both start from the v3 folder.
				try {
					fstream = context.getAssets().open("competition_data_v3/"+countryCompetition+".txt");
					System.out.println("ver 3, OK");
				}
				catch(IOException e3) {
					try {
						fstream = context.getAssets().open("competition_data_v2/"+countryCompetition+".txt");
						System.out.println("ver 3, fail (ver 2)");
					}
					catch(IOException e4) {
						fstream = context.getAssets().open("competition_data/"+countryCompetition+".txt");
						System.out.println("ver 3, fail (ver 1)");
					}
				}
			}
			else if(saveVersion==2) {
				try {
					fstream = context.getAssets().open("competition_data_v2/"+countryCompetition+".txt");
					System.out.println("ver 2, OK");
				}
				catch(IOException e4) {
					fstream = context.getAssets().open("competition_data/"+countryCompetition+".txt");
					System.out.println("ver 2, fail (ver 1)");
				}
			}
			else if(saveVersion==1) {
				// Version 1 has no fallback, so a missing file goes straight to the outer catch.
				fstream = context.getAssets().open("competition_data/"+countryCompetition+".txt");
				System.out.println("ver 1, OK");
			}
			in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
	    	String strLine;
	    	strLine = br.readLine();
    		// Must be an exact constant name; valueOf throws IllegalArgumentException on a
    		// mismatch and NullPointerException on an empty file, neither of which the IOException
    		// catch handles.
    		competitionInfo.setCompetitionType(CompetitionType.valueOf(strLine));
	    	while ((strLine = br.readLine()) != null) {
	    		CompetitionQuery cq=new CompetitionQuery();
	    		// Splits on whitespace; a blank line has no first token, so nextToken throws
	    		// NoSuchElementException.
	    		StringTokenizer st = new StringTokenizer(strLine);
	    		String type=st.nextToken();
    			// Every remaining token is kept in order, whether a keyword handler reads it or it
    			// stays with a query.
    			while (st.hasMoreTokens()) {
    				cq.getParams().add(st.nextToken());
    			}
    			if(type.equals("fans_behaviour")) {
    				competitionInfo.setFansBehaviour(Double.parseDouble(cq.getParams().get(0)));
    			}
    			else if(type.equals("champion")) {
    				competitionInfo.setChampionCompetition(true);
    			}
    			else if(type.equals("cup_winner")) {
    				competitionInfo.setCupWinnerCompetition(true);
    			}
    			else if(type.equals("champions_cup_winner")) {
    				competitionInfo.setChampionsCupWinnerCompetition(true);
    			}
    			else if(type.equals("continental_cup_winner")) {
    				competitionInfo.setFederationCupWinnerCompetition(true);
    			}
    			else if(type.equals("game_over")) {
    				// Pair keywords read params 0 and 1 with Byte.parseByte, so each value must
    				// lie in -128 to 127 and fewer than two params throws
    				// IndexOutOfBoundsException.
    				competitionInfo.setGameOverPlaces(new byte[] {Byte.parseByte(cq.getParams().get(0)),Byte.parseByte(cq.getParams().get(1))});
    			}
    			else if(type.equals("promotion")) {
    				competitionInfo.setPromotionPlaces(new byte[] {Byte.parseByte(cq.getParams().get(0)),Byte.parseByte(cq.getParams().get(1))});
    			}
    			else if(type.equals("relegation")) {
    				competitionInfo.setRelegationPlaces(new byte[] {Byte.parseByte(cq.getParams().get(0)),Byte.parseByte(cq.getParams().get(1))});
    			}
    			else if(type.equals("promotion_or_staying")) {
    				competitionInfo.setPromotionOrStayingPlaces(new byte[] {Byte.parseByte(cq.getParams().get(0)),Byte.parseByte(cq.getParams().get(1))});
    			}
    			else if(type.equals("relegation_or_staying")) {
    				competitionInfo.setRelegationOrStayingPlaces(new byte[] {Byte.parseByte(cq.getParams().get(0)),Byte.parseByte(cq.getParams().get(1))});
    			}
    			else if(type.equals("prize")) {
    				competitionInfo.setMoneyPrize(Integer.parseInt(cq.getParams().get(0)));
    			}
    			else if(type.equals("tv_rights")) {
    				competitionInfo.setTvRights(Integer.parseInt(cq.getParams().get(0)));
    			}
    			else if(type.equals("fans_attendance")) {
    				competitionInfo.setFansInterest(Double.parseDouble(cq.getParams().get(0)));
    			}
    			else if(type.equals("table")) {
    				// Needs at least eight params; each is parsed as int and narrowed to byte, so
    				// 200 becomes -56 instead of failing the way Byte.parseByte would.
    				competitionInfo.setHighlightedPlaces(new byte[] {
    						(byte)Integer.parseInt(cq.getParams().get(0)),
    						(byte)Integer.parseInt(cq.getParams().get(1)),
    						(byte)Integer.parseInt(cq.getParams().get(2)),
    						(byte)Integer.parseInt(cq.getParams().get(3)),
    						(byte)Integer.parseInt(cq.getParams().get(4)),
    						(byte)Integer.parseInt(cq.getParams().get(5)),
    						(byte)Integer.parseInt(cq.getParams().get(6)),
    						(byte)Integer.parseInt(cq.getParams().get(7))});
    			}
    			else if(type.equals("order")) {
    				// A fixed English locale keeps the upper-casing independent of the device
    				// locale, so "korean" always matches KOREAN.
    				competitionInfo.setOrderType(OrderType.valueOf(cq.getParams().get(0).toUpperCase(new Locale("en"))));
    			}
    			else {
    				// Any keyword not handled above must name a CompetitionQueryType. Example: the
    				// line "play_week 3" becomes a PLAY_WEEK query with params ["3"]; an unknown
    				// keyword throws IllegalArgumentException.
    				cq.setType(CompetitionQueryType.valueOf(type.toUpperCase(new Locale("en"))));
    				competitionInfo.getQueries().add(cq);
    			}
	    	}
	    }catch (IOException e){
	        Log.e("Error", e.getMessage());
	        System.out.println("fail");
	    } finally{
	        try {
				// Closing the data stream also closes the asset stream under it; any exception
				// here, including when no stream was opened, is only printed.
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
	    }
		return competitionInfo;
	}

	public HashMap<String, Competition> getCompetitions() {
		// Returns the live map, so changes made by callers show up in this generator.
		return competitions;
	}

	public void setCompetitions(HashMap<String, Competition> competitions) {
		this.competitions = competitions;
	}

	public HashMap<String, ArrayList<Team>> getTeamGroups() {
		return teamGroups;
	}

	public void setTeamGroups(HashMap<String, ArrayList<Team>> teamGroups) {
		this.teamGroups = teamGroups;
	}

	public int getYear() {
		// After construction this holds the start date's year unless setYear has changed it.
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public boolean isFirstSeason() {
		return firstSeason;
	}

	public void setFirstSeason(boolean firstSeason) {
		this.firstSeason = firstSeason;
	}

	
}
