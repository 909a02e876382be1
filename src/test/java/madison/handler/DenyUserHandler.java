package madison.handler;

import java.util.Map;

import madison.mpi.Context;

/**
 * Example handler: refuses every interaction of the user named by "deny" with the codes "usrErr"
 * and "smtErr", and tells the others who checked them.
 * Arguments: "deny=clerk;usrErr=42;smtErr=7".
 */
public class DenyUserHandler extends HandlerBase {
    private Map m_args;

    public void init(Context context, String args) {
        m_args = parseArgs(args);
    }

    protected void preIxn(IService service) throws CallbackHandlerException {
        if (service.getUsrLogin().equals(m_args.get("deny"))) {
            throwException("user " + service.getUsrLogin() + " is refused",
                Integer.parseInt((String)m_args.get("usrErr")), Integer.parseInt((String)m_args.get("smtErr")));
        }
    }

    protected void postIxn(IService service) {
        service.setOutMsgString("checked by " + getName());
    }
}
