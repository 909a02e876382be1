/*
 * Defines six field-type constants, each pairing an integer, a name and a numeric flag, registered
 * by integer and by lowercased name. A second map translates database type names into the same
 * constants, so a type resolves from either naming.
 */
package madison.mpi;

import java.util.HashMap;
import java.util.Map;

public final class FldType extends Enum
{
	private FldType(int intVal, String strVal, boolean isNumber)
	{
		super(intVal, strVal);
		m_thisTab[m_intVal] = this;
		m_isNumber = isNumber;
		if (strVal != null)
		{
			m_stringMap.put(strVal.toLowerCase(), this);
		}
	}
	/**
	 * Six slots for integers 0 to 5, declared above the constants so each constructor can store
	 * itself.
	 */
	private static FldType [] m_thisTab = new FldType[6];
	private static Map m_stringMap = new HashMap(6);
	private static Map m_dbTypeMap = new HashMap();
	private boolean m_isNumber;

	public static final FldType [] getFldTypes()
	{
		return m_thisTab.clone();
	}

	public static final FldType fromString(String strVal)
	{
		FldType val = null;
		if (strVal != null)
		{
			String key = strVal.toLowerCase();
			if (m_stringMap.containsKey(key))
			{
			 	val = (FldType)m_stringMap.get(key);
			}
		}
		return val;
	}

	public static final FldType fromInt(int i) { return m_thisTab[i]; }

  /**
   * Case-insensitive, so "VARCHAR" and "varchar" both give STRING; null or an unmapped name gives
   * null.
   */
  public static FldType fromDbType(String dbType)
  {
    FldType fldType = null;
    if (dbType != null)
    {
      fldType = (FldType) m_dbTypeMap.get(dbType.toLowerCase());
    }
    return fldType;
  }

	public final int toInt() { return super.toInt(); }

	public boolean isNumber() { return m_isNumber; }

	/**
	 * Compile-time int constants, so they can serve as switch case labels on toInt().
	 */
	public static final int UNKNOWN_VAL = 0;
	public static final FldType UNKNOWN = new FldType(UNKNOWN_VAL, "unknown",false);
	public static final int STRING_VAL = 1;
	public static final FldType STRING = new FldType(STRING_VAL, "String",false);
	public static final int SHORT_VAL = 2;
	public static final FldType SHORT = new FldType(SHORT_VAL, "short",true);
	public static final int INT_VAL = 3;
	public static final FldType INT = new FldType(INT_VAL, "int",true);
	public static final int DATE_VAL = 4;
	public static final FldType DATE = new FldType(DATE_VAL, "Date",false);
	public static final int LONG_VAL = 5;
	public static final FldType LONG = new FldType(LONG_VAL, "long",true);

	// Static Init
	static
	{
		// Runs after the constants above are created, so no mapped value is null; several names
		// share one type, e.g. sdword and udword both map to INT.
		m_dbTypeMap.put("char", STRING);
    m_dbTypeMap.put("varchar", STRING);
		m_dbTypeMap.put("sqword", LONG);
		m_dbTypeMap.put("sdword", INT);
		m_dbTypeMap.put("udword", INT);
		m_dbTypeMap.put("sword", SHORT);
		m_dbTypeMap.put("uword", SHORT);
		m_dbTypeMap.put("dttm", DATE);
		m_dbTypeMap.put("date", DATE);
		m_dbTypeMap.put("time", DATE);
	}
}
