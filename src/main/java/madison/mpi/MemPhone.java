/*
 * Phone attribute row on MemAttrRow whose five string fields, at positions 14 to 18 of the
 * MemPhone segment definition, hold the parts of a phone entry separately, plus a comment.
 * Constructors pass the segment code up before init sets record numbers. Every accessor swallows
 * exceptions, turning a failed write into false and a failed read into null.
 */
package madison.mpi;

public class MemPhone
  extends MemAttrRow
{
  public MemPhone()
  {
    super("MemPhone");

    init(0L);
  }

  public MemPhone(long memRecno)
  {
    super("MemPhone");

    init( memRecno );
  }

  public MemPhone(long memRecno, long entRecno)
  {
    super("MemPhone");

    init( memRecno, entRecno );
  }

  public MemPhone(MemHead memHead)
  {
    super("MemPhone");

    init( memHead );
  }

  // PhIcc

  public boolean setPhIcc(String newVal)
  {
    // Each part is stored as its own string, so no joining or format check happens here; callers
    // split and assemble the full number themselves.
    try { return setString(m_segDef.m_fldDefTab[14], newVal); } catch (Exception ex) { return false; }
  }

  public String getPhIcc()
  {
    try { return getString(m_segDef.m_fldDefTab[14]); } catch (Exception ex) { return null; }
  }

  // PhArea

  public boolean setPhArea(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[15], newVal); } catch (Exception ex) { return false; }
  }

  public String getPhArea()
  {
    try { return getString(m_segDef.m_fldDefTab[15]); } catch (Exception ex) { return null; }
  }

  // PhNumber

  public boolean setPhNumber(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[16], newVal); } catch (Exception ex) { return false; }
  }

  public String getPhNumber()
  {
    try { return getString(m_segDef.m_fldDefTab[16]); } catch (Exception ex) { return null; }
  }

  // PhExtn

  public boolean setPhExtn(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[17], newVal); } catch (Exception ex) { return false; }
  }

  public String getPhExtn()
  {
    try { return getString(m_segDef.m_fldDefTab[17]); } catch (Exception ex) { return null; }
  }

  // PhCmnt

  public boolean setPhCmnt(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[18], newVal); } catch (Exception ex) { return false; }
  }

  public String getPhCmnt()
  {
    try { return getString(m_segDef.m_fldDefTab[18]); } catch (Exception ex) { return null; }
  }
}
