/*
 * Exercises typed member rows, row lists and segment metadata with JUnit tests that share no
 * state. Rows are built directly or through Meta's name-based factory, then checked through typed
 * accessors, a message round trip, row-list counting and lookup, filtered and sorted iteration,
 * segments built from DDL rows, and rejected input.
 */
package madison.mpi;

import static org.junit.Assert.*;

import java.util.Date;

import madison.util.ClassTest;
import madison.util.CompareException;
import madison.util.CompareKey;
import madison.util.GetterException;

import org.junit.Test;

public class RowMetaTest
{
	@Test
	public void typedRowKeepsEachValueApart()
	{
		// One row comes from the Meta factory by segment name and one from the constructor, so
		// both creation paths are held to the same checks.
		MemName[] names = { (MemName)Meta.getInstance().newInstance("MemName"), new MemName() };
		for (int i = 0; i < names.length; i++)
		{
			MemName n = names[i];
			assertTrue(n.setOnmLast("Last") && n.setOnmFirst("First") && n.setOnmMiddle("M")
				&& n.setOnmPrefix("Dr") && n.setOnmSuffix("Jr") && n.setOnmDegree("PhD") && n.setOnmTitle("Sir"));
			n.setMemSeqno(3);
			n.setRecStat("A");
			assertEquals("Last|First|M|Dr|Jr|PhD|Sir|A|3", n.getOnmLast() + "|" + n.getOnmFirst() + "|" + n.getOnmMiddle()
				+ "|" + n.getOnmPrefix() + "|" + n.getOnmSuffix() + "|" + n.getOnmDegree() + "|" + n.getOnmTitle()
				+ "|" + n.getRecStat() + "|" + n.getMemSeqno());
			// Neither path gives a real record number: each row gets a negative one, and the two
			// rows' values must differ.
			assertTrue(n.getMemRecno() < 0);
		}
		assertTrue(names[0].getMemRecno() != names[1].getMemRecno());
	}

	@Test
	public void rowSurvivesMessageWithEveryFieldType()
	{
		// The two constructor values come back as memRecno 42 and entRecno 43.
		MemXtsk task = new MemXtsk(42L, 43L);
		Date when = new Date(1700000000000L);
		task.setTskTypeno(7);
		// 9000000000 is beyond int range, so this checks that the long field is not truncated on
		// the wire.
		task.setCaudRecno(9000000000L);
		task.setMaxScore((short)-12);
		task.setRecCtime(when);
		task.setTskType("REVIEW");
		// A non-ASCII character checks that string encoding survives the round trip.
		task.setOwnerName("Zoë");
		MemHead head = new MemHead();
		head.setMemRecno(42L);
		MemRowList rows = new MemRowList();
		rows.addRow(task);
		rows.addRow(head);

		Msg msg = new Msg();
		msg.putRowList(rows, MetaBase.m_ornMEM, Meta.getInstance());
		// Rewinding makes the read start at the first byte written rather than after the last.
		msg.rewind();
		MemRowList back = new MemRowList();
		assertTrue(msg.getRowList(back, MetaBase.m_ornMEM, Meta.getInstance()));
		assertEquals(2, back.size());
		// The decoded row order is not assumed; whichever index holds the task is taken.
		MemXtsk got = (MemXtsk)back.rowAt(back.rowAt(0) instanceof MemXtsk ? 0 : 1);
		assertEquals(42L, got.getMemRecno());
		assertEquals(43L, got.getEntRecno());
		assertEquals(task.getTskRecno(), got.getTskRecno());
		assertEquals(7, got.getTskTypeno());
		assertEquals(9000000000L, got.getCaudRecno());
		assertEquals(-12, got.getMaxScore());
		assertEquals(when, got.getRecCtime());
		// Fields never set come back as defaults: the epoch for the modified time and "N" for the
		// previous owner type.
		assertEquals(new Date(0), got.getRecMtime());
		assertEquals("REVIEW", got.getTskType());
		assertEquals("Zoë", got.getOwnerName());
		assertEquals("N", got.getPrevOwnerType());

		// a date on the wire keeps whole seconds only
		msg = new Msg();
		// 1700000000000 is a whole second, so the added 123 ms must be dropped and the original
		// date returned.
		msg.putDate(new Date(when.getTime() + 123));
		msg.rewind();
		assertEquals(when, msg.getDate());
	}

	@Test
	public void memRowListCountsAndFinds()
	{
		MemHead h1 = new MemHead();
		MemHead h2 = new MemHead();
		h1.setEntRecnos(new long[]{ 5, 7 });
		h2.setEntRecnos(new long[]{ 7, 9 });
		MemName name = new MemName(h1);
		MemRowList rows = new MemRowList();
		rows.addRow(h1);
		rows.addRow(h2);
		rows.addRow(name);
		// Only the two heads count as members; their entity numbers {5,7} and {7,9} share 7, so
		// three distinct entities remain.
		assertEquals(2, rows.getMemberCount());
		assertEquals(3, rows.getEntityCount());
		assertSame(name, rows.findRow(h1.getMemRecno(), 1));
		assertNull(rows.findRow(h1.getMemRecno(), 2));
	}

