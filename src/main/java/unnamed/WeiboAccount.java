/*
 * Implements Serializable, so it can be put in a Bundle as a serializable extra; its fields are
 * public and set directly.
 */
package unnamed;

import java.io.Serializable;

/**
 * A Tencent Weibo account: the binding from the login reply (openId, accessToken) and the profile
 * from the weibo user info (name, gender 1 male / 2 female).
 */
public class WeiboAccount implements Serializable {

	private static final long serialVersionUID = 1L;

	public String openId;
	public String accessToken;
	public String name;
	public int gender;
}
