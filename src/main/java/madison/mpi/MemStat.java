/*
 * Dictionary row on DicRow describing a member status: its number, code, label, category and
 * derived flag sit at positions 4 to 8 of the MemStat segment definition. The constructor fills in
 * the number, generating one when given 0. Accessors swallow exceptions and return false, 0 or
 * null.
 */
package madison.mpi;

public class MemStat
  extends DicRow
{
  public MemStat()
  {
    // Delegates with 0, so the no-argument form always asks for a generated number.
    this(0);
  }

  public MemStat(int memStatno)
  {
    super("MemStat");

    try
    {
      // A value of 0 selects generateNextRecno: MemStat(0) stores the generator's next int, while
      // MemStat(12) stores 12. Any exception while setting is discarded.
      if (memStatno == 0)
      {
        setInt(m_segDef.m_fldDefTab[4], generateNextRecno());
      }
      else
      {
        setInt(m_segDef.m_fldDefTab[4], memStatno);
      }
    }
    catch (Exception ex)
    {
      ;
    }
  }

  // MemStatno

  public boolean setMemStatno(int newVal)
  {
    try { return setInt(m_segDef.m_fldDefTab[4], newVal); } catch (Exception ex) { return false; }
  }

  public int getMemStatno()
  {
    try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
  }

  // MemStat

  public boolean setMemStat(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
  }

  public String getMemStat()
  {
    try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }

  // MemStatLabel

  public boolean setMemStatLabel(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[6], newVal); } catch (Exception ex) { return false; }
  }

  public String getMemStatLabel()
  {
    try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }

  // MemStatCat

  public boolean setMemStatCat(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[7], newVal); } catch (Exception ex) { return false; }
  }

  public String getMemStatCat()
  {
    try { return getString(m_segDef.m_fldDefTab[7]); } catch (Exception ex) { return null; }
  }

  // IsDerived

  public boolean setIsDerived(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[8], newVal); } catch (Exception ex) { return false; }
  }

  public String getIsDerived()
  {
    try { return getString(m_segDef.m_fldDefTab[8]); } catch (Exception ex) { return null; }
  }
}
