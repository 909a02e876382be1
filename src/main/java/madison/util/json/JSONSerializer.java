/*
 * Converts Java values to tagged JSONObjects and back, so that each value's type survives a round
 * trip through JSON text. toJSONObject picks a tag from the runtime type and recurses into maps,
 * lists, arrays and row lists. fromJSONObject reads the tag and rebuilds the value, recursing the
 * same way. Rows are written field by field from their segment definition and rebuilt through Meta
 * by segment code. A JSONSerializable is rebuilt by class name and its own decodeJSON, which
 * receives this serializer so it can handle nested values.
 */
package madison.util.json;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import madison.mpi.AudRowList;
import madison.mpi.DicRowList;
import madison.mpi.FldDef;
import madison.mpi.FldType;
import madison.mpi.MemRowList;
import madison.mpi.Meta;
import madison.mpi.Row;
import madison.mpi.RowList;
import madison.util.TrackingList;

/**
 * Wraps each value in a JSONObject with one key naming its type, and turns such objects back into
 * values: {} null, S String, I Integer, L Long, H Short, F Double, B Boolean, T Date, MAP Map,
 * LIST List, TLIST TrackingList, ARRAY Object[], M/D/A row lists, R a row (with its fields under
 * V), C a JSONSerializable by class name (with its encodeJSON under V).
 */
public class JSONSerializer
{
	/**
	 * Tagged dates keep milliseconds, while row DATE fields use ROW_DATE_FORMAT and lose them.
	 * Neither pattern carries a zone, so the text is in the JVM's default time zone and must be
	 * read back under the same zone.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
	private static final String ROW_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public JSONSerializer()
	{
	}

	public JSONObject toJSONObject(Object value) throws JSONException
	{
		JSONObject json = new JSONObject();

		// Branch order matters. TrackingList is tested before List because it is an ArrayList;
		// otherwise it would be tagged LIST and come back as a plain ArrayList. A RowList whose
		// getJSONTypeCode is null is left to the later branches. Null matches no branch and gives
		// the empty object {}.
		if (value instanceof String)
			json.put("S", value);
		else if (value instanceof Integer)
			json.put("I", value);
		else if (value instanceof Long)
			json.put("L", value);
		else if (value instanceof Short)
			json.put("H", value);
		else if (value instanceof Double)
			json.put("F", value);
		else if (value instanceof Boolean)
			json.put("B", value);
		else if (value instanceof Date)
			json.put("T", new SimpleDateFormat(DATE_FORMAT).format((Date)value));
		else if (value instanceof Map)
		{
			JSONObject map = new JSONObject();
			Iterator iter = ((Map)value).entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter.next();
				// Only String keys are accepted because JSON keys are text, so an Integer key 1
				// throws instead of becoming "1".
				if (!(entry.getKey() instanceof String))
					throw new JSONException("JSON map key is not a String: " + entry.getKey());
				map.put((String)entry.getKey(), toJSONObject(entry.getValue()));
			}
			json.put("MAP", map);
		}
		else if (value instanceof RowList && ((RowList)value).getJSONTypeCode() != null)
			json.put(((RowList)value).getJSONTypeCode(), toJSONArray((RowList)value));
		else if (value instanceof TrackingList)
			json.put("TLIST", toJSONArray((List)value));
		else if (value instanceof List)
			json.put("LIST", toJSONArray((List)value));
		else if (value instanceof Object[])
			json.put("ARRAY", toJSONArray(Arrays.asList((Object[])value)));
		else if (value instanceof Row)
			json.put("R", ((Row)value).getSegDef().getSegCode()).put("V", encodeRow((Row)value));
		else if (value instanceof JSONSerializable)
			json.put("C", value.getClass().getName()).put("V", ((JSONSerializable)value).encodeJSON(this));
		else if (value != null)
			throw new JSONException("no JSON type for " + value.getClass().getName());

		return json;
	}

	public Object fromJSONObject(JSONObject json) throws JSONException
	{
		// Null or {} decodes to null, which is the inverse of how toJSONObject encodes null.
		if (json == null || json.m_map.isEmpty())
			return null;

		// The tag is the first key. Only R and C objects carry a second key, V, and V is stepped
		// over when it comes first, so {"V":...,"C":...} still decodes.
		Iterator keys = json.m_map.keySet().iterator();
		String type = (String)keys.next();
		if (type.equals("V") && keys.hasNext())
			type = (String)keys.next();
		Object value = json.get(type);

		try
		{
			if (type.equals("S"))
				return (String)value;
			if (type.equals("I"))
				return Integer.valueOf(((Number)value).intValue());
			if (type.equals("L"))
				return Long.valueOf(((Number)value).longValue());
			if (type.equals("H"))
				return Short.valueOf(((Number)value).shortValue());
			if (type.equals("F"))
				return Double.valueOf(((Number)value).doubleValue());
			if (type.equals("B"))
				return (Boolean)value;
			if (type.equals("T"))
				return new SimpleDateFormat(DATE_FORMAT).parse((String)value);
			if (type.equals("MAP"))
			{
				// Maps come back as HashMap, so the key order kept in the JSON object is not kept
				// here.
				Map map = new HashMap();
				Iterator iter = ((JSONObject)value).m_map.entrySet().iterator();
				while (iter.hasNext())
				{
					Map.Entry entry = (Map.Entry)iter.next();
					map.put(entry.getKey(), fromJSONObject((JSONObject)entry.getValue()));
				}
				return map;
			}
			if (type.equals("LIST"))
				return fromJSONArray((List)value, new ArrayList());
			if (type.equals("TLIST"))
				return fromJSONArray((List)value, new TrackingList());
			if (type.equals("ARRAY"))
				return fromJSONArray((List)value, new ArrayList()).toArray();
			if (type.equals("M") || type.equals("D") || type.equals("A"))
			{
				// The tag alone picks the list class: M gives MemRowList, D gives DicRowList, and
				// A gives AudRowList. Every element must decode to a Row.
				RowList rows = type.equals("M") ? new MemRowList() : type.equals("D") ? new DicRowList() : new AudRowList();
				for (int i = 0; i < ((List)value).size(); i++)
					rows.addRow((Row)fromJSONObject((JSONObject)((List)value).get(i)));
				return rows;
			}
			if (type.equals("R"))
				return decodeRow((String)value, (JSONObject)json.get("V"));
			if (type.equals("C"))
			{
				// asSubclass fails before any constructor of a foreign class runs
				Constructor constructor = Class.forName((String)value).asSubclass(JSONSerializable.class).getDeclaredConstructor();
				// setAccessible lets a non-public no-arg constructor be used. A class without one
				// throws NoSuchMethodException, which is wrapped below.
				constructor.setAccessible(true);
				JSONSerializable bean = (JSONSerializable)constructor.newInstance();
				bean.decodeJSON(this, (JSONObject)json.get("V"));
				return bean;
			}
		}
		catch (JSONException e)
		{
			// JSONExceptions from nested decoding pass through unchanged, so the innermost message
			// survives. Other failures, such as a ClassCastException when a tag holds the wrong
			// JSON type or a ParseException from a date, are wrapped together with the whole
			// object's text.
			throw e;
		}
		catch (Exception e)
		{
			throw new JSONException("unable to decode JSON: " + json, e);
		}
		// Reached for a tag that no branch knows, such as {"X":1}.
		throw new JSONException("unknown JSON type: " + type);
	}

	private List toJSONArray(Collection values) throws JSONException
	{
		List array = new ArrayList();
		Iterator iter = values.iterator();
		while (iter.hasNext())
			array.add(toJSONObject(iter.next()));
		return array;
	}

	/**
	 * Appends to the list the caller passes in, so the tag alone decides the list class. A decoded
	 * TrackingList starts with nothing recorded as removed.
	 */
	private List fromJSONArray(List array, List values) throws JSONException
	{
		for (int i = 0; i < array.size(); i++)
			values.add(fromJSONObject((JSONObject)array.get(i)));
		return values;
	}

