package madison.util.json;

/**
 * Thrown when a value cannot be encoded to or decoded from JSON, or when JSON text is malformed.
 */
public class JSONException extends Exception
{
	public JSONException(String msg)
	{
		super(msg);
	}

	public JSONException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
