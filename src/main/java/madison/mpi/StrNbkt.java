/*
 * Holds one row of the "StrNbkt" segment: a StrCode, an integer NumVal and a string BktVal. Each
 * accessor selects a field definition from the inherited m_segDef.m_fldDefTab by fixed index and
 * uses the inherited setString/getString or setInt/getInt. Exceptions never propagate, so setters
 * report false and getters return null or 0.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrNbkt.java
// *  
// * DESC: Segment class for StrNbkt
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrCode
// * NumVal
// * BktVal
// * 
// ******************************************************************************************
public class StrNbkt extends DicRow
{

  public StrNbkt()
  {
    // Call superclass constructor, which requires a SegName.
    super("StrNbkt");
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
   * Goes through setInt rather than setString because NumVal is the one numeric field of this
   * segment.
   */
  public boolean setNumVal(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_NUMVAL], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns 0 if the read throws, which looks the same as a stored zero.
   */
  public int getNumVal()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_NUMVAL]);
    } catch (Exception e) {
        retval = 0;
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

  /**
   * Returns null when the read fails as well as when BktVal is unset.
   */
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
   * Slots 4 to 6, in field-list order. NumVal at 5 is the only int-typed slot.
   */
  private static final int FLDIDX_STRCODE = 4;
  private static final int FLDIDX_NUMVAL = 5;
  private static final int FLDIDX_BKTVAL = 6;

}
