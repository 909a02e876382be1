/*
 * Sits between MemRow and the attribute segment classes. It adds a memSeqno key, audit record
 * numbers, source and record timestamps, a status and an index number on top of the inherited row.
 * Some fields are reached by name string and others by fixed slot in m_segDef.m_fldDefTab (6 to 10
 * and 12). Subclasses use slots from 14 upward. The name and label are plain Java fields that are
 * not stored in the segment. Accessors here catch only GetterException and SetterException, so any
 * other exception reaches the caller.
 */
package madison.mpi;

import java.util.Date;

import madison.util.GetterException;
import madison.util.SetterException;

/*
    This is the superclass of all MPI "attribute" segments (eg, date, attr and
    cont).  Attributes are variable in number and content and so have an
    additional key: memSeqno.
 */



public class MemAttrRow extends MemRow
{
    /**
     * Held only in this object, outside the segment field table; starts as "" and accepts null
     * through its setter.
     */
    private String m_attrName;
    private String m_attrLabel;



    /**
     * Only resets the name and label; it passes no segment definition up and does not call init.
     */
    protected MemAttrRow()
    {
        m_attrName = "";
        m_attrLabel = "";
    } // MemAttrRow.



    /**
     * The init(0) here gives a row built from a SegDef the same starting keys as one built from a
     * segment code.
     */
    public MemAttrRow(SegDef segDef)
    {
        super(segDef);
        m_attrName = "";
        m_attrLabel = "";
        init(0);
    } // MemAttrRow ctor.



    /**
     * Subclasses that call this constructor then call init again with their own keys, so init(0)
     * always runs first.
     */
    public MemAttrRow(String segCode)
    {
        super(segCode);
        m_attrName = "";
        m_attrLabel = "";
        init(0);
    } // MemAttrRow ctor.



    /**
     * Overrides the MemHead form so that rows built from a head also receive a memSeqno;
     * super.init must run first, before memSeqno is set.
     */
    public void init(MemHead memHead)
    {
        super.init(memHead);
        setMemSeqno(memHead.generateNextMemSeqno());
    } // init().



