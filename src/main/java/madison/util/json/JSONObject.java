/*
 * Holds a JSON object as an insertion-ordered map and converts it to and from text. toString walks
 * the value tree recursively through write, which picks the output form from each value's runtime
 * type. parse runs the small recursive-descent Parser over the text, with one shared cursor m_pos,
 * and accepts only a single object followed by whitespace. Errors inside the Parser surface as
 * runtime exceptions, and parse turns every one of them into a single JSONException.
 */
package madison.util.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object. Keys keep their insertion order. Values are String, Number, Boolean, null,
 * JSONObject, or a List standing for a JSON array.
 */
public class JSONObject
{
	/**
	 * Package-private so JSONSerializer can walk entries and keys directly. LinkedHashMap keeps
	 * insertion order, and the serializer depends on that order when it takes the first key as the
	 * type tag.
	 */
	Map m_map = new LinkedHashMap();

	public JSONObject()
	{
	}

	public Object get(String key)
	{
		return m_map.get(key);
	}

	/**
	 * Returns this so calls chain, as in put("R", code).put("V", fields). A repeated key replaces
	 * the earlier value but keeps the key's first position.
	 */
	public JSONObject put(String key, Object value)
	{
		m_map.put(key, value);
		return this;
	}

	/**
	 * The JSON text of this object.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		write(sb, this);
		return sb.toString();
	}

	private static void write(StringBuffer sb, Object value)
	{
		if (value instanceof JSONObject)
		{
			sb.append('{');
			Iterator iter = ((JSONObject)value).m_map.entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter.next();
				// The key goes through the String branch, so it is quoted and escaped like any
				// other string.
				write(sb, entry.getKey());
				sb.append(':');
				write(sb, entry.getValue());
				// A comma follows every entry except the last, so an empty object gives {}.
				if (iter.hasNext())
					sb.append(',');
			}
			sb.append('}');
		}
		else if (value instanceof List)
		{
			List list = (List)value;
			sb.append('[');
			for (int i = 0; i < list.size(); i++)
			{
				if (i > 0)
					sb.append(',');
				write(sb, list.get(i));
			}
			sb.append(']');
		}
		else if (value instanceof String)
		{
			String s = (String)value;
			sb.append('"');
			for (int i = 0; i < s.length(); i++)
			{
				char c = s.charAt(i);
				if (c == '"' || c == '\\')
					sb.append('\\').append(c);
				else if (c < ' ')
					sb.append(String.format("\\u%04x", (int)c));
				else
					sb.append(c);
			}
			sb.append('"');
		}
		else
		{
			// Number, Boolean or null
			sb.append(value);
		}
	}

	/**
	 * Parses JSON text holding one object.
	 */
	public static JSONObject parse(String text) throws JSONException
	{
		try
		{
			Parser parser = new Parser();
			parser.m_text = text;
			Object value = parser.value();
			// Trailing whitespace, meaning any character up to and including space, is skipped.
			// Leftover text, or a top-level value that is not an object such as [1], falls through
			// to the exception.
			while (parser.m_pos < text.length() && text.charAt(parser.m_pos) <= ' ')
				parser.m_pos++;
			if (value instanceof JSONObject && parser.m_pos == text.length())
				return (JSONObject)value;
		}
		catch (RuntimeException e)
		{
			// running off the end of the text, or a bad number or \\u escape
		}
		throw new JSONException("bad JSON text: " + text);
	}

	private static class Parser
	{
		String m_text;
		int m_pos;

		/**
		 * Skips every character at or below space and leaves m_pos just past the returned
		 * character. At the end of the text, charAt throws StringIndexOutOfBoundsException, which
		 * parse catches.
		 */
		private char nextNonWs()
		{
			char c;
			do
				c = m_text.charAt(m_pos++);
			while (c <= ' ');
			return c;
		}

		Object value()
		{
			char c = nextNonWs();
			if (c == '{')
			{
				JSONObject obj = new JSONObject();
				if (nextNonWs() != '}')
				{
					// The peek consumed one character that is not the closing brace, so stepping
					// back one position lets the loop's own nextNonWs read it again.
					m_pos--;
					do
					{
						if (nextNonWs() != '"')
							throw new IllegalStateException();
						String key = string();
						if (nextNonWs() != ':')
							throw new IllegalStateException();
						// Recursing into value() handles nested objects and arrays as member
						// values.
						obj.put(key, value());
					}
					while ((c = nextNonWs()) == ',');
					if (c != '}')
						throw new IllegalStateException();
				}
				return obj;
			}
			if (c == '[')
			{
				List list = new ArrayList();
				if (nextNonWs() != ']')
				{
					m_pos--;
					do
						list.add(value());
					while ((c = nextNonWs()) == ',');
					if (c != ']')
						throw new IllegalStateException();
				}
				return list;
			}
			if (c == '"')
				return string();

			// The first character has already been consumed, so start backs up by one. The scan
			// then takes letters, digits and + - . characters, so "-12.5e3" stops at the next
			// comma or brace.
			int start = m_pos - 1;
			while (m_pos < m_text.length() && (Character.isLetterOrDigit(m_text.charAt(m_pos)) || "+-.".indexOf(m_text.charAt(m_pos)) >= 0))
				m_pos++;
			String word = m_text.substring(start, m_pos);
			if (word.equals("true"))
				return Boolean.TRUE;
			if (word.equals("false"))
				return Boolean.FALSE;
			if (word.equals("null"))
				return null;
			// A plain integer such as "42" becomes a Long, while "4.0" or "1e3" becomes a Double.
			// A leading zero as in "012" matches neither pattern and throws. An integer too large
			// for long makes Long.valueOf throw, and parse catches that.
			if (word.matches("-?(0|[1-9][0-9]*)"))
				return Long.valueOf(word);
			if (word.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?"))
				return Double.valueOf(word);
			throw new IllegalStateException();
		}

		private String string()
		{
			StringBuffer sb = new StringBuffer();
			// Entered with m_pos just after the opening quote, and leaves it just after the
			// closing quote.
			for (char c = m_text.charAt(m_pos++); c != '"'; c = m_text.charAt(m_pos++))
			{
				if (c == '\\')
				{
					c = m_text.charAt(m_pos++);
					if (c == 'u')
					{
						c = (char)Integer.parseInt(m_text.substring(m_pos, m_pos + 4), 16);
						m_pos += 4;
					}
					else if ("bfnrt".indexOf(c) >= 0)
						c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
					else if ("\"\\/".indexOf(c) < 0)
						throw new IllegalStateException();
				}
				sb.append(c);
			}
			return sb.toString();
		}
	}
}
