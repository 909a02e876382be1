/*
 * Holds the criteria for an audit history search as plain bean properties. For each property it
 * also records the parameter type its setter takes, so Bean's reflective JSON and string code can
 * read and write the properties by name. The history type is kept as a HistType object but is
 * carried in that metadata as a string, through the histTypeVal accessors. No setter checks its
 * value; unset numbers stay 0 and unset objects stay null.
 */
package madison.mpi;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import madison.util.MethodUtils;

public class AudSearchHistCriteria extends GenericBean
{
	/**
	 * Bean.decodeJSON passes these arrays to find each setter by name and parameter types, and
	 * Bean iterates the keys for encodeJSON and toString. The map is shared by all instances and
	 * filled once in the static block.
	 */
	protected static final Map s_fieldMetadata = new HashMap();
	private static final String FIELD_HIST_TYPE_VAL = "histTypeVal";
	private static final String FIELD_ENT_TYPE = "entType";
	private static final String FIELD_MAX_RESULTS = "maxResults";
	private static final String FIELD_ENT_RECNO = "entRecno";
	private static final String FIELD_MEM_RECNO = "memRecno";
	private static final String FIELD_SRC_CODE = "srcCode";
	private static final String FIELD_MEM_IDNUM = "memIdnum";
	private static final String FIELD_REL_TYPENO = "relTypeno";
	private static final String FIELD_REL_LINKNO = "relLinkno";
	/**
	 * The key is "dirType" so that it matches the dirType property, since Bean looks up accessors
	 * by this name.
	 */
	private static final String FIELD_REL_DIR_TYPE = "dirType";
	private static final String FIELD_BEGIN = "begin";
	private static final String FIELD_END = "end";
	private static final String FIELD_SEG_ATTR_FILTER = "segAttrFilter";

	static
	{
		// Keyed as histTypeVal rather than histType, so the value travels through the String
		// accessors getHistTypeVal and setHistTypeVal instead of as a HistType object.
		s_fieldMetadata.put(FIELD_HIST_TYPE_VAL, MethodUtils.STRING_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_ENT_TYPE, MethodUtils.STRING_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_MAX_RESULTS, MethodUtils.INT_PRIMITIVE_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_ENT_RECNO, MethodUtils.LONG_PRIMITIVE_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_MEM_RECNO, MethodUtils.LONG_PRIMITIVE_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_SRC_CODE, MethodUtils.STRING_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_MEM_IDNUM, MethodUtils.STRING_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_REL_TYPENO, MethodUtils.INT_PRIMITIVE_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_REL_LINKNO, MethodUtils.LONG_PRIMITIVE_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_REL_DIR_TYPE, MethodUtils.STRING_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_BEGIN, MethodUtils.DATE_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_END, MethodUtils.DATE_CLASS_ARRAY);
		s_fieldMetadata.put(FIELD_SEG_ATTR_FILTER, MethodUtils.STRING_CLASS_ARRAY);
	}

	protected Map getFieldMetadata()
	{
		return s_fieldMetadata;
	}

	public void setHistType(HistType histType)
	{
		this.histType = histType;
	}

	/**
	 * Turns a name back into a HistType with HistType.fromString; this is the String setter that
	 * the histTypeVal key pairs with.
	 */
	protected void setHistTypeVal(String val)
	{
		histType = HistType.fromString(val);
	}

	public HistType getHistType()
	{
		return histType;
	}

	/**
	 * An unset history type yields null instead of throwing, so encoding a criteria object with no
	 * type still succeeds.
	 */
	protected String getHistTypeVal()
	{
		return histType == null ? null : histType.toString();
	}


	private HistType histType;
	private String entType;
	private int maxResults;
	private long entRecno;
	private long memRecno;
	private String srcCode;
	private String memIdnum;
	private int relTypeno;
	private long relLinkno;
	private String dirType;
	private Date begin;
	private Date end;
	private String segAttrFilter;

	public void setEntType(String entType)
	{
		this.entType = entType;
	}

	public String getEntType()
	{
		return entType;
	}

	public void setMaxResults(int maxResults)
	{
		this.maxResults = maxResults;
	}

	public int getMaxResults()
	{
		return maxResults;
	}

	public void setEntRecno(long entRecno)
	{
		this.entRecno = entRecno;
	}

	public long getEntRecno()
	{
		return entRecno;
	}

	public void setMemRecno(long memRecno)
	{
		this.memRecno = memRecno;
	}

	public long getMemRecno()
	{
		return memRecno;
	}

	public void setSrcCode(String srcCode)
	{
		this.srcCode = srcCode;
	}

	public String getSrcCode()
	{
		return srcCode;
	}

	public void setMemIdnum(String memIdnum)
	{
		this.memIdnum = memIdnum;
	}

	public String getMemIdnum()
	{
		return memIdnum;
	}

	public void setRelTypeno(int relTypeno)
	{
		this.relTypeno = relTypeno;
	}

	public int getRelTypeno()
	{
		return relTypeno;
	}

	public void setRelLinkno(long relLinkno)
	{
		this.relLinkno = relLinkno;
	}

	public long getRelLinkno()
	{
		return relLinkno;
	}

	public void setDirType(String dirType)
	{
		this.dirType = dirType;
	}

	public String getDirType()
	{
		return dirType;
	}

	/**
	 * Stores the Date as given, without copying, so later changes the caller makes to that object
	 * also show here; setEnd does the same.
	 */
	public void setBegin(Date begin)
	{
		this.begin = begin;
	}

	public Date getBegin()
	{
		return begin;
	}

	public void setEnd(Date end)
	{
		this.end = end;
	}

	public Date getEnd()
	{
		return end;
	}

	public void setSegAttrFilter(String segAttrFilter)
	{
		this.segAttrFilter = segAttrFilter;
	}

	public String getSegAttrFilter()
	{
		return segAttrFilter;
	}

    /**
     * Generate a string representation.
     */
    public String toString()
    {
        // Puts the class name in front of Bean's " name:value" pairs, for example
        // "AudSearchHistCriteria maxResults:0 ...". The order of the pairs follows the HashMap and
        // is not fixed.
        StringBuffer sb = new StringBuffer();
        sb.append("AudSearchHistCriteria");
        sb.append(super.toString());
        return sb.toString();
    }

	/**
	 * Letter codes for the dirType field: left, right and both. setDirType accepts any string, not
	 * only these three.
	 */
	public static final String DIR_TYPE_LEFT = "L";
	public static final String DIR_TYPE_RIGHT = "R";
	public static final String DIR_TYPE_BOTH = "B";
}
