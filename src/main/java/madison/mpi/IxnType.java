package madison.mpi;

import java.util.HashMap;
import java.util.Map;

/**
 * "Type-safe" enumeration class to hold values of the Master Patient Index
 * interaction service types.
 */
public final class IxnType extends Enum
{
    private IxnType(int intVal, String stringVal)
    {
        super(intVal, stringVal);
        m_thisTab[m_intVal] = this;
        if (stringVal != null)
        {
            m_stringMap.put(stringVal.toLowerCase(), this);
        }
    }

    public static synchronized int getNextSequence( IxnType ixnType ) {
        Integer nSeqno = (Integer) m_actSeqno.get(new Integer(ixnType.toInt()));
        nSeqno = (nSeqno == null)?(new Integer(0)):(nSeqno);
        nSeqno = new Integer(nSeqno.intValue() + 1);
        m_actSeqno.put(new Integer(ixnType.toInt()), nSeqno);
        return nSeqno.intValue();
    }

    /**
     * gets a copy of the array of the enum values
     */
    public static final IxnType[] getIxnTypes()
    {
        return m_thisTab.clone();
    }

    /**
     * perform a case insensitive lookup of an IxnType object by name.
     * @param String ixntype
     * @return IxnType object
     */
    public static final IxnType fromString(String ixntype)
    {
        IxnType val = null;
        if (ixntype != null)
        {
            String token = ixntype.toLowerCase();
            if (m_stringMap.containsKey(token))
            {
                val = (IxnType) m_stringMap.get(token);
            }
        }
        return val;
    }

    /**
     * perform simple lookup of an IxnType object by index.
     * @param int idx
     * @return IxnType object
     */
    public static final IxnType fromInt(int idx)
    {
        return m_thisTab[idx];
    }

    private static final int numberOfInterractions = 112;
    private static final int totalNumberOfInterractions = numberOfInterractions + 1;

    private static Map m_stringMap = new HashMap(totalNumberOfInterractions);
    private static IxnType[] m_thisTab = new IxnType[totalNumberOfInterractions];
    private static Map m_actSeqno = new HashMap(totalNumberOfInterractions);

    /**
     * Indicates an error.
     */
    public static final IxnType UNKNOWN = new IxnType(0, "Unknown");

    /**
     * Retrieves from the member type of databases.
     */
    public static final IxnType MEMGET = new IxnType(1, "MEMGET");

    /**
     * Stores data in the member type of databases.
     */
    public static final IxnType MEMPUT = new IxnType(2, "MEMPUT");

    /**
     * Removes a file reference in a memeber type database.
     */
    public static final IxnType MEMDROP = new IxnType(3, "MEMDROP");

    /**
     * Returns candidate records in a memeber type database that match the
     * criteria specified.
     */
    public static final IxnType MEMMATCH = new IxnType(4,"MEMMATCH");

    /**
     * Returns records from a memeber type database with keys that match the
     * criteria specified.
     */
    public static final IxnType MEMSEARCH = new IxnType(5,"MEMSEARCH");

    /**
     * Returns a comparison between two records in a member type database.
     */
    public static final IxnType MEMCOMPARE = new IxnType(6,"MEMCOMPARE");

    /**
     * Calls the merge heuristic and merges two member records.
     */
    public static final IxnType MEMMERGE = new IxnType(7,"MEMMERGE");

    /**
     * Unmerges a merged record.
     */
    public static final IxnType MEMUNMERGE = new IxnType(8,"MEMUNMERGE");

    /**
     * Place a qualifier on a record in the database.
     */
    public static final IxnType MEMPUTQUAL = new IxnType(9,"MEMPUTQUAL");

    /**
     * Commits and closes a transaction.
     */
    public static final IxnType MEMCOMPUTE = new IxnType(11, "MEMCOMPUTE");

    /**
     * Generates a key using the external ID provided.
     */
    public static final IxnType MEMGENKEY = new IxnType(12, "MEMGENKEY");

    /**
     * Marks a record for deletion.
     */
    public static final IxnType MEMDELETE = new IxnType(13, "MEMDELETE");

    /**
     * Undeletes a record marked for deletion.
     */
    public static final IxnType MEMUNDELETE = new IxnType(14, "MEMUNDELETE");

    /**
     * Creates a member database.
     */
    public static final IxnType MEMCREATE = new IxnType(15, "MEMCREATE");

    /**
     * Adds a data file and key reference to the member database.
     */
    public static final IxnType MEMPOSTIT = new IxnType(16, "MEMPOSTIT");

    /**
     * Bulk entry using a specific format.
     */
    public static final IxnType MEMPUTBULK = new IxnType(17, "MEMPUTBULK");

    /**
     * Returns records from member type database based on the external ID
     * provided.
     */
    public static final IxnType MEMSEARCHEXT = new IxnType(18, "MEMSEARCHEXT");

    /**
     * Retrieves an external reference file that is assigned to the member
     * record.
     */
    public static final IxnType EIAGET = new IxnType(21, "EIAGET");

