// Stand-in for the Equation runtime's common context: its systems, users and settings, in memory.
package com.oblatro.equation.common.access;

import java.util.HashMap;
import java.util.Map;

public class EquationCommonContext {
	private static final EquationCommonContext CONTEXT = new EquationCommonContext();

	private final Map<String, EquationSystem> systems = new HashMap<String, EquationSystem>();
	private final Map<String, EquationUser> users = new HashMap<String, EquationUser>();

	public static EquationCommonContext getContext() {
		return CONTEXT;
	}

	/**
	 * The system, made once, when equation.system.ID lists its units; else null.
	 */
	public synchronized EquationSystem getEquationSystem(String systemId) {
		if (System.getProperty("equation.system." + systemId) == null) {
			return null;
		}
		return systems.computeIfAbsent(systemId, EquationSystem::new);
	}

	public static boolean isCASAuthentication() {
		return Boolean.getBoolean("equation.cas");
	}

	public boolean isXAUsed() {
		return Boolean.getBoolean("equation.xa");
	}

	public String getDefaultDataSourceName() {
		return System.getProperty("equation.dataSource");
	}

	public synchronized EquationUser getEquationUser(String sessionId) {
		return users.get(sessionId);
	}

	public synchronized void addEquationUser(EquationUser user) {
		users.put(user.getSession().getSessionIdentifier(), user);
	}

	public synchronized void removeEquationUser(String sessionId) {
		users.remove(sessionId);
	}
}
