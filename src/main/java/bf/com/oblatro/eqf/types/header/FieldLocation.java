/*
 * Points a message at a field: a set id, a field set, a row sequence and an ordered list of field
 * ids.
 */
package bf.com.oblatro.eqf.types.header;

import java.util.ArrayList;
import java.util.List;

/**
 * Field that a message is about.
 */
public class FieldLocation {
	private String setId;
	private List<String> fieldId = new ArrayList<String>();
	private Integer rowSequence;
	private String fieldSet;

	public void setSetId(String setId) {
		this.setId = setId;
	}

	/**
	 * Inserts at the given position and shifts later ids; an index below zero or above the current
	 * size throws IndexOutOfBoundsException.
	 */
	public void addFieldId(int index, String fieldId) {
		this.fieldId.add(index, fieldId);
	}

	public void setRowSequence(Integer rowSequence) {
		this.rowSequence = rowSequence;
	}

	public void setFieldSet(String fieldSet) {
		this.fieldSet = fieldSet;
	}
}
