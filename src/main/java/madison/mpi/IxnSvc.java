/*
 * Carries one interaction request and its results. Callers set modes, limits, filters, event data
 * and input and output row lists on the object, then execute() hands the whole object to the
 * context's network socket and post-processes the state that call leaves behind. Request settings
 * persist across calls, while clear() resets only the per-call lists, credentials and result
 * codes, so wrappers call clear() and attach fresh lists before each execute(). After the socket
 * call, the dictionary version goes back to the context, event data is wiped, and output member
 * rows are linked to their heads on success or emptied on failure.
 */
package madison.mpi;

import java.util.Date;
import java.util.HashMap;

import madison.handler.IService;

public class IxnSvc implements IService
{
	/**
	 * Value that getIxnSvcType() returns for this class.
	 */
	protected static final int	IXNTYPE_NATIVE = 0;

	/**
	 * Context and socket are fixed at construction; execute() reads sequence numbers, credentials
	 * and the dictionary version through them on every call.
	 */
	Context				m_ctx;
	MpiNetSocketInterface	m_mpiNet;
	IxnType			m_ixnType;
	GetType			m_getType;
	KeyType			m_keyType;
	PutType			m_putType;
	AudMode			m_audMode;
	MemMode			m_memMode;
	MatchMode			m_matchMode;
	SearchType			m_searchType;
	int				m_maxCand;
	int				m_maxRows;
	short				m_minScore;
	String			m_srcCodeFilter;
	String			m_segCodeFilter;
	String			m_segAttrFilter;
	String			m_recStatFilter;
	String			m_memStatFilter;
	String			m_args;
	Object			m_argsExt;
	Object			m_resultArgsExt;

	/**
	 * Read from the context once, in the constructor; it changes later only through setCtxSeqno().
	 */
	int				m_ctxSeqno;
	/**
	 * Overwritten from the context at the start of every execute(), so a value set earlier with
	 * setIxnSeqno() does not survive a call.
	 */
	int				m_ixnSeqno;
	String			m_smtCode;
	/**
	 * Filled by execute() from the UsrHead argument or the context, and nulled again by clear().
	 */
	String			m_usrLogin;
	String			m_usrPass;

	String			m_evtType;
	Date				m_evtCtime;
	String			m_evtInitiator;
	String			m_evtLocation;

	String			m_entType;
	String			m_memType;
	String			m_cvwName;

	private int		m_appId = 0,
					m_appNo = 0;
					
	private int		m_stepId = 0,
					m_stepSeqNo = 100; 

	/**
	 * Request rows; the caller owns these lists and clear() only drops the references.
	 */
	protected DicRowList	m_inpDicRowList;
	protected MemRowList	m_inpMemRowList;
	protected AudRowList	m_inpAudRowList;
	protected String		m_inpMcbString;

	/**
	 * Result containers supplied by the caller; on failure execute() empties them in place rather
	 * than replacing them.
	 */
	protected DicRowList	m_outDicRowList;
	protected MemRowList	m_outMemRowList;
	protected AudRowList	m_outAudRowList;
	protected String		m_outMcbString;
	protected String		m_outMsgString;

	/**
	 * Also emptied by execute() on failure, but unlike m_outMemRowList it is not linked to member
	 * heads on success.
	 */
	protected MemRowList	m_dataMemRowList;

	/**
	 * Zero means success; execute() returns true only for zero and branches on it for its
	 * post-processing.
	 */
	protected int			m_retCode;
	protected int			m_errno;
	protected ErrCode		m_errCode;
	protected int			m_rowsFound;
	/**
	 * Not reset by clear(); execute() copies it to the context after every call, whatever the
	 * return code.
	 */
	protected int			m_dicVerno;
	protected int			m_smtErrCode;
	protected int			m_usrErrCode;

	int				m_timeOut;

	short			m_entPrior;
	int				m_simType;

