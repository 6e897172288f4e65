/*
 * Fields of a verification application as AuthService.applyAuth reads them: type, nickname, city
 * and local photo paths.
 */
package unnamed;

/**
 * Plain holder for page-style result fields.
 */
public class AuthApplication
{
	public int authType;
	public String cityName;
	public String personalPhotoPath;
	public String drivePhotoPath;
	public String idFrontPath;
	public String idBackPath;
	public String nickname;
	public int cityId;
	public String leaderPhotoPath;
}
