/*
 * Gives typed access to a composite segment row built directly on MemRow. Slot 3 holds the source
 * record number, slot 4 an int sequence number and slot 5 a string value. Any exception during an
 * access becomes false, 0 or null.
 */
package madison.mpi;

/**
 * Represents an MPI composite segment.
 */
public class MemCmpd extends MemRow
{
    public MemCmpd()
    {
        super("MemCmpd");
        init(0);
    } // MemCmpd ctor.



    public MemCmpd(long memRecno)
    {
        super("MemCmpd");
        init(memRecno);
    } // MemCmpd ctor.



    public MemCmpd(long memRecno, long entrecno)
    {
        super("MemCmpd");
        init(memRecno, entrecno);
    } // MemCmpd ctor.



    /**
     * Calls MemRow's init(MemHead), so no memSeqno is drawn from the head.
     */
    public MemCmpd(MemHead memHead)
    {
        super("MemCmpd");
        init(memHead);
    } // MemCmpd ctor.



    public boolean setSrcRecno(int newVal)
    {
        try
        {
            return setInt(m_segDef.m_fldDefTab[3], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public int getSrcRecno()
    {
        try
        {
            return getInt(m_segDef.m_fldDefTab[3]);
        }
        catch(Exception ex)
        {
            return 0;
        }
    }



    /**
     * Slot 4 is this segment's own sequence number, separate from the memSeqno that attribute rows
     * carry.
     */
    public boolean setCmpSeqno(int newVal)
    {
        try
        {
            return setInt(m_segDef.m_fldDefTab[4], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public int getCmpSeqno()
    {
        try
        {
            return getInt(m_segDef.m_fldDefTab[4]);
        }
        catch(Exception ex)
        {
            return 0;
        }
    }



    /**
     * The composite value in slot 5 is stored as text; false covers any exception.
     */
    public boolean setCmpVal(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[5], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    /**
     * Returns null when the read throws, so a null result can mean failure.
     */
    public String getCmpVal()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[5]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }
} // class MemCmpd
