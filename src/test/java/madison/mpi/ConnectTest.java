/*
 * Starts two StubEngines, one plain and one TLS with a generated certificate, and connects to them
 * through Context in several ways: the default form, the HTTP and JSON codecs, TLS with
 * certificate checks, and MpiNet classes chosen by a Context subclass. Keystores are made with the
 * JDK keytool in a temporary folder. trust() sets JSSE system properties globally, so those
 * properties are saved before each test and restored after it. assertSession runs the checks the
 * connection tests share.
 */
package madison.mpi;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/**
 * Connections to the stand-in engine: raw, HTTP, TLS, and the older MpiNet family through a
 * Context subclass.
 */
public class ConnectTest
{
	/**
	 * The four JSSE properties that trust() sets; saveProps and restoreProps keep them from
	 * leaking between tests.
	 */
	private static final String[] SSL_PROPS = { "javax.net.ssl.keyStore", "javax.net.ssl.keyStorePassword",
		"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword" };
	private static final String PASS = "changeit";

	@ClassRule
	public static TemporaryFolder m_tmp = new TemporaryFolder();

	/**
	 * Each test fails after 60 seconds instead of hanging on a peer that never answers.
	 */
	@Rule
	public Timeout m_timeout = Timeout.seconds(60);

	private static File m_serverStore;
	private static File m_otherStore;
	private static StubEngine m_engine;
	private static StubEngine m_tlsEngine;
	private String[] m_savedProps = new String[SSL_PROPS.length];

	@BeforeClass
	public static void startEngines() throws Exception
	{
		m_serverStore = keystore("server", "ip:127.0.0.1,dns:localhost");
		m_otherStore = keystore("other", "ip:127.0.0.1,dns:localhost");
		m_engine = StubEngine.start(0, "stubs/sample-data.json", null, null, null, null);
		m_tlsEngine = StubEngine.start(0, "stubs/sample-data.json", m_serverStore.getPath(), PASS, null, null);
	}

	@AfterClass
	public static void stopEngines()
	{
		m_engine.stop();
		m_tlsEngine.stop();
	}

	@Before
	public void saveProps()
	{
		for (int i = 0; i < SSL_PROPS.length; i++)
			m_savedProps[i] = System.getProperty(SSL_PROPS[i]);
	}

	@After
	public void restoreProps()
	{
		for (int i = 0; i < SSL_PROPS.length; i++)
		{
			// A property that was absent before the test is cleared, because System.setProperty
			// rejects a null value.
			if (m_savedProps[i] == null)
				System.clearProperty(SSL_PROPS[i]);
			else
				System.setProperty(SSL_PROPS[i], m_savedProps[i]);
		}
	}

	@Test
	public void rawSession() throws Exception
	{
		assertSession(m_engine.getPort(), null);

		// Binding port 0 and closing the socket yields a port with nothing listening, so the
		// connect fails with ECOMM. Without a session, createRow gives null.
		ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = free.getLocalPort();
		free.close();
		Context ctx = new Context("localhost", port, "admin", "secret");
		assertFalse(ctx.isConnected() || ctx.isConnected(false));
		assertEquals(ErrCode.ECOMM, ctx.getErrCode());
		assertNull(ctx.createRow("MemXattr"));
	}

	@Test
	public void failedSessionClosesItsSocket() throws Exception
	{
		// no greeting comes, so the wait for it times out
		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		// The 300 passed to this form is the timeout. The test then requires that the socket was
		// closed rather than left open.
		Context ctx = new Context("localhost", silent.getLocalPort(), new Properties(), 300);
		assertEquals(ErrCode.ETIMEOUT, ctx.getErrCode());
		assertTrue(((MpiNetSocketTCP)ctx.getMpiNetSocket()).socket.isClosed());
		silent.close();

		// the answer to the ping never comes
		ctx = new Context("localhost", m_engine.getPort(), "admin", "secret");
		Socket socket = ((MpiNetSocketTCP)ctx.getMpiNetSocket()).socket;
		// Shutting down input makes the ping read hit end of stream. isConnected(true) must then
		// report false and close the socket.
		socket.shutdownInput();
		assertFalse(ctx.isConnected(true));
		assertTrue(socket.isClosed());
	}

	@Test
	public void httpSession() throws Exception
	{
		assertSession(m_engine.getPort(), options("http", false));

		Context ctx = new Context("localhost", m_engine.getPort(), "admin", "secret", options("json", false));
		assertTrue(ctx.isConnected() && ctx.isConnected(true));
		// Even on a successful connect with the json codec, getErrMsg is expected to mention the
		// codec.
		assertTrue(ctx.getErrMsg(), ctx.getErrMsg().contains("json"));
		ctx.disconnect();
	}

	@Test
	public void tlsSession() throws Exception
	{
		// trust points both the key store and the trust store at the server's own store, so its
		// self-signed certificate is accepted.
		trust(m_serverStore);
		assertSession(m_tlsEngine.getPort(), options("raw", true));
		assertSession(m_tlsEngine.getPort(), options("http", true));
		// no version option: the platform's protocols
		Properties noVersion = options("raw", true);
		noVersion.remove(MpiNetSocketBase.SSLVERSION);
		assertSession(m_tlsEngine.getPort(), noVersion);

		// With only the other certificate trusted, the server's certificate cannot be verified, so
		// both the raw and the HTTP TLS sessions fail.
		trust(m_otherStore);
		Context ctx = new Context("localhost", m_tlsEngine.getPort(), "admin", "secret", options("raw", true));
		assertFalse(ctx.isConnected() || ctx.isConnected(false));
		ctx = new Context("localhost", m_tlsEngine.getPort(), "admin", "secret", options("http", true));
		assertFalse(ctx.isConnected() || ctx.isConnected(false));

		// a trusted certificate that names another host
		File elsewhereStore = keystore("elsewhere", "dns:elsewhere.invalid");
		StubEngine elsewhere = StubEngine.start(0, "stubs/sample-data.json", elsewhereStore.getPath(), PASS, null, null);
		trust(elsewhereStore);
		ctx = new Context("localhost", elsewhere.getPort(), "admin", "secret", options("raw", true));
		assertFalse(ctx.isConnected());
		assertFalse(new NetContext(elsewhere.getPort(), options("raw", true)).isConnected());
		elsewhere.stop();
	}

