// Stand-in for the message manager of a function handler: one list of messages.
package com.oblatro.equation.function.runtime;

public class FunctionMsgManager {
	private final FunctionMessages functionMessages = new FunctionMessages();

	public FunctionMessages getFunctionMessages() {
		return functionMessages;
	}

	public FunctionMessages getOtherMessages() {
		return functionMessages;
	}

	public void clearAllMessages() {
		functionMessages.getMessages().clear();
	}
}
