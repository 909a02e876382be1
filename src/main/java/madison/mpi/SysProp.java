/*
 * Holds one row of the "SysProp" segment: an int SegRecno, a long TheRecno and the strings
 * PropName and PropVal. Each accessor fetches the field definition at a fixed index of the
 * inherited m_segDef.m_fldDefTab and uses the matching inherited typed call: setInt/getInt,
 * setLong/getLong or setString/getString. Exceptions are caught in every accessor, so setters
 * return false and getters return 0 or null.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: SysProp.java
// *  
// * DESC: Segment class for SysProp
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * SegRecno
// * TheRecno
// * PropName
// * PropVal
// * 
// ******************************************************************************************
public class SysProp extends DicRow
{

  public SysProp()
  {
    // Call superclass constructor, which requires a SegName.
    super("SysProp");
  }

  /**
   * Stored through setInt, so only int-range values can be passed.
   */
  public boolean setSegRecno(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_SEGRECNO], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public int getSegRecno()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_SEGRECNO]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  /**
   * Uses setLong, so TheRecno can hold values above the int maximum of 2147483647 that SegRecno
   * cannot.
   */
  public boolean setTheRecno(long newVal)
  {
    boolean retval = false;

    try {
        retval = setLong(m_segDef.m_fldDefTab[FLDIDX_THERECNO], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns 0 when getLong throws, which looks the same as a stored zero.
   */
  public long getTheRecno()
  {
    long retval = 0;

    try {
        retval = getLong(m_segDef.m_fldDefTab[FLDIDX_THERECNO]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  public boolean setPropName(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_PROPNAME], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getPropName()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_PROPNAME]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Returns false when setString rejects the value or the lookup throws.
   */
  public boolean setPropVal(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_PROPVAL], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getPropVal()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_PROPVAL]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Slots 4 to 7 in field-list order. Slot 5 is the only long-typed field.
   */
  private static final int FLDIDX_SEGRECNO = 4;
  private static final int FLDIDX_THERECNO = 5;
  private static final int FLDIDX_PROPNAME = 6;
  private static final int FLDIDX_PROPVAL = 7;

}
