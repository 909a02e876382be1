/*
 * Closed set of four callback kinds whose instances register themselves by integer value in an
 * array and by lower-cased name in a map. fromInt and fromString look a value up in those tables
 * and return the shared constant, or null when nothing matches.
 */
package madison.handler;

import java.util.HashMap;
import java.util.Map;

public final class CallbackType extends madison.mpi.Enum {
    private static CallbackType[] m_intArray;
    private static Map m_stringMap;

    private CallbackType(int intVal, String strVal) {
        super(intVal, strVal);
        m_intArray[intVal] = this;
        if (strVal != null) m_stringMap.put(strVal.toLowerCase(), this);
    }

    /**
     * Matching ignores case, so "preixn" and "PreIxn" both give PREIXN; a null string gives null.
     */
    public static final CallbackType fromString(String strVal) {
        CallbackType val = null;

        if (strVal != null) {
            String key = strVal.toLowerCase();

            if (m_stringMap.containsKey(key))
                val = (CallbackType)m_stringMap.get(key);
        }

        return val;
    }

    public static final CallbackType fromInt(int i) {
        CallbackType type = null;

        // The range check returns null for out-of-range input, such as -1 or 4, instead of
        // throwing.
        if (i >= 0 && i < m_intArray.length) type = m_intArray[i];

        return type;
    }

    public int toInt() { return super.toInt(); }
    
    static {
        // This block must stay above the constants, because static initialisers run in text order
        // and each constructor writes into these tables. The array length of 4 limits intVal to
        // 0..3.
        m_intArray = new CallbackType[4];
        m_stringMap = new HashMap(4);
    }

    public static final CallbackType ALL = new CallbackType(0, "ALL");
    public static final CallbackType PREIXN = new CallbackType(1, "PREIXN");
    public static final CallbackType POSTIXN = new CallbackType(2, "POSTIXN");
    public static final CallbackType ENTMNG = new CallbackType(3, "ENTMNG");
}
