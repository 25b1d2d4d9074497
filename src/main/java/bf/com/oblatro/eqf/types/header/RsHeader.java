/*
 * Holds the shared part of a response header: the version, a MessageStatus with the outcome and
 * its messages, the buid, the correlation id and the session id.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Common part of a response header: its status and whom it answers.
 */
public class RsHeader {
	private String version;
	/**
	 * Null until set, so any code that reads getStatus and uses the result must set or initialise
	 * it first.
	 */
	private MessageStatus status;
	private Object userExtension;
	private String buid;
	private String correlationId;
	private String sessionId;

	public void setVersion(String version) {
		this.version = version;
	}

	public MessageStatus getStatus() {
		return status;
	}

	public void setStatus(MessageStatus status) {
		this.status = status;
	}

	public void setUserExtension(Object userExtension) {
		this.userExtension = userExtension;
	}

	public String getBuid() {
		return buid;
	}

	public void setBuid(String buid) {
		this.buid = buid;
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
