// Stand-in for the host's conversions of default texts into field values.
package com.trapedza.bankfusion.utils;

public class Utils {

	public static String getSTRINGValue(String value) {
		return value;
	}

	/**
	 * A blank text gives 0.
	 */
	public static Integer getINTEGERValue(String value) {
		return value.trim().length() == 0 ? Integer.valueOf(0) : Integer.valueOf(value.trim());
	}

	public static Boolean getBOOLEANValue(String value) {
		return Boolean.valueOf(value);
	}

	public static Object getJAVA_OBJECTValue(String value) {
		return value;
	}
}
