package madison.mpi;

/**
 * ExtSerializer allows for customized encoding/decoding of extension fields.
 */
public interface ExtSerializer
{
    /**
     * The bytes returned here are what decodeExt receives back.
     */
    byte[] encodeExt(Object obj);
    Object decodeExt(byte[] bytes);
}
