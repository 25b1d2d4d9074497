// Stand-in for the host's part of a run: builds each step as the host does, runs it and prints its out map.
package com.trapedza.bankfusion;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import bf.com.oblatro.bankfusion.attributes.UserDefinedFields;
import bf.com.oblatro.eqf.types.header.EqMessage;
import bf.com.oblatro.eqf.types.header.ExtensionDataRq;
import bf.com.oblatro.eqf.types.header.JournalKey;
import bf.com.oblatro.eqf.types.header.Overrides;
import bf.com.oblatro.eqf.types.header.RqHeader;
import bf.com.oblatro.eqf.types.header.RsHeader;
import bf.com.oblatro.eqf.types.header.SearchRsHeader;
import bf.com.oblatro.eqf.types.header.ServiceRqHeader;
import bf.com.oblatro.eqf.types.header.ServiceRsHeader;
import bf.com.oblatro.eqf.types.header.UiControlRq;

import com.oblatro.bf.autogen.AbstractEQ_CMN_SearchHandler;
import com.oblatro.bf.autogen.IEQ_CMN_SearchHandler;
import com.oblatro.bf.autogen.IEQ_CMN_ServiceHandler;
import com.oblatro.equation.bf.EQ_CMN_ServiceHandler;
import com.trapedza.bankfusion.core.BankFusionException;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;
import com.trapedza.bankfusion.utils.Utils;

/**
 * Usage: StepRunner FILE... where each FILE holds one request as properties: equation.* settings,
 * user, clientURL and locator (of the first file), step=search or a service request (header fields
 * by name, data.F, ext.F and ext.optionId).
 */
public class StepRunner {

	public static void main(String[] args) throws Exception {
		BankFusionEnvironment env = null;
		for (String file : args) {
			Properties request = new Properties();
			try (InputStream in = new FileInputStream(file)) {
				request.load(in);
			}
			for (String name : request.stringPropertyNames()) {
				if (name.startsWith("equation.")) {
					System.setProperty(name, request.getProperty(name));
				}
			}
			if (env == null) {
				env = new BankFusionEnvironment(request.getProperty("user"), request.getProperty("clientURL"),
						request.getProperty("locator"));
			}
			System.out.println("== " + file);
			try {
				if ("search".equals(request.getProperty("step"))) {
					printSearch(runSearch(env, request));
				} else {
					printService(runService(env, request));
				}
			} catch (BankFusionException e) {
				System.out.println(e + ": " + e.getCause());
			}
		}
	}

	static Map runSearch(BankFusionEnvironment env, final Properties request) {
		IEQ_CMN_SearchHandler step = new AbstractEQ_CMN_SearchHandler(env) {
			public void process(BankFusionEnvironment env) {
				for (String name : request.stringPropertyNames()) {
					if (name.startsWith("udf.")) {
						setUDFData(name.substring(4), new UserDefinedFields());
					}
				}
			}
		};
		step.process(env);
		return step.getOutDataMap();
	}

	static Map runService(BankFusionEnvironment env, Properties request) throws Exception {
		ServiceRqHeader header = new ServiceRqHeader();
		header.setRqHeader(new RqHeader());
		header.getRqHeader().setOverrides(new Overrides());
		if (request.getProperty("uiMode") != null) {
			header.setUiControlRq(new UiControlRq());
		}
		ExtensionDataRq extensionData = new ExtensionDataRq();
		extensionData.setFields(new LinkedHashMap<String, Object>());
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		for (String name : new TreeSet<String>(request.stringPropertyNames())) {
			String value = request.getProperty(name);
			if (name.startsWith("data.")) {
				data.put(name.substring(5), value);
			} else if (name.equals("ext.optionId")) {
				extensionData.setOptionId(value);
			} else if (name.startsWith("ext.")) {
				extensionData.getFields().put(name.substring(4), value);
			} else {
				for (Object bean : new Object[] { header, header.getRqHeader(), header.getRqHeader().getOverrides(),
						header.getUiControlRq() }) {
					set(bean, name, value);
				}
			}
		}
		if (extensionData.getOptionId() != null || !extensionData.getFields().isEmpty()) {
			header.setUserExtensionData(extensionData);
		}
		IEQ_CMN_ServiceHandler step = new EQ_CMN_ServiceHandler(env);
		step.setF_IN_ServiceHeader(header);
		step.setF_IN_ServiceData(data);
		step.process(env);
		return step.getOutDataMap();
	}

	/**
	 * Sets the header field of that name, when the bean has one of text, number or text list.
	 */
	private static void set(Object bean, String name, String value) throws Exception {
		if (bean == null) {
			return;
		}
		String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (Method method : bean.getClass().getMethods()) {
			if (method.getName().equals(setter)) {
				Class<?> type = method.getParameterTypes()[0];
				Object argument = type == String.class ? value : type == Integer.class ? Utils.getINTEGERValue(value)
						: type == String[].class ? value.split(",") : null;
				if (argument != null) {
					method.invoke(bean, argument);
				}
			}
		}
	}

	private static void printSearch(Map out) {
		SearchRsHeader header = (SearchRsHeader) out.get(IEQ_CMN_SearchHandler.OUT_OutputSearchHeader);
		System.out.println("eof " + header.getEof() + ", status messages " + header.getRsHeader().getStatus().getEqMessages().length);
		System.out.println("UDF_BONAMES " + out.get("UDF_BONAMES"));
		System.out.println("UDF_STATE_DATA " + new TreeSet<Object>(((Map) out.get("UDF_STATE_DATA")).keySet()));
		System.out.println("data " + out.get(IEQ_CMN_SearchHandler.OUT_OutputSearchData));
	}

	private static void printService(Map out) {
		ServiceRsHeader header = (ServiceRsHeader) out.get(IEQ_CMN_ServiceHandler.OUT_OutputServiceHeader);
		RsHeader rsHeader = header.getRsHeader();
		JournalKey journalKey = header.getJournalKey();
		System.out.println("status " + rsHeader.getStatus().getOverallStatus() + ", correlation id "
				+ rsHeader.getCorrelationId() + ", session " + rsHeader.getSessionId());
		for (EqMessage message : rsHeader.getStatus().getEqMessages()) {
			System.out.println("message " + message.getEqMessageId() + " " + message.getEqMessageSeverity() + " "
					+ message.getFormattedMessage());
		}
		System.out.println("journal " + journalKey.getSequence() + " " + journalKey.getTransactionType()
				+ ", next process " + header.getUiControlRs().getNextProcess() + ", checksum " + header.getChecksum());
		System.out.println("paging " + header.getEnquiryRs().getPagingInformation() + ", total pages "
				+ header.getEnquiryRs().getTotalPages());
		System.out.println("data " + out.get(IEQ_CMN_ServiceHandler.OUT_OutputServiceData));
		if (header.getUserExtensionData() != null) {
			System.out.println("extension data " + header.getUserExtensionData().getFields());
		}
	}
}
