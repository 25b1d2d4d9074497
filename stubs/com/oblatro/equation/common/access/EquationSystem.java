// Stand-in for an Equation system: its units, each made once and kept.
package com.oblatro.equation.common.access;

import java.util.HashMap;
import java.util.Map;

public class EquationSystem {
	private final String systemId;
	private final Map<String, EquationUnit> units = new HashMap<String, EquationUnit>();

	public EquationSystem(String systemId) {
		this.systemId = systemId;
	}

	/**
	 * The unit, when equation.system.ID lists it; else null.
	 */
	public synchronized EquationUnit getUnit(String unitId) {
		for (String listed : System.getProperty("equation.system." + systemId, "").split(",")) {
			if (listed.trim().equals(unitId)) {
				return units.computeIfAbsent(unitId, id -> new EquationUnit(systemId, id));
			}
		}
		return null;
	}
}
