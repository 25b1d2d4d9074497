/*
 * Identifies the journal entry written by an applied transaction through eleven string fields,
 * such as job number, sequence, workstation, time and transaction type. Only the sequence and the
 * transaction type have getters; the rest are set and carried as they are.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Journal entry that an applied transaction wrote.
 */
public class JournalKey {
	private String ccLinkTime;
	private String ccSequence;
	/**
	 * Dates and times are kept as unparsed strings, so no format is checked or converted here.
	 */
	private String createDate;
	private String dayInMonth;
	private String jobNumber;
	private String programRoot;
	private String recoveryStatus;
	/**
	 * A string, so any comparison between sequences is textual, not numeric.
	 */
	private String sequence;
	private String time;
	private String transactionType;
	private String workstationId;

	public void setCcLinkTime(String ccLinkTime) {
		this.ccLinkTime = ccLinkTime;
	}

	public void setCcSequence(String ccSequence) {
		this.ccSequence = ccSequence;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDayInMonth(String dayInMonth) {
		this.dayInMonth = dayInMonth;
	}

	public void setJobNumber(String jobNumber) {
		this.jobNumber = jobNumber;
	}

	public void setProgramRoot(String programRoot) {
		this.programRoot = programRoot;
	}

	public void setRecoveryStatus(String recoveryStatus) {
		this.recoveryStatus = recoveryStatus;
	}

	public String getSequence() {
		return sequence;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setWorkstationId(String workstationId) {
		this.workstationId = workstationId;
	}
}
