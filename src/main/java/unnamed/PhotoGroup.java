package unnamed;

import java.util.List;

/**
 * A photo group with a raw photo list.
 */
public class PhotoGroup implements java.io.Serializable
{
	public long id;
	public String name;
	public String description;
	public String location;
	public String date;
	public String cover;
	public List photos;
}
