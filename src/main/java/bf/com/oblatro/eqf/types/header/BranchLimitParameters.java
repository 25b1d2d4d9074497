/*
 * Describes a branch limit on a message: an amount in local currency, a debit or credit marker,
 * and the affected branch as BranchKeys.
 */
package bf.com.oblatro.eqf.types.header;

/**
 * Branch limit of a message.
 */
public class BranchLimitParameters {
	/**
	 * The amount is kept as a string, so no numeric parsing or rounding happens here.
	 */
	private String localCurrencyAmount;
	private String debitCredit;
	private BranchKeys affectedBranch;

	public void setLocalCurrencyAmount(String localCurrencyAmount) {
		this.localCurrencyAmount = localCurrencyAmount;
	}

	public void setDebitCredit(String debitCredit) {
		this.debitCredit = debitCredit;
	}

	public void setAffectedBranch(BranchKeys affectedBranch) {
		this.affectedBranch = affectedBranch;
	}
}
