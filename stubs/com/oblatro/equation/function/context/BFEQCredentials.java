// Stand-in for the credentials of a user's Equation session.
package com.oblatro.equation.function.context;

public class BFEQCredentials {
	private final String bankFusionUser;
	private final String userLocator;
	private final String sessionId;

	public BFEQCredentials(String bankFusionUser, String userLocator, String sessionId) {
		this.bankFusionUser = bankFusionUser;
		this.userLocator = userLocator;
		this.sessionId = sessionId;
	}

	public String getBankFusionUser() {
		return bankFusionUser;
	}

	public String getUserLocator() {
		return userLocator;
	}

	public String getSessionId() {
		return sessionId;
	}
}
