// Stand-in for the Equation runtime's helpers of a service step.
package com.oblatro.equation.function.tools;

import bf.com.oblatro.eqf.types.header.ServiceRqHeader;

import com.oblatro.equation.common.access.EquationStandardSession;
import com.oblatro.equation.function.beans.Function;
import com.oblatro.equation.function.context.EquationFunctionContext;
import com.oblatro.equation.function.runtime.ConversionRules;
import com.oblatro.equation.function.runtime.FunctionHandler;
import com.oblatro.equation.function.runtime.FunctionHandlerData;

public class FunctionRuntimeToolbox {

	public static ConversionRules getConversionRules(ServiceRqHeader serviceRqHeader, FunctionHandlerData fhd) {
		return new ConversionRules(fhd);
	}

	/**
	 * The data as given.
	 */
	public static Object loadDefaultResponse(Function function, String optionId, ConversionRules conversionRules,
			FunctionHandler functionHandler, Object data) {
		return data;
	}

	public static String cvtOverallStatus(int severity) {
		return severity >= 20 ? "E" : severity >= 10 ? "W" : "S";
	}

	public static void returnEquationSessionToPool(String dataSourceName, EquationStandardSession session) {
		EquationFunctionContext.getContext().returnSessionToPool(dataSourceName, session);
	}
}
