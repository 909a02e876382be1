/*
 * Carries a failure out of a callback handler together with two integer codes, a user error code
 * and an smt error code, plus a cause kept in its own field. Each constructor first sets both
 * codes to zero and then overwrites only the ones it is given, so a code that was not passed reads
 * back as 0. A cause is stored only in myCause and is never handed to the Exception superclass, so
 * getCause() does not report it; read it through getMyCause().
 */
package madison.handler;

public class CallbackHandlerException extends Exception {
	private static final long serialVersionUID = 1L;
	private int smtErrCode;
	private int usrErrCode;
    /**
     * Holds the object itself when no cause is given; a cause passed explicitly, even null, is
     * stored as given.
     */
    private Throwable myCause;
    
    public CallbackHandlerException() {
    	super();
        smtErrCode = 0;
    	usrErrCode = 0;
        myCause = this;
    }

    public CallbackHandlerException(int usrErrCode) {
    	// Chaining to the no-argument constructor sets both codes and myCause before the user code
    	// overwrites its zero.
    	this();
    	this.usrErrCode = usrErrCode;
    }

    public CallbackHandlerException(String message) {
    	super(message);
        smtErrCode = 0;
    	usrErrCode = 0;
        myCause = this;
    }
    
    public CallbackHandlerException(String message, int usrErrCode) {
    	this(message);
    	this.usrErrCode = usrErrCode;
    }

    public CallbackHandlerException(String message, int usrErrCode, int smtErrCode) {
    	this(message);
    	this.usrErrCode = usrErrCode;
    	this.smtErrCode = smtErrCode;
    }

    public CallbackHandlerException(String message, Throwable cause) {
    	super(message);
        smtErrCode = 0;
    	usrErrCode = 0;
        myCause = cause;
    }
    
    public CallbackHandlerException(String message, Throwable cause, int usrErrCode) {
    	this(message, cause);
    	this.usrErrCode = usrErrCode;
    }

    public CallbackHandlerException(String message, Throwable cause, int usrErrCode, int smtErrCode) {
    	this(message, cause);
    	this.usrErrCode = usrErrCode;
    	this.smtErrCode = smtErrCode;
    }
    
    public CallbackHandlerException(Throwable cause) {
    	// With no message passed to super, getMessage() returns null for the three cause-only
    	// constructors.
    	super();
        smtErrCode = 0;
    	usrErrCode = 0;
        myCause = cause;
    }
    
    public CallbackHandlerException(Throwable cause, int usrErrCode) {
    	this(cause);
    	this.usrErrCode = usrErrCode;
    }

    public CallbackHandlerException(Throwable cause, int usrErrCode, int smtErrCode) {
    	this(cause);
    	this.usrErrCode = usrErrCode;
    	this.smtErrCode = smtErrCode;
    }

    public int getSmtErrCode() {
    	return smtErrCode;
    }
    
    public int getUsrErrCode() {
    	return usrErrCode;
    }
    
    public Throwable getMyCause() {
    	return myCause;
    }
}
