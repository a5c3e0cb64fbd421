/*
 * Overlays a plain JavaScript object holding domainUid, serverUid and tag, the keys
 * AssignmentGwtSerDer uses; create() returns an empty object that the setters then fill.
 */
package net.ixralia.server.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

public class JsAssignment extends JavaScriptObject {
	/**
	 * Overlay types cannot be built with new; get instances from create().
	 */
	protected JsAssignment() {
	}

	public final native String getDomainUid() /*-{
		return this.domainUid;
	}-*/;

	public final native void setDomainUid(String domainUid) /*-{
		this.domainUid = domainUid;
	}-*/;

	public final native String getServerUid() /*-{
		return this.serverUid;
	}-*/;

	public final native void setServerUid(String serverUid) /*-{
		this.serverUid = serverUid;
	}-*/;

	public final native String getTag() /*-{
		return this.tag;
	}-*/;

	public final native void setTag(String tag) /*-{
		this.tag = tag;
	}-*/;

	public static native JsAssignment create() /*-{
		return {};
	}-*/;

}
