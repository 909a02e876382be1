package madison.util;

/**
 * Thrown when a row field cannot be written, for example for an unknown field name.
 */
public class SetterException extends Exception
{
	private static final long serialVersionUID = 1L;

	public SetterException(String message)
	{
		super(message);
	}
}
