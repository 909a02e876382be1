package madison.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date conversions for the day strings rows use: "yyyy-MM-dd", local time.
 */
public final class ConvDate
{
	public static final String DAY_FORMAT = "yyyy-MM-dd";

	private ConvDate()
	{
	}

	/**
	 * Parses a MemDate value such as "2024-03-01"; null for null or a value of any other form.
	 */
	public static Date getDateFromMemDate(String memDate)
	{
		if (memDate == null)
			return null;
		SimpleDateFormat fmt = new SimpleDateFormat(DAY_FORMAT);
		fmt.setLenient(false);
		try
		{
			return fmt.parse(memDate.trim());
		}
		catch (ParseException e)
		{
			return null;
		}
	}

	public static String getDayString(Date date)
	{
		return new SimpleDateFormat(DAY_FORMAT).format(date);
	}
}
