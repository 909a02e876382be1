/*
 * Dictionary row for the AppData segment holding a record number, a sequence number and a string
 * data value at slots 4, 5 and 6. The constructors give the record number a value at creation.
 */
package madison.mpi;

public class AppData extends DicRow {
    public AppData() {
        this(0);
    }

    public AppData(int appRecno) {
        super("AppData");

        try {
            // A record number of 0 means that none was given, so one is drawn from
            // generateNextRecno. Any other value, including a negative one, is stored as it is. An
            // exception here is dropped, so construction never fails at this step.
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

    public boolean setAppSeqno(int newVal) {
        try { return setInt(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
    }

    public int getAppSeqno() {
        try { return getInt(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return 0; }
    }

    public boolean setDataVal(String newVal) {
        try { return setString(m_segDef.m_fldDefTab[6], newVal); } catch (Exception ex) { return false; }
    }

    public String getDataVal() {
        try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
    }
}
