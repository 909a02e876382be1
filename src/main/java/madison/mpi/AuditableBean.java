/*
 * Implements Auditable with six plain fields that the setters overwrite without checks, and leaves
 * segment handling to RowBean. Unset numbers read 0 and unset times read null.
 */
package madison.mpi;

import java.util.Date;

/**
 * MPI audit attributes.
 */
public abstract class AuditableBean extends RowBean implements Auditable
{
	private long m_caudRecno;
	private long m_maudRecno;
	private Date m_recMtime;
	private Date m_recCtime;
	private Date m_srcFtime;
	private Date m_srcLtime;

	protected AuditableBean()
	{
	}

	public AuditableBean(String segCode)
	{
		super(segCode);
	}

	public long getCaudRecno()
	{
		return m_caudRecno;
	}
	public void setCaudRecno(long value)
	{
		m_caudRecno = value;
	}

	public long getMaudRecno()
	{
		return m_maudRecno;
	}
	public void setMaudRecno(long value)
	{
		m_maudRecno = value;
	}

	public Date getRecCtime()
	{
		return m_recCtime;
	}
	/**
	 * Keeps the Date it is given, not a copy, so a caller who changes that Date afterwards also
	 * changes this bean's value; the other Date setters do the same.
	 */
	public void setRecCtime(Date value)
	{
		m_recCtime = value;
	}

	public Date getRecMtime()
	{
		return m_recMtime;
	}
	public void setRecMtime(Date value)
	{
		m_recMtime = value;
	}

	public Date getSrcFtime()
	{
		return m_srcFtime;
	}
	public void setSrcFtime(Date value)
	{
		m_srcFtime = value;
	}

	public Date getSrcLtime()
	{
		return m_srcLtime;
	}
	public void setSrcLtime(Date value)
	{
		m_srcLtime = value;
	}

}
