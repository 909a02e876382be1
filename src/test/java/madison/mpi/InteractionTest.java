/*
 * Runs interactions against a StubEngine loaded with sample data. It covers dictionary reads and
 * refreshes through DicStore, task get and task search with rows linked to their member heads, and
 * the error codes for a wrong password and an unsupported interaction. Each context() call opens a
 * new Context as admin with the given password, and all tests share the one engine.
 */
package madison.mpi;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class InteractionTest
{
	private static StubEngine engine;

	@BeforeClass
	public static void startEngine() throws Exception
	{
		engine = StubEngine.start(0, "stubs/sample-data.json", null, null, null, null);
	}

	@AfterClass
	public static void stopEngine()
	{
		engine.stop();
	}

	private static Context context(String usrPass)
	{
		return new Context("localhost", engine.getPort(), "admin", usrPass);
	}

	/**
	 * Month is passed 1-based and shifted to Calendar's 0-based month. clear() zeroes milliseconds
	 * and every unset field, so results compare exactly with decoded dates in the default time
	 * zone.
	 */
	private static Date localTime(int year, int month, int day, int hour, int minute, int second)
	{
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month - 1, day, hour, minute, second);
		return cal.getTime();
	}

	/**
	 * A head with only memRecno set, which is the key that task get reads.
	 */
	private static MemHead head(long memRecno)
	{
		MemHead head = new MemHead();
		head.setMemRecno(memRecno);
		return head;
	}

	@Test
	public void dictionaryIsFetchedAndLookedUp() throws Exception
	{
		Context ctx = context("secret");
		DicStore dic = new DicStore(ctx);
		assertEquals(7, dic.getDicVerno());
		assertEquals("General Hospital", dic.getSrcHeadByCode("HOSP").getSrcName());
		assertEquals("CLIN", dic.getSrcHeadByName("City Clinic").getSrcCode());
		assertEquals("HOSP", dic.getSrcHeadByRecno(1).getSrcCode());
		assertEquals(1, dic.getSegAttrByCode("LGLNAME").getAttrRecno());
		assertEquals(3, dic.getEdtElemList("GENDER").size());
		assertEquals("Male", dic.getEdtElemByVal("GENDER", "M").getElemDesc());
		assertEquals(2, dic.getTskTypeByCode("MERGE").getTskTypeno());
		assertEquals("DONE", dic.getTskStatByRecno(2).getTskStat());

		// inactive rows only with the "ALL" status filter
		assertNull(dic.getSegAttrByCode("OLDNAME"));
		assertEquals("I", new DicStore(ctx, "ALL", "ALL").getSegAttrByCode("OLDNAME").getRecStat());
		// The Context hands out its own DicStore, which answers the same lookups.
		assertEquals("Legal Name", ctx.getDicStore().getSegAttrByCode("LGLNAME").getAttrName());

		MemRowList rows = new MemRowList();
		MemName name = new MemName();
		name.setAttrRecno(1);
		rows.addRow(name);
		// Name and label are filled in from the attribute number alone.
		dic.populateAttrNames(rows);
		assertEquals("Legal Name|Legal name", name.getAttrName() + "|" + name.getAttrLabel());

		MemHead head = head(1001);
		head.setEntRecno(5001);
		// The row class comes from the attribute code, with MemName for LGLNAME. memRecno and
		// entRecno are copied from the head, and memSeqno and attrRecno are both 1.
		MemAttrRow attr = dic.createMemAttrRowByCode("LGLNAME", head);
		assertTrue(attr instanceof MemName);
		assertEquals("1001|5001|1|1", attr.getMemRecno() + "|" + attr.getEntRecno() + "|" + attr.getMemSeqno()
			+ "|" + attr.getAttrRecno());

		// refresh refetches the dictionary, and lookups keep working afterwards.
		assertTrue(dic.refresh());
		assertEquals("City Clinic", dic.getSrcHeadByCode("CLIN").getSrcName());
		assertEquals("REVIEW", dic.getTskTypeByCode("REVIEW").getTskType());

		// a failed refresh keeps the rows it had
		ctx.setAuthUsr("admin", "wrong");
		assertFalse(dic.refresh());
		assertEquals("OPEN", dic.getTskStatByRecno(1).getTskStat());
	}

	@Test
	public void taskGetReturnsHeadsAndLinkedTasks()
	{
		MemRowList in = new MemRowList();
		in.addRow(head(1001));
		in.addRow(head(1002));
		MemRowList out = new MemRowList();
		IxnTskGet get = new IxnTskGet(context("secret"));
		// Two heads go in and five rows come out: both heads plus three tasks, each row linked to
		// a head with the same memRecno.
		assertTrue(get.execute(in, out));
		assertEquals(ErrCode.OK, get.getErrCode());
		assertEquals(5, out.size());

		int heads = 0, tasks = 0;
		for (int i = 0; i < out.size(); i++)
		{
			MemRow row = out.rowAt(i);
			assertNotNull(row.getMemHead());
			assertEquals(row.getMemRecno(), row.getMemHead().getMemRecno());
			if (row instanceof MemHead)
				heads++;
			else
				tasks++;
			if (row instanceof MemXtsk && ((MemXtsk)row).getTskRecno() == 3)
			{
				MemXtsk task = (MemXtsk)row;
				// A task row carries its head's source code, id number and entity number, along
				// with owner and status names resolved from their numbers.
				assertEquals("HOSP|H-0002|1002|5002", task.getSrcCode() + "|" + task.getMemIdnum() + "|"
					+ task.getMemRecno() + "|" + task.getEntRecno());
				assertEquals("1|REVIEW|2|DONE|U|2|clerk", task.getTskTypeno() + "|" + task.getTskType() + "|"
					+ task.getTskStatno() + "|" + task.getTskStat() + "|" + task.getOwnerType() + "|"
					+ task.getOwnerRecno() + "|" + task.getOwnerName());
				assertEquals(localTime(2024, 2, 10, 8, 0, 0), task.getRecCtime());
				assertEquals(localTime(2024, 2, 12, 16, 45, 30), task.getRecMtime());
			}
			if (row instanceof MemXtsk && ((MemXtsk)row).getTskRecno() == 2)
			{
				MemXtsk task = (MemXtsk)row;
				// An owner type of N comes with user number 0.
				assertEquals("H-0001|MERGE|N|0", task.getMemIdnum() + "|" + task.getTskType() + "|"
					+ task.getOwnerType() + "|" + task.getUsrRecno());
				assertEquals(localTime(2024, 3, 5, 14, 0, 0), task.getRecCtime());
			}
		}
		assertEquals(2, heads);
		assertEquals(3, tasks);
	}

	@Test
	public void taskSearchGroupsTasksByType()
	{
		Context ctx = context("secret");
		IxnTskSearch search = new IxnTskSearch(ctx);
		TskSearchCriteria criteria = new TskSearchCriteria();
		// Filters on status number 1. The result map is keyed by task type code, and each value is
		// a list of MemXtsk.
		criteria.setTskStatno(1);
		assertTrue(search.execute(criteria));
		assertEquals(3, search.getRowsFound());
		Map result = search.getResult();
		assertEquals(2, result.size());
		List review = (List)result.get("REVIEW");
		assertEquals(2, review.size());
		for (int i = 0; i < review.size(); i++)
		{
			MemXtsk task = (MemXtsk)review.get(i);
			assertEquals("REVIEW", task.getTskType());
			// In the sample data, each entity number is the member number plus 4000, and each
			// task's head carries the same two numbers.
			assertEquals(task.getMemRecno() + 4000, task.getEntRecno());
			assertEquals(task.getEntRecno(), task.getMemHead().getEntRecno());
			assertEquals(task.getMemRecno(), task.getMemHead().getMemRecno());
		}
		MemXtsk merge = (MemXtsk)((List)result.get("MERGE")).get(0);
		assertEquals("H-0001|5001", merge.getMemHead().getMemIdnum() + "|" + merge.getMemHead().getEntRecno());

		IxnTskSearch capped = new IxnTskSearch(ctx);
		// The cap of 2 limits the total across all groups, so the list sizes summed over every
		// group give 2.
		capped.setMaxRows(2);
		assertTrue(capped.execute(new TskSearchCriteria()));
		assertEquals(2, capped.getRowsFound());
		int found = 0;
		for (Object tasks : capped.getResult().values())
			found += ((List)tasks).size();
		assertEquals(2, found);

		// A MemXtsk in the input list serves as the filter, here owner type U and owner number 2.
		MemXtsk filter = new MemXtsk();
		filter.setOwnerType("U");
		filter.setOwnerRecno(2);
		MemRowList in = new MemRowList();
		in.addRow(filter);
		MemRowList out = new MemRowList();
		IxnTskSearch rows = new IxnTskSearch(ctx);
		assertTrue(rows.execute(in, out));
		// rows travel grouped by segment: the heads, then the tasks, each task linked to its head
		assertEquals(4, out.size());
		String idnums = "";
		for (int i = 0; i < out.size(); i++)
		{
			if (!(out.rowAt(i) instanceof MemXtsk))
				continue;
			MemXtsk task = (MemXtsk)out.rowAt(i);
			assertTrue(out.contains(task.getMemHead()));
			assertEquals("clerk", task.getOwnerName());
			idnums += task.getMemIdnum() + "|";
		}
		assertEquals("H-0002|C-0001|", idnums);
	}

	@Test
	public void failuresGiveErrorCodes()
	{
		MemRowList in = new MemRowList();
		in.addRow(head(1001));
		MemRowList out = new MemRowList();
		// A row placed in out beforehand must be gone after the failed call, so a failure clears
		// the output list.
		out.addRow(head(9));
		IxnTskGet get = new IxnTskGet(context("wrong"));
		assertFalse(get.execute(in, out));
		assertEquals(ErrCode.EPERM, get.getErrCode());
		assertEquals(0, out.size());

		IxnSvc svc = new IxnSvc(context("secret"), IxnType.MEMGET);
		// This engine answers MEMGET with ENOFUNC.
		assertFalse(svc.execute(null));
		assertEquals(ErrCode.ENOFUNC, svc.getErrCode());
	}
}
