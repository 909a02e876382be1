/*
 * Typed accessors for a "CvwHead" dictionary row, each bound to a fixed slot of
 * m_segDef.m_fldDefTab from 4 to 16. The constructors fill slot 4, the recno, before any setter
 * can run, and take a fresh number from generateNextRecno when given 0. Every accessor catches any
 * exception, so a setter answers false and a getter answers null or 0 instead of throwing.
 */
package madison.mpi;

public class CvwHead extends DicRow
{
   public CvwHead()
   {
      // Passing 0 makes the other constructor generate the recno rather than store 0.
      this(0);
   }

   public CvwHead( int cvwRecno)
   {
      super("CvwHead");

      // An exception from either setInt is dropped, so construction still succeeds even when the
      // recno could not be set.
      try  {
         // For example, new CvwHead(0) stores the generated number, while new CvwHead(42) stores
         // 42 as given.
         if (cvwRecno == 0) setInt(m_segDef.m_fldDefTab[ 4], generateNextRecno());
         else  setInt(m_segDef.m_fldDefTab[ 4], cvwRecno);
      } catch(Exception ex) { }
   }
public boolean setCvwRecno(int newVal)
{
	try  {return setInt(m_segDef.m_fldDefTab[4], newVal); }
   	catch(Exception ex) { return false; }
}

/**
 * A 0 result can mean either a stored 0 or a failed read, and callers cannot tell the two apart.
 */
public int getCvwRecno()
{
	try  { return getInt(m_segDef.m_fldDefTab[4]); }
    catch(Exception ex) { return 0;  }
}
public boolean setCvwName(String newVal)
{
	try  {return setString(m_segDef.m_fldDefTab[5], newVal); }
   	catch(Exception ex) { return false; }
}

public String getCvwName()
{
	try  { return getString(m_segDef.m_fldDefTab[5]); }
    catch(Exception ex) { return null;  }
}
public boolean setCvwDesc(String newVal)
{
	try  {return setString(m_segDef.m_fldDefTab[6], newVal); }
   	catch(Exception ex) { return false; }
}

public String getCvwDesc()
{
	try  { return getString(m_segDef.m_fldDefTab[6]); }
    catch(Exception ex) { return null;  }
}
public boolean setCvwKind(String newVal)
{
	try  {return setString(m_segDef.m_fldDefTab[7], newVal); }
   	catch(Exception ex) { return false; }
}

public String getCvwKind()
{
	try  { return getString(m_segDef.m_fldDefTab[7]); }
    catch(Exception ex) { return null;  }
}
/**
 * Takes a short, so the caller must cast an int count, and values above 32767 do not fit.
 */
public boolean setMaxRows(short newVal)
{
	try  {return setShort(m_segDef.m_fldDefTab[8], newVal); }
   	catch(Exception ex) { return false; }
}

public short getMaxRows()
{
	try  { return getShort(m_segDef.m_fldDefTab[8]); }
    catch(Exception ex) { return 0;  }
}
public boolean setMcaLevel(short newVal)
{
	try  {return setShort(m_segDef.m_fldDefTab[9], newVal); }
   	catch(Exception ex) { return false; }
}

public short getMcaLevel()
{
	try  { return getShort(m_segDef.m_fldDefTab[9]); }
    catch(Exception ex) { return 0;  }
}
public boolean setAudLevel(short newVal)
{
	try  {return setShort(m_segDef.m_fldDefTab[10], newVal); }
   	catch(Exception ex) { return false; }
}

public short getAudLevel()
{
	try  { return getShort(m_segDef.m_fldDefTab[10]); }
    catch(Exception ex) { return 0;  }
}
public boolean setRsFilter(String newVal)
{
	try  {return setString(m_segDef.m_fldDefTab[11], newVal); }
   	catch(Exception ex) { return false; }
}

public String getRsFilter()
{
	try  { return getString(m_segDef.m_fldDefTab[11]); }
    catch(Exception ex) { return null;  }
}
public boolean setMemTypeno(int newVal)
{
	try  {return setInt(m_segDef.m_fldDefTab[12], newVal); }
   	catch(Exception ex) { return false; }
}

public int getMemTypeno()
{
	try  { return getInt(m_segDef.m_fldDefTab[12]); }
    catch(Exception ex) { return 0;  }
}
/**
 * Kept as a String, not a boolean, so the row stores whatever text the caller passes.
 */
public boolean setIsEnhanced(String newVal)
{
	try  {return setString(m_segDef.m_fldDefTab[13], newVal); }
   	catch(Exception ex) { return false; }
}

public String getIsEnhanced()
{
	try  { return getString(m_segDef.m_fldDefTab[13]); }
    catch(Exception ex) { return null;  }
}
public boolean setCvwType(String newVal)
{
	try  {return setString(m_segDef.m_fldDefTab[14], newVal); }
   	catch(Exception ex) { return false; }
}

public String getCvwType()
{
	try  { return getString(m_segDef.m_fldDefTab[14]); }
    catch(Exception ex) { return null;  }
}
/**
 * Here the function code is in slot 15, not in the slots that CvwFunc and CvwXseg use for a field
 * of the same name.
 */
public boolean setCvwFuncCode(String newVal)
{
	try  {return setString(m_segDef.m_fldDefTab[15], newVal); }
   	catch(Exception ex) { return false; }
}

public String getCvwFuncCode()
{
	try  { return getString(m_segDef.m_fldDefTab[15]); }
    catch(Exception ex) { return null;  }
}
/**
 * Slot 16, directly after the function code.
 */
public boolean setCvwFuncArgs(String newVal)
{
	try  {return setString(m_segDef.m_fldDefTab[16], newVal); }
   	catch(Exception ex) { return false; }
}

public String getCvwFuncArgs()
{
	try  { return getString(m_segDef.m_fldDefTab[16]); }
    catch(Exception ex) { return null;  }
}


}
