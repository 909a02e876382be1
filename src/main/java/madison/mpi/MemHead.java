package madison.mpi;

/**
 * The head row of a member: its source code and member id. After a get, getEntRecnos lists every
 * entity the member belongs to (Msg fills it from the EntLink rows).
 */
public class MemHead extends MemRow
{
  private long[] m_entRecnos = null;
  private int m_lastMemSeqno = 0;

  public MemHead()
  {
    super("MemHead");
    init(0L);
  }

  public String getSrcCode()
  {
    try { return getString(m_segDef.m_fldDefTab[3]); } catch (Exception ex) { return null; }
  }

  public String getMemIdnum()
  {
    try { return getString(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return null; }
  }

  public long[] getEntRecnos()
  {
    return m_entRecnos;
  }

  public void setEntRecnos(long[] entRecnos)
  {
    m_entRecnos = entRecnos;
  }

  /**
   * Numbers the attribute rows made for this member: 1, 2, 3, ...
   */
  public synchronized int generateNextMemSeqno()
  {
    return ++m_lastMemSeqno;
  }
}
