/*
 * Holds one row of the "StrSbkt" segment, made of three string fields: StrCode, StrVal and BktVal.
 * Each accessor takes the field definition at a fixed index of the inherited m_segDef.m_fldDefTab
 * and calls the inherited setString or getString. Exceptions are caught inside every accessor: a
 * failed set returns false and a failed get returns null.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrSbkt.java
// *  
// * DESC: Segment class for StrSbkt
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrCode
// * StrVal
// * BktVal
// * 
// ******************************************************************************************
public class StrSbkt extends DicRow
{

  public StrSbkt()
  {
    // Call superclass constructor, which requires a SegName.
    super("StrSbkt");
  }

  /**
   * The return value is setString's success flag, or false if the lookup or the store threw.
   */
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

  /**
   * A null result may be a stored null or a swallowed exception.
   */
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

  public boolean setBktVal(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_BKTVAL], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getBktVal()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_BKTVAL]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Slots 4 to 6 follow the field list. Unlike StrNbkt, BktVal here sits beside a string StrVal
   * instead of an int.
   */
  private static final int FLDIDX_STRCODE = 4;
  private static final int FLDIDX_STRVAL = 5;
  private static final int FLDIDX_BKTVAL = 6;

}
