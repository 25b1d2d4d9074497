/*
 * Wraps the common RsHeader of a search response with an end-of-data flag and UI control for the
 * next step.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Response header of a search step.
 */
public class SearchRsHeader {
	/**
	 * A boxed Boolean, so unboxing it while it is still null throws NullPointerException.
	 */
	private Boolean eof;
	private UiControlRs uiControlRs;
	private RsHeader rsHeader;

	public Boolean getEof() {
		return eof;
	}

	public void setEof(Boolean eof) {
		this.eof = eof;
	}

	public void setUiControlRs(UiControlRs uiControlRs) {
		this.uiControlRs = uiControlRs;
	}

	public RsHeader getRsHeader() {
		return rsHeader;
	}

	public void setRsHeader(RsHeader rsHeader) {
		this.rsHeader = rsHeader;
	}
}
