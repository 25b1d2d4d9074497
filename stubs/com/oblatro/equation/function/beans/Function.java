// Stand-in for an Equation function: an option defined by equation.option.ID.
package com.oblatro.equation.function.beans;

import java.util.ArrayList;
import java.util.List;

public class Function {
	private final String id;

	public Function(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * The key fields that equation.option.ID lists.
	 */
	public List<String> getKeyFields() {
		List<String> keyFields = new ArrayList<String>();
		for (String field : System.getProperty("equation.option." + id, "").split(",")) {
			if (field.trim().length() > 0) {
				keyFields.add(field.trim());
			}
		}
		return keyFields;
	}

	public boolean isAllowedEnq() {
		return Boolean.getBoolean("equation.enquiry." + id);
	}

	/**
	 * Blank: the stand-in has no schema versions.
	 */
	public String getXsdVersion() {
		return "";
	}
}
