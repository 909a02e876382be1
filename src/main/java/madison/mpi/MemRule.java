/*
 * Rule row on MemRow storing creation and modification audit numbers and times, a second member
 * record number and a rule type, at positions 3 to 8 of the MemRule segment definition.
 * Constructors set the segment code, then init assigns memRecno and entRecno, generating any that
 * is zero. Failed accessors return false, 0L or null.
 */
package madison.mpi;

import java.util.Date;

public class MemRule
  extends MemRow
{
  public MemRule()
  {
    super("MemRule");

    init(0L);
  }

  public MemRule(long memRecno)
  {
    super("MemRule");

    init( memRecno );
  }

  public MemRule(long memRecno, long entRecno)
  {
    super("MemRule");

    init( memRecno, entRecno );
  }

  /**
   * Record numbers come from the header, which MemRow.init also keeps for getSrcCode and
   * getMemIdnum.
   */
  public MemRule(MemHead memHead)
  {
    super("MemRule");

    init( memHead );
  }

  // CaudRecno

  public boolean setCaudRecno(long newVal)
  {
    try { return setLong(m_segDef.m_fldDefTab[3], newVal); } catch (Exception ex) { return false; }
  }

  public long getCaudRecno()
  {
    try { return getLong(m_segDef.m_fldDefTab[3]); } catch (Exception ex) { return 0L; }
  }

  // MaudRecno

  public boolean setMaudRecno(long newVal)
  {
    try { return setLong(m_segDef.m_fldDefTab[4], newVal); } catch (Exception ex) { return false; }
  }

  public long getMaudRecno()
  {
    try { return getLong(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0L; }
  }

  // RecCtime

  public boolean setRecCtime(Date newVal)
  {
    try { return setDate(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
  }

  public Date getRecCtime()
  {
    try { return getDate(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }

  // RecMtime

  public boolean setRecMtime(Date newVal)
  {
    try { return setDate(m_segDef.m_fldDefTab[6], newVal); } catch (Exception ex) { return false; }
  }

  public Date getRecMtime()
  {
    try { return getDate(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }

  // MemRecno2

  public boolean setMemRecno2(long newVal)
  {
    try { return setLong(m_segDef.m_fldDefTab[7], newVal); } catch (Exception ex) { return false; }
  }

  /**
   * The second member number is a separate field from memRecno; the row's own keys come from init,
   * not from this accessor.
   */
  public long getMemRecno2()
  {
    try { return getLong(m_segDef.m_fldDefTab[7]); } catch (Exception ex) { return 0L; }
  }

  // RuleType

  public boolean setRuleType(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[8], newVal); } catch (Exception ex) { return false; }
  }

  public String getRuleType()
  {
    try { return getString(m_segDef.m_fldDefTab[8]); } catch (Exception ex) { return null; }
  }
}