    /**
     * Stores an external reference file in the database and assigns the
     * external reference file an ID.
     */
    public static final IxnType EIAPUT = new IxnType(22, "EIAPUT");

    /**
     * Returns records from an external reference database by reference ID.
     */
    public static final IxnType EIASEARCH = new IxnType(23, "EIASEARCH");

    /**
     * Retrieves task files from the tasks database.
     */
    public static final IxnType TSKGET = new IxnType(31, "TSKGET");

    /**
     * Adds a task file to the tasks database.
     */
    public static final IxnType TSKPUT = new IxnType(32, "TSKPUT");

    /**
     * Returns records from the tasks database by reference ID.
     */
    public static final IxnType TSKSEARCH = new IxnType(33, "TSKSEARCH");

    /**
     * Retrieves a data dictionary.
     */
    public static final IxnType DICGET = new IxnType(41, "DICGET");

    /**
     * Adds a data dictionary.
     */
    public static final IxnType DICPUT = new IxnType(42, "DICPUT");

    /**
     * Generates an identity key from the external ID provided.
     */
    public static final IxnType DICGENKEY = new IxnType(43,"DICGENKEY");

    /**
     * Retrieves password for the user ID entered at the Logon prompt, if the
     * user ID supplied is authorized.
     */
    public static final IxnType USRSETPASS = new IxnType(44, "USRSETPASS");

    /**
     * Retrieves user information.
     */
    public static final IxnType USRGETINFO = new IxnType(45, "USRGETINFO");

    /**
     * Reloads user information. This information includes the user ID,
     * password, application interaction limits, and session information.
     */
    public static final IxnType APPGETINFO = new IxnType(46,"APPGETINFO");

    /**
     * Exchanges table data among the servers in a network.
     */
    public static final IxnType NETGETINFO = new IxnType(47, "NETGETINFO");

    /**
     * Merges records from database groups that reside on group servers into
     * the master database groups.
     */
    public static final IxnType GROUPSSYNC = new IxnType(48, "GROUPSSYNC");

    /**
     * Updates Auto ID/Statement information.
     */
    public static final IxnType GRPGETINFO = new IxnType(49, "GRPGETINFO");

    /**
     * Updates all of the database groups on the network.
     */
    public static final IxnType GROUPSUPDATE = new IxnType(50,"GROUPSUPDATE");

    /**
     * Retrieves a record from the audit database by report ID.
     */
    public static final IxnType AUDGET = new IxnType(51, "AUDGET");

    /**
     * Adds a record to the audit database.
     */
    public static final IxnType AUDPUT = new IxnType(52, "AUDPUT");

    /**
     * Returns records from the audit database that match the search criteria
     * specified.
     */
    public static final IxnType AUDSEARCH = new IxnType(53,"AUDSEARCH");

    /**
     * Sets persistent database server information.
     */
    public static final IxnType ENGSETINFO = new IxnType(54, "ENGSETINFO");

    /**
     * Retrieves work table data for the specified engine ID and work table.
     */
    public static final IxnType ENGGETINFO = new IxnType(55, "ENGGETINFO");

    /**
     * Returns the history of audit entries that match the criteria specified.
     */
    public static final IxnType AUDSEARCHHIST = new IxnType(61,"AUDSEARCHHIST");

    /**
     * Retrieves a specific record associated with a specified report ID or a
     * range of report IDs.
     */
    public static final IxnType MEMGETHIST = new IxnType(62,"MEMGETHIST");

    /**
     * Retrieves aggregate descendents of a specified identity.
     */
    public static final IxnType RELGETHIST = new IxnType(63,"RELGETHIST");

    /**
     * Resets the list of tasks associated for the current session or marks
     * all tasks on the server as not being in use.
     */
    public static final IxnType MPXINIT = new IxnType(71, "MPXINIT");

    /**
     * Retrieves a task from the tasks database and returns the task with an
     * indicator that identifies the condition of the task.
     */
    public static final IxnType MPIRETSK = new IxnType(72, "MPIRETSK");

    /**
     * Loads a specified identity into the database.
     */
    public static final IxnType MPILOADI = new IxnType(73, "MPILOADI");

    /**
     * Loads a specified identity into the database without relationship
     * processing.
     */
    public static final IxnType MPILOADU = new IxnType(74, "MPILOADU");

    /**
     * Enters a member record into the tasks database using the external ID.
     */
    public static final IxnType ENTMNGMEM = new IxnType(75, "ENTMNGMEM");

    /**
     * Retrieves an aggregate of linked member records.
     */
    public static final IxnType RELGET = new IxnType(76, "RELGET");

    /**
     * Returns the number of links that currently are involved in aggregates.
     */
    public static final IxnType RELSEARCHCOUNT = new IxnType(77, "RELSEARCHCOUNT");

    /**
     * Creates or updates a link between member records.
     */
    public static final IxnType RELPUT = new IxnType(78, "RELPUT");

    /**
     * Brakes a link between member records.
     */
    public static final IxnType RELDELETE = new IxnType(79, "RELDELETE");

