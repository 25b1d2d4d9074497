package bf.com.oblatro.eqf.types.header;

/**
 * Extension data of a response: the extension fields with their values.
 */
public class ExtensionDataRs {
	/**
	 * Held by reference. A null map is accepted and returned as is.
	 */
	private java.util.Map<String, Object> fields;

	public java.util.Map<String, Object> getFields() {
		return fields;
	}

	public void setFields(java.util.Map<String, Object> fields) {
		this.fields = fields;
	}
}
