package madison.mpi;

/**
 * Class ExtFunc represents the MPI Reference Entity ExtFunc.
 */
public class ExtFunc extends DicRow
{
  /**
   * Constructor for the ExtFunc, creates an "empty" instance.
   */
  public ExtFunc()
  {
    // The segment name given to DicRow decides which field definitions m_segDef supplies to the
    // accessors.
    super("ExtFunc");
  }

  /**
   * Sets the Function Code.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setExtFuncCode(String newVal)
  {
    try
    {
        // Positions 4 to 9 of m_fldDefTab must follow the ExtFunc segment's field order; a shift
        // would read or write the wrong column.
        return setString(m_segDef.m_fldDefTab[4], newVal);
    } catch (Exception ex)
    {
        // Exceptions are reported only as false; the cause is dropped.
        return false;
    }
  }

  /**
   * Gets the Function Code.
   * @return String value.
   */
  public String getExtFuncCode()
  {
    try
    {
        return getString(m_segDef.m_fldDefTab[4]);
    } catch (Exception ex)
    {
        // Null is returned both for a missing value and for a failure.
        return null;
    }
  }

  /**
   * Sets the Function Name.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setExtFuncName(String newVal)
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
  public String getExtFuncName()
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
  public boolean setExtInitName(String newVal)
  {
    try
    {
        // Same pattern as the other accessors: any exception becomes false here and null in the
        // getter.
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
  public String getExtInitName()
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
  public boolean setExtDoneName(String newVal)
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
  public String getExtDoneName()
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
  public boolean setExtFuncDesc(String newVal)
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
  public String getExtFuncDesc()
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
        // Library code is field 9, the last one this class reaches.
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
}
