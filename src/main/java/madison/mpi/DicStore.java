/*
 * Loads dictionary rows through IxnDicGet when the object is built, filtered by a segment-code
 * list and a record-status list, and serves typed views and lookups over them. The constructors
 * set the two filters and then call doDicGet, which fills m_dicRowList. Typed lists are cut from
 * those rows by getDicRowList on first use and cached in the m_*List fields. refresh fetches again
 * and clears those caches so the next getter rebuilds from the new rows. The lookups scan in list
 * order and return the first match or null. The create methods build member attribute rows from a
 * SegAttr found by code or name.
 */
package madison.mpi;

import java.io.IOException;

import madison.util.ClassTest;

public class DicStore
{
    /**
     * Used both to build each IxnDicGet and to read the dictionary version after a fetch.
     */
    private Context     m_ctx = null;
    /**
     * Version read from the context after the last successful fetch; a failed refresh leaves the
     * earlier value.
     */
    private int         m_dicVerno = 0;
    /**
     * Rows from the last successful fetch; every typed list and findEdtElem read from it. A
     * constructor throws if the first fetch fails, so a built object always holds a list here.
     */
    private DicRowList  m_dicRowList = null;
    /**
     * Default comma-separated segment-code filter, used only by the one-argument constructor and
     * passed unchanged to setSegCodeFilter.
     */
    private String      m_segCodes = "APPPROP,SRCHEAD,SEGHEAD,SEGATTR,EDTELEM,TSKTYPE,TSKSTAT";
    /**
     * Default record-status filter, kept by the first two constructors.
     */
    private String      m_recStat = "A";

    /**
     * Per-type caches: null until the matching getter first runs, and set back to null by a
     * successful refresh.
     */
    private DicRowList  m_srcHeadList = null;
    private DicRowList  m_segHeadList = null;
    private DicRowList  m_segAttrList = null;
    private DicRowList  m_edtElemList = null;
    private DicRowList  m_tskTypeList = null;
    private DicRowList  m_tskStatList = null;
    private DicRowList  m_appPropList = null;

    /**
     ** Constructor, given a session context.
     **/ 
    public DicStore(Context ctx) throws IOException
    {
        m_ctx = ctx;
        doDicGet();
    }

    /**
     * Keeps the default status filter "A" and only replaces the segment-code filter.
     */
    public DicStore(Context ctx, String segCodes) throws IOException
    {
        m_ctx = ctx;
        
        // The test is case-insensitive, so "all" or "All" also becomes "DICALL", as do null and
        // "".
        if (segCodes == null || segCodes.length() == 0 || segCodes.equalsIgnoreCase("ALL"))	{
            m_segCodes = "DICALL";
        }
        else {
            m_segCodes = segCodes;
        }
        doDicGet();
    }

    public DicStore(Context ctx, String segCodes, String recStat) throws IOException
    {
        m_ctx = ctx;
        
        // The status filter is normalized on its own, before and apart from the segment codes; for
        // example, recStat "all" becomes "A,I,D,S" while segCodes "SEGATTR" is kept as given.
        if (recStat == null || recStat.length() == 0 || recStat.equalsIgnoreCase("ALL"))	{
            m_recStat = "A,I,D,S";
        }
        else {
            m_recStat = recStat;
        }

        if (segCodes == null || segCodes.length() == 0 || segCodes.equalsIgnoreCase("ALL"))	{
            m_segCodes = "DICALL";
        }
        else {
            m_segCodes = segCodes;
        }

        doDicGet();
    }



//  *****  DATA HANDLING  *****

    public boolean refresh()
    {
        // Any Exception, IOException included, turns into false before the caches are touched.
        // Because doDicGet swaps rows only on success, the old rows and the old caches stay
        // matched.
        try {
            doDicGet();
        }
        catch (Exception ex)	{
            return(false);
        }

        // Cleared only after a good fetch; without this, the getters would keep returning lists
        // cut from the previous rows.
        m_srcHeadList = null;
        m_segHeadList = null;
        m_segAttrList = null;
        m_edtElemList = null;
        m_tskTypeList = null;
        m_tskStatList = null;
        m_appPropList = null;

        return(true);
    }



//  *****  DATA ACCESS  *****

