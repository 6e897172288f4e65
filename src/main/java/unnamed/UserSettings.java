package unnamed;

/**
 * Plain holder for a user's settings.
 */
public class UserSettings
{
	public long id;
	public String name;
	public String nickname;
	public String avatar;
	public boolean isPublic;
	public boolean verified;
	public boolean isOnline;
}
