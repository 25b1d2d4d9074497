package bf.com.oblatro.eqf.types.header;

/**
 * User interface control of a response: what comes next.
 */
public class UiControlRs {
	private String nextScrn;
	/**
	 * Boxed, so it is null until set. Check it before unboxing.
	 */
	private Integer nextProcess;

	public void setNextScrn(String nextScrn) {
		this.nextScrn = nextScrn;
	}

	public Integer getNextProcess() {
		return nextProcess;
	}

	public void setNextProcess(Integer nextProcess) {
		this.nextProcess = nextProcess;
	}
}
