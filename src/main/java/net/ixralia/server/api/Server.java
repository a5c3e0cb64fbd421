package net.ixralia.server.api;

import java.util.List;
import java.util.Map;

/**
 * A server: its addresses, its name, its tags and a configuration for each tag.
 */
public class Server {
	public String ip;
	public String fqdn;
	public String name;
	public List<String> tags;
	public Map<String, TagConfiguration> tagConfigurations;
}
