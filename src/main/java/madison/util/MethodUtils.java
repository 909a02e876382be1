/*
 * Builds accessor names from a field name and searches the class chain for a declared method with
 * exactly those parameter types, making it callable before returning it.
 */
package madison.util;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

/**
 * Finds bean accessors by field name: "histTypeVal" gives getHistTypeVal and setHistTypeVal.
 * Protected and private accessors are found too, in the class or any superclass.
 */
public final class MethodUtils
{
	public static final Class[] STRING_CLASS_ARRAY = new Class[]{ String.class };
	public static final Class[] SHORT_PRIMITIVE_CLASS_ARRAY = new Class[]{ Short.TYPE };
	public static final Class[] INT_PRIMITIVE_CLASS_ARRAY = new Class[]{ Integer.TYPE };
	public static final Class[] LONG_PRIMITIVE_CLASS_ARRAY = new Class[]{ Long.TYPE };
	public static final Class[] DATE_CLASS_ARRAY = new Class[]{ Date.class };
	public static final Class[] MAP_CLASS_ARRAY = new Class[]{ Map.class };
	public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

	private MethodUtils()
	{
	}

	public static Method getGetterMethod(Object bean, String fldName) throws NoSuchMethodException
	{
		return getMethod(bean.getClass(), "get" + StringUtils.capitalize(fldName), new Class[0]);
	}

	public static Method getSetterMethod(Object bean, String fldName, Class[] paramTypes) throws NoSuchMethodException
	{
		return getMethod(bean.getClass(), "set" + StringUtils.capitalize(fldName), paramTypes);
	}

	private static Method getMethod(Class cls, String name, Class[] paramTypes) throws NoSuchMethodException
	{
		// The walk starts at the bean's own class, so a subclass declaration wins over one in a
		// superclass. Interfaces are not searched, and parameter types must match exactly, so
		// INT_PRIMITIVE_CLASS_ARRAY finds set(int) but not set(Integer).
		for (Class c = cls; c != null; c = c.getSuperclass())
		{
			try
			{
				Method method = c.getDeclaredMethod(name, paramTypes);
				method.setAccessible(true);
				return method;
			}
			catch (NoSuchMethodException e)
			{
				// try the superclass
			}
		}
		// The message names the class the search started from, not the one where it ended.
		throw new NoSuchMethodException(cls.getName() + "." + name);
	}
}
