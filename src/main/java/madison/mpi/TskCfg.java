/*
 * Holds one row of the "TskCfg" segment, which has eleven fields: five ints (TskTypeno, TskStatno,
 * ToOwnerRecno, ExpireTime, ExpireOwnerRecno) and six strings for owner types and actions. Each
 * accessor picks the field definition at a fixed index of the inherited m_segDef.m_fldDefTab and
 * delegates to the inherited setInt/getInt or setString/getString. Every field is stored
 * independently, and nothing here checks that an owner type agrees with its owner number. All
 * exceptions are caught, so setters return false and getters return 0 or null.
 */
package madison.mpi;

// ******************************************************************************************
// * FILE: TskCfg.java
// *  
// * DESC: Segment class for TskCfg
// * 
// * ------------------------------
// *	 Segment Field List
// * ------------------------------
// * TskTypeno
// * TskStatno
// * ToOwnerType
// * ToOwnerRecno
// * ToOwnerAction
// * ToSupervisorAction
// * ExpireTime
// * ExpireOwnerType
// * ExpireOwnerRecno
// * ExpireOwnerAction
// * ExpireSupervisorAction
// * 
// ******************************************************************************************
public class TskCfg extends DicRow
{

  /**
   * Only the segment name is set here. Unlike StrType or TagType, no record number is generated.
   */
  public TskCfg()
  {
    // Call superclass constructor, which requires a SegName.
    super("TskCfg");
  }

  /**
   * Returns setInt's flag, or false if the lookup or the store throws.
   */
  public boolean setTskTypeno(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_TSKTYPENO], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns 0 on failure, which cannot be told apart from a stored zero.
   */
  public int getTskTypeno()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_TSKTYPENO]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  /**
   * Stored independently of TskTypeno. Nothing in this class checks that the two numbers fit
   * together.
   */
  public boolean setTskStatno(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_TSKSTATNO], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public int getTskStatno()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_TSKSTATNO]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  /**
   * The "To" fields come as a type, a record number and an action. Each is set separately, so a
   * caller must set all three to describe one owner.
   */
  public boolean setToOwnerType(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_TOOWNERTYPE], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getToOwnerType()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_TOOWNERTYPE]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Stored as an int through setInt. The value is not checked against ToOwnerType.
   */
  public boolean setToOwnerRecno(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_TOOWNERRECNO], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public int getToOwnerRecno()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_TOOWNERRECNO]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  public boolean setToOwnerAction(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_TOOWNERACTION], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getToOwnerAction()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_TOOWNERACTION]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * A plain string with no check of allowed values, like every other action field here.
   */
  public boolean setToSupervisorAction(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_TOSUPERVISORACTION], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getToSupervisorAction()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_TOSUPERVISORACTION]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * ExpireTime is a bare int. Nothing in this class interprets it, compares it with the clock or
   * rejects negative values.
   */
  public boolean setExpireTime(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_EXPIRETIME], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns 0 on failure, the same as a stored zero.
   */
  public int getExpireTime()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_EXPIRETIME]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  /**
   * The "Expire" owner fields mirror the "To" owner fields: type here, record number and actions
   * below, each set independently.
   */
  public boolean setExpireOwnerType(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_EXPIREOWNERTYPE], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getExpireOwnerType()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_EXPIREOWNERTYPE]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Returns false if setInt fails or throws.
   */
  public boolean setExpireOwnerRecno(int newVal)
  {
    boolean retval = false;

    try {
        retval = setInt(m_segDef.m_fldDefTab[FLDIDX_EXPIREOWNERRECNO], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public int getExpireOwnerRecno()
  {
    int retval = 0;

    try {
        retval = getInt(m_segDef.m_fldDefTab[FLDIDX_EXPIREOWNERRECNO]);
    } catch (Exception e) {
        retval = 0;
    }
    return retval;
  }

  public boolean setExpireOwnerAction(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_EXPIREOWNERACTION], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  public String getExpireOwnerAction()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_EXPIREOWNERACTION]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Returns false on any exception, like every other setter in this class.
   */
  public boolean setExpireSupervisorAction(String newVal)
  {
    boolean retval = false;

    try {
        retval = setString(m_segDef.m_fldDefTab[FLDIDX_EXPIRESUPERVISORACTION], newVal);
    } catch (Exception e) {
        retval = false;
    }
    return retval;
  }

  /**
   * Returns null on failure.
   */
  public String getExpireSupervisorAction()
  {
    String retval = null;

    try {
        retval = getString(m_segDef.m_fldDefTab[FLDIDX_EXPIRESUPERVISORACTION]);
    } catch (Exception e) {
        retval = null;
    }
    return retval;
  }

  /**
   * Eleven consecutive slots from 4 to 14, in the same order as the field list. Inserting a field
   * means renumbering every later index to match the table.
   */
  private static final int FLDIDX_TSKTYPENO = 4;
  private static final int FLDIDX_TSKSTATNO = 5;
  private static final int FLDIDX_TOOWNERTYPE = 6;
  private static final int FLDIDX_TOOWNERRECNO = 7;
  private static final int FLDIDX_TOOWNERACTION = 8;
  private static final int FLDIDX_TOSUPERVISORACTION = 9;
  private static final int FLDIDX_EXPIRETIME = 10;
  private static final int FLDIDX_EXPIREOWNERTYPE = 11;
  private static final int FLDIDX_EXPIREOWNERRECNO = 12;
  private static final int FLDIDX_EXPIREOWNERACTION = 13;
  private static final int FLDIDX_EXPIRESUPERVISORACTION = 14;

}
