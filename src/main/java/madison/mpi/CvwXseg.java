/*
 * Typed accessors for a "CvwXseg" dictionary row. Slots 4 through 8 of the segment's field table
 * hold int numbers, and slots 9 and 10 hold a function code and its arguments as strings. Each
 * accessor swallows any exception and returns false from a setter or 0 or null from a getter.
 */
package madison.mpi;

public class CvwXseg extends DicRow
{
   public CvwXseg()
   {
	   // Only the segment code is passed, and no recno is set here, unlike CvwHead, which fills
	   // slot 4 in its constructor.
	   super("CvwXseg");
   }

   public boolean setCvwRecno(int newVal)
   {
      try  {return setInt(m_segDef.m_fldDefTab[4], newVal); }
      catch(Exception ex) { return false; }
   }

   /**
    * Returns 0 both for a stored 0 and for a read that throws.
    */
   public int getCvwRecno()
   {
      try  { return getInt(m_segDef.m_fldDefTab[4]); }
      catch(Exception ex) { return 0;  }
   }

   public boolean setSegRecno(int newVal)
   {
      try  {return setInt(m_segDef.m_fldDefTab[5], newVal); }
      catch(Exception ex) { return false; }
   }

   public int getSegRecno()
   {
      try  { return getInt(m_segDef.m_fldDefTab[5]); }
      catch(Exception ex) { return 0;  }
   }

   public boolean setSrcRecno(int newVal)
   {
      try  {return setInt(m_segDef.m_fldDefTab[6], newVal); }
      catch(Exception ex) { return false; }
   }

   public int getSrcRecno()
   {
      try  { return getInt(m_segDef.m_fldDefTab[6]); }
      catch(Exception ex) { return 0;  }
   }

   public boolean setAttrRecno(int newVal)
   {
      try  {return setInt(m_segDef.m_fldDefTab[7], newVal); }
      catch(Exception ex) { return false; }
   }

   public int getAttrRecno()
   {
      try  { return getInt(m_segDef.m_fldDefTab[7]); }
      catch(Exception ex) { return 0;  }
   }

   public boolean setAttrPrior(int newVal)
   {
      try  {return setInt(m_segDef.m_fldDefTab[8], newVal); }
      catch(Exception ex) { return false; }
   }

   public int getAttrPrior()
   {
      try  { return getInt(m_segDef.m_fldDefTab[8]); }
      catch(Exception ex) { return 0;  }
   }

   /**
    * Slot 9 here, whereas CvwHead keeps its function code at slot 15 and CvwFunc keeps it at slot
    * 4.
    */
   public boolean setCvwFuncCode(String newVal)
   {
      try  {return setString(m_segDef.m_fldDefTab[9], newVal); }
      catch(Exception ex) { return false; }
   }

   public String getCvwFuncCode()
   {
      try  { return getString(m_segDef.m_fldDefTab[9]); }
      catch(Exception ex) { return null;  }
   }

   public boolean setCvwFuncArgs(String newVal)
   {
      try  {return setString(m_segDef.m_fldDefTab[10], newVal); }
      catch(Exception ex) { return false; }
   }

   public String getCvwFuncArgs()
   {
      try  { return getString(m_segDef.m_fldDefTab[10]); }
      catch(Exception ex) { return null;  }
   }
}
