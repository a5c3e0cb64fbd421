/*
 * Converts Assignment to and from GWT JSON objects under the keys domainUid, serverUid and tag,
 * each handled by the shared STRING serder. deserialize and serialize wrap the object-level
 * deserializeTo and serializeTo. The overloads that take a set skip any key named in it, so a
 * caller can handle some keys itself and let this class fill in the rest.
 */
package net.ixralia.server.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.server.api.Assignment;

public class AssignmentGwtSerDer implements GwtSerDer<Assignment> {
	public AssignmentGwtSerDer() {
	}

	@Override
	public Assignment deserialize(JSONValue __value) {
		if (__value == null) {
			return null;
		}

		// isObject yields null for arrays, strings and other non-object JSON, so such input
		// returns null rather than throwing.
		JSONObject __o = __value.isObject();
		if (__o == null) {
			return null;
		}
		Assignment __instance = new Assignment();
		deserializeTo(__instance, __o);
		return __instance;
	}

	/**
	 * Overwrites all three fields of the given instance, including those whose key is missing from
	 * the object.
	 */
	public void deserializeTo(Assignment __instance, JSONObject __o) {
		{
			JSONValue __v = __o.get("domainUid");
			__instance.domainUid = GwtSerDerUtils.STRING.deserialize(__v);
		}
		{
			JSONValue __v = __o.get("serverUid");
			__instance.serverUid = GwtSerDerUtils.STRING.deserialize(__v);
		}
		{
			JSONValue __v = __o.get("tag");
			__instance.tag = GwtSerDerUtils.STRING.deserialize(__v);
		}
	}

	/**
	 * Keys in __alreadyDone leave their field untouched; for example, with {"tag"} only domainUid
	 * and serverUid are read.
	 */
	public void deserializeTo(Assignment __instance, JSONObject __o, Set<String> __alreadyDone) {
		if (!__alreadyDone.contains("domainUid")) {
			JSONValue __v = __o.get("domainUid");
			__instance.domainUid = GwtSerDerUtils.STRING.deserialize(__v);
		}
		if (!__alreadyDone.contains("serverUid")) {
			JSONValue __v = __o.get("serverUid");
			__instance.serverUid = GwtSerDerUtils.STRING.deserialize(__v);
		}
		if (!__alreadyDone.contains("tag")) {
			JSONValue __v = __o.get("tag");
			__instance.tag = GwtSerDerUtils.STRING.deserialize(__v);
		}
	}

	@Override
	public JSONValue serialize(Assignment __instance) {
		if (__instance == null) {
			return null;
		}
		JSONObject __o = new JSONObject();
		serializeTo(__instance, __o);
		return __o;
	}

	public void serializeTo(Assignment __instance, JSONObject __o) {
		__o.put("domainUid", GwtSerDerUtils.STRING.serialize(__instance.domainUid));
		__o.put("serverUid", GwtSerDerUtils.STRING.serialize(__instance.serverUid));
		__o.put("tag", GwtSerDerUtils.STRING.serialize(__instance.tag));
	}

	public void serializeTo(Assignment __instance, JSONObject __o, Set<String> __alreadyDone) {
		if (!__alreadyDone.contains("domainUid")) {
			__o.put("domainUid", GwtSerDerUtils.STRING.serialize(__instance.domainUid));
		}
		if (!__alreadyDone.contains("serverUid")) {
			__o.put("serverUid", GwtSerDerUtils.STRING.serialize(__instance.serverUid));
		}
		if (!__alreadyDone.contains("tag")) {
			__o.put("tag", GwtSerDerUtils.STRING.serialize(__instance.tag));
		}
	}

	/**
	 * Returns a fresh empty set on each call, so no key is ignored.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}
}
