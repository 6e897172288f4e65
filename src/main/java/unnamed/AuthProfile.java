/*
 * Contact and description fields of a user's verification, as AuthService.saveAuthInfo sends them.
 */
package unnamed;

/**
 * Plain holder for trip data.
 */
public class AuthProfile
{
	public long id;
	public String phone;
	public String type4Describe;
	public String url;
	public String type3Describe;
	public String email;
	public String type2Describe;
	public long qq;
}
