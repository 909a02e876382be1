/*
 * Typed accessors for a DvdHead dictionary row. The constructor binds the row to the "DvdHead"
 * segment definition through DicRow, and each get/set pair reads or writes one string field at a
 * fixed slot of that definition's field table, slots 4 to 8.
 */
package madison.mpi;

public class DvdHead extends DicRow
{

    public DvdHead()	
    {
        // The accessors index up to slot 8, so the definition chosen by this name must have at
        // least nine field slots. Otherwise those accessors throw inside and return false or null.
        super("DvdHead");
    }

    public boolean setDvdCode(String newVal)	
    {
        try {
            // A setter turns any exception into false; otherwise the result comes from setString.
            return(setString(m_segDef.m_fldDefTab[4], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdCode()
    {
        // A null result means either a stored null or a failed read; callers cannot tell which.
        try {
            return(getString(m_segDef.m_fldDefTab[4]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    public boolean setDvdName(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[5], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdName()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[5]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    public boolean setLibCode(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[6], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getLibCode()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[6]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    public boolean setDvdArgs(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[7], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdArgs()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[7]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }

    public boolean setDvdDesc(String newVal)	
    {
        try {
            return(setString(m_segDef.m_fldDefTab[8], newVal));
        }
        catch (Exception ex)	{
            return(false);
        }
    }

    public String getDvdDesc()
    {
        try {
            return(getString(m_segDef.m_fldDefTab[8]));
        }
        catch (Exception ex)	{
            return(null);
        }
    }
}
