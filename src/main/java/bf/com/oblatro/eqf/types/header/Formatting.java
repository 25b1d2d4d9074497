/*
 * Carries a request's date format, amount format and return-all-formats setting, all as strings
 * with setters only.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Date and amount formats of a request.
 */
public class Formatting {
	private String dateFormat;
	private String returnAllFormats;
	private String amountFormat;

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public void setReturnAllFormats(String returnAllFormats) {
		this.returnAllFormats = returnAllFormats;
	}

	public void setAmountFormat(String amountFormat) {
		this.amountFormat = amountFormat;
	}
}
