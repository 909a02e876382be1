/*
 * Reads a SegXfld row by position: segment code, field sequence number, name, type and length are
 * fields 4 to 8 of the segment's table, and a failed read returns 0 for numbers or null for
 * strings.
 */
package madison.mpi;

/**
 * Dictionary (DDL) row describing one extension field of a segment.
 */
public class SegXfld extends DicRow
{
  public SegXfld()
  {
    super("SegXfld");
  }

  public String getSegCode()
  {
    try { return getString(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return null; }
  }
  public int getFldSeqno()
  {
    try { return getInt(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return 0; }
  }
  public String getFldName()
  {
    try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }
  public String getFldType()
  {
    try { return getString(m_segDef.m_fldDefTab[7]); } catch (Exception ex) { return null; }
  }
  public int getFldLength()
  {
    try { return getInt(m_segDef.m_fldDefTab[8]); } catch (Exception ex) { return 0; }
  }
}
