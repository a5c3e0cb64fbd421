/*
 * Stand-in for the shared helpers of net.ixralia.core.commons.gwt, which this library imports but
 * does not hold: the overlay type that the JavaScript overlays hold.
 */
package net.ixralia.core.commons.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Overlay over a plain JavaScript object used as a map keyed by strings.
 */
public class JsMapStringString extends JavaScriptObject {
	protected JsMapStringString() {
	}
}
