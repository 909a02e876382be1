/*
 * Holds one row of the "StrType" segment: an int StrTypeno and two strings, StrType and
 * StrTypeDesc. Construction fills StrTypeno, either with a caller-supplied number or with one from
 * the inherited generateNextRecno when the number is 0. The other accessors resolve field
 * definitions from the inherited m_segDef.m_fldDefTab by fixed index and catch all exceptions,
 * returning false, null or 0.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrType.java
// *  
// * DESC: Segment class for StrType
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrTypeno
// * StrType
// * StrTypeDesc
// * 
// ******************************************************************************************
public class StrType extends DicRow
{

  /**
   * Passes 0, which the other constructor treats as a request to generate the number.
   */
  public StrType()
  {
    this(/* strTypeno */ 0);
  }

  /**
   * Zero is the sentinel for "generate". Any other value, negative included, is stored unchanged:
   * new StrType(7) stores 7, while new StrType(0) stores whatever generateNextRecno returns. Any
   * exception is ignored, so the object can still be built with StrTypeno unset.
   */
  public StrType(int strTypeno)
  {
    // Call superclass constructor, which requires a SegName.
    super("StrType");

    try {
      // If no strTypeno is specified, generate one.
      if (strTypeno == 0) {
        // Call the DicRow.generateNextRecno method to create a record number.
        setInt(m_segDef.m_fldDefTab[FLDIDX_STRTYPENO], generateNextRecno());
      }
      // Else, use strTypeno as given.
      else
        setInt(m_segDef.m_fldDefTab[FLDIDX_STRTYPENO], strTypeno);

    } catch (Exception e) {
      // ignore errors
    }
  }

  /**
   * Overwrites the number chosen in the constructor, and returns false instead of throwing on
   * failure.
   */
  public boolean setStrTypeno(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_STRTYPENO], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns 0 on failure, which matches the sentinel the constructor treats as "generate".
   */
  public int getStrTypeno()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_STRTYPENO]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  public boolean setStrType(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRTYPE], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getStrType()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRTYPE]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  public boolean setStrTypeDesc(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRTYPEDESC], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getStrTypeDesc()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRTYPEDESC]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * StrTypeno takes slot 4, where other segments in this package keep StrCode.
   */
  private static final int FLDIDX_STRTYPENO = 4;
  private static final int FLDIDX_STRTYPE = 5;
  private static final int FLDIDX_STRTYPEDESC = 6;

}
