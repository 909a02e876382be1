package madison.mpi;

import java.io.IOException;
import java.net.Socket;
import java.util.Properties;

/**
 * MpiNetSocketHTTP over TLS: the HTTP framing of MpiNetSocketHTTP on the socket of
 * MpiNetSocketTCPSecure.
 */
public class MpiNetSocketHTTPSecure extends MpiNetSocketTCPSecure
{
    MpiNetSocketHTTPSecure( String hostName, int hostPort, Properties options, int timeout )
    {
        super( hostName, hostPort, options, timeout );
    }

    public Socket createSocket() throws IOException
    {
        return new MpiNetSocketHTTP.HttpSocket( super.createSocket(), m_hostName + ":" + m_hostPort );
    }
}
