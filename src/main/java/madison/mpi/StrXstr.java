/*
 * Holds one row of the "StrXstr" segment, which pairs two string codes, StrCode1 and StrCode2.
 * Each accessor selects its field definition from the inherited m_segDef.m_fldDefTab by fixed
 * index and calls the inherited setString or getString. Exceptions are caught, so setters return
 * false and getters return null.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrXstr.java
// *  
// * DESC: Segment class for StrXstr
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrCode1
// * StrCode2
// * 
// ******************************************************************************************
public class StrXstr extends DicRow
{

  public StrXstr()
  {
    // Call superclass constructor, which requires a SegName.
    super("StrXstr");
  }

  /**
   * Nothing here compares the two codes, so equal or duplicate values are stored as given.
   */
  public boolean setStrCode1(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRCODE1], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getStrCode1()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRCODE1]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  public boolean setStrCode2(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRCODE2], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns null both for an unset value and after a caught exception.
   */
  public String getStrCode2()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRCODE2]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Only slots 4 and 5 are used, one for each code.
   */
  private static final int FLDIDX_STRCODE1 = 4;
  private static final int FLDIDX_STRCODE2 = 5;

}
