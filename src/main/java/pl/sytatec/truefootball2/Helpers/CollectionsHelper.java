/*
 * Reorders competition lists by type and shuffles a chosen range of a list, each time building a
 * new list and leaving the input unchanged.
 */
package pl.sytatec.truefootball2.Helpers;

import java.util.ArrayList;
import java.util.Collections;

import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Objects.Competition;

public class CollectionsHelper
{

	public static ArrayList<Competition> sortCompetitions(ArrayList<Competition> competitions)
	{
		// Five passes collect league, league playoff, domestic cup, champions cup and continental
		// cup in that order, keeping input order within each type; competitions of any other type
		// are left out.
		ArrayList<Competition> resultList = new ArrayList<Competition>();

		for (Competition c : competitions)
		{
			if (c.getCompetitionType() == CompetitionType.LEAGUE)
				resultList.add(c);
		}

		for (Competition c : competitions)
		{
			if (c.getCompetitionType() == CompetitionType.LEAGUE_PLAYOFF)
				resultList.add(c);
		}

		for (Competition c : competitions)
		{
			if (c.getCompetitionType() == CompetitionType.DOMESTIC_CUP)
				resultList.add(c);
		}

		for (Competition c : competitions)
		{
			if (c.getCompetitionType() == CompetitionType.CHAMPIONS_CUP)
				resultList.add(c);
		}

		for (Competition c : competitions)
		{
			if (c.getCompetitionType() == CompetitionType.CONTINENTAL_CUP)
				resultList.add(c);
		}

		return resultList;
	}

	/**
	 * Items before start and from end onward keep their places and only indexes start to end - 1
	 * are shuffled. Example start 2, end 5 on seven items: positions 0, 1, 5 and 6 stay and 2 to 4
	 * are mixed. start >= end copies the list unchanged.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public static ArrayList shuffle(int start, int end, ArrayList list)
	{

		ArrayList tmpList = new ArrayList();
		ArrayList resultList = new ArrayList();
		for (int i = 0; i < start; i++)
		{
			resultList.add(list.get(i));
		}

		for (int i = start; i < end; i++)
		{
			tmpList.add(list.get(i));
		}

		Collections.shuffle(tmpList);

		for (Object o : tmpList)
		{
			resultList.add(o);
		}

		for (int i = end; i < list.size(); i++)
		{
			resultList.add(list.get(i));
		}

		return resultList;
	}

}
