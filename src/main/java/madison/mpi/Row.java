package madison.mpi;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import madison.util.ConvDate;
import madison.util.GetterException;
import madison.util.SetterException;

/**
 * A row of one segment. Its values live in m_rowBuff, each field at its FldDef offset in the
 * encodings Msg uses, so that Msg can copy the buffer as it is: big-endian short, int and long; a
 * Date as the two ints of Msg.putDate (0 and 0 for no date); a String as UTF-8 bytes ended by a
 * zero byte, which must fit in the field's size.
 * <p>
 * Numbering rule: generateNextRecno and generateNextBigRecno hand out the numbers new rows get from
 * one counter shared by the whole process, counting down from -1. A number made up on the client
 * is therefore always negative and never equals a recno the engine gave out.
 */
public class Row implements SegDefBean
{
	protected SegDef m_segDef = null;
	protected byte[] m_rowBuff = null;
	protected int m_rowSize = 0;
	protected int m_segRecno = 0;

	private static long s_lastRecno = 0;

	/**
	 * Segment definition set later.
	 */
	protected Row()
	{
	}

	public Row(SegDef segDef)
	{
		if (segDef != null)
		{
			m_segDef = segDef;
			m_segRecno = segDef.m_segRecno;
			m_rowSize = segDef.m_rowSize;
			m_rowBuff = new byte[m_rowSize];
		}
	}

	/**
	 * The segment comes from the static registry; an unknown code leaves the row without one.
	 */
	public Row(String segCode)
	{
		this(Meta.getInstance().getSegDefByCode(segCode));
	}

	/**
	 * The segment comes from the context's registry, which knows the engine's extension segments.
	 */
	public Row(Context ctx, String segCode)
	{
		this(ctx.m_metaCtx.getSegDefByCode(segCode));
	}

	static synchronized long nextRecno()
	{
		return --s_lastRecno;
	}

	public SegDef getSegDef()
	{
		return m_segDef;
	}

	protected int generateNextRecno()
	{
		return (int)nextRecno();
	}

	protected long generateNextBigRecno()
	{
		return nextRecno();
	}

	/**
	 * The row indicator in the segment's "rowInd" field; UNKNOWN when it has none.
	 */
	public RowInd getRowInd()
	{
		try
		{
			return getEnumRowInd(fldDef("rowInd"));
		}
		catch (Exception ex)
		{
			return RowInd.UNKNOWN;
		}
	}

	// -----------------------------------------------------------------
	// typed access by field definition
	// -----------------------------------------------------------------

	private int offset(FldDef fldDef, FldType fldType) throws GetterException
	{
		if (fldDef.m_fldType != fldType)
			throw new GetterException("field " + fldDef.m_fldName + " is " + fldDef.m_fldType + ", not " + fldType);
		return fldDef.m_fldOffset;
	}

	private int offsetForSet(FldDef fldDef, FldType fldType) throws SetterException
	{
		if (fldDef.m_fldType != fldType)
			throw new SetterException("field " + fldDef.m_fldName + " is " + fldDef.m_fldType + ", not " + fldType);
		return fldDef.m_fldOffset;
	}

	private long getBytes(int pos, int len)
	{
		long val = 0;
		for (int i = 0; i < len; i++)
			val = (val << 8) | (m_rowBuff[pos + i] & 0xff);
		return val;
	}

	private void putBytes(int pos, int len, long val)
	{
		for (int i = len - 1; i >= 0; i--, val >>>= 8)
			m_rowBuff[pos + i] = (byte)val;
	}

	public String getString(FldDef fldDef) throws GetterException
	{
		int pos = offset(fldDef, FldType.STRING);
		int end = pos;
		while (m_rowBuff[end] != 0)
			end++;
		return new String(m_rowBuff, pos, end - pos, StandardCharsets.UTF_8);
	}

	/**
	 * Returns false and leaves the field as it was when the value and its zero byte do not fit.
	 * Null stores the empty string.
	 */
	public boolean setString(FldDef fldDef, String value) throws SetterException
	{
		int pos = offsetForSet(fldDef, FldType.STRING);
		byte[] bytes = (value == null) ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
		if (bytes.length + 1 > fldDef.m_fldSize)
			return false;
		System.arraycopy(bytes, 0, m_rowBuff, pos, bytes.length);
		m_rowBuff[pos + bytes.length] = 0;
		return true;
	}

	public short getShort(FldDef fldDef) throws GetterException
	{
		return (short)getBytes(offset(fldDef, FldType.SHORT), 2);
	}

