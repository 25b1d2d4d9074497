/*
 * Carries the UI state of a request: the current screen, the UI mode, the pressed key as ckey,
 * which field or field set to load or validate, a reason, a transaction id and a child handler id.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * User interface control of a request: the mode and the key the user pressed.
 */
public class UiControlRq {
	private String childFunctionHandlerId;
	/**
	 * A boxed Integer, so null means no key was recorded, and unboxing it while null throws
	 * NullPointerException.
	 */
	private Integer ckey;
	private String curScrn;
	/**
	 * A boxed Boolean with no getter; null stays distinct from false.
	 */
	private Boolean keyLoaded;
	private String fldValidate;
	private String reason;
	private String loadFieldSet;
	private String loadField;
	/**
	 * A plain string; the search step test expects its default to be empty, not null.
	 */
	private String uiMode;
	private String transactionId;

	public void setChildFunctionHandlerId(String childFunctionHandlerId) {
		this.childFunctionHandlerId = childFunctionHandlerId;
	}

	public Integer getCkey() {
		return ckey;
	}

	public void setCkey(Integer ckey) {
		this.ckey = ckey;
	}

	public void setCurScrn(String curScrn) {
		this.curScrn = curScrn;
	}

	public void setKeyLoaded(Boolean keyLoaded) {
		this.keyLoaded = keyLoaded;
	}

	public String getFldValidate() {
		return fldValidate;
	}

	public void setFldValidate(String fldValidate) {
		this.fldValidate = fldValidate;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getLoadFieldSet() {
		return loadFieldSet;
	}

	public void setLoadFieldSet(String loadFieldSet) {
		this.loadFieldSet = loadFieldSet;
	}

	public String getLoadField() {
		return loadField;
	}

	public void setLoadField(String loadField) {
		this.loadField = loadField;
	}

	public String getUiMode() {
		return uiMode;
	}

	public void setUiMode(String uiMode) {
		this.uiMode = uiMode;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
