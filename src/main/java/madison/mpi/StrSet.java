/*
 * Holds one row of the "StrSet" segment, which has just two string fields, StrCode and StrVal.
 * Each accessor reads its field definition from the inherited m_segDef.m_fldDefTab at a fixed
 * index and delegates to the inherited setString or getString. Errors are caught, so setters
 * return false and getters return null.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrSet.java
// *  
// * DESC: Segment class for StrSet
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrCode
// * StrVal
// * 
// ******************************************************************************************
public class StrSet extends DicRow
{

  public StrSet()
  {
    // Call superclass constructor, which requires a SegName.
    super("StrSet");
  }

  public boolean setStrCode(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRCODE], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getStrCode()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRCODE]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Returns false on any exception, so a rejected value and a failed lookup look the same to the
   * caller.
   */
  public boolean setStrVal(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRVAL], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getStrVal()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRVAL]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Only slots 4 and 5 are used by this class's accessors.
   */
  private static final int FLDIDX_STRCODE = 4;
  private static final int FLDIDX_STRVAL = 5;

}
