// Stand-in for the host's exception that a step throws when it fails.
package com.trapedza.bankfusion.core;

public class BankFusionException extends RuntimeException {

	public BankFusionException(Throwable cause) {
		super(cause);
	}
}
