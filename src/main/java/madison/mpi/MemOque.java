/*
 * Typed accessors for a MemRow row whose fields sit at positions 3 to 7 of the MemOque segment
 * definition: a source number, an audit number, a user number, a work code and a work owner.
 * Constructors set the segment code before init assigns member and entity record numbers. When
 * reading fails, int fields fall back to 0, the long field to 0L and strings to null. Setters
 * report failure as false.
 */
package madison.mpi;

public class MemOque
  extends MemRow
{
  public MemOque()
  {
    super("MemOque");

    init(0L);
  }

  public MemOque(long memRecno)
  {
    super("MemOque");

    init( memRecno );
  }

  public MemOque(long memRecno, long entRecno)
  {
    super("MemOque");

    init( memRecno, entRecno );
  }

  public MemOque(MemHead memHead)
  {
    super("MemOque");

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

  // AudRecno

  public boolean setAudRecno(long newVal)
  {
    // Unlike the int source and user numbers, the audit number is held as a long.
    try { return setLong(m_segDef.m_fldDefTab[4], newVal); } catch (Exception ex) { return false; }
  }

  public long getAudRecno()
  {
    try { return getLong(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0L; }
  }

  // UsrRecno

  public boolean setUsrRecno(int newVal)
  {
    try { return setInt(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
  }

  public int getUsrRecno()
  {
    try { return getInt(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return 0; }
  }

  // WrkCode

  public boolean setWrkCode(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[6], newVal); } catch (Exception ex) { return false; }
  }

  public String getWrkCode()
  {
    try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }

  // WrkOwner

  public boolean setWrkOwner(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[7], newVal); } catch (Exception ex) { return false; }
  }

  public String getWrkOwner()
  {
    try { return getString(m_segDef.m_fldDefTab[7]); } catch (Exception ex) { return null; }
  }
}
