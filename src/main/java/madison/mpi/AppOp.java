/*
 * Dictionary row for the AppOp segment holding a record number and an operation code at slots 4
 * and 5. Unlike AppHead, it never generates a record number.
 */
package madison.mpi;

public class AppOp extends DicRow {
    /**
     * These slot indices are public, so other code can address the same fields by position.
     */
    public static final int FLDIDX_APPRECNO = 4;
    public static final int FLDIDX_OPCODE = 5;

    public AppOp() {
        super("AppOp");
    }

    public boolean setAppRecno(int newVal) {
        try { return setInt(m_segDef.m_fldDefTab[FLDIDX_APPRECNO], newVal); } catch (Exception ex) { return false; }
    }

    public int getAppRecno() {
        try { return getInt(m_segDef.m_fldDefTab[FLDIDX_APPRECNO]); } catch (Exception ex) { return 0; }
    }

    public boolean setOpCode(String newVal) {
        try { return setString(m_segDef.m_fldDefTab[FLDIDX_OPCODE], newVal); } catch (Exception ex) { return false; }
    }

    public String getOpCode() {
        try { return getString(m_segDef.m_fldDefTab[FLDIDX_OPCODE]); } catch (Exception ex) { return null; }
    }
}
