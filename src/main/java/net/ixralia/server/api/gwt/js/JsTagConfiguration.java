/*
 * Overlays a JavaScript object whose single values property holds a string-to-string map, the key
 * TagConfigurationGwtSerDer reads and writes; create() returns it empty.
 */
package net.ixralia.server.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.core.commons.gwt.JsMapStringString;

public class JsTagConfiguration extends JavaScriptObject {
	protected JsTagConfiguration() {
	}

	public final native JsMapStringString getValues() /*-{
		return this.values;
	}-*/;

	public final native void setValues(JsMapStringString values) /*-{
		this.values = values;
	}-*/;

	public static native JsTagConfiguration create() /*-{
		return {};
	}-*/;

}
