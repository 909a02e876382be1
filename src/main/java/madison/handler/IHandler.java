package madison.handler;

import madison.mpi.Context;

/**
 * Contract for a callback handler: it is set up by init, receives each callback through invoke,
 * and reports failure only by throwing CallbackHandlerException.
 */
public interface IHandler {
    /**
     * Initialize the handler with its initialization arguments.
     * 
     * @param context - context within which initialization is performed.
     * @param args - initialization arguments
     * 
     * */
    void init(Context context, String args);

    /**
     * Invoked for a callback registered for this handler.
     * 
     * @param cbType - callback type
     * @param service - service information
     * @throws CallbackHandlerException
     */
    void invoke(CallbackType cbType, IService service) throws CallbackHandlerException;

    /**
     * Perform handler shutdown operations.
     * */
    void shutdown();
}
