package madison.mpi;

/**
 * A segment definition: the segment's codes and numbers and its field table. Each field added
 * gets the next offset in the row buffer, so m_rowSize is the size of a row of this segment.
 */
public class SegDef
{
	String m_segCode;
	int m_segRecno;
	String m_objCode;
	int m_objRecno;
	/**
	 * The row or bean class the segment's rows extend ("DicRow", "MemAttrRow", ...); for an
	 * extension segment the class its rows are made of.
	 */
	String m_extCode;
	boolean m_isExt = false;
	String m_tableName;

	FldDef m_fldDefTab[] = new FldDef[16];
	int m_fldDefCnt = 0;
	boolean m_hasSTRINGS = false;
	int m_rowSize = 0;

	SegDef(String segCode, int segRecno, String objCode, int objRecno, String parCode)
	{
		m_segCode = segCode;
		m_segRecno = segRecno;
		m_objCode = objCode;
		m_objRecno = objRecno;
		m_extCode = parCode;
	}

	SegDef(String segCode, int segRecno, String objCode, int objRecno, String extCode, boolean isExt,
		String tableName)
	{
		this(segCode, segRecno, objCode, objRecno, extCode);
		m_isExt = isExt;
		m_tableName = tableName;
	}

	/**
	 * Adds a field of fldSize bytes (used for strings only; other types have their own size).
	 */
	FldDef addFldDef(String fldName, String fldType, int fldSize, int fldDispSize, boolean isKEY,
		boolean isNONDB, boolean isNULLOK, boolean isSEQNUM)
	{
		return addFldDef(new FldDef(fldName, fldType, fldSize, fldDispSize, m_rowSize, isKEY, isNONDB,
			isNULLOK, isSEQNUM));
	}

	/**
	 * Adds an extension field of fldLength bytes with its own property name.
	 */
	FldDef addFldDef(String fldName, String fldType, int fldLength, boolean isKEY, boolean isNONDB,
		boolean isNULLOK, boolean isSEQNUM, String propertyName, boolean isDynamic)
	{
		return addFldDef(new FldDef(fldName, fldType, fldLength, fldLength, m_rowSize, isKEY, isNONDB,
			isNULLOK, isSEQNUM, propertyName, isDynamic));
	}

	private FldDef addFldDef(FldDef fldDef)
	{
		if (m_fldDefCnt == m_fldDefTab.length)
		{
			FldDef newTab[] = new FldDef[m_fldDefCnt + 16];
			System.arraycopy(m_fldDefTab, 0, newTab, 0, m_fldDefCnt);
			m_fldDefTab = newTab;
		}
		m_fldDefTab[m_fldDefCnt++] = fldDef;
		if (fldDef.m_fldType == FldType.STRING)
			m_hasSTRINGS = true;
		m_rowSize += fldDef.m_fldSize;
		return fldDef;
	}

	public String getSegCode()
	{
		return m_segCode;
	}

	public int getSegRecno()
	{
		return m_segRecno;
	}

	public boolean isExt()
	{
		return m_isExt;
	}

	public String getExtCode()
	{
		return m_extCode;
	}

	/**
	 * Null when the segment has no field of that name.
	 */
	public FldDef getFldDefByName(String fldName)
	{
		for (int i = 0; i < m_fldDefCnt; i++)
		{
			if (m_fldDefTab[i].m_fldName.equals(fldName))
				return m_fldDefTab[i];
		}
		return null;
	}

	/**
	 * Null when fldNo is not a field number of this segment.
	 */
	public FldDef getFldDefByNo(int fldNo)
	{
		if (fldNo >= 0 && fldNo < m_fldDefCnt)
			return m_fldDefTab[fldNo];
		return null;
	}

	/**
	 * A new row or bean of this segment: a MemAttrRow or RelAttrBean for an extension segment,
	 * else an instance of the class named like the segment. fDefaults is handed to a bean's init;
	 * the row classes set their defaults in their constructors.
	 */
	public SegDefBean newInstance(boolean fDefaults)
	{
		if (m_isExt && "MemAttrRow".equals(m_extCode))
			return new MemAttrRow(this);
		if (m_isExt && "RelAttrBean".equals(m_extCode))
		{
			RelAttrBean bean = new RelAttrBean();
			bean.init(this, fDefaults);
			return bean;
		}
		try
		{
			return (SegDefBean)Class.forName("madison.mpi." + m_segCode).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("no row class for segment " + m_segCode, e);
		}
	}

	/**
	 * DEBUG: display the segment and its fields.
	 */
	public void dump()
	{
		System.out.println("segCode=" + m_segCode + "  segRecno=" + m_segRecno + "  objCode=" + m_objCode
			+ "  objRecno=" + m_objRecno + "  extCode=" + m_extCode + "  isExt=" + m_isExt
			+ "  rowSize=" + m_rowSize);
		for (int i = 0; i < m_fldDefCnt; i++)
			m_fldDefTab[i].dump();
	}
}
