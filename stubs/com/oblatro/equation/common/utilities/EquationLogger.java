// Stand-in for the Equation runtime's logger, over java.util.logging.
package com.oblatro.equation.common.utilities;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EquationLogger {
	private final Logger logger;

	public EquationLogger(Class<?> owner) {
		this.logger = Logger.getLogger(owner.getName());
	}

	public boolean isInfoEnabled() {
		return logger.isLoggable(Level.INFO);
	}

	public boolean isDebugEnabled() {
		return logger.isLoggable(Level.FINE);
	}

	public void info(String message) {
		logger.info(message);
	}

	public void debug(String message) {
		logger.fine(message);
	}

	public void error(String message, Throwable thrown) {
		logger.log(Level.SEVERE, message, thrown);
	}
}