    private void doDicGet() throws IOException
    {
        // Fetches the dictionary into a new row list using the current filters; the list replaces
        // the held one only after a successful fetch. An exception from execute and a false result
        // both surface as IOException. In the false case the message carries the error code text.
        IxnDicGet dicGet = new IxnDicGet(m_ctx);

        DicRowList dicRowList = new DicRowList();

        // Both filters must be set before execute, since they shape what the fetch returns.
        dicGet.setSegCodeFilter(m_segCodes);
        dicGet.setRecStatFilter(m_recStat);

        boolean stat = true;
        try {
            stat = dicGet.execute(dicRowList);
        }
        catch (Exception ex)	{
            // Only the localized message is carried into the IOException; the original exception
            // is not attached as its cause.
            throw new IOException(ex.getLocalizedMessage());
        }

        // Read on every path but used only to build the message when execute returns false.
        ErrCode errCode = dicGet.getErrCode();
        if (!stat)	{
            throw new IOException("ErrCode." + errCode.toString());
        }
        // The rows and the version are taken only after a successful fetch.
        m_dicRowList = dicRowList;
        // Taken from the context, not from the interaction object.
        m_dicVerno = m_ctx.getDicVerno();
    }


    public int getDicVerno()
    {
        return(m_dicVerno);
    }

    
    /**
     * Builds a new list each call, holding the rows of m_dicRowList that pass a ClassTest for
     * className, with initCapacity and increment passed to the DicRowList constructor. If the
     * ClassTest cannot be built, the result is null. For example, getSrcHeadList passes
     * "madison.mpi.SrcHead", 10, 10. Caching is left to the callers.
     */
    public DicRowList getDicRowList(String className, int initCapacity, int increment)
    {
        ClassTest test = null;

        try {
            test = new ClassTest(className);
        }
        catch (Exception ex)	{
            return(null);
        }

        RowIterator iter = m_dicRowList.rows(test);

        DicRowList list = new DicRowList(initCapacity, increment);

        while (iter.hasMoreRows())	{
            list.addRow(iter.nextRow());
        }
        return(list);
    }

    /**
     * Built on the first call; later calls return the same instance until refresh clears it. If
     * getDicRowList returned null, the field stays null and the next call tries again. The other
     * typed getters follow this pattern with their own sizes.
     */
    public DicRowList getSrcHeadList()
    {
        if (m_srcHeadList == null)	{
            m_srcHeadList = getDicRowList("madison.mpi.SrcHead", 10, 10);
        }
        return(m_srcHeadList);
    }

    public DicRowList getSegHeadList()
    {
        if (m_segHeadList == null)	{
            m_segHeadList = getDicRowList("madison.mpi.SegHead", 30, 5);
        }
        return(m_segHeadList);
    }

    public DicRowList getSegAttrList()
    {
        if (m_segAttrList == null)	{
            m_segAttrList = getDicRowList("madison.mpi.SegAttr", 30, 10);
        }
        return(m_segAttrList);
    }

    public DicRowList getAppPropList()
    {
        if (m_appPropList == null)	{
            m_appPropList = getDicRowList("madison.mpi.AppProp", 100, 20);
        }
        return(m_appPropList);
    }

    public DicRowList getEdtElemList()
    {
        if (m_edtElemList == null)	{
            m_edtElemList = getDicRowList("madison.mpi.EdtElem", 50, 20);
        }
        return(m_edtElemList);
    }

    /**
     * Not cached: each call scans the cached edit-element list and returns a new list of rows
     * whose edit code equals edtCode exactly, case included. It returns an empty list when none
     * match, and null only for a null code.
     */
    public DicRowList getEdtElemList(String edtCode)
    {
        if (edtCode == null)	{
            return(null);
        }

        DicRowList allVals = getEdtElemList();

        RowIterator iter = allVals.rows();

        DicRowList rows = new DicRowList(30, 10);

        EdtElem elem = null;

        while (iter.hasMoreRows())	{
            // The cast expects every row of the cached list to be an EdtElem.
            elem = (EdtElem) iter.nextRow();

            if (edtCode.equals(elem.getEdtCode()))	{
                rows.addRow(elem);
            }
        }
        return(rows);
    }

    public DicRowList getTskTypeList()
    {
        if (m_tskTypeList == null)	{
            m_tskTypeList = getDicRowList("madison.mpi.TskType", 10, 5);
        }
        return(m_tskTypeList);
    }

