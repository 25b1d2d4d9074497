// Stand-in for the Equation runtime's exception of an XA transaction that must roll back.
package com.oblatro.equation.common.internal.eapi.core;

public class EQXAException extends EQException {

	public EQXAException(String message) {
		super(message);
	}

	public EQXAException(String[] messages) {
		super(String.join("; ", messages));
	}
}
