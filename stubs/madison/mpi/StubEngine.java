// Stand-in for the engine server: a small program that speaks its protocol on loopback and answers
// from a JSON data file.
package madison.mpi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import madison.handler.CallbackHandlerException;
import madison.handler.CallbackType;
import madison.handler.IHandler;
import madison.util.json.JSONObject;
import madison.util.json.JSONSerializer;

/**
 * Stand-in for the engine server. Listens on 127.0.0.1 only, one thread per connection, raw
 * ("BINARY|") or HTTP (POST) sessions, over TLS when given a keystore. Serves DICGET, TSKGET and
 * TSKSEARCH from the data file; optionally hosts a handler (IHandler) around each interaction.
 * <pre>
 * StubEngine &lt;port&gt; &lt;dataFile&gt; [--keystore FILE --storepass PW] [--handler CLASS [--handler-args STR]]
 * </pre>
 * The data file is a Map in the madison.util.json format: "dicVerno" (Integer), "dic" (DicRowList)
 * and "mem" (MemRowList with MemHead and MemXtsk rows).
 */
public class StubEngine
{
	private ServerSocket	m_listener;
	private int			m_dicVerno;
	private DicRowList		m_dicRows;
	private MemRowList		m_memRows;
	private DicRowList		m_ddlRows = new DicRowList();
	private int			m_ctxSeqno = 0;
	private Context		m_ctx;
	private IHandler		m_handler;

	public static void main(String[] args) throws Exception
	{
		if (args.length < 2)
		{
			System.err.println("usage: StubEngine <port> <dataFile> [--keystore FILE --storepass PW] [--handler CLASS [--handler-args STR]]");
			System.exit(2);
		}
		String keystore = null, storepass = null, handlerClass = null, handlerArgs = null;
		for (int i = 2; i + 1 < args.length; i += 2)
		{
			if (args[i].equals("--keystore"))
				keystore = args[i + 1];
			else if (args[i].equals("--storepass"))
				storepass = args[i + 1];
			else if (args[i].equals("--handler"))
				handlerClass = args[i + 1];
			else if (args[i].equals("--handler-args"))
				handlerArgs = args[i + 1];
			else
				throw new IllegalArgumentException("unknown option: " + args[i]);
		}
		StubEngine engine = start(Integer.parseInt(args[0]), args[1], keystore, storepass, handlerClass, handlerArgs);
		System.out.println("StubEngine listening on 127.0.0.1:" + engine.getPort());
	}

	/**
	 * Loads the data file, builds the engine's own Context, inits the handler (if any) and starts
	 * listening. Port 0 takes a free port.
	 */
	public static StubEngine start(int port, String dataFile, String keystore, String storepass,
		String handlerClass, String handlerArgs) throws Exception
	{
		StubEngine engine = new StubEngine();
		engine.load(dataFile);
		engine.m_ctx = engine.new EngineContext();
		if (handlerClass != null)
		{
			engine.m_handler = (IHandler)Class.forName(handlerClass).getDeclaredConstructor().newInstance();
			engine.m_handler.init(engine.m_ctx, handlerArgs);
		}
		InetAddress loopback = InetAddress.getByName("127.0.0.1");
		if (keystore == null)
			engine.m_listener = new ServerSocket(port, 50, loopback);
		else
			engine.m_listener = sslContext(keystore, storepass).getServerSocketFactory().createServerSocket(port, 50, loopback);
		new Thread(engine::acceptLoop, "StubEngine-accept").start();
		return engine;
	}

	public int getPort()
	{
		return(m_listener.getLocalPort());
	}

	/**
	 * Closes the listener and shuts the handler down. Open sessions end when their clients close.
	 */
	public void stop()
	{
		try
		{
			m_listener.close();
		}
		catch (IOException ex)
		{
		}
		if (m_handler != null)
			m_handler.shutdown();
	}

	private void load(String dataFile) throws Exception
	{
		String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
		Map data = (Map)new JSONSerializer().fromJSONObject(JSONObject.parse(text));
		m_dicVerno = ((Integer)data.get("dicVerno")).intValue();
		m_dicRows = (DicRowList)data.get("dic");
		m_memRows = (MemRowList)data.get("mem");

		// the DDL of the extension segments: every SegXfld row and the SegHead rows they name
		Set extCodes = new HashSet();
		for (int i = 0; i < m_dicRows.size(); i++)
		{
			if (m_dicRows.get(i) instanceof SegXfld)
			{
				m_ddlRows.addRow((Row)m_dicRows.get(i));
				extCodes.add(((SegXfld)m_dicRows.get(i)).getSegCode());
			}
		}
		for (int i = 0; i < m_dicRows.size(); i++)
		{
			if (m_dicRows.get(i) instanceof SegHead && extCodes.contains(((SegHead)m_dicRows.get(i)).getSegCode()))
				m_ddlRows.addRow((Row)m_dicRows.get(i));
		}
	}

