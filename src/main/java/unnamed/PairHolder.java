/*
 * Holds two Slot fields, two Object values and an ArrayList, with no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class PairHolder {

	public Slot first;

	public Slot second;

	public Object firstValue;

	public Object secondValue;
	
	public ArrayList list;
}
