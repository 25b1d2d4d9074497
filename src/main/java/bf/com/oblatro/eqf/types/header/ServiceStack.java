/*
 * Lists the services a message passed through, inserted by position; entries can be added, but no
 * getter reads them back here.
 */
package bf.com.oblatro.eqf.types.header;

import java.util.ArrayList;
import java.util.List;

/**
 * Services a message passed through.
 */
public class ServiceStack {
	private List<String> serviceStackEntry = new ArrayList<String>();

	public void addServiceStackEntry(int index, String serviceStackEntry) {
		this.serviceStackEntry.add(index, serviceStackEntry);
	}
}
