/*
 * Loads a group's details into the chat info screen, with a loading overlay shown on start and
 * hidden on finish. A non-empty reply is parsed and stored as the screen's group. When that group
 * has members, the chat name is set and the member views are rebuilt. An empty member list, an
 * empty reply or a failure each show a toast saying the server has no such chat room. Parse errors
 * show the JSON error toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.chat.ChatInfo;

import org.json.JSONException;

public class ChatInfoLoadCallback extends ResponseCallback {
	final ChatInfo	chatInfo;
	final long		roomId;

	public ChatInfoLoadCallback(final ChatInfo chatInfo) {
		super();
		this.chatInfo = chatInfo;
		roomId = ChatHelper.nextRequestId(chatInfo);
	}

	@Override
	public void onStart() {
		LoadingOverlay.showOverlay(chatInfo, roomId);
	}

	@Override
	public void onSuccess(final String response) {
		if (StringUtils.isNotEmpty(response)) {
			GroupParser parser = new GroupParser();
			try {
				// The parsed group is stored before the checks below, so a group without members
				// is still kept on the screen.
				ChatInfo.setGroup(chatInfo, parser.parseGroupDetail(response));
				if (ChatInfo.getGroup(chatInfo) != null && ChatInfo.getGroup(chatInfo).umList != null && !ChatInfo.getGroup(chatInfo).umList.isEmpty()) {
					chatInfo.chatNameText.setText(ChatInfo.getChatName(chatInfo));
					// Old member views are removed before refreshMembers runs. A null container
					// skips the clear.
					if (chatInfo.memberContainer != null) {
						chatInfo.memberContainer.removeAllViews();
					}
					ChatInfo.refreshMembers(chatInfo);
				}
				else {
					Toast.makeText(chatInfo, "服务器没有此聊天室信息", Toast.LENGTH_SHORT).show();
				}
			}
			catch (JSONException e) {
				ErrorToast.showJsonError(chatInfo, e);
			}
		}
		else {
			Toast.makeText(chatInfo, "服务器没有此聊天室信息", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(final Throwable error, final String content) {
		Toast.makeText(chatInfo, "服务器没有此聊天室信息", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFinish() {
		LoadingOverlay.hideOverlay(roomId);
	}
}
