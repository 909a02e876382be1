package madison.util;

/**
 * Thrown when a row field cannot be read, for example for an unknown field name.
 */
public class GetterException extends Exception
{
	private static final long serialVersionUID = 1L;

	public GetterException(String message)
	{
		super(message);
	}
}
