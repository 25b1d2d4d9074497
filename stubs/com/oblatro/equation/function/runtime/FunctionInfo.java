// Stand-in for what a function handler knows of its session.
package com.oblatro.equation.function.runtime;

public class FunctionInfo {
	private final String sessionId;
	private final String workStationId;
	private boolean generateWarningInfo;

	public FunctionInfo(String sessionId, String workStationId) {
		this.sessionId = sessionId;
		this.workStationId = workStationId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getWorkStationId() {
		return workStationId;
	}

	public boolean isCommitProcessing() {
		return true;
	}

	public boolean isGenerateWarningInfo() {
		return generateWarningInfo;
	}

	public void setGenerateWarningInfo(boolean generateWarningInfo) {
		this.generateWarningInfo = generateWarningInfo;
	}
}
