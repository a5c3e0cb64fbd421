/*
 * Converts CommandStatus to and from GWT JSON objects. complete and successful go through the
 * shared BOOLEAN serder, and output goes through a string collection serder that is built anew on
 * every call. The plain deserializeTo and serializeTo handle all three keys, and their overloads
 * skip any key already in the given set, leaving that field or JSON key as it was.
 */
package net.ixralia.server.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.server.api.CommandStatus;

public class CommandStatusGwtSerDer implements GwtSerDer<CommandStatus> {
	public CommandStatusGwtSerDer() {
	}

	@Override
	public CommandStatus deserialize(JSONValue __value) {
		if (__value == null) {
			return null;
		}

		// Non-object JSON, such as an array or a number, gives null instead of a half-filled
		// instance.
		JSONObject __o = __value.isObject();
		if (__o == null) {
			return null;
		}
		CommandStatus __instance = new CommandStatus();
		deserializeTo(__instance, __o);
		return __instance;
	}

	public void deserializeTo(CommandStatus __instance, JSONObject __o) {
		{
			JSONValue __v = __o.get("complete");
			// The Boolean from BOOLEAN.deserialize unboxes into the primitive field; BOOLEAN reads
			// a missing or JSON null key as false, so this never meets a null.
			__instance.complete = GwtSerDerUtils.BOOLEAN.deserialize(__v);
		}
		{
			JSONValue __v = __o.get("successful");
			__instance.successful = GwtSerDerUtils.BOOLEAN.deserialize(__v);
		}
		{
			// The collection serder is built with STRING as its element serder, so each element
			// goes through STRING.
			JSONValue __v = __o.get("output");
			__instance.output = new GwtSerDerUtils.CollectionSerDer<List<String>, String>(
					GwtSerDerUtils.STRING).deserialize(__v);
		}
	}

	/**
	 * With __alreadyDone holding {"complete","successful"}, only output is read, and the two
	 * booleans keep their current values.
	 */
	public void deserializeTo(CommandStatus __instance, JSONObject __o, Set<String> __alreadyDone) {
		if (!__alreadyDone.contains("complete")) {
			JSONValue __v = __o.get("complete");
			__instance.complete = GwtSerDerUtils.BOOLEAN.deserialize(__v);
		}
		if (!__alreadyDone.contains("successful")) {
			JSONValue __v = __o.get("successful");
			__instance.successful = GwtSerDerUtils.BOOLEAN.deserialize(__v);
		}
		if (!__alreadyDone.contains("output")) {
			JSONValue __v = __o.get("output");
			__instance.output = new GwtSerDerUtils.CollectionSerDer<List<String>, String>(
					GwtSerDerUtils.STRING).deserialize(__v);
		}
	}

	@Override
	public JSONValue serialize(CommandStatus __instance) {
		// A null status serializes to null rather than to an empty object.
		if (__instance == null) {
			return null;
		}
		JSONObject __o = new JSONObject();
		serializeTo(__instance, __o);
		return __o;
	}

	/**
	 * The primitive booleans are boxed for BOOLEAN.serialize, and both boolean keys are put on
	 * every call.
	 */
	public void serializeTo(CommandStatus __instance, JSONObject __o) {
		__o.put("complete", GwtSerDerUtils.BOOLEAN.serialize(__instance.complete));
		__o.put("successful", GwtSerDerUtils.BOOLEAN.serialize(__instance.successful));
		__o.put("output",
				new GwtSerDerUtils.CollectionSerDer<List<String>, String>(GwtSerDerUtils.STRING)
						.serialize(__instance.output));
	}

	public void serializeTo(CommandStatus __instance, JSONObject __o, Set<String> __alreadyDone) {
		if (!__alreadyDone.contains("complete")) {
			__o.put("complete", GwtSerDerUtils.BOOLEAN.serialize(__instance.complete));
		}
		if (!__alreadyDone.contains("successful")) {
			__o.put("successful", GwtSerDerUtils.BOOLEAN.serialize(__instance.successful));
		}
		if (!__alreadyDone.contains("output")) {
			__o.put("output",
					new GwtSerDerUtils.CollectionSerDer<List<String>, String>(GwtSerDerUtils.STRING)
							.serialize(__instance.output));
		}
	}

	/**
	 * Returns a new empty set on each call, so no property is ignored.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}
}
