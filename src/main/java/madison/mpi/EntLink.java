package madison.mpi;

/**
 * Member row linking a member to one of its entities.
 */
public class EntLink extends MemRow
{
  public EntLink()
  {
    super("EntLink");
  }

  public long getCurEntRecno()
  {
    try { return getLong(m_segDef.m_fldDefTab[3]); } catch (Exception ex) { return 0; }
  }
}
