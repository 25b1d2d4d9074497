/*
 * Declares a processable step contract that takes an untyped service payload with a service
 * request header and produces a service response header with an untyped output payload, plus raw
 * in and out data maps for the step.
 */
package com.oblatro.bf.autogen;

import com.trapedza.bankfusion.core.BankFusionException;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;
import com.trapedza.bankfusion.servercommon.steps.refimpl.Processable;

public interface IEQ_CMN_ServiceHandler extends Processable {
	/**
	 * String names of the two inputs and two outputs, matching the suffixes of the F_IN and F_OUT
	 * accessor names below.
	 */
	public final static String IN_ServiceData = "ServiceData";
	public final static String IN_ServiceHeader = "ServiceHeader";
	public final static String OUT_OutputServiceHeader = "OutputServiceHeader";
	public final static String OUT_OutputServiceData = "OutputServiceData";

	public void process(BankFusionEnvironment env) throws BankFusionException;

	public Object getF_IN_ServiceData();

	public void setF_IN_ServiceData(Object pF_IN_ServiceData);

	public bf.com.oblatro.eqf.types.header.ServiceRqHeader getF_IN_ServiceHeader();

	public void setF_IN_ServiceHeader(
			bf.com.oblatro.eqf.types.header.ServiceRqHeader pF_IN_ServiceHeader);

	/**
	 * Raw, untyped map, so any value read from it has to be cast by the caller.
	 */
	public java.util.Map getInDataMap();

	public bf.com.oblatro.eqf.types.header.ServiceRsHeader getF_OUT_OutputServiceHeader();

	public void setF_OUT_OutputServiceHeader(
			bf.com.oblatro.eqf.types.header.ServiceRsHeader pF_OUT_OutputServiceHeader);

	public Object getF_OUT_OutputServiceData();

	public void setF_OUT_OutputServiceData(Object pF_OUT_OutputServiceData);

	public java.util.Map getOutDataMap();
}
