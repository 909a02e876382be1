/*
 * Builds segment metadata through MetaData.loadData in a private constructor. getStaticInstance
 * and getInstance each lazily create their own shared object, while newDefaultInstance builds a
 * fresh one on every call.
 */
package madison.mpi;

public final class Meta extends MetaBase
{
	/**
	 * Kept apart from m_Instance, so the two getters never return the same object.
	 */
	private static Meta m_staticInstance = null;
	private static Meta m_Instance = null;

	private Meta ()
	{
		MetaData.loadData (this);
	}

	public static final Meta newDefaultInstance()
	{
		return (new Meta());
	}

	public static final synchronized Meta getStaticInstance()
	{
		if ( m_staticInstance == null )
			m_staticInstance = newDefaultInstance();
		return m_staticInstance;
	}

	public static final synchronized Meta getInstance()
	{
		if ( m_Instance == null )
			m_Instance = newDefaultInstance();
		return m_Instance;
	}
}
