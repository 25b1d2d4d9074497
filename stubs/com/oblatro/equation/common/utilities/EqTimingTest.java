// Stand-in for the Equation runtime's timer, which logs the elapsed time of a call at debug.
package com.oblatro.equation.common.utilities;

import java.util.HashMap;
import java.util.Map;

public class EqTimingTest {
	private static final EquationLogger LOG = new EquationLogger(EqTimingTest.class);
	private static final ThreadLocal<Map<String, Long>> STARTS = ThreadLocal.withInitial(HashMap::new);

	public static void printStartTime(String name, String detail) {
		STARTS.get().put(name, System.nanoTime());
	}

	public static void printTime(String name, String detail) {
		Long start = STARTS.get().remove(name);
		if (start != null) {
			LOG.debug(name + " " + detail + " took " + (System.nanoTime() - start) / 1000000 + " ms");
		}
	}
}
