package madison.util;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Orders objects of one class by a list of getters, such as "+getSegCode,+getFldSeqno": each
 * term is a public no-argument getter, "+" sorts it ascending and "-" descending, and the later
 * terms break ties of the earlier ones. Nulls sort first.
 */
public class CompareKey implements Comparator
{
	private Method[] m_getters;
	private boolean[] m_ascending;

	public CompareKey(Class cls, String spec) throws CompareException
	{
		if (spec == null || spec.trim().length() == 0)
			throw new CompareException("empty sort key");
		String[] terms = spec.split(",");
		m_getters = new Method[terms.length];
		m_ascending = new boolean[terms.length];
		for (int i = 0; i < terms.length; i++)
		{
			String term = terms[i].trim();
			m_ascending[i] = !term.startsWith("-");
			if (term.startsWith("+") || term.startsWith("-"))
				term = term.substring(1);
			try
			{
				m_getters[i] = cls.getMethod(term, new Class[0]);
			}
			catch (NoSuchMethodException e)
			{
				throw new CompareException("no getter " + term + " in " + cls.getName());
			}
		}
	}

	public int compare(Object o1, Object o2)
	{
		for (int i = 0; i < m_getters.length; i++)
		{
			Comparable v1, v2;
			try
			{
				v1 = (Comparable)m_getters[i].invoke(o1, MethodUtils.EMPTY_OBJECT_ARRAY);
				v2 = (Comparable)m_getters[i].invoke(o2, MethodUtils.EMPTY_OBJECT_ARRAY);
			}
			catch (Exception e)
			{
				throw new IllegalArgumentException("cannot compare by " + m_getters[i].getName(), e);
			}
			int cmp = (v1 == null) ? (v2 == null ? 0 : -1) : (v2 == null ? 1 : v1.compareTo(v2));
			if (cmp != 0)
				return m_ascending[i] ? cmp : -cmp;
		}
		return 0;
	}
}
