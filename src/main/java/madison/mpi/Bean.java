/*
 * Converts a bean to and from JSON, and to text, by walking the field metadata a subclass supplies
 * and calling each field's getter or setter through reflection. encodeJSON, decodeJSON and
 * toString all iterate the same map, so they cover the same fields. With no metadata, which is the
 * default here, encoding yields an empty object, decoding changes nothing and toString returns an
 * empty string.
 */
package madison.mpi;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import madison.util.MethodUtils;
import madison.util.json.JSONException;
import madison.util.json.JSONObject;
import madison.util.json.JSONSerializable;
import madison.util.json.JSONSerializer;

/**
 * MPI bean class.
 */
public abstract class Bean implements Serializable, JSONSerializable
{
	protected Map getFieldMetadata()
	{
		return null;
	}

	public void decodeJSON(JSONSerializer jsonSerializer, JSONObject json) throws JSONException
	{
		if (this.getFieldMetadata() != null)
		{
			Iterator iter = this.getFieldMetadata().entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter.next();
				String fldName = (String)entry.getKey();
				Class[] classArray = (Class[])entry.getValue();
				// Casts each stored value to JSONObject. A value of another JSON type raises a
				// ClassCastException, which is not caught and ends the whole decode.
				Object value = jsonSerializer.fromJSONObject((JSONObject)json.get(fldName));
				this.setValue(fldName, classArray, value);
			}
		}
	}

	public JSONObject encodeJSON(JSONSerializer jsonSerializer) throws JSONException
	{
		JSONObject json = new JSONObject();

		if (this.getFieldMetadata() != null)
		{
			Iterator iter = this.getFieldMetadata().entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter.next();
				String fldName = (String)entry.getKey();
				Object value = this.getValue(fldName);
				json.put(fldName, jsonSerializer.toJSONObject(value));
			}
		}

		return json;
	}

	protected Object getValue(String fldName)
	{
		Object value = null;

		try
		{
			Method method = MethodUtils.getGetterMethod(this, fldName);
			value = method.invoke(this, MethodUtils.EMPTY_OBJECT_ARRAY);
		}
		catch (Exception e)
		{
			// A failed getter is logged and read as null, so encoding and toString continue with
			// null for that field.
			System.err.println("Bean:getValue: unable to get value for field: " + fldName);
		}

		return value;
	}

	protected void setValue(String fldName, Class[] classArray, Object value)
	{
		try
		{
			Method method = MethodUtils.getSetterMethod(this, fldName, classArray);
			// If value is null and the setter takes a primitive such as int, Method.invoke throws
			// IllegalArgumentException; the catch logs it and the field keeps its earlier value.
			method.invoke(this, value);
		}
		catch (Exception e)
		{
			System.err.println("Bean:setValue: unable to set value for field: " + fldName);
		}
	}

	/**
	 * Generate a string representation.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		if (this.getFieldMetadata() != null)
		{
			Iterator iter = this.getFieldMetadata().entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter.next();
				String fldName = (String)entry.getKey();
				sb.append(" ").append(fldName).append(":").append(this.getValue(fldName));
			}
		}

		return sb.toString();
	}
}
