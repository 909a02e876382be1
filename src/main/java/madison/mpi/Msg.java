package madison.mpi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

// =========================================================================
/**
 * Msg: abstracts the client/server msg format.
 *
 *  <pre>
 *  Msg:
 *
 *  Tag    Header
 *  -----  -----
 *  msgSize  int   (size of the message body)
 *  msgNo    int   (message identifier)
 *  version  int   (version number of the message)
 *
 *  Tag    Body
 *  -----  -----
 *  ixnType  str   (interaction type name)
 *  ...    ...
 *
 *  Primitive encodings:
 *
 *  short   2 bytes (big-endian)
 *  int     4 bytes (big-endian)
 *  long    8 bytes (big-endian)
 *  String  utf8 bytes, \0-term (empty/null is a single \0)
 *  Date    int (year,mon,day) + int (hour,min,sec), 0+0 is "no-date"
 *  </pre>
 *  
 *--------------------------------------------------------------------------
 */

public class Msg
{
	// -----------------------------------------------------------------
	// constants.
	static public final int MAD_VERSION_NUMBER = 97;


	// -----------------------------------------------------------------
	// members.
	private boolean  m_debug   = false;
	private int      m_SIZEINIT  = 16384;
	private int      m_SIZEINCR  = 16384;

	protected byte      [] m_byteArray;
	protected int          m_pos;
	protected int          m_msgSize;
	protected int          m_msgNo;
	protected int          m_version;

	// date context
	private Calendar    m_clearCal;


	// -----------------------------------------------------------------
	// contructors.
	// -----------------------------------------------------------------
	public Msg()
		{
		m_byteArray = new byte[m_SIZEINIT];

		m_pos       = 0;
		m_msgSize   = 0;

		m_msgNo     = 0;
		m_version   = MAD_VERSION_NUMBER;

		// once-only cals
		m_clearCal  = Calendar.getInstance();
		}


	// ===============================================================
	// private methods :
	// debug.
	// ===============================================================
	private final void Debug( String msg )
		{
		if( m_debug )
			System.err.println( msg );
		}


	// ===============================================================
	// public methods :
	// basic msg controls.
	// ===============================================================

	// set to empty msg
	public final void setEmpty() { m_pos = 0; }

	// go back to beginning of msg
	public final void rewind() { m_pos = 0; }
	 
	// get # of bytes in msg
	public final int getSize() { return m_msgSize; }

	// get/set current pos
	public final int getPos() { return m_pos; }
	public final void setPos(int pos) { m_pos = pos; }

	// get msg version number
	public final int getVersion() { return m_version; }

	// set/get msgNo
	public final void setMsgNo( int msgNo ){ m_msgNo = msgNo; }
	public final int  getMsgNo( ) { return m_msgNo; }

	// recv/send msgs over streams
	public final void recv( DataInputStream inpStream ) throws IOException
		{
		m_pos = 0;

		m_msgSize = inpStream.readInt();
		m_msgNo   = inpStream.readInt();
		m_version = inpStream.readInt();

		if (m_msgSize < 0)
			throw new IOException( "invalid message size: " + m_msgSize );

		// allocate buffers dynamically as needed, growing as data arrives
		byte[] buff = m_byteArray;
		int read = 0;
		while (read < m_msgSize)
			{
			if (read == buff.length)
				{
				int newSize = (int) Math.min( (long) m_msgSize, (long) buff.length * 2 + m_SIZEINCR );
				byte[] newBuff = new byte[newSize];
				System.arraycopy( buff, 0, newBuff, 0, read );
				buff = newBuff;
				}
			int chunk = Math.min( buff.length, m_msgSize ) - read;
			inpStream.readFully( buff, read, chunk );
			read += chunk;
			}
		m_byteArray = buff;
		}
	  
	public final void send( DataOutputStream outStream ) throws IOException
		{
		outStream.writeInt( m_msgSize );
		outStream.writeInt( m_msgNo );
		outStream.writeInt( MAD_VERSION_NUMBER );
		outStream.write( m_byteArray, 0, m_msgSize );
		}

	// ===============================================================
	// public methods :
	// put/get fixed size primitive data types.
	// ===============================================================

