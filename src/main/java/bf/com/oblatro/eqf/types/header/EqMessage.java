/*
 * Describes one message on a request or response: its id, severity, first and second level texts,
 * three parameter strings and the formatted result. It also links to a BranchLimitParameters, a
 * ServiceStack and a FieldLocation, each null until set. Only the id, severity and formatted text
 * can be read back; every other field has a setter only.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * One message of a request or a response.
 */
public class EqMessage {
	/**
	 * A boxed Boolean with no getter; null stays distinct from false.
	 */
	private Boolean overridden;
	private String firstLevelText;
	private BranchLimitParameters branchLimit;
	/**
	 * Three separate fields rather than a list, so at most three parameter values are held.
	 */
	private String eqMessageParameter1;
	private String eqMessageParameter2;
	private String eqMessageParameter3;
	/**
	 * Severity is a free string; nothing here checks which values it takes.
	 */
	private String eqMessageSeverity;
	private String formattedMessage;
	private ServiceStack serviceStack;
	private String eqMessageId;
	private FieldLocation fieldLocation;
	private String secondLevelText;

	public void setOverridden(Boolean overridden) {
		this.overridden = overridden;
	}

	public void setFirstLevelText(String firstLevelText) {
		this.firstLevelText = firstLevelText;
	}

	public void setBranchLimit(BranchLimitParameters branchLimit) {
		this.branchLimit = branchLimit;
	}

	public void setEqMessageParameter1(String eqMessageParameter1) {
		this.eqMessageParameter1 = eqMessageParameter1;
	}

	public void setEqMessageParameter2(String eqMessageParameter2) {
		this.eqMessageParameter2 = eqMessageParameter2;
	}

	public void setEqMessageParameter3(String eqMessageParameter3) {
		this.eqMessageParameter3 = eqMessageParameter3;
	}

	public String getEqMessageSeverity() {
		return eqMessageSeverity;
	}

	public void setEqMessageSeverity(String eqMessageSeverity) {
		this.eqMessageSeverity = eqMessageSeverity;
	}

	public String getFormattedMessage() {
		return formattedMessage;
	}

	public void setFormattedMessage(String formattedMessage) {
		this.formattedMessage = formattedMessage;
	}

	public void setServiceStack(ServiceStack serviceStack) {
		this.serviceStack = serviceStack;
	}

	public String getEqMessageId() {
		return eqMessageId;
	}

	public void setEqMessageId(String eqMessageId) {
		this.eqMessageId = eqMessageId;
	}

	public void setFieldLocation(FieldLocation fieldLocation) {
		this.fieldLocation = fieldLocation;
	}

	public void setSecondLevelText(String secondLevelText) {
		this.secondLevelText = secondLevelText;
	}
}
