// Stand-in for the Equation user of a session.
package com.oblatro.equation.common.access;

public class EquationUser {
	private final EquationStandardSession session;

	public EquationUser(EquationStandardSession session) {
		this.session = session;
	}

	public EquationStandardSession getSession() {
		return session;
	}

	public EquationStandardSession getSessionForNonUpdate() {
		return session;
	}
}
