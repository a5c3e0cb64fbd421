/*
 * Stand-in for the shared helpers of net.ixralia.core.commons.gwt, which this library imports but
 * does not hold: the members that its serializers call, written from those callers.
 */
package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializers for the values that the data class serializers nest. A Java null is written as JSON
 * null, since JSONObject.put with a Java null removes the key; a missing key or JSON null reads as
 * null, except for BOOLEAN.
 */
public class GwtSerDerUtils {
	public static final GwtSerDer<String> STRING = new GwtSerDer<String>() {
		@Override
		public JSONValue serialize(String __value) {
			return __value == null ? JSONNull.getInstance() : new JSONString(__value);
		}

		@Override
		public String deserialize(JSONValue __value) {
			JSONString __s = __value == null ? null : __value.isString();
			return __s == null ? null : __s.stringValue();
		}
	};

	/**
	 * Reads a missing key or JSON null as false, since its callers fill primitive booleans.
	 */
	public static final GwtSerDer<Boolean> BOOLEAN = new GwtSerDer<Boolean>() {
		@Override
		public JSONValue serialize(Boolean __value) {
			return __value == null ? JSONNull.getInstance() : JSONBoolean.getInstance(__value);
		}

		@Override
		public Boolean deserialize(JSONValue __value) {
			JSONBoolean __b = __value == null ? null : __value.isBoolean();
			return __b != null && __b.booleanValue();
		}
	};

	/**
	 * Writes a JSON array, element by element, and reads it back into a List.
	 */
	public static class CollectionSerDer<C extends Collection<T>, T> implements GwtSerDer<C> {
		private final GwtSerDer<T> elementSerDer;

		public CollectionSerDer(GwtSerDer<T> elementSerDer) {
			this.elementSerDer = elementSerDer;
		}

		@Override
		public JSONValue serialize(C __value) {
			if (__value == null) {
				return JSONNull.getInstance();
			}
			JSONArray __a = new JSONArray();
			for (T __element : __value) {
				__a.set(__a.size(), orNull(elementSerDer.serialize(__element)));
			}
			return __a;
		}

		@SuppressWarnings("unchecked")
		@Override
		public C deserialize(JSONValue __value) {
			JSONArray __a = __value == null ? null : __value.isArray();
			if (__a == null) {
				return null;
			}
			List<T> __list = new ArrayList<>();
			for (int __i = 0; __i < __a.size(); __i++) {
				__list.add(elementSerDer.deserialize(__a.get(__i)));
			}
			return (C) __list;
		}
	}

	public static class ListSerDer<L extends List<T>, T> extends CollectionSerDer<L, T> {
		public ListSerDer(GwtSerDer<T> elementSerDer) {
			super(elementSerDer);
		}
	}

	/**
	 * Writes a JSON object whose property names are the keys as the key serializer writes them.
	 */
	public static class MapSerDer<M extends Map<K, V>, K, V> implements GwtSerDer<M> {
		private final GwtSerDer<K> keySerDer;
		private final GwtSerDer<V> valueSerDer;

		public MapSerDer(GwtSerDer<K> keySerDer, GwtSerDer<V> valueSerDer) {
			this.keySerDer = keySerDer;
			this.valueSerDer = valueSerDer;
		}

		@Override
		public JSONValue serialize(M __value) {
			if (__value == null) {
				return JSONNull.getInstance();
			}
			JSONObject __o = new JSONObject();
			for (Map.Entry<K, V> __entry : __value.entrySet()) {
				JSONValue __key = keySerDer.serialize(__entry.getKey());
				JSONString __s = __key.isString();
				__o.put(__s == null ? __key.toString() : __s.stringValue(),
						orNull(valueSerDer.serialize(__entry.getValue())));
			}
			return __o;
		}

		@SuppressWarnings("unchecked")
		@Override
		public M deserialize(JSONValue __value) {
			JSONObject __o = __value == null ? null : __value.isObject();
			if (__o == null) {
				return null;
			}
			Map<K, V> __map = new LinkedHashMap<>();
			for (String __key : __o.keySet()) {
				__map.put(keySerDer.deserialize(new JSONString(__key)), valueSerDer.deserialize(__o.get(__key)));
			}
			return (M) __map;
		}
	}

	private static JSONValue orNull(JSONValue __value) {
		return __value == null ? JSONNull.getInstance() : __value;
	}
}
