/*
 * Describes the per-call state a callback handler reads and updates: context, user login and view,
 * interaction settings such as type, get, key, put, audit, member and match modes, search limits
 * and filters, and return and error codes. It also holds input, output and data row lists for
 * audit, dictionary and member rows, plus untyped extension objects. Setters for request settings
 * return boolean. Setters for return and error codes, errno, messages, row counts and row lists
 * return nothing.
 */
package madison.handler;

import java.util.Date;

import madison.mpi.AudMode;
import madison.mpi.AudRowList;
import madison.mpi.Context;
import madison.mpi.DicRowList;
import madison.mpi.ErrCode;
import madison.mpi.GetType;
import madison.mpi.IxnType;
import madison.mpi.KeyType;
import madison.mpi.MatchMode;
import madison.mpi.MemMode;
import madison.mpi.MemRowList;
import madison.mpi.PutType;
import madison.mpi.SearchType;

public interface IService {
	Context getContext();

	String getUsrLogin();

	String getViewName();

	void clear();

	/**
	 * Sets all four event fields in one call; resetEvtInfo is the matching call for undoing it.
	 */
	boolean setEvtInfo(String evtType, Date evtTime, String evtData1, String evtData2);

	boolean resetEvtInfo();

	boolean setSmtCode(String smtCode);

	String getSmtCode();

	boolean setCvwName(String cvwName);

	boolean setIxnType(IxnType ixnType);

	IxnType getIxnType();

	boolean setCtxSeqno(int ctxSeqno);

	int getCtxSeqno();

	boolean setIxnSeqno(int ixnSeqno);

	int getIxnSeqno();

	boolean setGetType(GetType getType);

	GetType getGetType();

	boolean setKeyType(KeyType keyType);

	KeyType getKeyType();

	boolean setPutType(PutType putType);

	PutType getPutType();

	boolean setAudMode(AudMode audMode);

	AudMode getAudMode();

	boolean setMemMode(MemMode memMode);

	MemMode getMemMode();

	boolean setMatchMode(MatchMode matchMode);

	MatchMode getMatchMode();

	boolean setSearchType(SearchType searchType);

	SearchType getSearchType();

	/**
	 * The minimum score is a short, so it must fit in -32768..32767.
	 */
	boolean setMinScore(short minScore);

	short getMinScore();

	boolean setMaxCand(int maxCand);

	int getMaxCand();

	boolean setMaxRows(int maxRows);

	int getMaxRows();

	boolean setSrcCodeFilter(String srcCodeFilter);

	String getSrcCodeFilter();

	boolean setSegCodeFilter(String segCodeFilter);

	String getSegCodeFilter();

	boolean setSegAttrFilter(String segAttrFilter);

	String getSegAttrFilter();

	boolean setRecStatFilter(String recStatFilter);

	String getRecStatFilter();

	boolean setMemStatFilter(String memStatFilter);

	String getMemStatFilter();

	boolean setMemType(String memType);

	String getMemType();

	boolean setEntType(String entType);

	String getEntType();

	int getRetCode();

	/**
	 * Return code and errno are plain ints that a handler can overwrite directly.
	 */
	void setRetCode(int retCode);

	ErrCode getErrCode();

	int getErrno();

	void setErrno(int errno);

	String getOutMcbString();

	String getOutMsgString();

	void setOutMsgString(String outMsgString);

	int getRowsFound();

	void setRowsFound(int rowsFound);

	/**
	 * These have the same names as the two codes that CallbackHandlerException carries.
	 */
	int getSmtErrCode();

	void setSmtErrCode(int smtErrCode);

	int getUsrErrCode();

	void setUsrErrCode(int usrErrCode);

	/**
	 * This raw string is the form that HandlerBase.parseArgs turns into a map.
	 */
	String getArgs();

	boolean setArgs(String args);

	/**
	 * Input, output and data row lists each have their own getter and setter pair.
	 */
	AudRowList getInpAudRowList();

	void setInpAudRowList(AudRowList inpAudRowList);

	DicRowList getInpDicRowList();

	void setInpDicRowList(DicRowList inpDicRowList);

	MemRowList getInpMemRowList();

	void setInpMemRowList(MemRowList inpMemRowList);

	AudRowList getOutAudRowList();

	void setOutAudRowList(AudRowList outAudRowList);

	DicRowList getOutDicRowList();

	void setOutDicRowList(DicRowList outDicRowList);

	MemRowList getOutMemRowList();

	void setOutMemRowList(MemRowList outMemRowList);

	MemRowList getDataMemRowList();

	void setDataMemRowList(MemRowList dataMemRowList);

	void setMemRowFkey(MemRowList memRowList);

	/**
	 * Entity priority is a short, the same limited range as the minimum score.
	 */
	short getEntPrior();

	boolean setEntPrior(short entPrior);

	int getSimType();

	boolean setSimType(int simType);

	/**
	 * Extension arguments and results are untyped, so the setter and the reader must agree on the
	 * concrete class and cast it.
	 */
	Object getArgsExt();

	boolean setArgsExt(Object argsExt);

	Object getResultArgsExt();

	boolean setResultArgsExt(Object resultArgsExt);
}
