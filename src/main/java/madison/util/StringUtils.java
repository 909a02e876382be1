package madison.util;

/**
 * String helpers.
 */
public final class StringUtils
{
	private StringUtils()
	{
	}

	/**
	 * Upper-cases the first character: "memRecno" gives "MemRecno". Null and "" come back as they
	 * are.
	 */
	public static String capitalize(String str)
	{
		if (str == null || str.length() == 0)
			return str;
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}
}
