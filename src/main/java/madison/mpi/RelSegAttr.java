/*
 * Wraps a dictionary row describing one relationship attribute, reading and writing its columns by
 * direct index into the segment definition's field table, slots 4 through 12. Construction fills
 * in the attribute record number, generating one when none is given. Every accessor swallows any
 * exception and returns false, 0 or null instead.
 */
package madison.mpi;

public class RelSegAttr extends DicRow {
	
	public RelSegAttr() {
		// Passing 0 makes every no-argument instance draw a freshly generated record number.
		this(0);
	}
	
	public RelSegAttr(int attrRecno) {
		super("RelSegAttr");
		try {
			// A value of 0 means unset: new RelSegAttr(0) stores generateNextRecno(), while new
			// RelSegAttr(7) stores 7.
			if(attrRecno == 0) {
				setInt(m_segDef.m_fldDefTab[4],	generateNextRecno());
			} else {
				setInt(m_segDef.m_fldDefTab[4], attrRecno);
			}
		} catch (Exception ex) {
			// A failure here is dropped, and the constructor still completes.
			;
		}
	}
	
	public boolean setRelAttrRecno(int newVal) {
		try {
			return setInt(m_segDef.m_fldDefTab[4], newVal);
		} catch (Exception ex) {
			return false;
		}
	}
		
	/**
	 * Catching Exception also hides errors such as a field table too short for the index, so 0 may
	 * mean failure rather than a stored value.
	 */
	public int getRelAttrRecno() {
		try {
			return getInt(m_segDef.m_fldDefTab[4]);
		} catch (Exception ex) {
			return 0;
		}
	}
	
	public boolean setRelTypeno(int newVal) {
		try {
			return setInt(m_segDef.m_fldDefTab[5], newVal);
		} catch (Exception ex) {
			return false;
		}
	}
	
	public int getRelTypeno() {
		try {
			return getInt(m_segDef.m_fldDefTab[5]);
		} catch (Exception ex) {
			return 0;
		}
	}
	
	public boolean setSegCode(String newVal) {
		try {
			return setString(m_segDef.m_fldDefTab[6], newVal);
		} catch (Exception ex) {
			return false;
		}
	}
	
	/**
	 * String getters return null on any failure.
	 */
	public String getSegCode() {
		try {
			return getString(m_segDef.m_fldDefTab[6]);
		} catch (Exception ex) {
			return null;
		}
	}
	
	public boolean setAttrCode(String newVal) {
		try {
			return setString(m_segDef.m_fldDefTab[7], newVal);
		} catch (Exception ex) {
			return false;
		}
	}
	
	public String getAttrCode() {
		try {
			return getString(m_segDef.m_fldDefTab[7]);
		} catch (Exception ex) {
			return null;
		}
	}
	
	public boolean setAttrName(String newVal) {
		try {
			return setString(m_segDef.m_fldDefTab[8], newVal);
		} catch (Exception ex) {
			return false;
		}
	}
	
	public String getAttrName() {
		try {
			return getString(m_segDef.m_fldDefTab[8]);
		} catch (Exception ex) {
			return null;
		}
	}
	
	public boolean setAttrLabel(String newVal) {
		try {
			return setString(m_segDef.m_fldDefTab[9], newVal);
		} catch (Exception ex) {
			return false;
		}
	}
	
	public String getAttrLabel() {
		try {
			return getString(m_segDef.m_fldDefTab[9]);
		} catch (Exception ex) {
			return null;
		}
	}
	
	public boolean setAttrDesc(String newVal) {
		try {
			return setString(m_segDef.m_fldDefTab[10], newVal);
		} catch (Exception ex) {
			return false;
		}
	}
	
	public String getAttrDesc() {
		try {
			return getString(m_segDef.m_fldDefTab[10]);
		} catch (Exception ex) {
			return null;
		}
	}
	
	/**
	 * The two ns fields are shorts, and a failed read returns 0, the same as a stored 0.
	 */
	public boolean setNsActive(short newVal) {
		try {
			return setShort(m_segDef.m_fldDefTab[11], newVal);
		} catch (Exception ex) {
			return false;
		}
	}
	
	public short getNsActive() {
		try {
			return getShort(m_segDef.m_fldDefTab[11]);
		} catch (Exception ex) {
			return 0;
		}
	}
	
	public boolean setNsExists(short newVal) {
		try {
			return setShort(m_segDef.m_fldDefTab[12], newVal);
		} catch (Exception ex) {
			return false;
		}
	}
	
	public short getNsExists() {
		try {
			return getShort(m_segDef.m_fldDefTab[12]);
		} catch (Exception ex) {
			return 0;
		}
	}

}
