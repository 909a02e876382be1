/*
 * Lets a member interaction carry extension objects as UTF-8 JSON text. The IxnMem constructor
 * calls createIxnSvc, which builds a service whose encodeExt and decodeExt hooks call back into
 * this object. The args and result-args methods pass the objects straight to that service.
 */
package madison.mpi;

import java.nio.charset.StandardCharsets;

import madison.util.json.JSONException;
import madison.util.json.JSONObject;
import madison.util.json.JSONSerializer;

/**
 * A member interaction whose request and reply also carry extension objects after the row lists,
 * encoded as UTF-8 JSON text by madison.util.json.
 */
public class IxnExtMem extends IxnMem implements ExtSerializer
{
	public IxnExtMem(Context ctx, IxnType ixnType)
	{
		super(ctx, ixnType);
	}

	protected IxnSvc createIxnSvc(Context ctx, IxnType ixnType)
	{
		return new IxnSvc(ctx, ixnType)
		{
			public byte[] encodeExt(Object ext)
			{
				return IxnExtMem.this.encodeExt(ext);
			}

			public Object decodeExt(byte[] bytes)
			{
				return IxnExtMem.this.decodeExt(bytes);
			}
		};
	}

	/**
	 * Null sends nothing.
	 */
	public byte[] encodeExt(Object obj)
	{
		if (obj == null)
			return null;
		try
		{
			// The object goes through JSONSerializer into a JSONObject, and that object's text is
			// encoded as UTF-8; decodeExt undoes each step in reverse order.
			return new JSONSerializer().toJSONObject(obj).toString().getBytes(StandardCharsets.UTF_8);
		}
		catch (JSONException ex)
		{
			// Serializer failures become an unchecked IllegalArgumentException that keeps the
			// JSONException as its cause.
			throw new IllegalArgumentException("cannot encode extension object: " + ex.getMessage(), ex);
		}
	}

	public Object decodeExt(byte[] bytes)
	{
		try
		{
			return new JSONSerializer().fromJSONObject(JSONObject.parse(new String(bytes, StandardCharsets.UTF_8)));
		}
		catch (JSONException ex)
		{
			throw new IllegalArgumentException("cannot decode extension object: " + ex.getMessage(), ex);
		}
	}

	public boolean setArgsExt(Object argsExt)
	{
		return m_ixnSvc.setArgsExt(argsExt);
	}

	public Object getResultArgsExt()
	{
		return m_ixnSvc.getResultArgsExt();
	}

	public boolean setResultArgsExt(Object resultArgsExt)
	{
		return m_ixnSvc.setResultArgsExt(resultArgsExt);
	}
}
