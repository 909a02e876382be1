/*
 * A package-only MetaBase whose definitions are filled by MetaData.loadData.
 */
package madison.mpi;

public class MetaContext extends MetaBase
{
	MetaContext ()
	{
		MetaData.loadData (this);
	}
}
