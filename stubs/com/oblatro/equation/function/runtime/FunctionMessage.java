// Stand-in for one message of the Equation runtime.
package com.oblatro.equation.function.runtime;

public class FunctionMessage {
	private final String id;
	private final int severity;
	private final String text;

	public FunctionMessage(String id, int severity, String text) {
		this.id = id;
		this.severity = severity;
		this.text = text;
	}

	public String getId() {
		return id;
	}

	public int getSeverity() {
		return severity;
	}

	public String getText() {
		return text;
	}

	public String toString() {
		return id + " " + severity + " " + text;
	}
}
