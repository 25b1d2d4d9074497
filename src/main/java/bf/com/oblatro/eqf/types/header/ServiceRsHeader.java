/*
 * Wraps the common RsHeader of a service response with UI control, a journal key, enquiry paging,
 * a checksum, and user and oblatro extension data. Toolbox.outputExtensionData fills both
 * extension fields and leaves one null when the request carried no matching extension data.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Response header of a service step.
 */
public class ServiceRsHeader {
	private RsHeader rsHeader;
	private UiControlRs uiControlRs;
	private JournalKey journalKey;
	private EnquiryRs enquiryRs;
	/**
	 * An opaque string; nothing here computes or verifies it.
	 */
	private String checksum;
	/**
	 * Filled by Toolbox with the request's extension field names and their current function
	 * values, in the order of the request map's keys.
	 */
	private ExtensionDataRs userExtensionData;
	private ExtensionDataRs oblatroExtensionData;

	public RsHeader getRsHeader() {
		return rsHeader;
	}

	public void setRsHeader(RsHeader rsHeader) {
		this.rsHeader = rsHeader;
	}

	public UiControlRs getUiControlRs() {
		return uiControlRs;
	}

	public void setUiControlRs(UiControlRs uiControlRs) {
		this.uiControlRs = uiControlRs;
	}

	public JournalKey getJournalKey() {
		return journalKey;
	}

	public void setJournalKey(JournalKey journalKey) {
		this.journalKey = journalKey;
	}

	public EnquiryRs getEnquiryRs() {
		return enquiryRs;
	}

	public void setEnquiryRs(EnquiryRs enquiryRs) {
		this.enquiryRs = enquiryRs;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public ExtensionDataRs getUserExtensionData() {
		return userExtensionData;
	}

	public void setUserExtensionData(ExtensionDataRs userExtensionData) {
		this.userExtensionData = userExtensionData;
	}

	public ExtensionDataRs getOblatroExtensionData() {
		return oblatroExtensionData;
	}

	public void setOblatroExtensionData(ExtensionDataRs oblatroExtensionData) {
		this.oblatroExtensionData = oblatroExtensionData;
	}
}
