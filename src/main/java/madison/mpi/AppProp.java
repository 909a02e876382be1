/*
 * Dictionary row for the AppProp segment holding five fields at slots 4 to 8: the record number, a
 * segment record number, a long record number, and a property name and value. The constructors set
 * the record number in the same way as the other application rows.
 */
package madison.mpi;

public class AppProp extends DicRow {
    public AppProp() {
        this(0);
    }

    public AppProp(int appRecno) {
        super("AppProp");

        try {
            // With 0 the number comes from generateNextRecno; otherwise the given value is kept.
            // Any exception is ignored.
            if (appRecno == 0)
                setInt(m_segDef.m_fldDefTab[4], generateNextRecno());
            else setInt(m_segDef.m_fldDefTab[4], appRecno);
        } catch (Exception ex) {
        }
    }

    public boolean setAppRecno(int newVal) {
        try { return setInt(m_segDef.m_fldDefTab[4], newVal); } catch (Exception ex) { return false; }
    }

    public int getAppRecno() {
        try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
    }

    public boolean setSegRecno(int newVal) {
        try { return setInt(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
    }

    public int getSegRecno() {
        try { return getInt(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return 0; }
    }

    /**
     * Slot 6 is written with setLong, so unlike the int record numbers in slots 4 and 5 it takes a
     * 64-bit value.
     */
    public boolean setTheRecno(long newVal) {
        try { return setLong(m_segDef.m_fldDefTab[6], newVal); } catch (Exception ex) { return false; }
    }

    public long getTheRecno() {
        // A failed read returns 0L, the same as a stored zero, so the two cannot be told apart
        // here.
        try { return getLong(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return 0L; }
    }

    public boolean setPropName(String newVal) {
        try { return setString(m_segDef.m_fldDefTab[7], newVal); } catch (Exception ex) { return false; }
    }

    public String getPropName() {
        try { return getString(m_segDef.m_fldDefTab[7]); } catch (Exception ex) { return null; }
    }

    public boolean setPropVal(String newVal) {
        try { return setString(m_segDef.m_fldDefTab[8], newVal); } catch (Exception ex) { return false; }
    }

    public String getPropVal() {
        try { return getString(m_segDef.m_fldDefTab[8]); } catch (Exception ex) { return null; }
    }
}