	/**
	 * Reads the socket, context sequence number and smt code from the context once, and starts
	 * every mode at UNKNOWN and every limit and filter at 0 or null. Ends with clear() so the
	 * per-call state starts from the same values clear() gives it.
	 */
	public IxnSvc(Context ctx, IxnType ixnType)
	{
		m_ctx = ctx;
		m_mpiNet = ctx.getMpiNetSocket();
		m_ctxSeqno = ctx.getCtxSeqno();
		m_ixnSeqno = 0;
		m_smtCode = ctx.getSmtCode();
		m_ixnType = ixnType;
		m_getType = GetType.UNKNOWN;
		m_keyType = KeyType.UNKNOWN;
		m_putType = PutType.UNKNOWN;
		m_audMode = AudMode.UNKNOWN;
		m_memMode = MemMode.UNKNOWN;
		m_searchType = SearchType.UNKNOWN;
		m_matchMode = MatchMode.UNKNOWN;
		m_timeOut = 0;
		m_maxCand = 0;
		m_maxRows = 0;
		m_minScore = 0;
		m_srcCodeFilter = null;
		m_segCodeFilter = null;
		m_segAttrFilter = null;
		m_recStatFilter = null;
		m_memStatFilter = null;
		m_cvwName = null;
		m_entPrior = 0;
		m_simType = 0;
		clear();
	}

	public Context getContext()
	{
		return(m_ctx);
	}

	protected MpiNetSocketInterface getMpiNet()
	{
		return(m_mpiNet);
	}

	protected int getIxnSvcType()
	{
		return(IXNTYPE_NATIVE);
	}

	public String getUsrLogin()
	{
		return(m_usrLogin);
	}

	protected void setUsrLogin(String usrLogin)
	{
		m_usrLogin = usrLogin;
	}

	protected String getUsrPass()
	{
		return(m_usrPass);
	}

	protected void setUsrPass(String usrPass)
	{
		m_usrPass = usrPass;
	}

	public String getViewName()
	{
		return(m_cvwName);
	}


	/**
	 * Resets only credentials, row lists, the mcb and message strings, return codes and the row
	 * count. Modes, filters, limits, event data, smt code, args, the dictionary version and the
	 * smt and user error codes are kept, so a filter set for one call still applies to the next.
	 */
	public void clear()
	{
		m_usrLogin = null;
		m_usrPass = null;

		m_inpDicRowList = null;
		m_inpMemRowList = null;
		m_inpAudRowList = null;
		m_inpMcbString = null;

		m_outDicRowList = null;
		m_outMemRowList = null;
		m_outAudRowList = null;
		m_outMcbString = null;
		m_outMsgString = null;
	
		m_dataMemRowList = null;

		m_retCode = 0;
		m_errno = 0;
		m_errCode = ErrCode.OK;
		m_rowsFound = 0;
	}

	/**
	 * A null time is replaced by the current time. execute() wipes all four values after each
	 * call, so they must be set again before every call that needs them.
	 */
	public boolean setEvtInfo(String evtType, Date evtCtime, String evtInitiator, String evtLocation)
	{
		m_evtType = evtType;
		if (evtCtime == null)
			m_evtCtime = new Date();
		else
			m_evtCtime = evtCtime;
		m_evtInitiator = evtInitiator;
		m_evtLocation = evtLocation;
		return(true);
	}

	public boolean resetEvtInfo()
	{
		m_evtType = null;
		m_evtCtime = null;
		m_evtInitiator = null;
		m_evtLocation = null;
		return(true);
	}

	public boolean setSmtCode(String smtCode)
	{
		m_smtCode = smtCode;
		return(true);
	}

	public String getSmtCode()
	{
		return(m_smtCode);
	}

	public boolean setCvwName(String cvwName)
	{
		m_cvwName = cvwName;
		return(true);
	}

	public boolean setIxnType(IxnType ixnType)
	{
		m_ixnType = ixnType;
		return(true);
	}

	public IxnType getIxnType()
	{
		return(m_ixnType);
	}

	public boolean setCtxSeqno(int ctxSeqno)
	{
		m_ctxSeqno = ctxSeqno;
		return(true);
	}

	public int getCtxSeqno()
	{
		return(m_ctxSeqno);
	}

	public boolean setIxnSeqno(int ixnSeqno)
	{
		m_ixnSeqno = ixnSeqno;
		return(true);
	}

