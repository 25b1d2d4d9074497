/*
 * Carries enquiry paging on a response: an opaque paging string and a total page count, both null
 * until set.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Paging of an enquiry response.
 */
public class EnquiryRs {
	private String pagingInformation;
	/**
	 * A boxed Integer, so null means unset and is distinct from zero.
	 */
	private Integer totalPages;

	public String getPagingInformation() {
		return pagingInformation;
	}

	public void setPagingInformation(String pagingInformation) {
		this.pagingInformation = pagingInformation;
	}

	public Integer getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(Integer totalPages) {
		this.totalPages = totalPages;
	}
}
