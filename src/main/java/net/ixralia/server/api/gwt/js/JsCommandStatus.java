/*
 * Overlays a JavaScript object with the complete, successful and output keys that
 * CommandStatusGwtSerDer writes; output is a JavaScript string array rather than a Java list.
 */
package net.ixralia.server.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayString;

public class JsCommandStatus extends JavaScriptObject {
	protected JsCommandStatus() {
	}

	public final native boolean getComplete() /*-{
		return this.complete;
	}-*/;

	public final native void setComplete(boolean complete) /*-{
		this.complete = complete;
	}-*/;

	public final native boolean getSuccessful() /*-{
		return this.successful;
	}-*/;

	public final native void setSuccessful(boolean successful) /*-{
		this.successful = successful;
	}-*/;

	public final native JsArrayString getOutput() /*-{
		return this.output;
	}-*/;

	public final native void setOutput(JsArrayString output) /*-{
		this.output = output;
	}-*/;

	/**
	 * Returns an empty object literal, so each property is unset until its setter runs.
	 */
	public static native JsCommandStatus create() /*-{
		return {};
	}-*/;

}
