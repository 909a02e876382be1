/*
 * Defines a fixed set of audit modes. Each constructor registers its constant in an index table by
 * number and in a map by lower-cased name, and the lookups read those tables.
 */
package madison.mpi;

import java.util.HashMap;
import java.util.Map;

/**
 * Specifies the audit mode(s) of other MPI objects.
 */
public final class AudMode extends Enum // NO_UCD
{
	private AudMode(int intVal, String strVal)
	{
		super(intVal, strVal);

		m_thisTab[m_intVal] = this;
		if (strVal != null) m_stringMap.put(strVal.toLowerCase(), this);
	}

	public static final AudMode[] getAudModes()
	{
		return m_thisTab.clone();
	}

	public static final AudMode fromString(String strVal)
	{
		AudMode val = null;

		if (strVal != null)
		{
			String key = strVal.toLowerCase();
			if (m_stringMap.containsKey(key)) val = (AudMode)m_stringMap.get(key);
		}

		return val;
	}

	static final AudMode fromInt(int intVal)
	{
		return m_thisTab[intVal];
	}

	/**
	 * The tables are declared above the constants so they already exist when each constant's
	 * constructor registers itself into them.
	 */
	private static AudMode[] m_thisTab = new AudMode[4];
	private static Map m_stringMap = new HashMap(4);

	public static final AudMode UNKNOWN = new AudMode(0, "Unknown");
	public static final AudMode AUDNONE = new AudMode(1, "AudNone");
	public static final AudMode AUDHEAD = new AudMode(2, "AudHead");

}