    public DicRowList getTskStatList()
    {
        if (m_tskStatList == null)	{
            m_tskStatList = getDicRowList("madison.mpi.TskStat", 10, 5);
        }
        return(m_tskStatList);
    }

    /**
     * Fills the name and label of each MemAttrRow in memRowList from the SegAttr with the same
     * attribute recno. Rows of other types are left untouched. Each row costs one linear scan of
     * the attribute list.
     */
    public void populateAttrNames(MemRowList memRowList)
    {
        RowIterator iter = memRowList.rows();
        MemRow      memRow;
        MemAttrRow  attrRow;
        SegAttr     segAttr;

        while (iter.hasMoreRows())	{
            memRow = (MemRow) iter.nextRow();
            if (memRow instanceof MemAttrRow)	{
                attrRow = (MemAttrRow) memRow;
                segAttr = getSegAttrByRecno(attrRow.getAttrRecno());
                if (segAttr != null)	{
                    attrRow.setAttrName(segAttr.getAttrName());
                    attrRow.setAttrLabel(segAttr.getAttrLabel());
                }
                else {
                    // An unknown recno, including 0, which getSegAttrByRecno rejects at once,
                    // overwrites the name and label with empty strings instead of leaving the
                    // values the row had.
                    attrRow.setAttrName("");
                    attrRow.setAttrLabel("");
                }
            }
        }
    }

//  *****  DICTIONARY SEARCHES  *****

    private SrcHead findSrcHead(String fieldName, String fieldVal)
    {
        // fieldName picks the compared field, "srcCode" or "srcName"; any other name matches
        // nothing, so the scan ends with null. Example: findSrcHead("srcName", v) skips the code
        // test on each row and compares v with getSrcName.
        if (fieldVal == null)	{
            return(null);
        }
        if (m_srcHeadList == null)	{
            m_srcHeadList = getSrcHeadList();
        }

        RowIterator iter = m_srcHeadList.rows();

        SrcHead srcHead = null;

        while (iter.hasMoreRows())	{
            srcHead = (SrcHead) iter.nextRow();

            if (fieldName.equals("srcCode") && fieldVal.equals(srcHead.getSrcCode()))	{
                return(srcHead);
            }
            else {
                if (fieldName.equals("srcName") && fieldVal.equals(srcHead.getSrcName()))	{
                    return(srcHead);
                }
            }
        }
        return(null);
    }

    private SegHead findSegHead(String fieldName, String fieldVal)
    {
        // Same scan as findSrcHead over segment headers, keyed by "segCode" or "segName".
        if (fieldVal == null)	{
            return(null);
        }
        if (m_segHeadList == null)	{
            m_segHeadList = getSegHeadList();
        }

        RowIterator iter = m_segHeadList.rows();

        SegHead segHead = null;

        while (iter.hasMoreRows())	{
            segHead = (SegHead) iter.nextRow();

            if (fieldName.equals("segCode") && fieldVal.equals(segHead.getSegCode()))	{
                return(segHead);
            }
            else {
                if (fieldName.equals("segName") && fieldVal.equals(segHead.getSegName()))	{
                    return(segHead);
                }
            }
        }
        return(null);
    }

    private SegAttr findSegAttr(String fieldName, String fieldVal)
    {
        // Same scan over segment attributes, keyed by "attrCode" or "attrName"; the create methods
        // call it directly.
        if (fieldVal == null)	{
            return(null);
        }

        if (m_segAttrList == null)	{
            m_segAttrList = getSegAttrList();
        }

        RowIterator iter = m_segAttrList.rows();

        SegAttr segAttr = null;

        while (iter.hasMoreRows())	{
            segAttr = (SegAttr) iter.nextRow();

            if (fieldName.equals("attrCode") && fieldVal.equals(segAttr.getAttrCode()))	{
                return(segAttr);
            }
            else {
                if (fieldName.equals("attrName") && fieldVal.equals(segAttr.getAttrName()))	{
                    return(segAttr);
                }
            }
        }
        return(null);
    }


