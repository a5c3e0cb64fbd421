/*
 * Overlays a JavaScript object with the ip, fqdn, name, tags and tagConfigurations keys that
 * ServerGwtSerDer uses. Tags is a JavaScript string array and tagConfigurations a string-to-string
 * map overlay, and every accessor is a direct property read or write on the underlying object.
 */
package net.ixralia.server.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayString;

import net.ixralia.core.commons.gwt.JsMapStringString;

public class JsServer extends JavaScriptObject {
	protected JsServer() {
	}

	public final native String getIp() /*-{
		return this.ip;
	}-*/;

	public final native void setIp(String ip) /*-{
		this.ip = ip;
	}-*/;

	public final native String getFqdn() /*-{
		return this.fqdn;
	}-*/;

	public final native void setFqdn(String fqdn) /*-{
		this.fqdn = fqdn;
	}-*/;

	public final native String getName() /*-{
		return this.name;
	}-*/;

	public final native void setName(String name) /*-{
		this.name = name;
	}-*/;

	public final native JsArrayString getTags() /*-{
		return this.tags;
	}-*/;

	public final native void setTags(JsArrayString tags) /*-{
		this.tags = tags;
	}-*/;

	public final native JsMapStringString getTagConfigurations() /*-{
		return this.tagConfigurations;
	}-*/;

	public final native void setTagConfigurations(JsMapStringString tagConfigurations) /*-{
		this.tagConfigurations = tagConfigurations;
	}-*/;

	/**
	 * Starts from an empty literal, so properties exist only once they are set.
	 */
	public static native JsServer create() /*-{
		return {};
	}-*/;

}
