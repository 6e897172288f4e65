/*
 * Forwards a click on its view to the chat room screen's group-name handler.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.ChatRoom_;

public class ChatRoomGroupNameClick implements View.OnClickListener {
  final ChatRoom_ chatRoom;

  public ChatRoomGroupNameClick(ChatRoom_ chatRoom) {
    this.chatRoom = chatRoom;
  }

  @Override
  public void onClick(View view) {
    chatRoom.onGroupNameClick();
  }
}
