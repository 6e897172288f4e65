/*
 * Opens the person info card for a user id picked in the chat room. The id goes under
 * DBW_USERCARD_UID, with ParamsPersonInfoFrom set true.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.veltelix.travel.ui.PersonInfoCard;
import com.veltelix.travel.ui.chat.ChatRoom;

public class ChatRoomOpenPersonCard implements IdCallback {
	final ChatRoom	chatRoom;

	public ChatRoomOpenPersonCard(final ChatRoom chatRoom) {
		this.chatRoom = chatRoom;
	}

	@Override
	public void onIdSelected(final long id) {
		Intent intent = new Intent();
		// The target activity class comes from ChatHelper.findGeneratedClass rather than from
		// PersonInfoCard itself.
		intent.setClass(chatRoom, ChatHelper.findGeneratedClass(PersonInfoCard.class));
		Bundle bundle = new Bundle();
		bundle.putLong("DBW_USERCARD_UID", id);
		bundle.putBoolean("ParamsPersonInfoFrom", true);
		intent.putExtras(bundle);
		chatRoom.startActivity(intent);
	}
}
