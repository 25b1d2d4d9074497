package bf.com.oblatro.eqf.types.header;

/**
 * Extension data of a request: extra fields, and the option to run instead.
 */
public class ExtensionDataRq {
	private String optionId;
	/**
	 * The map is stored as passed, not copied, so later changes by the caller show through. Null
	 * is allowed.
	 */
	private java.util.Map<String, Object> fields;

	public String getOptionId() {
		return optionId;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public java.util.Map<String, Object> getFields() {
		return fields;
	}

	public void setFields(java.util.Map<String, Object> fields) {
		this.fields = fields;
	}
}
