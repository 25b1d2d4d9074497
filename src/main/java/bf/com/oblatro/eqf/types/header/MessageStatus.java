/*
 * Holds a response's overall status and its messages, which are kept in a list and exposed as
 * arrays.
 */
package bf.com.oblatro.eqf.types.header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Overall status of a response and its messages.
 */
public class MessageStatus {
	private String overallStatus;
	private List<EqMessage> eqMessages = new ArrayList<EqMessage>();

	public String getOverallStatus() {
		return overallStatus;
	}

	public void setOverallStatus(String overallStatus) {
		this.overallStatus = overallStatus;
	}

	/**
	 * Inserts at the index and shifts later messages; an index past the current size throws
	 * IndexOutOfBoundsException.
	 */
	public void addEqMessages(int index, EqMessage eqMessages) {
		this.eqMessages.add(index, eqMessages);
	}

	/**
	 * Builds a new array on each call, so changing the array does not alter the list.
	 */
	public EqMessage[] getEqMessages() {
		return eqMessages.toArray(new EqMessage[eqMessages.size()]);
	}

	public void setEqMessages(EqMessage[] eqMessages) {
		// Copies the array into a new ArrayList, so later changes to the caller's array are not
		// seen; a null array throws NullPointerException.
		this.eqMessages = new ArrayList<EqMessage>(Arrays.asList(eqMessages));
	}
}
