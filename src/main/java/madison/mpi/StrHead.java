/*
 * Holds one row of the "StrHead" segment, which has four string fields (StrCode, StrType, StrName,
 * StrDesc) and three int fields (MinLen, MaxLen, FreqTot). Every accessor looks up its field
 * definition in the inherited m_segDef.m_fldDefTab at a fixed index and delegates to the inherited
 * setString/getString or setInt/getInt. Each field is read and written on its own, and nothing
 * here relates one field to another. All exceptions are caught: setters return false, string
 * getters return null and int getters return 0.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: StrHead.java
// *  
// * DESC: Segment class for StrHead
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * StrCode
// * StrType
// * StrName
// * StrDesc
// * MinLen
// * MaxLen
// * FreqTot
// * 
// ******************************************************************************************
public class StrHead extends DicRow
{

  public StrHead()
  {
    // Call superclass constructor, which requires a SegName.
    super("StrHead");
  }

  /**
   * Returns false when setString rejects the value or when the lookup throws. A caller should
   * check the flag, since nothing is raised.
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

  /**
   * StrType here is a plain string field, stored like the other strings with no lookup or
   * validation in this class.
   */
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

  public boolean setStrName(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRNAME], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getStrName()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRNAME]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  public boolean setStrDesc(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_STRDESC], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getStrDesc()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_STRDESC]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * MinLen is stored as given. Nothing here checks it against MaxLen or rejects negative values.
   */
  public boolean setMinLen(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_MINLEN], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns 0 both for a stored zero and when getInt throws, so a zero minimum cannot be told
   * apart from a failed read.
   */
  public int getMinLen()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_MINLEN]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  public boolean setMaxLen(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_MAXLEN], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Like getMinLen, this reports 0 on any exception. For example, a row whose read fails yields
   * MinLen 0 and MaxLen 0.
   */
  public int getMaxLen()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_MAXLEN]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  /**
   * FreqTot is written independently. Nothing in this class sums it from other rows or keeps it in
   * step with them.
   */
  public boolean setFreqTot(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_FREQTOT], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public int getFreqTot()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_FREQTOT]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  /**
   * Seven consecutive slots from 4 to 10, in the same order as the field list. Inserting a field
   * means shifting every later index to match the table.
   */
  private static final int FLDIDX_STRCODE = 4;
  private static final int FLDIDX_STRTYPE = 5;
  private static final int FLDIDX_STRNAME = 6;
  private static final int FLDIDX_STRDESC = 7;
  private static final int FLDIDX_MINLEN = 8;
  private static final int FLDIDX_MAXLEN = 9;
  private static final int FLDIDX_FREQTOT = 10;

}
