/*
 * Base for audit rows: it assigns a record number at creation and reads and writes the audRecno
 * and audSeqno fields by name.
 */
package madison.mpi;

public abstract class AudRow extends Row
{

	protected AudRow()
	{
	}

	public AudRow(SegDef segDef)
	{
		super(segDef);
	}

	public AudRow(String segCode)
	{
		super(segCode);
	}

	public void init()
	{	
		init(0);
	}
	
	/**
	 * A zero argument means no number was given, so a fresh one comes from generateNextBigRecno;
	 * any exception from the write is dropped.
	 */
	public void init(long audRecno)
	{
		if (audRecno == 0) audRecno = generateNextBigRecno();
		try { setLong("audRecno", audRecno); }
		catch (Exception ex) { }
	}
	
	public boolean setAudRecno(long audRecno)
	{
		try { return setLong("audRecno", audRecno); }
		catch (Exception ex) { return false; }
	}

	public long getAudRecno()
	{
		try { return getLong("audRecno"); }
		catch (Exception ex) { return 0; }
	}

	public boolean setAudSeqno(int audSeqno)
	{
		try { return setInt("audSeqno", audSeqno); }
		catch (Exception ex) { return false; }
	}

	public int getAudSeqno()
	{
		try { return getInt("audSeqno"); }
		catch (Exception ex) { return 0; }
	}

}
