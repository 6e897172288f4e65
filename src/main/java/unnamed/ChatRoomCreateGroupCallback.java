/*
 * Turns a one-to-one chat into a group after the server returns a new group id. The id is parsed
 * and stored on the chat model. A non-zero id creates the XMPP room, and only if the room reports
 * itself joined does the code build a two-member group with the current user as admin. It then
 * records the room in the shared maps, invites the other user, saves the group and opens the chat
 * info screen. The loading overlay is shown on start and hidden on finish under one id.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.chat.ChatRoom;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jivesoftware.smackx.muc.MultiUserChat;

public class ChatRoomCreateGroupCallback extends ResponseCallback {
	private final String	roomName;
	final ChatRoom			chatRoom;
	final long				roomId;

	public ChatRoomCreateGroupCallback(final ChatRoom chatRoom, String roomName) {
		super();
		this.chatRoom = chatRoom;
		this.roomName = roomName;
		roomId = ChatHelper.nextRequestId(chatRoom);
	}

	@Override
	public void onStart() {
		LoadingOverlay.showOverlay(chatRoom, roomId);
	}

	@Override
	public void onSuccess(final String response) {
		if (StringUtils.isNotEmpty(response)) {
			// The reply must be a plain number; any other text is reported as a failure.
			long groupID;
			try {
				groupID = Long.parseLong(response);
			} catch (NumberFormatException e) {
				onFailure(e, response);
				// The return keeps the code below from using a group id that was never assigned.
				return;
			}
			chatRoom.chatModel.groupID = groupID;
			// An id of 0 counts as not issued. For example, a reply of "0" parses but lands in the
			// retry toast below.
			if (chatRoom.chatModel.groupID != 0) {
				MultiUserChat xmppRoom = ChatRoom.getRoomManager(chatRoom).createRoom(chatRoom.chatModel.groupID, 1);
				// If the room is not joined, no group is built and nothing goes into the maps.
				// Only the failure toast shows, although the id stays on the chat model.
				if (xmppRoom.isJoined()) {
					// One timestamp is taken so that the group and the chat model share the same
					// creation time.
					Date now = new Date();
					List<UserModel> members = new ArrayList<UserModel>();
					members.add(AppConfig.currentUser);
					members.add(chatRoom.chatModel.singleTargetUM);
					GroupModel group = new GroupModel();
					group.groupID = chatRoom.chatModel.groupID;
					group.adminID = AppConfig.currentUser.userID;
					group.admin = AppConfig.currentUser;
					group.groupName = roomName;
					group.umList = members;
					group.createTime = now.getTime();
					chatRoom.chatModel.isGroup = true;
					chatRoom.chatModel.group = group;
					chatRoom.chatModel.createTime = now.getTime();
					chatRoom.chatModel.isValid = true;

					// The map is created on demand, so the user's first group still has a place to
					// be recorded.
					if (AppConfig.currentUser.joinedChatIDSMap == null) {
						AppConfig.currentUser.joinedChatIDSMap = new HashMap<>();
					}
					// The id is both key and value, so this map works as a set of joined group
					// ids.
					AppConfig.currentUser.joinedChatIDSMap.put(chatRoom.chatModel.groupID, chatRoom.chatModel.groupID);
					AppConfig.joinedGroupChats.put(chatRoom.chatModel.groupID, xmppRoom);
					chatRoom.titleText.setText(roomName);
					// Only the chat partner is invited, because the current user is already joined
					// as the room's creator.
					ChatRoom.getRoomManager(chatRoom).inviteUser(xmppRoom, chatRoom.chatModel.singleTargetUM.userID);

					GroupDao.saveGroup(group);

					ChatRoom.openChatInfoFrom(chatRoom);
				}
				else {
					Toast.makeText(chatRoom, "创建房间失败", Toast.LENGTH_SHORT).show();
				}
			}
			else {
				Toast.makeText(chatRoom, "获取房间ID失败，请重试", Toast.LENGTH_SHORT).show();
			}
		}
		else {
			ErrorToast.showNoDataToast(chatRoom);
		}
	}

	@Override
	public void onFailure(final Throwable error, final String content) {
		ErrorToast.showNoDataToast(chatRoom);
	}

	@Override
	public void onFinish() {
		LoadingOverlay.hideOverlay(roomId);
	}
}
