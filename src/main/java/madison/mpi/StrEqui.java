/*
 * Holds one row of the "StrEqui" segment, which has a StrCode and two string values, StrVal1 and
 * StrVal2. Every accessor resolves its field definition from the inherited m_segDef.m_fldDefTab by
 * a fixed index and delegates to the inherited setString or getString. Any exception is caught, so
 * setters return false and getters return null instead of throwing.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrEqui.java
// *  
// * DESC: Segment class for StrEqui
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrCode
// * StrVal1
// * StrVal2
// * 
// ******************************************************************************************
public class StrEqui extends DicRow
{

  public StrEqui()
  {
    // Call superclass constructor, which requires a SegName.
    super("StrEqui");
  }

  /**
   * The result is false either when setString refuses the value or when the lookup throws.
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

  public boolean setStrVal1(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRVAL1], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * A null return does not say whether StrVal1 is empty or whether reading it failed.
   */
  public String getStrVal1()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRVAL1]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  public boolean setStrVal2(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRVAL2], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getStrVal2()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRVAL2]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Table positions for the three fields; StrVal1 and StrVal2 sit in adjacent slots 5 and 6.
   */
  private static final int FLDIDX_STRCODE = 4;
  private static final int FLDIDX_STRVAL1 = 5;
  private static final int FLDIDX_STRVAL2 = 6;

}
