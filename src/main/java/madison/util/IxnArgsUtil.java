package madison.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses handler and interaction argument strings.
 */
public final class IxnArgsUtil
{
	public static final String DEFAULT_PAIR_DELIM = ";";
	public static final String DEFAULT_VALUE_DELIM = "=";

	private IxnArgsUtil()
	{
	}

	/**
	 * Splits "a=1;b=2" into a map of names to values. delim1 separates the pairs and delim2 the
	 * name from its value; null gives the defaults ";" and "=". Names and values are trimmed, a
	 * pair without delim2 maps its name to "", and empty pairs are skipped. A null args gives an
	 * empty map.
	 */
	public static Map parseArgs(String args, String delim1, String delim2)
	{
		Map map = new HashMap();
		if (args == null)
			return map;
		if (delim1 == null)
			delim1 = DEFAULT_PAIR_DELIM;
		if (delim2 == null)
			delim2 = DEFAULT_VALUE_DELIM;
		int start = 0;
		while (start <= args.length())
		{
			int end = args.indexOf(delim1, start);
			if (end < 0)
				end = args.length();
			String pair = args.substring(start, end);
			int eq = pair.indexOf(delim2);
			String name = (eq < 0 ? pair : pair.substring(0, eq)).trim();
			if (name.length() > 0)
				map.put(name, eq < 0 ? "" : pair.substring(eq + delim2.length()).trim());
			start = end + delim1.length();
		}
		return map;
	}
}
