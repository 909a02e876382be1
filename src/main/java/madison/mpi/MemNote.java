/*
 * Typed accessors for a note row on MemRow. It holds creation and modification audit numbers,
 * times, user numbers and logins, plus the note text, at field positions 3 to 11 of the MemNote
 * segment definition. Constructors set the segment code first, then call init to stamp member and
 * entity record numbers. MemRow's init replaces a zero member number with a freshly generated one,
 * and its one-argument form copies the member number into the entity number. Setters return false
 * and getters return 0, 0L or null when an exception is caught.
 */
package madison.mpi;

import java.util.Date;

public class MemNote
  extends MemRow
{
  /**
   * init(0L) makes MemRow generate one record number, say 9001, and store it as both memRecno and
   * entRecno.
   */
  public MemNote()
  {
    super("MemNote");

    init(0L);
  }

  public MemNote(long memRecno)
  {
    super("MemNote");

    init( memRecno );
  }

  /**
   * Zero in either argument is replaced independently: MemNote(5L, 0L) keeps member 5 and draws a
   * new entity number.
   */
  public MemNote(long memRecno, long entRecno)
  {
    super("MemNote");

    init( memRecno, entRecno );
  }

  /**
   * MemRow.init also keeps a reference to this header, so getSrcCode and getMemIdnum answer from
   * it.
   */
  public MemNote(MemHead memHead)
  {
    super("MemNote");

    init( memHead );
  }

  // CaudRecno

  public boolean setCaudRecno(long newVal)
  {
    try { return setLong(m_segDef.m_fldDefTab[3], newVal); } catch (Exception ex) { return false; }
  }

  public long getCaudRecno()
  {
    // A failed read returns 0L, which is also the value MemRow's init treats as a request to
    // generate a new number.
    try { return getLong(m_segDef.m_fldDefTab[3]); } catch (Exception ex) { return 0L; }
  }

  // MaudRecno

  public boolean setMaudRecno(long newVal)
  {
    try { return setLong(m_segDef.m_fldDefTab[4], newVal); } catch (Exception ex) { return false; }
  }

  public long getMaudRecno()
  {
    try { return getLong(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0L; }
  }

  // RecCtime

  public boolean setRecCtime(Date newVal)
  {
    try { return setDate(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
  }

  public Date getRecCtime()
  {
    try { return getDate(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }

  // RecMtime

  public boolean setRecMtime(Date newVal)
  {
    try { return setDate(m_segDef.m_fldDefTab[6], newVal); } catch (Exception ex) { return false; }
  }

  public Date getRecMtime()
  {
    try { return getDate(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }

  // CusrRecno

  public boolean setCusrRecno(int newVal)
  {
    try { return setInt(m_segDef.m_fldDefTab[7], newVal); } catch (Exception ex) { return false; }
  }

  public int getCusrRecno()
  {
    try { return getInt(m_segDef.m_fldDefTab[7]); } catch (Exception ex) { return 0; }
  }

  // MusrRecno

  public boolean setMusrRecno(int newVal)
  {
    try { return setInt(m_segDef.m_fldDefTab[8], newVal); } catch (Exception ex) { return false; }
  }

  public int getMusrRecno()
  {
    try { return getInt(m_segDef.m_fldDefTab[8]); } catch (Exception ex) { return 0; }
  }

  // CusrLogin

  public boolean setCusrLogin(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[9], newVal); } catch (Exception ex) { return false; }
  }

  public String getCusrLogin()
  {
    try { return getString(m_segDef.m_fldDefTab[9]); } catch (Exception ex) { return null; }
  }

  // MusrLogin

  public boolean setMusrLogin(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[10], newVal); } catch (Exception ex) { return false; }
  }

  public String getMusrLogin()
  {
    try { return getString(m_segDef.m_fldDefTab[10]); } catch (Exception ex) { return null; }
  }

  // TheNote

  public boolean setTheNote(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[11], newVal); } catch (Exception ex) { return false; }
  }

  public String getTheNote()
  {
    try { return getString(m_segDef.m_fldDefTab[11]); } catch (Exception ex) { return null; }
  }
}