	/**
	 * Fills a SegXfld by property name through the generic setters, the same path the DDL rows
	 * take below.
	 */
	private static SegXfld xfld(String segCode, int seqno, String name, String type, int len) throws Exception
	{
		SegXfld x = new SegXfld();
		x.setString("segCode", segCode);
		x.setInt("fldSeqno", seqno);
		x.setString("fldName", name);
		x.setString("fldType", type);
		x.setInt("fldLength", len);
		return x;
	}

	@Test
	public void dicRowListFiltersAndSorts() throws Exception
	{
		DicRowList rows = new DicRowList();
		rows.addRow(xfld("B", 1, "b1", "int", 0));
		rows.addRow(new SrcHead());
		rows.addRow(xfld("A", 2, "a2", "int", 0));
		rows.addRow(xfld("A", 1, "a1", "int", 0));
		// The class test drops the SrcHead row; the key sorts segCode ascending, then fldSeqno
		// descending, giving a2, a1, b1.
		RowIterator it = rows.rows(new ClassTest(new SegXfld()),
			new CompareKey(SegXfld.class, "+getSegCode,-getFldSeqno"));
		StringBuffer order = new StringBuffer();
		while (it.hasMoreRows())
			order.append(((SegXfld)it.nextRow()).getFldName()).append(' ');
		assertEquals("a2 a1 b1 ", order.toString());
		it = rows.rows(new ClassTest("madison.mpi.SrcHead"));
		assertTrue(it.nextRow() instanceof SrcHead);
		assertFalse(it.hasMoreRows());
	}

	@Test
	public void ddlRowsMakeAnExtensionSegment() throws Exception
	{
		SegHead head = new SegHead();
		head.setString("segCode", "MemTestx");
		head.setInt("segRecno", 9901);
		head.setString("segName", "mem_testx");
		head.setString("objCode", "mem");
		DicRowList ddl = new DicRowList();
		ddl.addRow(head);
		// Fields are added out of seqno order.
		ddl.addRow(xfld("MemTestx", 2, "xNum", "sdword", 0));
		ddl.addRow(xfld("MemTestx", 1, "xVal", "varchar", 21));
		// a segment of another object is not built
		SegHead other = new SegHead();
		other.setString("segCode", "EntTestx");
		other.setString("objCode", "ent");
		ddl.addRow(other);
		ddl.addRow(xfld("EntTestx", 1, "yVal", "varchar", 9));
		MetaContext meta = new MetaContext();
		meta.addDdlRowList(ddl);
		// The segment of object "ent" yields no definition, while the "mem" one is found by its
		// upper-case code.
		assertNull(meta.getSegDefByCode("ENTTESTX"));

		SegDef segDef = meta.getSegDefByCode("MEMTESTX");
		assertEquals(9901, segDef.getSegRecno());
		// The field with seqno 1 is expected at field number 14.
		assertEquals("xVal", segDef.getFldDefByNo(14).getFldName());
		MemAttrRow row = (MemAttrRow)meta.newInstance("MemTestx");
		assertTrue(row.setString("xVal", "hello") && row.setInt("xNum", 12));
		row.setAttrCode("XCODE");
		assertEquals("hello", row.getString("xVal"));
		assertEquals(12, row.getInt("xNum"));
		assertEquals("XCODE", row.getAttrCode());
		// This 21-character value equals the declared length of 21 and is still refused.
		assertFalse(row.setString("xVal", "twenty-one characters"));

		FldDef xVal = segDef.getFldDefByName("xVal");
		// Column names are the lower-cased property names.
		assertEquals("xval", xVal.getColumnName(segDef));
		FldDef hist = xVal.getHistoryFldDef(segDef);
		assertTrue(hist.isDynamic());
		assertEquals("xVal", hist.getPropertyName());
		// The history form of mAudRecno is a key field, unlike the dynamic one for xVal.
		assertTrue(segDef.getFldDefByName("mAudRecno").getHistoryFldDef(segDef).isKEY());
		assertEquals("memrecno", segDef.getFldDefByName("memRecno").getColumnName(segDef));
	}

	@Test
	public void errorPaths() throws Exception
	{
		MemName name = new MemName();
		// 128 characters are refused and 127 accepted and kept whole.
		assertFalse(name.setOnmLast("x".repeat(128)));
		assertTrue(name.setOnmLast("x".repeat(127)));
		assertEquals(127, name.getOnmLast().length());
		try
		{
			// An unknown property name throws instead of returning a default.
			name.getString("noSuchField");
			fail();
		}
		catch (GetterException expected)
		{
		}
		// An unknown segment name gives null from the factory and no SegDef on a plain Row.
		assertNull(Meta.getInstance().newInstance("NoSuchSeg"));
		Row row = new Row("NoSuchSeg");
		assertNull(row.getSegDef());
		try
		{
			// Getter names are checked when the key is built, so a missing one fails at once.
			new CompareKey(SegXfld.class, "+getSegCode,+getNoSuchThing");
			fail();
		}
		catch (CompareException expected)
		{
		}
	}
}