	// needed when filling up msgs
	public final void growMsg( int need )
		{
		if (m_pos + need > m_byteArray.length) // need more space
			{
			int newSize = m_byteArray.length + need + m_SIZEINCR;
			byte[] newByteArray = new byte[newSize];
			System.arraycopy( m_byteArray, 0, newByteArray, 0, m_byteArray.length);
			m_byteArray = newByteArray;
			}
		m_msgSize = m_pos + need;
		}


	// -----------------------------------------------------------------
	// short -> big-end
	// -----------------------------------------------------------------
	public final short getShort()
		{
		int b0 = m_byteArray[m_pos++] & 0xff; // avoid sign-extension
		int b1 = m_byteArray[m_pos++] & 0xff;
	
		return (short)((b0 << 8) + b1);
		}

	public final void putShort( short s )
		{
		growMsg( 2 ); // make sure we have room
		m_byteArray[m_pos++] = (byte) ((s >>> 8) & 0xff);
		m_byteArray[m_pos++] = (byte) ((s >>> 0) & 0xff);
		}

	public final void putShortAt( short s, int atPos )
		{
		m_byteArray[atPos++] = (byte) ((s >>> 8) & 0xff);
		m_byteArray[atPos++] = (byte) ((s >>> 0) & 0xff);
		}

	// -----------------------------------------------------------------
	// int -> big-end
	// -----------------------------------------------------------------
	public final int getInt()
		{
		int b0 = m_byteArray[m_pos++] & 0xff; // avoid sign-extension
		int b1 = m_byteArray[m_pos++] & 0xff;
		int b2 = m_byteArray[m_pos++] & 0xff;
		int b3 = m_byteArray[m_pos++] & 0xff;
	
		return (b0 << 24) + (b1 << 16) + (b2 << 8) + b3;
		}

	public final void putInt( int i )
		{
		growMsg( 4 ); // make sure we have room
		m_byteArray[m_pos++] = (byte) ((i >>> 24) & 0xff);
		m_byteArray[m_pos++] = (byte) ((i >>> 16) & 0xff);
		m_byteArray[m_pos++] = (byte) ((i >>>  8) & 0xff);
		m_byteArray[m_pos++] = (byte) ((i >>>  0) & 0xff);
		}

	public final void putIntAt( int i, int atPos )
		{
		m_byteArray[atPos++] = (byte) ((i >>> 24) & 0xff);
		m_byteArray[atPos++] = (byte) ((i >>> 16) & 0xff);
		m_byteArray[atPos++] = (byte) ((i >>>  8) & 0xff);
		m_byteArray[atPos++] = (byte) ((i >>>  0) & 0xff);
		}

	// -----------------------------------------------------------------
	// long -> big-end
	// -----------------------------------------------------------------
	public final long getLong()
		{
		long b0 = m_byteArray[m_pos++] & 0xff; // avoid sign-extension
		long b1 = m_byteArray[m_pos++] & 0xff;
		long b2 = m_byteArray[m_pos++] & 0xff;
		long b3 = m_byteArray[m_pos++] & 0xff;
		long b4 = m_byteArray[m_pos++] & 0xff;
		long b5 = m_byteArray[m_pos++] & 0xff;
		long b6 = m_byteArray[m_pos++] & 0xff;
		long b7 = m_byteArray[m_pos++] & 0xff;
	
		return (b0 << 56) + (b1 << 48) + (b2 << 40) + (b3 << 32) +
					 (b4 << 24) + (b5 << 16) + (b6 <<  8) + b7;
		}

	public final void putLong( long l )
		{
		growMsg( 8 ); // make sure we have room
		m_byteArray[m_pos++] = (byte) ((l >>> 56) & 0xffL);
		m_byteArray[m_pos++] = (byte) ((l >>> 48) & 0xffL);
		m_byteArray[m_pos++] = (byte) ((l >>> 40) & 0xffL);
		m_byteArray[m_pos++] = (byte) ((l >>> 32) & 0xffL);
		m_byteArray[m_pos++] = (byte) ((l >>> 24) & 0xffL);
		m_byteArray[m_pos++] = (byte) ((l >>> 16) & 0xffL);
		m_byteArray[m_pos++] = (byte) ((l >>>  8) & 0xffL);
		m_byteArray[m_pos++] = (byte) ((l >>>  0) & 0xffL);
		}

