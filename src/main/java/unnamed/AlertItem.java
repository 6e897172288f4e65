/*
 * Plain record of one chat-room invitation: ids, the invite time in seconds, a status code and
 * display text.
 */
package unnamed;

/**
 * A pending chat-room (team) invitation, stored per user in TeamMessageModel_<uid>.
 */
public class AlertItem {

	public long id; // 本地消息ID (msg_id)

	public long roomId; // 聊天室ID

	public long inviteTime; // 邀请时间 (秒)

	public int status; // 0 未处理, 1 接受, 2 拒绝

	public String chatroomName;

	public String content;
}
