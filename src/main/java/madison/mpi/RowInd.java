package madison.mpi;

import java.util.HashMap;
import java.util.Map;

/**
 * Row indicators, kept in a row's rowInd field. Names are matched ignoring case.
 */
public final class RowInd extends Enum
{
	private RowInd(int intVal, String strVal)
	{
		super(intVal, strVal);
		m_thisTab[m_intVal] = this;
		if (strVal != null)
		{
			m_stringMap.put(strVal.toLowerCase(), this);
		}
	}
	/**
	 * Declared above the constants because they initialize in text order. The 2 slots match values
	 * 0 to 1.
	 */
	private static RowInd [] m_thisTab = new RowInd[2];
	private static Map m_stringMap = new HashMap(2);
	public static final RowInd fromString(String strVal)
	{
		RowInd val = null;
		if (strVal != null)
		{
			val = (RowInd)m_stringMap.get(strVal.toLowerCase());
		}
		return val;
	}
	/**
	 * Package-private with no range check; a value outside 0 to 1 throws.
	 */
	static final RowInd fromInt(int i) { return m_thisTab[i]; }
	public static final RowInd UNKNOWN = new RowInd(0, "Unknown");
	public static final RowInd DELETE = new RowInd(1, "Delete");
}
