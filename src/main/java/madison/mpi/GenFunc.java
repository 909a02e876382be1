package madison.mpi;

/**
 * Class GenFunc represents the MPI Reference Entity GenFunc.
 */
public class GenFunc extends DicRow
{
  /**
   * Constructor for the GenFunc, creates an "empty" instance.
   */
  public GenFunc()
  {
    super("GenFunc");
  }

  /**
   * Sets the Function Code.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setGenFuncCode(String newVal)
  {
    try
    {
        // Positions 4 to 11 of m_fldDefTab must follow the GenFunc segment's field order.
        return setString(m_segDef.m_fldDefTab[4], newVal);
    } catch (Exception ex)
    {
        // Exceptions become false; the caller cannot learn why the update failed.
        return false;
    }
  }

  /**
   * Gets the Function Code.
   * @return String value.
   */
  public String getGenFuncCode()
  {
    try
    {
        return getString(m_segDef.m_fldDefTab[4]);
    } catch (Exception ex)
    {
        // Null means either no value or a failure.
        return null;
    }
  }

  /**
   * Sets the Function Name.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setGenFuncName(String newVal)
  {
    try
    {
        return setString(m_segDef.m_fldDefTab[5], newVal);
    } catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets the Function Name.
   * @return String value.
   */
  public String getGenFuncName()
  {
    try
    {
        return getString(m_segDef.m_fldDefTab[5]);
    } catch (Exception ex)
    {
        return null;
    }
  }

  /**
   * Sets the Init Function Name.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setGenInitName(String newVal)
  {
    try
    {
        // The init and done names sit at positions 6 and 7, the same positions as in ExtFunc.
        return setString(m_segDef.m_fldDefTab[6], newVal);
    } catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets the Init Function Name.
   * @return String value.
   */
  public String getGenInitName()
  {
    try
    {
        return getString(m_segDef.m_fldDefTab[6]);
    } catch (Exception ex)
    {
        return null;
    }
  }

  /**
   * Sets the Done Function Name.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setGenDoneName(String newVal)
  {
    try
    {
        return setString(m_segDef.m_fldDefTab[7], newVal);
    } catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets the Done Function Name.
   * @return String value.
   */
  public String getGenDoneName()
  {
    try
    {
        return getString(m_segDef.m_fldDefTab[7]);
    } catch (Exception ex)
    {
        return null;
    }
  }

  /**
   * Sets the Function Description.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setGenFuncDesc(String newVal)
  {
    try
    {
        return setString(m_segDef.m_fldDefTab[8], newVal);
    } catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets the Function Description.
   * @return String value.
   */
  public String getGenFuncDesc()
  {
    try
    {
        return getString(m_segDef.m_fldDefTab[8]);
    } catch (Exception ex)
    {
        return null;
    }
  }

  /**
   * Sets the Library Code.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setLibCode(String newVal)
  {
    try
    {
        // Library code is field 9 here as well.
        return setString(m_segDef.m_fldDefTab[9], newVal);
    } catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets the Library Code.
   * @return String value.
   */
  public String getLibCode()
  {
    try
    {
        return getString(m_segDef.m_fldDefTab[9]);
    } catch (Exception ex)
    {
        return null;
    }
  }

  /**
   * Sets the Minimum Arguments.
   * @param newVal - short value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setMinArgs(short newVal)
  {
    try
    {
        // The argument counts are short fields at positions 10 and 11; setShort is used so the
        // stored width matches the two-byte SHORT type.
        return setShort(m_segDef.m_fldDefTab[10], newVal);
    } catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets Minimum Arguments.
   * @return short value.
   */
  public short getMinArgs()
  {
    try
    {
        return getShort(m_segDef.m_fldDefTab[10]);
    } catch (Exception ex)
    {
        // Returns 0 on failure, the same as a stored minimum of zero.
        return 0;
    }
  }

  /**
   * Sets the Maximum Arguments.
   * @param newVal - short value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setMaxArgs(short newVal)
  {
    try
    {
        return setShort(m_segDef.m_fldDefTab[11], newVal);
    } catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets the Maximum Arguments.
   * @return short value.
   */
  public short getMaxArgs()
  {
    try
    {
        return getShort(m_segDef.m_fldDefTab[11]);
    } catch (Exception ex)
    {
        // Returns 0 on failure as well, so a maximum of 0 may mean the read failed.
        return 0;
    }
  }
}
