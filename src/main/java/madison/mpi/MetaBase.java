package madison.mpi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import madison.util.ClassTest;
import madison.util.CompareException;
import madison.util.CompareKey;

public abstract class MetaBase
{
	public static int m_ornDDL = 13059;
	public static int m_ornDIC = 13316;
	public static int m_ornMEM = 13573;
	public static int m_ornAUD = 13830;

	public static String m_OBJ_CODE_DIC = "dic";
	public static String m_OBJ_CODE_MEM = "mem";
	public static String m_OBJ_CODE_AUD = "aud";
	public static String m_OBJ_CODE_REL = "rel";

	/**
	 * Growth step for m_segDefTab. A full table of 16 grows to 32.
	 */
	protected static int m_segDefInc = 16;
	protected SegDef m_segDefTab[] = null;
	protected int m_segDefCnt = 0;
    
	/**
	 * These names and their order match the fields that addMemAttrBase defines, so keep the two in
	 * step.
	 */
	protected static final List s_coreMemAttrRowFields = Arrays.asList(new String[]{ "rowInd", "entRecno", "memRecno", "memSeqno", "cAudRecno",
			"mAudRecno", "srcFtime", "srcLtime", "recCtime", "recMtime", "recStat", "attrRecno", "asaIdxno", "attrCode" });

	/**
	 * These match the fields addRelAttrBase defines, in the same order.
	 */
	protected static final List s_coreRelAttrBeanFields = Arrays.asList(new String[]{ "relLinkno", "relSeqno", "cAudRecno",
			"mAudRecno", "srcFtime", "srcLtime", "recCtime", "recMtime", "relAttrRecno", "relAttrCode" });

	protected static final List s_coreHistoryFields = Arrays.asList(new String[]{ "daudRecno"});

    /**
    * Append the SegDef to the array unless a segment with the same
    * segment recno is already present.
    */
    void addSegDef(SegDef segDef)
    {
    	// A segment whose recno is already present is dropped silently, and the existing entry
    	// stays.
    	if(getSegDefByRecno(segDef.getSegRecno()) == null )
		{
			// The count check comes first because m_segDefTab is still null before the first add,
			// so its length can't be read yet.
			if(m_segDefCnt == 0 || m_segDefCnt == m_segDefTab.length) { // expand array
				// create a new array larger than the current one by m_segDefInc
				SegDef newTab[] = new SegDef[ m_segDefCnt + m_segDefInc];
				for(int i=0; i < m_segDefCnt; i++)
					newTab[i] = m_segDefTab[i];
				m_segDefTab = newTab;
			}
			m_segDefTab[m_segDefCnt++] = segDef;
		}
	}

    /**
     * Replaces the first entry that matches by recno or by code. The code match here is
     * case-sensitive, unlike getSegDefByCode. Without a match, the segment is appended.
     */
    void addOrReplaceSegDef(SegDef segDef) {

		int segRecno = segDef.getSegRecno();
		String segCode = segDef.getSegCode();
		int index = -1;

		for(int i = 0; i < getSegDefCnt(); i++) {
			if (m_segDefTab[i].m_segRecno == segRecno || segCode.equals(m_segDefTab[i].m_segCode)) {
				index = i;
				break;
			}
		}

		if (index >= 0){
			m_segDefTab[index] = segDef;
		} else {
			addSegDef(segDef);
		}
	}

	/**
	* Create a new instance of a segment definition and add it to the
	* segment definition array.
	*/
	protected SegDef addSegDef ( String segCode, int segRecno
		,String objCode, int objRecno, String parCode )
	{
		SegDef segDef =
			new SegDef(segCode, segRecno, objCode, objRecno, parCode);
		addSegDef(segDef);
		return (segDef);
	}

	/**
	* Return the number of segments in the segment definition array.
	*/
	public final int getSegDefCnt()
	{
		return (m_segDefCnt);
	}

	/**
	* Return the SegDef by array position (segment number).
	*/
	public final SegDef getSegDefByNo(int segNo)
	{
		if (segNo >= 0 && segNo < m_segDefCnt)
			return (m_segDefTab[segNo]);
		else
			return (null);
	}

	/**
	* Return the SegDef by segment recno (DIC segment number).
	*/
	public final SegDef getSegDefByRecno(int segRecno)
	{
		// Linear scan in insertion order. The first match wins.
		for (int i = 0; i < m_segDefCnt; i++) {
			SegDef segDef = m_segDefTab[i];
			if (segDef.m_segRecno == segRecno)
				return (segDef);
		}
		return (null);
	}

