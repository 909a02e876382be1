/*
 * Gives typed access to the fields of an audit header row. Each getter and setter reaches one
 * field by its fixed position in the field table of the segment definition chosen by the "AudHead"
 * code. Every accessor catches any exception and returns a neutral result instead: null for
 * objects, 0 for numbers, false for setters. A caller therefore cannot tell a failed read from a
 * stored null or zero. Positions 0 to 11 must stay in step with the field order of that
 * definition.
 */
package madison.mpi;

import java.util.Date;

public final class AudHead extends AudRow
{

	/**
	 * Every accessor below reads m_segDef, so each one depends on the definition selected by this
	 * segment code.
	 */
	public AudHead()
	{
		super("AudHead");
	}

	public RowInd getRowInd()
	{
		try { return getEnumRowInd(m_segDef.m_fldDefTab[0]); }
		catch (Exception ex) { return null; }
	}

	public boolean setRowInd(RowInd newVal)
	{
		try { return setEnumRowInd(m_segDef.m_fldDefTab[0], newVal); }
		catch (Exception ex) { return false; }
	}

	/**
	 * Overrides AudRow's lookup by the name "audRecno" with a lookup at position 1, so AudRow.init
	 * writes the field by name while this method reads it by position.
	 */
	public long getAudRecno()
	{
		try { return getLong(m_segDef.m_fldDefTab[1]); }
		catch (Exception ex) { return 0; }
	}

	public boolean setAudRecno(long newVal)
	{
		try { return setLong(m_segDef.m_fldDefTab[1], newVal); }
		catch (Exception ex) { return false; }
	}

	public int getAudSeqno()
	{
		try { return getInt(m_segDef.m_fldDefTab[2]); }
		catch (Exception ex) { return 0; }
	}

	public boolean setAudSeqno(int newVal)
	{
		try { return setInt(m_segDef.m_fldDefTab[2], newVal); }
		catch (Exception ex) { return false; }
	}

	public int getUsrRecno()
	{
		try { return getInt(m_segDef.m_fldDefTab[3]); }
		catch (Exception ex) { return 0; }
	}

	public boolean setUsrRecno(int newVal)
	{
		try { return setInt(m_segDef.m_fldDefTab[3], newVal); }
		catch (Exception ex) { return false; }
	}

	public int getIxnRecno()
	{
		try { return getInt(m_segDef.m_fldDefTab[4]); }
		catch (Exception ex) { return 0; }
	}

	public boolean setIxnRecno(int newVal)
	{
		try { return setInt(m_segDef.m_fldDefTab[4], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getIxnCode()
	{
		try { return getString(m_segDef.m_fldDefTab[5]); }
		catch (Exception ex) { return null; }
	}

	public boolean setIxnCode(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[5], newVal); }
		catch (Exception ex) { return false; }
	}

	/**
	 * Returns null both when the time is unset and when the read fails, so a null here does not
	 * prove the field is empty.
	 */
	public Date getAudCtime()
	{
		try { return getDate(m_segDef.m_fldDefTab[6]); }
		catch (Exception ex) { return null; }
	}

	public boolean setAudCtime(Date newVal)
	{
		try { return setDate(m_segDef.m_fldDefTab[6], newVal); }
		catch (Exception ex) { return false; }
	}

	public Date getEvtCtime()
	{
		try { return getDate(m_segDef.m_fldDefTab[7]); }
		catch (Exception ex) { return null; }
	}

	public boolean setEvtCtime(Date newVal)
	{
		try { return setDate(m_segDef.m_fldDefTab[7], newVal); }
		catch (Exception ex) { return false; }
	}

	/**
	 * Positions 8 and 9 hold the event type as a number and as a string; the two setters work
	 * independently and nothing here keeps them consistent.
	 */
	public int getEvtTypeno()
	{
		try { return getInt(m_segDef.m_fldDefTab[8]); }
		catch (Exception ex) { return 0; }
	}

	public boolean setEvtTypeno(int newVal)
	{
		try { return setInt(m_segDef.m_fldDefTab[8], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getEvtType()
	{
		try { return getString(m_segDef.m_fldDefTab[9]); }
		catch (Exception ex) { return null; }
	}

	public boolean setEvtType(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[9], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getEvtInitiator()
	{
		try { return getString(m_segDef.m_fldDefTab[10]); }
		catch (Exception ex) { return null; }
	}

	public boolean setEvtInitiator(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[10], newVal); }
		catch (Exception ex) { return false; }
	}

	public String getEvtLocation()
	{
		try { return getString(m_segDef.m_fldDefTab[11]); }
		catch (Exception ex) { return null; }
	}

	public boolean setEvtLocation(String newVal)
	{
		try { return setString(m_segDef.m_fldDefTab[11], newVal); }
		catch (Exception ex) { return false; }
	}


}
