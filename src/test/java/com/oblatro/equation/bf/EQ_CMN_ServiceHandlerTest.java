/*
 * Drives EQ_CMN_ServiceHandler end to end. header builds a request for SYS1/UN1 and data builds
 * the field map. run sets both on a new step, calls process and returns the step so its output can
 * be read. The instance run keeps that step in last, which output reads. Stored records stay for
 * later calls in the same JVM, so each test uses its own customer numbers. Some tests depend on
 * what an earlier call in the same test stored or browsed.
 */
package com.oblatro.equation.bf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import bf.com.oblatro.eqf.types.header.EqMessage;
import bf.com.oblatro.eqf.types.header.ExtensionDataRq;
import bf.com.oblatro.eqf.types.header.JournalKey;
import bf.com.oblatro.eqf.types.header.RqHeader;
import bf.com.oblatro.eqf.types.header.ServiceRqHeader;
import bf.com.oblatro.eqf.types.header.ServiceRsHeader;
import bf.com.oblatro.eqf.types.header.UiControlRq;

import com.oblatro.equation.common.internal.eapi.core.EQXAException;
import com.trapedza.bankfusion.core.BankFusionException;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;

public class EQ_CMN_ServiceHandlerTest {
	private static final BankFusionEnvironment ENV = new BankFusionEnvironment("teller1", "http://pc1:8080/app", "service-test");

	@BeforeClass
	public static void settings() {
		// Options CUS and CUE are both keyed by CUSNO, and only CUE allows enquiries.
		System.setProperty("equation.system.SYS1", "UN1");
		System.setProperty("equation.option.CUS", "CUSNO");
		System.setProperty("equation.option.CUE", "CUSNO");
		System.setProperty("equation.enquiry.CUE", "true");
	}

	/**
	 * The message id comes back as the correlation id. An empty service mode applies the data,
	 * while B, V and D browse, validate and delete.
	 */
	static ServiceRqHeader header(String optionId, String serviceMode, String messageId) {
		RqHeader rqHeader = new RqHeader();
		rqHeader.setSystemId("SYS1");
		rqHeader.setUnitId("UN1");
		rqHeader.setMessageId(messageId);
		ServiceRqHeader header = new ServiceRqHeader();
		header.setRqHeader(rqHeader);
		header.setOptionId(optionId);
		header.setServiceMode(serviceMode);
		return header;
	}

	/**
	 * These requests have no service mode and send an empty map. They are expected to act on what
	 * the previous call through ENV left in the session's function handler.
	 */
	private static ServiceRqHeader uiMode(String uiMode) {
		ServiceRqHeader header = header("CUS", "", "");
		header.setUiControlRq(new UiControlRq());
		header.getUiControlRq().setUiMode(uiMode);
		header.getUiControlRq().setCkey(0);
		return header;
	}

	/**
	 * The LinkedHashMap keeps CUSNO first. A null name leaves NAME out, so data("312", null)
	 * equals a record holding only its key.
	 */
	static Map<String, Object> data(String cusno, String name) {
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("CUSNO", cusno);
		if (name != null) {
			data.put("NAME", name);
		}
		return data;
	}

	/**
	 * Header and data must both be set before process, which fills the output header and data.
	 */
	static EQ_CMN_ServiceHandler run(BankFusionEnvironment env, ServiceRqHeader header, Object data) {
		EQ_CMN_ServiceHandler step = new EQ_CMN_ServiceHandler(env);
		step.setF_IN_ServiceHeader(header);
		step.setF_IN_ServiceData(data);
		step.process(env);
		return step;
	}

	private EQ_CMN_ServiceHandler last;

	private ServiceRsHeader run(ServiceRqHeader header, Object data) {
		last = run(ENV, header, data);
		return last.getF_OUT_OutputServiceHeader();
	}

	private Object output() {
		return last.getF_OUT_OutputServiceData();
	}

