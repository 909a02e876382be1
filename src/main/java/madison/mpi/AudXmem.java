/*
 * Gives typed access to the three fields of an AudXmem audit row by position in its segment
 * definition: the row indicator, the audit record number and the member record number. Every
 * failure is turned into null, 0 or false.
 */
package madison.mpi;

public final class AudXmem extends AudRow
{
	public AudXmem()
	{
		super("AudXmem");
	}
	
	public RowInd getRowInd() 
	{
		try { return getEnumRowInd(m_segDef.m_fldDefTab[0]); } 
		catch (Exception ex) { return null; }
	}

	public boolean setRowInd(RowInd newVal)
	{
		try { return setEnumRowInd(m_segDef.m_fldDefTab[0], newVal); } 
		catch (Exception ex) { return false; }
	}

	/**
	 * Reads position 1 instead of AudRow's lookup by field name.
	 */
	public long getAudRecno()
	{
		try { return getLong(m_segDef.m_fldDefTab[1]); } 
		catch (Exception ex) { return 0; }
	}

	public boolean setAudRecno(long newVal)
	{
		try { return setLong(m_segDef.m_fldDefTab[1], newVal); } 
		catch (Exception ex) { return false; }
	}

	public long getMemRecno()
	{
		try { return getLong(m_segDef.m_fldDefTab[2]); } 
		catch (Exception ex) { return 0; }
	}

	public boolean setMemRecno(long newVal)
	{
		try { return setLong(m_segDef.m_fldDefTab[2], newVal); } 
		catch (Exception ex) { return false; }
	}


}
