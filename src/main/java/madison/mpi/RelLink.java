/*
 * Represents one relationship link between a left and a right entity record, with its type,
 * status, rule and flag, and owns the attribute beans attached to it, grouped by attribute code.
 * Adding a bean stamps it with its code and, when it has none, the next sequence number from this
 * link's counter. Lists handed out are read-only views, and reset passes through to every group's
 * tracking list.
 */
package madison.mpi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import madison.util.MethodUtils;
import madison.util.TrackingList;

public class RelLink extends AuditableBean {
    
    /**
     * Lists relAttrBeans as the only metadata field, typed as a Map to match its protected setter.
     */
    private static final Map s_fieldMetadata = new HashMap();
    private static final String FIELD_REL_ATTR_BEANS = "relAttrBeans";
    static {
        
        s_fieldMetadata.put(FIELD_REL_ATTR_BEANS, MethodUtils.MAP_CLASS_ARRAY);
    }
    
    private long        m_relLinkno;
    private int         m_relTypeno;
    private long        m_entRecnoLeft;
    private long        m_entRecnoRight;
    private String      m_recStat;
    private int         m_relSeqno;
    private int         m_ruleRecno;
    private String      m_relFlag;
    /**
     * Maps each attribute code to a TrackingList of RelAttrBean. Other methods cast the values to
     * TrackingList, so a map passed to setRelAttrBeans must hold only such lists.
     */
    private Map         m_relAttrBeans = new HashMap();
    
	public RelLink() {
		super("RelLink");
	}
	
	protected void init(SegDef segDef, boolean fDefaults) {
	    super.init(segDef, fDefaults);
	    m_relLinkno = generateNextBigRecno();
	    // New links start with status "A" and an empty flag, so isRemovableByLinker is false until
	    // the flag is set.
	    m_recStat = "A";
	    m_relFlag = "";
	}
	
	protected Map getFieldMetadata() {
	    return(s_fieldMetadata);
	}
	
	protected Map getRelAttrBeans() {
		return m_relAttrBeans;
	}

	protected void setRelAttrBeans(Map relAttrBeans) {
		m_relAttrBeans = relAttrBeans;
	} 	
	
	public List getRelAttrBeans(String attrCode) {
	    List result = null;
	    // Returns null for a code with no group; otherwise returns a read-only view rather than
	    // the list itself.
	    TrackingList beans = (TrackingList)m_relAttrBeans.get(attrCode);
	    if (beans != null) {
	        result = beans.getUnmodifiableList();
	    }
	    return result;
	}

	public Set getRelAttrCodes() {
		return Collections.unmodifiableSet(m_relAttrBeans.keySet());
	}
	
	/**
	 * The link's own relSeqno doubles as the counter. Starting from 0, the first call stores and
	 * returns 1, and the next returns 2.
	 */
	private synchronized int generateNextRelSeqno() {
	    int relSeqno = getRelSeqno();
	    relSeqno++;
	    setRelSeqno(relSeqno);
	    return relSeqno;
	}
	
	public void addRelAttrBean(String attrCode, RelAttrBean bean) {
	    if (bean != null) {
	        bean.setRelAttrCode(attrCode);
	        // A bean that already carries a sequence number keeps it and does not advance the
	        // counter.
	        if (bean.getRelSeqno() == 0) {
	            bean.setRelSeqno(generateNextRelSeqno());
	        }
	        List beans = (List)m_relAttrBeans.get(attrCode);
	        if (beans == null) {
	            beans = new TrackingList();
	            m_relAttrBeans.put(attrCode, beans);
	        }
	        beans.add(bean);
	    }
	}

	public void addRelAttrBeans(String attrCode, List beans) {
	    if (beans != null) {
	        Iterator i = beans.iterator();
	        while (i.hasNext()) {
	            RelAttrBean bean = (RelAttrBean)i.next();
	            addRelAttrBean(attrCode,bean);
	        }
	    }
	}
	
	public boolean removeRelAttrBean(String attrCode, RelAttrBean bean) {
	    boolean removeBean = false;
	    if (bean != null) {
	        java.util.List beans = (java.util.List)m_relAttrBeans.get(attrCode);
	        if (beans != null) {
	            // Removal uses the list's equality test. The group stays in the map even once it
	            // is empty, so its code still appears in getRelAttrCodes.
	            removeBean = beans.remove(bean);
	        }
	    }
	    return removeBean;
	}
	
	private void resetRelAttrBeans() {
	    Iterator i = m_relAttrBeans.values().iterator();
	    while (i.hasNext()) {
	        TrackingList beans = (TrackingList)i.next();
	        beans.reset();
	    }
	}
	
	public void reset() {
	    resetRelAttrBeans();
	}
	

	public long getRelLinkno() {
		return (m_relLinkno);
	}
	
	public void setRelLinkno(long relLinkno) {
	    m_relLinkno = relLinkno;
	}
	
	public int getRelTypeno() {
		return m_relTypeno;
	}
	
	public void setRelTypeno(int relTypeno) {
		m_relTypeno = relTypeno;
	}
	
	public long getEntRecnoLeft() {
	    return m_entRecnoLeft;
	}
	
	public void setEntRecnoLeft(long entRecnoLeft) {
	    m_entRecnoLeft = entRecnoLeft;
	}
	
	public long getEntRecnoRight() {
		return m_entRecnoRight;
	}
	
	public void setEntRecnoRight(long entRecnoRight) {
		m_entRecnoRight = entRecnoRight;
	}
	
	public String getRecStat() {
		return m_recStat;
	}
	
	public void setRecStat(String recStat) {
		m_recStat = recStat;
	}
	
	public int getRelSeqno() {
		return m_relSeqno;
	}
	
	public void setRelSeqno(int relSeqno) {
	    m_relSeqno = relSeqno;
	}

	public int getRuleRecno() {
		return m_ruleRecno;
	}
	
	public void setRuleRecno(int ruleRecno) {
		m_ruleRecno = ruleRecno;
	}
	
	public String getRelFlag() {
		return m_relFlag;
	}
	
	public void setRelFlag(String relFlag) {
		m_relFlag = relFlag;
	}
	
	public void setRemovableByLinker(boolean val) {
		m_relFlag = val? "Y" : "N";
	}
	
	public boolean isRemovableByLinker() {
		return "Y".equals(m_relFlag);
	}
	
	/**
	 * A rule number of 0 marks a link made by hand, and a negative number counts as not committed.
	 */
	public boolean isCreatedByUser() {
		return(m_ruleRecno == 0);
	}

	public boolean isCommitted() {
	    return(m_ruleRecno >= 0);
	}
	
}
