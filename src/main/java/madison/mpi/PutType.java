/*
 * Holds the six put modes as constants, each pairing an integer code with a name, and indexes them
 * by code in an array and by lowercased name in a map. Constants register themselves as they are
 * constructed.
 */
package madison.mpi;

import java.util.HashMap;
import java.util.Map;

public final class PutType extends Enum {
	
	// Lookup tables must be initialised before the constants below register themselves.
	private static PutType[] m_thisTab = new PutType[6];
	private static Map m_stringMap = new HashMap(6);
	
	private PutType(int intVal, String strVal) {
		super(intVal, strVal);
		// The code is used as the array index, so it must lie in 0 to 5, and a repeated code
		// replaces the earlier entry.
		m_thisTab[m_intVal] = this;
		if(strVal != null) {
			m_stringMap.put(strVal.toLowerCase(), this);
		}
	}
	
	public static final PutType[] getPutTypes() {
		return m_thisTab.clone(); 
	}
	
	/**
	 * Matching ignores case, so "insertonly" yields INSERT_ONLY, while null or an unknown name
	 * yields null.
	 */
	public static final PutType fromString(String strVal) {
		PutType val = null;
		if(strVal != null) {
			String key = strVal.toLowerCase();
			if(m_stringMap.containsKey(key)) {
				val = (PutType) m_stringMap.get(key);
			}
		}
		return val;
	}
	
	static final PutType fromInt(int i) {
		return m_thisTab[i];
	}
	
    public static final PutType UNKNOWN 		= new PutType(0, "Unknown");
    public static final PutType INSERT_UPDATE 	= new PutType(1, "InsertUpdate");
    public static final PutType INSERT_ONLY 	= new PutType(2, "InsertOnly");
    public static final PutType UPDATE_ONLY 	= new PutType(3, "UpdateOnly");
    public static final PutType DEFAULT_WINNER 	= new PutType(4, "DefaultWinner");
    public static final PutType UNCLEAR_WINNER 	= new PutType(5, "UnclearWinner");
	
}