    /**
     * Adds an entry to the results database table that indicates how likely
     * it is that a comparison between two identities may return a match or
     * nonmatch.
     */
    public static final IxnType MEMSCORE = new IxnType(80,"MEMSCORE");

    /**
     * Processes a native interaction.
     */
    public static final IxnType NATIVE = new IxnType(81,"NATIVE");

    /**
     * Returns all member records that link with a specified member.
     */
    public static final IxnType RELLINKER = new IxnType(82,"RELLINKER");


    /**
     * Searches for Identity records based on specified Task attributes
     */
    public static final IxnType RELTSKSEARCH = new IxnType(83,"RELTSKSEARCH");

    /**
     *    Resolves fuzzy match candidates specified by a state of
     *    aggregation and a specific level of aggregation
     */
    public static final IxnType RELTSKRESOLVE = new IxnType(84,"RELTSKRESOLVE");

    /**
     * Removes Tasks as specified by Day of Creation and/or Resolution and/or
     * specified State
     */
    public static final IxnType RELTSKDELETE = new IxnType(85,"RELTSKDELETE");

    /**
     * Retrieves the data of one or more Task records associated to a
     * specified relationship key(s)
     */
    public static final IxnType RELTSKGET = new IxnType(86,"RELTSKGET");

    /**
     * Searches for Identity records based on specified Relationship attributes
     */
    public static final IxnType RELSEARCH = new IxnType(87,"RELSEARCH");

    /**
     * Retrieves a single path of relationships to the Identity at the Root
     * of the relationship aggregation for one or more relationship keys
     */
    public static final IxnType RELPATHTOROOT = new IxnType(88,"RELPATHTOROOT");


	/*
	 *  TAG interactions
	 */

    /**
     * Performs tag searches
     */
    public static final IxnType TAGENGINE = new IxnType(89,"TAGENGINE");

    /**
     * Gets tag information
     */
    public static final IxnType TAGGET = new IxnType(90,"TAGGET");

    /**
     * Puts tag information
     */
    public static final IxnType TAGPUT = new IxnType(91,"TAGPUT");

    /**
     * Deletes tag information
     */
    public static final IxnType TAGDELETE = new IxnType(92,"TAGDELETE");

    /**
     * Returns the count of the number of identities that exist using the
     * specified criteria.
     */
    public static final IxnType TSKSEARCHCOUNT = new IxnType(93,"TSKSEARCHCOUNT");

    /**
     * Puts tasks by the specified criteria.
     */
    public static final IxnType TSKPUTBYCRITERIA = new IxnType(94,"TSKPUTBYCRITERIA");

    /**
     * Resets tag.
     */
    public static final IxnType TAGRESET = new IxnType(95, "TAGRESET");

    /**
     * Gets cr information.
     */
    public static final IxnType CRGET = new IxnType(97, "CRGET");

    /**
     * Deletes cr information.
     */
    public static final IxnType CRDELETE = new IxnType(98, "CRDELETE");

    /**
     * Changes the status of cr information.
     */
    public static final IxnType CRUPDATE = new IxnType(99, "CRUPDATE");

    /**
     * Searches cr information.
     */
    public static final IxnType CRSEARCH = new IxnType(100, "CRSEARCH");

    /**
     * Applies changes to cr information.
     */
    public static final IxnType CRAPPLY = new IxnType(101, "CRAPPLY");

    /**
     * Performs tags match and returns detailed information.
     */
    public static final IxnType CRDETAIL = new IxnType(102, "CRDETAIL");

    /**
     * Gets cr information.
     */
    public static final IxnType CRCONFIGGET = new IxnType(103, "CRCONFIGGET");

    /**
     * Puts cr information.
     */
    public static final IxnType CRCONFIGPUT = new IxnType(104, "CRCONFIGPUT");

    /**
     * Simulates deletion of a particular field.
     */
    public static final IxnType MEMUNPUT = new IxnType(105, "MEMUNPUT");

    /**
     * Simulates undoing a particular transaction.
     */
    public static final IxnType MEMUNDO = new IxnType(106, "MEMUNDO");

    /**
     * Simulates moving record(s) from primary database(s) to other db(s).
     */
    public static final IxnType RELMOVE = new IxnType(107, "RELMOVE");

    /**
     * Adds an entry for a queue.
     */
    public static final IxnType QUEPUT = new IxnType(108, "QUEPUT");

    /**
     * Returns the first entry for a queue.
     */
    public static final IxnType QUEGET = new IxnType(109, "QUEGET");

    /**
     * Resets a queue.
     */
    public static final IxnType QUERESET = new IxnType(110, "QUERESET");

    /**
     * Returns all records that matche the specified text.
     */
    public static final IxnType MEMTEXTSEARCH = new IxnType(111, "MEMTEXTSEARCH");

    /**
     * Returns key values of records matching the specified text.
     */
    public static final IxnType MEMTERMSEARCH = new IxnType(112, "MEMTERMSEARCH");

}
