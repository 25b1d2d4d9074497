// Stand-in for the host's environment of a step: the user's session and locator.
package com.trapedza.bankfusion.servercommon.commands;

public class BankFusionEnvironment {
	private final UserSession userSession;
	private final UserLocator userLocn;

	public BankFusionEnvironment(String userId, String clientURL, String userLocator) {
		this.userSession = new UserSession(userId, clientURL);
		this.userLocn = new UserLocator(userLocator);
	}

	public UserSession getUserSession() {
		return userSession;
	}

	public UserLocator getUserLocn() {
		return userLocn;
	}
}
