/*
 * Carries the shared part of every request header: user and session identity, target system, unit
 * and data source, message type, id and version, plus nested formatting, origin and overrides
 * objects. The response filter is a list of strings that can grow by index or be replaced
 * wholesale from an array, and it is read back as a fresh array copy. The nested objects are null
 * until set.
 */
package bf.com.oblatro.eqf.types.header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Common part of a request header: who sends it, to which system and unit, and how.
 */
public class RqHeader {
	/**
	 * Typed as Object, so any extension value may be stored; no getter reads it back here.
	 */
	private Object userExtension;
	private String eqMessageDetail;
	private Formatting formatting;
	private String userIdType;
	private String dataSourceName;
	private String unitId;
	private String sessionId;
	private String messageType;
	private String userId;
	private String version;
	private String messageId;
	private String systemId;
	private Orig orig;
	private Overrides overrides;
	private String sessionType;
	/**
	 * Starts empty rather than null, so getResponseFilter returns a zero-length array before any
	 * filter is added.
	 */
	private List<String> responseFilter = new ArrayList<String>();

	public void setUserExtension(Object userExtension) {
		this.userExtension = userExtension;
	}

	public String getEqMessageDetail() {
		return eqMessageDetail;
	}

	public void setEqMessageDetail(String eqMessageDetail) {
		this.eqMessageDetail = eqMessageDetail;
	}

	public void setFormatting(Formatting formatting) {
		this.formatting = formatting;
	}

	public String getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public Orig getOrig() {
		return orig;
	}

	public void setOrig(Orig orig) {
		this.orig = orig;
	}

	public Overrides getOverrides() {
		return overrides;
	}

	public void setOverrides(Overrides overrides) {
		this.overrides = overrides;
	}

	public String getSessionType() {
		return sessionType;
	}

	public void setSessionType(String sessionType) {
		this.sessionType = sessionType;
	}

	/**
	 * Inserts at the index; on an empty list, for example, only index 0 is valid, and index 1
	 * throws IndexOutOfBoundsException.
	 */
	public void addResponseFilter(int index, String responseFilter) {
		this.responseFilter.add(index, responseFilter);
	}

	/**
	 * Makes a copy on each call, so writing into the returned array leaves the header unchanged.
	 */
	public String[] getResponseFilter() {
		return responseFilter.toArray(new String[responseFilter.size()]);
	}

	public void setResponseFilter(String[] responseFilter) {
		// Replaces the list with a new copy, so later changes to the passed array are not
		// reflected; a null array throws NullPointerException.
		this.responseFilter = new ArrayList<String>(Arrays.asList(responseFilter));
	}
}
