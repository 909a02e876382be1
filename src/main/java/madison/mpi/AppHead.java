/*
 * Dictionary row for the AppHead segment holding an int record number at slot 4 and an application
 * name at slot 5.
 */
package madison.mpi;

public class AppHead extends DicRow {
    public AppHead() {
        this(0);
    }

    public AppHead(int appRecno) {
        super("AppHead");

        try {
            // Passing 0, or using the no-argument constructor, draws a fresh number from
            // generateNextRecno. Errors are ignored.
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

    public boolean setAppName(String newVal) {
        try { return setString(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
    }

    public String getAppName() {
        try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
    }
}
