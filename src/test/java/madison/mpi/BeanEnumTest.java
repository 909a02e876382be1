/*
 * Round-trips criteria beans through JSONSerializer, both directly and through JSON text. It also
 * exercises RelLink's per-code lists of RelAttrBeans and checks that each wire enum maps numbers
 * and names back to the same constant. The second test registers an extension segment in the
 * shared Meta before using it.
 */
package madison.mpi;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import madison.util.json.JSONObject;
import madison.util.json.JSONSerializer;

import org.junit.Test;

public class BeanEnumTest
{
	/**
	 * Goes through encode, text, parse and decode, so JSONObject's writer and parser are exercised
	 * too. Long.MAX_VALUE must come back as a parsed Long, not a Double.
	 */
	private static Object throughText(Object value) throws Exception
	{
		JSONSerializer ser = new JSONSerializer();
		return ser.fromJSONObject(JSONObject.parse(ser.toJSONObject(value).toString()));
	}

	@Test
	public void criteriaBeansRoundTrip() throws Exception
	{
		RelGetHistCriteria rel = new RelGetHistCriteria();
		rel.setAudRecno(Long.MAX_VALUE);
		rel.setRelTypeno(4);
		rel.setDirType(RelGetHistCriteria.DIR_TYPE_BOTH);
		JSONSerializer ser = new JSONSerializer();
		RelGetHistCriteria relBack = new RelGetHistCriteria();
		// Calls decodeJSON on an object the test made itself, which skips the C-tag path;
		// throughText below takes that class-name path.
		relBack.decodeJSON(ser, rel.encodeJSON(ser));
		assertEquals(rel.toString(), relBack.toString());
		relBack = (RelGetHistCriteria)throughText(rel);
		assertEquals(Long.MAX_VALUE, relBack.getAudRecno());
		assertEquals("B", relBack.getDirType());
		assertNull(relBack.getEntType());
		assertTrue(rel.toString().startsWith("RelGetHistCriteria "));
		assertTrue(rel.toString().contains(" relTypeno:4"));

		AudSearchHistCriteria aud = new AudSearchHistCriteria();
		aud.setHistType(HistType.ENTITY);
		aud.setMaxResults(20);
		aud.setBegin(new Date(1700000000123L));
		aud.setSrcCode("HOSP");
		AudSearchHistCriteria audBack = (AudSearchHistCriteria)throughText(aud);
		assertSame(HistType.ENTITY, audBack.getHistType());
		assertEquals(20, audBack.getMaxResults());
		// The millisecond part survives because tagged dates use a pattern that includes
		// milliseconds.
		assertEquals(new Date(1700000000123L), audBack.getBegin());
		assertEquals("HOSP", audBack.getSrcCode());
		assertEquals(aud.toString(), audBack.toString());
		assertTrue(aud.toString().contains("histTypeVal:Entity"));
	}

	@Test
	public void relLinkKeepsAttributeBeansPerCode() throws Exception
	{
		SegHead head = new SegHead();
		head.setString("segCode", "RelTestx");
		head.setInt("segRecno", 9902);
		head.setString("objCode", "rel");
		SegXfld xfld = new SegXfld();
		xfld.setString("segCode", "RelTestx");
		xfld.setString("fldName", "strength");
		xfld.setString("fldType", "int");
		DicRowList ddl = new DicRowList();
		ddl.addRow(head);
		ddl.addRow(xfld);
		// Registers a segment head plus one int extension field, so RelAttrBean("RelTestx") can
		// find strength.
		Meta.getInstance().addDdlRowList(ddl);

		RelAttrBean a = new RelAttrBean("RelTestx");
		RelAttrBean b = new RelAttrBean("RelTestx");
		a.set("strength", Integer.valueOf(3));
		a.set("relSeqno", Integer.valueOf(9));
		assertEquals(Integer.valueOf(3), a.get("strength"));
		// A name that is not an extension field of the segment reads back as null even after set.
		assertNull(a.get("relSeqno"));
		// A bean not yet added to a link has a negative link number.
		assertTrue(a.getRelLinkno() < 0);

		RelLink link = new RelLink();
		assertEquals("A", link.getRecStat());
		// Adding numbers the beans per code in order, 1 then 2, and stores the code on each bean.
		link.addRelAttrBean("STR", a);
		link.addRelAttrBean("STR", b);
		assertEquals(1, a.getRelSeqno());
		assertEquals(2, b.getRelSeqno());
		assertEquals("STR", b.getRelAttrCode());
		assertTrue(link.removeRelAttrBean("STR", a));
		assertFalse(link.removeRelAttrBean("OTHER", b));
		// After reset, only b remains under STR, and the returned list is read-only.
		link.reset();
		List beans = link.getRelAttrBeans("STR");
		assertEquals(1, beans.size());
		assertSame(b, beans.get(0));
		try
		{
			beans.add(a);
			fail();
		}
		catch (UnsupportedOperationException expected)
		{
		}
	}

	@Test
	public void wireEnumsMapBackToTheSameConstant() throws Exception
	{
		Class[] types = { AudMode.class, GetType.class, KeyType.class, PutType.class, MemMode.class, MatchMode.class,
			SearchType.class, RowInd.class, ErrCode.class, FldType.class, IxnType.class, madison.handler.CallbackType.class };
		for (int t = 0; t < types.length; t++)
		{
			Method fromInt = types[t].getDeclaredMethod("fromInt", new Class[]{ Integer.TYPE });
			Method fromString = types[t].getDeclaredMethod("fromString", new Class[]{ String.class });
			// setAccessible lets the probe call fromInt even where it is not public.
			fromInt.setAccessible(true);
			int found = 0;
			// Probes the numbers 0 to 199. An exception ends the probe, while null marks a gap
			// that is skipped. Each constant found must report the same number through toInt and
			// come back as the same object when its toString is passed to fromString. Every enum
			// must yield at least one constant.
			for (int i = 0; i < 200; i++)
			{
				Enum e;
				try
				{
					e = (Enum)fromInt.invoke(null, new Object[]{ Integer.valueOf(i) });
				}
				catch (Exception outOfRange)
				{
					break;
				}
				if (e == null)
					continue;
				found++;
				assertEquals(types[t] + " " + i, i, e.toInt());
				assertSame(types[t] + " " + e, e, fromString.invoke(null, new Object[]{ e.toString() }));
			}
			assertTrue(types[t].getName(), found > 0);
		}
		assertNull(KeyType.fromString("nonsense"));
	}
}
