/*
 * Opens TLS client sockets to the MPI server for the connection logic it inherits. The SSL context
 * comes from SSLContextFactory given the connection options; the socket can be limited to one
 * protocol, checks the server certificate against the host name, connects within m_timeout and
 * finishes the handshake before it is returned. Closing invalidates the TLS session first. The
 * nested trust manager passes certificate checks to the platform's default X509 trust manager and
 * rejects every certificate when none is available.
 */
package madison.mpi;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MpiNetSecure extends MpiNet
{
    /**
     * Property names looked up in m_options; the shown code reads only SSLVERSION.
     */
    public static final String SECLIB = "com.initiatesystems.sdk.seclib";
    public static final String SSLVERSION = "com.initiatesystems.sdk.sslversion";
    public static final String SSLCERTVERIFY = "com.initiatesystems.sdk.sslcertverify";

    public MpiNetSecure( String _hostName, int _hostPort,
                      Properties _options, int _timeout )
    {
        super( _hostName, _hostPort, _options, _timeout );
    }
    
    protected Socket createSocket() throws UnknownHostException, IOException
    {
        try
        {
            SSLContext ctx = SSLContextFactory.getSSLContext( m_options );
            
            final SSLSocketFactory sf = ctx.getSocketFactory();
            final SSLSocket sock = (SSLSocket)sf.createSocket();
        
            // Client mode makes this end start the handshake; session creation is allowed so a new
            // session can be negotiated.
            sock.setUseClientMode( true );
            sock.setEnableSessionCreation( true );
            // without a version option the platform's default protocols apply
            final String sslVersion = m_options.getProperty( SSLVERSION );
            if( sslVersion != null )
            {
                // Only this one protocol name is offered in the handshake.
                sock.setEnabledProtocols( new String[]{ sslVersion } );
            }
            // the server certificate must name the host connected to
            final SSLParameters params = sock.getSSLParameters();
            params.setEndpointIdentificationAlgorithm( "HTTPS" );
            // getSSLParameters returns a copy, so the changed parameters must be set back on the
            // socket to take effect.
            sock.setSSLParameters( params );

            final SocketAddress endPoint = new InetSocketAddress( m_hostName, m_hostPort );
            try
            {
                // A timeout of zero waits without limit for the TCP connect; the handshake then
                // runs the certificate and host name checks.
                sock.connect( endPoint, m_timeout );
                sock.startHandshake();
            }
            catch( IOException e )
            {
                // The socket is closed on a failed connect or handshake so none is left half open
                // before the exception is rethrown.
                sock.close();
                throw e;
            }
            return sock;
        }
        catch( GeneralSecurityException e )
        {
            // Security setup errors become IOException so they follow the same path as network
            // failures.
            throw new IOException( e.getMessage() );
        }
    }
    
    protected void closeSocket() throws IOException
    {
        if( m_sock != null )
        {
            ((SSLSocket)m_sock).getSession().invalidate();
        }
        super.closeSocket();
    }

    /**
     *  <p>
     *  trust manager used when no key or trust store is configured.
     *  </p>
     *  <p>
     *  this trust manager hands certificate checks to the default
     *  SSLContext trust manager behavior, which is to validate the
     *  certificate attached to one end of the ssl connection.
     *  </p>
     */
    protected static class MpiNetTrustManager implements X509TrustManager
    {
        private final X509TrustManager m_platformTrustManager;

        public MpiNetTrustManager( Properties options )
        {
            // Resolved once when the instance is built and reused for every check.
            m_platformTrustManager = platformTrustManager();
        }

        private static X509TrustManager platformTrustManager()
        {
            try
            {
                final TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance( TrustManagerFactory.getDefaultAlgorithm() );
                // A null KeyStore makes the factory use the platform's default trust store.
                tmf.init( (KeyStore) null );
                final TrustManager[] tms = tmf.getTrustManagers();
                // The first X509 manager found is used; null is returned if there is none or the
                // factory setup fails.
                for( int i = 0; i < tms.length; i++ )
                {
                    if( tms[i] instanceof X509TrustManager )
                    {
                        return (X509TrustManager) tms[i];
                    }
                }
            }
            catch( GeneralSecurityException e )
            {
                // no platform trust manager; certificates are rejected below
            }
            return null;
        }

        private X509TrustManager requireTrustManager() throws CertificateException
        {
            // With no platform manager, every client and server check fails with
            // CertificateException.
            if( m_platformTrustManager == null )
            {
                throw new CertificateException( "no X509 trust manager available" );
            }
            return m_platformTrustManager;
        }
        
        public X509Certificate[] getAcceptedIssuers()
        {
            // Reports no accepted issuers when no platform manager exists.
            return m_platformTrustManager == null
                ? new X509Certificate[0] : m_platformTrustManager.getAcceptedIssuers();
        }
        public void checkClientTrusted( X509Certificate[] certs, String auth ) throws CertificateException
        {
            requireTrustManager().checkClientTrusted( certs, auth );
        }
        public void checkServerTrusted( X509Certificate[] certs, String auth ) throws CertificateException
        {
            requireTrustManager().checkServerTrusted( certs, auth );
        }
    }
}
