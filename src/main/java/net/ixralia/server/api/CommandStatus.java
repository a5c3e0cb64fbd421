package net.ixralia.server.api;

import java.util.List;

/**
 * Where a command on a server stands, and the lines that it printed.
 */
public class CommandStatus {
	public boolean complete;
	public boolean successful;
	public List<String> output;
}
