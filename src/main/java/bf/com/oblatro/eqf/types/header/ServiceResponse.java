package bf.com.oblatro.eqf.types.header;

/**
 * Response header and data of a service step, as kept for replay.
 */
public class ServiceResponse {
	private ServiceRsHeader header;
	/**
	 * Untyped. Nothing in this class says what the object holds.
	 */
	private Object data;

	public ServiceRsHeader getHeader() {
		return header;
	}

	public void setHeader(ServiceRsHeader header) {
		this.header = header;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
