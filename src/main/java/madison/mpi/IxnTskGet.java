/*
 * Runs a TSKGET interaction that reads member rows. Every overload funnels into the six-argument
 * execute(), which calls the service's clear(), attaches the lists, sets get and key types and
 * runs the service. Defaults are context credentials when no UsrHead is given, KeyType.MEMRECNO
 * and GetType.ASMEMBER, and no dictionary output. Filter setters forward to the service, and
 * because clear() keeps filters, a filter set once applies to every later call on this object.
 */
package madison.mpi;

public class IxnTskGet extends IxnMem
{
	public IxnTskGet(Context ctx)
	{
		super(ctx, IxnType.TSKGET);
	}

	public boolean execute(	UsrHead usrHead,
							MemRowList inpMemRows,
							MemRowList outMemRows,
							DicRowList outDicRows,
							GetType getType,
							KeyType keyType)
	{
		// Drops lists and result codes from any earlier call before the new ones are attached;
		// modes and filters set earlier survive.
		m_ixnSvc.clear();

		m_ixnSvc.m_inpMemRowList = inpMemRows;
		m_ixnSvc.m_outMemRowList = outMemRows;
		m_ixnSvc.m_outDicRowList = outDicRows;
		m_ixnSvc.setGetType(getType);
		m_ixnSvc.setKeyType(keyType);
		
		return(m_ixnSvc.execute(usrHead));
	}

	public boolean execute(	UsrHead usrHead,
							MemRowList inpMemRows,
							MemRowList outMemRows,
							GetType getType,
							KeyType keyType)
	{
		// A null dictionary list means execute() neither fills nor empties one.
		return(execute(usrHead, inpMemRows, outMemRows, null, getType, keyType));
	}

	public boolean execute(	UsrHead usrHead,
							MemRowList inpMemRows,
							MemRowList outMemRows,
							GetType getType)
	{
		return(execute(usrHead, inpMemRows, outMemRows, getType, KeyType.MEMRECNO));
	}

	public boolean execute(	MemRowList inpMemRows,
							MemRowList outMemRows,
							GetType getType,
							KeyType keyType)
	{
		return(execute(	null,
							inpMemRows,
							outMemRows,
							getType,
							keyType));
	} 

	public boolean execute(	MemRowList inpMemRows,
							MemRowList outMemRows,
							GetType getType)
	{
		return(execute(	null,
							inpMemRows,
							outMemRows,
							getType,
							KeyType.MEMRECNO));
	} 

	public boolean execute(	MemRowList inpMemRows,
							MemRowList outMemRows)
	{
		return(execute(	null,
							inpMemRows,
							outMemRows,
							GetType.ASMEMBER,
							KeyType.MEMRECNO));
	} 

	public boolean execute(	UsrHead usrHead,
							MemRowList inpMemRows,
							MemRowList outMemRows)
	{
		return(execute(	usrHead,
							inpMemRows,
							outMemRows,
							GetType.ASMEMBER,
							KeyType.MEMRECNO));
	} 

	/**
	 * Returns false and keeps the current filter when given null.
	 */
	public boolean setSegCodeFilter(String segCodeFilter)
	{
		return(m_ixnSvc.setSegCodeFilter(segCodeFilter));
	}

	public boolean setSrcCodeFilter(String srcCodeFilter)
	{
		return(m_ixnSvc.setSrcCodeFilter(srcCodeFilter));
	}

	public boolean setSegAttrFilter(String segAttrFilter)
	{
		return(m_ixnSvc.setSegAttrFilter(segAttrFilter));
	}

	public boolean setRecStatFilter(String recStatFilter)
	{
		return(m_ixnSvc.setRecStatFilter(recStatFilter));
	}

	public boolean setMemStatFilter(String memStatFilter)
	{
		return(m_ixnSvc.setMemStatFilter(memStatFilter));
	}
}
