package madison.mpi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.GeneralSecurityException;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Class description:
 *
 * We need a SSLSocket.  We call a static factory class method
 * which creates an SSL context and returns it.
 *
 * From the SocketFactory of that context we obtain a (SSL) Socket.
 */
public class MpiNetSocketTCPSecure extends MpiNetSocketTCP {
     /** Simple name of this class, used in error messages. */
    private static final String CLASSNAME = MpiNetSocketTCPSecure.class.getSimpleName();

    // This is the SSL context we use to create/obtain sockets from.
    protected SSLContext m_sslContext;


    /**
     * Constructs a new SSL socket.  Facilitates secure (SSL) socket connect requests.
     * Takes the given connection specifiers, and puts them into a structure so we can
     * use them in the connect() method.
     *
     * @param hostName The hostname or IP address of the remote host.
     * @param hostPort The port number of the remote host.
     * @param options The connection options.
     * @param timeout The connect timeout.
     */
    MpiNetSocketTCPSecure( String hostName, int hostPort, Properties options, int timeout )
    {
        super( hostName, hostPort, options, timeout );
    }



    
    /**
     * Establishes the (secure) socket connection if needed.
     *
     * @return boolean
     */
    public synchronized boolean connect()
    {
        if (!isConnected()) return super.connect();
        return false;
    }



    public Socket createSocket ()
	throws IOException
    {
	try {
	    m_sslContext = SSLContextFactory.getSSLContext (m_options);
	    
	    SSLSocketFactory socketFactory = m_sslContext.getSocketFactory();
	    SSLSocket socket = (SSLSocket) socketFactory.createSocket();
	    socket.setUseClientMode (true);
	    socket.setEnableSessionCreation (true);
	    
	    // The enabled protocol is taken from the options; without it the platform's defaults apply.
	    String sslVersion = m_options.getProperty (SSLVERSION);
	    if (sslVersion != null)
		socket.setEnabledProtocols (new String[] { sslVersion });
	    // The server certificate must name the host connected to.
	    SSLParameters params = socket.getSSLParameters ();
	    params.setEndpointIdentificationAlgorithm ("HTTPS");
	    socket.setSSLParameters (params);
	    
	    SocketAddress endPoint = new InetSocketAddress (m_hostName, m_hostPort);
	    try {
		socket.connect (endPoint, m_timeout);
		socket.startHandshake();
	    } catch (IOException e) {
		socket.close ();
		throw e;
	    }
	    
	    this.socket    = socket;
	    setConnected (true);
	    m_sock = this;
	    m_inputStream = new DataInputStream (socket.getInputStream());
	    m_outputStream = new DataOutputStream (socket.getOutputStream());
	    
	    return socket;
	    
	} catch (GeneralSecurityException e) {
	    setErrMsg(CLASSNAME + ".createSocket(): encountered a GeneralSecurityException. \nException message: "
	    + e.getMessage ());
	    
	    throw new IOException (e.getMessage());
	    
	}
    }
    
  

    
    /**
     * Sets SSL context.
     *
     * @param sslContext the SSL context to use
     */
    public void setSslContext( SSLContext sslContext )
    {
        m_sslContext = sslContext;
    }
    
    
    
    public SSLContext getSslContext()
    {
        return m_sslContext;
    }
    
    


     

 }// End class
