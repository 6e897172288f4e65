/*
 * Data-only class whose public fields are filled by callers and read by HotelCommentAdapter's
 * rows.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;

/**
 * Plain holder for a feed entry and its user.
 */
public class HotelComment
{
	public long id;
	public long hostUid;
	public UserModel user;
	public String content;
	public long commentTime;
}
