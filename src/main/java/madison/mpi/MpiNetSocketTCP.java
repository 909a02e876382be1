package madison.mpi;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.Properties;

/**
 * Plain TCP connection to the server. The session itself (greeting, ping, request and reply with
 * one retry) is MpiNetBase's, run by a Session object whose socket comes from createSocket(), so
 * subclasses only change the socket. After each Session call its state is copied into this object.
 * <p>
 * This class has no field initialisers: the MpiNetSocketBase constructor calls connect() before
 * they would run, and they would wipe what connect() set.
 */
public class MpiNetSocketTCP extends MpiNetSocketBase
{
    /**
     * The socket to the server (an SSLSocket in MpiNetSocketTCPSecure).
     */
    protected Socket socket;

    private Session m_session;

    MpiNetSocketTCP( String hostName, int hostPort, Properties options, int timeout )
    {
        super( hostName, hostPort, options, timeout );
    }

    /**
     * Opens a plain socket to the server, waiting at most m_timeout milliseconds (0: no limit).
     */
    public Socket createSocket() throws IOException
    {
        socket = new Socket();
        socket.connect( new InetSocketAddress( m_hostName, m_hostPort ), m_timeout );
        return socket;
    }

    /**
     * Opens the socket, sends "BINARY|" and reads the greeting.
     *
     * @return true on success, false otherwise (see getErrCode() and getErrMsg()).
     */
    public synchronized boolean connect()
    {
        if( m_session == null )
        {
            m_session = new Session( m_hostName, m_hostPort, m_options, m_timeout );
        }
        setErrMsg( "" );
        if( m_session.connect() ) return true;

        setErrMsg( getErrMsg() + "MpiNetSocketTCP.connect(): connection to " + m_hostName + ":"
            + m_hostPort + " failed, error code: " + getErrCode() );
        return false;
    }

    public boolean isConnected( boolean check )
    {
        boolean connected = m_session.isConnected( check );
        mirrorSession();
        return connected;
    }

    public void disconnect()
    {
        m_session.disconnect();
        mirrorSession();
    }

    public void close()
    {
        disconnect();
    }

    /**
     * Nothing to do: every message is sent and its reply read by doSendRecv.
     */
    public void doSendReceive() throws IOException
    {
    }

    public DataOutputStream getDataOutputStream()
    {
        return m_outputStream;
    }

    public ErrCode doSendRecv( Msg sndMsg, Msg outMsg, int timeout, Context ctx )
    {
        ErrCode errCode = m_session.doSendRecv( sndMsg, outMsg, timeout, ctx );
        mirrorSession();
        return errCode;
    }

    public void execute( IxnSvc ixn )
    {
        m_session.execute( ixn );
        mirrorSession();
    }

    public void setTimeout( int timeout )
    {
        m_timeout = timeout;
        m_session.m_timeout = timeout;
        try
        {
            if( isConnected() ) socket.setSoTimeout( timeout );
        }
        catch( SocketException e )
        {
            // socket already closed: the timeout applies from the next connect
        }
    }

    private void mirrorSession()
    {
        setConnected( m_session.isConnected() );
        setErrCode( m_session.getErrCode() );
        m_ddlMsg = m_session.getDdlMsg();
        m_inputStream = m_session.m_inpData;
        m_outputStream = m_session.m_outData;
    }

    /**
     * MpiNetBase session on the socket this object creates.
     */
    private class Session extends MpiNetBase
    {
        Session( String hostName, int hostPort, Properties options, int timeout )
        {
            super( hostName, hostPort, options, timeout );
        }

        protected Socket createSocket() throws IOException
        {
            return MpiNetSocketTCP.this.createSocket();
        }

        // also reached from doSendRecv's reconnect, which then reads the greeting through this object
        public synchronized boolean connect()
        {
            boolean connected = super.connect();
            mirrorSession();
            return connected;
        }
    }
}
