package madison.util;

/**
 * Accepts the objects that are instances of one class (or of its subclasses).
 */
public class ClassTest
{
	private Class m_class;

	public ClassTest(String className) throws ClassNotFoundException
	{
		m_class = Class.forName(className);
	}

	public ClassTest(Object instance)
	{
		m_class = instance.getClass();
	}

	public boolean test(Object obj)
	{
		return m_class.isInstance(obj);
	}
}
