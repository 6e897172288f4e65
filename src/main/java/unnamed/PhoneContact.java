/*
 * A mutable phone contact record holding an id, names, a number and three flags, with no
 * behaviour.
 */
package unnamed;

/**
 * Plain holder for a user's settings.
 */
public class PhoneContact
{
	public long id;
	public String contactName;
	public String phone;
	public String nickname;
	public boolean isFriend;
	public boolean checked;
	public boolean isRegistered;
}