	public final void putLongAt( long l, int atPos )
		{
		m_byteArray[atPos++] = (byte) ((l >>> 56) & 0xffL);
		m_byteArray[atPos++] = (byte) ((l >>> 48) & 0xffL);
		m_byteArray[atPos++] = (byte) ((l >>> 40) & 0xffL);
		m_byteArray[atPos++] = (byte) ((l >>> 32) & 0xffL);
		m_byteArray[atPos++] = (byte) ((l >>> 24) & 0xffL);
		m_byteArray[atPos++] = (byte) ((l >>> 16) & 0xffL);
		m_byteArray[atPos++] = (byte) ((l >>>  8) & 0xffL);
		m_byteArray[atPos++] = (byte) ((l >>>  0) & 0xffL);
		}
	

	// ===============================================================
	// public methods :
	// put/get variable size semantic data.
	// ===============================================================

	// ---------------------------------------------------------------
	// String -> utf8 + null-term
	// ----------------------------------------------------------------
	public final String getString()
		{
		if( m_byteArray[m_pos] == '\0' )
			{
			m_pos++; // skip term byte
			return new String();
			}
	
		int start = m_pos;
		while( m_byteArray[m_pos] != '\0' ) m_pos++;
	
		m_pos++; // skip term char byte
		String ret = null;
		try
			{
			ret = new String( m_byteArray, start, m_pos - start - 1, "UTF8");
			}
		catch (UnsupportedEncodingException ex)
			{
			ex.printStackTrace( System.err );
			}
		return ret;
		}

	public final void putString( String value )
		{
		if( value == null || value.length() == 0 )
			{
			growMsg( 1 ); // make sure we have room
			m_byteArray[m_pos++] = 0; // null term byte
			return;
			}

		byte[] strByteArray = null;
		try
			{
			strByteArray = value.getBytes( "UTF8");
			}
		catch (UnsupportedEncodingException ex)
			{
			ex.printStackTrace( System.err );
			}

		growMsg( strByteArray.length + 1 ); // make sure we have room
		System.arraycopy( strByteArray, 0, m_byteArray, m_pos, strByteArray.length);
		m_pos += strByteArray.length;
	
		m_byteArray[m_pos++] = 0; // null term byte
		strByteArray = null; // for proper gc
		}

	// ---------------------------------------------------------------
	// Date -> two ints: (year, month, day) and (hours, mins, secs)
	// ---------------------------------------------------------------
	public final Date getDate( )
		{
		int part1 = getInt();
		int part2 = getInt();

		// check for the common "no-date" case
		if( (part1 + part2) == 0)
			{
			return new Date( 0 );
			}

		// deconstruct into separate components
		int year  = (part1 >>> 16) & 0xFFFF;
		int mon   = (part1 >>>  8) & 0xFF;
		int date  = (part1 >>>  0) & 0xFF;

		int hours = (part2 >>> 16) & 0xFFFF;
		int mins  = (part2 >>>  8) & 0xFF;
		int secs  = (part2 >>>  0) & 0xFF;

		// construct date object
		m_clearCal.clear();
		m_clearCal.set( year, mon-1, date, hours, mins, secs );
		return m_clearCal.getTime();
		}

	public final void putDate( Date value )
		{
		// check for the common "no-date" case
		if( value == null || (value.getTime()== 0))
			{
			putInt( 0 ); // part1
			putInt( 0 ); // part2
			return;
			}

		// construct calendar from date & put semantic data
		m_clearCal.setTime( value );
		int year  = m_clearCal.get( m_clearCal.YEAR );
		int mon   = m_clearCal.get( m_clearCal.MONTH ) + 1;
		int date  = m_clearCal.get( m_clearCal.DATE );
	
		int hours = m_clearCal.get( m_clearCal.HOUR_OF_DAY );
		int mins  = m_clearCal.get( m_clearCal.MINUTE );
		int secs  = m_clearCal.get( m_clearCal.SECOND );
	
		// put semantic data into 2 ints
		int part1 = (year << 16) + (mon << 8) + date;
		int part2 = (hours << 16) + (mins << 8) + secs;
	
		putInt( part1 );
		putInt( part2 );
		}

	// ===============================================================
	// public methods :
	// basic fixed size transfers.
	// ===============================================================

	// ---------------------------------------------------------------
	// byte[] <-> byte[]
	// ---------------------------------------------------------------
	public final void getBinBytes( byte[] rowBuff, int offset, int length )
		{
		// store length bytes from msg in row buffer
		System.arraycopy( m_byteArray, m_pos, rowBuff, offset, length );
		m_pos += length;
		}

