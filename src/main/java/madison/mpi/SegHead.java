package madison.mpi;

/**
 * Dictionary row describing a segment: its recno, code, table name and object code ("mem", "rel", ...).
 */
public class SegHead extends DicRow
{
  public SegHead()
  {
    super("SegHead");
  }

  public int getSegRecno()
  {
    try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
  }
  public String getSegCode()
  {
    try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }
  public String getSegName()
  {
    try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }
  public String getObjCode()
  {
    try { return getString(m_segDef.m_fldDefTab[7]); } catch (Exception ex) { return null; }
  }
}
