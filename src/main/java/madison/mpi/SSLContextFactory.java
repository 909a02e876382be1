/*
 * Two configurations are built from the options. With certificate verification on, client key
 * managers and trust managers come from key and trust store files found through the standard
 * javax.net.ssl system properties, and each part is dropped when its file does not exist.
 * Otherwise there are no client keys, and one MpiNetSecure.MpiNetTrustManager built from the same
 * options judges the server. Both paths end in the same SSLContext.init call with a fresh
 * SecureRandom, and each call returns a new context.
 */
package madison.mpi;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Properties;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds the SSLContext for the secure connections (MpiNetSecure, MpiNetSocketTCPSecure).
 */
public class SSLContextFactory
{
    /**
     * The protocol comes from the seclib option. When the cert-verify option is "true", the key and
     * trust stores are read from the javax.net.ssl.* system properties; otherwise
     * MpiNetSecure.MpiNetTrustManager checks the server certificate.
     */
    public static SSLContext getSSLContext( Properties options )
        throws GeneralSecurityException, IOException
    {
        SSLContext ctx = SSLContext.getInstance( options.getProperty( MpiNetSocketBase.SECLIB ) );
        KeyManager[] kms;
        TrustManager[] tms;
        // The constant is the receiver, so a missing option compares as not equal and takes the
        // branch with the options-based trust manager.
        if( MpiNetSocketBase.TRUE.equalsIgnoreCase( options.getProperty( MpiNetSocketBase.SSLCERTVERIFY ) ) )
        {
            kms = null;
            String storeFileName = System.getProperty( "javax.net.ssl.keyStore",
                System.getProperty( "user.home" ) + File.separator + ".keystore" );
            // A path written with "%20" for spaces, such as "My%20Certs/.keystore", is read as "My
            // Certs/.keystore".
            storeFileName = storeFileName.replace( "%20", " ");
            File store = new File( storeFileName );
            
            String storeType = System.getProperty(
                "javax.net.ssl.keyStoreType", KeyStore.getDefaultType() );
            
            String storePasswd = System.getProperty( "javax.net.ssl.keyStorePassword" );

            // With no key store file kms stays null, which SSLContext.init takes as a request for
            // the installed providers' default key managers.
            if( store.exists() )
            {
                final KeyStore keyStore = loadKeyStore( store, storeType, storePasswd );

                final KeyManagerFactory kmf =
                    KeyManagerFactory.getInstance( KeyManagerFactory.getDefaultAlgorithm() );
                kmf.init( keyStore, storePasswd == null ? null : storePasswd.toCharArray() );
                kms = kmf.getKeyManagers();
            }
            
            tms = null;
            // JSSE automaticaly reads trust manager configuration parameters from
            // system properties.
            // We assume that keystore and truststore are the same
            storeFileName = System.getProperty(
                "javax.net.ssl.trustStore", storeFileName );
            storeFileName = storeFileName.replace( "%20", " ");
            store = new File( storeFileName );
            if( store.exists() )
            {
                // The trust store type and password fall back to the key store's values, matching
                // the shared-file default above.
                storeType = System.getProperty(
                        "javax.net.ssl.trustStoreType", storeType );
                storePasswd = System.getProperty(
                    "javax.net.ssl.trustStorePassword", storePasswd );
                final KeyStore trustStore = loadKeyStore( store, storeType, storePasswd );
                
                final TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance( TrustManagerFactory.getDefaultAlgorithm() );
                tmf.init( trustStore );
                tms = tmf.getTrustManagers();
            }
        }
        else
        {
            kms = null;
            tms = new TrustManager[] { new MpiNetSecure.MpiNetTrustManager( options ) };
        }
        
        ctx.init( kms, tms, new SecureRandom() );
        return ctx;
    }

    private static KeyStore loadKeyStore( File store, String type, String password )
        throws GeneralSecurityException, IOException
    {
        final KeyStore keyStore = KeyStore.getInstance( type );
        // The stream is opened before the try block, so a missing or unreadable file throws from
        // here with nothing to close; after that the finally closes it whether load succeeds or
        // throws.
        final InputStream is = new FileInputStream( store );
        try
        {
            keyStore.load( is, password == null ? null : password.toCharArray() );
        }
        finally
        {
            if( is != null )
            {
                is.close();
            }
        }
        return keyStore;
    }
}
