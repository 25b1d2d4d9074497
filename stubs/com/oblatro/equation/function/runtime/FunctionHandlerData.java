// Stand-in for the data of a function handler: its session, messages, screen sets and journal header.
package com.oblatro.equation.function.runtime;

import bf.com.oblatro.eqf.types.header.ServiceRqHeader;

import com.oblatro.equation.common.access.EquationStandardSession;
import com.oblatro.equation.common.files.JournalHeader;

public class FunctionHandlerData {
	private final EquationStandardSession session;
	private final FunctionInfo functionInfo;
	private final FunctionMsgManager functionMsgManager = new FunctionMsgManager();
	private final ScreenSetHandler screenSetHandler = new ScreenSetHandler();
	private String serviceMode;
	private ServiceRqHeader serviceRqHeader;
	private JournalHeader journalHeader;

	public FunctionHandlerData(EquationStandardSession session) {
		this.session = session;
		this.functionInfo = new FunctionInfo(session.getSessionIdentifier(), session.getAddress());
	}

	public EquationStandardSession getSession() {
		return session;
	}

	public FunctionInfo getFunctionInfo() {
		return functionInfo;
	}

	public FunctionMsgManager getFunctionMsgManager() {
		return functionMsgManager;
	}

	public ScreenSetHandler getScreenSetHandler() {
		return screenSetHandler;
	}

	public void setServiceMode(String serviceMode) {
		this.serviceMode = serviceMode;
	}

	public ServiceRqHeader getServiceRqHeader() {
		return serviceRqHeader;
	}

	public void setServiceRqHeader(ServiceRqHeader serviceRqHeader) {
		this.serviceRqHeader = serviceRqHeader;
	}

	/**
	 * None in the stand-in.
	 */
	public String[] getResponseFilters() {
		return new String[0];
	}

	public JournalHeader getJournalHeader() {
		return journalHeader;
	}

	public void setJournalHeader(JournalHeader journalHeader) {
		this.journalHeader = journalHeader;
	}
}
