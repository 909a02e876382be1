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
   * marks the instance as connected.
   */
  public MpiNet(String hostName, int hostPort, Properties options, int timeout)
  {
    // The connected flag is set straight away, but no socket is opened here.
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
   * Marks the instance as connected; no socket is opened here.
   */
  public synchronized boolean connect()
  {
        setConnected(true);
        return (true);
  }

  /**
   * MpiNetSocketInterface method
   */
  public void close()
  {
    // Only clears the connected flag. The m_sock field is not touched here.
    setConnected(false);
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
  public void setTimeout(int out)
  {
    }

  /**
   * MpiNetSocketInterface method
   */
  public String getErrMsg()
  {
    return null;
  }
}
