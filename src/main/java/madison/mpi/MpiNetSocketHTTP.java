package madison.mpi;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.Properties;

/**
 * TCP connection that carries every message in one HTTP/1.1 POST on a kept-alive connection;
 * the reply is the body of the 200 response. The greeting is the reply to the first POST (whose
 * body is "BINARY|\n").
 */
public class MpiNetSocketHTTP extends MpiNetSocketTCP
{
    MpiNetSocketHTTP( String hostName, int hostPort, Properties options, int timeout )
    {
        super( hostName, hostPort, options, timeout );
    }

    public Socket createSocket() throws IOException
    {
        return new HttpSocket( super.createSocket(), m_hostName + ":" + m_hostPort );
    }

    /**
     * Wraps a connected socket: what is written is kept until the next read, which sends it as
     * the body of a POST and then reads from the body of the response.
     * Also used by MpiNetSocketHTTPSecure.
     */
    static class HttpSocket extends Socket
    {
        private Socket m_socket;
        private String m_host;
        private InputStream m_in;
        private OutputStream m_out;
        private ByteArrayOutputStream m_request;
        private int m_bodyLeft; // response body bytes not read yet

        HttpSocket( Socket socket, String host ) throws IOException
        {
            m_socket = socket;
            m_host = host;
            m_in = new BufferedInputStream( socket.getInputStream() );
            m_out = socket.getOutputStream();
            m_request = new ByteArrayOutputStream();
        }

        public InputStream getInputStream()
        {
            return new InputStream()
            {
                public int read() throws IOException
                {
                    if( m_request.size() > 0 ) post();
                    if( m_bodyLeft == 0 ) return -1;
                    m_bodyLeft--;
                    return m_in.read();
                }
            };
        }

        public OutputStream getOutputStream()
        {
            return m_request;
        }

        public void setSoTimeout( int timeout ) throws SocketException
        {
            m_socket.setSoTimeout( timeout );
        }

        public void setTcpNoDelay( boolean on ) throws SocketException
        {
            m_socket.setTcpNoDelay( on );
        }

        public void close() throws IOException
        {
            m_socket.close();
        }

        private void post() throws IOException
        {
            String head = "POST / HTTP/1.1\r\n"
                + "Host: " + m_host + "\r\n"
                + "Content-Type: application/octet-stream\r\n"
                + "Content-Length: " + m_request.size() + "\r\n\r\n";
            m_out.write( head.getBytes( "ISO-8859-1" ) );
            m_request.writeTo( m_out );
            m_request.reset();

            String line = readLine();
            if( !line.startsWith( "HTTP/1.1 200" ) ) throw new IOException( "HTTP response: " + line );
            m_bodyLeft = 0;
            while( ( line = readLine() ).length() > 0 )
            {
                if( line.regionMatches( true, 0, "Content-Length:", 0, 15 ) )
                {
                    m_bodyLeft = Integer.parseInt( line.substring( 15 ).trim() );
                }
            }
        }

        private String readLine() throws IOException
        {
            StringBuffer line = new StringBuffer();
            int c;
            while( ( c = m_in.read() ) != '\n' )
            {
                if( c < 0 ) throw new EOFException( "HTTP connection closed" );
                if( c != '\r' ) line.append( (char)c );
            }
            return line.toString();
        }
    }
}
