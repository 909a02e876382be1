/*
 * MemRow subtype exposing a source number, a role number and a value string at field positions 3
 * to 5 of the MemQryd segment definition. Reads fall back to 0 or null on failure, and writes
 * report failure as false.
 */
package madison.mpi;

public class MemQryd
  extends MemRow
{
  public MemQryd()
  {
    super("MemQryd");

    init(0L);
  }

  public MemQryd(long memRecno)
  {
    super("MemQryd");

    init( memRecno );
  }

  public MemQryd(long memRecno, long entRecno)
  {
    super("MemQryd");

    init( memRecno, entRecno );
  }

  public MemQryd(MemHead memHead)
  {
    super("MemQryd");

    init( memHead );
  }

  // SrcRecno

  public boolean setSrcRecno(int newVal)
  {
    try { return setInt(m_segDef.m_fldDefTab[3], newVal); } catch (Exception ex) { return false; }
  }

  public int getSrcRecno()
  {
    try { return getInt(m_segDef.m_fldDefTab[3]); } catch (Exception ex) { return 0; }
  }

  // QryRole

  public boolean setQryRole(int newVal)
  {
    try { return setInt(m_segDef.m_fldDefTab[4], newVal); } catch (Exception ex) { return false; }
  }

  public int getQryRole()
  {
    // A role of 0 is indistinguishable from a failed read, since the catch also returns 0.
    try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
  }

  // QryVal

  public boolean setQryVal(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
  }

  public String getQryVal()
  {
    try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }
}
