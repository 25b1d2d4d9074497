// Stand-in for the Equation runtime's bridge between step headers and data and the function data.
package com.oblatro.equation.function.runtime;

import java.util.List;
import java.util.Map;

import bf.com.oblatro.eqf.types.header.EnquiryRs;
import bf.com.oblatro.eqf.types.header.EqMessage;
import bf.com.oblatro.eqf.types.header.JournalKey;
import bf.com.oblatro.eqf.types.header.MessageStatus;
import bf.com.oblatro.eqf.types.header.Overrides;
import bf.com.oblatro.eqf.types.header.RqHeader;
import bf.com.oblatro.eqf.types.header.RsHeader;
import bf.com.oblatro.eqf.types.header.ServiceRqHeader;
import bf.com.oblatro.eqf.types.header.ServiceRsHeader;
import bf.com.oblatro.eqf.types.header.UiControlRs;

import com.oblatro.equation.common.utilities.EquationLogger;
import com.oblatro.equation.function.beans.Function;
import com.oblatro.equation.function.beans.FunctionData;

public class FunctionBankFusion {
	private static final EquationLogger LOG = new EquationLogger(FunctionBankFusion.class);

	private static String text(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Fills what the request left null: its RqHeader and their text fields, and the override type.
	 * The UI control and the extension data stay null.
	 */
	public void initialiseServiceRqHeader(ServiceRqHeader serviceRqHeader) {
		if (serviceRqHeader.getRqHeader() == null) {
			serviceRqHeader.setRqHeader(new RqHeader());
		}
		RqHeader rqHeader = serviceRqHeader.getRqHeader();
		rqHeader.setEqMessageDetail(text(rqHeader.getEqMessageDetail()));
		rqHeader.setUserIdType(text(rqHeader.getUserIdType()));
		rqHeader.setDataSourceName(text(rqHeader.getDataSourceName()));
		rqHeader.setUnitId(text(rqHeader.getUnitId()));
		rqHeader.setSessionId(text(rqHeader.getSessionId()));
		rqHeader.setMessageType(text(rqHeader.getMessageType()));
		rqHeader.setUserId(text(rqHeader.getUserId()));
		rqHeader.setVersion(text(rqHeader.getVersion()));
		rqHeader.setMessageId(text(rqHeader.getMessageId()));
		rqHeader.setSystemId(text(rqHeader.getSystemId()));
		rqHeader.setSessionType(text(rqHeader.getSessionType()));
		if (rqHeader.getOverrides() == null) {
			rqHeader.setOverrides(new Overrides());
		}
		rqHeader.getOverrides().setOverrideType(text(rqHeader.getOverrides().getOverrideType()));
		serviceRqHeader.setOptionId(text(serviceRqHeader.getOptionId()));
		serviceRqHeader.setServiceMode(text(serviceRqHeader.getServiceMode()));
		serviceRqHeader.setReference(text(serviceRqHeader.getReference()));
	}

	public void printServiceRqHeader(ServiceRqHeader serviceRqHeader) {
		RqHeader rqHeader = serviceRqHeader.getRqHeader();
		LOG.debug("Service request: option [" + serviceRqHeader.getOptionId() + "], mode ["
				+ serviceRqHeader.getServiceMode() + "], system [" + rqHeader.getSystemId() + "], unit ["
				+ rqHeader.getUnitId() + "], user [" + rqHeader.getUserId() + "], message [" + rqHeader.getMessageId() + "]");
	}

	/**
	 * Copies a Map's entries into the function data; a value that is not text, a number or a
	 * boolean gives a message on the conversion rules instead. Data that is not a Map loads nothing.
	 */
	public void loadToFunctionData(Function function, FunctionData functionData, Object data, boolean generics,
			ConversionRules conversionRules) {
		if (!(data instanceof Map)) {
			conversionRules.setGenerics(true);
			return;
		}
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
			Object value = entry.getValue();
			if (value instanceof String || value instanceof Number || value instanceof Boolean) {
				functionData.getFields().put(entry.getKey().toString(), value);
			} else {
				conversionRules.getFunctionMessages().addMessage("CVT0001", 20,
						"Field " + entry.getKey() + " cannot be converted");
			}
		}
	}

	/**
	 * Copies the fields that pass the response filter into the Map given, and returns it.
	 */
	@SuppressWarnings("unchecked")
	public Object getBankFusionDataType(Function function, FunctionData functionData, Object data, boolean generics,
			ConversionRules conversionRules) {
		Map<String, Object> fields = (Map<String, Object>) data;
		for (Map.Entry<String, Object> field : functionData.getFields().entrySet()) {
			if (conversionRules.isIncluded(field.getKey())) {
				fields.put(field.getKey(), field.getValue());
			}
		}
		return fields;
	}

	public void initialiseServiceRsHeader(ServiceRsHeader serviceRsHeader) {
		RsHeader rsHeader = new RsHeader();
		rsHeader.setStatus(new MessageStatus());
		serviceRsHeader.setRsHeader(rsHeader);
		serviceRsHeader.setUiControlRs(new UiControlRs());
		serviceRsHeader.setJournalKey(new JournalKey());
		serviceRsHeader.setEnquiryRs(new EnquiryRs());
	}

	public EqMessage[] rtvMessagesAsMessageArray(List<FunctionMessage> messages, ScreenSetHandler screenSetHandler) {
		EqMessage[] eqMessages = new EqMessage[messages.size()];
		for (int i = 0; i < eqMessages.length; i++) {
			eqMessages[i] = new EqMessage();
			eqMessages[i].setEqMessageId(messages.get(i).getId());
			eqMessages[i].setEqMessageSeverity(Integer.toString(messages.get(i).getSeverity()));
			eqMessages[i].setFormattedMessage(messages.get(i).getText());
		}
		return eqMessages;
	}
}
