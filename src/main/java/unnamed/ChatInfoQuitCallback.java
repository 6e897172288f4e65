/*
 * Finishes leaving a group chat once the server reply has an ok status. If the current user is the
 * group admin, the XMPP room is destroyed; otherwise it is left. The group is then dropped from
 * both joined-chat maps, and the screen finishes with result 4 and parameterIsDelete set true. A
 * non-ok status, an empty reply or a failure shows a toast, and a loading overlay wraps the
 * request.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.chat.ChatInfo;

import org.jivesoftware.smack.XMPPException;
import org.json.JSONException;

public class ChatInfoQuitCallback extends ResponseCallback {
	final ChatInfo	chatInfo;
	final long		roomId;

	public ChatInfoQuitCallback(final ChatInfo chatInfo) {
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
			if (StringUtils.isNotEmpty(response)) {
				GroupParser parser = new GroupParser();
				try {
					if (parser.isStatusOk(response)) {
						if (ChatInfo.getGroup(chatInfo).admin.userID == AppConfig.currentUser.userID) {
							try {
								AppConfig.joinedGroupChats.get(ChatInfo.getGroup(chatInfo).groupID).destroy(null, null);
							}
							catch (final XMPPException e) {
								ErrorToast.logException(e);
							}
						}
						else {
							AppConfig.joinedGroupChats.get(ChatInfo.getGroup(chatInfo).groupID).leave();
						}

						// The removals come after destroy or leave, because those calls fetch the
						// room from this same map by group id.
						AppConfig.joinedGroupChats.remove(ChatInfo.getGroup(chatInfo).groupID);
						AppConfig.currentUser.joinedChatIDSMap.remove(ChatInfo.getGroup(chatInfo).groupID);

						chatInfo.setResult(4, chatInfo.getIntent().putExtra("parameterIsDelete", true));
						chatInfo.finish();
					}
					else {
						Toast.makeText(chatInfo, "退出失败，请重试", Toast.LENGTH_SHORT).show();
					}
				}
				catch (JSONException e) {
					ErrorToast.showJsonError(chatInfo, e);
				}
			}
		}
		else {
			ErrorToast.showNoDataToast(chatInfo);
		}
	}

	@Override
	public void onFailure(final Throwable error, final String content) {
		ErrorToast.showNoDataToast(chatInfo);
	}

	@Override
	public void onFinish() {
		LoadingOverlay.hideOverlay(roomId);
	}
}
