/*
 * Typed accessors for a "CvwFunc" dictionary row that read and write its code and name by their
 * position in the segment's field table. Any exception becomes false from a setter or null from a
 * getter.
 */
package madison.mpi;

public class CvwFunc extends DicRow
{
   public CvwFunc()
   {
      super("CvwFunc");
   }

   public boolean setCvwFuncCode(String newVal)
   {
      try  {return setString(m_segDef.m_fldDefTab[4], newVal); }
      catch(Exception ex) { return false; }
   }

   public String getCvwFuncCode()
   {
      try  { return getString(m_segDef.m_fldDefTab[4]); }
      catch(Exception ex) { return null;  }
   }

   public boolean setCvwFuncName(String newVal)
   {
      try  {return setString(m_segDef.m_fldDefTab[5], newVal); }
      catch(Exception ex) { return false; }
   }

   public String getCvwFuncName()
   {
      try  { return getString(m_segDef.m_fldDefTab[5]); }
      catch(Exception ex) { return null;  }
   }


}
