/*
 * Keeps one client connection to the MPI server and runs interactions over it. connect() wraps the
 * socket that a subclass builds in createSocket, sends a binary-mode greeting and caches the first
 * reply in m_ddlMsg as the schema definition data. execute() packs an interaction into the shared
 * m_msg buffer, sends it through doSendRecv and unpacks the reply into the same interaction. I/O
 * failures are not thrown to callers: they close the connection and leave an ErrCode in m_errCode
 * or in the interaction. Public methods that touch the socket are synchronized on this object, so
 * only one request runs at a time.
 */
package madison.mpi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Properties;

public abstract class MpiNetBase
{
    protected String     m_hostName = null; //server host name.
    protected int        m_hostPort = 0;    //server port.
    protected Properties m_options = null;  //various mpi-net options, e.g. sec options.
    protected int        m_timeout = 0;
    protected Socket     m_sock = null;
    protected DataInputStream   m_inpData = null;
    protected DataOutputStream  m_outData = null;
    protected Msg        m_ddlMsg; // msg obj to hold ddl data.
    protected Msg        m_msg;    // msg obj used by this class send-recive net commands
    /**
     * Holds the outcome of the last connect or connection check; disconnect resets it to OK.
     */
    protected ErrCode    m_errCode = ErrCode.OK;

    private boolean      m_isConnected = false;//is this object connected to the server.

    protected MpiNetBase( String _hostName, int _hostPort, 
                      Properties _options, int _timeout )
    {
        // Assigning under the object lock makes these fields visible to threads that later call
        // the synchronized methods.
        synchronized( this )
        {
            m_hostName = _hostName;
            m_hostPort = _hostPort;
            m_options = _options;
            m_timeout = _timeout;
            m_ddlMsg = new Msg();
            m_msg = new Msg();
        }
    }

    /**
     * connect() asks for the socket's streams right away, so the returned socket must already be
     * connected to m_hostName and m_hostPort.
     */
    protected abstract Socket createSocket() throws UnknownHostException, IOException;

    
    /**
     * Connect to the MPI Server Socket.
     * 
     * @return true on success, false otherwise.
     */
    public synchronized boolean connect()
    {
        try
        {
            // The flag and error code are reset first, so a failure below leaves the object marked
            // disconnected.
            setConnected( false );
            setErrCode(ErrCode.OK);

            m_sock = createSocket();

            m_inpData = new DataInputStream(m_sock.getInputStream());
            m_outData = new DataOutputStream(m_sock.getOutputStream());
            // A timeout of zero or less keeps whatever read timeout createSocket left on the
            // socket.
            if( m_timeout > 0 ) m_sock.setSoTimeout( m_timeout );
            // Disables Nagle buffering so small request messages go out at once.
            m_sock.setTcpNoDelay( true );
            
            // The first message read after this greeting is cached as the schema definition data.
            m_outData.writeBytes( "BINARY|\n" );

            m_ddlMsg.recv( m_inpData );
            // The object is marked connected before the version check, so a version mismatch
            // returns false with EVERSION while the socket stays open.
            setConnected( true );
            if( m_ddlMsg.getVersion() != Msg.MAD_VERSION_NUMBER )
            {
                System.err.println( "MPINET:connect: invalid version number."
                                    + " have: " + Msg.MAD_VERSION_NUMBER
                                    + " got: " + m_ddlMsg.getVersion() );
                setErrCode( ErrCode.EVERSION );
                return false;
            }
            return true;
        }
        catch( InterruptedIOException ioe )
        {
            // Caught before IOException because it is a subclass; connect and read timeouts end up
            // here as ETIMEOUT.
            disconnect();
            // disconnect resets m_errCode to OK, so the failure code has to be set after it.
            setErrCode(ErrCode.ETIMEOUT);
            return false;
        }
        catch( ConnectException ce )
        {
            disconnect();
            setErrCode(ErrCode.ECOMM);
            return false;
        }
        catch( UnknownHostException uhe )
        {
            disconnect();
            setErrCode(ErrCode.ECOMM);
            return false;
        }
        catch( IOException ioe )
        {
            disconnect();
            setErrCode(ErrCode.ECOMM);
            return false;
        }
    }

    /**
     * Close the Socket connection and the streams.
     */
    public synchronized void disconnect()
    {
        // Reset even when nothing is open, so a caller that records a failure code must do so
        // after calling this.
        setErrCode(ErrCode.OK);
        // connect() and isConnected(true) clear the flag before they may fail, so a socket left
        // in m_sock is closed as well
        if( !isConnected() && m_sock == null ) return;
        
        try
        {
            // A close failure is only logged; the fields are still cleared so the next connect
            // starts fresh.
            closeSocket();
        }
        catch( java.io.IOException e )
        {
            System.err.println("MPINET:disconnect: java.io.IOException.\nException message: "
                + e.getMessage());
        }

        setConnected(false);
                        
        m_outData = null;
        m_inpData = null;
        m_sock = null;
    }

    /**
     * Reads only the flag with no network traffic; isConnected(true) does a round trip to the
     * server.
     */
    public final synchronized boolean isConnected()
    {
        return m_isConnected;
    }