	/**
	* Return the SegDef by segment code, ignoring case.
	*/
	public final SegDef getSegDefByCode(String segCode)
	{
		// segCode must not be null, because it is the receiver of equalsIgnoreCase.
		for (int i = 0; i < m_segDefCnt; i++) {
			SegDef segDef = m_segDefTab[i];
			if (segCode.equalsIgnoreCase(segDef.m_segCode))
				return (segDef);
		}
		return (null);
	}

	/**
	* Return a new instance of the SegDefBean by the specified SegDef.
	* <p>
	* The new instance is initialized.
	*/
	public final SegDefBean newInstance(SegDef segDef)
	{
		SegDefBean bean = null;
		// Returns null when the segment definition was not found.
		if (segDef != null)
			bean = segDef.newInstance(true);
		return (bean);
	}

	/**
	* Return a new instance of the SegDefBean by the specified segment recno.
	* <p>
	* The new instance is initialized.
	*
	*	@param segRecno recno of segment in DIC to lookup
	*/
	public final SegDefBean newInstance(int segRecno)
	{
		return (newInstance(getSegDefByRecno(segRecno)));
	}

	/**
	* Return a new instance of the SegDefBean by the specified segment code.
	* <p>
	* The new instance is initialized.
	*
	*	@param segCode segment code to look up
	*/
	public final SegDefBean newInstance(String segCode)
	{
		return (newInstance(getSegDefByCode(segCode)));
	}

	/**
	* Display all of the segment definition information.
	*/
	public final void dump()
	{
		for (int i = 0; i < m_segDefCnt; i++) {
			SegDef segDef = m_segDefTab[i];
			segDef.dump();
		}
    }
    
	
	/**
	 * True if the segment code is not defined in the static Meta instance
	 * else false (because it is a statically defined segment)
   */
	protected final boolean isDynamicSegment ( String segCode )
	{
		// Always consults the shared static instance, not this one. So a segment added to this
		// instance at run time still counts as dynamic.
		return ( Meta.getStaticInstance().getSegDefByCode ( segCode ) == null );
	}
    
    
  /** 
   * Add the object definition from the DDL module rows in the DIC to the Meta
   * data objects.
   * <p>
   * Any object definition that already exists is replaced with this definition.
   */
	public final synchronized void addDdlRowList ( DicRowList ddlRowList )
	{
        addDdlRowList ( ddlRowList, false );   
	}

    /**
     * By default, segments that the static instance already defines are skipped. includeCoreSegs
     * rebuilds them from the DDL rows as well.
     */
    public final synchronized void addDdlRowList ( DicRowList ddlRowList, boolean includeCoreSegs )
	{
        Map segHeads = new HashMap();
        Map segXflds = new HashMap();
      
        RowIterator rowIteratorSegHead = ddlRowList.rows ( new ClassTest ( new SegHead()  ));
        RowIterator rowIteratorSegXfld = null;
   
        try {
          // The sort by segCode and then fldSeqno makes each segment's extension fields get
          // appended in sequence order.
          rowIteratorSegXfld = ddlRowList.rows (
  			new ClassTest ( new SegXfld () ),
  			new CompareKey( SegXfld.class,
  				"+getSegCode,+getFldSeqno" )
  		);
        }
        catch ( CompareException e ) {
          e.printStackTrace(System.err);
          // If the sort key can't be built, nothing is added.
          return;
        }
      
        while ( rowIteratorSegHead.hasMoreRows() ) {
          SegHead segHead = (SegHead)rowIteratorSegHead.nextRow();
          String segCode = segHead.getSegCode();
          // If several SegHead rows share a code, the last one read is kept.
          segHeads.put(segCode,segHead);
        }
      
        while ( rowIteratorSegXfld.hasMoreRows() ) {
          SegXfld segXfld = (SegXfld)rowIteratorSegXfld.nextRow();
          String segCode = segXfld.getSegCode();
          List fldList = (List)segXflds.get(segCode);
          if ( fldList == null ) {
            fldList = new ArrayList();
            segXflds.put(segCode,fldList);
          }
          fldList.add(segXfld);
        }
      
        // HashMap order is unspecified, so the order in which segments are added can vary between
        // runs.
        Iterator i = segHeads.keySet().iterator();
        
        while ( i.hasNext() ) {
          String segCode = (String)i.next();
          List fldList = (List)segXflds.get(segCode);
          // A segment with no SegXfld rows is not added.
          if ( fldList != null ) {
            if ( includeCoreSegs || isDynamicSegment ( segCode )) {
              SegHead segHead = (SegHead)segHeads.get(segCode);
              int    segRecno = segHead.getSegRecno();
              String objCode = segHead.getObjCode();
              String tableName = segHead.getSegName();
              SegDef segDef = null;
              if ( m_OBJ_CODE_MEM.equals(objCode) )
                segDef = addMemAttrBase (segCode,segRecno,tableName);
              else if ( m_OBJ_CODE_REL.equals(objCode) )
                segDef = addRelAttrBase(segCode,segRecno,tableName);
              else
                continue; // only mem and rel segments take extension fields
              // The definition is registered before its extension fields are added. The fields go
              // onto the same object, after the base fields from addMemAttrBase or addRelAttrBase.
              addOrReplaceSegDef(segDef);
              Iterator j = fldList.iterator();
              while ( j.hasNext() ) {
                SegXfld segXfld = (SegXfld)j.next();
				segDef.addFldDef(segXfld.getFldName(),segXfld.getFldType(),segXfld.getFldLength()
					,false, false,true, false, segXfld.getFldName(),true );
              }
            }
          }
        }
    }
    
