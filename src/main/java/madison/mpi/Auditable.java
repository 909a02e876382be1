/*
 * Declares paired getters and setters for two audit record numbers and four timestamps that an
 * auditable object carries; AuditableBean implements them as plain fields.
 */
package madison.mpi;

import java.util.Date;

/**
 * Capture, modification, and audit information for an object.
 */
public interface Auditable
{
	public long getCaudRecno();
	public void setCaudRecno(long caudRecno);

	public long getMaudRecno();
	public void setMaudRecno(long maudRecno);

	public Date getRecCtime();
	public void setRecCtime(Date recCtime);

	public Date getRecMtime();
	public void setRecMtime(Date recMtime);

	public Date getSrcFtime();
	public void setSrcFtime(Date srcFtime);

	public Date getSrcLtime();
	public void setSrcLtime(Date srcLtime);
}
