package madison.mpi;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.Properties;

/**
 * Implementation of a java socket based network communication class for MPI
 * <p>
 * This implementation builds on the MpiNetBase class.
 *
 */

public class MpiNet
    extends MpiNetBase
    implements MpiNetSocketInterface
{
  /**
   * Constructor. Passes the connection parameters to the base class and
   * connects.
   */
  public MpiNet(String hostName, int hostPort, Properties options, int timeout)
  {
    super(hostName, hostPort, options, timeout);
    connect();
  }

  /**
   * Creates a TCP/IP socket connection to the host specified for the instance.
   */
  protected Socket createSocket()throws UnknownHostException, IOException
  {
        // m_timeout is the Socket.connect timeout in milliseconds, and 0 waits without limit. The
        // socket is kept in m_sock as well as returned, and calling again replaces the reference.
        SocketAddress endPoint = new InetSocketAddress( m_hostName, m_hostPort );

        m_sock = new Socket();
        m_sock.connect(endPoint, m_timeout);
        return m_sock;
  }

  /**
   * MpiNetSocketInterface method
   */
  public void close()
  {
    disconnect();
  }

  /**
   * MpiNetSocketInterface method
   */
  public void doSendReceive()throws IOException{
  }

  /**
   * MpiNetSocketInterface method
   */
  public DataOutputStream getDataOutputStream()
  {
    return(m_outData);
  }

  /**
   * MpiNetSocketInterface method
   */
  public void setTimeout(int timeout)
  {
    m_timeout = timeout;
    try
    {
      if (m_sock != null) m_sock.setSoTimeout(timeout);
    }
    catch (java.net.SocketException e)
    {
      // socket already closed: the timeout applies from the next connect
    }
  }

  /**
   * MpiNetSocketInterface method
   */
  public String getErrMsg()
  {
    return null;
  }
}