	/**
	 * Gives the overall status, then each formatted message after a space. A bare S means success
	 * with no messages, and error checks match E followed by text naming the field or option.
	 */
	private static String messages(ServiceRsHeader header) {
		StringBuilder texts = new StringBuilder(header.getRsHeader().getStatus().getOverallStatus());
		for (EqMessage message : header.getRsHeader().getStatus().getEqMessages()) {
			texts.append(' ').append(message.getFormattedMessage());
		}
		return texts.toString();
	}

	/**
	 * The sequence is a String, so it is parsed to compare runs by number.
	 */
	private static int sequence(ServiceRsHeader header) {
		return Integer.parseInt(header.getJournalKey().getSequence());
	}

	@Test
	public void storesThenUpdatesTheRecord() {
		ServiceRsHeader added = run(header("CUS", "", "MSG-301"), data("301", "Smith"));
		assertEquals("S", messages(added));
		assertEquals("MSG-301", added.getRsHeader().getCorrelationId());
		assertEquals("3.1.2", added.getRsHeader().getBuid());
		assertNotNull(added.getRsHeader().getSessionId());
		assertEquals("A", added.getJournalKey().getTransactionType());
		assertEquals(data("301", "Smith"), output());

		// Sending the same key again is expected to modify the record under a later journal
		// sequence.
		ServiceRsHeader modified = run(header("CUS", "", "MSG-302"), data("301", "Jones"));
		assertEquals("M", modified.getJournalKey().getTransactionType());
		assertTrue(sequence(modified) > sequence(added));
	}

	@Test
	public void browsesValidatesAndDeletesByServiceMode() {
		run(header("CUS", "", ""), data("311", "Brown"));

		ServiceRsHeader browsed = run(header("CUS", "B", ""), data("311", null));
		assertEquals(data("311", "Brown"), output());
		assertNull(browsed.getJournalKey().getSequence());

		ServiceRsHeader validated = run(header("CUS", "V", ""), data("312", "Green"));
		assertEquals("S", messages(validated));
		assertNull(validated.getJournalKey().getSequence());
		run(header("CUS", "B", ""), data("312", null));
		// Browsing 312 shows only its key, so the validate stored nothing.
		assertEquals(data("312", null), output());

		assertEquals("D", run(header("CUS", "D", ""), data("311", null)).getJournalKey().getTransactionType());
		// The first delete removes 311, so the second finds no record and ends in error.
		assertTrue(messages(run(header("CUS", "D", ""), data("311", null))).startsWith("E "));
	}

	@Test
	public void runsTheLinkedOptionAndAnswersErrorsOfOptionKeyAndConversion() {
		Map<String, Object> request = data("321", "White");
		assertTrue(messages(run(header("NONE", "", ""), request)).matches("E .*NONE.*"));
		// On an unknown option the very request map is handed back as output.
		assertSame(request, output());

		ServiceRqHeader linked = header("CUE", "", "");
		linked.setUserExtensionData(new ExtensionDataRq());
		linked.getUserExtensionData().setOptionId("CUS");
		linked.getUserExtensionData().setFields(Collections.<String, Object>singletonMap("NOTE", "user"));
		linked.setOblatroExtensionData(new ExtensionDataRq());
		linked.getOblatroExtensionData().setFields(Collections.<String, Object>singletonMap("NOTE", "oblatro"));
		// The NONE run above stored nothing, so this apply of 321 is an add. The user extension
		// fields are expected back in the oblatro extension of the response.
		ServiceRsHeader answer = run(linked, request);
		assertEquals("A", answer.getJournalKey().getTransactionType());
		assertEquals(Collections.singletonMap("NOTE", "user"), answer.getOblatroExtensionData().getFields());
		linked.getUserExtensionData().setOptionId("NONE");
		assertTrue(messages(run(linked, request)).matches("E .*NONE.*"));
		linked.setOptionId("NONE");
		linked.getUserExtensionData().setOptionId("CUS");
		// An unknown option in either the header or the user extension fails.
		assertTrue(messages(run(linked, request)).matches("E .*NONE.*"));

		assertTrue(messages(run(header("CUS", "", ""), data(" ", "White"))).matches("E .*CUSNO.*"));

		request.put("BALANCE", new Object());
		// A plain Object value is expected to fail conversion, with an error naming BALANCE.
		assertTrue(messages(run(header("CUS", "", ""), request)).matches("E .*BALANCE.*"));
	}

