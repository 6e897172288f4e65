package unnamed;

import android.os.Handler;
import android.os.Message;

import com.veltelix.travel.ui.chat.ChatRoom;

import java.lang.ref.WeakReference;

/**
 * Refreshes the chat list on message 1, holding the screen weakly so it can be freed.
 */
public class ChatRoomHandler extends Handler {
	WeakReference roomRef;

	public ChatRoomHandler(ChatRoom roomActivity) {
		roomRef = new WeakReference(roomActivity);
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			// Assumes the screen is still alive; a collected reference returns null here.
			ChatRoom.getChatAdapter((ChatRoom)roomRef.get()).notifyDataSetChanged();
			((ChatRoom)roomRef.get()).chatList.setSelection(((ChatRoom)roomRef.get()).chatList.getCount() - 1);
			break;
		}
	}
}
