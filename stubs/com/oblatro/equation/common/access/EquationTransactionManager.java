// Stand-in for the Equation XA transaction manager: a rollback mark per thread.
package com.oblatro.equation.common.access;

public class EquationTransactionManager {
	private static final ThreadLocal<Boolean> ROLLBACK = new ThreadLocal<Boolean>();

	public boolean isMarkedForRollback() {
		return Boolean.TRUE.equals(ROLLBACK.get());
	}

	public static void setMarkedForRollback(boolean marked) {
		ROLLBACK.set(marked);
	}
}
