/*
 * Gives typed access to a BktXgen dictionary row by field positions 4 to 6, turning any exception
 * into false or null.
 */
package madison.mpi;

/** Buckets generation functions
 */
public class BktXgen extends DicRow
{

	public BktXgen()
	{
		super("BktXgen");
	}

	public boolean setBktFuncCode(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[4], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getBktFuncCode()
	{
		try { return getString(m_segDef.m_fldDefTab[4]); }
		catch (Exception ex) { return null; }
	}

	/**
	 * An alias of setGenFuncCode: both write position 5, so setting either one changes what both
	 * getBktGenType and getGenFuncCode return.
	 */
	public boolean setBktGenType(String newVal)
	{
		return setGenFuncCode(newVal);
	}

	public String getBktGenType()
	{
		return getGenFuncCode();
	}

	public boolean setGenFuncCode(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[5], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getGenFuncCode()
	{
		try { return getString(m_segDef.m_fldDefTab[5]); }
		catch (Exception ex) { return null; }
	}

	public boolean setBktGenDesc(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[6], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getBktGenDesc()
	{
		try { return getString(m_segDef.m_fldDefTab[6]); }
		catch (Exception ex) { return null; }
	}

}
