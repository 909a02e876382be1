package madison.mpi;

/**
 * Base of the member-side interaction wrappers (IxnTskGet, ...): holds the interaction's service.
 */
public class IxnMem
{
	protected IxnSvc m_ixnSvc;

	public IxnMem(Context ctx, IxnType ixnType)
	{
		m_ixnSvc = createIxnSvc(ctx, ixnType);
	}

	protected IxnSvc createIxnSvc(Context ctx, IxnType ixnType)
	{
		return new IxnSvc(ctx, ixnType);
	}

	public ErrCode getErrCode()
	{
		return m_ixnSvc.getErrCode();
	}
}
