// Stand-in for a list of messages of the Equation runtime.
package com.oblatro.equation.function.runtime;

import java.util.ArrayList;
import java.util.List;

public class FunctionMessages {
	private final List<FunctionMessage> messages = new ArrayList<FunctionMessage>();

	public List<FunctionMessage> getMessages() {
		return messages;
	}

	public void addMessage(String id, int severity, String text) {
		messages.add(new FunctionMessage(id, severity, text));
	}

	public void insertMessages(FunctionMessages functionMessages) {
		messages.addAll(functionMessages.messages);
	}

	/**
	 * The highest severity, -1 when there are no messages.
	 */
	public int getMsgSev() {
		int severity = -1;
		for (FunctionMessage message : messages) {
			severity = Math.max(severity, message.getSeverity());
		}
		return severity;
	}

	public String[] rtvMessagesAsStringArray() {
		String[] texts = new String[messages.size()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = messages.get(i).getText();
		}
		return texts;
	}

	public String toString() {
		return messages.toString();
	}
}
