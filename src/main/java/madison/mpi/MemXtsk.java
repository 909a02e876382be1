/*
 * A row bean for a task record that reads and writes each task property through a fixed slot of
 * the inherited m_segDef.m_fldDefTab, indexes 3 to 28. Every constructor runs the matching init,
 * then assigns a task recno from generateNextBigRecno and sets both the owner type and the
 * previous owner type to "N". The user accessors share the owner type, recno and name slots:
 * setting a user recno or login first writes owner type "U", and getUsrRecno only exposes the
 * recno while that type starts with 'U'. An optional array of member recnos lives outside the
 * field table and is appended to toString.
 */
package madison.mpi;

import java.util.Date;

public class MemXtsk extends MemRow
{
	/**
	 * Held apart from the field table, so no getX/setX slot call touches it; it stays null until
	 * setMemRecnos is called.
	 */
	private long[] m_memRecnos = null;

        /**
        * default constructor to create a blank MemXtsk bean.
        */
        public MemXtsk()
        {
		super("MemXtsk");
		// This is the memRecno path with 0 as the member recno.
		init(0L);
                // The recno and owner types are written after init, so any value init leaves in
                // those slots is overwritten.
                setTskRecno(generateNextBigRecno());
				// String.valueOf('N') and the literal "N" used in the two-argument constructor
				// give equal strings.
				setOwnerType(String.valueOf('N'));
                setPrevOwnerType(String.valueOf('N'));
        }

        public MemXtsk(long memRecno) 
        {
		super("MemXtsk");
		init(memRecno);
                setTskRecno(generateNextBigRecno());
        		setOwnerType(String.valueOf('N'));
                setPrevOwnerType(String.valueOf('N'));
        }

        public MemXtsk(long memRecno,long entrecno)
        {
                super("MemXtsk");
                init(memRecno, entrecno);
                setTskRecno(generateNextBigRecno());
                		setOwnerType(String.valueOf('N'));
                setPrevOwnerType("N");
        }

        public MemXtsk(MemHead memHead) 
        {
		super("MemXtsk");
		init(memHead);
                setTskRecno(generateNextBigRecno());
        		setOwnerType(String.valueOf('N'));
                setPrevOwnerType(String.valueOf('N'));
        }

	/**
	 * The typeno is written before the name, and the name is only attempted if the typeno
	 * succeeded. A false result can therefore leave a new typeno beside the old name. A null
	 * argument throws, because nothing here catches the call on it.
	 */
	public boolean setTskType( TskType tskType )
	{
		if ( setTskTypeno( tskType.getTskTypeno() ) )
			if ( setTskType( tskType.getTskType() ) )
				return true;
		return false;
	}

	/**
	 * Same order as setTskType(TskType): the statno is written first and the name only if that
	 * succeeded, so a false can leave the two slots out of step.
	 */
	public boolean setTskStat( TskStat tskStat )
	{
		if ( setTskStatno( tskStat.getTskStatno() ) )
			if ( setTskStat( tskStat.getTskStat() ) )
				return true;
		return false;
	}
	/**
	 * Delegates to setUsrRecno(int), so the owner type also becomes "U".
	 */
	public boolean setUsrRecno ( UsrHead usr)
	{
		if (setUsrRecno(usr.getUsrRecno() ) )
			return true;
		return false;
	}
	/**
	 * Alias pair: a user name is stored as the login, which lives in the owner name slot.
	 */
	public boolean setUsrName ( String usrLogin)	{ return setUsrLogin( usrLogin );	}
	public String getUsrName ( )	{ return getUsrLogin( );	}
/**
        Returns the Rec_ctime (or Row Creation Time) as a day String
        obtained from the underlying Date (which is returned by getRecCtime()).
    */
    public String getRecCtimeAsDayString ()
    {
        // Reads slot 6, the same one getRecCtime uses. Any exception from the formatting yields
        // null rather than propagating.
        try { return ( getDateAsDS (m_segDef.m_fldDefTab[6])); }
        catch (Exception ex) { return (null); }
    }

    /**
        Returns the Rec_mtime (or Row Modification Time) as a day String
        obtained from the underlying Date (which is returned by getRecMtime()).
    */
    public String getRecMtimeAsDayString ()
    {
        try { return (getDateAsDS (m_segDef.m_fldDefTab[7])); }
        catch (Exception ex) { return (null); }
    }

