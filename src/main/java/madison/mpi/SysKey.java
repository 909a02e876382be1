/*
 * Holds one row of the "SysKey" segment, a name/value pair kept as the strings KeyName and KeyVal.
 * Each accessor looks up its field definition in the inherited m_segDef.m_fldDefTab by fixed index
 * and delegates to the inherited setString or getString. All exceptions are swallowed, so setters
 * return false and getters return null.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: SysKey.java
// *  
// * DESC: Segment class for SysKey
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * KeyName
// * KeyVal
// * 
// ******************************************************************************************
public class SysKey extends DicRow
{

  public SysKey()
  {
    // Call superclass constructor, which requires a SegName.
    super("SysKey");
  }

  /**
   * Nothing in this class enforces that names are unique across rows.
   */
  public boolean setKeyName(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_KEYNAME], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getKeyName()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_KEYNAME]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  public boolean setKeyVal(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_KEYVAL], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns null when the read fails, as well as when the value itself is null.
   */
  public String getKeyVal()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_KEYVAL]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Slot 4 holds the name and slot 5 the value.
   */
  private static final int FLDIDX_KEYNAME = 4;
  private static final int FLDIDX_KEYVAL = 5;

}
