/*
 * Typed accessors for a name attribute row built on MemAttrRow. Each constructor first gives the
 * superclass the segment code "MemName", then calls init to stamp record numbers. Every getter or
 * setter reaches its field by fixed position 14 to 20 in that segment definition's field table.
 * Failures never escape: a setter returns false and a getter returns null.
 */
package madison.mpi;

public class MemName
  extends MemAttrRow
{
  /**
   * Passes 0L as the member record number to the inherited init.
   */
  public MemName()
  {
    super("MemName");

    init(0L);
  }

  public MemName(long memRecno)
  {
    super("MemName");

    init( memRecno );
  }

  /**
   * Keeps both record numbers given and passes them to the inherited init, member number first.
   */
  public MemName(long memRecno, long entRecno)
  {
    super("MemName");

    init( memRecno, entRecno );
  }

  /**
   * Takes its record numbers from the given header through the inherited init.
   */
  public MemName(MemHead memHead)
  {
    super("MemName");

    init( memHead );
  }

  // OnmLast

  public boolean setOnmLast(String newVal)
  {
    // Positions 14 to 20 are tied to the MemName segment's field order, so a changed layout
    // silently moves these accessors to other fields. Any exception, including an out-of-range
    // index, yields false.
    try { return setString(m_segDef.m_fldDefTab[14], newVal); } catch (Exception ex) { return false; }
  }

  public String getOnmLast()
  {
    // A failed read returns null, the same value a caller would treat as an absent name part.
    try { return getString(m_segDef.m_fldDefTab[14]); } catch (Exception ex) { return null; }
  }

  // OnmFirst

  public boolean setOnmFirst(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[15], newVal); } catch (Exception ex) { return false; }
  }

  public String getOnmFirst()
  {
    try { return getString(m_segDef.m_fldDefTab[15]); } catch (Exception ex) { return null; }
  }

  // OnmMiddle

  public boolean setOnmMiddle(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[16], newVal); } catch (Exception ex) { return false; }
  }

  public String getOnmMiddle()
  {
    try { return getString(m_segDef.m_fldDefTab[16]); } catch (Exception ex) { return null; }
  }

  // OnmPrefix

  public boolean setOnmPrefix(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[17], newVal); } catch (Exception ex) { return false; }
  }

  public String getOnmPrefix()
  {
    try { return getString(m_segDef.m_fldDefTab[17]); } catch (Exception ex) { return null; }
  }

  // OnmSuffix

  public boolean setOnmSuffix(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[18], newVal); } catch (Exception ex) { return false; }
  }

  public String getOnmSuffix()
  {
    try { return getString(m_segDef.m_fldDefTab[18]); } catch (Exception ex) { return null; }
  }

  // OnmDegree

  public boolean setOnmDegree(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[19], newVal); } catch (Exception ex) { return false; }
  }

  public String getOnmDegree()
  {
    try { return getString(m_segDef.m_fldDefTab[19]); } catch (Exception ex) { return null; }
  }

  // OnmTitle

  public boolean setOnmTitle(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[20], newVal); } catch (Exception ex) { return false; }
  }

  public String getOnmTitle()
  {
    try { return getString(m_segDef.m_fldDefTab[20]); } catch (Exception ex) { return null; }
  }
}
