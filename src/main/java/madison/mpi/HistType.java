package madison.mpi;

import java.util.HashMap;
import java.util.Map;

/**
 * History types of an audit history search. Names are matched ignoring case.
 */
public final class HistType extends Enum
{
	private HistType(int intVal, String strVal)
	{
		super(intVal, strVal);
		m_thisTab[m_intVal] = this;
		if (strVal != null)
		{
			m_stringMap.put(strVal.toLowerCase(), this);
		}
	}
	/**
	 * Declared above the constants because they initialize in text order. The 3 slots match values
	 * 0 to 2.
	 */
	private static HistType [] m_thisTab = new HistType[3];
	private static Map m_stringMap = new HashMap(3);
	public static final HistType fromString(String strVal)
	{
		HistType val = null;
		if (strVal != null)
		{
			val = (HistType)m_stringMap.get(strVal.toLowerCase());
		}
		return val;
	}
	public static final HistType UNKNOWN = new HistType(0, "Unknown");
	public static final HistType MEMBER = new HistType(1, "Member");
	public static final HistType ENTITY = new HistType(2, "Entity");
}
