/*
 * Reads a SrcHead row by position: recno, code and name are fields 4, 5 and 6, and a failed read
 * gives 0 or null.
 */
package madison.mpi;

/**
 * Dictionary row describing a source of member data.
 */
public class SrcHead extends DicRow
{
  public SrcHead()
  {
    super("SrcHead");
  }

  public int getSrcRecno()
  {
    try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
  }
  public String getSrcCode()
  {
    try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }
  public String getSrcName()
  {
    try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }
}
