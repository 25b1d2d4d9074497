// Stand-in for the host's user session: who the user is and where the user's client runs.
package com.trapedza.bankfusion.servercommon.commands;

public class UserSession {
	private final String userId;
	private final String clientURL;

	public UserSession(String userId, String clientURL) {
		this.userId = userId;
		this.clientURL = clientURL;
	}

	public String getUserId() {
		return userId;
	}

	public String getClientURL() {
		return clientURL;
	}
}
