/*
 * Reads a TskType row: the type number is field 4 and its name field 5; failures give 0 or null.
 */
package madison.mpi;

/**
 * Dictionary row describing a task type.
 */
public class TskType extends DicRow
{
  public TskType()
  {
    super("TskType");
  }

  public int getTskTypeno()
  {
    try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
  }
  public String getTskType()
  {
    try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }
}
