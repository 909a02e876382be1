package madison.mpi;

/**
 * What SegDef.newInstance and MetaBase.newInstance create: a Row or a RowBean of a segment.
 */
public interface SegDefBean
{
}
