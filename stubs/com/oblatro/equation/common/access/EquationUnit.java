// Stand-in for an Equation unit: its records, journal and kept responses, in memory.
package com.oblatro.equation.common.access;

import java.util.HashMap;
import java.util.Map;

import bf.com.oblatro.eqf.types.header.ServiceResponse;

public class EquationUnit {
	private final String systemId;
	private final String unitId;
	private final Map<String, Map<String, Object>> records = new HashMap<String, Map<String, Object>>();
	private final Map<String, ServiceResponse> responses = new HashMap<String, ServiceResponse>();
	private int journalSequence;

	public EquationUnit(String systemId, String unitId) {
		this.systemId = systemId;
		this.unitId = unitId;
	}

	public String getSystemId() {
		return systemId;
	}

	public String getUnitId() {
		return unitId;
	}

	/**
	 * One record per key, the key being the key fields of an option with their values.
	 */
	public Map<String, Map<String, Object>> getRecords() {
		return records;
	}

	/**
	 * Responses kept for replay, by the message id of their request.
	 */
	public Map<String, ServiceResponse> getResponses() {
		return responses;
	}

	public synchronized int nextJournalSequence() {
		return ++journalSequence;
	}

	public boolean isIPVPFInstalled() {
		return Boolean.getBoolean("equation.ipvpf." + unitId);
	}
}
