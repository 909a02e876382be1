/*
 * Typed accessors for a DvdXcmp dictionary row bound to the "DvdXcmp" segment definition by the
 * constructor. Each get/set pair maps one field at a fixed field-table slot, from 4 to 12. Strings
 * hold the code, compare-role label, filter, arguments and description; ints hold the sequence
 * number, the two roles and the minimum weight frequency. Setters return false and getters return
 * 0 or null when the DicRow helper throws, so a failure reads the same as an empty or zero field.
 */
package madison.mpi;

public class DvdXcmp extends DicRow
{

    public DvdXcmp()	
    {
        // The accessors reach slot 12, so this segment definition needs at least 13 field slots.
        super("DvdXcmp");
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

    public int getDvdSeqno()
    {
        try {
            return(getInt(m_segDef.m_fldDefTab[5]));
        }
        catch (Exception ex)	{
            return(0);
        }
    }

    /**
     * The two roles sit side by side, the standard role at slot 6 and the compare role at slot 7.
     * Both are ints, unlike the long bucket role in DvdXbkt.
     */
    public boolean setStdRole(int newVal)	
    {
        try {
            return(setInt(m_segDef.m_fldDefTab[6], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public int getStdRole()
    {
        try {
            return(getInt(m_segDef.m_fldDefTab[6]));
        }
        catch (Exception ex)	{
            return(0);
        }
    }

    public boolean setCmpRole(int newVal)	
    {
        try {
            return(setInt(m_segDef.m_fldDefTab[7], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public int getCmpRole()
    {
        try {
            return(getInt(m_segDef.m_fldDefTab[7]));
        }
        catch (Exception ex)	{
            return(0);
        }
    }

    public boolean setCmpRoleLabel(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[8], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getCmpRoleLabel()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[8]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    /**
     * The filter is stored and returned as a plain string; nothing here parses or checks it.
     */
    public boolean setRsFilter(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[9], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getRsFilter()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[9]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    public boolean setMinWgtFreq(int newVal)	
    {
        try {
            return(setInt(m_segDef.m_fldDefTab[10], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public int getMinWgtFreq()
    {
        try {
            return(getInt(m_segDef.m_fldDefTab[10]));
        }
        catch (Exception ex)	{
            return(0);
        }
    }

    /**
     * Arguments and description are at slots 11 and 12 in this class, one below DvdXbkt's, so each
     * class's slot numbers must match its own segment definition.
     */
    public boolean setDvdArgs(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[11], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdArgs()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[11]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    public boolean setDvdDesc(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[12], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdDesc()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[12]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }
}