	public int getIxnSeqno()
	{
		return(m_ixnSeqno);
	}

	public boolean setGetType(GetType getType)
	{
		m_getType = getType;
		return(true);
	}

	public GetType getGetType()
	{
		return(m_getType);
	}

	public boolean setKeyType(KeyType keyType)
	{
		m_keyType = keyType;
		return(true);
	}

	public KeyType getKeyType()
	{
		return(m_keyType);
	}

	public boolean setPutType(PutType putType)
	{
		m_putType = putType;
		return(true);
	}

	public PutType getPutType()
	{
		return(m_putType);
	}

	public boolean setAudMode(AudMode audMode)
	{
		m_audMode = audMode;
		return(true);
	}

	public AudMode getAudMode()
	{
		return(m_audMode);
	}

	public boolean setMemMode(MemMode memMode)
	{
		m_memMode = memMode;
		return(true);
	}

	public MemMode getMemMode()
	{
		return(m_memMode);
	}

	public boolean setMatchMode(MatchMode matchMode)
	{
		m_matchMode = matchMode;
		return(true);
	}

	public MatchMode getMatchMode()
	{
		return(m_matchMode);
	}

	public boolean setSearchType(SearchType searchType)
	{
		m_searchType = searchType;
		return(true);
	}

	public SearchType getSearchType()
	{
		return(m_searchType);
	}

	public boolean setMinScore(short minScore)
	{
		m_minScore = minScore;
		return(true);
	}

	public short getMinScore()
	{
		return(m_minScore);
	}

	public boolean setMaxCand(int maxCand)
	{
		m_maxCand = maxCand;
		return(true);
	}

	public int getMaxCand()
	{
		return(m_maxCand);
	}

	public boolean setMaxRows(int maxRows)
	{
		m_maxRows = maxRows;
		return(true);
	}

	public int getMaxRows()
	{
		return(m_maxRows);
	}

	/**
	 * A null argument is rejected with false and the previous filter stays, so once set, a filter
	 * can't be reset to null through this method; the other four filter setters behave the same.
	 */
	public boolean setSrcCodeFilter(String srcCodeFilter)
	{
		if (srcCodeFilter == null)
		{
			return(false);
		}
		m_srcCodeFilter = srcCodeFilter;
		return(true);
	}

	public String getSrcCodeFilter()
	{
		return(m_srcCodeFilter);
	}

	public boolean setSegCodeFilter(String segCodeFilter)
	{
		if (segCodeFilter == null)
		{
			return(false);
		}
		m_segCodeFilter = segCodeFilter;
		return(true);
	}

	public String getSegCodeFilter()
	{
		return(m_segCodeFilter);
	}

	public boolean setSegAttrFilter(String segAttrFilter)
	{
		if (segAttrFilter == null)
		{
			return(false);
		}
		m_segAttrFilter = segAttrFilter;
		return(true);
	}

	public String getSegAttrFilter()
	{
		return(m_segAttrFilter);
	}

	public boolean setRecStatFilter(String recStatFilter)
	{
		if (recStatFilter == null)
		{
			return(false);
		}
		m_recStatFilter = recStatFilter;
		return(true);
	}

	public String getRecStatFilter()
	{
		return(m_recStatFilter);
	}

	public boolean setMemStatFilter(String memStatFilter)
	{
		if (memStatFilter == null)
		{
			return(false);
		}
		m_memStatFilter = memStatFilter;
		return(true);
	}

	public String getMemStatFilter()
	{
		return(m_memStatFilter);
	}

	public boolean setMemType(String memType)
	{
		m_memType = memType;
		return(true);
	}

	public String getMemType()
	{
		return(m_memType);
	}

	public boolean setEntType(String entType)
	{
		m_entType = entType;
		return(true);
	}

	public String getEntType()
	{
		return(m_entType);
	}

	public boolean setTimeOut(int timeOut)
	{
		m_timeOut = timeOut;
		return(true);
	}

	public int getTimeOut()
	{
		return(m_timeOut);
	}

	public ErrCode getErrCode()
	{
		return(m_errCode);
	}