    private final SegDef addMemAttrBase ( String segCode, int segRecno, String tableName )
    {
    	SegDef segDef = new SegDef(segCode,segRecno,m_OBJ_CODE_MEM,m_ornMEM,"MemAttrRow",true, tableName
		);
      
		segDef.addFldDef("rowInd"	,"int"	,0 ,0,false,true		,false		,false	);
		segDef.addFldDef("entRecno"	,"long"	,0 ,0,false,true		,false    	,false   	);
		segDef.addFldDef("memRecno"	,"long"	,0 ,0,true ,false		,false    	,false  	);
		segDef.addFldDef("memSeqno"	,"int"	,0 ,0,true ,false		,false    	,false   	);
		segDef.addFldDef("cAudRecno","long"	,0 ,0,false,false		,false    	,false		);
		segDef.addFldDef("mAudRecno","long"	,0 ,0,false,false		,false    	,false		);
		segDef.addFldDef("srcFtime"	,"Date"	,0 ,0,false,true		,false    	,false		);
		segDef.addFldDef("srcLtime"	,"Date"	,0 ,0,false,true		,false    	,false		);
		segDef.addFldDef("recCtime"	,"Date"	,0 ,0,false,true		,false    	,false		);
		segDef.addFldDef("recMtime"	,"Date"	,0 ,0,false,true		,false    	,false		);
		segDef.addFldDef("recStat"	,"String"	,4 ,1,false,false		,false    	,false		);
		segDef.addFldDef("attrRecno","int"	,0 ,0,false,false		,false    	,false		);
		segDef.addFldDef("asaIdxno"	,"int"	,0 ,0,false,false		,false    	,false		);
		segDef.addFldDef("attrCode"	,"String"	,37,12,false,true		,false    	,false 	);
		
		return( segDef );
	}
	
	private final SegDef addRelAttrBase ( String segCode, int segRecno, String tableName )
	{
		SegDef segDef = new SegDef(segCode,segRecno,m_OBJ_CODE_REL,0,"RelAttrBean",true, tableName
		);
      
		segDef.addFldDef("relLinkno" ,"long"	,0 ,0,true ,false,false   ,false		);
		segDef.addFldDef("relSeqno" ,"int"	,0 ,0,true ,false,false   ,false		);
		segDef.addFldDef("cAudRecno" ,"long"	,0 ,0,false,false,false   ,false		);
		segDef.addFldDef("mAudRecno" ,"long"	,0 ,0,false,false,false   ,false		);
		segDef.addFldDef("srcFtime" ,"Date"	,0 ,0,false,true ,false   ,false		);
		segDef.addFldDef("srcLtime" ,"Date"	,0 ,0,false,true ,false   ,false		);
		segDef.addFldDef("recCtime" ,"Date"	,0 ,0,false,true ,false   ,false		);
		segDef.addFldDef("recMtime" ,"Date"	,0 ,0,false,true ,false   ,false		);
		segDef.addFldDef("relAttrRecno" ,"int"	,0 ,0,false,false,false   ,false		);
		segDef.addFldDef("relAttrCode"          ,"String"	,37,12,false,true ,false   ,false		);

		return( segDef );
	}
}
