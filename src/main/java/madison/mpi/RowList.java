package madison.mpi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import madison.util.ClassTest;
import madison.util.CompareKey;

/**
 * A list of rows of any segments. The typed lists (DicRowList, MemRowList, AudRowList) add casts.
 */
public class RowList extends Vector
{
	private static final long serialVersionUID = 1L;

	protected Context m_ctx = null;

	public RowList()
	{
	}

	public RowList(Context ctx)
	{
		m_ctx = ctx;
	}

	public RowList(Context ctx, int initialCapacity)
	{
		super(initialCapacity);
		m_ctx = ctx;
	}

	public RowList(int initialCapacity)
	{
		super(initialCapacity);
	}

	public RowList(Context ctx, int initialCapacity, int capacityIncrement)
	{
		super(initialCapacity, capacityIncrement);
		m_ctx = ctx;
	}

	public RowList(int initialCapacity, int capacityIncrement)
	{
		super(initialCapacity, capacityIncrement);
	}

	public RowList(Context ctx, RowIterator rows)
	{
		m_ctx = ctx;
		while (rows.hasMoreRows())
			addRow(rows.nextRow());
	}

	public RowList(RowIterator rows)
	{
		this(null, rows);
	}

	/**
	 * The JSON code of the list kind: "M", "D" or "A" in the typed lists, null here.
	 */
	public String getJSONTypeCode()
	{
		return null;
	}

	public void addRow(Row row)
	{
		addElement(row);
	}

	public void addRow(int index, Row row)
	{
		insertElementAt(row, index);
	}

	public void removeRow(Row row)
	{
		removeElement(row);
	}

	public Row removeRow(int index)
	{
		return (Row)remove(index);
	}

	public Row setRow(int index, Row row)
	{
		return (Row)set(index, row);
	}

	public void addRows(RowList rows)
	{
		addAll(rows);
	}

	public RowIterator rows()
	{
		return new RowIterator(toArray());
	}

	/**
	 * The rows that pass the test, in list order.
	 */
	public RowIterator rows(ClassTest test)
	{
		return new RowIterator(select(test).toArray());
	}

	/**
	 * The rows that pass the test, sorted by the key; rows with equal keys keep their list order.
	 */
	public RowIterator rows(ClassTest test, CompareKey key)
	{
		List rows = select(test);
		Collections.sort(rows, key);
		return new RowIterator(rows.toArray());
	}

	private List select(ClassTest test)
	{
		List rows = new ArrayList();
		for (int i = 0; i < size(); i++)
		{
			if (test.test(elementAt(i)))
				rows.add(elementAt(i));
		}
		return rows;
	}
}
