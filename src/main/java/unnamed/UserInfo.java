/*
 * Plain data holder; its three public fields are read and written directly.
 */
package unnamed;

/**
 * A row of the TxWeiboModel table: a Tencent Weibo open id bound to a user id.
 */
public class UserInfo {

	public String openid;
	public int uid;
	public String token;
}
