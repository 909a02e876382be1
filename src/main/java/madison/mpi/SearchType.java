package madison.mpi;

import java.util.HashMap;
import java.util.Map;

/**
 * Search types of an interaction. Names are matched ignoring case.
 */
public final class SearchType extends Enum
{
	private SearchType(int intVal, String strVal)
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
	private static SearchType [] m_thisTab = new SearchType[1];
	private static Map m_stringMap = new HashMap(1);
	public static final SearchType fromString(String strVal)
	{
		SearchType val = null;
		if (strVal != null)
		{
			val = (SearchType)m_stringMap.get(strVal.toLowerCase());
		}
		return val;
	}
	/**
	 * Package-private with no range check; a value outside 0 to 0 throws.
	 */
	static final SearchType fromInt(int i) { return m_thisTab[i]; }
	public static final SearchType UNKNOWN = new SearchType(0, "Unknown");
}
