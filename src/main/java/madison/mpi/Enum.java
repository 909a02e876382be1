package madison.mpi;

/**
 * Base of the enum-like types (GetType, ErrCode, ...): each constant carries the int that travels
 * on the wire and its name. Constants are singletons, so they are compared with ==.
 */
public class Enum
{
	protected int m_intVal;
	protected String m_strVal;

	protected Enum(int intVal, String strVal)
	{
		m_intVal = intVal;
		m_strVal = strVal;
	}

	public int toInt()
	{
		return m_intVal;
	}

	public String toString()
	{
		return m_strVal;
	}
}
