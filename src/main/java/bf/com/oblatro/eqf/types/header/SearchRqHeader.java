/*
 * Wraps the common RqHeader with search settings: maximum result count, paging and filter fields,
 * direction, decode setting, UI control and pvId. Only the UI control and the RqHeader can be read
 * back here.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Request header of a search step.
 */
public class SearchRqHeader {
	/**
	 * A boxed Integer, so null means unset; nothing here checks for zero or negative values.
	 */
	private Integer maxResults;
	private UiControlRq uiControlRq;
	private String filterFields;
	private String pvId;
	private String direction;
	private String decode;
	private String pagingFields;
	private RqHeader rqHeader;

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public UiControlRq getUiControlRq() {
		return uiControlRq;
	}

	public void setUiControlRq(UiControlRq uiControlRq) {
		this.uiControlRq = uiControlRq;
	}

	public void setFilterFields(String filterFields) {
		this.filterFields = filterFields;
	}

	public void setPvId(String pvId) {
		this.pvId = pvId;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDecode(String decode) {
		this.decode = decode;
	}

	public void setPagingFields(String pagingFields) {
		this.pagingFields = pagingFields;
	}

	public RqHeader getRqHeader() {
		return rqHeader;
	}

	public void setRqHeader(RqHeader rqHeader) {
		this.rqHeader = rqHeader;
	}
}
