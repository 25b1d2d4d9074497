// Stand-in for the Equation function context: sessions, data-source pools and function handlers, in memory.
package com.oblatro.equation.function.context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.oblatro.equation.common.access.EquationCommonContext;
import com.oblatro.equation.common.access.EquationStandardSession;
import com.oblatro.equation.common.access.EquationSystem;
import com.oblatro.equation.common.access.EquationUnit;
import com.oblatro.equation.common.access.EquationUser;
import com.oblatro.equation.common.internal.eapi.core.EQException;
import com.oblatro.equation.function.runtime.FunctionHandler;

public class EquationFunctionContext {
	private static final EquationFunctionContext CONTEXT = new EquationFunctionContext();

	private int sessionCount;
	private final Map<String, EquationStandardSession> sessions = new HashMap<String, EquationStandardSession>();
	private final Map<String, String> sessionIdsByLocator = new HashMap<String, String>();
	private final Map<String, Deque<EquationStandardSession>> pools = new HashMap<String, Deque<EquationStandardSession>>();
	private final Map<String, FunctionHandler> functionHandlers = new HashMap<String, FunctionHandler>();

	public static EquationFunctionContext getContext() {
		return CONTEXT;
	}

	/**
	 * The iSeries profile that equation.user.UNIT.USER gives the user.
	 */
	public String getiSeriesUserForBFUser(EquationUnit unit, String userId) throws EQException {
		String profile = System.getProperty("equation.user." + unit.getUnitId() + "." + userId);
		if (profile == null) {
			throw new EQException("No iSeries profile for user [" + userId + "] on unit [" + unit.getUnitId() + "]");
		}
		return profile;
	}

	public synchronized String getEqSession(String systemId, String unitId, BFEQCredentials credentials,
			String address, int type, String profile) throws EQException {
		return openSession(systemId, unitId, credentials.getBankFusionUser(), credentials.getUserLocator(), profile,
				address).getSessionIdentifier();
	}

	public String getEqSessionNoBankFusion(String systemId, String unitId, BFEQCredentials credentials,
			String address, int type, String profile) throws EQException {
		return getEqSession(systemId, unitId, credentials, address, type, profile);
	}

	/**
	 * A session from the data source's pool, else a new one on the system and unit that
	 * equation.dataSource.NAME gives as SYS/UNIT.
	 */
	public synchronized String getEqSession(String dataSourceName, int type, String sessionId, boolean xaMode,
			String profile) throws EQException {
		Deque<EquationStandardSession> pool = pools.get(dataSourceName);
		if (pool != null && !pool.isEmpty()) {
			EquationStandardSession session = pool.pop();
			EquationCommonContext.getContext().addEquationUser(new EquationUser(session));
			return session.getSessionIdentifier();
		}
		String systemUnit = System.getProperty("equation.dataSource." + dataSourceName);
		if (systemUnit == null) {
			throw new EQException("Data source [" + dataSourceName + "] is not defined");
		}
		String[] ids = systemUnit.split("/");
		return openSession(ids[0], ids[1], null, null, profile, null).getSessionIdentifier();
	}

	private EquationStandardSession openSession(String systemId, String unitId, String bankFusionUser,
			String userLocator, String profile, String address) throws EQException {
		EquationSystem system = EquationCommonContext.getContext().getEquationSystem(systemId);
		EquationUnit unit = system == null ? null : system.getUnit(unitId);
		if (unit == null) {
			throw new EQException("Unit [" + systemId + "/" + unitId + "] has not been initialised");
		}
		EquationStandardSession session = new EquationStandardSession(++sessionCount, unit, bankFusionUser,
				userLocator, profile, address);
		sessions.put(session.getSessionIdentifier(), session);
		sessionIdsByLocator.put(userLocator, session.getSessionIdentifier());
		EquationCommonContext.getContext().addEquationUser(new EquationUser(session));
		return session;
	}

	public synchronized String getSessionId(String sessionId, String userLocator) {
		return sessionIdsByLocator.get(userLocator);
	}

	public synchronized boolean existingSessionMatches(String systemId, String unitId, BFEQCredentials credentials,
			String profile) {
		EquationStandardSession session = sessions.get(credentials.getSessionId());
		return session != null && session.getUnit().getSystemId().equals(systemId)
				&& session.getUnit().getUnitId().equals(unitId)
				&& Objects.equals(session.getBankFusionUser(), credentials.getBankFusionUser())
				&& Objects.equals(session.getUserLocator(), credentials.getUserLocator())
				&& Objects.equals(session.getProfile(), profile);
	}

	/**
	 * Forgets the session's user and locator.
	 */
	public synchronized void logOffSessionUserPool(String sessionId) {
		sessionIdsByLocator.remove(sessions.get(sessionId).getUserLocator(), sessionId);
		EquationCommonContext.getContext().removeEquationUser(sessionId);
	}

	public synchronized void returnSessionToPool(String dataSourceName, EquationStandardSession session) {
		pools.computeIfAbsent(dataSourceName, name -> new ArrayDeque<EquationStandardSession>()).push(session);
	}

	/**
	 * The session's function handler of that name, made on first use.
	 */
	public synchronized FunctionHandler getFunctionHandler(String sessionId, String name) {
		return functionHandlers.computeIfAbsent(sessionId + "/" + name, key -> new FunctionHandler(sessions.get(sessionId)));
	}
}
