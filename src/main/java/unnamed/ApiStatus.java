package unnamed;

/**
 * Holds a status code, message and count.
 */
public class ApiStatus
{
	public int code;
	public String message;
	public int count;
}
