package madison.mpi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * This abstract class should be extended for various transport (e.g. "tcp" or "ssl" protocols)
 * implementations.
 */
public abstract class MpiNetSocketBase implements MpiNetSocketInterface
{
    /**
     * Record of the security library is used to connect to the MPI server.
     */
    public static final String SECLIB = "com.initiatesystems.sdk.seclib";
    
    /**
     * Record of the version of SSL is used when connecting to the MPI server.
     */
    public static final String SSLVERSION = "com.initiatesystems.sdk.sslversion";
    
    /**
     * Record of SSL cerificate verification configuration.
     */
    public static final String SSLCERTVERIFY = "com.initiatesystems.sdk.sslcertverify";
    
    /**
     * Boolean value.
     */
    public static final String TRUE = "true";

    /**
     * MPI Server host name.
     */
    protected String m_hostName;
    
    /**
     * MPI Server port.
     */
    protected int m_hostPort;
    
    /**
     * Various mpi-net options, e.g. security options.
     */
    protected Properties m_options;
    
    /**
     * Connection tiemout.
     */
    protected int m_timeout;
    
    /**
     * Communication flag, connected or not.
     */
    protected boolean m_connected = false;
    
    /**
     * Error code from last executed interactions.
     */
    protected ErrCode m_errCode;
    
    /**
     * Error message descriptting error code.
     */
    protected String m_errStr;
    
    /**
     * The underlying implementation socket.
     */
    protected MpiNetSocketInterface m_sock;
    
    /**
     * Communication data input stream.
     */
    protected DataInputStream m_inputStream;
    
    /**
     * Communication data output stream.
     */
    protected DataOutputStream m_outputStream;
    
    /**
     * Reference to the Schema iMRO Definition Language data.
     */
    protected Msg m_ddlMsg;
    
    protected Msg m_msg;

    protected MpiNetSocketBase(String hostName, int port, Properties options, int timeout)
    {
        m_hostName = hostName;
        m_hostPort = port;
        m_options = options;
        m_timeout = timeout;

        // buffer holding the schema definition data
        m_ddlMsg = new Msg( );
        
        m_msg = new Msg( );
        
        m_errCode = ErrCode.OK;
        m_errStr = "";

        connect();
    }

    protected byte[] intToByteArray( int value )
    {
        byte[] byteArray = new byte[4];
        for( int i = 0; i < byteArray.length; ++i )
        {
            int sheft = (byteArray.length - 1 - i) * 8;
            byteArray[i] = (byte)((value >>> sheft) & 0xFF);
        }

        return byteArray;
    }

    public boolean isConnected( )
    {
        return m_connected;
    }
    
    public void setConnected( boolean isConnected )
    {
        m_connected = isConnected;
    }
    
    public ErrCode getErrCode()
    {
        return m_errCode;
    }
    
    protected void setErrCode( ErrCode errCode )
    {
        m_errCode = errCode;
    }
    
    public String getErrMsg()
    {
        return m_errStr;
    }
    
    protected void setErrMsg( String errStr )
    {
        m_errStr = errStr;
    }
    
    public Msg getDdlMsg()
    {
        return m_ddlMsg;
    }
    
    public void disconnect()
    {
        setErrCode( ErrCode.OK );
        if( !isConnected() ) return;
        
        try
        {
            closeSocket();
        }
        catch( java.io.IOException e )
        {
            setErrMsg( "MpiNetSocketBase:disconnect: java.io.IOException.\nException message: "
                    + e.getMessage() );
        }
                        
        m_outputStream = null;
        m_inputStream = null;
        m_sock = null;
        
        setConnected(false);
    }
    
    public void closeSocket() throws IOException
    {
        if( m_sock != null )
        {
            m_sock.close();
        }
    }
    
    
    
    public abstract boolean connect();
    
    public abstract boolean isConnected( boolean check );
    
    public abstract void close();
    
    
    
    public abstract void doSendReceive() throws IOException;
    
    public abstract DataOutputStream getDataOutputStream();
    
    public abstract ErrCode doSendRecv( Msg sndMsg, Msg outMsg, int timeout, Context ctx );
    
    public abstract void execute( IxnSvc ixn );
    
    public abstract void setTimeout( int timeout );
}
