/*
 * Stand-in for the shared helpers of net.ixralia.core.commons.gwt, which this library imports but
 * does not hold: the members that its serializers call, written from those callers.
 */
package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONValue;

/**
 * Turns a value of type T into GWT JSON and back.
 */
public interface GwtSerDer<T> {
	JSONValue serialize(T o);

	T deserialize(JSONValue value);
}
