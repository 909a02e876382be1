package madison.mpi;

/**
 * The connection contract that Context and IxnSvc call. MpiNet (through MpiNetBase) and
 * MpiNetSocketBase both implement it.
 */
public interface MpiNetSocketInterface
{
    /**
     * Sends the interaction to the server and reads the reply into it.
     */
    public void execute( IxnSvc ixn );

    public boolean isConnected();

    /**
     * @param verify ping the server if true, else return the cached flag.
     */
    public boolean isConnected( boolean verify );

    public ErrCode getErrCode();

    public String getErrMsg();

    /**
     * @return the greeting message: dictionary version, context seqno and DDL rows.
     */
    public Msg getDdlMsg();

    public void disconnect();

    public void close();
}
