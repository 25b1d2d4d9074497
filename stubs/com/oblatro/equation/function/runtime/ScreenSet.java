// Stand-in for a screen set of an Equation function: the function and its data.
package com.oblatro.equation.function.runtime;

import com.oblatro.equation.function.beans.Function;
import com.oblatro.equation.function.beans.FunctionData;

public class ScreenSet {
	private final Function function;
	private final FunctionData functionData = new FunctionData();

	public ScreenSet(Function function) {
		this.function = function;
	}

	public Function getFunction() {
		return function;
	}

	public Function getPrimaryFunction() {
		return function;
	}

	public FunctionData getFunctionData() {
		return functionData;
	}

	public boolean isKeyFieldExists() {
		return !function.getKeyFields().isEmpty();
	}
}
