/*
 * Holds the ChatRoom_ screen given at construction and passes each click on to it, ignoring the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.ChatRoom_;

/**
 * Forwards a click on groupButton to the chat room's onGroupButtonClick handler.
 */
public class ChatRoomGroupClick implements View.OnClickListener {
  final ChatRoom_ chatRoom;

  public ChatRoomGroupClick(ChatRoom_ chatRoom) {
    this.chatRoom = chatRoom;
  }

  @Override
  public void onClick(View view) {
    chatRoom.onGroupButtonClick();
  }
}
