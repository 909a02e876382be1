package madison.util;

/**
 * Thrown when a sort key cannot be built or applied.
 */
public class CompareException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CompareException(String message)
	{
		super(message);
	}
}
