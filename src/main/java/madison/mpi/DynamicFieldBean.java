package madison.mpi;

/**
 * A bean that holds values of dynamic (extension) fields by field name.
 */
public interface DynamicFieldBean
{
	Object get(String fieldName);

	void set(String fieldName, Object value);
}
