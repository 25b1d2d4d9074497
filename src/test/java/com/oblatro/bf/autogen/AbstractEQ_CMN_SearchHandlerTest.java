/*
 * Checks the search handler's defaults and its bookkeeping of user-defined fields through an
 * anonymous subclass built with a null environment. The first test asserts that the default
 * headers are filled in, with one default message in each override list and in the status, and
 * that the in and out maps hold the very same field objects. The second shows that business object
 * names are upper-cased, stored once each, and mapped to their latest fields.
 */
package com.oblatro.bf.autogen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import bf.com.oblatro.bankfusion.attributes.UserDefinedFields;
import bf.com.oblatro.eqf.types.header.RqHeader;

public class AbstractEQ_CMN_SearchHandlerTest {

	private static IEQ_CMN_SearchHandler newStep() {
		// A null environment is accepted, and the empty anonymous body only makes the abstract
		// class instantiable.
		return new AbstractEQ_CMN_SearchHandler(null) {
		};
	}

	@Test
	public void startsWithFullDefaultHeadersAndHandsOutLiveObjects() {
		IEQ_CMN_SearchHandler step = newStep();

		RqHeader rqHeader = step.getF_IN_SearchHeader().getRqHeader();
		assertNotNull(rqHeader.getOrig());
		assertEquals(1, rqHeader.getOverrides().getOverrideExclusion().length);
		assertEquals(1, rqHeader.getOverrides().getOverrideSelection().length);
		assertEquals("", step.getF_IN_SearchHeader().getUiControlRq().getUiMode());
		assertFalse(step.getF_OUT_OutputSearchHeader().getEof());
		assertEquals(1, step.getF_OUT_OutputSearchHeader().getRsHeader().getStatus().getEqMessages().length);

		Map in = step.getInDataMap();
		Map out = step.getOutDataMap();
		assertSame(step.getF_IN_SearchHeader(), in.get(IEQ_CMN_SearchHandler.IN_SearchHeader));
		assertSame(step.getF_IN_SearchData(), in.get(IEQ_CMN_SearchHandler.IN_SearchData));
		assertSame(step.getF_OUT_OutputSearchHeader(), out.get(IEQ_CMN_SearchHandler.OUT_OutputSearchHeader));
		assertSame(step.getF_OUT_OutputSearchData(), out.get(IEQ_CMN_SearchHandler.OUT_OutputSearchData));
		// Before any setUDFData call, the in map has no names key, yet the out map already holds a
		// state entry.
		assertFalse(in.containsKey("UDF_BONAMES"));
		assertNotNull(out.get("UDF_STATE_DATA"));
	}

	@Test
	public void keepsEachUpperCasedBusinessObjectOnceWithItsLatestFields() {
		IEQ_CMN_SearchHandler step = newStep();
		UserDefinedFields later = new UserDefinedFields();

		step.setUDFData("Account", new UserDefinedFields());
		step.setUDFData("customer", new UserDefinedFields());
		step.setUDFData("ACCOUNT", later);

		Map out = step.getOutDataMap();
		// Account and ACCOUNT collapse into one entry kept in first-seen order, and customer
		// becomes CUSTOMER.
		assertEquals(Arrays.asList("ACCOUNT", "CUSTOMER"), out.get("UDF_BONAMES"));
		Map state = (Map) out.get("UDF_STATE_DATA");
		assertEquals(2, state.size());
		// Each state key joins the upper-cased name with :customProperties, and the second ACCOUNT
		// call replaced the fields from the first.
		assertSame(later, state.get("ACCOUNT:customProperties"));
	}
}
