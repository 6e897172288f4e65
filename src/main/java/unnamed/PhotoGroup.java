/*
 * Serializable record describing a place with contact text, a preformatted distance string and a
 * raw item list.
 */
package unnamed;

import java.util.List;

public class PhotoGroup implements java.io.Serializable
{
	public long id;
	public String name;
	public String address;
	public String phone;
	public String description;
	public String distance;
	public List items;
}
