package com.oblatro.equation.bf;

import java.util.LinkedHashMap;
import java.util.Map;

import bf.com.oblatro.eqf.types.header.ExtensionDataRq;
import bf.com.oblatro.eqf.types.header.ExtensionDataRs;
import bf.com.oblatro.eqf.types.header.MessageStatus;
import bf.com.oblatro.eqf.types.header.ServiceRqHeader;
import bf.com.oblatro.eqf.types.header.ServiceRsHeader;

import com.oblatro.equation.function.beans.FunctionData;
import com.oblatro.equation.function.runtime.ConversionRules;
import com.oblatro.equation.function.runtime.FunctionBankFusion;
import com.oblatro.equation.function.runtime.FunctionMessages;
import com.oblatro.equation.function.runtime.ScreenSet;
import com.oblatro.equation.function.runtime.ScreenSetHandler;
import com.oblatro.equation.function.tools.FunctionRuntimeToolbox;

/**
 * Helpers of the service step for extension data and return messages.
 */
public class Toolbox {

	/**
	 * The option named in the user extension data, else the one named in the oblatro extension
	 * data, else the request's own option. Either extension data may be null.
	 */
	public static String getOptionIdFromExtensionData(String optionId, ExtensionDataRq userExtensionDataRq,
			ExtensionDataRq oblatroExtensionDataRq) {
		// An empty option id counts as absent, so it never overrides the option after it.
		if (namesOption(userExtensionDataRq)) {
			return userExtensionDataRq.getOptionId();
		}
		if (namesOption(oblatroExtensionDataRq)) {
			return oblatroExtensionDataRq.getOptionId();
		}
		return optionId;
	}

	/**
	 * True only for non-null extension data with a non-empty option id.
	 */
	private static boolean namesOption(ExtensionDataRq extensionDataRq) {
		return extensionDataRq != null && extensionDataRq.getOptionId() != null
				&& extensionDataRq.getOptionId().length() > 0;
	}

	/**
	 * Puts every extension field into the function data; the oblatro fields go first, so that the
	 * user's fields of the same name win.
	 */
	public static void loadExtensionData(ScreenSet screenSet, ExtensionDataRq userExtensionDataRq,
			ExtensionDataRq oblatroExtensionDataRq, ConversionRules conversionRules) {
		// Order matters: putAll overwrites, so the user fields, applied last, replace oblatro
		// fields of the same name. For example, oblatro X=1 and user X=2 give X=2.
		for (ExtensionDataRq extensionDataRq : new ExtensionDataRq[] { oblatroExtensionDataRq, userExtensionDataRq }) {
			// A null extension data or a null field map is skipped rather than treated as an
			// error.
			if (extensionDataRq != null && extensionDataRq.getFields() != null) {
				screenSet.getFunctionData().getFields().putAll(extensionDataRq.getFields());
			}
		}
	}

	/**
	 * Answers each extension data of the request with the same fields and their current values in
	 * the function data.
	 */
	public static void outputExtensionData(ScreenSet screenSet, ServiceRqHeader serviceRqHeader,
			ServiceRsHeader serviceRsHeader, ConversionRules conversionRules) {
		FunctionData functionData = screenSet.getFunctionData();
		serviceRsHeader.setUserExtensionData(outputExtensionData(serviceRqHeader.getUserExtensionData(), functionData));
		serviceRsHeader.setOblatroExtensionData(outputExtensionData(serviceRqHeader.getOblatroExtensionData(), functionData));
	}

	/**
	 * Only the names from the request are used. The values sent back are whatever the function
	 * data holds under those names.
	 */
	private static ExtensionDataRs outputExtensionData(ExtensionDataRq extensionDataRq, FunctionData functionData) {
		// No extension data in the request means none in the response.
		if (extensionDataRq == null) {
			return null;
		}
		// Keeps the names in the order the request's map iterates them.
		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		if (extensionDataRq.getFields() != null) {
			for (String name : extensionDataRq.getFields().keySet()) {
				fields.put(name, functionData.getFields().get(name));
			}
		}
		ExtensionDataRs extensionDataRs = new ExtensionDataRs();
		extensionDataRs.setFields(fields);
		return extensionDataRs;
	}

	/**
	 * A response header whose status holds the given messages and their overall status.
	 */
	public static ServiceRsHeader setupReturnMessaage(FunctionMessages functionMessages, ScreenSetHandler screenSetHandler) {
		FunctionBankFusion functionBankFusion = new FunctionBankFusion();
		ServiceRsHeader outHeader = new ServiceRsHeader();
		functionBankFusion.initialiseServiceRsHeader(outHeader);

		// Relies on initialiseServiceRsHeader having set rsHeader and its status. A bare
		// ServiceRsHeader has neither, and this line would throw.
		MessageStatus status = outHeader.getRsHeader().getStatus();
		status.setEqMessages(functionBankFusion.rtvMessagesAsMessageArray(functionMessages.getMessages(), screenSetHandler));
		status.setOverallStatus(FunctionRuntimeToolbox.cvtOverallStatus(functionMessages.getMsgSev()));
		return outHeader;
	}
}