	public boolean setShort(FldDef fldDef, short value) throws SetterException
	{
		putBytes(offsetForSet(fldDef, FldType.SHORT), 2, value);
		return true;
	}

	public int getInt(FldDef fldDef) throws GetterException
	{
		return (int)getBytes(offset(fldDef, FldType.INT), 4);
	}

	public boolean setInt(FldDef fldDef, int value) throws SetterException
	{
		putBytes(offsetForSet(fldDef, FldType.INT), 4, value);
		return true;
	}

	public long getLong(FldDef fldDef) throws GetterException
	{
		return getBytes(offset(fldDef, FldType.LONG), 8);
	}

	public boolean setLong(FldDef fldDef, long value) throws SetterException
	{
		putBytes(offsetForSet(fldDef, FldType.LONG), 8, value);
		return true;
	}

	/**
	 * A field with no date gives new Date(0), as Msg.getDate does.
	 */
	public Date getDate(FldDef fldDef) throws GetterException
	{
		int pos = offset(fldDef, FldType.DATE);
		int part1 = (int)getBytes(pos, 4);
		int part2 = (int)getBytes(pos + 4, 4);
		if (part1 == 0 && part2 == 0)
			return new Date(0);
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set((part1 >>> 16) & 0xFFFF, ((part1 >>> 8) & 0xFF) - 1, part1 & 0xFF,
			(part2 >>> 16) & 0xFFFF, (part2 >>> 8) & 0xFF, part2 & 0xFF);
		return cal.getTime();
	}

	/**
	 * Keeps whole seconds, as the message format does. Null or new Date(0) stores no date.
	 */
	public boolean setDate(FldDef fldDef, Date value) throws SetterException
	{
		int pos = offsetForSet(fldDef, FldType.DATE);
		int part1 = 0;
		int part2 = 0;
		if (value != null && value.getTime() != 0)
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(value);
			part1 = (cal.get(Calendar.YEAR) << 16) + ((cal.get(Calendar.MONTH) + 1) << 8) + cal.get(Calendar.DATE);
			part2 = (cal.get(Calendar.HOUR_OF_DAY) << 16) + (cal.get(Calendar.MINUTE) << 8) + cal.get(Calendar.SECOND);
		}
		putBytes(pos, 4, part1);
		putBytes(pos + 4, 4, part2);
		return true;
	}

	/**
	 * The date as a day string ("yyyy-MM-dd"); "" for no date.
	 */
	public String getDateAsDS(FldDef fldDef) throws GetterException
	{
		Date date = getDate(fldDef);
		return (date.getTime() == 0) ? "" : ConvDate.getDayString(date);
	}

	public RowInd getEnumRowInd(FldDef fldDef) throws GetterException
	{
		return RowInd.fromInt(getInt(fldDef));
	}

	public boolean setEnumRowInd(FldDef fldDef, RowInd rowInd) throws SetterException
	{
		return setInt(fldDef, rowInd.toInt());
	}

	// -----------------------------------------------------------------
	// typed access by field name
	// -----------------------------------------------------------------

	private FldDef fldDef(String fldName) throws GetterException
	{
		FldDef fldDef = (m_segDef == null) ? null : m_segDef.getFldDefByName(fldName);
		if (fldDef == null)
			throw new GetterException("no field " + fldName + " in segment " + (m_segDef == null ? null : m_segDef.m_segCode));
		return fldDef;
	}

	private FldDef fldDefForSet(String fldName) throws SetterException
	{
		try
		{
			return fldDef(fldName);
		}
		catch (GetterException ex)
		{
			throw new SetterException(ex.getMessage());
		}
	}

	public String getString(String fldName) throws GetterException
	{
		return getString(fldDef(fldName));
	}

	public boolean setString(String fldName, String value) throws SetterException
	{
		return setString(fldDefForSet(fldName), value);
	}

	public int getInt(String fldName) throws GetterException
	{
		return getInt(fldDef(fldName));
	}

	public boolean setInt(String fldName, int value) throws SetterException
	{
		return setInt(fldDefForSet(fldName), value);
	}

	public long getLong(String fldName) throws GetterException
	{
		return getLong(fldDef(fldName));
	}

	public boolean setLong(String fldName, long value) throws SetterException
	{
		return setLong(fldDefForSet(fldName), value);
	}

	public String getDateAsDS(String fldName) throws GetterException
	{
		return getDateAsDS(fldDef(fldName));
	}
}
