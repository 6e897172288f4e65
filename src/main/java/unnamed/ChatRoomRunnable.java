/*
 * Runs the chat room's initChat step as a Runnable, logging any RuntimeException it throws under
 * the ChatRoom_ tag instead of letting it propagate.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.chat.ChatRoom_;

public class ChatRoomRunnable implements Runnable {
  final ChatRoom_ chatRoom;

  public ChatRoomRunnable(ChatRoom_ chatRoom) {
    this.chatRoom = chatRoom;
  }

  @Override
  public void run() {
    try {
      ChatRoom_.callSuperInitChat(chatRoom);
    }
    catch (RuntimeException e) {
      Log.e("ChatRoom_", "A runtime exception was thrown while executing code in a runnable", e);
    }
  }
}