	@Test
	public void filtersTheResponseAndAnswersEnquiries() {
		run(header("CUS", "", ""), data("331", "Black"));

		ServiceRqHeader filtered = header("CUS", "B", "");
		filtered.getRqHeader().setResponseFilter(new String[] { "NAME" });
		run(filtered, data("331", null));
		// The filter keeps only the named fields. A filter naming no field of the function yields
		// an empty map.
		assertEquals(Collections.singletonMap("NAME", "Black"), output());
		filtered.getRqHeader().setResponseFilter(new String[] { "UNKNOWN" });
		run(filtered, data("331", null));
		assertEquals(Collections.emptyMap(), output());

		ServiceRsHeader found = run(header("CUE", "", ""), data("331", null));
		assertEquals(data("331", "Black"), output());
		// CUE answers an enquiry with the record on one page, and an unknown key gives overall
		// status E.
		assertEquals(Integer.valueOf(1), found.getEnquiryRs().getTotalPages());
		assertEquals("E", run(header("CUE", "", ""), data("339", null)).getRsHeader().getStatus().getOverallStatus());
	}

	@Test
	public void worksOnTheFunctionHandlerByUiMode() {
		Map<String, Object> none = new LinkedHashMap<String, Object>();
		run(header("CUS", "B", ""), data("501", "Smith"));
		// The browse leaves 501 with name Smith in the function handler, and UI mode A adds it.
		assertEquals("A", run(uiMode("A"), none).getJournalKey().getTransactionType());

		run(header("CUS", "V", ""), data("501", "Jones"));
		run(uiMode("R"), none);
		// After a validate with Jones, mode R is expected to give back the stored Smith.
		assertEquals(data("501", "Smith"), output());

		run(header("CUS", "V", ""), data("501", "Jones"));
		ServiceRsHeader updated = run(uiMode("U"), none);
		assertEquals("M", updated.getJournalKey().getTransactionType());
		// Mode U over the validated data modifies the record and sets next process to 1.
		assertEquals(Integer.valueOf(1), updated.getUiControlRs().getNextProcess());

		run(header("CUS", "B", ""), data("", "Nobody"));
		assertTrue(messages(run(uiMode("V"), none)).matches("E .*CUSNO.*"));
		// After the validate of a blank key fails, mode U is expected to set next process to 0.
		assertEquals(Integer.valueOf(0), run(uiMode("U"), none).getUiControlRs().getNextProcess());
	}

	@Test
	public void replaysKeptResponsesAndRollsBackUnderXA() {
		// With IPVPF on for UN1, a repeated message id gets the kept response, so the output still
		// holds Smith. The next new message takes the sequence right after the first, so the
		// replay wrote no journal entry.
		System.setProperty("equation.ipvpf.UN1", "true");
		try {
			ServiceRsHeader first = run(header("CUS", "", "MSG-601"), data("601", "Smith"));
			ServiceRsHeader replayed = run(header("CUS", "", "MSG-601"), data("601", "Jones"));
			assertEquals(data("601", "Smith"), output());
			assertEquals("MSG-601", replayed.getRsHeader().getCorrelationId());
			JournalKey next = run(header("CUS", "", "MSG-602"), data("602", "Brown")).getJournalKey();
			assertEquals(sequence(first) + 1, Integer.parseInt(next.getSequence()));
		} finally {
			System.clearProperty("equation.ipvpf.UN1");
		}

		// Under XA an apply that ends in E surfaces as a BankFusionException caused by an
		// EQXAException naming the field. A following good apply still answers S.
		System.setProperty("equation.xa", "true");
		try {
			run(header("CUS", "", ""), data("", "Nobody"));
			fail("an apply that ends in E must roll back");
		} catch (BankFusionException e) {
			assertTrue(e.getCause() instanceof EQXAException);
			assertTrue(e.getCause().getMessage().contains("CUSNO"));
			assertEquals("S", messages(run(header("CUS", "", ""), data("611", "Grey"))));
		} finally {
			System.clearProperty("equation.xa");
		}
	}
}