	public final void putBinBytes( byte[] rowBuff, int offset, int length )
		{
		growMsg( length ); // make sure we have room

		// store length bytes from row buffer in msg
		System.arraycopy( rowBuff, offset, m_byteArray, m_pos, length );
		m_pos += length;
		}


	// ---------------------------------------------------------------
	// getStrBytes: (used by getRowData()) null-term cString impl 
	//  a single 0 byte is the EMPTY value
	// ---------------------------------------------------------------
	private final int getLen( byte[] buff, int pos )
		{
		int i;
		for( i = pos; buff[i] != 0; ++i );
		return i - pos;
		}
	
	public final void getStrBytes( byte[] rowBuff, int offset )
		{
		// check if it's the NULL (cString) value 
		if( m_byteArray[m_pos] == 0 )
			{
			rowBuff[offset] = 0;
			m_pos++;
			return;  // NULL-value of compressed cString field
			}

		// store cString bytes w/ terminator char in row buffer
		int nbytes = getLen( m_byteArray, m_pos ) + 1;
		System.arraycopy( m_byteArray, m_pos, rowBuff, offset, nbytes );
		m_pos += nbytes;
		}

	// ---------------------------------------------------------------
	// putStrBytes: (used by putRowData()) null-term cString impl 
	//  a single 0 byte is the EMPTY value
	// ---------------------------------------------------------------
	public final void putStrBytes( byte[] rowBuff, int offset )
		{
		// check if it's the NULL (cString) value 
		if( rowBuff[offset] == 0 )
			{
			growMsg( 1 ); // make sure we have room
			m_byteArray[m_pos++] = 0;
			return;
			}

		// store cString chars w/ NULL terminator char
		int nbytes = getLen( rowBuff, offset) + 1;
	
		growMsg( nbytes ); // make sure we have room
		System.arraycopy( rowBuff, offset, m_byteArray, m_pos, nbytes );
	
		m_pos += nbytes;
		}

	// ===============================================================
	// public methods :
	// basic row value transfers.
	// ===============================================================

	// ---------------------------------------------------------------
	// putRowData
	// ---------------------------------------------------------------
	public final void putRowData( Row row )
		{
		// optimization
		SegDef segDef = row.m_segDef;

		// OPTIMIZATION: check for common simple seg case 
		if( segDef.m_hasSTRINGS == false )
			{
			// put row byte buffer as it already in message format
			putBinBytes( row.m_rowBuff, 0, row.m_rowSize );
			return;
			}

		for( int i = 0; i < segDef.m_fldDefCnt; i++ )
			{
			FldDef fldDef = segDef.m_fldDefTab[i];	
			if( fldDef.m_fldType == FldType.STRING )
				putStrBytes( row.m_rowBuff, fldDef.m_fldOffset );
			else
				putBinBytes( row.m_rowBuff, fldDef.m_fldOffset, fldDef.m_fldSize );
			}
		}

	// ---------------------------------------------------------------
	// getRowData
	// ---------------------------------------------------------------
	public final void getRowData( Row row )
		{
		// optimization
		SegDef segDef = row.m_segDef;

		// OPTIMIZATION: check for common simple seg case 
		if( segDef.m_hasSTRINGS == false )
			{
			// get row byte buffer as it is already in message format
			getBinBytes( row.m_rowBuff, 0, row.m_rowSize );
			return;
			}

		for( int i = 0; i < segDef.m_fldDefCnt; i++ )
			{
			FldDef fldDef = segDef.m_fldDefTab[i];	
			if( fldDef.m_fldType == FldType.STRING )
				getStrBytes( row.m_rowBuff, fldDef.m_fldOffset );
			else
				getBinBytes( row.m_rowBuff, fldDef.m_fldOffset, fldDef.m_fldSize );
			}
		}


	// ===============================================================
	// public methods :
	// basic RowList transfers.
	//
	// BINARY FORMAT of rows section of msg as follows (for both In and Out):
	//
	//  //-----------------------------------------------------------------
	//  //   objRecno    int  (objRecno of the row list)
	//  //   totRows     int  (total rows over all segs)
	//  //	                                    	                       
	//  //   segRecno    int  (per seg having rows)
	//  //   numRows     int  (per seg having rows)
	//  //   ...        ...   [I.e all of the rows of this segment] 
	//  //   segRecno    int  (0 TERMINATOR, only if totRows != 0)
	//  //   numRows     int  (0 TERMINATOR, only if totRows != 0)
	//  //-----------------------------------------------------------------
	// ---------------------------------------------------------------

