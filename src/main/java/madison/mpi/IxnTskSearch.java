/*
 * Runs a TSKSEARCH interaction in one of two ways. The criteria overloads wrap the
 * TskSearchCriteria in a one-element array as the argument extension, run the service and, on
 * success, rebuild the result map so each key maps to a list of task rows. The row-list overloads
 * skip criteria and result processing and only clear the service, attach lists and execute.
 * Filters, the row limit and the row count forward to the service and keep the same persistence as
 * on it.
 */
package madison.mpi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IxnTskSearch extends IxnExtMem
{
	public IxnTskSearch(Context ctx)
	{
		super(ctx, IxnType.TSKSEARCH);
	}
	
	private boolean execute(UsrHead usrHead,
			MemRowList inpMemRows,
			MemRowList outMemRows,
			DicRowList outDicRows,
			TskSearchCriteria criteria)
	{
		m_ixnSvc.clear();

		m_ixnSvc.m_inpMemRowList = inpMemRows;
		m_ixnSvc.m_outMemRowList = outMemRows;
		m_ixnSvc.m_outDicRowList = outDicRows;
		// Passes the criteria as an Object array of length one.
		setArgsExt(new Object[]{criteria});
		
		boolean ret = m_ixnSvc.execute(usrHead);
		
		if(ret){
			// Only reached on success; each value in the raw map is a List of rows.
			Map rawResultMap = getResult();
			Map resultMap = new HashMap();
			
			Iterator it = rawResultMap.entrySet().iterator();
			while(it.hasNext()){
				Map.Entry entry = (Map.Entry)it.next();
				Object key = entry.getKey();
				List memRowList = (List)entry.getValue();
				List taskList = new ArrayList();
				
				// rows arrive as MemHead / task row pairs
				Iterator itMemRows = memRowList.iterator();
				while(itMemRows.hasNext()){
					MemHead memHead = (MemHead)itMemRows.next();
					MemRow taskMemRow = (MemRow)itMemRows.next();
					long entRecno = taskMemRow.getEntRecno();
					memHead.setEntRecno(entRecno);
					taskMemRow.setMemHead(memHead);
					taskList.add(taskMemRow);
				}
				
				resultMap.put(key, taskList);
			}
			
			// Replaces the raw map, so getResult() afterwards returns key to task-row lists with
			// the MemHead entries removed.
			setResultArgsExt(resultMap);
		}
		
		return ret;
	}
	
	public boolean execute(UsrHead usrHead, TskSearchCriteria criteria)
	{
		return execute(usrHead, null, null, null, criteria);
	}
	
	public boolean execute(TskSearchCriteria criteria)
	{
		return execute(null, null, null, null, criteria);
	}
	
	public boolean execute(	UsrHead usrHead,
							MemRowList inpMemRows,
							MemRowList outMemRows,
							DicRowList outDicRows)
	{
		// No criteria or argument extension is set on this path, and the result map is not
		// rebuilt.
		m_ixnSvc.clear();

		m_ixnSvc.m_inpMemRowList = inpMemRows;
		m_ixnSvc.m_outMemRowList = outMemRows;
		m_ixnSvc.m_outDicRowList = outDicRows;
		
		return(m_ixnSvc.execute(usrHead));
	}

	public boolean execute(	UsrHead usrHead,
							MemRowList inpMemRows,
							MemRowList outMemRows)
	{
		return(execute(	usrHead,
							inpMemRows,
							outMemRows,
							null));
	} 

	public boolean execute(	MemRowList inpMemRows,
							MemRowList outMemRows)
	{
		return(execute( null,
							inpMemRows,
							outMemRows));
	} 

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

	/**
	 * Stored on the service and not reset by clear(), so the limit carries over to later searches.
	 */
	public boolean setMaxRows(int maxRows)
	{
		return(m_ixnSvc.setMaxRows(maxRows));
	}

	public int getMaxRows()
	{
		return(m_ixnSvc.getMaxRows());
	}

	public int getRowsFound()
	{
		return(m_ixnSvc.getRowsFound());
	}
	
	/**
	 * Casts the result extension to a Map; after a successful criteria search the values are lists
	 * of task rows.
	 */
	public Map getResult(){
		return (Map) getResultArgsExt();
	}
}
