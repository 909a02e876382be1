/*
 * Typed accessors for a DvdXbkt dictionary row bound to the "DvdXbkt" segment definition by the
 * constructor. Each get/set pair maps one field at a fixed field-table slot, from 4 to 13, using
 * the DicRow helper that matches its Java type. Strings hold the code, group label, arguments and
 * description; ints hold the sequence, group and maximum bucket frequency; a long holds the bucket
 * role; shorts hold the two Nway bounds. Getters swallow exceptions and return 0, 0L or null, and
 * setters return false.
 */
package madison.mpi;

public class DvdXbkt extends DicRow
{

    public DvdXbkt()	
    {
        // The accessors reach slot 13, so the definition chosen by this name needs at least 14
        // field slots.
        super("DvdXbkt");
    }

    public boolean setDvdCode(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[4], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdCode()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[4]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    public boolean setDvdSeqno(int newVal)	
    {
        try {
            return(setInt(m_segDef.m_fldDefTab[5], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    /**
     * A failed read returns 0, the same as a stored zero.
     */
    public int getDvdSeqno()
    {
        try {
            return(getInt(m_segDef.m_fldDefTab[5]));
        }
        catch (Exception ex)	{
            return(0);
        }
    }

    public boolean setDvdGrp(int newVal)	
    {
        try {
            return(setInt(m_segDef.m_fldDefTab[6], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public int getDvdGrp()
    {
        try {
            return(getInt(m_segDef.m_fldDefTab[6]));
        }
        catch (Exception ex)	{
            return(0);
        }
    }

    public boolean setDvdGrpLabel(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[7], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdGrpLabel()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[7]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    /**
     * The bucket role is the only long field here; it goes through setLong at slot 8, and
     * getBktRole returns 0L on failure.
     */
    public boolean setBktRole(long newVal)	
    {
        try {
            return(setLong(m_segDef.m_fldDefTab[8], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public long getBktRole()
    {
        try {
            return(getLong(m_segDef.m_fldDefTab[8]));
        }
        catch (Exception ex)	{
            return(0L);
        }
    }

    /**
     * The min and max Nway bounds sit in adjacent short slots 9 and 10; each setter writes only
     * its own slot and never reads the other.
     */
    public boolean setMinNway(short newVal)	
    {
        try {
            return(setShort(m_segDef.m_fldDefTab[9], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public short getMinNway()
    {
        try {
            return(getShort(m_segDef.m_fldDefTab[9]));
        }
        catch (Exception ex)	{
            // The int constant 0 is returned as a short because it is a compile-time constant
            // within short range.
            return(0);
        }
    }

    public boolean setMaxNway(short newVal)	
    {
        try {
            return(setShort(m_segDef.m_fldDefTab[10], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public short getMaxNway()
    {
        try {
            return(getShort(m_segDef.m_fldDefTab[10]));
        }
        catch (Exception ex)	{
            return(0);
        }
    }

    public boolean setMaxBktFreq(int newVal)	
    {
        try {
            return(setInt(m_segDef.m_fldDefTab[11], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public int getMaxBktFreq()
    {
        try {
            return(getInt(m_segDef.m_fldDefTab[11]));
        }
        catch (Exception ex)	{
            return(0);
        }
    }

    /**
     * Arguments and description sit at slots 12 and 13 here, not 7 and 8 as in DvdHead, so the
     * same method name maps to a different slot in each class.
     */
    public boolean setDvdArgs(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[12], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdArgs()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[12]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    public boolean setDvdDesc(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[13], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdDesc()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[13]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }
}