	// ---------------------------------------------------------------
	// put
	// ---------------------------------------------------------------
	public final void putRowList( RowList rowList, int objRecno, MetaBase meta )
		{
		// seg descs
		int segDefCnt  = meta.m_segDefCnt;

		// total rows objRecnos
		int totRows = 0; 

		// msg positions to be backpatched after the fact
		// obj header
		int save_posObjRecno = m_pos;
		putInt( objRecno );

		// total num rows in this obj
		int save_posTotRows  = m_pos;
		putInt( 0 ); // PARTIAL: totRows not known yet
		int save_posEndRows = m_pos; // backtrack to here if nothing

		// exit now if NULL param
		if( rowList == null )
			{
			return;
			}

		// ----------------------------------------------------------------
		// fill in msg with MULTIPLE segs (THIS CAN BE SLOW)
		// ----------------------------------------------------------------
		for( int i = 0; i < segDefCnt; i++ )
			{
			SegDef segDef = meta.m_segDefTab[i];	

			// obj control
			if( segDef.m_objRecno != objRecno && 
				objRecno != MetaBase.m_ornDDL &&
				segDef.m_objRecno != MetaBase.m_ornDIC ) 
				continue;

			// make controlled passes thru the rowList per segRecno 
			RowIterator rowIterator = rowList.rows();
			int segRecno = segDef.m_segRecno;

			// rows of this seg found in this pass
			int  numRows = 0; 

			// msg positions to be backpatched after the fact
			// seg header
			int save_posSegRecno = m_pos;
			putInt( segRecno );

			// num rows in this seg
			int save_posNumRows = m_pos;
			putInt( 0 ); // PARTIAL: numRows not known yet

			// seg data
			while( rowIterator.hasMoreRows() )
				{
				Row row = rowIterator.nextRow();
				if( row.m_segRecno != segRecno ) continue;

				// data
				putRowData( row );
				numRows = numRows + 1;

				}//while.rows.

			//  skip if NO SEG DATA
			if( numRows != 0 )
				{
				// patch-up number of seg rows from part.fill
				putIntAt( numRows, save_posNumRows );
				totRows = totRows + numRows; // add to cum
				}
			else
				{
				m_pos = save_posSegRecno; // backtrack to here if nothing
				}

			}//for.segDefCnt.

		// patch-up of obj header
		if( totRows != 0  )
			{ 
			// obj line patched-up only if at least 1 seg
			putIntAt( totRows, save_posTotRows ); // reset with totRows

			// to make msgs always REGULAR put 0,0 to finish obj
			putInt( 0 ); // TERMINATOR
			putInt( 0 ); // TERMINATOR
			}
		else
			{
			m_pos = save_posEndRows; // backtrack to here if nothing
			}
		}

	// ---------------------------------------------------------------
	// get
	// ---------------------------------------------------------------
	public final boolean getRowList( RowList rowList, int objRecno, MetaBase meta )
		{
		// to make msgs always REGULAR need the "x_" vars
		int x_pos = m_pos;
		int x_objRecno = getInt();
		int x_totRows  = getInt();

		// clear any previous rows
		if( rowList!= null ) rowList.setSize( 0 );

		// check obj (SANITY)
		if( x_objRecno != objRecno )
			{
			System.err.println( "getRowList: at pos=" + x_pos +
							" expected objRecno=" + objRecno +
							" found objRecno=" + x_objRecno );
			return false; 
			}
	
		// end of obj
		if( x_totRows == 0 ) return true; 

		// get seg data
		int segRecno, numRows;
		while( true )
			{
			// seg header
			segRecno = getInt();
			numRows  = getInt();
	
			// check for terminator (seg header all 0)
			if( segRecno == 0 )
				{
				if( numRows != 0 )
					{
					System.err.println( "getRowList: end-of-obj, expected numRows=0," +
									" found numRows=" + numRows );
					return false; 
					}
				else
					{
					return true; // end of obj
					}
				}
	
			// seg data
			SegDef segDef = meta.getSegDefByRecno( segRecno );
			if( segDef == null ) 
				{
				System.err.println( "getRowList: unknown segRecno=" + segRecno );
				return false; 
				}
	
			// populate rowList with the rows of this seg
			for( int rowNo = 0; rowNo < numRows; ++rowNo )
				{
				Row row = (Row) segDef.newInstance( false );
				getRowData( row );

				// populate as needed
				if( rowList!= null ) 
					rowList.addRow( row );
				else
					row = null; // nothing to do
				}//for.rows
			}//while.segs
		}



