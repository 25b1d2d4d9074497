// Stand-in for the Equation runtime's checked exception.
package com.oblatro.equation.common.internal.eapi.core;

public class EQException extends Exception {

	public EQException(String message) {
		super(message);
	}
}
