/*
 * Holds the search criteria for fetching relationship history: an audit record number, a link
 * number, an entity type and record, a relationship type and a direction. Its static metadata map
 * pairs each settable property name with the parameter type of its setter, and getFieldMetadata
 * hands that map to the GenericBean base.
 */
package madison.mpi;

import java.util.HashMap;
import java.util.Map;

import madison.util.MethodUtils;

public class RelGetHistCriteria extends GenericBean {
    
    /**
     * Shared by all instances and filled once in the static block below. Its keys are the property
     * names of the setters in this class.
     */
    protected static final Map s_fieldMetadata = new HashMap();
    
    private static final String FIELD_AUD_RECNO = "audRecno";
    private static final String FIELD_REL_LINKNO = "relLinkno";
    private static final String FIELD_ENT_TYPE = "entType";
    private static final String FIELD_ENT_RECNO = "entRecno";
    private static final String FIELD_REL_TYPENO = "relTypeno";
    private static final String FIELD_DIR_TYPE = "dirType";
    
    private long audRecno;
    private long relLinkno;
    private String entType;
    private long entRecno;
    private int relTypeno;
    private String dirType;
    
    /**
     * Values for dirType, named for the left, right or both sides of a link.
     */
    public static final String DIR_TYPE_LEFT = "L";
    public static final String DIR_TYPE_RIGHT = "R";
    public static final String DIR_TYPE_BOTH = "B";
    
    static {
        // Each type array matches its setter's parameter: long for the audit, link and entity
        // record numbers, int for relTypeno, and String for the type and direction fields.
        // Changing a setter's type means changing its entry here too.
        s_fieldMetadata.put(FIELD_AUD_RECNO, MethodUtils.LONG_PRIMITIVE_CLASS_ARRAY);
        s_fieldMetadata.put(FIELD_REL_LINKNO, MethodUtils.LONG_PRIMITIVE_CLASS_ARRAY);
        s_fieldMetadata.put(FIELD_ENT_TYPE, MethodUtils.STRING_CLASS_ARRAY);
        s_fieldMetadata.put(FIELD_ENT_RECNO, MethodUtils.LONG_PRIMITIVE_CLASS_ARRAY);
        s_fieldMetadata.put(FIELD_REL_TYPENO, MethodUtils.INT_PRIMITIVE_CLASS_ARRAY);
        s_fieldMetadata.put(FIELD_DIR_TYPE, MethodUtils.STRING_CLASS_ARRAY);              
    }

    protected Map getFieldMetadata() {
        return (s_fieldMetadata);
    }
    
    public void setAudRecno(long audRecno) {
        this.audRecno = audRecno;
    }

    public long getAudRecno() {
        return (this.audRecno);
    }

    public void setRelLinkno(long relLinkno) {
        this.relLinkno = relLinkno;
    }

    public long getRelLinkno() {
        return (this.relLinkno);
    }

    public void setEntType(String entType) {
        this.entType = entType;
    }

    public String getEntType() {
        return (this.entType);
    }

    public void setEntRecno(long entRecno) {
        this.entRecno = entRecno;
    }

    public long getEntRecno() {
        return (this.entRecno);
    }

    public void setRelTypeno(int relTypeno) {
        this.relTypeno = relTypeno;
    }

    public int getRelTypeno() {
        return (this.relTypeno);
    }

    public void setDirType(String dirType) {
        this.dirType = dirType;
    }

    public String getDirType() {
        return (this.dirType);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // The class name is written first, with nothing between it and the base class text.
        sb.append("RelGetHistCriteria");
        sb.append(super.toString());
        return (sb.toString());
    }
    
    

}
