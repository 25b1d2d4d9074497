// Stand-in for the host's contract of a step that it can run.
package com.trapedza.bankfusion.servercommon.steps.refimpl;

import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;

public interface Processable {

	public void process(BankFusionEnvironment env);
}
