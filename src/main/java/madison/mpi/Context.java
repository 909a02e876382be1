package madison.mpi;

import java.util.Properties;

/** The Context object is a connection with the server.
   * A Context should be used for performing Details, Queries,
   * or Records list operations to the server.
   * <p>
   * Once a Context is established with the server at construction time, it can be used
   * repeatedly for communicating with that server, instead of having to establish a new
   * connection to the server every time.
   * <p>
   * A Context can be closed by calling the {@link #disconnect} method, though Context objects that
   * go out of scope with the garbage collector use this method.
   */
public class Context
{
   protected MpiNetSocketInterface m_mpiNet;
   protected MetaBase m_metaCtx;
   private String m_authUsrLogin;
   private String m_authUsrPass;
   private int m_dicVerno = 0;
   private int m_ctxSeqno = 0;
   private int m_ixnSeqno = 0;
   private DicStore m_dicStore;

   private boolean m_isConnected = false;
   private String m_smtCode = "";
   private String m_codec = "raw";

   private ErrCode m_errCode = ErrCode.OK;
   private String m_errMsg = "";

	/** Creates a connection to the server.
	   * @param hostName Server name as resolved by the Domain Name Server.
	   * @param hostPort Server port.
	   * @param authUsr The user account to be used for performing details, queries, or record lists.
	   */
	public Context(String hostName, int hostPort, UsrHead authUsr)
   {
      this(hostName, hostPort);
      setAuthUsr(authUsr);
   }

    /** Creates a connection to the server.
      * @param hostName Server name as resolved by the Domain Name Server.
      * @param hostPort Server port.
      * @param authUsr The user account to be used for performing details, queries, or record lists.
      * @param timeout The socket timeout to apply to all connections from this context
      */
    public Context(String hostName, int hostPort, UsrHead authUsr, int timeout)
    {
      this(hostName, hostPort, (Properties)null, timeout);
      setAuthUsr(authUsr);
   }

	/** Creates a connection to the server.
	   * @param hostName Server name as resolved by the Domain Name Server.
	   * @param hostPort Server port.
	   * @param authUsr The user account to be used for performing details, queries, or record lists.
	   * @param options Initialization options
	   */
	public Context(String hostName, int hostPort, UsrHead authUsr, Properties options)
   {
      this(hostName, hostPort, options);
      setAuthUsr(authUsr);
   }
	/** Creates a connection to the server.
	   * @param hostName Server name as resolved by the Domain Name Server.
	   * @param hostPort Server port.
	   * @param authUsr The user account to be used for performing details, queries, or record lists.
	   * @param options Initialization options
	   * @param timeout The socket timeout to apply
	   */
   public Context(String hostName, int hostPort, UsrHead authUsr, Properties options, int timeout)
   {
      this(hostName, hostPort, options, timeout);
      setAuthUsr(authUsr);
   }
	/** Creates a connection to the server.
	   * @param hostName Server name as resolved by the Domain Name Server.
	   * @param hostPort Server port.
	   * @param usrLogin The login of the user account to be used for performing details, queries, or
	   * record lists.
	   * @param usrPass The password of that user account.
	   */
	public Context(String hostName, int hostPort, String usrLogin, String usrPass)
   {
      this (hostName, hostPort);
      setAuthUsr(usrLogin, usrPass);
   }
   /** Creates a connection to the server.
	   * @param hostName Server name as resolved by the Domain Name Server.
	   * @param hostPort Server port.
	   * @param usrLogin The login of the user account to be used for performing details, queries, or
	   * record lists.
	   * @param usrPass The password of that user account.
	   * @param initOpts Initialization options
	   */
	public Context(String hostName, int hostPort, String usrLogin, String usrPass, Properties initOpts)
   {
      this (hostName, hostPort, initOpts);
      setAuthUsr(usrLogin, usrPass);
   }
	/** Creates a connection to the server using the system properties as options.
	   * @param hostName Server name as resolved by the Domain Name Server.
	   * @param hostPort Server port.
	   */
	public Context (String hostName, int hostPort)
   {
      this(hostName, hostPort, System.getProperties());
   }
	/** Creates a connection to the server.
	   * @param hostName Server name as resolved by the Domain Name Server.
	   * @param hostPort Server port.
	   * @param initOpts Initialization options
	   */
	public Context (String hostName, int hostPort, Properties initOpts)
   {
      this(hostName, hostPort, initOpts, 0);
   }
   /**
    * Create a Context to the MPI server with additional initialization parameters and a socket
    * timeout for authentication
    * @param hostName The server to connect to
    * @param hostPort The port on which the server will accept connections
    * @param initOpts The initialization parameters for the Context creation call
    * @param timeout The socket timeout to apply
    */
   public Context(String hostName, int hostPort, Properties initOpts, int timeout)
   {
		// createMpiNet runs after the field initializers. A codec warning it writes to m_errMsg
		// therefore stays unless one of the failure branches below overwrites it.
		this.m_mpiNet = createMpiNet(hostName, hostPort, initOpts, timeout);

		// The branches are checked in order: no socket, socket not connected, socket connected but
		// reporting an error. Only a connected socket reporting ErrCode.OK marks this Context as
		// connected.
		if (this.m_mpiNet == null) {
			this.m_errCode = ErrCode.ECOMM;
			this.m_errMsg = "Creation of MpiNet resulted in a non-connected Context.";
		} else if(!this.m_mpiNet.isConnected()) {
			this.m_errCode = this.m_mpiNet.getErrCode();
			this.m_errMsg = "" +
				"Creation of MpiNet resulted in a non-connected Context, " +
				"error code: " + this.m_errCode.toString();
		} else if(this.m_mpiNet.getErrCode() != ErrCode.OK) {
			this.m_errCode = this.m_mpiNet.getErrCode();
			this.m_errMsg = "" +
				"Creation of MpiNet resulted in a Context with an error code: " +
				this.m_errCode.toString();
		}else {
			this.setIsConnected(true);
		}

		// This also runs for a socket that is not connected. In that case the MetaContext stays
		// empty, and createRow returns null for every segment code.
		this.populateMetaContext();
	}

