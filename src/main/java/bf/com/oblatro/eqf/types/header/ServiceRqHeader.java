/*
 * Wraps the common RqHeader of a service request with the option to run, the service mode, a
 * reference, UI control and two extension data objects, one user and one oblatro.
 * Toolbox.getOptionIdFromExtensionData lets an option named in either extension data take the
 * place of optionId, checking the user one first.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Request header of a service step.
 */
public class ServiceRqHeader {
	private RqHeader rqHeader;
	private UiControlRq uiControlRq;
	private String optionId;
	private String serviceMode;
	private String reference;
	/**
	 * Either extension data may be null; Toolbox checks for null before it reads the fields or the
	 * option id.
	 */
	private ExtensionDataRq userExtensionData;
	private ExtensionDataRq oblatroExtensionData;

	public RqHeader getRqHeader() {
		return rqHeader;
	}

	public void setRqHeader(RqHeader rqHeader) {
		this.rqHeader = rqHeader;
	}

	public UiControlRq getUiControlRq() {
		return uiControlRq;
	}

	public void setUiControlRq(UiControlRq uiControlRq) {
		this.uiControlRq = uiControlRq;
	}

	public String getOptionId() {
		return optionId;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public String getServiceMode() {
		return serviceMode;
	}

	public void setServiceMode(String serviceMode) {
		this.serviceMode = serviceMode;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public ExtensionDataRq getUserExtensionData() {
		return userExtensionData;
	}

	public void setUserExtensionData(ExtensionDataRq userExtensionData) {
		this.userExtensionData = userExtensionData;
	}

	public ExtensionDataRq getOblatroExtensionData() {
		return oblatroExtensionData;
	}

	public void setOblatroExtensionData(ExtensionDataRq oblatroExtensionData) {
		this.oblatroExtensionData = oblatroExtensionData;
	}
}