    private EdtElem findEdtElem(String edtCode, String fieldName, String fieldVal)
    {
        // Scans the full m_dicRowList rather than the cached edit-element list, so it neither
        // builds nor needs m_edtElemList.
        if (edtCode == null || fieldVal == null)	{
            return(null);
        }

        RowIterator iter = m_dicRowList.rows();

        EdtElem edtElem = null;
        Row anyRow = null;

        while (iter.hasMoreRows())	{
            anyRow = iter.nextRow();
            if (!(anyRow instanceof EdtElem))	{
                continue;
            }
            edtElem = (EdtElem) anyRow;

            // Rows of another edit code are skipped before the value test, so an equal elemVal
            // under a different code never matches.
            if (!edtCode.equals(edtElem.getEdtCode()))	{
                continue;
            }
            if (fieldName.equals("elemVal") && fieldVal.equals(edtElem.getElemVal()))	{
                return(edtElem);
            }
            else {
                if (fieldName.equals("elemDesc") && fieldVal.equals(edtElem.getElemDesc()))	{
                    return(edtElem);
                }
            }
        }
        return(null);
    }

//  *****  DICTIONARY LOOKUPS  *****

    public SrcHead getSrcHeadByRecno(int srcRecno)
    {
        // A recno of 0 is treated as no record and returns null without a scan; the other recno
        // lookups do the same.
        if (srcRecno == 0)	{
            return(null);
        }
        if (m_srcHeadList == null)	{
            m_srcHeadList = getSrcHeadList();
        }

        RowIterator iter = m_srcHeadList.rows();

        SrcHead srcHead = null;

        while (iter.hasMoreRows())	{
            srcHead = (SrcHead) iter.nextRow();

            // Recnos are compared as ints; the first header in list order with an equal recno is
            // returned.
            if (srcRecno == srcHead.getSrcRecno())	{
                return(srcHead);
            }
        }
        return(null);
    }

    public SrcHead getSrcHeadByCode(String srcCode)
    {
        return(findSrcHead("srcCode", srcCode));
    }

    public SrcHead getSrcHeadByName(String srcName)
    {
        return(findSrcHead("srcName", srcName));
    }

    public SegHead getSegHeadByRecno(int segRecno)
    {
        if (segRecno == 0)	{
            return(null);
        }
        if (m_segHeadList == null)	{
            m_segHeadList = getSegHeadList();
        }

        RowIterator iter = m_segHeadList.rows();

        SegHead segHead = null;

        while (iter.hasMoreRows())	{
            segHead = (SegHead) iter.nextRow();

            if (segRecno == segHead.getSegRecno())	{
                return(segHead);
            }
        }
        return(null);
    }

    public SegHead getSegHeadByCode(String segCode)
    {
        return(findSegHead("segCode", segCode));
    }

    public SegHead getSegHeadByName(String segName)
    {
        return(findSegHead("segName", segName));
    }

    public SegAttr getSegAttrByRecno(int attrRecno)
    {
        if (attrRecno == 0)	{
            return(null);
        }

        if (m_segAttrList == null)	{
            m_segAttrList = getSegAttrList();
        }

        RowIterator iter = m_segAttrList.rows();

        SegAttr segAttr = null;

        while (iter.hasMoreRows())	{
            segAttr = (SegAttr) iter.nextRow();

            if (attrRecno == segAttr.getAttrRecno())	{
                return(segAttr);
            }
        }
        return(null);
    }

    public SegAttr getSegAttrByCode(String attrCode)
    {
        return(findSegAttr("attrCode", attrCode));
    }

    public SegAttr getSegAttrByName(String attrName)
    {
        return(findSegAttr("attrName", attrName));
    }

    public EdtElem getEdtElemByDesc(String edtCode, String elemDesc)
    {
        return(findEdtElem(edtCode, "elemDesc", elemDesc));
    }

    public EdtElem getEdtElemByVal(String edtCode, String elemVal)
    {
        return(findEdtElem(edtCode, "elemVal", elemVal));
    }

    public TskType getTskTypeByRecno(int tskTypeno)
    {
        if (tskTypeno == 0)	{
            return(null);
        }
        if (m_tskTypeList == null)	{
            m_tskTypeList = getTskTypeList();
        }

        RowIterator iter = m_tskTypeList.rows();

        TskType tskType = null;

        while (iter.hasMoreRows())	{
            tskType = (TskType) iter.nextRow();

            if (tskTypeno == tskType.getTskTypeno())	{
                return(tskType);
            }
        }
        return(null);
    }

