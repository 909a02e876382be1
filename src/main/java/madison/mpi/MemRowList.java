/*
 * Typed list of MemRow objects over RowList. The add, remove, lookup and array methods only narrow
 * parameter and return types to MemRow and delegate to the superclass. Beyond that, it counts
 * distinct entities and members by scanning the MemHead rows, and finds an attribute row by member
 * number and sequence number. Other row kinds in the list are skipped by these scans.
 */
package madison.mpi;

import java.util.HashMap;

public class MemRowList
  extends RowList
{
  public MemRowList(Context ctx)
  {
    super(ctx);
  }

  public MemRowList()
  {
    super();
  }

  public MemRowList(Context ctx, int initialCapacity)
  {
    super(ctx, initialCapacity);
  }

  public MemRowList(int initialCapacity)
  {
    super(initialCapacity);
  }

  public MemRowList(Context ctx, int initialCapacity, int capacityIncrement)
  {
    super(ctx, initialCapacity, capacityIncrement);
  }

  public MemRowList(int initialCapacity, int capacityIncrement)
  {
    super(initialCapacity, capacityIncrement);
  }

  public MemRowList(Context ctx, RowIterator rows)
  {
    super(ctx, rows);
  }

  public MemRowList(RowIterator rows)
  {
    super(rows);
  }

  public String getJSONTypeCode()
  {
    return "M";
  }

  public void addRow(MemRow newRow)
  {
    super.addRow(newRow);
  }

  public boolean contains(MemRow findRow)
  {
    return super.contains(findRow);
  }

  public void removeRow(MemRow delRow)
  {
    super.removeRow(delRow);
  }

  /**
   * The cast throws ClassCastException if a row that is not a MemRow was stored through RowList's
   * own methods.
   */
  public MemRow rowAt(int index)
  {
    return (MemRow)super.elementAt(index);
  }

  public MemRow setRowAt(int index, MemRow newRow)
  {
    return (MemRow)super.setRow(index, newRow);
  }

  /**
   * Passing a zero-length MemRow array lets toArray produce an array of the right runtime type for
   * the cast.
   */
  public MemRow[] listToArray()
  {
    return (MemRow[])super.toArray( new MemRow[0] );
  }

  public void addRowAt(int index, MemRow newRow)
  {
    super.addRow(index, newRow);
  }

  public MemRow removeRowAt(int index)
  {
    return (MemRow)super.removeRow(index);
  }

  public void addRows(MemRowList newRowList)
  {
    super.addRows(newRowList);
  }

  /**
   * Entity numbers from all headers are merged into one key set: heads listing [7, 8] and [8, 9]
   * give 3. A header with a null array adds nothing, and the map values are unused.
   */
  public int getEntityCount()
  {
    if (isEmpty() == true) return 0;

    HashMap keyHash = new HashMap(20);

    RowIterator rowIter = super.rows();

    while (rowIter.hasMoreRows() == true)
    {
      MemRow memRow = (MemRow)rowIter.nextRow();

      if (memRow instanceof MemHead == true)
      {
        MemHead memHead = (MemHead)memRow;

        long[] entRecnos = memHead.getEntRecnos();

        if (entRecnos != null)
        {
          for (int i = 0; i < entRecnos.length; i++)
          {
            Long keyObj = new Long( entRecnos[i] );

            if (keyHash.containsKey(keyObj) == false)
            {
              keyHash.put(keyObj, null);
            }
          }
        }
      }
    }

    return keyHash.size();
  }

  /**
   * Counts distinct memRecno values among headers only, so two MemHead rows for member 7 count
   * once.
   */
  public int getMemberCount()
  {
    if (isEmpty() == true) return 0;

    HashMap keyHash = new HashMap(20);

    RowIterator rowIter = super.rows();

    while (rowIter.hasMoreRows() == true)
    {
      MemRow memRow = (MemRow)rowIter.nextRow();

      if (memRow instanceof MemHead == true)
      {
        MemHead memHead = (MemHead)memRow;

        Long keyObj = new Long( memHead.getMemRecno() );

        if (keyHash.containsKey(keyObj) == false)
        {
          keyHash.put(keyObj, null);
        }
      }
    }

    return keyHash.size();
  }

  /**
   * Linear scan that returns the first MemAttrRow matching both numbers, or null when none matches
   * or the list is empty.
   */
  public MemAttrRow findRow(long memRecno, int memSeqno)
  {
    if (isEmpty() == true) return null;

    RowIterator rowIter = super.rows();

    while (rowIter.hasMoreRows() == true)
    {
      MemRow memRow = (MemRow)rowIter.nextRow();

      if (memRow instanceof MemAttrRow == true)
      {
        MemAttrRow memAttrRow = (MemAttrRow)memRow;

        if (memAttrRow.getMemRecno() == memRecno && memAttrRow.getMemSeqno() == memSeqno)
        {
          return memAttrRow;
        }
      }
    }

    return null;
  }
}
