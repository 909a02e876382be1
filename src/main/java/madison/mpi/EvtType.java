package madison.mpi;

/**
 * Class EvtType represents the MPI Reference Entity EvtType.
 */
public class EvtType extends DicRow
{
  /**
   * Constructor for the EvtType, creates an "empty" instance.
   */
  public EvtType()
  {
    // Passing 0 makes the other constructor generate a number.
    this(0);
  }

  /**
   * Constructor for the EvtType, creates an instance of a given evtTypeno.
   * @param evtTypeno - the value of the Type Number.
   */
  public EvtType(int evtTypeno)
  {
    super("EvtType");
    // Any exception while setting the number is ignored, so construction never fails here and the
    // number may stay unset.
    try
    {
      // Zero means no number was given, so a new one is drawn from generateNextRecno.
      if (evtTypeno == 0)
      {
        setInt(m_segDef.m_fldDefTab[4], generateNextRecno());
      }
      else
      {
        setInt(m_segDef.m_fldDefTab[4], evtTypeno);
      }
    }
    catch (Exception ex)
    {
    }
  }

  /**
   * Sets the Type Number.
   * @param newVal - int value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setEvtTypeno(int newVal)
  {
    try {
        // Every setter turns an exception into false rather than throwing.
        return setInt(m_segDef.m_fldDefTab[4], newVal);
    }
    catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets the Type Number.
   * @return int value.
   */
  public int getEvtTypeno()
  {
    try
    {
        // Returns 0 on failure, which looks the same as a stored zero.
        return getInt(m_segDef.m_fldDefTab[4]);
    } catch (Exception ex)
    {
        return 0;
    }
  }

  /**
   * Sets the Type of the Category.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setEvtType(String newVal)
  {
    try
    {
        // The m_fldDefTab positions 4 to 7 used here must match the field order of the EvtType
        // segment definition.
        return setString(m_segDef.m_fldDefTab[5], newVal);
    } catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets the Type of the Category.
   * @return String value.
   */
  public String getEvtType()
  {
    try
    {
        // Returns null on failure, so null does not tell an empty value from an error.
        return getString(m_segDef.m_fldDefTab[5]);
    } catch (Exception ex)
    {
        return null;
    }
  }

  /**
   * Sets the Description.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setEvtTypeLabel(String newVal)
  {
    try
    {
        return setString(m_segDef.m_fldDefTab[6], newVal);
    } catch (Exception ex)
    {
        return false;
    }
  }

  /**
   * Gets the Description.
   * @return String value.
   */
  public String getEvtTypeLabel()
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
   * Sets the Category Code.
   * @param newVal - String value.
   * @return boolean value; true if update is successful, false otherwise.
   */
  public boolean setEvtTypeCat(String newVal)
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
   * Gets the Category Code.
   * @return String value.
   */
  public String getEvtTypeCat()
  {
    try
    {
        return getString(m_segDef.m_fldDefTab[7]);
    } catch (Exception ex)
    {
        return null;
    }
  }
}
