/*
 * Defines 28 error-code constants, each built from an integer and a name. As each constant is
 * constructed it registers itself in two static lookups: an array indexed by the integer and a map
 * keyed by the lowercased name. Callers resolve codes through fromInt or fromString, or take a
 * copy of the whole array.
 */
package madison.mpi;

import java.util.HashMap;
import java.util.Map;

public final class ErrCode extends Enum
{
	private ErrCode(int intVal, String strVal)
	{
		super(intVal, strVal);
		m_thisTab[m_intVal] = this;
		if (strVal != null)
		{
			m_stringMap.put(strVal.toLowerCase(), this);
		}
	}
	/**
	 * Sized for the integers 0 to 27. Both tables are declared above the constants so static
	 * initialization creates them before any constructor writes into them; otherwise the
	 * constructor would hit a null table.
	 */
	private static ErrCode [] m_thisTab = new ErrCode[28];
	private static Map m_stringMap = new HashMap(28);
	public static final ErrCode [] getErrCodes()
	{
		// Returns a copy so callers cannot replace entries in the shared table, though the
		// constant objects themselves are shared.
		return m_thisTab.clone();
	}
	public static final ErrCode fromString(String strVal)
	{
		ErrCode val = null;
		if (strVal != null)
		{
			// Lowercasing makes lookup case-insensitive, so "eperm" and "EPERM" both find EPERM;
			// null or an unknown name yields null.
			String key = strVal.toLowerCase();
			if (m_stringMap.containsKey(key))
			{
			 	val = (ErrCode)m_stringMap.get(key);
			}
		}
		return val;
	}
	/**
	 * Any value outside 0 to 27 throws ArrayIndexOutOfBoundsException rather than returning null.
	 */
	static final ErrCode fromInt(int i) { return m_thisTab[i]; }
	public int toInt() { return super.toInt(); }
	public static final ErrCode OK = new ErrCode( 0, "OK");
	public static final ErrCode EPERM = new ErrCode( 1, "EPERM");
	public static final ErrCode ECOMM = new ErrCode( 2, "ECOMM");
	public static final ErrCode EODBC = new ErrCode( 3, "EODBC");
	public static final ErrCode ETRUNC = new ErrCode( 4, "ETRUNC");
	public static final ErrCode ENOTCONN = new ErrCode( 5, "ENOTCONN");
	public static final ErrCode EINVAL = new ErrCode( 6, "EINVAL");
	public static final ErrCode ENOMEM = new ErrCode( 7, "ENOMEM");
	public static final ErrCode ENOREC = new ErrCode( 8, "ENOREC");
	public static final ErrCode ENOLIB = new ErrCode( 9, "ENOLIB");
	public static final ErrCode ENOFUNC = new ErrCode(10, "ENOFUNC");
	public static final ErrCode ELOCKED = new ErrCode(11, "ELOCKED");
	public static final ErrCode EEXISTS = new ErrCode(12, "EEXISTS");
	public static final ErrCode EFILEIO = new ErrCode(13, "EFILEIO");
	public static final ErrCode EVERSION = new ErrCode(14, "EVERSION");
	public static final ErrCode ESTATUS = new ErrCode(15, "ESTATUS");
	public static final ErrCode EACTIVE = new ErrCode(16, "EACTIVE");
	public static final ErrCode EINACTIVE = new ErrCode(17, "EINACTIVE");
	public static final ErrCode EDELETED = new ErrCode(18, "EDELETED");
	public static final ErrCode ESHADOW = new ErrCode(19, "ESHADOW");
	public static final ErrCode EOBSOLETE = new ErrCode(20, "EOBSOLETE");
	public static final ErrCode EINTEGRITY = new ErrCode(21, "EINTEGRITY");
	public static final ErrCode EDISABLED = new ErrCode(22, "EDISABLED");
	public static final ErrCode EINTERNAL = new ErrCode(23, "EINTERNAL");
	public static final ErrCode EUNKNOWN = new ErrCode(24, "EUNKNOWN");
	public static final ErrCode ETIMEOUT = new ErrCode(25, "ETIMEOUT");
	public static final ErrCode ENOBKTS = new ErrCode(26, "ENOBKTS");
	public static final ErrCode EHANDLER = new ErrCode(27, "EHANDLER");
}
