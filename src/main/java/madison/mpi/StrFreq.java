/*
 * Holds one row of the "StrFreq" segment: a StrCode, a string StrVal and an integer FreqVal. Each
 * accessor fetches the field definition from the inherited m_segDef.m_fldDefTab by a fixed index
 * and calls the inherited string or int accessor with it. Exceptions are swallowed, so a failed
 * set returns false and a failed get returns null or 0.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrFreq.java
// *  
// * DESC: Segment class for StrFreq
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrCode
// * StrVal
// * FreqVal
// * 
// ******************************************************************************************
public class StrFreq extends DicRow
{

  public StrFreq()
  {
    // Call superclass constructor, which requires a SegName.
    super("StrFreq");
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
   * Stores the int through setInt. Its success flag, or false on an exception, is the return
   * value.
   */
  public boolean setFreqVal(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_FREQVAL], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * A result of 0 is ambiguous, because a stored zero and a caught exception both yield 0.
   */
  public int getFreqVal()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_FREQVAL]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  /**
   * StrVal and FreqVal occupy slots 5 and 6, directly after StrCode at 4.
   */
  private static final int FLDIDX_STRCODE = 4;
  private static final int FLDIDX_STRVAL = 5;
  private static final int FLDIDX_FREQVAL = 6;

}
