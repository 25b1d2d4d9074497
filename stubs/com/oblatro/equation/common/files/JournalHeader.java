// Stand-in for the header of an Equation journal entry, written when a transaction changes a record.
package com.oblatro.equation.common.files;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JournalHeader {
	private final int jrnSequence;
	private final int jobNumber;
	private final String programRoot;
	private final String functionMode;
	private final String workstationID;
	private final Date created = new Date();

	public JournalHeader(int jrnSequence, int jobNumber, String programRoot, String functionMode,
			String workstationID) {
		this.jrnSequence = jrnSequence;
		this.jobNumber = jobNumber;
		this.programRoot = programRoot;
		this.functionMode = functionMode;
		this.workstationID = workstationID;
	}

	private int created(String pattern) {
		return Integer.parseInt(new SimpleDateFormat(pattern).format(created));
	}

	public int getJrnSequence() {
		return jrnSequence;
	}

	public int getCreateDate() {
		return created("yyyyMMdd");
	}

	public int getJrnTime() {
		return created("HHmmss");
	}

	public int getJrnDay() {
		return created("d");
	}

	public int getJobNumber() {
		return jobNumber;
	}

	public String getProgramRoot() {
		return programRoot;
	}

	public String getFunctionMode() {
		return functionMode;
	}

	public String getWorkstationID() {
		return workstationID;
	}

	public int getCcLinkTime() {
		return 0;
	}

	public int getCcLinkSeq() {
		return 0;
	}

	public String getRecovStat() {
		return "";
	}
}
