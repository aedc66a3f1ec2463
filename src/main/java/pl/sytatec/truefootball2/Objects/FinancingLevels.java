/*
 * Tracks five club areas (youth training, scouting, medical services, trips and accommodations,
 * marketing), each with a level and a financing value. The constructors set financing to ten times
 * the level. Each updateLevels call records the current financing values and moves each level
 * toward their recent average. Callers set new financing values through the setters before the
 * next updateLevels call.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

public class FinancingLevels implements Serializable
{
	/**
	 * Each history holds at most the last two recorded financing values, and the trips history
	 * holds only the latest.
	 */
	ArrayList<Byte> youthTrainingFinancingHistory = new ArrayList<Byte>();
	ArrayList<Byte> scoutingFinancingHistory = new ArrayList<Byte>();
	ArrayList<Byte> medicalServicesFinancingHistory = new ArrayList<Byte>();
	ArrayList<Byte> tripsAcommodationsFinancingHistory = new ArrayList<Byte>();
	ArrayList<Byte> marketingFinancingHistory = new ArrayList<Byte>();
	/**
	 * After updateLevels each level lies in 1 to 10. The financing fields are the inputs
	 * updateLevels reads.
	 */
	byte youthTrainingLevel;
	byte youthTrainingFinancing;
	byte scoutingLevel;
	byte scoutingFinancing;
	byte medicalServicesLevel;
	byte medicalServicesFinancing;
	byte tripsAcommodationsLevel;
	byte tripsAcommodationsFinancing;
	byte marketingLevel;
	byte marketingFinancing;

	public FinancingLevels() {
		super();
	}

	/**
	 * The youth level takes the given value unchanged. The other four levels are each drawn
	 * separately and so may differ from one another.
	 */
	public FinancingLevels(byte financingLevel)
	{
		super();
		this.youthTrainingLevel = financingLevel;
		this.youthTrainingFinancing = (byte) (financingLevel * 10);
		Random random = new Random();
		// nextInt(2) is 0 or 1, so the level is financingLevel-1 or financingLevel, clamped to
		// 1..9. Input 5 gives 4 or 5, input 1 gives 1 either way, and input 10 gives 9.
		this.scoutingLevel = (byte) Math.max(1, Math.min(financingLevel - 1 + random.nextInt(2), 9));
		this.scoutingFinancing = (byte) (this.scoutingLevel * 10);
		this.medicalServicesLevel = (byte) Math.max(1, Math.min(financingLevel - 1 + random.nextInt(2), 9));
		this.medicalServicesFinancing = (byte) (this.medicalServicesLevel * 10);
		this.tripsAcommodationsLevel = (byte) Math.max(1, Math.min(financingLevel - 1 + random.nextInt(2), 9));
		this.tripsAcommodationsFinancing = (byte) (this.tripsAcommodationsLevel * 10);
		this.marketingLevel = (byte) Math.max(1, Math.min(financingLevel - 1 + random.nextInt(2), 9));
		this.marketingFinancing = (byte) (this.marketingLevel * 10);
	}

	/**
	 * The arguments are levels despite their names. Each becomes a level directly, and its
	 * financing is ten times that level.
	 */
	public FinancingLevels(byte youthTrainingFinancing, byte scoutingFinancing, byte medicalServicesFinancing,
			byte tripsAcommodationsFinancing, byte marketingFinancing)
	{
		super();
		this.youthTrainingLevel = youthTrainingFinancing;
		this.youthTrainingFinancing = (byte) (youthTrainingFinancing * 10);
		this.scoutingLevel = scoutingFinancing;
		this.scoutingFinancing = (byte) (scoutingFinancing * 10);
		this.medicalServicesLevel = medicalServicesFinancing;
		this.medicalServicesFinancing = (byte) (medicalServicesFinancing * 10);
		this.tripsAcommodationsLevel = tripsAcommodationsFinancing;
		this.tripsAcommodationsFinancing = (byte) (tripsAcommodationsFinancing * 10);
		this.marketingLevel = marketingFinancing;
		this.marketingFinancing = (byte) (marketingFinancing * 10);
	}

	/**
	 * The five areas are handled separately and share no state, so their order does not change the
	 * result.
	 */
	public void updateLevels()
	{
		// Appending and then dropping the oldest entry at size 3 keeps a sliding window of the
		// last two values.
		youthTrainingFinancingHistory.add(youthTrainingFinancing);
		if (youthTrainingFinancingHistory.size() == 3)
		{
			youthTrainingFinancingHistory.remove(0);
		}
		// The level stays unchanged until two values have been recorded, so the first call after
		// construction only clamps.
		if (youthTrainingFinancingHistory.size() == 2)
		{
			double average = average(youthTrainingFinancingHistory);
			// The level is compared as level*10 with the two-value average. With level 5 (50): an
			// average of 35 or less drops it by 2, up to 45 drops it by 1, and 55 or more raises
			// it by 1. Averages strictly between 45 and 55 leave it unchanged.
			if ((average + 15) <= (youthTrainingLevel * 10))
			{
				youthTrainingLevel -= 2;
			}
			else if ((average + 5) <= (youthTrainingLevel * 10))
			{
				youthTrainingLevel--;
			}
			else if ((average - 5) >= (youthTrainingLevel * 10))
			{
				youthTrainingLevel++;
			}
			else if ((average - 15) >= (youthTrainingLevel * 10))
			{
				youthTrainingLevel += 2;
			}
		}
		// Clamps to 1..10. This also pulls in values set directly through the level setters or a
		// youth level passed outside that range.
		if (youthTrainingLevel < 1)
		{
			youthTrainingLevel = 1;
		}
		if (youthTrainingLevel > 10)
		{
			youthTrainingLevel = 10;
		}

		// Scouting, medical services and marketing repeat the youth-training steps exactly.
		scoutingFinancingHistory.add(scoutingFinancing);
		if (scoutingFinancingHistory.size() == 3)
		{
			scoutingFinancingHistory.remove(0);
		}
		if (scoutingFinancingHistory.size() == 2)
		{
			double average = average(scoutingFinancingHistory);
			if ((average + 15) <= (scoutingLevel * 10))
			{
				scoutingLevel -= 2;
			}
			else if ((average + 5) <= (scoutingLevel * 10))
			{
				scoutingLevel--;
			}
			else if ((average - 5) >= (scoutingLevel * 10))
			{
				scoutingLevel++;
			}
			else if ((average - 15) >= (scoutingLevel * 10))
			{
				scoutingLevel += 2;
			}
		}
		if (scoutingLevel < 1)
		{
			scoutingLevel = 1;
		}
		if (scoutingLevel > 10)
		{
			scoutingLevel = 10;
		}

		medicalServicesFinancingHistory.add(medicalServicesFinancing);
		if (medicalServicesFinancingHistory.size() == 3)
		{
			medicalServicesFinancingHistory.remove(0);
		}
		if (medicalServicesFinancingHistory.size() == 2)
		{
			double average = average(medicalServicesFinancingHistory);
			if ((average + 15) <= (medicalServicesLevel * 10))
			{
				medicalServicesLevel -= 2;
			}
			else if ((average + 5) <= (medicalServicesLevel * 10))
			{
				medicalServicesLevel--;
			}
			else if ((average - 5) >= (medicalServicesLevel * 10))
			{
				medicalServicesLevel++;
			}
			else if ((average - 15) >= (medicalServicesLevel * 10))
			{
				medicalServicesLevel += 2;
			}
		}
		if (medicalServicesLevel < 1)
		{
			medicalServicesLevel = 1;
		}
		if (medicalServicesLevel > 10)
		{
			medicalServicesLevel = 10;
		}

		marketingFinancingHistory.add(marketingFinancing);
		if (marketingFinancingHistory.size() == 3)
		{
			marketingFinancingHistory.remove(0);
		}
		if (marketingFinancingHistory.size() == 2)
		{
			double average = average(marketingFinancingHistory);
			if ((average + 15) <= (marketingLevel * 10))
			{
				marketingLevel -= 2;
			}
			else if ((average + 5) <= (marketingLevel * 10))
			{
				marketingLevel--;
			}
			else if ((average - 5) >= (marketingLevel * 10))
			{
				marketingLevel++;
			}
			else if ((average - 15) >= (marketingLevel * 10))
			{
				marketingLevel += 2;
			}
		}
		if (marketingLevel < 1)
		{
			marketingLevel = 1;
		}
		if (marketingLevel > 10)
		{
			marketingLevel = 10;
		}

		tripsAcommodationsFinancingHistory.add(tripsAcommodationsFinancing);
		// This history is trimmed at size 2, so it keeps only the value just added and the average
		// equals the current financing.
		if (tripsAcommodationsFinancingHistory.size() == 2)
		{
			tripsAcommodationsFinancingHistory.remove(0);
		}
		// Unlike the other areas, trips adjust on every call, including the first: level 5 with
		// financing 30 drops to 3 at once.
		double average = average(tripsAcommodationsFinancingHistory);
		if ((average + 15) <= (tripsAcommodationsLevel * 10))
		{
			tripsAcommodationsLevel -= 2;
		}
		else if ((average + 5) <= (tripsAcommodationsLevel * 10))
		{
			tripsAcommodationsLevel--;
		}
		else if ((average - 5) >= (tripsAcommodationsLevel * 10))
		{
			tripsAcommodationsLevel++;
		}
		else if ((average - 15) >= (tripsAcommodationsLevel * 10))
		{
			tripsAcommodationsLevel += 2;
		}
		if (tripsAcommodationsLevel < 1)
		{
			tripsAcommodationsLevel = 1;
		}
		if (tripsAcommodationsLevel > 10)
		{
			tripsAcommodationsLevel = 10;
		}

	}

	/**
	 * Sums as int, then divides as double. Values 45 and 50 give 47.5, not 47. An empty list would
	 * give NaN, but every caller here adds a value first.
	 */
	double average(ArrayList<Byte> list)
	{
		int sum = 0;
		for (byte b : list)
		{
			sum += b;
		}
		return 1.0 * sum / list.size();
	}

	public byte getYouthTrainingLevel()
	{
		return youthTrainingLevel;
	}

	public void setYouthTrainingLevel(byte youthTrainingLevel)
	{
		this.youthTrainingLevel = youthTrainingLevel;
	}

	public byte getYouthTrainingFinancing()
	{
		return youthTrainingFinancing;
	}

	/**
	 * The value is stored without range checks and is only read at the next updateLevels call.
	 */
	public void setYouthTrainingFinancing(byte youthTrainingFinancing)
	{
		this.youthTrainingFinancing = youthTrainingFinancing;
	}

	public byte getScoutingLevel()
	{
		return scoutingLevel;
	}

	public void setScoutingLevel(byte scoutingLevel)
	{
		this.scoutingLevel = scoutingLevel;
	}

	public byte getScoutingFinancing()
	{
		return scoutingFinancing;
	}

	public void setScoutingFinancing(byte scoutingFinancing)
	{
		this.scoutingFinancing = scoutingFinancing;
	}

	public byte getMedicalServicesLevel()
	{
		return medicalServicesLevel;
	}

	public void setMedicalServicesLevel(byte medicalServicesLevel)
	{
		this.medicalServicesLevel = medicalServicesLevel;
	}

	public byte getMedicalServicesFinancing()
	{
		return medicalServicesFinancing;
	}

	public void setMedicalServicesFinancing(byte medicalServicesFinancing)
	{
		this.medicalServicesFinancing = medicalServicesFinancing;
	}

	public byte getTripsAcommodationsLevel()
	{
		return tripsAcommodationsLevel;
	}

	public void setTripsAcommodationsLevel(byte tripsAcommodationsLevel)
	{
		this.tripsAcommodationsLevel = tripsAcommodationsLevel;
	}

	public byte getTripsAcommodationsFinancing()
	{
		return tripsAcommodationsFinancing;
	}

	public void setTripsAcommodationsFinancing(byte tripsAcommodationsFinancing)
	{
		this.tripsAcommodationsFinancing = tripsAcommodationsFinancing;
	}

	public byte getMarketingLevel()
	{
		return marketingLevel;
	}

	public void setMarketingLevel(byte marketingLevel)
	{
		this.marketingLevel = marketingLevel;
	}

	public byte getMarketingFinancing()
	{
		return marketingFinancing;
	}

	public void setMarketingFinancing(byte marketingFinancing)
	{
		this.marketingFinancing = marketingFinancing;
	}

}
