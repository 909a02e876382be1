/*
 * Holds one row of the "StrEdit" segment and exposes its three string fields (StrCode, InpStrVal,
 * OutStrVal) as get/set pairs. Each accessor picks the field's definition out of the inherited
 * m_segDef.m_fldDefTab by a fixed index and passes it to the inherited setString or getString. The
 * values are therefore kept by DicRow, not by fields of this class. No accessor lets an exception
 * escape: a failed set returns false and a failed get returns null.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrEdit.java
// *  
// * DESC: Segment class for StrEdit
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrCode
// * InpStrVal
// * OutStrVal
// * 
// ******************************************************************************************
public class StrEdit extends DicRow
{

  public StrEdit()
  {
    // Call superclass constructor, which requires a SegName.
    super("StrEdit");
  }

  /**
   * Returns what setString reports; false also covers a throw from the table lookup or the store.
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

  public boolean setInpStrVal(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_INPSTRVAL], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * A null result can mean a stored null or a caught exception, so a caller cannot tell a failure
   * from an empty field.
   */
  public String getInpStrVal()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_INPSTRVAL]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  public boolean setOutStrVal(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_OUTSTRVAL], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getOutStrVal()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_OUTSTRVAL]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Positions in m_fldDefTab, in the same order as the field list above and starting at 4. If one
   * of them is off, its accessor silently reads or writes a different field.
   */
  private static final int FLDIDX_STRCODE = 4;
  private static final int FLDIDX_INPSTRVAL = 5;
  private static final int FLDIDX_OUTSTRVAL = 6;

}
