package madison.mpi;

import java.util.HashMap;
import java.util.Map;

/**
 * Key types: which field of the input rows identifies a member. Names are matched ignoring case.
 */
public final class KeyType extends Enum
{
	private KeyType(int intVal, String strVal)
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
	private static KeyType [] m_thisTab = new KeyType[2];
	private static Map m_stringMap = new HashMap(2);
	public static final KeyType fromString(String strVal)
	{
		KeyType val = null;
		if (strVal != null)
		{
			val = (KeyType)m_stringMap.get(strVal.toLowerCase());
		}
		return val;
	}
	/**
	 * Package-private with no range check; a value outside 0 to 1 throws.
	 */
	static final KeyType fromInt(int i) { return m_thisTab[i]; }
	public static final KeyType UNKNOWN = new KeyType(0, "Unknown");
	public static final KeyType MEMRECNO = new KeyType(1, "MemRecno");
}
