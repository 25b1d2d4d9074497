// Stand-in for an Equation session: whose it is and on which unit it runs.
package com.oblatro.equation.common.access;

public class EquationStandardSession {
	private final int number;
	private final EquationUnit unit;
	private final String bankFusionUser;
	private final String userLocator;
	private final String profile;
	private final String address;

	public EquationStandardSession(int number, EquationUnit unit, String bankFusionUser, String userLocator,
			String profile, String address) {
		this.number = number;
		this.unit = unit;
		this.bankFusionUser = bankFusionUser;
		this.userLocator = userLocator;
		this.profile = profile;
		this.address = address;
	}

	public String getSessionIdentifier() {
		return "S" + number;
	}

	public int getNumber() {
		return number;
	}

	public EquationUnit getUnit() {
		return unit;
	}

	public String getBankFusionUser() {
		return bankFusionUser;
	}

	public String getUserLocator() {
		return userLocator;
	}

	public String getProfile() {
		return profile;
	}

	public String getAddress() {
		return address;
	}
}
