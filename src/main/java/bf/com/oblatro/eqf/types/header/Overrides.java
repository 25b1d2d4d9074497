/*
 * Describes which warnings a request overrides: an override type plus two message lists, one of
 * exclusions and one of selections.
 */
package bf.com.oblatro.eqf.types.header;

import java.util.ArrayList;
import java.util.List;

/**
 * Which warnings a request overrides.
 */
public class Overrides {
	private String overrideType;
	private List<EqMessage> overrideExclusion = new ArrayList<EqMessage>();
	private List<EqMessage> overrideSelection = new ArrayList<EqMessage>();

	public String getOverrideType() {
		return overrideType;
	}

	public void setOverrideType(String overrideType) {
		this.overrideType = overrideType;
	}

	/**
	 * Both add methods insert at a position, so the index must lie between zero and the list's
	 * current size.
	 */
	public void addOverrideExclusion(int index, EqMessage overrideExclusion) {
		this.overrideExclusion.add(index, overrideExclusion);
	}

	/**
	 * Each getter returns a fresh array copy; the lists can only change through the add methods.
	 */
	public EqMessage[] getOverrideExclusion() {
		return overrideExclusion.toArray(new EqMessage[overrideExclusion.size()]);
	}

	public void addOverrideSelection(int index, EqMessage overrideSelection) {
		this.overrideSelection.add(index, overrideSelection);
	}

	public EqMessage[] getOverrideSelection() {
		return overrideSelection.toArray(new EqMessage[overrideSelection.size()]);
	}
}