	private static SSLContext sslContext(String keystore, String storepass) throws Exception
	{
		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		try (InputStream in = new FileInputStream(keystore))
		{
			keyStore.load(in, storepass.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, storepass.toCharArray());
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(kmf.getKeyManagers(), null, null);
		return(sslContext);
	}

	/**
	 * Dictionary version, a context seqno that grows with every greeting, and the extension DDL.
	 */
	private synchronized Msg greeting()
	{
		Msg msg = new Msg();
		msg.putInt(m_dicVerno);
		msg.putInt(++m_ctxSeqno);
		msg.putRowList(m_ddlRows, MetaBase.m_ornDDL, Meta.getInstance());
		msg.m_msgSize = msg.m_pos;
		return(msg);
	}

	private void acceptLoop()
	{
		while (!m_listener.isClosed())
		{
			try
			{
				Socket sock = m_listener.accept();
				Thread thread = new Thread(() -> session(sock), "StubEngine-session");
				thread.setDaemon(true);
				thread.start();
			}
			catch (IOException ex)
			{
				// closed by stop()
			}
		}
	}

	/**
	 * A session starting with a POST request line is HTTP: each request body is answered like the
	 * raw bytes and the answer goes back as the body of a 200 response. Anything else is raw.
	 */
	private void session(Socket sock)
	{
		try
		{
			PushbackInputStream in = new PushbackInputStream(new BufferedInputStream(sock.getInputStream()), 8);
			OutputStream out = new BufferedOutputStream(sock.getOutputStream());
			byte[] head = new byte[5];
			new DataInputStream(in).readFully(head);
			in.unread(head);
			if (!new String(head, StandardCharsets.ISO_8859_1).equals("POST "))
			{
				while (answer(in, out))
					out.flush();
			}
			else
			{
				int length;
				while ((length = readHttpHead(in)) >= 0)
				{
					byte[] body = new byte[length];
					new DataInputStream(in).readFully(body);
					ByteArrayOutputStream reply = new ByteArrayOutputStream();
					answer(new PushbackInputStream(new ByteArrayInputStream(body), 8), reply);
					out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: "
						+ reply.size() + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
					reply.writeTo(out);
					out.flush();
				}
			}
		}
		catch (Exception ex)
		{
			// the client went away or sent something this stand-in does not understand
		}
		finally
		{
			try
			{
				sock.close();
			}
			catch (IOException ex)
			{
			}
		}
	}

	/**
	 * Returns the Content-Length of the next POST request, -1 at the end of the connection.
	 */
	private static int readHttpHead(InputStream in) throws IOException
	{
		String line = readLine(in);
		if (line == null)
			return(-1);
		if (!line.startsWith("POST "))
			throw new IOException("not a POST request: " + line);
		int length = 0;
		while ((line = readLine(in)) != null && line.length() > 0)
		{
			if (line.regionMatches(true, 0, "Content-Length:", 0, 15))
				length = Integer.parseInt(line.substring(15).trim());
		}
		return(length);
	}

	private static String readLine(InputStream in) throws IOException
	{
		StringBuffer line = new StringBuffer();
		int c;
		while ((c = in.read()) != '\n')
		{
			if (c < 0)
				return(null);
			if (c != '\r')
				line.append((char)c);
		}
		return(line.toString());
	}

	/**
	 * Answers one greeting request, ping or interaction message; false at the end of the input.
	 */
	private boolean answer(PushbackInputStream pin, OutputStream out) throws IOException
	{
		int b = pin.read();
		if (b < 0)
			return(false);
		pin.unread(b);

		DataInputStream in = new DataInputStream(pin);
		DataOutputStream dout = new DataOutputStream(out);
		byte[] head = new byte[8];
		in.readFully(head);
		String tag = new String(head, StandardCharsets.ISO_8859_1);
		if (tag.equals("BINARY|\n"))
		{
			greeting().send(dout);
		}
		else if (tag.equals("ISCONNEC"))
		{
			in.readInt();
			dout.writeBytes("OK\n");
		}
		else
		{
			pin.unread(head);
			Msg msg = new Msg();
			msg.recv(in);
			reply(msg, true).send(dout);
		}
		return(true);
	}

	/**
	 * Decodes the request, serves it between the handler's PREIXN and POSTIXN calls (a request from
	 * a client) and encodes the reply. The service comes from IxnExtMem so that extension objects
	 * travel as JSON.
	 */
	private Msg reply(Msg req, boolean fromClient)
	{
		IxnSvc ixn = new IxnExtMem(m_ctx, IxnType.UNKNOWN).m_ixnSvc;
		ixn.m_inpDicRowList = new DicRowList();
		ixn.m_inpMemRowList = new MemRowList();
		ixn.m_inpAudRowList = new AudRowList();
		ixn.m_outDicRowList = new DicRowList();
		ixn.m_outMemRowList = new MemRowList();
		req.rewind();
		req.getCltIxn(ixn);
		try
		{
			if (fromClient && m_handler != null)
				m_handler.invoke(CallbackType.PREIXN, ixn);
			serve(ixn, fromClient);
			if (fromClient && m_handler != null)
				m_handler.invoke(CallbackType.POSTIXN, ixn);
		}
		catch (CallbackHandlerException ex)
		{
			fail(ixn, ErrCode.EHANDLER, ex.getMessage());
			ixn.m_smtErrCode = ex.getSmtErrCode();
			ixn.m_usrErrCode = ex.getUsrErrCode();
		}
		ixn.m_dicVerno = m_dicVerno;
		Msg msg = new Msg();
		msg.putSrvIxn(ixn);
		return(msg);
	}

	private void serve(IxnSvc ixn, boolean checkLogin)
	{
		if (checkLogin && !isUser(ixn.m_usrLogin, ixn.m_usrPass))
			fail(ixn, ErrCode.EPERM, "invalid login or password for user '" + ixn.m_usrLogin + "'");
		else if (ixn.m_ixnType == IxnType.DICGET)
			dicGet(ixn);
		else if (ixn.m_ixnType == IxnType.TSKGET)
			tskGet(ixn);
		else if (ixn.m_ixnType == IxnType.TSKSEARCH)
			tskSearch(ixn);
		else
			fail(ixn, ErrCode.ENOFUNC, "interaction not served: " + ixn.m_ixnType);
	}

	private static void fail(IxnSvc ixn, ErrCode errCode, String message)
	{
		ixn.setRetCode(1);
		ixn.setErrno(errCode.toInt());
		ixn.setOutMsgString(message);
	}

	private boolean isUser(String login, String pass)
	{
		for (int i = 0; i < m_dicRows.size(); i++)
		{
			if (m_dicRows.get(i) instanceof UsrHead)
			{
				UsrHead usr = (UsrHead)m_dicRows.get(i);
				if (usr.getUsrLogin().equals(login) && usr.getUsrPass().equals(pass))
					return(true);
			}
		}
		return(false);
	}

	/**
	 * True when the comma list is empty or holds value or all, case ignored.
	 */
	private static boolean listed(String list, String value, String all)
	{
		if (list == null || list.length() == 0)
			return(true);
		String[] items = list.split(",");
		for (int i = 0; i < items.length; i++)
		{
			if (items[i].trim().equalsIgnoreCase(value) || items[i].trim().equalsIgnoreCase(all))
				return(true);
		}
		return(false);
	}

	private void dicGet(IxnSvc ixn)
	{
		for (int i = 0; i < m_dicRows.size(); i++)
		{
			DicRow row = (DicRow)m_dicRows.get(i);
			if (listed(ixn.m_segCodeFilter, row.getSegDef().getSegCode(), "DICALL")
				&& listed(ixn.m_recStatFilter, row.getRecStat(), null))
				ixn.m_outDicRowList.addRow(row);
		}
		ixn.m_rowsFound = ixn.m_outDicRowList.size();
	}

	/**
	 * Per input MemHead (by memRecno): that member's head and its tasks.
	 */
	private void tskGet(IxnSvc ixn)
	{
		for (int i = 0; i < ixn.m_inpMemRowList.size(); i++)
		{
			if (!(ixn.m_inpMemRowList.get(i) instanceof MemHead))
				continue;
			long memRecno = ((MemRow)ixn.m_inpMemRowList.get(i)).getMemRecno();
			for (int j = 0; j < m_memRows.size(); j++)
			{
				MemRow row = (MemRow)m_memRows.get(j);
				if (row.getMemRecno() != memRecno)
					continue;
				if (row instanceof MemHead)
					ixn.m_outMemRowList.addRow(row);
				if (row instanceof MemXtsk)
				{
					ixn.m_outMemRowList.addRow(row);
					ixn.m_rowsFound++;
				}
			}
		}
	}

	/**
	 * Row-list form: the first input MemXtsk is the filter (its default owner type "N" does not
	 * filter) and the pairs go to the output list. Criteria form (no input MemXtsk, args ext
	 * Object[]{TskSearchCriteria}): the result ext is a Map from task type code to [MemHead, MemXtsk,
	 * ...]. Fields left 0 or empty do not filter; maxRows, when set, caps the matches.
	 */
	private void tskSearch(IxnSvc ixn)
	{
		int tskTypeno = 0, tskStatno = 0, ownerRecno = 0;
		String ownerType = null;
		MemXtsk filter = null;
		for (int i = 0; i < ixn.m_inpMemRowList.size() && filter == null; i++)
		{
			if (ixn.m_inpMemRowList.get(i) instanceof MemXtsk)
				filter = (MemXtsk)ixn.m_inpMemRowList.get(i);
		}
		Map result = null;
		if (filter != null)
		{
			tskTypeno = filter.getTskTypeno();
			tskStatno = filter.getTskStatno();
			ownerType = "N".equals(filter.getOwnerType()) ? null : filter.getOwnerType();
			ownerRecno = filter.getOwnerRecno();
		}
		else if (ixn.m_argsExt instanceof Object[])
		{
			result = new HashMap();
			TskSearchCriteria criteria = (TskSearchCriteria)((Object[])ixn.m_argsExt)[0];
			if (criteria != null)
			{
				tskTypeno = criteria.getTskTypeno();
				tskStatno = criteria.getTskStatno();
				ownerType = criteria.getOwnerType();
				ownerRecno = criteria.getOwnerRecno();
			}
		}

		for (int i = 0; i < m_memRows.size(); i++)
		{
			if (ixn.m_maxRows > 0 && ixn.m_rowsFound >= ixn.m_maxRows)
				break;
			if (!(m_memRows.get(i) instanceof MemXtsk))
				continue;
			MemXtsk task = (MemXtsk)m_memRows.get(i);
			if ((tskTypeno != 0 && task.getTskTypeno() != tskTypeno)
				|| (tskStatno != 0 && task.getTskStatno() != tskStatno)
				|| (ownerType != null && ownerType.length() > 0 && !ownerType.equals(task.getOwnerType()))
				|| (ownerRecno != 0 && task.getOwnerRecno() != ownerRecno))
				continue;
			MemHead head = memHead(task.getMemRecno());
			if (result != null)
			{
				List pairs = (List)result.get(task.getTskType());
				if (pairs == null)
				{
					pairs = new ArrayList();
					result.put(task.getTskType(), pairs);
				}
				pairs.add(head);
				pairs.add(task);
			}
			else
			{
				ixn.m_outMemRowList.addRow(head);
				ixn.m_outMemRowList.addRow(task);
			}
			ixn.m_rowsFound++;
		}
		ixn.m_resultArgsExt = result;
	}

	private MemHead memHead(long memRecno)
	{
		for (int i = 0; i < m_memRows.size(); i++)
		{
			if (m_memRows.get(i) instanceof MemHead && ((MemHead)m_memRows.get(i)).getMemRecno() == memRecno)
				return((MemHead)m_memRows.get(i));
		}
		return(null);
	}

	/**
	 * The engine's own Context, handed to the handler: its MetaContext learns the extension
	 * segments from a greeting, and its interactions are served in-process (without login check).
	 */
	private class EngineContext extends Context
	{
		EngineContext()
		{
			super("127.0.0.1", 0, (Properties)null, 0);
		}

		protected MpiNetSocketInterface createMpiNet(String hostName, int hostPort, Properties initOpts, int timeout)
		{
			return(new LocalNet());
		}
	}

	private class LocalNet extends MpiNetSocketBase
	{
		LocalNet()
		{
			super("127.0.0.1", 0, null, 0);
		}

		public boolean connect()
		{
			m_ddlMsg = greeting();
			setConnected(true);
			return(true);
		}

		public boolean isConnected(boolean check)
		{
			return(isConnected());
		}

		public void close()
		{
			setConnected(false);
		}

		public void doSendReceive()
		{
		}

		public DataOutputStream getDataOutputStream()
		{
			return(null);
		}

		public ErrCode doSendRecv(Msg sndMsg, Msg outMsg, int timeout, Context ctx)
		{
			return(ErrCode.OK);
		}

		public void execute(IxnSvc ixn)
		{
			Msg msg = new Msg();
			msg.putCltIxn(ixn);
			msg = reply(msg, false);
			msg.rewind();
			msg.getSrvIxn(ixn);
		}

		public void setTimeout(int timeout)
		{
		}
	}
}
