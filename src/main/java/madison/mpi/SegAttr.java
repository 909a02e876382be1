/*
 * Reads a SegAttr dictionary row by field position: the getters take the segment's fields 4 to 8
 * in table order, and any failure in the lookup or read gives 0 for the number and null for the
 * strings.
 */
package madison.mpi;

/**
 * Dictionary row describing a member attribute and the segment that holds its values.
 */
public class SegAttr extends DicRow
{
  public SegAttr()
  {
    super("SegAttr");
  }

  public int getAttrRecno()
  {
    try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
  }
  public String getAttrCode()
  {
    try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }
  public String getAttrName()
  {
    try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }
  public String getAttrLabel()
  {
    try { return getString(m_segDef.m_fldDefTab[7]); } catch (Exception ex) { return null; }
  }
  public String getSegCode()
  {
    try { return getString(m_segDef.m_fldDefTab[8]); } catch (Exception ex) { return null; }
  }
}
