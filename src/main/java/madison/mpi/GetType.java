/*
 * Defines eight lookup-mode constants numbered 0 to 7. Each registers itself in an array indexed
 * by number and a map keyed by lowercased name, so fromInt and fromString can resolve a mode.
 */
package madison.mpi;

import java.util.HashMap;
import java.util.Map;

public final class GetType extends Enum
{
	private GetType(int intVal, String strVal)
	{
		super(intVal, strVal);
		m_thisTab[m_intVal] = this;
		if (strVal != null)
		{
			m_stringMap.put(strVal.toLowerCase(), this);
		}
	}
	/**
	 * Declared before the constants so the tables exist when each constructor registers itself.
	 */
	private static GetType [] m_thisTab = new GetType[8];
	private static Map m_stringMap = new HashMap(8);
	public static final GetType [] getGetTypes()
	{
		return m_thisTab.clone();
	}
	/**
	 * Case-insensitive, so "asentity" resolves to ASENTITY; null or an unmatched name returns
	 * null.
	 */
	public static final GetType fromString(String strVal)
	{
		GetType val = null;
		if (strVal != null)
		{
			String key = strVal.toLowerCase();
			if (m_stringMap.containsKey(key))
			{
			 	val = (GetType)m_stringMap.get(key);
			}
		}
		return val;
	}
	/**
	 * Numbers outside 0 to 7 throw ArrayIndexOutOfBoundsException.
	 */
	static final GetType fromInt(int i) { return m_thisTab[i]; }
	public static final GetType UNKNOWN = new GetType(0, "Unknown");
	public static final GetType ASMEMBER = new GetType(1, "Asmember");
	public static final GetType ASENTITY = new GetType(2, "AsEntity");
	public static final GetType ASPATHTOROOT = new GetType(3, "AsPathToRoot");
	public static final GetType ASROOTEDTREE = new GetType(4, "AsRootedTree");
	public static final GetType ASENTIRETREE = new GetType(5, "AsEntireTree");
	public static final GetType ASNODEONLY = new GetType(6, "AsNodeOnly");
	public static final GetType ASNODEPLUS1L = new GetType(7, "AsNodePlus1L");
}
