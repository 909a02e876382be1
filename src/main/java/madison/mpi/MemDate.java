/*
 * Holds a single date attribute stored as a string in slot 14 of the inherited field table. It
 * also offers a converted Date view built through ConvDate. The shared attribute fields come from
 * MemAttrRow.
 */
package madison.mpi;

import java.util.Date;

import madison.util.ConvDate;

/**
 * Represents an MPI date (MemDate) segment.  Segment contains a single date
 * attribute.
 */
public class MemDate extends MemAttrRow
{
    public MemDate()
    {
        super("MemDate");
        init(0);
    } // MemDate ctor.



    public MemDate(long memRecno)
    {
        super("MemDate");
        init(memRecno);
    } // MemDate ctor.



    public MemDate(long memRecno, long entrecno)
    {
        super("MemDate");
        init(memRecno, entrecno);
    } // MemDate ctor.



    public MemDate(MemHead memHead)
    {
        super("MemDate");
        init(memHead);
    } // MemDate ctor.



    /**
     * Passes the raw string from getDateVal, which is null after a failed read, to
     * ConvDate.getDateFromMemDate; nothing is caught here, so any exception ConvDate throws
     * reaches the caller.
     */
    public Date getDateValAsDate()
    {
        return ConvDate.getDateFromMemDate(getDateVal());
    }



    /**
     * The value is written as a string with no date parsing or validation; false means an
     * exception was caught.
     */
    public boolean setDateVal(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[14], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getDateVal()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[14]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }
} // class MemDate
