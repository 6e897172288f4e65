/*
 * Sets the chat room title from a server reply. A non-empty reply becomes the title, and an empty
 * one leaves the title unchanged. On failure the group id is shown instead, turned into text by
 * joining it with an empty string.
 */
package unnamed;

import com.veltelix.travel.ui.chat.ChatRoom;

public class ChatRoomTitleCallback extends ResponseCallback {
	final ChatRoom	chatRoom;

	public ChatRoomTitleCallback(final ChatRoom chatRoom) {
		super();
		this.chatRoom = chatRoom;
	}

	@Override
	public void onSuccess(final String response) {
		if (StringUtils.isNotEmpty(response)) {
			chatRoom.titleText.setText(response);
		}
	}

	@Override
	public void onFailure(final Throwable error, final String content) {
		chatRoom.titleText.setText(chatRoom.chatModel.groupID + "");
	}
}