    /**
     * Matches on getTskType with exact, case-sensitive equality; getTskStatByCode matches on
     * getTskStat the same way.
     */
    public TskType getTskTypeByCode(String tskTypeCode)
    {
        if (tskTypeCode == null)	{
            return(null);
        }
        if (m_tskTypeList == null)	{
            m_tskTypeList = getTskTypeList();
        }

        RowIterator iter = m_tskTypeList.rows();

        TskType tskType = null;

        while (iter.hasMoreRows())	{
            tskType = (TskType) iter.nextRow();

            if (tskTypeCode.equals(tskType.getTskType()))	{
                return(tskType);
            }
        }
        return(null);
    }

    public TskStat getTskStatByRecno(int tskStatno)
    {
        if (tskStatno == 0)	{
            return(null);
        }
        if (m_tskStatList == null)	{
            m_tskStatList = getTskStatList();
        }

        RowIterator iter = m_tskStatList.rows();

        TskStat tskStat = null;

        while (iter.hasMoreRows())	{
            tskStat = (TskStat) iter.nextRow();

            if (tskStatno == tskStat.getTskStatno())	{
                return(tskStat);
            }
        }
        return(null);
    }

    public TskStat getTskStatByCode(String tskStatCode)
    {
        if (tskStatCode == null)	{
            return(null);
        }
        if (m_tskStatList == null)	{
            m_tskStatList = getTskStatList();
        }

        RowIterator iter = m_tskStatList.rows();

        TskStat tskStat = null;

        while (iter.hasMoreRows())	{
            tskStat = (TskStat) iter.nextRow();

            if (tskStatCode.equals(tskStat.getTskStat()))	{
                return(tskStat);
            }
        }
        return(null);
    }

//  *****  SPECIALIZED UTILITY METHODS  *****

    public MemAttrRow createMemAttrRowByCode(String attrCode)
    {
        // With no head, the row gets only the attribute's recno, code and name; its member recno,
        // entity recno and sequence number stay as the new instance has them. An unknown or null
        // code gives null.
        SegAttr segAttr = findSegAttr("attrCode", attrCode);

        return(createMemAttrRowBySegAttr(segAttr, null));
    }

    public MemAttrRow createMemAttrRowByCode(String attrCode, MemHead memHead)
    {
        // Unlike the one-argument form, a null head returns null instead of an unkeyed row.
        if (memHead == null)	{
            return(null);
        }
        SegAttr segAttr = findSegAttr("attrCode", attrCode);

        return(createMemAttrRowBySegAttr(segAttr, memHead));
    }

    public MemAttrRow createMemAttrRowByName(String attrName)
    {
        SegAttr segAttr = findSegAttr("attrName", attrName);

        return(createMemAttrRowBySegAttr(segAttr, null));
    }

    public MemAttrRow createMemAttrRowByName(String attrName, MemHead memHead)
    {
        if (memHead == null)	{
            return(null);
        }
        SegAttr segAttr = findSegAttr("attrName", attrName);

        return(createMemAttrRowBySegAttr(segAttr, memHead));
    }


    /**
     * Returns null for a null segAttr or when Meta yields no instance. Otherwise it returns a new
     * row of the class Meta maps to the attribute's segment code, filled with the attribute's
     * identity and, when memHead is given, the member keys.
     */
    protected MemAttrRow createMemAttrRowBySegAttr(SegAttr segAttr, MemHead memHead)
    {
        if (segAttr == null)	{
            return(null);
        }
        String    segCode = segAttr.getSegCode();
        Meta      meta = Meta.getInstance();
        // The cast requires the class built for segCode to be a MemAttrRow subtype; otherwise a
        // ClassCastException is thrown here.
        MemAttrRow attrRow = (MemAttrRow) meta.newInstance(segCode);

        if (attrRow != null)	{
            if (memHead != null)	{
                attrRow.setMemRecno(memHead.getMemRecno());
                attrRow.setEntRecno(memHead.getEntRecno());
                // Member and entity recnos are copied from the head, and the sequence number is
                // whatever the head's generateNextMemSeqno returns.
                attrRow.setMemSeqno(memHead.generateNextMemSeqno());
            }

            // The attribute identity is set whether or not a head was given.
            attrRow.setAttrRecno(segAttr.getAttrRecno());
            attrRow.setAttrCode(segAttr.getAttrCode());
            attrRow.setAttrName(segAttr.getAttrName());
        }
        return(attrRow);
    }


}