    /**
     * Writes by field name instead of slot index; a SetterException becomes false.
     */
    public boolean setMemSeqno(int memSeqno)
    {
        try
        {
            return setInt("memSeqno", memSeqno);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setMemSeqno().



    /**
     * Returns 0 both for a stored 0 and for a failed lookup.
     */
    public int getMemSeqno()
    {
        try
        {
            return getInt("memSeqno");
        }
        catch(GetterException ex)
        {
            return 0;
        }
    } // getMemSeqno().



    /**
     * Same named-field pattern as memSeqno, this time for attrRecno.
     */
    public boolean setAttrRecno(int attrRecno)
    {
        try
        {
            return setInt("attrRecno", attrRecno);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setAttrRecno().



    public int getAttrRecno()
    {
        try
        {
            return getInt("attrRecno");
        }
        catch(GetterException ex)
        {
            return 0;
        }
    } // getAttrRecno().



    /**
     * A failed write returns false and leaves the exception unreported.
     */
    public boolean setAttrCode(String attrCode)
    {
        try
        {
            return setString("attrCode", attrCode);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setAttrCode().



    public String getAttrCode()
    {
        try
        {
            return getString("attrCode");
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getAttrCode().



    /**
     * Always returns true, because nothing is validated and no segment field is touched.
     */
    public boolean setAttrName(String attrName)
    {
        m_attrName = attrName;
        return true;
    } // setAttrName().



    public String getAttrName()
    {
        return m_attrName;
    } // getAttrName().



    public boolean setAttrLabel(String attrLabel)
    {
        m_attrLabel = attrLabel;
        return true;
    } // setAttrLabel().



    public String getAttrLabel()
    {
        return m_attrLabel;
    } // getAttrLabel().



    /**
     * Slot 12 is read by position, unlike the named fields above; only a GetterException is mapped
     * to 0.
     */
    public int getAsaIdxno()
    {
        try
        {
            return getInt(m_segDef.m_fldDefTab[12]);
        }
        catch(GetterException ex)
        {
            return 0;
        }
    } // getAsaIdxno().



    public boolean setAsaIdxno(int asaIdxno)
    {
        try
        {
            return setInt(m_segDef.m_fldDefTab[12], asaIdxno);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setAsaIdxno().



    /**
     * Slot 10 holds the record status as a string; null signals a failed read.
     */
    public String getRecStat()
    {
        try
        {
            return getString(m_segDef.m_fldDefTab[10]);
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getRecStat().



    public boolean setRecStat(String recStat)
    {
        try
        {
            return setString(m_segDef.m_fldDefTab[10], recStat);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setRecStat().



    /**
     * The audit numbers are longs written by the names "cAudRecno" and "mAudRecno".
     */
    public boolean setCaudRecno(long cAudRecno)
    {
        try
        {
            return setLong("cAudRecno", cAudRecno);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setCaudRecno().



    public long getCaudRecno()
    {
        try
        {
            return getLong("cAudRecno");
        }
        catch(GetterException ex)
        {
            return 0;
        }
    } // getCaudRecno().



    public boolean setMaudRecno(long mAudRecno)
    {
        try
        {
            return setLong("mAudRecno", mAudRecno);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setMaudRecno().



    public long getMaudRecno()
    {
        try
        {
            return getLong("mAudRecno");
        }
        catch(GetterException ex)
        {
            return 0;
        }
    } // getMaudRecno().



    /**
     * Slots 6 to 9 hold the source first and last times and the record create and modify times, in
     * that order.
     */
    public Date getSrcFtime()
    {
        try
        {
            return getDate(m_segDef.m_fldDefTab[6]);
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getSrcFtime().



    public boolean setSrcFtime(Date srcFtime)
    {
        try
        {
            return setDate(m_segDef.m_fldDefTab[6], srcFtime);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setSrcFtime().



    public Date getSrcLtime()
    {
        try
        {
            return getDate(m_segDef.m_fldDefTab[7]);
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getSrcLtime().



    public boolean setSrcLtime(Date srcLtime)
    {
        try
        {
            return setDate(m_segDef.m_fldDefTab[7], srcLtime);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setSrcLtime().



    public Date getRecCtime()
    {
        try
        {
            return getDate(m_segDef.m_fldDefTab[8]);
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getRecCtime().



    public boolean setRecCtime(Date recCtime)
    {
        try
        {
            return setDate(m_segDef.m_fldDefTab[8], recCtime);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setRecCtime().



    public Date getRecMtime()
    {
        try
        {
            return getDate(m_segDef.m_fldDefTab[9]);
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getRecMtime().



    /**
     * Paired with setRecCtime on slot 8; both setters return false on a SetterException.
     */
    public boolean setRecMtime(Date recMtime)
    {
        try
        {
            return setDate(m_segDef.m_fldDefTab[9], recMtime);
        }
        catch(SetterException ex)
        {
            return false;
        }
    } // setRecMtime().



    /**
     * Looks the field up by the name "recCtime", not by slot 8 as getRecCtime does, and returns
     * the day-string form from getDateAsDS.
     */
    public String getRecCtimeAsDayString()
    {
        try
        {
            return getDateAsDS("recCtime");
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getRecCtimeAsDayString().



    public String getRecMtimeAsDayString()
    {
        try
        {
            return getDateAsDS("recMtime");
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getRecMtimeAsDayString().



    public String getSrcFtimeAsDayString()
    {
        try
        {
            return getDateAsDS("srcFtime");
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getSrcFtimeAsDayString().



    /**
     * Returns null when getDateAsDS throws a GetterException, matching the other day-string
     * getters.
     */
    public String getSrcLtimeAsDayString()
    {
        try
        {
            return getDateAsDS("srcLtime");
        }
        catch(GetterException ex)
        {
            return null;
        }
    } // getSrcLtimeAsDayString().

} // class MemAttrRow
