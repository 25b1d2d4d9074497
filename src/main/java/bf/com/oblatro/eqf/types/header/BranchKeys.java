/*
 * Holds a branch's code and mnemonic; both are set through setters, and no getter reads them back
 * here.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Keys of a branch.
 */
public class BranchKeys {
	private String branchCode;
	private String branchMnemonic;

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchMnemonic(String branchMnemonic) {
		this.branchMnemonic = branchMnemonic;
	}
}