	/**
	 * Picks the socket type from the options. If the seclib property is non-empty, the connection
	 * is secure. The codec key must be raw or http, case-insensitive, and defaults to raw. Secure
	 * http gives HTTPSecure, secure raw gives TCPSecure, plain raw gives TCP, and plain http gives
	 * HTTP. Null options give plain TCP.
	 */
	protected MpiNetSocketInterface createMpiNet(String hostName, int hostPort, Properties initOpts, int timeout)
    {
		boolean isSecure = false;
		String codec = "raw";
		if (initOpts != null) {
			String secLib = initOpts.getProperty(MpiNetSocketBase.SECLIB);
			isSecure = (secLib != null && secLib.length() > 0);
			codec = initOpts.getProperty("mpi.net.codec.key", "raw");
			if(	!"raw".equalsIgnoreCase(codec) &&
				!"http".equalsIgnoreCase(codec)) {
				this.m_errMsg =
					"codec was set incorrectly during the Context creation.  " +
					"Value was: " + codec;
				// An unknown codec such as "json" falls back to raw, so the Context can still be
				// created; the value is kept only in the message.
				codec = "raw";
			}
		}

        if (isSecure) {
			if(codec.equalsIgnoreCase("http")) {
				return new MpiNetSocketHTTPSecure(
							hostName,
							hostPort,
							initOpts,
							timeout);
			} else {
				return new MpiNetSocketTCPSecure(
							hostName,
							hostPort,
							initOpts,
							timeout);
			}
        }

		// Past the secure branch, codec can only be raw or http.
		if(codec.equalsIgnoreCase("raw")) {
			return new MpiNetSocketTCP(
						hostName,
						hostPort,
						initOpts,
						timeout);
		}

		return new MpiNetSocketHTTP(
					hostName,
					hostPort,
					initOpts,
					timeout);
    }

	/**
	 * Rebuilds the per-context metadata from the DDL message received on connect. It is
	 * synchronized so that two callers cannot interleave their reads from the shared message.
	 */
	protected synchronized void populateMetaContext()
    {
		this.m_metaCtx = new MetaContext();

		if(this.m_mpiNet.isConnected()) {
			Msg ddlMsg = this.m_mpiNet.getDdlMsg();
			DicRowList ddlRowList = new DicRowList();
			// Rewinding makes the reads start at the header, even if the message was read before.
			ddlMsg.rewind();
			// The order must match the message layout: dictionary version, then context sequence
			// number, then the DDL row list.
			this.m_dicVerno = ddlMsg.getInt();
			this.m_ctxSeqno = ddlMsg.getInt();
			Meta meta = Meta.getInstance();
			ddlMsg.getRowList(ddlRowList, Meta.m_ornDDL, meta);
			this.m_metaCtx.addDdlRowList(ddlRowList);
			// The same rows go into this Context's MetaContext and into the shared Meta instance.
			meta.addDdlRowList(ddlRowList);
		}
	}

	/**
	 * Closes the socket when the garbage collector reclaims this Context.
	 */
	protected void finalize()
    {
		disconnect();
	}
	/** Closes this connection to the server.
	  */
	public void disconnect()
    {
		m_mpiNet.disconnect();
		m_isConnected = false;
	}
	/** Checks whether the connection is currently open.
	  */
	public boolean isConnected()
    {
		return m_mpiNet.isConnected();
	}
    /**
     * Verifies connection status
     * @param testConnection whether to test the connection
     * @return connection status
     */
   public boolean isConnected(boolean testConnection)
   {
      // Without a test, this returns the cached flag and does not touch the socket.
      if (!testConnection) return m_isConnected;

      // A failed probe clears the cached flag; nothing here sets it back to true. The result comes
      // from the socket, not from the flag.
      if (!m_mpiNet.isConnected(testConnection)) m_isConnected = false;
      return isConnected();
   }

    /**
     * Returns encapsulated client-side Communication layer
     * @return MpiNetBase, or null if the socket is not an MpiNetBase
     */
   public MpiNetBase getMpiNet()
   {
      // Socket implementations that do not extend MpiNetBase give null here.
      if (m_mpiNet instanceof MpiNetBase)
         return (MpiNetBase)m_mpiNet;
      return null;
   }