	// ---------------------------------------------------------------
	// putExt/getExt: get/put user extension object as
	//  binary data
	// ---------------------------------------------------------------

        // put - encode using ixnSvc provided encoder
        public final void putExt( IxnSvc ixnSvc, Object ext )
                {
                byte[] bytes = ixnSvc.encodeExt( ext );
                if( bytes != null ) putBinBytes( bytes, 0, bytes.length );
                }

        // get - decode the rest of the msg using ixnSvc provided decoder
        public final Object getExt( IxnSvc ixnSvc )
                {
                Object ext = null;

                if( m_pos < m_msgSize )
                        {
                        int length = m_msgSize - m_pos;
                        byte[] bytes = new byte[length];
                        getBinBytes( bytes, 0, length );
                        ext = ixnSvc.decodeExt( bytes );
                        }

                // return the decoded result
                return ext;
                }


	// ===============================================================
	// public methods :
	// client/server poly transfers.
	// ===============================================================

	// ---------------------------------------------------------------
	// putCltIxn: description of msg format that client builds.
	//
	// cltIxn = clientReq section
	//          inpDicRowList
	//          inpMemRowList
	//          inpAudRowList
	//          argsExt
	// ---------------------------------------------------------------
	public final void putCltIxn( IxnSvc ixnSvc )
		{
		// ixn part
		putString( ixnSvc.m_ixnType.toString() );
		putInt( ixnSvc.m_ctxSeqno );
		putInt( ixnSvc.m_ixnSeqno );
		putString(ixnSvc.m_smtCode );
		putString(ixnSvc.m_usrLogin );
		putString(ixnSvc.m_usrPass );
		putString(ixnSvc.m_evtType );
		putDate(  ixnSvc.m_evtCtime );
		putString(ixnSvc.m_evtInitiator );
		putString(ixnSvc.m_evtLocation );
		putString(ixnSvc.m_entType );
		putString(ixnSvc.m_memType );
		putString(ixnSvc.m_cvwName );
		putString(ixnSvc.m_args );

		// mode and filter members
		putInt(   ixnSvc.m_audMode.toInt() );
		putInt(   ixnSvc.m_getType.toInt() );
		putInt(   ixnSvc.m_keyType.toInt() );
		putInt(   ixnSvc.m_putType.toInt() );

		putInt(   ixnSvc.m_memMode.toInt() );
		putInt(   ixnSvc.m_matchMode.toInt() );
		putInt(   ixnSvc.m_searchType.toInt() );
		putInt(   ixnSvc.m_maxCand );
		putInt(   ixnSvc.m_maxRows );
		putShort( ixnSvc.m_minScore );
		putShort( ixnSvc.m_entPrior );
		putInt(   ixnSvc.m_simType );

		putString(ixnSvc.m_srcCodeFilter );
		putString(ixnSvc.m_segCodeFilter );
		putString(ixnSvc.m_segAttrFilter );
		putString(ixnSvc.m_memStatFilter );
		putString(ixnSvc.m_recStatFilter );

		// input row lists
		putRowList( ixnSvc.m_inpDicRowList, Meta.m_ornDIC, ixnSvc.m_ctx.m_metaCtx );
		putRowList( ixnSvc.m_inpMemRowList, Meta.m_ornMEM, ixnSvc.m_ctx.m_metaCtx );
		putRowList( ixnSvc.m_inpAudRowList, Meta.m_ornAUD, ixnSvc.m_ctx.m_metaCtx );

		// user extension args
		putExt( ixnSvc, ixnSvc.m_argsExt );

		// msg size is the current position
		m_msgSize = m_pos;
		}

