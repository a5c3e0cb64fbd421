/*
 * Checks in a GWT test module that each JsServer setter stores a value that its getter returns,
 * starting from an object with no properties.
 */
package net.ixralia.server.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayString;
import com.google.gwt.junit.client.GWTTestCase;

import net.ixralia.core.commons.gwt.JsMapStringString;

/**
 * The overlay reads back what its setters wrote on a plain JavaScript object.
 */
public class JsServerTest extends GWTTestCase {
	@Override
	public String getModuleName() {
		return "net.ixralia.ServerApi";
	}

	public void testSettersAndGetters() {
		JsServer server = JsServer.create();
		// A new overlay has no ip property, and reading it gives null.
		assertNull(server.getIp());

		JsArrayString tags = JavaScriptObject.createArray().cast();
		tags.push("mail/imap");
		JsMapStringString configurations = JavaScriptObject.createObject().cast();
		server.setIp("192.0.2.10");
		server.setFqdn("mail.example.org");
		server.setName("mail");
		server.setTags(tags);
		server.setTagConfigurations(configurations);

		assertEquals("192.0.2.10", server.getIp());
		assertEquals("mail.example.org", server.getFqdn());
		assertEquals("mail", server.getName());
		assertEquals("mail/imap", server.getTags().get(0));
		// Same rather than equal: the getter returns the very map object that was set.
		assertSame(configurations, server.getTagConfigurations());
	}
}