	/**
	 * Each accessor from here on maps one property to a fixed index of m_fldDefTab, so changing
	 * the order of the field definitions would silently redirect them. On any exception a setter
	 * returns false and a getter returns 0 or null, which a caller cannot tell apart from a stored
	 * zero or null.
	 */
	public boolean setSrcRecno( int newVal )
	{
		try	{ return( setInt( m_segDef.m_fldDefTab[3], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public int getSrcRecno( )
	{
		try	{ return( getInt(m_segDef.m_fldDefTab[3] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setCaudRecno( long newVal )
	{
		try	{ return( setLong( m_segDef.m_fldDefTab[4], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public long getCaudRecno( )
	{
		try	{ return( getLong(m_segDef.m_fldDefTab[4] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setMaudRecno( long newVal )
	{
		try	{ return( setLong( m_segDef.m_fldDefTab[5], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public long getMaudRecno( )
	{
		try	{ return( getLong(m_segDef.m_fldDefTab[5] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setRecCtime( Date newVal )
	{
		try	{ return( setDate( m_segDef.m_fldDefTab[6], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public Date getRecCtime( )
	{
		try	{ return( getDate(m_segDef.m_fldDefTab[6] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setRecMtime( Date newVal )
	{
		try	{ return( setDate( m_segDef.m_fldDefTab[7], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public Date getRecMtime( )
	{
		try	{ return( getDate(m_segDef.m_fldDefTab[7] )); }
		catch ( Exception ex )	{ return (null); }
	}
    
	/**
	 * Slot 8 is filled by every constructor with a value from generateNextBigRecno.
	 */
	public boolean setTskRecno( long newVal )
	{
		try	{ return( setLong( m_segDef.m_fldDefTab[8], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public long getTskRecno( )
	{
		try	{ return( getLong(m_segDef.m_fldDefTab[8] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setTskTypeno( int newVal )
	{
		try	{ return( setInt( m_segDef.m_fldDefTab[9], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public int getTskTypeno( )
	{
		try	{ return( getInt(m_segDef.m_fldDefTab[9] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setTskStatno( int newVal )
	{
		try	{ return( setInt( m_segDef.m_fldDefTab[10], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public int getTskStatno( )
	{
		try	{ return( getInt(m_segDef.m_fldDefTab[10] )); }
		catch ( Exception ex )	{ return (0); }
	}
	/**
	 * Slot 11 is also written by setUsrRecno(int) and setUsrLogin with "U", and it is read by
	 * getUsrRecno.
	 */
	public boolean setOwnerType( String newVal )
	{
		try	{ return( setString( m_segDef.m_fldDefTab[11], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public String getOwnerType( )
	{
		try	{ return( getString(m_segDef.m_fldDefTab[11] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setOwnerRecno( int newVal )
	{
		try	{ return( setInt( m_segDef.m_fldDefTab[12], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public int getOwnerRecno( )
	{
		try	{ return( getInt(m_segDef.m_fldDefTab[12] )); }
		catch ( Exception ex )	{ return (0); }
	}
	/**
	 * Writes the owner type before the recno, and returns early if the type write fails, leaving
	 * the recno unchanged. If the type succeeds and the recno fails, the type stays "U".
	 */
	public boolean setUsrRecno( int newVal )
	{
		if ( !setOwnerType("U") )
			return false;
		return setOwnerRecno( newVal );
	}
	/**
	 * Returns 0, not the stored recno, whenever the owner type is empty or does not start with
	 * 'U'.
	 */
	public int getUsrRecno( )
	{
		// For example, owner type "U" with owner recno 42 gives 42, while type "N" with the same
		// recno gives 0.
		if ( getOwnerType( ).length( ) == 0 ||
			getOwnerType( ).charAt (0) != 'U' )
			return (0);
		return getOwnerRecno( );
	}
	/**
	 * Slots 13, 14 and 22 hold the previous owner's type, recno and name. Nothing in this class
	 * copies the current owner into them.
	 */
	public boolean setPrevOwnerType( String newVal )
	{
		try	{ return( setString( m_segDef.m_fldDefTab[13], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public String getPrevOwnerType( )
	{
		try	{ return( getString(m_segDef.m_fldDefTab[13] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setPrevOwnerRecno( int newVal )
	{
		try	{ return( setInt( m_segDef.m_fldDefTab[14], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public int getPrevOwnerRecno( )
	{
		try	{ return( getInt(m_segDef.m_fldDefTab[14] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setMaxScore( short newVal )
	{
		try	{ return( setShort( m_segDef.m_fldDefTab[15], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public short getMaxScore( )
	{
		try	{ return( getShort(m_segDef.m_fldDefTab[15] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setSetRecno( long newVal )
	{
		try	{ return( setLong( m_segDef.m_fldDefTab[16], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public long getSetRecno( )
	{
		try	{ return( getLong(m_segDef.m_fldDefTab[16] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setSupMemRecno( long newVal )
	{
		try	{ return( setLong( m_segDef.m_fldDefTab[17], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public long getSupMemRecno( )
	{
		try	{ return( getLong(m_segDef.m_fldDefTab[17] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setRelatedMembers( int newVal )
	{
		try	{ return( setInt( m_segDef.m_fldDefTab[18], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public int getRelatedMembers( )
	{
		try	{ return( getInt(m_segDef.m_fldDefTab[18] )); }
		catch ( Exception ex )	{ return (0); }
	}
	public boolean setTskType( String newVal )
	{
		try	{ return( setString( m_segDef.m_fldDefTab[19], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public String getTskType( )
	{
		try	{ return( getString(m_segDef.m_fldDefTab[19] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setTskStat( String newVal )
	{
		try	{ return( setString( m_segDef.m_fldDefTab[20], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public String getTskStat( )
	{
		try	{ return( getString(m_segDef.m_fldDefTab[20] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setOwnerName( String newVal )
	{
		try	{ return( setString( m_segDef.m_fldDefTab[21], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public String getOwnerName( )
	{
		try	{ return( getString(m_segDef.m_fldDefTab[21] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setPrevOwnerName( String newVal )
	{
		try	{ return( setString( m_segDef.m_fldDefTab[22], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public String getPrevOwnerName( )
	{
		try	{ return( getString(m_segDef.m_fldDefTab[22] )); }
		catch ( Exception ex )	{ return (null); }
	}
	/**
	 * Same order as setUsrRecno(int): "U" is written first, and the name is written only if that
	 * succeeds.
	 */
	public boolean setUsrLogin( String newVal )
	{
		if ( !setOwnerType("U") )
			return false;
		return setOwnerName( newVal );
	}
	/**
	 * Unlike getUsrRecno, this returns the owner name whatever the owner type is, so it may return
	 * a non-user owner's name.
	 */
	public String getUsrLogin( )
	{
		return getOwnerName( );
	}
	public boolean setSrcCode( String newVal )
	{
		try	{ return( setString( m_segDef.m_fldDefTab[23], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public String getSrcCode( )
	{
		try	{ return( getString(m_segDef.m_fldDefTab[23] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setMinScore( short newVal )
	{
		try	{ return( setShort( m_segDef.m_fldDefTab[24], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public short getMinScore( )
	{
		try	{ return( getShort(m_segDef.m_fldDefTab[24] )); }
		catch ( Exception ex )	{ return (0); }
	}
	/**
	 * Slots 25 to 28 are separate from recCtime (6) and recMtime (7); setting one does not change
	 * the other.
	 */
	public boolean setRecCtimeSince( Date newVal )
	{
		try	{ return( setDate( m_segDef.m_fldDefTab[25], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public Date getRecCtimeSince( )
	{
		try	{ return( getDate(m_segDef.m_fldDefTab[25] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setRecCtimeBefore( Date newVal )
	{
		try	{ return( setDate( m_segDef.m_fldDefTab[26], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public Date getRecCtimeBefore( )
	{
		try	{ return( getDate(m_segDef.m_fldDefTab[26] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setRecMtimeSince( Date newVal )
	{
		try	{ return( setDate( m_segDef.m_fldDefTab[27], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public Date getRecMtimeSince( )
	{
		try	{ return( getDate(m_segDef.m_fldDefTab[27] )); }
		catch ( Exception ex )	{ return (null); }
	}
	public boolean setRecMtimeBefore( Date newVal )
	{
		try	{ return( setDate( m_segDef.m_fldDefTab[28], newVal )); }
		catch ( Exception ex )	{ return (false); }
	}
	public Date getRecMtimeBefore( )
	{
		try	{ return( getDate(m_segDef.m_fldDefTab[28] )); }
		catch ( Exception ex )	{ return (null); }
	}

	/**
	 * Returns and stores the caller's array reference directly, so a later change to that array
	 * shows up in this bean and in toString.
	 */
	public long[] getMemRecnos() { return m_memRecnos; }
	public void   setMemRecnos(long[] memRecnos) { m_memRecnos = memRecnos; }
	public String toString() {
		StringBuffer retStr = new StringBuffer(super.toString());
		// A null or empty array adds nothing. For {5, 7}, the loop appends " memRecnos:", then "
		// 5", then "," and " 7", giving " memRecnos: 5, 7" after the parent's text.
		if (m_memRecnos != null) {
			int len = m_memRecnos.length;
			if (len > 0) {
				retStr.append(" memRecnos:");
				int x;
				for (x = 0; x < len; x++) {
					if (x != 0) {
						retStr.append(",");
					}
					retStr.append(" ").append(m_memRecnos[x]);
				}
			}
		}
		return(retStr.toString());
	}
}
