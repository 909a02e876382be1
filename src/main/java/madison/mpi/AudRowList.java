/*
 * Narrows the general row list to audit rows: each method passes straight to RowList and casts its
 * result back to AudRow.
 */
package madison.mpi;

public class AudRowList extends RowList
{

	public AudRowList(Context ctx)
	{
		super(ctx);
	}

	public AudRowList()
	{
	}

	public AudRowList(Context ctx, int initialCapacity)
	{
		super(ctx, initialCapacity);
	}

	public AudRowList(int initialCapacity)
	{
		super(initialCapacity);
	}

	public AudRowList(Context ctx, int initialCapacity, int capacityIncrement)
	{
		super(ctx, initialCapacity, capacityIncrement);
	}

	public AudRowList(int initialCapacity, int capacityIncrement)
	{
		super(initialCapacity, capacityIncrement);
	}

	public AudRowList(Context ctx, RowIterator rows)
	{
		super(ctx, rows);
	}

	public AudRowList(RowIterator rows)
	{
		super(rows);
	}

	/**
	 * The code "A" marks this list kind in JSON output.
	 */
	public String getJSONTypeCode()
	{
		return "A";
	}

	public void addRow(AudRow newRow)
	{
		super.addRow(newRow);
	}

	public boolean contains(AudRow findRow)
	{
		return super.contains(findRow);
	}

	public void removeRow(AudRow delRow)
	{
		super.removeRow(delRow);
	}

	/**
	 * The cast succeeds only while every element is an AudRow; a row of another type added through
	 * a RowList method would cause a ClassCastException here.
	 */
	public AudRow rowAt(int index)
	{
		return (AudRow)super.elementAt(index);
	}

	public AudRow setRowAt(int index, AudRow newRow)
	{
		return (AudRow)super.setRow(index, newRow);
	}

	public AudRow[] listToArray()
	{
		return (AudRow[])super.toArray(new AudRow[0]);
	}

	public void addRowAt(int index, AudRow newRow)
	{
		super.addRow(index, newRow);
	}

	public AudRow removeRowAt(int index)
	{
		return (AudRow)super.removeRow(index);
	}

	public void addRows(AudRowList newRowList)
	{
		super.addRows(newRowList);
	}

}
