/*
 * Records where a request comes from: the originating TCP/IP address, branch keys, workstation and
 * application id, all with setters only.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Where a request comes from.
 */
public class Orig {
	private String origTCPIP;
	private BranchKeys origBranch;
	private String origWorkstation;
	private String appId;

	public void setOrigTCPIP(String origTCPIP) {
		this.origTCPIP = origTCPIP;
	}

	public void setOrigBranch(BranchKeys origBranch) {
		this.origBranch = origBranch;
	}

	public void setOrigWorkstation(String origWorkstation) {
		this.origWorkstation = origWorkstation;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
