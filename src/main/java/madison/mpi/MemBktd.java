/*
 * Gives typed access to a bucket segment row that extends MemRow directly, so it has no memSeqno
 * or attribute fields. Slot 3 holds a source record number and slots 4 to 6 hold a long hash, a
 * long role and a string value. Every accessor catches any exception, returning false, 0 or null.
 */
package madison.mpi;

/**
 * Represents an MPI bucket (MemBktd) segment.
 */
public class MemBktd extends MemRow
{
    public MemBktd()
    {
        super("MemBktd");
        init(0);
    } // MemBktd ctor.



    public MemBktd(long memRecno)
    {
        super("MemBktd");
        init(memRecno);
    } // MemBktd ctor.



    public MemBktd(long memRecno, long entrecno)
    {
        super("MemBktd");
        init(memRecno, entrecno);
    } // MemBktd ctor.



    /**
     * Uses MemRow's init(MemHead), so unlike the attribute segments no memSeqno is assigned here.
     */
    public MemBktd(MemHead memHead)
    {
        super("MemBktd");
        init(memHead);
    } // MemBktd ctor.



    /**
     * Slot 3 is the first accessor slot here, because bucket rows carry none of the attribute
     * fields that push attribute slots up to 14.
     */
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
     * The hash is stored as a long through setLong; any exception becomes false.
     */
    public boolean setBktHash(long newVal)
    {
        try
        {
            return setLong(m_segDef.m_fldDefTab[4], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public long getBktHash()
    {
        try
        {
            return getLong(m_segDef.m_fldDefTab[4]);
        }
        catch(Exception ex)
        {
            return 0;
        }
    }



    /**
     * The role is also a long, kept in slot 5.
     */
    public boolean setBktRole(long newVal)
    {
        try
        {
            return setLong(m_segDef.m_fldDefTab[5], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    /**
     * A role of 0 cannot be told apart from a failed read.
     */
    public long getBktRole()
    {
        try
        {
            return getLong(m_segDef.m_fldDefTab[5]);
        }
        catch(Exception ex)
        {
            return 0;
        }
    }



    public boolean setBktVal(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[6], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    /**
     * Slot 6 is the bucket value as text; null means the read threw.
     */
    public String getBktVal()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[6]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }
} // class MemBktd
