package madison.mpi;

/**
 * GenericBean is a bean class whose functionality is mostly provided by Bean.
 */
public abstract class GenericBean extends Bean
{
    /**
     * The default value is used for most beans, but classes can override.
     * @return the JSONMetaTypeCode, defaulting to "C".
     */
    public String getJSONMetaTypeCode() { return "C"; }

    /**
     * Return the name of the bean class, and the code name used to reference
     * this Madison class in JSON.
     * @see #getJSONMetaTypeCode()
     */
    public String getJSONTypeCode()
    {
        // Uses the runtime class, so each subclass reports its own fully qualified name without
        // overriding.
        return this.getClass().getName();
    }
}
