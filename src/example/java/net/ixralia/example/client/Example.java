/*
 * Runs when the GWT module loads: parses the JSON in each of three text areas with its serializer
 * and appends under the area what that serializer writes back. The assignment it read is also
 * copied into a JavaScript overlay, and that overlay's JSON is appended after it so both forms can
 * be compared.
 */
package net.ixralia.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.PreElement;
import com.google.gwt.dom.client.TextAreaElement;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.server.api.Assignment;
import net.ixralia.server.api.gwt.js.JsAssignment;
import net.ixralia.server.api.gwt.serder.AssignmentGwtSerDer;
import net.ixralia.server.api.gwt.serder.CommandStatusGwtSerDer;
import net.ixralia.server.api.gwt.serder.ServerGwtSerDer;

/**
 * Reads the JSON of each text area into its data class, and shows under it what the serializer
 * writes back.
 */
public class Example implements EntryPoint {
	@Override
	public void onModuleLoad() {
		readAndWriteBack("server", new ServerGwtSerDer());
		readAndWriteBack("commandStatus", new CommandStatusGwtSerDer());
		Assignment assignment = readAndWriteBack("assignment", new AssignmentGwtSerDer());
		// Stays null when the assignment did not deserialize, so show then prints "JsAssignment:
		// null".
		JSONValue overlayJson = null;
		if (assignment != null) {
			JsAssignment overlay = JsAssignment.create();
			overlay.setDomainUid(assignment.domainUid);
			overlay.setServerUid(assignment.serverUid);
			overlay.setTag(assignment.tag);
			overlayJson = new JSONObject(overlay);
		}
		show("assignment", "JsAssignment: ", overlayJson);
	}

	/**
	 * Returns the value read so callers can reuse it; parseStrict throws on text that is not
	 * strict JSON, which stops the later calls in onModuleLoad.
	 */
	private static <T> T readAndWriteBack(String id, GwtSerDer<T> serDer) {
		TextAreaElement area = Document.get().getElementById(id).cast();
		T value = serDer.deserialize(JSONParser.parseStrict(area.getValue()));
		show(id, "serialize: ", serDer.serialize(value));
		return value;
	}

	private static void show(String id, String label, JSONValue json) {
		Element area = Document.get().getElementById(id);
		PreElement pre = Document.get().createPreElement();
		pre.setInnerText(label + json);
		// Appends to the area's parent rather than the area, so each new block lands after the
		// earlier ones under that parent.
		area.getParentElement().appendChild(pre);
	}
}
