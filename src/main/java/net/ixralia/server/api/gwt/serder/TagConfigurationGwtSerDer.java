/*
 * Converts TagConfiguration to and from GWT JSON objects that hold one key, values. That key is a
 * map whose keys and values both use the shared STRING serder, and the map serder is built anew on
 * each call. ServerGwtSerDer uses this class for each tagConfigurations entry.
 */
package net.ixralia.server.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.server.api.TagConfiguration;

public class TagConfigurationGwtSerDer implements GwtSerDer<TagConfiguration> {
	public TagConfigurationGwtSerDer() {
	}

	@Override
	public TagConfiguration deserialize(JSONValue __value) {
		if (__value == null) {
			return null;
		}

		// Non-object JSON yields null rather than an empty TagConfiguration.
		JSONObject __o = __value.isObject();
		if (__o == null) {
			return null;
		}
		TagConfiguration __instance = new TagConfiguration();
		deserializeTo(__instance, __o);
		return __instance;
	}

	public void deserializeTo(TagConfiguration __instance, JSONObject __o) {
		{
			JSONValue __v = __o.get("values");
			__instance.values = new GwtSerDerUtils.MapSerDer<Map<String, String>, String, String>(
					GwtSerDerUtils.STRING, GwtSerDerUtils.STRING).deserialize(__v);
		}
	}

	/**
	 * Because values is the only key, a set that holds it makes this call do nothing.
	 */
	public void deserializeTo(TagConfiguration __instance, JSONObject __o, Set<String> __alreadyDone) {
		if (!__alreadyDone.contains("values")) {
			JSONValue __v = __o.get("values");
			__instance.values = new GwtSerDerUtils.MapSerDer<Map<String, String>, String, String>(
					GwtSerDerUtils.STRING, GwtSerDerUtils.STRING).deserialize(__v);
		}
	}

	@Override
	public JSONValue serialize(TagConfiguration __instance) {
		// A null instance gives null, so callers must handle a null JSONValue.
		if (__instance == null) {
			return null;
		}
		JSONObject __o = new JSONObject();
		serializeTo(__instance, __o);
		return __o;
	}

	/**
	 * The values key is always put, whether or not the map is null.
	 */
	public void serializeTo(TagConfiguration __instance, JSONObject __o) {
		__o.put("values",
				new GwtSerDerUtils.MapSerDer<Map<String, String>, String, String>(GwtSerDerUtils.STRING,
						GwtSerDerUtils.STRING).serialize(__instance.values));
	}

	public void serializeTo(TagConfiguration __instance, JSONObject __o, Set<String> __alreadyDone) {
		if (!__alreadyDone.contains("values")) {
			__o.put("values",
					new GwtSerDerUtils.MapSerDer<Map<String, String>, String, String>(GwtSerDerUtils.STRING,
							GwtSerDerUtils.STRING).serialize(__instance.values));
		}
	}

	/**
	 * Returns a fresh empty set on every call, so no key is ignored.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}
}
