package madison.mpi;

/**
 * Fetches dictionary rows (DICGET), filtered by segment codes ("DICALL" for all) and record
 * status.
 */
public class IxnDicGet
{
	private IxnSvc m_ixnSvc;

	public IxnDicGet(Context ctx)
	{
		m_ixnSvc = new IxnSvc(ctx, IxnType.DICGET);
	}

	public boolean setSegCodeFilter(String segCodeFilter)
	{
		return m_ixnSvc.setSegCodeFilter(segCodeFilter);
	}

	public boolean setRecStatFilter(String recStatFilter)
	{
		return m_ixnSvc.setRecStatFilter(recStatFilter);
	}

	/**
	 * The rows found replace the content of outDicRows.
	 */
	public boolean execute(DicRowList outDicRows)
	{
		m_ixnSvc.clear();
		m_ixnSvc.m_outDicRowList = outDicRows;
		return m_ixnSvc.execute(null);
	}

	public ErrCode getErrCode()
	{
		return m_ixnSvc.getErrCode();
	}
}