	// ---------------------------------------------------------------
	// getCltIxn
	// ---------------------------------------------------------------
	public final void getCltIxn( IxnSvc ixnSvc )
		{
		// ixn part
		ixnSvc.m_ixnType = IxnType.fromString( getString() );
		ixnSvc.m_ctxSeqno = getInt();
		ixnSvc.m_ixnSeqno = getInt();
		ixnSvc.m_smtCode = getString();
		ixnSvc.m_usrLogin = getString();
		ixnSvc.m_usrPass = getString();
		ixnSvc.m_evtType = getString();
		ixnSvc.m_evtCtime = getDate();
		ixnSvc.m_evtInitiator = getString();
		ixnSvc.m_evtLocation = getString();
		ixnSvc.m_entType = getString();
		ixnSvc.m_memType = getString();
		ixnSvc.m_cvwName = getString();
		ixnSvc.m_args = getString();

		// mode and filter members
		ixnSvc.m_audMode = AudMode.fromInt( getInt() );
		ixnSvc.m_getType = GetType.fromInt( getInt() );
		ixnSvc.m_keyType = KeyType.fromInt( getInt() );
		ixnSvc.m_putType = PutType.fromInt( getInt() );

		ixnSvc.m_memMode = MemMode.fromInt( getInt() );
		ixnSvc.m_matchMode = MatchMode.fromInt( getInt() );
		ixnSvc.m_searchType = SearchType.fromInt( getInt() );
		ixnSvc.m_maxCand = getInt();
		ixnSvc.m_maxRows = getInt();
		ixnSvc.m_minScore = getShort();
		ixnSvc.m_entPrior = getShort();
		ixnSvc.m_simType = getInt();

		ixnSvc.m_srcCodeFilter = getString();
		ixnSvc.m_segCodeFilter = getString();
		ixnSvc.m_segAttrFilter = getString();
		ixnSvc.m_memStatFilter = getString();
		ixnSvc.m_recStatFilter = getString();

		// input row lists
		getRowList( ixnSvc.m_inpDicRowList, Meta.m_ornDIC, ixnSvc.m_ctx.m_metaCtx );
		getRowList( ixnSvc.m_inpMemRowList, Meta.m_ornMEM, ixnSvc.m_ctx.m_metaCtx );
		getRowList( ixnSvc.m_inpAudRowList, Meta.m_ornAUD, ixnSvc.m_ctx.m_metaCtx );

		// user extension args
		ixnSvc.m_argsExt =  getExt( ixnSvc );
		}


	// ---------------------------------------------------------------
	// private helper: re-link MemHead rows with their EntLink rows
	// ---------------------------------------------------------------
        protected final void populateEntRecnos( MemRowList memRowList )
                {
                if( memRowList != null )
                        {
                        // allocate space for saving control rows
                        List memHeadList = new ArrayList( );
                        HashMap entLinkMap = null;

                        // remove deleted link rows, saving entity linkage info
                        for (int i = 0; i < memRowList.size(); i++)
                                {
                                MemRow memRow = memRowList.rowAt( i );
                                if( memRow instanceof MemHead )
                                        { // save head
                                        memHeadList.add(memRow);
                                        }
                                else if( memRow instanceof EntLink )
                                        {
                                        Long memRecno = new Long( memRow.getMemRecno() );
                                        List  entLinks = null;

                                        // initialize (if needed) the lazy map
                                        if( entLinkMap == null )
                                                { // create map when needed
                                                entLinkMap = new HashMap( );
                                                }
                                        else
                                                { // get any existing list
                                                entLinks = (List) entLinkMap.get( memRecno );
                                                }

                                        // initialize (if needed) the lazy list
                                        if( entLinks  == null )
                                                { // create list when needed
                                                entLinks = new ArrayList( );
                                                entLinkMap.put( memRecno, entLinks );
                                                }

                                        // save the link row and maybe prune it from rowList
                                        entLinks.add( memRow );
                                        if( memRow.getRowInd() == RowInd.DELETE )
                                                { // remove it
                                                memRowList.removeRow( i );
                                                --i; // faithful walk thru results
                                                }
                                        }//elseif.
                                }

                        // set the actual ent/mem/rec info from any link rows found  
                        for (int i = 0; i < memHeadList.size(); i++)
                                {
                                // get the control obj
                                MemHead memHead = (MemHead) memHeadList.get(i);

                                // setup the transferrable primitive arg
                                long[] entRecnos = null;

                                // get ent links for this mem, if any (LAZY)
                                List entLinks  = null;
                                if( entLinkMap != null )
                                        entLinks = (List) entLinkMap.get( new Long( memHead.getMemRecno() ) );

                                // no link rows: use the head's own entity recno
                                if( entLinks == null  )
                                        {
                                        // only one entity in this member - use fixed size buffer
                                        entRecnos =  new long[1];
                                        entRecnos[0] =  memHead.getEntRecno();
                                        }
                                else
                                        {
                                        // multiple entities in this member - allocate exact buffer size
                                        entRecnos = new long[entLinks.size()];

                                        // fill up reference field of memHead w/ linked entity recnos
                                        for (int j = 0; j < entLinks.size(); j++)
                                                {
                                                EntLink entLink = (EntLink) entLinks.get(j);
                                                entRecnos[j] = entLink.getCurEntRecno();
                                                }
                                        }

                                // populate the control obj for exposure via api
                                memHead.setEntRecno( entRecnos[0] );
                                memHead.setEntRecnos( entRecnos );
                                }//for.        
                        }//if.
                }

