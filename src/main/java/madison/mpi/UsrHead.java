/*
 * Reads and writes a UsrHead row by position: recno is field 4, login 5 and password 6.
 */
package madison.mpi;

/**
 * Dictionary row describing a user account; a Context or an interaction runs as one.
 */
public class UsrHead extends DicRow
{
  public UsrHead()
  {
    super("UsrHead");
  }

  /**
   * Setters return false instead of throwing when the field lookup or write fails; otherwise the
   * result of setInt or setString is passed on, and the getters give 0 or null on failure.
   */
  public boolean setUsrRecno(int newVal)
  {
    try { return setInt(m_segDef.m_fldDefTab[4], newVal); } catch (Exception ex) { return false; }
  }

  public int getUsrRecno()
  {
    try { return getInt(m_segDef.m_fldDefTab[4]); } catch (Exception ex) { return 0; }
  }

  public boolean setUsrLogin(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[5], newVal); } catch (Exception ex) { return false; }
  }

  public String getUsrLogin()
  {
    try { return getString(m_segDef.m_fldDefTab[5]); } catch (Exception ex) { return null; }
  }

  public boolean setUsrPass(String newVal)
  {
    try { return setString(m_segDef.m_fldDefTab[6], newVal); } catch (Exception ex) { return false; }
  }

  public String getUsrPass()
  {
    try { return getString(m_segDef.m_fldDefTab[6]); } catch (Exception ex) { return null; }
  }
}
