/*
 * Acts on the answer of a confirmation dialog on the chat info screen. Only result 1 proceeds: it
 * asks the group service to remove the current user from the group, reporting through the screen's
 * refresh listener.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.chat.ChatInfo;

public class ChatInfoConfirmListener implements ChatActionListener {
	final ChatInfo	chatInfo;

	public ChatInfoConfirmListener(final ChatInfo chatInfo) {
		this.chatInfo = chatInfo;
	}

	@Override
	public void onResult(final int resId) {
		if (1 == resId) {
			// A null group or a null or empty member list stops here with a toast, so the service
			// is never called without a group.
			if (ChatInfo.getGroup(chatInfo) == null || ChatInfo.getGroup(chatInfo).umList == null || ChatInfo.getGroup(chatInfo).umList.isEmpty()) {
				Toast.makeText(chatInfo, "没有此聊天室信息", Toast.LENGTH_SHORT).show();
				return;
			}

			ChatInfo.getGroupService(chatInfo).exitMemberAsAdmin(ChatInfo.getGroup(chatInfo).groupID, AppConfig.currentUser.userID, ChatInfo.getRefreshListener(chatInfo));
		}
	}
}