        // ---------------------------------------------------------------
        // getSrvIxn
        // ---------------------------------------------------------------
        public final void getSrvIxn( IxnSvc ixnSvc )
                {
                // returned flat
                ixnSvc.m_retCode    = getInt();
                ixnSvc.m_errno      = getInt();
                ixnSvc.m_rowsFound  = getInt();
                ixnSvc.m_dicVerno   = getInt();
                ixnSvc.m_outMcbString= getString();
                ixnSvc.m_outMsgString =  getString();
                ixnSvc.m_smtErrCode = getInt();
                ixnSvc.m_usrErrCode = getInt();

                ixnSvc.m_errCode = ErrCode.fromInt( ixnSvc.m_errno );

                // output row lists
                if( ixnSvc.m_retCode == 0 )
                        {
                        getRowList( ixnSvc.m_outDicRowList, Meta.m_ornDIC, ixnSvc.m_ctx.m_metaCtx );
                        getRowList( ixnSvc.m_outMemRowList, Meta.m_ornMEM, ixnSvc.m_ctx.m_metaCtx );
                        getRowList( ixnSvc.m_outAudRowList, Meta.m_ornAUD, ixnSvc.m_ctx.m_metaCtx );
                        getRowList( ixnSvc.m_dataMemRowList, Meta.m_ornMEM, ixnSvc.m_ctx.m_metaCtx );
			
			// special post-process of member rows to re-establish link between MemHead and EntLink
			populateEntRecnos(ixnSvc.m_outMemRowList);
			
                        // user extension result args
                        ixnSvc.m_resultArgsExt = getExt( ixnSvc );
                        }
                }


	// ---------------------------------------------------------------
	// putSrvIxn: description of msg format that server builds.
	//
	// srvIxn = server reply section
	//          outDicRowList
	//          outMemRowList
	//          outAudRowList
	//          dataMemRowList
	//          resultArgsExt
	// ---------------------------------------------------------------
	public final void putSrvIxn( IxnSvc ixnSvc )
		{
		// returned flat
		putInt( ixnSvc.m_retCode );
		putInt( ixnSvc.m_errno );
		putInt( ixnSvc.m_rowsFound);
		putInt( ixnSvc.m_dicVerno);
		putString( ixnSvc.m_outMcbString );  
		putString( ixnSvc.m_outMsgString );  
		putInt( ixnSvc.m_smtErrCode );
		putInt( ixnSvc.m_usrErrCode );

		// output row lists
		if( ixnSvc.m_retCode == 0 )
			{
			putRowList( ixnSvc.m_outDicRowList, Meta.m_ornDIC, ixnSvc.m_ctx.m_metaCtx );
			putRowList( ixnSvc.m_outMemRowList, Meta.m_ornMEM, ixnSvc.m_ctx.m_metaCtx );
			putRowList( ixnSvc.m_outAudRowList, Meta.m_ornAUD, ixnSvc.m_ctx.m_metaCtx );
			putRowList( ixnSvc.m_dataMemRowList, Meta.m_ornMEM, ixnSvc.m_ctx.m_metaCtx );
			
			// user extension result args
                        putExt( ixnSvc, ixnSvc.m_resultArgsExt );
			}

		// msg size is the current position
		m_msgSize = m_pos;
		}


	}//Msg.
