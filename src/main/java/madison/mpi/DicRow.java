package madison.mpi;

/**
 * Base class for data dictionary rows
 */
public abstract class DicRow extends Row
{
    /**
     * Default DicRow: create a raw Row with it's segment definition set later
     */
   protected DicRow()
   {
      // simply call the generic protected Row constructor
   }

    /**
     * DicRow constructor with immediate segDef population
     */
   public DicRow(SegDef segDef)
   {
      // just force a call to the explicit SegDef constructor
      super(segDef);
   }

    /**
     * DicRow constructor with immediate segDef population
     */
   public DicRow(java.lang.String segCode)
   {
      super(segCode);
   }

   /**
    * These accessors look fields up by name rather than by slot index. Only SetterException and
    * GetterException are caught; any other exception reaches the caller.
    */
   public boolean setRecStat(String recStat)
   {
      try
      {
         return setString("recStat", recStat);
      }
      catch(madison.util.SetterException ex)
      {
         return false;
      }
   }

   public String getRecStat()
   {
      try
      {
         return getString("recStat");
      }
      catch(madison.util.GetterException ex)
      {
         return null;
      }
   }

    /**
     * Assign the recno of a CAUD row to a row
     */
   public boolean setCaudRecno(long cAudRecno)
   {
      try
      {
         // The audit recnos are longs. The getters return 0 when the field cannot be read, the
         // same value as an unset recno.
         return setLong("cAudRecno", cAudRecno);
      }
      catch(madison.util.SetterException ex)
      {
         return false;
      }
   }

    /**
     * Retrieve the recno of a CAUD associated with a row
     */
   public long getCaudRecno()
   {
      try
      {
         return getLong("cAudRecno");
      }
      catch(madison.util.GetterException ex)
      {
         return 0;
      }
   }

    /**
     * Assign the recno of a MAUD row to a row
     */
   public boolean setMaudRecno(long mAudRecno)
   {
      try
      {
         return setLong("mAudRecno", mAudRecno);
      }
      catch(madison.util.SetterException ex)
      {
         return false;
      }
   }

    /**
     * Retrieve the recno of a MAUD associated with a row
     */
   public long getMaudRecno()
   {
      try
      {
         return getLong("mAudRecno");
      }
      catch(madison.util.GetterException ex)
      {
         return 0;
      }
   }


}
