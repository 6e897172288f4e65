/*
 * Handles main-thread messages for a chat room screen. It holds the screen through a weak
 * reference, so a pending message does not keep the screen alive.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.veltelix.travel.ui.chat.ChatRoom;

import java.lang.ref.WeakReference;

public class ChatRoomHandler extends Handler {
	WeakReference roomRef;

	public ChatRoomHandler(ChatRoom roomActivity) {
		roomRef = new WeakReference(roomActivity);
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		// Message 1 refreshes the chat list and scrolls to its last row. Any other what value is
		// ignored.
		case 1:
			// A collected reference returns null here, and the refresh is skipped.
			ChatRoom room = (ChatRoom)roomRef.get();
			if (room == null) break;
			ChatRoom.getChatAdapter(room).notifyDataSetChanged();
			room.chatList.setSelection(room.chatList.getCount() - 1);
			break;
		}
	}
}
