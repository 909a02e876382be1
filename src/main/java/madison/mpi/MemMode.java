package madison.mpi;

import java.util.HashMap;
import java.util.Map;

/**
 * Member modes of an interaction. Names are matched ignoring case.
 */
public final class MemMode extends Enum
{
	private MemMode(int intVal, String strVal)
	{
		super(intVal, strVal);
		m_thisTab[m_intVal] = this;
		if (strVal != null)
		{
			m_stringMap.put(strVal.toLowerCase(), this);
		}
	}
	/**
	 * Declared above the constants because they initialize in text order. The 1 slots match values
	 * 0 to 0.
	 */
	private static MemMode [] m_thisTab = new MemMode[1];
	private static Map m_stringMap = new HashMap(1);
	public static final MemMode fromString(String strVal)
	{
		MemMode val = null;
		if (strVal != null)
		{
			val = (MemMode)m_stringMap.get(strVal.toLowerCase());
		}
		return val;
	}
	/**
	 * Package-private with no range check; a value outside 0 to 0 throws.
	 */
	static final MemMode fromInt(int i) { return m_thisTab[i]; }
	public static final MemMode UNKNOWN = new MemMode(0, "Unknown");
}