	/**
	 * Every field of the row's segment, as a plain JSON string, number or date text.
	 */
	private JSONObject encodeRow(Row row) throws JSONException
	{
		JSONObject fields = new JSONObject();
		FldDef fldDef = null;
		try
		{
			// Walks field numbers from 0 until getFldDefByNo returns null. Fields are therefore
			// written in number order, and none past the first missing number are written.
			for (int i = 0; (fldDef = row.getSegDef().getFldDefByNo(i)) != null; i++)
			{
				FldType fldType = fldDef.getFldType();
				Object value;
				if (fldType == FldType.STRING)
					value = row.getString(fldDef);
				else if (fldType == FldType.SHORT)
					value = Short.valueOf(row.getShort(fldDef));
				else if (fldType == FldType.INT)
					value = Integer.valueOf(row.getInt(fldDef));
				else if (fldType == FldType.LONG)
					value = Long.valueOf(row.getLong(fldDef));
				else if (fldType == FldType.DATE)
					value = new SimpleDateFormat(ROW_DATE_FORMAT).format(row.getDate(fldDef));
				else
					throw new IllegalStateException("no JSON type");
				fields.put(fldDef.getFldName(), value);
			}
		}
		catch (Exception e)
		{
			// fldDef is declared outside the loop so this message can name the field being read
			// when the failure happened.
			throw new JSONException("unable to encode field " + fldDef.getFldName() + " of " + row.getSegDef().getSegCode(), e);
		}
		return fields;
	}

	/**
	 * A new row of the segment, with each listed field set; others keep the new row's values.
	 */
	private Row decodeRow(String segCode, JSONObject fields) throws Exception
	{
		// Meta turns the segment code into a fresh row instance, and a null result means the code
		// is unknown.
		Row row = (Row)Meta.getInstance().newInstance(segCode);
		if (row == null)
			throw new JSONException("unknown segment: " + segCode);
		Iterator iter = fields.m_map.entrySet().iterator();
		while (iter.hasNext())
		{
			Map.Entry entry = (Map.Entry)iter.next();
			FldDef fldDef = row.getSegDef().getFldDefByName((String)entry.getKey());
			// A name with no field definition leaves fldType null, so no setter runs, ok stays
			// false, and the exception below names the field.
			FldType fldType = fldDef == null ? null : fldDef.getFldType();
			Object value = entry.getValue();
			boolean ok = false;
			if (fldType == FldType.STRING)
				ok = row.setString(fldDef, (String)value);
			else if (fldType == FldType.SHORT)
				ok = row.setShort(fldDef, ((Number)value).shortValue());
			else if (fldType == FldType.INT)
				ok = row.setInt(fldDef, ((Number)value).intValue());
			else if (fldType == FldType.LONG)
				ok = row.setLong(fldDef, ((Number)value).longValue());
			else if (fldType == FldType.DATE)
				ok = row.setDate(fldDef, new SimpleDateFormat(ROW_DATE_FORMAT).parse((String)value));
			// A setter that returns false also aborts the decode, with the offending value in the
			// message.
			if (!ok)
				throw new JSONException("unable to set field " + entry.getKey() + " of " + segCode + " to " + value);
		}
		return row;
	}
}
