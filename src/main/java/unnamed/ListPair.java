/*
 * Bundles two raw, untyped lists in public fields.
 */
package unnamed;

import java.util.List;

public class ListPair
{
	public List primary;
	public List secondary;
}
