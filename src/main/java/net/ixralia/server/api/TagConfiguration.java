package net.ixralia.server.api;

import java.util.Map;

/**
 * The settings of one tag, by name.
 */
public class TagConfiguration {
	public Map<String, String> values;
}
