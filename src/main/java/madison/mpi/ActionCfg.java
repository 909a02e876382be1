/*
 * Dictionary row for the ActionCfg segment that pairs an action code with an argument name and
 * value, stored as strings at field slots 4, 5 and 6.
 */
package madison.mpi;

public class ActionCfg extends DicRow {
	/**
	 * These indices point into m_segDef.m_fldDefTab and must match the field order of the
	 * ActionCfg segment definition.
	 */
	private static final int FLDIDX_ACTIONCODE = 4;
	private static final int FLDIDX_ARGNAME = 5;
	private static final int FLDIDX_ARGVALUE = 6;

	public ActionCfg() {
		super("ActionCfg");
	}
	
	public boolean setActionCode(String newVal) {
		// As with every accessor in this class, an exception becomes false from a setter and null
		// from a getter.
		try {
			return setString(m_segDef.m_fldDefTab[FLDIDX_ACTIONCODE], newVal);
		} catch (Exception ex) {
			return false;
		}
	}

	public String getActionCode() {
		try {
			return getString(m_segDef.m_fldDefTab[FLDIDX_ACTIONCODE]);
		} catch (Exception ex) {
			return null;
		}
	}

	public boolean setArgName(String newVal) {
		try {
			return setString(m_segDef.m_fldDefTab[FLDIDX_ARGNAME], newVal);
		} catch (Exception ex) {
			return false;
		}
	}

	public String getArgName() {
		try {
			return getString(m_segDef.m_fldDefTab[FLDIDX_ARGNAME]);
		} catch (Exception ex) {
			return null;
		}
	}

	public boolean setArgValue(String newVal) {
		try {
			return setString(m_segDef.m_fldDefTab[FLDIDX_ARGVALUE], newVal);
		} catch (Exception ex) {
			return false;
		}
	}

	public String getArgValue() {
		try {
			return getString(m_segDef.m_fldDefTab[FLDIDX_ARGVALUE]);
		} catch (Exception ex) {
			return null;
		}
	}
}
