/*
 * Checks how HandlerBase dispatches a callback type to its matching hook and how it parses
 * argument strings into maps. Recorder overrides three hooks and logs each call it receives.
 */
package madison.handler;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class HandlerBaseTest
{
	static class Recorder extends HandlerBase
	{
		StringBuffer m_calls = new StringBuffer();

		protected void preIxn(IService service) { m_calls.append("pre "); }

		protected void postIxn(IService service) { m_calls.append("post "); }

		protected void entMng(IService service) { m_calls.append("ent "); }
	}

	@Test
	public void invokeDispatchesToTheMatchingHook() throws Exception
	{
		Recorder handler = new Recorder();
		// The same dispatch is reached through a constant, a name and a number, where 3 selects
		// the entity hook. ALL and null call no hook, so the log ends up with exactly three
		// entries.
		handler.invoke(CallbackType.PREIXN, null);
		handler.invoke(CallbackType.fromString("postixn"), null);
		handler.invoke(CallbackType.fromInt(3), null);
		handler.invoke(CallbackType.ALL, null);
		handler.invoke(null, null);
		assertEquals("pre post ent ", handler.m_calls.toString());
	}

	@Test
	public void parseArgsSplitsPairs()
	{
		Recorder handler = new Recorder();
		// Spaces around keys and values are trimmed, the empty piece between ;; is dropped, and a
		// key without = maps to "".
		Map args = handler.parseArgs("deny = bob ; code=7;;flag");
		assertEquals(3, args.size());
		assertEquals("bob", args.get("deny"));
		assertEquals("7", args.get("code"));
		assertEquals("", args.get("flag"));
		// With custom separators, = is ordinary text, so the value "x=y" stays whole.
		args = handler.parseArgs("a:1|b:x=y", "|", ":");
		assertEquals("1", args.get("a"));
		assertEquals("x=y", args.get("b"));
		assertTrue(handler.parseArgs(null).isEmpty());
	}
}
