// Stand-in for the Equation function API: applies the main screen set's data, with messages of its own.
package com.oblatro.equation.function.runtime;

import com.oblatro.equation.function.beans.FunctionData;

public class FunctionAPI {
	private final FunctionHandlerData fhd;
	private final boolean store;
	private final FunctionMessages functionMessages = new FunctionMessages();

	/**
	 * With store true an apply stores the record, else it deletes it.
	 */
	public FunctionAPI(FunctionHandlerData fhd, boolean store, boolean commitProcessing, boolean generateWarnings) {
		this.fhd = fhd;
		this.store = store;
	}

	/**
	 * The data is that of the handler's main screen set, which the apply works on.
	 */
	public void applyTransaction(FunctionData functionData) {
		FunctionHandler.write(fhd, functionMessages, store);
	}

	public FunctionMessages getFunctionMessages() {
		return functionMessages;
	}
}
