/*
 * Base implementation of IHandler for handlers that override only the callback hooks they need.
 * invoke passes the call straight to handle, which chooses preIxn, postIxn or entMng by comparing
 * the callback type by identity with the shared constants. ALL, null and any other value reach no
 * hook. init, shutdown and the three hooks do nothing by default. The remaining helpers parse
 * argument strings through IxnArgsUtil and throw CallbackHandlerException with the chosen mix of
 * message, cause and codes.
 */
package madison.handler;

import java.util.Map;

import madison.mpi.Context;
import madison.util.IxnArgsUtil;

public abstract class HandlerBase implements IHandler {
    /**
     * Taken from the runtime class, so a subclass reports its own fully qualified name and not
     * HandlerBase.
     */
    private String m_name = this.getClass().getName();

    /**
     * Default initialization; does nothing.
     * 
     * @param context - context within which initialization is performed.
     * @param args - initialization arguments
     * 
     * */
    public void init(Context context, String args) {
    }

    /**
     * Dispatches the callback to the matching handler method.
     * 
     * @param cbType - callback type
     * @param service - service object applicable to the callback type
     * 
     */    
    public void invoke(CallbackType cbType, IService service) throws CallbackHandlerException {
        // Because invoke always routes through handle, a subclass can override handle to change
        // the dispatch for every callback type at once.
        handle(cbType, service);
    }

    /**
     * Default shutdown; does nothing.
     * */    
    public void shutdown() {
    }

    protected void handle(CallbackType cbType, IService service) throws CallbackHandlerException {
        // Identity comparison works because CallbackType's constructor is private and only its
        // static constants exist. A type with no branch returns without doing anything.
        if (cbType == CallbackType.PREIXN) preIxn(service);
        else
            if (cbType == CallbackType.POSTIXN) postIxn(service);
            else
                if (cbType == CallbackType.ENTMNG) entMng(service);
    }

    /**
     * An empty hook lets a callback type that a subclass does not override complete without error.
     */
    protected void preIxn(IService service) throws CallbackHandlerException {
    }

    protected void postIxn(IService service) throws CallbackHandlerException {
    }

    protected void entMng(IService service) throws CallbackHandlerException {
    }

    protected Map parseArgs(String args) {
        // Both delimiters are passed as null to IxnArgsUtil, which decides how null is treated.
        return parseArgs(args, null, null);
    }

    protected Map parseArgs(String args, String delim1, String delim2) {
        return IxnArgsUtil.parseArgs(args, delim1, delim2);
    }

    protected String getName() {
        return m_name;
    }

    /**
     * Every throwException overload always throws. A method that returns a value still needs a
     * return or throw statement after the call, because the compiler cannot see that the call
     * never returns.
     */
    protected void throwException() throws CallbackHandlerException {
        throw new CallbackHandlerException();
    }
    
    protected void throwException(int usrErrCode) throws CallbackHandlerException {
        throw new CallbackHandlerException(usrErrCode);
    }

    protected void throwException(String message) throws CallbackHandlerException {
        throw new CallbackHandlerException(message);
    }
    
    protected void throwException(String message, int usrErrCode) throws CallbackHandlerException {
        throw new CallbackHandlerException(message, usrErrCode);
    }

    protected void throwException(String message, int usrErrCode, int smtErrCode) throws CallbackHandlerException {
        throw new CallbackHandlerException(message, usrErrCode, smtErrCode);
    }

    protected void throwException(String message, Throwable e) throws CallbackHandlerException {
        throw new CallbackHandlerException(message, e);
    }
    
    protected void throwException(String message, Throwable e, int usrErrCode) throws CallbackHandlerException {
        throw new CallbackHandlerException(message, e, usrErrCode);
    }

    protected void throwException(String message, Throwable e, int usrErrCode, int smtErrCode) throws CallbackHandlerException {
        throw new CallbackHandlerException(message, e, usrErrCode, smtErrCode);
    }

    protected void throwException(Throwable e) throws CallbackHandlerException {
        throw new CallbackHandlerException(e);
    }
    
    protected void throwException(Throwable e, int usrErrCode) throws CallbackHandlerException {
        throw new CallbackHandlerException(e, usrErrCode);
    }

    protected void throwException(Throwable e, int usrErrCode, int smtErrCode) throws CallbackHandlerException {
        throw new CallbackHandlerException(e, usrErrCode, smtErrCode);
    }
}
