/*
 * Base row for member data. It keys every row by a member record number and an entity record
 * number, stored in the row's own memRecno and entRecno fields. It may also hold a MemHead whose
 * source code and member id it forwards. Subclasses call init after super(segCode), and init fills
 * in any zero record number by generating a new one.
 */
package madison.mpi;

import madison.util.GetterException;
import madison.util.SetterException;

public class MemRow
  extends Row
{
  private MemHead m_memHead = null;

  protected MemRow()
  {
    super();
  }

  public MemRow(Context ctx, String segCode)
  {
    super(ctx, segCode);
  }

  public MemRow(SegDef segDef)
  {
    super(segDef);
  }

  public MemRow(String segCode)
  {
    super(segCode);
  }

  public void init()
  {
    init(0L);
  }

  /**
   * With one number, the entity number equals the member number: init(0L) with a generated 42 sets
   * both fields to 42. Setter errors are ignored.
   */
  public void init(long memRecno)
  {
    if (memRecno == 0L) memRecno = generateNextBigRecno();

    try
    {
      setLong("memRecno", memRecno);
      setLong("entRecno", memRecno);
    }
    catch (SetterException ex)
    {
      ;
    }
  }

  public void init(long memRecno, long entRecno)
  {
    if (memRecno == 0L) memRecno = generateNextBigRecno();
    if (entRecno == 0L) entRecno = generateNextBigRecno();

    try
    {
      setLong("memRecno", memRecno);
      setLong("entRecno", entRecno);
    }
    catch (SetterException ex)
    {
      ;
    }
  }

  public void init(MemHead memHead)
  {
    init( memHead.getMemRecno(), memHead.getEntRecno() );

    m_memHead = memHead;
  }

  /**
   * Copies only the two numbers and leaves m_memHead as it was.
   */
  public void init(MemRow memRow)
  {
    init( memRow.getMemRecno(), memRow.getEntRecno() );
  }

  public long getMemRecno()
  {
    try
    {
      return getLong("memRecno");
    }
    catch (GetterException ex)
    {
      return 0L;
    }
  }

  public long getEntRecno()
  {
    try
    {
      return getLong("entRecno");
    }
    catch (GetterException ex)
    {
      return 0L;
    }
  }

  public boolean setMemRecno(long memRecno)
  {
    try
    {
      return setLong("memRecno", memRecno);
    }
    catch (SetterException ex)
    {
      return false;
    }
  }

  public boolean setEntRecno(long entRecno)
  {
    try
    {
      return setLong("entRecno", entRecno);
    }
    catch (SetterException ex)
    {
      return false;
    }
  }

  /**
   * The entity number is copied only when the header lists at most one; with several, the row
   * keeps its current entRecno. Always returns true.
   */
  public boolean setMemHead(MemHead memHead)
  {
    setMemRecno( memHead.getMemRecno() );

    long[] entRecnos = memHead.getEntRecnos();

    if (entRecnos == null || entRecnos.length == 1)
    {
      setEntRecno( memHead.getEntRecno() );
    }

    m_memHead = memHead;

    return true;
  }

  public MemHead getMemHead()
  {
    return m_memHead;
  }

  public String getSrcCode()
  {
    if (m_memHead == null) return null;

    return m_memHead.getSrcCode();
  }

  public String getMemIdnum()
  {
    if (m_memHead == null) return null;

    return m_memHead.getMemIdnum();
  }
}
