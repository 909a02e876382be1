package madison.mpi;

/**
 * Walks the rows a RowList held when the iterator was made; later changes to the list do not
 * affect it.
 */
public class RowIterator
{
	private Object[] m_rows;
	private int m_pos = 0;

	RowIterator(Object[] rows)
	{
		m_rows = rows;
	}

	public boolean hasMoreRows()
	{
		return m_pos < m_rows.length;
	}

	public Row nextRow()
	{
		return (Row)m_rows[m_pos++];
	}

	/**
	 * Starts the walk again from the first row.
	 */
	public void reset()
	{
		m_pos = 0;
	}
}
