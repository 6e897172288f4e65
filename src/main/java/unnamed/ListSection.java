/*
 * Serializable record pairing a name and price string with a raw photo list.
 */
package unnamed;

import java.util.List;

public class ListSection implements java.io.Serializable
{

	public String name;
	public String price;
	public List photos;

}
