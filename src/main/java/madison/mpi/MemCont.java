/*
 * Gives typed access to a contract segment row by fixed slots 14 through 27 of the inherited field
 * table. Slots 14 to 25 are strings written through setString, and slots 26 and 27 are Dates
 * written through setDate. The shared attribute keys, timestamps and status come from MemAttrRow.
 * Every accessor catches any exception, so a failure shows up only as false from a setter or null
 * from a getter.
 */
package madison.mpi;

import java.util.Date;

/**
 * Represents an MPI contract segment.
 */
public class MemCont extends MemAttrRow
{
    /**
     * MemAttrRow's constructor has already called init(0) before this second init(0) runs.
     */
    public MemCont()
    {
        super("MemCont");
        init(0);
    } // MemCont ctor.



    public MemCont(long memRecno)
    {
        super("MemCont");
        init(memRecno);
    } // MemCont ctor.



    public MemCont(long memRecno, long entrecno)
    {
        super("MemCont");
        init(memRecno, entrecno);
    } // MemCont ctor.



    /**
     * The MemHead form also sets memSeqno through MemAttrRow.init(MemHead).
     */
    public MemCont(MemHead memHead)
    {
        super("MemCont");
        init(memHead);
    } // MemCont ctor.



    /**
     * Slot 14 is the first contract-specific slot; slots below it belong to MemAttrRow.
     */
    public boolean setCtrName(String newVal)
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



    public String getCtrName()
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
     * The identifier in slot 15 is kept as text, with no format check here.
     */
    public boolean setCtrId(String newVal)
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



    public String getCtrId()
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



    /**
     * Slots 16 and 17 repeat the name and id pair.
     */
    public boolean setCtrMasName(String newVal)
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



    public String getCtrMasName()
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



    public boolean setCtrMasId(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[17], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getCtrMasId()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[17]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    /**
     * Slot 18 is written and read only as a string.
     */
    public boolean setCtrLob(String newVal)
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



    public String getCtrLob()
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



    public boolean setCtrCenter(String newVal)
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



    public String getCtrCenter()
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



    /**
     * Slot 20 holds the network value; an index error on a short table is caught and returns
     * false.
     */
    public boolean setCtrNetwork(String newVal)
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



    public String getCtrNetwork()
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



    public boolean setCtrDeal(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[21], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getCtrDeal()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[21]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    /**
     * Slot 22 uses the same string pattern as the slots before it.
     */
    public boolean setCtrCisId(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[22], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getCtrCisId()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[22]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    /**
     * Stored as text through setString, so no numeric parsing or range check happens here.
     */
    public boolean setCtrSeqNum(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[23], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getCtrSeqNum()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[23]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    /**
     * Slot 24 holds a string code; the caller must check the result, because false is the only
     * sign of failure.
     */
    public boolean setCtrParCd(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[24], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getCtrParCd()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[24]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    /**
     * Slot 25 is the last string slot before the two date slots.
     */
    public boolean setCtrMarket(String newVal)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[25], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    public String getCtrMarket()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[25]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    /**
     * Slot 26 is a Date written through setDate, not a string like MemDate's value.
     */
    public boolean setCtrEffDate(Date newVal)
    {
        try
        {
            return setDate(m_segDef.m_fldDefTab[26], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    /**
     * Returns null both when the read throws and for whatever null result getDate itself gives.
     */
    public Date getCtrEffDate()
    {
        try
        {
            return getDate(m_segDef.m_fldDefTab[26]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }



    /**
     * The end date uses slot 27, right after the effective date.
     */
    public boolean setCtrEndDate(Date newVal)
    {
        try
        {
            return setDate(m_segDef.m_fldDefTab[27], newVal);
        }
        catch(Exception ex)
        {
            return false;
        }
    }



    /**
     * A null result must be handled before comparing the end date with the effective date.
     */
    public Date getCtrEndDate()
    {
        try
        {
            return getDate(m_segDef.m_fldDefTab[27]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }
} // class MemCont
