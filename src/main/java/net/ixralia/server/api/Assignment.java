package net.ixralia.server.api;

/**
 * A tag of a server assigned to a domain.
 */
public class Assignment {
	public String domainUid;
	public String serverUid;
	public String tag;
}
