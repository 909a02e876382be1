/*
 * Reads one edit-list element's code, value and description from fixed field slots, giving null
 * when a read fails.
 */
package madison.mpi;

/**
 * Dictionary row holding one element of an edit (code) list.
 */
public class EdtElem extends DicRow
{
  public EdtElem()
  {
    super("EdtElem");
  }

  public String getEdtCode()
  {
    // Slots 4 to 6 come after the four DicRow base fields that MetaData puts first.
    try { return getString(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return null; }
  }
  public String getElemVal()
  {
    try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }
  public String getElemDesc()
  {
    try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }
}
