/*
 * Carries one attribute row of a relationship. It has fixed link, sequence, record number and code
 * fields, plus a map of dynamic values whose names are checked against the segment definition
 * before any read or write.
 */
package madison.mpi;

import java.util.HashMap;
import java.util.Map;

public class RelAttrBean extends AuditableBean implements DynamicFieldBean {
    
    private long    m_relLinkno;
    private int     m_relSeqno;
    private int     m_relAttrRecno;
    private String  m_relAttrCode;
    /**
     * Keyed by field name, and only names whose FldDef is marked dynamic are ever stored here.
     */
    private Map     m_fields = new HashMap();
	
	public RelAttrBean( String segCode) {
		super(segCode);
	}
	
	protected RelAttrBean() {
	    super();
	}
	
	protected void init(SegDef segDef, boolean fDefaults) {
	    super.init(segDef, fDefaults);
	    // Every initialised bean starts with a freshly generated link number, which callers may
	    // replace through setRelLinkno.
	    m_relLinkno = generateNextBigRecno();
	}
	
	public Object get(String fieldName) {
	    Object value = null;
	    FldDef fldDef = getSegDef().getFldDefByName(fieldName);
	    if ((fldDef != null) && (fldDef.isDynamic())) {
	        value = m_fields.get(fieldName); 
	    } else {
	        // An unknown or non-dynamic name is reported on stderr and yields null, the same
	        // result as a dynamic field that was never set.
	        System.err.println("RelAttrBean:get: unable to get value for invalid dynamic field: "+fieldName);
	    }
	    return (value);
	}
	
	public void set(String fieldName, Object value) {
	    FldDef fldDef = getSegDef().getFldDefByName(fieldName);
	    if ((fldDef != null) && (fldDef.isDynamic())) {
	        m_fields.put(fieldName, value);
	    } else {
	        // A rejected name is logged and the value is dropped without throwing.
	        System.err.println("RelAttrBean:set: unable to set value for invalid dynamic field: "+fieldName);	        
	    }
	}
	
	public long getRelLinkno() {
	    return m_relLinkno;
	}

	public void setRelLinkno(long linkno) {
	    m_relLinkno = linkno;
	}
	
	public int getRelSeqno() {
		return m_relSeqno;
	}
	
	public void setRelSeqno(int relSeqno) {
		m_relSeqno = relSeqno;
	}
	
	public int getRelAttrRecno() {
		return m_relAttrRecno;
	}
	
	public void setRelAttrRecno(int relAttrRecno) {
		m_relAttrRecno = relAttrRecno;
	}
	
	public String getRelAttrCode() {
		return m_relAttrCode;
	}
	
	public void setRelAttrCode(String attrCode) {
	    m_relAttrCode = attrCode;
	}
	

}
