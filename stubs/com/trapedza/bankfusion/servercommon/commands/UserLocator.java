// Stand-in for the host's user locator, which names one login of a user.
package com.trapedza.bankfusion.servercommon.commands;

public class UserLocator {
	private final String representation;

	public UserLocator(String representation) {
		this.representation = representation;
	}

	public String getStringRepresentation() {
		return representation;
	}
}
