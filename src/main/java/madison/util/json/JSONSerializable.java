package madison.util.json;

/**
 * An object that writes its own fields to a JSONObject and reads them back. JSONSerializer
 * rebuilds it from its class name through its no-arg constructor, then calls decodeJSON.
 */
public interface JSONSerializable
{
	JSONObject encodeJSON(JSONSerializer jsonSerializer) throws JSONException;
	void decodeJSON(JSONSerializer jsonSerializer, JSONObject json) throws JSONException;
}