    /**
     * Returns encapsulated client socket.
     * @return MpiNetSocketInterface
     */
   public MpiNetSocketInterface getMpiNetSocket()
   {
      return m_mpiNet;
   }

    /**
     * Set the user to be authenticated for this connection.
     * @param authUsr A valid MPI UsrHead that has been populated
     * @return true if authentication parameters were successfully cached
     */
   public boolean setAuthUsr(UsrHead authUsr)
   {
      // A null user leaves any earlier credentials in place. The login and password are copied as
      // the UsrHead returns them.
      if (authUsr == null) return false;

      m_authUsrLogin    = authUsr.getUsrLogin();
      m_authUsrPass     = authUsr.getUsrPass();
      return true;
   }

   public boolean setAuthUsr(String usrLogin, String usrPass)
   {
      // If either value is null, neither is stored.
      if (usrLogin == null || usrPass == null) return false;

      m_authUsrLogin    = usrLogin;
      m_authUsrPass     = usrPass;
      return true;
   }

   java.lang.String getAuthUsrLogin()
   {
      return m_authUsrLogin;
   }

   java.lang.String getAuthUsrPass()
   {
      return m_authUsrPass;
   }

    /**
     * Create a raw Row for the passed-in segment code.
     * @param	segCode	Segment Code
     * @return A MemRow object, or null if the segment code is unknown
     * @see MemRow
     **/
   public MemRow createRow(java.lang.String segCode)
   {
      // Null means the segment code was not in the DDL received at connection time.
      SegDef segDef = m_metaCtx.getSegDefByCode(segCode);
      if (segDef == null) return null;
      return new MemRow(segDef);
   }

    /**
     * Returns the DDL version received from the server
     * at connection time.
     * @return The DDL Version
     */
   public int getDicVerno()
   {
      return m_dicVerno;
   }

    /**
     * Returns the context sequence number received from the server
     * at connection time.
     * @return The context sequence number
     */
   public int getCtxSeqno()
   {
      return m_ctxSeqno;
   }

    /**
     * Increments and returns the context dialog number
     * @return A strictly increasing integer
     */
   public int getIxnSeqno()
   {
      // Pre-increment, so the first call returns 1. After Integer.MAX_VALUE the counter wraps to
      // Integer.MIN_VALUE.
      return ++m_ixnSeqno;
   }

   /**
    * Set the DD version number
    * @param dicVerno A valid positive integer
    */
   protected void setDicVerno(int dicVerno)
   {
      m_dicVerno = dicVerno;
   }

   /**
    * Each call builds a new DicStore for SEGATTR. Any exception during construction gives null and
    * marks the Context as not connected. Success marks it connected.
    */
   DicStore createDicStore()
   {
       DicStore dicStore = null;
       try
       {
           dicStore = new DicStore(this, "SEGATTR");
       }
       catch (Exception e)
       {
           m_isConnected = false;                                                       // flag broken connection
           return null;
       }
       m_isConnected = true;                                                            // next flag active connection
       return dicStore;
   }

    /**
     * Active data dictionary store
     * @return DicStore
     */
   public DicStore getDicStore()
   {
       // A new store replaces the cached one on every call, so callers should keep the returned
       // reference. It may be null.
       m_dicStore = createDicStore();                                                   // let's try to create it
       return m_dicStore;
   }

   /**
    * Set the Stored Matching Table code for the active context.
    * @param smtCode A valid Stored Matching Table Code
    * @return false if smtCode is null
    */
   public boolean setSmtCode(String smtCode)
   {
      // The default is the empty string; empty is accepted, null is not.
      if (smtCode == null) return false;

      m_smtCode = smtCode;
      return true;
   }

    /**
     * Returns the Stored Matching table Code for the active context.
     * @return The active Stored Matching Table Code
     */
   public String getSmtCode()
   {
      return m_smtCode;
   }

    /**
     * Returns the active error code indicating the server return code
     * for the previous Context operation.
     * @return The server return code
     * @see ErrCode
     */
   public ErrCode getErrCode()
   {
	   // Once a socket exists, its error state takes precedence over the values this Context
	   // recorded itself.
	   return (m_mpiNet != null) ?
					this.m_mpiNet.getErrCode() :
					this.m_errCode;
   }

    /**
     * Returns the active error message describing the server return code
     * for the previous Context operation.
     * @return The error message
     */
   public String getErrMsg()
   {
	   // The socket's message wins, but an empty one leaves this Context's own (such as the codec
	   // warning) in view.
	   String errMsg = (m_mpiNet != null) ?
					this.m_mpiNet.getErrMsg() :
					null;
	   return (errMsg == null || errMsg.length() == 0) ? this.m_errMsg : errMsg;
   }

	protected String getCodec()
    {
		return this.m_codec;
	}

	protected void setCodec(String codec)
    {
		this.m_codec = codec;
	}

	protected void setIsConnected(boolean isConnected)
    {
		this.m_isConnected = isConnected;
	}

}
