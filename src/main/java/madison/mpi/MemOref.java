/*
 * Attribute row on MemAttrRow with one long field, the object record number, at position 14 of the
 * MemOref segment definition. A failed read returns 0L and a failed write returns false.
 */
package madison.mpi;

public class MemOref
  extends MemAttrRow
{
  public MemOref()
  {
    super("MemOref");

    init(0L);
  }

  public MemOref(long memRecno)
  {
    super("MemOref");

    init( memRecno );
  }

  public MemOref(long memRecno, long entRecno)
  {
    super("MemOref");

    init( memRecno, entRecno );
  }

  public MemOref(MemHead memHead)
  {
    super("MemOref");

    init( memHead );
  }

  // ObjRecno

  public boolean setObjRecno(long newVal)
  {
    try { return setLong(m_segDef.m_fldDefTab[14], newVal); } catch (Exception ex) { return false; }
  }

  public long getObjRecno()
  {
    try { return getLong(m_segDef.m_fldDefTab[14]); } catch (Exception ex) { return 0L; }
  }
}
