/*
 * Gives typed access to a BktFunc dictionary row by field position in its segment definition,
 * using positions 4 to 11 and leaving the lower positions to other code. Every accessor swallows
 * exceptions and returns false, null or 0 instead. A getter's 0 or null can therefore mean either
 * a stored value or a failed read.
 */
package madison.mpi;

public class BktFunc extends DicRow
{
	public BktFunc()
	{
		super("BktFunc");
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

	public boolean setBktFuncName(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[5], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getBktFuncName()
	{
		try { return getString(m_segDef.m_fldDefTab[5]); }
		catch (Exception ex) { return null; }
	}

	/**
	 * Positions 6 and 7 hold two further names, each written and read separately from the name at
	 * position 5.
	 */
	public boolean setBktInitName(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[6], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getBktInitName()
	{
		try { return getString(m_segDef.m_fldDefTab[6]); }
		catch (Exception ex) { return null; }
	}

	public boolean setBktDoneName(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[7], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getBktDoneName()
	{
		try { return getString(m_segDef.m_fldDefTab[7]); }
		catch (Exception ex) { return null; }
	}

	public boolean setBktFuncDesc(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[8], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getBktFuncDesc()
	{
		try { return getString(m_segDef.m_fldDefTab[8]); }
		catch (Exception ex) { return null; }
	}

	public boolean setLibCode(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[9], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getLibCode()
	{
		try { return getString(m_segDef.m_fldDefTab[9]); }
		catch (Exception ex) { return null; }
	}

	/**
	 * Minimum and maximum argument counts are shorts stored as given, set independently of each
	 * other with no check between them.
	 */
	public boolean setMinArgs(short newVal)
	{
		try { return setShort(m_segDef.m_fldDefTab[10], newVal); }
		catch (Exception ex) { return false; }
	}

	public short getMinArgs()
	{
		try { return getShort(m_segDef.m_fldDefTab[10]); }
		catch (Exception ex) { return 0; }
	}

	public boolean setMaxArgs(short newVal)
	{
		try { return setShort(m_segDef.m_fldDefTab[11], newVal); }
		catch (Exception ex) { return false; }
	}

	public short getMaxArgs()
	{
		try { return getShort(m_segDef.m_fldDefTab[11]); }
		catch (Exception ex) { return 0; }
	}

}
