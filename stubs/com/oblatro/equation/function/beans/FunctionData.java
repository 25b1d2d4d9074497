// Stand-in for the data of an Equation function: its fields in order and its header response data.
package com.oblatro.equation.function.beans;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FunctionData {
	private final Map<String, Object> fields = new LinkedHashMap<String, Object>();
	private final Map<String, String> headerResponseData = new HashMap<String, String>();

	public Map<String, Object> getFields() {
		return fields;
	}

	public void setHeaderResponseData(String name, String value) {
		headerResponseData.put(name, value);
	}

	public String rtvHeaderResponseData(String name) {
		return headerResponseData.getOrDefault(name, "");
	}

	public int rtvHeaderResponseDataAsInt(String name) {
		String value = rtvHeaderResponseData(name);
		return value.length() == 0 ? 0 : Integer.parseInt(value);
	}

	public String getChecksum() {
		return Integer.toString(fields.hashCode());
	}

	public String toString() {
		return fields.toString();
	}
}
