/*
 * Converts Server to and from GWT JSON objects with five keys. ip, fqdn and name go through the
 * shared STRING serder, tags through a list serder of strings, and tagConfigurations through a map
 * serder whose keys use STRING and whose values use TagConfigurationGwtSerDer. These nested
 * serders are built anew on each call. deserialize and serialize delegate to the object-level
 * methods, whose set-taking overloads skip keys already handled elsewhere.
 */
package net.ixralia.server.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.server.api.Server;
import net.ixralia.server.api.TagConfiguration;

public class ServerGwtSerDer implements GwtSerDer<Server> {
	public ServerGwtSerDer() {
	}

	@Override
	public Server deserialize(JSONValue __value) {
		if (__value == null) {
			return null;
		}

		// Only a JSON object produces a Server; null and every other JSON kind give null.
		JSONObject __o = __value.isObject();
		if (__o == null) {
			return null;
		}
		Server __instance = new Server();
		deserializeTo(__instance, __o);
		return __instance;
	}

	/**
	 * Every field is overwritten, so reusing an instance drops its old values even for keys absent
	 * from the JSON.
	 */
	public void deserializeTo(Server __instance, JSONObject __o) {
		{
			JSONValue __v = __o.get("ip");
			__instance.ip = GwtSerDerUtils.STRING.deserialize(__v);
		}
		{
			JSONValue __v = __o.get("fqdn");
			__instance.fqdn = GwtSerDerUtils.STRING.deserialize(__v);
		}
		{
			JSONValue __v = __o.get("name");
			__instance.name = GwtSerDerUtils.STRING.deserialize(__v);
		}
		{
			JSONValue __v = __o.get("tags");
			__instance.tags = new GwtSerDerUtils.ListSerDer<List<String>, String>(GwtSerDerUtils.STRING)
					.deserialize(__v);
		}
		{
			// Values go through TagConfigurationGwtSerDer, which looks for a values key inside
			// each entry, so each tag configuration nests its own string map one level further
			// down.
			JSONValue __v = __o.get("tagConfigurations");
			__instance.tagConfigurations = new GwtSerDerUtils.MapSerDer<Map<String, TagConfiguration>, String, TagConfiguration>(
					GwtSerDerUtils.STRING, new TagConfigurationGwtSerDer()).deserialize(__v);
		}
	}

	/**
	 * Skips keys listed in __alreadyDone; with {"ip","fqdn"} only name, tags and tagConfigurations
	 * are read.
	 */
	public void deserializeTo(Server __instance, JSONObject __o, Set<String> __alreadyDone) {
		if (!__alreadyDone.contains("ip")) {
			JSONValue __v = __o.get("ip");
			__instance.ip = GwtSerDerUtils.STRING.deserialize(__v);
		}
		if (!__alreadyDone.contains("fqdn")) {
			JSONValue __v = __o.get("fqdn");
			__instance.fqdn = GwtSerDerUtils.STRING.deserialize(__v);
		}
		if (!__alreadyDone.contains("name")) {
			JSONValue __v = __o.get("name");
			__instance.name = GwtSerDerUtils.STRING.deserialize(__v);
		}
		if (!__alreadyDone.contains("tags")) {
			JSONValue __v = __o.get("tags");
			__instance.tags = new GwtSerDerUtils.ListSerDer<List<String>, String>(GwtSerDerUtils.STRING)
					.deserialize(__v);
		}
		if (!__alreadyDone.contains("tagConfigurations")) {
			JSONValue __v = __o.get("tagConfigurations");
			__instance.tagConfigurations = new GwtSerDerUtils.MapSerDer<Map<String, TagConfiguration>, String, TagConfiguration>(
					GwtSerDerUtils.STRING, new TagConfigurationGwtSerDer()).deserialize(__v);
		}
	}

	@Override
	public JSONValue serialize(Server __instance) {
		// A null server serializes to null, not to an empty object.
		if (__instance == null) {
			return null;
		}
		JSONObject __o = new JSONObject();
		serializeTo(__instance, __o);
		return __o;
	}

	/**
	 * Keys are put in the same order deserializeTo reads them, and all five are put even when a
	 * field is null.
	 */
	public void serializeTo(Server __instance, JSONObject __o) {
		__o.put("ip", GwtSerDerUtils.STRING.serialize(__instance.ip));
		__o.put("fqdn", GwtSerDerUtils.STRING.serialize(__instance.fqdn));
		__o.put("name", GwtSerDerUtils.STRING.serialize(__instance.name));
		__o.put("tags",
				new GwtSerDerUtils.ListSerDer<List<String>, String>(GwtSerDerUtils.STRING).serialize(__instance.tags));
		__o.put("tagConfigurations",
				new GwtSerDerUtils.MapSerDer<Map<String, TagConfiguration>, String, TagConfiguration>(
						GwtSerDerUtils.STRING, new TagConfigurationGwtSerDer())
								.serialize(__instance.tagConfigurations));
	}

	/**
	 * Leaves keys named in __alreadyDone as the caller put them in __o and writes only the rest.
	 */
	public void serializeTo(Server __instance, JSONObject __o, Set<String> __alreadyDone) {
		if (!__alreadyDone.contains("ip")) {
			__o.put("ip", GwtSerDerUtils.STRING.serialize(__instance.ip));
		}
		if (!__alreadyDone.contains("fqdn")) {
			__o.put("fqdn", GwtSerDerUtils.STRING.serialize(__instance.fqdn));
		}
		if (!__alreadyDone.contains("name")) {
			__o.put("name", GwtSerDerUtils.STRING.serialize(__instance.name));
		}
		if (!__alreadyDone.contains("tags")) {
			__o.put("tags", new GwtSerDerUtils.ListSerDer<List<String>, String>(GwtSerDerUtils.STRING)
					.serialize(__instance.tags));
		}
		if (!__alreadyDone.contains("tagConfigurations")) {
			__o.put("tagConfigurations",
					new GwtSerDerUtils.MapSerDer<Map<String, TagConfiguration>, String, TagConfiguration>(
							GwtSerDerUtils.STRING, new TagConfigurationGwtSerDer())
									.serialize(__instance.tagConfigurations));
		}
	}

	/**
	 * Returns a new empty set on each call, so no property is ignored.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}
}
