// Stand-in for the Equation runtime's conversion rules of a request: its messages and response filter.
package com.oblatro.equation.function.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class ConversionRules {
	private final FunctionHandlerData fhd;
	private final FunctionMessages functionMessages = new FunctionMessages();
	private final List<String> fieldFilter = new ArrayList<String>();
	private boolean generics;

	public ConversionRules(FunctionHandlerData fhd) {
		this.fhd = fhd;
	}

	public FunctionMessages getFunctionMessages() {
		return functionMessages;
	}

	// The stand-in keeps values as given, so the four conversions do nothing.

	public void cvtToEquationFormat() {
	}

	public void cvtToRequest() {
	}

	public void cvtToUserFormat() {
	}

	public void cvtToResponse() {
	}

	public void setFieldFilter(String[] names) {
		fieldFilter.clear();
		addFieldFilter(names);
	}

	/**
	 * Blank names are ignored.
	 */
	public void addFieldFilter(String[] names) {
		if (names != null) {
			for (String name : names) {
				if (name != null && name.trim().length() > 0) {
					fieldFilter.add(name.trim());
				}
			}
		}
	}

	/**
	 * With no names in the filter every field passes.
	 */
	public boolean isIncluded(String name) {
		return fieldFilter.isEmpty() || fieldFilter.contains(name);
	}

	/**
	 * The filter names fields, and none of them is a field of the function.
	 */
	public boolean isExcludedAll() {
		return !fieldFilter.isEmpty() && Collections.disjoint(fieldFilter,
				fhd.getScreenSetHandler().rtvScreenSetMain().getFunctionData().getFields().keySet());
	}

	/**
	 * True once the data to load was not a Map.
	 */
	public boolean isGenerics() {
		return generics;
	}

	public void setGenerics(boolean generics) {
		this.generics = generics;
	}

	public Object loadResponseClasses() {
		return new LinkedHashMap<String, Object>();
	}
}
