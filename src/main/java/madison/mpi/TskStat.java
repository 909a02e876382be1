/*
 * Reads a TskStat row: the status number is field 4 and its name field 5; failures give 0 or null.
 */
package madison.mpi;

/**
 * Dictionary row describing a task status.
 */
public class TskStat extends DicRow
{
  public TskStat()
  {
    super("TskStat");
  }

  public int getTskStatno()
  {
    try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
  }
  public String getTskStat()
  {
    try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }
}
