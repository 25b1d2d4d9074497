// Stand-in for an Equation function handler: runs an option's transactions on the records of its session's unit.
package com.oblatro.equation.function.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

import bf.com.oblatro.eqf.types.header.ServiceResponse;
import bf.com.oblatro.eqf.types.header.ServiceRsHeader;

import com.oblatro.equation.bf.Toolbox;
import com.oblatro.equation.common.access.EquationStandardSession;
import com.oblatro.equation.common.access.EquationTransactionManager;
import com.oblatro.equation.common.access.EquationUnit;
import com.oblatro.equation.common.files.JournalHeader;
import com.oblatro.equation.function.beans.Function;
import com.oblatro.equation.function.beans.FunctionData;

public class FunctionHandler {
	private final FunctionHandlerData fhd;

	public FunctionHandler(EquationStandardSession session) {
		this.fhd = new FunctionHandlerData(session);
	}

	public FunctionHandlerData getFhd() {
		return fhd;
	}

	public FunctionMessages rtvFunctionMessages() {
		return fhd.getFunctionMsgManager().getFunctionMessages();
	}

	public int rtvMsgSev() {
		return rtvFunctionMessages().getMsgSev();
	}

	/**
	 * Starts afresh on the option: a new function with empty data, no journal header and no
	 * rollback mark. An undefined option gives a message and false.
	 */
	public boolean doNewTransaction(String optionId, String transactionId) {
		EquationTransactionManager.setMarkedForRollback(false);
		if (!isDefined(optionId)) {
			return false;
		}
		fhd.getScreenSetHandler().setScreenSetMain(new ScreenSet(new Function(optionId)));
		fhd.setJournalHeader(null);
		return true;
	}

	public boolean validateLinkService(String optionId) {
		return isDefined(optionId);
	}

	private boolean isDefined(String optionId) {
		if (System.getProperty("equation.option." + optionId) != null) {
			return true;
		}
		rtvFunctionMessages().addMessage("OPT0001", 20, "Option " + optionId + " is not defined");
		return false;
	}

	public void applyRetrieveTransaction() {
		retrieve(fhd, rtvFunctionMessages());
	}

	public void applyLoadAPI(FunctionHandler functionHandler) {
		fhd.getFunctionMsgManager().clearAllMessages();
		retrieve(fhd, rtvFunctionMessages());
	}

	public void applyValidateTransaction() {
		validate(fhd, rtvFunctionMessages());
	}

	public void validateFkey(Integer ckey, String fldValidate, String transactionId) {
		fhd.getFunctionMsgManager().clearAllMessages();
		validate(fhd, rtvFunctionMessages());
	}

	public void applyTransaction() {
		write(fhd, rtvFunctionMessages(), true);
	}

	public void applyTransactionDelete() {
		write(fhd, rtvFunctionMessages(), false);
	}

	/**
	 * Validates and stores the function data: 1 when that gave no severe message, else 0.
	 */
	public int actionFkey(Integer ckey, String reason, String loadFieldSet, String loadField) {
		fhd.getFunctionMsgManager().clearAllMessages();
		write(fhd, rtvFunctionMessages(), true);
		return rtvMsgSev() < 20 ? 1 : 0;
	}

	private static String key(ScreenSet screenSet) {
		StringBuilder key = new StringBuilder();
		for (String field : screenSet.getFunction().getKeyFields()) {
			key.append(field).append('=').append(screenSet.getFunctionData().getFields().get(field)).append(';');
		}
		return key.toString();
	}

	/**
	 * A severe message ends the thread's transaction: it must roll back.
	 */
	private static void markRollback(FunctionMessages messages) {
		if (messages.getMsgSev() >= 20) {
			EquationTransactionManager.setMarkedForRollback(true);
		}
	}

	/**
	 * The function data becomes the stored record of its key, when there is one. An enquiry also
	 * answers how many records it found, and the key.
	 */
	private static void retrieve(FunctionHandlerData fhd, FunctionMessages messages) {
		ScreenSet screenSet = fhd.getScreenSetHandler().rtvScreenSetMain();
		FunctionData functionData = screenSet.getFunctionData();
		String key = key(screenSet);
		Map<String, Object> record = fhd.getSession().getUnit().getRecords().get(key);
		if (record != null) {
			functionData.getFields().clear();
			functionData.getFields().putAll(record);
		}
		if (screenSet.getFunction().isAllowedEnq()) {
			if (record == null) {
				messages.addMessage("REC0001", 20, "Record not found: " + key);
			}
			functionData.setHeaderResponseData("EnquiryTotalPages", record == null ? "0" : "1");
			functionData.setHeaderResponseData("EnquiryPagingData", key);
		}
		markRollback(messages);
	}

	private static boolean validate(FunctionHandlerData fhd, FunctionMessages messages) {
		ScreenSet screenSet = fhd.getScreenSetHandler().rtvScreenSetMain();
		for (String field : screenSet.getFunction().getKeyFields()) {
			Object value = screenSet.getFunctionData().getFields().get(field);
			if (value == null || value.toString().trim().length() == 0) {
				messages.addMessage("KEY0001", 20, "Key field " + field + " is blank");
			}
		}
		markRollback(messages);
		return messages.getMsgSev() < 20;
	}

	/**
	 * Validates and stores the function data as the record of its key, or deletes that record, and
	 * journals the change.
	 */
	static void write(FunctionHandlerData fhd, FunctionMessages messages, boolean store) {
		if (store && !validate(fhd, messages)) {
			return;
		}
		ScreenSet screenSet = fhd.getScreenSetHandler().rtvScreenSetMain();
		FunctionData functionData = screenSet.getFunctionData();
		EquationStandardSession session = fhd.getSession();
		EquationUnit unit = session.getUnit();
		String key = key(screenSet);
		String mode;
		if (store) {
			mode = unit.getRecords().containsKey(key) ? "M" : "A";
			unit.getRecords().put(key, new LinkedHashMap<String, Object>(functionData.getFields()));
			if (mode.equals("M") && fhd.getFunctionInfo().isGenerateWarningInfo()) {
				messages.addMessage("UPD0001", 10, "Record updated: " + key);
			}
		} else if (unit.getRecords().remove(key) != null) {
			mode = "D";
		} else {
			messages.addMessage("REC0001", 20, "Record not found: " + key);
			markRollback(messages);
			return;
		}
		fhd.setJournalHeader(new JournalHeader(unit.nextJournalSequence(), session.getNumber(),
				screenSet.getFunction().getId(), mode, session.getAddress()));

		String messageId = fhd.getServiceRqHeader().getRqHeader().getMessageId();
		if (unit.isIPVPFInstalled() && messageId.length() > 0) {
			// Kept for replay: the same header as the step's return messages, with the correlation id
			ServiceRsHeader header = Toolbox.setupReturnMessaage(messages, fhd.getScreenSetHandler());
			header.getRsHeader().setCorrelationId(messageId);
			ServiceResponse response = new ServiceResponse();
			response.setHeader(header);
			response.setData(new LinkedHashMap<String, Object>(functionData.getFields()));
			unit.getResponses().put(messageId, response);
		}
	}
}
