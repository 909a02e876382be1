/*
 * Holds one row of the "StrWord" segment, which has four string fields: StrCode, StrVal, StrStd
 * and WordType. Each accessor takes the field definition at a fixed index of the inherited
 * m_segDef.m_fldDefTab and passes it to the inherited setString or getString. All exceptions are
 * caught, so a failed set returns false and a failed get returns null. Each field is set on its
 * own, and nothing here derives StrStd from StrVal or checks WordType against a list of allowed
 * values.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrWord.java
// *  
// * DESC: Segment class for StrWord
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrCode
// * StrVal
// * StrStd
// * WordType
// * 
// ******************************************************************************************
public class StrWord extends DicRow
{

  public StrWord()
  {
    // Call superclass constructor, which requires a SegName.
    super("StrWord");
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
   * Stores StrVal as given. Any relation to StrStd is left to the caller.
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
   * Returns setString's flag, or false when the lookup or the store throws.
   */
  public boolean setStrStd(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRSTD], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getStrStd()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRSTD]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  public boolean setWordType(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_WORDTYPE], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * A null result may be a stored null or a read that threw.
   */
  public String getWordType()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_WORDTYPE]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Four consecutive slots from 4 to 7, in field-list order. WordType at 7 is the last one used.
   */
  private static final int FLDIDX_STRCODE = 4;
  private static final int FLDIDX_STRVAL = 5;
  private static final int FLDIDX_STRSTD = 6;
  private static final int FLDIDX_WORDTYPE = 7;

}
