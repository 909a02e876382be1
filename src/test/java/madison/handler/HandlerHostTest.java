/*
 * Runs a StubEngine with DenyUserHandler installed and drives a task-get interaction through it as
 * two users. The named user is refused with the handler's codes and message. Any other user gets
 * the normal reply, carrying the message that postIxn set. Both tests share the one engine, which
 * is stopped after them.
 */
package madison.handler;

import static org.junit.Assert.*;

import madison.mpi.Context;
import madison.mpi.ErrCode;
import madison.mpi.IxnSvc;
import madison.mpi.IxnType;
import madison.mpi.KeyType;
import madison.mpi.MemHead;
import madison.mpi.MemRowList;
import madison.mpi.StubEngine;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HandlerHostTest
{
	private static StubEngine s_engine;

	@BeforeClass
	public static void startEngine() throws Exception
	{
		// The last argument is the handler's argument string: clerk is refused with user code 42
		// and system code 7.
		s_engine = StubEngine.start(0, "stubs/sample-data.json", null, null, "madison.handler.DenyUserHandler",
			"deny=clerk;usrErr=42;smtErr=7");
	}

	@AfterClass
	public static void stopEngine() throws Exception
	{
		s_engine.stop();
	}

	private static IxnSvc taskGet(String login, String pass)
	{
		Context ctx = new Context("localhost", s_engine.getPort(), login, pass);
		MemHead head = new MemHead();
		head.setMemRecno(1001L);
		MemRowList in = new MemRowList();
		in.addRow(head);
		IxnSvc svc = new IxnSvc(ctx, IxnType.TSKGET);
		svc.setInpMemRowList(in);
		svc.setOutMemRowList(new MemRowList());
		svc.setKeyType(KeyType.MEMRECNO);
		// Each call opens and disconnects its own Context, so the tests share no session.
		svc.execute(null);
		ctx.disconnect();
		return svc;
	}

	@Test
	public void handlerRefusesTheNamedUser()
	{
		IxnSvc svc = taskGet("clerk", "pw");
		// A refusal shows up as return code 1 with EHANDLER, plus the codes and message the
		// handler passed to throwException.
		assertEquals(1, svc.getRetCode());
		assertSame(ErrCode.EHANDLER, svc.getErrCode());
		assertEquals(42, svc.getUsrErrCode());
		assertEquals(7, svc.getSmtErrCode());
		assertEquals("user clerk is refused", svc.getOutMsgString());
		assertTrue(svc.getOutMemRowList().isEmpty());
	}

	@Test
	public void postIxnChangesTheReplyOfOtherUsers()
	{
		IxnSvc svc = taskGet("admin", "secret");
		assertEquals(0, svc.getRetCode());
		// The other user's request completes normally, with three member rows, and postIxn
		// replaces the reply message with the handler's class name.
		assertEquals(3, svc.getOutMemRowList().size());
		assertEquals("checked by madison.handler.DenyUserHandler", svc.getOutMsgString());
	}
}
