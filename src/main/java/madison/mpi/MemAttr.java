/*
 * Gives typed string access to a generic attribute segment row, reading and writing slots 14 and
 * 15 of the inherited field table. It relies on MemAttrRow for the keys, timestamps and status
 * shared by attribute segments. Any exception during an access becomes false or null.
 */
package madison.mpi;

/**
 * Represents an MPI attribute segment.
 */
public class MemAttr extends MemAttrRow
{
    public MemAttr()
    {
        super("MemAttr");
        init(0);
    } // MemAttr ctor.



    public MemAttr(long memRecno)
    {
        super("MemAttr");
        init(memRecno);
    } // MemAttr ctor.



    public MemAttr(long memRecno, long entrecno)
    {
        super("MemAttr");
        init(memRecno, entrecno);
    } // MemAttr ctor.



    public MemAttr(MemHead memHead)
    {
        super("MemAttr");
        init(memHead);
    } // MemAttr ctor.



    /**
     * Slot 14 holds the attribute value as text; false covers both a rejected value and a caught
     * exception.
     */
    public boolean setAttrVal(String newVal)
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



    public String getAttrVal()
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



    /**
     * Slot 15 is written with the same inherited setString as slot 14.
     */
    public boolean setElemDesc(String newDesc)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[15], newDesc);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getElemDesc()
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
} // class MemAttr
