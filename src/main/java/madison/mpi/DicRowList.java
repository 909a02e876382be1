package madison.mpi;

/**
 *   DicRowList is a RowList which contains DicRow elements
 */
public class DicRowList extends RowList
{
    /**
    * Calls the Rowlist constructor with the Context.
    */
   public DicRowList(madison.mpi.Context ctx)
   {
      super(ctx);
   }
    /**
       * Calls the RowList constructor with no parameters.
       */
   public DicRowList()
   {
      super();
   }
   /**
    * Calls the Rowlist constructor with the Context.
    * @param initialCapacity The initial size of the DicRowList.
    */
   public DicRowList(madison.mpi.Context ctx, int initialCapacity)
   {
      super(ctx, initialCapacity);
   }
    /**
      * Calls the RowList constructor without a Context.
      * @param initialCapacity The initial size of the DicRowList.
       */
   public DicRowList(int initialCapacity)
   {
      super(initialCapacity);
   }
   /**
    * Calls the Rowlist constructor with the Context.
    * @param initialCapacity The initial size of the DicRowList.
    * @param capacityIncrement The number of elements to increase the DicRowList when the capacity is exceeded.
    */
   public DicRowList(madison.mpi.Context ctx, int initialCapacity, int capacityIncrement)
   {
      super(ctx, initialCapacity, capacityIncrement);
   }
    /**
       * Calls the RowList constructor without a Context.
       * @param initialCapacity The initial size of the DicRowList.
       * @param capacityIncrement The number of elements to increase the DicRowList when the capacity is exceeded.
       */
   public DicRowList(int initialCapacity, int capacityIncrement)
   {
      super(initialCapacity, capacityIncrement);
   }
       /**
    * Calls the Rowlist constructor with the Context.
    * @param rows The RowIterator
    */
   public DicRowList(madison.mpi.Context ctx, RowIterator rows)
   {
      super(ctx, rows);
   }
    /**
       * Calls the RowList constructor without a Context.
       * @param rows The RowIterator
       */
   public DicRowList(RowIterator rows)
   {
      super(rows);
   }
	/**
	 * Return the JSON Element Type Code for the underlying element of this collection
	 * @return String representing the JSON Type code
	 */
	public String getJSONTypeCode()
	{
		// The JSON type code "D" marks the elements as dictionary rows.
		return "D";
	}
  /**
     * Add a row to the DicRowList.
     * @param newRow The row to be added to the list.
     * @see #addRowAt
     */
    public void addRow(DicRow newRow)
	{
		// These typed overloads only narrow the parameter type and pass the call straight to
		// RowList.
		super.addRow(newRow);
	}

	   /**
	    * Return a Boolean indicating whether the DicRow parameter is found in the collection.
	    * @param findRow The row which is tested for containment in this list.
	    * @see RowList
	    */
	  public boolean contains(DicRow findRow)
	  {
	    return super.contains(findRow);
	  }
     /**
   * Removes the given row from the list
   * @param delRow The row to be removed
   * @see #removeRowAt
   */
	public void removeRow(DicRow delRow)
  {
		// This removes a given row, unlike removeRowAt, which removes by position.
		super.removeRow(delRow);
 	}


  /**
   * Returns the DicRow at the specified position in the list.
   * @param index The index of the row to returned. Valid index values are integers between 0 (inclusive) and the size of the list (not inclusive).
   * @return The DicRow object at that position.
   * @see #setRowAt
   */
   public DicRow rowAt(int index)
   {
		// If a non-DicRow was stored at this index through a RowList method, the cast throws
		// ClassCastException.
		return (DicRow)super.elementAt(index);
   }

 /**
   * Set the DicRow at the specified position in the list.
   * @param index The index of the row to be replaced. Valid index values are integers between 0 (inclusive) and the size of the list (not inclusive).
   * @return A DicRow object.
   * @see #rowAt
   */
   public DicRow setRowAt(int index, DicRow newRow)
   {
   		// The cast applies to whatever RowList.setRow returns.
   		return (DicRow)super.setRow(index, newRow);
   }

   	/**
   	 * Return an array containing DicRow objects in this list.
   	 * @return A DicRow object [].
   	 */
  public DicRow[] listToArray()
  {
  		// The empty array only supplies the DicRow element type for the returned array.
  		return (DicRow[]) super.toArray(new DicRow[0]);
  }
    /**
       * Add a row to the DicRowList.
       * @param index The position of the newRow.
       * @param newRow The row to be added to the list.
       * @see #addRow
       */
   public void addRowAt(int index, DicRow newRow)
   {
       // This uses the index overload of addRow; addRow(DicRow) appends at the end.
       super.addRow(index,newRow);
   }

   /**
    * Removes the row at the specified position in the list.
    * @param index The index of the row to removed. Valid index values are integers between 0 (inclusive) and the size of the list (not inclusive).
    * @return A DicRow object that is deleted from the list.
    * @see #removeRow
    */
    public DicRow removeRowAt(int index)
    {
       // This calls the int overload of removeRow, so the row is chosen by position rather than by
       // equality.
       return (DicRow)super.removeRow(index);
    }
    /**
      * Populates the DicRowList object with the specified DicRowList.
      * @param newRowList The specified DicRowList to add into this list
      */
    public void addRows(DicRowList newRowList)
    {
        // All rows of the given list are appended to this one.
        super.addRows(newRowList);
    }
}
