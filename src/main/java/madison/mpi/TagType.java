/*
 * Holds one row of the "TagType" segment: an int TagTypeno, the strings TagType and EntType, an
 * int RulesetRecno and the string UseRelated. Construction always assigns TagTypeno from the
 * inherited generateNextRecno through setTagTypeno. Every accessor resolves its field definition
 * from the inherited m_segDef.m_fldDefTab by fixed index, delegates to the inherited typed get/set
 * call and catches all exceptions, returning false, null or 0.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: TagType.java
// *  
// * DESC: Segment class for TagType
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * TagTypeno
// * TagType
// * EntType
// * RulesetRecno
// * UseRelated
// * 
// ******************************************************************************************
public class TagType extends DicRow
{

  /**
   * Unlike StrType, there is no constructor that takes a number. To use a specific TagTypeno, call
   * setTagTypeno after construction, which replaces the generated one. The constructor discards
   * setTagTypeno's boolean result, so a failed store goes unnoticed here.
   */
  public TagType()
  {
    // Call superclass constructor, which requires a SegName.
    super("TagType");

    // Generate a tagType number.
    this.setTagTypeno(generateNextRecno());
  }
  
  /**
   * Slots 4 to 8, declared ahead of the methods but following the same field-list order as the
   * other segment classes.
   */
  private static final int FLDIDX_TAGTYPENO = 4;
  private static final int FLDIDX_TAGTYPE = 5;
  private static final int FLDIDX_ENTTYPE = 6;
  private static final int FLDIDX_RULESETRECNO = 7;
  private static final int FLDIDX_USERELATED = 8;

  
  /**
   * Called by the constructor as well as by users, and returns false instead of throwing.
   */
  public boolean setTagTypeno(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_TAGTYPENO], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns 0 when the read fails.
   */
  public int getTagTypeno()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_TAGTYPENO]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  public boolean setTagType(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_TAGTYPE], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getTagType()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_TAGTYPE]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  public boolean setEntType(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_ENTTYPE], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getEntType()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_ENTTYPE]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * RulesetRecno is an int stored as given, with no check here that the number exists in any other
   * segment.
   */
  public boolean setRulesetRecno(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_RULESETRECNO], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns 0 on failure, the same as a stored zero.
   */
  public int getRulesetRecno()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_RULESETRECNO]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  public boolean setUseRelated(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_USERELATED], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns null when the read throws.
   */
  public String getUseRelated()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_USERELATED]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

}
