/*
 * Gives typed access to an appointment segment row by fixed position in the inherited field table,
 * m_segDef.m_fldDefTab, using slots 14 through 20. Each accessor hands its slot to the inherited
 * typed reader or writer. Slots below 14 are reached through MemAttrRow, which covers the fields
 * shared by attribute segments. Every accessor catches any exception, so callers get false from a
 * setter and 0 or null from a getter instead of an error.
 */
package madison.mpi;

import java.util.Date;

/**
 * Represents an MPI Appointment segment.
 */
public class MemAppt extends MemAttrRow
{
    /**
     * Passes the segment code up to MemAttrRow, whose constructor already calls init(0), so
     * init(0) runs a second time here.
     */
    public MemAppt()
    {
        super("MemAppt");
        init(0);
    } // MemAppt ctor.



    /**
     * This init(memRecno) runs after the init(0) done inside the MemAttrRow constructor.
     */
    public MemAppt(long memRecno)
    {
        super("MemAppt");
        init(memRecno);
    } // MemAppt ctor.



    /**
     * Like the single-key form, but also passes entrecno to the two-argument init inherited from
     * MemRow.
     */
    public MemAppt(long memRecno, long entrecno)
    {
        super("MemAppt");
        init(memRecno, entrecno);
    } // MemAppt ctor.



    /**
     * Dispatches to MemAttrRow.init(MemHead), which runs the inherited initialization and then
     * sets memSeqno from memHead.generateNextMemSeqno().
     */
    public MemAppt(MemHead memHead)
    {
        super("MemAppt");
        init(memHead);
    } // MemAppt ctor.



    /**
     * Returns false if the inherited setter rejects the value or if any exception is caught,
     * including an index error when the table has fewer than 15 slots.
     */
    public boolean setApSrcRecno(int newVal)
    {
        try
        {
            return setInt(m_segDef.m_fldDefTab[14], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    /**
     * A result of 0 can mean either a stored 0 or a failed read; the two cannot be told apart
     * here.
     */
    public int getApSrcRecno()
    {
        try
        {
            return getInt(m_segDef.m_fldDefTab[14]);
        }
        catch(Exception ex)
        {
            return 0;
        }
    }



    public boolean setApIssuer(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[15], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getApIssuer()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[15]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    public boolean setApNumber(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[16], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getApNumber()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[16]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }


    /**
     * Slot 17 is written through setDate as a Date object, not as a formatted string.
     */
    public boolean setApStime(Date newVal)
    {
        try
        {
            return setDate(m_segDef.m_fldDefTab[17], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    /**
     * Returns null when the read throws, so check for null before using the Date.
     */
    public Date getApStime()
    {
        try
        {
            return getDate(m_segDef.m_fldDefTab[17]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    public boolean setResId(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[18], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getResId()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[18]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    /**
     * Slots 18 to 20 follow the same string pattern as slots 15 and 16.
     */
    public boolean setResLoc(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[19], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getResLoc()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[19]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    public boolean setResDept(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[20], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getResDept()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[20]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }
} // class MemAppt