    /**
     * Check server connection.
     * 
     * @param verify check connection if true.
     * @return true if connected, false otherwise.
     */
    public synchronized boolean isConnected(boolean verify) 
    {
        if( verify == false )
        {
            return isConnected();
        }

        if( !isConnected( ) )
        {
            return false;
        }

        try
        {
            // Cleared during the probe so an exception part way through leaves the object
            // disconnected.
            setConnected(false);
            // The probe is an eight-byte command name followed by a four-byte big-endian length of
            // zero and no payload.
            m_outData.writeBytes("ISCONNEC");
            m_outData.writeInt(0); //zero data-length
            
            byte[] respBytes = new byte[4];
            byte b; 
            int i=0;          
            // Reads two bytes, then up to two more, stopping at a newline: a reply of "OK\n" gives
            // i = 2 and the string "OK", while a four-byte reply such as "OKAY" with no newline
            // gives i = 4 and fails the test below.
            m_inpData.readFully( respBytes, 0, 2 );
            for( i=2; i < 4; i++ )
            {
                b = m_inpData.readByte();
                if( b == '\n' ) break;
                else respBytes[i] = b;
            }
            String respAsStr = new String( respBytes, 0, i );

            if( "OK".equals( respAsStr ) )
            {
                setConnected(true);
                return true;
            }
            else
            {
                // disconnect also resets m_errCode to OK, so a failed probe is reported only by
                // the false return.
                disconnect();
                return false;
            }
        }
        catch( InterruptedIOException ioe )
        {
            disconnect();
            setErrCode(ErrCode.ETIMEOUT);
            return false;
        }
        catch( ConnectException ce )
        {
            disconnect();
            setErrCode(ErrCode.ECOMM);
            return false;
        }
        catch( UnknownHostException uhe )
        {
            disconnect();
            setErrCode(ErrCode.ECOMM);
            return false;
        }
        catch( IOException ioe )
        {
            disconnect();
            setErrCode(ErrCode.ECOMM);
            return false;
        }
    }
    
    /**
     * Get chached iMRO Schema Definition Language references.
     * 
     * @return Msg that contains iMRO Schema Definition Language references.
     */
    public final synchronized Msg getDdlMsg( )
    {
        return m_ddlMsg;
    }
    
    /**
     * Return message buffer.
     * 
     * @return Message buffer.
     */
    protected final Msg getMsg( )
    {
        return m_msg;
    }
    
    public final synchronized ErrCode getErrCode()
    {
        return m_errCode;
    }
    
    /**
     * An ECOMM result means the connection was closed, so the second attempt starts by
     * reconnecting; timeouts are not retried.
     */
    public synchronized ErrCode doSendRecv( Msg sndMsg, Msg recvMsg, int timeout, Context ctx )
    {
        ErrCode errCode = doSendRecvInternal( sndMsg, recvMsg, timeout, ctx );
        if ( errCode == ErrCode.ECOMM )
        {
            // retry once; the context is repopulated on reconnect
            errCode = doSendRecvInternal( sndMsg, recvMsg, timeout, ctx );
        }
        return ( errCode );
    }
    
    private ErrCode doSendRecvInternal( Msg sndMsg, Msg recvMsg, int timeout, Context ctx )
    {
        try
        {
            if( !isConnected( ) )
            {
                // If connect fails, disconnect has cleared m_sock, so the next socket call throws
                // NullPointerException, which is caught below and returned as ECOMM.
                connect( );
                ctx.populateMetaContext( );
            }
                
            // The per-request timeout replaces the one set at connect; zero makes reads wait
            // without limit.
            m_sock.setSoTimeout( timeout );
            
            sndMsg.send( m_outData );
            
            // The send and receive buffers may be the same object, as execute passes them.
            recvMsg.recv( m_inpData );
        }
        catch( InterruptedIOException e )
        {
            System.err.println(
                "MPINET:doSendRecv: java.io.InterruptedIOException.\nException message: " + e.getMessage());
            disconnect( );
            return ( ErrCode.ETIMEOUT );
        }
        catch( IOException e )
        {
            System.err.println(
                "MPINET:doSendRecv: java.io.IOException.\nException message: " + e.getMessage());
            disconnect( );
            return( ErrCode.ECOMM );
        }
        catch( NullPointerException e )
        {
            System.err.println(
                "MPINET:doSendRecv: NullPointerException.\nException message: " + e.getMessage());
            disconnect( );
            return( ErrCode.ECOMM );
        }
        
        return( ErrCode.OK );
    }

    /**
     * Request and reply share m_msg, so the reply overwrites the request; on failure the
     * interaction gets return code 1 plus the ErrCode and its numeric value, and nothing is
     * unpacked.
     */
    public final synchronized void execute( IxnSvc ixn )
    {
        ErrCode errCode;
        
        m_msg.setEmpty();
        m_msg.putCltIxn( ixn );
        // The message number sent to the server is the interaction's service type.
        m_msg.setMsgNo( ixn.getIxnSvcType() );
         
        errCode = doSendRecv( m_msg, m_msg, ixn.getTimeOut(), ixn.getContext() );
        if( errCode != ErrCode.OK )
        {
            ixn.m_retCode = 1;
            ixn.m_errCode = errCode;
            ixn.m_errno = errCode.toInt();
            return;
        }
        
        // The buffer is rewound before the reply is read back into the interaction.
        m_msg.rewind( );
        m_msg.getSrvIxn( ixn );
    }

    /**
     * Subclasses override this to release more before the socket closes; disconnect calls it only
     * when a socket or connected flag is present.
     */
    protected void closeSocket() throws IOException
    {
        if( m_sock != null )
        {
            m_sock.close();
        }
    }

    protected final synchronized void setConnected( boolean isConnected )
    {
        m_isConnected = isConnected;
    }

    protected final synchronized void setErrCode( ErrCode errCode )
    {
        m_errCode = errCode;
    }
}
