/*
 * Holds four task search filters as plain fields with getters and setters, and publishes their
 * names and setter parameter types through one static map that all instances share.
 */
package madison.mpi;

import java.util.HashMap;
import java.util.Map;

import madison.util.MethodUtils;

/**
 * Criteria of a task search. A field left at 0 or null does not filter.
 */
public class TskSearchCriteria extends GenericBean {

    /**
     * Each key is a field name and each value the parameter types of its setter, so "tskTypeno"
     * with the int array matches setTskTypeno(int) and "ownerType" with the String array matches
     * setOwnerType(String).
     */
    protected static final Map s_fieldMetadata = new HashMap();
    private static final String FIELD_TSK_TYPENO = "tskTypeno";
    private static final String FIELD_TSK_STATNO = "tskStatno";
    private static final String FIELD_OWNER_TYPE = "ownerType";
    private static final String FIELD_OWNER_RECNO = "ownerRecno";

    private int tskTypeno;
    private int tskStatno;
    private String ownerType;
    private int ownerRecno;

    static {
        s_fieldMetadata.put(FIELD_TSK_TYPENO, MethodUtils.INT_PRIMITIVE_CLASS_ARRAY);
        s_fieldMetadata.put(FIELD_TSK_STATNO, MethodUtils.INT_PRIMITIVE_CLASS_ARRAY);
        s_fieldMetadata.put(FIELD_OWNER_TYPE, MethodUtils.STRING_CLASS_ARRAY);
        s_fieldMetadata.put(FIELD_OWNER_RECNO, MethodUtils.INT_PRIMITIVE_CLASS_ARRAY);
    }

    /**
     * Returns the shared static map itself, not a copy, so any change to it affects every
     * instance.
     */
    protected Map getFieldMetadata() {
        return (s_fieldMetadata);
    }

    public void setTskTypeno(int tskTypeno) {
        this.tskTypeno = tskTypeno;
    }

    public int getTskTypeno() {
        return (this.tskTypeno);
    }

    public void setTskStatno(int tskStatno) {
        this.tskStatno = tskStatno;
    }

    public int getTskStatno() {
        return (this.tskStatno);
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerType() {
        return (this.ownerType);
    }

    public void setOwnerRecno(int ownerRecno) {
        this.ownerRecno = ownerRecno;
    }

    public int getOwnerRecno() {
        return (this.ownerRecno);
    }
}
