// Stand-in for the Equation runtime's texts: formats the text of a key in LanguageResources.properties.
package com.oblatro.equation.function.language;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class LanguageResources {
	private static final ResourceBundle TEXTS = ResourceBundle.getBundle("LanguageResources");

	public static String getFormattedString(String key, Object... arguments) {
		return MessageFormat.format(TEXTS.getString(key), arguments);
	}
}
