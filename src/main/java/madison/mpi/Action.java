/*
 * Dictionary row for the Action segment with two string fields, action code and action class, at
 * slots 4 and 5 of the segment's field table.
 */
package madison.mpi;

public class Action extends DicRow {
	private static final int FLDIDX_ACTIONCODE = 4;
	private static final int FLDIDX_ACTIONCLASS = 5;

	public Action() {
		super("Action");
	}

	public boolean setActionCode(String newVal) {
		// Any exception from field access is swallowed: the setter returns false and the getter
		// returns null, so a failed read looks the same as a null field.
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
	
	public boolean setActionClass(String newVal) {
		try {
			return setString(m_segDef.m_fldDefTab[FLDIDX_ACTIONCLASS], newVal);
		} catch (Exception ex) {
			return false;
		}
	}

	public String getActionClass() {
		try {
			return getString(m_segDef.m_fldDefTab[FLDIDX_ACTIONCLASS]);
		} catch (Exception ex) {
			return null;
		}
	}
}
