// Stand-in for the Equation runtime's replay of responses kept on a unit with IPVPF.
package com.oblatro.equation.function.tools;

import bf.com.oblatro.eqf.types.header.ServiceResponse;
import bf.com.oblatro.eqf.types.header.ServiceRqHeader;

import com.oblatro.equation.common.access.EquationStandardSession;

public class IdempotencyToolbox {

	/**
	 * The response kept for the request's message id, or null.
	 */
	public static ServiceResponse retrieveProcessing(EquationStandardSession session, ServiceRqHeader serviceRqHeader) {
		return session.getUnit().getResponses().get(serviceRqHeader.getRqHeader().getMessageId());
	}
}