	public int getRetCode()
	{
		return(m_retCode);
	}

	/**
	 * Unlike setErrno(), this leaves m_errno and m_errCode unchanged.
	 */
	public void setRetCode(int retCode)
	{
		m_retCode = retCode;
	}

	public int getErrno()
	{
		return(m_errno);
	}

	/**
	 * Sets the error code of the same number too.
	 */
	public void setErrno(int errno)
	{
		m_errno = errno;
		m_errCode = ErrCode.fromInt(errno);
	}

	public String getOutMcbString()
	{
		return(m_outMcbString);
	}

	public String getOutMsgString()
	{
		return(m_outMsgString);
	}

	public void setOutMsgString(String outMsgString)
	{
		m_outMsgString = outMsgString;
	}

	public int getRowsFound()
	{
		return(m_rowsFound);
	}

	public void setRowsFound(int rowsFound)
	{
		m_rowsFound = rowsFound;
	}

	public int getSmtErrCode()
	{
		return(m_smtErrCode);
	}

	public void setSmtErrCode(int smtErrCode)
	{
		m_smtErrCode = smtErrCode;
	}

	public int getUsrErrCode()
	{
		return(m_usrErrCode);
	}

	public void setUsrErrCode(int usrErrCode)
	{
		m_usrErrCode = usrErrCode;
	}
	
	public String getArgs()
	{
		return(m_args);
	}

	public boolean setArgs(String args)
	{
		m_args = args;
		return(true);
	}

	public boolean setEntPrior(short nEntPrior)
	{
		m_entPrior = nEntPrior;
		return(true);
	}

	public short getEntPrior()
	{
		return(m_entPrior);
	}

	public AudRowList getInpAudRowList()
	{
		return(m_inpAudRowList);
	}

	public void setInpAudRowList(AudRowList inpAudRowList)
	{
		m_inpAudRowList = inpAudRowList;
	}

	public DicRowList getInpDicRowList()
	{
		return(m_inpDicRowList);
	}

	public void setInpDicRowList(DicRowList inpDicRowList)
	{
		m_inpDicRowList = inpDicRowList;
	}

	public MemRowList getInpMemRowList()
	{
		return(m_inpMemRowList);
	}

	public void setInpMemRowList(MemRowList inpMemRowList)
	{
		m_inpMemRowList = inpMemRowList;
	}

	public AudRowList getOutAudRowList()
	{
		return(m_outAudRowList);
	}

	public void setOutAudRowList(AudRowList outAudRowList)
	{
		m_outAudRowList = outAudRowList;
	}

	public DicRowList getOutDicRowList()
	{
		return(m_outDicRowList);
	}

	public void setOutDicRowList(DicRowList outDicRowList)
	{
		m_outDicRowList = outDicRowList;
	}

	public MemRowList getOutMemRowList()
	{
		return(m_outMemRowList);
	}

	public void setOutMemRowList(MemRowList outMemRowList)
	{
		m_outMemRowList = outMemRowList;
	}

	public MemRowList getDataMemRowList()
	{
		return(m_dataMemRowList);
	}

	public void setDataMemRowList(MemRowList dataMemRowList)
	{
		m_dataMemRowList = dataMemRowList;
	}

	public Object getArgsExt()
	{
		return(m_argsExt);
	}

	public boolean setArgsExt(Object argsExt)
	{
		m_argsExt = argsExt;
		return(true);
	}

	public Object getResultArgsExt()
	{
		return(m_resultArgsExt);
	}

	public boolean setResultArgsExt(Object resultArgsExt)
	{
		m_resultArgsExt = resultArgsExt;
		return(true);
	}

