package unnamed;

import com.veltelix.travel.model.UserModel;

/**
 * Plain holder for a feed entry and its user.
 */
public class FeedItem
{
	public long id;
	public long createTime;
	public UserModel user;
	public String text;
	public long targetId;
}
