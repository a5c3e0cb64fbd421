/*
 * Checks that each serializer's output, once turned into JSON text and parsed again, deserializes
 * to the values it started from. Other cases cover a null field that is kept as a key, a missing
 * boolean read as false, a non-object read as null, and writing or reading that skips named
 * properties.
 */
package net.ixralia.server.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import net.ixralia.server.api.Assignment;
import net.ixralia.server.api.CommandStatus;
import net.ixralia.server.api.Server;
import net.ixralia.server.api.TagConfiguration;

/**
 * Each serializer writes JSON text that it reads back to the same values.
 */
public class GwtSerDerTest extends GWTTestCase {
	@Override
	public String getModuleName() {
		return "net.ixralia.ServerApi";
	}

	/**
	 * Writes the JSON to text and parses it back, so a round trip cannot pass by reusing the same
	 * JSON objects and must survive the text form.
	 */
	private static JSONValue throughText(JSONValue value) {
		return JSONParser.parseStrict(value.toString());
	}

	private static TagConfiguration tagConfiguration(String key, String value) {
		TagConfiguration configuration = new TagConfiguration();
		configuration.values = new HashMap<>();
		configuration.values.put(key, value);
		return configuration;
	}

	private static Server server() {
		Server server = new Server();
		server.ip = "192.0.2.10";
		server.fqdn = "mail.example.org";
		server.name = "mail";
		server.tags = Arrays.asList("mail/imap", "mail/smtp");
		server.tagConfigurations = new HashMap<>();
		// Each tag gets a different port value, so the later per-tag check catches a configuration
		// read under the wrong tag.
		server.tagConfigurations.put("mail/imap", tagConfiguration("port", "993"));
		server.tagConfigurations.put("mail/smtp", tagConfiguration("port", "587"));
		return server;
	}

	public void testServerRoundTrip() {
		Server server = server();
		ServerGwtSerDer serDer = new ServerGwtSerDer();
		Server read = serDer.deserialize(throughText(serDer.serialize(server)));

		assertEquals(server.ip, read.ip);
		assertEquals(server.fqdn, read.fqdn);
		assertEquals(server.name, read.name);
		assertEquals(server.tags, read.tags);
		// TagConfiguration defines no equals of its own, so the map keys are compared first and
		// then each tag's inner values map.
		assertEquals(server.tagConfigurations.keySet(), read.tagConfigurations.keySet());
		for (String tag : server.tags) {
			assertEquals(server.tagConfigurations.get(tag).values, read.tagConfigurations.get(tag).values);
		}
		// A JSON string is not an object, so deserialize returns null instead of throwing.
		assertNull(serDer.deserialize(new JSONString("mail")));
	}

	public void testAssignmentRoundTripKeepsNull() {
		Assignment assignment = new Assignment();
		assignment.domainUid = "example.org";
		assignment.serverUid = "mail";
		AssignmentGwtSerDer serDer = new AssignmentGwtSerDer();
		JSONValue json = throughText(serDer.serialize(assignment));
		Assignment read = serDer.deserialize(json);

		// The null tag must still be written as a key holding JSON null, not dropped.
		assertTrue(json.isObject().containsKey("tag"));
		assertEquals(assignment.domainUid, read.domainUid);
		assertEquals(assignment.serverUid, read.serverUid);
		assertNull(read.tag);
	}

	public void testCommandStatusRoundTrip() {
		CommandStatus status = new CommandStatus();
		status.complete = true;
		status.successful = true;
		status.output = Arrays.asList("starting", "done");
		CommandStatusGwtSerDer serDer = new CommandStatusGwtSerDer();
		CommandStatus read = serDer.deserialize(throughText(serDer.serialize(status)));

		assertTrue(read.complete);
		assertTrue(read.successful);
		assertEquals(status.output, read.output);
	}

	public void testCommandStatusWithoutCompleteReadsFalse() {
		// With no complete key and no output key, the primitive falls back to false and the list
		// to null.
		CommandStatus read = new CommandStatusGwtSerDer().deserialize(JSONParser.parseStrict("{\"successful\":true}"));

		assertFalse(read.complete);
		assertTrue(read.successful);
		assertNull(read.output);
	}

	public void testTagConfigurationRoundTrip() {
		TagConfiguration configuration = tagConfiguration("port", "993");
		TagConfigurationGwtSerDer serDer = new TagConfigurationGwtSerDer();

		assertEquals(configuration.values, serDer.deserialize(throughText(serDer.serialize(configuration))).values);
	}

	public void testPartialWriteAndReadSkipNamedProperties() {
		ServerGwtSerDer serDer = new ServerGwtSerDer();
		// Names the properties to leave out, here only the tags list.
		Set<String> skipTags = Collections.singleton("tags");
		JSONObject json = new JSONObject();
		serDer.serializeTo(server(), json, skipTags);

		assertFalse(json.containsKey("tags"));
		assertEquals("mail", json.get("name").isString().stringValue());

		Server read = new Server();
		// Preset so the test can see that skipping leaves the existing field as it was.
		read.tags = Arrays.asList("kept");
		// This JSON does hold tags, so only the skip set keeps them from being read.
		serDer.deserializeTo(read, serDer.serialize(server()).isObject(), skipTags);

		assertEquals(Arrays.asList("kept"), read.tags);
		assertEquals("mail", read.name);
	}
}
