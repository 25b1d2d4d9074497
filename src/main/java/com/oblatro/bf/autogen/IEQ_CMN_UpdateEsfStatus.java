/*
 * Declares a processable step contract for the ESF status update that accepts one UpdateEsfStatus
 * request header as input and exposes one response header as output, together with raw in and out
 * data maps.
 */
package com.oblatro.bf.autogen;

import com.trapedza.bankfusion.core.BankFusionException;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;
import com.trapedza.bankfusion.servercommon.steps.refimpl.Processable;

public interface IEQ_CMN_UpdateEsfStatus extends Processable {
	/**
	 * Names of the single input and output, matching the F_IN_input and F_OUT_output accessors.
	 */
	public final static String IN_input = "input";
	public final static String OUT_output = "output";

	public void process(BankFusionEnvironment env) throws BankFusionException;

	public bf.com.oblatro.eqf.types.header.UpdateEsfStatusRqHeader getF_IN_input();

	public void setF_IN_input(
			bf.com.oblatro.eqf.types.header.UpdateEsfStatusRqHeader pF_IN_input);

	public java.util.Map getInDataMap();

	public bf.com.oblatro.eqf.types.header.UpdateEsfStatusRsHeader getF_OUT_output();

	public void setF_OUT_output(
			bf.com.oblatro.eqf.types.header.UpdateEsfStatusRsHeader pF_OUT_output);

	public java.util.Map getOutDataMap();
}
