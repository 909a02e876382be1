/*
 * Audit row for attributes with seven fields at slots 0 to 6: a RowInd indicator, a long audit
 * record number, an audit sequence number, an attribute record number, an index number, and the
 * attribute code and value. Unlike the dictionary rows, whose own fields begin at slot 4, its
 * fields start at slot 0. Every accessor swallows exceptions: setters return false, and getters
 * return null or 0.
 */
package madison.mpi;

public final class AudAttr extends AudRow {
    public AudAttr() {
        super("AudAttr");
    }

    public RowInd getRowInd() {
        // Slot 0 is read through the enum accessor, so the result is a RowInd instance, or null
        // when access fails.
        try { return getEnumRowInd(m_segDef.m_fldDefTab[0]); } catch (Exception ex) { return null; }
    }

    public boolean setRowInd(RowInd newVal) {
        try { return setEnumRowInd(m_segDef.m_fldDefTab[0], newVal); } catch (Exception ex) { return false; }
    }

    public long getAudRecno() {
        // The audit record number is a long at slot 1, while the other numbers in this row are
        // ints.
        try { return getLong(m_segDef.m_fldDefTab[1]); } catch (Exception ex) { return 0; }
    }

    public boolean setAudRecno(long newVal) {
        try { return setLong(m_segDef.m_fldDefTab[1], newVal); } catch (Exception ex) { return false; }
    }

    public int getAudSeqno() {
        try { return getInt(m_segDef.m_fldDefTab[2]); } catch (Exception ex) { return 0; }
    }

    public boolean setAudSeqno(int newVal) {
        try { return setInt(m_segDef.m_fldDefTab[2], newVal); } catch (Exception ex) { return false; }
    }

    public int getAttrRecno() {
        try { return getInt(m_segDef.m_fldDefTab[3]); } catch (Exception ex) { return 0; }
    }

    public boolean setAttrRecno(int newVal) {
        try { return setInt(m_segDef.m_fldDefTab[3], newVal); } catch (Exception ex) { return false; }
    }

    public int getAsaIdxno() {
        // A failed read returns 0, which is also a valid stored value, so callers that need to
        // tell them apart must check another way.
        try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
    }

    public boolean setAsaIdxno(int newVal) {
        try { return setInt(m_segDef.m_fldDefTab[4], newVal); } catch (Exception ex) { return false; }
    }

    public String getAttrCode() {
        try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
    }

    public boolean setAttrCode(String newVal) {
        try { return setString(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
    }

    public String getAttrVal() {
        try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
    }

    public boolean setAttrVal(String newVal) {
        try { return setString(m_segDef.m_fldDefTab[6], newVal); } catch (Exception ex) { return false; }
    }
}
