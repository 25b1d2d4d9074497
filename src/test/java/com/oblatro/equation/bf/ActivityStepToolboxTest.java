/*
 * Checks how ActivityStepToolbox finds or opens an Equation session for a BankFusion user, and how
 * the service handler takes sessions for a named data source. The tests read each returned id back
 * through EquationCommonContext to see the profile and address the session was opened with.
 * Settings made here last for the whole class. Properties a test switches on are cleared in
 * finally blocks, because system properties are shared by the whole JVM.
 */
package com.oblatro.equation.bf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import bf.com.oblatro.eqf.types.header.ServiceRqHeader;

import com.oblatro.equation.common.access.EquationCommonContext;
import com.oblatro.equation.common.access.EquationStandardSession;
import com.oblatro.equation.common.internal.eapi.core.EQException;
import com.trapedza.bankfusion.core.BankFusionException;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;

public class ActivityStepToolboxTest {

	@BeforeClass
	public static void settings() {
		// SYS4 gets the unit UN4, casuser gets the profile CASPROF on UN4, data source DS4 points
		// at SYS4/UN4, and option CUS is keyed by CUSNO.
		System.setProperty("equation.system.SYS4", "UN4");
		System.setProperty("equation.user.UN4.casuser", "CASPROF");
		System.setProperty("equation.dataSource.DS4", "SYS4/UN4");
		System.setProperty("equation.option.CUS", "CUSNO");
	}

	private static BankFusionEnvironment env(String userId, String locator) {
		return new BankFusionEnvironment(userId, "http://ws44:9080/desk", locator);
	}

	private static EquationStandardSession session(String sessionId) {
		return EquationCommonContext.getContext().getEquationUser(sessionId).getSession();
	}

	/**
	 * The return after fail is never reached, since fail always throws, but the compiler still
	 * requires it.
	 */
	private static String failure(BankFusionEnvironment env, String systemId, String profile) {
		try {
			ActivityStepToolbox.getSession(systemId, "UN4", env, profile, "", null);
		} catch (EQException e) {
			return e.getMessage();
		}
		fail("no EQException");
		return null;
	}

	@Test
	public void opensTheUsersSessionThenReusesIt() throws Exception {
		BankFusionEnvironment env = env("teller4", "locator-41");
		// An empty profile is expected to give the upper-cased user id as the profile, and the
		// URL's host without its port as the address.
		String sessionId = ActivityStepToolbox.getSession("SYS4", "UN4", env, "", "", null);
		assertEquals("TELLER4", session(sessionId).getProfile());
		assertEquals("ws44", session(sessionId).getAddress());

		// The same environment and the profile the session already has give back that session, not
		// a new one.
		assertEquals(sessionId, ActivityStepToolbox.getSession("SYS4", "UN4", env, "TELLER4", "", null));

		BankFusionEnvironment noPort = new BankFusionEnvironment("teller5", "http://ws45/desk", "locator-47");
		assertEquals("ws45", session(ActivityStepToolbox.getSession("SYS4", "UN4", noPort, "", "", null)).getAddress());
	}

	@Test
	public void failsOnAnotherProfileOrSystemAndMapsUsersUnderCAS() throws Exception {
		BankFusionEnvironment env = env("teller4", "locator-42");
		ActivityStepToolbox.getSession("SYS4", "UN4", env, "TELLER4", "", null);
		// The locator already holds a TELLER4 session, so asking for OTHER must fail rather than
		// open a second session.
		assertEquals("Matching session not found", failure(env, "SYS4", "OTHER"));
		assertTrue(failure(env("teller4", "locator-43"), "NOSYS", "TELLER4").contains("NOSYS"));

		System.setProperty("equation.cas", "true");
		try {
			// Under CAS the profile comes from the user mapping, so a user with no entry must
			// fail.
			String sessionId = ActivityStepToolbox.getSession("SYS4", "UN4", env("casuser", "locator-44"), "", "", null);
			assertEquals("CASPROF", session(sessionId).getProfile());
			failure(env("nouser", "locator-45"), "SYS4", "");
		} finally {
			System.clearProperty("equation.cas");
		}

		// A session opened with no environment has the given profile and no address.
		String batch = ActivityStepToolbox.getNewSession(null, "SYS4", "UN4", "batch", "locator-46", "BATCH");
		assertEquals("BATCH", session(batch).getProfile());
		assertNull(session(batch).getAddress());
	}

	/**
	 * Browses option CUS on SYS4/UN4 with the given user and data source, and returns the session
	 * id from the response.
	 */
	private static String sessionOf(String userId, String userIdType, String dataSourceName) {
		ServiceRqHeader header = EQ_CMN_ServiceHandlerTest.header("CUS", "B", "");
		header.getRqHeader().setSystemId("SYS4");
		header.getRqHeader().setUnitId("UN4");
		header.getRqHeader().setUserId(userId);
		header.getRqHeader().setUserIdType(userIdType);
		header.getRqHeader().setSessionType("1");
		header.getRqHeader().setDataSourceName(dataSourceName);
		return EQ_CMN_ServiceHandlerTest.run(env("teller4", "locator-47"), header, EQ_CMN_ServiceHandlerTest.data("1", null))
				.getF_OUT_OutputServiceHeader().getRsHeader().getSessionId();
	}

	@Test
	public void takesDataSourceSessionsFromTheirPool() {
		String sessionId = sessionOf("", "", "DS4");
		// The second call is expected to get the same session back from DS4's pool.
		assertEquals(sessionId, sessionOf("", "", "DS4"));
		System.setProperty("equation.dataSource", "DS4");
		try {
			// With no name in the header, the default data source is used.
			assertEquals(sessionId, sessionOf("", "", ""));
		} finally {
			System.clearProperty("equation.dataSource");
		}
		try {
			sessionOf("", "", "");
			fail("no data source");
		} catch (BankFusionException e) {
			// With no name and no default, the failure comes as the cause of a
			// BankFusionException.
			assertEquals("Data source name not found.", e.getCause().getMessage());
		}

		// A user id of type 1 needs a profile mapping on UN4, and the error names the user who has
		// none.
		assertNotEquals(null, sessionOf("casuser", "1", "DS4"));
		try {
			sessionOf("nouser", "1", "DS4");
			fail("no profile for nouser");
		} catch (BankFusionException e) {
			assertTrue(e.getCause().getMessage().contains("nouser"));
		}
	}
}