	/**
	 * Does not call clear() itself, so the caller must reset and attach lists first. Example: with
	 * authUsr null, login and password come from the context's authenticated user. Returns true
	 * only when the socket call left m_retCode at 0.
	 */
	public boolean execute(UsrHead authUsr)
	{
		m_ixnSeqno = m_ctx.getIxnSeqno();
		if (authUsr == null)
		{
			m_usrLogin = m_ctx.getAuthUsrLogin();
			m_usrPass = m_ctx.getAuthUsrPass();
		}
		else
		{
			m_usrLogin = authUsr.getUsrLogin();
			m_usrPass = authUsr.getUsrPass();
		}
		m_mpiNet.execute(this);

		// Copied even when the call failed.
		m_ctx.setDicVerno(m_dicVerno);
		// Event data applies to a single call only.
		resetEvtInfo();
		if (m_retCode == 0)
		{
			if (m_outMemRowList != null)
			{
				// Links only the member output list; the data member list is left as returned.
				setMemRowFkey(m_outMemRowList);
			}
		}
		else
		{
			// setSize(0) keeps the caller's list objects but drops any rows, so partial output
			// from a failed call is not read as a result. m_outMsgString and the error codes are
			// left untouched and stay readable.
			if (m_outDicRowList != null)
			{
				m_outDicRowList.setSize(0);
			}
			if (m_outMemRowList != null)
			{
				m_outMemRowList.setSize(0);
			}
			if (m_outAudRowList != null)
			{
				m_outAudRowList.setSize(0);
			}
			if (m_dataMemRowList != null)
			{
				m_dataMemRowList.setSize(0);
			}
			m_outMcbString = null;
			m_rowsFound = 0;
		}

		return(m_retCode == 0);
	}

	public boolean memFileOpen(String outDirName, String segList, long nextMemRecno)
	{
		if (m_ixnType == IxnType.UNKNOWN)
			return(false);
		
		if ((outDirName != null) && (segList != null))
		{
		}
		else
		{
		}

		return(false);
	}

	public boolean memFileClose()
	{
		if (m_ixnType == IxnType.UNKNOWN)
			return(false);

		return(false);
	}

	/**
	 * Two passes over the same iterator. The first indexes every MemHead by its member record
	 * number; the second points every row, heads included, at the head with its number. Example:
	 * rows [head 7, row 7, row 9] give head 7 and row 7 the head 7, while row 9 is left unlinked
	 * and logged to standard error.
	 */
	public void setMemRowFkey(MemRowList memRowList)
	{
		HashMap hmMemHead = new HashMap(100);

		RowIterator rowIter = memRowList.rows();
		while (rowIter.hasMoreRows())
		{
			MemRow memRow = (MemRow) rowIter.nextRow();
			if (memRow instanceof MemHead)
			{
				MemHead memHead = (MemHead) memRow;
				// With two heads of the same record number, the later one replaces the earlier in
				// the map.
				hmMemHead.put(new Long(memHead.getMemRecno()), memHead);
			}
		}

		// Rewinds the iterator so the second pass sees every row again, heads included.
		rowIter.reset();
		while (rowIter.hasMoreRows())
		{
			MemRow memRow = (MemRow) rowIter.nextRow();
			MemHead memHead = (MemHead) hmMemHead.get(new Long(memRow.getMemRecno()));
			if (memHead != null)
			{
				memRow.setMemHead(memHead);
			}
			else
			{
				System.err.println("Ixn.setMemRowFkey() - unable to find MemHead for memRecno: " + memRow.getMemRecno() + ".");
			}
		}
	}

	public byte[] encodeExt(Object ext)
	{
		return(null);
	}

	public Object decodeExt(byte[] bytes)
	{
		return(null);
	}
	
	public int getAppId()
	{
		return m_appId;
	}
	
	public void setAppId(int appId)
	{
		m_appId = appId;
	}
	
	public int getAppNo()
	{
		return m_appNo;
	}
	
	public void setAppNo(int appNo)
	{
		m_appNo = appNo;
	}
	
	public int getStepId()
	{
		return m_stepId;
	}
	
	public void setStepId(int stepId)
	{
		m_stepId = stepId;
	}
	
	public int getStepSeqNo()
	{
		return m_stepSeqNo;
	}
	
	public void setStepSeqNo(int stepSeqNo)
	{
		m_stepSeqNo = stepSeqNo;
	}

	public boolean setSimType(int simType)
	{
		m_simType = simType;
		return(true);
	}
	
	public int getSimType()
	{
		return(m_simType);
	}
}