	@Test
	public void mpiNetSession() throws Exception
	{
		trust(m_serverStore);
		Properties noVersion = options("raw", true);
		noVersion.remove(MpiNetSocketBase.SSLVERSION);
		Context[] ctxs = { new NetContext(m_engine.getPort(), new Properties()),
			new NetContext(m_tlsEngine.getPort(), noVersion) };
		for (int i = 0; i < ctxs.length; i++)
		{
			Context ctx = ctxs[i];
			assertTrue(ctx.getMpiNet() instanceof MpiNet);
			// Only the second context, whose options set SECLIB, gets MpiNetSecure.
			assertEquals(i == 1, ctx.getMpiNet() instanceof MpiNetSecure);
			assertTrue(ctx.isConnected(false) && ctx.isConnected(true));
			// Both MpiNet paths must report the same dictionary version as the other sessions and
			// load the two source heads of the sample data.
			assertEquals(7, ctx.getDicVerno());
			assertNotNull(ctx.createRow("MemXattr"));
			DicStore dicStore = new DicStore(ctx);
			assertEquals(2, dicStore.getSrcHeadList().size());
			assertEquals(7, dicStore.getDicVerno());
			ctx.disconnect();
			assertFalse(ctx.isConnected());
		}
	}

	/**
	 * Two sessions: connected, dictionary version and growing seqno from the greeting, ping,
	 * rows of a static and of an extension segment, disconnect. Null options: the 4-argument form.
	 */
	private static void assertSession(int port, Properties opts) throws Exception
	{
		Context first = opts == null ? new Context("localhost", port, "admin", "secret")
			: new Context("localhost", port, "admin", "secret", opts);
		Context ctx = opts == null ? new Context("127.0.0.1", port, "admin", "secret")
			: new Context("127.0.0.1", port, "admin", "secret", opts);
		assertTrue(ctx.getErrMsg(), ctx.isConnected() && ctx.isConnected(false) && ctx.isConnected(true));
		assertEquals(ErrCode.OK, ctx.getErrCode());
		assertEquals(7, ctx.getDicVerno());
		assertTrue(first.getCtxSeqno() > 0 && ctx.getCtxSeqno() > first.getCtxSeqno());
		MemRow row = ctx.createRow("MemXattr");
		assertTrue(row.setString("xattrVal", "extra"));
		assertEquals("extra", row.getString("xattrVal"));
		assertNotNull(ctx.createRow("MemName"));
		// An unknown segment code gives null rather than throwing.
		assertNull(ctx.createRow("NoSuchSeg"));
		first.disconnect();
		ctx.disconnect();
		// After disconnect, all three forms of isConnected report no session.
		assertFalse(ctx.isConnected(false) || ctx.isConnected() || ctx.isConnected(true));
	}

	private static Properties options(String codec, boolean secure)
	{
		Properties opts = new Properties();
		opts.setProperty("mpi.net.codec.key", codec);
		if (secure)
		{
			opts.setProperty(MpiNetSocketBase.SECLIB, "TLS");
			// Pins TLSv1.2; the tests remove this key to fall back on the platform's protocols.
			opts.setProperty(MpiNetSocketBase.SSLVERSION, "TLSv1.2");
			opts.setProperty(MpiNetSocketBase.SSLCERTVERIFY, "true");
		}
		return(opts);
	}

	private static void trust(File store)
	{
		System.setProperty("javax.net.ssl.keyStore", store.getPath());
		System.setProperty("javax.net.ssl.keyStorePassword", PASS);
		System.setProperty("javax.net.ssl.trustStore", store.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", PASS);
	}

	private static File keystore(String name, String san) throws Exception
	{
		File store = new File(m_tmp.getRoot(), name + ".p12");
		// The running JDK's keytool makes a 2048-bit RSA key pair with a self-signed certificate
		// valid for 2 days, with CN localhost and the given subject alternative names, stored as
		// PKCS12.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
			"-alias", name, "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost",
			"-ext", "SAN=" + san, "-storetype", "PKCS12", "-keystore", store.getPath(),
			"-storepass", PASS, "-keypass", PASS).redirectErrorStream(true).start();
		// Draining the merged output keeps keytool from blocking on a full pipe before waitFor,
		// and exit code 0 confirms the store was written.
		keytool.getInputStream().readAllBytes();
		assertEquals(0, keytool.waitFor());
		return(store);
	}

	/**
	 * A Context on the older MpiNet family: MpiNetSecure when the seclib option is set.
	 */
	private static class NetContext extends Context
	{
		NetContext(int port, Properties opts)
		{
			super("localhost", port, opts, 10000);
			// This constructor form takes no login, so the credentials are set right after it.
			setAuthUsr("admin", "secret");
		}

		protected MpiNetSocketInterface createMpiNet(String hostName, int hostPort, Properties initOpts, int timeout)
		{
			// Overriding createMpiNet picks the MpiNet class by whether the SECLIB option is
			// present.
			if (initOpts.getProperty(MpiNetSocketBase.SECLIB) != null)
				return(new MpiNetSecure(hostName, hostPort, initOpts, timeout));
			return(new MpiNet(hostName, hostPort, initOpts, timeout));
		}
	}
}
